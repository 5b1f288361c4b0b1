/*
 * Launches the app as the tests do and prints the action bar title. It then prints one line per
 * laid-out list row: the row's position, then its texts and the on/off state of its switches, in
 * view order.
 */
package org.telegram.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start on this machine: LaunchActivity under Robolectric, with the screen it opens
 * printed row by row. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class Start {

    @Test
    public void open() {
        LaunchActivity activity = Screens.start(null);
        System.out.println("== " + Screens.title(activity) + " ==");
        ListView list = Screens.list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder(i + ":");
            describe(list.getChildAt(i), line);
            System.out.println(line);
        }
    }

    private static void describe(View view, StringBuilder line) {
        // CompoundButton is tested before TextView because it is a TextView subclass; in the other
        // order a switch would print its label instead of its state.
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        } else if (view instanceof TextView) {
            line.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
