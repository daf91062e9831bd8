package jisp.cvms.webservice.server;

import eleclipse.util.PropertySupport;

/**
 * Custom property accessor class.<br><br>
 * It reads the CVMSMyAccount.properties file.<br>
 * <br>
 */
public class CVMSSystemClientProperties 
                extends PropertySupport {

    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------

	public CVMSSystemClientProperties() {
		// Default resource name. The proxy does not use it; it calls the other constructor with
		// its init server property name.
		super("CVMSMyAccount");
	}

	/**
	 * Constructs a new property tied to the resource name.
	 * @param propertyResourceName
	 */
	public CVMSSystemClientProperties(String propertyResourceName){
		super(propertyResourceName);
	}

	//----------------------------------------------------------------------
	// Support methods
	//----------------------------------------------------------------------

	/**
	* Returns the CVMSServiceURL's password.
	* Returns a placeholder default if it is not configured
	*
	* @return		String
	*/
	public String getCVMSPassword() {
		return getResource("CVMSPassword", "CVMS_PASSWORD_PLACEHOLDER");
	}

	/**
	* Returns the CVMSServiceURL's user.
	* Returns ivr if it is not configured
	*
	* @return		String
	*/
	public String getCVMSUser() {
		return getResource("CVMSUser", "ivr");
	}

}
