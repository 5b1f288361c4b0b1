/*
 * Builds a filtered copy of the message controller's dialog list for the tab chosen by the static
 * selectedTab field. Each tab keeps dialogs by one test: unread, excluded, marked or flagged
 * status from the prefs stores, or the chat kind read from the dialog id and the cached user or
 * chat. Every tab except the unread one then applies the static IsHiddenMain switch to show either
 * the non-hidden dialogs or only the hidden ones. Both switches are static, so callers set them
 * before calling getDialogs and every instance sees the same values.
 */
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.DialogObject;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.tools.prefs.DialogFlagStore;
import org.telegram.ui.tools.prefs.DialogHideStore;
import org.telegram.ui.tools.prefs.DialogExcludeStore;
import org.telegram.ui.tools.prefs.DialogMarkStore;

public class Dialogs {

    /**
     * Chooses which branch getDialogs runs: 7 unread, 0 not excluded, 8 marked, 6 flagged, 1
     * private non-bot, 2 groups, 5 bots, 3 megagroup channels, 4 other channels not excluded; any
     * other value yields an empty list. The default of 6 starts on the flagged view.
     */
    public static int selectedTab = 6;
    /**
     * When true, the filtering tabs keep only dialogs absent from the hide store; when false they
     * keep only hidden ones. Tab 7 never reads it.
     */
    public static boolean IsHiddenMain = true;
    public static boolean cleare = true;

    public Dialogs() {
    }

    /**
     * Copies the controller's list into a new ArrayList first, then walks the copy in order, so
     * results keep the source order and an empty source gives an empty result; the returned list
     * is always newly allocated.
     */
    public ArrayList<TLRPC.TL_dialog> getDialogs(){
        ArrayList<TLRPC.TL_dialog> dialogs = new ArrayList<>();
        dialogs.addAll(MessagesController.getInstance().dialogs);

        ArrayList<TLRPC.TL_dialog> filteredDialogs = new ArrayList<>();
        // The unread tab keeps any dialog with a positive unread count and consults none of the
        // prefs stores, so hidden and excluded dialogs still appear here.
        if(selectedTab==7) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                if (d.unread_count > 0) {
                    filteredDialogs.add(d);
                }
            }
        }else if (selectedTab==0) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                boolean hidden;
                // Store keys are the full 64-bit id in decimal, sign included, e.g. "-500".
                hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                // An excluded dialog is dropped before the hidden check, so it stays out of this
                // tab whichever way IsHiddenMain is set.
                boolean excluded = DialogExcludeStore.isExcluded(String.valueOf(d.id));
                if (!excluded){
                    if (IsHiddenMain){
                        if (!hidden) {
                            filteredDialogs.add(d);
                        }
                    }else {
                        if (hidden) {
                            filteredDialogs.add(d);
                        }
                    }
                }
            }
        }else if (selectedTab==8){
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                boolean hidden;
                hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                // Same hidden logic as the main tab, but the gate is membership in the mark store
                // instead of absence from the exclude store.
                boolean isMark = DialogMarkStore.isMarked(String.valueOf(d.id));
                if (isMark){
                    if (IsHiddenMain){
                        if (!hidden) {
                            filteredDialogs.add(d);
                        }
                    }else {
                        if (hidden) {
                            filteredDialogs.add(d);
                        }
                    }
                }
            }
        }else if(selectedTab==6) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                boolean hidden;
                hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                // The flagged tab, shown by default, keeps only dialogs the flag store reports as
                // flagged, then applies the hidden switch.
                boolean flagged = DialogFlagStore.isFlagged(String.valueOf(d.id));
                if (flagged){
                    if (IsHiddenMain){
                        if (!hidden) {
                            filteredDialogs.add(d);
                        }
                    }else {
                        if (hidden) {
                            filteredDialogs.add(d);
                        }
                    }
                }
            }
        }else if (selectedTab==1) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                // lowerId is the low 32 bits of the id and highId the high 32 bits after an
                // arithmetic shift; for id -500 that gives lowerId -500 and highId -1.
                int lowerId = (int) d.id;
                int highId = (int) (d.id >> 32);
                boolean hidden = false;
                // Channels and ids with a negative low half and a high half other than 1 fall into
                // the two empty branches and are skipped; only the remaining ids get the bot test.
                if (DialogObject.isChannel(d)) {
                }else if (lowerId<0&&highId!=1) {
                } else {
                    hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                    TLRPC.User user = MessagesController.getInstance().getUser(lowerId);
                    // A user missing from the cache gives null and counts as not a bot, so such a
                    // dialog is still kept in this tab.
                    boolean isBot = user != null && user.bot;
                    if (!isBot){
                        if (IsHiddenMain){
                            if (!hidden) {
                                filteredDialogs.add(d);
                            }
                        }else {
                            if (hidden) {
                                filteredDialogs.add(d);
                            }
                        }
                    }
                }
            }
        }else if(selectedTab==2) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                int lowerId = (int) d.id;
                boolean hidden;
                int highId = (int) (d.id >> 32);
                // Same id test that the private tab skips; id -500 traced above gives lowerId -500
                // and highId -1, so it counts as a group here.
                boolean isGroup = lowerId<0&&highId!=1;
                hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                // Channels are excluded even when their id matches the group test, so this tab and
                // the channel tabs 3 and 4 never share a dialog.
                if (!DialogObject.isChannel(d) && isGroup) {
                    if (IsHiddenMain){
                        if (!hidden) {
                            filteredDialogs.add(d);
                        }
                    }else {
                        if (hidden) {
                            filteredDialogs.add(d);
                        }
                    }
                }
            }
        }else if(selectedTab==5) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                int lowerId = (int) d.id;
                int highId = (int) (d.id >> 32);
                boolean hidden = false;
                if (!DialogObject.isChannel(d)) {
                    TLRPC.User user = null;
                    // The first clause is already implied by lowerId > 0, so the lookup runs only
                    // for a positive low half with a high half other than 1; otherwise user stays
                    // null and the dialog is not counted as a bot.
                    if (!(lowerId<0&&highId!=1) && lowerId>0&&highId!=1) {
                        user = MessagesController.getInstance().getUser(lowerId);
                    }
                    hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                    boolean isBot = user != null && user.bot;
                    if (isBot){
                        if (IsHiddenMain){
                            if (!hidden) {
                                filteredDialogs.add(d);
                            }
                        }else {
                            if (hidden) {
                                filteredDialogs.add(d);
                            }
                        }
                    }
                }
            }
        }else if(selectedTab==3) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                int lowerId = (int) d.id;
                boolean hidden=false;
                if (DialogObject.isChannel(d)) {
                    hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                    // The chat is looked up by the negated low half, so lowerId -77 reads chat 77;
                    // the megagroup flag then splits channel dialogs between this tab and tab 4.
                    TLRPC.Chat chat = MessagesController.getInstance().getChat(-lowerId);
                    if (chat.megagroup) {
                        if (IsHiddenMain){
                            if (!hidden) {
                                filteredDialogs.add(d);
                            }
                        }else {
                            if (hidden) {
                                filteredDialogs.add(d);
                            }
                        }
                    }
                }
            }
        }else if(selectedTab==4) {
            for (int i = 0; i < dialogs.size(); i++) {
                TLRPC.TL_dialog d = dialogs.get(i);
                int lowerId = (int) d.id;
                boolean hidden=false;
                if (DialogObject.isChannel(d)) {
                    hidden=DialogHideStore.isHidden(String.valueOf(d.id));
                    // Exclusion is checked only on this channel tab and on tab 0; megagroups in
                    // tab 3 ignore it.
                    boolean excluded = DialogExcludeStore.isExcluded(String.valueOf(d.id));
                    TLRPC.Chat chat = MessagesController.getInstance().getChat(-lowerId);
                    if (!chat.megagroup) {
                        if (!excluded) {
                            if (IsHiddenMain){
                                if (!hidden) {
                                    filteredDialogs.add(d);
                                }
                            }else {
                                if (hidden) {
                                    filteredDialogs.add(d);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Dialogs that match no branch, or a selectedTab outside the handled values, simply leave
        // this list empty.
        return filteredDialogs;
    }

}
