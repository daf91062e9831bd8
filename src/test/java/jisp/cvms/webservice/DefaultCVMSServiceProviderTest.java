/*
 * Calls DefaultCVMSServiceProvider.getCVMSServiceInstance with three mode strings and checks what
 * comes back. DummyMode gives a service that echoes request fields, RemoteMode a SOAP stub aimed
 * at the URL in the shipped properties, and any other string the in-process implementation.
 */
package jisp.cvms.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

/**
 * The service that DefaultCVMSServiceProvider picks for each ServiceInterface value. The shipped
 * CVMSWebService.properties, LocalService, is tried through CVMSClient in CVMSClientTest.
 */
public class DefaultCVMSServiceProviderTest {

    @Test
    public void dummyServiceAnswersZeroAndEchoesTheRequest() throws Exception {
        ICVMSService service = new DefaultCVMSServiceProvider().getCVMSServiceInstance("DummyMode");
        LoginResponseInfo login = service.beginSession("anyone", "anything");
        assertEquals(0, login.getResponseCode());
        assertNotNull(login.getSessionInfo().getSessionID());
        TransactionRequestInfo request = new TransactionRequestInfo();
        request.setAccountNumber("42");
        request.setReferenceTransactionID("REF");
        // A made-up session id is accepted, and the reference id REF returns as the confirmation
        // id.
        TransactionConfirmationInfo response = service.doTransaction("no session", request);
        assertEquals(0, response.getResponseCode());
        assertEquals("42", response.getAccountNumber());
        assertEquals("REF", response.getTransactionConfirmationID());
    }

    @Test
    public void remoteServiceIsAStubForTheConfiguredURL() throws Exception {
        ICVMSService service = new DefaultCVMSServiceProvider().getCVMSServiceInstance("RemoteMode");
        Properties shipped = new Properties();
        shipped.load(getClass().getClassLoader().getResourceAsStream("CVMSWebService.properties"));
        assertTrue(service instanceof CVMSServiceSoapBindingStub);
        // Only the stub's endpoint property is compared and no call is made, so no server has to
        // be running.
        assertEquals(shipped.getProperty("CVMSServiceURL"),
                ((CVMSServiceSoapBindingStub) service)._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY));
    }

    @Test
    public void anUnknownModeFallsBackToLocalService() throws Exception {
        // The in-process service uses the same data file as the hosted one, so it is reset before
        // the seed login ivr/ivr123 is tried.
        CVMSTestServer.resetData();
        ICVMSService service = new DefaultCVMSServiceProvider().getCVMSServiceInstance("UnknownMode");
        assertTrue(service instanceof CVMSServiceSoapBindingImpl);
        assertEquals(0, service.beginSession("ivr", "ivr123").getResponseCode());
    }
}
