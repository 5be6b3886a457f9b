/*
 * Pairs a loaded SDK ad with the callback for its own events, which the caller sets after the load
 * reports this wrapper.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * One loaded ad; its own events (click, exposure, close and so on) reach callback.
 */
public class GdtFullScreenVideoAd {
    public UnifiedInterstitialAD ad;
    public Function<SparseArray, Object> callback;
}
