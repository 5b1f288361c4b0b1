/*
 * Checks that a plain start lands on the settings list with all 27 rows laid out and the five
 * section headers at their positions from Screens.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LaunchActivityTest {

    @Test
    public void startShowsTheSettingsList() {
        LaunchActivity activity = Screens.start(null);

        assertEquals("Personal settings", Screens.title(activity));
        ListView list = Screens.list(activity);
        assertEquals(27, list.getCount());
        // The child count equals the adapter count only because the h3000dp screen lays out every
        // row; Screens.row relies on this.
        assertEquals(27, list.getChildCount());
        assertEquals("Security", Screens.text(Screens.row(activity, Screens.SECURITY_HEADER)));
        assertEquals("Personal settings", Screens.text(Screens.row(activity, Screens.MESSAGE_HEADER)));
        assertEquals("Voice changer", Screens.text(Screens.row(activity, Screens.VOICE_HEADER)));
        assertEquals("Answering machine", Screens.text(Screens.row(activity, Screens.ANSWER_HEADER)));
        assertEquals("Appearance", Screens.text(Screens.row(activity, Screens.APPEARANCE_HEADER)));
    }
}
