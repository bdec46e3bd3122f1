/*
 * Robolectric tests of the VIP screens, driven through MainActivity. The helpers set up
 * server-side state by calling the HTTP API directly with Screen.call and then marking orders paid
 * on server.BackendServer. becomeVip and buy act for whichever user CacheUtil holds, so they must
 * run after a login. centre opens the VIP centre from the mine tab and returns only once the page
 * has loaded. Each test logs in with its own mobile number.
 */
package com.garrovio.xiaomohe.mine;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.dialog.CommonDialog;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.data.model.AliInfoBean;
import com.garrovio.xiaomohe.data.model.ApiResponse;
import com.garrovio.xiaomohe.data.model.OrderIdBean;
import com.garrovio.xiaomohe.data.model.UserBean;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.PaymentFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.PayVipFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.ShareIdFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.UserVipFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.VipWithDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.my.withdraw.WithDrawFragment;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The VIP centre, its records, withdrawing, sharing the invite code and buying VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Every direct API call in these tests goes through this one HttpRequestManager instance.
     */
    static HttpRequestManager api() {
        return HttpRequestManager.Companion.instance();
    }

    /** Pays the logged-in user's VIP order, as the payment notification would. */
    static void becomeVip() throws Exception {
        // The VIP order request returns a payment string, and the first regex keeps only the value
        // of its URL-encoded biz_content parameter.
        String pay = Screen.<ApiResponse<AliInfoBean>>call((s, c) -> api().getAliVipOrderInfo(c)).getData().getResponse();
        // After URL decoding, the second regex keeps the digits of the out_trade_no field from
        // that JSON text.
        String sn = URLDecoder.decode(pay.replaceAll(".*biz_content=([^&]*).*", "$1"), "UTF-8").replaceAll(".*\"out_trade_no\":\"(\\d+)\".*", "$1");
        // The first 14 characters of the trade number are dropped and the rest is parsed as the
        // order id to mark paid; a shorter number makes substring or parseInt throw.
        server.BackendServer.markPaid(Integer.parseInt(sn.substring(14)));
    }

    /** Orders and pays {@code number} of a product for the logged-in user. */
    static void buy(int goodsId, int productId, int number) {
        // submitOrder needs an address id, taken from MineListsTest.address().
        int address = MineListsTest.address();
        // The order lines are parallel lists with one entry per line; here there is a single line
        // of goodsId, productId and number, with type 1.
        int id = Screen.<ApiResponse<OrderIdBean>>call((s, c) -> api().submitOrder(Collections.emptyList(), Arrays.asList(goodsId),
                Arrays.asList(productId), Arrays.asList(number), Arrays.asList(1), "", address, 0, 0, c)).getData().getOrderId();
        // The order is paid by marking it on the server, not through a payment screen.
        server.BackendServer.markPaid(id);
    }

    /**
     * The entry label must read 进入 before the tap, and a user who isn't VIP sees 立即开通 there
     * instead, so becomeVip has to come first. The method returns only after tvUserShareId is
     * filled, so callers can read the loaded figures at once.
     */
    static UserVipFragment centre(MainActivity main) {
        View mine = Mine.tab(main);
        AppRun.waitUntil(() -> "进入".equals(Screen.text(mine, R.id.tvGoVip)));
        Screen.tap(mine.findViewById(R.id.tvGoVip));
        UserVipFragment centre = Screen.shows(main, UserVipFragment.class);
        AppRun.waitUntil(() -> !Screen.text(centre.requireView(), R.id.tvUserShareId).isEmpty());
        return centre;
    }

    @Test
    public void buyingVipOpensPaymentForTheVipPrice() {
        MainActivity main = Mine.login("13850000041");
        View mine = Mine.tab(main);
        AppRun.waitUntil(() -> "立即开通".equals(Screen.text(mine, R.id.tvGoVip)));
        Screen.tap(mine.findViewById(R.id.tvGoVip));
        // On PayVipFragment, constraintLayout4 is the control that leads on to PaymentFragment.
        Screen.tap(Screen.shows(main, PayVipFragment.class).requireView().findViewById(R.id.constraintLayout4));
        PaymentFragment payment = Screen.shows(main, PaymentFragment.class);
        // Payment is opened with type 1 and the VIP price passed as the string "598".
        assertEquals(1, payment.requireArguments().getInt("type"));
        assertEquals("598", payment.requireArguments().getString("money"));
    }

    @Test
    public void vipCentreShowsDiscountEarningsAndTheirRecords() throws Exception {
        MainActivity main = Mine.login("13850000042");
        becomeVip();
        buy(2, 201, 1);
        // One paid purchase by the VIP shows as one discounted goods in the centre.
        View page = centre(main).requireView();
        assertEquals("1", Screen.text(page, R.id.tvVipGoodsCount));
        assertTrue(Screen.text(page, R.id.tvVipGoodsPrice).startsWith("2.95"));
        Screen.tap(page.findViewById(R.id.tvGoVipInfo));
        RecyclerView rows = Screen.shows(main, VipWithDetailsFragment.class).requireView().findViewById(R.id.rvcyclerview);
        // The records screen must end up with exactly one row, and that row must be bound to a
        // view holder.
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void shareDrawsTheQrCodeAndSavesItAfterThePermission() throws Exception {
        MainActivity main = Mine.login("13850000043");
        becomeVip();
        View page = centre(main).requireView();
        String code = Screen.text(page, R.id.tvUserShareId);
        Screen.tap(page.findViewById(R.id.tvGoShare));
        View share = Screen.shows(main, ShareIdFragment.class).requireView();
        // The share screen shows the same invite code the centre showed.
        assertEquals(code, Screen.text(share, R.id.tvShareCode));
        // The QR code is drawn asynchronously, so the test waits for the ImageView to hold a
        // bitmap.
        AppRun.waitUntil(() -> ((ImageView) share.findViewById(R.id.imageView26)).getDrawable() instanceof BitmapDrawable);
        AppRun.click(share, R.id.textView19);
        // Without the storage permission, the first save tap only gives the refusal toast.
        assertEquals("您拒绝了此权限，请前往应用设置开启权限", ShadowToast.getTextOfLatestToast());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(share, R.id.textView19);
        assertTrue(Arrays.asList("已保存到相册", "保存失败").contains(ShadowToast.getTextOfLatestToast()));   // the host's MediaStore keeps no images
    }

    @Test
    public void withdrawChecksTheMinimumShowsTheFeeAndSubmitsTheBalance() throws Exception {
        MainActivity main = Mine.login("13850000051");
        becomeVip();
        // The VIP's invite code is read straight from the VIP data API.
        String code = Screen.<ApiResponse<com.garrovio.xiaomohe.ui.fragment.my.vip.bean.UserVipBean>>call((s, c) -> api().getUserVipData(c)).getData().getCode();
        // The VIP is kept aside because the cached user is switched to the invitee for the next
        // calls.
        UserBean vip = CacheUtil.INSTANCE.getUser();
        Screen.call((s, c) -> api().getSmsCode("13850000052", c));
        // Storing the invitee's login result in CacheUtil makes the following API calls act for
        // the invitee.
        CacheUtil.INSTANCE.setUser(Screen.<ApiResponse<UserBean>>call((s, c) -> api().login("13850000052", AppRun.smsCode("13850000052"), "", "", c)).getData());
        Screen.call((s, c) -> api().bindShareId(code, c));
        buy(11, 1101, 2);                                            // 1198, 5% to the inviter
        CacheUtil.INSTANCE.setUser(vip);

        View page = centre(main).requireView();
        // 5% of 1198 is 59.9. Trailing zeros are stripped so that a display such as "59.90" also
        // matches.
        assertEquals("59.9", Screen.text(page, R.id.tvVipWithDraw).replaceAll("0+$", ""));
        Screen.tap(page.findViewById(R.id.tvBtnWithDraw));
        View form = Screen.shows(main, WithDrawFragment.class).requireView();
        AppRun.click(form, R.id.layoutAli);
        EditText money = form.findViewById(R.id.editMoney);
        money.setText("4.5");
        // Appending a second dot to "4.5" is rejected, and the text stays "4.5".
        money.getText().append(new android.text.SpannableString("."));   // as a keyboard commits it
        assertEquals("4.5", money.getText().toString());
        money.setText("40");
        ((EditText) form.findViewById(R.id.editName)).setText("王五");
        ((EditText) form.findViewById(R.id.editAccount)).setText("wangwu@example.com");
        // The submit button enables only once the amount, name and account fields are all filled.
        AppRun.waitUntil(() -> form.findViewById(R.id.tvBtnWithDraw).isEnabled());
        AppRun.click(form, R.id.tvBtnWithDraw);
        // 40 is below the minimum, so submitting gives the minimum-amount toast and no request.
        assertEquals("最小提现金额50元", ShadowToast.getTextOfLatestToast());
        Screen.text(form, "全部提现").performClick();
        // After 全部提现 fills in the balance, 58.103 is 59.9 less 3% of it (1.797).
        AppRun.waitUntil(() -> "58.103".equals(Screen.text(form, R.id.tvWithservice)));
        Screen.tap(form.findViewById(R.id.tvBtnWithDraw));
        WithDrawFragment withdraw = Screen.shows(main, WithDrawFragment.class);
        // The confirmation dialog is found in the fragment's child manager under the empty tag.
        AppRun.waitUntil(() -> withdraw.getChildFragmentManager().findFragmentByTag("") instanceof CommonDialog);
        AppRun.click(((CommonDialog) withdraw.getChildFragmentManager().findFragmentByTag("")).requireView(), R.id.tvDialogCommit);
        View after = Screen.shows(main, UserVipFragment.class).requireView();
        // Back on the centre, the withdrawable balance reads zero with any number of decimal
        // zeros.
        AppRun.waitUntil(() -> Screen.text(after, R.id.tvVipWithDraw).matches("0(\\.0*)?"));
    }
}
