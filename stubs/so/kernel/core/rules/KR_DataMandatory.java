/* Stand-in for the host kernel (see README): the kernel's mandatory-field rule. */
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule {
	private static final KR_DataMandatory sharedInstance = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance() {
		return sharedInstance;
	}

	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		if (field.getContentString() == null)
			setError(field, field.getHumanName() + " is mandatory", e);
	}
}
