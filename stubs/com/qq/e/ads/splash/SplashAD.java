// Stand-in for the ad network SDK's splash ad. It answers with what its host set.
package com.qq.e.ads.splash;

public class SplashAD {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
