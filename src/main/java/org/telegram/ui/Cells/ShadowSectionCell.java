/*
 * A plain view with a tinted grey drawable as its background and a fixed height of 12 dp, whatever
 * height its parent offers.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

import com.newtele.persianimogram.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

/**
 * The grey gap between two sections.
 */
public class ShadowSectionCell extends View {

    public ShadowSectionCell(Context context) {
        super(context);
        setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged, and the height is forced exact, e.g. 24 px at
        // density 2.0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(12), MeasureSpec.EXACTLY));
    }
}
