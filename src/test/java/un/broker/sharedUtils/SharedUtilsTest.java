/*
 * Tests two shared utilities. isDeclarant answers from the signed-in user, for both a SAD and an
 * inspection act, and two item carriers keep their values through Java serialization.
 */
package un.broker.sharedUtils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.Test;

import un.broker.asysad.D_asysad;
import un.broker.inspact.D_InspAct;
import un.kernel.core.Server;

class SharedUtilsTest {

	@Test
	void isDeclarantFollowsTheSignedInUser() {
		// The finally block signs out again, so a failed assertion cannot leave DEC01 signed in
		// for later tests.
		try {
			Server.signIn("DEC01");
			assertTrue(Utils.isDeclarant(new D_asysad()));
			assertTrue(Utils.isDeclarant(new D_InspAct()));
			Server.signIn(null);
			assertFalse(Utils.isDeclarant(new D_asysad()));
			assertFalse(Utils.isDeclarant(new D_InspAct()));
		} finally {
			Server.signIn(null);
		}
	}

	/**
	 * Writes the object to a byte array with ObjectOutputStream and reads it back, so it throws
	 * unless the whole object graph is serializable.
	 */
	@SuppressWarnings("unchecked")
	static <T> T roundTrip(T item) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(item);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	void itemCarriersSurviveSerialization() throws Exception {
		ClearanceItem item = new ClearanceItem("WH1", "CMP1", "P1", "Shoes", "64039900", "CN", 3);
		item.setDeclarantCode("DEC01");
		item.setValue(new BigDecimal("120.50"));
		item.setDocRegistrationDate(new Date(0));
		ClearanceItem back = roundTrip(item);
		assertEquals(3, back.getItemRank());
		assertEquals("64039900", back.getTariffCode());
		assertEquals(new BigDecimal("120.50"), back.getValue());
		assertEquals(new Date(0), back.getDocRegistrationDate());
		assertEquals(item.toString(), back.toString());
		// toString lists rank, declarant, warehouse, company, product, tariff, origin and
		// description, but not value or date.
		assertEquals("ClearanceItem [itemRank=3, declarantCode=DEC01, warehouseCode=WH1, companyCode=CMP1, productCode=P1, "
			+ "tariffCode=64039900, originCode=CN, productDescription=Shoes]", back.toString());

		PreviousDocItem prev = new PreviousDocItem();
		prev.setOffice("CUO1");
		prev.setItemNumber(2);
		prev.setRemainingQuantity(new BigDecimal("4"));
		PreviousDocItem prevBack = roundTrip(prev);
		assertEquals("CUO1", prevBack.getOffice());
		assertEquals(2, prevBack.getItemNumber());
		assertEquals(new BigDecimal("4"), prevBack.getRemainingQuantity());
		// A year that was never set stays null after the round trip.
		assertNull(prevBack.getYear());
	}
}
