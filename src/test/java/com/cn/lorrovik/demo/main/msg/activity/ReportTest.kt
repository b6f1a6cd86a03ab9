package com.cn.lorrovik.demo.main.msg.activity

import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.demo.main.home.activity.JubaoActivity
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBean
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 举报: a profile (reason, then description and pictures), a comment (reason chosen or typed), and the result as a notice. */
@RunWith(RobolectricTestRunner::class)
class ReportTest : ScreenTest() {

    @Test
    fun profileIsReportedWithAPicture() {
        login()
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/evidence.jpg"))
        answer("interact/addTip", null)
        // as ChatSetActivity / UserSpaceActivity open it
        val reasons = Robolectric.buildActivity(ComplainActivity::class.java, Intent().putExtra("targetId", "9")).setup().get()
        reasons.binding.llLayout2.performClick()
        val toSubmit = shadowOf(reasons).nextStartedActivity
        assertEquals(ComplainSubmitActivity::class.java.name, toSubmit.component?.className)
        val submit = Robolectric.buildActivity(ComplainSubmitActivity::class.java, toSubmit).setup().get()
        pickPicture { submit.onAddPicClick() }
        waitFor { submit.strPics.isNotEmpty() }
        submit.binding.edDetail.setText("冒充律师骗取咨询费")
        forgetLastTap()
        submit.binding.tvBtnNext.performClick()
        waitFor { submit.isFinishing }
        assertEquals("举报成功", lastToast())
        assertTrue(reasons.isFinishing)
        val report = JSONObject(sent("interact/addTip").single().body)
        assertEquals("9", report.getString("commentId"))
        assertEquals(5, report.getInt("commentType"))
        assertEquals("个人用户", report.getString("reportComment"))
        assertEquals("广告骚扰", report.getString("reason"))
        assertEquals("冒充律师骗取咨询费", report.getString("reportDescribe"))
        assertEquals("https://img.example/evidence.jpg", report.getString("imgUrls"))
        assertEquals("4", report.getString("source"))
    }

    @Test
    fun aFailedPictureUploadClosesTheWaitDialog() {
        login()
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val submit = Robolectric.buildActivity(ComplainSubmitActivity::class.java, Intent().putExtra("commentId", "9")
            .putExtra("commentType", 5).putExtra("reportComment", "个人用户").putExtra("reason", "广告骚扰")).setup().get()
        pickPicture { submit.onAddPicClick() }
        waitFor { lastToast() == "上传失败" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPostKeepsItsOwnIdsOnTheWayToTheReport() {
        login()
        // as LearnLawDetailActivity's share menu reports the post
        val intent = Intent().putExtra("commentId", "88").putExtra("commentType", 10).putExtra("reportComment", "普法帖子")
        val reasons = Robolectric.buildActivity(ComplainActivity::class.java, intent).setup().get()
        reasons.binding.llLayout1.performClick()
        val toSubmit = shadowOf(reasons).nextStartedActivity
        assertEquals("88", toSubmit.getStringExtra("commentId"))
        assertEquals(10, toSubmit.getIntExtra("commentType", 0))
        assertEquals("普法帖子", toSubmit.getStringExtra("reportComment"))
        assertEquals("色情低俗", toSubmit.getStringExtra("reason"))
    }

    @Test
    fun commentIsReportedWithAChosenReason() {
        login()
        answer("interact/addTip", null)
        // as ArticleCommentFragment reports a comment on an article (type 0)
        val intent = Intent().putExtra("commentId", "31").putExtra("commentType", 15).putExtra("reportComment", "广告评论")
        val screen = Robolectric.buildActivity(JubaoActivity::class.java, intent).setup().get()
        screen.binding.tvConfirm.performClick()
        assertEquals("请选择举报原因", lastToast())
        screen.binding.tvCallEdit.performClick()
        screen.binding.tvConfirm.performClick()
        assertEquals("请输入举报原因", lastToast())
        screen.binding.llReason3.performClick()
        screen.binding.tvConfirm.performClick()
        waitFor { screen.isFinishing }
        assertEquals("举报成功", lastToast())
        val report = JSONObject(sent("interact/addTip").single().body)
        assertEquals("31", report.getString("commentId"))
        assertEquals("低俗色情", report.getString("reason"))
        assertEquals("广告评论", report.getString("reportComment"))
        assertEquals(8, report.getInt("source"))
    }

    @Test
    fun theResultArrivesAsANotice() {
        login(userId = "7")
        answer("inform/page", SystemMsgDataBean(listOf(SystemMsgDataBeans(10, "举报结果", "您的举报已处理", "2026-12-03", "", null, "5")), 1))
        answer("inform/setReadState", null)
        answer("inform/tip/detail", mapOf("id" to 5, "reportUserId" to 9, "reportComment" to "广告评论", "reason" to "垃圾广告",
            "createDate" to "2026-12-01", "dealResult" to 1, "dealComment" to "已删除该评论", "dealDate" to "2026-12-03", "status" to 2))
        val notices = Robolectric.buildActivity(SystemMsgActivity::class.java, Intent()).setup().get()
        waitFor { rows(notices.binding.recyclerList) == 1 }
        tapRow(notices.binding.recyclerList, 0)
        val result = Robolectric.buildActivity(JubaoResultActivity::class.java, shadowOf(notices).nextStartedActivity).setup().get()
        waitFor { result.binding.dealResult.text.toString() == "通过" }
        assertEquals("{\"reportId\":5}", sent("inform/tip/detail").single().body)
        assertEquals("举报的内容：    ", result.binding.reportUserId.text.toString())
        assertEquals("垃圾广告", result.binding.reason.text.toString())
        assertEquals("已删除该评论", result.binding.dealComment.text.toString())
    }
}
