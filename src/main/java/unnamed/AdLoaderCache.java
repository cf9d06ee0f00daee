/*
 * Keeps ad loaders per key in sets of CachedAdLoader wrappers and picks among them by ecpm.
 * storeLoader replaces a key's set with one loader, insertLoader adds to it, and peekLoader or
 * takeLoader return the best, the latter optionally removing it.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Loaders kept by key; the one with the highest ecpm is handed out first. */
public class AdLoaderCache {

    /**
     * Created once at class load and shared by every caller of getSharePool.
     */
    private static final LoaderPool SHARE_POOL = new AdLoaderPool(StringResolver.resolve(""));

    /**
     * Default tag, replaced by the name given to the second constructor.
     */
    protected String tag = StringResolver.resolve("");
    private final Map<String, Set<CachedAdLoader>> loaders = new HashMap<>();

    public AdLoaderCache() {
    }

    public AdLoaderCache(String name) {
        tag = name;
    }

    public static LoaderPool getSharePool() {
        return SHARE_POOL;
    }

    protected void storeLoader(String key, AdLoader loader) {
        // Replaces any loaders already under the key rather than adding to them.
        loaders.put(key, new HashSet<>(Collections.singleton(new CachedAdLoader(loader))));
    }

    protected void insertLoader(String key, AdLoader loader) {
        // Each call wraps the loader anew and wrappers compare by identity, so adding the same
        // loader twice leaves two entries.
        loaders.computeIfAbsent(key, k -> new HashSet<>()).add(new CachedAdLoader(loader));
    }

    protected AdLoader peekLoader(String key) {
        // Same pick as takeLoader without removal, so repeated peeks return the same loader while
        // the set is unchanged.
        return takeLoader(key, false);
    }

    protected boolean containsLoader(String key) {
        // Reads a copy, so checking never changes the cache.
        return !getLoaderSet(key).isEmpty();
    }

    protected AdLoader takeLoader(String key, boolean remove) {
        Set<CachedAdLoader> set = loaders.get(key);
        // An absent key and an emptied set both give null; removing the last loader leaves an
        // empty set under its key.
        if (set == null || set.isEmpty()) {
            return null;
        }
        // Highest ecpm wins: with loaders at 1.5 and 3.0 the 3.0 one is returned; among equal ecpm
        // values the pick follows HashSet order, which is not defined.
        CachedAdLoader best = Collections.max(set, Comparator.comparingDouble(c -> c.adLoader.getEcpm()));
        if (remove) {
            set.remove(best);
        }
        return best.adLoader;
    }

    protected Set<CachedAdLoader> getLoaderSet(String key) {
        // A copy, so changes by the caller do not reach the cache; an unknown key gives an empty
        // set.
        return new HashSet<>(loaders.getOrDefault(key, Collections.emptySet()));
    }

    protected AdLoader findLoader(String scene, String codeId) {
        // Searches every key's set and returns the first loader whose scene ID and position ID
        // both match, in HashMap order, or null; scene and codeId must be non-null because equals
        // is called on them.
        return loaders.values().stream().flatMap(Set::stream).map(c -> c.adLoader)
                .filter(l -> scene.equals(l.getSceneAdId()) && codeId.equals(l.getPositionId())).findFirst().orElse(null);
    }

    protected void updateLoaders(String key, Set<CachedAdLoader> set) {
        // The caller's set itself is stored, so later changes to it show up in the cache.
        loaders.put(key, set);
    }
}
