/*
 * Robolectric test of the dialog tabs. It fills the shared MessagesController and the four dialog
 * preference files. Then, for each tab, it sets the static tab fields, builds a new Dialogs and
 * checks which ids that tab lists and in what order.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final MessagesController controller = MessagesController.getInstance();

    private void dialog(long id, int unread, boolean channel) {
        TLRPC.TL_dialog dialog = new TLRPC.TL_dialog();
        dialog.id = id;
        dialog.unread_count = unread;
        dialog.channel = channel;
        controller.dialogs.add(dialog);
    }

    private static void store(String file, String key) {
        // Writes true under the decimal dialog id, the key the Dialog*Store classes read.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }

    private static List<Long> ids(int tab) {
        Dialogs.selectedTab = tab;
        List<Long> ids = new ArrayList<>();
        for (TLRPC.TL_dialog dialog : new Dialogs().getDialogs()) {
            ids.add(dialog.id);
        }
        return ids;
    }

    @After
    public void reset() {
        controller.dialogs.clear();
        // The dialog list and IsHiddenMain are static, so each test restores them. The users and
        // chats maps stay filled.
        Dialogs.IsHiddenMain = true;
    }

    @Test
    public void eachTabKeepsItsDialogsInTheControllersOrder() {
        TLRPC.User bot = new TLRPC.User();
        bot.bot = true;
        controller.users.put(2, bot);
        TLRPC.Chat megagroup = new TLRPC.Chat();
        megagroup.megagroup = true;
        controller.chats.put(4, megagroup);
        controller.chats.put(5, new TLRPC.Chat());
        controller.chats.put(6, new TLRPC.Chat());
        // Fixture: 1 is a user with 2 unread, 2 the bot with 1 unread, -3 a chat with no entry in
        // chats, -4 the megagroup channel, -5 a broadcast channel with 3 unread, and -6 a
        // broadcast channel with none.
        dialog(1, 2, false);
        dialog(2, 1, false);
        dialog(-3, 0, false);
        dialog(-4, 0, true);
        dialog(-5, 3, true);
        dialog(-6, 0, true);
        store("dialog_hidden", "2");
        store("dialog_excluded", "-3");
        store("dialog_excluded", "-6");
        store("dialog_flagged", "-4");
        store("dialog_marked", "-5");

        // With IsHiddenMain true, tab 0 leaves out 2, which is hidden, and -3 and -6, which are
        // excluded, and keeps the controller's order.
        assertEquals(Arrays.asList(1L, -4L, -5L), ids(0));
        assertEquals(Arrays.asList(1L), ids(1));
        assertEquals(Arrays.asList(-3L), ids(2));
        assertEquals(Arrays.asList(-4L), ids(3));
        assertEquals(Arrays.asList(-5L), ids(4));
        assertEquals(Arrays.asList(), ids(5));
        assertEquals(Arrays.asList(-4L), ids(6));
        // Tab 7 holds exactly the dialogs with unread messages, 1, 2 and -5, the hidden 2
        // included.
        assertEquals(Arrays.asList(1L, 2L, -5L), ids(7));
        assertEquals(Arrays.asList(-5L), ids(8));
        assertEquals(Arrays.asList(), ids(9));

        Dialogs.IsHiddenMain = false;
        // With the flag false, tabs 0 and 5 list only the hidden dialog 2, and tab 7 does not
        // change.
        assertEquals(Arrays.asList(2L), ids(0));
        assertEquals(Arrays.asList(2L), ids(5));
        assertEquals(Arrays.asList(1L, 2L, -5L), ids(7));
        // Building the tabs leaves the controller's list untouched.
        assertEquals(6, controller.dialogs.size());
    }
}
