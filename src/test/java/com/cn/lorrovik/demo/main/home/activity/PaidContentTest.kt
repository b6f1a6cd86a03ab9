/*
 * Checks payment for paid content opened with orderType 6, askFeeId, content and price extras. The
 * pay screen shows 解锁内容 and the price. Without WeChat it shows a dialog and orders nothing. With
 * the package installed it submits indent/submit with the fee id as both productId and askFeeId.
 * It starts no screen until the payment app reports back.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import com.cn.lorrovik.demo.main.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** 支付 for paid content (after the confirm-before-buy prompt): ordered only with a payment app, and left unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaidContentTest : ScreenTest() {

    @Test
    fun paidTemplateIsOrderedButNotPaid() {
        login()
        // as DocActivity opens it once its prompt is confirmed
        val bought = Intent().putExtra("orderType", 6).putExtra("askFeeId", 77L).putExtra("contentUrl", "房屋租赁合同范本").putExtra("price", 6.6)
        val pay = Robolectric.buildActivity(ConfirmPayAskActivity::class.java, bought).setup().get()
        // orderType 6 gives the title 解锁内容, and price 6.6 is shown as "6.6元".
        assertEquals("解锁内容", pay.binding.tvPayTitle.text.toString())
        assertEquals("6.6元", pay.binding.tvAmount.text.toString())

        pay.binding.tvPay.performClick()   // WeChat missing: told so, nothing is ordered
        // The missing-app notice is the latest alert dialog, not a toast.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("未安装微信"))
        assertTrue(sent("indent/submit").isEmpty())

        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        answer("indent/submit", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        pay.binding.tvPay.performClick()
        // The button is enabled again once the submit has finished.
        waitFor { sent("indent/submit").isNotEmpty() && pay.binding.tvPay.isEnabled }
        val body = sent("indent/submit").single().body
        // 77 is sent as both productId and askFeeId, and the contentUrl extra as content; the body
        // is the failure message.
        assertTrue(body, listOf("\"orderType\":6", "\"productId\":77", "\"askFeeId\":77", "\"content\":\"房屋租赁合同范本\"", "\"tradeType\":2").all { it in body })
        assertTrue(shadowOf(pay).peekNextStartedActivity()?.component == null)   // not paid until the payment app says so
    }
}
