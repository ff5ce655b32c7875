package un.broker.asysad;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

/**
 * One item of the SAD.
 */
public class DS_Itm extends KNumberedSubDocument {

	@Override
	public void define_DataModel() {
	}

	@Override
	public void define_DocumentRules(KDocumentInterface d) {
	}
}
