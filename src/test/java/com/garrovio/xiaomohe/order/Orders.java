package com.garrovio.xiaomohe.order;

import com.garrovio.xiaomohe.AppRun;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** Sets up what a test's screen starts from, through the backend's own endpoints as the logged-in user. */
public final class Orders {
    private Orders() {}

    /** POSTs {@code json} (GET when null) to the backend as the cached user and returns "data". */
    public static JsonObject api(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRun.backend() + "/api/" + path).openConnection();
            c.setRequestProperty("X-Xchmall-Token", CacheUtil.INSTANCE.getUser().getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
            }
            JsonObject res = JsonParser.parseString(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            assertEquals(res.toString(), 200, res.get("code").getAsInt());
            return res.has("data") && res.get("data").isJsonObject() ? res.getAsJsonObject("data") : res;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int address(String name, boolean isDefault) {
        return api("address/save", "{\"name\":\"" + name + "\",\"province\":\"广东省\",\"city\":\"深圳市\",\"county\":\"南山区\","
                + "\"addressDetail\":\"科技园1号\",\"tel\":\"13800138000\",\"isDefault\":" + isDefault + ",\"id\":0}").get("id").getAsInt();
    }

    /** An unpaid order of one piece of goods 1 (product 101, 199.00) to a new default address. */
    public static int order() {
        return api("order/submit", "{\"goods\":[{\"goodsId\":1,\"productId\":101,\"number\":1,\"type\":1}],\"addressId\":"
                + address("收货人", true) + ",\"message\":\"\"}").get("orderId").getAsInt();
    }

    /** Puts one piece of each product of goods 1 in the cart and returns the cart ids, as the cart's "去付款" sends them. */
    public static java.util.ArrayList<Integer> cart(int... products) {
        for (int p : products) api("cart/add", "{\"goodsId\":1,\"productId\":" + p + ",\"number\":1,\"type\":1}");
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : api("cart", null).getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("cartList"))
            ids.add(e.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    /** Row {@code pos} of the RecyclerView {@code id} under {@code root}, once the list shows it. */
    public static android.view.View row(android.view.View root, int id, int pos) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(id);
        AppRun.waitUntil(() -> {
            list.scrollToPosition(pos);
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row {@code pos} (or its child view {@code child}) of a BaseQuickAdapter list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void tap(android.view.View root, int id, int pos, int child) {
        android.view.View list = root.findViewById(id);
        com.chad.library.adapter.base.BaseQuickAdapter a = (com.chad.library.adapter.base.BaseQuickAdapter) (list instanceof com.yanzhenjie.recyclerview.SwipeRecyclerView
                ? ((com.yanzhenjie.recyclerview.SwipeRecyclerView) list).getOriginAdapter() : ((androidx.recyclerview.widget.RecyclerView) list).getAdapter());
        AppRun.waitUntil(() -> a.getData().size() > pos);
        android.view.View item = row(root, id, pos + a.getHeaderLayoutCount());
        if (item.findViewById(com.garrovio.xiaomohe.R.id.swipe_content) != null) item = ((android.view.ViewGroup) item.findViewById(com.garrovio.xiaomohe.R.id.swipe_content)).getChildAt(0);
        pause();
        (child == 0 ? item : item.findViewById(child)).performClick();
        AppRun.waitUntil(() -> true);
    }

    /** Waits out navigateAction's 500 ms guard against a second navigation. */
    public static void pause() {
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }

    /** Starts the app; navigateAction's guard time, kept from an earlier test, is cleared first. */
    public static com.garrovio.xiaomohe.ui.activity.main.MainActivity main() {
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0);
        return AppRun.main();
    }

    /** Observers left by earlier tests' screens (their activities are never destroyed) would take navigateAction's guard first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dropOtherObservers(androidx.lifecycle.LiveData data, Object owner) throws Exception {
        java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        java.util.List<androidx.lifecycle.Observer> stale = new java.util.ArrayList<>();
        for (Object e : (Iterable) observers.get(data)) {
            Object wrapper = ((java.util.Map.Entry) e).getValue();
            java.lang.reflect.Field mOwner = wrapper.getClass().getDeclaredField("mOwner");
            mOwner.setAccessible(true);
            if (mOwner.get(wrapper) != owner) stale.add((androidx.lifecycle.Observer) ((java.util.Map.Entry) e).getKey());
        }
        for (androidx.lifecycle.Observer o : stale) data.removeObserver(o);
    }

    /** Logs in; the login screen's countdown started on opening (before any code was sent) is let fail once, which stops it. */
    public static void login(com.garrovio.xiaomohe.ui.activity.main.MainActivity main, String mobile) throws Exception {
        dropOtherObservers(me.hgj.jetpackmvvm.demo.app.ext.AppExtKt.isRegisterLiveData(), AppRun.current(main));
        AppRun.login(main, mobile);
        try {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        } catch (IllegalStateException stray) {
            // LoginFragment's 60 s countdown outlives its view
        }
    }

    /** The view under {@code root} whose data-bound click is callback {@code id} (layout tag binding_N has callback N here). */
    public static android.view.View bound(android.view.View root, int id) throws ReflectiveOperationException {
        android.view.View.OnClickListener l = org.robolectric.Shadows.shadowOf(root).getOnClickListener();
        if (l instanceof com.garrovio.xiaomohe.generated.callback.OnClickListener) {
            java.lang.reflect.Field source = l.getClass().getDeclaredField("mSourceId");
            source.setAccessible(true);
            if (source.getInt(l) == id) return root;
        }
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = bound(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits until the shown fragment is a {@code type}; on a time-out tells what shows instead. */
    public static androidx.fragment.app.Fragment screen(com.garrovio.xiaomohe.ui.activity.main.MainActivity main, Class<?> type) {
        try {
            AppRun.waitUntil(() -> type.isInstance(AppRun.current(main)));
        } catch (AssertionError e) {
            throw new AssertionError("showing " + AppRun.current(main) + ", last toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return AppRun.current(main);
    }

    /** Clicks {@code id} after the navigation guard, then waits until the shown fragment is a {@code type}. */
    public static androidx.fragment.app.Fragment go(com.garrovio.xiaomohe.ui.activity.main.MainActivity main, android.view.View root, int id, Class<?> type) {
        pause();
        AppRun.click(root, id);
        return screen(main, type);
    }

    /** The view of the shown dialog tagged "" in {@code fm}. */
    public static android.view.View dialog(androidx.fragment.app.FragmentManager fm) {
        AppRun.waitUntil(() -> fm.findFragmentByTag("") instanceof androidx.fragment.app.DialogFragment && fm.findFragmentByTag("").getView() != null);
        return fm.findFragmentByTag("").requireView();
    }

    /** The mine tab's view, the tab selected. */
    public static android.view.View mine(com.garrovio.xiaomohe.ui.activity.main.MainActivity main) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) AppRun.current(main).requireView().findViewById(com.garrovio.xiaomohe.R.id.mainBottom))
                .setSelectedItemId(com.garrovio.xiaomohe.R.id.menu_me);
        androidx.fragment.app.Fragment[] mine = new androidx.fragment.app.Fragment[1];
        AppRun.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : AppRun.current(main).getChildFragmentManager().getFragments())
                if (f instanceof com.garrovio.xiaomohe.ui.fragment.my.MineFragment && f.getView() != null) mine[0] = f;
            return mine[0] != null;
        });
        return mine[0].requireView();
    }

    /** Opens the order centre from the mine tab's "all orders" shortcut, then order {@code orderId}'s details as a row tap does. */
    public static android.view.View details(com.garrovio.xiaomohe.ui.activity.main.MainActivity main, int orderId) throws ReflectiveOperationException {
        if (!(AppRun.current(main) instanceof com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterFragment)) {
            pause();
            bound(mine(main), 7).performClick();
            screen(main, com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterFragment.class);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        pause();
        AppRun.nav(main).navigate(com.garrovio.xiaomohe.R.id.ordercenter_to_OrderDetails, bundle);
        screen(main, com.garrovio.xiaomohe.ui.fragment.goods_order.OrderDetailsFragment.class);
        android.view.View v = AppRun.current(main).requireView();
        String sn = api("order/detail?orderId=" + orderId, null).getAsJsonObject("orderInfo").get("orderSn").getAsString();
        AppRun.waitUntil(() -> text(v, com.garrovio.xiaomohe.R.id.tvOrderId).contains(sn));
        return v;
    }

    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** An order paid, shipped and received. */
    public static int received() {
        int o = order();
        server.BackendServer.markPaid(o);
        server.BackendServer.markShipped(o);
        api("order/confirm", "{\"orderId\":" + o + "}");
        return o;
    }

    public static JsonObject orderInfo(int orderId) {
        return api("order/detail?orderId=" + orderId, null).getAsJsonObject("orderInfo");
    }
}
