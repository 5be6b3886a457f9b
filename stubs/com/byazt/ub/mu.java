// Stand-in for the ad SDK's ad-data reader: whether the landing page plays video, and the download link.
package com.byazt.ub;

import org.json.JSONObject;

public class mu {
    public static boolean ek(JSONObject meta) {
        return meta != null && meta.optBoolean("video_landing_page");
    }

    public static Object it(JSONObject meta) {
        return meta == null ? null : meta.opt("download_link");
    }
}
