/*
 * A process-wide publish–subscribe hub: register adds a subscriber, unregister removes it, and
 * post calls each one's onEvent with the same object, leaving each subscriber to check the event's
 * type.
 */
package app.cleaner.base.core.event.bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each posted event to every registered subscriber, on the posting thread.
 */
public class EventBus {
    public static EventBus instance;
    public final List<Subscriber> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        // Iterates a copy, so a subscriber may register or unregister during delivery without a
        // ConcurrentModificationException.
        for (Subscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onEvent(event);
        }
    }

    public interface Subscriber {
        void onEvent(Object event);
    }
}
