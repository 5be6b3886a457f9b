/*
 * Ties one reward video SDK ad to the mediation loader function, its ad slot and the bridge
 * callback its events reach.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.MediationAdSlot;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * One reward video ad handed to the mediation SDK; its events reach bridge.
 */
public class RewardVideoAdBridge extends MediationBaseAdBridge {
    public MediationAdLoaderBaseFunction loaderFunction;
    public Function<SparseArray, Object> bridge;
    public RewardVideoAD ad;
    public MediationAdSlot adSlot;
}
