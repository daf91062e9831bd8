/*
 * Request bean for the IVRS authentication calls, carrying account number, merchant type,
 * password, winning amount, serial id and redemption key fields as strings. equals compares only
 * accountNumber, merchantType, password, winningamount and serialid. hashCode sums the hash codes
 * of the same five fields, so the two stay consistent. redemptionKey, redemptionPassword and
 * responseCode are ignored by both.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

public class IvrsAuthenticationRequestInfo
    implements Serializable {
    public IvrsAuthenticationRequestInfo() {
    }

    public synchronized boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof IvrsAuthenticationRequestInfo)) {
            return false;
        }
        IvrsAuthenticationRequestInfo other = (IvrsAuthenticationRequestInfo)obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The guard is set only while this comparison runs, so a nested call from the same thread
        // compares identity and does not recurse.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        // Each string field matches when both sides are null or the strings are equal; one null
        // against one non-null fails.
        boolean _equals = (
                          (this.accountNumber == null &&
                           other.getAccountNumber() == null) ||
                          (this.accountNumber != null &&
                           this.accountNumber.equals(other.getAccountNumber()))) &&
            ( (this.merchantType == null && other.getMerchantType() == null) ||
             (this.merchantType != null &&
              this.merchantType.equals(other.getMerchantType()))) &&
            ( (this.password == null && other.getPassword() == null) ||
             (this.password != null &&
              this.password.equals(other.getPassword()))) &&
            ( (this.winningamount == null && other.getWinningAmount() == null) ||
             (this.winningamount != null &&
              this.winningamount.equals(other.getWinningAmount()))) &&
            ( (this.serialid == null && other.getSerialId() == null) ||
             (this.serialid != null &&
              this.serialid.equals(other.getSerialId())));

        // Clearing the guard lets later calls compare fields again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Sum of the hash codes of the fields that equals compares, so that equal requests hash alike.
     */
    public synchronized int hashCode() {
        // A nested call while the hash is being computed returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        // Null fields add nothing; for example, accountNumber "A" with all others null gives 1 +
        // 65 = 66.
        String[] fields = {accountNumber, merchantType, password, winningamount, serialid};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != null) {
                _hashCode += fields[i].hashCode();
            }
        }
        // Reset so later calls compute the sum again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getPassword() {
        return password;
    }

    public String getWinningAmount() {
        return winningamount;
    }

    public String getSerialId() {
        return serialid;
    }

    public String getRedemptionKey() {
        return redemptionKey;
    }

    public String getRedemptionPassword() {
        return redemptionPassword;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWinningAmount(String winningamount) {
        this.winningamount = winningamount;
    }

    public void setSerialId(String serialid) {
        this.serialid = serialid;
    }

    public void setRedemptionKey(String redemptionKey) {
        this.redemptionKey = redemptionKey;
    }

    public void setRedemptionPassword(String redemptionPassword) {
        this.redemptionPassword = redemptionPassword;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String toString() {
        // Lists accountNumber, merchantType, password, winningamount and the two guard fields;
        // serialid, the redemption fields and responseCode are not printed.
        return "IvrsAuthenticationRequestInfo[accountNumber=" + accountNumber
            + ",merchantType=" + merchantType + ",password=" + password
            + ",winningamount=" + winningamount + ",__equalsCalc=" + __equalsCalc
            + ",__hashCodeCalc=" + __hashCodeCalc;
    }

    /**
     * The guard fields equals and hashCode use to stop re-entry on the same object.
     */
    private java.lang.Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    private String accountNumber;
    private String merchantType;
    private String password;
    private String winningamount;
    private String serialid;
    /**
     * Stored and returned by the accessors but not part of equals, hashCode or toString.
     */
    private String redemptionKey;
    private String redemptionPassword;
    /**
     * For Response
     */
    private int responseCode;
}
