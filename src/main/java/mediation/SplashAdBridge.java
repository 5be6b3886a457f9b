/*
 * Ties one splash SDK ad to the mediation loader function and to the callback its events reach.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/**
 * One splash ad handed to the mediation SDK; its events reach mGMAd.
 */
public class SplashAdBridge extends MediationBaseAdBridge {
    public MediationAdLoaderBaseFunction loaderFunction;
    public Function<SparseArray, Object> mGMAd;
    public SplashAD ad;
}
