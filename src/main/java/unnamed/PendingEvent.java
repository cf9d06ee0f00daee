/*
 * Reusable holder pairing a subscription with an event, taken from and returned to a static pool
 * so each post need not allocate.
 */
package unnamed;

import java.util.ArrayDeque;

final class PendingEvent {
    private static final int POOL_LIMIT = 1000;
    private static final ArrayDeque<PendingEvent> pool = new ArrayDeque<>();

    SubscriberEntry subscription;
    Object event;

    static PendingEvent obtain(SubscriberEntry subscription, Object event) {
        PendingEvent pending;
        synchronized (pool) {
            pending = pool.poll();
        }
        if (pending == null) {
            pending = new PendingEvent();
        }
        // Set outside the lock, since the holder now belongs to the caller alone.
        pending.subscription = subscription;
        pending.event = event;
        return pending;
    }

    static void release(PendingEvent pending) {
        // Cleared first so pooled holders keep no event alive; a holder must not be used after
        // release.
        pending.subscription = null;
        pending.event = null;
        synchronized (pool) {
            // Beyond 1000 pooled holders the extra one is dropped; push and poll both use the
            // head, so the latest released is reused first.
            if (pool.size() < POOL_LIMIT) {
                pool.push(pending);
            }
        }
    }
}
