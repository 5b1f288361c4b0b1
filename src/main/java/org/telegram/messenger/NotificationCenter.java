/*
 * A single shared event bus. Observers register per integer id with addObserver, and
 * removeObserver drops them. postNotificationName calls each observer for that id on the caller's
 * thread, in the order they were added, before it returns.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hands each posted notification id, with its arguments, to the observers added for that id.
 */
public class NotificationCenter {

    public static final int notificationsSettingsUpdated = 1;

    private static final NotificationCenter Instance = new NotificationCenter();

    private final HashMap<Integer, ArrayList<NotificationCenterDelegate>> observers = new HashMap<>();

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    public static NotificationCenter getInstance() {
        return Instance;
    }

    public void postNotificationName(int id, Object... args) {
        // When no observer was ever added for this id, the arguments are dropped.
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects == null) {
            return;
        }
        // A copy, so an observer may remove itself while it is notified.
        for (NotificationCenterDelegate delegate : new ArrayList<>(objects)) {
            delegate.didReceivedNotification(id, args);
        }
    }

    public void addObserver(NotificationCenterDelegate observer, int id) {
        // A list is made on the first add for an id and is kept, even after removeObserver empties
        // it.
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects == null) {
            objects = new ArrayList<>();
            observers.put(id, objects);
        }
        // Adding the same observer twice for one id has no effect, so it is called once per post.
        if (!objects.contains(observer)) {
            objects.add(observer);
        }
    }

    public void removeObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects != null) {
            // Removes by equals. An observer that is not registered, or an id never used, is
            // ignored.
            objects.remove(observer);
        }
    }
}
