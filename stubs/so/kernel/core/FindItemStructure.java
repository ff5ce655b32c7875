/* Stand-in for the host kernel (see README): how a finder's search field is offered. */
package so.kernel.core;

public class FindItemStructure {
	private int[] allowed;
	private Object firstValue;
	private int operation;
	private boolean hidden;

	public void setAllowed(int[] allowed) {
		this.allowed = allowed;
	}

	public int[] getAllowed() {
		return allowed;
	}

	public void setFirstValue(Object firstValue) {
		this.firstValue = firstValue;
	}

	public Object getFirstValue() {
		return firstValue;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getOperation() {
		return operation;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isHidden() {
		return hidden;
	}
}
