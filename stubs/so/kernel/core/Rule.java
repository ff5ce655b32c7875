/* Stand-in for the host kernel (see README): a business rule and the messages it sets. */
package so.kernel.core;

import java.util.Arrays;

public abstract class Rule implements RuleInterface {
	private KernelEvent applied;

	public abstract void apply(KernelEvent e);

	public void execute(KernelEvent e) {
		applied = e;
		apply(e);
	}

	private static void post(MessageDestination to, String text, int eventType) {
		for (DataField field : to.fields())
			field.addMessage(eventType, text);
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
