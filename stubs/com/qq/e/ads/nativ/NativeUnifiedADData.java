// Stand-in for the ad network SDK's data of one native ad; the bridge only passes it along.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
