/*
 * Declares the inspection act document under the name InspAct.
 */
package un.broker.inspact;

import un.kernel.core.KDocument;

/**
 * Inspection act document
 *
 */
public class D_InspAct extends KDocument {

	public D_InspAct(){
		super("InspAct");
	}
}
