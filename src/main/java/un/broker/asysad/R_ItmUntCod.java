package un.broker.asysad;

import java.util.Date;
import java.util.Iterator;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.ArefHTCompatible;
import un.kernel.core.ArefHTRow;
import un.kernel.core.VerifierDelegator;

/**
 * <p>Title: un.broker.asysad.R_ItmUntCod.java</p>
 * <p>Description: Sets the number of units of an item from the unit code.</p>
 */
public class R_ItmUntCod extends Rule {
	
	private static R_ItmUntCod sharedInstance = null;
	
	private R_ItmUntCod() {
		;
	}

    /**
     * Returns the one instance shared by all callers, created on the first call.
     */
    public static final R_ItmUntCod sharedInstance() {
        if (null == sharedInstance) {
            sharedInstance = new R_ItmUntCod();
        }
        return sharedInstance;
    }
    
	public void apply(KernelEvent e) {
		
		boolean calculateSupQty = "Y".equals(GlobalConfigUtilities.getProperty("Client.AW.asysad.SupplementaryValueCalculation.enabled"));
		// The rule does nothing unless the property is exactly "Y"; a missing property or any
		// other value turns it off.
		if(!calculateSupQty){
			return;
		}
		
		DataField d = e.getDataField();
		
		if(isEmpty(d)){
			return;
		}
		
		DS_Itm itm;
		
		itm = (DS_Itm)d.getSubDocument();
	    
	    if (itm == null) {
	    	return;
	    }
	    
	    D_asysad sad = (D_asysad) d.getDocument();
	    
	    if ( sad == null ) {
	    	return;
	    }
	    
	    setUnitTypeQuantity(sad, itm);
	    
	}
	
	/**
	 * Looks up the item's unit code in UN_UNT_TAB as of the WDE date and writes the number from
	 * UNT_DSC2 into UNT/NBR.
	 */
	private void setUnitTypeQuantity(D_asysad sad, DS_Itm itm) {
		
		ArefHTCompatible verifier = VerifierDelegator.getVerifier(sad);
						
		Date wde = (Date) sad.ds("PTY").de("WDE").getContent();
				
		// Initialize the fields handled
		DataField unt_cod = itm.ds("TAR").ds("IVU").ds("UNT").de("COD");
		DataField unt_nbr = itm.ds("TAR").ds("IVU").ds("UNT").de("NBR");
				
		// get the unit code of the item
		String cod = unt_cod.getString("").trim();
		if(cod.equals("")){
			return;
		}
		int unt_int = 0;
				
		Iterator it = verifier.find("UN_UNT_TAB", wde, new String[] {"UNT_COD"}, new Object[] {cod});

	    // The first row with a non-empty UNT_DSC2 wins and later rows are ignored.
	    // Integer.parseInt throws if the text is not a whole number; the iterator is closed still.
	    try {
	    while(it.hasNext()) { 
	    	ArefHTRow row = VerifierDelegator.getRow(it.next());
	    	if(row.get("UNT_DSC2") == null){
	    		continue;
	    	}
	    	String dsc2 = (String) row.get("UNT_DSC2");
	    	if(!dsc2.equals("")){
	    		unt_int = Integer.parseInt(dsc2);
	    		System.out.println("In R_ItmUntCod in dsc2 "+dsc2);
	    		break;
	    	}
	    }
	    } finally {
	    if ( it != null) {
	      verifier.closeIterator( it );
	    }
	    }

		// set the value obtained to unt_nbr and lock it, otherwise clear it for input
		if ( unt_int != 0 ) {
			unt_nbr.tryToSetContent( unt_int );
			unt_nbr.changeOriginalContent();
			unt_nbr.setEnabled( false );
		}
		else{
			unt_nbr.tryToSetContent(null);
			unt_nbr.setEnabled( true );
		}
	}	
	
	private boolean isEmpty(DataField d) {
		// Empty means no field, no content, or content equal to the empty string.
		if(d==null || d.getContent() == null || "".equals(d.getContent())){
			return true;
		}
		return false;
	}
}
