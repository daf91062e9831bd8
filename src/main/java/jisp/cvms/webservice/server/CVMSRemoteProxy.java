/*
 * Sends cash voucher requests to the remote CVMS SOAP service, logging in first with credentials
 * read from a property resource. It keeps the session id between calls. Each public request method
 * runs the same loop. It gets a session id through getCVMSSessionID, which may call beginSession.
 * It then hands the call to a fresh CVMSRemoteProxyBLHelper. If the reply is null or reports an
 * invalid session, it drops the id so the next pass logs in again, with isRetry allowing at most
 * three passes. The SOAP stub is built lazily from a configured URL and shared by every helper
 * this instance creates.
 */
package jisp.cvms.webservice.server;

import java.net.URL;

import jisp.base.server.IServerContext;
import jisp.base.server.JISPBLHelper;
import jisp.cvms.CVMSResponseCodes;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.CVMSServiceSoapBindingStub;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.LoginResponseInfo;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;
import jisp.cvms.webservice.TransactionResponseInfo;

/**
 *  Implementation of cvms web services business logic.
 */
public class CVMSRemoteProxy 
                extends JISPBLHelper {

    //----------------------------------------------------------------------
    // Instance variables
    //----------------------------------------------------------------------

    private SessionInfo   m_SessionInfo = null;

    /**
     * Created by getCVMSService and then reused; it stays null while the configured URL is blank
     * or the stub cannot be built, so each later call tries to build it again.
     */
    private ICVMSService  m_Service     = null;

    /**
     * The current session; null means the next request must log in again. beginSession and
     * getCVMSSessionID set it, and each request method clears it on a null or invalid-session
     * reply.
     */
    private String        m_strSessionId = null;
    /**
     * Attempt counter for the current request, shared by all methods of this instance. Each
     * request starts it at 0, also after one that ended in an exception; isRetry caps it.
     */
    private int retryCount =0;
    /**
     * Resource name that CVMSSystemClientProperties reads the login from; the constructor sets it
     * to the context's init server property name, the same prefix getCVMSURL uses for its key.
     */
    private String propertyFile = null;
    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------

    public CVMSRemoteProxy(IServerContext context) {
        super(context);
        setPropertyFile(context.getInitServerPropertyName());
    }

    //----------------------------------------------------------------------
    // Support methods
    //----------------------------------------------------------------------

    public CashVoucherResponseInfo authenticateAndGetStatus(
            AuthenticationRequestInfo request) throws java.rmi.RemoteException {

        CashVoucherResponseInfo response = null;

        retryCount = 0;
        // Example: isRetry moves the counter 0→1, 1→2 and 2→3, returning true each time, then sees
        // 3, resets to 0 and returns false, so the loop makes at most three passes.
        while(isRetry()){

            // Logs in only when no id is cached; a null id spends this pass without contacting the
            // server, so three failed logins return null.
            String sessionID =getCVMSSessionID();

            if(sessionID != null ){

                response = getCVMSBLHelper().authenticateAndGetStatus(sessionID,request);
                // response is not reset, so if all three passes get an invalid-session reply, the
                // caller receives that last reply rather than null.
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    // Any other response code, error codes included, is taken as the final answer
                    // and returned as is.
                    retryCount = 0;
                    break;
                }
            }
        }

        return response;
    }

    /**
     * Synchronized so concurrent logins on this instance do not interleave their updates to
     * m_SessionInfo and m_strSessionId.
     */
    public synchronized SessionInfo beginSession(String userId,String password) {

        LoginResponseInfo  response = null;

        // An existing session is returned without contacting the server; getCVMSSessionID clears
        // m_SessionInfo first so that its call always performs a real login.
        if (m_SessionInfo == null) {
            ICVMSService  service = getCVMSService();

            try {
                // If getCVMSService returned null, this throws a NullPointerException, which the
                // catch below absorbs, leaving the method to return null.
                response = service.beginSession(userId,password);
                if (response != null) {
                    m_SessionInfo = response.getSessionInfo();
                    int responseCode = response.getResponseCode();
                    // Invalid session and invalid password both wipe the session fields, so the
                    // method returns null and the caller's pass counts as failed.
                    if(responseCode==CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                       println("[connectToCVMS] Invalid Session.", eleclipse.util.db.AbstractBaseHelper.DEBUG);
                       response = null;
                       m_strSessionId =null;
                       m_SessionInfo = null;
                    } else if(responseCode==CVMSResponseCodes.RESPONSE_INVALID_PASSWORD){
                        println("[connectToCVMS] Invalid Password.", eleclipse.util.db.AbstractBaseHelper.DEBUG);
                        response = null;
                        m_strSessionId =null;
                        m_SessionInfo = null;
                    } else if(m_SessionInfo != null ){
                        m_strSessionId = m_SessionInfo.getSessionID();
                        println("[connectToCVMS] Connected Successfully CVMS Server.", eleclipse.util.db.AbstractBaseHelper.DEBUG);
                    } else{
                        println("[connectToCVMS] Fail to Connect to CVMS server, SessionInfo is NULL", eleclipse.util.db.AbstractBaseHelper.ERROR);
                    }
                } else{
                    println("[connectToCVMS] Fail to Connect to CVMS server, LoginResponseInfo is NULL", eleclipse.util.db.AbstractBaseHelper.ERROR);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
        return m_SessionInfo;
    }

    public TransactionConfirmationInfo changePassword(
            ChangePasswordRequestInfo request) throws java.rmi.RemoteException {
        TransactionConfirmationInfo response = null;
        retryCount = 0;
        // Same three-pass loop as authenticateAndGetStatus; a RemoteException from the helper
        // leaves the loop at once and reaches the caller.
        while(isRetry()){
            String sessionID =getCVMSSessionID();
            if(sessionID != null ){
                response = getCVMSBLHelper().changePassword(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    retryCount = 0;
                    break;
                }
            }
        }
        return response;
    }

    public TransactionResponseInfo confirmTransaction(
            TransactionConfirmationInfo request) throws java.rmi.RemoteException {

        TransactionResponseInfo response = null;
        retryCount = 0;
        while(isRetry()){
            String sessionID =getCVMSSessionID();
            if(sessionID != null ){
                response = getCVMSBLHelper().confirmTransaction(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    retryCount = 0;
                    break;
                }
            }
        }
        return response;
    }

    public TransactionConfirmationInfo doTransaction(
            TransactionRequestInfo request) 
                            throws java.rmi.RemoteException {
        TransactionConfirmationInfo response = null;
        retryCount = 0;
        while(isRetry()){
            String sessionID =getCVMSSessionID();
            if(sessionID != null ){
                response = getCVMSBLHelper().doTransaction(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    retryCount = 0;
                    break;
                }
            }
        }
        return response;
    }

    public CashVoucherResponseInfo getAccountStatus(
            AccountStatusRequestInfo request) throws java.rmi.RemoteException {

        CashVoucherResponseInfo response = null;
        retryCount = 0;
        while(isRetry()){

            String sessionID =getCVMSSessionID();
            if(sessionID != null ){
                response = getCVMSBLHelper().getAccountStatus(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    retryCount = 0;
                    break;
                }
            }
        }

        return response;
    }
    
    /**
     * A new helper is made for each attempt; it carries no session of its own, only the shared
     * stub, so the session id must be passed on every call.
     */
    private CVMSRemoteProxyBLHelper getCVMSBLHelper() {
        return new CVMSRemoteProxyBLHelper(getServerContext(),getCVMSService());
    }

    /**
     * Lazily creates the stub, then reuses it. A blank URL or a failed build caches nothing, so
     * the next call tries again.
     */
    private ICVMSService getCVMSService() {
        if (m_Service == null) {
            String urlString = getCVMSURL();
            if (urlString != null && urlString.trim().length() > 0) {
                m_Service = getServiceInstance(urlString);
            }
        }

        return m_Service;
    }

    /**
     * Example: with no id cached, it reads user and password from the propertyFile resource,
     * forces a fresh beginSession, and copies the new session id; a null propertyFile or
     * credential returns null.
     */
    public String getCVMSSessionID(){
        if(m_strSessionId == null){
            m_SessionInfo=null;
            String userId =null;
            String passwd = null;

            if(propertyFile != null) {
                CVMSSystemClientProperties cvmsProp = new CVMSSystemClientProperties(getPropertyFile());
                userId = cvmsProp.getCVMSUser();
                passwd = cvmsProp.getCVMSPassword();
                if(userId != null && passwd != null){
                    m_SessionInfo = beginSession(userId, passwd);
                    if(m_SessionInfo != null){
                        m_strSessionId = m_SessionInfo.getSessionID();
                    }
                }
            }
        }
        return m_strSessionId;
    }

    /**
     * With an init property name of "server", the key read is "server.CVMSServiceURL"; the empty
     * default yields a blank string, which getCVMSService treats as no service.
     */
    private String getCVMSURL() {
        // Prints the context and property name to standard output on every lookup.
        System.out.println(" getCVMSURL "+  getServerContext()+ " "+getServerContext().getConfigurationContext()+ "    "+getServerContext().getInitServerPropertyName());
        return getServerContext().getConfigurationContext().getStringResource(getServerContext().getInitServerPropertyName() +".CVMSServiceURL","");
    }
    
    protected String getPropertyFile() {
		return propertyFile;
	}
    
    private ICVMSService getServiceInstance(String urlString) {
        CVMSServiceSoapBindingStub       service     = null;
        URL                     endpointURL = null;

        // First, get a URL. This is a pretty trival programming task,
        // since the service endpoint URL should have been provided
        // to you in your documentation.

        try {
            // A URL that does not parse leaves the result null, as a blank one does.
            endpointURL = new URL(urlString);
        }
        catch (Exception ex) {
            System.out.println(ex);
            System.out.println("Please pass a valid URL.");
            return null;
        }
        try {
            // The stub is bound to the parsed endpoint with a null second argument; an AxisFault
            // is printed and the method returns null.
            service = new CVMSServiceSoapBindingStub(
            						endpointURL,
            						null);
        }catch(org.apache.axis.AxisFault af ){
            System.out.println("Error while getting CVMSService: " + af);
        }

        if(service == null) {
            System.out.println("CVMS Service Instance not available");
        }
        return service;
    }

    /**
     * Mutates the shared counter, so each request method must set retryCount to 0 before its loop
     * for a full three passes.
     */
    private boolean isRetry(){

        if(retryCount >= 3){
            // retries exhausted; start over on the next request
            retryCount = 0;
            return false;
        }
        retryCount++;
        return true;
    }

    public  TransactionResponseInfo revertTransaction(
            TransactionConfirmationInfo request) 
                            throws java.rmi.RemoteException {

        TransactionResponseInfo response = null;
        retryCount = 0;
        // Same loop as the other request methods: a null or invalid-session reply drops the
        // session id and logs in again, up to three passes.
        while(isRetry()){
            String sessionID =getCVMSSessionID();
            if(sessionID != null ){
                response = getCVMSBLHelper().revertTransaction(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else{
                    retryCount = 0;
                    break;
                }
            }
        }
        return response;
    }

	/**
	 * Only the constructor calls this; a change takes effect at the next login, when
	 * getCVMSSessionID rereads the credentials.
	 */
	protected void setPropertyFile(String propertyFile) {
		this.propertyFile = propertyFile;
	}

    public  TransactionConfirmationInfo transferBalance(
            BalanceTransferRequestInfo request) 
                            throws java.rmi.RemoteException{

        TransactionConfirmationInfo response = null;
        retryCount = 0;
        // Same loop as the other request methods; the last reply, possibly an invalid-session one,
        // is returned when the passes run out.
        while(isRetry()){

            String sessionID =getCVMSSessionID();

            if(sessionID != null ){

                response = getCVMSBLHelper().transferBalance(
                        sessionID,request);
                if(response==null || response.getResponseCode()== CVMSResponseCodes.RESPONSE_INVALID_SESSION){
                    m_strSessionId = null;
                } else {
                    retryCount = 0;
                    break;
                }
            }
        }

        return response;
    }
}
