/*
 * Robolectric tests of order details opened from the order centre, one test per order status and
 * its buttons. Orders come from the Orders helpers and are moved to paid, shipped, cancelled or
 * confirmed through server.BackendServer or direct api calls. Each action is then checked on the
 * server's order status, the clipboard, the logistics screen, or the texts of the three bottom
 * buttons.
 */
package com.garrovio.xiaomohe.order;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderPrePayFragment;
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.ExpressInfo;
import com.garrovio.xiaomohe.ui.fragment.logistics.LogisticsFragment;
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogOrderInfo;
import com.garrovio.xiaomohe.ui.fragment.logistics.bean.LogisticsBean;
import com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** Order details from the order centre: the buttons of each status and what they do. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Creates an order and marks it both paid and shipped, in that order, returning its id.
     */
    private static int shipped() {
        int o = order();
        server.BackendServer.markPaid(o);
        server.BackendServer.markShipped(o);
        return o;
    }

    @Test
    public void unpaidOrderCopiesItsNumberCancelsWithAReasonThenBuysAgainAndDeletes() throws Exception {
        MainActivity main = main();
        login(main, "13840000031");
        int o = order();
        String sn = orderInfo(o).get("orderSn").getAsString();
        View v = details(main, o);
        AppRun.click(v, R.id.tvCopy);
        // Copy puts the order number into the clipboard's first item.
        assertEquals(sn, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.click(v, R.id.tvBottomLeft);
        View reasons = dialog(AppRun.current(main).getChildFragmentManager());
        tap(reasons, R.id.rvReason, 0, 0);
        // Cancelling an unpaid order takes reason row 0 and moves the order to status 102.
        AppRun.click(reasons, R.id.tvDialogCommit);
        screen(main, OrderCenterFragment.class);
        assertEquals(102, orderInfo(o).get("orderStatus").getAsInt());

        View cancelled = details(main, o);
        // The right button of a cancelled order opens the confirmation screen again.
        go(main, cancelled, R.id.tvBottomRight, OrderPrePayFragment.class);
        pause();
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        View back = screen(main, OrderDetailsFragment.class).requireView();
        // Back on details, the left button of the cancelled order offers deletion.
        AppRun.waitUntil(() -> "删除订单".equals(text(back, R.id.tvBottomLeft)));
        pause();
        AppRun.click(back, R.id.tvBottomLeft);
        AppRun.click(dialog(AppRun.current(main).getParentFragmentManager()), R.id.tvDialogCommit);
        screen(main, OrderCenterFragment.class);
        pause();
        AppRun.waitUntil(() -> true);
        assertTrue(AppRun.current(main) instanceof OrderCenterFragment);
        // After deletion, the order number is absent from the first 50 orders of the list.
        assertFalse(api("order/list?showType=0&page=1&limit=50", null).toString().contains(sn));
    }

    @Test
    public void paidOrderAsksForARefundBeforeShipping() throws Exception {
        MainActivity main = main();
        login(main, "13840000032");
        int o = order();
        server.BackendServer.markPaid(o);
        View v = details(main, o);
        AppRun.click(v, R.id.tvGoodsAfter);
        // Asking for a refund first shows a dialog that is dismissed; the reason dialog then comes
        // from the parent fragment manager.
        AppRun.click(dialog(AppRun.current(main).getChildFragmentManager()), R.id.tvDialogDismiss);
        View reasons = dialog(AppRun.current(main).getParentFragmentManager());
        tap(reasons, R.id.rvReason, 1, 0);
        AppRun.click(reasons, R.id.tvDialogCommit);
        screen(main, OrderCenterFragment.class);
        // A refund request on a paid, unshipped order moves it to status 202.
        assertEquals(202, orderInfo(o).get("orderStatus").getAsInt());
    }

    @Test
    public void shippedOrderLogisticsShowsTheTraceAndExpands() throws Exception {
        MainActivity main = main();
        login(main, "13840000033");
        int o = shipped();
        View v = details(main, o);
        go(main, v, R.id.tvBottomLeft, LogisticsFragment.class);
        View log = AppRun.current(main).requireView();
        // The logistics screen shows "SF" followed by the order number as the tracking number.
        assertEquals("物流单号：SF" + orderInfo(o).get("orderSn").getAsString(), text(log, R.id.tvOrderId));
        assertEquals("商家已发货，顺丰速运已揽收", text(row(log, R.id.rvLogistics, 0), R.id.tvLogDetails));
        tap(log, R.id.rvLogistics, 1, 0);
        // Tapping row 1 expands the trace, and the adapter then holds one entry.
        assertEquals(1, ((LogisticsFragment) AppRun.current(main)).getMAdapter().getData().size());
    }

    @Test
    public void logisticsOfTwoEntriesExpandsToBothAndCollectsAfterTheAppResumes() throws Exception {
        MainActivity main = main();
        login(main, "13843000002");
        Bundle bundle = new Bundle();
        // The logistics data is built directly into the bundle, with two trace entries and an
        // empty third list.
        bundle.putSerializable("data", new LogisticsBean(new LogOrderInfo("顺丰速运", "SF1"), java.util.Arrays.asList(
                new ExpressInfo("已签收", "2026-12-17 12:00:00"), new ExpressInfo("已揽收", "2026-12-16 09:00:00")), new java.util.ArrayList<>()));
        AppRun.nav(main).navigate(R.id.action_to_logistics, bundle);
        LogisticsFragment logistics = (LogisticsFragment) screen(main, LogisticsFragment.class);
        View log = logistics.requireView();
        // With two entries, tapping row 1 expands the trace so that the second row shows the older
        // entry.
        tap(log, R.id.rvLogistics, 1, 0);
        View second = row(log, R.id.rvLogistics, 1);
        assertNotNull(second.findViewById(R.id.tvLogDetails));
        assertEquals("已揽收", text(second, R.id.tvLogDetails));

        // leaving the app and coming back resumes the screen again; a tap on the heart still collects
        Object guessed = logistics.getMGuessGoodsListViewModel().getMGoodsListLiveData().getValue();
        // AppRun keeps its activity controllers in a private static list named "shown", and the
        // last one drives the current activity; pausing and resuming it acts like leaving the app
        // and coming back.
        java.lang.reflect.Field shown = AppRun.class.getDeclaredField("shown");
        shown.setAccessible(true);
        java.util.List<?> controllers = (java.util.List<?>) shown.get(null);
        ((org.robolectric.android.controller.ActivityController<?>) controllers.get(controllers.size() - 1)).pause().resume();
        AppRun.waitUntil(() -> logistics.getMGuessGoodsListViewModel().getMGoodsListLiveData().getValue() != guessed);
        // Row 2 of the logistics list holds the nested guess list, and the heart on its first item
        // is tapped.
        row(row(log, R.id.rvLogistics, 2), R.id.rvGuessGoodsList, 0).findViewById(R.id.ivAddOrDelGoods).performClick();
        AppRun.waitUntil(() -> logistics.getMGoodsListAdapter().getData().get(0).isCollect());
    }

    /** Left, right and after-sale buttons as each status shows them ("" = hidden). */
    private static void assertButtons(View v, String left, String right, String after) {
        // A hidden button is compared as the empty string, so "" in the expectations means it must
        // not be visible.
        int[] ids = {R.id.tvBottomLeft, R.id.tvBottomRight, R.id.tvGoodsAfter};
        String[] want = {left, right, after};
        for (int i = 0; i < 3; i++)
            assertEquals(want[i], v.findViewById(ids[i]).getVisibility() == View.VISIBLE ? text(v, ids[i]) : "");
    }

    @Test
    public void eachStatusShowsItsButtons() throws Exception {
        MainActivity main = main();
        login(main, "13840000034");
        // The received and the shipped orders are both created through shipped(); the other three
        // come from order().
        int unpaid = order(), paid = order(), cancelled = order(), received = shipped(), shipped = shipped();
        server.BackendServer.markPaid(paid);
        api("order/cancel", "{\"orderId\":" + cancelled + ",\"reason\":\"不想要了\"}");
        // The received order is confirmed through the API, which leaves the shipped order alone in
        // the shipped state.
        api("order/confirm", "{\"orderId\":" + received + "}");
        // The orders here and the rows of buttons below are in the same order: unpaid, paid,
        // shipped, received, cancelled.
        int[] orders = {unpaid, paid, shipped, received, cancelled};
        String[][] buttons = {{"取消订单", "去付款", ""}, {"", "再次购买", "申请退款"}, {"查看物流", "确认收货", ""},
                {"查看物流", "", "售后"}, {"删除订单", "重新购买", ""}};
        for (int i = 0; i < orders.length; i++) {
            View v = details(main, orders[i]);
            assertButtons(v, buttons[i][0], buttons[i][1], buttons[i][2]);
            pause();
            AppRun.click(v, R.id.iv_back);
            // Each pass goes back to the order centre so that the next details() call starts from
            // there.
            screen(main, OrderCenterFragment.class);
        }
    }
}
