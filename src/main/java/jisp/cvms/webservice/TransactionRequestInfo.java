/*
 * Holds the fields of one voucher transaction request. DefaultCVMSServiceImpl.doTransaction reads
 * the account, amount, type and merchant type and checks them in that order. Most of its failure
 * codes are decided by these values.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Argument of ICVMSService.doTransaction. Amounts are plain ints; the transaction type is
 * (1)Credit, (2)Debit or (3)Redemption.
 */
public class TransactionRequestInfo
    implements Serializable {
    public TransactionRequestInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public int getSuspenseAmount() {
        return suspenseAmount;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getReferenceTransactionID() {
        return referenceTransactionID;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setTransactionAmount(int transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setSuspenseAmount(int suspenseAmount) {
        this.suspenseAmount = suspenseAmount;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setReferenceTransactionID(String referenceTransactionID) {
        this.referenceTransactionID = referenceTransactionID;
    }

    private String accountNumber;
    /**
     * Must be above zero, or the invalid transaction amount code is answered. For a debit or
     * redemption it must not exceed the voucher's available amount: available 20 with amount 30 is
     * refused.
     */
    private int transactionAmount;
    private int suspenseAmount;
    /**
     * Any value other than 1, 2 or 3, including the default 0, answers the invalid transaction
     * type code.
     */
    private int transactionType;
    /**
     * Compared with String.equals to the voucher's merchant type key, so it must match exactly and
     * null never matches.
     */
    private String merchantType;
    private String referenceTransactionID;
}
