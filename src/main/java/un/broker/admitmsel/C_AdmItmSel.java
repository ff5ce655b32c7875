/*
 * Shared constants for the administrative item selection module. D_AdmItmSel, its sub-documents
 * and F_AdmItmSel use these string values as segment and element names when they build their data
 * models and finder fields. They also use the status strings to list decisions and to choose
 * result colors. Interface fields are always implicitly public, static and final, so entries
 * declared with only public are constants too. Many integer groups run in consecutive blocks
 * beside operation strings, and the shown code uses only some of the entries.
 */
package un.broker.admitmsel;

public interface C_AdmItmSel {

	/**
	 * Although ADD lacks static and final, it is still a constant; D_AdmItmSel adds it as an
	 * element of the CMP segment, after COD and NAM.
	 */
	public String  ADD                               = "ADD";
	/**
	 * The value is a package prefix and a class name separated by one space, the same pattern used
	 * by WSLOG_BINDER and both BINDER_ASYBRK_ constants.
	 */
	public static String BINDER_SO_SAD_SIM = "un.licence B_LicWriteoff";

	// LPCO operation
	public static final String WS_NAME_LPCO = "lpco.ws";
	public static final String ST_SUCCESS	= "Success";
	public static final String ST_FAILED	= "Failed";
	public static final String ST_DUPLICATED = "Duplicated";

	/**
	 * 1274 is one past the last OI_AUTOREROUTE_TO_ value below (1273), so extending that block by
	 * one more entry would collide with this value.
	 */
	public static final int SR_PREP_OI = 1274;
	/**
	 * BRO and ORA are also element names in the PTY segment of D_AdmItmSel, next to BLU, RED, YEL,
	 * GRE and QUE.
	 */
	public static final String BRO = "BRO";
	public static final String ORA = "ORA";

	/**
	 * F_AdmItmSel sets colors for only five statuses, so rows with Brown or Orange get no color
	 * pair from it.
	 */
	public static final String ST_BROWN     	= "Brown";
	public static final String ST_ORANGE     	= "Orange";

	/**
	 * These nine strings pair with OI_AUTOREROUTE_TO_ values 1265 to 1273 in the same declaration
	 * order; for example, Documentary Check is sixth and pairs with 1265 + 5 = 1270.
	 */
	public static final String OP_AUTOREROUTE_TO_RELEASE       	 = "Release";
	public static final String OP_AUTOREROUTE_TO_EXEMPT       	 = "Exempt";
	public static final String OP_AUTOREROUTE_TO_PRE_ARR       	 = "Pre-Arrival Release";
	public static final String OP_AUTOREROUTE_TO_HOL_INS         = "Hold for Inspection";
	public static final String OP_AUTOREROUTE_TO_INS_REL         = "Inspection after Release";
	public static final String OP_AUTOREROUTE_TO_DOC_CHK         = "Documentary Check";
	public static final String OP_AUTOREROUTE_TO_QRY         	 = "Query";
	public static final String OP_AUTOREROUTE_TO_HLD_PRM         = "Hold for Inspection at Premises";
	public static final String OP_AUTOREROUTE_TO_ENT_REF         = "Entry Refused";

	public static final int OI_AUTOREROUTE_TO_RELEASE      = 1265;
	public static final int OI_AUTOREROUTE_TO_EXEMPT       = 1266;
	public static final int OI_AUTOREROUTE_TO_PRE_ARR       = 1267;
	public static final int OI_AUTOREROUTE_TO_HOL_INS      = 1268;
	public static final int OI_AUTOREROUTE_TO_INS_REL       = 1269;
	public static final int OI_AUTOREROUTE_TO_DOC_CHK       = 1270;
	public static final int OI_AUTOREROUTE_TO_QRY         	= 1271;
	public static final int OI_AUTOREROUTE_TO_HLD_PRM       = 1272;
	public static final int OI_AUTOREROUTE_TO_ENT_REF       = 1273;

	public String  ATT                               = "ATT";

	public String  SCAN_EDOC						 = "SCAN_EDOC";

	/**
	 * RNK and AUT are elements of the ATT sub-document, and KEY_ITM_NBR, CRI_COD and CRI_DOC make
	 * up the whole CRI sub-document model.
	 */
	public String  RNK									= "RNK";
	public String  AUT									= "AUT";
	public String  CRI									= "CRI";
	public String  KEY_ITM_NBR							= "KEY_ITM_NBR";
	public String  CRI_COD								= "CRI_COD";
	public String  CRI_DOC								= "CRI_DOC";

	public String  PTY_COL_DSC							= "PTY_COL_DSC";
	public String  HS_CODE								= "HS_CODE";
	public String  CTY_ORG								= "CTY_ORG";
	public String  CTY_DSC								= "CTY_DSC";
	public String  GDS_DSC								= "GDS_DSC";
	public String  CMT									= "CMT";

	/**
	 * Each of these four names is an element of the SAD segment and is both a search field and a
	 * view field in the finder.
	 */
	public String  MAN_OFF								= "MAN_OFF";
	public String  MAN_YEA								= "MAN_YEA";
	public String  MAN_REG								= "MAN_REG";
	public String  BOL_REF								= "BOL_REF";

	public static final String AIS = "AIS";
	public static final String WS_NAME_AIS          = "ais.ws";
	
	/**
	 * Five consecutive values run from 101235 to 101239, so a new entry would begin at 101240
	 * unless it is meant to reuse a value.
	 */
	public static final int PREP_XML         	= 101235;
	public static final int SEND_XML         	= 101236;
	public static final int RESEND_XML       	= 101237;
	public static final int PREP_RESEND_XML  	= 101238;
	public static final int RESEND_XML_NO_LOG	= 101239;
	
	// Binder for ws log
	public static final String WSLOG_BINDER = "un.asylink B_WSClientLog";
	
	/**
	 * Both constants hold identical text, so comparing by value cannot tell them apart.
	 */
	public static final String OP_MANUALLY_SEND_ = "Manually send to LPCO Toolkit";
	public static final String OC_MANUALLY_SEND = "Manually send to LPCO Toolkit";
	public static final int OI_MANUALLY_SEND   	 	= 100472;
	
	public static final String  OP_REROUTE_ALL = "Reroute All";
	public static final int     OI_REROUTE_ALL = 271;
	/**
	 * REROUTE_ALL_GREEN and UPDATE_ALL_GREEN are adjacent values, 1040 and 1041.
	 */
	public static final int REROUTE_ALL_GREEN   = 1040;
	public static final int UPDATE_ALL_GREEN   = 1041;
	  
	public static final String OC_VAL_RETRIEVE				= "Valuation Decision";

	public static final int    OI_REROUTER                  = 274;

	/**
	 * The value differs from the name. SUP_COL_DSC holds VAL_COL_DSC, SUP_COL_IND holds
	 * VAL_DEC_IND, and QRY_DEC holds QRY_DEC_REF, so D_AdmItmSel registers elements under these
	 * values and any lookup by literal must use the value text.
	 */
	public static final String SUP_COL_DSC				= "VAL_COL_DSC";
	public static final String SUP_COL_IND				= "VAL_DEC_IND";
	public static final String QRY_DEC_USR				= "QRY_DEC_USR";
	public static final String QRY_DEC					= "QRY_DEC_REF";
	public static final String VTMP 					= "VTMP";
	public static final String SAD_INSTANCE_ID			= "SAD_INSTANCE_ID";

	public static final String SAD_SEC					= "SAD_SEC";
	public static final String SAD_CEX					= "SAD_CEX";
	public static final String SAD_EXA					= "SAD_EXA";
	public static final String SUP						= "SUP";

	public static final String REG_NBR					= "REG_NBR";
	public static final String REG_YEA					= "REG_YEA";
	public static final String REG_SER					= "REG_SER";

	public static final String HSC 						= "HSC";
	public static final String GDSC 					= "GDSC";
	public static final String CNS 						= "CNS";
	public static final String CMP 						= "CMP";
	public static final String CTY 						= "CTY";
	public static final String ORG 						= "ORG";
	public static final String  PDF               = "PDF";
	public static final String  ERR               = "ERR";
	/**
	 * This is one declaration split over two lines; together with the next line it takes the
	 * adjacent pair 2024 and 2025.
	 */
	public static final int    
								DO_PRINT_EXAMINER_ADM_DETAILS = 2024;
	public static final int     DO_PRINT_EXAMINER_ADM_DETAILS_PDF = 2025;

	/**
	 * This block runs from 1258 to 1264 and joins directly to the 1265 to 1273 block above, so
	 * 1258 through 1274 is one unbroken run.
	 */
	public static final int    OI_AUTOREROUTE_TO_GREEN      = 1258;
	public static final int    OI_AUTOREROUTE_TO_BLUE       = 1259;
	public static final int    OI_AUTOREROUTE_TO_YELLOW     = 1260;
	public static final int    OI_AUTOREROUTE_TO_RED        = 1261;
	public static final int    OI_AUTOREROUTE_TO_QUERY      = 1262;
	public static final int    OI_AUTOREROUTE_TO_DEFEND     = 1263;
	public static final int    OI_FIND_SAD_ADMITM	    	= 1264;
	
	public static final int	   RETRIEVE_DOC		    	= 2031;
	public static final int	   GET_DOC_KEYS		    	= 2032;
	
	/**
	 * The order here (green, red, yellow, blue) differs from the integer order above (green, blue,
	 * yellow, red), so these strings must be paired with their integers by name, not by position.
	 */
	public static final String  OP_AUTOREROUTE_TO_GREEN         	= "Auto Re-route to green";
	public static final String  OP_AUTOREROUTE_TO_RED           	= "Auto Re-route to red";
	public static final String  OP_AUTOREROUTE_TO_YELLOW        	= "Auto Re-route to yellow";
	public static final String  OP_AUTOREROUTE_TO_BLUE          	= "Auto Re-route to blue";
	public static final String  OP_AUTOREROUTE_TO_QUERY         	= "Auto Re-route to query";
	public static final String  OP_AUTOREROUTE_TO_DEFEND        	= "Auto Re-route to defend";
	public static final String  OP_FIND_SAD_ADMITM		    		= "Find SAD Adm Items";

	/**
	 * ST_QUERY holds the same text as OP_AUTOREROUTE_TO_QRY. These five statuses are the ones
	 * getDecList returns and the ones F_AdmItmSel colors.
	 */
	public static final String  ST_RED           			= "Red";
	public static final String  ST_GREEN         			= "Green";
	public static final String  ST_BLUE          			= "Blue";
	public static final String  ST_QUERY         			= "Query";
	public static final String  ST_YELLOW        			= "Yellow";
	
	public String ADMINISTRATION				= "administration";
	public String  RISK_MANAGMENT             = "RISKMANAGEMENT";
	public String  ST_CREATED                 = "Created";
	public static final int SR_OFFSET		 = 1030;
	/**
	 * Integers 257 to 264 follow the string list below in order, but OP_VIEW has no matching
	 * integer in this block.
	 */
	public static final int    OI_CREATE                     = 257;
	public static final int    OI_UPDATE                     = 258;
	public static final int    OI_REROUTE_TO_RED          	= 259;
	public static final int    OI_REROUTE_TO_YELLOW       	= 260;
	public static final int    OI_REROUTE_TO_GREEN      	= 261;
	public static final int    OI_REROUTE_TO_BLUE          	= 262;
	public static final int    OI_REROUTE_TO_QUERY         	= 263;
	public static final int    OI_VIEW_CRITERIA            	= 264;

	public static final String  OP_CREATE                      = "Create";
	public static final String  OP_UPDATE                      = "Update";
	public static final String  OP_VIEW                        = "View";
	public static final String  OP_REROUTE_TO_RED           		= "Re-route to red";
	public static final String  OP_REROUTE_TO_YELLOW        		= "Re-route to yellow";
	public static final String  OP_REROUTE_TO_GREEN         		= "Re-route to green";
	public static final String  OP_REROUTE_TO_BLUE          	= "Re-route to blue";
	public static final String  OP_REROUTE_TO_QUERY         	= "Re-route to query";
	public static final String  OP_VIEW_CRITERIA                = "View Criteria";
	public static final String  OC_RETRIEVE                     = "Retrieve";

	/**
	 * VIEW_SAD (1026) and GET_SAD (1027) at the end of the interface continue this value.
	 */
	public static final int     VIEW_CRITERIA                  = 1025;
	/**
	 * The same short code can name elements in different segments; for example, COD appears under
	 * CMP, CNS and the ATT sub-document, and DSC appears under SAD and under PTY.COL.
	 */
	public String  SAD 		= "SAD";
	public String  CUO 		= "CUO";
	public String  IDE 		= "IDE";
	public String  COD 		= "COD";
	public String  NAM 		= "NAM";
	public String  TYP 		= "TYP";
	public String  PRC 		= "PRC";
	public String  AST 		= "AST";
	public String  RYR 		= "RYR";
	public String  REG 		= "REG";
	public String  SER 		= "SER";
	public String  REF 		= "REF";
	public String  YER 		= "YER";
	public String  AYR 		= "AYR";
	public String  PST 		= "PST";
	public String  NBR 		= "NBR";
	public String  DEC 		= "DEC";
	public String  DAT 		= "DAT";
	public String  YEA 		= "YEA";
	public String  ITM 		= "ITM";
	public String  PTY 		= "PTY";
	public String  BLU 		= "BLU";
	public String  RED 		= "RED";
	public String  YEL 		= "YEL";
	public String  GRE 		= "GRE";
	public String  QUE 		= "QUE";
	/**
	 * In D_AdmItmSel, DSC1 is the only element that carries a mandatory rule.
	 */
	public String  DSC1 	= "DSC1";
	public String  DSC2 	= "DSC2";
	public String  DSC  	= "DSC";
    public String  COL 		= "COL";
    public String  IND 		= "IND";
	public String  ADM     	= "ADM";

	public String  LNG 		= "LNG";

	public String  INSTANCE_ID = "INSTANCE_ID";
	
	public String USR_AUTHORIZED_ADM = "USR_AUTHORIZED_ADM";
	
	public static final String  BINDER_ASYBRK_ADMITMSEL			= "un.asybrk B_AdmItmSel";
	public static final String  BINDER_ASYBRK_SAD				= "un.asybrk B_asysad";
	
	public static final String OP_REROUTE_MULTI_ITEMS_WEB           = "Reroute Multi-Items(Web)";
	public static final String  OP_REROUTE_ALL_WEB			        = "Reroute All(Web)";
	/**
	 * 275 and 276 follow OI_REROUTER (274), and OI_REROUTE_ALL sits at 271.
	 */
	public static final int    OI_REROUTE_MULTI_ITEMS_WEB     	= 275;
	public static final int    OI_REROUTE_ALL_WEB			    	= 276;
	public static final int    VIEW_SAD			    			= 1026;
	public static final int    GET_SAD			    			= 1027;
}
