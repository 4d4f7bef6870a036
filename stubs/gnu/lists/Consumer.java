// Replacement for Kawa 1.x's gnu.lists.Consumer, which no registry serves at this API.
package gnu.lists;

/**
 * Where a procedure's results are written.
 */
public interface Consumer {
    void writeObject(Object value);
}
