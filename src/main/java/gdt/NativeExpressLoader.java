/*
 * Holds only the callback that express native video events are reported to.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads express native ads; their video events reach callback.
 */
public class NativeExpressLoader {
    public Function<SparseArray, Object> callback;
}
