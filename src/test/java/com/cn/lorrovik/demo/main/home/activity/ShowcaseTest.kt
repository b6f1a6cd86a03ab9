package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter
import com.cn.lorrovik.demo.main.home.fragment.BeautifulLawyerFragment
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 律政佳人 showcase with its comments, and the 最美律师 contest. */
@RunWith(RobolectricTestRunner::class)
class ShowcaseTest : ScreenTest() {

    private fun popupView(id: Int) = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id)

    private fun json(path: String) = JsonParser.parseString(sent(path).last().body).asJsonObject

    @Test
    fun showcaseCommentsLikesAndDeletes() {
        login(userId = "7", identity = "2")
        answer("login/plug/lawyer/list", listOf(mapOf("userId" to 21, "name" to "林律师")))
        answer("login/plug/lawyer/detail", mapOf("userId" to 21, "name" to "林律师", "workNature" to 1, "upCount" to 3, "commentCount" to 1))
        answer("plug/common/lawyer/comment/page", mapOf("commentPage" to mapOf("list" to listOf(
            mapOf("id" to 501, "userId" to 7, "userName" to "我", "commentContent" to "很专业")), "total" to 1)))
        listOf("plug/common/lawyer/comment", "plug/common/lawyer/up", "plug/common/lawyer/comment/delete").forEach { answer(it, null) }
        val list = Robolectric.buildActivity(PlugLawyerListActivity::class.java, Intent().putExtra("type", 5)).setup().get()
        waitFor { list.binding.rvList.adapter!!.itemCount == 1 }
        assertEquals("areaCode=&type=5", sent("login/plug/lawyer/list").single().query)
        tapRow(list.binding.rvList, 0)
        val detail = Robolectric.buildActivity(BeautyDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { detail.binding.tvLawyerName.text.toString() == "林律师" && detail.binding.rvList.adapter!!.itemCount == 1 }

        detail.binding.tvComment.performClick()
        popupView(R.id.tv_btn_right).performClick()
        assertEquals("请输入回复内容", lastToast())
        popupView(R.id.et_search).let { it as EditText }.setText("值得信赖")
        popupView(R.id.tv_btn_right).performClick()
        waitFor { sent("plug/common/lawyer/comment").isNotEmpty() }
        assertEquals("值得信赖", json("plug/common/lawyer/comment")["commentContent"].asString)
        assertEquals(21, json("plug/common/lawyer/comment")["lawyerId"].asInt)

        detail.binding.ivUp.performClick()
        waitFor { sent("plug/common/lawyer/up").isNotEmpty() }
        assertEquals(21, json("plug/common/lawyer/up")["beUserId"].asInt)

        // my own comment: a long press offers 删除
        tapRow(detail.binding.rvList, 0)
        detail.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.companyName).performLongClick()
        assertEquals("删除", (popupView(R.id.tv_voltage_1) as TextView).text.toString())
        popupView(R.id.tv_voltage_1).performClick()
        waitFor { sent("plug/common/lawyer/comment/delete").isNotEmpty() }
        assertEquals("501", json("plug/common/lawyer/comment/delete")["id"].asString)

        detail.binding.ivShare.performClick()
        popupView(R.id.tv_btn_share_wx).performClick()
        assertEquals("请安装微信", lastToast())
    }

    @Test
    fun directorCardRepliesLikesAndReports() {
        login(userId = "7", identity = "2")
        answer("login/plug/lawyer/detail", mapOf("userId" to 22, "name" to "赵主任", "workNature" to 1, "upCount" to 0, "commentCount" to 1))
        answer("plug/common/lawyer/comment/page", mapOf("commentPage" to mapOf("list" to listOf(
            mapOf("id" to 601, "userId" to 9, "userName" to "王五", "commentContent" to "请问收费")), "total" to 1)))
        listOf("plug/common/lawyer/comment", "plug/common/lawyer/up").forEach { answer(it, null) }
        val card = Robolectric.buildActivity(DirectorDetailActivity::class.java, Intent().putExtra("userId", 22)).setup().get()
        waitFor { card.binding.rvList.adapter!!.itemCount == 1 }
        fun row(id: Int): View { tapRow(card.binding.rvList, 0); return card.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id) }

        // a reply answers that comment and its author
        row(R.id.companyName).performClick()
        (popupView(R.id.et_search) as EditText).setText("按标的收费")
        popupView(R.id.tv_btn_right).performClick()
        waitFor { sent("plug/common/lawyer/comment").isNotEmpty() }
        assertEquals(JsonParser.parseString("""{"commentType":2,"commentContent":"按标的收费","commentId":"601","fromId":"601","beUserId":"9",
            "source":3,"lawyerId":22}"""), json("plug/common/lawyer/comment"))
        row(R.id.im_qa_zan).performClick()
        waitFor { sent("plug/common/lawyer/up").isNotEmpty() }
        assertEquals(JsonParser.parseString("""{"beUserId":9,"fromId":601,"source":3,"upType":2}"""), json("plug/common/lawyer/up"))

        // someone else's comment: a long press offers 举报, which opens the report form for it
        row(R.id.companyName).performLongClick()
        assertEquals("举报", (popupView(R.id.tv_voltage_1) as TextView).text.toString())
        popupView(R.id.tv_voltage_1).performClick()
        val report = shadowOf(card).nextStartedActivity
        assertEquals(JubaoActivity::class.java.name, report.component!!.className)
        assertEquals("601", report.getStringExtra("commentId"))
        assertEquals(21, report.getIntExtra("commentType", 0))
    }

    @Test
    fun laterCommentPagesGoToThePopupOnly() {
        login(userId = "7", identity = "2")
        answer("login/plug/lawyer/detail", mapOf("userId" to 22, "name" to "赵主任", "workNature" to 1, "commentCount" to 20))
        val page = { from: Int -> mapOf("commentPage" to mapOf("list" to (from until from + 10).map {
            mapOf("id" to it, "userId" to 9, "userName" to "王五", "commentContent" to "留言$it") }, "total" to 20)) }
        answer("plug/common/lawyer/comment/page", page(1))
        val card = Robolectric.buildActivity(DirectorDetailActivity::class.java, Intent().putExtra("userId", 22)).setup().get()
        waitFor { rows(card.binding.rvList) == 3 }
        val reply = card.mViewModel.getPlugCommonListData
        val shown = reply.value
        card.binding.tvSeeAll.performClick()   // 查看全部 opens the board popup, which asks for page one again
        waitFor { reply.value !== shown }
        answer("plug/common/lawyer/comment/page", page(11))
        val pop = popupView(R.id.refreshLayout_pop) as SmartRefreshLayout
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (more.get(pop) as OnLoadMoreListener).onLoadMore(pop)   // pulled up
        val popList = popupView(R.id.rv_list_pop) as RecyclerView
        waitFor { rows(popList) == 20 }
        assertEquals(3, rows(card.binding.rvList))
        assertEquals((1..20L).toList(), (popList.adapter as PlugCommonAdapter).data.map { it.id })
    }

    @Test
    fun eliteCardShowsTheLawyerAndTakesALike() {
        login(userId = "7", identity = "2")
        answer("login/plug/lawyer/list", listOf(mapOf("userId" to 23, "name" to "钱律师")))
        answer("login/plug/lawyer/detail", mapOf("userId" to 23, "name" to "钱律师", "workNature" to 1, "vipStatus" to 2,
            "field" to "刑事辩护", "plugElite" to "无罪辩护十起", "upCount" to 2, "commentCount" to 5))
        answer("plug/common/lawyer/up", null)
        val list = Robolectric.buildActivity(PlugLawyerListActivity::class.java, Intent().putExtra("type", 4)).setup().get()
        waitFor { list.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(list.binding.rvList, 0)
        val card = Robolectric.buildActivity(EliteDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { card.binding.tvLawyerName.text.toString() == "钱律师" }
        assertEquals("律师 | VIP", card.binding.tvLawyerAuthInfo.text.toString())
        assertEquals("擅长：刑事辩护", card.binding.tvLawyerType.text.toString())
        assertEquals("查看全部评论 (5)", card.binding.tvSeeAll.text.toString())
        val asked = sent("login/plug/lawyer/detail").size
        card.binding.ivUp.performClick()
        waitFor { sent("login/plug/lawyer/detail").size > asked }
        assertEquals(JsonParser.parseString("""{"beUserId":23,"fromId":23,"source":2,"upType":1}"""), json("plug/common/lawyer/up"))
    }

    @Test
    fun contestVotesAndSignUp() {
        login(userId = "7", identity = "1")
        answer("best/beauty/lawyer/active/info", mapOf("id" to 4, "status" to 2, "activityContent" to "评选最美律师"))
        answer("best/beauty/lawyer/active/user/page", mapOf("list" to listOf(mapOf("id" to 31, "userId" to 8, "realName" to "周律师",
            "sort" to 1, "total" to 10, "praise" to 6, "poor" to 1)), "total" to 1))
        answer("best/beauty/lawyer/active/vote", null)
        answer("best/beauty/lawyer/active/join/verify", null)
        val contest = Robolectric.buildActivity(BeautifulLawyerActivity::class.java, Intent()).setup().get()
        waitFor { contest.binding.tvContent1.text.toString() == "评选最美律师" }
        val tab = contest.supportFragmentManager.fragments.filterIsInstance<BeautifulLawyerFragment>().first()
        waitFor { tab.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(tab.binding.rvList, 0)
        tab.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.relative_good).performClick()
        waitFor { sent("best/beauty/lawyer/active/vote").isNotEmpty() }
        val vote = json("best/beauty/lawyer/active/vote")
        assertEquals(31, vote["id"].asInt)
        assertEquals(1, vote["type"].asInt)

        // 报名: the slogan is required; a saved entry's photos go back with it
        answer("best/beauty/lawyer/active/my/join/info", mapOf("status" to 3, "reason" to "照片模糊", "liveImg" to "life.png"))
        answer("best/beauty/lawyer/active/join", null)
        contest.binding.ivJoinBeautiful.performClick()
        waitFor { shadowOf(contest).peekNextStartedActivity() != null }
        val join = Robolectric.buildActivity(JoinBeautifulActivity::class.java, shadowOf(contest).nextStartedActivity).setup().get()
        waitFor { join.binding.tvTips.text.toString() == "拒绝原因：照片模糊" }
        join.binding.tvSubmit.performClick()
        assertEquals("请输入你的竞选口号", lastToast())
        join.binding.edDetail1.setText("以法护人")
        join.binding.tvSubmit.performClick()
        waitFor { join.isFinishing }
        assertEquals("报名成功", lastToast())
        assertEquals("life.png", json("best/beauty/lawyer/active/join")["liveImg"].asString)
        assertEquals("以法护人", json("best/beauty/lawyer/active/join")["slogan"].asString)
    }

    @Test
    fun contestTabsRecreatedKeepTheirOwnOrder() {
        login(userId = "7", identity = "1")
        answer("best/beauty/lawyer/active/info", mapOf("id" to 4, "status" to 2, "activityContent" to "评选最美律师"))
        answer("best/beauty/lawyer/active/user/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(BeautifulLawyerActivity::class.java, Intent()).setup()
        waitFor { sent("best/beauty/lawyer/active/user/page").size >= 2 }
        val first = sentField("best/beauty/lawyer/active/user/page", "sortType").toSet()
        val before = sent("best/beauty/lawyer/active/user/page").size
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sentField("best/beauty/lawyer/active/user/page", "sortType").drop(before).toSet() == first }
    }

    @Test
    fun aSignUpPhotoWhoseUploadFailedCanBeRemoved() {
        login(userId = "7", identity = "1")
        answer("best/beauty/lawyer/active/info", mapOf("id" to 4, "status" to 2, "activityContent" to "评选最美律师"))
        answer("best/beauty/lawyer/active/my/join/info", null)
        server.answer("luu-api/sys/oss/uploadOne", null, 500, "上传失败")
        val join = Robolectric.buildActivity(JoinBeautifulActivity::class.java, Intent()).setup().get()
        waitFor { sent("best/beauty/lawyer/active/my/join/info").isNotEmpty() }
        pickPicture { join.binding.ivAddLifeImg.performClick() }
        waitFor { lastToast() == "上传失败" }
        assertEquals(0, rows(join.binding.recyclerviewLifePic))   // the photo is already gone
    }

    @Test
    fun contestRulesResultsDetailAndJoinRefusal() {
        login(userId = "7", identity = "1")
        answer("best/beauty/lawyer/active/info", mapOf("id" to 4, "status" to 3, "activityContent" to "评选结束"))
        answer("best/beauty/lawyer/active/user/page", mapOf("list" to listOf(mapOf("id" to 31, "userId" to 8, "realName" to "周律师",
            "sort" to 1, "total" to 10, "praise" to 6, "poor" to 1)), "total" to 1))
        answer("best/beauty/lawyer/active/result", listOf(mapOf("realName" to "周律师", "total" to 10, "praise" to 6, "poor" to 1, "resultFee" to "500")))
        answer("best/beauty/lawyer/active/user/info", mapOf("id" to 31, "userId" to 8, "realName" to "周律师", "sort" to 1, "total" to 10, "praise" to 6, "poor" to 1))
        answer("best/beauty/lawyer/active/vote", null)
        server.answer("luu-api/best/beauty/lawyer/active/join/verify", null, 500, "报名已截止")
        val contest = Robolectric.buildActivity(BeautifulLawyerActivity::class.java, Intent()).setup().get()
        // a finished contest shows its results
        waitFor { contest.binding.tvFirstLawyerName.text.toString() == "周律师" }
        assertEquals("500元", contest.binding.tvFirstAmount.text.toString())
        assertEquals("4", json("best/beauty/lawyer/active/result")["activityId"].asString)
        contest.binding.tvActivityIllustrate.performClick()
        assertEquals("活动说明", shadowOf(contest).nextStartedActivity.getStringExtra("title"))

        // sign-up is refused with the server's reason
        contest.binding.ivJoinBeautiful.performClick()
        waitFor { toasted("报名已截止") }
        assertEquals(null, shadowOf(contest).peekNextStartedActivity())

        // 详情: a contestant's page votes down and reloads
        val tab = contest.supportFragmentManager.fragments.filterIsInstance<BeautifulLawyerFragment>().first()
        waitFor { tab.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(tab.binding.rvList, 0)
        val detail = Robolectric.buildActivity(BeautifulLawyerDetailActivity::class.java, shadowOf(contest).nextStartedActivity).setup().get()
        waitFor { detail.binding.tvLawyerName.text.toString() == "周律师" && detail.activityId == "4" }
        assertEquals("1号", detail.binding.tvLawyerNum.text.toString())
        detail.binding.relativeBad.performClick()
        waitFor { sent("best/beauty/lawyer/active/user/info").size == 2 }
        assertEquals(JsonParser.parseString("""{"activityId":"4","activityNo":"A0002","type":2,"id":31,"userId":8}"""), json("best/beauty/lawyer/active/vote"))
    }
}
