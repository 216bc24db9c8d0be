package com.pritevan.app.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * @Desc: 微信登录回调
 */
public class WXEntryActivity extends AbsWXCallbackActivity {}
