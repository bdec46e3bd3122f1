package com.garrovio.xiaomohe.home;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovio.xiaomohe.app.weight.dialog.RedPacketDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the home and search tests: tabs, rows and taps as a user makes them. */
public final class Screens {
    private Screens() {}

    /**
     * Starts the app (see AppRun.main) without the sign-up flag of an earlier test, nor its main screens
     * (never stopped, so still observing that static flag).
     */
    public static MainActivity start() {
        me.hgj.jetpackmvvm.demo.app.ext.AppExtKt.setRegisterLiveData(new me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData());
        return AppRun.main();
    }

    /**
     * Logs in a new user and closes the red-packet prompt its sign-up shows. LoginFragment starts a
     * countdown as it opens (mSmsSendSuccess starts false and its observer ignores the value) that
     * nothing cancels, so that first countdown is stopped here as the login screen resumes.
     */
    public static void login(MainActivity main, String mobile) {
        FragmentManager.FragmentLifecycleCallbacks stop = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (f instanceof LoginFragment && ((LoginFragment) f).getMCountTimer() != null) ((LoginFragment) f).getMCountTimer().cancel();
            }
        };
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(stop, true);
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0L);
        AppRun.login(main, mobile);
        main.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(stop);
        AppRun.waitUntil(() -> true);
        Fragment prompt = AppRun.current(main).getChildFragmentManager().findFragmentByTag("");
        if (prompt instanceof RedPacketDialog) tap(prompt.requireView());
        // MainFragment shows the prompt again whenever its view comes back while this stays true
        me.hgj.jetpackmvvm.demo.app.ext.AppExtKt.isRegisterLiveData().setValue(false);
    }

    /** Taps row position of a list. */
    public static void item(RecyclerView list, int position) {
        View row = row(list, position);
        tap(row);
    }

    /** Whether the list's pull-up has been told there is no more to load. */
    public static boolean noMoreData(SmartRefreshLayout refresh) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            f.setAccessible(true);
            return f.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tab page of the main screen of the given type, once it has its view. */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitUntil(() -> {
            Fragment shown = AppRun.current(main);
            if (!(shown instanceof MainFragment)) return false;
            for (Fragment f : shown.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The screen the navigation host shows, once it is of the given type. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        AppRun.waitUntil(() -> type.isInstance(AppRun.current(main)) && AppRun.current(main).getView() != null);
        return type.cast(AppRun.current(main));
    }

    /** A tap, a moment after the last one (the app ignores navigation taps within 500 ms). */
    public static void tap(View view) {
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0L);
        assertTrue("no view", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, scrolled into place. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRun.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the arguments of the screen it opens (its id under "dest"), then goes back. */
    public static Bundle follow(MainActivity main, View view) {
        return opens(main, () -> tap(view));
    }

    /** Does the action and returns the arguments of the screen it opens (its id under "dest"), then goes back. */
    public static Bundle opens(MainActivity main, Runnable action) {
        int from = AppRun.nav(main).getCurrentDestination().getId();
        action.run();
        NavBackStackEntry entry = AppRun.nav(main).getCurrentBackStackEntry();
        assertTrue("nothing opened", entry.getDestination().getId() != from);
        Bundle args = entry.getArguments() == null ? new Bundle() : new Bundle(entry.getArguments());
        args.putInt("dest", entry.getDestination().getId());
        AppRun.nav(main).popBackStack();
        AppRun.waitUntil(() -> AppRun.nav(main).getCurrentDestination().getId() == from);
        return args;
    }
}
