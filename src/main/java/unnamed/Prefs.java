/*
 * Reads and writes launch values in the private app preferences file through the shared Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences prefs() {
        return DebugSwitch.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void setAppLaunched(boolean launched) {
        // apply writes in the background, yet the new value can be read at once.
        prefs().edit().putBoolean("app_launched", launched).apply();
    }

    public static long getFirstLaunchTime() {
        // 0 means no time has been stored.
        return prefs().getLong("first_launch_time", 0L);
    }

    public static void setFirstLaunchTime(long time) {
        prefs().edit().putLong("first_launch_time", time).apply();
    }
}
