/*
 * Numbered sub-document that D_AdmItmSel attaches under CRI, holding three elements. It implements
 * C_AdmItmSel, so the names are used unqualified, unlike in DS_Att_Doc.
 */
package un.broker.admitmsel;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

public class  DS_Cri_Doc extends KNumberedSubDocument implements C_AdmItmSel {

	@Override
	public boolean isEmpty() {
		throw new UnsupportedOperationException("Unimplemented method 'isEmpty'");
	}

	@Override
	public void define_DataModel() {

		add(KEY_ITM_NBR);
		add(CRI_COD);
		add(CRI_DOC);
    }

	@Override
	public void define_DocumentRules(KDocumentInterface d) {

	}
}
