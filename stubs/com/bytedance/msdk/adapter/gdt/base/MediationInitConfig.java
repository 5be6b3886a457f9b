// Stand-in for the configuration the mediation SDK hands in at init. It answers with what its host set.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;
import java.util.function.Function;

public class MediationInitConfig {
    public Function<SparseArray, Object> initCallback;

    public Function<SparseArray, Object> getInitCallback() {
        return initCallback;
    }
}
