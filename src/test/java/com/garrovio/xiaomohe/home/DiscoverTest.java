/*
 * Opens each screen reached from the home feed (the coupon centre, Top20, new goods and the hot
 * ranking) and checks what it lists and what its rows open. list() fetches the quick adapter
 * behind a list by its id. homeRows() returns the home feed's rows through HomeTest.home. The
 * coupon test spans two visits to the coupon centre, so it can compare the drawn state kept by the
 * server with what the screen shows. The hot-ranking test comes back from a goods page to check
 * that the ranking's rows are not added a second time.
 */
package com.garrovio.xiaomohe.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.model.GoodsBean;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeCouponVo;
import com.garrovio.xiaomohe.ui.fragment.home.bean.HotGoodChildBean;
import com.garrovio.xiaomohe.ui.fragment.home.coupon.CouponAdapter;
import com.garrovio.xiaomohe.ui.fragment.home.coupon.CouponFragment;
import com.garrovio.xiaomohe.ui.fragment.home.hotgoods.HotGoodsChildFragment;
import com.garrovio.xiaomohe.ui.fragment.home.hotgoods.HotGoodsFragment;
import com.garrovio.xiaomohe.ui.fragment.home.newgoods.NewGoodsChildFragment;
import com.garrovio.xiaomohe.ui.fragment.home.newgoods.NewGoodsFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.Top20Fragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** The screens the home feed leads to: coupon centre, Top20, new goods, hot ranking. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    static BaseQuickAdapter<?, ?> list(View screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // A SwipeRecyclerView is read through getOriginAdapter rather than getAdapter, so that the
        // cast reaches the screen's own BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) (list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter());
    }

    static RecyclerView homeRows(MainActivity main) {
        return HomeTest.home(main).requireView().findViewById(R.id.homeRV);
    }

    @Test
    public void couponCentreReceivesACouponAndItsCardGoes() {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000011");
        // The home screen's goods-detail area is the way into the coupon centre.
        Screens.tap(HomeTest.home(main).requireView().findViewById(R.id.rlGoodDetail));
        View coupons = Screens.shown(main, CouponFragment.class).requireView();
        BaseQuickAdapter<?, ?> adapter = list(coupons, R.id.rvBase);
        AppRun.waitUntil(() -> adapter.getData().size() == 3);
        assertTrue(((HomeCouponVo) adapter.getData().get(0)).isDraw());   // the red packet given at sign-up
        // Tapping coupon 1 draws it, and its receive card is hidden straight away.
        Screens.item(coupons.findViewById(R.id.rvBase), 1);
        assertEquals(View.GONE, Screens.row(coupons.findViewById(R.id.rvBase), 1).findViewById(R.id.cardView3).getVisibility());
        // leaving the screen cancels its request, so the test waits as a user would
        AppRun.waitUntil(() -> com.garrovio.xiaomohe.order.Orders.api("coupon/mylist?page=1&limit=10", null).getAsJsonArray("list").size() == 2);

        // Going back and opening the coupon centre again makes it load afresh, so the drawn state
        // now comes from the server.
        AppRun.nav(main).navigateUp();
        Screens.tap(HomeTest.home(main).requireView().findViewById(R.id.rlGoodDetail));
        View again = Screens.shown(main, CouponFragment.class).requireView();
        BaseQuickAdapter<?, ?> fresh = list(again, R.id.rvBase);
        AppRun.waitUntil(() -> fresh.getData().size() == 3);
        assertTrue(((HomeCouponVo) fresh.getData().get(1)).isDraw());
        // Coupon 1 comes back drawn and its card stays hidden, while coupon 2 is still not drawn.
        assertEquals(View.GONE, Screens.row(again.findViewById(R.id.rvBase), 1).findViewById(R.id.cardView3).getVisibility());
        assertFalse(((HomeCouponVo) fresh.getData().get(2)).isDraw());
        // the drawn coupon's row, reused for the one not drawn, shows its card
        RecyclerView rows = again.findViewById(R.id.rvBase);
        // The holder of drawn coupon 1 is then bound to the undrawn coupon 2, and its card must
        // show, so binding has to set the card's visibility in both cases rather than only hide
        // it.
        BaseViewHolder drawn = (BaseViewHolder) rows.getChildViewHolder(Screens.row(rows, 1));
        ((CouponAdapter) fresh).onBindViewHolder(drawn, 2);
        assertTrue(drawn.getView(R.id.cardView3).isShown());
    }

    @Test
    public void top20ListsTheActivityGoodsPagedAndOpensThemAsActivityItems() {
        MainActivity main = Screens.start();
        // Row 3 of the home feed opens the Top20 screen.
        Screens.tap(Screens.row(homeRows(main), 3));
        Top20Fragment top20 = Screens.shown(main, Top20Fragment.class);
        View top = top20.requireView();
        assertEquals("爆款TOP20", ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        BaseQuickAdapter<?, ?> adapter = list(top, R.id.rvTop20);
        AppRun.waitUntil(() -> adapter.getData().size() == 4);
        SmartRefreshLayout refresh = top.findViewById(R.id.smartRefresh);
        top20.onLoadMore(refresh); // the pull-up, as the refresh layout hands it on
        // With all four goods on the first page, the pull-up leaves the layout reporting no more
        // data and adds nothing.
        AppRun.waitUntil(() -> Screens.noMoreData(refresh));
        assertEquals(4, adapter.getData().size());
        Bundle details = Screens.follow(main, Screens.row(top.findViewById(R.id.rvTop20), 0));
        assertEquals(R.id.goodsDetailsFragment, details.getInt("dest"));
        // The first row opens goods 5, flagged as an activity item.
        assertEquals(5, details.getInt("GoodsId"));
        assertTrue(details.getBoolean("isActivity"));
    }

    @Test
    public void newGoodsZoneHasATabPerCategoryWithItsNewGoods() {
        MainActivity main = Screens.start();
        // Row 2 of the home feed opens the new-goods zone.
        Screens.tap(Screens.row(homeRows(main), 2));
        NewGoodsFragment zone = Screens.shown(main, NewGoodsFragment.class);
        TabLayout tabs = zone.requireView().findViewById(R.id.mTabLayout);
        // There is one tab per category, and three are expected once they load.
        AppRun.waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("鞋靴", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        tabs.getTabAt(1).select();
        ViewPager pager = zone.requireView().findViewById(R.id.mViewPager);
        // Selecting a tab moves the pager to the same index.
        assertEquals(1, pager.getCurrentItem());
        // The list of child fragments is indexed like the tabs, so entry 1 is the one for 鞋靴.
        NewGoodsChildFragment shoes = (NewGoodsChildFragment) zone.getMchildFragment().get(1);
        AppRun.waitUntil(() -> shoes.getMadapter().getData().size() > 0);
        List<String> names = shoes.getMadapter().getData().stream().map(GoodsBean::getName).collect(Collectors.toList());
        assertEquals(Arrays.asList("复古板鞋", "方头粗跟单鞋"), names);
    }

    @Test
    public void hotRankingShowsRanksPerTabAndARanksGoods() {
        MainActivity main = Screens.start();
        AppRun.nav(main).navigate(R.id.hotGoodsFragment); // no screen of the app leads here
        View hot = Screens.shown(main, HotGoodsFragment.class).requireView();
        BaseQuickAdapter<?, ?> ranks = list(hot, R.id.rvHotGoods);
        AppRun.waitUntil(() -> ranks.getData().size() == 2);
        ((TabLayout) hot.findViewById(R.id.tabHotGoods)).getTabAt(1).select();
        assertEquals("鞋履热卖榜", ((TextView) hot.findViewById(R.id.tvHotTitle)).getText().toString());
        // Picking rank 0 of the second tab opens that rank's own list of goods.
        Screens.item(hot.findViewById(R.id.rvHotGoods), 0);
        View child = Screens.shown(main, HotGoodsChildFragment.class).requireView();
        assertEquals("运动鞋热卖榜", ((TextView) child.findViewById(R.id.tv_title)).getText().toString());
        BaseQuickAdapter<?, ?> goods = list(child, R.id.rvHotGoodsCHild);
        AppRun.waitUntil(() -> goods.getData().size() > 0);
        assertEquals(5, ((HotGoodChildBean) goods.getData().get(0)).getGoodsId());
        assertEquals(6, ((HotGoodChildBean) goods.getData().get(1)).getGoodsId());
        // The third entry is Boolean TRUE rather than a goods bean, so this list mixes goods with
        // rows of another kind.
        assertEquals(Boolean.TRUE, goods.getData().get(2));
        // The count is noted before leaving, so it can be compared with the list after the return.
        int rows = goods.getData().size();
        Bundle details = Screens.opens(main, () -> Screens.item(child.findViewById(R.id.rvHotGoodsCHild), 0));
        assertEquals(R.id.goodsDetailsFragment, details.getInt("dest"));
        assertEquals(5, details.getInt("GoodsId"));
        // back from the goods, the ranking lists its rows once
        HotGoodsChildFragment back = Screens.shown(main, HotGoodsChildFragment.class);
        // The row count is compared only after the view model has no running request, so a second
        // fill would already have landed.
        AppRun.waitUntil(() -> HomeTest.settled(back.getMViewModel()));
        // The condition is always true; the call is made for what waitUntil does before it checks,
        // not for the check itself.
        AppRun.waitUntil(() -> true);
        // Coming back must not append the same rows again.
        assertEquals(rows, goods.getData().size());
    }
}
