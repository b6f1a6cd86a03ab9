/*
 * Follows the course screens using canned replies. The catalogue opens CourseDetailActivity with a
 * classify id, and that page's tabs are fragments found through shown. The chapters tab sends a
 * user who is not logged in to login before opening DirectoryDetailActivity. A chapter screen
 * offers to buy or to share depending on the chapter's beFree. When paused, it records a footprint
 * carrying a play position; if nothing was played, that position is the chapter's saved playTime.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.fragment.CourseDirectoryFragment
import com.cn.lorrovik.demo.main.home.fragment.CourseProfileFragment
import com.cn.lorrovik.demo.main.home.fragment.CourseRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Courses: the catalogue, a course's page (banners, profile, chapters behind the login, recommended courses) and a chapter (buy, share, play position). */
@RunWith(RobolectricTestRunner::class)
class CourseTest : ScreenTest() {

    /**
     * Chapter ids start at 101 and the title number is the id minus 100, so 101 gives "第1课"; every
     * chapter shares the same price and saved playTime.
     */
    private fun chapter(id: Int, beFree: Int) = mapOf("id" to id, "courseTitle" to "第${id - 100}课", "beFree" to beFree,
        "bePlay" to false, "price" to 19.9, "playTime" to "90", "studyNumStr" to "3")

    /**
     * Chapter 101 has beFree 2 and 102 has beFree 3; the tests expect the first to offer 立即购买 and
     * the second 分享好友.
     */
    private val course = mapOf("id" to 12, "classifyId" to 3, "classifyName" to "劳动法", "name" to "劳动法入门",
        "sparkle" to "三节课讲清劳动合同", "summary" to "", "averScore" to 4.5, "courseDetail" to listOf(chapter(101, 2), chapter(102, 3)))

    /**
     * Returns the last attached fragment of type F, or null before its tab exists, so waitFor can
     * poll it without failing.
     */
    private inline fun <reified F> shown(page: CourseDetailActivity) = page.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    @Test
    fun catalogueOpensTheCoursePageWhoseChaptersWaitForTheLogin() {
        answer("course/classify/list", listOf(mapOf("icon" to "", "id" to "3", "name" to "劳动法")))
        answer("course/detail", course)
        answer("banner/list", listOf(mapOf("img" to "https://img.example/bg.png")))
        // HomeFragment opens the catalogue
        val catalogue = Robolectric.buildActivity(CourseListActivity::class.java, Intent()).setup().get()
        waitFor { catalogue.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(catalogue.binding.rvList, 0)
        val open = shadowOf(catalogue).nextStartedActivity
        // The catalogue passes the category id "3" as the id extra.
        assertEquals("3", open.getStringExtra("id"))

        val page = Robolectric.buildActivity(CourseDetailActivity::class.java, open).setup().get()
        waitFor { shown<CourseProfileFragment>(page)?.binding?.tvSparkle?.text?.toString() == "三节课讲清劳动合同" }
        // Every course/detail request from this page carries only classifyId "3".
        assertTrue(sent("course/detail").all { it.body == "{\"classifyId\":\"3\"}" })
        // At least two banner requests go out; each type, 63 and 83, is searched for rather than
        // expected at a position.
        waitFor { sent("banner/list").size >= 2 }
        val banners = sent("banner/list").map { it.body }
        assertTrue(banners.toString(), banners.any { "\"type\":63" in it } && banners.any { "\"type\":83" in it })

        (page.binding.slitab.getTitleView(1).parent as View).performClick()
        // Tab 1, selected by clicking the parent of its title view, is the chapters tab whose
        // fragment lists the two chapters.
        waitFor { shown<CourseDirectoryFragment>(page)?.binding?.recyclerDirectory?.adapter?.itemCount == 2 }
        tapRow(shown<CourseDirectoryFragment>(page)!!.binding.recyclerDirectory, 0)
        // Without a login, tapping a chapter opens LoginActivity instead of the chapter.
        assertEquals("com.cn.lorrovik.demo.login.LoginActivity", shadowOf(page).nextStartedActivity.component?.className)
        // The login is picked up on the next tap without rebuilding the page.
        login()
        tapRow(shown<CourseDirectoryFragment>(page)!!.binding.recyclerDirectory, 0)
        val chapter = shadowOf(page).nextStartedActivity
        assertEquals(DirectoryDetailActivity::class.java.name, chapter.component?.className)
        // productId is the chapter id and id is the course id, both strings.
        assertEquals("101", chapter.getStringExtra("productId"))
        assertEquals("12", chapter.getStringExtra("id"))

        // Registered before tab 3 is opened, whose fragment loads the recommended courses.
        answer("course/page", mapOf("total" to 1, "list" to listOf(mapOf("id" to 13, "classifyId" to 4, "classifyName" to "婚姻法"))))
        (page.binding.slitab.getTitleView(3).parent as View).performClick()
        waitFor { shown<CourseRecommendFragment>(page)?.binding?.recyclerRecommendCourse?.adapter?.itemCount == 1 }
        // The latest recommendation request names the current course, 12.
        assertTrue(sent("course/page").last().body.contains("\"currentId\":\"12\""))
        tapRow(shown<CourseRecommendFragment>(page)!!.binding.recyclerRecommendCourse, 0)
        // The recommended course opens by its classifyId, 4, as the catalogue did with its
        // classify id.
        assertEquals("4", shadowOf(page).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun chapterIsBoughtOrSharedAndItsPlayPositionSaved() {
        login()
        answer("course/detail", course)
        answer("course/review/page", mapOf("total" to 0, "list" to emptyList<Any>()))
        answer("footprint/add", null)
        answer("course/share", null)
        // as CourseDirectoryFragment opens a chapter
        val screen = Robolectric.buildActivity(DirectoryDetailActivity::class.java,
            Intent().putExtra("productId", "101").putExtra("id", "12").putExtra("position", 0)).setup()
        // The controller is kept so that the activity can be paused later.
        val paid = screen.get()
        waitFor { paid.binding.tvName.text.toString() == "第1课" && sent("course/review/page").isNotEmpty() }
        // The chapter screen fetches the course by courseId, unlike the course page's classifyId.
        assertEquals("{\"courseId\":\"12\"}", sent("course/detail").first().body)
        assertTrue(sent("course/review/page").first().body.contains("\"productId\":\"101\""))
        assertEquals("立即购买", paid.binding.tvBtnPay.text.toString())
        paid.binding.tvBtnPay.performClick()
        val pay = shadowOf(paid).nextStartedActivity
        assertEquals(ConfirmPayAskActivity::class.java.name, pay.component?.className)
        // Buying starts the payment screen with orderType 5, the chapter id as productId and its
        // price as a Double.
        assertEquals(5, pay.getIntExtra("orderType", 0))
        assertEquals("101", pay.getStringExtra("productId"))
        assertEquals(19.9, pay.getDoubleExtra("price", 0.0), 0.0)

        // Pausing the activity is what sends the footprint.
        screen.pause()
        waitFor { sent("footprint/add").isNotEmpty() }
        val saved = sent("footprint/add").first().body
        // scanType 5 and the chapter id as fromId are expected, together with some playTime.
        assertTrue(saved, "\"scanType\":5" in saved && "\"fromId\":\"101\"" in saved && "\"playTime\"" in saved)

        val shared = Robolectric.buildActivity(DirectoryDetailActivity::class.java,
            Intent().putExtra("productId", "102").putExtra("id", "12").putExtra("position", 1)).setup().get()
        // With beFree 3 the button reads 分享好友.
        waitFor { shared.binding.tvShare.text.toString() == "分享好友" }
        // The package is installed before the share tap; the share button is then found in the
        // app's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.sina.weibo" })
        shared.binding.tvShare.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.requireViewById<View>(R.id.tv_btn_share_wb).performClick()
        waitFor { sent("course/share").isNotEmpty() }
        val share = sent("course/share").single().body
        // The share request names the chapter and the course.
        assertTrue(share, "\"productId\":\"102\"" in share && "\"courseId\":\"12\"" in share)
    }

    @Test
    fun aChapterLeftBeforePlayingKeepsItsSavedPosition() {
        login()
        answer("course/detail", course)
        answer("course/review/page", mapOf("total" to 0, "list" to emptyList<Any>()))
        answer("footprint/add", null)
        val screen = Robolectric.buildActivity(DirectoryDetailActivity::class.java,
            Intent().putExtra("productId", "101").putExtra("id", "12").putExtra("position", 0)).setup()
        waitFor { screen.get().binding.tvName.text.toString() == "第1课" }
        screen.pause()   // the chapter was saved at 90 s and never played here
        waitFor { sent("footprint/add").isNotEmpty() }
        val saved = sent("footprint/add").first().body
        // playTime is sent as the number 90, parsed from the chapter's "90" string.
        assertTrue(saved, "\"playTime\":90" in saved)
    }
}
