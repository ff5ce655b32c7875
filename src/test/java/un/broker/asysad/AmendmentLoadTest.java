/*
 * Tests the open rule that loads a stored declaration for an amendment request. openedWithRequest
 * puts a request DataSet in the parent shortcut under hiddenPCAData and fires DOCUMENT_OPEN. The
 * request names the declaration by office, serial, number and date, picks an item, and carries
 * changed segments under NEW. The tests check what is copied from the store, what NEW overrides,
 * and the message when nothing matches.
 */
package un.broker.asysad;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;
import un.kernel.core.Server;

class AmendmentLoadTest {
	/**
	 * One fixed date is shared by the stored declaration and the request, so the two compare
	 * equal.
	 */
	static final Date REG_DAT = new Date(1_700_000_000_000L);

	static DataSet numbered(DataSet set, String name, int i) {
		return ((KNumberedSubDataSet) set.ds(name)).at(i);
	}

	static D_asysad openedWithRequest(Object regNbr) {
		DataSet request = new DataSet();
		request.seg("CUO").add("COD").setString("CUO77");
		request.seg("REG").add("SER").setString("C");
		request.ds("REG").add("NBR").tryToSetContent(regNbr);
		request.ds("REG").add("DAT").tryToSetContent(REG_DAT);
		// Item 2 is the one the NEW segments apply to.
		request.seg("SAD").seg("ITM").add("NBR").setString("2");
		DataSet changed = request.seg("NEW");
		changed.seg("VIT");
		changed.seg("GDS").add("DSC").setString("amended goods");
		DataSet sup = changed.seg("TAR").numberedItm("SUP", new DS_Sup()).at(1);
		sup.de("COD").setString("LTR");
		sup.de("NAM").setString("litre");
		sup.de("QTY").tryToSetContent(3.0);

		D_asysad sad = new D_asysad();
		ArrayList<DataSet> hidden = new ArrayList<>(List.of(request));
		// The request goes in as a list holding one DataSet, under the name the open rule reads.
		sad.getParentShortcut().setData("hiddenPCAData", hidden);
		sad.fire(KernelEventConstants.DOCUMENT_OPEN);
		return sad;
	}

	@Test
	void amendmentRequestLoadsTheStoredDeclaration() {
		D_asysad stored = new D_asysad();
		stored.ds("IDE").ds("CUO").de("COD").setString("CUO77");
		stored.ds("IDE").ds("CUO").de("NAM").setString("Main office");
		stored.ds("IDE").ds("REG").de("SER").setString("C");
		stored.ds("IDE").ds("REG").de("NBR").tryToSetContent(42);
		stored.ds("IDE").ds("REG").de("DAT").tryToSetContent(REG_DAT);
		stored.ds("TPT").de("LOC").setString("QUAY1");
		stored.ds("DEC").de("COD").setString("DEC9");
		for (int i = 1; i <= 2; i++) {
			DataSet itm = numbered(stored, "ITM", i);
			itm.ds("GDS").de("DSC").setString("goods " + i);
			itm.ds("TAR").ds("HSC").de("NB1").setString("6403990" + i);
			DataSet sup = numbered(itm.ds("TAR"), "SUP", 1);
			sup.de("COD").setString("KGM");
			sup.de("NAM").setString("kg");
			sup.de("QTY").tryToSetContent(10.0 * i);
			// the tariff check leaves an unused SUP line with an empty QTY
			numbered(itm.ds("TAR"), "SUP", 2).de("QTY").setString("");
			numbered(itm.ds("TAX"), "LIN", 1).de("COD").setString("VAT");
		}
		// Makes this declaration the one a request with office CUO77, serial C and number 42
		// finds.
		Server.store(stored);

		D_asysad sad = openedWithRequest(42);
		// AUD becomes "1" after a load and stays null when none happens, as the next test shows.
		assertEquals("1", sad.ds("TMP").de("AUD").getContent());
		assertEquals("Main office", sad.ds("IDE").ds("CUO").de("NAM").getContent());
		assertEquals(42, sad.ds("IDE").ds("REG").de("NBR").getContent());
		assertEquals("QUAY1", sad.ds("TPT").de("LOC").getContent());
		assertEquals("DEC9", sad.ds("DEC").de("COD").getContent());
		assertEquals(2, ((KNumberedSubDataSet) sad.ds("ITM")).countDocuments());

		DataSet first = numbered(sad, "ITM", 1), second = numbered(sad, "ITM", 2);
		assertEquals("goods 1", first.ds("GDS").de("DSC").getContent());
		assertEquals("KGM", numbered(first.ds("TAR"), "SUP", 1).de("COD").getContent());
		assertEquals(10.0, numbered(first.ds("TAR"), "SUP", 1).de("QTY").getContent());
		assertEquals("VAT", numbered(first.ds("TAX"), "LIN", 1).de("COD").getContent());
		// Item 2 takes NEW's description and SUP line but keeps its stored HS code; item 1 is
		// copied unchanged.
		assertEquals("amended goods", second.ds("GDS").de("DSC").getContent());
		assertEquals("64039902", second.ds("TAR").ds("HSC").de("NB1").getContent());
		assertEquals("LTR", numbered(second.ds("TAR"), "SUP", 1).de("COD").getContent());
		assertEquals(3.0, numbered(second.ds("TAR"), "SUP", 1).de("QTY").getContent());
		// The empty-string QTY stored on each second SUP line comes back as null.
		assertNull(numbered(first.ds("TAR"), "SUP", 2).de("QTY").getContent());
		assertNull(numbered(second.ds("TAR"), "SUP", 2).de("QTY").getContent());
	}

	@Test
	void unknownDeclarationOrNoRequest() {
		D_asysad sad = openedWithRequest(4242);
		// Number 4242 matches no stored declaration, so DEC/COD carries the error and nothing is
		// loaded.
		assertEquals(List.of("Declaration does not exist"), sad.ds("DEC").de("COD").getMessages());
		assertNull(sad.ds("TMP").de("AUD").getContent());

		// Without a request in the shortcut, opening adds no message and loads nothing.
		D_asysad plain = new D_asysad();
		plain.fire(KernelEventConstants.DOCUMENT_OPEN);
		assertEquals(List.of(), plain.ds("DEC").de("COD").getMessages());
		assertNull(plain.ds("TMP").de("AUD").getContent());
	}
}
