/*
 * Keeps ad loaders in a keyed cache by routing each LoaderPool call to the matching AdLoaderCache
 * helper, so most methods here only rename inherited operations. filterLoaders is the one method
 * with its own logic. It takes a loader set from another LoaderSource. When the share pool is
 * enabled and has an eCPM floor, it moves qualifying loaders into the static share pool from
 * AdLoaderCache.getSharePool(). It then writes the remaining set back under the same key.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 广告加载池
 */
public final class AdLoaderPool extends AdLoaderCache implements LoaderPool {

    public AdLoaderPool() {
        // Appends a resolved suffix to the inherited tag; the name-taking constructor leaves tag
        // to the superclass instead.
        tag = tag + StringResolver.resolve("");
    }

    public AdLoaderPool(String name) {
        super(name);
    }

    @Override
    public void saveLoader(String key, AdLoader loader) {
        storeLoader(key, loader);
    }

    @Override
    public AdLoader getCachedLoader(String key) {
        AdLoader adLoader = peekLoader(key);
        return adLoader;
    }

    @Override
    public void addLoader(String key, AdLoader loader) {
        insertLoader(key, loader);
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        // Delegates to addLoader, so putLoader and addLoader both end in insertLoader and store
        // the same way.
        addLoader(str, adLoader);
    }

    @Override
    public boolean hasLoader(String key) {
        boolean z = containsLoader(key);
        return z;
    }

    @Override
    public AdLoader obtainLoader(String key) {
        // Unlike getCachedLoader, which goes through peekLoader, this goes through takeLoader with
        // the flag set to true.
        AdLoader adLoader = takeLoader(key, true);
        return adLoader;
    }

    @Override
    public Set<CachedAdLoader> getLoaders(String key) {
        Set<CachedAdLoader> ret = getLoaderSet(key);
        return ret;
    }

    @Override
    public AdLoader createLoader(String scene, String codeId) {
        // The result comes entirely from findLoader, given the scene and code id.
        AdLoader ret = findLoader(scene, codeId);
        return ret;
    }

    @Override
    public void filterLoaders(String key, LoaderSource cacheFilter) {
        Set<CachedAdLoader> tobeFiltered = cacheFilter.getLoaders(key);
        // A null or empty set is left alone and updateLoaders is not called, so the entry stored
        // for key stays as it was.
        if (tobeFiltered != null && !tobeFiltered.isEmpty()) {
            if (SharePoolConfig.isSharePoolEnabled()) {
                // A null floor means no threshold is configured, and then every loader stays in
                // the set.
                Double sharePoolEcpm = SharePoolConfig.getSharePoolEcpm();
                if (sharePoolEcpm != null) {
                    double sharePoolEcpm1 = sharePoolEcpm.doubleValue();
                    String logInfo = StringResolver.resolve("") + sharePoolEcpm1;
                    Set<CachedAdLoader> toRemove = new HashSet<>();
                    for (CachedAdLoader cachedLoader : tobeFiltered) {
                        AdLoader adLoader = cachedLoader.adLoader;
                        int positionType = adLoader.getPositionType();
                        // A loader moves only if it allows the share pool and its eCPM is at least
                        // the floor; with a floor of 5.0, a loader at 5.0 moves and one at 4.9
                        // stays.
                        if (adLoader.isEnablePutSharePool() && adLoader.getEcpm() >= sharePoolEcpm1) {
                            String logInfo2 = adLoader.getPositionId() + StringResolver.resolve("") + adLoader.getEcpm() + StringResolver.resolve("") + sharePoolEcpm1;
                            // The share pool is keyed by the loader's position type as a string,
                            // not by the key passed to this method.
                            AdLoaderCache.getSharePool().putLoader(String.valueOf(positionType), cachedLoader.adLoader);
                            toRemove.add(cachedLoader);
                        } else if (!adLoader.isEnablePutSharePool()) {
                            String logInfo3 = StringResolver.resolve("") + adLoader.getSceneAdId() + StringResolver.resolve("") + adLoader.getPositionId() + StringResolver.resolve("");
                        }
                    }

                    // Removal waits until after the loop because removing from a fail-fast set
                    // while iterating it throws ConcurrentModificationException.
                    if (!toRemove.isEmpty()) {
                        for (CachedAdLoader remove : toRemove) {
                            tobeFiltered.remove(remove);
                        }
                    }
                } else {
                    StringResolver.resolve("");
                }
            } else {
                StringResolver.resolve("");
            }
            // The set is written back even when nothing was removed, including when sharing is
            // disabled.
            updateLoaders(key, tobeFiltered);
        } else {
            String logInfo4 = StringResolver.resolve("") + key + StringResolver.resolve("");
        }
    }
}
