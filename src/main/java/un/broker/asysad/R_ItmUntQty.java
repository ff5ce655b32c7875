/*
 * Recomputes an item's supplementary quantity when the configuration flag is exactly "Y". It
 * multiplies the first SUP line's QTY by UNT/NBR and UVL/VLQ and writes the product into the SUP
 * line whose rank is held in IVU/SUP/NBR. This happens only if that line's code is in the
 * configured list. Otherwise the IVU unit fields are emptied, their verify errors are cleared and
 * the input fields are disabled. One instance is shared through sharedInstance.
 */
package un.broker.asysad;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.core.ArefHTCompatible;
import un.kernel.core.ArefHTRow;
import un.kernel.core.VerifierDelegator;

/**
 * <p>Title: un.broker.asysad.R_ItmUntQty.java</p>
 * <p>Description: Sets the Supplementary Quantity to the SUP/QTY if the enumerated SUP code is present in the corrosponding SUP/COD value.  </p>
 */
public class R_ItmUntQty extends Rule {

	private static R_ItmUntQty sharedInstance = null;

	private R_ItmUntQty() {
		;
	}

	/**
	 * The instance is created on the first call and the same one is returned afterwards.
	 */
	public static final R_ItmUntQty sharedInstance() {
		if (null == sharedInstance) {
			sharedInstance = new R_ItmUntQty();
		}
		return sharedInstance;
	}

	public void apply(KernelEvent e) {

		KNumberedSubDataSet item_sup_sds;
		DataField sup1_qty, unt_qty, unt_nbr, unt_cod, uvl_cod, uvl_vlq;
		int rnkSup;
		DataField[] ivuFields;
		DataField[] inputFields, supFields;
		DS_Sup sup1,sup;
		DS_Itm itm;
		double updQty;

		// A missing property or any value other than "Y" turns the rule into a no-op.
		boolean calculateSupQty = "Y".equals(GlobalConfigUtilities.getProperty("Client.AW.asysad.SupplementaryValueCalculation.enabled"));

		if(!calculateSupQty){
			return;
		}

		DataField d = e.getDataField();
		itm = (DS_Itm)d.getSubDocument();

		if (itm == null) {
			return;
		}

		D_asysad sad = (D_asysad) d.getDocument();
		if ( sad == null ) {
			return;
		}

		// SUP lines are numbered from 1, so at(1) is the first line whose QTY feeds the product.
		item_sup_sds = (KNumberedSubDataSet)itm.ds("TAR").ds("SUP");

		sup1 = (DS_Sup)item_sup_sds.at(1);

		// An empty rank reads as -1, which sends control to the clearing branch below.
		rnkSup = itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").getInt(-1);
		sup1_qty = sup1.de("QTY");

		unt_cod = itm.ds("TAR").ds("IVU").ds("UNT").de("COD");
		unt_nbr = itm.ds("TAR").ds("IVU").ds("UNT").de("NBR");
		unt_qty = itm.ds("TAR").ds("IVU").ds("UNT").de("QTY");
		
		uvl_cod = itm.ds("TAR").ds("IVU").ds("UVL").de("COD");
		uvl_vlq = itm.ds("TAR").ds("IVU").ds("UVL").de("VLQ");

		ivuFields = new DataField[]{unt_cod, unt_nbr, unt_qty, uvl_cod, uvl_vlq};

		inputFields = new DataField[]{unt_cod, unt_nbr, uvl_cod};

		 // An empty factor reads as 0, so the product is then 0 rather than missing.
		 double unitQty= sup1_qty.getDouble(0);
		 double qtyPerUnit = unt_nbr.getDouble(0);
		 double unitVolQty = uvl_vlq.getDouble(0);

		 System.out.println("rnkSup: "+rnkSup+"unitQty: "+unitQty+" qtyPerUnit: "+qtyPerUnit+" unitVolQty: "+unitVolQty);

		if(rnkSup != -1) {
			// For example, SUP 1 QTY 10, UNT/NBR 12 and UVL/VLQ 0.5 give 10 * 12 * 0.5 = 60 for
			// the ranked SUP line. If the rank is 1, that line's own QTY is replaced.
			updQty = unitQty * qtyPerUnit * unitVolQty;
			sup = (DS_Sup)item_sup_sds.at(rnkSup);

			if(isUOMCodeValid(sup.de("COD").getString(""))){
				
				supFields = new DataField[]{sup1_qty, unt_cod, unt_qty, unt_nbr, uvl_vlq} ;
				
				// The unit inputs are opened. UNT/QTY mirrors the quantity of the first SUP line,
				// then any empty field among the five factors is flagged as required.
				enableFields( inputFields, true );
				unt_qty.tryToSetContent(unitQty);
				showError(supFields);
				
				unt_qty.changeOriginalContent();
				sup.de("QTY").tryToSetContent(updQty);
				sup.de("QTY").changeOriginalContent();
				// The computed quantity is disabled, so it can't be typed over.
				sup.de("QTY").setEnabled(false);
			}else {
				
				// Five IVU fields are emptied, but only unit code, unit number and UVL code are
				// disabled. UNT/QTY and UVL/VLQ keep whatever enabled state they had.
				emptyFields(ivuFields);
				clearError(ivuFields);
				enableFields( inputFields, false );
			}

		} else{
			
			emptyFields(ivuFields);
			clearError(ivuFields);
			enableFields( inputFields, false );
			return;
		}
	}

	private void setUnitTypeQuantity(D_asysad sad, DataField unt_cod, DataField unt_qty) {

		ArefHTCompatible verifier = VerifierDelegator.getVerifier(sad);

		Date wde = (Date) sad.ds("PTY").de("WDE").getContent();

		String cod = unt_cod.getString("").trim();
		if(cod.equals("")){
			return;
		}
		int unt_int = 0;

		Iterator it = verifier.find("UN_UNT_TAB", wde, new String[] {"UNT_COD"}, new Object[] {cod});

		while(it.hasNext()) { 
			ArefHTRow row = VerifierDelegator.getRow(it.next());
			String qty = (String) row.get("UNT_DSC2");
			if(!qty.equals("")){
				unt_int = Integer.parseInt(qty);
			}
		}

		if ( it != null) {
			verifier.closeIterator( it );
		}

		if ( unt_int != 0 ) {
			unt_qty.tryToSetContent( unt_int );
			unt_qty.changeOriginalContent();
			unt_qty.setEnabled( false );
		}		
	}

	private void enableFields( DataField[] dataFields, boolean bool ) {
		for(DataField df : dataFields) {
			df.setEnabled( bool );
		}
	}

	private void emptyFields( DataField[] dataFields ){
		for(DataField df : dataFields) {
			df.tryToSetContent(null);
			df.changeOriginalContent();
		}
	}

	/**
	 * A field with content 0 counts as filled, so only null or "" content gets the "is required."
	 * message built from its human name.
	 */
	private void showError(DataField[] dataFields) {
		for(DataField df : dataFields) {
			if(isEmpty(df)) {
				setError(df, df.getHumanName() + lng(" is required."), KernelEventConstants.DATA_VERIFY);
			}
		}

	}

	private boolean isEmpty(DataField d) {
		if(d==null || d.getContent() == null || "".equals(d.getContent())){
			return true;
		}
		return false;
	}

	private void clearError(DataField[] dataFields) {
		for(DataField df : dataFields) {
			// Null entries are skipped, and DATA_VERIFY messages are cleared only on fields whose
			// status is ERROR.
			if((df != null) && (df.getErrorStatus() == Data.ErrorStatus.ERROR)) {
				df.clearMessages(KernelEventConstants.DATA_VERIFY);
			}
		}
	}

	/**
	 * Each comma-separated entry is compared exactly and case-sensitively, with no trimming. A
	 * list "KGM,LTR" matches "LTR", but "KGM, LTR" does not.
	 */
	private boolean isUOMCodeValid(String value) {
		String uomCodes = GlobalConfigUtilities.getProperty("Client.AW.asysad.SupplementaryValueCalculation.UOM.Codes");
		String[] stringArray = uomCodes.split(",");
		for (String element : stringArray) {
			if(element.equals(value)){
				return true;
			}
		}
		return false;
	}

	/**
	 * International string support. The string is retrieved from the
	 * resource for the current locale.
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asybrk", property);
	}
}
