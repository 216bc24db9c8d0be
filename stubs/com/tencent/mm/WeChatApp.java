/*
 * Plain stand-in for the WeChat app, a sign-in and billing service that is not rebuilt here.
 * It answers as WeChat does: the answer that its caller gives goes through the WeChat SDK's own
 * channel into the intent that starts the app's callback activity. It makes up no answer: the
 * caller gives it. The start example answers a payment unpaid; only the tests answer one paid.
 */
package com.tencent.mm;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WeChatApp {
    private WeChatApp() {}

    /** Answers {@code resp} to the app {@code appPackage}, starting its callback through {@code context}. */
    public static void answer(Context context, String appPackage, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX
                ? ".wxapi.WXPayEntryActivity" : MMessageActV2.DEFAULT_ENTRY_CLASS_NAME);
        args.bundle = bundle;
        args.launchMode = ConstantsAPI.LaunchApplication.LAUNCH_MODE_USING_START_ACTIVITY;
        MMessageActV2.send(context, args);
    }
}
