package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBean
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBeans
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVoBean
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVo
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList
import com.cn.lorrovik.demo.main.mine.fragment.CollectionLawyerFragment
import com.cn.lorrovik.demo.main.mine.fragment.CollectionLearnLawFragment
import com.cn.lorrovik.demo.main.mine.fragment.MyCommentFragment
import com.cn.lorrovik.demo.main.mine.fragment.UserConceptFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** User space, following and suggested users, collections with the forwards' mark-read, footprints. */
@RunWith(RobolectricTestRunner::class)
class SocialTest : ScreenTest() {

    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    /** Taps view [id] inside row [position], as a row's own button is tapped. */
    private fun tapInRow(list: RecyclerView, position: Int, id: Int) {
        tapRow(list, position)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    private val ext = Intent().putExtras(Bundle())

    @Test
    fun userSpaceShowsTheUserAndFollows() {
        login(userId = "7")
        answer("community/zone", mapOf("beFocus" to 0, "fanCount" to 5, "focusCount" to 3, "name" to "zhang",
            "userImgUrl" to "", "baseInfo" to mapOf("userId" to 9, "userType" to 2, "realName" to "张三")))
        answer("save/focus", null)
        answer("values/list", listOf(mapOf("conceptDesc" to "如何看待诚信", "content" to "")))
        answer("base/fun/status/list", mapOf("价值观" to "0"))
        answer("base/fun/notice", "")
        val space = Robolectric.buildActivity(UserSpaceActivity::class.java, Intent().putExtra("userId", 9)).setup().get()
        waitFor { space.binding.tvUserName.text.toString() == "张三" }
        assertEquals("5", space.binding.tvFansNum.text.toString())
        assertEquals("+关注", space.binding.tvFollow.text.toString())

        space.binding.tvFollow.performClick()
        waitFor { toasted("关注成功") }
        assertEquals("{\"beUserId\":9}", sent("save/focus").single().body)
        space.binding.linearFans.performClick()
        val fans = shadowOf(space).nextStartedActivity
        assertEquals(MyFansActivity::class.java.name, fans.component?.className)
        assertEquals(9, fans.getIntExtra("userId", 0))

        space.binding.relativeTopRight.performClick()
        val share = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        share.findViewById<View>(R.id.tv_btn_share_wx).performClick()
        assertTrue(toasted("请安装微信"))
        share.findViewById<View>(R.id.tv_btn_report).performClick()
        assertEquals("9", shadowOf(space).nextStartedActivity.getStringExtra("targetId"))

        // 价值观 tab: its blanks can be asked for once
        val values = space.supportFragmentManager.fragments.filterIsInstance<UserConceptFragment>().single()
        waitFor { values.binding.ivSendMsgConcept.performClick(); sent("base/fun/notice").isNotEmpty() }
        waitFor { sent("values/list").isNotEmpty() }
        assertTrue(sent("values/list").single().body.contains("\"userId\":9"))
        assertEquals(View.VISIBLE, values.binding.ivSendMsgConcept.visibility)
        assertTrue(sent("base/fun/notice").first().body.contains("\"title\":\"价值观\""))
    }

    @Test
    fun valuesAlreadyAskedForAreNotAskedForAgain() {
        login(userId = "7")
        answer("community/zone", mapOf("beFocus" to 0, "fanCount" to 5, "focusCount" to 3, "name" to "zhang",
            "userImgUrl" to "", "baseInfo" to mapOf("userId" to 9, "userType" to 2, "realName" to "张三")))
        answer("values/list", listOf(mapOf("conceptDesc" to "如何看待诚信", "content" to "")))
        answer("base/fun/status/list", mapOf("价值观" to "0"))
        answer("base/fun/notice", "")
        val space = Robolectric.buildActivity(UserSpaceActivity::class.java, Intent().putExtra("userId", 9)).setup().get()
        val values = space.supportFragmentManager.fragments.filterIsInstance<UserConceptFragment>().single()
        val button = values.binding.ivSendMsgConcept
        waitFor { button.hasOnClickListeners() }

        // once asked, the status turns to "1" and the button shows it was asked for
        answer("base/fun/status/list", mapOf("价值观" to "1"))
        button.performClick()
        waitFor { shadowOf(button.drawable).createdFromResId == R.mipmap.iv_send_concept_user_checked }
        button.performClick()
        waitFor { true }
        Thread.sleep(500)   // a second request would have reached the server by now
        assertEquals(1, sent("base/fun/notice").size)
    }

    @Test
    fun followingAndSuggestedUsersToggleFollow() {
        login(userId = "7")
        answer("focus/page", FollowDataBean(listOf(FollowDataBeans(12, "某律所", 21, "", "李律师", 1, 1, 2, 1, 1)), 1))
        answer("mine/zest", MyInterestedUserNewVoBean(listOf(MyInterestedUserNewVo(31, "", "王用户", 8, 2, 0)), 1))
        answer("save/focus", null)
        answer("cancel/focus", null)
        val follow = Robolectric.buildActivity(MyFollowActivity::class.java, ext).setup().get()
        waitFor { rows(follow.binding.recyclerFollow) == 1 && rows(follow.binding.recyclerInterested) == 1 && sent("mine/zest").isNotEmpty() }
        assertTrue(sent("mine/zest").single().body.contains("\"source\":\"2\""))

        tapInRow(follow.binding.recyclerInterested, 0, R.id.tv_follow)
        waitFor { sent("save/focus").isNotEmpty() }
        assertEquals("{\"beUserId\":31}", sent("save/focus").single().body)

        tapInRow(follow.binding.recyclerFollow, 0, R.id.tv_already_follow)
        confirm()
        waitFor { sent("cancel/focus").isNotEmpty() }
        assertEquals("{\"beUserId\":21}", sent("cancel/focus").single().body)
        follow.binding.tvLookMore.performClick()
        assertEquals(MoreInterestedActivity::class.java.name, shadowOf(follow).nextStartedActivity.component?.className)
    }

    @Test
    fun fansOfAnotherUserAreFollowedBack() {
        login(userId = "7")
        answer("fans/page", mapOf("list" to listOf(mapOf("userId" to 31, "name" to "王用户", "status" to 3, "userType" to 2)), "total" to 1))
        answer("save/focus", null)
        val fans = Robolectric.buildActivity(MyFansActivity::class.java, Intent().putExtra("userId", 9)).setup().get()
        waitFor { rows(fans.binding.recyclerList) == 1 }
        assertEquals("TA的粉丝", fans.binding.includeBar.tvTopTitle.text.toString())
        assertTrue(sent("fans/page").first().body.contains("\"userId\":9"))
        tapInRow(fans.binding.recyclerList, 0, R.id.tv_follow)
        waitFor { toasted("关注成功") }
        assertEquals("{\"beUserId\":31}", sent("save/focus").single().body)
    }

    @Test
    fun userSpaceRecreatedStillAsksForThatUser() {
        login(userId = "7")
        answer("community/zone", mapOf("beFocus" to 0, "fanCount" to 5, "focusCount" to 3, "name" to "zhang",
            "userImgUrl" to "", "baseInfo" to mapOf("userId" to 9, "userType" to 2, "realName" to "张三")))
        answer("values/list", emptyList<Any>())
        answer("base/fun/status/list", mapOf("价值观" to "1"))
        val space = Robolectric.buildActivity(UserSpaceActivity::class.java, Intent().putExtra("userId", 9)).setup()
        waitFor { sent("community/zone").size == 2 }   // the space and its info tab
        space.recreate()   // e.g. after a rotation: the pager takes back the restored info tab
        waitFor { sent("community/zone").size == 4 && sent("values/list").size == 2 }
        assertEquals(listOf("userId=9"), sent("community/zone").map { it.query }.distinct())
        assertTrue(sent("values/list").all { it.body.contains("\"userId\":9") })   // the 价值观 tab too
    }

    @Test
    fun collectedLawyerIsRemovedAndForwardsAreMarkedRead() {
        login(userId = "7")
        answer("collect/page", UserLikeVoList(listOf(UserLikeVo(55, 21, "", "李律师", 1, "某律所")), 1))
        answer("community/mine/collect/list", mapOf("list" to listOf(mapOf("id" to 77, "articleId" to 41, "name" to "李律师", "content" to "离婚财产")), "total" to 1))
        answer("community/collect/remove", null)
        answer("collect/delete", null)
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java, Intent()).setup().get()
        val lawyers = collection.supportFragmentManager.fragments.filterIsInstance<CollectionLawyerFragment>().single()
        waitFor { rows(lawyers.binding.rvList) == 1 }
        tapInRow(lawyers.binding.rvList, 0, R.id.tv_cancel_collection)
        waitFor { sent("collect/delete").isNotEmpty() }
        assertEquals("{\"id\":55}", sent("collect/delete").single().body)
        collection.binding.sliTab.currentTab = 1
        val videos = collection.supportFragmentManager.fragments.filterIsInstance<CollectionLearnLawFragment>().single()
        waitFor { rows(videos.binding.rvList) == 1 }
        tapInRow(videos.binding.rvList, 0, R.id.tv_cancel_collection)
        waitFor { rows(videos.binding.rvList) == 0 }
        assertEquals("id=77", sent("community/collect/remove").single().query)

        answer("community/mine/split/list", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("community/split/read/status", null)
        Robolectric.buildActivity(MyForwardActivity::class.java, Intent()).setup()
        waitFor { sent("community/split/read/status").isNotEmpty() && sent("community/mine/split/list").isNotEmpty() }
    }

    @Test
    fun likesAndCommentsAreMarkedReadAndACommentIsLiked() {
        login(userId = "7", identity = "2")
        val row = mapOf("id" to 31, "articleId" to 41, "userId" to 21, "name" to "李律师", "content" to "<p>合同</p>",
            "commentContent" to "说得好", "upNum" to 2, "beUp" to false, "articleType" to 4)
        answer("community/like/read/status", null)
        answer("community/mine/like/list", mapOf("list" to listOf(row), "total" to 1))
        Robolectric.buildActivity(MyUpActivity::class.java, Intent()).setup()
        waitFor { sent("community/like/read/status").isNotEmpty() && sent("community/mine/like/list").size == 4 }
        assertTrue(sent("community/mine/like/list").any { it.body.contains("\"source\":[\"9\"]") })

        answer("community/remark/read/status", null)
        answer("community/mine/remark/list", mapOf("list" to listOf(row), "total" to 1))
        answer("community/like/save", null)
        val comments = Robolectric.buildActivity(MyCommentActivity::class.java, Intent()).setup().get()
        val first = comments.supportFragmentManager.fragments.filterIsInstance<MyCommentFragment>().first()
        waitFor { rows(first.binding.rvList) == 1 && sent("community/remark/read/status").isNotEmpty() }
        tapInRow(first.binding.rvList, 0, R.id.tv_type2)
        waitFor { sent("community/like/save").isNotEmpty() }
        val like = sent("community/like/save").single().body
        assertTrue(like, like.contains("\"fromId\":31") && like.contains("\"articleId\":41") && like.contains("\"source\":\"4\""))
    }

    @Test
    fun likeTabsKeepTheirListsWhenTheScreenIsRecreated() {
        login(userId = "7", identity = "2")
        answer("community/like/read/status", null)
        answer("community/mine/like/list", mapOf("list" to emptyList<Any>(), "total" to 0))
        val likes = Robolectric.buildActivity(MyUpActivity::class.java, Intent()).setup()
        waitFor { sent("community/mine/like/list").size == 4 }
        likes.recreate()   // the phone is turned
        waitFor { sent("community/mine/like/list").size == 8 }
        val again = sent("community/mine/like/list").drop(4).map { it.body }
        assertTrue(again.toString(), listOf("8", "9", "10").all { s -> again.any { it.contains("\"source\":[\"$s\"]") } })
    }

    @Test
    fun lawyerFootprintsOpenTheCaseAndAreDeleted() {
        login(userId = "7", identity = "1")
        answer("footprint/list", mapOf("total" to 1, "list" to listOf(mapOf("fromId" to "61", "caseId" to 61, "userId" to 12,
            "name" to "王用户", "field" to "合同纠纷", "content" to "对方拖欠货款"))))
        answer("footprint/remove", null)
        answer("footprint/clear", null)
        val scan = Robolectric.buildActivity(LawyerScanActivity::class.java, Intent()).setup().get()
        waitFor { rows(scan.binding.recyclerScan) == 1 }
        assertTrue(sent("footprint/list").first().body.contains("\"scanType\":3"))
        tapRow(scan.binding.recyclerScan, 0)
        assertEquals("61", shadowOf(scan).nextStartedActivity.getStringExtra("caseId"))

        tapInRow(scan.binding.recyclerScan, 0, R.id.iv_del_scan)
        confirm()
        waitFor { sent("footprint/remove").isNotEmpty() }
        assertEquals("fromId=61&scanType=3", sent("footprint/remove").single().query)
        scan.binding.relativeTopRight.performClick()
        confirm()
        waitFor { sent("footprint/clear").isNotEmpty() }
    }

    @Test
    fun footprintsAreDeletedOneByOneOrAllAtOnce() {
        login(userId = "7")
        answer("footprint/list", mapOf("total" to 1, "list" to listOf(mapOf("fromId" to "21", "name" to "李律师",
            "userImg" to "", "field" to "婚姻家事", "workLimit" to "5", "avFeeStr" to "", "workNature" to 1, "feeDiscount" to 0.0))))
        answer("footprint/remove", null)
        answer("footprint/clear", null)
        val scan = Robolectric.buildActivity(UserScanActivity::class.java, Intent()).setup().get()
        waitFor { rows(scan.binding.recyclerScan) == 1 && sent("footprint/list").isNotEmpty() }
        assertTrue(sent("footprint/list").first().body.contains("\"scanType\":1"))

        tapInRow(scan.binding.recyclerScan, 0, R.id.iv_del_scan)
        confirm()
        waitFor { sent("footprint/remove").isNotEmpty() }
        assertEquals("fromId=21&scanType=1", sent("footprint/remove").single().query)

        scan.binding.relativeTopRight.performClick()
        confirm()
        waitFor { sent("footprint/clear").isNotEmpty() }
    }
}
