/*
 * Checks the start path in Robolectric: the consent dialog, the guide on a first run, the welcome
 * screen on a later run, reaching MainFragment, and a tab that needs a login. Most tests begin
 * with AppRun.start, which destroys screens from earlier tests and resets the navigation time.
 * Tests that skip consent set the cached permission and first-run flags before starting.
 */
package com.garrovio.xiaomohe;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garrovio.xiaomohe.ui.activity.StartActivity;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The start path: consent, guide or welcome, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * A dialog that never appears fails through waitUntil's 15 s timeout.
     */
    private static DialogFragment consent(StartActivity start) {
        AppRun.waitUntil(() -> start.getSupportFragmentManager().findFragmentByTag("") != null);
        return (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        StartActivity start = AppRun.start();
        // Cancelling must finish the activity and leave permission unset.
        AppRun.click(consent(start).requireView(), R.id.tvDialogCancel);
        assertTrue(start.isFinishing());
        assertFalse(CacheUtil.INSTANCE.isTruePermission());
    }

    @Test
    public void consentShownDuringARotationStillCloses() {
        // Built here rather than through AppRun.start, so this test destroys it itself at the end.
        org.robolectric.android.controller.ActivityController<StartActivity> rotated = org.robolectric.Robolectric.buildActivity(StartActivity.class).setup();
        consent(rotated.get());
        // Recreating the activity stands for a configuration change. The new instance must show
        // consent again, and committing must still record permission and remove the dialog.
        rotated.recreate();
        StartActivity start = rotated.get();
        AppRun.click(consent(start).requireView(), R.id.tvDialogCommit);
        assertTrue(CacheUtil.INSTANCE.isTruePermission());
        AppRun.waitUntil(() -> start.getSupportFragmentManager().findFragmentByTag("") == null);
        rotated.pause().stop().destroy();
    }

    @Test
    public void agreeingOnFirstRunShowsGuideWhoseLastPageLeadsToMain() {
        StartActivity start = AppRun.start();
        AppRun.click(consent(start).requireView(), R.id.tvDialogCommit);
        assertTrue(CacheUtil.INSTANCE.isTruePermission());
        // After agreeing on a first run, the welcome layout stays hidden while the guide shows.
        assertEquals(View.GONE, start.findViewById(R.id.layout_weclome).getVisibility());
        androidx.viewpager.widget.ViewPager guide = AppRun.pager(start.findViewById(R.id.banner_view));
        // Jumps straight to index 3. The enter card appears there and the skip text hides.
        guide.setCurrentItem(3);
        AppRun.waitUntil(() -> start.findViewById(R.id.cardView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, start.findViewById(R.id.tvStartJump).getVisibility());
        AppRun.click(start.getWindow().getDecorView(), R.id.cardView);
        MainActivity main = AppRun.next(start, MainActivity.class);
        assertTrue(AppRun.current(main) instanceof MainFragment);
        // Entering the app clears the first-run flag.
        assertFalse(CacheUtil.INSTANCE.isFirst());
    }

    @Test
    public void laterRunShowsWelcomeAndReachesMain() {
        CacheUtil.INSTANCE.setUserPermission(true);
        CacheUtil.INSTANCE.setFirst(false);
        StartActivity start = AppRun.start();
        // On a later run, no consent dialog appears and the welcome screen shows. The activity
        // then finishes on its own while waitUntil advances delayed work.
        assertNull(start.getSupportFragmentManager().findFragmentByTag(""));
        assertEquals(View.VISIBLE, start.findViewById(R.id.layout_weclome).getVisibility());
        AppRun.waitUntil(start::isFinishing);
        MainActivity main = AppRun.next(start, MainActivity.class);
        assertTrue(AppRun.current(main) instanceof MainFragment);
    }

    @Test
    public void cartTabLoggedOutOpensLogin() {
        CacheUtil.INSTANCE.setUserPermission(true);
        CacheUtil.INSTANCE.setFirst(false);
        StartActivity start = AppRun.start();
        AppRun.waitUntil(start::isFinishing);
        MainActivity main = AppRun.next(start, MainActivity.class);
        BottomNavigationView tabs = AppRun.current(main).requireView().findViewById(R.id.mainBottom);
        // Selecting menu_public while logged out must bring up LoginFragment.
        tabs.setSelectedItemId(R.id.menu_public);
        AppRun.waitUntil(() -> AppRun.current(main) instanceof LoginFragment);
    }
}
