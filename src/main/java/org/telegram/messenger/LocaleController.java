/*
 * Resolves string resources through the application context, so it works only after
 * ApplicationLoader.onCreate has set that context.
 */
package org.telegram.messenger;

public class LocaleController {

    /**
     * Returns the app's string for res. The key names the string for readers only.
     */
    public static String getString(String key, int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }
}
