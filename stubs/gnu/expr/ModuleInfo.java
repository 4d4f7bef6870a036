// Replacement for Kawa 1.x's gnu.expr.ModuleInfo, which no registry serves at this API.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

/**
 * The module instances, one for each class: a registered one, or one made when first required.
 */
public class ModuleInfo {
    private static final Map<String, Object> instances = new HashMap<>();

    public static synchronized void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    public static synchronized Object find(String className) throws ReflectiveOperationException {
        Object module = instances.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            instances.put(className, module);
        }
        return module;
    }
}
