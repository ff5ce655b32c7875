package un.broker.asysad;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

/**
 * One line of the SAD's LIN and of an item's TAX/LIN, with the fields the tax lines copy.
 */
public class DS_Lin extends KNumberedSubDocument {

	@Override
	public void define_DataModel() {
		add("COD");
		add("BSE");
		add("RAT");
		add("AMT");
		add("MOP");
		add("TYP");
	}

	@Override
	public void define_DocumentRules(KDocumentInterface d) {
	}
}
