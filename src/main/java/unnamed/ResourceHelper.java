/*
 * Pins a Resources object's font scale to 1 so text ignores the user's font size setting.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceHelper {

    public static Resources getResources(Resources resources) {
        if (needsUpdate(resources.getConfiguration())) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.fontScale = 1f;
            // Changes the given Resources in place; a fontScale of 1.3 becomes 1.0, and later
            // calls find nothing to do.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static boolean needsUpdate(Configuration config) {
        return config.fontScale != 1f;
    }
}
