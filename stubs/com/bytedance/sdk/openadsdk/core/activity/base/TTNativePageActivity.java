// Stand-in for the ad SDK's landing page screen. P holds the dialog to replace, nk_2 the ad's data and c the
// Context that launches the next page.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;
import java.lang.ref.WeakReference;
import org.json.JSONObject;

public class TTNativePageActivity extends Activity {
    public static WeakReference P;
    public JSONObject nk_2;
    public Context c = this;
}
