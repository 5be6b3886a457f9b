// Stand-in for the ad network SDK's express ad view; the bridge only passes it along.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
