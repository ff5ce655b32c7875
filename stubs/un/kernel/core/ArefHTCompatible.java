/* Stand-in for the host kernel (see README): a reference-table lookup. */
package un.kernel.core;

import java.util.Date;
import java.util.Iterator;

public interface ArefHTCompatible {
	Iterator find(String table, Date date, String[] columns, Object[] values);

	boolean contains(String table, Date date, String[] columns, Object[] values);

	void closeIterator(Iterator it);
}
