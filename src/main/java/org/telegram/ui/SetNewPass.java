/*
 * Inflates a password form and tints its header in the bar colour. A tap on ly_pass saves a
 * non-empty entry with FontSettings.setPassword and then closes the screen. An empty entry only
 * shows a short toast. The back arrow closes the screen without saving.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.newtele.persianimogram.R;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.tools.prefs.FontSettings;

/**
 * Sets a new settings password. A saved password closes the screen.
 */
public class SetNewPass extends BaseFragment {

    public SetNewPass(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setTitle(LocaleController.getString("SetNewPassword", R.string.SetNewPassword));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // Inflated with no parent, so the layout root's own params are ignored until
        // ActionBarLayout adds the view to the page.
        fragmentView = LayoutInflater.from(context).inflate(R.layout.dialog_security, null);
        fragmentView.findViewById(R.id.ly_01).setBackgroundColor(Theme.getColor("actionBarDefault"));
        final EditText editText = fragmentView.findViewById(R.id.edit_01);
        fragmentView.findViewById(R.id.ly_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the tap happens, so it is whatever the field holds at that moment.
                String password = editText.getText().toString();
                // Only the empty string is refused, so an entry of spaces alone is saved.
                if (password.equals("")) {
                    Toast.makeText(getParentActivity(), R.string.Pleaseenteryourpassword, Toast.LENGTH_SHORT).show();
                } else {
                    // setPassword commits synchronously, so the value is stored before
                    // finishFragment closes the screen.
                    FontSettings.setPassword(password);
                    finishFragment();
                }
            }
        });
        return fragmentView;
    }
}
