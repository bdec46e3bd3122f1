package com.garrovio.xiaomohe.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The mine tab of a logged-in user. */
final class Mine {
    private Mine() {}

    static MainActivity login(String mobile) {
        MainActivity main = AppRun.main();
        Screen.login(main, mobile);
        return main;
    }

    /** Shows the mine tab and waits for the user's data (its entries do nothing before). */
    static View tab(MainActivity main) {
        View page = AppRun.current(main).requireView();
        ((BottomNavigationView) page.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
        AppRun.waitUntil(() -> page.findViewById(R.id.rvUserTool) != null && page.findViewById(R.id.rvUserTool).isShown()
                && !"点击登录/注册".equals(Screen.text(page, R.id.tvUsername)));
        return page;
    }

    /** Taps tool {@code position} of the mine tab (0 addresses, 1 sizes, 2 feedback). */
    static void tool(MainActivity main, int position) {
        Screen.item(tab(main).findViewById(R.id.rvUserTool), position, 0);
    }

    /** Taps the mine tab's entry that holds {@code id} (the binding wires its parent). */
    static void entry(MainActivity main, int id) {
        Screen.tap((View) tab(main).findViewById(id).getParent());
    }
}
