// Replacement for App Inventor's YAIL runtime, com.google.youngandroid.runtime, which no registry
// serves: the module that screens load with require, with the members that this screen uses.
// The Companion, which sets *this-is-the-repl* and *this-form* for live preview, is a host program
// that is not here.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime extends ModuleBody {
    /**
     * *this-is-the-repl*: Boolean.FALSE in the built app, anything else while the Companion runs
     * the screen.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /**
     * *this-form*: the current form, in whose environment component names are looked up.
     */
    public static Object $Stthis$Mnform$St;

    /**
     * close-application: finishes the current form.
     */
    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
    };

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * Makes the active form the current form.
     */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Applies a primitive procedure to the list of its arguments.
     */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, args);
    }

    /**
     * Sets a property: the component (a name is looked up in the current form's environment) gets
     * the value, coerced to the type, through its setter of the property's name.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object target = component instanceof Symbol ? callForm("lookupInFormEnvironment", component) : component;
        if (!(target instanceof Component)) {
            throw new YailRuntimeError("Cannot find the component " + component, "Runtime Error");
        }
        for (Method setter : target.getClass().getMethods()) {
            if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
                Object argument = coerce(value, type.toString(), setter.getParameterTypes()[0]);
                if (argument == null) {
                    throw new YailRuntimeError("The value " + value + " for " + component + "." + property + " is not a " + type, "Runtime Error");
                }
                try {
                    setter.invoke(target, argument);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return Values.empty;
            }
        }
        throw new YailRuntimeError(component + " has no property " + property, "Runtime Error");
    }

    /**
     * The value as the setter's parameter type takes it, or null where it does not coerce.
     */
    private static Object coerce(Object value, String type, Class<?> parameter) {
        if (type.equals("text") && parameter == String.class) {
            return value.toString();
        }
        if (type.equals("boolean") && parameter == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (!type.equals("number") || !(value instanceof Number)) {
            return null;
        }
        Number number = (Number) value;
        return parameter == int.class ? (Object) number.intValue() : parameter == float.class ? (Object) number.floatValue() : null;
    }

    /**
     * In the Companion: makes a component in its container within the current form, binds it
     * under its name and applies its properties.
     */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object init) throws Throwable {
        Object component = Invoke.make.apply2(componentType, callForm("lookupInFormEnvironment", containerName));
        callForm("addToFormEnvironment", componentName, component);
        Scheme.applyToArgs.apply1(init);
        return Values.empty;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        callForm("addToFormEnvironment", name, value);
    }

    /**
     * Calls the current form's public method of that name.
     */
    private static Object callForm(String method, Object... args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, method)).applyN(args);
    }
}
