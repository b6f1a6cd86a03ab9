/*
 * Tests the lawyer chat screen under Robolectric, with the IM kit logged in. It covers quick
 * replies, rating, blocking, the page chosen for each chat type, pushing and paying the consult
 * fee, and links to orders, profiles and places. openChat logs in both the app and IM as user 7,
 * opens a chat with peer 9, and waits for the peer's profile request. The tests then post RxBus
 * events carrying the codes the chat items would post. Activities opened through open are
 * destroyed after each test, and sentTexts reads back what reached the C2C history with the peer.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.msg.bean.ChatLocationMessage
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * IM chat with a lawyer, opened as LawyerDetailActivity opens it, on the IM stand-in. The chat kit's own
 * message items post the bus events (124 quick replies, 130 rating); the tests post them as it would.
 * A tapped location message opens SendAddressActivity through TencentIM.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest : ScreenTest() {

    /**
     * Holds the controller of every activity a test opens, so that close can destroy them all once
     * the test ends.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Destroys each opened activity after the test, so that no screen from one test remains active
     * in the next.
     */
    @After
    fun close() = opened.forEach { it.destroy() }

    /**
     * Adds the controller to opened before calling setup, then builds the activity, sets it up and
     * returns it.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    /**
     * Logs in as user 7 with identity 2 in both the app and the IM kit, and queues the peer's
     * profile with userType 1. It opens ChatActivity with chatId 9; chatType is C2C unless a group
     * type is passed.
     */
    private fun openChat(type: Int = V2TIMConversation.V2TIM_C2C): ChatActivity {
        login(userId = "7", identity = "2")
        TUILogin.login(RuntimeEnvironment.getApplication(), 1400000001, "7", "sig-7", null, null)
        answer("community/zone", mapOf("baseInfo" to mapOf("userType" to 1, "userId" to 9, "realName" to "王明")))
        answer("advising/table", emptyList<Any>())
        val intent = Intent().putExtra("chatId", "9").putExtra("chatName", "王明")
            .putExtra("chatType", type)
        val chat = open(ChatActivity::class.java, intent)
        waitFor { sent("community/zone").isNotEmpty() }
        // The chatId value is sent to community/zone as userId.
        assertEquals("userId=9", sent("community/zone").last().query)
        return chat
    }

    /**
     * Returns the content view of the latest popup window; the !! fails the test if no popup was
     * shown.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    /**
     * Reads up to 50 messages of the C2C history with the peer; a message without a text element
     * counts as an empty string.
     */
    private fun sentTexts(peer: String): List<String> {
        var texts = emptyList<String>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 50, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>) {
                    texts = messages.map { it.textElem?.text ?: "" }
                }

                override fun onError(code: Int, desc: String?) {}
            })
        // waitFor { true } gives queued work a turn so that onSuccess can fill texts before the
        // list is returned. Callers therefore poll sentTexts inside their own waitFor.
        waitFor { true }
        return texts
    }

    @Test
    fun quickReplyIsSentIntoTheChat() {
        answer("common/language/getList", listOf(CommonWordsListBean(1, "您好，请问是什么纠纷？", 0, false)))
        val chat = openChat()

        // Event 124 opens the common-phrases popup. Tapping the first phrase sends it as a text
        // message to 9.
        RxBus.getDefault().post(RxBusBean(124, 124))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        tapRow(popup().findViewById<RecyclerView>(R.id.recycler_common_phrases), 0)

        waitFor { sentTexts("9").contains("您好，请问是什么纠纷？") }
        // The edit link opens CommonPhrasesListActivity.
        popup().findViewById<View>(R.id.tv_edit_common_phrases).performClick()
        assertEquals(CommonPhrasesListActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)
    }

    @Test
    fun ratingNeedsAChoiceAndIsSavedOnce() {
        // Closing without a choice is refused with no request sent. After judgeok is picked, the
        // check and the save are each sent exactly once.
        answer("evaluate/checkSatisfaction", 1)
        answer("evaluate/saveEvaluate", null)
        openChat()

        RxBus.getDefault().post(RxBusBean(130, 130))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        popup().findViewById<View>(R.id.tv_btn_close).performClick()
        assertEquals("请点击选择进行评价", lastToast())
        assertTrue(sent("evaluate/checkSatisfaction").isEmpty())

        popup().findViewById<View>(R.id.judgeok).performClick()
        popup().findViewById<View>(R.id.tv_btn_close).performClick()
        waitFor { lastToast() == "评价成功！" }
        assertEquals("evaluateUserId=9", sent("evaluate/checkSatisfaction").single().query)
        // The judgeok choice is sent as satisfaction=2, together with the peer id, in the save
        // query.
        assertEquals("evaluateUserId=9&satisfaction=2", sent("evaluate/saveEvaluate").single().query)
    }

    @Test
    fun chatSettingsBlockThePeer() {
        val chat = openChat()
        // The top-right button starts ChatSetActivity, and its Intent is passed on so that the
        // settings screen sees the same peer.
        chat.binding.includeBar.ivTopRight.performClick()
        answer("block/save", null)
        val settings = open(ChatSetActivity::class.java, shadowOf(chat).nextStartedActivity)
        // userType 1 from community/zone makes the settings screen show the name with the 律师
        // suffix.
        waitFor { settings.binding.tvUserName.text.toString() == "王明 律师" }

        // Turning the blacklist on asks for confirmation and then sends block/save. Turning it off
        // sends block/remove with no dialog.
        settings.binding.swBlacklist.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { sent("block/save").isNotEmpty() }
        assertEquals("blackUserId=9", sent("block/save").single().query)

        answer("block/remove", null)
        settings.binding.swBlacklist.performClick()
        waitFor { sent("block/remove").isNotEmpty() }
        assertEquals("blackUserId=9", sent("block/remove").single().query)
        settings.binding.llJubao.performClick()
        // The report page receives the peer id as a String targetId, while the profile page
        // receives it as an Int userId.
        assertEquals("9", shadowOf(settings).nextStartedActivity.getStringExtra("targetId"))
        settings.binding.ivUserHead.performClick()
        assertEquals(9, shadowOf(settings).nextStartedActivity.getIntExtra("userId", 0))
    }

    @Test
    fun eachChatTypeGetsItsChatPage() {
        // The chat fragment sits in R.id.empty_view: C2C gets the one-to-one fragment and
        // V2TIM_GROUP gets the group fragment.
        assertTrue(openChat().supportFragmentManager.findFragmentById(R.id.empty_view) is TUIC2CChatFragment)
        val group = openChat(V2TIMConversation.V2TIM_GROUP)
        assertTrue(group.supportFragmentManager.findFragmentById(R.id.empty_view) is TUIGroupChatFragment)
    }

    @Test
    fun consultFeeIsPushedOnceAndPaidOnlyByTheUser() {
        // When transmitting/history answers true, the first push is refused as a repeat; the false
        // reply below lets the push through.
        answer("transmitting/history", true)
        answer("transmitting/saveChatInfo", null)
        val chat = openChat()
        // Fee table queued after the chat opened: fee type "2" resolves to id 55. That id is saved
        // as the message with messageType 11.
        answer("advising/table", listOf(mapOf("id" to 55, "type" to "2"), mapOf("id" to 66, "type" to "3")))
        // the fee table message's buttons post 118 (push a fee type to the peer) and 119 (pay it)
        RxBus.getDefault().post(RxBusBean(118, 118, "2", "9"))
        waitFor { toasted("请勿重复发送") }
        answer("transmitting/history", false)
        RxBus.getDefault().post(RxBusBean(118, 118, "2", "9"))
        // The push ends in two saveChatInfo records, one of which is the fee message checked
        // below.
        waitFor { sent("transmitting/saveChatInfo").size == 2 }
        assertTrue(sent("transmitting/history").last().body.contains("\"messageType\":16"))
        assertTrue(sent("advising/table").last().body.contains("\"userId\":\"9\""))
        assertTrue(sent("transmitting/saveChatInfo").any { it.body.contains("\"message\":\"55\"") && it.body.contains("\"messageType\":11") })

        // Event 119 with fee id 55, sent while logged in as identity 2, opens ConfirmPayActivity
        // with askFeeId 55. As identity 1 the same event only shows a toast.
        RxBus.getDefault().post(RxBusBean(119, 119, "55", "9"))
        // Lets the posted event run before the started Intent is read.
        waitFor { true }
        val pay = shadowOf(chat).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.home.activity.ConfirmPayActivity", pay.component?.className)
        assertEquals("55", pay.getStringExtra("askFeeId"))
        login(userId = "7", identity = "1")
        RxBus.getDefault().post(RxBusBean(119, 119, "55", "9"))
        waitFor { toasted("已推送给对方付费，请耐心等待勿重复点击。") }
    }

    @Test
    fun chatLinksOpenOrdersPeopleAndPlaces() {
        val chat = openChat()
        // Waits for the next started activity and consumes its Intent.
        fun next(): Intent { waitFor { shadowOf(chat).peekNextStartedActivity() != null }; return shadowOf(chat).nextStartedActivity }
        // Event 177 opens a page with order id 88. Event 178 first loads indent/detail, and with
        // orderStatus 2 the Intent asks for currentTab 1.
        RxBus.getDefault().post(RxBusBean(177, 177, "88"))
        assertEquals("88", next().getStringExtra("id"))
        answer("indent/detail", mapOf("id" to 88, "orderStatus" to 2))
        RxBus.getDefault().post(RxBusBean(178, 178, "88"))
        waitFor { sent("indent/detail").isNotEmpty() }
        assertEquals(1, next().getIntExtra("currentTab", -1))
        // Event 129 loads the person through a second community/zone request and opens
        // LawyerDetailActivity.
        RxBus.getDefault().post(RxBusBean(129, 129, "9"))
        waitFor { sent("community/zone").size == 2 }
        assertEquals("com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity", next().component?.className)

        // Event 125 opens the address picker with the confirm button visible. Event 126 carries
        // the chosen place, which is sent to 9 as text with the name and coordinates.
        RxBus.getDefault().post(RxBusBean(125, 125))
        val picker = open(SendAddressActivity::class.java, next())
        assertEquals(View.VISIBLE, picker.binding.tvConfirmAddress.visibility)
        // what the address screen posts on 确定 when it was opened without a chat id
        RxBus.getDefault().post(RxBusBean(126, 126, ChatLocationMessage("上海市", "人民广场", 31.23, 121.47)))
        waitFor { sentTexts("9").contains("位置：人民广场 (31.23, 121.47)") }
    }

    @Test
    fun receivedLocationIsShownAndNavigable() {
        login()
        // what TencentIM opens when a location message in the chat is tapped
        val place = Intent().putExtra("latitude", 31.23).putExtra("longitude", 121.47)
            .putExtra("desc", "人民广场").putExtra("read_only", true)
        // Opened read-only with coordinates, the screen shows the address and hides confirm. The
        // navigate button builds a map direction URI with latlng 31.23,121.47.
        val map = open(SendAddressActivity::class.java, place)
        assertEquals("人民广场", map.binding.tvAddress.text.toString())
        assertEquals(View.GONE, map.binding.tvConfirmAddress.visibility)
        map.binding.tvOpenBaiduNav.performClick()
        assertTrue(shadowOf(map).nextStartedActivity.dataString!!.startsWith("baidumap://map/direction?destination=latlng:31.23,121.47"))

        // Without latitude and longitude, the navigate button starts nothing and only toasts that
        // the location is invalid.
        val nowhere = open(SendAddressActivity::class.java, Intent().putExtra("desc", "未知地点").putExtra("read_only", true))
        nowhere.binding.tvOpenBaiduNav.performClick()
        assertTrue(toasted("位置信息无效"))
    }
}
