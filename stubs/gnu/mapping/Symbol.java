// Replacement for Kawa 1.x's gnu.mapping.Symbol, which no registry serves at this API.
package gnu.mapping;

/**
 * A named symbol. Symbols are compared by identity, so equal names must share one instance.
 */
public abstract class Symbol {
    final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
