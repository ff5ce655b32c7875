/*
 * Shapes each TAR/SUP line as code, name and quantity fields, which the tariff check fills; it has
 * no rules of its own.
 */
package un.broker.asysad;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

/**
 * One supplementary unit line of an item.
 */
public class DS_Sup extends KNumberedSubDocument {

	@Override
	public void define_DataModel() {
		add("COD");
		add("NAM");
		add("QTY");
	}

	@Override
	public void define_DocumentRules(KDocumentInterface d) {
	}
}
