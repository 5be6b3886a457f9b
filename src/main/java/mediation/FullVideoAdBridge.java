/*
 * Ties one full video ad to the mediation loader that asked for it and to the callback its events
 * are sent to.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * One full video ad handed to the mediation SDK; its events reach mGMAd. loadNotified is set once its load
 * result is reported.
 */
public class FullVideoAdBridge extends MediationBaseAdBridge {
    public NativeAdLoader loader;
    public boolean loadNotified;
    public UnifiedInterstitialAD ad;
    /**
     * Receives this ad's events as SparseArray data; a null value here leaves them with nowhere to
     * go.
     */
    public Function<SparseArray, Object> mGMAd;
}
