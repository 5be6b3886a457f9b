/*
 * Holds what a mediation native load shares with every ad it produces: the SDK loader, the ad slot
 * and the callback.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.MediationAdSlot;

import java.util.function.Function;

/**
 * The mediation layer's loader state: the SDK's loader, the ad slot and the callback its ads report to.
 */
public class NativeAdLoader {
    public MediationAdLoaderBaseFunction loaderFunction;
    public MediationAdSlot adSlot;
    public Function<SparseArray, Object> bridge;
}
