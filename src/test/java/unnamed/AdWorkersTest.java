/*
 * Drives the CSJ splash loader, the GDT splash worker and the GDT native ad through their SDK
 * callbacks. It checks which IAdListener callbacks fire and in what order, where views are
 * attached, and how AdLoaderPool keeps, hands out and shares loaders. Every position item enables
 * the share pool. The recorded names drop the leading "on".
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdWorkersTest {

    List<String> calls = new ArrayList<>();
    IAdListener listener = (IAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{IAdListener.class}, (p, m, a) -> calls.add(m.getName().substring(2)) ? null : null);
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout box = new FrameLayout(act);
    AdWorkerParams params = new AdWorkerParams();
    AdSource src = new AdSource("s");

    PositionConfigItem item(String id, boolean icon) {
        PositionConfigItem item = new PositionConfigItem();
        item.adPositionId = id;
        item.useIcon = icon;
        item.enablePutSharePool = true;
        return item;
    }

    /**
     * Loads at once: for a non-empty id the SDK answers inside loadAd.
     */
    SplashAdLoader csj(String id, boolean icon) {
        SplashAdLoader l = new SplashAdLoader(act, src, item(id, icon), listener, params, "");
        l.loadAd();
        return l;
    }

    SplashAdWorker gdt(String id, int ecpm) {
        SplashAdWorker w = new SplashAdWorker(act, src, item(id, false), listener, params, "");
        w.loadAd();
        // ecpm is set on the SDK ad after loadAd. The main looper is then idled so anything the
        // load posted has run before the worker is returned.
        w.splashAd.ecpm = ecpm;
        ShadowLooper.idleMainLooper();
        return w;
    }

    GdtNativeAd nat(String id) {
        GdtNativeAd n = new GdtNativeAd(act, src, item(id, false), listener, params, "");
        n.loadAd();
        return n;
    }

    void calls(String... names) {
        assertEquals(List.of(names), calls);
    }

    @Test
    public void csjLoadShowCallbacks() {
        params.setBannerContainer(box);
        SplashAdLoader l = csj("c", false);
        l.doShow(act);
        // The second doShow must not add another view: box ends with one child.
        l.doShow(act);
        assertEquals(1, box.getChildCount());
        var i = l.splashAd.interactionListener;
        i.onAdClicked(null, 0);
        i.onAdShow(null, 0);
        i.onAdSkip();
        i.onAdTimeOver();
        // Click and show map one to one; skip becomes AdClosed and time over becomes VideoFinish,
        // in that order.
        calls("AdLoaded", "AdClicked", "AdShowed", "AdClosed", "VideoFinish");
    }

    @Test
    public void csjNoCodeIdLoadsNext() {
        // An empty code id gets onError from the SDK, which the loader turns into one stats entry
        // and a single AdFailed.
        assertEquals(1, csj("", false).stats.size());
        calls("AdFailed");
    }

    @Test
    public void csjClickEye() {
        // box must sit inside the activity content so that the click-eye view can be inserted
        // between box and the content view, as the next two asserts check.
        act.setContentView(box);
        params.setBannerContainer(box);
        params.setShouldShowTTSplashAnim(true);
        SplashAdLoader l = csj("c", true);
        // Simulates the SDK starting the click-eye animation after the loader was created with
        // useIcon true.
        l.splashAd.clickEyeListener.onSplashClickEyeAnimationStart();
        assertSame(box.getParent(), l.clickEyeListener.clickEyeView);
        assertSame(act.findViewById(android.R.id.content), box.getParent().getParent());
        // One second of main looper time lets the scheduled end of the click-eye animation run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(l.splashAd.clickEyeFinished);
    }

    @Test
    public void gdtLoadEcpmTickWinLoss() {
        SplashAdWorker w = gdt("p", 250);
        assertEquals(250, w.getEcpm(), 0);
        var l = w.splashAd.listener;
        // Three ticks (901, 900 and 100 ms) produce a single VideoFinish between them, not one per
        // tick.
        l.onADTick(901);
        l.onADTick(900);
        l.onADTick(100);
        calls("AdLoaded", "VideoFinish");
        // Win at 300 and loss at 200 are both forwarded to the SDK ad, whose recorded prices add
        // up to 500.
        w.biddingWin(300);
        w.reportLoss("x", 200);
        assertEquals(500, w.splashAd.winPrice + w.splashAd.lossPrice);
    }

    @Test
    public void gdtShowNeedsAttachedContainer() {
        params.setBannerContainer(box);
        SplashAdWorker w = gdt("p", 0);
        // box has no parent yet, so this first show fails with AdShowFailed; after setContentView
        // attaches it, the second show adds the ad view.
        w.doShow(act);
        calls("AdLoaded", "AdShowFailed");
        act.setContentView(box);
        w.doShow(act);
        assertEquals(1, box.getChildCount());
    }

    @Test
    public void gdtNoAd() {
        // An empty id fails at load. For id p the load succeeds, and a later onNoAD is reported as
        // AdShowFailed rather than AdFailed.
        gdt("", 0);
        gdt("p", 0).splashAd.listener.onNoAD(new AdError(1, ""));
        calls("AdFailed", "AdLoaded", "AdShowFailed");
    }

    @Test
    public void nativeLoadShow() {
        GdtNativeAd n = nat("p");
        n.doShow(act);
        // After doShow and the SDK's exposure callback, exactly one AdShowed has been recorded.
        n.unifiedAd.eventListener.onADExposed();
        calls("AdLoaded", "AdShowed");
    }

    @Test
    public void nativeEmptyAndNoAd() {
        // An empty ad list from onADLoaded counts as a failure, even though this load had already
        // reported AdLoaded.
        nat("p").unifiedAd.owner.listener.onADLoaded(List.of());
        nat("");
        calls("AdLoaded", "AdFailed", "AdFailed");
    }

    @Test
    public void nativeAppInfo() {
        NativeAdStyle29 s = new NativeAdStyle29();
        params.setNativeAdRender(s);
        GdtNativeAd n = nat("p");
        n.unifiedAd.appMiitInfo = new NativeUnifiedADData.AppMiitInfo("1", "a", "p", "u");
        n.doShow(act);
        // Each of the four AppMiitInfo strings lands in its own field of the style; concatenated
        // they read 1apu.
        assertEquals("1apu", s.adAppVersionName + s.adAppAuthorName + s.adAppPrivacyAgreement + s.adAppPermissions);
    }

    @Test
    public void poolKeepsAndTakes() {
        AdLoaderPool pool = new AdLoaderPool();
        GdtNativeAd a = nat("a");
        pool.saveLoader("k", a);
        assertSame(a, pool.getCachedLoader("k"));
        // getCachedLoader only peeks, while obtainLoader removes the loader, so a second obtain
        // gives null.
        assertSame(a, pool.obtainLoader("k"));
        assertNull(pool.obtainLoader("k"));
    }

    @Test
    public void poolSharesAtFloorWhenOn() {
        AdLoaderPool pool = new AdLoaderPool();
        GdtNativeAd hi = nat("h"), lo = nat("l");
        hi.updateEcpm(100, null);
        lo.updateEcpm(99, null);
        pool.addLoader("k", hi);
        pool.addLoader("k", lo);
        // The floor is 100: hi qualifies and lo does not. While sharing is off, filtering leaves
        // both loaders under k.
        SharePoolConfig.setSharePoolEcpm(100.0);
        pool.filterLoaders("k", pool);
        assertEquals(2, pool.getLoaders("k").size());
        SharePoolConfig.setSharePoolEnabled(true);
        // With sharing on, the loader at or above the floor leaves key k for the shared pool under
        // key "0". Sharing is switched off again at once because the switch is global.
        pool.filterLoaders("k", pool);
        SharePoolConfig.setSharePoolEnabled(false);
        assertEquals(1, pool.getLoaders("k").size());
        assertSame(hi, AdLoaderCache.getSharePool().obtainLoader("0"));
    }
}
