/* Stand-in for the host kernel (see README): a finder's search and view fields, and its search. */
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import so.i18n.IntlObj;

public abstract class FinderInfo {
	private final Map<String, SearchableInfo> searchFields = new LinkedHashMap<>();
	private final List<String> viewFields = new ArrayList<>();
	private final Map<String, Color[]> statusColors = new HashMap<>();

	/** A path being built: ds("SAD").de("CUO") is "SAD.CUO". */
	public static final class Path {
		private final String prefix;

		private Path(String prefix) {
			this.prefix = prefix;
		}

		public Path ds(String name) {
			return new Path(prefix + name + ".");
		}

		public String de(String name) {
			return prefix + name;
		}
	}

	public static final class SearchableInfo {
		private final FindItemStructure findItemStructure = new FindItemStructure();

		public FindItemStructure getFindItemStructure() {
			return findItemStructure;
		}
	}

	/** Host side: a row found, with its view values by path and its colours (null when none). */
	public record Result(Map<String, Object> values, Color background, Color foreground) {
	}

	protected FinderInfo() {
		define_FinderModel();
	}

	protected abstract void define_FinderModel();

	public static Path ds(String name) {
		return new Path(name + ".");
	}

	public static String de(String name) {
		return name;
	}

	protected void addFinder_SearchFld(String path, IntlObj label, String type, Object format) {
		searchFields.put(path, new SearchableInfo());
	}

	protected void addFinder_ViewFld(String path, IntlObj label, String... format) {
		viewFields.add(path);
	}

	protected void finderResultSetColor(String status, Color background, Color foreground) {
		statusColors.put(status, new Color[] {background, foreground});
	}

	public SearchableInfo getSearchFldInfo(String path) {
		return searchFields.get(path);
	}

	/** Host side. */
	public List<String> getViewFields() {
		return viewFields;
	}

	/** Host side: the documents whose value at each search path equals its first value, where one is set. */
	public List<Result> search(List<? extends DataSet> documents) {
		List<Result> found = new ArrayList<>();
		for (DataSet doc : documents) {
			if (!searchFields.entrySet().stream().allMatch(s -> {
				Object first = s.getValue().getFindItemStructure().getFirstValue();
				return first == null || first.toString().equals(doc.path(s.getKey()).getContentString());
			}))
				continue;
			Map<String, Object> values = new LinkedHashMap<>();
			for (String path : viewFields)
				values.put(path, doc.path(path).getContent());
			Color[] colors = values.values().stream().map(v -> statusColors.get(String.valueOf(v)))
				.filter(Objects::nonNull).findFirst().orElse(new Color[2]);
			found.add(new Result(values, colors[0], colors[1]));
		}
		return found;
	}
}
