/*
 * Runs a SAD through the host side by hand. It sets the client properties the rules read and puts
 * reference rows into HTVerifier. It then starts a Store operation, enters an office, a location
 * and two HS codes, and prints each field's content, lock state and messages. Values go in through
 * enter, which fires DATA_VERIFY, so the rules bound by D_asysad and DS_Itm run as if the values
 * were typed.
 */
package un.broker.example;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.HTVerifier;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;

import un.broker.asysad.D_asysad;

/**
 * Does the host's part on a SAD: loads reference rows and properties, enters values, fires the
 * fields and prints what the rules filled, locked and reported.
 */
public class Example {

	public static void main(String[] args) {
		System.setProperty("Client.tar.config.NP", "0");
		System.setProperty("Client.AW.DecStd.HSDesc", "Y");
		HTVerifier.addRow("UNA_SHD_TAB", null, null, "SHD_COD", "QUAY1", "CUO_COD", "CUO01");
		HTVerifier.addRow("UN_TAR_TAB", null, null, "HS6_COD", "640399", "TAR_PR1", "00",
			"TAR_DSC", "Other footwear", "UOM_COD1", "PR");

		D_asysad sad = new D_asysad();
		sad.ds("PTY").de("WDE").tryToSetContent(new Date());
		sad.startOperation("Store", "Store");
		enter(sad.ds("IDE").ds("CUO").de("COD"), "CUO01");
		enter(sad.ds("TPT").de("LOC"), "QUAY2");
		KNumberedSubDataSet items = (KNumberedSubDataSet) sad.ds("ITM");
		// HS6 640399 plus TAR_PR1 00 is the only tariff row, so item 1's code has a match and item
		// 2's 64039911 has none.
		enter(items.at(1).ds("TAR").ds("HSC").de("NB1"), "64039900");
		enter(items.at(2).ds("TAR").ds("HSC").de("NB1"), "64039911");

		print("Location of goods", sad.ds("TPT").de("LOC"));
		for (int i = 1; i <= items.countDocuments(); i++) {
			DataSet itm = items.at(i);
			print("Item " + i + " HS code", itm.ds("TAR").ds("HSC").de("NB1"));
			print("Item " + i + " description", itm.ds("GDS").de("DSC"));
			KNumberedSubDataSet sup = (KNumberedSubDataSet) itm.ds("TAR").ds("SUP");
			// at(1) on an empty list would add a line, so lines are printed only when the tariff
			// check made some.
			if (sup.countDocuments() > 0)
				print("Item " + i + " supplementary unit 1", sup.at(1).de("COD"));
		}
	}

	private static void enter(DataField field, String value) {
		field.setString(value);
		field.fire(KernelEventConstants.DATA_VERIFY);
	}

	private static void print(String label, DataField field) {
		System.out.println(label + ": " + field.getContent() + (field.isEnabled() ? "" : " (locked)")
			+ (field.getMessages().isEmpty() ? "" : " " + field.getMessages()));
	}
}
