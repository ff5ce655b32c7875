/*
 * Declares the goods declaration. define_DataModel builds the header segments and the numbered ITM
 * and LIN lists. define_ClientBusinessRule binds verify rules on header fields plus the open rule,
 * and define_AttachedFinderRule links the admin item finder. Several header rules reach across
 * fields, such as the delivery terms that are copied into items.
 */
package un.broker.asysad;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.broker.admitmsel.F_AdmItmSel;
import un.kernel.core.KDocument;

/**
 * Goods declaration (SAD) document
 *
 */
public class D_asysad extends KDocument {

	public D_asysad(){
		super("asysad");
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_DataModel()
	 */
	public void define_DataModel(){
		DataSet tmpD1;

		tmpD1 = seg("PTY");
		tmpD1.add("WDE");
		tmpD1.add("FLW");

		tmpD1 = seg("IDE");
		tmpD1.seg("CUO").add("COD");
		tmpD1.ds("CUO").add("NAM");
		tmpD1.seg("TYP").add("SAD");
		tmpD1.ds("TYP").add("PRC");
		tmpD1.add("MAN");
		tmpD1.seg("REG").add("SER");
		tmpD1.ds("REG").add("NBR");
		tmpD1.ds("REG").add("DAT");
		// AST, RCP and PST are only copied whole
		tmpD1.seg("AST");
		tmpD1.seg("RCP");
		tmpD1.seg("PST");

		seg("AST").add("RYR");
		seg("DEC").add("COD");
		seg("TMP").add("AUD");

		tmpD1 = seg("TPT");
		tmpD1.add("LOC");
		tmpD1.add("SBL");
		tmpD1.seg("TOD").add("COD");
		tmpD1.ds("TOD").add("PLC");

		seg("TRS").add("COF");
		// Top-level flag; when it is true, the procedure code rule copies item 1's codes to later
		// items and locks them.
		add("COPYCPC");

		// only copied whole
		seg("CMP");
		seg("FIN");
		seg("WHS");
		seg("GEN");
		seg("VGS");

		numberedItm("ITM", new DS_Itm());
		// Once this list holds a line, the tariff check only fills a locked description and adds
		// no SUP lines.
		numberedItm("LIN", new DS_Lin());
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_ClientBusinessRule()
	 */
	public void define_ClientBusinessRule(){
		// One instance sits on both fields, so firing either one rechecks the location and office
		// pair.
		final R_LocCuo locCuo = new R_LocCuo();
		ds("TPT").de("LOC").addRule(locCuo, KernelEventConstants.DATA_VERIFY);
		ds("IDE").ds("CUO").de("COD").addRule(locCuo, KernelEventConstants.DATA_VERIFY);

		final R_Incoterms incoterms = new R_Incoterms();
		ds("TPT").ds("TOD").de("COD").addRule(incoterms, KernelEventConstants.DATA_VERIFY);
		ds("TPT").ds("TOD").de("PLC").addRule(incoterms, KernelEventConstants.DATA_VERIFY);

		ds("TRS").de("COF").addRule(new R_ChkCof(), KernelEventConstants.DATA_VERIFY);

		// an amendment request handed in the parent shortcut loads the stored declaration
		addRule(new R_PCA_ConsultLoadSAD(), KernelEventConstants.DOCUMENT_OPEN);
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_AttachedFinderRule()
	 */
	public void define_AttachedFinderRule(){
		// The init rule seeds the attached finder's office, serial, number and year filters from
		// this SAD.
		attachFinder(F_AdmItmSel.finder, new R_Init_Finder());
	}
}
