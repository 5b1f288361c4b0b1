/*
 * Colours come from a fixed table filled once when the class loads. getThemedDrawable tints a
 * resource drawable with one of them.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The app's colours by key.
 */
public class Theme {

    private static final HashMap<String, Integer> defaultColors = new HashMap<>();

    static {
        defaultColors.put("actionBarDefault", 0xff527da3);
        defaultColors.put("windowBackgroundGrayShadow", 0xffdadada);
    }

    public static int getColor(String key) {
        // The key must be one put in the table above.
        return defaultColors.get(key);
    }

    /**
     * Returns the drawable for resId in the colour of key.
     */
    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.SRC_IN));
        return drawable;
    }
}
