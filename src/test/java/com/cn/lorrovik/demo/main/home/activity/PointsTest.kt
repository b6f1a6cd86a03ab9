package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.ExchangeRecordActivity
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 积分: balance and tasks (each task opens its screen), records, the H5 prize page's bridge, exchange records. */
@RunWith(RobolectricTestRunner::class)
class PointsTest : ScreenTest() {

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun pointsTasksRecordsAndPrizes() {
        login(identity = "2")
        answer("income/usable/point", "260")
        answer("score/todo", listOf(mapOf("type" to 15, "taskName" to "邀请好友", "buttonOfficial" to "去完成")))
        answer("score/record/list", mapOf("list" to listOf(mapOf("integralSource" to "签到", "changeIntegral" to 5, "status" to 1)), "total" to 1))
        val rules = Robolectric.buildActivity(PointsRuleActivity::class.java, Intent()).setup().get()
        waitFor { rules.binding.recyclerPoints.adapter!!.itemCount == 1 && rules.binding.tvTopPointsNum.text.toString() == "260" }
        assertEquals("source=2", sent("score/todo").single().query)
        tapRow(rules.binding.recyclerPoints, 0)
        rules.binding.recyclerPoints.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_go_done).performClick()
        assertEquals(InviteActivity::class.java.name, shadowOf(rules).nextStartedActivity.component!!.className)

        rules.binding.linearPointDetail.performClick()
        val records = Robolectric.buildActivity(PointRecordActivity::class.java, shadowOf(rules).nextStartedActivity).setup().get()
        waitFor { sent("score/record/list").size == 3 }
        assertEquals(listOf(null, "1", "2"), sentField("score/record/list", "status").sortedBy { it ?: "" })

        // 兑换奖品: the page's luckDraw.goToBack() closes the screen once it has no history left
        val prizes = Robolectric.buildActivity(ExchangeActivity::class.java, Intent()).setup().get()
        val page = webView(prizes.window.decorView)!!
        val bridge = shadowOf(page).getJavascriptInterface("luckDraw")
        waitFor {
            bridge.javaClass.getMethod("goToBack").invoke(bridge)
            shadowOf(Looper.getMainLooper()).idle()
            prizes.isFinishing
        }

        answer("score/convert/list", mapOf("list" to listOf(mapOf("productName" to "保温杯", "productUrl" to "a.png")), "total" to 1))
        val exchanges = Robolectric.buildActivity(ExchangeRecordActivity::class.java, Intent()).setup().get()
        waitFor { exchanges.binding.recyclerList.adapter!!.itemCount == 1 }
    }

    @Test
    fun pointRecordTabsRecreatedKeepTheirOwnLists() {
        login()
        answer("score/record/list", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(PointRecordActivity::class.java, Intent()).setup()
        waitFor { sent("score/record/list").size == 3 }
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sent("score/record/list").size == 6 }
        assertEquals(sentField("score/record/list", "status").take(3).toSet(), sentField("score/record/list", "status").drop(3).toSet())
    }

    @Test
    fun aFailedPageOfExchangeRecordsIsAskedForAgain() {
        login(identity = "2")
        val record = mapOf("productName" to "保温杯", "productUrl" to "a.png")
        answer("score/convert/list", mapOf("list" to listOf(record), "total" to 20))
        val exchanges = Robolectric.buildActivity(ExchangeRecordActivity::class.java, Intent()).setup().get()
        waitFor { exchanges.binding.recyclerList.adapter!!.itemCount == 1 }
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        val pullUp = { (more.get(exchanges.binding.refreshLayout) as OnLoadMoreListener).onLoadMore(exchanges.binding.refreshLayout) }

        answer("score/convert/list", null, code = 500)
        pullUp()
        waitFor { lastToast() != null }
        answer("score/convert/list", mapOf("list" to listOf(record), "total" to 20))
        pullUp()
        waitFor { exchanges.binding.recyclerList.adapter!!.itemCount == 2 }
        val pages = sent("score/convert/list").map { JsonParser.parseString(it.body).asJsonObject["pageNo"].asInt }
        assertEquals(listOf(1, 2, 2), pages)
    }
}
