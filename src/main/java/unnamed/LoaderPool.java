/*
 * Contract for a shared pool of ad loaders by key, adding ways to save, add, read, create by scene
 * and position ID, and filter loaders against another LoaderSource.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface LoaderPool extends LoaderSource {

    void saveLoader(String key, AdLoader loader);

    AdLoader getCachedLoader(String key);

    void addLoader(String key, AdLoader loader);

    void putLoader(String key, AdLoader loader);

    boolean hasLoader(String key);

    AdLoader obtainLoader(String key);

    AdLoader createLoader(String scene, String codeId);

    void filterLoaders(String key, LoaderSource cacheFilter);
}
