/*
 * Base class for screens. Subclasses build their view in createView, may refuse to be shown in
 * onFragmentCreate, and close through finishFragment. Navigation calls go to the ActionBarLayout
 * that presented the screen, which sets parentLayout.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A screen shown by an ActionBarLayout, under its own ActionBar.
 */
public class BaseFragment {

    protected View fragmentView;
    protected ActionBar actionBar;
    protected Bundle arguments;
    /**
     * Package-private so ActionBarLayout can set it. It is null until the screen is presented.
     */
    ActionBarLayout parentLayout;

    public BaseFragment() {
    }

    public BaseFragment(Bundle args) {
        arguments = args;
    }

    public View createView(Context context) {
        // Subclasses return the view to show under the bar.
        return null;
    }

    /**
     * false keeps the screen from being shown.
     */
    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    /**
     * Closes the top screen of the parent layout and shows the one below.
     */
    public void finishFragment() {
        parentLayout.closeLastFragment();
    }

    public boolean presentFragment(BaseFragment fragment) {
        return presentFragment(fragment, false, false);
    }

    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation) {
        return parentLayout.presentFragment(fragment, removeLast, forceWithoutAnimation, true);
    }

    public Activity getParentActivity() {
        // The layout is built with the activity as its context, so the cast holds for screens that
        // LaunchActivity shows.
        return parentLayout == null ? null : (Activity) parentLayout.getContext();
    }

    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
    }
}
