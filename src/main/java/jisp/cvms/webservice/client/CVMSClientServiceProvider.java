package jisp.cvms.webservice.client;

import java.io.InputStream;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.ICVMSServiceProvider;
import jisp.cvms.webservice.ICVMSServiceServiceLocator;

/**
 * Supplies ICVMSService stubs whose endpoint comes from the CVMSServiceURL key of
 * CVMSWebService.properties on the classpath, not from a command-line argument.
 */
public class CVMSClientServiceProvider implements ICVMSServiceProvider
{
	private String getPropertyValue(String strFileName, String strKey) 
	{
		String strRet = null;
		try
		{
			// A null file name becomes the text "null", so the lookup targets null.properties
			// instead of throwing.
			InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream(strFileName + ".properties");			
		    if (inputStream != null) 
		    {
		    	PropertyResourceBundle resourceBundle	= new PropertyResourceBundle(inputStream);
		    	inputStream.close();
				strRet = resourceBundle.getString(strKey);
		    }
		    else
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

	/**
	 * Builds a new locator and stub on every call. Returns null when the URL is missing or invalid
	 * or the locator fails.
	 */
	public ICVMSService getServiceInstance()
    {
        System.out.println("Creating new Remote Service instance..");
        // A missing file or key leaves strURL null. new URL(null) then throws, and null is
        // returned.
        String strURL = getPropertyValue("CVMSWebService","CVMSServiceURL");
        URL serviceURL = null;
        ICVMSServiceServiceLocator cvmsServiceLocator = new ICVMSServiceServiceLocator();
        try
        {
            serviceURL = new URL(strURL);
        }
        catch(Exception e)
        {
            System.out.println(e);
            System.out.println("Please pass a valid URL.");
            return null;
        }
        ICVMSService cvmsService = null;
        try
        {
            cvmsService = cvmsServiceLocator.getCVMSService(serviceURL);
        }
        catch( Exception e)
        {
            e.printStackTrace();
        }
        
        if(cvmsService == null)
            System.out.println("CVMS Service Instance not availabe");
        
        System.out.println("Service: " + cvmsService);
        return cvmsService;
    }
}
