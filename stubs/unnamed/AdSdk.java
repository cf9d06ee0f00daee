// Stand-in for the ad SDK's entry point: keeps the app, id and key it was started with.
package unnamed;

import android.app.Application;

public final class AdSdk {

    public static Application application;
    public static String appId;
    public static String appKey;
    public static boolean started;

    public static void preInit(Application app, String id, String key) {
        application = app;
        appId = id;
        appKey = key;
    }

    public static void init(Application app, String id, String key) {
        preInit(app, id, key);
        started = true;
    }
}
