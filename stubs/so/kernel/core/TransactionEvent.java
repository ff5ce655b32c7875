/* Stand-in for the host kernel (see README): the server's answer to a middle event. */
package so.kernel.core;

public class TransactionEvent {
	private final DataSet result;

	public TransactionEvent(DataSet result) {
		this.result = result;
	}

	public DataSet getResult() {
		return result;
	}
}
