/*
 * Checks the consultation payment screen, which confirm builds from an order JSON plus a lawyer
 * whose fee list sets the amount. A paid order needs both the WeChat package and
 * LuuApplication.mWxApi before anything is submitted. It then sends indent/submit and waits for an
 * RxBus payment result, which decides the result page. A 0.0 fee hides the pay choices and goes
 * straight to MainActivity, whether the reply is null or the success message text. The last test
 * covers a manual exit racing the result page's 3 s countdown.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** 我要咨询: the lawyer's fee is confirmed and paid; a payment only counts once WeChat's result says so. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPayTest : ScreenTest() {

    /** As ConsultingLawyerActivity opens it for lawyer 12 and fee 5. */
    private fun confirm(amount: Double): ConfirmPayActivity {
        // Logs in before the screen is built, as ConsultingLawyerActivity would only be reached
        // after a login.
        login()
        // Fee id 5 matches the askFeeId extra; the amount passed in decides whether the order is
        // paid or free.
        answer("counsel/detail", mapOf("realName" to "王律师", "counselFeeList" to listOf(mapOf("id" to 5, "amount" to amount))))
        // orderInfo is a JSON string in which askFeeId and lawyerId are themselves strings; the
        // same values also travel as separate extras.
        val order = Intent().putExtra("orderInfo", """{"content":"房屋租赁押金不退怎么办","askFeeId":"5","lawyerId":"12","fieldId":"3"}""")
            .putExtra("type", "1").putExtra("userId", "12").putExtra("askFeeId", "5")
        val screen = Robolectric.buildActivity(ConfirmPayActivity::class.java, order).setup().get()
        // A filled price text means the counsel/detail reply has been applied.
        waitFor { screen.binding.tvConsultingPrice.text.isNotEmpty() }
        // The lawyer is looked up by the userId extra alone.
        assertEquals("""{"userId":"12"}""", sent("counsel/detail").single().body)
        return screen
    }

    private fun weChatInstalled() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Both the installed package and the application's shared mWxApi are set here; the first
        // pay tap happens before this call, to show nothing is ordered without them.
        LuuApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test")
    }

    @Test
    fun paidOrderWaitsForWeChatsResult() {
        val screen = confirm(99.0)
        // The amount is shown with its double text plus 元, so 99.0 reads "99.0元".
        assertEquals("99.0元", screen.binding.tvConsultingPrice.text.toString())
        assertTrue(screen.binding.tvContent.text.contains("王律师"))

        screen.binding.tvPay.performClick()   // WeChat missing: nothing is ordered
        assertTrue(sent("indent/submit").isEmpty())

        weChatInstalled()
        answer("indent/submit", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        screen.binding.tvPay.performClick()
        waitFor { sent("indent/submit").isNotEmpty() && screen.binding.tvPay.isEnabled }
        val body = sent("indent/submit").single().body
        // The body must hold payType 2, tradeType 2, orderType 1, the lawyer id as a string and
        // the question text from orderInfo.
        assertTrue(body, listOf("\"payType\":2", "\"tradeType\":2", "\"orderType\":1", "\"lawyerId\":\"12\"", "房屋租赁押金不退怎么办").all { it in body })
        assertTrue(shadowOf(screen).peekNextStartedActivity()?.component == null)   // handed to WeChat, not paid

        RxBus.getDefault().post(RxBusBean(106, 106, -2))   // WeChat: cancelled
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component != null }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(OrderResultActivity::class.java.name, result.component?.className)
        assertEquals("fail", result.getStringExtra("result"))
        // The result intent is replayed into OrderResultActivity to check the text shown on
        // failure.
        val page = Robolectric.buildActivity(OrderResultActivity::class.java, result).setup().get()
        assertEquals("未完成交易，请到我的订单继续支付～", page.binding.tvPayResultContent.text.toString())
        // Advancing the main looper 3 s runs the page's countdown, which opens the order list with
        // from set to "result".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // then on to the unpaid order
        val orders = shadowOf(page).nextStartedActivity
        assertEquals(MyOrderActivity::class.java.name, orders.component?.className)
        assertEquals("result", orders.getStringExtra("from"))
    }

    @Test
    fun freeOrderIsSubmittedWithoutPaying() {
        val screen = confirm(0.0)
        // With a 0.0 fee the pay-type choice is hidden.
        assertEquals(View.GONE, screen.binding.linearPayType.visibility)
        weChatInstalled()
        // A null reply still counts as a submitted free order: the screen toasts, stores "3" under
        // start_msg and opens MainActivity without going through WeChat.
        answer("indent/submit", null)

        screen.binding.tvPay.performClick()
        waitFor { lastToast() == "免费订单提交成功" }
        assertEquals("3", pref("start_msg"))
        assertEquals("com.cn.lorrovik.demo.main.MainActivity", shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun freeOrderAnsweredWithItsMessageIsNotPaid() {
        val screen = confirm(0.0)
        weChatInstalled()
        answer("indent/submit", "免费订单提交成功")   // the server's answer to a free order

        screen.binding.tvPay.performClick()
        waitFor { lastToast() == "免费订单提交成功" }
        // The text reply leads to the same toast and MainActivity, so it is not taken as WeChat
        // payment data.
        assertEquals("com.cn.lorrovik.demo.main.MainActivity", shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun leavingTheResultBeforeItsCountdownRoutesOnce() {
        // Built directly with a fail result, so no order screen is involved.
        val result = Intent().putExtra("result", "fail").putExtra("orderType", 1).putExtra("payType", 2)
        val page = Robolectric.buildActivity(OrderResultActivity::class.java, result).setup().get()
        page.binding.includeBar.linearBar.performClick()   // the user does not wait the 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Only one start is recorded: the back tap and the countdown together route to
        // MyOrderActivity once, and the second read finds nothing.
        assertEquals(MyOrderActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }
}
