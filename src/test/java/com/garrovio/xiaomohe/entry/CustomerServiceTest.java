/*
 * Checks where the customer service window opens from and with what. Each entry is clicked, and
 * the group id, title and product card recorded on Unicorn are compared. The second test launches
 * MessageActivity from a notification, both fresh and already running, and feeds an unread count
 * to the mine tab to check its badge. open clears the recorded source before each click, so a
 * source left from an earlier open cannot satisfy the wait.
 */
package com.garrovio.xiaomohe.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.PointImageView;
import com.garrovio.xiaomohe.ui.activity.MessageActivity;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.home.HomeFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.UserAfterListFragment;
import com.garrovio.xiaomohe.ui.fragment.my.return_goods.AfterDetailFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** Customer service (Qiyu): the service window from each entry, its notification entrance and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /** Clicks {@code id} and returns what the service window was opened with. */
    private static ConsultSource open(View root, int id) {
        Unicorn.lastSource = null;
        AppRun.click(root, id);
        AppRun.waitUntil(() -> Unicorn.lastSource != null);
        // Every entry in the first test opens the window with the same title.
        assertEquals("示例商城客服", Unicorn.lastTitle);
        return Unicorn.lastSource;
    }

    @Test
    public void serviceOpensFromHomeMineAndAfterSaleAndWithOrderAndGoodsCards() throws Exception {
        MainActivity main = main();
        login(main, "13860000004");
        int o = received();
        // Submits an after-sale request for the received order, so the after-sale list has an
        // entry to open.
        api("aftersale/submit", "{\"orderId\":" + o + ",\"type\":3,\"reason\":\"尺码不合适\",\"comment\":\"\",\"pictures\":[]}");
        for (Fragment f : AppRun.current(main).getChildFragmentManager().getFragments())
            if (f instanceof HomeFragment) assertEquals(0, open(f.requireView(), R.id.iv_camera).getGroupId());
        // Notification clicks are set to come in through MessageActivity, which the second test
        // launches.
        assertEquals(MessageActivity.class, Unicorn.options.getStatusBarNotificationConfig().getNotificationEntrance());
        View mine = mine(main);
        Unicorn.lastSource = null;
        bound(mine, 1).performClick();
        assertEquals(0, Unicorn.lastSource.getGroupId());

        pause();
        bound(mine, 11).performClick();
        screen(main, UserAfterListFragment.class);
        tap(AppRun.current(main).requireView(), R.id.rvBase, 0, 0);
        screen(main, AfterDetailFragment.class);
        // The after-sale detail page opens service without a product card.
        assertNull(open(AppRun.current(main).requireView(), R.id.tvService).getProductDetail());
        go(main, AppRun.current(main).requireView(), R.id.iv_back, UserAfterListFragment.class);
        go(main, AppRun.current(main).requireView(), R.id.iv_back, com.garrovio.xiaomohe.ui.fragment.MainFragment.class);

        View details = details(main, o);
        ConsultSource card = open(details, R.id.tvService);
        // From order details, the window uses this group and shows the order's sn as the card
        // title.
        assertEquals(399283584L, card.getGroupId());
        assertEquals(orderInfo(o).get("orderSn").getAsString(), card.getProductDetail().getTitle());

        Bundle goods = new Bundle();
        goods.putInt("GoodsId", 1);
        pause();
        AppRun.nav(main).navigate(R.id.action_to_GoodsDetails, goods);
        // The wait also requires the goods detail LiveData to hold a value, so the click comes
        // after the goods data has loaded.
        AppRun.waitUntil(() -> AppRun.current(main) instanceof GoodsDetailsFragment
                && ((GoodsDetailsFragment) AppRun.current(main)).getMViewModel().getMGoodsDetailsLiveData().getValue() != null);
        card = open(AppRun.current(main).requireView(), R.id.layout_service);
        // From goods details the window uses a different group, with a card titled by the goods
        // id, here 1.
        assertEquals(399276248L, card.getGroupId());
        assertEquals("商品ID：1", card.getProductDetail().getTitle());
    }

    @Test
    public void notificationEntranceOpensServiceAndUnreadCountShowsOnTheMineBadge() throws Exception {
        Unicorn.lastTitle = null;
        // Started with the notification extra, MessageActivity opens the window under its own
        // title and finishes itself.
        MessageActivity entrance = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "新消息")).setup().get();
        assertEquals("潮BOX", Unicorn.lastTitle);
        assertTrue(entrance.isFinishing());
        org.robolectric.android.controller.ActivityController<MessageActivity> running = Robolectric.buildActivity(MessageActivity.class).setup();
        Unicorn.lastTitle = null;
        // An instance that is already running gets the same extra through onNewIntent and behaves
        // the same way.
        running.newIntent(new Intent().putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "新消息"));
        assertEquals("潮BOX", Unicorn.lastTitle);
        assertTrue(running.get().isFinishing());
        // Tears the activity down before the main activity is set up.
        running.pause().stop().destroy();

        MainActivity main = main();
        login(main, "13860000005");
        View mine = mine(main);
        PointImageView badge = mine.findViewById(R.id.ivMessage);
        Fragment tab = androidx.fragment.app.FragmentManager.findFragment(mine);
        // The listener list and the badge flag are private, so they are read by reflection.
        java.lang.reflect.Field listeners = Unicorn.class.getDeclaredField("listeners"), shown = PointImageView.class.getDeclaredField("showPoint");
        listeners.setAccessible(true);
        shown.setAccessible(true);
        // The mine tab fragment is registered as an unread listener. Calling it with a count of 2
        // turns the badge dot on.
        assertTrue(((List<?>) listeners.get(Unicorn.INSTANCE)).contains(tab));
        ((UnreadCountChangeListener) tab).onUnreadCountChange(2);
        assertTrue(shown.getBoolean(badge));
    }
}
