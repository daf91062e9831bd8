/*
 * Axis client service that builds SOAP stubs for ICVMSService against a fixed endpoint address or
 * a supplied URL. The no-argument getCVMSService parses the fixed address and delegates to the URL
 * overload. The URL overload creates a CVMSServiceSoapBindingStub with this locator as its owning
 * service. getPort serves the generic JAX-RPC lookup.
 */
package jisp.cvms.webservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

public class ICVMSServiceServiceLocator extends Service
    implements jisp.cvms.webservice.ICVMSServiceService
{
    public ICVMSServiceServiceLocator()
    {
    }

    // Use to get a proxy class for CVMSService
    private final String CVMSService_address = "http://cvms-host.example/axis/services/CVMSService";

    public String getCVMSServiceAddress()
    {
        return CVMSService_address;
    }

    public ICVMSService getCVMSService()
        throws ServiceException
    {
        URL endpoint;
        try
        {
            endpoint = new URL(CVMSService_address);
        }
        catch(MalformedURLException e)
        {
            // A malformed address yields null rather than an exception, so callers must check for
            // null.
            return null;
        }
        return getCVMSService(endpoint);
    }

    public ICVMSService getCVMSService(URL portAddress)
        throws ServiceException
    {
        try
        {
            return new CVMSServiceSoapBindingStub(portAddress, this);
        }
        catch(AxisFault fault)
        {
            // A stub that fails to construct also gives null.
            return null;
        }
    }


    public Remote getPort(Class serviceEndpointInterface)
        throws ServiceException
    {
        try
        {
            // Matches only when the argument is ICVMSService or a subtype of it; any other
            // interface falls through to the exception below.
            if(jisp.cvms.webservice.ICVMSService.class.isAssignableFrom(serviceEndpointInterface))
            {
                return new CVMSServiceSoapBindingStub(new URL(CVMSService_address), this);
            }
        }
        catch(Throwable t)
        {
            // Any failure, such as a bad address or stub construction, is wrapped in a
            // ServiceException.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface != null ? serviceEndpointInterface.getName() : "null"));
    }
}
