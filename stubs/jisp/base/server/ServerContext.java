package jisp.base.server;

import eleclipse.util.PropertySupport;

/**
 * Stand-in for the context that a JISP server hands to its helpers, which no package registry
 * serves: it is created with the init server property name, and its configuration answers each
 * setting from a system property of that name, else from JISPServer.properties on the class path,
 * else with the default.
 */
public class ServerContext implements IServerContext, IConfigurationContext {

    private String initServerPropertyName;
    private PropertySupport configuration = new PropertySupport("JISPServer");

    public ServerContext(String initServerPropertyName) {
        this.initServerPropertyName = initServerPropertyName;
    }

    public String getInitServerPropertyName() {
        return initServerPropertyName;
    }

    public IConfigurationContext getConfigurationContext() {
        return this;
    }

    public String getStringResource(String key, String defaultValue) {
        return System.getProperty(key, configuration.getResource(key, defaultValue));
    }
}
