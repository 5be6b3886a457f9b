/*
 * Tests each ad-network loader by calling SDK listener methods on an AdEventBridge and checking
 * the events that the Recorder callbacks collect. Events split in two: loads gets what a loader
 * reports, and adEvents gets what a loaded ad reports once a test sets it as the ad's callback.
 * Event codes are compared as ordered lists, and payloads are checked by identity. A loader's
 * wrapper exists only after its load event, so earlier ad events are expected to vanish.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import gdt.AdErrorInfo;
import gdt.FullScreenVideoLoader;
import gdt.GdtFullScreenVideoAd;
import gdt.GdtInterstitialAd;
import gdt.GdtNativeAd;
import gdt.GdtRewardVideoAd;
import gdt.GdtSplashAd;
import gdt.InterstitialLoader;
import gdt.NativeExpressLoader;
import gdt.NativeLoader;
import gdt.RewardVideoLoader;
import gdt.SplashLoader;
import gdt.UnifiedNativeAd;
import gdt.UnifiedNativeLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad-network loaders, driven as the ad SDK drives its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtLoaderTest {
    /**
     * Shared by the whole test, so loads and errors from several bridges build up in one ordered
     * list.
     */
    final Recorder loads = new Recorder();
    /**
     * Receives only what a loaded ad reports, after a test sets it as that ad's callback.
     */
    final Recorder adEvents = new Recorder();

    /**
     * Reads the AdErrorInfo stored under 50006 and checks both fields; a missing entry fails with
     * a NullPointerException on info.code.
     */
    static void assertError(SparseArray data, int code, String message) {
        AdErrorInfo info = (AdErrorInfo) data.get(50006);
        assertEquals(code, info.code);
        assertEquals(message, info.message);
    }

    @Test
    public void rewardVideoReportsLoadAndAdEvents() {
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.callback = loads;
        loader.ad = new RewardVideoAD();
        AdEventBridge bridge = new AdEventBridge(9, loader);

        bridge.onADShow(); // before the wrapper exists: dropped
        bridge.onADLoad();
        bridge.onVideoCached();
        // Two load events: 60000 from onADLoad and 60003 from onVideoCached; the early show added
        // nothing.
        assertEquals(Arrays.asList(60000, 60003), loads.codes());
        // The wrapper travels under 50005 in the load event and wraps the very SDK ad the loader
        // holds.
        GdtRewardVideoAd ad = (GdtRewardVideoAd) loads.events.get(0).get(50005);
        assertSame(loader.ad, ad.ad);
        // The cache event carries the same wrapper, not a new one.
        assertSame(ad, loads.last().get(50005));

        // From here on, per-ad events go to adEvents while load-level ones still go to loads.
        ad.callback = adEvents;
        Map reward = Collections.singletonMap("trans_id", "t1");
        bridge.onADShow();
        bridge.onADClick();
        bridge.onVideoComplete();
        bridge.onReward(reward);
        bridge.onADClose();
        // Traced in call order: show 60002, click 60004, complete 60005, reward 60007, close
        // 60006, one event per call.
        assertEquals(Arrays.asList(60002, 60004, 60005, 60007, 60006), adEvents.codes());
        // The reward map reaches the caller unchanged, as the same object under 50010 in the
        // fourth event.
        assertSame(reward, adEvents.events.get(3).get(50010));
        // Only the close event is checked for Void.class under -99999985.
        assertEquals(Void.class, adEvents.last().get(-99999985));

        // An error after the load still goes to the loader callback, not to the ad's.
        bridge.onError(new AdError(5004, "no fill"));
        assertEquals(60001, loads.last().get(-99999987));
        assertError(loads.last(), 5004, "no fill");
    }

    @Test
    public void nativeLoadWrapsEveryEntryAndReportsErrors() {
        // An empty anonymous subclass is enough, because only identity is checked.
        NativeUnifiedADData adData = new NativeUnifiedADData() {
        };
        UnifiedNativeLoader unified = new UnifiedNativeLoader();
        unified.callback = loads;
        AdEventBridge bridge = new AdEventBridge(4, unified);
        // The null entry is wrapped too, giving an ad with null adData instead of being skipped.
        bridge.onADLoaded(Arrays.asList(adData, null));
        // The whole wrapped list travels under 50015 in a single load event.
        List ads = (List) loads.last().get(50015);
        UnifiedNativeAd first = (UnifiedNativeAd) ads.get(0);
        assertSame(adData, first.adData);
        // Each wrapper's listener points back to that same wrapper.
        assertSame(first, first.listener.ad);
        assertNull(((UnifiedNativeAd) ads.get(1)).adData);
        bridge.onNoAD(new AdError(102006, "no ad"));
        assertEquals(Arrays.asList(60000, 60001), loads.codes());
        assertError(loads.last(), 102006, "no ad");

        // The second native loader must behave the same way but produce GdtNativeAd wrappers.
        NativeLoader second = new NativeLoader();
        second.callback = loads;
        bridge = new AdEventBridge(8, second);
        bridge.onADLoaded(Collections.singletonList(adData));
        GdtNativeAd wrapped = (GdtNativeAd) ((List) loads.last().get(50015)).get(0);
        assertSame(adData, wrapped.adData);
        assertSame(wrapped, wrapped.listener.ad);
        bridge.onNoAD(new AdError(4001, "bad id"));
        // loads is shared, so the codes from both loaders build up: success then error, twice.
        assertEquals(Arrays.asList(60000, 60001, 60000, 60001), loads.codes());
        assertError(loads.last(), 4001, "bad id");
    }

    @Test
    public void nativeLoadWithoutListOrCallbackSendsNothing() {
        UnifiedNativeLoader unified = new UnifiedNativeLoader();
        unified.callback = loads;
        // A null list sends no event even though a callback is set.
        new AdEventBridge(4, unified).onADLoaded(null);
        NativeLoader second = new NativeLoader();
        second.callback = loads;
        new AdEventBridge(8, second).onADLoaded(null);

        // With the callbacks cleared, an empty list and both errors must be dropped rather than
        // throw.
        unified.callback = null;
        second.callback = null;
        new AdEventBridge(4, unified).onADLoaded(Collections.emptyList());
        new AdEventBridge(4, unified).onNoAD(new AdError(1, "x"));
        new AdEventBridge(8, second).onNoAD(new AdError(1, "x"));
        assertTrue(loads.events.isEmpty());
    }

    @Test
    public void interstitialReusesOneWrapper() {
        InterstitialLoader loader = new InterstitialLoader();
        loader.callback = loads;
        loader.ad = new UnifiedInterstitialAD();
        AdEventBridge bridge = new AdEventBridge(5, loader);

        bridge.onADClicked(); // before the wrapper exists: dropped
        // Receive creates the wrapper and stores it in loader.interstitialAd.
        bridge.onADReceive();
        bridge.onVideoCached();
        // A no-ad error after receive is still reported to the loader as 60001.
        bridge.onNoAD(new AdError(6000, "render"));
        // Receive reports 60008 here, not the 60000 that the reward loader sends on load.
        assertEquals(Arrays.asList(60008, 60003, 60001), loads.codes());
        GdtInterstitialAd ad = loader.interstitialAd;
        assertSame(loader.ad, ad.ad);
        assertSame(ad, loads.events.get(0).get(50005));
        // The receive and cache events carry one and the same wrapper.
        assertSame(ad, loads.events.get(1).get(50005));

        ad.callback = adEvents;
        bridge.onADClicked();
        bridge.onADExposure();
        bridge.onADClosed();
        bridge.onADOpened();
        bridge.onADLeftApplication();
        // Opened and left application produce nothing for this loader, so only click, exposure and
        // close are recorded.
        assertEquals(Arrays.asList(60004, 60009, 60006), adEvents.codes());
    }

    @Test
    public void fullScreenVideoReportsOpenedAndLeftApplication() {
        FullScreenVideoLoader loader = new FullScreenVideoLoader();
        loader.callback = loads;
        loader.ad = new UnifiedInterstitialAD();
        AdEventBridge bridge = new AdEventBridge(6, loader);

        bridge.onADReceive();
        bridge.onNoAD(new AdError(5002, "timeout"));
        // Receive gives 60008 and the no-ad error gives 60001, both to the loader.
        assertEquals(Arrays.asList(60008, 60001), loads.codes());
        GdtFullScreenVideoAd ad = (GdtFullScreenVideoAd) loads.events.get(0).get(50005);
        assertSame(loader.ad, ad.ad);

        ad.callback = adEvents;
        bridge.onADOpened();
        bridge.onADExposure();
        bridge.onADClicked();
        bridge.onADLeftApplication();
        bridge.onADClosed();
        // Unlike the interstitial, opened and left application are reported here, as 60011 and
        // 60012.
        assertEquals(Arrays.asList(60011, 60009, 60004, 60012, 60006), adEvents.codes());
    }

    @Test
    public void expressVideoReportsCompleteAndError() {
        NativeExpressLoader loader = new NativeExpressLoader();
        loader.callback = loads;
        AdEventBridge bridge = new AdEventBridge(7, loader);
        // A bare view object is enough, because it is only passed through.
        NativeExpressADView view = new NativeExpressADView();

        bridge.onVideoStart(view);
        bridge.onVideoPause(view);
        bridge.onVideoComplete(view);
        bridge.onVideoError(view, new AdError(5003, "video"));
        // Start and pause send nothing; only complete (60005) and the video error (60010) reach
        // loads.
        assertEquals(Arrays.asList(60005, 60010), loads.codes());
        // The video error carries its AdErrorInfo under 50006, the same key that load errors use.
        assertError(loads.last(), 5003, "video");
    }

    @Test
    public void splashReportsExpiryAndAdEvents() {
        SplashLoader loader = new SplashLoader();
        loader.callback = loads;
        loader.ad = new SplashAD();
        AdEventBridge bridge = new AdEventBridge(10, loader);

        // The long passed to onADLoaded is forwarded under 50012 in the load event.
        bridge.onADLoaded(123456L);
        // A no-ad error after the load is still reported to the loader.
        bridge.onNoAD(new AdError(4011, "late"));
        assertEquals(Arrays.asList(60000, 60001), loads.codes());
        GdtSplashAd ad = (GdtSplashAd) loads.events.get(0).get(50005);
        assertEquals(123456L, loads.events.get(0).get(50012));
        assertSame(loader.ad, ad.ad);
        // The splash wrapper also points back to the loader that made it.
        assertSame(loader, ad.loader);

        ad.callback = adEvents;
        bridge.onADTick(500);
        bridge.onADClicked();
        bridge.onADExposure();
        bridge.onADDismissed();
        // Ticks send nothing; click 60004, exposure 60009 and dismiss 60013 are recorded in order.
        assertEquals(Arrays.asList(60004, 60009, 60013), adEvents.codes());
    }
}
