// Stand-in for the ad network SDK's reward video ad. It answers with what its host set.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
