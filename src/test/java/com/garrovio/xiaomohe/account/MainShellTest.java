/*
 * Checks how the main shell handles back and how it guards the tabs that need a login, by pressing
 * back and selecting bottom tabs on a running MainActivity. The double-back test relies on
 * wall-clock time through a real sleep. The tab test runs the same steps for each guarded tab in
 * turn.
 */
package com.garrovio.xiaomohe.account;

import androidx.viewpager2.widget.ViewPager2;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The main shell: leaving by back, and the tabs that need a login. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Test
    public void backTwiceWithinASecondExits() throws Exception {
        MainActivity main = AccountRun.main();
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // Sleeping for more than a second makes the next press count as a first press again, so it
        // only shows the toast. The press after it comes within the second and finishes the
        // activity.
        Thread.sleep(1100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void cartAndMineLoggedOutSendToLoginAndBackHome() {
        MainActivity main = AccountRun.main();
        // Each guarded tab must send a logged-out user to login. Back must then return to home,
        // with pager item 0 and the home tab selected rather than the tab that was tapped.
        for (int tab : new int[]{R.id.menu_public, R.id.menu_me}) {
            AccountRun.debounce();
            ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(tab);
            AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
            main.onBackPressed();
            AppRun.waitUntil(() -> AppRun.current(main) instanceof MainFragment);
            assertEquals(0, ((ViewPager2) AppRun.current(main).requireView().findViewById(R.id.mainViewpager)).getCurrentItem());
            assertEquals(R.id.menu_main, ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).getSelectedItemId());
        }
    }
}
