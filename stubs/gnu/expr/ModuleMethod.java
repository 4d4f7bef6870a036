// Replacement for Kawa 1.x's gnu.expr.ModuleMethod, which no registry serves at this API.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure of a module, found by its selector. numArgs holds the most arguments in its upper
 * bits (negative for any number) and the fewest in its low 12 bits.
 */
public class ModuleMethod extends Procedure {
    private final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /**
     * The module's matchN checks the arguments first: 0 accepts them, -786432 + N refuses the Nth.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        if (args.length < (numArgs & 0xfff) || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        }
        CallContext context = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 3: code = module.match3(this, args[0], args[1], args[2], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            default: code = ModuleBody.NO_MATCH;
        }
        if (code != 0) {
            int position = code + 786432;
            if (position < 1 || position > args.length) {
                throw new IllegalArgumentException("no procedure " + name + " for " + args.length + " arguments");
            }
            throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 3: return module.apply3(this, args[0], args[1], args[2]);
            default: return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }
}
