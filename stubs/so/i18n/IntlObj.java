/* Stand-in for the host kernel (see README): a text key in a resource bundle. */
package so.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class IntlObj {
	private final String bundle;
	private final String key;

	public IntlObj(String bundle, String key) {
		this.bundle = bundle;
		this.key = key;
	}

	/** The key's text in the bundle, or the key itself when there is no bundle or no such key. */
	public static String createMessage(String bundle, String key) {
		try {
			return ResourceBundle.getBundle(bundle).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public String toString() {
		return createMessage(bundle, key);
	}
}
