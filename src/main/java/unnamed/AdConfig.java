/*
 * App ID and key for the ad SDK, each decoded through StringResolver on every call.
 */
package unnamed;

public final class AdConfig {

    public static String getAppId() {
        return StringResolver.decode("");
    }

    public static String getAppKey() {
        return StringResolver.decode("");
    }
}
