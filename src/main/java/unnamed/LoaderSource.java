/*
 * Anything that can give the cached loaders held under a key.
 */
package unnamed;

import java.util.Set;

public interface LoaderSource {

    Set<CachedAdLoader> getLoaders(String key);
}
