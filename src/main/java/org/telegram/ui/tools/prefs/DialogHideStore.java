/*
 * Reads one boolean per dialog key from its own preferences file, opened through the application
 * context on each call. A missing key counts as not hidden.
 */
package org.telegram.ui.tools.prefs;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * Dialogs the user has hidden: a boolean per dialog in the "dialog_hidden" preferences, keyed
 * by the dialog's full 64-bit id in decimal, e.g. "-500".
 */
public class DialogHideStore {

    public static boolean isHidden(String key) {
        return ApplicationLoader.applicationContext.getSharedPreferences("dialog_hidden", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
