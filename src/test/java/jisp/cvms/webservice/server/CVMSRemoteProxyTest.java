/*
 * Runs CVMSRemoteProxy against the hosted service under two ServerContext names whose URL
 * properties setUp points at the test server. The tests cover a first call that logs in by itself
 * and a new login after the session is ended elsewhere. They also cover the limit of three failed
 * logins, and a malformed URL that yields null or a RemoteException instead of ending the process.
 * A last test uses an endpoint with no listener, where every call must throw. Subclasses that
 * override beginSession count logins or skip the network.
 */
package jisp.cvms.webservice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;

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
        // The properties are named after the context; tests that change them rely on this method
        // setting them back before the next test.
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
        // The session is ended through a separate stub, so the proxy learns of it only from its
        // next call.
        assertEquals(0, CVMSTestServer.getStub().endSession(sessionInfo));

        assertEquals(0, proxy.getAccountStatus(request).getResponseCode());
        assertNotEquals(first, proxy.getCVMSSessionID());
    }

    @Test
    public void itGivesUpAfterThreeFailedLogins() throws Exception {
        // An array, so the anonymous subclass can increment the count.
        final int[] logins = new int[1];
        CVMSRemoteProxy proxy = new CVMSRemoteProxy(new ServerContext("BadLogin")) {
            public synchronized SessionInfo beginSession(String userId, String password) {
                logins[0]++;
                return super.beginSession(userId, password);
            }
        };
        assertNull(proxy.getAccountStatus(request));
        // Exactly three login attempts are made before the proxy gives up and returns null.
        assertEquals(3, logins[0]);
    }

    @Test
    public void aMalformedServiceURLIsReportedWithoutEndingTheProcess() throws Exception {
        System.setProperty("CVMSMyAccount.CVMSServiceURL", "not-a-url");
        ServerContext context = new ServerContext("CVMSMyAccount");
        assertNull(new CVMSRemoteProxy(context).getAccountStatus(request));
        try {
            // The helper must throw a RemoteException whose message names the bad URL, not return
            // a session.
            new CVMSRemoteProxyBLHelper(context, null).beginSession("ivr", "ivr123");
            fail("no session without a service");
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("not-a-url"));
        }
    }

    @Test
    public void aRequestThatThrewLeavesTheNextOneItsAttempts() throws Exception {
        // Binding and then closing a socket gives a loopback port with nothing listening.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        System.setProperty("CVMSMyAccount.CVMSServiceURL", "http://127.0.0.1:" + socket.getLocalPort() + "/axis/services/CVMSService");
        CVMSRemoteProxy proxy = new CVMSRemoteProxy(new ServerContext("CVMSMyAccount")) {
            // Login always succeeds here without the network, so only the request itself fails.
            public synchronized SessionInfo beginSession(String userId, String password) {
                SessionInfo held = new SessionInfo();
                held.setSessionID("held");
                return held;
            }
        };
        // Four calls, one more than the login limit, and each must throw rather than return.
        for (int call = 1; call <= 4; call++) {
            try {
                proxy.getAccountStatus(request);
                fail("call " + call + " reached no CVMS and threw nothing");
            } catch (RemoteException expected) {
            }
        }
    }
}
