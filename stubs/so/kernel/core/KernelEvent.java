/* Stand-in for the host kernel (see README): an event on a field or a document. */
package so.kernel.core;

public class KernelEvent {
	private final Data data;
	private final int type;

	public KernelEvent(Data data, int type) {
		this.data = data;
		this.type = type;
	}

	/** The field of the event, null for a document event. */
	public DataField getDataField() {
		return data instanceof DataField f ? f : null;
	}

	public Data getData() {
		return data;
	}

	public int getType() {
		return type;
	}
}
