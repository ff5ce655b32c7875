/*
 * Describes how the administrative item selection document is searched and listed. It registers
 * the search fields with their type class names, the result view columns, and a color pair for
 * each of five decision statuses. D_AdmItmSel passes the single static finder to define_Finder.
 * Field paths are built with ds for segments and de for elements, so they must match the segment
 * nesting defined in D_AdmItmSel.
 */
package un.broker.admitmsel;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;

/**
 * Administrative Item selection Finder Information Class
 *
 */
public class F_AdmItmSel extends FinderInfo implements C_AdmItmSel{
	/**
	 *  			static finder instance for the Administrative Item selection Module
	 */
	public static F_AdmItmSel finder = new F_AdmItmSel();

	/**
	 *  Method	:	Define_FinderModel
	 */
	protected void define_FinderModel(){

		// Finder Search Fields  For the Declaration Module

		addCuoSearchFld();

		// Each search field names its value type by a fully qualified class name string; the date
		// field further down passes "Date" where these pass -1.
		addFinder_SearchFld(ds(SAD).de(DEC), lng("Declarant"), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(SAD).de(YEA), lng("Year"), "so.kernel.core.types.Integer", -1);
		addFinder_SearchFld(ds(SAD).de(NBR), lng("Dec. reference"), "so.kernel.core.types.String", -1);

		// The color description sits two segments deep, first PTY and then COL, as nested in
		// D_AdmItmSel.
		addFinder_SearchFld(ds(PTY).ds(COL).de(DSC), lng("Color"), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(CMP).de(COD), lng("Imp Code"), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(CMP).de(NAM), lng("Imp Name"), "so.kernel.core.types.String", -1);

		addFinder_SearchFld(ds(SAD).de(REG_YEA), lng("Reg. Year"), "so.kernel.core.types.Integer", -1);
		addFinder_SearchFld(ds(SAD).de(REG_SER), lng("Reg. Ser."), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(SAD).de(REG_NBR), lng("Reg. Nbr."), "so.kernel.core.types.Integer", -1);
		addFinder_SearchFld(ds(SAD).de(MAN_OFF), lng("Manifest Reg.Office"), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(SAD).de(MAN_YEA), lng("Manifest Reg.Year"), "so.kernel.core.types.Integer", -1);
		addFinder_SearchFld(ds(SAD).de(MAN_REG), lng("Manifest Reg.Nbr"), "so.kernel.core.types.String", -1);
		addFinder_SearchFld(ds(SAD).de(BOL_REF), lng("BL Ref."), "so.kernel.core.types.String", -1);
        addAdmSearchFld();
		// other search fields
		addFinder_SearchFld(ds(SAD).de(DAT), lng("Reg. Date"), "so.kernel.core.types.Date", "Date");

		// View fields mostly mirror the search fields. ITM, the CNS code and name, HSC, GDSC and
		// ORG are shown as columns but are not searchable.
		addFinder_ViewFld(ds(SAD).de(CUO), lng("Clearance off."));
		addFinder_ViewFld(ds(SAD).de(DEC), lng("Declarant"));
		addFinder_ViewFld(ds(SAD).de(YEA), lng("Year"));
		addFinder_ViewFld(ds(SAD).de(NBR), lng("Dec. reference"));
		addFinder_ViewFld(de(ITM),lng("Item"));
		addFinder_ViewFld(de(ADM),lng("Administration"));
		addFinder_ViewFld(ds(SAD).de(REG_YEA), lng("Reg. Year"));
		addFinder_ViewFld(ds(SAD).de(REG_SER),lng("Reg. Ser."));
		addFinder_ViewFld(ds(SAD).de(REG_NBR),lng("Reg. Nbr."));
		addFinder_ViewFld(ds(SAD).de(MAN_OFF),lng("Manifest Reg.Office"));
		addFinder_ViewFld(ds(SAD).de(MAN_YEA),lng("Manifest Reg.Year"));
		addFinder_ViewFld(ds(SAD).de(MAN_REG),lng("Manifest Reg.Nbr"));
		addFinder_ViewFld(ds(SAD).de(BOL_REF),lng("BL Ref."));
		addFinder_ViewFld(ds(PTY).ds(COL).de(DSC), lng("Color"));

		addFinder_ViewFld(ds(SAD).de(DAT), lng("Reg. Date"),"Date");
		addFinder_ViewFld(ds(CMP).de(COD), lng("Imp Code"));
		addFinder_ViewFld(ds(CMP).de(NAM), lng("Imp Name"));
		addFinder_ViewFld(ds(CNS).de(COD), lng("Con'naire Code"));
		addFinder_ViewFld(ds(CNS).de(NAM), lng("Con'naire Name"));
		addFinder_ViewFld(de(HSC), lng("HS Code"));
		addFinder_ViewFld(de(GDSC), lng("Goods Dsc."));
		addFinder_ViewFld(de(ORG), lng("Origin"));

		// Only these five status strings get a color pair.
		finderResultSetColor(ST_BLUE,Color.BLUE,Color.black);
		finderResultSetColor(ST_GREEN,Color.GREEN,Color.black);
		finderResultSetColor(ST_RED,Color.RED,Color.black);
		finderResultSetColor(ST_YELLOW,Color.YELLOW,Color.black );
		finderResultSetColor(ST_QUERY,Color.magenta,Color.black);
	}
	
	protected void addAdmSearchFld(){
		addFinder_SearchFld(de(ADM),lng("Administration"), "so.kernel.core.types.String", -1);
		// The field just added is looked up by its plain element name, so this line must come
		// after the add call; it then gets the same allowed list as the CUO field.
		final FindItemStructure tmpFIS = getSearchFldInfo(ADM).getFindItemStructure();
		tmpFIS.setAllowed(new int[]{-1,3,2,0,1});

	}


	protected void addCuoSearchFld(){
		addFinder_SearchFld(ds(SAD).de(CUO), lng("Clearance off."), "so.kernel.core.types.String", -1);
		// A nested field is looked up by its segment and element joined with a dot: SAD+"."+CUO
		// gives "SAD.CUO".
		final FindItemStructure tmFis = getSearchFldInfo(SAD+"."+CUO).getFindItemStructure();
		tmFis.setAllowed(new int[]{-1,3,2,0,1});
	}



    /**
     * Returns an IntlObj on the un.asybrk bundle rather than a translated String, because the
     * finder label parameters take the object form.
     */
    private static IntlObj lng(String property){
        return new IntlObj("un.asybrk",property);
    }
}
