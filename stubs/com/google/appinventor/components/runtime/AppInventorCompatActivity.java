// Replacement for App Inventor's component runtime, which no registry serves: the part of
// AppInventorCompatActivity that this screen uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /**
     * Set by the screen before it is created; its theme is Classic.
     */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
