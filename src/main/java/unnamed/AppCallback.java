/*
 * Lifecycle callback that remembers the resumed activity: resume sets it and pause clears it, so
 * between two activities it is briefly null, as A pauses before B resumes. The other callbacks do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Knows the activity in the foreground. */
public class AppCallback implements Application.ActivityLifecycleCallbacks {

    private Activity topActivity;

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on pause rather than destroy, so a paused activity is never returned and not
        // held here.
        topActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
