// Replacement for Kawa 1.x's gnu.expr.Language, which no registry serves at this API.
package gnu.expr;

/**
 * A programming language; the one set as default is the one code runs in.
 */
public abstract class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
