package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.activity.AllConsultActivity
import com.cn.lorrovik.demo.main.mine.fragment.MyConsultListFragment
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
        // 个人咨询, as HomeFragment opens it for a VIP lawyer
        val all = Robolectric.buildActivity(AllConsultActivity::class.java, Intent().putExtra("type", 1)).setup().get()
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
}
