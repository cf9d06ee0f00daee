/*
 * Turns a resource into another for a target width and height, and feeds the step's identity into
 * a MessageDigest used as a disk cache key.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public interface Transformation<T> {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
