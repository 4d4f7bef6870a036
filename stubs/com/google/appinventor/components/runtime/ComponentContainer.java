// Replacement for App Inventor's component runtime, which no registry serves: what a
// component is made in: the form or an arrangement.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
    Form getForm();

    /**
     * The view that takes the views of the components made in this container.
     */
    ViewGroup getLayout();
}
