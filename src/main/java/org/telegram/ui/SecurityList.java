/*
 * A screen with a back arrow and a title over an empty FrameLayout. The back arrow closes it
 * through finishFragment.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.newtele.persianimogram.R;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The password management screen, opened from the settings list once the password is given.
 */
public class SecurityList extends BaseFragment {

    public SecurityList(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setTitle(LocaleController.getString("ManagementPassword", R.string.ManagementPassword));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the back image's id. No menu items are added, so no other id arrives.
                if (id == -1) {
                    finishFragment();
                }
            }
        });
        // Stored in fragmentView as well as returned, because ActionBarLayout finds the page again
        // through this field when the screen above it closes.
        fragmentView = new FrameLayout(context);
        return fragmentView;
    }
}
