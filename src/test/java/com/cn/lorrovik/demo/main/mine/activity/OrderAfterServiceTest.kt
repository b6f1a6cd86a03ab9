/*
 * Checks the two screens a user reaches after an order: rating the lawyer and asking for a refund.
 * Each screen is built with the order id as a Long extra after indent/detail is answered, because
 * its setup loads the order. The submit button is tapped again and again with one more field
 * filled in each time, so the toasts pin down the order in which the form is checked before
 * anything is sent.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.view.MyRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After the service: a finished order is rated; a refund is asked for and its progress read. */
@RunWith(RobolectricTestRunner::class)
class OrderAfterServiceTest : ScreenTest() {

    /**
     * Detail reply shared by both tests; lawyerId 12 later appears as beUserId in the review, and
     * realAmount 99.0 appears as the refund amount.
     */
    private val order = mapOf("id" to 31, "orderStatus" to 2, "consultType" to 1, "content" to "劳动合同纠纷",
        "realAmount" to 99.0, "lawyerId" to 12, "lawyerName" to "王律师", "field" to "劳动纠纷")

    /**
     * Calls the bar's change listener directly with fromUser true, so the screen records the stars
     * as a user change.
     */
    private fun rate(bar: MyRatingBar, stars: Float) = bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)

    @Test
    fun finishedOrderIsRated() {
        login()
        answer("indent/detail", order)
        answer("indent/save/review", null)
        // as MyOrderFragment opens it for an order waiting for its review
        val screen = Robolectric.buildActivity(OrderCommentActivity::class.java, Intent().putExtra("id", 31L)).setup().get()
        waitFor { screen.binding.tvLawyerName.text.toString() == "王律师" }

        // With nothing filled in, the first complaint is about the service-attitude rating.
        screen.binding.tvSubmit.performClick()
        assertEquals("请评价服务态度", lastToast())
        // Rating the three service bars 5 passes the first check and moves the complaint on to the
        // overall bar.
        listOf(screen.binding.barService, screen.binding.barQuality, screen.binding.barMajor).forEach { rate(it, 5f) }
        screen.binding.tvSubmit.performClick()
        assertEquals("请评价综合点评", lastToast())
        rate(screen.binding.barTotal, 4f)
        screen.binding.tvSubmit.performClick()
        assertEquals("请输入评价内容", lastToast())
        screen.binding.edDetail.setText("回复及时，很专业")
        screen.binding.tvSubmit.performClick()

        waitFor { lastToast() == "提交成功" }
        val body = sent("indent/save/review").single().body
        // The overall bar's 4 goes out as compreRate and a service bar's 5 goes out as workRate;
        // the text is sent as typed.
        assertTrue(body, listOf("\"orderId\":31", "\"compreRate\":4", "\"workRate\":5", "\"beUserId\":12", "回复及时，很专业").all { it in body })
    }

    @Test
    fun refundIsAskedForAndFollowed() {
        login()
        answer("indent/detail", order)
        answer("indent/apply/refund", null)
        val apply = Robolectric.buildActivity(ApplyRefundActivity::class.java, Intent().putExtra("id", 31L)).setup().get()
        // realAmount 99.0 is shown as "99.0".
        waitFor { apply.binding.tvRefundAmount.text.toString() == "99.0" }

        apply.binding.tvSubmit.performClick()
        assertEquals("请选择退款原因", lastToast())
        apply.binding.tvSelRefundReason.performClick()
        // The reasons list opens as a popup window; tapping an entry and then tv_confirm writes
        // that entry's text into the reason field.
        val reasons = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reasons.findViewById<View>(R.id.linear_lawyer).performClick()
        reasons.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("律师未及时回复", apply.binding.tvSelRefundReason.text.toString())
        apply.binding.tvSubmit.performClick()
        assertEquals("请补充描述", lastToast())
        apply.binding.edDetail.setText("两天没有回复")
        apply.binding.tvSubmit.performClick()

        // The screen finishes after a successful submit, and the toast is read only after that.
        waitFor { apply.isFinishing }
        assertEquals("提交成功", lastToast())
        val body = sent("indent/apply/refund").single().body
        assertTrue(body, "\"id\":31" in body && "\"refundReason\":\"律师未及时回复\"" in body && "两天没有回复" in body)

        // The detail reply is replaced before the progress page is built, adding refundInfo with
        // status 1.
        answer("indent/detail", order + mapOf("refundInfo" to mapOf("status" to 1, "refundAmount" to 99.0, "orderNo" to "NO31", "refundReason" to "律师未及时回复")))
        val progress = Robolectric.buildActivity(RefundDetailActivity::class.java, Intent().putExtra("id", 31L)).setup().get()
        // refundInfo status 1 is shown as 退款中.
        waitFor { progress.binding.tvRefundStatus.text.toString() == "退款中" }
        assertEquals("律师未及时回复", progress.binding.tvRefundReason.text.toString())
    }
}
