/*
 * Checks the app's web pages under Robolectric: the web view fragment reached through navigation,
 * the standalone web activity, and the JavaScript bridge that the page receives. The shared
 * helpers find the WebView inside R.id.linearLayout and open the merchant-join page after a login.
 * The assertions read the last loaded URL, the chrome client and the "android" interface back from
 * Robolectric's WebView shadow. Bridge methods are called from a separate thread, and their
 * effects are observed by waiting for the screens they navigate to.
 */
package com.garrovio.xiaomohe.entry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.utils.AndroidBug5497Workaround;
import com.garrovio.xiaomohe.ui.activity.WebViewActivity;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.WebViewFragment;
import com.garrovio.xiaomohe.ui.fragment.search.SearchedFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Web pages: the in-app web screen (with the user's token), the plain web activity, and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    static WebView web(View root) {
        ViewGroup parent = root.findViewById(R.id.linearLayout);
        // Only the direct children of R.id.linearLayout are scanned, so a WebView nested deeper is
        // not found and the helper throws an AssertionError.
        for (int i = 0; i < parent.getChildCount(); i++) if (parent.getChildAt(i) instanceof WebView) return (WebView) parent.getChildAt(i);
        throw new AssertionError("no web view");
    }

    /** Logs in and opens the "merchant join" page as the mine tab's tool does. */
    static View merchantJoin(MainActivity main, String mobile) throws Exception {
        login(main, mobile);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("url", "http://h5.store.example/#/business_write");
        bundle.putString("title", "商家入驻");
        pause();
        AppRun.nav(main).navigate(R.id.action_to_webview, bundle);
        screen(main, WebViewFragment.class);
        return AppRun.current(main).requireView();
    }

    @Test
    public void mineMerchantJoinLoadsThePageWithTheUsersToken() throws Exception {
        MainActivity main = main();
        View v = merchantJoin(main, "13860000001");
        assertEquals("商家入驻", text(v, R.id.tv_title));
        // The expected URL is the given link with "?token=" and the cached user's token appended,
        // so this holds only after the login has stored a user.
        assertEquals("http://h5.store.example/#/business_write?token=" + CacheUtil.INSTANCE.getUser().getToken(), shadowOf(web(v)).getLastLoadedUrl());
    }

    @Test
    public void webActivityLoadsTheLinkAsGivenAndTakesThePageTitleWhenNoneIsGiven() throws Exception {
        Intent intent = new Intent().putExtra("url", "http://h5.store.example/#/permit-cbox").putExtra("title", "用户协议");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("http://h5.store.example/#/permit-cbox", shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl());
        // This activity gets no "title" extra, so its title bar is filled only once the page
        // reports a title.
        WebViewActivity untitled = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", "http://h5.store.example/#/x")).setup().get();
        WebView w = web(untitled.getWindow().getDecorView());
        // Invokes the chrome client's onReceivedTitle by hand, as a loaded page would, and expects
        // that text in tv_title.
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, "页面标题");
        assertEquals("页面标题", text(untitled.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void aLaterMainScreensWebPageResizesItsOwnWindow() throws Exception {
        merchantJoin(main(), "13860000013");
        MainActivity later = main();                                   // the first main screen is destroyed
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("url", "http://h5.store.example/#/cubeIntroduce");
        pause();
        AppRun.nav(later).navigate(R.id.action_to_webview, bundle);
        screen(later, WebViewFragment.class);
        // Reads two private fields of AndroidBug5497Workaround by reflection: the static
        // "workaround" instance and that instance's mChildOfContent view.
        java.lang.reflect.Field instance = AndroidBug5497Workaround.class.getDeclaredField("workaround"), child = AndroidBug5497Workaround.class.getDeclaredField("mChildOfContent");
        instance.setAccessible(true);
        child.setAccessible(true);
        // get(null) works because "workaround" is static. The assertion requires the tracked view
        // to sit in the later activity's window, so opening the second web page must rebind that
        // static instead of keeping the destroyed screen's view.
        assertSame(later.getWindow().getDecorView(), ((View) child.get(instance.get(null))).getRootView());
    }

    /** Calls the bridge as the page's script does, on the web view's own thread. */
    private static void js(Object bridge, String method, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        // Every parameter type is taken as int, so only bridge methods whose arguments are all int
        // can be found, such as openGoodsDetail with one argument or a method with none.
        for (int i = 0; i < args.length; i++) types[i] = int.class;
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
        // Fails unless the method carries @JavascriptInterface, since without it a page script
        // could not reach the method.
        assertNotNull(m.getAnnotation(android.webkit.JavascriptInterface.class));
        pause();
        // The method runs on a new thread that is then joined, so the bridge is invoked off the
        // main looper, as a page's script call would be. Reflective failures are wrapped inside
        // that thread.
        Thread t = new Thread(() -> { try { m.invoke(bridge, args); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } });
        t.start();
        t.join();
    }

    @Test
    public void jsBridgeOpensAllGoodsGoodsDetailsAndLogsOutToMain() throws Exception {
        MainActivity main = main();
        View v = merchantJoin(main, "13860000002");
        Object bridge = shadowOf(web(v)).getJavascriptInterface("android");
        // openAllGoods is expected to open the search results with both keyword and titleName set
        // to "断码清仓".
        js(bridge, "openAllGoods");
        screen(main, SearchedFragment.class);
        assertEquals("断码清仓", AppRun.current(main).requireArguments().getString("keyword"));
        assertEquals("断码清仓", AppRun.current(main).requireArguments().getString("titleName"));
        pause();
        // Going back to the web page lets the same bridge object be used for the next call.
        AppRun.nav(main).navigateUp();
        screen(main, WebViewFragment.class);
        js(bridge, "openGoodsDetail", 2);
        screen(main, GoodsDetailsFragment.class);
        assertEquals(2, AppRun.current(main).requireArguments().getInt("GoodsId"));
        pause();
        AppRun.nav(main).navigateUp();
        screen(main, WebViewFragment.class);
        // openMainFragment must end at MainFragment and also clear the login: isLogin becomes
        // false and the cached user becomes null.
        js(bridge, "openMainFragment");
        screen(main, MainFragment.class);
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertNull(CacheUtil.INSTANCE.getUser());
    }
}
