package jisp.cvms.webservice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import jisp.base.server.ServerContext;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.CVMSTestServer;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.SessionInfo;

import org.junit.Before;
import org.junit.Test;

/**
 * CVMSRemoteProxy with the shipped CVMSMyAccount login, against the Axis-hosted service.
 */
public class CVMSRemoteProxyTest {

    private AccountStatusRequestInfo request = new AccountStatusRequestInfo();

    @Before
    public void setUp() throws Exception {
        CVMSTestServer.resetData();
        System.setProperty("CVMSMyAccount.CVMSServiceURL", CVMSTestServer.getURL());
        System.setProperty("BadLogin.CVMSServiceURL", CVMSTestServer.getURL());
        request.setAccountNumber("1000000001");
    }

    @Test
    public void itLogsInByItself() throws Exception {
        CashVoucherResponseInfo response = new CVMSRemoteProxy(new ServerContext("CVMSMyAccount")).getAccountStatus(request);
        assertEquals(0, response.getResponseCode());
        assertEquals(5000, response.getAvailableAmount());
    }

    @Test
    public void anEndedSessionIsReplacedByANewLogin() throws Exception {
        CVMSRemoteProxy proxy = new CVMSRemoteProxy(new ServerContext("CVMSMyAccount"));
        String first = proxy.getCVMSSessionID();
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setSessionID(first);
        assertEquals(0, CVMSTestServer.getStub().endSession(sessionInfo));

        assertEquals(0, proxy.getAccountStatus(request).getResponseCode());
        assertNotEquals(first, proxy.getCVMSSessionID());
    }

    @Test
    public void itGivesUpAfterThreeFailedLogins() throws Exception {
        final int[] logins = new int[1];
        CVMSRemoteProxy proxy = new CVMSRemoteProxy(new ServerContext("BadLogin")) {
            public synchronized SessionInfo beginSession(String userId, String password) {
                logins[0]++;
                return super.beginSession(userId, password);
            }
        };
        assertNull(proxy.getAccountStatus(request));
        assertEquals(3, logins[0]);
    }
}
