// Replacement for Kawa 1.x's gnu.kawa.functions.Format, which no registry serves at this API.
package gnu.kawa.functions;

/**
 * Scheme's format, for the directives ~A (display) and ~S (write: strings in quotes).
 */
public class Format {
    /**
     * args[0] is the format; the directives take the values after it in order.
     */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            char directive = i + 1 < format.length() ? Character.toUpperCase(format.charAt(i + 1)) : 0;
            if (c == '~' && (directive == 'A' || directive == 'S')) {
                Object value = args[next++];
                out.append(directive == 'S' && value instanceof CharSequence ? "\"" + value + "\"" : value);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
