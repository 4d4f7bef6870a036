// Replacement for Kawa 1.x's kawa.lib.strings, which no registry serves at this API.
package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings {
    /**
     * string-append as a procedure of any number of arguments.
     */
    public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096) {
        @Override
        public Object applyN(Object[] args) {
            return stringAppend(args);
        }
    };

    /**
     * A new string of the given strings one after another.
     */
    public static FString stringAppend(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            joined.append(part);
        }
        return new FString(joined.toString());
    }
}
