package com.cn.lorrovik.demo.main.home.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.fragment.TypeDetailFragment
import com.cn.lorrovik.demo.main.home.fragment.TypeVideoFragment
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.BeautyInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.DirectorInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.EliteInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.InfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.LawyerPopularizeActivity
import com.cn.lorrovik.demo.main.mine.activity.PopularizeApplyActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

/** 推广/合作: product menu, product page, apply with agreement, the package to pay, material upload and its audit. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest : ScreenTest() {

    @Test
    fun productApplyLeadsToPayingThePackage() {
        login(identity = "1")
        answer("member/menu", listOf(mapOf("id" to 12, "mealType" to 5, "price" to 199.0, "type" to 1, "limitNum" to 3, "img" to "p.png", "video" to "http://127.0.0.1:9/v.mp4")))
        val menu = Robolectric.buildActivity(LawyerSpreadActivity::class.java, Intent()).setup().get()
        waitFor { menu.binding.recyclerLawyerSpread.adapter!!.itemCount == 1 }
        tapRow(menu.binding.recyclerLawyerSpread, 0)
        val product = Robolectric.buildActivity(ShowTypeActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        assertEquals("律政佳人", product.binding.includeBar.tvTopTitle.text.toString())
        waitFor { sent("member/menu").any { it.query == "mealType=5" } }
        // 详情 and 视频 tabs: the package's price in the terms; the product video plays in the page
        val tabs = product.supportFragmentManager.fragments
        val detail = tabs.filterIsInstance<TypeDetailFragment>().single()
        waitFor { detail.binding.tvCondition1.text.toString() == "1、支付199元获得律政佳人称号展示合作权益。" }
        val video = tabs.filterIsInstance<TypeVideoFragment>().single()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/v.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        waitFor { video.binding.prepareView.findViewById<View>(R.id.start_play).performClick(); video.binding.playerContainer.getChildAt(0) is VideoView }
        assertSame(video.mVideoView, video.binding.playerContainer.getChildAt(0))

        // not yet a certified lawyer: the server says so and the page offers certification
        answer("plug/common/status", null, code = 40001)
        product.binding.tvGoApply.performClick()
        waitFor { ShadowAlertDialog.getLatestDialog() != null }
        assertEquals("请先进行律师认证！", shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).message.toString())
        answer("plug/common/status", "2")
        product.binding.tvGoApply.performClick()
        waitFor { shadowOf(product).peekNextStartedActivity() != null }
        val apply = Robolectric.buildActivity(PopularizeApplyActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        waitFor { apply.binding.tvPrice.text.toString() == "199" }
        apply.binding.tvApplyPopularize.performClick()
        assertEquals("请阅读同意合作协议", lastToast())
        apply.binding.ivCheck.performClick()
        answer("plug/common/apply", "ok")
        apply.binding.tvApplyPopularize.performClick()
        waitFor { shadowOf(apply).peekNextStartedActivity() != null }
        assertEquals("type=5", sent("plug/common/apply").single().query)
        val pay = shadowOf(apply).nextStartedActivity
        assertEquals(ConfirmOpenVipActivity::class.java.name, pay.component!!.className)
        assertEquals("12", pay.getStringExtra("mealId"))
        assertEquals(199.0, pay.getDoubleExtra("price", 0.0), 0.0)

        // the older hub routes by the partner status it reads
        answer("base/plug/status", "1")
        val hub = Robolectric.buildActivity(LawyerPopularizeActivity::class.java, Intent()).setup().get()
        hub.binding.tvApply.performClick()
        waitFor { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(InfoUploadActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun productPageRecreatedStillLoadsItsOwnPackage() {
        login(identity = "1")
        answer("member/menu", listOf(mapOf("id" to 12, "mealType" to 5, "price" to 199.0, "type" to 1, "limitNum" to 3, "img" to "p.png", "video" to "")))
        answer("member/equity/list", emptyList<Any>())
        val product = Robolectric.buildActivity(ShowTypeActivity::class.java, Intent().putExtra("type", 5)).setup()
        waitFor { sent("member/menu").size == 3 }   // the page, its 详情 and its 视频 tab
        product.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sent("member/menu").size == 6 }
        assertEquals(listOf("mealType=5"), sent("member/menu").map { it.query }.distinct())
    }

    @Test
    fun productWithNoPackageYetShowsItsPackageOnceRecreated() {
        login(identity = "1")
        answer("member/menu", emptyList<Any>())
        answer("member/equity/list", emptyList<Any>())
        val product = Robolectric.buildActivity(ShowTypeActivity::class.java, Intent().putExtra("type", 5)).setup()
        waitFor { sent("member/menu").size == 3 }
        // the package is there by the time the page is rebuilt (e.g. after a rotation)
        answer("member/menu", listOf(mapOf("id" to 12, "mealType" to 5, "price" to 199.0, "type" to 1, "limitNum" to 3, "img" to "p.png", "video" to "http://127.0.0.1:9/v.mp4")))
        product.recreate()
        val tabs = product.get().supportFragmentManager.fragments
        val detail = tabs.filterIsInstance<TypeDetailFragment>().single()
        waitFor { detail.binding.tvCondition1.text.toString() == "1、支付199元获得律政佳人称号展示合作权益。" }
        // the 视频 tab's play button now plays the package's video
        val video = tabs.filterIsInstance<TypeVideoFragment>().single()
        waitFor { video.binding.prepareView.findViewById<View>(R.id.start_play).hasOnClickListeners() }
    }

    @Test
    fun launchImageIsCheckedSentAndItsAuditShown() {
        login(identity = "1")
        answer("plug/common/audit", JsonParser.parseString("{}"))
        val empty = Robolectric.buildActivity(InfoUploadActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        waitFor { sent("plug/common/audit").isNotEmpty() }
        empty.binding.tvSubmit.performClick()
        assertEquals("请添加启动页照片", lastToast())
        assertTrue(sent("plug/common/open").isEmpty())

        answer("plug/common/audit", JsonParser.parseString("""{"plugAudit":3,"plugAuditReason":"尺寸不符","startImg":"s.png"}"""))
        answer("plug/common/open", null)
        val upload = Robolectric.buildActivity(InfoUploadActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        waitFor { upload.binding.includeBar.tvTopRight.text.toString() == "已拒绝" }
        assertEquals("拒绝原因：尺寸不符", upload.binding.tvTips.text.toString())
        upload.binding.tvSubmit.performClick()
        waitFor { upload.isFinishing }
        assertEquals(JsonParser.parseString("""{"userId":"7","type":2,"startImg":"s.png"}"""), JsonParser.parseString(sent("plug/common/open").single().body))
    }

    @Test
    fun eliteMaterialsNeedAReasonAndGoOutWithTheSavedPhoto() {
        login(identity = "1")
        answer("plug/common/audit", JsonParser.parseString("""{"plugEliteAudit":1,"plugEliteImg":"e.png"}"""))
        answer("plug/common/open", null)
        val elite = Robolectric.buildActivity(EliteInfoUploadActivity::class.java, Intent().putExtra("type", 4)).setup().get()
        waitFor { elite.binding.includeBar.tvTopRight.text.toString() == "待审核" }
        elite.binding.tvSubmit.performClick()
        assertEquals("请添加申请理由", lastToast())
        elite.binding.edDetail.setText("十年执业，代理案件三百余件")
        elite.binding.tvSubmit.performClick()
        waitFor { elite.isFinishing }
        assertEquals(JsonParser.parseString("""{"userId":"7","type":4,"plugElite":"十年执业，代理案件三百余件","plugEliteImg":"e.png"}"""),
            JsonParser.parseString(sent("plug/common/open").single().body))
    }

    @Test
    fun beautyAndDirectorMaterialsComeBackCheckedAndGoOut() {
        login(identity = "1")
        answer("plug/common/audit", JsonParser.parseString("""{"plugBeautyAudit":3,"plugBeautyAuditReason":"缺少视频","plugBeautySlogan":"以法护人",
            "plugBeautyDesc":"婚姻律师","plugBeautyHead":"h.png","plugBeautyImg":"l1.png,l2.png",
            "plugHeadAudit":2,"plugHeadDesc":"主任十年","plugHeadImg":"d.png","plugHeadLife":"l3.png","plugHeadVideo":"v.mp4"}"""))
        answer("plug/common/open", null)
        val beauty = Robolectric.buildActivity(BeautyInfoUploadActivity::class.java, Intent().putExtra("type", 5)).setup().get()
        waitFor { beauty.binding.tvTips.text.toString() == "拒绝原因：缺少视频" }
        beauty.binding.tvSubmit.performClick()
        assertEquals("请添加视频介绍", lastToast())
        assertTrue(sent("plug/common/open").isEmpty())

        val director = Robolectric.buildActivity(DirectorInfoUploadActivity::class.java, Intent().putExtra("type", 6)).setup().get()
        waitFor { director.binding.includeBar.tvTopRight.text.toString() == "已通过" }
        director.binding.tvSubmit.performClick()
        waitFor { director.isFinishing }
        assertEquals(JsonParser.parseString("""{"userId":"7","type":6,"plugHeadDesc":"主任十年","plugHeadImg":"d.png","plugHeadLife":"l3.png",
            "plugHeadVideo":"v.mp4"}"""), JsonParser.parseString(sent("plug/common/open").single().body))
    }
}
