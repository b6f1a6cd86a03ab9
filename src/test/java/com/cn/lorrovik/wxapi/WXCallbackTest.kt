/*
 * Drives both WeChat callback screens with intents packed by the WeChat SDK and checks what each
 * passes on: a login code on RxBus as id 109, a payment errCode as id 106, and a share result to a
 * registered ShareUtil listener, with each screen finishing afterwards. Both screens must also be
 * exported.
 */
package com.cn.lorrovik.wxapi

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.cn.lorrovik.tools.utils.ShareUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Subscription

/** WeChat hands its answers to the app's wxapi screens; each screen passes them on and closes. */
@RunWith(RobolectricTestRunner::class)
class WXCallbackTest {

    /**
     * JUnit makes a new instance for every test, so this list starts empty each time.
     */
    private val events = mutableListOf<RxBusBean>()
    private lateinit var subscription: Subscription

    @Before
    fun listen() {
        // Subscribed before any screen is built, because the screens post while setup() runs.
        subscription = RxBus.getDefault().toObservable(RxBusBean::class.java).subscribe { events.add(it) }
    }

    @After
    fun stop() = subscription.unsubscribe()

    /** The intent WeChat starts: packed and check-summed by the SDK's own message channel, addressed to [entry]. */
    private fun answerFromWeChat(entry: Class<out Activity>, resp: BaseResp): Intent {
        val app = RuntimeEnvironment.getApplication()
        // send() only starts an activity; Robolectric records the start instead of launching it,
        // so the intent is read back from the application's shadow.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // WeChat's own side of the channel marks the intent with its token
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun authCodeIsPostedAs109() {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-auth-code" }

        // setup() takes the activity through create, start and resume, so its handling of the
        // intent is done when get() returns.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java,
            answerFromWeChat(WXEntryActivity::class.java, resp)).setup().get()

        // single() fails unless exactly one event has id 109, so a missing or a repeated post
        // fails the test.
        val posted = events.single { it.id == 109 }
        assertEquals("wx-auth-code", posted.anyBean)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payResultIsPostedAs106() {
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "wx-prepay" }

        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            answerFromWeChat(WXPayEntryActivity::class.java, resp)).setup().get()

        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, events.single { it.id == 106 }.anyBean)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareResultReachesTheRegisteredShareUtil() {
        val results = mutableListOf<String>()
        // register() and setListener() return the ShareUtil itself, which keeps a reference for
        // the unregister() call at the end.
        val shareUtil = ShareUtil(RuntimeEnvironment.getApplication()).register()
            .setListener(object : ShareUtil.OnResponseListener {
                override fun onSuccess() { results.add("success") }
                override fun onFail(reason: String) { results.add(reason) }
                override fun onCancel() { results.add("cancel") }
            })
        val resp = SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }

        Robolectric.buildActivity(WXEntryActivity::class.java,
            answerFromWeChat(WXEntryActivity::class.java, resp)).setup()
        // Runs what was posted to the main thread, so the listener has had its call before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the onFail reason may appear: a success or cancel call as well would make the list
        // longer.
        assertEquals(listOf("发送被拒绝"), results)
        shareUtil.unregister()
    }

    @Test
    fun weChatAnotherAppCanStartBothCallbacks() {
        val app = RuntimeEnvironment.getApplication()
        for (entry in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // WeChat starts these screens from its own app, which needs them exported; the class
            // name labels the failure.
            assertTrue(entry.name, app.packageManager.getActivityInfo(ComponentName(app, entry), 0).exported)
        }
    }
}
