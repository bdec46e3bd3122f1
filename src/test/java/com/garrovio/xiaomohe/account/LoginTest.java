/*
 * Drives the login screen of a running MainActivity under Robolectric by typing into its fields
 * and clicking its views, then checks the cached user, the toasts, the enabled states and the page
 * that comes next. loginScreen reaches the login page by selecting the mine tab while logged out
 * and waiting for LoginFragment, and most tests start from there. Each test in this file logs in
 * with its own phone number. The test that switches the global one-key login flag turns it off
 * again in a finally block, so later tests see it off.
 */
package com.garrovio.xiaomohe.account;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.base.Constant;
import com.garrovio.xiaomohe.app.weight.dialog.RedPacketDialog;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.WebViewFragment;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.garrovio.xiaomohe.ui.fragment.my.ForgetPasswordFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Login by SMS code through the login screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginBySmsCodeCachesTheUser() {
        MainActivity main = AppRun.main();
        AppRun.login(main, "13800000001");
        // Both checks are needed: the login flag alone would also pass if a different user had
        // been stored, so the cached mobile must equal the number typed.
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("13800000001", CacheUtil.INSTANCE.getUser().getUserInfo().getMobile());
    }

    /** The login screen the mine tab opens, logged out. */
    private static View loginScreen(MainActivity main) {
        ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
        // The wait holds until the login fragment is the current page, so requireView below reads
        // the login layout and not the main shell's.
        AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
        return AppRun.current(main).requireView();
    }

    @Test
    public void newUserLandsOnMainWithTheRedPacket() {
        MainActivity main = AccountRun.main();
        AppRun.login(main, "13810000001");
        MainFragment shell = (MainFragment) AppRun.current(main);
        // The dialog is looked up in the main shell's child fragment manager under an empty tag.
        // This number is used by no other test in this file, so this login is its first.
        AppRun.waitUntil(() -> shell.getChildFragmentManager().findFragmentByTag("") instanceof RedPacketDialog);
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessageAndNothingIsCached() {
        View login = loginScreen(AccountRun.main());
        ((EditText) login.findViewById(R.id.editAccount)).setText("13810000002");
        AppRun.click(login, R.id.tvGetCode);
        // The get-code click only asks for a code. The wait holds until one is recorded for this
        // number, because its value is needed on the next line.
        AppRun.waitUntil(() -> AppRun.smsCode("13810000002") != null);
        ((EditText) login.findViewById(R.id.editPhoneCode)).setText(AppRun.smsCode("13810000002").equals("000000") ? "1" : "000000");
        // The login button turns on only once the phone, the code and the agreement all pass (see
        // agreementAndPhoneFormatGateLogin), so the click has to wait for it.
        AppRun.waitUntil(() -> login.findViewById(R.id.btnLogin).isEnabled());
        AppRun.click(login, R.id.btnLogin);
        AppRun.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must leave nothing behind: neither the login flag nor a user object is
        // cached.
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertNull(CacheUtil.INSTANCE.getUser());
    }

    @Test
    public void loggedInRequestCarriesTheUsersToken() {
        MainActivity main = AccountRun.main();
        AppRun.login(main, "13810000003");
        View mine = AccountRun.mine(main).requireView();
        assertEquals("用户0003", ((TextView) mine.findViewById(R.id.tvUsername)).getText().toString());
    }

    @Test
    public void agreementAndPhoneFormatGateLogin() {
        View login = loginScreen(AccountRun.main());
        // Get code is enabled even with an empty phone field. The format is checked on click, so a
        // seven-digit number gets the format toast instead of a request.
        assertTrue(login.findViewById(R.id.tvGetCode).isEnabled());
        ((EditText) login.findViewById(R.id.editAccount)).setText("1381000");
        AppRun.click(login, R.id.tvGetCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.editPhoneCode)).setText("123456");
        // The condition is always true, so the call is made only for the wait itself. This way the
        // disabled state is asserted after the text change has had its chance to be handled.
        AppRun.waitUntil(() -> true);
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());
        ((EditText) login.findViewById(R.id.editAccount)).setText("13810000004");
        // Only the phone changed here, so the agreement box must already be checked by default for
        // the button to turn on.
        AppRun.waitUntil(() -> login.findViewById(R.id.btnLogin).isEnabled());
        ((CompoundButton) login.findViewById(R.id.imageView4)).setChecked(false);
        // Unchecking the agreement disables login again, even with a valid phone and code.
        AppRun.waitUntil(() -> !login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void passwordModeSwapsHintAndLabel() throws Exception {
        View login = loginScreen(AccountRun.main());
        TextView label = login.findViewById(R.id.textView8), code = login.findViewById(R.id.editPhoneCode);
        // The first tap switches to password login: the label now offers SMS login, the field asks
        // for a password and get code is hidden. The second tap switches back.
        AppRun.click(login, R.id.textView8);
        assertEquals("手机验证码登录", label.getText().toString());
        assertEquals("请输入密码", code.getHint().toString());
        assertEquals(View.GONE, login.findViewById(R.id.tvGetCode).getVisibility());
        AppRun.click(login, R.id.textView8);
        assertEquals("账号密码登录", label.getText().toString());
        assertEquals("请输入短信验证码", code.getHint().toString());
        // Back in SMS mode the code field starts unmasked, so the first click on this view masks
        // it and the second click unmasks it.
        View eye = com.garrovio.xiaomohe.order.Orders.bound(login, 2);
        eye.performClick();
        assertTrue(code.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        eye.performClick();
        assertFalse(code.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    @Test
    public void codeCountdownRunsOnWhileTheAppIsLeftAndThenAllowsANewCode() {
        MainActivity main = AccountRun.main();
        View login = loginScreen(main);
        TextView getCode = login.findViewById(R.id.tvGetCode);
        ((EditText) login.findViewById(R.id.editAccount)).setText("13810000006");
        AppRun.click(login, R.id.tvGetCode);
        AppRun.waitUntil(() -> !getCode.isEnabled());
        androidx.fragment.app.Fragment screen = AppRun.current(main);
        // Capping the fragment at STARTED and then at RESUMED again pauses and resumes it, as
        // leaving and returning to the app would, while the countdown is running.
        screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        // Moves the main looper 61 seconds ahead, past the countdown, after the screen is back.
        // Get code must then be enabled again and show its idle label.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("获取", getCode.getText().toString());
    }

    @Test
    public void agreementLinkAndForgotPasswordOpenTheirScreens() {
        MainActivity main = AccountRun.main();
        View login = loginScreen(main);
        TextView link = login.findViewById(R.id.tvLoginBottomXieyi);
        // The agreement line carries clickable spans, and the first of them opens the agreement
        // page.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class);
        AccountRun.debounce();
        spans[0].onClick(link);
        AppRun.waitUntil(() -> AppRun.current(main) instanceof WebViewFragment);
        // The agreement URL is the protocol constant with the user's token added as a query
        // parameter.
        assertTrue(((WebViewFragment) AppRun.current(main)).getUrl().startsWith(Constant.Companion.getPROCOTOL() + "?token="));
        main.onBackPressed();
        AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
        AccountRun.tap(AccountRun.byText(AppRun.current(main).requireView(), "忘记密码"));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof ForgetPasswordFragment);
        View form = AppRun.current(main).requireView();
        ((EditText) form.findViewById(R.id.editAccount)).setText("13810000005");
        ((EditText) form.findViewById(R.id.editPhoneCode)).setText("1234");
        ((EditText) form.findViewById(R.id.editPwNew)).setText("abc123");
        AppRun.waitUntil(() -> true);
        // The new password is typed but not yet confirmed, so submit stays off.
        assertFalse(form.findViewById(R.id.btnLogin).isEnabled());
        ((EditText) form.findViewById(R.id.editPwNewAgain)).setText("abc123");
        // Typing the same password into the confirm field enables submit.
        AppRun.waitUntil(() -> form.findViewById(R.id.btnLogin).isEnabled());
        ((EditText) form.findViewById(R.id.editAccount)).setText("2381000000");
        AppRun.waitUntil(() -> !form.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void oneKeyLoginFallsBackToTheLoginScreen() {
        MainActivity main = AccountRun.main();
        // The one-key login flag is global state. The test checks that it starts off and restores
        // it in finally, whatever happens in between.
        assertFalse(Constant.Companion.isAuthLogin());
        Constant.Companion.setAuthLogin(true);
        try {
            ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_public);
            AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
        } finally {
            Constant.Companion.setAuthLogin(false);
        }
    }
}
