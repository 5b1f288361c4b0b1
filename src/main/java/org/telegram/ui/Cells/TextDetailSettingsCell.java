/*
 * A vertical cell with a 16 dp title and a smaller grey value under it. setTextAndValue binds both
 * texts and the divider together.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

/**
 * A row with its text and, under it, the chosen value.
 */
public class TextDetailSettingsCell extends BaseCell {

    private final TextView textView;
    private final TextView valueTextView;

    public TextDetailSettingsCell(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(10), AndroidUtilities.dp(16), AndroidUtilities.dp(10));
        textView = addText(16, 0xff212121);
        valueTextView = addText(13, 0xff8a8a8a);
        // The end ellipsis takes effect while the value is on a single line.
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Starts single-line, so a long value is cut until setMultilineDetail(true) is called.
        setMultilineDetail(false);
    }

    /**
     * false keeps the value on one line, cut with an ellipsis.
     */
    public void setMultilineDetail(boolean value) {
        valueTextView.setSingleLine(!value);
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        setDivider(divider);
    }
}
