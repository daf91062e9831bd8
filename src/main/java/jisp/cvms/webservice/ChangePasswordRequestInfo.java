/*
 * Holds an account number, its current password and the password that should replace it. The old
 * password must match the voucher before the new one is looked at.
 */
package jisp.cvms.webservice;

import java.io.Serializable;

/**
 * Argument of ICVMSService.changePassword.
 */
public class ChangePasswordRequestInfo
    implements Serializable {
    public ChangePasswordRequestInfo() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    private String accountNumber;
    private String oldPassword;
    /**
     * DefaultCVMSServiceImpl rejects a null or empty new password with the invalid password length
     * code and saves nothing.
     */
    private String newPassword;
}
