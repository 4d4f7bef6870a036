// Replacement for App Inventor's component runtime, which no registry serves: the part of
// Component that this screen uses.
package com.google.appinventor.components.runtime;

/**
 * A block-programmable part of a screen.
 */
public interface Component {
    /**
     * The form whose blocks handle this component's events.
     */
    HandlesEventDispatching getDispatchDelegate();
}
