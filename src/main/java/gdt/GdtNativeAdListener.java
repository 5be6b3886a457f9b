/*
 * A listener that keeps a back reference to the ad it was built for.
 */
package gdt;

/**
 * Event listener of one native ad; keeps its ad.
 */
public class GdtNativeAdListener {
    public GdtNativeAd ad;

    public GdtNativeAdListener(GdtNativeAd ad) {
        this.ad = ad;
    }
}
