/*
 * Pairs a loaded splash ad with its event callback and the loader that produced it, so the ad can
 * reach back to it.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/**
 * One loaded ad; its own events (click, exposure, close and so on) reach callback.
 */
public class GdtSplashAd {
    public SplashAD ad;
    public Function<SparseArray, Object> callback;
    public SplashLoader loader;
}
