/*
 * Builds the field tree of one SAD item and binds its verify rules for the tariff code, procedure
 * codes, origin, transport link and the invoice unit fields under TAR/IVU. Each segment is made
 * once with seg, and later fields reach it through ds. tmpD1 is repointed as the build goes
 * deeper.
 */
package un.broker.asysad;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.interfaces.KDocumentInterface;

/**
 * One item of the SAD.
 */
public class DS_Itm extends KNumberedSubDocument {

	@Override
	public void define_DataModel() {
		DataSet tmpD1;

		tmpD1 = seg("TAR");
		tmpD1.seg("HSC").add("NB1");
		tmpD1.ds("HSC").add("NB2");
		tmpD1.seg("PRC").add("EXT");
		tmpD1.ds("PRC").add("NAT");
		tmpD1.add("QUO");
		// Numbered list of supplementary unit lines, each shaped by DS_Sup.
		tmpD1.numberedItm("SUP", new DS_Sup());
		tmpD1 = tmpD1.seg("IVU");
		tmpD1.seg("SUP").add("NBR");
		tmpD1.seg("UNT").add("COD");
		tmpD1.ds("UNT").add("NBR");
		tmpD1.ds("UNT").add("QTY");
		tmpD1.seg("UVL").add("COD");
		tmpD1.ds("UVL").add("VLQ");

		tmpD1 = seg("GDS");
		tmpD1.add("DSC");
		tmpD1.seg("ORG").add("CTY");
		tmpD1.ds("ORG").add("CRG");

		tmpD1 = seg("LNK");
		tmpD1.add("TPT");
		tmpD1.seg("PRV").add("WHS");

		// Filled from the SAD's TPT/TOD by the delivery terms rule, only for items that already
		// have content.
		tmpD1 = seg("TPT").seg("TOD");
		tmpD1.add("COD");
		tmpD1.add("PLC");

		// only copied whole
		seg("PCK");
		seg("VIT");
		seg("BLK");
		seg("LIC");
		seg("TXT");

		seg("TAX").numberedItm("LIN", new DS_Lin());
	}

	@Override
	public void define_DocumentRules(KDocumentInterface d) {
		final int verify = KernelEventConstants.DATA_VERIFY;
		// NB1 and NB2 share one check, so firing either rechecks the whole code, and its messages
		// land on both fields.
		ds("TAR").ds("HSC").de("NB1").addRule(R_ChkTarLocal.sharedInstance(), verify);
		ds("TAR").ds("HSC").de("NB2").addRule(R_ChkTarLocal.sharedInstance(), verify);
		ds("LNK").de("TPT").addRule(R_CopyBolRef.sharedInstance(), verify);
		ds("TAR").ds("PRC").de("EXT").addRule(R_CopyCpc.sharedInstance(), verify);
		ds("TAR").ds("PRC").de("NAT").addRule(R_CopyCpc.sharedInstance(), verify);
		ds("GDS").ds("ORG").de("CTY").addRule(new R_CtyOrig(), verify);
		ds("TAR").ds("IVU").ds("UNT").de("COD").addRule(R_ItmUntCod.sharedInstance(), verify);
		ds("TAR").ds("IVU").ds("SUP").de("NBR").addRule(R_ItmUntQty.sharedInstance(), verify);
		ds("TAR").ds("IVU").ds("UNT").de("NBR").addRule(R_ItmUntQty.sharedInstance(), verify);
		ds("TAR").ds("IVU").ds("UVL").de("VLQ").addRule(R_ItmUntQty.sharedInstance(), verify);
	}
}
