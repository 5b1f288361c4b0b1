/*
 * Each presented screen gets a new ActionBar, and the bar and the screen's view are stacked into
 * one page. Only the top page is attached as this layout's child. fragmentsStack runs from bottom
 * to top. Closing pops the top screen, calls its onFragmentDestroy and attaches the page below
 * again, found as the parent of that screen's fragmentView.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Keeps the activity's stack of screens and shows the top one, its ActionBar above its view.
 */
public class ActionBarLayout extends FrameLayout {

    public ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Context context) {
        super(context);
    }

    /**
     * Shows fragment in place of the top screen, which stays below it unless removeLast. Returns
     * false, showing nothing, when the fragment's onFragmentCreate does.
     */
    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation, boolean check) {
        // Set before onFragmentCreate, so the screen can already reach its layout and activity
        // there.
        fragment.parentLayout = this;
        if (!fragment.onFragmentCreate()) {
            return false;
        }
        // The bar exists before createView runs, because screens set it up in createView.
        fragment.actionBar = new ActionBar(getContext());
        View view = fragment.createView(getContext());
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(fragment.actionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the screen's view all the height left under the bar.
        page.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (removeLast && !fragmentsStack.isEmpty()) {
            fragmentsStack.remove(fragmentsStack.size() - 1).onFragmentDestroy();
        }
        fragmentsStack.add(fragment);
        removeAllViews();
        addView(page);
        return true;
    }

    /**
     * Closes the top screen and shows the one below, or ends the activity when none is left.
     */
    public void closeLastFragment() {
        fragmentsStack.remove(fragmentsStack.size() - 1).onFragmentDestroy();
        removeAllViews();
        if (fragmentsStack.isEmpty()) {
            ((Activity) getContext()).finish();
        } else {
            // The page is found only if createView both stored the view in fragmentView and
            // returned it, as the screens here do.
            addView((View) fragmentsStack.get(fragmentsStack.size() - 1).fragmentView.getParent());
        }
    }
}
