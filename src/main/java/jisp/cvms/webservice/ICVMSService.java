package jisp.cvms.webservice;

/**
 * All CVMS web service all methods
 */
public interface ICVMSService extends java.rmi.Remote {
   /**
    * This method will be used to authenticate account
    * Authenticate account request and return status
    * of authentication.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param authenticationRequestInfo - Holds all values
    * required for account authentication
    * @return <code>DefaultResponseInfo</code> - Holds
    * all values which contains authentication status
    * and authentication details.
    */    
   public DefaultResponseInfo authenticate(java.lang.String sessionId, jisp.cvms.webservice.AuthenticationRequestInfo authenticationRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to authenticate account
    * Authenticate account request, if account is 
    * authentic then return account all details status
    * of authentication.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param authenticationRequestInfo - Holds all values
    * required for account authentication
    * @return <code>CashVoucherResponseInfo</code> - Holds all account details
    * and authentication response also.
    */
   public CashVoucherResponseInfo authenticateAndGetAccountStatus(java.lang.String sessionId, jisp.cvms.webservice.AuthenticationRequestInfo authenticationRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to authenticate
    * Winning amount
    * account number  
    * merchant password 
    * and returns
    * Availble amount
    * Used amount
    * suseept amount
    * winiing amount
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param ivrsAuthenticationRequestInfo - Holds all values contain
    * account number, merchant type key
    * password and winning amount
    * @return <code>IvrsCashVoucherResponseInfo</code> - Holds all account details
    * and authentication response also.
    */
   public IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount(java.lang.String sessionId, jisp.cvms.webservice.IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to authenticate
    * Serial Id
    * account number  
    * merchant password 
    * Serial Id 
    * and returns
    * Availble amount
    * Used amount
    * suseept amount
    * winining amount
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param ivrsAuthenticationRequestInfo - Holds all values contain
    * account number, merchant type key
    * password and serial id
    * @return <code>IvrsCashVoucherResponseInfo</code> - Holds all account details
    * and authentication response also.
    */
   public IvrsCashVoucherResponseInfo authenticateSerialId(java.lang.String sessionId, jisp.cvms.webservice.IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to authenticate
    * account number  
    * merchant password 
    * redemptionKey Id 
    * and returns
    * Availble amount
    * Used amount
    * suseept amount
    * winining amount
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param ivrsAuthenticationRequestInfo - Holds all values contain
    * account number, merchant type key
    * password and redemption key
    * @return <code>IvrsCashVoucherResponseInfo</code> - Holds all account details
    * and authentication response also.
    */
   public IvrsCashVoucherResponseInfo authenticateRedemptionKey(java.lang.String sessionId, jisp.cvms.webservice.IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to create CVMS Web Service session
    * for login.
    * @param username - User name of CVMS merchant type
    * @param password - password of CVMS merchant type/account
    * @return <code>LoginResponseInfo</code> - Holds session information
    * once successfully logged in.
    */
   public LoginResponseInfo beginSession(java.lang.String username, java.lang.String password) throws java.rmi.RemoteException;
   /**
    * This method is used to change the password of cash voucher. Cash voucher will use 
    * old password, supplied by cash voucher and do new password matching with confirm
    * password.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param changePasswordRequestInfo - Holds the change password request values.
    * @return <code>TransactionConfirmationInfo</code> - Returns information about operation request succeded or not.
    */
   public TransactionConfirmationInfo changePassword(java.lang.String sessionId, jisp.cvms.webservice.ChangePasswordRequestInfo changePasswordRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to confirm completion of transaction.
    * When this function is ivoked, transaction will be marked as complted
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param transactionConfirmationInfo - Contains details of confirmation request 
    * like transaction id, account number
    * @return <code>TransactionResponseInfo</code> - Holds transaction id
    * and it's status.
    */
   public TransactionResponseInfo confirmTransaction(java.lang.String sessionId, jisp.cvms.webservice.TransactionConfirmationInfo transactionConfirmationInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to revert transaction. 
    * It is useful in case of any error/problem in response.
    * When this function is ivoked, transaction will be marked as failed
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param transactionConfirmationInfo - Contains details of confirmation request 
    * like transaction id, account number
    * @return <code>TransactionResponseInfo</code> - Holds transaction id
    * and it's status.
    */
   public TransactionResponseInfo revertTransaction(java.lang.String sessionId, jisp.cvms.webservice.TransactionConfirmationInfo transactionConfirmationInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to do a transaction. After this transction
    * will be marked as suspended transaction. To mark this transaction as
    * completed, confirmTransaction(String sessionInfo, TransactionConfirmationInfo 
    * transactionConfirmationInfo) method should be invoked.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param transactionRequestInfo - Connatainer class to hold 
    * transaction request transfer values like subscriber identity
    * amount to be transfer and transaction identity.
    * @return <code>TransactionConfirmationInfo</code> - Holds transaction id
    * and it's status.
    */
   public TransactionConfirmationInfo doTransaction(java.lang.String sessionId, jisp.cvms.webservice.TransactionRequestInfo transactionRequestInfo) throws java.rmi.RemoteException;
   /**
    * This function is used to end session of CVMS web service.
    * @param sessionInfo - Session info which will be returned from beginSession method
    * @return <code>int</code> - session end status
    */
   public int endSession(jisp.cvms.webservice.SessionInfo sessionInfo) throws java.rmi.RemoteException;
   /**
    * This method will be used to get information about account like
    * available balance, usedamount, suspense amount and total
    * balanecs.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param accountStatusRequestInfo - Contains information required to
    * to get account status.
    * @return <CashVoucherResponseInfo> - Contains information about account like
    * available balance, usedamount, suspense amount and total
    * balanecs.
    */
   public CashVoucherResponseInfo getAccountStatus(java.lang.String sessionId, jisp.cvms.webservice.AccountStatusRequestInfo accountStatusRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be called to transfer balance from one cash voucher
    * to another cash voucher. This method will return transaction information.
    * To complete the transaction, <code>confirmTransaction</code> should be
    * called. In case of any error, <code>revertTransaction</code> method can be
    * invoked.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param balanceTransferRequestInfo - Containes information rquired to transfer balance
    * @return <code>TransactionConfirmationInfo</code> - Holds transaction id
    * and it's status.
    */
   public TransactionConfirmationInfo transferBalance(java.lang.String sessionId, jisp.cvms.webservice.BalanceTransferRequestInfo balanceTransferRequestInfo) throws java.rmi.RemoteException;
   /**
    * This method will be called to transfer balance from one cash voucher
    * to another cash voucher. This method will return transaction information.
    * To complete the transaction, <code>confirmTransaction</code> should be
    * called. In case of any error, <code>revertTransaction</code> method can be
    * invoked.
    * @param sessionId - which will be returned by
    * beginSession method at the time of login
    * @param balanceTransferRequestInfo - Containes information rquired to transfer balance
    * @return <code>TransactionConfirmationInfo</code> - Holds transaction id
    * and it's status.
    */
   public TransactionConfirmationInfo transferBalanceIvrs(java.lang.String sessionId, jisp.cvms.webservice.IvrsBalanceTransferRequestInfo balanceTransferRequestInfo) throws java.rmi.RemoteException;
}
