package jisp.cvms.webservice;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Hosts CVMSService with Axis's SimpleAxisServer on a loopback port, once for the whole test run,
 * with the deployment in server-config.wsdd.
 */
public class CVMSTestServer {

    private static String url;

    public static synchronized String getURL() throws Exception {
        if (url == null) {
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            SimpleAxisServer server = new SimpleAxisServer();
            server.setServerSocket(socket);
            server.start(true);
            url = "http://127.0.0.1:" + socket.getLocalPort() + "/axis/services/CVMSService";
        }
        return url;
    }

    /**
     * The client stub for the hosted service, as CVMSClient gets it.
     */
    public static ICVMSService getStub() throws Exception {
        return new ICVMSServiceServiceLocator().getCVMSService(new URL(getURL()));
    }

    /**
     * Drops the data file that CVMS.properties names, so that the next call starts from the seed.
     */
    public static void resetData() {
        new File("cvms-data.txt").delete();
    }

    public static String login(ICVMSService service) throws Exception {
        return service.beginSession("ivr", "ivr123").getSessionInfo().getSessionID();
    }
}
