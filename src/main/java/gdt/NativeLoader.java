/*
 * Holds the callback of a second native loader and turns a failed load into a single event for it.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Second native loader; the SDK's events reach callback.
 */
public class NativeLoader {
    public Function<SparseArray, Object> callback;

    // Reports a failed load as 60001 with the error under 50006, as the other loaders do.
    public static void notifyError(NativeLoader loader, AdError adError) {
        // With no callback set, the error is dropped without any effect.
        if (loader.callback != null) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            // The SDK error is wrapped, so the receiver reads its code and message as plain
            // fields.
            data.put(50006, new AdErrorInfo(adError));
            loader.callback.apply(data);
        }
    }
}
