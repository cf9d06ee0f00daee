/*
 * Wraps an ad loader for the cache; wrappers compare by identity, not by loader.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class CachedAdLoader {

    public final AdLoader adLoader;

    public CachedAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
