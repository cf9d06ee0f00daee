/*
 * Runnable that passes a finished task's result to the listener held by a
 * SuccessCompletionListener, reading and calling that listener under its lock.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final SuccessCompletionListener completionListener;
    public final PendingTask result;

    public ResultRunnable(SuccessCompletionListener completionListener, PendingTask result) {
        this.completionListener = completionListener;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (SuccessCompletionListener.getLock(completionListener)) {
            if (SuccessCompletionListener.getListener(completionListener) != null) {
                // The null check and the call share one lock, so code taking the same lock cannot
                // clear the listener between them; when the listener is null, the result is
                // dropped.
                SuccessCompletionListener.getListener(completionListener).onSuccess(result.getResult());
            }
        }
    }
}
