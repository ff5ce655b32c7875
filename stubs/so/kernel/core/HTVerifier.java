/* Stand-in for the host kernel (see README): the reference tables, held in memory. */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.ArefHTRow;

public class HTVerifier implements ArefHTCompatible {
	private static final HTVerifier store = new HTVerifier();
	private final Map<String, List<Row>> tables = new HashMap<>();
	private final Set<Iterator> open = new HashSet<>();

	/** A table row with its validity dates. */
	public static class Row extends so.util.Row implements ArefHTRow {
		private final Date validFrom;
		private final Date validTo;

		Row(Date validFrom, Date validTo, Object... columnValues) {
			super(columnValues);
			this.validFrom = validFrom;
			this.validTo = validTo;
		}

		boolean validOn(Date date) {
			return date == null || ((validFrom == null || !date.before(validFrom)) && (validTo == null || !date.after(validTo)));
		}
	}

	public static class HTVerifierFactory {
		private static final HTVerifierFactory current = new HTVerifierFactory();

		public static HTVerifierFactory getCurrentFactory() {
			return current;
		}

		public HTVerifier getVerifier(Object document) {
			return store;
		}
	}

	/** Host side: loads a row; a null bound is open. */
	public static void addRow(String table, Date validFrom, Date validTo, Object... columnValues) {
		store.tables.computeIfAbsent(table, t -> new ArrayList<>()).add(new Row(validFrom, validTo, columnValues));
	}

	private List<Row> rows(String table, Date date, String[] columns, Object[] values) {
		List<Row> found = new ArrayList<>();
		next: for (Row row : tables.getOrDefault(table, List.of())) {
			for (int i = 0; i < columns.length; i++)
				if (!Objects.equals(row.get(columns[i]), values[i]))
					continue next;
			if (row.validOn(date))
				found.add(row);
		}
		return found;
	}

	public Iterator find(String table, Date date, String resultColumn, String keyColumn, Object keyValue) {
		return opened(rows(table, date, new String[] {keyColumn}, new Object[] {keyValue}).stream().map(r -> r.get(resultColumn)).iterator());
	}

	public Iterator find(String table, Date date, String[] columns, Object[] values) {
		return opened(rows(table, date, columns, values).iterator());
	}

	public boolean contains(String table, Date date, String[] columns, Object[] values) {
		return !rows(table, date, columns, values).isEmpty();
	}

	private Iterator opened(Iterator it) {
		open.add(it);
		return it;
	}

	/** Host side: how many iterators that find gave are not closed yet. */
	public static int openIterators() {
		return store.open.size();
	}

	public void closeIterator(Iterator it) {
		open.remove(it);
	}
}
