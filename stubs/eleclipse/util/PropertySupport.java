package eleclipse.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the framework's property accessor, which no package registry serves. It reads
 * "&lt;resource name&gt;.properties" from the class path at each lookup.
 */
public class PropertySupport {

    private String resourceName;

    public PropertySupport(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Returns the value of key, or defaultValue when the file, the key or the read fails.
     */
    public String getResource(String key, String defaultValue) {
        Properties properties = new Properties();
        try {
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream(resourceName + ".properties");
            if (inputStream == null) {
                System.out.println("Property File : " + resourceName + ".properties not found. ");
                return defaultValue;
            }
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            System.out.println("Exception while getting the " + key + " from " + resourceName + ".properties: " + e);
            return defaultValue;
        }
        return properties.getProperty(key, defaultValue);
    }
}
