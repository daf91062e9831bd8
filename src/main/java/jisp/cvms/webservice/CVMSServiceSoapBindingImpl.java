/*
 * SOAP binding implementation that forwards each ICVMSService call, arguments unchanged, to one
 * delegate object shared by every instance. The first constructor run obtains that delegate from
 * DefaultCVMSServiceImplProvider while holding a class-level lock, and later instances reuse it.
 * Every operation reads the delegate through getCVMSService. It returns the delegate's result, and
 * any RemoteException the delegate throws passes through as is.
 */
package jisp.cvms.webservice;

public class CVMSServiceSoapBindingImpl implements jisp.cvms.webservice.ICVMSService{
    /**
     * Static, so a single delegate serves all binding instances. It stays null until a constructor
     * has run and stored a non-null provider result.
     */
    private static ICVMSService m_serviceImpl = null;
    public CVMSServiceSoapBindingImpl() {
		// Locking on the class object means two constructors running at once cannot both see null
		// and each create a delegate. The field is assigned at most once by this block.
		synchronized(CVMSServiceSoapBindingImpl.class) {
		    if (m_serviceImpl == null) {
		        // If the provider hands back null, the field stays null and the next constructor
		        // to run asks the provider again.
		        m_serviceImpl = new DefaultCVMSServiceImplProvider().getCVMSServiceImplInstance();
		    }
		}
    }

    /**
     * No checks are made on in0 or in1 here; both are handed on exactly as received.
     */
    public jisp.cvms.webservice.DefaultResponseInfo authenticate(java.lang.String in0, jisp.cvms.webservice.AuthenticationRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().authenticate( in0,  in1);
    }

    public jisp.cvms.webservice.CashVoucherResponseInfo authenticateAndGetAccountStatus(java.lang.String in0, jisp.cvms.webservice.AuthenticationRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().authenticateAndGetAccountStatus( in0,  in1);
    }

    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().authenticateAndGetWinningAmount( in0,  in1);
    }

    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateSerialId(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().authenticateSerialId(in0, in1);
    }
    
    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateRedemptionKey(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().authenticateRedemptionKey(in0, in1);
    }

    public jisp.cvms.webservice.LoginResponseInfo beginSession(java.lang.String in0, java.lang.String in1) throws java.rmi.RemoteException {
    	return getCVMSService().beginSession( in0,  in1);
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo changePassword(java.lang.String in0, jisp.cvms.webservice.ChangePasswordRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().changePassword( in0,  in1);
    }

    public jisp.cvms.webservice.TransactionResponseInfo confirmTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionConfirmationInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().confirmTransaction( in0,  in1);
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo doTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().doTransaction( in0,  in1);
    }

    /**
     * The only operation with a single argument; the delegate's int result comes back unchanged.
     */
    public int endSession(jisp.cvms.webservice.SessionInfo in0) throws java.rmi.RemoteException {
    	return getCVMSService().endSession( in0);
    }

    public jisp.cvms.webservice.CashVoucherResponseInfo getAccountStatus(java.lang.String in0, jisp.cvms.webservice.AccountStatusRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().getAccountStatus( in0,  in1);
    }
    
    /**
     * The single point through which every operation reaches the shared delegate. It returns the
     * static field as it stands.
     */
    private ICVMSService getCVMSService() {
    	return m_serviceImpl;
    }

    public jisp.cvms.webservice.TransactionResponseInfo revertTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionConfirmationInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().revertTransaction( in0,  in1);
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo transferBalance(java.lang.String in0, jisp.cvms.webservice.BalanceTransferRequestInfo in1) throws java.rmi.RemoteException {
    	return getCVMSService().transferBalance( in0,  in1);
    }

	/**
	 * Same forwarding as transferBalance, but with the IvrsBalanceTransferRequestInfo request
	 * type.
	 */
	public TransactionConfirmationInfo transferBalanceIvrs(String in0, IvrsBalanceTransferRequestInfo in1) throws java.rmi.RemoteException {
		return getCVMSService().transferBalanceIvrs(in0, in1);
	}
}
