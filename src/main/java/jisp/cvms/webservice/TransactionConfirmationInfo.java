/*
 * Carries a response code, an account number and a transaction id in both directions. The service
 * fills it in, and the caller sends the account and id back to close the pending transaction.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Answer of doTransaction, transferBalance, transferBalanceIvrs and changePassword, and the
 * argument of confirmTransaction and revertTransaction.
 */
public class TransactionConfirmationInfo
    implements Serializable {
    public TransactionConfirmationInfo() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getTransactionConfirmationID() {
        return transactionConfirmationID;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setTransactionConfirmationID(String transactionConfirmationID) {
        this.transactionConfirmationID = transactionConfirmationID;
    }

    private int responseCode;
    /**
     * On confirm or revert this must equal the account recorded for the pending entry; for a
     * transfer that is the destination.
     */
    private String accountNumber;
    /**
     * The pending transaction's key, made by the data store as "T" followed by its sequence
     * number, such as T7.
     */
    private String transactionConfirmationID;
}
