/* Stand-in for the host kernel (see README): numbered items, from 1, made from a prototype's class. */
package so.kernel.core;

import so.kernel.core.interfaces.KDocumentInterface;

public class KNumberedSubDataSet extends DataSet {
	private final KNumberedSubDocument prototype;
	private int count;

	KNumberedSubDataSet(KNumberedSubDocument prototype) {
		this.prototype = prototype;
	}

	/** Item i, making the items up to i that do not exist yet. */
	public KNumberedSubDocument at(int i) {
		while (count < i) {
			KNumberedSubDocument item;
			try {
				item = prototype.getClass().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			put(String.valueOf(++count), item);
			item.define_DataModel();
			item.define_DocumentRules((KDocumentInterface) getDocument());
		}
		return (KNumberedSubDocument) ds(String.valueOf(i));
	}

	public KNumberedSubDocument getDocument(int i) {
		return at(i);
	}

	public int countDocuments() {
		return count;
	}

	public void copyFrom(DataSet source) {
		if (source instanceof KNumberedSubDataSet items && items.count > 0)
			at(items.count);
		super.copyFrom(source);
	}
}
