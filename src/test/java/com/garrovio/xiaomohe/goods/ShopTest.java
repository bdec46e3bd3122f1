/*
 * Drives the shop screen for shop 2 from the main activity and checks what its goods list, shop
 * header and follow button show after each user step. shop() opens the screen and returns once
 * five goods are listed, and goods() reaches the list's adapter. listed() runs one step, requires
 * that the step redraws the list exactly once as counted by Screen.redraws, and then reads the
 * listed ids in list order. The first test logs in and walks through sorting, searching, following
 * and the info screen in one session. The second test checks that a filter survives a sort and a
 * refresh, and that a search with no match empties the list.
 */
package com.garrovio.xiaomohe.goods;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.model.GoodsBean;
import com.garrovio.xiaomohe.home.Screens;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopInfoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** The shop page: its goods, search, sort, follow and the shop's information. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Five goods is the unfiltered count this shop is expected to hold, so callers start from the
     * full list.
     */
    static ShopFragment shop(MainActivity main) {
        Bundle args = new Bundle();
        args.putInt("shopId", 2);
        ShopFragment shop = Screen.open(main, R.id.main_to_shop, args, ShopFragment.class);
        AppRun.waitUntil(() -> goods(shop).getData().size() == 5);
        return shop;
    }

    static GoodsListAdapter goods(ShopFragment shop) {
        return (GoodsListAdapter) ((RecyclerView) shop.requireView().findViewById(R.id.rvGoodsList)).getAdapter();
    }

    /** The ids of the goods listed once the answer to {@code step} has replaced the list. */
    static List<Integer> listed(ShopFragment shop, Runnable step) {
        // Requiring a single redraw keeps a step that answers twice, or not at all, from passing
        // on a stale list.
        assertEquals(1, Screen.redraws(goods(shop), step));
        return goods(shop).getData().stream().map(GoodsBean::getId).collect(Collectors.toList());
    }

    @Test
    public void shopListsSearchesSortsFollowsAndShowsItsInformation() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000021");
        Bundle args = new Bundle();
        args.putInt("shopId", 2);
        ShopFragment shop = Screen.open(main, R.id.main_to_shop, args, ShopFragment.class);
        View page = shop.requireView();
        GoodsListAdapter goods = (GoodsListAdapter) ((RecyclerView) page.findViewById(R.id.rvGoodsList)).getAdapter();
        AppRun.waitUntil(() -> goods.getData().size() == 5 && "安途运动专营店".equals(Screen.text(page, R.id.tvShopName)));
        assertEquals("5", Screen.text(page, R.id.tvShopGoodsNum));

        // The price header toggles: the first click puts goods 5 on top and the second puts goods
        // 2 on top.
        AppRun.click(page, R.id.layout_price);
        AppRun.waitUntil(() -> goods.getData().get(0).getId() == 5);   // dearest first
        AppRun.click(page, R.id.layout_price);
        AppRun.waitUntil(() -> goods.getData().get(0).getId() == 2);

        EditText search = page.findViewById(R.id.editSearch);
        search.setText("T恤");
        // The search runs on the keyboard's go action rather than on each change to the text, so
        // the action is sent by hand.
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppRun.waitUntil(() -> goods.getData().size() == 2);

        // Following and unfollowing are checked only by the button's own text flipping between its
        // two labels.
        AppRun.click(page, R.id.tvShopCollect);
        AppRun.waitUntil(() -> "已关注".equals(Screen.text(page, R.id.tvShopCollect)));
        AppRun.click(page, R.id.tvShopCollect);
        AppRun.waitUntil(() -> "关注".equals(Screen.text(page, R.id.tvShopCollect)));

        Screen.tap(page.findViewById(R.id.tvShopName));
        ShopInfoFragment info = Screen.shows(main, ShopInfoFragment.class);
        assertEquals("泉州安途体育用品有限公司", Screen.text(info.requireView(), R.id.tvShopCompany));
        assertEquals("2020-08-01 09:00:00", Screen.text(info.requireView(), R.id.tvShopTime));
    }

    @Test
    public void aFilterSortOrRefreshKeepsTheQueryAndAnEmptySearchEmptiesTheList() {
        MainActivity main = AppRun.main();
        ShopFragment shop = shop(main);
        View page = shop.requireView();
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefresh);
        // The pull-up is called directly, as the refresh layout would call it; with all five goods
        // on one page, the layout ends up reporting no more data.
        shop.onLoadMore(refresh);                                      // the pull-up: no second page
        AppRun.waitUntil(() -> Screens.noMoreData(refresh));
        // This filter keeps three of the five goods, in the order 2, 5, 10.
        assertEquals(Arrays.asList(2, 5, 10), listed(shop, () -> shop.onSelectScreenListener(new ArrayList<>(), "", "", 1, 0)));
        assertEquals(Arrays.asList(5, 10, 2), listed(shop, page.findViewById(R.id.layout_price)::performClick));   // dearest first
        // A refresh returns the same filtered, price-sorted order, so it drops neither the filter
        // nor the sort.
        assertEquals(Arrays.asList(5, 10, 2), listed(shop, () -> shop.onRefresh(refresh)));
        EditText search = page.findViewById(R.id.editSearch);
        search.setText("高跟鞋");                                        // sold by another shop only
        // A word that matches no goods of this shop must leave the list empty rather than keep the
        // previous three.
        assertEquals(Arrays.asList(), listed(shop, () -> search.onEditorAction(EditorInfo.IME_ACTION_GO)));
    }
}
