/*
 * Imitates Umeng delivering messages by starting UmengCustomMessageService with the message JSON
 * in the body extra, then finds the notification it posted. deliver compares notifications by
 * identity against a snapshot taken first, so each call returns only what that message added.
 * tapped unwraps the intent held in the notification's PendingIntent. Which screen that intent
 * opens depends on extra.notice_type.
 */
package com.cn.lorrovik.push.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.cn.lorrovik.demo.main.msg.activity.SystemMsgActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Umeng starts the service PushHelper names with each message's JSON; notifications lead to the system messages. */
@RunWith(RobolectricTestRunner::class)
class UmengPushTest {

    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** What Umeng's channel does with a message: starts the app's service with it in "body". */
    private fun deliver(json: String): Notification? {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = shown.allNotifications
        Robolectric.buildService(UmengCustomMessageService::class.java, Intent().putExtra("body", json)).create().startCommand(0, 1)
        // Idles 10 ms of looper time so work posted by the service runs before notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Returns null when the message posted nothing or more than one new notification.
        return shown.allNotifications.singleOrNull { n -> before.none { it === n } }
    }

    private fun tapped(n: Notification) = shadowOf(n.contentIntent).savedIntent

    @Test
    fun systemNoticesOpenTheSystemMessages() {
        AppConfig.init(app)
        // getServiceInfo throws when the service is not declared in the manifest, so this line
        // checks the declaration.
        app.packageManager.getServiceInfo(ComponentName(app, UmengCustomMessageService::class.java), 0)

        val notice = deliver("""{"msg_id":"m1","display_type":"notification","body":{"title":"认证结果","text":"您的认证已通过"},"extra":{"notice_type":"2"}}""")!!
        assertEquals("认证结果", shadowOf(notice).contentTitle)
        // notice_type "2" opens SystemMsgActivity, and the whole message JSON travels along in its
        // body extra.
        assertEquals(SystemMsgActivity::class.java.name, tapped(notice).component!!.className)
        assertEquals("m1", JSONObject(tapped(notice).getStringExtra("body")!!).getString("msg_id"))

        val other = deliver("""{"msg_id":"m2","display_type":"notification","body":{"title":"t","text":"x"},"extra":{"notice_type":"1"}}""")!!
        // notice_type "1" leads elsewhere; the second test shows where.
        assertNotEquals(SystemMsgActivity::class.java.name, tapped(other).component?.className)
        // A custom display_type posts no notification at all.
        assertNull(deliver("""{"msg_id":"m3","display_type":"custom","body":{"custom":"refresh"}}"""))
    }

    @Test
    fun otherNoticesOpenTheApp() {
        AppConfig.init(app)
        val notice = deliver("""{"msg_id":"m4","display_type":"notification","body":{"title":"t","text":"x"},"extra":{"notice_type":"1"}}""")!!
        // notice_type "1" opens the app's launcher activity.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, tapped(notice).component)
    }
}
