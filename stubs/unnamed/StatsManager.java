// Stand-in for the analytics SDK's manager: keeps the context and app it was given.
package unnamed;

import android.app.Application;
import android.content.Context;

public final class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();
    public Context context;
    public Application application;

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void attachBaseContext(Context base) {
        context = base;
    }

    public void onCreate(Application app) {
        application = app;
    }
}
