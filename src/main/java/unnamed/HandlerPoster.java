/*
 * Delivers queued events to subscribers on the looper's thread, batching several deliveries into
 * one handler message. enqueue adds a pending event and sends a message only when none is in
 * flight. handleMessage drains the queue until it is empty or maxMillisInsideHandler has passed.
 * In the second case it posts another message and returns, so the looper can run other work.
 * handlerActive, guarded by this, records whether a message is pending or running.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * 通过 {@link Handler} 投递事件，单次处理时长不超过 {@link #maxMillisInsideHandler} 毫秒
 */
public class HandlerPoster extends Handler implements EventPoster {

    public final PendingEventQueue queue;
    public final int maxMillisInsideHandler;
    public final EventDispatcher eventBus;
    public boolean handlerActive;

    public HandlerPoster(EventDispatcher eventBus, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        queue = new PendingEventQueue();
    }

    @Override
    public void enqueue(SubscriberEntry subscription, Object event) {
        // The pending entry is built before taking the lock, keeping the synchronized part short.
        PendingEvent pendingPost = PendingEvent.obtain(subscription, event);
        synchronized (this) {
            queue.offer(pendingPost);
            // Only the first enqueue after the handler goes idle sends a message; later events are
            // picked up by the drain loop that is already running.
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingEvent pendingPost = queue.poll();
                // The first poll is unlocked. Polling again under the lock closes the race with
                // enqueue, which offers and checks handlerActive under the same lock, so an event
                // added just before going idle is not left behind.
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With a limit of 10 ms, events are delivered until 10 ms have passed since
                // started, and the rest wait for the next message.
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Every exit, including an exception from a subscriber, clears handlerActive unless a
            // new message was posted, so a later enqueue can send a fresh one.
            handlerActive = rescheduled;
        }
    }
}
