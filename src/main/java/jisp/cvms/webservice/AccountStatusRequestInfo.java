/*
 * Holds the account number whose status is asked; the value is stored and returned as given, null
 * included.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Argument of ICVMSService.getAccountStatus.
 */
public class AccountStatusRequestInfo
    implements Serializable {
    public AccountStatusRequestInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    private String accountNumber;
}
