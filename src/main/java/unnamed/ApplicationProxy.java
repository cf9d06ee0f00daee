/*
 * Base for per-process start-up work around the Application; isReady turns true once onCreate
 * runs.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationProxy {

    protected final Application application;
    private boolean ready;

    protected ApplicationProxy(Application application) {
        this.application = application;
    }

    /**
     * Overrides must call super.onCreate, or isReady stays false.
     */
    public void onCreate() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
