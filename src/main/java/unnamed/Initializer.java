/*
 * Creates the image cache folder with any missing parents; an existing folder is left as is.
 */
package unnamed;

import java.io.File;

/** Prepares the folders the app writes to. */
public class Initializer {

    public void init() {
        new File(Constants.IMAGE_CACHE_DIR).mkdirs();
    }
}
