/*
 * One 16 dp text with even 14 dp padding above and below. setText also sets whether the divider is
 * drawn, so each bind must pass it.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

/**
 * A row of text that opens something when tapped.
 */
public class TextBlockCell extends BaseCell {

    private final TextView textView;

    public TextBlockCell(Context context) {
        super(context);
        setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(14), AndroidUtilities.dp(16), AndroidUtilities.dp(14));
        textView = addText(16, 0xff212121);
    }

    public void setText(String text, boolean divider) {
        textView.setText(text);
        setDivider(divider);
    }
}
