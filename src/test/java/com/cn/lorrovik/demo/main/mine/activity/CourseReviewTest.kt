/*
 * Checks the course review screens against canned replies. The first test opens a course page,
 * switches to its third tab and waits for the comment fragment to show both the rating breakdown
 * and the list, which arrive in separate replies. The review requests carry the course id from the
 * detail reply, not the id the page was opened with. The second test walks the review form through
 * its checks in order: no score, then no text, then trimmed text sent with the order id. The
 * detail screen then reads the same order back.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.activity.CourseDetailActivity
import com.cn.lorrovik.demo.main.home.fragment.CourseCommentFragment
import com.cn.lorrovik.demo.main.mine.bean.EvaluateDetailBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Course reviews: the course page's list with its rating summary; a bought course's review written from the order (score and text checked first), then read back. */
@RunWith(RobolectricTestRunner::class)
class CourseReviewTest : ScreenTest() {

    @Test
    fun coursePageListsReviewsWithTheRatingSummary() {
        // The detail reply's id 12 differs from the extra id "3", so the later bodies show which
        // id the review requests use.
        answer("course/detail", mapOf("id" to 12, "classifyName" to "劳动法", "averScore" to 4.5, "courseDetail" to emptyList<Any>()))
        answer("banner/list", listOf(mapOf("img" to "")))
        answer("course/review/rate", mapOf("allScore" to 10, "fiveRate" to 8, "fourRate" to 2, "threeRate" to 0, "twoRate" to 0, "oneRate" to 0))
        answer("course/review/page", mapOf("total" to 1, "list" to listOf(
            mapOf("id" to 1, "name" to "张三", "reviewDetail" to "讲得清楚", "reviewScore" to 5, "userId" to 9, "userType" to 2, "createDate" to "2024-03-01"))))
        // as CourseListActivity opens a course
        val page = Robolectric.buildActivity(CourseDetailActivity::class.java, Intent().putExtra("id", "3").putExtra("name", "劳动法")).setup().get()
        (page.binding.slitab.getTitleView(2).parent as View).performClick()
        waitFor {   // the rating summary and the reviews come in two answers
            page.supportFragmentManager.fragments.filterIsInstance<CourseCommentFragment>().lastOrNull()
                ?.binding?.let { it.progressFive.progress == 8 && it.recyclerComment.adapter!!.itemCount == 1 } == true
        }
        // last() takes the newest CourseCommentFragment, the same one the wait checked.
        val reviews = page.supportFragmentManager.fragments.filterIsInstance<CourseCommentFragment>().last()
        // With 8 fives and 2 fours the rates would average 4.8, so the 4.5 shown comes from
        // averScore in the detail reply.
        assertEquals("4.5", reviews.binding.tvTotalRate.text.toString())
        // courseId is sent as a string even though the detail reply gave a number.
        assertEquals("""{"courseId":"12"}""", sent("course/review/rate").last().body)
        assertTrue(sent("course/review/page").last().body.contains("\"courseId\":\"12\""))
    }

    @Test
    fun reviewIsCheckedSentAndReadBack() {
        login()
        answer("course/review/save", null)
        // as MyOrderFragment opens it for a course order waiting for its review
        val order = Intent().putExtra("homeImg", "").putExtra("productName", "合同法入门").putExtra("id", "55")
        val write = Robolectric.buildActivity(CourseEvaluateActivity::class.java, order).setup().get()

        write.binding.tvBtnSubmit.performClick()
        assertEquals("评分不能为空", lastToast())
        // The listener is called directly with fromUser true; a score of 4 sets the matching
        // caption.
        write.binding.rbEvaluate.onRatingBarChangeListener.onRatingChanged(write.binding.rbEvaluate, 4f, true)
        assertEquals("十分精彩！", write.binding.tvReview.text.toString())
        write.binding.tvBtnSubmit.performClick()
        assertEquals("评价内容不能为空", lastToast())
        // The padding checks that reviewDetail is sent trimmed.
        write.binding.etEvaluate.setText(" 讲得清楚 ")
        write.binding.tvBtnSubmit.performClick()

        waitFor { write.isFinishing }
        assertEquals("提交成功", lastToast())
        val body = sent("course/review/save").single().body
        // reviewScore goes out as 4.0, the float the rating bar was given.
        assertTrue(body, listOf(""""orderId":"55"""", """"reviewScore":4.0""", """"reviewDetail":"讲得清楚"""").all { it in body })

        // The bean is built by position; its fifth argument, 4.0, is the score shown below.
        answer("course/review/detail", EvaluateDetailBean("2024-03-01", 9, "李四", "讲得清楚", 4.0, 7, ""))
        val read = Robolectric.buildActivity(EvaluateDetailActivity::class.java, Intent().putExtra("id", "55")).setup().get()
        waitFor { read.binding.tvCommentContent.text.toString() == "讲得清楚" }
        // The detail request is keyed by the order id from the intent extra.
        assertEquals("""{"orderId":"55"}""", sent("course/review/detail").single().body)
        assertEquals("4.0", read.binding.tvReviewScore.text.toString())
    }
}
