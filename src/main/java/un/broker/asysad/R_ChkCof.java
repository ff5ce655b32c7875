/*
 * Validates an examiner code typed into a field. The field's document must be a D_asysad outside
 * the "View" operation, and the trimmed code must be non-blank. The code is then looked up in
 * UN_COF_TAB by COF_COD as of the PTY.WDE date, and an error is set on the sibling COF field when
 * no row comes back.
 */
package un.broker.asysad;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.HTVerifier;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * Checks that the examiner code entered exists in the examiner table.
 */
public class R_ChkCof extends Rule {
    R_ChkCof() {
    }
    
    public void apply(KernelEvent e){
        DataField d = e.getDataField();
        D_asysad sad = (D_asysad) d.getDocument();
        if (sad == null) return;
        
        if ("View".equals(sad.getStartedOperation().getName())) return;
        
        DataSet trs = d.getParent();
        // Trimming makes an all-space code count as blank, so it is not checked at all.
        String trs_cof = d.getString("").trim();
        if(trs_cof.equals("")) return;
        
        setOfficer(sad,trs,trs_cof,(Date)sad.ds("PTY").de("WDE").getContent());
    }
    private void setOfficer(D_asysad sad, DataSet trs, String trs_cof, Date wde) {
	String cofTab = "UN_COF_TAB";
    HTVerifier verifier =
        HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(sad);
    Iterator it =
        verifier.find(cofTab, wde,
                      "COF_NAM", "COF_COD",trs_cof);
    // Any single matching row is enough; the row's content is never read.
    if (!it.hasNext())
        setError(trs.de("COF"), lng("Examiner's name is incorrect"),
                                KernelEventConstants.DATA_VERIFY);
    if (it!=null) verifier.closeIterator(it);
	
}
private static String lng(String property) {
    return IntlObj.createMessage("un.asybrk",property);
    }
}
