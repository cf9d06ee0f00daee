/*
 * Checks what CleanerApplication.onCreate does under Robolectric. It must keep the first launch
 * time, ready the proxy and image loader, and register a ChargeReceiver only after privacy
 * agreement. It must also push a layout to placed widgets and undo a font scale change. Each test
 * calls onCreate again on the application Robolectric has already started.
 */
package com.lorvaria.cleaner.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.res.*;
import android.os.Looper;

import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.Prefs;
import unnamed.PrivacyChecker;

@RunWith(RobolectricTestRunner.class)
public class CleanerApplicationTest {

    /**
     * The same instance as RuntimeEnvironment.getApplication(), as the first test asserts.
     */
    private final CleanerApplication app = CleanerApplication.get();

    @Test
    public void startKeepsFirstLaunchAndReadiesProxyAndImageLoader() {
        // Read before the second onCreate; the runner's own start has already stored a positive
        // time, which the second start must not overwrite.
        long first = Prefs.getFirstLaunchTime();
        assertTrue(first > 0);
        app.onCreate();
        assertEquals(first, Prefs.getFirstLaunchTime());
        assertTrue(CleanerApplication.Companion.isProxyReady());
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void chargeReceiverRegisteredOnceAgreed() {
        // Without the agreed flag, the start done by the runner must not have registered the
        // receiver.
        assertFalse(chargeReceiverRegistered());
        // commit writes the flag synchronously, and PrivacyChecker.init is called before onCreate
        // so that start-up sees the agreement.
        app.getSharedPreferences("privacy", 0).edit().putBoolean("agreed", true).commit();
        PrivacyChecker.init();
        app.onCreate();
        assertTrue(chargeReceiverRegistered());
    }

    private boolean chargeReceiverRegistered() {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof ChargeReceiver);
    }

    @Test
    public void widgetGetsLayoutOnStart() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Binds widget id 7 to the provider so that there is an instance to update; before
        // onCreate it has no views.
        widgets.bindAppWidgetId(7, new ComponentName(app, WidgetClearBoostBattery4X1.class));
        assertNull(widgets.getViewFor(7));
        app.onCreate();
        // The layout reaches the widget through work on the main looper, so the looper is drained
        // before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(widgets.getViewFor(7));
    }

    @Test
    public void fontScaleChangeIsUndone() {
        // Changes the base context's resources directly and then reports the change;
        // onConfigurationChanged must reset fontScale to exactly 1 on those same resources.
        Resources res = app.getBaseContext().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.fontScale = 1.5f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        app.onConfigurationChanged(config);
        assertEquals(1f, res.getConfiguration().fontScale, 0f);
    }
}
