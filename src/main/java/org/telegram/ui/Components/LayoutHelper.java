/*
 * Short names for the standard layout size constants, and a FrameLayout params factory that does
 * no dp conversion and sets no gravity.
 */
package org.telegram.ui.Components;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutHelper {

    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Sizes are MATCH_PARENT, WRAP_CONTENT or pixels.
     */
    public static FrameLayout.LayoutParams createFrame(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }
}
