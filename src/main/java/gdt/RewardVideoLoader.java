/*
 * Holds one reward video load: the SDK ad, the callback for load events, and the wrapper that is
 * created when the ad loads.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * Loader state: the SDK's ad, the wrapper made for it once it loads, and the callback that gets the load events.
 */
public class RewardVideoLoader {
    public Function<SparseArray, Object> callback;
    public RewardVideoAD ad;
    public GdtRewardVideoAd rewardVideoAd;
}
