package com.garrovio.xiaomohe.account;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Login by SMS code through the login screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginBySmsCodeCachesTheUser() {
        MainActivity main = AppRun.main();
        AppRun.login(main, "13800000001");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("13800000001", CacheUtil.INSTANCE.getUser().getUserInfo().getMobile());
    }
}
