/*
 * Robolectric tests of the order centre reached from the mine tab. Orders are created through the
 * Orders helpers and moved to paid and shipped on server.BackendServer. The tests then read the
 * rows of the child fragments that the centre holds, one per tab. Confirming receipt goes through
 * a dialog in the centre's child manager, and the result is checked on the server's order status
 * or on the size of the adapter.
 */
package com.garrovio.xiaomohe.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.logistics.LogisticsFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterChildFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.OrderCenterFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** The order centre from the mine tab: five tabs, logistics and confirm receipt on a shipped order. */
@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {

    @Test
    public void tabsListOrdersByStatusAndShippedOrderShowsLogisticsAndConfirmsReceipt() throws Exception {
        MainActivity main = main();
        login(main, "13840000021");
        order();
        // Of the two orders, only the second is paid and shipped, so it alone belongs under the
        // to-receive tab.
        int shipped = order();
        server.BackendServer.markPaid(shipped);
        server.BackendServer.markShipped(shipped);
        pause();
        // The mine tab's entry bound at index 10 opens the order centre.
        bound(mine(main), 10).performClick();
        screen(main, OrderCenterFragment.class);
        OrderCenterFragment centre = (OrderCenterFragment) AppRun.current(main);
        assertEquals(5, ((TabLayout) centre.requireView().findViewById(R.id.mTabLayout)).getTabCount());
        // Child fragment 0 lists all orders and fragment 3 those waiting for receipt.
        View all = centre.getMFragmentData().get(0).requireView(), toReceive = centre.getMFragmentData().get(3).requireView();
        // Requesting row 1 of the all tab checks that both orders are listed there.
        row(all, R.id.rvOrderCenter, 1);
        row(toReceive, R.id.rvOrderCenter, 0);
        assertEquals(1, ((RecyclerView) toReceive.findViewById(R.id.rvOrderCenter)).getAdapter().getItemCount());
        // A shipped order's row hides the pay button.
        assertEquals(View.GONE, row(toReceive, R.id.rvOrderCenter, 0).findViewById(R.id.tvToPay).getVisibility());

        tap(toReceive, R.id.rvOrderCenter, 0, R.id.tvSeeDeliver);
        screen(main, LogisticsFragment.class);
        pause();
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        screen(main, OrderCenterFragment.class);

        tap(toReceive, R.id.rvOrderCenter, 0, R.id.tvSureOrder);
        AppRun.click(dialog(centre.getChildFragmentManager()), R.id.tvDialogCommit);
        // Confirming receipt moves the order to status 401 on the server.
        AppRun.waitUntil(() -> orderInfo(shipped).get("orderStatus").getAsInt() == 401);
    }

    @Test
    public void loadingMoreAfterAConfirmedReceiptShowsTheNextPage() throws Exception {
        MainActivity main = main();
        login(main, "13840000022");
        int address = address("收货人", true);
        // Twelve single-item orders are each paid and shipped, so all of them land in the
        // to-receive tab.
        for (int i = 0; i < 12; i++) {                                         // goods 2 has the stock for them
            int o = api("order/submit", "{\"goods\":[{\"goodsId\":2,\"productId\":201,\"number\":1,\"type\":1}],\"addressId\":"
                    + address + ",\"message\":\"\"}").get("orderId").getAsInt();
            server.BackendServer.markPaid(o);
            server.BackendServer.markShipped(o);
        }
        pause();
        bound(mine(main), 10).performClick();
        OrderCenterFragment centre = (OrderCenterFragment) screen(main, OrderCenterFragment.class);
        OrderCenterChildFragment toReceive = (OrderCenterChildFragment) centre.getMFragmentData().get(3);
        // The first page holds 10 of the 12 orders, and loading more appends the remaining 2.
        AppRun.waitUntil(() -> toReceive.getView() != null && toReceive.getMAdapter().getData().size() == 10);
        toReceive.onLoadMore(toReceive.requireView().findViewById(R.id.smartRefresh));
        AppRun.waitUntil(() -> toReceive.getMAdapter().getData().size() == 12);

        tap(toReceive.requireView(), R.id.rvOrderCenter, 0, R.id.tvSureOrder);
        AppRun.click(dialog(centre.getChildFragmentManager()), R.id.tvDialogCommit);
        // Confirming one order reloads the tab to a first page of 10 out of the 11 left.
        AppRun.waitUntil(() -> toReceive.getMAdapter().getData().size() == 10);
        toReceive.onLoadMore(toReceive.requireView().findViewById(R.id.smartRefresh));
        // Loading more after that reload adds just the one remaining order, so paging restarts
        // from the reloaded page rather than from the old count of 12.
        AppRun.waitUntil(() -> toReceive.getMAdapter().getData().size() == 11);
    }
}
