/*
 * Performs one CVMS SOAP call per method for CVMSRemoteProxy, using a stub and session id supplied
 * by that proxy. Each request method checks its two arguments: if either is null, it returns null
 * without a remote call, and the proxy treats null as a failed pass. Otherwise it forwards to the
 * stub and returns the reply unchanged, and RemoteException propagates to the proxy. beginSession
 * does not use the injected stub; it builds its own stub from the configured URL on every call.
 */
package jisp.cvms.webservice.server;

import java.net.URL;

import jisp.base.server.IServerContext;
import jisp.base.server.JISPBLHelper;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.CVMSServiceSoapBindingStub;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;
import jisp.cvms.webservice.TransactionResponseInfo;

public class CVMSRemoteProxyBLHelper
                extends JISPBLHelper {

    //----------------------------------------------------------------------
    // Instance variables
    //----------------------------------------------------------------------

    private SessionInfo   m_SessionInfo = null;
    /**
     * Injected by the proxy and possibly null; when both arguments are present, a request method
     * calls it directly, so a null stub throws a NullPointerException.
     */
    private ICVMSService  m_service = null;

    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------

    public CVMSRemoteProxyBLHelper(IServerContext context,ICVMSService service) {
        super(context);
        m_service =service;
    }

    //----------------------------------------------------------------------
    // Support methods
    //----------------------------------------------------------------------

    public CashVoucherResponseInfo authenticateAndGetStatus(String sessionId,
            AuthenticationRequestInfo request) throws java.rmi.RemoteException {
        CashVoucherResponseInfo response = null;
        // A null session id or request skips the remote call and yields null, which the proxy
        // handles like an invalid session by logging in again.
        if(sessionId !=null && request !=null){
            // Any RemoteException from the stub is not caught here and ends the proxy's retry loop
            // for this request.
            response = getCVMSService().authenticateAndGetAccountStatus(
                    sessionId,request);
        }
        return response;
    }

    public SessionInfo beginSession(String userId,String password) throws java.rmi.RemoteException {
    	// Builds a new stub from the configured URL each time and returns only the SessionInfo,
    	// dropping the response code that the proxy's beginSession inspects.
    	return getServiceInstance( getCVMSURL(getServerContext()) ).beginSession(userId,password).getSessionInfo();
    }

    public TransactionConfirmationInfo changePassword(String sessionId,
            ChangePasswordRequestInfo request) throws java.rmi.RemoteException {
        TransactionConfirmationInfo response = null;
        if(sessionId !=null && request !=null){
            response = getCVMSService().changePassword(
                    sessionId,request);
        }
        return response;
    }

    public TransactionResponseInfo confirmTransaction(String sessionId,
            TransactionConfirmationInfo request) throws java.rmi.RemoteException {
        TransactionResponseInfo response = null;
        if(sessionId !=null && request !=null){
            response = getCVMSService().confirmTransaction(
                    sessionId,request);
        }
        return response;
    }

    public TransactionConfirmationInfo doTransaction(String sessionId,
            TransactionRequestInfo request) throws java.rmi.RemoteException {
        TransactionConfirmationInfo response = null;
        if(sessionId !=null && request !=null){
            response = getCVMSService().doTransaction(
                    sessionId,request);
        }
        return response;
    }

    public CashVoucherResponseInfo getAccountStatus(String sessionId,
            AccountStatusRequestInfo request) throws java.rmi.RemoteException {

        CashVoucherResponseInfo response = null;

        if(sessionId !=null && request !=null){

            // Same guard and forwarding as the other request methods; the reply's response code is
            // left for the proxy to check.
            response = getCVMSService().getAccountStatus(
                    sessionId,request);
        }
        return response;
    }
    
    public  TransactionResponseInfo revertTransaction(String sessionId,
            TransactionConfirmationInfo request) throws java.rmi.RemoteException {
    	TransactionResponseInfo response = null;
    	if(sessionId !=null && request !=null){
    		// The confirmation object is forwarded unchanged; the proxy decides whether the reply
    		// ends its loop.
    		response = getCVMSService().revertTransaction(sessionId,request);
    	}
    	return response;
    }

    private ICVMSService getCVMSService() {
       return m_service;
    }

    private String getCVMSURL(IServerContext ctx) {
    	// The fallback value contains no protocol, so when the key is missing, new URL rejects it
    	// and getServiceInstance throws a RemoteException.
    	return ctx.getConfigurationContext().getStringResource(getServerContext().getInitServerPropertyName() +".CVMSServiceURL","asdfasdf");
    }

    /**
     * Unlike the proxy's version, which returns null, this one reports a bad URL by throwing, so
     * beginSession fails with an exception rather than a null.
     */
    private ICVMSService getServiceInstance(String urlString) throws java.rmi.RemoteException {
        CVMSServiceSoapBindingStub       service     = null;
        URL                     endpointURL = null;

        // First, get a URL. This is a pretty trival programming task,
        // since the service endpoint URL should have been provided
        // to you in your documentation.

        try {
            // A URL that does not parse is thrown to the caller as a RemoteException.
            endpointURL = new URL(urlString);
        }
        catch (Exception ex) {
            System.out.println(ex);
            System.out.println("Please pass a valid URL.");
            throw new java.rmi.RemoteException("Invalid CVMS service URL: " + urlString, ex);
        }

        
        // A fault while building the stub is thrown to the caller.
        service = new CVMSServiceSoapBindingStub(
                    				endpointURL,
                    			   null);
        if(service == null) {
            System.out.println("CVMS Service Instance not available");
        }
        return service;
    }

       public TransactionConfirmationInfo transferBalance(String sessionId,
            BalanceTransferRequestInfo request) throws java.rmi.RemoteException{
       	
        TransactionConfirmationInfo response = null;
        // A null session id or request returns null without calling the stub, like the other
        // request methods.
        if(sessionId !=null && request !=null){
            response = getCVMSService().transferBalance(
                    sessionId,request);
        }
        return response;
    }

}
