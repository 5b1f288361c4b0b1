/*
 * Shared base of the settings cells. Subclasses add their texts through addText, which applies the
 * app font, and turn the bottom divider on or off with setDivider. onDraw draws the divider with
 * one paint that all cells share.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.tools.prefs.FontTypeface;

/**
 * A list row: texts in the app font, and a divider line under the row when asked.
 */
class BaseCell extends LinearLayout {

    private static final Paint dividerPaint = new Paint();
    private boolean needDivider;

    static {
        dividerPaint.setColor(0xffd9d9d9);
    }

    BaseCell(Context context) {
        super(context);
    }

    /**
     * Adds a text of size dp in color.
     */
    TextView addText(float size, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        textView.setTextColor(color);
        textView.setTypeface(FontTypeface.get());
        addView(textView);
        return textView;
    }

    void setDivider(boolean divider) {
        needDivider = divider;
        // A LinearLayout skips onDraw by default, so drawing is turned on only while a divider is
        // needed.
        setWillNotDraw(!divider);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // The line runs along the last pixel row, from 16 dp in to the right edge.
            canvas.drawLine(AndroidUtilities.dp(16), getHeight() - 1, getWidth(), getHeight() - 1, dividerPaint);
        }
    }
}
