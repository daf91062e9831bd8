/*
 * Gives CVMS clients a service that keeps no state: getServiceInstance builds a fresh
 * DummyCVMSService, and each of its operations fills a new response object from the request alone.
 * Every session id argument is ignored, so calls work before beginSession, after endSession, or
 * with any made-up id. Transaction operations return the request's reference transaction id as the
 * confirmation id, and confirmTransaction and revertTransaction hand that id back again. A client
 * can therefore run login, transaction and confirm in order and see its own ids return.
 */
package jisp.cvms.webservice.server;

import java.util.UUID;

import jisp.cvms.CVMSResponseCodes;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.DefaultResponseInfo;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.ICVMSServiceProvider;
import jisp.cvms.webservice.IvrsAuthenticationRequestInfo;
import jisp.cvms.webservice.IvrsBalanceTransferRequestInfo;
import jisp.cvms.webservice.IvrsCashVoucherResponseInfo;
import jisp.cvms.webservice.LoginResponseInfo;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;
import jisp.cvms.webservice.TransactionResponseInfo;

/**
 * The DummyService provider, for trying a client without a CVMS: its service checks nothing and
 * answers every call with code 0, echoing the account number and transaction id that the request
 * names, and a new session id for beginSession.
 */
public class DummyCVMSServiceProvider implements ICVMSServiceProvider {

    /**
     * Each call prints a line to standard output and returns a new instance; since the instance
     * has no fields, callers may share or drop instances as they like.
     */
    public ICVMSService getServiceInstance() {
        System.out.println("Creating new Dummy Service instance..");
        return new DummyCVMSService();
    }

    /**
     * Private and static, so it is reachable only through getServiceInstance and holds no
     * reference to the provider.
     */
    private static class DummyCVMSService implements ICVMSService {

        /**
         * Accepts any username and password; the session id is a random UUID string, so two calls
         * give different ids, and none is remembered for later checks.
         */
        public LoginResponseInfo beginSession(String username, String password) {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.setSessionID(UUID.randomUUID().toString());
            LoginResponseInfo response = new LoginResponseInfo();
            response.setResponseCode(CVMSResponseCodes.RESPONSE_SUCCESS);
            response.setSessionInfo(sessionInfo);
            return response;
        }

        /**
         * Nothing is recorded to end, so the result is success for any argument; sessionInfo is
         * never read.
         */
        public int endSession(SessionInfo sessionInfo) {
            return CVMSResponseCodes.RESPONSE_SUCCESS;
        }

        /**
         * Returns a response with nothing set, so its code is whatever DefaultResponseInfo starts
         * with; the request is never read.
         */
        public DefaultResponseInfo authenticate(String sessionId, AuthenticationRequestInfo request) {
            return new DefaultResponseInfo();
        }

        /**
         * Reads only the account number; the password is ignored and the amounts in the response
         * keep their initial values.
         */
        public CashVoucherResponseInfo authenticateAndGetAccountStatus(String sessionId, AuthenticationRequestInfo request) {
            return getCashVoucherResponse(request.getAccountNumber());
        }

        public CashVoucherResponseInfo getAccountStatus(String sessionId, AccountStatusRequestInfo request) {
            return getCashVoucherResponse(request.getAccountNumber());
        }

        /**
         * Like the two IVRS lookups below, this echoes only the request's account number field;
         * serial id, redemption key and passwords are ignored, even when the caller set only a
         * serial id.
         */
        public IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount(String sessionId, IvrsAuthenticationRequestInfo request) {
            return getIvrsCashVoucherResponse(request.getAccountNumber());
        }

        public IvrsCashVoucherResponseInfo authenticateSerialId(String sessionId, IvrsAuthenticationRequestInfo request) {
            return getIvrsCashVoucherResponse(request.getAccountNumber());
        }

        public IvrsCashVoucherResponseInfo authenticateRedemptionKey(String sessionId, IvrsAuthenticationRequestInfo request) {
            return getIvrsCashVoucherResponse(request.getAccountNumber());
        }

        /**
         * A password change has no transaction id, so the confirmation id is null.
         */
        public TransactionConfirmationInfo changePassword(String sessionId, ChangePasswordRequestInfo request) {
            return getConfirmation(request.getAccountNumber(), null);
        }

        /**
         * The reference transaction id becomes the confirmation id: account 42 with reference REF
         * comes back as 42 and REF, and no amount is debited or held.
         */
        public TransactionConfirmationInfo doTransaction(String sessionId, TransactionRequestInfo request) {
            return getConfirmation(request.getAccountNumber(), request.getReferenceTransactionID());
        }

        public TransactionConfirmationInfo transferBalance(String sessionId, BalanceTransferRequestInfo request) {
            return getConfirmation(request.getAccountNumber(), request.getReferenceTransactionID());
        }

        public TransactionConfirmationInfo transferBalanceIvrs(String sessionId, IvrsBalanceTransferRequestInfo request) {
            return getConfirmation(request.getAccountNumber(), request.getReferenceTransactionID());
        }

        /**
         * Copies only the confirmation id; the request's account number is not set on the
         * response.
         */
        public TransactionResponseInfo confirmTransaction(String sessionId, TransactionConfirmationInfo request) {
            TransactionResponseInfo response = new TransactionResponseInfo();
            response.setTransactionConfirmationID(request.getTransactionConfirmationID());
            return response;
        }

        /**
         * Delegates to confirmTransaction, so a revert and a confirm give identical responses.
         */
        public TransactionResponseInfo revertTransaction(String sessionId, TransactionConfirmationInfo request) {
            return confirmTransaction(sessionId, request);
        }

        private CashVoucherResponseInfo getCashVoucherResponse(String accountNumber) {
            CashVoucherResponseInfo response = new CashVoucherResponseInfo();
            response.setAccountNumber(accountNumber);
            return response;
        }

        private IvrsCashVoucherResponseInfo getIvrsCashVoucherResponse(String accountNumber) {
            IvrsCashVoucherResponseInfo response = new IvrsCashVoucherResponseInfo();
            response.setAccountNumber(accountNumber);
            return response;
        }

        /**
         * Shared by changePassword, doTransaction and both transfer calls; transactionID may be
         * null.
         */
        private TransactionConfirmationInfo getConfirmation(String accountNumber, String transactionID) {
            TransactionConfirmationInfo response = new TransactionConfirmationInfo();
            response.setAccountNumber(accountNumber);
            response.setTransactionConfirmationID(transactionID);
            return response;
        }
    }
}
