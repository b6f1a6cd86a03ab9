/*
 * Drives the message-list screens with server replies queued in advance, then checks both the
 * requests they sent and the screens they started. Each test logs in with an identity and queues
 * every path the screen will call before building it. It then waits until the rows are bound and
 * the read-state call has gone out, since loading and marking read happen asynchronously. Row taps
 * are checked through the intent Robolectric recorded, and that same intent builds the next
 * activity, so extras flow from the list into the detail screen as they do in the app.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.msg.bean.GonggaoDataBean
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBean
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 通知消息 and 法律咨询 lists: loaded and marked read on opening, each row routed by its type. */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest : ScreenTest() {

    @Test
    fun noticesAreMarkedReadAndOpenTheirPages() {
        // The identity set here comes back as the read-state query: "2" here gives source=2, and
        // "1" in the consult test gives source=1.
        login(identity = "2")
        // Three rows of different types, each routed to a different screen; the detail screens use
        // the last field, while the answer list receives the sixth.
        answer("inform/page", SystemMsgDataBean(listOf(
            SystemMsgDataBeans(3, "系统公告", "停机维护", "2024-01-02", "", null, "n1"),
            SystemMsgDataBeans(30, "问题有了新回答", "去看看", "2024-01-03", "", "a1", "q1"),
            SystemMsgDataBeans(10, "举报结果", "已处理", "2024-01-04", "", null, "5")), 3))
        answer("inform/setReadState", null)
        answer("inform/notice/detail", GonggaoDataBean("2024-01-01", 1, "<p>停机维护</p>", "平台运营", 1, "2024-01-02 10:00"))
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java, Intent()).setup().get()
        // Both conditions are needed because the rows can bind before the read-state request is
        // sent, and single() on an empty list would fail.
        waitFor { rows(list.binding.recyclerList) == 3 && sent("inform/setReadState").isNotEmpty() }
        // This list asks for "source":"5", whereas the consult list filters by "type":40.
        assertTrue(sent("inform/page").single().body.contains("\"source\":\"5\""))
        assertEquals("source=2", sent("inform/setReadState").single().query)

        // Row 0 has type 3, so it opens the notice detail with its last field, n1, as reportId.
        tapRow(list.binding.recyclerList, 0)
        val notice = shadowOf(list).nextStartedActivity
        assertEquals("n1", notice.getStringExtra("reportId"))
        // Building the detail from the recorded intent makes it send that reportId; the publisher
        // field fills once the reply is bound.
        val detail = Robolectric.buildActivity(GonggaoDetailActivity::class.java, notice).setup().get()
        waitFor { detail.binding.reportUserId.text.toString() == "平台运营" }
        assertEquals("{\"reportId\":\"n1\"}", sent("inform/notice/detail").single().body)

        // Type 30 goes to AnswerListActivity with the sixth field, a1, as extraId, not the last
        // field q1.
        tapRow(list.binding.recyclerList, 1)
        val answers = shadowOf(list).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.msg.activity.AnswerListActivity", answers.component?.className)
        assertEquals("a1", answers.getStringExtra("extraId"))

        // Queued only now because only the third row asks for it; dealResult 1 is displayed as 通过.
        answer("inform/tip/detail", mapOf("reportUserId" to 8, "reportComment" to "辱骂", "dealResult" to 1, "dealComment" to "已处理"))
        tapRow(list.binding.recyclerList, 2)
        val report = Robolectric.buildActivity(JubaoResultActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { report.binding.dealResult.text.toString() == "通过" }
        // The row's string id "5" is sent as the JSON number 5.
        assertEquals("{\"reportId\":5}", sent("inform/tip/detail").single().body)
        assertEquals("辱骂", report.binding.reportComment.text.toString())
    }

    @Test
    fun aPageThatFailedToLoadIsAskedForAgain() {
        login(identity = "2")
        // Ten rows out of a total of 30 leave further pages, so load-more stays available.
        answer("inform/page", SystemMsgDataBean(List(10) { SystemMsgDataBeans(3, "公告$it", "停机维护", "2024-01-02", "", null, "n$it") }, 30))
        answer("inform/setReadState", null)
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java, Intent()).setup().get()
        waitFor { rows(list.binding.recyclerList) == 10 && sent("inform/setReadState").isNotEmpty() }
        // SmartRefreshLayout keeps its listener in the private field mLoadMoreListener; reading it
        // by reflection lets the test call the screen's own load-more handler without a gesture.
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }

        // Given with the full luu-api path, this reply fails with code 500 and the message that
        // the toast must repeat.
        server.answer("luu-api/inform/page", null, code = 500, msg = "网络繁忙")
        (more.get(list.binding.refreshLayout) as OnLoadMoreListener).onLoadMore(list.binding.refreshLayout)   // pulled up
        waitFor { lastToast() == "网络繁忙" }
        answer("inform/page", SystemMsgDataBean(List(10) { SystemMsgDataBeans(3, "公告${10 + it}", "停机维护", "2024-01-02", "", null, "m$it") }, 30))
        (more.get(list.binding.refreshLayout) as OnLoadMoreListener).onLoadMore(list.binding.refreshLayout)   // pulled up again
        // Twenty rows means the second page was appended after the first ten rather than replacing
        // them.
        waitFor { rows(list.binding.recyclerList) == 20 }
        // The retry asks for pageNo 2 again, so the failed request did not advance the page
        // counter.
        assertTrue(sent("inform/page").last().body.contains("\"pageNo\":2"))
    }

    @Test
    fun consultNoticesLeadToTheOrders() {
        login(identity = "1")
        answer("inform/page", SystemMsgDataBean(listOf(SystemMsgDataBeans(40, "", "用户发起了图文咨询", "2024-01-02", "", "1", null)), 1))
        answer("inform/ask/setReadState", null)
        // The consult list marks read through inform/ask/setReadState instead of
        // inform/setReadState.
        val list = Robolectric.buildActivity(ConsultListActivity::class.java, Intent()).setup().get()
        waitFor { rows(list.binding.recyclerList) == 1 && sent("inform/ask/setReadState").isNotEmpty() }
        assertTrue(sent("inform/page").single().body.contains("\"type\":40"))
        assertEquals("source=1", sent("inform/ask/setReadState").single().query)

        // A type 40 row opens MyOrderActivity on tab 1 rather than a detail screen.
        tapRow(list.binding.recyclerList, 0)
        val orders = shadowOf(list).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity", orders.component?.className)
        assertEquals(1, orders.getIntExtra("currentTab", -1))
    }
}
