/* Stand-in for the host kernel (see README): a named node holding fields, sets and numbered items. */
package so.kernel.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet extends Data {
	private final Map<String, Data> children = new LinkedHashMap<>();

	public DataSet() {
		this("");
	}

	public DataSet(String name) {
		this.name = name;
	}

	<T extends Data> T put(String name, T child) {
		child.name = name;
		child.parent = this;
		children.put(name, child);
		return child;
	}

	public DataSet seg(String name) {
		return put(name, new DataSet(name));
	}

	public DataField add(String name) {
		return put(name, new DataField(name));
	}

	public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument prototype) {
		return put(name, new KNumberedSubDataSet(prototype));
	}

	private Data child(String name) {
		Data child = children.get(name);
		if (child == null)
			throw new IllegalArgumentException(name + " is not in " + this.name);
		return child;
	}

	public DataSet ds(String name) {
		return (DataSet) child(name);
	}

	public DataField de(String name) {
		return (DataField) child(name);
	}

	/** The field at a dotted path such as "SAD.CUO". */
	public DataField path(String path) {
		String[] names = path.split("\\.");
		DataSet set = this;
		for (int i = 0; i < names.length - 1; i++)
			set = set.ds(names[i]);
		return set.de(names[names.length - 1]);
	}

	/** Copies, by name and deep, what both sides hold. */
	public void copyFrom(DataSet source) {
		source.children.forEach((name, from) -> {
			Data to = children.get(name);
			if (to instanceof DataField f && from instanceof DataField g)
				f.copyFrom(g);
			else if (to instanceof DataSet s && from instanceof DataSet t)
				s.copyFrom(t);
		});
	}

	/** True when no field below holds content. */
	public boolean isEmpty() {
		return fields().stream().allMatch(DataField::isEmpty);
	}

	public List<DataField> fields() {
		return children.values().stream().flatMap(d -> d.fields().stream()).toList();
	}
}
