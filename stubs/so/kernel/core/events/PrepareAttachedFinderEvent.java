/* Stand-in for the host kernel (see README): handed to an attached finder's rule when it opens. */
package so.kernel.core.events;

import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

public class PrepareAttachedFinderEvent extends KernelEvent {
	private final FinderInfo finderInfo;

	public PrepareAttachedFinderEvent(FinderInfo finderInfo, DataSet document) {
		super(document, KernelEventConstants.PREPARE_ATTACHED_FINDER);
		this.finderInfo = finderInfo;
	}

	public FinderInfo getFinderInfo() {
		return finderInfo;
	}

	public DataSet getDocument() {
		return (DataSet) getData();
	}
}
