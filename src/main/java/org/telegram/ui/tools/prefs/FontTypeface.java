/*
 * Maps the stored font number to an asset font and caches the typeface. It loads again only when
 * the stored number differs from the one loaded last.
 */
package org.telegram.ui.tools.prefs;

import android.graphics.Typeface;

import org.telegram.messenger.ApplicationLoader;

/**
 * The typeface of the app-wide font in FontSettings, for the app's own text.
 */
public class FontTypeface {

    /**
     * Asset file per font number, as FontSelector previews them. Numbers with no file keep the
     * system font.
     */
    private static final String[] files = {null, null, "iransansbold", "hama", "dastnevis", "byekan",
            "afsaneh", "iransans_light", "iransans_medium", "morvarid", "ritalic"};

    private static String loadedFont;
    private static Typeface typeface;

    /**
     * Returns the stored font's typeface, or null for the system font.
     */
    public static Typeface get() {
        String font = FontSettings.getFont();
        // Compares strings, so the first call, with loadedFont null, always loads. Later calls
        // with the same number reuse the cached typeface, null included.
        if (!font.equals(loadedFont)) {
            int number = Integer.parseInt(font);
            // E.g. "4" picks files[4] and loads fonts/dastnevis.ttf. "0", "1", a negative number
            // or one of 11 and above gives null.
            typeface = number >= 0 && number < files.length && files[number] != null
                    ? Typeface.createFromAsset(ApplicationLoader.applicationContext.getAssets(), "fonts/" + files[number] + ".ttf")
                    : null;
            loadedFont = font;
        }
        return typeface;
    }
}
