// Replacement for App Inventor's component runtime, which no registry serves: a plain
// stand-in for RetValManager, the Companion's channel back to the designer. The Companion is a
// host program that is not here, so an error meant for it is logged under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
