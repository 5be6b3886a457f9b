// Stand-in for the mediation SDK's loader base (the SDK is not on Maven Central). The bidding type answers with
// what its host set; each notify keeps what it is told in public fields, where the host reads it.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import java.util.function.Function;

public class MediationAdLoaderBaseFunction {
    public boolean clientBidding;
    public boolean multiBidding;
    public boolean serverBidding;
    public MediationBaseAdBridge loadedAd;
    public Function<SparseArray, Object> loadedCallback;
    public Integer failedCode;
    public String failedMessage;
    public Integer cachedCode;
    public Function<SparseArray, Object> cachedCallback;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray, Object> callback) {
        loadedAd = ad;
        loadedCallback = callback;
    }

    public void notifyAdFailed(int code, String message) {
        failedCode = code;
        failedMessage = message;
    }

    public void notifyAdCache(Function<SparseArray, Object> callback, int code, String message) {
        cachedCallback = callback;
        cachedCode = code;
    }
}
