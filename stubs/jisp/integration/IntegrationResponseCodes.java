package jisp.integration;

/**
 * Stand-in for the JISP integration framework's response-code base class, which no package
 * registry serves. It holds only the codes that this project uses.
 */
public class IntegrationResponseCodes {

    /**
     * The session id is unknown or has ended; a caller logs in again.
     */
    public final static int RESPONSE_INVALID_SESSION = -2;
}
