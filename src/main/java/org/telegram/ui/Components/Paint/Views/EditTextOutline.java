/*
 * An EditText with no behaviour of its own beyond the platform's.
 */
package org.telegram.ui.Components.Paint.Views;

import android.content.Context;
import android.widget.EditText;

/**
 * The text field of the settings list.
 */
public class EditTextOutline extends EditText {

    public EditTextOutline(Context context) {
        super(context);
    }
}
