/*
 * Holds one native ad's SDK data, its listener and whether it was destroyed.
 */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded native ad.
 */
public class GdtNativeAd {
    public boolean destroyed;
    public GdtNativeAdListener listener;
    public NativeUnifiedADData adData;
}
