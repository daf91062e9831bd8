package eleclipse.util.db;

/**
 * Stand-in for the framework's base helper, which no package registry serves: only the log levels
 * that this project passes to JISPBLHelper.println.
 */
public abstract class AbstractBaseHelper {

    public final static int DEBUG = 1;
    public final static int ERROR = 3;
}
