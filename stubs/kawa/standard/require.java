// Replacement for Kawa 1.x's kawa.standard.require, which no registry serves at this API.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /**
     * The module instance of the named class: the registered one, or one made the first time.
     */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
