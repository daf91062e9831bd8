package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Return type of ICVMSService.beginSession: the response code and, on success, the new
 * session.
 */
public class LoginResponseInfo
    implements Serializable {
    public LoginResponseInfo() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    private int responseCode;
    private SessionInfo sessionInfo;
}
