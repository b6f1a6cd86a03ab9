/*
 * Boots MainActivity as a lawyer, switches to the VIP tab and walks the open-VIP button through
 * each guard it meets. Every reply the tab and its checks need is queued before the main screen is
 * built. The user detail among them is Des-encoded with Des.RENNIYONG_KEY. Click order matters:
 * the agreement box must be ticked and a package chosen before the certification dialog can
 * appear.
 */
package com.cn.lorrovik.demo.main.vip

import android.content.DialogInterface
import android.os.Looper
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A lawyer's VIP tab: package and status shown; opening VIP asks for the agreement, then for the lawyer's certification. */
@RunWith(RobolectricTestRunner::class)
class VipTabTest : ScreenTest() {

    @Test
    fun lawyersVipTabWantsTheAgreementAndACertifiedLawyer() {
        login(identity = "1")
        // The price 30.0 shows as 30, and type 3 gives the unit 元/月.
        answer("member/menu", listOf(mapOf("id" to 3, "price" to 30.0, "oriPrice" to 60.0, "type" to 3)))
        // vipStatus 1 shows as 未开通会员.
        answer("base/member/detail", mapOf("realName" to "王律师", "vipStatus" to 1))
        // vipInviterNum 5 is inserted into the invite text checked below.
        answer("income/personal", mapOf("vipInviterNum" to 5))
        answer("member/equity/list", emptyList<Any>())
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":0}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.linearLearnLaw.performClick()   // the 普法 slot reads "VIP" for lawyers
        // Idling runs the posted tab switch before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("VIP", main.binding.tvLearnLaw.text.toString())
        val tab = main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        waitFor { tab.binding.tvPrice.text.toString() == "30" && tab.binding.tvVipStatus.text.toString() == "未开通会员" &&
            tab.binding.tvInviteNum.text.toString() == "推广5个律师认证并通过审核自动升级VIP会员" }
        assertEquals("元/月", tab.binding.tvPriceType.text.toString())

        tab.binding.tvOpenVip.performClick()
        assertEquals("请阅读同意服务协议", lastToast())
        tab.binding.ivCheck.performClick()
        // The package starts selected, so this first click deselects it and the later click
        // selects it again.
        tab.binding.linearVipCard.performClick()   // the package unchosen
        tab.binding.tvOpenVip.performClick()
        assertEquals("请选择开通方式", lastToast())
        tab.binding.linearVipCard.performClick()
        tab.binding.tvOpenVip.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("请先进行律师认证"))
        // Confirming the dialog only leads to certification, so member/open is never requested.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity", shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(sent("member/open").isEmpty())
    }
}
