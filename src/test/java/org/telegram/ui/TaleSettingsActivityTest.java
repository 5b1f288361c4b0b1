/*
 * Exercises the settings list row by row. Switch rows flip a boolean in one preferences file and
 * redraw, and some of them also restart the app. Choice rows open a list dialog whose pick is
 * stored as an index and shown as the row's detail. The answer text row saves as it changes. The
 * password rows go through a set-password screen or a password dialog, depending on the stored
 * password. The font row opens its picker, and a settings-updated notification redraws the rows
 * until the list fragment is destroyed.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.telegram.ui.Screens.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.newtele.persianimogram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.tools.prefs.FontSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TaleSettingsActivityTest {

    private static SharedPreferences preferences() {
        // Every row flag the tests check is read from this one private preferences file, by key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("hoshyar_sh", Context.MODE_PRIVATE);
    }

    private static boolean switchOf(View cell) {
        // The row's first Switch gives the on-screen state, which is compared against the stored
        // value.
        return find(cell, Switch.class).isChecked();
    }

    @Test
    public void switchRowsStoreTheFlipAndShowIt() {
        LaunchActivity activity = start(null);
        int[] rows = {VOICE_DONE, PAINTING, STICKER_DONE, SHAMSI, HIDDEN_TYPE, CHANNEL_COUNT, ACTIVE_ANSWER};
        // Keys run parallel to rows and defaults, so index i names the same row in all three
        // arrays; the spellings must match the stored keys exactly.
        String[] keys = {"VoiceDoneRow", "PaintingRow", "StickerDoneRow", "ShamsiRow", "HidenTypeRow", "channelConutTypeRow", "txtanswering"};
        boolean[] defaults = {true, true, true, true, false, true, false};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(keys[i], defaults[i], switchOf(row(activity, rows[i])));
            tap(activity, rows[i]);
            // The old default is the fallback, so a pass proves the key was written. For
            // VoiceDoneRow, whose default is true, a missing key would return true and fail the
            // expected false.
            assertEquals(keys[i], !defaults[i], preferences().getBoolean(keys[i], defaults[i]));
            assertEquals(keys[i], !defaults[i], switchOf(row(activity, rows[i])));
            tap(activity, rows[i]);
            // The fallback is flipped here, so a pass means the second tap wrote the default back
            // rather than leaving the key missing.
            assertEquals(keys[i], defaults[i], preferences().getBoolean(keys[i], !defaults[i]));
            assertEquals(keys[i], defaults[i], switchOf(row(activity, rows[i])));
        }
    }

    @Test
    public void restartingSwitchRowsStoreAndRestartTheApp() {
        int[] rows = {HIDE_MENU, HIDE_NUMBER, RIGHT_TO_LEFT};
        String[] keys = {"HiddeMenuRow", "hidenNumberRow", "rtlConutTypeRow"};
        for (int i = 0; i < rows.length; i++) {
            // Each row gets a fresh activity because tapping it restarts the app; the first tap
            // must turn its flag on.
            tap(start(null), rows[i]);
            assertTrue(keys[i], preferences().getBoolean(keys[i], false));
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
            int newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masking keeps only the two flags, so both must be present while extra flags on the
            // intent cannot fail the check.
            assertEquals(newClearedTask, restart.getFlags() & newClearedTask);
            // Starting from the recorded intent builds a new screen, which must read the stored
            // flag back as on.
            assertTrue(keys[i], switchOf(row(start(restart), rows[i])));
        }
    }

    @Test
    public void choiceRowsStoreThePickAndShowItsLabel() {
        LaunchActivity activity = start(null);
        int[] rows = {VOICE_CHANGER, HIDDEN_KEY};
        String[] keys = {"voicechanger", "HiddenKeyRow"};
        String[][] labels = {{"Normal", "Robot", "Child", "Deep", "Echo", "Fast"}, {"Ghost", "Eye", "New chat"}};
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            // The dialog is fetched as the latest one shown, and its adapter items carry the
            // labels in stored-index order.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListAdapter items = dialog.getListView().getAdapter();
            assertEquals(labels[i].length, items.getCount());
            for (int item = 0; item < labels[i].length; item++) {
                assertEquals(labels[i][item], items.getItem(item).toString());
            }
            // Item 1 is picked so the stored int differs from the 0 fallback; for the voice
            // changer, "Robot" is stored as 1 and shown as the row's detail.
            shadowOf(dialog).clickOnItem(1);
            idle();
            assertEquals(1, preferences().getInt(keys[i], 0));
            assertEquals(labels[i][1], detail(row(activity, rows[i])));

            tap(activity, rows[i]);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Cancel must close the dialog and leave the earlier pick of 1 in place.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(1, preferences().getInt(keys[i], 0));
        }
    }

    private static String detail(View cell) {
        // Child 1 of the cell is taken to be the value TextView beside the label.
        return ((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString();
    }

    @Test
    public void answerTextIsSavedAndShownWhenTheScreenIsBuiltAnew() {
        ((EditText) row(start(null), ANSWER_TEXT)).setText("Back soon");

        // Only setText ran, with no save step, so the row must store its text as it changes; the
        // second start builds a new row that reads it back.
        assertEquals("Back soon", FontSettings.getAnswerText());
        assertEquals("Back soon", ((EditText) row(start(null), ANSWER_TEXT)).getText().toString());
    }

    @Test
    public void passwordRowSetsANewPasswordAndThenAsksForIt() {
        LaunchActivity activity = start(null);
        // With no password stored, FontSettings reports "default" and the row opens the
        // set-password screen directly instead of a dialog.
        tap(activity, NEW_PASSWORD);
        assertEquals("Set new password", title(activity));
        View save = activity.findViewById(R.id.ly_pass);
        // Saving with an empty field only shows a toast and keeps the old value.
        save.performClick();
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        assertEquals("default", FontSettings.getPassword());
        ((EditText) activity.findViewById(R.id.edit_01)).setText("1234");
        save.performClick();
        assertEquals("1234", FontSettings.getPassword());
        // A successful save pops back to the settings list.
        assertEquals("Personal settings", title(activity));

        // Once a password exists, the same row asks for it in a dialog. Only the right entry
        // closes the dialog and opens the set-password screen.
        tap(activity, NEW_PASSWORD);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_01);
        View check = dialog.findViewById(R.id.ly_pass);
        check.performClick();
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        input.setText("4321");
        check.performClick();
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("1234");
        check.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Set new password", title(activity));
    }

    @Test
    public void managementRowAsksForThePasswordThenOpensItsScreen() {
        LaunchActivity activity = start(null);
        // With no password set, the management row also opens the set-password screen, so the test
        // backs out before storing one.
        tap(activity, MANAGE_PASSWORD);
        assertEquals("Set new password", title(activity));
        back(activity);

        FontSettings.setPassword("1234");
        tap(activity, MANAGE_PASSWORD);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_01);
        input.setText("4321");
        dialog.findViewById(R.id.ly_pass).performClick();
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        input.setText("1234");
        dialog.findViewById(R.id.ly_pass).performClick();
        assertFalse(dialog.isShowing());
        // With the correct password, the row now leads to the management screen instead.
        assertEquals("Password management", title(activity));
    }

    @Test
    public void fontRowOpensThePickerAndBackReturnsToTheList() {
        LaunchActivity activity = start(null);
        tap(activity, FONT);
        assertEquals("App font", title(activity));
        back(activity);
        assertEquals("Personal settings", title(activity));

        tap(activity, FONT);
        // A system back press pops the picker rather than finishing the activity.
        activity.onBackPressed();
        assertEquals("Personal settings", title(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsUpdateRedrawsTheRowsUntilTheScreenIsDestroyed() {
        LaunchActivity activity = start(null);
        // commit writes synchronously, so the notification that follows sees the new value.
        preferences().edit().putBoolean("VoiceDoneRow", false).commit();
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.notificationsSettingsUpdated);
        idle();
        assertFalse(switchOf(row(activity, VOICE_DONE)));

        // Destroying the list fragment at the bottom of the stack must stop it reacting, so the
        // true stored afterwards is never drawn and the switch stays off.
        layout(activity).fragmentsStack.get(0).onFragmentDestroy();
        preferences().edit().putBoolean("VoiceDoneRow", true).commit();
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.notificationsSettingsUpdated);
        idle();
        assertFalse(switchOf(row(activity, VOICE_DONE)));
    }
}
