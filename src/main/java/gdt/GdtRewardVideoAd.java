/*
 * Pairs a loaded reward video ad with the callback that its show, click, reward and close events
 * go to.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * One loaded ad; its own events (click, exposure, close and so on) reach callback.
 */
public class GdtRewardVideoAd {
    public RewardVideoAD ad;
    public Function<SparseArray, Object> callback;
}
