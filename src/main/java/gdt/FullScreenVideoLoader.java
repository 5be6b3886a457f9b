/*
 * Holds one full screen video load: the SDK ad, the callback that load events go to, and the
 * wrapper that is filled in after the ad is received.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Loader state: the SDK's ad, the wrapper made for it once it loads, and the callback that gets the load events.
 */
public class FullScreenVideoLoader {
    public Function<SparseArray, Object> callback;
    public UnifiedInterstitialAD ad;
    public GdtFullScreenVideoAd fullScreenVideoAd;
}
