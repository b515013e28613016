/*
 * Activity the WeChat SDK opens to deliver a result. onCreate and onNewIntent pass the intent to
 * handleIntent, which calls back onReq or onResp. onResp forwards pay responses over RxBus, and
 * every callback ends in finish(), so the page never stays on screen.
 */
package com.quadenor.todancefriends.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.base.RxBus;
import com.quadenor.todancefriends.utils.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：把 BaseResp 以 WX_PAY_CODE 事件交给付款页面，随即关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // An intent the SDK cannot handle closes the page straight away.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay-type responses are posted; other responses just close the page.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getDefault().post(new Event(Constants.WX_PAY_CODE, baseResp));
        }
        finish();
    }
}
