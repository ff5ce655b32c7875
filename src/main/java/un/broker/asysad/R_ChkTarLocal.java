/*
 * Validates an item's HS code against UN_TAR_TAB and, when a row matches, copies its description
 * into the goods description and sets up three supplementary-unit rows from its unit codes. apply
 * skips disabled fields, the View operation and a fixed list of operation class names. It builds
 * the lookup key from NB1, split 6+2, and, depending on the Client.tar.config.NP setting, from
 * NB2. Rows come from the verifier VerifierDelegator returns, and isAref tells getColumn which Row
 * type to read. One instance is shared through sharedInstance, so isAref is state kept between
 * calls.
 */
package un.broker.asysad;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.util.Row;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.ArefHTCompatible;
import un.kernel.core.KDocument;
import un.kernel.core.VerifierDelegator;

/**
 * Checks the HS code of an item against the tariff table and fills in the
 * description and supplementary units.
 */
public class R_ChkTarLocal extends Rule {
    /**
     * Created on the first call to sharedInstance() and returned on every later call.
     */
    private static R_ChkTarLocal  sharedInstance = null;
    public static final R_ChkTarLocal  sharedInstance(){
        if (null == sharedInstance)
            sharedInstance = new R_ChkTarLocal();
        return sharedInstance;
    }
    /**
     * Set from the document at the start of every apply and read by getColumn while that same
     * apply reads the lookup row.
     */
    private boolean isAref=false;
    private R_ChkTarLocal() {
    }

    @Override
	public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        D_asysad doc=(D_asysad)d.getDocument();
        isAref=KDocument.isUsingAref(doc);
        if(!d.isEnabled())
            return;
        if ("View".equals(doc.getStartedOperation().getName())) {
            return;
        }
        // An empty operation class name ends the rule with no check and no error.
        if("".equals(doc.getOperationClassName()))
            return;
        // Each of these operation class names ends the rule before any field is read or changed.
        if ("Release Order (selectivity)".equals(doc.getOperationClassName()) || 
        "Print Release Order".equals(doc.getOperationClassName()) || 
        "Clear".equals(doc.getOperationClassName()) || 
        "Clear declaration".equals(doc.getOperationClassName()) || 
        "Re-route to query".equals(doc.getOperationClassName()) || 
        "Manual Examiner Assignment".equals(doc.getOperationClassName())|| 
        "Cancel".equals(doc.getOperationClassName())) return;
        DS_Itm itm = (DS_Itm) d.getSubDocument();
        if(itm==null){
            return;
        }
        // The check runs only when NB1 or NB2 holds non-blank content; when both are null or
        // blank, nothing is changed and no error is raised.
        if (((itm.ds("TAR").ds("HSC").de("NB1").getContent() != null) && ! itm.ds("TAR").ds("HSC").de("NB1").getContentString().trim().equals("")) ||
        ((itm.ds("TAR").ds("HSC").de("NB2").getContent() != null) && ! itm.ds("TAR").ds("HSC").de("NB2").getContentString().trim().equals("")) ) {
        MessageDestination md1 = itm.ds("TAR").ds("HSC").de("NB1");
        MessageDestination md2 =
            getList(new MessageDestination[] {itm.ds("TAR").ds("HSC").de("NB2"),
                                         itm.ds("TAR").ds("HSC").de("NB1")});
        MessageDestination md; // NB2 is only reported when it is editable
        if (!itm.ds("TAR").ds("HSC").de("NB2").isEnabled())	md = md1;
        else md = md2;
        // Read on every call. When it is not configured, the rule reports an error and
        // stops.
        String np =GlobalConfigUtilities.getProperty("Client.tar.config.NP");
        if(np==null){
            setError(md, lng("Configuration is not set correctly, please contact your administrator"), md, e);
            return;
        }
        boolean exist=false;
        
        String tar_nb1 = itm.ds("TAR").ds("HSC").de("NB1").getString("");
        String tar_nb2 = itm.ds("TAR").ds("HSC").de("NB2").getString("");
        
        // NB1 must be exactly eight characters because the key below cuts it at 0-6 and 6-8; for
        // example "84713000" gives HS6_COD "847130" and TAR_PR1 "00".
        if(tar_nb1.length()!=8){
            setError(md, lng("HS code incorrect"), md, e);
            return;
        }
        ArefHTCompatible verifier =
            VerifierDelegator.getVerifier(doc);
        Date wde = (Date)itm.getDocument().ds("PTY").de("WDE").getContent();
        String tar_pr2 = itm.ds("TAR").ds("HSC").de("NB2").getString("");
        
        // NP "2" or "3" sets a minimum NB2 length; for example with NP "3" an NB2 of "12" is
        // rejected. Other NP values put no length limit on NB2 here.
        if(("2".equals(np) && tar_pr2.length()<2) ||("3".equals(np) && tar_pr2.length()<3)){
            setError(md, lng("HS code incorrect, HS2 mandatory"), md, e);
            return;
        }
	  
	    	    String[] colName=null;
        Object[] colValue=null;
        // Any NP other than "0" adds TAR_PR2 to the key, so NB2 must match as well; with "0" only
        // the eight characters of NB1 are matched.
        if(!"0".equals(np)){
            colName =new String[] { "HS6_COD", "TAR_PR1", "TAR_PR2" };
            colValue =
                    new Object[] { itm.ds("TAR").ds("HSC").de("NB1").getContentString().substring(0,6),
                                   itm.ds("TAR").ds("HSC").de("NB1").getContentString().substring(6,8), tar_pr2};
        }else{
            colName =new String[] { "HS6_COD", "TAR_PR1" };
            colValue =
                    new Object[] { itm.ds("TAR").ds("HSC").de("NB1").getContentString().substring(0,6),
                                   itm.ds("TAR").ds("HSC").de("NB1").getContentString().substring(6,8)};
        }
        
// calculate Supplementary Quantity if enabled
        boolean calculateSupQty = "Y".equals(GlobalConfigUtilities.getProperty("Client.AW.asysad.SupplementaryValueCalculation.enabled"));
        // Ends as the highest row, 2 or 3, whose unit code is in the configured UOM list, or 0
        // when neither is; row 1 is never ranked.
        int supRnk = 0;
        
    //find the entry in table
    Iterator it =verifier.find("UN_TAR_TAB", wde, colName, colValue);
    String dsc=null,uom1=null,uom2=null,uom3=null;
    // Only the first matching row is read.
    if(it!=null&&it.hasNext()){
        Object rw=it.next();
	    dsc=(String) getColumn(rw, "TAR_DSC");
        uom1 = (String)getColumn(rw, "UOM_COD1");
        uom2 = (String)getColumn(rw, "UOM_COD2");
        uom3 = (String)getColumn(rw, "UOM_COD3");
        
        D_asysad sad = (D_asysad) itm.getDocument();
                KNumberedSubDataSet lin_sds = (KNumberedSubDataSet) sad.ds("LIN");
        // When the document has any LIN entries, only the description is filled, and only if that
        // field is disabled. The supplementary units and NBR are then left unchanged.
        if (lin_sds.countDocuments() > 0) {
                    if (!itm.ds("GDS").de("DSC").isEnabled())
                        itm.ds("GDS").de("DSC").tryToSetContent(dsc);
                    verifier.closeIterator(it);
                    return;
                }
                // Both branches overwrite the description; only the enabled branch may then lock
                // it, when Client.AW.DecStd.HSDesc is "Y" for this document.
                if (!itm.ds("GDS").de("DSC").isEnabled()) {
            itm.ds("GDS").de("DSC").tryToSetContent(dsc);
                } else {
            itm.ds("GDS").de("DSC").tryToSetContent(dsc);
                    if ("Y".equals(GlobalConfigUtilities.getProperty(sad, "Client.AW.DecStd.HSDesc"))) itm.ds("GDS").de("DSC").setEnabled(false);
                }
	    
//supplementary units
	    KNumberedSubDataSet sup = (KNumberedSubDataSet)itm.ds("TAR").ds("SUP");
 // Each of the three rows follows the same pattern: a non-blank tariff unit code is written to
 // COD, which is locked, while QTY stays editable; a null or empty code clears and disables the
 // row. Row 1 has no NAM handling.
 if(uom1!=null && !"".equals(uom1)){				    
	    sup.at(1).de("COD").setEnabled(false);
					    sup.at(1).de("QTY").setEnabled(true);
	    sup.at(1).de("COD").tryToSetContent(uom1.trim());
				    } else {
					    sup.at(1).de("COD").tryToSetContent("");
					    sup.at(1).de("QTY").tryToSetContent("");

					    sup.at(1).de("COD").setEnabled(false);
					    sup.at(1).de("QTY").setEnabled(false);
				    }
 if(uom2!=null && !"".equals(uom2)){
	    sup.at(2).de("COD").setEnabled(false);
	    sup.at(2).de("NAM").setEnabled(false);
					    sup.at(2).de("QTY").setEnabled(true);

	    sup.at(2).de("COD").tryToSetContent(uom2.trim());
                    if (calculateSupQty) {
                        if (isUOMCodeValid(sup.at(2).de("COD").getString("")))
                            supRnk = 2;
                    }
 } else {
					    sup.at(2).de("COD").tryToSetContent("");
					    sup.at(2).de("NAM").tryToSetContent("");
					    sup.at(2).de("QTY").tryToSetContent("");
					    sup.at(2).de("COD").setEnabled(false);
					    sup.at(2).de("NAM").setEnabled(false);
					    sup.at(2).de("QTY").setEnabled(false);
				    }
 if(uom3!=null && !"".equals(uom3)){
	    sup.at(3).de("COD").setEnabled(false);
	    sup.at(3).de("NAM").setEnabled(false);
					    sup.at(3).de("QTY").setEnabled(true);

	    sup.at(3).de("COD").tryToSetContent(uom3.trim());
                    if (calculateSupQty) {
                        if (isUOMCodeValid(sup.at(3).de("COD").getString("")))
                            supRnk = 3;
                    }
 } else {
					    sup.at(3).de("COD").tryToSetContent("");
					    sup.at(3).de("NAM").tryToSetContent("");
					    sup.at(3).de("QTY").tryToSetContent("");
					    sup.at(3).de("COD").setEnabled(false);
					    sup.at(3).de("NAM").setEnabled(false);
					    sup.at(3).de("QTY").setEnabled(false);
				    }
        // With calculation on, NBR gets the rank, for example 3 when both UOM_COD2 and UOM_COD3
        // are in the list, or null when supRnk is 0.
        if (calculateSupQty) {    
            if (supRnk > 0) {
                itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").tryToSetContent(supRnk);
               } else {
                itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").tryToSetContent(null);
               }
               itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").changeOriginalContent();
        } 
    } else {
        // No tariff row matched: NBR is cleared when the calculation is on, and the HS code error
        // is reported on md.
        if (calculateSupQty) {    
            itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").tryToSetContent(null);
            itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").changeOriginalContent();
        }
        setError(md, lng("HS code incorrect"), md, e);
    }
	    if(it!=null)
		verifier.closeIterator(it);
        }
    }

    /**
     * Compares the exact code, without trimming, with each entry of the comma-separated UOM.Codes
     * setting; for example "KGM,LTR" matches "LTR" but not " LTR". The setting is read on every
     * call.
     */
    private boolean isUOMCodeValid(String value) {
        String codes = GlobalConfigUtilities.getProperty("Client.AW.asysad.SupplementaryValueCalculation.UOM.Codes");
        System.out.println("R_ChkTarLocal - UOM.Codes: " + codes);
        String[] stringArray = codes.split(",");
        for (String element : stringArray) {
             if (element.equals(value))
                 return true;
        }
        return false;
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asybrk",property);
    }
    /**
     * Casts the row by isAref, to so.util.Row for Aref verifiers and to HTVerifier.Row otherwise,
     * and reads the column by name.
     */
    private Object getColumn(Object rowIn,String column){
        if(isAref){
            Row row=(Row) rowIn;
            return row.get(column);
        }else{
        	HTVerifier.Row row=(HTVerifier.Row) rowIn;
        return row.get(column);
        }
        
    }
    
}
