package jisp.base.server;

/**
 * Stand-in for the JISP server's configuration, which no package registry serves.
 */
public interface IConfigurationContext {

    /**
     * Returns the setting named key, or defaultValue when it is not set.
     */
    public String getStringResource(String key, String defaultValue);
}
