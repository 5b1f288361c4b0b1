/*
 * Builds a horizontal bar with a fixed look: a hidden back image, a title that takes the width
 * left over, and, once createMenu is called, a menu container at the end. A tap on the back image
 * goes to the listener set with setActionBarMenuOnItemClick as item -1, and screens use that to
 * close themselves. ActionBarLayout creates one bar per screen and places it above the screen's
 * view.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.tools.prefs.FontTypeface;

/**
 * A screen's bar: the back image, the title, and the menu container.
 */
public class ActionBar extends LinearLayout {

    public interface ActionBarMenuOnItemClick {
        /**
         * id is -1 for the back image.
         */
        void onItemClick(int id);
    }

    private final ImageView backButtonImageView;
    private final TextView titleTextView;
    private LinearLayout menu;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;

    public ActionBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // At least 56 dp tall, e.g. 112 px at density 2.0, which matches the back image's square.
        setMinimumHeight(AndroidUtilities.dp(56));
        setBackgroundColor(Theme.getColor("actionBarDefault"));

        backButtonImageView = new ImageView(context);
        backButtonImageView.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden until setBackButtonImage gives it an image, so a screen with no back image starts
        // its title at the bar's edge.
        backButtonImageView.setVisibility(GONE);
        backButtonImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set does nothing.
                if (actionBarMenuOnItemClick != null) {
                    actionBarMenuOnItemClick.onItemClick(-1);
                }
            }
        });
        addView(backButtonImageView, new LayoutParams(AndroidUtilities.dp(56), AndroidUtilities.dp(56)));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xffffffff);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        titleTextView.setSingleLine(true);
        // The typeface is read once, here, so a font chosen later shows only in bars built after
        // that.
        titleTextView.setTypeface(FontTypeface.get());
        titleTextView.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
        // Zero width with weight 1 lets the title fill the space between the back image and the
        // menu. The menu is added later, so it sits at the end.
        addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setBackButtonImage(int resource) {
        backButtonImageView.setImageResource(resource);
        backButtonImageView.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence value) {
        titleTextView.setText(value);
    }

    /**
     * The bar's menu has no items that could lay their own title over the bar's, so there is
     * nothing to allow or forbid.
     */
    public void setAllowOverlayTitle(boolean value) {
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }

    /**
     * Adds the menu container at the bar's end on the first call, and returns it.
     */
    public LinearLayout createMenu() {
        // Later calls return the same container, so items added by separate calls share one menu.
        if (menu == null) {
            menu = new LinearLayout(getContext());
            addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        return menu;
    }
}
