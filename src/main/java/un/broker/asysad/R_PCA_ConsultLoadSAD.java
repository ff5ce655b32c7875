package un.broker.asysad;

import java.util.ArrayList;

import so.i18n.IntlObj;
import so.kernel.core.BinderShortcut;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Fills a SAD to be amended from the stored declaration, overlaying the amended item's data from
 * the earlier request.
 */
public class R_PCA_ConsultLoadSAD extends Rule {

	/**
	 * This rule is used for loading the original SAD data for a SAD to be
	 * amended using the communication artefact previously requested. The
	 * data of the final SAD (with the amendments) is read from the "normal"
	 * sub document of the result.
	 */
	public void apply(KernelEvent e) {

		DataField d;
		DataSet sadDoc_;
		KNumberedSubDataSet sds_sup_sad;
		KNumberedSubDataSet sds_sup_sadDoc;
		KNumberedSubDataSet sds_sup_pca;		
		KNumberedSubDataSet sds_tax_sad;
		KNumberedSubDataSet sds_tax_sadDoc;
		KNumberedSubDataSet saditm;
		KNumberedSubDataSet sadDocitm;
		BinderShortcut sh;
		Data hiddenPCAData;

		int i;
		int p;
		int k;

		// The rule acts only on a D_asysad whose parent shortcut holds hiddenPCAData; otherwise it
		// does nothing.
		if (e.getData() instanceof D_asysad) {
			D_asysad sad = (D_asysad) e.getData();
			d = sad.ds("DEC").de("COD");

			sh = sad.getParentShortcut();
			hiddenPCAData = sh.getData("hiddenPCAData");

			if (hiddenPCAData != null) {
				ArrayList hidden = (ArrayList) hiddenPCAData.getContent();
				// The first element of the hidden list is the original request item. Its CUO and
				// REG identify the declaration to fetch.
				DataSet originalPCAitm = (DataSet) hidden.get(0);

				//construct original request artefact
				DataSet source = new DataSet();
				// The request carries the office code plus the registration series, number and
				// date.
				source.seg("IDE").seg("CUO").add("COD").tryToSetContent(originalPCAitm.ds("CUO").de("COD").getContent());
				source.ds("IDE").seg("REG").add("SER").tryToSetContent(originalPCAitm.ds("REG").de("SER").getContent());
				source.ds("IDE").ds("REG").add("NBR").tryToSetContent(originalPCAitm.ds("REG").de("NBR").getContent());
				source.ds("IDE").ds("REG").add("DAT").tryToSetContent(originalPCAitm.ds("REG").de("DAT").getContent());
				//apply the middle event
				TransactionEvent te = sad.applyMiddleEvent(6591, source);

				// get the SAD corresponding to the customs office and the 
				// registration of the initial consult
				sadDoc_ = te.getResult();				

				// A null result means no matching declaration. The error is attached to DEC/COD
				// and nothing is copied.
				if (sadDoc_ == null) { 				
					setError(d, lng("Declaration does not exist"), e);
				} else {
					// in this sd, the info of the final (amended) SAD is
					// available. It can be accessed with the "normal" key
					DataSet sadDoc = sadDoc_.ds("normal");
					// Number of the item the request amends. Only that item gets the request's
					// values on top of the declaration's.
					Integer pca_itm_num = originalPCAitm.ds("SAD").ds("ITM").de("NBR").getContentInteger(); 

					// now we set the data of the SAD which has to be loaded
					sad.ds("TMP").de("AUD").tryToSetContent("1");
			
					sad.ds("IDE").ds("CUO").de("COD").copyFrom(sadDoc.ds("IDE").ds("CUO").de("COD"));					
					sad.ds("IDE").ds("CUO").de("NAM").copyFrom(sadDoc.ds("IDE").ds("CUO").de("NAM"));					
					sad.ds("IDE").ds("TYP").de("SAD").copyFrom(sadDoc.ds("IDE").ds("TYP").de("SAD"));
					sad.ds("IDE").ds("TYP").de("PRC").copyFrom(sadDoc.ds("IDE").ds("TYP").de("PRC"));
					sad.ds("IDE").de("MAN").copyFrom(sadDoc.ds("IDE").de("MAN"));		

					sad.ds("IDE").ds("REG").copyFrom(sadDoc.ds("IDE").ds("REG"));				
					sad.ds("IDE").ds("AST").copyFrom(sadDoc.ds("IDE").ds("AST"));					
					sad.ds("IDE").ds("RCP").copyFrom(sadDoc.ds("IDE").ds("RCP"));					
					sad.ds("IDE").ds("PST").copyFrom(sadDoc.ds("IDE").ds("PST"));					

					sad.ds("CMP").copyFrom(sadDoc.ds("CMP"));

					// part of the declaration data

					sad.ds("DEC").copyFrom(sadDoc.ds("DEC"));

					sad.ds("PTY").copyFrom(sadDoc.ds("PTY"));

					// part of the transport data

					sad.ds("TPT").copyFrom(sadDoc.ds("TPT"));
					
					// part of the financial data

					sad.ds("FIN").copyFrom(sadDoc.ds("FIN"));

					// part of the warehouse data

					sad.ds("WHS").copyFrom(sadDoc.ds("WHS"));

					
					// part of the transit data

					sad.ds("TRS").copyFrom(sadDoc.ds("TRS"));
					

					// and finally the data which are different item per item
					saditm = (KNumberedSubDataSet) sad.ds("ITM");
					sadDocitm = (KNumberedSubDataSet) sadDoc.ds("ITM");

					// Items are paired by position: item i of the fetched declaration fills item i
					// of this SAD. The count comes from the fetched side.
					for (i = 1; i <= sadDocitm.countDocuments(); i++) {
						DataSet itm_sadDoc = sadDocitm.at(i);
						DS_Itm itm_sad = (DS_Itm) saditm.at(i);
						
						// in this loop we set the SAD to be amended with the
						// data of the final SAD (i.e. with the data of the
						// "normal" key).
						// The data specific to the item changed with the
						// communication
						// artefact is copied at the end of each iteration.

						itm_sad.ds("PCK").copyFrom(itm_sadDoc.ds("PCK"));
						/* ---------------------------TAR------------------------- */

						itm_sad.ds("TAR").copyFrom(itm_sadDoc.ds("TAR"));
						
						 /* ---------------------------SUP------------------------- */
						 
						 sds_sup_sad = (KNumberedSubDataSet)itm_sad.ds("TAR").ds("SUP");
						 sds_sup_sadDoc = (KNumberedSubDataSet)itm_sadDoc.ds("TAR").ds("SUP");
						 //the "SUP" data of the original request artefact are necessary too
						 sds_sup_pca = (KNumberedSubDataSet)originalPCAitm.ds("NEW").ds("TAR").ds("SUP");
						 // SUP lines are also paired by position. For the amended item, SUP line p
						 // of the request overwrites the values just copied from the declaration.
						 for (p = 1; p <= sds_sup_sadDoc.countDocuments(); p++) {
							 DataSet itm_sds_sup_sad = sds_sup_sad.at(p);
							 DataSet itm_sds_sup_sadDoc = sds_sup_sadDoc.at(p);							 
							 DataSet itm_sds_sup_pca = sds_sup_pca.at(p);
							 
							 itm_sds_sup_sad.de("COD").tryToSetContent(itm_sds_sup_sadDoc.de("COD").getContentString());
							 itm_sds_sup_sad.de("NAM").tryToSetContent(itm_sds_sup_sadDoc.de("NAM").getContentString());
							 itm_sds_sup_sad.de("QTY").tryToSetContent(itm_sds_sup_sadDoc.de("QTY").getContentDouble());
																			
							 //copy the data of the request 
							 if(i == pca_itm_num.intValue()){
								 itm_sds_sup_sad.de("COD").tryToSetContent(itm_sds_sup_pca.de("COD").getContentString());
								 itm_sds_sup_sad.de("NAM").tryToSetContent(itm_sds_sup_pca.de("NAM").getContentString());
								 itm_sds_sup_sad.de("QTY").tryToSetContent(itm_sds_sup_pca.de("QTY").getContentDouble());
								 
							 }
						 }
						 /*---------------------------END SUP-------------------------*/
						 
						 /* ---------------------------TAX------------------------- */
						 sds_tax_sad = (KNumberedSubDataSet)itm_sad.ds("TAX").ds("LIN");
						 sds_tax_sadDoc = (KNumberedSubDataSet)itm_sadDoc.ds("TAX").ds("LIN");
						 for (k = 1; k <= sds_tax_sadDoc.countDocuments(); k++) {
							 DataSet itm_sds_tax_sad = sds_tax_sad.at(k);
							 DataSet itm_sds_tax_sadDoc = sds_tax_sadDoc.at(k);
							 
							 itm_sds_tax_sad.de("COD").tryToSetContent(itm_sds_tax_sadDoc.de("COD").getContent());
							 itm_sds_tax_sad.de("BSE").tryToSetContent(itm_sds_tax_sadDoc.de("BSE").getContent());
							 itm_sds_tax_sad.de("RAT").tryToSetContent(itm_sds_tax_sadDoc.de("RAT").getContent());
							 itm_sds_tax_sad.de("AMT").tryToSetContent(itm_sds_tax_sadDoc.de("AMT").getContent());
							 itm_sds_tax_sad.de("MOP").tryToSetContent(itm_sds_tax_sadDoc.de("MOP").getContent());
							 itm_sds_tax_sad.de("TYP").tryToSetContent(itm_sds_tax_sadDoc.de("TYP").getContent());									
						 }
						 /*---------------------------END TAX-------------------------*/
						 /*---------------------------VIT-------------------------*/
						itm_sad.ds("VIT").copyFrom(itm_sadDoc.ds("VIT"));
						/*---------------------------END VIT-------------------------*/
						/*---------------------------BLK-------------------------*/
						 itm_sad.ds("BLK").copyFrom(itm_sadDoc.ds("BLK"));
						 
						/*---------------------------LNK-------------------------*/
						 itm_sad.ds("LNK").copyFrom(itm_sadDoc.ds("LNK"));
						 
						 /*---------------------------LIC-------------------------*/
						 itm_sad.ds("LIC").copyFrom(itm_sadDoc.ds("LIC"));
						 
						 /*---------------------------TXT-------------------------*/
						 itm_sad.ds("TXT").copyFrom(itm_sadDoc.ds("TXT"));
						 
						 /*---------------------------TAX-------------------------*/
						 itm_sad.ds("TAX").copyFrom(itm_sadDoc.ds("TAX"));
						 
						 /*---------------------------TPT-------------------------*/
						 itm_sad.ds("TPT").copyFrom(itm_sadDoc.ds("TPT"));
						 
						 /*---------------------------GDS-------------------------*/
						itm_sad.ds("GDS").copyFrom(itm_sadDoc.ds("GDS"));
						
						 // This must run after every copy from the declaration in this iteration.
						 // If it ran earlier, the declaration's VIT, GDS and TAR would replace the
						 // request's amended values. Copying TAR here also replaces the SUP lines
						 // set above with those of the request.
						 if(i == pca_itm_num.intValue()){
							 itm_sad.ds("VIT").copyFrom(originalPCAitm.ds("NEW").ds("VIT"));
							 itm_sad.ds("GDS").copyFrom(originalPCAitm.ds("NEW").ds("GDS"));
							 itm_sad.ds("TAR").copyFrom(originalPCAitm.ds("NEW").ds("TAR"));
						 }
					}
					// and finally the over all general data
					
					sad.ds("GEN").copyFrom(sadDoc.ds("GEN"));
					sad.ds("VGS").copyFrom(sadDoc.ds("VGS"));					
				}
			}
		}
	}
	/**
	 * International string support. The string is retrieved from the
	 * resource for the current locale.
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asybrk", property);
	}
}
