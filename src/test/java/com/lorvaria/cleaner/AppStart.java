/*
 * Starts the application under Robolectric and prints its start-up state rather than asserting it:
 * process name, first launch time, proxy and image loader readiness, privacy restriction and
 * whether a ChargeReceiver is registered. It then launches CleanerADStartActivity and prints the
 * simple class name of the top activity reported by AppStarter's callback.
 */
package com.lorvaria.cleaner;

import static org.robolectric.Shadows.shadowOf;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        CleanerApplication app = CleanerApplication.get();
        System.out.println("process: " + ProcessHelper.getCurrentProcessName());
        System.out.println("first launch time: " + Prefs.getFirstLaunchTime() + ", proxy ready: "
                + CleanerApplication.Companion.isProxyReady() + ", image loader inited: " + ImageLoader.getInstance().isInited());
        // Scans the receivers registered on the application's shadow for any ChargeReceiver
        // instance.
        System.out.println("privacy restricted: " + PrivacyChecker.isRestricted(app) + ", charge receiver registered: "
                + shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof ChargeReceiver));
        // setup runs create, start, post-create, resume and visible, so the activity is fully up
        // before the next line asks for the top activity.
        Robolectric.buildActivity(CleanerADStartActivity.class).setup();
        System.out.println("activity shown: " + AppStarter.getCallback().getTopActivity().getClass().getSimpleName());
    }
}
