/*
 * A single text in the bar's colour at 15 dp, with more padding above than below so the title sits
 * close to the section it names.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

/**
 * A section's title.
 */
public class HeaderCell extends BaseCell {

    private final TextView textView;

    public HeaderCell(Context context) {
        super(context);
        setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(15), AndroidUtilities.dp(16), AndroidUtilities.dp(8));
        textView = addText(15, Theme.getColor("actionBarDefault"));
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
