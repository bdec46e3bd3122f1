/*
 * Robolectric tests that drive the running app through paying for an order created on the backend
 * with the Orders helpers. Each test starts the main activity, logs in with its own mobile number,
 * places an order through the API and then moves through the screens, asserting on the shown
 * fragment, the latest toast and the order status the backend reports. The payment answer is
 * controlled by swapping the static PayTask.cashier for a stub, and the pay window is run out by
 * advancing the main looper's clock by 30 minutes.
 */
package com.garrovio.xiaomohe.order;

import android.view.View;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.PaySuccessFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.PaymentFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** The payment screen from the unpaid tab's "去付款", the pay-success screen, and the 30-minute window. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** Logs in, places an unpaid order and opens its payment from the order centre's unpaid tab. */
    public static View payment(MainActivity main, String mobile, int[] order) throws Exception {
        // Login must come first, because order() and every api call send the cached user's token.
        login(main, mobile);
        order[0] = order();
        pause();
        // Data-binding callback 8 on the mine tab; details() uses callback 7 for its own shortcut.
        bound(mine(main), 8).performClick();
        screen(main, OrderCenterFragment.class);
        View tab = ((OrderCenterFragment) AppRun.current(main)).getMFragmentData().get(1).requireView();
        // Taps the tvToPay child of row 0, not the row itself; the fresh user's only order is
        // expected there.
        tap(tab, R.id.rvOrderCenter, 0, R.id.tvToPay);
        screen(main, PaymentFragment.class);
        return AppRun.current(main).requireView();
    }

    @Test
    public void unpaidAnswersKeepThePaymentScreenAndTheOrderUnpaid() throws Exception {
        MainActivity main = main();
        int[] order = new int[1];
        View v = payment(main, "13840000011", order);
        // 199 comes from order(), one piece of product 101 at 199.00.
        assertTrue(text(v, R.id.tvPayMoney).startsWith("¥199"));
        AppRun.click(v, R.id.tvPay);
        AppRun.waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        ((RadioButton) ((android.view.ViewGroup) v.findViewById(R.id.rbAliPay).getParent()).getChildAt(1)).setChecked(true);
        // With the second radio button of the rbAliPay button's group now checked, the pause lets
        // the navigation guard expire before paying again.
        pause();
        AppRun.click(v, R.id.tvPay);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.current(main) instanceof PaymentFragment);
        // Both failed attempts leave the backend status at 101.
        assertEquals(101, orderInfo(order[0]).get("orderStatus").getAsInt());
    }

    @Test
    public void paidOrderShowsPaySuccessWhichLeadsToOrdersAndHome() throws Exception {
        MainActivity main = main();
        int[] order = new int[1];
        View v = payment(main, "13840000012", order);
        // cashier is static, so the stock one is kept and restored in finally; without that, later
        // tests in the same run would get this stub.
        PayTask.Cashier unpaid = PayTask.cashier;
        PayTask.cashier = info -> {
            // The stub marks the order paid on the server before answering, so the status check at
            // the end sees 201.
            server.BackendServer.markPaid(order[0]);
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        };
        try {
            AppRun.click(v, R.id.tvPay);
            screen(main, PaySuccessFragment.class);
        } finally {
            PayTask.cashier = unpaid;
        }
        View success = AppRun.current(main).requireView();
        AppRun.waitUntil(() -> text(success, R.id.tvSuccessContent).equals("支付成功，商家将在48小时内发货"));
        go(main, success, R.id.tvGoOrderCenter, OrderCenterFragment.class);
        pause();
        // Backing out of the order centre must land on the pay-success screen again, which stays
        // below it on the back stack.
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        screen(main, PaySuccessFragment.class);
        go(main, AppRun.current(main).requireView(), R.id.tvBackHome, MainFragment.class);
        assertEquals(201, orderInfo(order[0]).get("orderStatus").getAsInt());
    }

    @Test
    public void payWindowEndLeavesTheOrderDetails() throws Exception {
        MainActivity main = main();
        login(main, "13840000013");
        View v = details(main, order());
        // The countdown is expected to start under 30 minutes, so its first text reads 29 minutes
        // left.
        AppRun.waitUntil(() -> text(v, R.id.tvOrderFinishTime).startsWith("剩余29分"));
        // Advancing the main looper by the whole window lets the countdown finish, after which the
        // details screen must leave for the order centre.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        screen(main, OrderCenterFragment.class);
    }

    @Test
    public void payWindowEndWaitsForTheReloadedDetailsToShowThenLeavesThemOnce() throws Exception {
        MainActivity main = main();
        login(main, "13843000001");
        int o = order();
        View v = details(main, o);
        // the error page's retry loads the unpaid order again
        OrderDetailsFragment details = (OrderDetailsFragment) AppRun.current(main);
        Object loaded = details.getMViewModel().getOrderStateLiveData().getValue();
        // Loads the same order again, as the error page's retry does; the reference captured above
        // shows when that answer has arrived.
        details.getMViewModel().getOrderDetails(o);
        AppRun.waitUntil(() -> details.getMViewModel().getOrderStateLiveData().getValue() != loaded);
        tap(v, R.id.rvGoodsDetails, 0, 0);
        screen(main, GoodsDetailsFragment.class);
        // The window ends while goods details cover the order details, and the app must stay where
        // it is.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        AppRun.waitUntil(() -> true);
        assertTrue(AppRun.current(main) instanceof GoodsDetailsFragment);
        // shown again, the details count on to the window's end and leave, once
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        // Once the details show again, another 30 minutes lets them leave; landing on the order
        // centre and not beyond it shows they left only once.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        AppRun.waitUntil(() -> true);
        assertTrue(AppRun.current(main) instanceof OrderCenterFragment);
    }
}
