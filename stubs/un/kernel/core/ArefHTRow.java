/* Stand-in for the host kernel (see README): a reference-table row. */
package un.kernel.core;

public interface ArefHTRow {
	Object get(String column);
}
