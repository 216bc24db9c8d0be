/*
 * Sends a WeChat login answer and a cancelled payment answer along the callback path and prints
 * what each feature gets: FromWeChat.answer captures the intent that WeChatApp builds, and
 * FromWeChat.start runs the activity that intent names, whose onCreate passes the answer on to the
 * static feature.
 */
package com.pritevan.app.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (no test): the WeChat stand-in answers a login and a payment, Android starts the
 * app's callback activities with those intents, and the runtime's features print what they received.
 * Run it with {@code mvn -q test -Dtest=CallbackExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackExample {
    @Test
    public void run() throws Exception {
        // Both features are static and are read while the activity is set up, so they must be set
        // before either start call; the casts assume that only SendAuth.Resp answers reach the
        // login feature.
        AbsWXCallbackActivity.loginFeature = resp -> System.out.println("login feature received: errCode="
                + resp.errCode + " code=" + ((SendAuth.Resp) resp).code + " state=" + ((SendAuth.Resp) resp).state);
        AbsWXPayCallbackActivity.payFeature = resp -> System.out.println("pay feature received: errCode="
                + resp.errCode + " prepayId=" + ((PayResp) resp).prepayId + " extData=" + ((PayResp) resp).extData);

        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "081AbCdE";
        login.state = "login-state-1";
        FromWeChat.start(FromWeChat.answer(login));

        PayResp pay = new PayResp();
        // A cancelled payment still reaches the pay feature, because the callback activity hands
        // on every answer whatever its errCode.
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL; // unpaid: the user cancelled in WeChat
        pay.prepayId = "wx-prepay-1001";
        pay.extData = "order=1001";
        FromWeChat.start(FromWeChat.answer(pay));
    }
}
