// Stand-in for an SDK helper: t writes an event's code and answer type into its data; C logs a value.
package com.kwad.components.ad.splashscreen.monitor;

import android.util.SparseArray;
import logging.AdnLog;

public class d {
    public static void t(int code, SparseArray data, int codeKey, int typeKey, Class type) {
        data.put(codeKey, code);
        data.put(typeKey, type);
    }

    public static void C(String text, Object value) {
        AdnLog.d(text + value);
    }
}
