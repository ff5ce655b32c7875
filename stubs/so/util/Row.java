/* Stand-in for the host kernel (see README): a row of a reference table. */
package so.util;

import java.util.HashMap;
import java.util.Map;

public class Row {
	private final Map<String, Object> columns = new HashMap<>();

	protected Row(Object... columnValues) {
		for (int i = 0; i + 1 < columnValues.length; i += 2)
			columns.put((String) columnValues[i], columnValues[i + 1]);
	}

	public Object get(String column) {
		return columns.get(column);
	}
}
