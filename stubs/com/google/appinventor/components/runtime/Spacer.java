// Replacement for App Inventor's component runtime, which no registry serves: the Spacer
// of this screen.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Empty room between components.
 */
public class Spacer extends ViewComponent {
    public Spacer(ComponentContainer container) {
        super(container, new View(container.getForm()));
    }
}
