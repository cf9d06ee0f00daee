/*
 * Static settings for the shared loader pool: an on/off flag, false by default, and an ecpm that
 * stays null until set.
 */
package unnamed;

public final class SharePoolConfig {

    private static boolean sharePoolEnabled;
    private static Double sharePoolEcpm;

    public static boolean isSharePoolEnabled() {
        return sharePoolEnabled;
    }

    public static void setSharePoolEnabled(boolean enabled) {
        sharePoolEnabled = enabled;
    }

    public static Double getSharePoolEcpm() {
        return sharePoolEcpm;
    }

    public static void setSharePoolEcpm(Double ecpm) {
        sharePoolEcpm = ecpm;
    }
}
