/* Stand-in for the host kernel (see README). */
package un.kernel.util;

import java.util.Locale;

import un.kernel.core.KDocument;

public class AWClientTranslator {
	/** Gives the document the default locale. */
	public static void setLocale(KDocument document) {
		document.setLocale(Locale.getDefault());
	}
}
