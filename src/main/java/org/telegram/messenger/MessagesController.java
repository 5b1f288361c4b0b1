/*
 * One shared instance holds the dialog list and the user and chat maps, which other code fills and
 * reads directly through the public fields. getUser and getChat are plain map lookups.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/**
 * Holds the dialog list in display order, and the known users and chats by id.
 */
public class MessagesController {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final MessagesController Instance = new MessagesController();

    public ArrayList<TLRPC.TL_dialog> dialogs = new ArrayList<>();
    public ConcurrentHashMap<Integer, TLRPC.User> users = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, TLRPC.Chat> chats = new ConcurrentHashMap<>();

    public static MessagesController getInstance() {
        return Instance;
    }

    /**
     * Returns the user with this id, or null when it is not known.
     */
    public TLRPC.User getUser(Integer id) {
        return users.get(id);
    }

    /**
     * Returns the chat with this id, or null when it is not known.
     */
    public TLRPC.Chat getChat(int id) {
        // The int is boxed to an Integer key, so it finds entries put under the same int value.
        return chats.get(id);
    }
}
