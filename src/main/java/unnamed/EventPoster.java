/*
 * Contract for handing a subscription and its event to a poster.
 */
package unnamed;

interface EventPoster {
    void enqueue(SubscriberEntry subscription, Object event);
}
