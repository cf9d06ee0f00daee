// Stand-in for the Starbaba SDK's entry point: keeps the app and params it was started with.
package unnamed;

import android.app.Application;

public final class StarbabaSdk {

    public static Application application;
    public static StarbabaParams params;

    public static void init(Application app, StarbabaParams starbabaParams) {
        application = app;
        params = starbabaParams;
    }
}
