/*
 * Reads one boolean per dialog key from its own preferences file, opened afresh through the
 * application context on every call. A missing key counts as not flagged.
 */
package org.telegram.ui.tools.prefs;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * Dialogs the user has flagged: a boolean per dialog in the "dialog_flagged" preferences, keyed
 * by the dialog's full 64-bit id in decimal, e.g. "-500".
 */
public class DialogFlagStore {

    public static boolean isFlagged(String key) {
        return ApplicationLoader.applicationContext.getSharedPreferences("dialog_flagged", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
