/*
 * Tests the messages tab and its notice screens under Robolectric. It covers the unread counts
 * from inform/firstUnread, the embedded IM conversation list and the chat page it opens, searching
 * notices, and the notice switch. Each test logs in, queues replies, shows the screen, then checks
 * the views and the requests recorded by sent.
 */
package com.cn.lorrovik.demo.main.msg

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.msg.activity.MsgSetActivity
import com.cn.lorrovik.demo.main.msg.activity.SearchMsgActivity
import com.cn.lorrovik.demo.main.msg.activity.SystemMsgActivity
import com.cn.lorrovik.demo.main.msg.bean.MsgNotReadBean
import com.cn.lorrovik.demo.main.msg.bean.NoticeStatusVo
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBean
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 消息 tab: unread counts of the two notice entries, the IM conversation list, searching notices, the notice switch. */
@RunWith(RobolectricTestRunner::class)
class MsgTabTest : ScreenTest() {

    /**
     * One firstUnread reply fills both notice entries: the system notice with its title and count,
     * and the consult notice with its count.
     */
    @Test
    fun tabShowsUnreadCountsAndConversations() {
        login(identity = "1")
        answer("inform/firstUnread", MsgNotReadBean(150, true, "系统维护通知", true, 3, "新的法律咨询"))

        val tab = show(MsgFragment.getInstance())
        // 150 unread system notices are shown capped at "99", while 3 consult notices are shown as
        // they are.
        waitFor { tab.binding.imUnreadBg.text.toString() == "99" }

        // Exactly one inform/firstUnread request is sent, so showing the tab does not ask twice.
        assertEquals(1, sent("inform/firstUnread").size)
        assertEquals("系统维护通知", tab.binding.tvSystemMsg.text.toString())
        assertEquals("3", tab.binding.consultUnreadBg.text.toString())
        assertEquals(View.VISIBLE, tab.binding.linearConsultMsg.visibility)
        // frame_conversation holds the IM kit's conversation fragment.
        assertTrue(tab.childFragmentManager.findFragmentById(R.id.frame_conversation) is TUIConversationFragment)
        tab.binding.linearSystemMsg.performClick()
        assertEquals(SystemMsgActivity::class.java.name,
            shadowOf(tab.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun aConversationOpensTheKitsChatPageThatTheManifestDeclares() {
        // User 8 sends the text to user 7 over the IM SDK, and then 7 logs in. That gives 7 one
        // conversation, with 8 as its peer.
        val im = V2TIMManager.getInstance()
        im.login("8", "sig", null)
        V2TIMManager.getMessageManager().let { it.sendMessage(it.createTextMessage("在吗"), "7", null, 0, false, null, null) }
        im.login("7", "sig", null)
        // The app session is logged in as the same user 7 that the IM login used.
        login(userId = "7")
        val tab = show(MsgFragment.getInstance())
        val list = tab.childFragmentManager.findFragmentById(R.id.frame_conversation)!!.requireView()
        val rows = ArrayList<View>()
        // findViewsWithText appends to rows on every poll, until a view showing the message text
        // appears.
        waitFor { list.findViewsWithText(rows, "在吗", View.FIND_VIEWS_WITH_TEXT); rows.isNotEmpty() }
        rows.first().performClick()
        val chat = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component?.className)
        // chatId is the peer, 8, and not the logged-in user.
        assertEquals("8", chat.getStringExtra("chatId"))
        // on a phone an undeclared page ends in ActivityNotFoundException
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(chat, 0))
    }

    /**
     * Search is refused with a toast while the field is empty, and no keyword is sent.
     */
    @Test
    fun searchNeedsAWordThenAsksForMatchingNotices() {
        login()
        answer("inform/page", SystemMsgDataBean(listOf(SystemMsgDataBeans(3, "合同到期", "公告", "2024-01-02", "", null, "n1")), 1))
        val screen = Robolectric.buildActivity(SearchMsgActivity::class.java, Intent()).setup().get()

        screen.binding.tvSearch.performClick()
        assertEquals("\u8bf7\u8f93\u5165\u540d\u79f0", lastToast())
        assertTrue(sent("inform/page").none { it.body.contains("keyword") })

        screen.binding.etSearch.setText("合同")
        screen.binding.tvSearch.performClick()
        // The keyword travels in the JSON body of inform/page, and the same request carries source
        // "5".
        waitFor { sent("inform/page").any { it.body.contains("\"keyword\":\"合同\"") } }
        assertTrue(sent("inform/page").last().body.contains("\"source\":\"5\""))
    }

    @Test
    fun noticeSwitchFollowsTheServer() {
        login(userId = "7")
        // A flag of 1 turns the switch on. The request sends the user id 7 as merchantsId.
        answer("base/getMsgFlag", NoticeStatusVo(1))
        answer("base/setMsgFlag", null)
        val screen = Robolectric.buildActivity(MsgSetActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.sN1.isChecked }
        assertEquals("merchantsId=7", sent("base/getMsgFlag").first().query)

        // Turning the switch off sends sysMsgStatus 2, so 1 means on and 2 means off.
        screen.binding.sN1.performClick()
        waitFor { sent("base/setMsgFlag").any { it.body == "{\"sysMsgStatus\":2}" } }
    }
}
