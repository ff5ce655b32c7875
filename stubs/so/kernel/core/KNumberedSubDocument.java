/* Stand-in for the host kernel (see README): one numbered item of a KNumberedSubDataSet. */
package so.kernel.core;

import so.kernel.core.interfaces.KDocumentInterface;

public abstract class KNumberedSubDocument extends DataSet {
	public abstract void define_DataModel();

	public abstract void define_DocumentRules(KDocumentInterface document);
}
