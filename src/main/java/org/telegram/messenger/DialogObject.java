/*
 * Tells whether a dialog is a channel, and treats a null dialog as not one.
 */
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class DialogObject {

    public static boolean isChannel(TLRPC.TL_dialog dialog) {
        return dialog != null && dialog.channel;
    }
}
