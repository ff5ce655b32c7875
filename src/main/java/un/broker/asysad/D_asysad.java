package un.broker.asysad;

import un.kernel.core.KDocument;

/**
 * Goods declaration (SAD) document
 *
 */
public class D_asysad extends KDocument {

	public D_asysad(){
		super("asysad");
	}
}
