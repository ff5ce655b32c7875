/*
 * Numbered sub-document that D_AdmItmSel attaches under ATT. Its data model is a flat list of nine
 * elements registered in the order shown.
 */
package un.broker.admitmsel;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

public class  DS_Att_Doc extends KNumberedSubDocument {

	@Override
	public boolean isEmpty() {
		throw new UnsupportedOperationException("Unimplemented method 'isEmpty'");
	}
	@Override
	public void define_DataModel() {

		add(C_AdmItmSel.SCAN_EDOC);
		// This element is given as a literal because C_AdmItmSel has no constant for it.
		add("LPCO_EDOC");
		add(C_AdmItmSel.ITM);
		add(C_AdmItmSel.RNK);
		add(C_AdmItmSel.COD);
		add(C_AdmItmSel.NAM);
		add(C_AdmItmSel.AUT);
		add(C_AdmItmSel.REF);
		add(C_AdmItmSel.DAT);
    }

	@Override
	public void define_DocumentRules(KDocumentInterface d) {
	}
}
