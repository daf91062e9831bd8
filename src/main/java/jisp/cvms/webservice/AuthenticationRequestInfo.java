/*
 * Holds an account number and its password. DefaultCVMSServiceImpl compares the password with
 * String.equals against the voucher's stored one, so a null password never matches.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Argument of ICVMSService.authenticate and authenticateAndGetAccountStatus.
 */
public class AuthenticationRequestInfo
    implements Serializable {
    public AuthenticationRequestInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private String accountNumber;
    private String password;
}
