/*
 * Passes a finished task's result to an OnSuccessListener on the supplied executor, and only when
 * the task reports success. The executor gets a ResultRunnable built from this object, which can
 * reach the lock and listener through the two static getters. LibraryPiecesTest expects the
 * listener to run while that lock is held.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SuccessCompletionListener {
    public interface OnSuccessListener {
        void onSuccess(Object result);
    }

    private final Object lock = new Object();
    private final Executor executor;
    private final OnSuccessListener listener;

    public SuccessCompletionListener(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object getLock(SuccessCompletionListener completionListener) {
        return completionListener.lock;
    }

    static OnSuccessListener getListener(SuccessCompletionListener completionListener) {
        return completionListener.listener;
    }

    /**
     * The listener is never called on the calling thread. A task that is not successful never
     * reaches the executor and is dropped without a trace.
     */
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            executor.execute(new ResultRunnable(this, task));
        }
    }
}
