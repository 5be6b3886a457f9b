// Stand-in for the ad network SDK's interstitial ad. It answers with what its host set.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public int ecpm;
    public String ecpmLevel;
    public int adPatternType;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public int getAdPatternType() {
        return adPatternType;
    }
}
