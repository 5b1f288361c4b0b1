/*
 * Uses an ActionBarLayout as its whole content and presents the settings screen as the first one
 * in the stack. Back presses go to the layout, and activity results go to the screen on top.
 */
package org.telegram.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The launcher activity: a stack of screens, starting with the personal settings.
 */
public class LaunchActivity extends Activity {

    private ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
        // Presented on an empty stack, so it becomes the bottom screen, and closing it finishes
        // the activity.
        actionBarLayout.presentFragment(new TaleSettingsActivity(), false, true, true);
    }

    /**
     * Closes the top screen, as each screen's back arrow does.
     */
    @Override
    public void onBackPressed() {
        actionBarLayout.closeLastFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screen on top at the moment the result arrives receives it.
        BaseFragment top = actionBarLayout.fragmentsStack.get(actionBarLayout.fragmentsStack.size() - 1);
        top.onActivityResultFragment(requestCode, resultCode, data);
    }
}
