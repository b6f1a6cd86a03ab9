/*
 * Drives the 普法 feed and a post's detail screen under Robolectric. Server replies are registered
 * by path through answer(), and the requests the screens make are read back through sent() so
 * their bodies and queries can be checked. post() builds one article map that each test can adjust
 * with overriding pairs. answerPost() registers every path the detail screen calls when it opens,
 * so it has to run before that activity is built. The first test carries the intent the feed
 * started straight into the detail page; the other two build the page from an intent holding only
 * articleId.
 */
package com.cn.lorrovik.demo.main.learn

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.activity.LearnListActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 普法: the feed (like, open a post) and a post's page (play count, footprint, comment, follow, collect, paid unlock). */
@RunWith(RobolectricTestRunner::class)
class LearnPostTest : ScreenTest() {

    /**
     * In Map plus the right-hand pairs win, so post("beFree" to 2) replaces only the free flag and
     * keeps id 31 and author 8, which the articleId and beUserId assertions depend on.
     */
    private fun post(vararg more: Pair<String, Any?>) = mapOf(
        "id" to 31, "userId" to 8, "name" to "王律师", "content" to "劳动合同怎么签", "upNum" to 2, "playTimes" to 5,
        "beFree" to 1, "beCharge" to false, "beFocus" to false, "beLike" to false,
        "videoUrl" to "https://v.example/31.mp4", "tempUrl" to "https://v.example/31.jpg") + more

    private fun answerPost(vararg more: Pair<String, Any?>) {
        answer("community/posts/info", post(*more))
        answer("banner/list", emptyList<Any>())
        // An empty comment page leaves the comment list with no rows; the third test answers this
        // path again after answerPost() to supply two comments.
        answer("community/remark/list", mapOf("allComment" to 0, "commentPage" to mapOf("total" to 0, "list" to emptyList<Any>())))
        answer("footprint/add", null)
        answer("community/increase/playback", null)
    }

    /**
     * Reads the application's most recent popup window, so call it only after the click that opens
     * the popup you want, and again after each new popup appears.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun feedLikesAndOpensThePostWhichCountsThePlayAndTakesCommentFollowAndCollect() {
        login()
        answer("community/posts/list", mapOf("total" to 1, "list" to listOf(post())))
        answer("community/like/save", null)
        val host = Robolectric.buildActivity(LearnListActivity::class.java).setup().get()
        val feed = host.supportFragmentManager.fragments.filterIsInstance<LearnFragment>().single()
        waitFor { feed.binding.rvList.adapter!!.itemCount == 1 }
        // The feed's list request carries type 3 in its body.
        assertTrue(sent("community/posts/list").single().body.contains("\"type\":3"))

        row(feed.binding.rvList, 0).requireViewById<View>(R.id.iv_up).performClick()
        waitFor { sent("community/like/save").isNotEmpty() }
        assertTrue(sent("community/like/save").single().body.contains("\"articleId\":31"))
        // The row's count shows 3 after the like, which is upNum 2 plus one.
        assertEquals("3", row(feed.binding.rvList, 0).requireViewById<TextView>(R.id.tv_up).text.toString())

        tapRow(feed.binding.rvList, 0)
        // The started intent is taken here and handed to buildActivity below, so the page opens
        // with exactly the extras the feed set.
        val open = shadowOf(host).nextStartedActivity
        assertEquals("31", open.getStringExtra("articleId"))

        // These paths are answered only now, because they belong to the page built below and not
        // to the feed.
        answerPost()
        answer("community/remark/save", null)
        answer("save/focus", null)
        answer("community/collect/save", null)
        val page = Robolectric.buildActivity(LearnLawDetailActivity::class.java, open).setup().get()
        // A free post (beFree 1) reports a playback and a footprint when it opens, and the page
        // shows playTimes 5 as its play count.
        waitFor { sent("community/increase/playback").isNotEmpty() && sent("footprint/add").isNotEmpty() && page.binding.tvPlayNum.text.toString() == "5" }
        assertEquals("articleId=31", sent("community/increase/playback").single().query)
        assertTrue(sent("footprint/add").first().body.contains("\"scanType\":4"))

        page.binding.etMsg.performClick()
        // Sending from the reply popup with nothing typed shows the toast below.
        popup().requireViewById<View>(R.id.tv_btn_right).performClick()
        assertEquals("请输入回复内容", lastToast())
        popup().requireViewById<EditText>(R.id.et_search).setText("说得好")
        popup().requireViewById<View>(R.id.tv_btn_right).performClick()
        page.binding.tvFollow.performClick()
        page.binding.ivLike.performClick()
        waitFor { sent("community/remark/save").isNotEmpty() && sent("save/focus").isNotEmpty() && sent("community/collect/save").isNotEmpty() }
        assertTrue(sent("community/remark/save").single().body.contains("\"commentContent\":\"说得好\""))
        // Following sends the author's userId 8 as the whole body.
        assertEquals("{\"beUserId\":8}", sent("save/focus").single().body)
        // Collecting sends articleId as the string "31", while the feed's like sends it as the
        // number 31.
        assertTrue(sent("community/collect/save").single().body.contains("\"articleId\":\"31\""))
    }

    @Test
    fun paidPostIsNotPlayedButOffersThePayment() {
        login()
        // beFree 2 with a price makes the post a paid one.
        answerPost("beFree" to 2, "price" to 9.9)
        val page = Robolectric.buildActivity(LearnLawDetailActivity::class.java, Intent().putExtra("articleId", "31")).setup().get()
        waitFor { page.binding.tvAmount.text.toString() == "9.9" && sent("footprint/add").isNotEmpty() }
        // A paid post still records a footprint but reports no playback.
        assertTrue(sent("community/increase/playback").isEmpty())

        page.binding.prepareView.requireViewById<View>(R.id.start_play).performClick()
        (ShadowDialog.getLatestDialog() as NotificationSelectDialog).tv_confirm!!.performClick()
        val pay = shadowOf(page).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.home.activity.ConfirmPayAskActivity", pay.component?.className)
        // The payment screen receives the article id as a long askFeeId, order type 3 and the
        // price 9.9 as a double.
        assertEquals(31L, pay.getLongExtra("askFeeId", 0))
        assertEquals(3, pay.getIntExtra("orderType", 0))
        assertEquals(9.9, pay.getDoubleExtra("price", 0.0), 0.0)
    }

    /**
     * One top-level comment with an empty reply list, written by the given user.
     */
    private fun comment(id: Int, userId: Int) = mapOf("id" to id, "userId" to userId, "userName" to "用户$userId",
        "commentContent" to "评论$id", "userType" to 2, "commentList" to emptyList<Any>())

    @Test
    fun commentsAreLikedDeletedOrReportedAndThePostReportedOrShared() {
        login()
        answerPost()
        // Comment 601 is by user 7 and 602 by user 9; the test treats row 0 as the logged-in
        // user's own comment.
        answer("community/remark/list", mapOf("allComment" to 2, "commentPage" to mapOf("total" to 2, "list" to listOf(comment(601, 7), comment(602, 9)))))
        listOf("community/like/save", "community/remark/remove", "community/save/split").forEach { answer(it, null) }
        val page = Robolectric.buildActivity(LearnLawDetailActivity::class.java, Intent().putExtra("articleId", "31")).setup().get()
        waitFor { page.binding.rvList.adapter!!.itemCount == 2 && page.binding.tvName.text.toString() == "王律师" }   // comments and the post shown

        row(page.binding.rvList, 0).requireViewById<View>(R.id.im_qa_zan).performClick()
        row(page.binding.rvList, 0).requireViewById<View>(R.id.companyName).performLongClick()   // my own comment
        // On one's own comment, the first menu slot reads 删除.
        assertEquals("删除", popup().requireViewById<TextView>(R.id.tv_voltage_1).text.toString())
        popup().requireViewById<View>(R.id.tv_voltage_1).performClick()
        waitFor { sent("community/like/save").isNotEmpty() && sent("community/remark/remove").isNotEmpty() }
        assertTrue(sent("community/like/save").single().body.contains("\"fromId\":601"))
        // Deleting sends the comment id and source 4 as a query, not as a body.
        assertEquals("id=601&source=4", sent("community/remark/remove").single().query)
        // On someone else's comment, the same first slot opens the report screen instead.
        row(page.binding.rvList, 1).requireViewById<View>(R.id.companyName).performLongClick()   // someone else's
        popup().requireViewById<View>(R.id.tv_voltage_1).performClick()
        val report = shadowOf(page).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.home.activity.JubaoActivity", report.component?.className)
        assertEquals("602", report.getStringExtra("commentId"))
        // The report screen gets the comment id as a string and commentType 9.
        assertEquals(9, report.getIntExtra("commentType", 0))

        page.binding.topRightImage1.performClick()
        popup().requireViewById<View>(R.id.tv_btn_report).performClick()
        val complain = shadowOf(page).nextStartedActivity
        assertEquals("com.cn.lorrovik.demo.main.msg.activity.ComplainActivity", complain.component?.className)
        // A report about the post itself goes to the complaint screen with commentType 10.
        assertEquals(10, complain.getIntExtra("commentType", 0))
        // The Weibo package is installed before the share menu is opened again, and the share then
        // records community/save/split with article id 31.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.sina.weibo" })
        page.binding.topRightImage1.performClick()
        popup().requireViewById<View>(R.id.tv_btn_share_wb).performClick()
        waitFor { sent("community/save/split").isNotEmpty() }
        assertTrue(sent("community/save/split").single().body.contains("\"articleId\":31"))
    }
}
