// Replacement for Kawa 1.x's gnu.kawa.reflect.Invoke, which no registry serves at this API.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    /**
     * (make class args...): a new instance of the class named by the first argument, made by its
     * public constructor that takes the other arguments.
     */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] arguments = Arrays.copyOfRange(args, 1, args.length);
            Class<?> type = Class.forName(args[0].toString());
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                boolean fits = parameters.length == arguments.length;
                for (int i = 0; fits && i < parameters.length; i++) {
                    fits = arguments[i] == null || parameters[i].isInstance(arguments[i]);
                }
                if (fits) {
                    try {
                        return constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + type.getName() + " for " + Arrays.toString(arguments));
        }
    };
}
