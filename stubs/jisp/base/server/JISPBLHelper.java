package jisp.base.server;

/**
 * Stand-in for the JISP server's business-logic helper base, which no package registry serves. It
 * keeps the server context and prints log lines to standard output.
 */
public class JISPBLHelper {

    private IServerContext serverContext;

    public JISPBLHelper(IServerContext context) {
        this.serverContext = context;
    }

    public IServerContext getServerContext() {
        return serverContext;
    }

    /**
     * Prints the message with its level, as given by eleclipse.util.db.AbstractBaseHelper.
     */
    public void println(String message, int level) {
        System.out.println("[" + level + "] " + message);
    }
}
