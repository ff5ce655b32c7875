/*
 * Tests the admin item selection document and its finder. It checks that the finder's paths exist
 * in the data model and that DSC1 is mandatory. It also checks how search results are filtered by
 * office and coloured by status, and how a SAD's attached finder is seeded. admItem builds the
 * rows the finder searches, and the office filter set in one test is cleared at its end.
 */
package un.broker.admitmsel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;
import un.broker.asysad.D_asysad;

class D_AdmItmSelTest {

	/**
	 * Fills the four fields the attached finder filters on, plus a status and an ADM value that
	 * tie each row back to its input.
	 */
	static D_AdmItmSel admItem(String cuo, String status, Object regNbr) {
		D_AdmItmSel doc = new D_AdmItmSel();
		doc.ds("SAD").de("CUO").setString(cuo);
		doc.ds("SAD").de("REG_SER").setString("C");
		doc.ds("SAD").de("REG_NBR").tryToSetContent(regNbr);
		doc.ds("SAD").de("REG_YEA").tryToSetContent(2026);
		doc.ds("PTY").ds("COL").de("DSC").setString(status);
		doc.de("ADM").setString("ADM-" + status);
		return doc;
	}

	@Test
	void dataModelHoldsTheFinderPathsAndDsc1IsMandatory() {
		D_AdmItmSel doc = new D_AdmItmSel();
		for (String path : doc.getFinder().getViewFields())
			assertNotNull(doc.path(path), path);
		((KNumberedSubDataSet) doc.ds("ATT")).at(1).de("LPCO_EDOC").setString("E1");
		((KNumberedSubDataSet) doc.ds("CRI")).at(1).de("CRI_DOC").setString("D1");
		for (String path : new String[] {"INSTANCE_ID", "PTY.COL.IND", "SUP.DEC", "VAL_COL_DSC", "VAL_DEC_IND", "CMP.ADD", "DSC2", "VTMP"})
			assertNotNull(doc.path(path), path);

		// Fired empty, DSC1 gets one message; filled, it gets none.
		doc.de("DSC1").fire(KernelEventConstants.DATA_VERIFY);
		assertEquals(1, doc.de("DSC1").getMessages().size());
		D_AdmItmSel filled = new D_AdmItmSel();
		filled.de("DSC1").setString("checked");
		filled.de("DSC1").fire(KernelEventConstants.DATA_VERIFY);
		assertTrue(filled.de("DSC1").getMessages().isEmpty());

		assertArrayEquals(new String[] {"Green", "Blue", "Yellow", "Red", "Query", "Select decision to reroute all"}, doc.getDecList());
	}

	@Test
	void finderSearchesAdminItemsAndColoursThemByStatus() {
		FinderInfo finder = new D_AdmItmSel().getFinder();
		assertArrayEquals(new int[] {-1, 3, 2, 0, 1}, finder.getSearchFldInfo("SAD.CUO").getFindItemStructure().getAllowed());
		assertArrayEquals(new int[] {-1, 3, 2, 0, 1}, finder.getSearchFldInfo("ADM").getFindItemStructure().getAllowed());
		assertNotNull(finder.getSearchFldInfo("PTY.COL.DSC"));
		assertNotNull(finder.getSearchFldInfo("SAD.DAT"));
		assertEquals(List.of("SAD.CUO", "SAD.DEC", "SAD.YEA", "SAD.NBR", "ITM", "ADM"), finder.getViewFields().subList(0, 6));
		assertEquals("ORG", finder.getViewFields().get(finder.getViewFields().size() - 1));

		// Brown and Orange have no colour, so both their background and foreground come back null;
		// every coloured row gets black text.
		String[] statuses = {"Blue", "Green", "Red", "Yellow", "Query", "Brown", "Orange"};
		Color[] colours = {Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW, Color.magenta, null, null};
		List<D_AdmItmSel> docs = new java.util.ArrayList<>();
		for (String status : statuses)
			docs.add(admItem("CUO1", status, 7));
		docs.add(admItem("CUO2", "Blue", 8));

		// The office filter drops the CUO2 row, leaving the seven CUO1 rows in input order.
		finder.getSearchFldInfo("SAD.CUO").getFindItemStructure().setFirstValue("CUO1");
		List<FinderInfo.Result> rows = finder.search(docs);
		assertEquals(statuses.length, rows.size());
		for (int i = 0; i < statuses.length; i++) {
			assertEquals(statuses[i], rows.get(i).values().get("PTY.COL.DSC"));
			assertEquals("ADM-" + statuses[i], rows.get(i).values().get("ADM"));
			assertEquals(colours[i], rows.get(i).background());
			assertEquals(colours[i] == null ? null : Color.black, rows.get(i).foreground());
		}
		// Clears the office filter set above, so the finder is unfiltered again.
		finder.getSearchFldInfo("SAD.CUO").getFindItemStructure().setFirstValue(null);
	}

	@Test
	void attachedFinderOfASadFindsItsAdminItemsOnly() {
		D_asysad sad = new D_asysad();
		sad.ds("IDE").ds("CUO").de("COD").setString("CUO01");
		sad.ds("IDE").ds("REG").de("SER").setString("C");
		sad.ds("IDE").ds("REG").de("NBR").tryToSetContent(7);
		sad.ds("AST").de("RYR").tryToSetContent(2026);
		FinderInfo finder = sad.openAttachedFinder(F_AdmItmSel.class);
		// From a filled SAD, each filter holds its value, is hidden, and gets operation 3 for the
		// text fields or 5 for the numbers. From a blank SAD, the filters are empty and visible
		// and get 5 or 7.
		Object[][] expected = {{"SAD.CUO", "CUO01", 3}, {"SAD.REG_SER", "C", 3}, {"SAD.REG_NBR", 7, 5}, {"SAD.REG_YEA", 2026, 5}};
		for (Object[] field : expected) {
			FindItemStructure fis = finder.getSearchFldInfo((String) field[0]).getFindItemStructure();
			assertEquals(field[1], fis.getFirstValue());
			assertEquals(field[2], fis.getOperation());
			assertTrue(fis.isHidden());
		}
		// Only the first row matches all four filters: the second has number 8 and the third has
		// office CUO02.
		List<FinderInfo.Result> rows = finder.search(List.of(admItem("CUO01", "Red", 7), admItem("CUO01", "Blue", 8), admItem("CUO02", "Green", 7)));
		assertEquals(1, rows.size());
		assertEquals("Red", rows.get(0).values().get("PTY.COL.DSC"));

		FinderInfo blank = new D_asysad().openAttachedFinder(F_AdmItmSel.class);
		int[] operations = {5, 5, 7, 7};
		for (int i = 0; i < expected.length; i++) {
			FindItemStructure fis = blank.getSearchFldInfo((String) expected[i][0]).getFindItemStructure();
			assertNull(fis.getFirstValue());
			assertEquals(operations[i], fis.getOperation());
			assertFalse(fis.isHidden());
		}
		// With no filters set, all three rows come back.
		assertEquals(3, blank.search(List.of(admItem("CUO01", "Red", 7), admItem("CUO01", "Blue", 8), admItem("CUO02", "Green", 7))).size());
	}
}
