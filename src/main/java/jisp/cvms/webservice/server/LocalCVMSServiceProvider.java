package jisp.cvms.webservice.server;

import jisp.cvms.webservice.CVMSServiceSoapBindingImpl;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.ICVMSServiceProvider;

/**
 * The LocalService provider: the service in this process, the same implementation that the SOAP
 * binding forwards to, with no SOAP between.
 */
public class LocalCVMSServiceProvider implements ICVMSServiceProvider {

    public ICVMSService getServiceInstance() {
        System.out.println("Creating new Local Service instance..");
        return new CVMSServiceSoapBindingImpl();
    }
}
