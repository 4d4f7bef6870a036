// Replacement for Kawa 1.x's gnu.mapping.WrongType, which no registry serves at this API.
package gnu.mapping;

/**
 * An argument of the wrong type, naming the procedure and the argument's position.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
        super("Argument #" + position + " (" + argument + ") to '" + procedure + "' has wrong type", cause);
    }
}
