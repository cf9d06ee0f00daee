/*
 * Thread-safe first-in first-out queue of pending events; poll gives null when empty.
 */
package unnamed;

import java.util.ArrayDeque;

final class PendingEventQueue {
    private final ArrayDeque<PendingEvent> events = new ArrayDeque<>();

    synchronized void offer(PendingEvent pending) {
        events.add(pending);
    }

    synchronized PendingEvent poll() {
        return events.poll();
    }
}
