/*
 * Checks that WeChatApp routes a paid WeChat answer to WXPayEntryActivity, and that the answer
 * reaches AbsWXPayCallbackActivity.payFeature with errCode, prepayId and extData intact.
 */
package com.pritevan.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @After
    public void clearPayFeature() {
        // payFeature is static, so clearing it keeps this test's list from outliving the test.
        AbsWXPayCallbackActivity.payFeature = null;
    }

    @Test
    public void paidAnswerReachesPayFeatureAndActivityCloses() throws Exception {
        List<BaseResp> received = new ArrayList<>();
        AbsWXPayCallbackActivity.payFeature = received::add;
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = "wx-prepay-42";
        paid.extData = "order=42";
        Activity activity = FromWeChat.start(FromWeChat.answer(paid));

        // A PayResp's type is the pay command, so WeChatApp appends .wxapi.WXPayEntryActivity
        // instead of the default entry class.
        assertTrue(activity instanceof WXPayEntryActivity);
        assertTrue(activity.isFinishing());
        // The pay callback overrides onResp, so the answer goes only to payFeature and never to
        // loginFeature.
        PayResp got = (PayResp) received.get(0);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
        assertEquals("wx-prepay-42", got.prepayId);
        assertEquals("order=42", got.extData);
    }
}
