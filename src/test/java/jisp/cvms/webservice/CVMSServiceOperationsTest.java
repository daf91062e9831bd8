/*
 * Exercises the service operations over SOAP against the service that CVMSTestServer hosts,
 * checking response codes and the amounts on the seed accounts. setUp removes the data file, then
 * gets the stub and a session, so each test starts from the seed figures with a session id of its
 * own. Within a test, later calls see the changes that earlier ones made. Several tests follow an
 * operation with getAccountStatus, through the status helper, to show its effect on the available,
 * suspense and used amounts. The confirm and revert tests chain on the id that a debit returns.
 */
package jisp.cvms.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * One call of each operation through the client stub against the Axis-hosted service, on the seed
 * data.
 */
public class CVMSServiceOperationsTest {

    /**
     * Both are replaced by setUp before each test, so no test sees another's session.
     */
    private ICVMSService service;
    private String sessionId;

    /**
     * resetData runs first so the deletion comes before this test's first call; getStub starts the
     * server only on its first use in the run.
     */
    @Before
    public void setUp() throws Exception {
        CVMSTestServer.resetData();
        service = CVMSTestServer.getStub();
        sessionId = CVMSTestServer.login(service);
    }

    private AuthenticationRequestInfo authentication(String accountNumber, String password) {
        AuthenticationRequestInfo request = new AuthenticationRequestInfo();
        request.setAccountNumber(accountNumber);
        request.setPassword(password);
        return request;
    }

    /**
     * Builds the request that confirmTransaction and revertTransaction take: the account plus the
     * id that a debit or transfer returned.
     */
    private TransactionConfirmationInfo confirmation(String accountNumber, String id) {
        TransactionConfirmationInfo request = new TransactionConfirmationInfo();
        request.setAccountNumber(accountNumber);
        request.setTransactionConfirmationID(id);
        return request;
    }

    private CashVoucherResponseInfo status(String accountNumber) throws Exception {
        AccountStatusRequestInfo request = new AccountStatusRequestInfo();
        request.setAccountNumber(accountNumber);
        return service.getAccountStatus(sessionId, request);
    }

    /**
     * Calls doTransaction with type 2, merchant ivr and reference ref; the tests below show each
     * such call lowering the available amount by amount and holding it in suspense until it is
     * confirmed or reverted.
     */
    private TransactionConfirmationInfo debit(String accountNumber, int amount) throws Exception {
        TransactionRequestInfo request = new TransactionRequestInfo();
        request.setAccountNumber(accountNumber);
        request.setTransactionAmount(amount);
        request.setTransactionType(2);
        request.setMerchantType("ivr");
        request.setReferenceTransactionID("ref");
        return service.doTransaction(sessionId, request);
    }

    @Test
    public void beginSessionAnswersASessionId() throws Exception {
        LoginResponseInfo response = service.beginSession("ivr", "ivr123");
        assertEquals(0, response.getResponseCode());
        assertNotNull(response.getSessionInfo().getSessionID());
    }

    @Test
    public void endSessionEndsTheSession() throws Exception {
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setSessionID(sessionId);
        assertEquals(0, service.endSession(sessionInfo));
        // The ended id is refused at once: a status call answers -2, which CVMSClientTest shows
        // printed as Invalid session.
        assertEquals(-2, status("1000000001").getResponseCode());
    }

    @Test
    public void authenticateChecksThePassword() throws Exception {
        // 1111 is the seed password of account 1000000001, also used by the other tests that
        // authenticate it.
        assertEquals(0, service.authenticate(sessionId, authentication("1000000001", "1111")).getResponseCode());
    }

    @Test
    public void authenticateAndGetAccountStatusGivesTheFigures() throws Exception {
        CashVoucherResponseInfo response = service.authenticateAndGetAccountStatus(sessionId, authentication("1000000002", "2222"));
        assertEquals(0, response.getResponseCode());
        // Seed figures for 1000000002: total 2500 is available 2000 plus used 500.
        assertEquals(2000, response.getAvailableAmount());
        assertEquals(500, response.getUsedAmount());
        assertEquals(2500, response.getTotalAmount());
    }

    @Test
    public void authenticateAndGetWinningAmountGivesWinningAmountAndMerchant() throws Exception {
        IvrsAuthenticationRequestInfo request = new IvrsAuthenticationRequestInfo();
        request.setAccountNumber("1000000001");
        request.setPassword("1111");
        IvrsCashVoucherResponseInfo response = service.authenticateAndGetWinningAmount(sessionId, request);
        assertEquals(0, response.getResponseCode());
        assertEquals(250, response.getWinningAmount());
        assertEquals("ivr", response.getMerchantTypeKey());
        // 5000 is the seed available amount of 1000000001 that the debit tests start from.
        assertEquals(5000, response.getAvailableAmount());
    }

    @Test
    public void authenticateSerialIdFindsTheVoucher() throws Exception {
        IvrsAuthenticationRequestInfo request = new IvrsAuthenticationRequestInfo();
        // Only the serial id is set: the service finds account 1000000002 from it alone, just as
        // RK500001 with 9001 below finds 1000000001.
        request.setSerialId("500002");
        IvrsCashVoucherResponseInfo response = service.authenticateSerialId(sessionId, request);
        assertEquals(0, response.getResponseCode());
        assertEquals("1000000002", response.getAccountNumber());
        assertEquals(2000, response.getAvailableAmount());
    }

    @Test
    public void authenticateRedemptionKeyFindsTheVoucher() throws Exception {
        IvrsAuthenticationRequestInfo request = new IvrsAuthenticationRequestInfo();
        request.setRedemptionKey("RK500001");
        request.setRedemptionPassword("9001");
        IvrsCashVoucherResponseInfo response = service.authenticateRedemptionKey(sessionId, request);
        assertEquals(0, response.getResponseCode());
        assertEquals("1000000001", response.getAccountNumber());
    }

    @Test
    public void changePasswordTakesEffect() throws Exception {
        ChangePasswordRequestInfo request = new ChangePasswordRequestInfo();
        request.setAccountNumber("1000000001");
        request.setOldPassword("1111");
        request.setNewPassword("7777");
        assertEquals(0, service.changePassword(sessionId, request).getResponseCode());
        // The new password works at once; the reset in setUp keeps 7777 from reaching other tests.
        assertEquals(0, service.authenticate(sessionId, authentication("1000000001", "7777")).getResponseCode());
    }

    @Test
    public void getAccountStatusGivesTheFigures() throws Exception {
        CashVoucherResponseInfo response = status("1000000005");
        assertEquals(0, response.getResponseCode());
        // 1000000005 is fully used: 0 available, 3000 used, 3000 total.
        assertEquals(0, response.getAvailableAmount());
        assertEquals(3000, response.getUsedAmount());
        assertEquals(3000, response.getTotalAmount());
    }

    @Test
    public void doTransactionHoldsADebitInSuspense() throws Exception {
        TransactionConfirmationInfo response = debit("1000000001", 300);
        assertEquals(0, response.getResponseCode());
        assertEquals("1000000001", response.getAccountNumber());
        assertNotNull(response.getTransactionConfirmationID());
        CashVoucherResponseInfo after = status("1000000001");
        // 5000 seed minus 300 gives 4700 available, with the 300 held in suspense.
        assertEquals(4700, after.getAvailableAmount());
        assertEquals(300, after.getSuspenseAmount());
        assertTrue(after.isDeductSuspenseAmount());
    }

    @Test
    public void confirmTransactionMakesADebitUsed() throws Exception {
        String id = debit("1000000001", 300).getTransactionConfirmationID();
        TransactionResponseInfo response = service.confirmTransaction(sessionId, confirmation("1000000001", id));
        assertEquals(0, response.getResponseCode());
        assertEquals(id, response.getTransactionConfirmationID());
        CashVoucherResponseInfo after = status("1000000001");
        // Confirming moves the 300 from suspense to used and leaves available at 4700; the
        // response carries the debit's id back.
        assertEquals(4700, after.getAvailableAmount());
        assertEquals(0, after.getSuspenseAmount());
        assertEquals(300, after.getUsedAmount());
    }

    @Test
    public void revertTransactionGivesADebitBack() throws Exception {
        String id = debit("1000000001", 300).getTransactionConfirmationID();
        assertEquals(0, service.revertTransaction(sessionId, confirmation("1000000001", id)).getResponseCode());
        CashVoucherResponseInfo after = status("1000000001");
        // Reverting puts the 300 back, so available returns to 5000 and suspense to 0.
        assertEquals(5000, after.getAvailableAmount());
        assertEquals(0, after.getSuspenseAmount());
    }

    @Test
    public void transferBalanceMovesTheSourceBalanceOnConfirmation() throws Exception {
        BalanceTransferRequestInfo request = new BalanceTransferRequestInfo();
        request.setAccountNumber("1000000001");
        request.setNewAccountNumber("1000000002");
        request.setNewAccountPassword("2222");
        request.setMerchantType("ivr");
        request.setReferenceTransactionID("ref");
        TransactionConfirmationInfo response = service.transferBalance(sessionId, request);
        assertEquals(0, response.getResponseCode());
        assertEquals("1000000001", response.getAccountNumber());
        // The response names 1000000001, while the 2000 available on 1000000002, the account given
        // as new account, is held in suspense.
        assertEquals(2000, status("1000000002").getSuspenseAmount());
        service.confirmTransaction(sessionId, confirmation("1000000001", response.getTransactionConfirmationID()));
        // Confirmation is addressed by 1000000001 and the returned id; it adds the 2000 there,
        // 5000 plus 2000 giving 7000, and clears the suspense on 1000000002.
        assertEquals(7000, status("1000000001").getAvailableAmount());
        assertEquals(0, status("1000000002").getSuspenseAmount());
    }

    @Test
    public void transferBalanceIvrsFindsTheDestinationBySerialId() throws Exception {
        IvrsBalanceTransferRequestInfo request = new IvrsBalanceTransferRequestInfo();
        request.setSerialId("500001");
        request.setNewAccountNumber("1000000002");
        request.setNewAccountPassword("2222");
        request.setMerchantType("ivr");
        // Serial id 500001 resolves to 1000000001, which the response names, and again 2000 of
        // 1000000002 goes into suspense; no reference id is set and the transfer is left
        // unconfirmed.
        TransactionConfirmationInfo response = service.transferBalanceIvrs(sessionId, request);
        assertEquals(0, response.getResponseCode());
        assertEquals("1000000001", response.getAccountNumber());
        assertEquals(2000, status("1000000002").getSuspenseAmount());
    }
}
