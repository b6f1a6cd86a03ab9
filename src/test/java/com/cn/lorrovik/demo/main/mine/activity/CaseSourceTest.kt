package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.demo.main.home.HomeFragment
import com.cn.lorrovik.demo.main.home.activity.AllConsultActivity
import com.cn.lorrovik.demo.main.mine.fragment.MyConsultListFragment
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import android.widget.TextView
import com.cn.lorrovik.R
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import com.cn.lorrovik.tools.jms.Des
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** 案源 by type → 我的案源 → 案源详情: a lawyer takes a case only as a VIP and a certified lawyer. */
@RunWith(RobolectricTestRunner::class)
class CaseSourceTest : ScreenTest() {

    private val case = mapOf("id" to 88, "content" to "工地受伤，老板不给工伤赔偿", "field" to "劳动纠纷", "createDate" to "2024-05-01",
        "contentUrl" to "", "videoUrl" to "", "remark" to "", "auditStatus" to 2, "targetFeeStr" to "5000元")

    @Test
    fun caseIsTakenOnlyByAVip() {
        login(userId = "12", identity = "1")
        answer("problem/v2/page", mapOf("list" to listOf(case), "total" to 1))
        answer("base/member/detail", mapOf("vipStatus" to 2))
        val home = show(HomeFragment.getInstance())   // 个人咨询 opens for a VIP lawyer
        home.binding.ivBigConsult.performClick()
        waitFor { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        val all = Robolectric.buildActivity(AllConsultActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        assertEquals(1, all.intent.getIntExtra("type", 0))
        waitFor { all.binding.recyclerList.adapter!!.itemCount == 1 }
        val listed = sent("problem/v2/page").single().body
        assertTrue(listed, listOf("\"caseFlag\":2", "\"mine\":2", "\"caseStatus\":1", "\"source\":\"1\"").all { it in listed })
        all.binding.ivMyCaseBottom.performClick()   // 我的案源
        val mine = Robolectric.buildActivity(MyConsultActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()
        waitFor { mine.supportFragmentManager.fragments.any { it is MyConsultListFragment && it.isResumed } }
        val list = (mine.supportFragmentManager.fragments.first { it is MyConsultListFragment } as MyConsultListFragment).binding.rvList
        waitFor { list.adapter!!.itemCount == 1 }
        val current = sent("problem/v2/page").map { it.body }.single { "\"mine\":1" in it && "\"caseStatus\":1" in it }   // 现有案源
        assertTrue(current, "\"caseFlag\":4" in current)
        tapRow(list, 0)
        val opened = shadowOf(mine).nextStartedActivity
        assertEquals("88", opened.getStringExtra("caseId"))

        answer("problem/case/detail", case + mapOf("beAccept" to false, "caseStatus" to 1, "lawyerList" to emptyList<Any>(),
            "userInfo" to mapOf("userId" to 7, "realName" to "张三")))
        answer("footprint/add", null)
        answer("base/member/detail", mapOf("vipStatus" to 1))
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, opened).setup().get()
        waitFor { detail.binding.tvContent.text.toString() == "工地受伤，老板不给工伤赔偿" }
        assertEquals("caseId=88&source=1", sent("problem/case/detail").first().query)
        assertEquals(View.VISIBLE, detail.binding.llBottom.visibility)

        detail.binding.tvBtnNext.performClick()   // not a VIP: offered the VIP page, nothing taken
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("该功能仅对VIP会员开放"))
        assertTrue(sent("problem/accept").isEmpty())

        answer("base/member/detail", mapOf("vipStatus" to 2))
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        answer("problem/accept", null)
        detail.binding.tvBtnNext.performClick()
        waitFor { sent("problem/accept").isNotEmpty() && sent("problem/case/detail").size == 2 }
        assertEquals("caseId=88", sent("problem/accept").single().query)
    }

    @Test
    fun caseListFiltersByTypeAndArea() {
        login(userId = "12", identity = "1")
        answer("problem/v2/page", mapOf("list" to listOf(case), "total" to 1))
        answer("categorize/ly", listOf(mapOf("id" to "6", "name" to "劳动纠纷", "icon" to "")))
        answer("area/getAreaCodeList", mapOf("areaCodeList" to listOf(mapOf("code" to 440000, "name" to "广东省", "children" to listOf(
            mapOf("code" to 440100, "name" to "广州市", "children" to emptyList<Any>()))))))
        val all = Robolectric.buildActivity(AllConsultActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        waitFor { all.binding.recyclerList.adapter!!.itemCount == 1 && all.mScreenTypeList.isNotEmpty() && all.mListAddressSheng.isNotEmpty() }

        all.binding.linearType.performClick()   // 筛选: 劳动纠纷 in 广东省 · 广州市
        val screen = popup()!!
        tapRow(screen.findViewById(R.id.recycler_type), 0)
        tapRow(screen.findViewById(R.id.rv_screen_left), 1)
        tapRow(screen.findViewById(R.id.rv_list_shen), 0)
        tapRow(screen.findViewById(R.id.rv_list_shi), 0)
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("劳动纠纷" to "广州市", all.binding.tvScreenType.text.toString() to all.binding.tvScreenAddress.text.toString())
        waitFor { sent("problem/v2/page").size == 2 }
        val filtered = sent("problem/v2/page").last().body
        assertTrue(filtered, listOf("\"caseFlag\":3", "\"type\":\"6\"", "\"areaCode\":\"440100\"").all { it in filtered })
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView

    @Test
    fun takenCaseReachesTheClientByMessageAndMailAsAVip() {
        login(userId = "12", identity = "1")
        answer("problem/case/detail", case + mapOf("beAccept" to true, "caseStatus" to 1, "lawyerList" to emptyList<Any>(),
            "userInfo" to mapOf("userId" to 7, "realName" to "张三", "email" to "zhang@example.com", "createDate" to "2024-05-01")))
        answer("footprint/add", null)
        answer("base/member/detail", mapOf("vipStatus" to 2))
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1,"email":"wang@example.com"}"""))
        answer("transmitting/userSig", "sig-12"); answer("transmitting/accountCheck", null); answer("transmitting/email", null)
        // as MyConsultListFragment opens a case
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, Intent().putExtra("caseId", "88")).setup().get()
        waitFor { detail.binding.tvUserName.text.toString() == "张三" }

        detail.binding.linearSendMsg.performClick()   // 私信: VIP, certified, IM login, then the chat
        waitFor { shadowOf(detail).peekNextStartedActivity() != null && sent("transmitting/accountCheck").isNotEmpty() }
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("7" to "案源", chat.getStringExtra("chatId") to chat.getStringExtra("sendType"))
        assertEquals("7", JSONObject(sent("transmitting/accountCheck").single().body).getString("toAccount"))

        detail.binding.linearSendMail.performClick()   // 邮件 → 默认邮箱 → the mail form, whose sender is one's own address
        waitFor { popup()?.findViewById<View>(R.id.tv_default) != null && detail.email == "wang@example.com" }
        popup()!!.findViewById<View>(R.id.tv_default).performClick()
        waitFor { popup()?.findViewById<View>(R.id.tv_send) != null }
        val form = popup()!!
        assertEquals("zhang@example.com", form.findViewById<TextView>(R.id.tv_receiver).text.toString())
        form.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("请输入主题", lastToast())
        form.findViewById<TextView>(R.id.et_title).text = "工伤赔偿"
        form.findViewById<TextView>(R.id.ed_detail).text = "请提供劳动合同和诊断证明"
        form.findViewById<View>(R.id.tv_send).performClick()
        waitFor { toasted("发送成功") }
        val mail = JSONObject(sent("transmitting/email").single().body)
        assertEquals(listOf("wang@example.com", "zhang@example.com", "工伤赔偿", "7"),
            listOf("fromEmail", "toEmail", "sub", "toUserId").map { mail.getString(it) })
    }

    @Test
    fun lawyerSeesAnOpenCaseWhosePublisherIsNotGiven() {
        login(userId = "12", identity = "1")
        answer("problem/case/detail", case + mapOf("beAccept" to false, "caseStatus" to 1, "lawyerList" to emptyList<Any>()))
        answer("footprint/add", null)
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, Intent().putExtra("caseId", "88")).setup().get()
        waitFor { detail.binding.tvContent.text.toString() == "工地受伤，老板不给工伤赔偿" }
        assertEquals(View.VISIBLE, detail.binding.llBottom.visibility)
        assertEquals(View.GONE, detail.binding.linearUser.visibility)
    }

    @Test
    fun myCaseTabsRecreatedKeepTheirOwnLists() {
        login(identity = "1")
        answer("problem/v2/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(MyConsultActivity::class.java, Intent().putExtra("type", 3)).setup()
        waitFor { sent("problem/v2/page").size == 2 }
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sent("problem/v2/page").size == 4 }
        assertEquals(sentField("problem/v2/page", "caseStatus").take(2).toSet(), sentField("problem/v2/page", "caseStatus").drop(2).toSet())
    }

    @Test
    fun userEndsTheirCase() {
        login(userId = "7", identity = "2")
        answer("problem/case/detail", case + mapOf("beAccept" to false, "caseStatus" to 1, "lawyerList" to emptyList<Any>(),
            "userInfo" to mapOf("userId" to 7, "realName" to "张三")))
        answer("footprint/add", null)
        answer("problem/end", null)
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, Intent().putExtra("caseId", "88")).setup().get()
        waitFor { detail.binding.tvReleaseAddress.text.toString() == "不限" }
        assertEquals(View.VISIBLE, detail.binding.linearFinishCase.visibility)
        forgetLastTap()
        detail.binding.tvFinishCase.performClick()
        waitFor { sent("problem/end").isNotEmpty() && sent("problem/case/detail").size == 2 }
        assertEquals("caseId=88", sent("problem/end").single().query)
    }
}
