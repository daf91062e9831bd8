/*
 * Service interface for obtaining the CVMS endpoint address and an ICVMSService proxy, optionally
 * at a given URL.
 */
package jisp.cvms.webservice;

public interface ICVMSServiceService extends javax.xml.rpc.Service {
    public java.lang.String getCVMSServiceAddress();

    public ICVMSService getCVMSService() throws javax.xml.rpc.ServiceException;

    public ICVMSService getCVMSService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
