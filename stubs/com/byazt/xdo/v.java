// Stand-in for the ad SDK's page-close listener interface.
package com.byazt.xdo;

import android.view.View;

public interface v {
    void v(int mode);

    void v(View layout);
}
