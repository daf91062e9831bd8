/*
 * Hands out an ICVMSService instance from whatever implementation is plugged in.
 */
package jisp.cvms.webservice;

public interface ICVMSServiceProvider {
    public ICVMSService getServiceInstance();
}
