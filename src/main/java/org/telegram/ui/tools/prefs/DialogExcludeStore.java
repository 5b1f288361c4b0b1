/*
 * Reads one boolean per dialog key from its own preferences file, opening it through the
 * application context on each call. A key that was never written reads as false.
 */
package org.telegram.ui.tools.prefs;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * Dialogs the user has excluded: a boolean per dialog in the "dialog_excluded" preferences, keyed
 * by the dialog's full 64-bit id in decimal, e.g. "-500".
 */
public class DialogExcludeStore {

    public static boolean isExcluded(String key) {
        return ApplicationLoader.applicationContext.getSharedPreferences("dialog_excluded", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
