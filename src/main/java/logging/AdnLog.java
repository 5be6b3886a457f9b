/*
 * Writes debug messages to the Android log under the fixed tag AdnLog.
 */
package logging;

import android.util.Log;

/**
 * Debug log of the ad-network layer, written under one tag.
 */
public class AdnLog {
    public static final String TAG = "AdnLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
