/* Stand-in for the host kernel (see README). */
package so.kernel.core;

public interface RuleInterface {
	void execute(KernelEvent e);
}
