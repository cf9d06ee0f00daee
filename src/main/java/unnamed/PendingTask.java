/*
 * Immutable pair of a task's result and whether it succeeded; the result may be any object, or
 * null.
 */
package unnamed;

public final class PendingTask {
    private final Object result;
    private final boolean successful;

    public PendingTask(Object result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public Object getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
