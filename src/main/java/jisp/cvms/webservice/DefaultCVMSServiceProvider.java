package jisp.cvms.webservice;

import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

/**
 * This class is used to get CVMS Service Provider from property file. The property file name 
 * should supplied to getCVMSServiceInstance(String) method
 * 
 */
public class DefaultCVMSServiceProvider
{

    public DefaultCVMSServiceProvider()
    {
    }
    /**
	 * This method is used to create the instance of ICVMSServiceProvider and
     * then calls its getServiceInstance to get the instance of ICVMSService
	 * 
	 */
    protected ICVMSService getCVMSServiceByProvider(String strClassName)
    {
        // Two steps: the named class must implement ICVMSServiceProvider with a no-argument
        // constructor, and its getServiceInstance supplies the service. Creation failures give
        // null.
        ICVMSServiceProvider serviceProvider=null;
        ICVMSService service=null;
        try {
            Class cls = Class.forName(strClassName);
            serviceProvider=(ICVMSServiceProvider)cls.newInstance();
        } catch (Exception e) {
            System.out.println("Error while creating CVMS Service Provider instance: " + e);
        }
        if(serviceProvider != null)
            service = serviceProvider.getServiceInstance();
        if(service == null)
            System.out.println("CRITICAL ERROR: CVMS Service Instance failed to create from provider " + strClassName);

        return service;
    }

    /**
	 * This method calls getCVMSServiceInstance method with property file name (CVMSWebService)
	 * 
	 */
    public ICVMSService getCVMSServiceInstance()
    {
        // Reads CVMSWebService.properties, not the CVMS.properties used by
        // DefaultCVMSServiceImplProvider.
        return getCVMSServiceInstance("CVMSWebService");
    }

    /**
	 * This method is used to read from the property file for service interface type
	 * can be Local, Remote or Dummy and then passes this to getCVMSServiceByProvider method 
	 * which is used to get implementation of that.
	 * 
	 */
    public ICVMSService getCVMSServiceInstance(String strProperty)
    {
        // Missing, blank or unrecognised values all select LocalService. Matching ignores case and
        // surrounding spaces, so " remoteservice " picks the client provider.
        String strType = getPropertyValue(strProperty, "ServiceInterface");
        if (strType == null || strType.trim().length() == 0) {
            System.out.println("ServiceInterface not available from property " + strProperty + ". Default value (LocalService) will be used.");
            strType = "LocalService";
        }

        // Needed because a value with surrounding spaces passes the blank check above but would
        // match none of the names.
        strType = strType.trim();
        String strDriver;
        if (strType.equalsIgnoreCase("LocalService"))
            strDriver = "jisp.cvms.webservice.server.LocalCVMSServiceProvider";
        else if (strType.equalsIgnoreCase("RemoteService"))
            strDriver = "jisp.cvms.webservice.client.CVMSClientServiceProvider";
        else if (strType.equalsIgnoreCase("DummyService"))
            strDriver = "jisp.cvms.webservice.server.DummyCVMSServiceProvider";
        else {
            System.out.println("Invalid Driver Type " + strType + ", using default: LocalService");
            strDriver = "jisp.cvms.webservice.server.LocalCVMSServiceProvider";
        }

        System.out.println("Driver: " + strDriver);
        return getCVMSServiceByProvider(strDriver);
    }

    /**
	 * This method is used to get the specified property value from the
	 * specified property file.
	 * 
	 */
    private String getPropertyValue(String strFileName, String strKey)
    {
        // Same lookup as in DefaultCVMSServiceImplProvider: any failure is logged and returns
        // null.
        String strRet = null;
        try
        {
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream(strFileName + ".properties");
            if(inputStream != null)
            {
                PropertyResourceBundle resourceBundle = new PropertyResourceBundle(inputStream);
                inputStream.close();
                strRet = resourceBundle.getString(strKey);
            } else
            {
                System.out.println("Property File : " + strFileName + ".properties not found. ");
            }
        }
        catch(MissingResourceException e)
        {
            System.out.println("Property : " + strKey + " not found in " + strFileName + ".properties");
        }
        catch(Exception ex)
        {
            System.out.println("Exception while getting the " + strKey + " from " + strFileName + ".properies: " + ex);
        }
        return strRet;
    }
}
