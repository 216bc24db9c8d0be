/*
 * Plain stand-in for the DCloud runtime's WeChat login module, which no registry serves.
 * WeChat starts the app's callback activity with its answer; this hands the intent to the
 * WeChat SDK, passes each answer that the SDK parses on to the runtime's login feature, and closes.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.function.Consumer;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** The runtime's WeChat login feature; the runtime sets it. */
    public static Consumer<BaseResp> loginFeature;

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
        if (loginFeature != null) loginFeature.accept(resp);
    }
}
