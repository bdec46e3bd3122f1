/*
 * Feeds hand-built responses to the two WeChat SDK callback activities, as the SDK would, and
 * checks that each activity finishes afterwards. The pay test first walks a real order to the
 * payment screen so that a result has a screen to reach, and then checks the toast that each
 * result code raises.
 */
package com.garrovio.xiaomohe.entry;

import android.view.View;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.order.PaymentTest;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.PaymentFragment;
import com.garrovio.xiaomohe.wxapi.WXEntryActivity;
import com.garrovio.xiaomohe.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garrovio.xiaomohe.order.Orders.*;
import static org.junit.Assert.*;

/** The screens the WeChat SDK opens with its answers: the mini-program/login entry and the pay result entry. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    @Test
    public void entryHandlesAMiniProgramAnswerAndCloses() throws Exception {
        // setup() runs the create, start and resume lifecycle, so onResp reaches a fully started
        // activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "wsId=1";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payEntryHandsTheResultToThePaymentScreen() throws Exception {
        MainActivity main = main();
        int[] order = new int[1];
        PaymentTest.payment(main, "13860000003", order);
        PaymentFragment payment = (PaymentFragment) AppRun.current(main);
        payment.getMViewModel().submitWxPay(order[0]);
        // Submitting a WeChat pay must register the payment fragment in the static wxPayCallBack;
        // without that registration the results replayed below would reach no screen.
        AppRun.waitUntil(() -> WXPayEntryActivity.wxPayCallBack == payment);
        String[] toasts = {"支付取消", "支付未完成"};
        int[] codes = {PayResp.ErrCode.ERR_USER_CANCEL, PayResp.ErrCode.ERR_OK};
        // Each pass builds a fresh entry activity because each one finishes after its answer: pass
        // 0 pairs ERR_USER_CANCEL with "支付取消", and pass 1 pairs ERR_OK with "支付未完成".
        for (int i = 0; i < 2; i++) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            String toast = toasts[i];
            AppRun.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Neither answer navigates away, so the payment screen is still current.
        assertTrue(AppRun.current(main) instanceof PaymentFragment);
    }
}
