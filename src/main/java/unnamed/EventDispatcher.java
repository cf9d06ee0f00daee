/*
 * Delivers one pending event by reflection to its subscriber method.
 */
package unnamed;

import org.greenrobot.eventbus.EventBusException;

class EventDispatcher {
    void invokeSubscriber(PendingEvent pending) {
        SubscriberEntry subscription = pending.subscription;
        Object event = pending.event;
        // Fields are read out first because release clears them and returns the holder for reuse.
        PendingEvent.release(pending);
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown by the subscriber arrive wrapped too and leave as an unchecked
            // EventBusException.
            throw new EventBusException(e);
        }
    }
}
