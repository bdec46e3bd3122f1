/*
 * Entry activity through which the WeChat OpenSDK delivers results to the app. onCreate creates an
 * IWXAPI and passes it the starting intent, and onNewIntent passes any later intent, to
 * handleIntent, which calls onReq or onResp on this activity. onResp logs the extra message
 * returned by a launched mini program and then closes the activity. The token, openid and nickname
 * fields are declared but neither read nor written here.
 */
package com.garrovio.xiaomohe.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    //微信APP_SECRET
    private static final String APP_SECRET = "";
    private static final String APP_ID = "";//微信APP_ID
    private String access_token = "";
    private String refresh_token = "";
    private String openid = "";
    private String nickName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent decor view leaves the screen behind visible while this activity is
        // briefly open.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged and are not acted on.
        Log.w("test_bug", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.w("test_bug", "onResp");

        // Only mini-program launch responses are cast to read extMsg; every other response type
        // goes straight to finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            Log.i("测试一下", extraData);
        }

        // Every response closes the activity, whatever its type or error code.
        finish();

    }

    /**
     * 销毁微信登录页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

}
