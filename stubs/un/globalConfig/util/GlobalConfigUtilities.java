/* Stand-in for the host's configuration: JVM system properties. */
package un.globalConfig.util;

public class GlobalConfigUtilities {
	public static String getProperty(String key) {
		return System.getProperty(key);
	}

	public static String getProperty(Object document, String key) {
		return System.getProperty(key);
	}
}
