// Stand-in for the ad network SDK's download dialog listener: the callback the SDK fires.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
