/*
 * Reads one boolean per dialog key from its own preferences file, opened through the application
 * context on every call. A key never stored counts as not marked.
 */
package org.telegram.ui.tools.prefs;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * Dialogs the user has marked: a boolean per dialog in the "dialog_marked" preferences, keyed
 * by the dialog's full 64-bit id in decimal, e.g. "-500".
 */
public class DialogMarkStore {

    public static boolean isMarked(String key) {
        return ApplicationLoader.applicationContext.getSharedPreferences("dialog_marked", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
