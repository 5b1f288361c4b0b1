/*
 * Bare data holders for dialogs, users and chats, with public fields and no behaviour.
 * MessagesController keeps them in its list and its maps, keyed by the ids that a dialog id
 * carries.
 */
package org.telegram.tgnet;

/**
 * Plain data classes for dialogs, users and chats.
 */
public class TLRPC {

    public static class TL_dialog {
        /**
         * The low 32 bits are the peer: a user id, or a chat id negated. A high part of 1 marks an
         * encrypted chat.
         */
        public long id;
        public int unread_count;
        /**
         * True for channels and megagroups.
         */
        public boolean channel;
    }

    public static class User {
        public boolean bot;
    }

    public static class Chat {
        /**
         * True for a channel that works as a group, false for a broadcast channel.
         */
        public boolean megagroup;
    }
}
