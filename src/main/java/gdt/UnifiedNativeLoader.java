/*
 * Holds only the callback that native load results go to.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads native ads and reports them to callback.
 */
public class UnifiedNativeLoader {
    public Function<SparseArray, Object> callback;
}
