/*
 * Builds one screen on a Scheme runtime: the static block interns symbols and property values, the
 * constructor wraps each callable piece in a ModuleMethod whose selector bannedFrame switches on,
 * and run(CallContext) declares the form's properties, one BackPressed handler and eight
 * components. Outside the REPL those declarations are only queued on four lists (events,
 * components, global vars, after-creation promises), and $define later drains them in a fixed
 * order: register events, force the form-property promise, create each component inside its
 * container, initialise globals, apply each component's properties, then call callInitialize.
 * Inside the REPL the runtime applies properties and adds components at once instead. Events come
 * back through dispatchEvent and dispatchGenericEvent, which find handlers in the form environment
 * and route failures to processException or PermissionDenied.
 */
package com.cynetro.djalok90.coincraze;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spacer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the screen, through Form, and as the runner of its own module body: run()
 * executes the declarations in run(CallContext), and $define calls run() before building anything.
 */
public class banned extends Form implements Runnable {
    /**
     * Static handle to the current form. run(CallContext) clears it while declarations execute,
     * and $define assigns it only after run() returns.
     */
    public static banned banned;
    /**
     * Zero-argument procedures filled in by the constructor, each naming one static method through
     * its selector in bannedFrame.apply0. They are static, so constructing another instance
     * replaces them. For each component the plain procedure is handed to addComponentWithinRepl in
     * the REPL and the NonRepl one is queued through addToComponents; both bodies set the same
     * properties, so an edit must go into both.
     */
    static ModuleMethod returnNullProc = null;
    static ModuleMethod initLabel1NonReplProc = null;
    static ModuleMethod initLabel2NonReplProc = null;
    static ModuleMethod initLabel3NonReplProc = null;
    static ModuleMethod initSpacer2NonReplProc = null;
    static ModuleMethod initFormProc = null;
    static ModuleMethod initHorizontalArrangementProc = null;
    static ModuleMethod initHorizontalArrangementNonReplProc = null;
    static ModuleMethod initLabel1Proc = null;
    static ModuleMethod initSpacer1Proc = null;
    static ModuleMethod initSpacer1NonReplProc = null;
    static ModuleMethod initImage1Proc = null;
    static ModuleMethod initImage1NonReplProc = null;
    static ModuleMethod initSpacer3Proc = null;
    static ModuleMethod initSpacer3NonReplProc = null;
    static ModuleMethod initLabel2Proc = null;
    static ModuleMethod initLabel3Proc = null;
    static ModuleMethod initSpacer2Proc = null;
    /**
     * Symbols interned once in the static block; they name runtime procedures, components,
     * properties and the coercion types text, number and boolean passed to
     * setAndCoerceProperty$Ex.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final SimpleSymbol spacer2Sym;
    /**
     * Numeric property values. Some hold equal numbers, such as label2WidthValue and
     * label3WidthValue, the three colour values built from one two-int array and the two built
     * from another, yet each is its own field, so changing one leaves the others as they are.
     */
    static final IntNum label3WidthValue;
    static final IntNum textAlignmentValue;
    static final SimpleSymbol textAlignmentSym;
    static final SimpleSymbol label3Sym;
    static final IntNum label2WidthValue;
    static final IntNum fontSize13;
    static final SimpleSymbol label2Sym;
    static final IntNum spacer3HeightValue;
    static final SimpleSymbol spacer3Sym;
    static final SimpleSymbol pictureSym;
    static final IntNum imageSizeValue;
    static final SimpleSymbol image1Sym;
    /**
     * Fully qualified component class names; $define passes them to Invoke.make with the container
     * as the single constructor argument.
     */
    static final FString imageClass;
    static final SimpleSymbol spacer1Sym;
    static final FString spacerClass;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSym;
    static final SimpleSymbol textSym;
    static final IntNum fontSize22;
    static final SimpleSymbol fontSizeSym;
    static final SimpleSymbol fontBoldSym;
    static final SimpleSymbol label1Sym;
    static final FString labelClass;
    static final IntNum fillParentValue;
    static final SimpleSymbol widthSym;
    static final SimpleSymbol imageSym;
    static final SimpleSymbol heihPaddingSym;
    static final SimpleSymbol heihMarginSym;
    static final IntNum arrangementHeightValue;
    static final SimpleSymbol heightSym;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSym;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangementClass;
    static final SimpleSymbol backPressedSym;
    static final SimpleSymbol bannedBackPressedSym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol themeSym;
    static final IntNum statusBarColorValue;
    static final SimpleSymbol statusBarColorSym;
    static final SimpleSymbol splashEnabledSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol showOptionsMenuSym;
    static final SimpleSymbol booleanTypeSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol screenOrientationSym;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkSym;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSym;
    static final IntNum navigationBarColorValue;
    static final SimpleSymbol navigationBarColorSym;
    static final SimpleSymbol iconSym;
    static final SimpleSymbol textTypeSym;
    static final SimpleSymbol appNameSym;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSym;
    static final SimpleSymbol numberTypeSym;
    static final IntNum accentColorValue;
    static final SimpleSymbol accentColorSym;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol bannedSym;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each component and writes it here with
     * SlotSet, using the component's symbol as the field name, so each field name must equal its
     * symbol text exactly, for example Horizontal_Arrangement1.
     */
    public HorizontalArrangement Horizontal_Arrangement1;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Spacer Spacer1;
    public Spacer Spacer2;
    public Spacer Spacer3;
    /**
     * Declaration queues filled by the add-to methods. Each add prepends, so the lists hold the
     * newest entry first; $define reverses components, global vars and after-creation promises to
     * get declaration order back, but walks events as stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the form's own name and handler names to their values. Unbound names
     * read as Boolean.FALSE through lookupInFormEnvironment, which the dispatch methods treat as
     * absence.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values; run(CallContext) creates it under the form name followed by
     * -global-vars, so banned-global-vars here.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Instance procedures built in the constructor. Each carries a selector that bannedFrame
     * switches on, so a selector changed in one place must change in the other too.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod banned$BackPressed;

    /**
     * Handles an event raised by a named component. The name becomes a symbol; only if it is
     * bound, and bound to the very object that raised the event, is the handler looked up and
     * applied to the event arguments. The result is true only when the handler returns normally;
     * StopBlocksExecution, any other failure, or a bound value that is a different object all
     * leave it false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // LList.makeList(args, 0) turns the whole argument array into a Scheme list,
                    // which Scheme.apply spreads as the handler's parameters; an empty array calls
                    // it with none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure raised by the form itself during its PermissionNeeded
                    // event is shown through processException; from any other source or event it
                    // goes to PermissionDenied along with the permission that was missing.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable e) {
                    // Other failures are logged, printed and shown through processException; none
                    // reaches the caller, which just sees false.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            // The component name is not bound in the form environment, so delegation for this
            // component and event is dropped and later occurrences stop being routed here.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Calls a handler written for every component of one class. The name is built from any$, the
     * class's simple name, $ and the event, so a Label raising Click looks up any$Label$Click.
     * When bound, the handler gets the component, the handled flag as a Boolean, then the event
     * arguments; when unbound the lookup yields FALSE and nothing runs. Failures are sorted as in
     * dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean handledFlag, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName})));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(handledFlag ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Builds the handler symbol from the two names through EventDispatcher.makeFullEventName,
     * converting each with toString and keeping null as null, and returns the bound handler or
     * Boolean.FALSE. dispatchEvent and selector 17 use it.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Returns the runtime class's simple name, which forms part of generic handler names; obj must
     * not be null.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Builds the screen in a fixed order: run the declarations, publish this form, register queued
     * events, force after-creation promises, create components, initialise globals, run each
     * component's property procedure, then initialise each component. Properties are applied only
     * once every component exists and is stored, and initialisation comes only after every
     * property is set. Selector 19 reaches this through bannedFrame.
     */
    @Override
    public void $define() {
        Language instance = Scheme.getInstance();
        try {
            // Makes Scheme the default Kawa language before the module body runs.
            Language.setDefaults(instance);
            try {
                // An Exception from run() is reported, and setup carries on with whatever run had
                // queued before it failed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Published only now, because run(CallContext) sets this static to null.
            banned = this;
            // Every top-level component names the form's symbol as its container, so this binding
            // must exist before the creation loop looks containers up.
            addToFormEnvironment(bannedSym, this);
            // Each event entry is a pair (component name . event name); outside the REPL the only
            // one queued is banned with BackPressed. A list cell that is not a pair raises
            // WrongType.
            Object events = events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event = pair.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName != null ? eventName.toString() : null);
                events = pair.getCdr();
            }
            try {
                Object components = lists.reverse(components$Mnto$Mncreate);
                // run queues no global variables here, so this *the-null-value* entry, initialised
                // by returnNull, is the only one the globals loop sees.
                addToGlobalVars(nullValueSym, returnNullProc);
                // Forces every after-creation promise in declaration order; outside the REPL the
                // single one wraps initFormProc, so the form's sixteen properties are set before
                // any component is created.
                Object pending = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (pending != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) pending;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, pending);
                    }
                    misc.force(pair.getCar());
                    pending = pair.getCdr();
                }
                // create each component in its container and store it in the field of the same name
                Object remaining = components;
                while (remaining != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    // An entry is the list (container type name initializer) built by
                    // addToComponents. For Label1 it holds Horizontal_Arrangement1, the Label
                    // class, Label1 and initLabel1NonReplProc, so Label1 is created inside the
                    // arrangement, which this loop must already have created and bound;
                    // run(CallContext) therefore has to declare containers before their contents.
                    Object componentInfo = pair.getCar();
                    Object fieldName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the public field whose name matches the symbol,
                    // then binds it in the form environment so later entries can use it as a
                    // container and event dispatch can match it.
                    SlotSet.set$Mnfield$Ex.apply3(this, fieldName, component);
                    Symbol fieldSymbol;
                    try {
                        fieldSymbol = (Symbol) fieldName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, fieldName);
                    }
                    addToFormEnvironment(fieldSymbol, component);
                    remaining = pair.getCdr();
                }
                Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (globalVars != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) globalVars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globalVars);
                    }
                    Object globalVar = pair.getCar();
                    Object varName = lists.car.apply1(globalVar);
                    Object initializer = lists.cadr.apply1(globalVar);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, varName);
                    }
                    // Calls each initializer with no arguments and stores its result, so
                    // *the-null-value* ends up bound to null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(initializer));
                    globalVars = pair.getCdr();
                }
                remaining = components;
                while (remaining != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object componentInfo = pair.getCar();
                    // Runs each component's property procedure in creation order; an entry whose
                    // procedure is FALSE is skipped, though every entry queued here has one.
                    Object setup = lists.cadddr.apply1(componentInfo);
                    if (setup != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(setup);
                    }
                    remaining = pair.getCdr();
                }
                remaining = components;
                while (remaining != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object componentInfo = pair.getCar();
                    Object fieldName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and initialises it, only after
                    // every component has its properties.
                    callInitialize(SlotGet.field.apply2(this, fieldName));
                    remaining = pair.getCdr();
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Module body. It loads the runtime module, resets the form's environments and queues, then
     * declares form properties, the BackPressed handler and the eight components in creation
     * order. Whether the runtime reports a REPL decides each step: in the REPL things take effect
     * at once and results are written to the call's consumer; otherwise they are only queued for
     * $define.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // require.find yields the runtime module instance; it is cast to Runnable and run so the
        // runtime's definitions exist before any runtime call below. A result that is not Runnable
        // raises WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        Symbol symbol = bannedSym;
        // Fresh environments and empty queues on every run, so declarations left from an earlier
        // run are discarded.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symbol));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(symbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        banned = null;
        form$Mnname$Mnsymbol = symbol;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // Any value other than Boolean.FALSE means the REPL. There the sixteen form properties are
        // set straight away and only the last result is written to the consumer; otherwise a
        // Promise over initFormProc is queued for $define to force. The two lists of properties
        // must stay the same.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symbol, accentColorSym, accentColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, appNameSym, "dgfgregre", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, iconSym, "ocn.jpg", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, navigationBarColorSym, navigationBarColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, primaryColorSym, primaryColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, screenOrientationSym, "portrait", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, showListsAsJsonSym, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, showOptionsMenuSym, Boolean.FALSE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, sizingSym, "Responsive", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, splashEnabledSym, "False", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, statusBarColorSym, statusBarColorValue, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, themeSym, "Classic", textTypeSym);
            runtime.setAndCoerceProperty$Ex(symbol, titleSym, "BAN!", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symbol, titleVisibleSym, Boolean.FALSE, booleanTypeSym), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(initFormProc));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler procedure is bound under banned$BackPressed; for dispatchEvent to find
            // it, this must be the name makeFullEventName builds from banned and BackPressed.
            runtime.addToCurrentFormEnvironment(bannedBackPressedSym, banned$BackPressed);
        } else {
            addToFormEnvironment(bannedBackPressedSym, banned$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL delegation is registered at once on the runtime's current form;
            // otherwise the pair waits in the events queue for $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "banned", "BackPressed");
        } else {
            addToEvents(symbol, backPressedSym);
        }
        // Each component field is cleared and the component declared. Label1 is declared inside
        // Horizontal_Arrangement1 and every other component directly in the form, and this order
        // becomes the creation order.
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, horizontalArrangementClass, horizontalArrangement1Sym, initHorizontalArrangementProc), consumer);
        } else {
            addToComponents(symbol, horizontalArrangementClass, horizontalArrangement1Sym, initHorizontalArrangementNonReplProc);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, labelClass, label1Sym, initLabel1Proc), consumer);
        } else {
            addToComponents(horizontalArrangement1Sym, labelClass, label1Sym, initLabel1NonReplProc);
        }
        Spacer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, spacerClass, spacer1Sym, initSpacer1Proc), consumer);
        } else {
            addToComponents(symbol, spacerClass, spacer1Sym, initSpacer1NonReplProc);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, imageClass, image1Sym, initImage1Proc), consumer);
        } else {
            addToComponents(symbol, imageClass, image1Sym, initImage1NonReplProc);
        }
        Spacer3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, spacerClass, spacer3Sym, initSpacer3Proc), consumer);
        } else {
            addToComponents(symbol, spacerClass, spacer3Sym, initSpacer3NonReplProc);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, labelClass, label2Sym, initLabel2Proc), consumer);
        } else {
            addToComponents(symbol, labelClass, label2Sym, initLabel2NonReplProc);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, labelClass, label3Sym, initLabel3Proc), consumer);
        } else {
            addToComponents(symbol, labelClass, label3Sym, initLabel3NonReplProc);
        }
        Spacer2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, spacerClass, spacer2Sym, initSpacer2Proc), consumer);
        } else {
            addToComponents(symbol, spacerClass, spacer2Sym, initSpacer2NonReplProc);
        }
        // Called after every declaration has been made or queued.
        runtime.initRuntime();
    }

    /**
     * Initializer for *the-null-value*, queued by $define through returnNullProc.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Joins the names of any number of symbols into one interned symbol. Names are gathered in
     * reverse onto a list, reversed in place back to argument order, joined by string-append, then
     * interned; for example symbols foo and -bar give foo-bar. An argument that is not a symbol
     * raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend$V(Object[] symbols) throws Throwable {
        Object remaining = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    public void androidLogForm(Object obj) {
    }

    /**
     * Registers the module, creates the single bannedFrame that serves every procedure and points
     * it back at this form, then builds each procedure with its selector. These selector numbers
     * are the case labels in the frame's apply and match methods.
     */
    public banned() {
        ModuleInfo.register(this);
        bannedFrame moduleBody = new bannedFrame();
        moduleBody.owner = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(moduleBody, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(moduleBody, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(moduleBody, 3, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleBody, 4, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleBody, 5, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleBody, 7, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleBody, 8, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(moduleBody, 9, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(moduleBody, 10, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleBody, 11, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleBody, 12, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(moduleBody, 13, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(moduleBody, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(moduleBody, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(moduleBody, 16, dispatchGenericEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(moduleBody, 17, lookupHandlerSym, 8194);
        returnNullProc = new ModuleMethod(moduleBody, 18, null, 0);
        returnNullProc.setProperty("source-location", "/tmp/runtime11727849299059084703.scm:634");
        this.$define = new ModuleMethod(moduleBody, 19, "$define", 0);
        initFormProc = new ModuleMethod(moduleBody, 20, null, 0);
        this.banned$BackPressed = new ModuleMethod(moduleBody, 21, bannedBackPressedSym, 0);
        initHorizontalArrangementProc = new ModuleMethod(moduleBody, 22, null, 0);
        initHorizontalArrangementNonReplProc = new ModuleMethod(moduleBody, 23, null, 0);
        initLabel1Proc = new ModuleMethod(moduleBody, 24, null, 0);
        initLabel1NonReplProc = new ModuleMethod(moduleBody, 25, null, 0);
        initSpacer1Proc = new ModuleMethod(moduleBody, 26, null, 0);
        initSpacer1NonReplProc = new ModuleMethod(moduleBody, 27, null, 0);
        initImage1Proc = new ModuleMethod(moduleBody, 28, null, 0);
        initImage1NonReplProc = new ModuleMethod(moduleBody, 29, null, 0);
        initSpacer3Proc = new ModuleMethod(moduleBody, 30, null, 0);
        initSpacer3NonReplProc = new ModuleMethod(moduleBody, 31, null, 0);
        initLabel2Proc = new ModuleMethod(moduleBody, 32, null, 0);
        initLabel2NonReplProc = new ModuleMethod(moduleBody, 33, null, 0);
        initLabel3Proc = new ModuleMethod(moduleBody, 34, null, 0);
        initLabel3NonReplProc = new ModuleMethod(moduleBody, 35, null, 0);
        initSpacer2Proc = new ModuleMethod(moduleBody, 36, null, 0);
        initSpacer2NonReplProc = new ModuleMethod(moduleBody, 37, null, 0);
    }

    /**
     * Binds or rebinds the symbol in the form environment; the formatted message goes to
     * androidLogForm first.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, obj));
        form$Mnenvironment.put(symbol, obj);
    }

    /**
     * Returns defaultValue when the environment does not exist yet, before run(CallContext)
     * creates it, or when the symbol is unbound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        return environment != null && environment.isBound(symbol) ? environment.get(symbol) : defaultValue;
    }

    /**
     * Unbound symbols read as Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment this reads the environment directly, so it needs
     * run(CallContext) to have created it.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment but writes to the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, obj));
        global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    /**
     * Prepends (component . event) with no duplicate check, so the same pair added twice is queued
     * twice.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends the list (container type name initializer); $define reads it back with car, cadr,
     * caddr and cadddr, so the order of the four must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initializer) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initializer), components$Mnto$Mncreate);
    }

    /**
     * Prepends (name initializer); $define calls the initializer with no arguments.
     */
    public void addToGlobalVars(Object varName, Object initializer) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, initializer), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a value that $define later forces with misc.force, in declaration order.
     */
    public void addToFormDoAfterCreation(Object obj) {
        form$Mndo$Mnafter$Mncreation = lists.cons(obj, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the value's string form, or null for null, to RetValManager.
     */
    public void sendError(Object obj) {
        RetValManager.sendError(obj == null ? null : obj.toString());
    }

    /**
     * Gets the exception's getMessage method as a named part and calls it with no arguments. The
     * error type comes from a YailRuntimeError and is Runtime Error for anything else; both go to
     * RuntimeErrorAlert along with the text End Application. Any failure while doing this is
     * rethrown unchanged.
     */
    public void processException(Object obj) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, getMessageSym));
            String errorType = obj instanceof YailRuntimeError ? ((YailRuntimeError) obj).getErrorType() : "Runtime Error";
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * BackPressed handler: makes this the runtime's current form, then calls the close-application
     * primitive with no arguments and no argument types.
     */
    public Object banned$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Form properties for the non-REPL path, run when $define forces the Promise over
     * initFormProc; it repeats the REPL branch of run(CallContext) one for one.
     */
    static Object initForm() throws Throwable {
        Symbol symbol = bannedSym;
        runtime.setAndCoerceProperty$Ex(symbol, accentColorSym, accentColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, appNameSym, "dgfgregre", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, iconSym, "ocn.jpg", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, navigationBarColorSym, navigationBarColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, primaryColorSym, primaryColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, screenOrientationSym, "portrait", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, showListsAsJsonSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, showOptionsMenuSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, sizingSym, "Responsive", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, splashEnabledSym, "False", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, statusBarColorSym, statusBarColorValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, themeSym, "Classic", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, titleSym, "BAN!", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, titleVisibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Arrangement properties used in the REPL; the NonRepl twin below sets the same values and the
     * two must be kept equal.
     */
    static Object initHorizontalArrangement() throws Throwable {
        Symbol symbol = horizontalArrangement1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, alignVerticalSym, alignVerticalValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, arrangementHeightValue, numberTypeSym);
        // HeihMargin and HeihPadding are given as text of four comma-separated numbers.
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, imageSym, "top.jpg", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, fillParentValue, numberTypeSym);
    }

    /**
     * Queued by run(CallContext) for $define, which calls it only after every component exists.
     */
    static Object initHorizontalArrangementNonRepl() throws Throwable {
        Symbol symbol = horizontalArrangement1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, alignVerticalSym, alignVerticalValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, arrangementHeightValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, imageSym, "top.jpg", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, fillParentValue, numberTypeSym);
    }

    /**
     * Label1 sits inside Horizontal_Arrangement1; its text and style match initLabel1NonRepl.
     */
    static Object initLabel1() throws Throwable {
        Symbol symbol = label1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize22, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "Account Suspended", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, textColorSym, textColorValue, numberTypeSym);
    }

    static Object initLabel1NonRepl() throws Throwable {
        Symbol symbol = label1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize22, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "Account Suspended", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, textColorSym, textColorValue, numberTypeSym);
    }

    /**
     * Height reuses fillParentValue, so changing that constant also changes
     * Horizontal_Arrangement1's width and Spacer2's height.
     */
    static Object initSpacer1() throws Throwable {
        Symbol symbol = spacer1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, fillParentValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    /**
     * Non-REPL twin of initSpacer1, with the same shared height value.
     */
    static Object initSpacer1NonRepl() throws Throwable {
        Symbol symbol = spacer1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, fillParentValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    /**
     * Height and width both use imageSizeValue, keeping the image square at 177 by 177.
     */
    static Object initImage1() throws Throwable {
        Symbol symbol = image1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, imageSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, pictureSym, "ban-web-user-8723565-7097046.png", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, imageSizeValue, numberTypeSym);
    }

    /**
     * Non-REPL twin of initImage1; the one size value drives both dimensions here too.
     */
    static Object initImage1NonRepl() throws Throwable {
        Symbol symbol = image1Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, imageSizeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, pictureSym, "ban-web-user-8723565-7097046.png", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, imageSizeValue, numberTypeSym);
    }

    /**
     * Spacer3 takes its own height value rather than fillParentValue.
     */
    static Object initSpacer3() throws Throwable {
        Symbol symbol = spacer3Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, spacer3HeightValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    static Object initSpacer3NonRepl() throws Throwable {
        Symbol symbol = spacer3Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, spacer3HeightValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    /**
     * Label2 and Label3 share fontSize13, so changing it resizes both.
     */
    static Object initLabel2() throws Throwable {
        Symbol symbol = label2Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize13, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "We Have suspended your account due to policy voilence", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, label2WidthValue, numberTypeSym);
    }

    static Object initLabel2NonRepl() throws Throwable {
        Symbol symbol = label2Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize13, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "We Have suspended your account due to policy voilence", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, label2WidthValue, numberTypeSym);
    }

    /**
     * Of the three labels only Label3 sets TextAlignment, and it is the one not made bold.
     */
    static Object initLabel3() throws Throwable {
        Symbol symbol = label3Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize13, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "If you can assure us that you are a genuine user, So we can re-activate your account. Just mail us at appteam@mail.example with proofs..  ", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textAlignmentSym, textAlignmentValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, label3WidthValue, numberTypeSym);
    }

    /**
     * Non-REPL twin of initLabel3; both must carry the same text and sizes.
     */
    static Object initLabel3NonRepl() throws Throwable {
        Symbol symbol = label3Sym;
        runtime.setAndCoerceProperty$Ex(symbol, fontSizeSym, fontSize13, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textSym, "If you can assure us that you are a genuine user, So we can re-activate your account. Just mail us at appteam@mail.example with proofs..  ", textTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, textAlignmentSym, textAlignmentValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, widthSym, label3WidthValue, numberTypeSym);
    }

    /**
     * Spacer2 is declared last and, like Spacer1, takes fillParentValue for its height.
     */
    static Object initSpacer2() throws Throwable {
        Symbol symbol = spacer2Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, fillParentValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    /**
     * Non-REPL twin of initSpacer2.
     */
    static Object initSpacer2NonRepl() throws Throwable {
        Symbol symbol = spacer2Sym;
        runtime.setAndCoerceProperty$Ex(symbol, heightSym, fillParentValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(symbol, heihMarginSym, "0,0,0,0", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(symbol, heihPaddingSym, "0,0,0,0", textTypeSym);
    }

    /**
     * Classic mode is set before super.onCreate so the base form's creation already sees it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased, so th leaves
     * unchanged. The RuntimeException return type only lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Swaps the call context's consumer for VoidConsumer while the body runs, so values the REPL
     * branches write are dropped, then hands any failure and the saved consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(instance);
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    static {
        // Builds every symbol and constant once per class load; any failure is rethrown unchanged
        // and stops class initialisation.
        try {
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            spacer2Sym = (SimpleSymbol) new SimpleSymbol("Spacer2").readResolve();
            label3WidthValue = IntNum.make(-1090);
            textAlignmentValue = IntNum.make(1);
            textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            label3Sym = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label2WidthValue = IntNum.make(-1090);
            fontSize13 = IntNum.make(13);
            label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            spacer3HeightValue = IntNum.make(-1011);
            spacer3Sym = (SimpleSymbol) new SimpleSymbol("Spacer3").readResolve();
            pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            imageSizeValue = IntNum.make(177);
            image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            imageClass = new FString("com.google.appinventor.components.runtime.Image");
            spacer1Sym = (SimpleSymbol) new SimpleSymbol("Spacer1").readResolve();
            spacerClass = new FString("com.google.appinventor.components.runtime.Spacer");
            textColorValue = IntNum.make(new int[]{-1, 0});
            textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontSize22 = IntNum.make(22);
            fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClass = new FString("com.google.appinventor.components.runtime.Label");
            fillParentValue = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            heihPaddingSym = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
            heihMarginSym = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
            arrangementHeightValue = IntNum.make(-1008);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            alignVerticalValue = IntNum.make(2);
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            bannedBackPressedSym = (SimpleSymbol) new SimpleSymbol("banned$BackPressed").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            themeSym = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            statusBarColorValue = IntNum.make(new int[]{-65536, 0});
            statusBarColorSym = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
            splashEnabledSym = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            primaryColorDarkValue = IntNum.make(new int[]{-15000792, 0});
            primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[]{-15000792, 0});
            primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            navigationBarColorValue = IntNum.make(new int[]{-65536, 0});
            navigationBarColorSym = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            accentColorValue = IntNum.make(new int[]{-15000792, 0});
            accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            bannedSym = (SimpleSymbol) new SimpleSymbol("banned").readResolve();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
