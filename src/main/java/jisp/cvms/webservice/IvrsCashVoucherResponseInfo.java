/*
 * Response bean for authenticateAndGetWinningAmount, authenticateSerialId and
 * authenticateRedemptionKey. It carries the same balance figures, response code and deduct flag as
 * CashVoucherResponseInfo plus a winning amount and a merchant type key. It has no Axis type
 * metadata and no equals or hashCode, so instances compare by identity.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

public class IvrsCashVoucherResponseInfo
    implements Serializable {
    public IvrsCashVoucherResponseInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getSuspenseAmount() {
        return suspenseAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getUsedAmount() {
        return usedAmount;
    }

    public int getWinningAmount() {
        return winningAmount;
    }

    public String getMerchantTypeKey() {
        return merchantTypeKey;
    }

    public boolean isDeductSuspenseAmount() {
        return deductSuspenseAmount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setDeductSuspenseAmount(boolean deductSuspenseAmount) {
        this.deductSuspenseAmount = deductSuspenseAmount;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuspenseAmount(int suspenseAmount) {
        this.suspenseAmount = suspenseAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setWinningAmount(int winningAmount) {
        this.winningAmount = winningAmount;
    }

    public void setMerchantTypeKey(String merchantTypeKey) {
        this.merchantTypeKey = merchantTypeKey;
    }

    /**
     * The ints default to 0, the strings to null and deductSuspenseAmount to false; nothing checks
     * or derives one amount from another.
     */
    private int responseCode;
    private String accountNumber;
    private String merchantTypeKey;
    /**
     * Stored as an int here, while IvrsAuthenticationRequestInfo takes the winning amount as a
     * string.
     */
    private int winningAmount;
    private int availableAmount;
    private int suspenseAmount;
    private int totalAmount;
    private int usedAmount;
    private boolean deductSuspenseAmount;
}
