/*
 * Robolectric tests of after-sale, built on the static helpers of Orders. Each test first brings
 * an order to the state it needs through those helpers, direct api calls and server.BackendServer.
 * It then drives the screens by clicks and taps. Results are checked by reading the order's
 * aftersale record back through api. The dialogs are looked up in the child or the parent fragment
 * manager of the current screen, depending on which one shows them.
 */
package com.garrovio.xiaomohe.order;

import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderGoodsListFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.ReturnMoneyFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.UserAfterFragment;
import com.garrovio.xiaomohe.ui.fragment.my.order.UserAfterListFragment;
import com.garrovio.xiaomohe.ui.fragment.my.return_goods.AfterDetailFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** After-sale: applying from a received order's details, then the after-sale list and details. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @Test
    public void returnAndRefundIsAppliedForWithReasonCommentAndPhoto() throws Exception {
        MainActivity main = main();
        login(main, "13840000041");
        int o = received();
        go(main, details(main, o), R.id.tvGoodsAfter, UserAfterFragment.class);
        pause();
        // After choosing the return-and-refund option, a dialog appears and is dismissed before
        // the form opens.
        AppRun.click(AppRun.current(main).requireView(), R.id.layoutGetGoodsRefunds);
        AppRun.click(dialog(AppRun.current(main).getChildFragmentManager()), R.id.tvDialogDismiss);
        screen(main, ReturnMoneyFragment.class);
        ReturnMoneyFragment form = (ReturnMoneyFragment) AppRun.current(main);
        View v = form.requireView();
        // The refund form opens with the order's amount of 199 filled in.
        assertEquals("199", text(v, R.id.tvRefundPrice));
        AppRun.click(v, R.id.tv_selectReason);
        View reasons = dialog(form.getParentFragmentManager());
        // Reason row 1 is chosen, and after commit its text shows in the reason field.
        tap(reasons, R.id.rvReason, 1, 0);
        AppRun.click(reasons, R.id.tvDialogCommit);
        assertEquals("尺码不合适", text(v, R.id.tv_selectReason));
        ((EditText) v.findViewById(R.id.tvComment)).setText("偏小一码");
        // Each pass taps the add tile at position n - 1, the tile just after the pictures added so
        // far. It writes a small temporary jpg and hands it to the picker listener as the
        // selection, then waits until the adapter holds n images.
        for (int n = 1; n <= 2; n++) {                                         // two selections
            row(v, R.id.rvAddImage, n - 1).findViewById(R.id.fiv).performClick();
            File photo = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}); }
            // PictureSelectionConfig.listener is a static field that the picker sets when it
            // opens, so the click on the tile must come before onResult.
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(photo(photo))));
            int shown = n;
            AppRun.waitUntil(() -> form.getMImageAdapter().getList().size() == shown);
        }
        pause();
        AppRun.click(v, R.id.tvCommit);
        screen(main, UserAfterListFragment.class);
        JsonObject sale = api("aftersale/detail?orderId=" + o, null).getAsJsonObject("aftersale");
        // The submitted record keeps type 2, the chosen reason and the comment typed in, with both
        // pictures.
        assertEquals(2, sale.get("type").getAsInt());
        assertEquals("尺码不合适", sale.get("reason").getAsString());
        assertEquals("偏小一码", sale.get("comment").getAsString());
        assertEquals(2, sale.getAsJsonArray("pictures").size());
    }

    /**
     * Both the real path and the Android Q path point at the file, so either path the form reads
     * leads to the same picture.
     */
    static LocalMedia photo(File file) {
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(file.getPath());
        picked.setAndroidQToPath(file.getPath());
        return picked;
    }

    @Test
    public void goodsListOfAnAfterSaleIsSavedWithTheScreenAndCancellingGoesBackOnce() throws Exception {
        MainActivity main = main();
        login(main, "13840000043");
        // A two-line order of goods 1 and goods 2 is submitted, paid, shipped and confirmed, and
        // an after-sale of type 2 for 258 is then applied for through the API.
        int o = api("order/submit", "{\"goods\":[{\"goodsId\":1,\"productId\":101,\"number\":1,\"type\":1},{\"goodsId\":2,\"productId\":201,"
                + "\"number\":1,\"type\":1}],\"addressId\":" + address("收货人", true) + ",\"message\":\"\"}").get("orderId").getAsInt();
        server.BackendServer.markPaid(o);
        server.BackendServer.markShipped(o);
        api("order/confirm", "{\"orderId\":" + o + "}");
        api("aftersale/submit", "{\"orderId\":" + o + ",\"type\":2,\"amount\":\"258\",\"reason\":\"尺码不合适\",\"comment\":\"\",\"pictures\":[]}");
        pause();
        // The mine tab's entry bound at index 11 opens the after-sale list.
        bound(mine(main), 11).performClick();
        screen(main, UserAfterListFragment.class);
        tap(AppRun.current(main).requireView(), R.id.rvBase, 0, 0);
        screen(main, AfterDetailFragment.class);
        View v = AppRun.current(main).requireView();
        AppRun.waitUntil(() -> text(v, R.id.tvAfterStatus).equals("等待商家处理"));
        // The first row of the refund goods list opens OrderGoodsListFragment.
        tap(v, R.id.rvReFund, 0, 0);
        screen(main, OrderGoodsListFragment.class);
        // Writing the arguments into a Parcel throws if any value can't be parcelled, so this
        // checks that the screen's state can be saved.
        Parcel.obtain().writeBundle(AppRun.current(main).requireArguments());   // as the screen's state is saved
        pause();
        AppRun.click(AppRun.current(main).requireView(), R.id.iv_back);
        screen(main, AfterDetailFragment.class);
        View back = AppRun.current(main).requireView();
        AppRun.waitUntil(() -> text(back, R.id.tvAfterStatus).equals("等待商家处理"));
        pause();
        // Cancelling from details asks for confirmation in the parent fragment manager's dialog.
        AppRun.click(back, R.id.tvCancelAfter);
        AppRun.click(dialog(AppRun.current(main).getParentFragmentManager()), R.id.tvDialogCommit);
        screen(main, UserAfterListFragment.class);
        // Status 9 is the value the cancelled record holds here; the test then checks that only
        // one screen was popped, landing on the list.
        AppRun.waitUntil(() -> api("aftersale/detail?orderId=" + o, null).getAsJsonObject("aftersale").get("status").getAsInt() == 9);
        assertTrue(AppRun.current(main) instanceof UserAfterListFragment);
    }

    @Test
    public void noAfterSalesShowTheEmptyView() throws Exception {
        MainActivity main = main();
        login(main, "13840000044");
        pause();
        bound(mine(main), 11).performClick();
        screen(main, UserAfterListFragment.class);
        View list = AppRun.current(main).requireView();
        // tvEmptyMsg exists only once the empty view is in place, so it is checked for null before
        // isShown.
        AppRun.waitUntil(() -> list.findViewById(R.id.tvEmptyMsg) != null && list.findViewById(R.id.tvEmptyMsg).isShown());
    }

    @Test
    public void afterSaleDetailsCancelAndSendTheReturnTrackingNumber() throws Exception {
        MainActivity main = main();
        login(main, "13840000042");
        int o = received();
        // The same application JSON is submitted twice, once before the cancel and once after it.
        String apply = "{\"orderId\":" + o + ",\"type\":2,\"amount\":\"199\",\"reason\":\"尺码不合适\",\"comment\":\"\",\"pictures\":[]}";
        api("aftersale/submit", apply);
        pause();
        bound(mine(main), 11).performClick();
        screen(main, UserAfterListFragment.class);
        View list = AppRun.current(main).requireView();
        tap(list, R.id.rvBase, 0, 0);
        screen(main, AfterDetailFragment.class);
        View v = AppRun.current(main).requireView();
        AppRun.waitUntil(() -> text(v, R.id.tvAfterStatus).equals("等待商家处理"));
        pause();
        AppRun.click(v, R.id.tvCancelAfter);
        AppRun.click(dialog(AppRun.current(main).getParentFragmentManager()), R.id.tvDialogCommit);
        screen(main, UserAfterListFragment.class);
        // Cancelling sets the record's status to 9.
        assertEquals(9, api("aftersale/detail?orderId=" + o, null).getAsJsonObject("aftersale").get("status").getAsInt());

        api("aftersale/submit", apply);
        // The second application is marked agreed on the server, which makes the details show the
        // return-shipment form.
        server.BackendServer.markAgreed(o);
        tap(AppRun.current(main).requireView(), R.id.rvBase, 0, 0);
        screen(main, AfterDetailFragment.class);
        View agreed = AppRun.current(main).requireView();
        AppRun.waitUntil(() -> text(agreed, R.id.tvAfterStatus).equals("商家已同意退款退货"));
        assertEquals(View.VISIBLE, agreed.findViewById(R.id.layout_user_sendGoods).getVisibility());
        ((EditText) agreed.findViewById(R.id.editSendNo)).setText("SF1001");
        // The send button enables only once a tracking number is typed.
        AppRun.waitUntil(() -> agreed.findViewById(R.id.tvSended).isEnabled());
        pause();
        AppRun.click(agreed, R.id.tvSended);
        screen(main, UserAfterListFragment.class);
        JsonObject sale = api("aftersale/detail?orderId=" + o, null).getAsJsonObject("aftersale");
        // Sending the number moves the record to status 5 and stores it as expNo.
        assertEquals(5, sale.get("status").getAsInt());
        assertEquals("SF1001", sale.get("expNo").getAsString());
    }
}
