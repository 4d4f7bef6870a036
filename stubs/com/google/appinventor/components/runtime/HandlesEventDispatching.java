// Replacement for App Inventor's component runtime, which no registry serves: the part of
// HandlesEventDispatching that this screen uses.
package com.google.appinventor.components.runtime;

/**
 * What runs the blocks' event handlers: the form.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean handled, Object[] args);
}
