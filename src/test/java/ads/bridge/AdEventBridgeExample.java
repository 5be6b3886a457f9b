/*
 * Fires the SDK listener methods on AdEventBridge by hand, in the order an ad SDK would call them.
 * The reward video path shows that the caller attaches the per-ad callback only after the load
 * event has created the wrapper, so events split between a loader callback and an ad callback. The
 * interstitial path shows the mediation loader reading the outcome of client bidding after
 * receive. Nothing is asserted; every event is printed to standard out.
 */
package ads.bridge;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import gdt.RewardVideoLoader;

import java.util.Collections;
import java.util.function.Function;

import mediation.InterstitialAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One short run of the library as its hosts call it, under Robolectric: a reward video through the ad-network
 * loader and an interstitial through the mediation bridge with client bidding. Every event that reaches the
 * caller is printed. Run it with: mvn -q test -Dtest=AdEventBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventBridgeExample {
    // The caller's callback: prints the event code and the values under their keys.
    static Function<SparseArray, Object> print(String receiver) {
        return data -> {
            StringBuilder line = new StringBuilder(receiver + ": event " + data.get(-99999987));
            for (int i = 0; i < data.size(); i++) {
                // Keys at or below -99999900 are skipped, so the event code under -99999987
                // appears once, at the front; for example, key 50005 is printed and -99999985 is
                // not.
                if (data.keyAt(i) > -99999900) {
                    line.append(", ").append(data.keyAt(i)).append(" = ").append(data.valueAt(i));
                }
            }
            System.out.println(line);
            return null;
        };
    }

    @Test
    public void run() {
        // The app's reward video loader; the ad SDK gets the bridge as its listener and fires its callbacks.
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.ad = new RewardVideoAD();
        loader.callback = print("reward loader");
        AdEventBridge rewardListener = new AdEventBridge(9, loader);
        // The load event creates loader.rewardVideoAd, so it has to come before the next line,
        // which dereferences it.
        rewardListener.onADLoad();
        // Events from here on are printed under "reward ad" rather than under the loader's label.
        loader.rewardVideoAd.callback = print("reward ad");
        rewardListener.onADShow();
        // The reward map is passed through to the ad's callback as an event value.
        rewardListener.onReward(Collections.singletonMap("transId", "t-1"));
        rewardListener.onADClose();

        // The mediation SDK's loader bids client-side; the ad SDK fires the interstitial's callbacks.
        MediationAdLoaderBaseFunction mediation = new MediationAdLoaderBaseFunction();
        mediation.clientBidding = true;
        InterstitialAdBridge interstitial = new InterstitialAdBridge();
        interstitial.loaderFunction = mediation;
        interstitial.ad = new UnifiedInterstitialAD();
        interstitial.ad.ecpm = 120;
        interstitial.mGMAd = print("mediation interstitial");
        AdEventBridge interstitialListener = new AdEventBridge(18, interstitial);
        interstitialListener.onADReceive();
        // loadedAd is compared by identity to show whether receive handed this bridge to the
        // mediation loader.
        System.out.println("mediation SDK: loaded " + (mediation.loadedAd == interstitial) + ", cpm = " + interstitial.cpm
                + ", image mode = " + interstitial.imageMode);
        // The click is fired after receive, so it goes out through mGMAd under the interstitial's
        // label.
        interstitialListener.onADClicked();
    }
}
