/*
 * Checks the 我的 tab for a user and for a lawyer. showDashboard() logs in user 7, stores a customer
 * service number, answers every request the tab makes and waits until the name and points are
 * shown, so each user test starts from a filled header. The tests check the counters, the
 * pending-item title, which requests are made and how often, and the activities or intents started
 * from the entry rows. The lawyer test checks the VIP badge, the lawyer card and its pending
 * items, and switching identity, which logs out and clears the saved login.
 */
package com.cn.lorrovik.demo.main.mine

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.LawyerPopularizeActivity
import com.cn.lorrovik.demo.main.mine.activity.MyCollectionActivity
import com.cn.lorrovik.demo.main.mine.bean.NotReadInfoDataBean
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import com.lanvibex.kotlin.mvvm.utils.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** 我的 tab of a logged-in user: header, counters, pending profile items, the entry grid, customer service, rate us. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : ScreenTest() {

    /**
     * Waiting on both the name and the 120 points makes sure the profile and the points request
     * have both been applied before the tab is returned.
     */
    private fun showDashboard(): MineFragment {
        login(userId = "7", identity = "2")
        // The customer service number comes from this preference; the dial test expects it in the
        // tel: URI.
        var phone by Preference("customer_service_phone", "")
        phone = "400-000-0000"
        val profile = mapOf("userId" to 7, "userType" to 2, "nikeName" to "小李", "unNdRealName" to "",
            "mobile" to "138****0000", "userImg" to "https://img.example/7.png", "fansNum" to 5, "focusNum" to 3, "scanNum" to 0)
        // The profile is serialized with Gson and passed through Des.encode with Des.RENNIYONG_KEY
        // before it is answered.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(profile)))
        answer("inform/getUnreadFlag/social", NotReadInfoDataBean(true, false, false, 0, 0))
        answer("income/usable/point", "120")
        answer("lawyer/info/count", mapOf("userNum" to 2, "lawyerNum" to 0, "fileNum" to 0))
        answer("plug/common/auth/status", false)
        answer("banner/list", emptyList<Any>())
        answer("community/zone", mapOf("baseInfo" to mapOf("userId" to 7, "authType" to 1)))
        val tab = show(MineFragment.getInstance())
        waitFor { tab.binding.tvUserName.text.toString() == "小李" && tab.binding.tvPointNum.text.toString() == "120" }
        return tab
    }

    @Test
    fun dashboardShowsTheUserAndLeadsToTheEntries() {
        val tab = showDashboard()
        assertEquals("5", tab.binding.tvFansNum.text.toString())
        assertEquals(View.VISIBLE, tab.binding.tvZan.visibility)
        waitFor { tab.binding.tvOptimizeTitle.text.toString() == "个人信息有2项待完善" && sent("plug/common/auth/status").isNotEmpty()
            && sent("inform/getUnreadFlag/social").isNotEmpty() }
        // The unread flag query must name types 4, 5, 8, 9 and 10, and both the URL-encoded form
        // (%2C) and the plain form are accepted.
        assertTrue(sent("inform/getUnreadFlag/social").single().query!!.contains("4%2C5%2C8%2C9%2C10") ||
            sent("inform/getUnreadFlag/social").single().query!!.contains("4,5,8,9,10"))
        // The auth status is requested exactly once while the tab loads.
        assertEquals(1, sent("plug/common/auth/status").size)
        // An empty banner list hides the first banner.
        waitFor { tab.binding.linearBanner1.visibility == View.GONE }

        tab.binding.linearUserCollection.performClick()
        assertEquals(MyCollectionActivity::class.java.name,
            shadowOf(tab.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun customerServiceIsDialledAndRateUsOpensTheMarket() {
        val tab = showDashboard()
        tab.binding.linearMineContactCustomer.performClick()
        val dial = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)

        tab.binding.linearMineGivePraise.performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // The rate-us dialog's button opens the market page for the app's own package.
        prompt.findViewById<View>(R.id.tv_go_comment).performClick()
        val market = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("market://details?id=${tab.requireContext().packageName}", market.dataString)
    }

    @Test
    fun certifiedLawyerOpensThePromotion() {
        login(userId = "8", identity = "1")
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(mapOf("userId" to 8, "userType" to 1, "workNature" to 1, "nikeName" to "王律师"))))
        answer("banner/list", emptyList<Any>())
        val tab = show(MineFragment.getInstance())
        tab.binding.linearLawyerPopularize.performClick()
        // The launch may follow a request, so the test waits for it before reading the started
        // intent.
        waitFor { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(LawyerPopularizeActivity::class.java.name,
            shadowOf(tab.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun lawyerDashboardShowsVipAndPendingItemsAndSwitchesIdentity() {
        login(userId = "8", identity = "1")
        val profile = mapOf("userId" to 8, "userType" to 1, "nikeName" to "王律师", "unNdRealName" to "王明", "fansNum" to 2)
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(profile)))
        answer("base/member/detail", mapOf("vipStatus" to 2))
        answer("lawyer/info/count", mapOf("userNum" to 0, "lawyerNum" to 1, "fileNum" to 3))
        answer("banner/list", emptyList<Any>())
        answer("base/logout", null)
        val tab = show(MineFragment.getInstance())
        // vipStatus 2 shows the VIP badge. fileNum 3 gives the archive title with 3 items and
        // lawyerNum 1 gives the certification title with 1.
        waitFor { tab.binding.ivLawyerVip.visibility == View.VISIBLE && tab.binding.tvOptimizeTwoTitle1.text.toString() == "律师档案有3项待完善" }
        assertEquals("律师认证有1项待完善", tab.binding.tvOptimizeTwoTitle.text.toString())
        assertEquals(View.VISIBLE, tab.binding.cardLawyer.visibility)
        assertEquals(View.GONE, tab.binding.cardUser.visibility)
        // For a lawyer, the banner request carries type 34.
        waitFor { sent("banner/list").any { it.body.contains("\"type\":34") } }

        assertEquals("切换为用户", tab.binding.tvCheckIdentity.text.toString())
        tab.binding.linearCheckIdentity.performClick()
        // Confirming the switch logs out with type=2 and clears isLogin and token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { sent("base/logout").isNotEmpty() && pref("isLogin").isEmpty() }
        assertEquals("type=2", sent("base/logout").single().query)
        assertEquals("", pref("token"))
    }
}
