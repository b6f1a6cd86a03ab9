// Stand-in for Umeng push (com.umeng.message): default handling of a tapped notification.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Swiped away: nothing to do. */
    public void dismissNotification(Context context, UMessage message) {
    }

    /** Opens the app's launcher activity. */
    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens the activity the message names (body.activity). */
    public void openActivity(Context context, UMessage message) {
        if (TextUtils.isEmpty(message.activity)) {
            return;
        }
        Intent intent = new Intent().setClassName(context, message.activity.trim())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
