/*
 * Drives an article's detail page and a video article's page under Robolectric with canned server
 * answers. Every detail reply rebuilds the page's tab fragments, so tests find the current tab
 * with shown or by filtering added fragments. They also re-select tabs inside waitFor until a
 * freshly built list has loaded. Comments, likes, replies, follows, deletions and reports are
 * checked through the bodies and queries they send, plus the toasts, popups and activities they
 * cause. Reading the popups through popup() relies on the latest popup window being the one just
 * opened.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.fragment.ArticleCommentFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleForwardFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleUpFragment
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

/** An article's page (body, like, comment, replies; forwards, likers to follow) and a video article's (play count, paid unlock). */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest : ScreenTest() {

    /**
     * A free article (beFree 1), not yet liked, with id 41 and author userId 8. The 8 reappears as
     * source=8 in the detail and removal queries.
     */
    private val article = mapOf("id" to 41, "userId" to 8, "title" to "离婚财产", "content" to "<p>正文</p>", "beFree" to 1,
        "beUp" to false, "upNumStr" to "1", "commentNumStr" to "1", "shareNumStr" to "1", "itemType" to 0)

    /** The tab fragment of that kind the page shows now (each detail load builds the tabs anew). */
    private inline fun <reified F> shown(page: ArticleDetailActivity) = page.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /**
     * Clicks the tab's container view rather than its title, then drains the main looper so the
     * page switch and fragment creation finish before returning.
     */
    private fun tab(page: ArticleDetailActivity, index: Int) {
        (page.binding.slitab.getTitleView(index).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun articleShowsItsBodyAndTakesLikeCommentAndReply() {
        login()
        answer("community/posts/info", article)
        answer("community/remark/list", mapOf("allComment" to 1, "commentPage" to mapOf("total" to 1, "list" to listOf(
            mapOf("id" to 501, "userId" to 9, "userName" to "张三", "commentContent" to "有用", "userType" to 2)))))
        answer("community/info/split/list", mapOf("total" to 0, "list" to emptyList<Any>()))
        listOf("community/like/save", "community/remark/save").forEach { answer(it, null) }
        // as ArticleListFragment opens a free article
        val page = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent().putExtra("articleId", "41").putExtra("type", 0).putExtra("img", "")).setup().get()
        // Counts adapter assignments, starting at 1 if setup already built the tabs. Three builds
        // are the first load plus one reload each for the comment and the like.
        var tabsBuilt = if (page.binding.vpType.adapter == null) 0 else 1   // each detail reply rebuilds the tabs
        page.binding.vpType.addOnAdapterChangeListener { _, _, _ -> tabsBuilt++ }
        // The body arrives as HTML loaded into the WebView through loadDataWithBaseURL, so the
        // test waits for its text there.
        waitFor { shadowOf(page.binding.webView).lastLoadDataWithBaseURL?.data?.contains("正文") == true }
        assertEquals("articleId=41&source=8", sent("community/posts/info").first().query)

        // Sending with an empty box only toasts; after setText, the send posts the comment.
        page.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入评论内容", lastToast())
        page.binding.etComment.setText("讲得好")
        page.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        page.binding.ivUp.performClick()
        waitFor { sent("community/remark/save").isNotEmpty() && sent("community/like/save").isNotEmpty() }
        assertTrue(sent("community/remark/save").single().body.contains("\"commentContent\":\"讲得好\""))
        assertTrue(sent("community/like/save").single().body.contains("\"articleId\":41"))

        // the comment and the like each reload the page, which rebuilds the tabs once the reply is in;
        // a comment tab built before the page is laid out again loads once it is chosen
        var comments: ArticleCommentFragment? = null
        // Choosing tab 1 and then tab 0 on each pass makes a newly built comment tab load. takeIf
        // accepts it only after the third build and once it shows a row.
        waitFor {
            tab(page, 1); tab(page, 0)
            comments = shown<ArticleCommentFragment>(page)?.takeIf { tabsBuilt == 3 && (it.binding.rvList.adapter?.itemCount ?: 0) >= 1 }
            comments != null
        }
        // Tapping the commenter's name opens the reply popup; confirming with empty input toasts
        // instead of sending.
        row(comments!!.binding.rvList, 0).requireViewById<View>(R.id.companyName).performClick()
        popup().requireViewById<View>(R.id.tv_btn_right).performClick()
        assertEquals("请输入回复内容", lastToast())
        popup().requireViewById<EditText>(R.id.et_search).setText("同意")
        popup().requireViewById<View>(R.id.tv_btn_right).performClick()
        waitFor { sent("community/remark/save").size == 2 }
        val reply = sent("community/remark/save")[1].body
        // The reply is the second remark save, pointing at comment 501 with commentType 2.
        assertTrue(reply, "\"commentId\":\"501\"" in reply && "\"commentType\":2" in reply)
    }

    @Test
    fun forwardsAndLikersAreListedAndALikerIsFollowed() {
        login()
        answer("community/posts/info", article)
        answer("community/remark/list", mapOf("allComment" to 0, "commentPage" to mapOf("total" to 0, "list" to emptyList<Any>())))
        answer("community/info/split/list", mapOf("total" to 1, "list" to listOf(mapOf("userId" to 11, "userName" to "李四"))))
        answer("community/info/like/list", mapOf("total" to 1, "list" to listOf(mapOf("userId" to 10, "userName" to "王五", "beFocus" to false))))
        answer("save/focus", null)
        val page = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent().putExtra("articleId", "41").putExtra("type", 0).putExtra("img", "")).setup().get()
        // Three tabs: 0 comments, 1 forwards and 2 likers.
        waitFor { page.binding.vpType.adapter?.count == 3 }   // the detail has built the tabs

        // Only fragments still added, so instances left from an earlier tab build are skipped.
        val tabs = { page.supportFragmentManager.fragments.filter { it.isAdded } }
        waitFor { tab(page, 1); tabs().filterIsInstance<ArticleForwardFragment>().any { it.binding.rvList.adapter?.itemCount == 1 } }
        waitFor { tab(page, 2); tabs().filterIsInstance<ArticleUpFragment>().any { it.binding.rvList.adapter?.itemCount == 1 } }
        // Follows the liker with userId 10; the body sent is only beUserId.
        row(tabs().filterIsInstance<ArticleUpFragment>().last { it.binding.rvList.adapter?.itemCount == 1 }.binding.rvList, 0)
            .requireViewById<View>(R.id.tv_follow).performClick()
        waitFor { lastToast() == "关注成功" }
        assertEquals("{\"beUserId\":10}", sent("save/focus").single().body)
    }

    @Test
    fun videoArticleCountsThePlayAndAsksToPayForTheRest() {
        login()
        // A paid video article (beFree 2, not yet bought) priced at 5.0.
        answer("community/posts/info", article + mapOf("id" to 42, "beFree" to 2, "beCharge" to false, "price" to 5.0,
            "videoUrl" to "https://v.example/42.mp4", "tempUrl" to "https://v.example/42.jpg"))
        answer("community/remark/list", mapOf("allComment" to 0, "commentPage" to mapOf("total" to 0, "list" to emptyList<Any>())))
        answer("community/increase/playback", null)
        // as ArticleVideoListFragment opens a row of 小白课堂
        val page = Robolectric.buildActivity(ArticleVideoDetailActivity::class.java,
            Intent().putExtra("articleId", "42").putExtra("type", 0)).setup().get()
        // Opening counts one playback; tvUp shows the article's upNumStr "1".
        waitFor { sent("community/increase/playback").isNotEmpty() && page.binding.tvUp.text.toString() == "1" }
        assertEquals("articleId=42", sent("community/increase/playback").single().query)

        waitFor {   // the start button takes its pay-first handler once the detail is shown
            page.binding.prepareView.findViewById<View>(R.id.start_play)!!.performClick()
            ShadowDialog.getLatestDialog() is NotificationSelectDialog
        }
        (ShadowDialog.getLatestDialog() as NotificationSelectDialog).tv_confirm!!.performClick()
        // Confirming the pay prompt opens ConfirmPayAskActivity with orderType 7 and the article's
        // price.
        val pay = shadowOf(page).nextStartedActivity
        assertEquals(ConfirmPayAskActivity::class.java.name, pay.component?.className)
        assertEquals(7, pay.getIntExtra("orderType", 0))
        assertEquals(5.0, pay.getDoubleExtra("price", 0.0), 0.0)
        // Trying to play without paying does not count another playback.
        assertEquals(1, sent("community/increase/playback").size)
    }

    @Test
    fun commentsAreLikedDeletedOrReported() {
        login()
        answer("community/posts/info", article)
        // Builds comment rows; 501 is written by userId 7 and 502 by userId 9.
        val comment = { id: Int, userId: Int -> mapOf("id" to id, "userId" to userId, "userName" to "用户$userId", "commentContent" to "评论$id", "userType" to 2) }
        answer("community/remark/list", mapOf("allComment" to 2, "commentPage" to mapOf("total" to 2, "list" to listOf(comment(501, 7), comment(502, 9)))))
        listOf("community/like/save", "community/remark/remove").forEach { answer(it, null) }
        val page = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent().putExtra("articleId", "41").putExtra("type", 0).putExtra("img", "")).setup().get()
        waitFor { shown<ArticleCommentFragment>(page)?.binding?.rvList?.adapter?.itemCount == 2 }
        val list = shown<ArticleCommentFragment>(page)!!.binding.rvList

        // Liking comment 501 sends its id as fromId.
        row(list, 0).requireViewById<View>(R.id.im_qa_zan).performClick()
        // For this comment the long-press menu's first entry is 删除, and choosing it removes
        // comment 501.
        row(list, 0).requireViewById<View>(R.id.companyName).performLongClick()   // my own comment
        assertEquals("删除", popup().requireViewById<android.widget.TextView>(R.id.tv_voltage_1).text.toString())
        popup().requireViewById<View>(R.id.tv_voltage_1).performClick()
        waitFor { sent("community/like/save").isNotEmpty() && sent("community/remark/remove").isNotEmpty() }
        assertTrue(sent("community/like/save").single().body.contains("\"fromId\":501"))
        assertEquals("id=501&source=8", sent("community/remark/remove").single().query)
        waitFor {   // someone else's; the removal reloads the page, whose comment tab is then built anew
            val tab = shown<ArticleCommentFragment>(page)
            // Acts only once the rebuilt tab is added and shows both rows; the loop retries until
            // the report screen starts.
            if (tab != null && tab.isAdded && tab.binding.rvList.adapter?.itemCount == 2) {
                row(tab.binding.rvList, 1).requireViewById<View>(R.id.companyName).performLongClick()
                popup().requireViewById<View>(R.id.tv_voltage_1).performClick()
            }
            shadowOf(page).peekNextStartedActivity() != null
        }
        val report = shadowOf(page).nextStartedActivity
        assertEquals(JubaoActivity::class.java.name, report.component?.className)
        assertEquals("502", report.getStringExtra("commentId"))
        // The report screen receives comment 502 with commentType 15.
        assertEquals(15, report.getIntExtra("commentType", 0))
    }
}
