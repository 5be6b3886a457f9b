/*
 * Routes callbacks from several ad-network listener interfaces, a Gson serialization context, an
 * object factory and a binder call through one class. The int kind picks which branch of each
 * callback runs, and payload holds the object that branch casts and drives. Most callbacks for
 * kinds 4 to 10 build a SparseArray message and apply it to a loader's callback, or to the ad
 * wrapper the loader stored on its first load or cache callback. The other ad kinds and the
 * default branches call loaderFunction.notifyAdSuccess, notifyAdFailed or notifyAdCache, or apply
 * a SparseArray to mGMAd or bridge. Click, show, close and reward events for the loader kinds
 * reach the app only through that stored wrapper, so they are dropped until a load callback has
 * created it. The remaining kinds back a one-shot release signal, a parsed pricing list, a Gson
 * context, a no-arg or EnumSet instance factory, and a one-way binder request.
 */
package ads.bridge;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import adshow.AdShowController;
import adshow.AdShowSession;

import billing.PricingEntry;
import billing.ProductQuery;

import billingrequest.ServiceRequest;

import billingservice.ServiceClient;
import billingservice.ServiceStub;

import com.byazt.ch.s_2;
import com.byazt.ml.qs;
import com.byazt.ub.mu;
import com.byazt.xdo.v;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSerializationContext;
import com.kwad.components.ad.splashscreen.monitor.d;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import gdt.AdErrorInfo;
import gdt.FullScreenVideoLoader;
import gdt.GdtFullScreenVideoAd;
import gdt.GdtInterstitialAd;
import gdt.GdtNativeAd;
import gdt.GdtNativeAdListener;
import gdt.GdtRewardVideoAd;
import gdt.GdtSplashAd;
import gdt.InterstitialLoader;
import gdt.NativeExpressLoader;
import gdt.NativeLoader;
import gdt.RewardVideoLoader;
import gdt.SplashLoader;
import gdt.UnifiedNativeAd;
import gdt.UnifiedNativeAdListener;
import gdt.UnifiedNativeLoader;

import gsonbind.TreeAdapter;

import gsoninternal.InstanceFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import listeners.CloseListener;

import logging.AdnLog;

import mediation.AdapterConfiguration;
import mediation.DrawExpressAdBridge;
import mediation.ExpressAdBridge;
import mediation.FullVideoAdBridge;
import mediation.InterstitialAdBridge;
import mediation.NativeAdBridge;
import mediation.NativeAdLoader;
import mediation.RewardVideoAdBridge;
import mediation.SplashAdBridge;

import org.json.JSONArray;
import org.json.JSONObject;

import remote.ClientCall;

import sync.ReleaseSignal;

import tasks.ResultSource;

public final class AdEventBridge implements v, NativeADUnifiedListener, UnifiedInterstitialADListener,
        NativeExpressMediaListener, RewardVideoADListener, SplashADListener, UnifiedBannerADListener,
        GDTAppDialogClickListener, CloseListener, ClientCall, JsonSerializationContext, JsonDeserializationContext,
        InstanceFactory {
    // Selects which of the merged listener behaviours applies.
    public final int kind;
    // Target of the callbacks; its type depends on kind.
    public Object payload;

    /**
     * Leaves payload null, so a callback that dereferences it throws NullPointerException unless
     * payload is assigned first.
     */
    public AdEventBridge(int kind) {
        this.kind = kind;
    }

    /**
     * Used when the target object exists up front; payload is stored as given and only cast when a
     * callback runs.
     */
    public AdEventBridge(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 2 with a fresh ReleaseSignal prepares the object for release(), whose only branch casts
     * payload to ReleaseSignal.
     */
    public AdEventBridge() {
        kind = 2;
        payload = new ReleaseSignal();
    }

    /**
     * Kind 23, with payload set to an ArrayList holding one PricingEntry per object element of
     * array.
     */
    public AdEventBridge(JSONArray array) {
        kind = 23;
        ArrayList list = new ArrayList();
        // A null array yields an empty list rather than a null payload.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for elements that are not objects, so an array of an
                // object, a string and an object gives two entries and drops the string.
                JSONObject obj = array.optJSONObject(i);

                if (obj != null) {
                    list.add(new PricingEntry(obj));
                }
            }
        }

        payload = list;
    }


    /**
     * All three Gson context methods require payload to be a TreeAdapter and delegate to its gson
     * field; this overload lets Gson take the runtime class of src.
     */
    @Override
    public JsonElement serialize(Object src) {
        return ((TreeAdapter) payload).gson.toJsonTree(src);
    }

    /**
     * The explicit type keeps generic information that the runtime class of src would lose, such
     * as the element type of a List.
     */
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
        return ((TreeAdapter) payload).gson.toJsonTree(src, typeOfSrc);
    }

    /**
     * Converts the tree back through the same Gson instance, so adapters registered on it apply in
     * both directions.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT) {
        return ((TreeAdapter) payload).gson.fromJson(json, typeOfT);
    }


    /**
     * Closes the TTNativePageActivity held in payload after one of two hand-offs chosen by the
     * activity's intent.
     */
    @Override
    public void v(int mode) {
        TTNativePageActivity activity = (TTNativePageActivity) payload;
        Intent intent = activity.getIntent();
        // Without an intent the method returns before finish(), so the activity stays open.
        if (intent == null) {
            return;
        }
        // This path needs the extra to be true and P to yield a non-null object; otherwise control
        // takes the relaunch path even when the extra is set.
        if (intent.getBooleanExtra("is_replace_dialog", false) && TTNativePageActivity.P != null
                && TTNativePageActivity.P.get() != null) {
            ((s_2) TTNativePageActivity.P.get()).v(false);
            ((s_2) TTNativePageActivity.P.get()).v(mu.it(activity.nk_2), false);
            // Clearing P after use means a later call with the same extra takes the relaunch path.
            TTNativePageActivity.P = null;
        } else {
            Intent target;
            // Both checks on activity.nk_2 must pass to pick TTVideoWebPageActivity; if either
            // fails, TTWebPageActivity is launched.
            if (qs.s(activity.nk_2) && mu.ek(activity.nk_2)) {
                target = new Intent(activity, TTVideoWebPageActivity.class);
            } else {
                target = new Intent(activity, TTWebPageActivity.class);
            }
            // Copying every extra keeps the original intent's data, including is_replace_dialog,
            // on the launched page.
            target.putExtras(intent);
            try {
                com.byazt.jk.v.v(activity.c, target, null);
            } catch (Throwable e) {
                // a failed launch is ignored; the page is closed anyway
            }
        }
        // finish() runs on both paths, including after a failed launch.
        activity.finish();
    }

    @Override
    public void v(View layout) {

    }


    /**
     * Wraps a loaded list of NativeUnifiedADData into the form each kind's consumer expects: kinds
     * 4 and 8 send a wrapped list, and the default branch reports a single NativeAdBridge.
     */
    @Override
    public void onADLoaded(List list) {
        // Kind 4 uses UnifiedNativeLoader, kind 8 uses NativeLoader, and every other kind is
        // treated as a NativeAdLoader.
        switch (kind) {
            case 4: {
                UnifiedNativeLoader loader = (UnifiedNativeLoader) payload;

                AdnLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));

                // A null callback or a null list drops the event silently. An empty list with a
                // callback still sends 60000 with an empty ad list.
                if (loader.callback == null || list == null) {

                } else {
                    // The message carries 60000 under -99999987 and null under -99999985, the same
                    // pair the failure paths fill with 60001, plus the wrapped ads under 50015.
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    ArrayList ads = new ArrayList(list.size());
                    // Null elements are not skipped: each item gets a fresh wrapper with destroyed
                    // false and its own listener, so the list keeps the input size and order.
                    for (Object item : list) {
                        UnifiedNativeAd nativeAd = new UnifiedNativeAd();
                        nativeAd.destroyed = false;
                        nativeAd.listener = new UnifiedNativeAdListener(nativeAd);
                        nativeAd.adData = (NativeUnifiedADData) item;
                        ads.add(nativeAd);
                    }
                    data.put(50015, ads);
                    loader.callback.apply(data);
                }
                break;
            }
            case 8: {
                AdnLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeLoader loader = (NativeLoader) payload;

                if (loader.callback == null || list == null) {

                } else {
                    // Same message as kind 4 but with GdtNativeAd wrappers; the puts come in a
                    // different order, which does not affect SparseArray lookups by key.
                    SparseArray data = new SparseArray();
                    ArrayList ads = new ArrayList(list.size());
                    for (Object item : list) {
                        GdtNativeAd nativeAd = new GdtNativeAd();
                        nativeAd.destroyed = false;
                        nativeAd.listener = new GdtNativeAdListener(nativeAd);
                        nativeAd.adData = (NativeUnifiedADData) item;
                        ads.add(nativeAd);
                    }

                    data.put(50015, ads);
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    loader.callback.apply(data);
                }
                break;
            }

            default: {
                // The ad is reported through the loader's loaderFunction, with nativeLoader.bridge
                // passed both into the NativeAdBridge and as the second argument.
                NativeAdLoader nativeLoader = (NativeAdLoader) payload;
                MediationAdLoaderBaseFunction loaderFunction = nativeLoader.loaderFunction;

                // For [null, adA, adB] only adA is reported. For [null, null] the loop reaches the
                // end and returns without any success or failure call.
                if (list != null && list.size() > 0) {
                    Iterator iterator = list.iterator();
                    NativeUnifiedADData nativeUnifiedADData;

                    // only the first non-null ad is reported
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        nativeUnifiedADData = (NativeUnifiedADData) iterator.next();
                    } while (nativeUnifiedADData == null);
                    loaderFunction.notifyAdSuccess(new NativeAdBridge(nativeLoader, nativeUnifiedADData, nativeLoader.adSlot,
                            nativeLoader.bridge), nativeLoader.bridge);
                } else {
                    // A null list and an empty list both fail with 80001.
                    loaderFunction.notifyAdFailed(80001, "load list is empty");
                }
                break;
            }
        }

    }

    /**
     * Forwards a load failure to each kind's consumer. Kinds 4, 5, 6 and 10 send 60001, null and
     * an AdErrorInfo built from adError under 50006; kind 8 delegates to NativeLoader.notifyError.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            case 4: {
                AdnLog.d("onNoAD adError = " + adError);
                UnifiedNativeLoader loader = (UnifiedNativeLoader) payload;

                // With no callback registered the failure is only logged.
                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;
            }
            case 5: {
                AdnLog.d("adnOnError adError = " + adError);
                InterstitialLoader loader = (InterstitialLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;
            }

            case 6: {
                AdnLog.d("adnOnError adError = " + adError);
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;
            }

            case 8: {
                AdnLog.d("onNoAD adError = " + adError);
                NativeLoader.notifyError((NativeLoader) payload, adError);
                break;
            }

            case 10: {
                AdnLog.d("onNoAD adError = " + adError);
                SplashLoader loader = (SplashLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;
            }

            // A null adError still produces a failure, using code 80001 and a fixed message.
            case 15: {
                NativeAdLoader nativeLoader = (NativeAdLoader) payload;
                if (adError != null)
                    nativeLoader.loaderFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                else
                    nativeLoader.loaderFunction.notifyAdFailed(80001, "error is null");
                break;
            }

            case 16: {
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                // loadNotified is shared with onADReceive case 16: whichever runs first sets it
                // and reports, and the other then does nothing.
                if (!bridge.loadNotified) {
                    bridge.loadNotified = true;
                    // A null adError is reported as code -1 with a fixed message.
                    bridge.loader.loaderFunction.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                }

                break;
            }

            case 18: {
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;

                MediationApiLog.i("TMe", "GdtInterstitialLoader onNoAD");
                if (adError != null) {
                    interstitial.loaderFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    interstitial.loaderFunction.notifyAdFailed(80001, "暂无广告");
                }
                break;
            }

            default: {
                // The default branch serves SplashAdBridge; it logs through MediationApiLog before
                // choosing how to report.
                SplashAdBridge splash = (SplashAdBridge) payload;

                if (adError != null) {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD err_code:" + adError.getErrorCode() + "  msg:" + adError.getErrorMsg());
                    // Codes 4004 and 4005 skip notifyAdFailed. They go to mGMAd with 1017, the
                    // code under 8014 and the message under 8015. For example 4004 takes this
                    // path, while 5004 becomes notifyAdFailed(5004, msg).
                    if (adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005) {
                        SparseArray data = new SparseArray();
                        d.t(1017, data, -99999987, -99999985, Void.class);
                        data.put(8014, adError.getErrorCode());
                        data.put(8015, adError.getErrorMsg());
                        splash.mGMAd.apply(data);
                    } else {
                        splash.loaderFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                    }
                } else {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD ");
                    splash.loaderFunction.notifyAdFailed(80001, "暂无广告");
                }
                break;
            }
        }
    }

    /**
     * Click callback of the reward video listener. Kind 9 sends 60004 to the wrapper stored at
     * load; any other kind treats payload as a RewardVideoAdBridge and sends 8115 through its
     * bridge.
     */
    @Override
    public void onADClick() {
        switch (kind) {
            case 9: {
                AdnLog.d("adn onADClick");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                GdtRewardVideoAd target = loader.rewardVideoAd;
                // The wrapper exists only after onADLoad or onVideoCached ran while a callback was
                // set, so a click before that is dropped.
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60004, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                // With no bridge attached the click is ignored.
                if (rewardAd.bridge != null) {
                    SparseArray data = new SparseArray();
                    d.t(8115, data, -99999987, -99999985, Void.class);
                    rewardAd.bridge.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Click for interstitial, full-screen video and splash ads. Loader kinds 5, 6 and 10 send
     * 60004 to the stored wrapper's callback; kinds 16, 18 and the splash default send 1009 to
     * mGMAd.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 5: {
                AdnLog.d("onADClicked");
                InterstitialLoader loader = (InterstitialLoader) payload;

                // interstitialAd is assigned in onADReceive or onVideoCached, and only when
                // loader.callback was non-null at that time.
                GdtInterstitialAd target = loader.interstitialAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60004, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 6: {
                AdnLog.d("onADClicked");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                GdtFullScreenVideoAd target = loader.fullScreenVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60004, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 10: {
                AdnLog.d("onADClicked");
                SplashLoader loader = (SplashLoader) payload;

                GdtSplashAd target = loader.splashAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60004, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 16: {
                // With mGMAd null the click is ignored rather than failing.
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1009, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }

                break;
            }
            case 18: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClicked");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;

                if (interstitial.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1009, data, -99999987, -99999985, Void.class);
                    interstitial.mGMAd.apply(data);
                }
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADClicked");
                SplashAdBridge splash = (SplashAdBridge) payload;

                if (splash.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1009, data, -99999987, -99999985, Void.class);
                    splash.mGMAd.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Close callback of CloseListener; every kind except 28 expects an AdShowSession.
     */
    @Override
    public void onClose() {
        switch (kind) {
            default: {
                AdShowSession session = (AdShowSession) payload;

                Log.i(session.tag, "onAdClosed");
                // The close is reported before finish() is called, so the report happens ahead of
                // the session's teardown.
                session.report("onAdClosed");
                session.finish();
                break;
            }

            case 28: {
                AdShowController controller = (AdShowController) payload;
                controller.finish();
                break;
            }
        }
    }

    /**
     * Reward video close: kind 9 sends 60006 to the wrapper, and other kinds send 8116 through the
     * RewardVideoAdBridge's bridge.
     */
    @Override
    public void onADClose() {
        switch (kind) {
            case 9: {
                AdnLog.d("adn onADClose");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                GdtRewardVideoAd target = loader.rewardVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60006, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                if (rewardAd.bridge != null) {
                    SparseArray data = new SparseArray();
                    d.t(8116, data, -99999987, -99999985, Void.class);
                    rewardAd.bridge.apply(data);
                }
                break;
            }
        }
    }


    /**
     * Close for interstitial and full-screen kinds: loader kinds send 60006, and bridge kinds send
     * 1014. The default branch expects an InterstitialAdBridge, so no splash bridge may reach this
     * callback.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 5: {
                AdnLog.d("onADClose");
                InterstitialLoader loader = (InterstitialLoader) payload;

                GdtInterstitialAd target = loader.interstitialAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60006, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 6: {
                AdnLog.d("onADClose");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                GdtFullScreenVideoAd target = loader.fullScreenVideoAd;

                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60006, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 16: {
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1014, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }

                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClosed");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;
                if (interstitial.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1014, data, -99999987, -99999985, Void.class);
                    interstitial.mGMAd.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Kind 5 ignores this event, kind 6 sends 60012, and the bridge kinds send 1016.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {
            case 5: {
                break;
            }
            case 6: {
                AdnLog.d("onADLeftApplication");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                GdtFullScreenVideoAd target = loader.fullScreenVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60012, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
            }
            // This break sits outside case 6's block but still ends that case, so case 6 does not
            // fall into case 16.
            break;
            case 16: {
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1016, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }

                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADLeftApplication");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;
                if (interstitial.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1016, data, -99999987, -99999985, Void.class);
                    interstitial.mGMAd.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Splash dismissal: kind 10 sends 60013 to the stored GdtSplashAd, and the default
     * SplashAdBridge sends 1011 to mGMAd.
     */
    @Override
    public void onADDismissed() {
        switch (kind) {
            case 10: {
                AdnLog.d("onADDismissed");
                SplashLoader loader = (SplashLoader) payload;

                GdtSplashAd target = loader.splashAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60013, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADDismissed");
                SplashAdBridge splash = (SplashAdBridge) payload;

                if (splash.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1011, data, -99999987, -99999985, Void.class);
                    splash.mGMAd.apply(data);
                }
            }
            break;
        }
    }

    /**
     * Exposure sends 60009 for loader kinds 5, 6 and 10, and 1008 for kinds 16, 18 and the splash
     * default.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 5: {
                AdnLog.d("onADExposure");
                InterstitialLoader loader = (InterstitialLoader) payload;

                GdtInterstitialAd target = loader.interstitialAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60009, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 6: {
                AdnLog.d("onADExposure");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                GdtFullScreenVideoAd target = loader.fullScreenVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60009, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 10: {
                AdnLog.d("onADExposure");
                SplashLoader loader = (SplashLoader) payload;

                GdtSplashAd target = loader.splashAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60009, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            case 16: {
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1008, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }

                break;
            }
            case 18: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADExposure");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;
                if (interstitial.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1008, data, -99999987, -99999985, Void.class);
                    interstitial.mGMAd.apply(data);
                }
                break;
            }

            // This is the last branch of the switch, so it needs no break.
            default: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADExposure");
                SplashAdBridge splash = (SplashAdBridge) payload;

                if (splash.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1008, data, -99999987, -99999985, Void.class);
                    splash.mGMAd.apply(data);
                }
            }
        }
    }

    /**
     * Kind 5 ignores opening, kind 6 sends 60011, and every other kind uses InterstitialAdBridge
     * and sends 1015.
     */
    @Override
    public void onADOpened() {
        switch (kind) {
            case 5: {
                break;
            }
            case 6: {
                AdnLog.d("onADOpened");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                GdtFullScreenVideoAd target = loader.fullScreenVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60011, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADOpened");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;

                if (interstitial.mGMAd != null) {
                    SparseArray data = new SparseArray();
                    d.t(1015, data, -99999987, -99999985, Void.class);
                    interstitial.mGMAd.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Load success for interstitial and full-screen ads. Loader kinds send their wrapper, and
     * bridge kinds set price data before calling notifyAdSuccess.
     */
    @Override
    public void onADReceive() {
        switch (kind) {
            case 5: {
                AdnLog.d("adn onADReceive");
                InterstitialLoader loader = (InterstitialLoader) payload;

                if (loader.callback != null) {
                    // The wrapper is built once and then reused, so a repeated onADReceive, or a
                    // later onVideoCached, sends the same object under 50005.
                    if (loader.interstitialAd == null) {
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.ad = loader.ad;
                        loader.interstitialAd = interstitialAd;
                    }
                    SparseArray data = new SparseArray();
                    // This message carries 60008 where onVideoCached sends 60003 with the same
                    // wrapper, so a kind 5 consumer can receive both for one ad.
                    data.put(-99999987, 60008);
                    data.put(-99999985, null);
                    data.put(50005, loader.interstitialAd);
                    loader.callback.apply(data);
                }
                break;
            }
            case 6: {
                AdnLog.d("adn onADReceive");
                FullScreenVideoLoader loader = (FullScreenVideoLoader) payload;

                if (loader.callback != null) {
                    if (loader.fullScreenVideoAd == null) {
                        GdtFullScreenVideoAd fullScreenVideoAd = new GdtFullScreenVideoAd();
                        fullScreenVideoAd.ad = loader.ad;
                        loader.fullScreenVideoAd = fullScreenVideoAd;
                    }
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60008);
                    data.put(-99999985, null);
                    data.put(50005, loader.fullScreenVideoAd);
                    loader.callback.apply(data);
                }
                break;

            }

            case 16: {
                FullVideoAdBridge bridge = (FullVideoAdBridge) payload;

                // Guarded by the same flag as onNoAD case 16, so a receive after a failure, or a
                // second receive, reports nothing.
                if (!bridge.loadNotified) {
                    bridge.loadNotified = true;
                    if (bridge.ad != null) {
                        // Client bidding sets a numeric cpm and multi bidding sets a level tag.
                        // With a null ad no price is set, but success is still reported.
                        if (bridge.loader.loaderFunction.isClientBidding()) {
                            int cpm = bridge.ad.getECPM();
                            // A non-positive eCPM becomes 0.0: -1 gives 0.0, and 350 gives 350.0.
                            bridge.setCpm(cpm > 0 ? cpm : 0.0);
                        } else if (bridge.loader.loaderFunction.isMultiBidding()) {
                            bridge.setLevelTag(bridge.ad.getECPMLevel());
                        }
                    }
                    // Reported once, together with the bridge's mGMAd, and only after pricing.
                    bridge.loader.loaderFunction.notifyAdSuccess(bridge, bridge.mGMAd);
                }

                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADReceive");
                InterstitialAdBridge interstitial = (InterstitialAdBridge) payload;

                // Only -1 is replaced by 0.0 here; any other value is passed as read.
                if (interstitial.loaderFunction.isClientBidding()) {
                    interstitial.setCpm(interstitial.ad.getECPM() != -1 ? interstitial.ad.getECPM() : 0.0);
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_clientBidding 插屏 返回的 cpm价格：" + interstitial.ad.getECPM());
                } else if (interstitial.loaderFunction.isMultiBidding()) {
                    interstitial.setLevelTag(interstitial.ad.getECPMLevel());
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_多阶底价 插屏 返回的价格标签：" + interstitial.ad.getECPMLevel());
                }

                // Pattern type 2 maps to image mode 5; any other type maps to 3.
                interstitial.setImageMode(interstitial.ad.getAdPatternType() == 2 ? 5 : 3);
                interstitial.loaderFunction.notifyAdSuccess(interstitial, interstitial.mGMAd);
            }
            break;
        }
    }

    @Override
    public void onADExpose() {
        switch (kind) {
            default: {


            }
            break;
        }
    }

    /**
     * Reward video load. Kind 9 creates the GdtRewardVideoAd wrapper if needed and sends it with
     * 60000; other kinds price and report a RewardVideoAdBridge.
     */
    @Override
    public void onADLoad() {
        switch (kind) {
            case 9: {
                AdnLog.d("adn onADLoad");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                if (loader.callback != null) {
                    if (loader.rewardVideoAd == null) {
                        GdtRewardVideoAd rewardVideoAd = new GdtRewardVideoAd();
                        rewardVideoAd.ad = loader.ad;
                        loader.rewardVideoAd = rewardVideoAd;
                    }
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    data.put(50005, loader.rewardVideoAd);
                    loader.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                // A null ad after load is reported as failure 80001 instead of success.
                if (rewardAd.ad != null) {
                    if (rewardAd.loaderFunction.isClientBidding()) {
                        // An eCPM of -1 becomes 0.0; other values are kept.
                        rewardAd.setCpm(rewardAd.ad.getECPM() != -1 ? rewardAd.ad.getECPM() : 0.0);
                    } else if (rewardAd.loaderFunction.isMultiBidding()) {
                        rewardAd.setLevelTag(rewardAd.ad.getECPMLevel());
                    } else {
                        rewardAd.loaderFunction.isServerBidding();
                    }
                    rewardAd.loaderFunction.notifyAdSuccess(rewardAd, rewardAd.bridge);
                } else {
                    rewardAd.loaderFunction.notifyAdFailed(80001, "load成功但广告为空");
                }
                break;
            }
        }
    }

    /**
     * Splash load carrying an expiry time. Kind 10 passes it on, and the default branch checks it
     * before reporting.
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        switch (kind) {
            case 10: {
                AdnLog.d("onADLoaded expireTimestamp = " + expireTimestamp);
                SplashLoader loader = (SplashLoader) payload;

                if (loader.callback != null) {
                    if (loader.splashAd == null) {
                        GdtSplashAd splashAd = new GdtSplashAd();
                        splashAd.ad = loader.ad;
                        // Unlike the other wrappers, the splash wrapper also keeps a reference
                        // back to its loader.
                        splashAd.loader = loader;
                        loader.splashAd = splashAd;
                    }
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);
                    data.put(50005, loader.splashAd);
                    // expireTimestamp is passed through unchanged under 50012; kind 10 does no
                    // expiry check of its own.
                    data.put(50012, expireTimestamp);
                    loader.callback.apply(data);
                }
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADLoaded");
                // deviation measures the remaining lifetime against SystemClock.elapsedRealtime,
                // so expireTimestamp must be on that clock. For example, an expiry of 105000 at
                // 104500 gives 500 and fails, while 106500 gives 2000 and continues.
                long deviation = expireTimestamp - SystemClock.elapsedRealtime();
                SplashAdBridge splash = (SplashAdBridge) payload;

                // an ad that expires within a second is treated as missing
                if (splash.ad == null || deviation <= 1000) {
                    splash.loaderFunction.notifyAdFailed(80001, "暂无广告");
                    break;
                }

                if (splash.loaderFunction.isClientBidding()) {
                    splash.setCpm(splash.ad.getECPM() != -1 ? splash.ad.getECPM() : 0.0);
                    MediationApiLog.i("TMe", "GdtSplashLoader GDT_clientBidding splash 返回的 cpm价格：" + splash.ad.getECPM());
                } else if (splash.loaderFunction.isMultiBidding()) {
                    splash.setLevelTag(splash.ad.getECPMLevel());
                    MediationApiLog.i("TMe", "GdtSplashLoader GDT_多阶底价 splash 返回的 价格标签：" + splash.ad.getECPMLevel());
                }

                // Success is reported after pricing, so the bridge already carries its cpm or
                // level tag.
                splash.loaderFunction.notifyAdSuccess(splash, splash.mGMAd);
                break;
            }
        }
    }

    /**
     * Kind 10 ignores ticks; other kinds only log them.
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        switch (kind) {
            case 10: {
                break;
            }
            default: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADTick");
            }
        }
    }

    @Override
    public void onADPresent() {
        switch (kind) {
            default: {


            }
        }
    }

    /**
     * Reward video show: kind 9 sends 60002 to the wrapper, and other kinds send 8230 through the
     * bridge.
     */
    @Override
    public void onADShow() {
        switch (kind) {
            case 9: {
                AdnLog.d("adn onADShow");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                GdtRewardVideoAd target = loader.rewardVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60002, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                if (rewardAd.bridge != null) {
                    SparseArray data = new SparseArray();
                    d.t(8230, data, -99999987, -99999985, Void.class);
                    rewardAd.bridge.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Reward video error. Kind 9 sends 60001 with adError wrapped in AdErrorInfo; other kinds call
     * notifyAdFailed, using 80001 and a fixed message when adError is null.
     */
    @Override
    public void onError(AdError adError) {
        switch (kind) {
            case 9: {
                AdnLog.d("adnOnError adError = " + adError);
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                if (adError != null) {
                    rewardAd.loaderFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    rewardAd.loaderFunction.notifyAdFailed(80001, "error is null");
                }
                break;
            }
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (kind) {
            default: {


            }
        }
    }

    @Override
    public void onRenderFail() {
        switch (kind) {
            default: {


            }
        }
    }

    /**
     * Reward grant. Kind 9 adds the raw map under 50010 to a 60007 message; other kinds send 8231
     * with true under 8017, the reward amount and name under 8018 and 8019, and the map under
     * 8020.
     */
    @Override
    public void onReward(Map map) {
        switch (kind) {
            case 9: {
                d.C("adn onReward map = ", map);
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                GdtRewardVideoAd target = loader.rewardVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60007, data, -99999987, -99999985, Void.class);
                    data.put(50010, map);
                    target.callback.apply(data);
                }
                break;
            }
            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                if (rewardAd.bridge != null) {
                    SparseArray data = new SparseArray();
                    d.t(8231, data, -99999987, -99999985, Void.class);
                    data.put(8017, true);
                    // Amount and name are read from rewardAd.adSlot rather than from map.
                    data.put(8018, rewardAd.adSlot.getRewardAmount());
                    data.put(8019, rewardAd.adSlot.getRewardName());
                    data.put(8020, map);
                    rewardAd.bridge.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Video cached: kinds 5 and 9 create their wrapper if needed and send it with 60003. Kinds 6
     * and 18 ignore the event, and the default branch calls notifyAdCache.
     */
    @Override
    public void onVideoCached() {
        switch (kind) {
            case 5: {
                AdnLog.d("adn onVideoCached");
                InterstitialLoader loader = (InterstitialLoader) payload;

                if (loader.callback != null) {
                    if (loader.interstitialAd == null) {
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.ad = loader.ad;
                        loader.interstitialAd = interstitialAd;
                    }
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60003);
                    data.put(-99999985, null);
                    data.put(50005, loader.interstitialAd);
                    loader.callback.apply(data);
                }
                break;
            }
            case 6: {
                break;
            }
            case 9: {
                AdnLog.d("adn onVideoCached");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                if (loader.callback != null) {
                    if (loader.rewardVideoAd == null) {
                        GdtRewardVideoAd rewardVideoAd = new GdtRewardVideoAd();
                        rewardVideoAd.ad = loader.ad;
                        loader.rewardVideoAd = rewardVideoAd;
                    }
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60003);
                    data.put(-99999985, null);
                    data.put(50005, loader.rewardVideoAd);
                    loader.callback.apply(data);
                }
                break;
            }

            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                // Called with -1 and an empty message. The default branch then falls through to
                // case 18's break, which ends the switch.
                rewardAd.loaderFunction.notifyAdCache(rewardAd.bridge, -1, "");
            }

            case 18:
                break;
        }
    }

    /**
     * Video complete: kind 9 sends 60005 to the wrapper, and other kinds send 8118 through the
     * bridge.
     */
    @Override
    public void onVideoComplete() {
        switch (kind) {
            case 9: {
                AdnLog.d("adn onVideoComplete");
                RewardVideoLoader loader = (RewardVideoLoader) payload;

                GdtRewardVideoAd target = loader.rewardVideoAd;
                if (target != null && target.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60005, data, -99999987, -99999985, Void.class);
                    target.callback.apply(data);
                }
                break;
            }

            default: {
                RewardVideoAdBridge rewardAd = (RewardVideoAdBridge) payload;

                if (rewardAd.bridge != null) {
                    SparseArray data = new SparseArray();
                    d.t(8118, data, -99999987, -99999985, Void.class);
                    rewardAd.bridge.apply(data);
                }
                break;
            }
        }
    }

    /**
     * Ignores kind. payload must be an AdapterConfiguration, and the button index goes under 8095
     * with 8212 to the init callback, but only when both initConfig and its callback exist.
     */
    @Override
    public void onButtonClick(int which) {
        AdapterConfiguration configuration = (AdapterConfiguration) payload;
        if (configuration.initConfig != null && configuration.initConfig.getInitCallback() != null) {
            SparseArray data = new SparseArray();
            d.t(8212, data, -99999987, -99999985, Void.class);
            data.put(8095, which);
            configuration.initConfig.getInitCallback().apply(data);
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            default: {

            }
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
        switch (kind) {
            default: {


            }
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
        switch (kind) {
            default: {


            }
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
        switch (kind) {
            default: {


            }
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
        switch (kind) {
            default: {


            }
        }
    }

    /**
     * Express video start: kind 7 ignores it, kind 13 notifies ExpressAdBridge, and every other
     * kind notifies DrawExpressAdBridge.
     */
    @Override
    public void onVideoStart(NativeExpressADView view) {
        switch (kind) {
            case 7: {
                break;
            }
            case 13: {
                ExpressAdBridge expressAd = (ExpressAdBridge) payload;
                expressAd.notifyOnVideoStart();
                break;
            }
            default: {
                DrawExpressAdBridge drawAd = (DrawExpressAdBridge) payload;
                drawAd.notifyOnVideoStart();
                break;
            }
        }
    }

    /**
     * Pause follows the same split as start: nothing for kind 7, ExpressAdBridge for 13, and
     * DrawExpressAdBridge otherwise.
     */
    @Override
    public void onVideoPause(NativeExpressADView view) {
        switch (kind) {
            case 7: {
                break;
            }
            case 13: {
                ExpressAdBridge expressAd = (ExpressAdBridge) payload;
                expressAd.notifyOnVideoPause();
                break;
            }
            default: {
                DrawExpressAdBridge drawAd = (DrawExpressAdBridge) payload;
                drawAd.notifyOnVideoPause();
                break;
            }
        }
    }

    /**
     * Kind 7 sends 60005 to the NativeExpressLoader callback; kind 13 and the default branch
     * forward to the express or draw bridge.
     */
    @Override
    public void onVideoComplete(NativeExpressADView view) {
        switch (kind) {
            case 7: {
                AdnLog.d("onVideoComplete nativeExpressADView = " + view);
                NativeExpressLoader loader = (NativeExpressLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    d.t(60005, data, -99999987, -99999985, Void.class);
                    loader.callback.apply(data);
                }
                break;
            }
            case 13: {
                ExpressAdBridge expressAd = (ExpressAdBridge) payload;
                expressAd.notifyOnVideoComplete();
                break;
            }
            default: {
                DrawExpressAdBridge drawAd = (DrawExpressAdBridge) payload;
                drawAd.notifyOnVideoComplete();
                break;
            }
        }


    }

    /**
     * Kind 7 sends 60010 with the error wrapped in AdErrorInfo. The express and draw bridges get
     * the code and message, or 80004 with a fixed message when adError is null.
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        switch (kind) {
            case 7: {
                AdnLog.d("onVideoError nativeExpressADView = " + view + " adError = " + adError);
                NativeExpressLoader loader = (NativeExpressLoader) payload;

                if (loader.callback != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60010);
                    // This branch stores Void.class under -99999985, where the load paths store
                    // null.
                    data.put(-99999985, Void.class);
                    data.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(data);
                }
                break;

            }
            case 13: {
                ExpressAdBridge expressAd = (ExpressAdBridge) payload;
                if (adError != null)
                    expressAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                else
                    expressAd.notifyOnVideoError(80004, "aderror is null");
                break;
            }
            default: {
                DrawExpressAdBridge drawAd = (DrawExpressAdBridge) payload;
                if (adError != null)
                    drawAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                else
                    drawAd.notifyOnVideoError(80004, "aderror is null");
                break;
            }
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
        switch (kind) {
            case 7: {

            }
            default: {


            }
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
        switch (kind) {
            default: {


            }
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            default: {


            }
        }
    }

    /**
     * Releases the ReleaseSignal held in payload; every kind takes the default branch.
     */
    public void release() {
        switch (kind) {
            default: {
                ReleaseSignal signal = (ReleaseSignal) payload;


                // Waiters and the released flag both use signal.lock, so the check and the set
                // cannot interleave with another release call.
                synchronized (signal.lock) {
                    // The flag makes release one-shot: a second call finds it true and neither
                    // wakes waiters nor calls onReleased again.
                    if (!signal.released) {
                        signal.released = true;
                        // notifyAll needs the monitor of signal.lock, which the synchronized block
                        // holds. onReleased then also runs while that lock is held.
                        signal.lock.notifyAll();
                        signal.onReleased();
                    }
                }
            }
            break;

        }
    }

    /**
     * Sends the ServiceRequest in payload to the remote service in one binder transaction, then
     * completes result with null once transact returns.
     */
    @Override
    public void accept(Object request, Object completion) {
        try {
            // request must be a ServiceClient and completion a ResultSource; a wrong type throws
            // ClassCastException, which the catch rethrows unchanged.
            ServiceClient client = (ServiceClient) request;
            ResultSource result = (ResultSource) completion;

            ServiceStub stub = client.getService();
            ServiceRequest serviceRequest = (ServiceRequest) payload;
            Parcel parcel = Parcel.obtain();

            // The interface token is written first so the receiving stub can check it against its
            // descriptor before reading the body.
            parcel.writeInterfaceToken(stub.descriptor);
            // The leading 0 or 1 tells the reader whether a ServiceRequest follows, so a null
            // payload is sent as a bare 0.
            if (serviceRequest == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                serviceRequest.writeToParcel(parcel, 0);
            }

            // one-way call, no reply parcel
            try {
                // FLAG_ONEWAY makes this a one-way call. That is why the reply parcel can be null and
                // nothing is read back.
                stub.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }

            // Set only after transact returns; a failure skips this and propagates instead.
            result.setResult(null);
        } catch (Throwable e) {
            // rethrow never returns, and the throw keyword only satisfies the compiler. Checked
            // exceptions such as RemoteException leave without being declared or wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Checks a product query list before storing it in payload. The list must be non-empty and,
     * ignoring play_pass_subs entries, hold at most one product type.
     */
    public void setProducts(ArrayList list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            HashSet productTypes = new HashSet();

            for (Object item : list) {
                ProductQuery product = (ProductQuery) item;
                // play_pass_subs is left out of the type check, so inapp, inapp, play_pass_subs
                // passes and inapp, subs throws. A list made only of play_pass_subs leaves the set
                // empty and passes.
                if (!"play_pass_subs".equals(product.productType)) {
                    productTypes.add(product.productType);
                }
            }

            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
                // Only a list that passed both checks replaces payload; a throw leaves payload as
                // it was.
                payload = com.google.android.gms.internal.play_billing.v.k(list);
            }
        }
    }

    /**
     * Creates instances on request. Kind 25 calls a no-arg Constructor, and every other kind
     * builds an empty EnumSet from the Type held in payload.
     */
    @Override
    public Object construct() {
        switch (kind) {
            case 25: {
                Constructor<?> constructor = (Constructor<?>) payload;
                try {
                    // Exceptions thrown inside the constructor are rethrown with the target
                    // exception as cause, so the real error is reported rather than the reflection
                    // wrapper.
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }

            default: {
                Type type = (Type) payload;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                // For EnumSet<Color> the first type argument is Color.class, and the result is an
                // empty EnumSet of Color. A raw EnumSet or EnumSet<?> has no Class argument and
                // throws JsonIOException, and a Class that is not an enum makes EnumSet.noneOf
                // throw ClassCastException.
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    private void onExpressVideoInit(NativeExpressADView view) {}

    private void onExpressVideoLoading(NativeExpressADView view) {}

    private void onExpressVideoPageOpen(NativeExpressADView view) {}

    private void onExpressVideoPageClose(NativeExpressADView view) {}

    private void onExpressVideoCached(NativeExpressADView view) {}

    private void onExpressVideoStart(NativeExpressADView view) {}

    private void onExpressVideoPause(NativeExpressADView view) {}

    private void onNativeVideoInit(NativeExpressADView view) {}

    private void onNativeVideoLoading(NativeExpressADView view) {}

    private void onNativeVideoPageOpen(NativeExpressADView view) {}

    private void onNativeVideoPageClose(NativeExpressADView view) {}

    private void onExpressVideoReady(NativeExpressADView view, long duration) {}

    private void onNativeVideoReady(NativeExpressADView view, long duration) {}

    private void onDrawVideoReady(NativeExpressADView view, long duration) {}

    private void onNativeVideoCached(NativeExpressADView view) {}

    private void onRewardAdExpose() {}

    private void onRewardVideoAdExpose() {}

    private void onSplashPresent() {}

    private void onSplashAdPresent() {}

    private void onInterstitialLeftApplication() {}

    private void onInterstitialOpened() {}

    private void onSplashTick(long millisUntilFinished) {}

    private void onFullScreenVideoCached() {}

    private void onInterstitialAdVideoCached() {}

    private void onInterstitialRenderFail() {}

    private void onInterstitialRenderSuccess() {}

    private void onFullScreenRenderFail() {}

    private void onFullScreenRenderSuccess() {}

    private void onInterstitialBridgeRenderFail() {}

    private void onInterstitialBridgeRenderSuccess() {}

    private void onInterstitialAdRenderFail() {}

    private void onInterstitialAdRenderSuccess() {}

    private void onDialogShow() {}

    private void onDrawVideoInit(NativeExpressADView view) {}

    private void onDrawVideoLoading(NativeExpressADView view) {}

    private void onDrawVideoPageOpen(NativeExpressADView view) {}

    private void onDialogCancel() {}

    private void onDrawVideoPageClose(NativeExpressADView view) {}

    private void onDrawVideoCached(NativeExpressADView view) {}

    public static volatile AdEventBridge instance;
    public static volatile Object sharedState;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is, and the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
