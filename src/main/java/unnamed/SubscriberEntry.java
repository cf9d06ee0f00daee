/*
 * Pairs a subscriber object with the Method to be invoked on it; both fields are final and fixed
 * at construction.
 */
package unnamed;

import java.lang.reflect.Method;

final class SubscriberEntry {
    final Object subscriber;
    final Method method;

    SubscriberEntry(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
