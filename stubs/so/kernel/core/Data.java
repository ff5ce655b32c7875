/* Stand-in for the host kernel (see README): a node of a document's data tree, with its rules. */
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.interfaces.KDocumentInterface;

public abstract class Data implements MessageDestination {
	public enum ErrorStatus { NONE, ERROR }

	String name;
	DataSet parent;
	private final Map<Integer, List<RuleInterface>> rules = new HashMap<>();

	/** A set has no content of its own. */
	public Object getContent() {
		return null;
	}

	public void addRule(RuleInterface rule, int eventType) {
		rules.computeIfAbsent(eventType, t -> new ArrayList<>()).add(rule);
	}

	/** Host side: runs the rules registered for that event type, in order. */
	public void fire(int eventType) {
		for (RuleInterface rule : rules.getOrDefault(eventType, List.of()))
			rule.execute(new KernelEvent(this, eventType));
	}

	public DataSet getParent() {
		return parent;
	}

	/** The document at the top, null when the tree has none. */
	public DataSet getDocument() {
		Data top = this;
		while (top.parent != null)
			top = top.parent;
		return top instanceof KDocumentInterface ? (DataSet) top : null;
	}

	/** The nearest enclosing numbered item, null at header level. */
	public KNumberedSubDocument getSubDocument() {
		for (Data d = this; d != null; d = d.parent)
			if (d instanceof KNumberedSubDocument item)
				return item;
		return null;
	}
}
