package com.pritevan.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * @Desc: 微信支付回调
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {}
