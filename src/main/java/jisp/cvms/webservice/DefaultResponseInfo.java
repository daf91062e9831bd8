/*
 * Holds a single response code, which is 0 for success in DefaultCVMSServiceImpl.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Return type of ICVMSService.authenticate: the response code alone.
 */
public class DefaultResponseInfo
    implements Serializable {
    public DefaultResponseInfo() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    private int responseCode;
}
