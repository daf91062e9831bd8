/*
 * Request bean for transferBalanceIvrs, naming the source account and merchant type, the target
 * account and its password, a serial id and a reference transaction id. It has no equals or
 * hashCode of its own, so two instances are equal only when they are the same object. Every field
 * is a string that stays null until set.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

public class IvrsBalanceTransferRequestInfo
    implements Serializable {
    public IvrsBalanceTransferRequestInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getNewAccountNumber() {
        return newAccountNumber;
    }

    public String getNewAccountPassword() {
        return newAccountPassword;
    }

    public String getReferenceTransactionID() {
        return referenceTransactionID;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setNewAccountNumber(String newAccountNumber) {
        this.newAccountNumber = newAccountNumber;
    }

    public void setNewAccountPassword(String newAccountPassword) {
        this.newAccountPassword = newAccountPassword;
    }

    public void setReferenceTransactionID(String referenceTransactionID) {
        this.referenceTransactionID = referenceTransactionID;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    /**
     * Sits apart from the request fields below.
     */
    private String referenceTransactionID;

    /**
     * For Request
     */
    private String accountNumber;
    /**
     * None of these fields is checked by the bean; any string or null is accepted.
     */
    private String merchantType;
    private String newAccountNumber;
    private String newAccountPassword;
    private String serialId;

}
