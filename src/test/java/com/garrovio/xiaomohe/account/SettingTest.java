/*
 * Opens the settings page for a freshly logged-in user and checks the version text, the cache size
 * and its clearing, the about and delete-account pages, and logout. webView searches a fragment's
 * view tree for its WebView, so the URL it loaded can be read through Robolectric's shadow. The
 * logout test checks that each piece of login state it can reach is cleared: the cache flags, the
 * push alias and the Unicorn user info.
 */
package com.garrovio.xiaomohe.account;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.base.Constant;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.WebViewFragment;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.garrovio.xiaomohe.ui.fragment.setting.AboutFragment;
import com.garrovio.xiaomohe.ui.fragment.setting.DeleteAccountFragment;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.message.PushAgent;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings: cache, version, upgrade check, about, delete account and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Depth-first search of the view tree. It returns the root if the root is a WebView, otherwise
     * the first WebView found among the children in order, or null if there is none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void settingsShowVersionAndCacheAndClearIt() throws Exception {
        MainActivity main = AccountRun.main();
        // Writes 4096 zero bytes into the cache directory, so the shown cache size cannot read
        // "0K" before clearing.
        Files.write(new File(main.getCacheDir(), "junk").toPath(), new byte[4096]);
        View setting = AccountRun.settings(main, "13810000020");
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.tvVerSionname)).getText().toString());
        assertNotEquals("0K", ((TextView) setting.findViewById(R.id.textCache)).getText().toString());
        // Nothing is asserted about the upgrade check; the steps after it still run on the same
        // page.
        AccountRun.byText(setting, "检查更新").performClick();
        AccountRun.byText(setting, "清除缓存").performClick();
        // Clearing resets the shown size to "0K" and deletes the file written above.
        assertEquals("0K", ((TextView) setting.findViewById(R.id.textCache)).getText().toString());
        assertFalse(new File(main.getCacheDir(), "junk").exists());
        AccountRun.tap(AccountRun.byText(setting, "关于我们"));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof AboutFragment);
        AccountRun.tap(AppRun.current(main).requireView().findViewById(R.id.tvUserPROCOTRL));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof WebViewFragment);
        // The about page's agreement link loads the protocol URL with the current user's token.
        assertEquals(Constant.Companion.getPROCOTOL() + "?token=" + CacheUtil.INSTANCE.getUser().getToken(),
                shadowOf(webView(AppRun.current(main).requireView())).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsEveryCachedKeyAndOpensLogin() {
        MainActivity main = AccountRun.main();
        View setting = AccountRun.settings(main, "13810000021");
        // Logging in sets a push alias of the app's alias type, and logout must remove it.
        assertNotNull(PushAgent.getInstance(main).getAliases().get(Constant.Companion.getUMENT_TYPE()));
        Fragment page = AppRun.current(main);
        AccountRun.tap(setting.findViewById(R.id.tvCancelLogin));
        // The dialog is found in the settings page's child manager under an empty tag. Cancel
        // leaves the user logged in.
        AppRun.click(page.getChildFragmentManager().findFragmentByTag("").requireView(), R.id.tvDialogCancel);
        assertTrue(CacheUtil.INSTANCE.isLogin());
        AccountRun.tap(setting.findViewById(R.id.tvCancelLogin));
        // Confirm logs out and opens the login screen.
        AppRun.click(page.getChildFragmentManager().findFragmentByTag("").requireView(), R.id.tvDialogCommit);
        AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertNull(CacheUtil.INSTANCE.getUser());
        assertFalse(CacheUtil.INSTANCE.isVip());
        assertNull(PushAgent.getInstance(main).getAliases().get(Constant.Companion.getUMENT_TYPE()));
        assertNull(Unicorn.userInfo);
        // logged out, the mine page shows its logged-out look and each entry asks for login
        while (!(AppRun.current(main) instanceof MainFragment)) {
            main.onBackPressed();
            AppRun.waitUntil(() -> true);
        }
        View mine = AccountRun.mine(main).requireView();
        AppRun.waitUntil(() -> "点击登录/注册".equals(((TextView) mine.findViewById(R.id.tvUsername)).getText().toString()));
        // While logged out, the settings icon leads to login instead of to settings.
        AccountRun.tap(AccountRun.settingsIcon(mine));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
    }

    @Test
    public void deleteAccountPageLogsOutThroughItsJsBridge() {
        MainActivity main = AccountRun.main();
        View setting = AccountRun.settings(main, "13810000022");
        AccountRun.tap(setting.findViewById(R.id.relativeDeleteAccount));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof DeleteAccountFragment);
        AccountRun.tap(AppRun.current(main).requireView().findViewById(R.id.tvDeleteAccount));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof WebViewFragment);
        WebView web = webView(AppRun.current(main).requireView());
        // The delete-account page loads its constant URL with the user's token.
        assertEquals(Constant.Companion.getDeleteAccount() + "?token=" + CacheUtil.INSTANCE.getUser().getToken(), shadowOf(web).getLastLoadedUrl());
        AccountRun.debounce();
        ((WebViewFragment) shadowOf(web).getJavascriptInterface("android")).openMainFragment();
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MainFragment);
        assertFalse(CacheUtil.INSTANCE.isLogin());
    }
}
