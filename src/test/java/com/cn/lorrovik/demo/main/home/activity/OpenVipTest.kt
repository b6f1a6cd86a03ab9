/*
 * Follows the VIP purchase path. A consult page whose detail fails with code 50003 finishes itself
 * and opens 开通会员 with the server message. That page shows the package, status and price unit, and
 * checks the agreement box before ordering. The payment screen submits member/open only once a
 * WeChat package and API object exist. A failure event posted on RxBus then opens
 * OrderResultActivity, which closes after a delay. The records page is reached last and asks with
 * type=1. Each next screen is built from the intent the previous one started.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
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

/** 开通会员: reached from a VIP-only answer with its message; package, status and records shown; payment left to WeChat. */
@RunWith(RobolectricTestRunner::class)
class OpenVipTest : ScreenTest() {

    @Test
    fun vipOnlyAnswerLeadsToAnUnpaidVipOrder() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        // A failing detail reply with code 50003 and a message.
        server.answer("luu-api/counsel/detail", null, 50003, "开通会员后可向律师咨询")   // a VIP-only answer
        val lawyer = Robolectric.buildActivity(ConsultingLawyerActivity::class.java, Intent().putExtra("userId", "12")).setup().get()
        waitFor { shadowOf(lawyer).peekNextStartedActivity() != null }
        val redirect = shadowOf(lawyer).nextStartedActivity
        assertEquals(OpenVipActivity::class.java.name, redirect.component?.className)
        assertEquals("开通会员后可向律师咨询", redirect.getStringExtra("vip_tip_message"))
        // The consult page closes itself once it has redirected.
        assertTrue(lawyer.isFinishing)

        answer("member/menu", listOf(mapOf("id" to 3, "price" to 199.0, "oriPrice" to 399.0, "type" to 1)))
        answer("base/member/detail", mapOf("realName" to "王律师", "vipStatus" to 1))
        answer("income/personal", mapOf("inviteNum" to 0))
        answer("member/equity/list", emptyList<Any>())
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        // Built from the redirect intent, so the vip_tip_message extra is what gets toasted on
        // open.
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, redirect).setup().get()
        assertEquals("开通会员后可向律师咨询", lastToast())
        // Price 199.0 from member/menu is shown as "199"; the name comes from base/member/detail.
        waitFor { vip.binding.tvPrice.text.toString() == "199" && vip.binding.tvLawyerName.text.toString() == "王律师" }
        assertEquals("未开通会员", vip.binding.tvVipStatus.text.toString())
        // Package type 1 is shown with the unit 元/年, and vipStatus 1 with 未开通会员.
        assertEquals("元/年", vip.binding.tvPriceType.text.toString())

        vip.binding.tvOpenVip.performClick()
        // Without the agreement box ticked, the first press only toasts.
        assertEquals("请阅读同意服务协议", lastToast())
        vip.binding.ivCheck.performClick()
        vip.binding.tvOpenVip.performClick()
        waitFor { shadowOf(vip).peekNextStartedActivity() != null }
        val order = shadowOf(vip).nextStartedActivity
        // The package id 3 is passed as the String "3" and the price as a Double.
        assertEquals("3", order.getStringExtra("mealId"))
        assertEquals(199.0, order.getDoubleExtra("price", 0.0), 0.0)

        val pay = Robolectric.buildActivity(ConfirmOpenVipActivity::class.java, order).setup().get()
        pay.binding.tvPay.performClick()   // WeChat missing: nothing is ordered
        assertTrue(sent("member/open").isEmpty())
        // The WeChat package is installed and a WXAPI object set on LuuApplication before the
        // second press; only then does the screen order.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        LuuApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test")
        answer("member/open", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        pay.binding.tvPay.performClick()
        // The button is enabled again once the request has finished, so both conditions are
        // awaited.
        waitFor { sent("member/open").isNotEmpty() && pay.binding.tvPay.isEnabled }
        val body = sent("member/open").single().body
        // The body is the failure message, so a mismatch shows what was sent.
        assertTrue(body, listOf("\"mealId\":\"3\"", "\"payType\":2", "\"type\":1").all { it in body })

        RxBus.getDefault().post(RxBusBean(106, 106, -1))   // WeChat: payment failed
        waitFor { shadowOf(pay).peekNextStartedActivity() != null }
        val result = shadowOf(pay).nextStartedActivity
        assertEquals(OrderResultActivity::class.java.name, result.component?.className)
        assertEquals("fail", result.getStringExtra("result"))
        // The result screen gets orderType 4 together with the package type.
        assertEquals(4, result.getIntExtra("orderType", 0))
        assertEquals(1, result.getIntExtra("type", 0))   // a VIP package, not a promotion one
        val page = Robolectric.buildActivity(OrderResultActivity::class.java, result).setup().get()
        assertEquals("支付失败", page.binding.tvPayResult.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // then back to 开通会员
        assertTrue(page.isFinishing)

        answer("member/record", listOf(mapOf("id" to 1, "mealId" to 3, "mealName" to "年度会员", "orderNo" to "V1", "payType" to 2, "price" to 199.0, "createDate" to "2024-05-01")))
        vip.binding.relativeTopRight.performClick()
        // Built from the intent the top-right button started.
        val records = Robolectric.buildActivity(PayDetailActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        waitFor { records.binding.recyclerList.adapter!!.itemCount == 1 }
        // The records request asks with type=1, the package type.
        assertEquals("type=1", sent("member/record").single().query)
    }
}
