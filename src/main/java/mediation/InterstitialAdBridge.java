/*
 * Ties one interstitial SDK ad to the mediation loader function and to the callback its events
 * reach.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * One interstitial ad handed to the mediation SDK; its events reach mGMAd.
 */
public class InterstitialAdBridge extends MediationBaseAdBridge {
    /**
     * The example sets clientBidding on this before the ad is received and reads loadedAd
     * afterwards.
     */
    public MediationAdLoaderBaseFunction loaderFunction;
    public Function<SparseArray, Object> mGMAd;
    public UnifiedInterstitialAD ad;
}
