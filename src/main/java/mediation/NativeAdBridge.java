/*
 * Holds one native ad handed to the mediation SDK, together with the loader, slot and callback it
 * belongs to.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdSlot;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * One native ad handed to the mediation SDK.
 */
public class NativeAdBridge extends MediationBaseAdBridge {
    public NativeAdLoader loader;
    public NativeUnifiedADData adData;
    public MediationAdSlot adSlot;
    public Function<SparseArray, Object> bridge;

    /**
     * Keeps all four references exactly as given; nothing is checked or copied, so a null argument
     * stays null.
     */
    public NativeAdBridge(NativeAdLoader loader, NativeUnifiedADData adData, MediationAdSlot adSlot,
            Function<SparseArray, Object> bridge) {
        this.loader = loader;
        this.adData = adData;
        this.adSlot = adSlot;
        this.bridge = bridge;
    }
}
