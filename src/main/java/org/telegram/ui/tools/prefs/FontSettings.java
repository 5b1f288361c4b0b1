/*
 * Each getter and setter opens the preferences again and reads or writes one string key. Setters
 * commit synchronously, so a value is stored when the call returns. FontTypeface reads the font
 * number from here on every call.
 */
package org.telegram.ui.tools.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * The app-wide font number, the settings password and the answering machine's text, kept in the
 * "hoshyar_sh" preferences.
 */
public class FontSettings {

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Context.MODE_PRIVATE);
    }

    /**
     * The font number as FontSelector stores it: "0" for the system font, "2" to "10" for the
     * fonts in assets.
     */
    public static String getFont() {
        return preferences().getString("font", "0");
    }

    public static void setFont(String font) {
        // Stores only the number. Text already on screen keeps its old typeface until its views
        // are built again, e.g. by AndroidUtilities.restartApp.
        preferences().edit().putString("font", font).commit();
    }

    /**
     * "default" while no password is set.
     */
    public static String getPassword() {
        return preferences().getString("password", "default");
    }

    public static void setPassword(String password) {
        preferences().edit().putString("password", password).commit();
    }

    public static String getAnswerText() {
        // Empty when it was never set.
        return preferences().getString("answer_text", "");
    }

    public static void setAnswerText(String text) {
        preferences().edit().putString("answer_text", text).commit();
    }
}
