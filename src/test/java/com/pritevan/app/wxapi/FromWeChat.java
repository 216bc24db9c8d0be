/*
 * Lets a test play the WeChat side: answer captures the intent that WeChatApp would launch, and
 * start builds and runs the activity named in that intent under Robolectric.
 */
package com.pritevan.app.wxapi;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import com.pritevan.app.BuildConfig;
import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Takes the intent that the WeChat stand-in starts, and starts the activity it names, as Android would. */
final class FromWeChat extends ContextWrapper {
    private Intent started;

    private FromWeChat() {
        super(RuntimeEnvironment.getApplication());
    }

    @Override
    public void startActivity(Intent intent) {
        // Only records the intent, so no activity starts until start is called; answer reads it
        // back right after WeChatApp.answer returns.
        started = intent;
    }

    static Intent answer(BaseResp resp) {
        FromWeChat weChat = new FromWeChat();
        WeChatApp.answer(weChat, BuildConfig.APPLICATION_ID, resp);
        return weChat.started;
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> target =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs onCreate, where the callback activity handles the intent and calls finish, so
        // the activity returned here already reports isFinishing.
        return Robolectric.buildActivity(target, intent).setup().get();
    }
}
