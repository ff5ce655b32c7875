/*
 * Copies item 1's transport reference (LNK.TPT) to the later items of a D_asysad document unless
 * the flow PTY.FLW is "E". When the reference is non-blank and the single-BOL flag TPT.SBL is
 * true, or cannot be read, each later item's field is locked. Otherwise the field is cleared and
 * unlocked.
 */
package un.broker.asysad;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_CopyBolRef extends Rule{
  private static R_CopyBolRef sharedInstance = null;
  private R_CopyBolRef() {}
  public static final R_CopyBolRef sharedInstance(){
    if (null == sharedInstance)
      sharedInstance = new R_CopyBolRef();
    return sharedInstance;
  }

  public void apply(KernelEvent e){
    DataField d = e.getDataField();
    D_asysad sad = (D_asysad) d.getDocument();
    if ("E".equals(sad.ds("PTY").de("FLW").getString(""))) return;

    boolean isBlank=false;

    KNumberedSubDataSet itm_sds = (KNumberedSubDataSet)sad.ds("ITM");
    DS_Itm itm = (DS_Itm)itm_sds.getDocument(1);
    String bolRef = itm.ds("LNK").de("TPT").getString("").trim();
    boolean singleBol=true;
    try{
    	singleBol= sad.ds("TPT").de("SBL").getContentBoolean();
    }catch(Exception e1){ //if Bol single field is missing => default true
    	
    }
    if("".equals(bolRef)) isBlank=true;
    for(int i=2;i<=itm_sds.countDocuments();i++){
      itm = (DS_Itm)itm_sds.getDocument(i);
      
      if(!isBlank && singleBol){
    	  itm.ds("LNK").de("TPT").setEnabled(false);
    	  // The value is written on item 2, on items where i%3 == 2 (5, 8, ...) and on items with
    	  // an HS code; other locked items keep their current value.
    	  if(!"".equals(itm.ds("TAR").ds("HSC").de("NB1").getString("")) || i==2 || i%3 == 2) {
    	  				itm.ds("LNK").de("TPT").setString(bolRef);
    	  }
      }
      else {
    	  itm.ds("LNK").de("TPT").setString("");
    	  itm.ds("LNK").de("TPT").setEnabled(true);
      }
    }
  }



}
