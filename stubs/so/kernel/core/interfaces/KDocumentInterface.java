/* Stand-in for the host kernel (see README): marks the document at the top of a data tree. */
package so.kernel.core.interfaces;

public interface KDocumentInterface {
}
