/*
 * Caches the stored agreement flag so isRestricted reads preferences only once until init.
 */
package unnamed;

import android.content.Context;

/** The user's agreement, stored by the agreement screen, is read once per start. */
public final class PrivacyChecker {

    private static Boolean agreed;

    public static void init() {
        // Clearing the cache makes the next isRestricted read the stored flag again.
        agreed = null;
    }

    public static boolean isRestricted(Context context) {
        if (agreed == null) {
            // No stored value counts as not agreed, so the app starts restricted.
            agreed = context.getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("agreed", false);
        }
        return !agreed;
    }
}
