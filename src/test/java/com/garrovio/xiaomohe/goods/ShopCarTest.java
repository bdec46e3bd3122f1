/*
 * Tests the cart tab against the backend. Lines are added through HttpRequestManager.addShopCar,
 * the tab is opened from the bottom navigation, and results are checked both in the totals on
 * screen and in the cart the backend returns. lines() flattens that answer into "productIdxnumber"
 * strings, shop by shop, so a test can wait for an exact cart after each edit. The tests cover
 * coupon totals and check-out, the number of full-list redraws per selection change, and deletion,
 * moving lines to the collection, and the empty view.
 */
package com.garrovio.xiaomohe.goods;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderPrePayFragment;
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Cart;
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Shopping;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** The cart tab: lines grouped by shop, selection with coupon prices, quantities, deletion, check-out. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    static void add(int goodsId, String productId, int number) {
        // Blocks until the backend answers the add; the product id is passed as a string.
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().addShopCar(goodsId, number, productId, 1, c));
    }

    /** The backend's cart as product id x number, in cart order. */
    static List<String> lines() {
        List<String> l = new ArrayList<>();
        for (Shopping shop : GoodsDetailsTest.cart().getList()) for (Cart c : shop.getCartList()) l.add(c.getProductId() + "x" + c.getNumber());
        return l;
    }

    static View cartTab(MainActivity main, int shops) {
        View page = AppRun.current(main).requireView();
        ((BottomNavigationView) page.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_public);
        AppRun.waitUntil(() -> page.findViewById(R.id.rvGoodsCar) != null);
        RecyclerView list = page.findViewById(R.id.rvGoodsCar);
        // The adapter holds one item more than there are shops, so itemCount - 1 is compared; for
        // example, two shops give three items.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() - 1 == shops && list.findViewHolderForAdapterPosition(0) != null);
        return page;
    }

    @Test
    public void cartSelectsAShopWithCouponPricesChangesAQuantityAndChecksOut() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000011");
        add(1, "101", 1);
        add(2, "201", 2);
        add(4, "401", 1);
        View page = cartTab(main, 2);
        RecyclerView shops = page.findViewById(R.id.rvGoodsCar);
        View shop = Screen.row(shops, 1);
        assertEquals("安途运动专营店", Screen.text(shop, R.id.tv_shopcar_shop_store));
        // Tapping the shop's select icon selects both of its lines, 201 and 401, and the total
        // then includes the coupon.
        shop.findViewById(R.id.iv_shopcar_shop_select).performClick();
        AppRun.waitUntil(() -> "合计:187.0".equals(Screen.text(page, R.id.tvAllGoodsPrice)));   // 2 x 59 + 79 - 10
        RecyclerView goods = Screen.row(shops, 1).findViewById(R.id.rv_shopcar_child);
        assertEquals(View.VISIBLE, Screen.row(goods, 0).findViewById(R.id.tvGoodsCoupon).getVisibility());

        EditText number = Screen.row(goods, 1).findViewById(R.id.editGoodsNum);
        number.setText("3");
        // IME_ACTION_DONE sends the edited quantity, and the backend must then show 401x3 with the
        // other lines unchanged.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.waitUntil(() -> lines().equals(Arrays.asList("101x1", "201x2", "401x3")));

        // Lets the quantity answer arrive before select-all, so the total below uses 3 units of
        // 401.
        Screen.settle();
        AppRun.click(page, R.id.layoutAllSelect);
        AppRun.waitUntil(() -> "合计:544.0".equals(Screen.text(page, R.id.tvAllGoodsPrice)));   // 199 + 2 x 59 + 3 x 79 - 10
        List<Integer> ids = new ArrayList<>();
        // Line ids are read from the backend in cart order; check-out must pass them in that same
        // order as the "id" argument.
        for (Shopping s : GoodsDetailsTest.cart().getList()) for (Cart c : s.getCartList()) ids.add(c.getId());
        Screen.tap(page.findViewById(R.id.tvShopcarGobuy));
        OrderPrePayFragment order = Screen.shows(main, OrderPrePayFragment.class);
        assertEquals(ids, order.requireArguments().getIntegerArrayList("id"));
    }

    @Test
    public void eachCouponAnswerRedrawsTheCartOnceHoweverOftenTheSelectionChanged() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000013");
        add(1, "101", 1);
        add(2, "201", 1);
        View page = cartTab(main, 2);
        RecyclerView shops = page.findViewById(R.id.rvGoodsCar);
        Screen.settle();                                               // the cart's second load on opening lands
        for (int shop : new int[] {0, 1, 1}) {                        // select both shops, then drop the second
            View select = Screen.row(shops, shop).findViewById(R.id.iv_shopcar_shop_select);
            // redraws registers its observer only after the click, so it counts the full-list
            // changes from the answer, and exactly one is expected per click.
            assertEquals(1, Screen.redraws(shops.getAdapter(), select::performClick));
        }
        // Select-all toggled on and then off also gives exactly one redraw each time.
        for (int i = 0; i < 2; i++) assertEquals(1, Screen.redraws(shops.getAdapter(), page.findViewById(R.id.layoutAllSelect)::performClick));
    }

    @Test
    public void deletingOneOrSeveralLinesKeepsTheOthersAndAnEmptyCartShowsItsView() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000012");
        add(1, "101", 1);
        add(3, "301", 1);
        add(2, "201", 1);
        add(9, "901", 1);
        View page = cartTab(main, 3);
        RecyclerView shops = page.findViewById(R.id.rvGoodsCar);
        // Long-pressing the first line of shop 0 must raise a CommonDialog to confirm the
        // deletion.
        Screen.longItem(Screen.row(shops, 0).findViewById(R.id.rv_shopcar_child), 0);
        AppRun.waitUntil(() -> AppRun.current(main).getChildFragmentManager().findFragmentByTag("") instanceof CommonDialog);
        DialogFragment confirm = (DialogFragment) AppRun.current(main).getChildFragmentManager().findFragmentByTag("");
        AppRun.click(confirm.requireView(), R.id.tvDialogCommit);
        // Deleting 101 must keep the other three lines, and shop 0 then shows only its 收腰衬衫连衣裙
        // line.
        AppRun.waitUntil(() -> lines().equals(Arrays.asList("301x1", "201x1", "901x1")));
        AppRun.waitUntil(() -> ((RecyclerView) Screen.row(shops, 0).findViewById(R.id.rv_shopcar_child)).getAdapter().getItemCount() == 1);
        assertEquals("收腰衬衫连衣裙", Screen.text(Screen.row(Screen.row(shops, 0).findViewById(R.id.rv_shopcar_child), 0), R.id.tvGoodsName));

        // Tapping "编辑" switches the bottom button to "删除", so it deletes instead of checking out.
        Screen.text(page, "编辑").performClick();
        AppRun.waitUntil(() -> "删除".equals(Screen.text(page, R.id.tvShopcarGobuy)));
        Screen.row(shops, 0).findViewById(R.id.iv_shopcar_shop_select).performClick();
        Screen.settle();
        AppRun.click(page, R.id.tvAddCollect);                       // move to the collection
        AppRun.waitUntil(() -> com.garrovio.xiaomohe.mine.MineListsTest.collected() == 1);
        // After shop 0's line goes to the collection and shop 2's line is deleted, the backend
        // must hold only 201x1, and the list must show that one shop plus the extra item.
        Screen.row(shops, 2).findViewById(R.id.iv_shopcar_shop_select).performClick();
        Screen.settle();
        AppRun.click(page, R.id.tvShopcarGobuy);
        AppRun.waitUntil(() -> lines().equals(Arrays.asList("201x1")));
        AppRun.waitUntil(() -> shops.getAdapter().getItemCount() == 2
                && "安途运动专营店".equals(Screen.text(Screen.row(shops, 0), R.id.tv_shopcar_shop_store)));

        Screen.row(shops, 0).findViewById(R.id.iv_shopcar_shop_select).performClick();
        Screen.settle();
        // Deleting the last line empties the backend cart, and the tab must then show its
        // empty-cart text.
        AppRun.click(page, R.id.tvShopcarGobuy);
        AppRun.waitUntil(() -> lines().isEmpty());
        AppRun.waitUntil(() -> Screen.text(page, "购物车还是空的") != null);
    }
}
