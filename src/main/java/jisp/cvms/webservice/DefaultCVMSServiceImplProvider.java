package jisp.cvms.webservice;

import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

/**
 * This class is used to get CVMS Service implementation from property file. The property file name 
 * should supplied to getCVMSServiceImplInstance(String) method
 * or getCVMSServiceImplInstance() can be used which returns implementation from CVMS.properties
 * and key name as CVMSServiceImplClass
 * 
 */
public class DefaultCVMSServiceImplProvider {

    public DefaultCVMSServiceImplProvider() {
    }

    /**
	 * This method is used to create the instance of ICVMSService
	 * 
	 */
    protected ICVMSService getCVMSServiceByClassName(String strClassName) {
        // Returns null, never throws, when the class cannot be found, created or cast; callers
        // must check for null.
        ICVMSService service = null;

        try {
            // The named class needs a public no-argument constructor and must implement
            // ICVMSService, otherwise the failure is caught below.
            Class cls = Class.forName(strClassName);
            service = (ICVMSService) cls.newInstance();
        } catch (Exception e) {
            System.out.println("Error while creating CVMS Service instance: " + e);
        }

        if (service == null) {
            System.out.println("CRITICAL ERROR: CVMS Service Instance failed to create for class " + strClassName);
        }

        return service;
    }

    /**
	 * This method calls getCVMSServiceImplInstance method with property file name (CVMS)
	 * 
	 */
    public ICVMSService getCVMSServiceImplInstance() {
        return getCVMSServiceImplInstance("CVMS");
    }

    /**
	 * This method is used to get the ICVMSService driver name 
	 * from the specified property file and then creates the instance
	 * of ICVMS service and returns the same 
	 * 
	 */
    public ICVMSService getCVMSServiceImplInstance(String strProperty) {
        // Read from "<strProperty>.properties" on the class path. A missing file, missing key or
        // read error all give null and select the default class. An empty value is not null and
        // goes on to Class.forName.
        String strDriver = getPropertyValue(strProperty, "CVMSServiceImplClass");
        if (strDriver == null) {
            // The message names CVMS.properties even when another file name was passed.
            System.out.println("CVMS Service driver name not found in CVMS.properties. Using default driver.");
            strDriver = getDefaultCVMSServiceClassName();
        }
        return getCVMSServiceByClassName(strDriver);
    }

    /**
     * This method is used to get the default ICVMService
     * implementation class name
     */
    protected String getDefaultCVMSServiceClassName() {
        // Protected so a subclass can change the fallback class without touching the property
        // lookup.
        return "jisp.cvms.webservice.server.DefaultCVMSServiceImpl";
    }

    /**
	 * This method is used to get the specified property value from the
	 * specified property file.
	 * 
	 */
    private String getPropertyValue(String strFileName, String strKey) {
        String strRet = null;

        try {
            // Looked up through the class loader of the runtime class, so a subclass loaded
            // elsewhere searches its own class path.
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream(strFileName + ".properties");
            if (inputStream != null) {
                PropertyResourceBundle resourceBundle = new PropertyResourceBundle(inputStream);
                inputStream.close();
                // getString throws MissingResourceException for an absent key, which is turned
                // into null below.
                strRet = resourceBundle.getString(strKey);
            } else {
                System.out.println("Property File : " + strFileName + ".properties not found. ");
            }
        } catch (MissingResourceException e) {
            System.out.println("Property : " + strKey + " not found in " + strFileName + ".properties");
        } catch (Exception ex) {
            System.out.println("Exception while getting the " + strKey + " from " + strFileName + ".properies: " + ex);
        }
        return strRet;
    }

}
