// Stand-in for the ad SDK's activity launcher: starts the activity from the given Context.
package com.byazt.jk;

import android.content.Context;
import android.content.Intent;

public class v {
    public static void v(Context context, Intent intent, Object callback) {
        context.startActivity(intent);
    }
}
