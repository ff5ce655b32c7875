/* Stand-in for the host kernel (see README): what a rule's message goes on. */
package so.kernel.core;

import java.util.List;

public interface MessageDestination {
	/** The fields that a message sent here lands on. */
	List<DataField> fields();
}
