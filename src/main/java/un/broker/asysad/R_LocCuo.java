package un.broker.asysad;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

/**
 * <p>Title: un.broker.asysad.R_LocCuo.java</p>
 * Description: This rule is applied to the input values IDE/CUO/COD
 * and TPT/LOC. It checks the validity of the values entered 
 * against the UNA_SHD_TAB for the same date as the WDE.
 */
public class R_LocCuo extends Rule {
	/**
	 * Checks TPT/LOC and IDE/CUO/COD as a pair against UNA_SHD_TAB at the WDE date. Nothing is
	 * checked until both fields hold a value.
	 */
	public void apply(KernelEvent e) {
		String shdTab = "UNA_SHD_TAB";

		DataField d = e.getDataField();
		D_asysad sad = (D_asysad) d.getDocument();
		String locCod = sad.ds("TPT").de("LOC").getString("");
		String cuoCod = sad.ds("IDE").ds("CUO").de("COD").getString("");
			if(("".equals(locCod)) || ("".equals(cuoCod))){
				return;
			}
			ArefHTCompatible verifier = VerifierDelegator.getVerifier(sad);

			Date wde = (Date) sad.ds("PTY").de("WDE").getContent();

			boolean found = verifier.contains(shdTab, wde, new String[] {"SHD_COD", "CUO_COD"}, new Object[] {locCod,cuoCod});

			if(!found){
				// The message goes to both fields and is registered under DATA_VERIFY and again
				// under DOCUMENT_VERIFY.
				setError(getList(new MessageDestination[]{sad.ds("TPT").de("LOC"),
						sad.ds("IDE").ds("CUO").de("COD")}), 
						lng("Location of goods and office code incompatible"),
						getList(new MessageDestination[]{sad.ds("TPT").de("LOC"),
								sad.ds("IDE").ds("CUO").de("COD")}), KernelEventConstants.DATA_VERIFY);
				setError(getList(new MessageDestination[]{sad.ds("TPT").de("LOC"),
						sad.ds("IDE").ds("CUO").de("COD")}), 
						lng("Location of goods and office code incompatible"),
						getList(new MessageDestination[]{sad.ds("TPT").de("LOC"),
								sad.ds("IDE").ds("CUO").de("COD")}), KernelEventConstants.DOCUMENT_VERIFY);
				
			}
			return;
		
	}		
	/**
	 * International string support. The string is retrieved from the
	 * resource for the current locale.
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asybrk", property);
	}
}
