/*
 * Checks the lawyer home page opened with the Int extra userId 12 against canned replies. The
 * first test follows profile loading, footprint, recommendations, collecting, the share and
 * contact sheets, and the phone-consult path. The second checks the mail form's validation order
 * and the sent mail. The third checks that a failing detail reply sends the visitor to
 * OpenVipActivity. The helpers reread the latest popup because every sheet or dialog replaces the
 * previous one, and body parses only the last request sent to a path.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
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
import org.robolectric.annotation.Config

/** A lawyer's home page as the lists open it (extra userId): profile, footprint, collect, contact, consult, VIP gate. */
@RunWith(RobolectricTestRunner::class)
class LawyerDetailTest : ScreenTest() {

    /**
     * Every page in this file is opened for lawyer 12, and the request bodies below are checked
     * against that id.
     */
    private fun open(): LawyerDetailActivity =
        Robolectric.buildActivity(LawyerDetailActivity::class.java, Intent().putExtra("userId", 12)).setup().get()

    /**
     * Returns the content view of the newest popup. Each click that opens a sheet or dialog
     * replaces it, so it is read again after every such click.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * Parses the body of the most recent request to the path as a JSON object; an earlier request
     * to the same path is ignored.
     */
    private fun body(path: String) = JSONObject(sent(path).last().body)

    @Test
    @Config(qualifiers = PHONE)
    fun profileIsShownCollectedAndTheLawyerContacted() {
        login()
        // Fee entry id 5 is what the phone-consult row later passes on as askFeeId "5".
        answer("counsel/detail", mapOf("userId" to 12, "realName" to "王律师", "phone" to "13800000000", "vipStatus" to 2,
            "counselFeeList" to listOf(mapOf("id" to 5, "type" to "2", "amount" to 99.0))))
        answer("counsel/page", mapOf("list" to listOf(mapOf("userId" to 13, "realName" to "李律师")), "total" to 1))
        // These endpoints only need an empty acknowledgment for the page's calls to succeed.
        for (path in listOf("footprint/add", "collect/save", "transmitting/accountCheck", "click/monitor/submit")) answer(path, null)
        // The ask-status reply the consult tap waits for before it opens ConsultingLawyerActivity.
        answer("transmitting/askStatus", "1")
        val page = open()
        // Name, footprint record and recommended list come from three separate calls, so all three
        // are awaited.
        waitFor { page.binding.tvLawyerName.text.toString() == "王律师" && sent("footprint/add").isNotEmpty() && sent("counsel/page").isNotEmpty() }
        // The footprint sends the id as the string "12", while counsel/page sends the Int 12.
        assertEquals("12", body("footprint/add").getString("fromId"))
        assertEquals(12, body("counsel/page").getInt("userId"))
        assertEquals(View.VISIBLE, page.binding.linearRecommend.visibility)

        fingerTap(page.binding.ivCollection)
        // Collecting reloads counsel/detail, so a second detail request shows the collect round
        // trip has finished.
        waitFor { sent("counsel/detail").size == 2 }
        assertEquals(12, body("collect/save").getInt("fromUserId"))

        fingerTap(page.binding.ivLawyerShare)   // no WeChat or QQ on this device
        popup().findViewById<View>(R.id.tv_btn_share_wx).performClick()
        assertEquals("请安装微信", lastToast())
        popup().findViewById<View>(R.id.tv_btn_share_qq).performClick()
        assertEquals("请安装QQ", lastToast())

        // The contact sheet closes after each choice, so it is opened again before the message
        // option.
        fingerTap(page.binding.tvContact)
        popup().findViewById<View>(R.id.linear_send_call).performClick()
        assertEquals("tel:13800000000", shadowOf(page).nextStartedActivity.dataString)
        fingerTap(page.binding.tvContact)
        popup().findViewById<View>(R.id.linear_send_msg).performClick()
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("12", chat.getStringExtra("chatId"))
        // Opening the chat also sends an account check with the lawyer's id as toAccount.
        waitFor { sent("transmitting/accountCheck").isNotEmpty() }
        assertEquals("12", body("transmitting/accountCheck").getString("toAccount"))

        tapRow(page.binding.recyclerConsultType, 0)   // 电话咨询: the lawyer's ask status first
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        // Query and body are joined so the check holds whether lawyerId travels in the URL or in
        // the body.
        assertTrue(sent("transmitting/askStatus").single().let { "${it.query}${it.body}" }.contains("lawyerId=12"))
        val consult = shadowOf(page).nextStartedActivity
        assertEquals(ConsultingLawyerActivity::class.java.name, consult.component?.className)
        assertEquals("5", consult.getStringExtra("askFeeId"))
    }

    @Test
    fun mailToTheLawyerIsCheckedThenSent() {
        login()
        answer("counsel/detail", mapOf("userId" to 12, "realName" to "王律师", "email" to "wang@law.example"))
        answer("counsel/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        // The visitor's own profile, userId 7, which the mail screen reads.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(mapOf("userId" to 7))))
        answer("footprint/add", null)
        answer("transmitting/email", null)
        val page = open()
        waitFor { page.binding.tvLawyerName.text.toString() == "王律师" }
        page.binding.tvContact.performClick()
        popup().findViewById<View>(R.id.linear_send_mail).performClick()
        // The mail form is the popup that appears after tv_default is clicked, so popup() is read
        // only after that click.
        popup().findViewById<View>(R.id.tv_default).performClick()
        val mail = popup()
        assertEquals("wang@law.example", mail.findViewById<TextView>(R.id.tv_receiver).text.toString())
        val send = mail.findViewById<View>(R.id.tv_send)
        // Each press of Send stops at the first empty field, in the order sender, title, content,
        // and toasts that field's message; the field is then filled, so three passes prove the
        // validation order.
        for ((field, value, check) in listOf(Triple(R.id.et_sender, "me@qq.com", "请输入正确邮箱"),
                Triple(R.id.et_title, "劳动合同", "请输入主题"), Triple(R.id.ed_detail, "想请您看看合同", "请输入邮件内容"))) {
            send.performClick()
            assertEquals(check, lastToast())
            mail.findViewById<EditText>(field).setText(value)
        }
        // With all three fields filled, the send goes through and the success toast follows.
        send.performClick()
        waitFor { toasted("发送成功") }
        val sentMail = body("transmitting/email")
        assertEquals("wang@law.example", sentMail.getString("toEmail"))
        assertEquals("me@qq.com", sentMail.getString("fromEmail"))
        // toUserId is the Int 12 from the page's extra, while toEmail is taken from the detail
        // reply.
        assertEquals(12, sentMail.getInt("toUserId"))
    }

    @Test
    fun aMemberOnlyProfileLeadsToVip() {
        login()
        // A failing detail reply with code 50002 and a message, registered on the full path.
        server.answer("luu-api/counsel/detail", null, 50002, "开通会员后可查看律师")
        answer("counsel/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("footprint/add", null)
        val page = open()
        // The page finishes itself, toasts the server message, and passes the same message to
        // OpenVipActivity as vip_tip_message.
        waitFor { page.isFinishing }
        assertTrue(toasted("开通会员后可查看律师"))
        val vip = shadowOf(page).nextStartedActivity
        assertEquals(OpenVipActivity::class.java.name, vip.component?.className)
        assertEquals("开通会员后可查看律师", vip.getStringExtra("vip_tip_message"))
    }
}
