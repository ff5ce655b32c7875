/*
 * Prefills an attached finder from the current document when a PrepareAttachedFinderEvent arrives;
 * other events are ignored. Four search fields are handled: customs office code, registration
 * serial, registration number and registration year. Each takes the document's value as its first
 * value and is hidden when that value is present. When the value is null, the field stays visible
 * with a different operation code.
 */
package un.broker.asysad;

import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

import un.broker.admitmsel.C_AdmItmSel;

public class R_Init_Finder implements RuleInterface, C_AdmItmSel {

  public void execute(KernelEvent kernelevent) {
    if(kernelevent instanceof PrepareAttachedFinderEvent){
	PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent)kernelevent;
	FinderInfo fi = pafe.getFinderInfo();
	DataSet ide = pafe.getDocument().ds("IDE");



	//CUO.COD
	FinderInfo.SearchableInfo si = fi.getSearchFldInfo(FinderInfo.ds("SAD").de("CUO"));
	// Only null counts as absent; any non-null value, even an empty one, is set and hidden.
	if(ide.ds("CUO").de("COD").getContent() != null){
	  si.getFindItemStructure().setFirstValue(ide.ds("CUO").de("COD").getContent());
	  si.getFindItemStructure().setOperation(3);
	  si.getFindItemStructure().setHidden(true);
	}
	else
	  si.getFindItemStructure().setOperation(5);


	//REG_SER
	si = fi.getSearchFldInfo(FinderInfo.ds("SAD").de("REG_SER"));
	if(ide.ds("REG").de("SER").getContent() != null){
	  si.getFindItemStructure().setFirstValue(ide.ds("REG").de("SER").getContent());
	  si.getFindItemStructure().setOperation(3);
	  si.getFindItemStructure().setHidden(true);
	}
	else
	  si.getFindItemStructure().setOperation(5);


	//REG_NBR
	si = fi.getSearchFldInfo(FinderInfo.ds("SAD").de("REG_NBR"));
	// Registration number and year use operation 5 when set and 7 when unset, where the office and
	// serial use 3 and 5.
	if(ide.ds("REG").de("NBR").getContent() != null){
	  si.getFindItemStructure().setFirstValue(ide.ds("REG").de("NBR").getContent());
	  si.getFindItemStructure().setOperation(5);
	  si.getFindItemStructure().setHidden(true);
	}
	else
	  si.getFindItemStructure().setOperation(7);


	//REG_YEA
	si = fi.getSearchFldInfo(FinderInfo.ds("SAD").de("REG_YEA"));
	if(pafe.getDocument().ds("AST").de("RYR").getContent() != null){
	  si.getFindItemStructure().setFirstValue(pafe.getDocument().ds("AST").de("RYR").getContent());
	  si.getFindItemStructure().setOperation(5);
	  si.getFindItemStructure().setHidden(true);
	}
	else
	  si.getFindItemStructure().setOperation(7);

    }
  }
}
