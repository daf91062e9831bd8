/*
 * Launches CVMSClient as a separate java process for each command and checks its printed output
 * and exit status. Commands against the hosted service pass its URL, and chained commands carry
 * the session id parsed from the login output. One test switches the client to the in-process
 * service with a system property and checks the result over SOAP. Another puts a directory holding
 * its own properties file ahead of the build classes.
 */
package jisp.cvms.webservice.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.CVMSTestServer;
import jisp.cvms.webservice.CashVoucherResponseInfo;

import org.junit.Test;

/**
 * CVMSClient run in its own JVM, as a user runs it, against the Axis-hosted service.
 */
public class CVMSClientTest {

    /**
     * Set by each run from the child's exit status, so it holds only the last run's value.
     */
    private int exitStatus;

    /**
     * Relative to the working directory; JUnit builds a new test instance per test, so the prefix
     * the malformed-URL test adds stays within that test.
     */
    private String classPath = "classes" + File.pathSeparator + "lib" + File.separator + "*";

    /**
     * Runs CVMSClient with the arguments, with the build's class path, and answers what it printed.
     */
    private String run(String... arguments) throws Exception {
        return run(new ArrayList<String>(), arguments);
    }

    private String run(List<String> options, String... arguments) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.addAll(options);
        command.addAll(Arrays.asList("-cp", classPath, CVMSClient.class.getName()));
        command.addAll(Arrays.asList(arguments));
        // Standard error is merged into the returned text, and the output is read to its end
        // before waitFor so the child cannot block on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), "UTF-8");
        exitStatus = process.waitFor();
        return output;
    }

    @Test
    public void withoutArgumentsItPrintsHelpAndExits1001() throws Exception {
        String output = run();
        // Exit code 1001 arrives as 1001 % 256 = 233 where a process status keeps only eight bits.
        assertEquals(1001 % 256, exitStatus);
        assertTrue(output, output.contains("dotransaction <url> <sessionid>"));
        assertTrue(run("bogus", "http://localhost:1/x").contains("Invalid request type: bogus"));
    }

    @Test
    public void commandsPrintFiguresWithCodeDescriptions() throws Exception {
        CVMSTestServer.resetData();
        String url = CVMSTestServer.getURL();
        String login = run("login", url, "ivr", "ivr123");
        assertTrue(login, login.contains("Response Code: 0 [Success]"));
        // "SessionID: " is 11 characters long; the id is the first token after it that has no
        // whitespace.
        String sessionId = login.substring(login.indexOf("SessionID: ") + 11).trim().split("\\s")[0];
        String transaction = run("dotransaction", url, sessionId, "1000000001", "300", "0", "2", "ivr", "ref");
        // After resetData the first transaction gets id T1, which the confirm command then uses.
        assertTrue(transaction, transaction.contains("TransactionConfirmationID: T1"));
        String confirmation = run("confirmtransaction", url, sessionId, "1000000001", "T1");
        assertTrue(confirmation, confirmation.contains("Response Code: 0 [Success]"));
        String balance = run("checkbalance", url, sessionId, "1000000001");
        assertTrue(balance, balance.contains("AvailableAmount: 4700") && balance.contains("UsedAmount: 300"));
        assertTrue(run("logout", url, sessionId).contains("Logout Status: 0"));
        String refused = run("checkbalance", url, sessionId, "1000000001");
        assertTrue(refused, refused.contains("Response Code: -2 [Invalid session]"));
    }

    @Test
    public void localServiceSharesTheServersData() throws Exception {
        CVMSTestServer.resetData();
        List<String> localService = Arrays.asList("-DWebService.Controller.Property=CVMSWebService");
        // The in-process service makes no use of the URL argument; the output names the provider
        // class that was chosen.
        String login = run(localService, "login", "ignored", "ivr", "ivr123");
        assertTrue(login, login.contains("jisp.cvms.webservice.server.LocalCVMSServiceProvider"));
        String sessionId = login.substring(login.indexOf("SessionID: ") + 11).trim().split("\\s")[0];
        run(localService, "dotransaction", "ignored", sessionId, "1000000001", "300", "0", "2", "ivr", "ref");
        AccountStatusRequestInfo request = new AccountStatusRequestInfo();
        request.setAccountNumber("1000000001");
        // The hosted service accepts the session the child opened and shows its 300 in suspense,
        // so both read the same stored state.
        CashVoucherResponseInfo overSoap = CVMSTestServer.getStub().getAccountStatus(sessionId, request);
        assertEquals(0, overSoap.getResponseCode());
        assertEquals(300, overSoap.getSuspenseAmount());
    }

    @Test
    public void aMalformedRemoteServiceURLIsReportedAsNoService() throws Exception {
        File conf = new File("malformed-conf");
        conf.mkdirs();
        Files.write(new File(conf, "CVMSWebService.properties").toPath(),
                "ServiceInterface=RemoteService\nCVMSServiceURL=not-a-url\n".getBytes("UTF-8"));
        // With the directory first, its CVMSWebService.properties is found before the one in
        // classes.
        classPath = conf.getName() + File.pathSeparator + classPath;
        String output = run(Arrays.asList("-DWebService.Controller.Property=on"), "checkbalance", "-", "SID", "1000000001");
        assertTrue(output, output.contains("CRITICAL ERROR: CVMS Service Instance failed to create from provider"));
    }
}
