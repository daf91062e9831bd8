package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Session handle returned inside LoginResponseInfo by beginSession and passed back to
 * endSession.
 */
public class SessionInfo
    implements Serializable {
    public SessionInfo() {
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    private String sessionID;
}
