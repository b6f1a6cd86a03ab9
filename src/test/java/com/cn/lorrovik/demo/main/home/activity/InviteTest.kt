/*
 * Drives the invite screens under Robolectric against canned server replies. Each answer(...) is
 * set before the activity that requests that path is built, and waitFor then polls until the
 * asynchronous loads have filled the views. A single test walks several screens in order. It
 * covers InviteActivity (invite count, income, title, QR request, share sheet and income link),
 * then NewInviteActivity into InviteListActivity through the intent it started, and last the
 * promotion-partner list, which reads its own path.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.PopularizeInviteActivity
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** 邀请好友: invite records and income, share link / QR poster, the promotion-partner invite. */
@RunWith(RobolectricTestRunner::class)
class InviteTest : ScreenTest() {

    @Test
    fun inviteRecordsIncomeAndSharing() {
        // Identity "2" is the role the invite page is checked under; every screen later in the
        // test reuses this session.
        login(identity = "2")
        answer("income/personal", mapOf("vipFirst" to "20", "vipSecond" to "5", "totalCashAmount" to "45"))
        answer("community/zone", JsonParser.parseString("""{"userImgUrl":"","baseInfo":{"nikeName":"李明"}}"""))
        // base/detail is answered Des-encoded with the shared key, as in the other tests of this
        // package that answer this path.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"inviterUserId":0}"""))
        answer("base/promotion", mapOf("list" to listOf(mapOf("nikeName" to "王五", "userId" to 8, "userType" to 2)), "total" to 1))
        val invite = Robolectric.buildActivity(InviteActivity::class.java, Intent()).setup().get()
        // Both conditions are awaited because the list and the income total come from separate
        // replies that can land in either order; totalCashAmount "45" is what tvMyPrice shows.
        waitFor { invite.binding.recyclerList.adapter!!.itemCount == 1 && invite.binding.tvMyPrice.text.toString() == "45" }
        // The count comes from the base/promotion reply, where total 1 becomes 当前已邀请：1人.
        assertEquals("当前已邀请：1人", invite.binding.tvMyInviterNum.text.toString())
        // vipFirst "20" from income/personal ends up in the title, not vipSecond "5".
        assertEquals("邀请律师升级VIP立得红包20元", invite.binding.tvInviteTitle.text.toString())
        // the QR poster comes from the app's API host, the one MainRetrofit's setting names
        waitFor { sent("taking/app/qr").isNotEmpty() }
        // Both sides are parsed into JSON trees, so key order and spacing in the sent body do not
        // affect the comparison.
        assertEquals(JsonParser.parseString("""{"logo":1,"margin":0,"width":500,"height":500}"""), JsonParser.parseString(sent("taking/app/qr").single().body))

        invite.binding.tvShare.performClick()
        // The share sheet is the application's latest popup window; with no WeChat on the device
        // the WeChat button only toasts.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_btn_share_wx).performClick()
        assertEquals("请安装微信", lastToast())
        invite.binding.linearGoIncome.performClick()
        assertEquals(MyIncomeActivity::class.java.name, shadowOf(invite).nextStartedActivity.component!!.className)

        // the newer invite page leads to the full invite list
        val newInvite = Robolectric.buildActivity(NewInviteActivity::class.java, Intent()).setup().get()
        newInvite.binding.linearInvited.performClick()
        // The list screen is built from the intent NewInviteActivity actually started, so it
        // receives the extras the real click set.
        val list = Robolectric.buildActivity(InviteListActivity::class.java, shadowOf(newInvite).nextStartedActivity).setup().get()
        waitFor { list.binding.recyclerList.adapter!!.itemCount == 1 }

        // Answered only now, right before the partner screen that asks for this path.
        answer("base/plug/promotion", mapOf("list" to listOf(mapOf("nikeName" to "赵六", "userId" to 9, "userType" to 1)), "total" to 1))
        val partner = Robolectric.buildActivity(PopularizeInviteActivity::class.java, Intent()).setup().get()
        waitFor { partner.binding.recyclerList.adapter!!.itemCount == 1 }
    }
}
