/*
 * Checks the font picker end to end. A stored font number decides the typeface of the settings
 * rows and of the action bar title, and the picker pre-checks the matching radio button. Picking
 * another button stores its number and restarts LaunchActivity, whose fresh screen uses the new
 * font. fontFile reads each typeface back through Robolectric's shadow, whose family name holds
 * the asset path.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.telegram.ui.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.newtele.persianimogram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.telegram.ui.tools.prefs.FontSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class FontSelectorTest {

    /**
     * The asset file of a row's text and of the bar's title, which must agree; null for the system font.
     */
    private static String fontFile(Activity activity, int position) {
        // Only the first TextView under the row and under the whole layout are compared, and the
        // assert below makes them agree.
        Typeface row = find(row(activity, position), TextView.class).getTypeface();
        Typeface title = find(layout(activity), TextView.class).getTypeface();
        // A null typeface stands for the system font, so the file is null too; otherwise the
        // shadow's family name is the asset path.
        String file = row == null ? null : ((ShadowLegacyTypeface) shadowOf(row)).getFontDescription().getFamilyName();
        assertEquals(file, title == null ? null : ((ShadowLegacyTypeface) shadowOf(title)).getFontDescription().getFamilyName());
        return file;
    }

    @Test
    public void pickedFontIsStoredAndTheRestartedAppShowsIt() {
        FontSettings.setFont("5");
        LaunchActivity activity = start(null);
        assertEquals("fonts/byekan.ttf", fontFile(activity, FONT));
        tap(activity, FONT);
        // Stored number "5" checks radio_04, and radio_06 below stores "7", so each button's id
        // number sits one below the stored font number.
        assertEquals(R.id.radio_04, ((RadioGroup) activity.findViewById(R.id.rd)).getCheckedRadioButtonId());

        activity.findViewById(R.id.radio_06).performClick();
        assertEquals("7", FontSettings.getFont());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // The restarted screen is read at the hidden-key row, since every row's text carries the
        // app font.
        assertEquals("fonts/iransans_light.ttf", fontFile(start(restart), HIDDEN_KEY));
    }

    @Test
    public void fontNumberWithNoButtonChecksNoneAndKeepsTheSystemFont() {
        // Number "1" has no radio button, so the picker checks none (-1) and the rows keep a null
        // typeface.
        FontSettings.setFont("1");
        LaunchActivity activity = start(null);
        assertNull(fontFile(activity, FONT));
        tap(activity, FONT);
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.rd)).getCheckedRadioButtonId());
    }
}
