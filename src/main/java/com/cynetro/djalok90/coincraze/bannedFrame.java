/*
 * Routes calls on the banned form's procedures to Java by selector number. For each argument count
 * a match method checks the arguments and either returns 0, storing them in the CallContext with
 * pc set to that count, or returns a nonzero code; the apply method for the same count casts the
 * arguments, calls an instance method on owner or a static method on banned, and wraps the result,
 * giving Values.empty for void methods and a Boolean for boolean ones. Selectors not handled here
 * fall through to ModuleBody. Instance selectors need owner, which the banned constructor sets
 * right after creating the frame.
 */
package com.cynetro.djalok90.coincraze;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class bannedFrame extends ModuleBody {
    /**
     * Form whose instance methods the instance selectors call; static selectors 18, 20 and 22 to
     * 37 do not touch it.
     */
    banned owner;

    /**
     * Zero-argument selectors 18 to 37. Selector 19 runs $define and 21 the BackPressed handler on
     * owner; the rest are returnNull and the static init methods, whose results are returned as
     * they are.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return banned.returnNull();
            case 19:
                this.owner.$define();
                return Values.empty;
            case 20:
                return banned.initForm();
            case 21:
                return this.owner.banned$BackPressed();
            case 22:
                return banned.initHorizontalArrangement();
            case 23:
                return banned.initHorizontalArrangementNonRepl();
            case 24:
                return banned.initLabel1();
            case 25:
                return banned.initLabel1NonRepl();
            case 26:
                return banned.initSpacer1();
            case 27:
                return banned.initSpacer1NonRepl();
            case 28:
                return banned.initImage1();
            case 29:
                return banned.initImage1NonRepl();
            case 30:
                return banned.initSpacer3();
            case 31:
                return banned.initSpacer3NonRepl();
            case 32:
                return banned.initLabel2();
            case 33:
                return banned.initLabel2NonRepl();
            case 34:
                return banned.initLabel3();
            case 35:
                return banned.initLabel3NonRepl();
            case 36:
                return banned.initSpacer2();
            case 37:
                return banned.initSpacer2NonRepl();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts each zero-argument selector with no checks; only the procedure and an argument count
     * of 0 need recording.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument calls, spread over nested switches: 1 simple name, 2 onCreate, 3 logging, 5
     * lookup, 7 bound test, 12 after-creation queue, 13 sendError and 14 processException. A
     * failed cast raises WrongType naming the procedure and argument 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // The argument goes to getSimpleName unchecked; a null would fail inside it.
                return this.owner.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                // Void methods return Values.empty so the Scheme caller receives no value.
                this.owner.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.owner.androidLogForm(arg);
                return Values.empty;
            default:
                switch (moduleMethod.selector) {
                    case 5: {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                        }
                        // With one argument, lookup-in-form-environment falls back to
                        // Boolean.FALSE for an unbound symbol.
                        return this.owner.lookupInFormEnvironment(symbol);
                    }
                    case 7: {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                        }
                        // The boolean result becomes Boolean.TRUE or Boolean.FALSE for Scheme.
                        return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    }
                    default:
                        switch (moduleMethod.selector) {
                            case 12:
                                this.owner.addToFormDoAfterCreation(arg);
                                return Values.empty;
                            case 13:
                                this.owner.sendError(arg);
                                return Values.empty;
                            case 14:
                                this.owner.processException(arg);
                                return Values.empty;
                            default:
                                return super.apply1(moduleMethod, arg);
                        }
                }
        }
    }

    /**
     * Selectors 1, 3, 12 and 13 take any value. Selector 2 requires a Bundle, 5 and 7 a Symbol,
     * and 14 a Throwable; a failing test returns the same nonzero code in each of those cases and
     * leaves the CallContext untouched.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (arg instanceof Bundle) {
                    callContext.value1 = arg;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 3:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                switch (moduleMethod.selector) {
                    case 5:
                        if (arg instanceof Symbol) {
                            callContext.value1 = arg;
                            callContext.proc = moduleMethod;
                            callContext.pc = 1;
                            return 0;
                        }
                        return -786431;
                    case 7:
                        if (arg instanceof Symbol) {
                            callContext.value1 = arg;
                            callContext.proc = moduleMethod;
                            callContext.pc = 1;
                            return 0;
                        }
                        return -786431;
                    default:
                        switch (moduleMethod.selector) {
                            case 12:
                                callContext.value1 = arg;
                                callContext.proc = moduleMethod;
                                callContext.pc = 1;
                                return 0;
                            case 13:
                                callContext.value1 = arg;
                                callContext.proc = moduleMethod;
                                callContext.pc = 1;
                                return 0;
                            case 14:
                                if (arg instanceof Throwable) {
                                    callContext.value1 = arg;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                }
                                return -786431;
                            default:
                                return super.match1(moduleMethod, arg, callContext);
                        }
                }
        }
    }

    /**
     * Two-argument calls: 4 binds in the form environment, 5 looks up with a caller-given default,
     * 8 binds a global variable, 9 queues an event, 11 queues a global and 17 looks up a handler.
     * Selectors 4, 5 and 8 cast arg1 to Symbol and raise WrongType on failure.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.owner.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            default:
                switch (moduleMethod.selector) {
                    case 5: {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                        }
                        // Here arg2 is returned when the symbol is unbound, unlike the
                        // one-argument form that returns Boolean.FALSE.
                        return this.owner.lookupInFormEnvironment(symbol, arg2);
                    }
                    default:
                        switch (moduleMethod.selector) {
                            case 8: {
                                Symbol symbol;
                                try {
                                    symbol = (Symbol) arg1;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                                }
                                this.owner.addToGlobalVarEnvironment(symbol, arg2);
                                return Values.empty;
                            }
                            case 9:
                                this.owner.addToEvents(arg1, arg2);
                                return Values.empty;
                            default:
                                switch (moduleMethod.selector) {
                                    case 11:
                                        this.owner.addToGlobalVars(arg1, arg2);
                                        return Values.empty;
                                    case 17:
                                        return this.owner.lookupHandler(arg1, arg2);
                                    default:
                                        return super.apply2(moduleMethod, arg1, arg2);
                                }
                        }
                }
        }
    }

    /**
     * Only the first argument of 4, 5 and 8 is tested, for Symbol; 9, 11 and 17 accept any two
     * values.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            default:
                switch (moduleMethod.selector) {
                    case 5:
                        if (arg1 instanceof Symbol) {
                            callContext.value1 = arg1;
                            callContext.value2 = arg2;
                            callContext.proc = moduleMethod;
                            callContext.pc = 2;
                            return 0;
                        }
                        return -786431;
                    default:
                        switch (moduleMethod.selector) {
                            case 8:
                                if (arg1 instanceof Symbol) {
                                    callContext.value1 = arg1;
                                    callContext.value2 = arg2;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 2;
                                    return 0;
                                }
                                return -786431;
                            case 9:
                                callContext.value1 = arg1;
                                callContext.value2 = arg2;
                                callContext.proc = moduleMethod;
                                callContext.pc = 2;
                                return 0;
                            default:
                                switch (moduleMethod.selector) {
                                    case 11:
                                        callContext.value1 = arg1;
                                        callContext.value2 = arg2;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 2;
                                        return 0;
                                    case 17:
                                        callContext.value1 = arg1;
                                        callContext.value2 = arg2;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 2;
                                        return 0;
                                    default:
                                        return super.match2(moduleMethod, arg1, arg2, callContext);
                                }
                        }
                }
        }
    }

    /**
     * Four-argument calls: 10 queues a component with no casts, while 15 and 16 cast for the
     * dispatch methods and report a failed cast with that argument's position.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.owner.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean result becomes Boolean.TRUE or Boolean.FALSE for Scheme.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // The flag is false only for the Boolean.FALSE instance itself; null, 0 or any
                // other value counts as true.
                boolean handledFlag = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent returns nothing, so the call yields Values.empty.
                this.owner.dispatchGenericEvent(component, eventName, handledFlag, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selector 10 accepts any four values. For 15 and 16 the arguments that apply4 casts are tested
     * in order, and the first one that fails decides the nonzero result, with a different code for
     * each position.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // Each argument is stored as its test passes, so on failure the CallContext may
                // hold earlier values while proc and pc stay unset.
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (arg2 instanceof String) {
                        callContext.value2 = arg2;
                        if (arg3 instanceof String) {
                            callContext.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                callContext.value4 = arg4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 16:
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (arg2 instanceof String) {
                        callContext.value2 = arg2;
                        // The third argument of 16 is not tested, since apply4 only compares it
                        // with Boolean.FALSE; after arg2 the next check is arg4, and value3 is
                        // stored only once arg4 passes.
                        if (arg4 instanceof Object[]) {
                            callContext.value3 = arg3;
                            callContext.value4 = arg4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }
}
