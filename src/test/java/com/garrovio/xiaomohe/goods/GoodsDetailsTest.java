/*
 * Exercises the goods details screen and its SKU dialog through the app's navigation graph and
 * backend requests. The helpers open details with a goods id and an activity flag, and wait for
 * the first list row. They open the SKU dialog from a chosen button and locate it in the details
 * fragment's child fragment manager. They also tap attribute values and read the cart back through
 * HttpRequestManager. The tests tap through follow, collect, tabs, the shop and cart entries, and
 * compare stock, price and the order arguments that result. Separate tests cover the dialog under
 * activity recreation, a long colour list, the one-time size notice and rebinding a video slide.
 */
package com.garrovio.xiaomohe.goods;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.dialog.GoodsAuthSizeDialog;
import com.garrovio.xiaomohe.app.weight.dialog.SelectSkuDialog;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.data.model.ApiResponse;
import com.garrovio.xiaomohe.data.model.DataVideoBean;
import com.garrovio.xiaomohe.data.Sku.SkuAdapter;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.adapter.ImageHolder;
import com.garrovio.xiaomohe.ui.adapter.MultipleTypesAdapter;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderPrePayFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.PayVipFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Value;
import com.garrovio.xiaomohe.ui.fragment.shopcar.ShopCarFragment;
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Cart;
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.ShopCarBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** Goods details and the SKU dialog, reached as the goods lists open them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    static GoodsDetailsFragment details(MainActivity main, int goodsId, boolean activity) {
        Bundle args = new Bundle();
        args.putInt("GoodsId", goodsId);
        args.putBoolean("isActivity", activity);
        GoodsDetailsFragment details = Screen.open(main, R.id.action_to_GoodsDetails, args, GoodsDetailsFragment.class);
        // Waiting for row 0 means the details answer has arrived and the header is bound before
        // callers read from it.
        Screen.row(details.requireView().findViewById(R.id.rvGoodsList), 0);
        return details;
    }

    static SelectSkuDialog sku(GoodsDetailsFragment details, int button) {
        Screen.tap(details.requireView().findViewById(button));
        // Waits both for a SelectSkuDialog under that tag and for it to be resumed, so
        // requireView() on the returned dialog has a view.
        AppRun.waitUntil(() -> details.getChildFragmentManager().findFragmentByTag("") instanceof SelectSkuDialog
                && details.getChildFragmentManager().findFragmentByTag("").isResumed());
        return (SelectSkuDialog) details.getChildFragmentManager().findFragmentByTag("");
    }

    static RecyclerView values(SelectSkuDialog dialog, int attribute) {
        // attribute is the row index in the specification list; each row holds its own
        // RecyclerView of values in R.id.rvScreenChild.
        return Screen.row(dialog.requireView().findViewById(R.id.sku_rv), attribute).findViewById(R.id.rvScreenChild);
    }

    /** Taps value {@code index} of attribute row {@code attribute} in the SKU dialog. */
    static void choose(SelectSkuDialog dialog, int attribute, int index) {
        // A childId of 0 makes Screen.item tap the whole value row, after its 520 ms sleep.
        Screen.item(values(dialog, attribute), index, 0);
    }

    public static ShopCarBean cart() {
        // Blocks on the app's own cart request through Screen.call and unwraps getData(), so the
        // cart is read from the backend rather than from any screen.
        return Screen.<ApiResponse<ShopCarBean>>call((scope, c) -> HttpRequestManager.Companion.instance().getUserShopCar(c)).getData();
    }

    @Test
    public void detailsShowTheGoodsFollowTheShopCollectAndOpenTheShop() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000001");
        // Goods 1 opened with isActivity true, the case in which layout_activity and the activity
        // price are expected to show.
        GoodsDetailsFragment details = details(main, 1, true);
        View page = details.requireView();
        RecyclerView list = page.findViewById(R.id.rvGoodsList);
        View header = Screen.row(list, 0);
        assertTrue(Screen.text(header, R.id.tvGoodsTitle).contains("法式碎花连衣裙"));
        assertEquals("贝岚女装旗舰店", Screen.text(header, R.id.tvShopName));
        assertTrue(header.findViewById(R.id.tvGoodsTitle).isShown());
        assertTrue(header.findViewById(R.id.tvGoodsActivityNowrice).isShown());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_activity).getVisibility());
        // The countdown text is empty until the countdown runs, so the test waits for any
        // non-empty hour value.
        AppRun.waitUntil(() -> !Screen.text(page, R.id.tvGoodsActivityHour).isEmpty());

        // Tapping tvAddCollect in the header row follows the shop, which tvAttention reports. The
        // bottom layoutCollect then toggles the goods' own collection on and off again.
        Screen.item(list, 0, R.id.tvAddCollect);
        AppRun.waitUntil(() -> "已关注".equals(Screen.text(Screen.row(list, 0), R.id.tvAttention)));
        AppRun.click(page, R.id.layoutCollect);
        AppRun.waitUntil(() -> "已收藏".equals(Screen.text(page, R.id.tvAddCollect)));
        Screen.tap(page.findViewById(R.id.layoutCollect));
        AppRun.waitUntil(() -> "收藏".equals(Screen.text(page, R.id.tvAddCollect)));

        // Each of the tvLike and tvGoods tabs is confirmed by its underline indicator becoming
        // visible.
        Screen.tap(page.findViewById(R.id.tvLike));
        AppRun.waitUntil(() -> page.findViewById(R.id.ivLikeBottom).getVisibility() == View.VISIBLE);
        Screen.tap(page.findViewById(R.id.tvGoods));
        AppRun.waitUntil(() -> page.findViewById(R.id.ivGoodsBottom).getVisibility() == View.VISIBLE);
        Screen.item(list, 0, R.id.layoutShop);
        ShopFragment shop = Screen.shows(main, ShopFragment.class);
        AppRun.waitUntil(() -> "已关注".equals(Screen.text(shop.requireView(), R.id.tvShopCollect)));
        for (int i = 0; i < 3; i++) Screen.settle();   // the countdown of the page left behind ticks on
        AppRun.nav(main).navigateUp();
        View again = Screen.shows(main, GoodsDetailsFragment.class).requireView();
        // The second value is read after returning and must change later, which shows the
        // countdown ticking on the re-shown page.
        String second = Screen.text(again, R.id.tvGoodsActivitySecond);
        AppRun.waitUntil(() -> !second.equals(Screen.text(again, R.id.tvGoodsActivitySecond)));   // and runs again on return
    }

    @Test
    public void detailsEntriesOpenTheVipOfferAndTheCart() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000004");
        // Goods 2 opened without the activity flag; the header's VIP button leads to
        // PayVipFragment.
        GoodsDetailsFragment details = details(main, 2, false);
        Screen.item(details.requireView().findViewById(R.id.rvGoodsList), 0, R.id.tvUserVipBtn);
        Screen.shows(main, PayVipFragment.class);
        AppRun.nav(main).navigateUp();
        GoodsDetailsFragment back = Screen.shows(main, GoodsDetailsFragment.class);
        Screen.tap(back.requireView().findViewById(R.id.layout_go_shopcar));
        ShopCarFragment cart = Screen.shows(main, ShopCarFragment.class);
        // When the cart is opened from the details page rather than from the tab, it is expected
        // to show a back button.
        assertEquals(View.VISIBLE, cart.requireView().findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void skuDialogShownDuringARotationCloses() {
        SelectSkuDialog shown = sku(details(AppRun.main(), 1, false), R.id.tvADdShopCar);
        // A plain FragmentActivity hosts a second dialog built from the first dialog's UI data, so
        // recreation is tested away from the main screen.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        new SelectSkuDialog(shown.getMUiData(), false).show(host.get().getSupportFragmentManager(), "");
        AppRun.waitUntil(() -> host.get().getSupportFragmentManager().findFragmentByTag("") != null);
        host.recreate();
        // After recreate() rebuilds the activity, the dialog must not be restored under the tag.
        AppRun.waitUntil(() -> host.get().getSupportFragmentManager().findFragmentByTag("") == null);
        // Runs the host through the rest of its lifecycle so it does not outlive the test.
        host.pause().stop().destroy();
    }

    @Test
    public void skuDialogChoosesAProductInStockAddsItToTheCartAndBuysIt() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000002");
        GoodsDetailsFragment details = details(main, 1, false);
        SelectSkuDialog dialog = sku(details, R.id.tvADdShopCar);
        choose(dialog, 0, 1);                                          // 白色
        SkuAdapter sizes = (SkuAdapter) values(dialog, 1).getAdapter();
        // The status numbers are read straight from the size adapter's data: 2 for S under 白色 and,
        // after S is tapped, 0 for M.
        assertEquals(2, sizes.getData().get(0).getStatus());          // 白色 S has no stock
        choose(dialog, 1, 0);
        assertEquals(0, sizes.getData().get(1).getStatus());
        choose(dialog, 1, 1);                                          // 白色 M: 8 in stock
        View view = dialog.requireView();
        assertEquals("库存8件", Screen.text(view, R.id.Stock_tv));
        assertTrue(Screen.text(view, R.id.select_price_tv).startsWith("¥199"));
        AppRun.click(view, R.id.tvADdShopCar);
        // The add is checked against the backend cart, whose first line must be product 104 with
        // quantity 1.
        AppRun.waitUntil(() -> !cart().getList().isEmpty());
        Cart line = cart().getList().get(0).getCartList().get(0);
        assertEquals(104, line.getProductId());
        assertEquals(1, line.getNumber());

        // The dialog opened again from tvGoPay keeps product 104. One tap on "＋" makes the
        // quantity 2, and both reach the order screen as the "products" and "number" argument
        // lists.
        SelectSkuDialog again = sku(details, R.id.tvGoPay);
        Screen.text(again.requireView(), "＋").performClick();
        Screen.tap(again.requireView().findViewById(R.id.tvGoPay));
        OrderPrePayFragment order = Screen.shows(main, OrderPrePayFragment.class);
        assertEquals(Arrays.asList(104), order.requireArguments().getIntegerArrayList("products"));
        assertEquals(Arrays.asList(2), order.requireArguments().getIntegerArrayList("number"));
        // The order screen's own load is done once it shows the goods title.
        AppRun.waitUntil(() -> Screen.text(order.requireView(), "法式碎花连衣裙") != null);
    }

    @Test
    public void aValueOfALongSpecificationHasNoStockOfAnotherSpecificationsValue() {
        MainActivity main = AppRun.main();
        GoodsDetailsFragment details = details(main, 1, false);
        // Mutates the value list held in the view model's LiveData before the dialog opens, so the
        // dialog is built from the longer list.
        List<Value> colours = details.getMViewModel().getMGoodsDetailsLiveData().getValue().getData().getSpecificationList().get(0).getValueList();
        Value blue = colours.get(0);
        for (int i = 3; i <= 11; i++)                                  // eleven colours; the nine added have no product
            colours.add(new Value(blue.getAddTime(), false, 1, 900 + i, "", "颜色", blue.getUpdateTime(), "颜色" + i));
        SelectSkuDialog dialog = sku(details, R.id.tvADdShopCar);
        // Index 10 is the last value added, id 911, which is expected to get status 2 like the
        // out-of-stock S.
        assertEquals(2, ((SkuAdapter) values(dialog, 0).getAdapter()).getData().get(10).getStatus());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")   // the start command's screen
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // real text metrics
    public void sizeNoticeShowsOnceForAuthenticGoods() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000003");
        GoodsDetailsFragment details = details(main, 5, false);
        SelectSkuDialog dialog = sku(details, R.id.tvADdShopCar);
        // For goods 5, opening the SKU dialog is expected to open a GoodsAuthSizeDialog nested in
        // the SKU dialog's own child manager.
        AppRun.waitUntil(() -> dialog.getChildFragmentManager().findFragmentByTag("") instanceof GoodsAuthSizeDialog);
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.tvAuthSize).getVisibility());
        GoodsAuthSizeDialog notice = (GoodsAuthSizeDialog) dialog.getChildFragmentManager().findFragmentByTag("");
        AppRun.waitUntil(notice::isResumed);
        Screen.settle();                                               // the window takes the size onResume sets
        android.widget.TextView ok = notice.requireView().findViewById(R.id.tvCommit);
        android.graphics.Rect shown = new android.graphics.Rect();
        // Requires the whole tvCommit view to be visible in window coordinates, and to be at least
        // as tall as one text line plus its padding.
        assertTrue("我知道了 is cut off by the dialog's window", ok.getGlobalVisibleRect(shown)
                && shown.width() == ok.getWidth() && shown.height() == ok.getHeight()
                && ok.getHeight() >= ok.getLineHeight() + ok.getPaddingTop() + ok.getPaddingBottom());
        Screen.tap(ok);
        AppRun.click(dialog.requireView(), R.id.close);
        GoodsDetailsFragment other = details(main, 6, false);
        SelectSkuDialog second = sku(other, R.id.tvADdShopCar);
        // Opening goods 6 afterwards gives a SKU dialog with no nested fragment under that tag.
        assertNull(second.getChildFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void aVideoSlideBoundAgainHoldsOnePlayer() {
        MainActivity main = AppRun.main();
        // One video item of type 1, and the holder is created for view type 1.
        MultipleTypesAdapter slides = new MultipleTypesAdapter(main, Arrays.asList(new DataVideoBean("http://127.0.0.1/v.mp4", 1)));
        ImageHolder slide = slides.createViewHolder(new FrameLayout(main), 1);
        slides.bindViewHolder(slide, 0);
        // Binding the same holder twice must leave a single child in linearLayoutPlayer rather
        // than one per bind.
        slides.bindViewHolder(slide, 0);
        assertEquals(1, ((ViewGroup) slide.itemView.findViewById(R.id.linearLayoutPlayer)).getChildCount());
    }
}
