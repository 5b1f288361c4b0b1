/*
 * A single grey 14 dp text with extra padding below. It takes a CharSequence, so styled text keeps
 * its spans.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

/**
 * Help text under a section.
 */
public class TextInfoPrivacyCell extends BaseCell {

    private final TextView textView;

    public TextInfoPrivacyCell(Context context) {
        super(context);
        setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(10), AndroidUtilities.dp(16), AndroidUtilities.dp(17));
        textView = addText(14, 0xff6d6d72);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
