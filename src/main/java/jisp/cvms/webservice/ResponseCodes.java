/*
 * Makes the CVMSResponseCodes members reachable under this package through an empty subclass.
 */
package jisp.cvms.webservice;

import jisp.cvms.CVMSResponseCodes;

public class ResponseCodes extends CVMSResponseCodes {
}
