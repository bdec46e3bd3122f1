/*
 * Tests the lists behind the mine page entries: collected goods, followed shops, coupons and
 * footprints. Each test logs in with its own number and seeds data through HttpRequestManager with
 * Screen.call. It then opens the entry with Mine.entry and waits for the rows to bind before
 * reading them. The api, collected and address helpers query the server directly, so tests can
 * check effects the screens do not show. FeedbackTest also uses address.
 */
package com.garrovio.xiaomohe.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.data.model.ApiResponse;
import com.garrovio.xiaomohe.data.model.GoodsBean;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo;
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean;
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData;
import com.garrovio.xiaomohe.ui.fragment.my.collect.CollectFragment;
import com.garrovio.xiaomohe.ui.fragment.my.collect.CollectShopFragment;
import com.garrovio.xiaomohe.ui.fragment.my.coupon.CouPonFragment;
import com.garrovio.xiaomohe.ui.fragment.my.foot.MyFootFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** The mine page's lists: collected goods, followed shops, coupons and footprints. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    static HttpRequestManager api() {
        return HttpRequestManager.Companion.instance();
    }

    /**
     * Counts the user's collected goods from page 1 with a page size of 10. Twelve collected goods
     * would still read as ten.
     */
    public static int collected() {
        return Screen.<ApiResponse<ListData<GoodsBean>>>call((s, c) -> api().getUserCollectList(1, 10, c)).getData().getList().size();
    }

    /** Saves an address for the logged-in user and returns its id. */
    static int address() {
        // Saves an address, then returns the id of the first one the server lists. For a user with
        // only this address, that is the one just saved.
        Screen.call((s, c) -> api().saveAddress("王五", "北京市", "北京市", "东城区", "一号", "13850000040", true, 0, c));
        return Screen.<ApiResponse<List<AddressBean>>>call((s, c) -> api().getUserAddress(c)).getData().get(0).getId();
    }

    @Test
    public void collectedGoodsAreUncollectedOpenedAndEmptyLeadsHome() {
        MainActivity main = Mine.login("13850000021");
        // Collects goods 3 and 7. The remaining row later opens goods 3, which shows that row 0,
        // the one uncollected first, was goods 7.
        Screen.call((s, c) -> api().AddUserCollect(new ArrayList<>(Arrays.asList(3, 7)), c));
        Mine.entry(main, R.id.tvCollect);
        RecyclerView rows = Screen.shows(main, CollectFragment.class).requireView().findViewById(R.id.rvBase);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("细跟尖头高跟鞋", Screen.text(Screen.row(rows, 0), R.id.tvgoodsTitle));
        assertEquals("¥399", Screen.text(Screen.row(rows, 0), R.id.tvGoodsOldPrice));
        Screen.row(rows, 0).findViewById(R.id.ivAddOrDelGoods).performClick();
        // The heart toggles the collection. The wait asks both the server count and the adapter,
        // so the removal has reached both.
        AppRun.waitUntil(() -> collected() == 1 && rows.getAdapter().getItemCount() == 1);
        Screen.tap(Screen.row(rows, 0).findViewById(R.id.item_home_two_child_iv));
        GoodsDetailsFragment details = Screen.shows(main, GoodsDetailsFragment.class);
        assertEquals(3, details.requireArguments().getInt("GoodsId"));

        // Going up makes a new list view, so the RecyclerView is looked up again.
        AppRun.nav(main).navigateUp();
        RecyclerView again = Screen.shows(main, CollectFragment.class).requireView().findViewById(R.id.rvBase);
        AppRun.waitUntil(() -> again.findViewHolderForAdapterPosition(0) != null && again.getAdapter().getItemCount() == 1);
        Screen.row(again, 0).findViewById(R.id.ivAddOrDelGoods).performClick();
        AppRun.waitUntil(() -> Screen.text(again, "您还没有收藏任何品牌哦~") != null);
        // The empty state is not inside the RecyclerView, so its home button is found from the
        // root view.
        Screen.tap(again.getRootView().findViewById(R.id.tvGoHome));
        Screen.shows(main, MainFragment.class);
    }

    @Test
    public void followedShopsAreUnfollowedAndOpened() {
        MainActivity main = Mine.login("13850000022");
        Screen.call((s, c) -> api().addOrDelCollectShop(1, c));
        Screen.call((s, c) -> api().addOrDelCollectShop(3, c));
        // Page 2 with a page size of 1 holds the second followed shop, and its id is 1. So the
        // list runs newest first: row 0 is shop 3, and after the unfollow the row left is shop 1.
        List<Shop> second = Screen.<ApiResponse<ListData<Shop>>>call((s, c) -> api().getUserCollectShop(2, 1, c)).getData().getList();
        assertEquals(1, second.size());
        assertEquals(1, second.get(0).getValueId());
        Mine.entry(main, R.id.tvCollectShop);
        RecyclerView rows = Screen.shows(main, CollectShopFragment.class).requireView().findViewById(R.id.rvBase);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("橙木鞋包馆", Screen.text(Screen.row(rows, 0), R.id.tv_shop_name));
        Screen.item(rows, 0, R.id.tvCancelCollectShop);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        Screen.item(rows, 0, R.id.tvGoShop);
        ShopFragment shop = Screen.shows(main, ShopFragment.class);
        AppRun.waitUntil(() -> "贝岚女装旗舰店".equals(Screen.text(shop.requireView(), R.id.tvShopName)));
        // The shop that is still followed must open with its follow button showing as followed.
        assertEquals("已关注", Screen.text(shop.requireView(), R.id.tvShopCollect));
    }

    @Test
    public void myCouponsShowTheSignUpRedPacketAndOnlyTheAvailableOnes() {
        MainActivity main = Mine.login("13850000023");
        Screen.call((s, c) -> api().receiveCoupon(2, c));
        int addressId = address();
        // Stays 0 when no coupon has cid 2. It is copied into coupon because the lambda can only
        // capture an effectively final variable.
        int used = 0;
        for (CouponVo v : Screen.<ApiResponse<ListData<CouponVo>>>call((s, c) -> api().getMyCouPon(1, 10, c)).getData().getList())
            if (v.getCid() == 2) used = v.getId();
        int coupon = used;
        // Spending coupon 2 on an order of goods 11 takes it out of the available list. The one
        // row left is, by the test's name, the sign-up red packet.
        Screen.call((s, c) -> api().submitOrder(Collections.emptyList(), Arrays.asList(11), Arrays.asList(1101), Arrays.asList(1), Arrays.asList(1),
                "", addressId, 2, coupon, c));
        Mine.entry(main, R.id.tvCoupon);
        RecyclerView rows = Screen.shows(main, CouPonFragment.class).requireView().findViewById(R.id.rvBase);
        // The wait asks for the discount view in row 0 before the row count is read.
        AppRun.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDiscountsMsg) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("满99减10", Screen.text(Screen.row(rows, 0), R.id.tvDiscountsMsg));
    }

    @Test
    public void footprintsAreGroupedByDateWithAHeart() {
        MainActivity main = Mine.login("13850000024");
        // Opening the details of goods 2 and 4 makes the footprints. The list then has three rows:
        // a date header and the two goods.
        Screen.call((s, c) -> api().getGoodsDetails(2, false, c));
        Screen.call((s, c) -> api().getGoodsDetails(4, false, c));
        Mine.entry(main, R.id.tvFoot);
        RecyclerView rows = Screen.shows(main, MyFootFragment.class).requireView().findViewById(R.id.rvFoot);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        // The header shows today's date as yyyy-MM-dd in the JVM's default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), Screen.text(Screen.row(rows, 0), R.id.tvFootTime));
        assertEquals("印花短袖T恤", Screen.text(Screen.row(rows, 1), R.id.tvgoodsTitle));
        Screen.row(rows, 1).findViewById(R.id.ivAddOrDelGoods).performClick();
        // The heart on a footprint row collects that goods, so the server count goes from 0 to 1.
        AppRun.waitUntil(() -> collected() == 1);
    }
}
