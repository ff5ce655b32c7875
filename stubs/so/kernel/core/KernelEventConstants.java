/* Stand-in for the host kernel (see README): the event types rules are registered on. */
package so.kernel.core;

public interface KernelEventConstants {
	int DATA_VERIFY = 1;
	int DOCUMENT_VERIFY = 2;
	/** Fired on the document when the host opens it. */
	int DOCUMENT_OPEN = 3;
	int PREPARE_ATTACHED_FINDER = 4;
}
