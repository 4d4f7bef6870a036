// Replacement for Kawa 1.x's gnu.lists.LList, which no registry serves at this API.
package gnu.lists;

/**
 * A Scheme list: Empty, the one empty list, or a chain of Pairs ending in it.
 */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    /**
     * The elements of values from offset on, in their order.
     */
    public static LList makeList(Object[] values, int offset) {
        LList list = Empty;
        for (int i = values.length - 1; i >= offset; i--) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    public static Pair list2(Object first, Object second) {
        return new Pair(first, new Pair(second, Empty));
    }

    public static Pair list4(Object first, Object second, Object third, Object fourth) {
        return new Pair(first, new Pair(second, list2(third, fourth)));
    }

    /**
     * Reverses a list by relinking its pairs, and returns the new first pair.
     */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list instanceof Pair) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }
}
