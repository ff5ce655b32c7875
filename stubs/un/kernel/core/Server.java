/* Stand-in for the host's server: answers the middle events that the module applies. */
package un.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import so.kernel.core.DataSet;

public final class Server {
	private static final List<DataSet> declarations = new ArrayList<>();
	private static String declarantCode;

	private Server() {
	}

	/** Host side: keeps a declaration for middle event 6591. */
	public static void store(DataSet declaration) {
		declarations.add(declaration);
	}

	/** Host side: the signed-in user's declarant code, null for none. */
	public static void signIn(String code) {
		declarantCode = code;
	}

	static DataSet answer(int id, DataSet argument) {
		switch (id) {
		case 6591:
			for (DataSet declaration : declarations)
				if (sameRegistration(declaration, argument))
					return new DataSet() {
						public DataSet ds(String name) {
							return "normal".equals(name) ? declaration : super.ds(name);
						}
					};
			return null;
		case 3054:
		case 2578:
			DataSet result = new DataSet();
			result.add("Owner declarant").setString(declarantCode == null ? "" : declarantCode);
			return result;
		default:
			return null;
		}
	}

	private static boolean sameRegistration(DataSet a, DataSet b) {
		for (String path : new String[] {"IDE.CUO.COD", "IDE.REG.SER", "IDE.REG.NBR", "IDE.REG.DAT"})
			if (!Objects.equals(a.path(path).getContentString(), b.path(path).getContentString()))
				return false;
		return true;
	}
}
