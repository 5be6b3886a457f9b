// Stand-in for the ad SDK's ad-data check: whether the ad is a video ad.
package com.byazt.ml;

import org.json.JSONObject;

public class qs {
    public static boolean s(JSONObject meta) {
        return meta != null && meta.optBoolean("video");
    }
}
