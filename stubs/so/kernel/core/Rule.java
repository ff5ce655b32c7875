/* Stand-in for the host kernel (see README): a business rule and the messages it sets. */
package so.kernel.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Rule implements RuleInterface {
	private KernelEvent applied;
	/** This rule with the item (or, at header level, the document) of the event being applied. */
	private List<Object> owner;
	/** The fields that hold messages of each owner. */
	private final Map<List<Object>, Set<DataField>> marked = new HashMap<>();

	public abstract void apply(KernelEvent e);

	/** Drops the messages that this rule set earlier on the same item or document, then applies it. */
	public void execute(KernelEvent e) {
		applied = e;
		KNumberedSubDocument item = e.getData().getSubDocument();
		owner = Arrays.asList(this, item != null ? item : e.getData().getDocument());
		Set<DataField> fields = marked.remove(owner);
		if (fields != null)
			fields.forEach(field -> field.dropMessages(owner));
		apply(e);
	}

	private void post(MessageDestination to, String text, int eventType) {
		for (DataField field : to.fields()) {
			field.addMessage(eventType, text, owner);
			marked.computeIfAbsent(owner, o -> new HashSet<>()).add(field);
		}
	}

	/** The text goes on the destinations' fields, on the focus when none are given. */
	protected void setError(MessageDestination focus, String text, int eventType) {
		post(focus, text, eventType);
	}

	protected void setError(MessageDestination focus, String text, KernelEvent e) {
		post(focus, text, e.getType());
	}

	protected void setError(MessageDestination focus, String text, MessageDestination to) {
		post(to, text, applied.getType());
	}

	protected void setError(MessageDestination focus, String text, MessageDestination to, KernelEvent e) {
		post(to, text, e.getType());
	}

	protected void setError(MessageDestination focus, String text, MessageDestination to, int eventType) {
		post(to, text, eventType);
	}

	protected MessageDestination getList(MessageDestination[] list) {
		return () -> Arrays.stream(list).flatMap(d -> d.fields().stream()).toList();
	}
}
