/*
 * Checks that login answers built by WeChatApp reach AbsWXCallbackActivity.loginFeature through
 * WXEntryActivity, refusals included, and that an intent lacking the WeChat token hands nothing on
 * while the activity still finishes.
 */
package com.pritevan.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<BaseResp> received = new ArrayList<>();

    @Before
    public void setLoginFeature() {
        // loginFeature is static, so before each test it is pointed at this test instance's fresh
        // list.
        AbsWXCallbackActivity.loginFeature = received::add;
    }

    @After
    public void clearLoginFeature() {
        // Cleared so that later tests in the same JVM don't feed a discarded list.
        AbsWXCallbackActivity.loginFeature = null;
    }

    @Test
    public void loginAnswerReachesLoginFeatureAndActivityCloses() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-81";
        resp.state = "state-7";
        Activity activity = FromWeChat.start(FromWeChat.answer(resp));

        // A SendAuth.Resp is not a pay command, so WeChatApp names the default entry class in the
        // app's package.
        assertTrue(activity instanceof WXEntryActivity);
        assertTrue(activity.isFinishing());
        SendAuth.Resp got = (SendAuth.Resp) received.get(0);
        assertEquals("code-81", got.code);
        assertEquals("state-7", got.state);
    }

    @Test
    public void refusedLoginReachesLoginFeatureAsError() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        FromWeChat.start(FromWeChat.answer(resp));

        // The login callback does not filter on errCode, so a refusal is handed on just like a
        // success.
        assertEquals(BaseResp.ErrCode.ERR_AUTH_DENIED, received.get(0).errCode);
    }

    @Test
    public void intentNotFromWeChatHandsNothingOnAndActivityStillCloses() throws Exception {
        Intent intent = FromWeChat.answer(new SendAuth.Resp());
        // Without the token that WeChatApp adds, the SDK's handleIntent never calls onResp, but
        // onCreate still calls finish.
        intent.removeExtra(ConstantsAPI.Token.WX_TOKEN_KEY);

        assertTrue(FromWeChat.start(intent).isFinishing());
        assertTrue(received.isEmpty());
    }
}
