/*
 * Helpers shared by the UI tests. start launches LaunchActivity and drains the main looper.
 * layout, list and row walk from the content view to the settings ListView and its row views, and
 * tap, title and back act on them the way a user would. Every lookup goes through find, a
 * depth-first search for the first view of a type.
 */
package org.telegram.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout;

/**
 * The app as a user sees it: LaunchActivity, the screen on top, and the settings list's rows.
 * Tests run on a screen tall enough to show every row.
 */
final class Screens {

    /**
     * These are list positions of the settings rows; the unnamed gaps hold other rows. A position
     * doubles as a child index only while every row is on screen.
     */
    static final int SECURITY_HEADER = 0, HIDE_NUMBER = 1, NEW_PASSWORD = 2, MANAGE_PASSWORD = 3, HIDDEN_KEY = 4,
            MESSAGE_HEADER = 7, VOICE_DONE = 8, PAINTING = 9, STICKER_DONE = 10, SHAMSI = 11, HIDDEN_TYPE = 12,
            CHANNEL_COUNT = 13, RIGHT_TO_LEFT = 14, HIDE_MENU = 15, VOICE_HEADER = 17, VOICE_CHANGER = 18,
            ANSWER_HEADER = 20, ACTIVE_ANSWER = 21, ANSWER_TEXT = 22, APPEARANCE_HEADER = 24, FONT = 25;

    static LaunchActivity start(Intent intent) {
        // setup runs create, start, post-create, resume and visible, and idle then runs whatever
        // those steps posted to the main looper.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActionBarLayout layout(Activity activity) {
        // The first child of the content view is cast to ActionBarLayout, so any other layout
        // there throws ClassCastException.
        return (ActionBarLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static ListView list(Activity activity) {
        return find(layout(activity), ListView.class);
    }

    static View row(Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    /**
     * Taps the row as the list does.
     */
    static void tap(Activity activity, int position) {
        // The position is passed as the id too, and idle lets work posted by the click finish
        // before the caller checks the screen.
        list(activity).performItemClick(row(activity, position), position, position);
        idle();
    }

    static String text(View view) {
        return find(view, TextView.class).getText().toString();
    }

    static String title(Activity activity) {
        return text(find(layout(activity), ActionBar.class));
    }

    static void back(Activity activity) {
        // The back control is taken to be the first ImageView inside the action bar.
        find(find(layout(activity), ActionBar.class), ImageView.class).performClick();
        idle();
    }

    /**
     * The first view of the type in the tree under root, root included, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        // This is a pre-order search: root is tested before its children, and children in index
        // order. The first match in child order wins, even when a shallower match sits in a later
        // branch.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
