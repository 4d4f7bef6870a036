// Replacement for App Inventor's component runtime, which no registry serves: the part of
// AppInventorCompatActivity that this screen uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /**
     * Called by the screen before it is created; only the Classic theme is drawn here, so the
     * mode is not kept.
     */
    public static void setClassicModeFromYail(boolean classic) {
    }
}
