// Replacement for Kawa 1.x's gnu.mapping.CallContext, which no registry serves at this API.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The per-thread state of a call: where results go, and the procedure and arguments that a
 * module's matchN stores before its applyN runs.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return current.get();
    }
}
