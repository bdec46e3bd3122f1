/*
 * Robolectric tests of the order confirmation screen, opened the way the cart opens it. confirm
 * logs in, adds a default address and puts products in the cart. It navigates with their ids and
 * waits until the screen's data and address have both loaded. The tests then change the coupon,
 * message or address, submit, and compare what PaymentFragment shows and the order the server
 * stored.
 */
package com.garrovio.xiaomohe.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderGoodsListFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderPrePayFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.PaymentFragment;
import com.garrovio.xiaomohe.ui.fragment.my.address.AddressListFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** Order confirmation from the cart's "去付款": address, coupon, message, submit, then payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    /** Logs in (sign-up gives the red packet's coupon), puts the products of goods 1 in the cart, and opens the confirmation as the cart does. */
    static View confirm(MainActivity main, String mobile, int... products) throws Exception {
        login(main, mobile);
        address("默认人", true);
        Bundle bundle = new Bundle();
        // The cart ids returned by cart(products) are passed under "id", the key the confirmation
        // reads them from.
        bundle.putIntegerArrayList("id", cart(products));
        AppRun.nav(main).navigate(R.id.action_to_orderPrePay, bundle);
        screen(main, OrderPrePayFragment.class);
        View v = AppRun.current(main).requireView();
        // the address picked in an earlier order shows first; the loaded default replaces it
        OrderPrePayFragment screen = (OrderPrePayFragment) AppRun.current(main);
        // Both the repay data and a non-empty consignee must be present before callers read the
        // screen.
        AppRun.waitUntil(() -> screen.getMViewModel().getMRePayLiveData().getValue() != null && !text(v, R.id.tvUsername).isEmpty());
        return v;
    }

    @Test
    public void defaultAddressCouponAndMessageGoIntoTheSubmittedOrder() throws Exception {
        MainActivity main = main();
        View v = confirm(main, "13840000001", 101);
        assertEquals("默认人", text(v, R.id.tvUsername));
        // 199 less the sign-up coupon's 10 gives 189.00; the total label's prefix is removed
        // before comparing.
        assertEquals("¥189.00", text(v, R.id.tvOrderPrice).replace("订单合计：", ""));
        ((EditText) v.findViewById(R.id.editRepayMessage)).setText("请放门口");
        Orders.pause();
        AppRun.click(v, R.id.tvCommit);
        screen(main, PaymentFragment.class);
        assertEquals("¥189.00", text(AppRun.current(main).requireView(), R.id.tvPayMoney));
        JsonObject order = orderInfo(AppRun.current(main).requireArguments().getInt("orderId"));
        assertEquals("默认人", order.get("consignee").getAsString());
        assertEquals("请放门口", order.get("message").getAsString());
        // The stored order carries the default consignee, the message typed in and the discounted
        // price of 189.
        assertEquals(189.0, order.get("actualPrice").getAsDouble(), 0.001);

        // back from payment leaves the submitted confirmation behind: it can't be submitted twice
        Orders.pause();
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        AppRun.waitUntil(() -> !(AppRun.current(main) instanceof PaymentFragment));
        assertFalse(AppRun.current(main) instanceof OrderPrePayFragment);
        // Only one order exists after going back, so the confirmation wasn't submitted a second
        // time.
        assertEquals(1, api("order/list", null).get("total").getAsInt());
    }

    @Test
    public void couponChoiceRecomputesThePricesAndTheSubmittedTotal() throws Exception {
        MainActivity main = main();
        View v = confirm(main, "13840000002", 101);
        AppRun.click(v, R.id.textView30);
        View dialog = dialog(AppRun.current(main).getParentFragmentManager());
        // After row 0 of the coupon dialog is tapped and committed, the screen shows a 10 discount
        // and a total of 189.
        tap(dialog, R.id.rvDiscounts, 0, 0);
        AppRun.click(dialog, R.id.tvCommit);
        assertEquals("订单合计：¥189.00", text(v, R.id.tvOrderPrice));
        assertEquals("-¥10.00", text(v, R.id.tvDiscountsMoney));
        AppRun.click(v, R.id.textView30);
        // Reopening the dialog and committing without a tap leaves no discount, so the total
        // returns to 199, and that is the price that gets submitted.
        AppRun.click(dialog(AppRun.current(main).getParentFragmentManager()), R.id.tvCommit);
        assertEquals("订单合计：¥199.00", text(v, R.id.tvOrderPrice));
        assertEquals("-¥0.00", text(v, R.id.tvDiscountsMoney));
        AppRun.click(v, R.id.tvCommit);
        screen(main, PaymentFragment.class);
        assertEquals("¥199.00", text(AppRun.current(main).requireView(), R.id.tvPayMoney));
        assertEquals(199.0, orderInfo(AppRun.current(main).requireArguments().getInt("orderId")).get("actualPrice").getAsDouble(), 0.001);
    }

    @Test
    public void couponPickedThenTheUnavailableTabCommittedTakesNoUnavailableCoupon() throws Exception {
        MainActivity main = main();
        login(main, "13840000005");
        api("coupon/receive", "{\"couponId\":2}");                      // 满299减30: unavailable for 199
        address("默认人", true);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("id", cart(101));
        AppRun.nav(main).navigate(R.id.action_to_orderPrePay, bundle);
        OrderPrePayFragment screen = (OrderPrePayFragment) screen(main, OrderPrePayFragment.class);
        View v = screen.requireView();
        AppRun.waitUntil(() -> screen.getMViewModel().getMRePayLiveData().getValue() != null && !text(v, R.id.tvUsername).isEmpty());
        AppRun.click(v, R.id.textView30);
        // The coupon dialog is looked up in the screen's parent fragment manager.
        View dialog = dialog(screen.getParentFragmentManager());
        tap(dialog, R.id.rvDiscounts, 0, 0);
        com.google.android.material.tabs.TabLayout tabs = dialog.findViewById(R.id.tab_dialog_discounts);
        // A coupon is picked on the first tab, then the unavailable tab at index 1 is selected
        // before committing.
        tabs.selectTab(tabs.getTabAt(1));
        AppRun.click(dialog, R.id.tvCommit);
        // The commit applies no coupon at all: the discount is 0 and the total stays 199.
        assertEquals("-¥0.00", text(v, R.id.tvDiscountsMoney));
        assertEquals("订单合计：¥199.00", text(v, R.id.tvOrderPrice));
    }

    @Test
    public void severalGoodsOpenTheGoodsListWhoseRowOpensGoodsDetails() throws Exception {
        MainActivity main = main();
        // Products 101, 102 and 102 give two order lines, with 102 counted twice.
        View v = confirm(main, "13840000003", 101, 102, 102);
        tap(v, R.id.rvGoodsList, 0, 0);
        screen(main, OrderGoodsListFragment.class);
        View list = AppRun.current(main).requireView();
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rvGoodsList)).getAdapter().getItemCount());
        // The goods list shows one row per product with its quantity, 1 for 101 and 2 for 102.
        assertEquals("数量x1", text(row(list, R.id.rvGoodsList, 0), R.id.tvGoodsSum));
        assertEquals("数量x2", text(row(list, R.id.rvGoodsList, 1), R.id.tvGoodsSum));
        tap(list, R.id.rvGoodsList, 1, 0);
        screen(main, GoodsDetailsFragment.class);
        // Both products belong to goods 1, so the row opens goods details for GoodsId 1.
        assertEquals(1, AppRun.current(main).requireArguments().getInt("GoodsId"));
    }

    @Test
    public void addressPickedFromTheAddressBookStaysAndIsSubmitted() throws Exception {
        MainActivity main = main();
        View v = confirm(main, "13840000004", 101);
        // A second, non-default address is added after the confirmation has loaded its default.
        address("另选人", false);
        go(main, v, R.id.constraintLayout, AddressListFragment.class);
        // Row 1 of the address book is picked, and the app returns to the confirmation.
        tap(AppRun.current(main).requireView(), R.id.rvAddress, 1, R.id.layout_address);
        screen(main, OrderPrePayFragment.class);
        AppRun.waitUntil(() -> true);
        // The picked consignee replaces the default and is the one the submitted order keeps.
        assertEquals("另选人", text(v, R.id.tvUsername));
        Orders.pause();
        AppRun.click(v, R.id.tvCommit);
        screen(main, PaymentFragment.class);
        assertEquals("另选人", orderInfo(AppRun.current(main).requireArguments().getInt("orderId")).get("consignee").getAsString());
    }
}
