package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.MediationAdSlot;
import com.bytedance.msdk.adapter.gdt.base.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import mediation.AdapterConfiguration;
import mediation.DrawExpressAdBridge;
import mediation.ExpressAdBridge;
import mediation.FullVideoAdBridge;
import mediation.InterstitialAdBridge;
import mediation.NativeAdBridge;
import mediation.NativeAdLoader;
import mediation.RewardVideoAdBridge;
import mediation.SplashAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mediation bridges, driven as the ad SDK drives its listener; results reach the mediation
 * SDK stand-in and the bridges' callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationBridgeTest {
    /**
     * Keeps only the latest success, failure and cache notice, so each assertion checks the most
     * recent call; some steps reset a field first.
     */
    final MediationAdLoaderBaseFunction sdk = new MediationAdLoaderBaseFunction();
    final Recorder events = new Recorder();

    @Test
    public void expressAndDrawVideoEventsReachTheSdk() {
        NativeExpressADView view = new NativeExpressADView();
        ExpressAdBridge express = new ExpressAdBridge();
        DrawExpressAdBridge draw = new DrawExpressAdBridge();
        // Wrappers built with 13 and with 0 must give the express and draw bridges identical
        // results.
        for (AdEventBridge bridge : new AdEventBridge[] {new AdEventBridge(13, express), new AdEventBridge(0, draw)}) {
            bridge.onVideoStart(view);
            bridge.onVideoPause(view);
            bridge.onVideoComplete(view);
            bridge.onVideoError(view, new AdError(5003, "decode"));
            bridge.onVideoError(view, null);
        }
        // The full ordered list is compared; a null AdError is expected as code 80004 with that
        // text.
        for (MediationBaseAdBridge ad : new MediationBaseAdBridge[] {express, draw}) {
            assertEquals(Arrays.asList("start", "pause", "complete", "error 5003 decode", "error 80004 aderror is null"),
                    ad.videoEvents);
        }
    }

    @Test
    public void nativeLoadReportsTheFirstNonNullAd() {
        NativeAdLoader loader = new NativeAdLoader();
        loader.loaderFunction = sdk;
        loader.adSlot = new MediationAdSlot();
        loader.bridge = events;
        NativeUnifiedADData first = new NativeUnifiedADData() {
        };
        // The list starts with null, so the expected pick is first, the first non-null entry; the
        // anonymous implementations let assertSame tell the two ads apart.
        new AdEventBridge(0, loader).onADLoaded(Arrays.asList(null, first, new NativeUnifiedADData() {
        }));
        NativeAdBridge ad = (NativeAdBridge) sdk.loadedAd;
        assertSame(first, ad.adData);
        assertSame(loader, ad.loader);
        assertSame(loader.adSlot, ad.adSlot);
        assertSame(events, ad.bridge);
        assertSame(events, sdk.loadedCallback);
        assertNull(sdk.failedCode);

        // An empty list or a null AdError gives 80001; a real AdError's code and message pass
        // through.
        new AdEventBridge(0, loader).onADLoaded(Collections.emptyList());
        assertEquals(80001, (int) sdk.failedCode);
        new AdEventBridge(15, loader).onNoAD(new AdError(6000, "no fill"));
        assertEquals(6000, (int) sdk.failedCode);
        assertEquals("no fill", sdk.failedMessage);
        new AdEventBridge(15, loader).onNoAD(null);
        assertEquals(80001, (int) sdk.failedCode);
    }

    /**
     * A new ad on each call but the same sdk, so bidding flags and earlier notices carry over.
     */
    FullVideoAdBridge fullVideo(int ecpm) {
        FullVideoAdBridge ad = new FullVideoAdBridge();
        ad.loader = new NativeAdLoader();
        ad.loader.loaderFunction = sdk;
        ad.ad = new UnifiedInterstitialAD();
        ad.ad.ecpm = ecpm;
        ad.ad.ecpmLevel = "A";
        ad.mGMAd = events;
        return ad;
    }

    @Test
    public void fullVideoReportsOnceWithBidding() {
        // With both bidding modes on, a late failure between two receives must leave the success
        // in place and report no failure; ecpm -2 gives cpm 0.0 and no level tag.
        sdk.clientBidding = true;
        sdk.multiBidding = true;
        FullVideoAdBridge ad = fullVideo(-2);
        AdEventBridge bridge = new AdEventBridge(16, ad);
        bridge.onADReceive();
        bridge.onNoAD(new AdError(5004, "late"));
        bridge.onADReceive();
        assertSame(ad, sdk.loadedAd);
        assertSame(events, sdk.loadedCallback);
        assertNull(sdk.failedCode);
        assertEquals(0.0, ad.cpm, 0);
        assertNull(ad.levelTag);

        // multiBidding is still true, so this is multi bidding alone: no cpm, and the level tag
        // comes from ecpmLevel.
        sdk.clientBidding = false;
        ad = fullVideo(150);
        new AdEventBridge(16, ad).onADReceive();
        assertNull(ad.cpm);
        assertEquals("A", ad.levelTag);

        // Cleared so the receive after the failure can be seen not to report success; a null
        // AdError here gives -1, not 80001.
        sdk.loadedAd = null;
        ad = fullVideo(150);
        bridge = new AdEventBridge(16, ad);
        bridge.onNoAD(null);
        bridge.onADReceive();
        assertEquals(-1, (int) sdk.failedCode);
        assertNull(sdk.loadedAd);

        // These are the only recorder events in the test, so load results never reached the
        // callback.
        bridge.onADClicked();
        bridge.onADExposure();
        bridge.onADClosed();
        bridge.onADLeftApplication();
        assertEquals(Arrays.asList(1009, 1008, 1014, 1016), events.codes());
    }

    @Test
    public void interstitialSetsBiddingAndImageMode() {
        InterstitialAdBridge ad = new InterstitialAdBridge();
        ad.loaderFunction = sdk;
        ad.mGMAd = events;
        ad.ad = new UnifiedInterstitialAD();
        // Unlike the full video bridge, ecpm -2 is kept as cpm -2.0; pattern type 2 gives image
        // mode 5.
        ad.ad.ecpm = -2;
        ad.ad.ecpmLevel = "B";
        ad.ad.adPatternType = 2;
        sdk.clientBidding = true;
        sdk.multiBidding = true;
        AdEventBridge bridge = new AdEventBridge(18, ad);
        bridge.onADReceive();
        assertEquals(-2.0, ad.cpm, 0);
        assertNull(ad.levelTag);
        assertEquals(5, (int) ad.imageMode);
        assertSame(ad, sdk.loadedAd);
        assertSame(events, sdk.loadedCallback);

        // ecpm -1 gives cpm 0.0.
        ad.ad.ecpm = -1;
        bridge.onADReceive();
        assertEquals(0.0, ad.cpm, 0);

        // Multi bidding alone, through a wrapper built with 0: level tag from ecpmLevel, and
        // pattern type 1 gives image mode 3.
        sdk.clientBidding = false;
        ad.ad.adPatternType = 1;
        new AdEventBridge(0, ad).onADReceive();
        assertEquals("B", ad.levelTag);
        assertEquals(3, (int) ad.imageMode);

        bridge.onNoAD(new AdError(5005, "none"));
        assertEquals(5005, (int) sdk.failedCode);
        bridge.onNoAD(null);
        assertEquals(80001, (int) sdk.failedCode);

        // onADOpened adds 1015 after the four codes the full video bridge also sends.
        bridge.onADClicked();
        bridge.onADExposure();
        bridge.onADClosed();
        bridge.onADLeftApplication();
        bridge.onADOpened();
        assertEquals(Arrays.asList(1009, 1008, 1014, 1016, 1015), events.codes());
    }

    @Test
    public void splashChecksExpiryAndNoAdCodes() {
        SplashAdBridge ad = new SplashAdBridge();
        ad.loaderFunction = sdk;
        ad.mGMAd = events;
        AdEventBridge bridge = new AdEventBridge(0, ad);
        long expiry = SystemClock.elapsedRealtime() + 5000;
        // ad.ad is still null, so the load fails with 80001.
        bridge.onADLoaded(expiry);
        assertEquals(80001, (int) sdk.failedCode);

        ad.ad = new SplashAD();
        ad.ad.ecpm = -1;
        ad.ad.ecpmLevel = "C";
        // Reset so the 80001 from the first load cannot pass the next assertion.
        sdk.failedCode = null;
        bridge.onADLoaded(SystemClock.elapsedRealtime() + 1000);
        assertEquals(80001, (int) sdk.failedCode);
        assertNull(sdk.loadedAd);

        // Both bidding and the expiry offset change from the previous load, so this pair alone
        // does not show which one lets the load through.
        sdk.clientBidding = true;
        bridge.onADLoaded(SystemClock.elapsedRealtime() + 1001);
        assertSame(ad, sdk.loadedAd);
        assertSame(events, sdk.loadedCallback);
        assertEquals(0.0, ad.cpm, 0);
        sdk.clientBidding = false;
        sdk.multiBidding = true;
        bridge.onADLoaded(expiry);
        assertEquals("C", ad.levelTag);

        // Error 4005 must skip notifyAdFailed and send the recorder an event with the code under
        // 8014 and the message under 8015.
        sdk.failedCode = null;
        bridge.onNoAD(new AdError(4005, "too early"));
        assertNull(sdk.failedCode);
        assertEquals(4005, events.last().get(8014));
        assertEquals("too early", events.last().get(8015));
        bridge.onNoAD(new AdError(4006, "other"));
        assertEquals(4006, (int) sdk.failedCode);
        bridge.onNoAD(null);
        assertEquals(80001, (int) sdk.failedCode);

        // The leading 1017 is the event from the 4005 error, since codes() covers the whole test.
        bridge.onADClicked();
        bridge.onADExposure();
        bridge.onADDismissed();
        assertEquals(Arrays.asList(1017, 1009, 1008, 1011), events.codes());
    }

    @Test
    public void rewardVideoReportsLoadCacheAndReward() {
        RewardVideoAdBridge ad = new RewardVideoAdBridge();
        ad.loaderFunction = sdk;
        ad.bridge = events;
        ad.adSlot = new MediationAdSlot();
        ad.adSlot.rewardAmount = 10;
        ad.adSlot.rewardName = "coins";
        AdEventBridge bridge = new AdEventBridge(0, ad);
        // ad.ad is null, so the load fails with 80001.
        bridge.onADLoad();
        assertEquals(80001, (int) sdk.failedCode);

        ad.ad = new RewardVideoAD();
        ad.ad.ecpm = -1;
        ad.ad.ecpmLevel = "D";
        sdk.clientBidding = true;
        bridge.onADLoad();
        assertSame(ad, sdk.loadedAd);
        assertSame(events, sdk.loadedCallback);
        assertEquals(0.0, ad.cpm, 0);
        sdk.clientBidding = false;
        sdk.multiBidding = true;
        bridge.onADLoad();
        assertEquals("D", ad.levelTag);

        bridge.onError(new AdError(5013, "expired"));
        assertEquals(5013, (int) sdk.failedCode);
        bridge.onError(null);
        assertEquals(80001, (int) sdk.failedCode);
        // Expected to reach notifyAdCache with code -1 and the same recorder.
        bridge.onVideoCached();
        assertEquals(-1, (int) sdk.cachedCode);
        assertSame(events, sdk.cachedCallback);

        Map map = Collections.singletonMap("transId", "t2");
        bridge.onADShow();
        bridge.onADClick();
        bridge.onVideoComplete();
        bridge.onReward(map);
        bridge.onADClose();
        assertEquals(Arrays.asList(8230, 8115, 8118, 8231, 8116), events.codes());
        // Index 3 is the reward because the cache notice went to sdk, not the recorder; amount and
        // name come from the slot, and the map must be the same instance.
        SparseArray reward = events.events.get(3);
        assertEquals(true, reward.get(8017));
        assertEquals(10, reward.get(8018));
        assertEquals("coins", reward.get(8019));
        assertSame(map, reward.get(8020));
    }

    @Test
    public void dialogButtonReachesTheInitCallback() {
        AdapterConfiguration configuration = new AdapterConfiguration();
        AdEventBridge bridge = new AdEventBridge(0, configuration);
        // Neither a missing initConfig nor a missing callback may throw or send an event.
        bridge.onButtonClick(1);
        configuration.initConfig = new MediationInitConfig();
        bridge.onButtonClick(1);
        assertTrue(events.events.isEmpty());

        // Once set, the callback gets one event carrying the button value under 8095.
        configuration.initConfig.initCallback = events;
        bridge.onButtonClick(2);
        assertEquals(Arrays.asList(8212), events.codes());
        assertEquals(2, events.last().get(8095));
    }
}
