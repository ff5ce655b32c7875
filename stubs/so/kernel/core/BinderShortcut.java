/* Stand-in for the host kernel (see README): what the host hands a document when it opens it. */
package so.kernel.core;

import java.util.HashMap;
import java.util.Map;

public class BinderShortcut {
	private final Map<String, Data> data = new HashMap<>();

	public Data getData(String name) {
		return data.get(name);
	}

	/** Host side: puts content under a name. */
	public void setData(String name, Object content) {
		DataField field = new DataField(name);
		field.tryToSetContent(content);
		data.put(name, field);
	}
}
