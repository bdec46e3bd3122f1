package com.garrovio.xiaomohe.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.my.MineFragment;
import com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment;
import com.garrovio.xiaomohe.viewmodel.state.MineViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.demo.app.ext.AppExtKt;


/** Helpers for the account tests: the mine tab, and rows the layouts give no id. */
final class AccountRun {
    private AccountRun() {}

    /**
     * Starts the app ({@link AppRun#main()}). The earlier tests' screens are never destroyed and still observe the
     * app-wide LiveData of registration, so it starts afresh here, as it does in a new process.
     */
    static MainActivity main() {
        AppExtKt.setRegisterLiveData(new BooleanLiveData());
        return AppRun.main();
    }

    /** Shows the mine tab and waits for its answer from {@code user}; returns the mine page. */
    static MineFragment mine(MainActivity main) {
        Fragment shell = AppRun.current(main);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.mainBottom);
        if (tabs.getSelectedItemId() != R.id.menu_me) tabs.setSelectedItemId(R.id.menu_me);
        AppRun.waitUntil(() -> shell.getChildFragmentManager().findFragmentByTag("f3") instanceof MineFragment
                && ((MineViewModel) ((MineFragment) shell.getChildFragmentManager().findFragmentByTag("f3")).getMViewModel())
                .getMUserDataLiveData().getValue() != null);
        return (MineFragment) shell.getChildFragmentManager().findFragmentByTag("f3");
    }

    /** Logs in and opens settings from the mine page's icon. */
    static View settings(MainActivity main, String mobile) {
        AppRun.login(main, mobile);
        tap(settingsIcon(mine(main).requireView()));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof SettingFragment);
        return AppRun.current(main).requireView();
    }

    /** The settings icon: last in the row of the avatar. */
    static View settingsIcon(View mine) {
        ViewGroup row = (ViewGroup) mine.findViewById(R.id.ivUserSrc).getParent();
        return row.getChildAt(row.getChildCount() - 1);
    }

    /** The tappable view holding the text (the row around a label). */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.isClickable()) view = (View) view.getParent();
            return view;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Lets the app's navigation debounce (500 ms) pass. */
    static void debounce() {
        try { Thread.sleep(510); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Taps a view after the navigation debounce has passed. */
    static void tap(View view) {
        debounce();
        view.performClick();
        AppRun.waitUntil(() -> true);
    }
}
