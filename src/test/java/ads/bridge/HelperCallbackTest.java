/*
 * Covers the bridge's roles outside ad events, each chosen by what it is constructed with: closing
 * ad screens, finishing or relaunching a landing page, waking waiters on release, sending a
 * billing request over a binder, checking product lists, reading prices from JSON, and building
 * objects and Gson trees. Each test sets up real activities, threads or binders under Robolectric
 * and then asserts on what the bridge leaves behind: results, started intents, thread states,
 * received parcels or returned objects. The static dialog slot on TTNativePageActivity is shared
 * across tests and cleared after each one.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import adshow.AdShowController;
import adshow.AdShowSession;

import billing.PricingEntry;
import billing.ProductQuery;

import billingrequest.ServiceRequest;

import billingservice.ServiceClient;
import billingservice.ServiceStub;

import com.byazt.ch.s_2;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import gsonbind.TreeAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sync.ReleaseSignal;

import tasks.ResultSource;

/**
 * Screens, landing page, release, the billing service call and product lists, Gson.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperCallbackTest {
    @After
    public void clearDialog() {
        // Clearing the static slot keeps one test's dialog from leaking into the next.
        TTNativePageActivity.P = null;
    }

    @Test
    public void closingTheAdScreenReportsAndFinishes() {
        // setup takes the activity through create, start and resume, so the finishing flag checked
        // later is real.
        AdShowSession session = Robolectric.buildActivity(AdShowSession.class).setup().get();
        // One close call must log, set an OK result carrying the event name and finish the
        // activity.
        new AdEventBridge(0, session).onClose();
        // The first message under the session's tag must be onAdClosed.
        assertEquals("onAdClosed", ShadowLog.getLogsForTag(session.tag).get(0).msg);
        assertEquals(Activity.RESULT_OK, shadowOf(session).getResultCode());
        assertEquals("onAdClosed", shadowOf(session).getResultIntent().getStringExtra("event"));
        assertTrue(session.isFinishing());

        AdShowController controller = Robolectric.buildActivity(AdShowController.class).setup().get();
        // Only finishing is checked for the controller.
        new AdEventBridge(28, controller).onClose();
        assertTrue(controller.isFinishing());
    }

    /**
     * Builds a landing page with the given replace flag and a fixed url, then sets nk_2 to the
     * given JSON.
     */
    TTNativePageActivity page(boolean replaceDialog, String meta) throws Exception {
        Intent intent = new Intent().putExtra("is_replace_dialog", replaceDialog).putExtra("url", "https://ad.test/");
        TTNativePageActivity page = Robolectric.buildActivity(TTNativePageActivity.class, intent).setup().get();
        page.nk_2 = new JSONObject(meta);
        return page;
    }

    @Test
    public void landingPageReplacesTheDialogOrRelaunches() throws Exception {
        s_2 dialog = new s_2();
        // The page finds the dialog through this static WeakReference.
        TTNativePageActivity.P = new WeakReference(dialog);
        TTNativePageActivity page = page(true, "{\"download_link\":\"market://app\"}");
        // With a dialog present and the replace flag set, the page gives the download link to the
        // dialog instead of starting an activity.
        new AdEventBridge(0, page).v(0);
        assertEquals(false, dialog.shown);
        assertEquals("market://app", dialog.link);
        // The dialog stays unshown; it keeps the link but does not display it.
        assertEquals(false, dialog.linkShown);
        // The static slot is cleared once the dialog has been used.
        assertNull(TTNativePageActivity.P);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());

        // Without the flag, a video landing page relaunches as TTVideoWebPageActivity with the
        // same url.
        page = page(false, "{\"video\":true,\"video_landing_page\":true}");
        new AdEventBridge(0, page).v(0);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(TTVideoWebPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://ad.test/", started.getStringExtra("url"));
        assertTrue(page.isFinishing());

        // Video without video_landing_page falls back to TTWebPageActivity, and the replace flag
        // is passed along.
        page = page(true, "{\"video\":true}");
        new AdEventBridge(0, page).v(0);
        started = shadowOf(page).getNextStartedActivity();
        assertEquals(TTWebPageActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_replace_dialog", false));
    }

    @Test
    public void landingPageFinishesWhenTheLaunchThrowsAndStaysWithoutIntent() throws Exception {
        TTNativePageActivity page = page(false, "{}");
        // Clearing c makes the launch throw, and the page must still finish.
        page.c = null;
        new AdEventBridge(0, page).v(0);
        assertTrue(page.isFinishing());

        page = page(false, "{}");
        // With no intent at all the page does nothing, so it stays open.
        page.setIntent(null);
        new AdEventBridge(0, page).v(0);
        assertFalse(page.isFinishing());
    }

    @Test
    public void releaseWakesWaitersOnce() throws Exception {
        AdEventBridge bridge = new AdEventBridge();
        // A bridge built with no arguments carries a fresh ReleaseSignal as its payload.
        ReleaseSignal signal = (ReleaseSignal) bridge.payload;
        Thread waiter = new Thread(() -> {
            synchronized (signal.lock) {
                // The loop guards against spurious wakeups; only the released flag ends it.
                while (!signal.released) {
                    try {
                        signal.lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        waiter.start();
        // Polls until the waiter is parked in wait, so release has to notify it rather than being
        // seen on entry.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        // For the waiter to leave, release must set released and notify while holding the lock.
        bridge.release();
        // The bounded join turns a missed notify into a live thread instead of a hung test.
        waiter.join(5000);
        assertFalse(waiter.isAlive());

        int[] calls = new int[1];
        // The subclass counts hook calls to show that a second release does nothing.
        bridge = new AdEventBridge(2, new ReleaseSignal() {
            @Override
            public void onReleased() {
                calls[0]++;
            }
        });
        bridge.release();
        bridge.release();
        assertEquals(1, calls[0]);
    }

    /**
     * A fake service that checks the interface token and records the code, flags, first int and
     * the bundle's sku, in that order.
     */
    static class ServiceBinder extends Binder {
        final ArrayList<Object> received = new ArrayList<>();
        RemoteException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When failure is set, the transaction throws before reading anything.
            if (failure != null) {
                throw failure;
            }
            // enforceInterface throws a SecurityException if the request was written under another
            // descriptor.
            data.enforceInterface("billing.IService");
            received.add(code);
            received.add(flags);
            received.add(data.readInt());
            // Only a request that has data after the int holds a bundle; a null request stops
            // here.
            if (data.dataAvail() > 0) {
                received.add(data.readBundle().getString("sku"));
            }
            return true;
        }
    }

    @Test
    public void serviceCallSendsTheRequestOneWay() throws Exception {
        ServiceBinder service = new ServiceBinder();
        ServiceClient client = new ServiceClient();
        client.service = new ServiceStub();
        client.service.remote = service;
        client.service.descriptor = "billing.IService";
        ServiceRequest request = new ServiceRequest();
        request.extras.putString("sku", "gold");
        ResultSource result = new ResultSource();
        // With a request, accept writes it as a one-way call and completes the result with null.
        new AdEventBridge(0, request).accept(client, result);
        // A null request still makes the call, writing 0 and no bundle.
        new AdEventBridge(0, null).accept(client, new ResultSource());
        // Traced: the first call gives code 1, flags 1 (IBinder.FLAG_ONEWAY), int 1 because a
        // request follows, then sku gold; the second call gives 1, 1, 0.
        assertEquals(Arrays.asList(1, 1, 1, "gold", 1, 1, 0), service.received);
        assertTrue(result.isDone());
        assertNull(result.get());

        // Once the binder throws, the same exception must reach the caller and the result must
        // stay incomplete.
        service.failure = new RemoteException("gone");
        ResultSource failed = new ResultSource();
        RemoteException thrown = assertThrows(RemoteException.class,
                () -> new AdEventBridge(0, request).accept(client, failed));
        assertSame(service.failure, thrown);
        assertFalse(failed.isDone());
    }

    static ProductQuery product(String type) {
        ProductQuery product = new ProductQuery();
        product.productType = type;
        return product;
    }

    @Test
    public void productListMustShareOneType() {
        AdEventBridge bridge = new AdEventBridge(0);
        // An empty list is rejected first, with its own message.
        assertEquals("Product list cannot be empty.",
                assertThrows(IllegalArgumentException.class, () -> bridge.setProducts(new ArrayList())).getMessage());
        // Mixing inapp with subs is rejected.
        assertEquals("All products should be of the same product type.",
                assertThrows(IllegalArgumentException.class,
                        () -> bridge.setProducts(new ArrayList(Arrays.asList(product("inapp"), product("subs")))))
                        .getMessage());

        // inapp and play_pass_subs are accepted together, so the check lets that pair through.
        ArrayList list = new ArrayList(Arrays.asList(product("inapp"), product("play_pass_subs"), product("inapp")));
        bridge.setProducts(list);
        assertEquals(list, bridge.payload);
        // The stored list equals the input but is a separate, unmodifiable object, so later
        // changes to list do not reach it.
        assertNotSame(list, bridge.payload);
        assertThrows(UnsupportedOperationException.class, () -> ((List) bridge.payload).add(product("inapp")));
    }

    @Test
    public void pricingListReadsEveryObject() throws Exception {
        // Entries that are not objects, like 7, are skipped, so three entries give two prices.
        AdEventBridge bridge = new AdEventBridge(new JSONArray("[{\"formattedPrice\":\"$1.99\","
                + "\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\"}, 7, {\"formattedPrice\":\"€2\"}]"));
        // A bridge built from a JSONArray gets kind 23.
        assertEquals(23, bridge.kind);
        List prices = (List) bridge.payload;
        assertEquals(2, prices.size());
        PricingEntry first = (PricingEntry) prices.get(0);
        assertEquals("$1.99", first.formattedPrice);
        assertEquals(1990000L, first.priceAmountMicros);
        assertEquals("USD", first.priceCurrencyCode);
        // The second object lacks the other fields; only its formatted price is checked.
        assertEquals("€2", ((PricingEntry) prices.get(1)).formattedPrice);
        // A null array gives an empty list rather than null.
        assertTrue(((List) new AdEventBridge((JSONArray) null).payload).isEmpty());
    }

    public static class Made {
    }

    /**
     * Its constructor throws, so the way construct wraps a failure can be checked.
     */
    public static class Broken {
        public Broken() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void constructMakesInstancesAndEnumSets() throws Exception {
        assertTrue(new AdEventBridge(25, Made.class.getConstructor()).construct() instanceof Made);
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> new AdEventBridge(25, Broken.class.getConstructor()).construct());
        // The reflective failure comes back as a RuntimeException whose cause is the constructor's
        // own exception.
        assertEquals("no", failure.getCause().getMessage());

        // A parameterized EnumSet type yields an empty set of that enum that can still be added
        // to.
        EnumSet set = (EnumSet) new AdEventBridge(0, new TypeToken<EnumSet<Thread.State>>() {
        }.getType()).construct();
        assertTrue(set.isEmpty());
        set.add(Thread.State.NEW);
        // Raw EnumSet and EnumSet<?> name no element type, so construct throws JsonIOException.
        assertThrows(JsonIOException.class, () -> new AdEventBridge(0, EnumSet.class).construct());
        assertThrows(JsonIOException.class, () -> new AdEventBridge(0, new TypeToken<EnumSet<?>>() {
        }.getType()).construct());
    }

    static class Node {
        String name;
        Node child;
    }

    @Test
    public void treeAdapterHandsTheBridgeAsContext() {
        TreeAdapter adapter = new TreeAdapter();
        adapter.type = Node.class;
        // The serializer checks that the context is the bridge and uses it for the child, which
        // goes back through gson and so through this adapter.
        adapter.serializer = (JsonSerializer<Node>) (src, type, context) -> {
            assertTrue(context instanceof AdEventBridge);
            JsonObject json = new JsonObject();
            json.addProperty("n", src.name);
            if (src.child != null) {
                json.add("c", context.serialize(src.child));
            }
            return json;
        };
        adapter.deserializer = (JsonDeserializer<Node>) (json, type, context) -> {
            Node node = new Node();
            node.name = json.getAsJsonObject().get("n").getAsString();
            // The leaf has no c, and the test expects a null child to come back from this.
            node.child = context.deserialize(json.getAsJsonObject().get("c"), Node.class);
            return node;
        };
        Gson gson = new GsonBuilder().registerTypeAdapter(Node.class, adapter).create();
        // gson is set after create because the adapter has to exist before the builder registers
        // it.
        adapter.gson = gson;

        Node root = new Node();
        root.name = "root";
        root.child = new Node();
        root.child.name = "leaf";
        String json = gson.toJson(root);
        // The leaf has no c, because the serializer skips a null child.
        assertEquals("{\"n\":\"root\",\"c\":{\"n\":\"leaf\"}}", json);
        Node back = gson.fromJson(json, Node.class);
        assertEquals("leaf", back.child.name);
        // The round trip rebuilds both levels and stops at the missing grandchild.
        assertNull(back.child.child);
    }
}
