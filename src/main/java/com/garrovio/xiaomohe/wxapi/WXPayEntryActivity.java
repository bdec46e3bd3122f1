/*
 * Entry activity that receives WeChat payment results. onCreate passes the starting intent to the
 * SDK, which calls onResp with the outcome. onResp closes the activity and, when a WxPayCallBack
 * is stored in the static field, passes it the response's errCode.
 */
package com.garrovio.xiaomohe.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.garrovio.xiaomohe.ui.fragment.goods_order.WxPayCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Because the field is static, every instance shares it, and it keeps its value until code
     * elsewhere replaces or clears it.
     */
    public static WxPayCallBack wxPayCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("activity", "onResp: ");
        finish();
        // finish only schedules the close, so the callback still runs within this call.
        if (wxPayCallBack != null) wxPayCallBack.payCallBack(baseResp.errCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
