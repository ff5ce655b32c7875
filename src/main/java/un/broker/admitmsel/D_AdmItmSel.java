/*
 * Builds the data model of the administrative item selection document, keyed by INSTANCE_ID. The
 * model holds a SAD segment, two numbered sub-documents (ATT and CRI), CMP and CNS segments, a PTY
 * segment with a nested COL segment, and loose elements. The finder model comes from the shared
 * F_AdmItmSel.finder instance. The single client rule makes DSC1 mandatory on the DATA_VERIFY
 * event.
 */
package un.broker.admitmsel;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.util.AWClientTranslator;

/**
 * Administrative Item selection Document
 *
 */
public final class D_AdmItmSel extends KDocument implements C_AdmItmSel {

    /**
     * A new array is built on each call, so callers may change it freely. Indexes 0 to 4 hold the
     * five status strings, and index 5 holds a prompt text.
     */
    public String[] getDecList(){
        String[] decList = {
            ST_GREEN, ST_BLUE, ST_YELLOW, ST_RED, ST_QUERY, "Select decision to reroute all"
        };
        return decList;
    }

	public D_AdmItmSel(){
		super(lng("sadItmAdm"));
	}
	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_DataModel()
	 */
	public void define_DataModel(){
		DataSet tmpD1;
		key(INSTANCE_ID);

		// sadD1 stays bound to the SAD segment, so REG_NBR, REG_YEA and REG_SER added further down
		// still land in SAD, which matches the SAD paths the finder uses.
		final DataSet sadD1 = seg(SAD); //Administrative Entry

		sadD1.add(YEA);
		sadD1.add(CUO);
		sadD1.add(DEC);
		sadD1.add(NBR);
		sadD1.add(DSC);
		sadD1.add(DAT);
		sadD1.add(MAN_OFF);
		sadD1.add(MAN_YEA);
		sadD1.add(MAN_REG);
		sadD1.add(BOL_REF);

		numberedItm(ATT,new DS_Att_Doc());
		//dataset ATT: SCAN_EDOC, LPCO_EDOC, ITM, RNK, COD, NAM, AUT, REF, DAT

		numberedItm(CRI,new DS_Cri_Doc());
		//dataset CRI: KEY_ITM_NBR, CRI_COD, CRI_DOC
		add(ADM);
		add(ORG);
		add(ITM);
 		add(DSC1);
 		add(DSC2);

 		tmpD1 = seg(CMP);
		tmpD1.add(COD);
 		tmpD1.add(NAM);
 		tmpD1.add(ADD);
 		
 		tmpD1 = seg(CNS);
		tmpD1.add(COD);
 		tmpD1.add(NAM);

		sadD1.add(REG_NBR);
		sadD1.add(REG_YEA);
		sadD1.add(REG_SER);

 		add(GDSC);
 		add(HSC);

 		tmpD1 = seg(PTY);

		tmpD1.add(BLU);
		tmpD1.add(RED);
		tmpD1.add(YEL);
		tmpD1.add(GRE);
		tmpD1.add(QUE);
        tmpD1.add(BRO);  
		tmpD1.add(ORA);

	    // Reassigning tmpD1 to its own seg(COL) nests COL inside PTY, which gives the PTY, COL,
	    // DSC path the finder searches. The following seg(SUP) call is made on the document, so
	    // SUP sits at top level.
	    tmpD1         = tmpD1.seg(COL);
	    tmpD1.add(DSC);
		tmpD1.add(IND);
	    tmpD1   = seg(SUP);
	    tmpD1.add(DEC);
	    
 		add(SUP_COL_DSC);
		add(SUP_COL_IND);
		add(QRY_DEC_USR);
		add(VTMP);
		AWClientTranslator.setLocale(this);
		define_DataInformation();
	}

	public void define_DataInformation(){
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_FinderModel()
	 */
	public void define_FinderModel(){
		define_Finder(F_AdmItmSel.finder);
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_ReferenceModel() ;
	 */
	public void define_ReferenceModel(){
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_CrossImplHTModel()
	 */
	public void define_CrossImplHTModel(){
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_AttachedFinderRule()
	 */
	public void define_AttachedFinderRule(){
	}

	/*
	 * ==> (non-Javadoc)
	 * @see so.kernel.core.KDocument#define_ClientBusinessRule()
	 */
	public void define_ClientBusinessRule(){
		de(C_AdmItmSel.DSC1).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	}

    /**
     * Internationalization message object
     * @param property
     * @return
     */
    public static String lng(String property){
        // Returns the created message as a String from the un.asybrk bundle; F_AdmItmSel has its
        // own lng that returns an IntlObj instead.
        return IntlObj.createMessage("un.asybrk",property);
    }
}
