// Stand-in for the mediation SDK's ad slot. It answers with what its host set.
package com.bytedance.msdk.adapter.gdt.base;

public class MediationAdSlot {
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
