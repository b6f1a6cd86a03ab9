package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 意见反馈: the count and the form from 设置, the newer form from 我的, and 反馈记录. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : ScreenTest() {

    private val record = mapOf("id" to 1, "content" to "希望增加夜间模式", "createDate" to "2026-12-01", "status" to 2,
        "dealContent" to "已排期", "dealDate" to "2026-12-02", "imgList" to listOf("https://img.example/1.jpg"),
        "imgUrl" to "", "mobile" to "", "userId" to 7, "userName" to "张三")

    @Test
    fun feedbackWithAPictureIsSentAndCounted() {
        login()
        answer("response/num", 3)
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/1.jpg"))
        answer("response/add", null)
        answer("response/list", mapOf("list" to listOf(record), "total" to 1))
        val home = Robolectric.buildActivity(FeedbackActivity::class.java, Intent()).setup().get()   // as SetActivity opens it
        waitFor { home.binding.tvFeedbackNum.text.toString() == "共3条反馈记录" }

        home.binding.tvGoToFeedback.performClick()
        val form = Robolectric.buildActivity(ReleaseFeedbackActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        form.binding.tvSubmit.performClick()
        assertEquals("请输入需要反馈的意见", lastToast())
        pickPicture { form.onAddPicClick() }
        waitFor { form.strPics.isNotEmpty() }
        form.binding.etContent.setText(" 希望增加夜间模式 ")
        form.binding.tvSubmit.performClick()
        waitFor { form.isFinishing }
        assertEquals("发布成功", lastToast())
        val sentForm = JSONObject(sent("response/add").single().body)
        assertEquals("希望增加夜间模式", sentForm.getString("content"))
        assertEquals("https://img.example/1.jpg", sentForm.getString("imgUrl"))

        home.binding.tvFeedbackNum.performClick()
        val history = Robolectric.buildActivity(MyFeedbackListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { rows(history.binding.recyclerList) == 1 }
        assertEquals(1, JSONObject(sent("response/list").single().body).getInt("pageNo"))
    }

    @Test
    fun aRemovedPictureIsNotSent() {
        login()
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/2.jpg"))
        answer("response/add", null)
        val form = Robolectric.buildActivity(NewFeedbackActivity::class.java, Intent()).setup().get()   // as MineFragment opens it
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { form.binding.recyclerviewPic.visibility == View.VISIBLE }
        tapChild(form.binding.recyclerviewPic, 0, R.id.iv_del)
        assertEquals(View.GONE, form.binding.recyclerviewPic.visibility)
        form.binding.edDetail.setText("闪退")
        form.binding.tvRelease.performClick()
        waitFor { form.isFinishing }
        assertEquals("", JSONObject(sent("response/add").single().body).getString("imgUrl"))

        form.binding.relativeTopRight.performClick()
        assertEquals(MyFeedbackListActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
    }

    @Test
    fun aPictureWhoseUploadFailedIsRemovedAndTheOtherIsSent() {
        login()
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/3.jpg"))
        answer("response/add", null)
        val form = Robolectric.buildActivity(NewFeedbackActivity::class.java, Intent()).setup().get()
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { form.strPics.isNotEmpty() }
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { lastToast() == "上传失败" }
        assertEquals(1, rows(form.binding.recyclerviewPic))   // the second picture, which got no address, is gone
        form.binding.edDetail.setText("闪退")
        form.binding.tvRelease.performClick()
        waitFor { form.isFinishing }
        assertEquals("https://img.example/3.jpg", JSONObject(sent("response/add").single().body).getString("imgUrl"))
    }

}
