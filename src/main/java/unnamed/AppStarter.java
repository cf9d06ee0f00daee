/*
 * Registers one lifecycle callback with the Application and keeps it so code can later ask it for
 * the top activity.
 */
package unnamed;

import android.app.Application;

public final class AppStarter {

    private static AppCallback callback;

    public static void init(Application app, AppCallback appCallback) {
        callback = appCallback;
        app.registerActivityLifecycleCallbacks(appCallback);
    }

    public static AppCallback getCallback() {
        // Null until init has run.
        return callback;
    }
}
