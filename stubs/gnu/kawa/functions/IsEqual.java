// Replacement for Kawa 1.x's gnu.kawa.functions.IsEqual, which no registry serves at this API.
package gnu.kawa.functions;

import gnu.lists.Pair;

import java.util.Objects;

/**
 * Scheme's equal?: strings by their characters, lists element by element, the rest by equals.
 */
public class IsEqual {
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        if (first instanceof Pair && second instanceof Pair) {
            Pair a = (Pair) first;
            Pair b = (Pair) second;
            return apply(a.getCar(), b.getCar()) && apply(a.getCdr(), b.getCdr());
        }
        return Objects.equals(first, second);
    }
}
