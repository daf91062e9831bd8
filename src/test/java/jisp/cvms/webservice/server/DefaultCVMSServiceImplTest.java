/*
 * Drives DefaultCVMSServiceImpl through its response codes and balance changes, starting each test
 * from the seed data loaded by CVMSTestServer. setUp resets the data, builds a fresh service and
 * logs in, and every helper reads the shared sessionId field. The helpers wrap request building:
 * transaction opens an operation, close confirms or reverts it by id, and assertFigures reads back
 * available, used and suspense amounts. Most tests first assert a code and then assert the
 * figures, to prove a rejected call left the balances unchanged.
 */
package jisp.cvms.webservice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;

import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.CVMSTestServer;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.IvrsAuthenticationRequestInfo;
import jisp.cvms.webservice.IvrsBalanceTransferRequestInfo;
import jisp.cvms.webservice.LoginResponseInfo;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules and error paths of DefaultCVMSServiceImpl, on the seed data.
 */
public class DefaultCVMSServiceImplTest {

    private DefaultCVMSServiceImpl service;
    private String sessionId;

    @Before
    public void setUp() throws Exception {
        // The reset runs before the service is built, so each test starts from the seed figures
        // that later assertions depend on, such as 5000 available, 0 used and 0 suspense on
        // 1000000001. The last test shows that state outlives a service instance, so without the
        // reset one test's confirmations would carry into the next.
        CVMSTestServer.resetData();
        service = new DefaultCVMSServiceImpl();
        sessionId = CVMSTestServer.login(service);
    }

    /**
     * Returns only the response code, so tests compare plain ints such as 0 for a match and -101
     * for a wrong password.
     */
    private int authenticate(String accountNumber, String password) {
        AuthenticationRequestInfo request = new AuthenticationRequestInfo();
        request.setAccountNumber(accountNumber);
        request.setPassword(password);
        return service.authenticate(sessionId, request).getResponseCode();
    }

    /**
     * The array order is available, used, suspense, and assertFigures reads the figures by those
     * indexes.
     */
    private int[] figures(String accountNumber) {
        AccountStatusRequestInfo request = new AccountStatusRequestInfo();
        request.setAccountNumber(accountNumber);
        jisp.cvms.webservice.CashVoucherResponseInfo response = service.getAccountStatus(sessionId, request);
        return new int[] {response.getAvailableAmount(), response.getUsedAmount(), response.getSuspenseAmount()};
    }

    private void assertFigures(String accountNumber, int available, int used, int suspense) {
        int[] figures = figures(accountNumber);
        assertEquals(accountNumber + " available", available, figures[0]);
        assertEquals(accountNumber + " used", used, figures[1]);
        assertEquals(accountNumber + " suspense", suspense, figures[2]);
    }

    private TransactionConfirmationInfo transaction(String accountNumber, int amount, int type, String merchantType) {
        TransactionRequestInfo request = new TransactionRequestInfo();
        request.setAccountNumber(accountNumber);
        request.setTransactionAmount(amount);
        // Suspense is set equal to the amount, so a redemption of 1000 parks exactly 1000 in
        // suspense until it is closed.
        request.setSuspenseAmount(amount);
        request.setTransactionType(type);
        request.setMerchantType(merchantType);
        return service.doTransaction(sessionId, request);
    }

    /**
     * The confirm flag picks confirmTransaction or revertTransaction on the same request, so both
     * paths are checked against the same account and id rules.
     */
    private int close(String accountNumber, String id, boolean confirm) {
        TransactionConfirmationInfo request = new TransactionConfirmationInfo();
        request.setAccountNumber(accountNumber);
        request.setTransactionConfirmationID(id);
        return (confirm ? service.confirmTransaction(sessionId, request) : service.revertTransaction(sessionId, request)).getResponseCode();
    }

    /**
     * The money moves out of from, the new account, whose password is sent, and into to. In the
     * revert test, 800 leaves 1000000002, taking it from 2000 to 1200 available with 800 in
     * suspense.
     */
    private TransactionConfirmationInfo transfer(String to, String from, String password, String merchantType, double amount) {
        BalanceTransferRequestInfo request = new BalanceTransferRequestInfo();
        request.setAccountNumber(to);
        request.setNewAccountNumber(from);
        request.setNewAccountPassword(password);
        request.setMerchantType(merchantType);
        request.setAmount(amount);
        return service.transferBalance(sessionId, request);
    }

    @Test
    public void sessionsAreCheckedOnEveryCall() {
        LoginResponseInfo refused = service.beginSession("ivr", "wrong");
        assertEquals(-101, refused.getResponseCode());
        // A refused login carries no session info, so callers must check the code before reading a
        // session id.
        assertNull(refused.getSessionInfo());
        assertEquals(-101, service.beginSession("nobody", "ivr123").getResponseCode());
        SessionInfo unknown = new SessionInfo();
        unknown.setSessionID("unknown");
        assertEquals(-2, service.endSession(unknown));

        // The helpers read the sessionId field, so swapping it sends an unknown id through them.
        // Restoring it lets the final check confirm that the refused debit of 100 changed nothing.
        String valid = sessionId;
        sessionId = "unknown";
        assertEquals(-2, transaction("1000000001", 100, 2, "ivr").getResponseCode());
        assertEquals(-2, authenticate("1000000001", "1111"));
        sessionId = valid;
        assertFigures("1000000001", 5000, 0, 0);
    }

    @Test
    public void authenticationCodesFollowTheVoucher() {
        assertEquals(-112, authenticate("9999999999", "1111"));
        assertEquals(-101, authenticate("1000000001", "2222"));
        assertEquals(-114, authenticate("1000000003", "3333"));
        assertEquals(-134, authenticate("1000000004", "4444"));
        AccountStatusRequestInfo request = new AccountStatusRequestInfo();
        request.setAccountNumber("9999999999");
        assertEquals(-112, service.getAccountStatus(sessionId, request).getResponseCode());
    }

    @Test
    public void serialIdAndRedemptionKeyLookups() {
        IvrsAuthenticationRequestInfo request = new IvrsAuthenticationRequestInfo();
        request.setSerialId("999999");
        assertEquals(-112, service.authenticateSerialId(sessionId, request).getResponseCode());
        request.setSerialId("500004");
        assertEquals(-134, service.authenticateSerialId(sessionId, request).getResponseCode());
        request.setRedemptionKey("RK999999");
        request.setRedemptionPassword("9001");
        assertEquals(-112, service.authenticateRedemptionKey(sessionId, request).getResponseCode());
        request.setRedemptionKey("RK500001");
        request.setRedemptionPassword("9002");
        assertEquals(-101, service.authenticateRedemptionKey(sessionId, request).getResponseCode());
    }

    @Test
    public void changePasswordChecksBothPasswords() {
        ChangePasswordRequestInfo request = new ChangePasswordRequestInfo();
        request.setAccountNumber("1000000001");
        request.setOldPassword("2222");
        request.setNewPassword("7777");
        assertEquals(-101, service.changePassword(sessionId, request).getResponseCode());
        request.setOldPassword("1111");
        request.setNewPassword("");
        // An empty new password is refused even with the right old one. The next line shows that
        // neither refusal replaced the password, because 1111 still authenticates.
        assertEquals(-113, service.changePassword(sessionId, request).getResponseCode());
        assertEquals(0, authenticate("1000000001", "1111"));
    }

    @Test
    public void doTransactionRejectionsChangeNothing() {
        // The checks in this test cover an unknown type 4, a zero amount, an unknown account, two
        // other voucher states and a merchant type other than the voucher's ivr. The last two send
        // 5001 against 5000 available and expect -102 for type 2 and -141 for type 3.
        assertEquals(-107, transaction("1000000001", 100, 4, "ivr").getResponseCode());
        assertEquals(-106, transaction("1000000001", 0, 2, "ivr").getResponseCode());
        assertEquals(-112, transaction("9999999999", 100, 2, "ivr").getResponseCode());
        assertEquals(-114, transaction("1000000003", 100, 2, "ivr").getResponseCode());
        assertEquals(-134, transaction("1000000004", 100, 2, "ivr").getResponseCode());
        assertEquals(-104, transaction("1000000001", 100, 2, "shop").getResponseCode());
        assertEquals(-102, transaction("1000000001", 5001, 2, "ivr").getResponseCode());
        assertEquals(-141, transaction("1000000001", 5001, 3, "ivr").getResponseCode());
        assertFigures("1000000001", 5000, 0, 0);
    }

    @Test
    public void creditsAndRedemptionsSettleOnConfirmation() {
        // A type 1 credit changes nothing until it is confirmed: available stays 5000, then
        // becomes 5400, and a reverted second credit leaves 5400.
        String credit = transaction("1000000001", 400, 1, "ivr").getTransactionConfirmationID();
        assertFigures("1000000001", 5000, 0, 0);
        assertEquals(0, close("1000000001", credit, true));
        assertFigures("1000000001", 5400, 0, 0);

        String dropped = transaction("1000000001", 400, 1, "ivr").getTransactionConfirmationID();
        assertEquals(0, close("1000000001", dropped, false));
        assertFigures("1000000001", 5400, 0, 0);

        // A type 3 redemption moves the amount into suspense at once, 5400 to 4400 with 1000 in
        // suspense, and confirming moves that 1000 from suspense to used.
        String redemption = transaction("1000000001", 1000, 3, "ivr").getTransactionConfirmationID();
        assertFigures("1000000001", 4400, 0, 1000);
        assertEquals(0, close("1000000001", redemption, true));
        assertFigures("1000000001", 4400, 1000, 0);
    }

    @Test
    public void closingNeedsAnOpenIdOfTheSameAccount() {
        String id = transaction("1000000001", 100, 2, "ivr").getTransactionConfirmationID();
        // An id that was never issued gets -108, and an id closed under another account gets -103,
        // which leaves it open. The confirm at the next step therefore still succeeds, and the
        // following revert gets -108 because the id is no longer open.
        assertEquals(-108, close("1000000001", "T999", true));
        assertEquals(-103, close("1000000002", id, true));
        assertEquals(0, close("1000000001", id, true));
        assertEquals(-108, close("1000000001", id, false));
        // The confirmed type 2 debit of 100 leaves 4900 available and 100 used.
        assertFigures("1000000001", 4900, 100, 0);
    }

    @Test
    public void transferRejections() {
        // Amount 0 is passed so that only the validation checks can fail. The later 2001 exceeds
        // the 2000 available on 1000000002 and gets -102.
        assertEquals(-118, transfer("1000000001", "9999999999", "2222", "ivr", 0).getResponseCode());
        assertEquals(-119, transfer("9999999999", "1000000002", "2222", "ivr", 0).getResponseCode());
        assertEquals(-101, transfer("1000000001", "1000000002", "1111", "ivr", 0).getResponseCode());
        assertEquals(-115, transfer("1000000001", "1000000003", "3333", "ivr", 0).getResponseCode());
        assertEquals(-116, transfer("1000000004", "1000000002", "2222", "ivr", 0).getResponseCode());
        assertEquals(-104, transfer("1000000001", "1000000002", "2222", "shop", 0).getResponseCode());
        assertEquals(-121, transfer("1000000001", "1000000005", "5555", "ivr", 0).getResponseCode());
        assertEquals(-102, transfer("1000000001", "1000000002", "2222", "ivr", 2001).getResponseCode());
        IvrsBalanceTransferRequestInfo ivrs = new IvrsBalanceTransferRequestInfo();
        ivrs.setSerialId("999999");
        ivrs.setNewAccountNumber("1000000002");
        ivrs.setNewAccountPassword("2222");
        ivrs.setMerchantType("ivr");
        assertEquals(-119, service.transferBalanceIvrs(sessionId, ivrs).getResponseCode());
        // 1000000002 still shows its seed figures of 2000 available and 500 used, so no rejected
        // transfer moved any money.
        assertFigures("1000000002", 2000, 500, 0);
    }

    @Test
    public void aRevertedTransferGoesBackToTheSource() {
        TransactionConfirmationInfo response = transfer("1000000001", "1000000002", "2222", "ivr", 800);
        assertFigures("1000000002", 1200, 500, 800);
        // A transfer is closed under the receiving account: reverting under the source gets -103,
        // while reverting under 1000000001 returns the 800 so that both accounts show their seed
        // figures.
        assertEquals(-103, close("1000000002", response.getTransactionConfirmationID(), false));
        assertEquals(0, close("1000000001", response.getTransactionConfirmationID(), false));
        assertFigures("1000000002", 2000, 500, 0);
        assertFigures("1000000001", 5000, 0, 0);
    }

    @Test
    public void theDataFileOutlivesTheServiceAndLeavesTheSeed() throws Exception {
        String id = transaction("1000000001", 700, 2, "ivr").getTransactionConfirmationID();
        // A second instance confirms an id opened by the first, so open operations and balances
        // are held outside the service object.
        DefaultCVMSServiceImpl restarted = new DefaultCVMSServiceImpl();
        TransactionConfirmationInfo request = new TransactionConfirmationInfo();
        request.setAccountNumber("1000000001");
        request.setTransactionConfirmationID(id);
        assertEquals(0, restarted.confirmTransaction(sessionId, request).getResponseCode());
        // Confirming the 700 debit through the second instance shows up through the first: 5000
        // becomes 4300 available and 700 used.
        assertFigures("1000000001", 4300, 700, 0);
        InputStream seed = getClass().getClassLoader().getResourceAsStream("CVMSSeedData.txt");
        String text = new String(seed.readAllBytes(), "UTF-8");
        seed.close();
        // The seed resource still holds the original voucher line after the confirmation, so the
        // service writes its changes somewhere other than the seed resource it starts from.
        assertEquals(true, text.contains("voucher|1000000001|1111|ivr|ACTIVE|5000|0|0|"));
    }
}
