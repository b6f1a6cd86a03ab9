/*
 * Sets up the Umeng push SDK and adds logging around how messages are handled. init configures the
 * SDK first and then attaches the message and click handlers. After that it registers for a device
 * token and finally registers the phone-vendor push channels. preInit is a separate, lighter call
 * that takes only the app key and channel. Every handler calls its superclass first, so the SDK's
 * default behaviour is kept and logging is only added on top.
 */
package com.cn.lorrovik.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.cn.lorrovik.push.service.UmengCustomMessageService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private final static String TAG = "PushHelper";

    /**
     * The order matters: UMConfigure.init runs before PushAgent is used, and the handlers are
     * attached before register is called.
     */
    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushSetting(context);
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failure：--> " + "code:" + errCode + ",desc:" + errDesc);
            }
        });
        // Vendor channels are registered only after the main registration request has been issued.
        registerDeviceChannel(context);
    }

    /**
     * Passes only the app key and channel, without the message secret that init supplies.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    /**
     * Configures the PushAgent singleton that init also fetches, so these settings apply to the
     * same agent that later registers.
     */
    private static void pushSetting(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        // 设置为0 为默认小红点模式，大于0 为数字模式
        pushAgent.setDisplayNotificationNumber(0);
        //消息回调
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // The superclass does the default handling and the raw payload is logged
                // afterwards.
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            @Nullable
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Log.i(TAG, "getNotification receiver:" + uMessage.getRaw().toString());
                // Returns whatever notification the SDK builds by default. The annotation allows
                // that result to be null.
                return super.getNotification(context, uMessage);
            }
        });

        //消息点击
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                // Each click callback keeps the SDK's default action through super and then logs
                // the payload.
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Log.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }
        });
        // Sends incoming push intents to the custom message service instead of the default one.
        pushAgent.setPushIntentServiceClass(UmengCustomMessageService.class);
    }

    /**
     * Registers one push channel for each phone vendor, in sequence. Each call takes the context,
     * and some also take that vendor's app credentials.
     */
    private static void registerDeviceChannel(Context context) {
        //小米平台注册
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        //华为平台注册
        HuaWeiRegister.register(context);
        //OPPO平台注册
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //VIVO平台注册
        VivoRegister.register(context);
    }


}
