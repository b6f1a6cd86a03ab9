package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A lawyer's home page as the lists open it (extra userId): profile, footprint, collect, contact, consult, VIP gate. */
@RunWith(RobolectricTestRunner::class)
class LawyerDetailTest : ScreenTest() {

    private fun open(): LawyerDetailActivity =
        Robolectric.buildActivity(LawyerDetailActivity::class.java, Intent().putExtra("userId", 12)).setup().get()

    private fun body(path: String) = JSONObject(sent(path).last().body)

    @Test
    fun profileIsShownCollectedAndTheLawyerContacted() {
        login()
        answer("counsel/detail", mapOf("userId" to 12, "realName" to "王律师", "phone" to "13800000000", "vipStatus" to 2,
            "counselFeeList" to listOf(mapOf("id" to 5, "type" to "2", "amount" to 99.0))))
        answer("counsel/page", mapOf("list" to listOf(mapOf("userId" to 13, "realName" to "李律师")), "total" to 1))
        for (path in listOf("footprint/add", "collect/save", "transmitting/accountCheck", "click/monitor/submit")) answer(path, null)
        answer("transmitting/askStatus", "1")
        val page = open()
        waitFor { page.binding.tvLawyerName.text.toString() == "王律师" && sent("footprint/add").isNotEmpty() }
        assertEquals("12", body("footprint/add").getString("fromId"))
        assertEquals(12, body("counsel/page").getInt("userId"))
        assertEquals(View.VISIBLE, page.binding.linearRecommend.visibility)

        page.binding.ivCollection.performClick()
        waitFor { sent("counsel/detail").size == 2 }
        assertEquals(12, body("collect/save").getInt("fromUserId"))

        page.binding.tvContact.performClick()
        val contact = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        contact.findViewById<View>(R.id.linear_send_call).performClick()
        assertEquals("tel:13800000000", shadowOf(page).nextStartedActivity.dataString)
        page.binding.tvContact.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.linear_send_msg).performClick()
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("12", chat.getStringExtra("chatId"))
        waitFor { sent("transmitting/accountCheck").isNotEmpty() }
        assertEquals("12", body("transmitting/accountCheck").getString("toAccount"))

        tapRow(page.binding.recyclerConsultType, 0)   // 电话咨询: the lawyer's ask status first
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertTrue(sent("transmitting/askStatus").single().let { "${it.query}${it.body}" }.contains("lawyerId=12"))
        val consult = shadowOf(page).nextStartedActivity
        assertEquals(ConsultingLawyerActivity::class.java.name, consult.component?.className)
        assertEquals("5", consult.getStringExtra("askFeeId"))
    }

    @Test
    fun aMemberOnlyProfileLeadsToVip() {
        login()
        server.answer("luu-api/counsel/detail", null, 50002, "开通会员后可查看律师")
        answer("counsel/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("footprint/add", null)
        val page = open()
        waitFor { page.isFinishing }
        assertTrue(toasted("开通会员后可查看律师"))
        val vip = shadowOf(page).nextStartedActivity
        assertEquals(OpenVipActivity::class.java.name, vip.component?.className)
        assertEquals("开通会员后可查看律师", vip.getStringExtra("vip_tip_message"))
    }
}
