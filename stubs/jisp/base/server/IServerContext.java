package jisp.base.server;

/**
 * Stand-in for the JISP server's context, which no package registry serves: the name of the
 * server's init property set and its configuration.
 */
public interface IServerContext {

    public String getInitServerPropertyName();

    public IConfigurationContext getConfigurationContext();
}
