/*
 * Carries the response code and transaction id returned when a pending transaction is confirmed or
 * reverted.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Answer of ICVMSService.confirmTransaction and revertTransaction: the response code and
 * the transaction id.
 */
public class TransactionResponseInfo
    implements Serializable {
    public TransactionResponseInfo() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getTransactionConfirmationID() {
        return transactionConfirmationID;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setTransactionConfirmationID(String transactionConfirmationID) {
        this.transactionConfirmationID = transactionConfirmationID;
    }

    private int responseCode;
    /**
     * The id from the request is copied here before any check, so it is echoed even when the call
     * fails.
     */
    private String transactionConfirmationID;
}
