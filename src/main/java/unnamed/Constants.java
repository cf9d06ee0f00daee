/*
 * Image cache path, fixed at class load from the external storage root.
 */
package unnamed;

import android.os.Environment;

public final class Constants {

    public static final String IMAGE_CACHE_DIR = Environment.getExternalStorageDirectory() + "/cleaner/images";
}
