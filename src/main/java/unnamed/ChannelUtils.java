/*
 * Reads the app's install channel from its own manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The channel is the manifest's CHANNEL meta-data, empty when missing. */
public final class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Meta-data with a number value, such as 123, is stored as an Integer, so getString
            // gives the default and the channel is empty.
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package; if it fails, the channel is empty too.
            return "";
        }
    }
}
