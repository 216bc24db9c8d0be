/*
 * Plain stand-in for the DCloud runtime's WeChat pay module, which no registry serves.
 * WeChat starts the app's pay callback activity with its answer; this hands the intent to the
 * WeChat SDK, passes each answer that the SDK parses (a PayResp) on to the runtime's pay feature,
 * and closes.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.function.Consumer;

public class AbsWXPayCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** The runtime's WeChat pay feature; the runtime sets it. */
    public static Consumer<BaseResp> payFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        if (payFeature != null) payFeature.accept(resp);
    }
}
