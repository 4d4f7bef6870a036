// Replacement for Kawa 1.x's kawa.lang.Promise, which no registry serves at this API.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: its procedure runs the first time it is forced, and later forces give the same
 * value.
 */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public synchronized Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
