/*
 * Chains several transformations so that each step receives the output of the previous one, and
 * combines their cache keys in the same order. Both constructors reject empty input, so at least
 * one step always runs. Equality and hash code depend only on the held collection, so two chains
 * with equal steps in the same order are equal.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * 由多个其他转换组成的链转换。
 */
public class MultiTransformation<T> implements Transformation<T> {
    /**
     * The varargs constructor wraps the array without copying it, and the collection constructor
     * keeps the caller's collection, so later changes to either show up here.
     */
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationList) {
        if (transformationList.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at "
                    + "least one Transformation");
        }
        transformations = Arrays.asList(transformationList);
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformationList) {
        if (transformationList.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at "
                    + "least one Transformation");
        }
        transformations = transformationList;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) object;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each step adds to the digest in chain order, so reordering the steps gives a different
        // key.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                                 int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Ensure we don't inadvertently recycle the original resource.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        // Returns the last step's output, which is the input itself if every step returned it
        // unchanged.
        return previous;
    }
}
