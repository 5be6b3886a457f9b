package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import gdt.AdErrorInfo;
import gdt.GdtRewardVideoAd;
import gdt.RewardVideoLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad-network loaders, driven as the ad SDK drives its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtLoaderTest {
    final Recorder loads = new Recorder();
    final Recorder adEvents = new Recorder();

    static void assertError(SparseArray data, int code, String message) {
        AdErrorInfo info = (AdErrorInfo) data.get(50006);
        assertEquals(code, info.code);
        assertEquals(message, info.message);
    }

    @Test
    public void rewardVideoReportsLoadAndAdEvents() {
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.callback = loads;
        loader.ad = new RewardVideoAD();
        AdEventBridge bridge = new AdEventBridge(9, loader);

        bridge.onADShow(); // before the wrapper exists: dropped
        bridge.onADLoad();
        bridge.onVideoCached();
        assertEquals(Arrays.asList(60000, 60003), loads.codes());
        GdtRewardVideoAd ad = (GdtRewardVideoAd) loads.events.get(0).get(50005);
        assertSame(loader.ad, ad.ad);
        assertSame(ad, loads.last().get(50005));

        ad.callback = adEvents;
        Map reward = Collections.singletonMap("trans_id", "t1");
        bridge.onADShow();
        bridge.onADClick();
        bridge.onVideoComplete();
        bridge.onReward(reward);
        bridge.onADClose();
        assertEquals(Arrays.asList(60002, 60004, 60005, 60007, 60006), adEvents.codes());
        assertSame(reward, adEvents.events.get(3).get(50010));
        assertEquals(Void.class, adEvents.last().get(-99999985));

        bridge.onError(new AdError(5004, "no fill"));
        assertEquals(60001, loads.last().get(-99999987));
        assertError(loads.last(), 5004, "no fill");
    }
}
