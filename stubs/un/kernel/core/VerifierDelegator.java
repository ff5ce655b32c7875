/* Stand-in for the host kernel (see README): hands out the reference-table store. */
package un.kernel.core;

import so.kernel.core.HTVerifier;

public class VerifierDelegator {
	public static ArefHTCompatible getVerifier(Object document) {
		return HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(document);
	}

	public static ArefHTRow getRow(Object row) {
		return (ArefHTRow) row;
	}
}
