package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.main.home.activity.OrderResultActivity
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** 我的订单 for both sides: the list's buttons act on the order, a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class MyOrderTest : ScreenTest() {

    private fun order(status: Int, accept: Int = 0) = mapOf("id" to 31, "orderStatus" to status, "acceptStatus" to accept,
        "orderType" to 1, "consultType" to 1, "payType" to "2", "content" to "劳动合同纠纷", "surplusTime" to "600",
        "realAmount" to 99.0, "buyUserId" to 7, "buyUserName" to "张三", "lawyerUserId" to 12, "lawyerUserName" to "王律师")

    /** The 全部 tab of 我的订单 (as MineFragment opens it), showing [orders]. */
    private fun allOrders(identity: String, vararg orders: Map<String, Any>): Pair<MyOrderActivity, RecyclerView> {
        login(identity = identity)
        answer("indent/page", mapOf("list" to orders.toList(), "total" to orders.size))
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra("currentTab", 0)).setup().get()
        waitFor { screen.supportFragmentManager.fragments.any { it is MyOrderFragment && it.isResumed } }
        val list = (screen.supportFragmentManager.fragments.first { it is MyOrderFragment } as MyOrderFragment).binding.rvList
        waitFor { list.adapter!!.itemCount == orders.size }
        assertTrue(sent("indent/page").first().body.contains("\"source\":\"$identity\""))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return screen to list
    }

    private fun button(list: RecyclerView, id: Int, row: Int = 0): TextView {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        forgetLastTap()
        return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)!!
    }

    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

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

    @Test
    fun lawyerRefusesFinishesWithoutAPayoutAccountAndChats() {
        val (screen, list) = allOrders("1", order(2, accept = 1), order(2, accept = 2) + ("id" to 32))
        answer("indent/refuse", null)
        server.answer("luu-api/indent/take/complete", null, 11004, "未绑定")
        answer("transmitting/userSig", "sig-12")
        assertEquals("拒绝委托", button(list, R.id.tv_btn_1).text.toString())
        button(list, R.id.tv_btn_1).performClick()
        confirm()
        waitFor { sent("indent/refuse").isNotEmpty() }
        assertEquals("""{"id":31}""", sent("indent/refuse").single().body)

        assertEquals("受理完成", button(list, R.id.tv_btn_2, 1).text.toString())
        button(list, R.id.tv_btn_2, 1).performClick()
        confirm()
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("请先绑定收款账号") }
        assertEquals("""{"id":32}""", sent("indent/take/complete").single().body)

        button(list, R.id.tv_btn_1, 1).performClick()   // 联系TA: chat with the buyer about order 32
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("7", chat.getStringExtra("chatId"))
        assertEquals("32", chat.getStringExtra("idStr"))
    }

    @Test
    fun userPaysAnUnpaidOrderAgain() {
        val (screen, list) = allOrders("2", order(1))
        LuuApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test")
        answer("indent/rePay", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        assertEquals("继续付款", button(list, R.id.tv_btn_2).text.toString())
        button(list, R.id.tv_btn_2).performClick()
        waitFor { sent("indent/rePay").isNotEmpty() }
        val body = sent("indent/rePay").single().body
        assertTrue(body, listOf("\"id\":31", "\"tradeType\":2", "\"os\":2").all { it in body })
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null)   // handed to WeChat, not paid

        RxBus.getDefault().post(RxBusBean(106, 106, 0))   // WeChat: paid
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(OrderResultActivity::class.java.name, result.component?.className)
        val page = Robolectric.buildActivity(OrderResultActivity::class.java, result).setup().get()
        assertEquals("支付完成，请耐心等待，律师会马上联系你的～", page.binding.tvPayResultContent.text.toString())
    }

    @Test
    fun orderTabsRecreatedKeepTheirOwnLists() {
        login(identity = "2")
        answer("indent/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra("currentTab", 0)).setup()
        waitFor { sent("indent/page").size >= 2 }
        val first = sentField("indent/page", "orderStatus").toSet()
        val before = sent("indent/page").size
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sentField("indent/page", "orderStatus").drop(before).toSet() == first }
    }

    @Test
    fun aWeChatPayResultOpensOneResultPage() {
        val (screen, list) = allOrders("2", order(1))
        waitFor { screen.supportFragmentManager.fragments.count { it is MyOrderFragment && it.isResumed } > 1 }
        LuuApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test")
        answer("indent/rePay", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        button(list, R.id.tv_btn_2).performClick()
        waitFor { sent("indent/rePay").isNotEmpty() }

        RxBus.getDefault().post(RxBusBean(106, 106, 0))   // WeChat: paid
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(OrderResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(shadowOf(screen).nextStartedActivity == null)   // the other order tab opens nothing
    }
}
