/*
 * Copies procedure data from the first item of a D_asysad document to the following items, then
 * fills their blank transport references from item 1. It stops at flow "E", a disabled field or a
 * single item. When the COPYCPC flag is set and item 1 has both EXT and NAT, later items get
 * locked copies of EXT, NAT and QUO. They also get WHS when UN_CP3_TAB gives a nonzero CP3_AGR for
 * NAT and item 1's WHS is non-blank; otherwise those fields are unlocked. Both loops stop at the
 * first empty item.
 */
package un.broker.asysad;

import java.util.Date;
import java.util.Iterator;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.HTVerifier;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_CopyCpc extends Rule {
  private static R_CopyCpc sharedInstance = null;

  private R_CopyCpc() {}

  public static final R_CopyCpc sharedInstance() {
    if (null == sharedInstance)
      sharedInstance = new R_CopyCpc();
    return sharedInstance;
  }

  public void apply(KernelEvent e) {
    String cp3Tab = "UN_CP3_TAB";
    boolean copycpc = false;
    boolean copycmp = false;
    boolean isBlank = false;
    DataField d = e.getDataField();
    DataSet parent = d.getParent();
    D_asysad sad = (D_asysad) d.getDocument();
    if ("E".equals(sad.ds("PTY").de("FLW").getString(""))) return;
    if (!d.isEnabled())
      return;
    DS_Itm itm = (DS_Itm) parent.getParent().getSubDocument();
    KNumberedSubDataSet itm_sds = (KNumberedSubDataSet) sad.ds("ITM");
    if (itm_sds.countDocuments() == 1)
        return;
    itm = (DS_Itm) itm_sds.getDocument(1);
    String firstConcessionCmp = itm.ds("LNK").ds("PRV").de("WHS").getString("").trim();
    String firstExt = itm.ds("TAR").ds("PRC").de("EXT").getString("").trim();
    String firstNat = itm.ds("TAR").ds("PRC").de("NAT").getString("").trim();
    String firstQuo = itm.ds("TAR").de("QUO").getString("").trim();
    String bolRef = itm.ds("LNK").de("TPT").getString("").trim();
    // A blank EXT or NAT on item 1 turns copying off, so the later items are unlocked instead.
    if("".equals(firstExt) || "".equals(firstNat)) isBlank=true;
    if (sad.de("COPYCPC").getBoolean(false))	copycpc = true;
    if(copycpc) {
    	HTVerifier verifier1 = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(sad);
        Iterator it1 = verifier1.find(cp3Tab,(Date)sad.ds("PTY").de("WDE").getContent(),"CP3_AGR", "CP3_COD",firstNat);
        if(it1.hasNext()){
        	String cp3Agr = (String)it1.next();
        	if(cp3Agr != null){
        		// CP3_AGR is read as an integer; for example "1" with a non-blank WHS turns on
        		// copying of WHS, while "0" does not.
        		int cp3AgrValue = Integer.parseInt(cp3Agr);
        		if( cp3AgrValue != 0 && firstConcessionCmp != null && !firstConcessionCmp.equals("") ) {
        			copycmp=true;
        		}
        	}
        }
        if(it1!=null)
        	verifier1.closeIterator(it1);
    }
    for (int i = 2; i <= itm_sds.countDocuments(); i++) {
      itm = (DS_Itm) itm_sds.getDocument(i);
      // Items after the first empty one are left untouched.
      if (itm.isEmpty())
        break;
      if(!isBlank && copycpc){
    	if(copycmp){  
    		itm.ds("LNK").ds("PRV").de("WHS").setString(firstConcessionCmp);
    		itm.ds("LNK").ds("PRV").de("WHS").setEnabled(false);
    	}
      itm.ds("TAR").ds("PRC").de("EXT").setString(firstExt);
      itm.ds("TAR").ds("PRC").de("EXT").setEnabled(false);
      itm.ds("TAR").ds("PRC").de("NAT").setString(firstNat);
      itm.ds("TAR").ds("PRC").de("NAT").setEnabled(false);
      itm.ds("TAR").de("QUO").setString(firstQuo);
      itm.ds("TAR").de("QUO").setEnabled(false);
      }
      else {//set cpc fields enabled
        // Unlocking does not clear values copied by an earlier run.
        itm.ds("LNK").ds("PRV").de("WHS").setEnabled(true);
        itm.ds("TAR").ds("PRC").de("EXT").setEnabled(true);
        itm.ds("TAR").ds("PRC").de("NAT").setEnabled(true);
        itm.ds("TAR").de("QUO").setEnabled(true);
      }
    }
    itm = (DS_Itm) itm_sds.getDocument(1);
    bolRef = itm.ds("LNK").de("TPT").getString("").trim();
    // From here isBlank tells whether item 1's transport reference is blank.
    isBlank = "".equals(bolRef);
    for (int i = 2; i <= itm_sds.countDocuments(); i++) {
      itm = (DS_Itm) itm_sds.getDocument(i);
      if (itm.isEmpty())
        break;
      // Only an empty reference is filled, and only on item 2, items where i%3 == 2 or items with
      // an HS code; for example item 4 without NB1 keeps a blank reference.
      if(!isBlank && (!"".equals(itm.ds("TAR").ds("HSC").de("NB1").getString("")) || i==2 || i%3 == 2) && "".equals(itm.ds("LNK").de("TPT").getString("")))
    	  itm.ds("LNK").de("TPT").setString(bolRef);
    }
  }
}
