/*
 * Tests the SAD verify rules one by one: the examiner code, the tariff check, copying of the
 * transport reference and procedure codes, the origin country, delivery terms, the packaging unit,
 * the supplementary quantity, and the location and office pair. Reference rows go into HTVerifier
 * and switches go into system properties. Each test builds SADs with sad(), reaches items through
 * itm and sup, sets values and calls fire, then reads contents, lock state and messages.
 */
package un.broker.asysad;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.HTVerifier;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;

class SadRulesTest {
	static final String NP = "Client.tar.config.NP", HS_DESC = "Client.AW.DecStd.HSDesc",
		CALC = "Client.AW.asysad.SupplementaryValueCalculation.enabled",
		UOM = "Client.AW.asysad.SupplementaryValueCalculation.UOM.Codes", COUNTRY = ".AW.CountryCode";

	/**
	 * System properties are global to the JVM, so clearing them after each test keeps one test's
	 * switches out of the next.
	 */
	@AfterEach
	void clearProperties() {
		for (String key : new String[] {NP, HS_DESC, CALC, UOM, COUNTRY})
			System.clearProperty(key);
	}

	/**
	 * Sets WDE and the flow I, which is not the export flow E, before starting the operation.
	 */
	static D_asysad sad(String operation) {
		D_asysad sad = new D_asysad();
		sad.ds("PTY").de("WDE").tryToSetContent(new Date());
		sad.ds("PTY").de("FLW").setString("I");
		sad.startOperation(operation, operation);
		return sad;
	}

	/**
	 * at(i) creates items on demand, so asking for item 3 adds it.
	 */
	static DataSet itm(D_asysad sad, int i) {
		return ((KNumberedSubDataSet) sad.ds("ITM")).at(i);
	}

	static DataSet sup(DataSet itm, int i) {
		return ((KNumberedSubDataSet) itm.ds("TAR").ds("SUP")).at(i);
	}

	static DataField fire(DataField field) {
		field.fire(KernelEventConstants.DATA_VERIFY);
		return field;
	}

	@Test
	void examinerCodeMustBeInTheExaminerTable() {
		HTVerifier.addRow("UN_COF_TAB", null, null, "COF_COD", "EX1", "COF_NAM", "Smith");
		DataField cof = sad("Store").ds("TRS").de("COF");
		// The trailing space still matches EX1.
		cof.setString("EX1 ");
		assertEquals(List.of(), fire(cof).getMessages());
		cof.setString("EX9");
		assertEquals(List.of("Examiner's name is incorrect"), fire(cof).getMessages());

		// A View operation and a blank code both skip the check.
		DataField viewed = sad("View").ds("TRS").de("COF");
		viewed.setString("EX9");
		DataField blank = sad("Store").ds("TRS").de("COF");
		blank.setString("  ");
		assertEquals(List.of(), fire(viewed).getMessages());
		assertEquals(List.of(), fire(blank).getMessages());
	}

	/**
	 * Splits an eight-digit code into the row's two keys: 64039900 gives HS6_COD 640399 and
	 * TAR_PR1 00.
	 */
	static void tariffRow(String nb1, String nb2, String dsc, String uom1, String uom2, String uom3) {
		HTVerifier.addRow("UN_TAR_TAB", null, null, "HS6_COD", nb1.substring(0, 6), "TAR_PR1", nb1.substring(6),
			"TAR_PR2", nb2, "TAR_DSC", dsc, "UOM_COD1", uom1, "UOM_COD2", uom2, "UOM_COD3", uom3);
	}

	@Test
	void knownTariffFillsDescriptionAndSupplementaryUnits() {
		System.setProperty(NP, "2");
		System.setProperty(HS_DESC, "Y");
		System.setProperty(CALC, "Y");
		System.setProperty(UOM, "KGM,LTR");
		tariffRow("64039900", "01", "Footwear", "PR", "KGM", "");
		DataSet itm = itm(sad("Store"), 1);
		sup(itm, 3).de("QTY").tryToSetContent(5.0);
		itm.ds("TAR").ds("HSC").de("NB1").setString("64039900");
		itm.ds("TAR").ds("HSC").de("NB2").setString("01");
		assertEquals(List.of(), fire(itm.ds("TAR").ds("HSC").de("NB1")).getMessages());

		assertEquals("Footwear", itm.ds("GDS").de("DSC").getContent());
		assertFalse(itm.ds("GDS").de("DSC").isEnabled());
		assertEquals("PR", sup(itm, 1).de("COD").getContent());
		assertFalse(sup(itm, 1).de("COD").isEnabled());
		assertTrue(sup(itm, 1).de("QTY").isEnabled());
		assertEquals("KGM", sup(itm, 2).de("COD").getContent());
		assertEquals("", sup(itm, 3).de("QTY").getContent());
		assertFalse(sup(itm, 3).de("QTY").isEnabled());
		assertEquals(2, itm.ds("TAR").ds("IVU").ds("SUP").de("NBR").getContent());
	}

	/**
	 * Fires NB1 only and returns that field's messages.
	 */
	static List<String> tariffErrors(D_asysad sad, String nb1, String nb2) {
		DataSet itm = itm(sad, 1);
		itm.ds("TAR").ds("HSC").de("NB1").setString(nb1);
		itm.ds("TAR").ds("HSC").de("NB2").setString(nb2);
		return fire(itm.ds("TAR").ds("HSC").de("NB1")).getMessages();
	}

	@Test
	void tariffCheckErrorsAndSkips() {
		tariffRow("85171200", "000", "Phones", "U", null, null);
		D_asysad unset = sad("Store");
		// With NP unset, the check reports a configuration error on NB1 and also puts a message on
		// NB2.
		assertEquals(List.of("Configuration is not set correctly, please contact your administrator"), tariffErrors(unset, "85171200", "000"));
		assertEquals(1, itm(unset, 1).ds("TAR").ds("HSC").de("NB2").getMessages().size());
		System.setProperty(NP, "3");
		// With NP at 3, a seven-digit NB1 or a two-character NB2 is rejected.
		assertEquals(List.of("HS code incorrect"), tariffErrors(sad("Store"), "8517120", "000"));
		assertEquals(List.of("HS code incorrect, HS2 mandatory"), tariffErrors(sad("Store"), "85171200", "00"));
		// a corrected code drops the earlier error from NB1 and NB2
		D_asysad corrected = sad("Store");
		assertEquals(List.of("HS code incorrect"), tariffErrors(corrected, "85171299", "000"));
		assertEquals(List.of(), tariffErrors(corrected, "85171200", "000"));
		assertEquals(List.of(), itm(corrected, 1).path("TAR.HSC.NB2").getMessages());
		assertEquals("Phones", itm(corrected, 1).path("GDS.DSC").getContent());
		// Cancel, Clear, View and an empty operation skip the check, so even a short code passes.
		for (String skipped : new String[] {"Cancel", "Clear", "View", ""})
			assertEquals(List.of(), tariffErrors(sad(skipped), "8517", ""), skipped);

		// with SAD lines only a locked description is filled
		D_asysad lines = sad("Store");
		((KNumberedSubDataSet) lines.ds("LIN")).at(1);
		itm(lines, 1).ds("GDS").de("DSC").setEnabled(false);
		// Comparing the count of open HTVerifier iterators before and after checks that the lookup
		// leaves none open.
		int open = HTVerifier.openIterators();
		tariffErrors(lines, "85171200", "000");
		assertEquals(open, HTVerifier.openIterators());
		assertEquals("Phones", itm(lines, 1).ds("GDS").de("DSC").getContent());
		assertEquals(0, ((KNumberedSubDataSet) itm(lines, 1).ds("TAR").ds("SUP")).countDocuments());
	}

	@Test
	void firstTransportReferenceGoesToLaterItems() {
		D_asysad sad = sad("Store");
		// Item 3 exists but has no HS code.
		itm(sad, 3).ds("TAR").ds("HSC").de("NB1").setString("");
		itm(sad, 1).ds("LNK").de("TPT").setString("BL1");
		fire(itm(sad, 1).ds("LNK").de("TPT"));
		// The first item's reference goes to item 2, locked; item 3 is locked too, but its content
		// stays null.
		assertEquals("BL1", itm(sad, 2).ds("LNK").de("TPT").getContent());
		assertFalse(itm(sad, 2).ds("LNK").de("TPT").isEnabled());
		assertNull(itm(sad, 3).ds("LNK").de("TPT").getContent());
		assertFalse(itm(sad, 3).ds("LNK").de("TPT").isEnabled());

		// With TPT/SBL false the copy is undone: item 2 gets an empty string and unlocks.
		sad.ds("TPT").de("SBL").tryToSetContent(false);
		fire(itm(sad, 1).ds("LNK").de("TPT"));
		assertEquals("", itm(sad, 2).ds("LNK").de("TPT").getContent());
		assertTrue(itm(sad, 2).ds("LNK").de("TPT").isEnabled());

		// In the export flow, SBL true does not lock item 2.
		sad.ds("PTY").de("FLW").setString("E");
		sad.ds("TPT").de("SBL").tryToSetContent(true);
		fire(itm(sad, 1).ds("LNK").de("TPT"));
		assertTrue(itm(sad, 2).ds("LNK").de("TPT").isEnabled());
	}

	@Test
	void procedureCodesCopiedWhenConfigured() {
		// Reference row for the national procedure code C71 used below.
		HTVerifier.addRow("UN_CP3_TAB", null, null, "CP3_COD", "C71", "CP3_AGR", "1");
		D_asysad sad = sad("Store");
		DataSet first = itm(sad, 1);
		first.ds("TAR").ds("PRC").de("EXT").setString("4000");
		first.ds("TAR").ds("PRC").de("NAT").setString("C71");
		first.ds("TAR").de("QUO").setString("Q1");
		first.ds("LNK").ds("PRV").de("WHS").setString("WH7");
		first.ds("LNK").de("TPT").setString("BL7");
		itm(sad, 2).ds("TAR").ds("HSC").de("NB1").setString("11111111");
		// With COPYCPC true, firing item 1's EXT copies EXT, NAT, QUO and WHS into item 2 and
		// locks them, and the transport reference follows.
		sad.de("COPYCPC").tryToSetContent(true);
		fire(first.ds("TAR").ds("PRC").de("EXT"));

		DataSet second = itm(sad, 2);
		for (String[] copied : new String[][] {{"4000", "TAR.PRC.EXT"}, {"C71", "TAR.PRC.NAT"}, {"Q1", "TAR.QUO"}, {"WH7", "LNK.PRV.WHS"}}) {
			assertEquals(copied[0], second.path(copied[1]).getContent());
			assertFalse(second.path(copied[1]).isEnabled());
		}
		assertEquals("BL7", second.path("LNK.TPT").getContent());

		// Turning COPYCPC off and firing again unlocks the copied fields.
		sad.de("COPYCPC").tryToSetContent(false);
		fire(first.ds("TAR").ds("PRC").de("NAT"));
		assertTrue(second.path("TAR.PRC.EXT").isEnabled());
		assertTrue(second.path("LNK.PRV.WHS").isEnabled());
	}

	@Test
	void originMayNotBeTheReferenceCountry() {
		System.setProperty(COUNTRY, "XX");
		D_asysad sad = sad("Store");
		// PRC 4 with an origin equal to the COUNTRY property XX is an error, flagged on both CTY
		// and the SAD's PRC.
		sad.ds("IDE").ds("TYP").de("PRC").setString("4");
		DataField cty = itm(sad, 1).ds("GDS").ds("ORG").de("CTY");
		cty.setString("XX");
		assertEquals(List.of("Country of origin cannot be the reference country"), fire(cty).getMessages());
		assertEquals(1, sad.ds("IDE").ds("TYP").de("PRC").getMessages().size());

		DataField exported = itm(sad, 2).ds("GDS").ds("ORG").de("CTY");
		exported.setString("XX");
		// In the export flow the same origin passes.
		sad.ds("PTY").de("FLW").setString("E");
		assertEquals(List.of(), fire(exported).getMessages());

		// Clearing CTY also sets CRG to an empty string.
		itm(sad, 2).ds("GDS").ds("ORG").de("CRG").setString("ABC");
		exported.setString("");
		fire(exported);
		assertEquals("", itm(sad, 2).ds("GDS").ds("ORG").de("CRG").getContent());
	}

	@Test
	void deliveryTermsGoToNonEmptyItems() {
		D_asysad sad = sad("Store");
		itm(sad, 1).ds("GDS").de("DSC").setString("a");
		itm(sad, 2).ds("GDS").de("DSC").setString("b");
		// Item 3 exists with no description, so the terms skip it.
		itm(sad, 3);
		sad.ds("TPT").ds("TOD").de("COD").setString("FOB");
		sad.ds("TPT").ds("TOD").de("PLC").setString("Dakar");
		fire(sad.ds("TPT").ds("TOD").de("PLC"));
		assertEquals("FOB", itm(sad, 2).path("TPT.TOD.COD").getContent());
		assertEquals("Dakar", itm(sad, 1).path("TPT.TOD.PLC").getContent());
		assertNull(itm(sad, 3).path("TPT.TOD.COD").getContent());
	}

	@Test
	void unitCodeGivesUnitsPerPackage() {
		HTVerifier.addRow("UN_UNT_TAB", null, null, "UNT_COD", "BOX", "UNT_DSC2", "12");
		DataSet itm = itm(sad("Store"), 1);
		DataField cod = itm.path("TAR.IVU.UNT.COD"), nbr = itm.path("TAR.IVU.UNT.NBR");
		cod.setString("BOX");
		// Without the calculation switch, the unit code leaves NBR empty.
		fire(cod);
		assertNull(nbr.getContent());
		System.setProperty(CALC, "Y");
		fire(cod);
		// With the switch on, BOX's UNT_DSC2 value 12 goes into NBR and locks it; the unknown code
		// BAG then empties and unlocks NBR.
		assertEquals(12, nbr.getContent());
		assertFalse(nbr.isEnabled());
		cod.setString("BAG");
		fire(cod);
		assertNull(nbr.getContent());
		assertTrue(nbr.isEnabled());
	}

	@Test
	void supplementaryQuantityIsComputedForListedUnits() {
		System.setProperty(CALC, "Y");
		System.setProperty(UOM, "KGM,LTR");
		DataSet itm = itm(sad("Store"), 1);
		sup(itm, 1).de("QTY").tryToSetContent(10.0);
		sup(itm, 2).de("COD").setString("LTR");
		itm.path("TAR.IVU.SUP.NBR").tryToSetContent(2);
		itm.path("TAR.IVU.UNT.COD").setString("BOX");
		itm.path("TAR.IVU.UNT.NBR").tryToSetContent(12);
		fire(itm.path("TAR.IVU.UVL.VLQ"));
		assertEquals(0.0, sup(itm, 2).de("QTY").getContent());
		assertEquals(List.of("VLQ is required."), itm.path("TAR.IVU.UVL.VLQ").getMessages());

		itm.path("TAR.IVU.UVL.VLQ").setString("0.5");
		fire(itm.path("TAR.IVU.UNT.NBR"));
		assertEquals(60.0, sup(itm, 2).de("QTY").getContent());
		assertEquals(List.of(), itm.path("TAR.IVU.UVL.VLQ").getMessages());
		assertFalse(sup(itm, 2).de("QTY").isEnabled());
		assertEquals(10.0, itm.path("TAR.IVU.UNT.QTY").getContent());

		// Clearing SUP/NBR empties the four IVU fields, drops the VLQ message and locks UNT/COD.
		itm.path("TAR.IVU.SUP.NBR").tryToSetContent(null);
		fire(itm.path("TAR.IVU.SUP.NBR"));
		for (String ivu : new String[] {"UNT.COD", "UNT.NBR", "UNT.QTY", "UVL.VLQ"})
			assertNull(itm.path("TAR.IVU." + ivu).getContent(), ivu);
		assertTrue(itm.path("TAR.IVU.UVL.VLQ").getMessages().isEmpty());
		assertFalse(itm.path("TAR.IVU.UNT.COD").isEnabled());
	}

	@Test
	void locationMustMatchTheOffice() {
		HTVerifier.addRow("UNA_SHD_TAB", null, null, "SHD_COD", "L1", "CUO_COD", "C1");
		D_asysad sad = sad("Store");
		DataField loc = sad.ds("TPT").de("LOC"), cuo = sad.ds("IDE").ds("CUO").de("COD");
		loc.setString("L1");
		assertEquals(List.of(), fire(loc).getMessages());
		// Office C2 does not match L1's C1, and the message lands twice on the location.
		cuo.setString("C2");
		fire(cuo);
		String text = "Location of goods and office code incompatible";
		assertEquals(List.of(text, text), loc.getMessages());
		// Clearing the office's verify messages still leaves one copy there.
		cuo.clearMessages(KernelEventConstants.DATA_VERIFY);
		assertEquals(List.of(text), cuo.getMessages());
		// fired again from either field, the pair's error is set anew, then dropped once corrected
		assertEquals(List.of(text, text), fire(loc).getMessages());
		assertEquals(List.of(text, text), cuo.getMessages());
		cuo.setString("C1");
		assertEquals(List.of(), fire(cuo).getMessages());
		assertEquals(List.of(), loc.getMessages());
	}
}
