/*
 * A horizontal cell with a weighted text and a switch at its end. setTextAndCheck binds text,
 * switch and divider together, and setChecked changes only the switch.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.Switch;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

/**
 * A row with its text and a switch. The row, not the switch, takes the tap.
 */
public class TextCheckCell extends BaseCell {

    private final TextView textView;
    private final Switch checkBox;

    public TextCheckCell(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(48));
        setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
        textView = addText(16, 0xff212121);
        // Zero width with weight 1 pushes the switch to the row's end.
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new Switch(context);
        // Not clickable or focusable, so taps reach the row's own listener, which must call
        // setChecked to move the switch.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox);
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        textView.setText(text);
        checkBox.setChecked(checked);
        setDivider(divider);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
