/*
 * Exercises AdLoaderFactory.createAdLoader and the loaders it returns, using a recording proxy for
 * IAdListener, a real Robolectric activity and a FrameLayout as the banner container. The first
 * test maps each ad type number to its loader class and checks that an unmapped type or a named
 * source gives null. The second loads and shows every non-splash type and checks that an empty
 * position id fails.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {

    List<String> calls = new ArrayList<>();
    /**
     * Dynamic proxy: every listener method only appends its own name to calls and returns null, so
     * calls keeps the exact callback order. The ternary only turns the boolean from add into null.
     */
    IAdListener listener = (IAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{IAdListener.class}, (p, m, a) -> calls.add(m.getName()) ? null : null);
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout box = new FrameLayout(act);
    AdWorkerParams params = new AdWorkerParams();

    AdLoader create(String source, int type, String id) {
        PositionConfigItem item = new PositionConfigItem();
        item.adType = type;
        item.adPositionId = id;
        // The last argument is always the empty string here, and the source name comes from the
        // caller.
        return AdLoaderFactory.createAdLoader(act, new AdSource(source), item, listener, params, "");
    }

    @Test
    public void givesTheLoaderOfEachTypeForItsSource() {
        int[] types = {4, 5, 3, 1, 2, 10, 9, 7};
        Class<?>[] loaders = {SplashAdLoader.class, RewardVideoAdLoader.class, InterstitialAdLoader.class, BannerAdLoader.class,
                FeedAdLoader.class, DrawVideoAdLoader.class, NativeAdLoader.class, NewsFeedAdLoader.class};
        for (int i = 0; i < types.length; i++) {
            assertEquals(loaders[i], create("", types[i], "c").getClass());
        }
        assertNull(create("", 6, "c"));
        // Type 4 gives a SplashAdLoader for the empty source, but source gdt gives null, so the
        // source takes part in the choice as well as the type.
        assertNull(create("gdt", 4, "c"));
    }

    @Test
    public void eachLoaderLoadsAndShowsOrLoadsNext() {
        // Banner, feed and native types draw into box, either directly or through the render
        // callback, which adds one plain View per call.
        params.setBannerContainer(box);
        params.setNativeAdRender(ad -> box.addView(new View(act)));
        List<AdLoader> shown = new ArrayList<>();
        // Type 4 (splash) is left out here; AdWorkersTest covers it.
        for (int type : new int[]{5, 3, 1, 2, 10, 9, 7}) {
            AdLoader loader = create("", type, "c");
            loader.loadAd();
            loader.doShow(act);
            shown.add(loader);
            AdLoader empty = create("", type, "");
            empty.loadAd();
            // An empty id makes the load fail with exactly one stats entry, so each round records
            // onAdLoaded from the good loader and then onAdFailed from the empty one.
            assertEquals(1, empty.stats.size());
            assertEquals(List.of("onAdLoaded", "onAdFailed"), calls);
            calls.clear();
        }
        // Seven types are shown but only five add a child to box; reward video (5) and
        // interstitial (3) keep the activity instead, as the next two lines check.
        assertEquals(5, box.getChildCount());
        assertSame(act, ((RewardVideoAdLoader) shown.get(0)).ad.activity);
        assertSame(act, ((InterstitialAdLoader) shown.get(1)).ad.activity);
    }
}
