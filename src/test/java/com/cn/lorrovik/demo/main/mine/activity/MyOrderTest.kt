package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.demo.main.mine.fragment.MyOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的订单 for both sides: the list's buttons act on the order, a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class MyOrderTest : ScreenTest() {

    private fun order(status: Int, accept: Int = 0) = mapOf("id" to 31, "orderStatus" to status, "acceptStatus" to accept,
        "orderType" to 1, "consultType" to 1, "payType" to "2", "content" to "劳动合同纠纷", "surplusTime" to "600",
        "realAmount" to 99.0, "buyUserId" to 7, "buyUserName" to "张三", "lawyerUserId" to 12, "lawyerUserName" to "王律师")

    /** The 全部 tab of 我的订单 (as MineFragment opens it), showing [order]. */
    private fun allOrders(identity: String, order: Map<String, Any>): Pair<MyOrderActivity, RecyclerView> {
        login(identity = identity)
        answer("indent/page", mapOf("list" to listOf(order), "total" to 1))
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra("currentTab", 0)).setup().get()
        waitFor { screen.supportFragmentManager.fragments.any { it is MyOrderFragment && it.isResumed } }
        val list = (screen.supportFragmentManager.fragments.first { it is MyOrderFragment } as MyOrderFragment).binding.rvList
        waitFor { list.adapter!!.itemCount == 1 }
        assertTrue(sent("indent/page").first().body.contains("\"source\":\"$identity\""))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return screen to list
    }

    private fun button(list: RecyclerView, id: Int) = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id)!!

    @Test
    fun userCancelsAnUnpaidOrderAndOpensItsDetail() {
        val (screen, list) = allOrders("2", order(1))
        answer("indent/cancel", null)
        assertEquals("取消订单", button(list, R.id.tv_btn_1).text.toString())
        forgetLastTap()
        button(list, R.id.tv_btn_1).performClick()
        waitFor { lastToast() == "取消成功" }
        assertEquals("""{"id":31}""", sent("indent/cancel").single().body)

        forgetLastTap()
        tapRow(list, 0)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, opened.component?.className)
        answer("indent/detail", order(1) + mapOf("orderNo" to "NO31", "field" to "劳动纠纷"))
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, opened).setup().get()
        waitFor { detail.binding.tvOrderStatus.text.toString() == "待付款" }
        assertEquals("NO31", detail.binding.tvOrderNumber.text.toString())
        assertTrue(sent("indent/detail").first().body.contains("\"id\":\"31\""))
    }

    @Test
    fun lawyerAcceptsAWaitingOrder() {
        val (_, list) = allOrders("1", order(2, accept = 1))
        answer("indent/take", null)
        assertEquals("接受委托", button(list, R.id.tv_btn_2).text.toString())
        forgetLastTap()
        button(list, R.id.tv_btn_2).performClick()
        waitFor { sent("indent/take").isNotEmpty() && sent("indent/page").size >= 3 }
        assertEquals("""{"id":31}""", sent("indent/take").single().body)
    }
}
