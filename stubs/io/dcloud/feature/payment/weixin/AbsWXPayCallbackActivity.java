/*
 * Plain stand-in for the DCloud runtime's WeChat pay module, which no registry serves.
 * WeChat starts the app's pay callback activity with its answer; like the login module's stand-in,
 * this hands the intent to the WeChat SDK and closes, and it passes each answer that the SDK parses
 * (a PayResp) on to the runtime's pay feature.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.function.Consumer;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
    /** The runtime's WeChat pay feature; the runtime sets it. */
    public static Consumer<BaseResp> payFeature;

    @Override
    public void onResp(BaseResp resp) {
        if (payFeature != null) payFeature.accept(resp);
    }
}
