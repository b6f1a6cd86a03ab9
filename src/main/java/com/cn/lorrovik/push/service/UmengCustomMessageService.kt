/*
 * Takes messages delivered by Umeng push and decides how to show them. onMessage parses the
 * intent's body extra into a UMessage and branches on display_type: notification builds and posts
 * a system notification here, custom only logs the raw payload, and any other value is dropped.
 * The notification path creates the upush_default channel if needed, attaches a click intent
 * chosen by extra.notice_type and a dismiss intent from UmengMessageHandler, posts the
 * notification, then reports the display to UTrack.
 */
package com.cn.lorrovik.push.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.activity.SystemMsgActivity
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengMessageService
import com.umeng.message.entity.UMessage
import org.json.JSONObject

/**
 *  describe：指定该service处理应用在友盟推送平台设定的透传/通知消息及通知消息点击事件
 */
class UmengCustomMessageService : UmengMessageService(){

    private val TAG:String = "PushHelper"

    private fun getClickPendingIntent(context: Context, msg: UMessage):PendingIntent {

        // The target depends on extra.notice_type. If it is absent or the string "1", the app's
        // launch activity opens; any other value opens SystemMsgActivity. For example, "2" goes
        // there, and so does a numeric 1, because opt returns an Integer, which is not equal to
        // "1".
        val intent = Intent()
        //notice_type存在且不为"1"时跳转系统消息页
        if(msg.raw.optJSONObject("extra")?.opt("notice_type")!=null && msg.raw.optJSONObject("extra")?.opt("notice_type")!="1"){
            intent.setClass(context, SystemMsgActivity::class.java)
        }else{
            intent.component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
        }

        intent.setPackage(context.packageName)

        // Needed because the activity is started from a service, outside any existing task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The target activity receives the whole raw message JSON as a string.
        intent.putExtra("body", msg.raw.toString())

        val flags = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }else{
            PendingIntent.FLAG_CANCEL_CURRENT
        }

        // The request code comes from the current time in millis, truncated to Int, so separate
        // notifications get distinct PendingIntents and FLAG_CANCEL_CURRENT does not cancel an
        // earlier one's.
        return PendingIntent.getActivity(context, System.currentTimeMillis().toInt(),  intent, flags)
    }

    private fun getDismissPendingIntent(context: Context, msg: UMessage): PendingIntent {
        return UmengMessageHandler().getDismissPendingIntent(context, msg)
    }

    /**
     *
     * 处理透传消息
     */
    @SuppressLint("LongLogTag")
    private fun handleCustomMessage(message: UMessage) {
        Log.i(TAG, "handleCustomMessage: ${message.raw}" )
    }

    private fun handleNotificationMessage(msg: UMessage, context: Context?) {

        val manager= getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = PushAgent.getInstance(this).notificationChannelName
            // The channel is created only on first use; later notifications reuse the existing
            // channel.
            if(manager.getNotificationChannel("upush_default")==null)  {
                manager.createNotificationChannel(NotificationChannel("upush_default", name, NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification.Builder(this, "upush_default")
        } else {
            Notification.Builder(this)
        }

        val notification = builder.setContentTitle(msg.title)
            .setContentText(msg.text)
            .setTicker(msg.ticker)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .notification

        val pendingIntent = getClickPendingIntent(this, msg);

        notification.deleteIntent = getDismissPendingIntent(this, msg)

        notification.contentIntent = pendingIntent

        // The id comes from truncated uptime, so each notification is posted as new rather than
        // replacing an earlier one.
        manager.notify(SystemClock.elapsedRealtime().toInt(), notification)

        UTrack.getInstance(context).trackMsgShow(msg, notification)
    }

    /**
     * 接收通知消息和透传消息
     *
     * @param context
     * @param intent
     */
    @SuppressLint("LongLogTag")
    override fun onMessage(context: Context?, intent: Intent?) {
        Log.i(TAG, "onMessage")

        try {
            // A null intent or a missing body turns into the text "null", which JSONObject
            // rejects; the exception is caught below and the message is dropped.
            val message =  UMessage(JSONObject(intent?.getStringExtra("body").toString()))

            Log.i(TAG, "handleCustomMessage: ${message.raw}" )

            if(message.display_type=="notification"){//通知消息
                context?.let { handleNotificationMessage(message, it) }  // 处理通知消息
            }else if(message.display_type=="custom"){ // 透传消息
                handleCustomMessage(message)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
