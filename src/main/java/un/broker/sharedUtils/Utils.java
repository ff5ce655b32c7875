package un.broker.sharedUtils;

import so.kernel.core.DataSet;
import so.kernel.core.TransactionEvent;

import un.broker.asysad.D_asysad;
import un.broker.inspact.D_InspAct;

public class Utils {
	// Method for checking whether a client is declarant or not
	public static boolean isDeclarant(D_InspAct doc) {
		TransactionEvent te = doc.applyMiddleEvent(2578, new DataSet());
		DataSet result = te.getResult();
		boolean isDecl = false;
		if (result != null) {
			String owner_dec = result.de("Owner declarant").getString("").trim();
			if (!owner_dec.equals(""))
				isDecl = true;
		}
		return isDecl;
	}
	
	// Method for checking whether a client is declarant or not
	public static boolean isDeclarant(D_asysad doc) {
		TransactionEvent te = doc.applyMiddleEvent(3054, new DataSet());
		DataSet result = te.getResult();
		boolean isDecl = false;
		if (result != null) {
			String owner_dec = result.de("Owner declarant").getString("").trim();
			if (!owner_dec.equals(""))
				isDecl = true;
		}
		return isDecl;
	}
}
