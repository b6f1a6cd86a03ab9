/*
 * Lets the user give a course order a star rating and a written review, then submits both as JSON
 * through the view model. initView reads the image, product name and order id from the intent
 * extras. It wires the rating bar and the text watcher so that both call isMust, which dims or
 * brightens the submit button. The submit handler checks both inputs before sending. startObserver
 * reacts to the view model: errors are shown, a relogin signal opens the login page, and a saved
 * result shows a message and closes the page.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCourseEvaluateBinding
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

/**
 * 文件描述：课程评价页面
 */
class CourseEvaluateActivity : BaseVMActivity<CourseEvaluateViewModel, ActivityCourseEvaluateBinding>() {

    var bundle: Bundle? = null
    /**
     * A score of 0 means no rating yet, and both isMust and the submit check treat 0 as missing.
     */
    var reviewScore = 0f //评分
    var homeImg = ""
    var productName = ""
    var userName = ""
    var id = "" //订单Id

    override fun initView() {
        // The page must be started with extras, because bundle!! throws if there are none; a
        // missing key only falls back to an empty string.
        bundle = intent.extras
        homeImg = bundle!!.getString("homeImg", "")
        productName = bundle!!.getString("productName", "")
        id = bundle!!.getString("id", "")
        binding.apply {
            includeBar.tvTopTitle.text = "评价"
            includeBar.relativeTopLeft.setOnClickListener { finish() }

            GlideUtil.ImageLoad(this@CourseEvaluateActivity, homeImg, ivHomeImg)

            rbEvaluate.setOnRatingChangeListener { f ->
                reviewScore = f
                // The match is an exact float comparison, so only whole scores from 1 to 5 show
                // labels; for example, 3.5f or 0f falls to else and hides the score views.
                when (reviewScore) {
                    1.0f -> {
                        tvReviewScore.visibility = View.VISIBLE
                        tvReviewScoreText.visibility = View.VISIBLE
                        tvReviewScore.text = "1.0"
                        tvReview.text = "略感失望！"
                    }
                    2.0f -> {
                        tvReviewScore.visibility = View.VISIBLE
                        tvReviewScoreText.visibility = View.VISIBLE
                        tvReviewScore.text = "2.0"
                        tvReview.text = "比较一般！"
                    }
                    3.0f -> {
                        tvReviewScore.visibility = View.VISIBLE
                        tvReviewScoreText.visibility = View.VISIBLE
                        tvReviewScore.text = "3.0"
                        tvReview.text = "值得一听！"
                    }
                    4.0f -> {
                        tvReviewScore.visibility = View.VISIBLE
                        tvReviewScoreText.visibility = View.VISIBLE
                        tvReviewScore.text = "4.0"
                        tvReview.text = "十分精彩！"
                    }
                    5.0f -> {
                        tvReviewScore.visibility = View.VISIBLE
                        tvReviewScoreText.visibility = View.VISIBLE
                        tvReviewScore.text = "5.0"
                        tvReview.text = "强烈推荐！"
                    }
                    else -> {
                        tvReviewScore.visibility = View.GONE
                        tvReviewScoreText.visibility = View.GONE
                        tvReview.text = ""
                    }
                }
                // The button state is recomputed on every rating change, not only when the text
                // changes.
                isMust()
            }

            val custEdInput = CustEdInput(1500, etEvaluate, tvNumber)
            etEvaluate.addTextChangedListener(custEdInput)
            // Both watcher callbacks re-run isMust, so editing the text also updates the button
            // state.
            custEdInput.setOnListener(object : CustEdInput.MyListener {
                override fun onAble() {
                    isMust()
                }

                override fun onListener() {
                    isMust()
                }
            })
            custEdInput.configNumCount()

            // isMust only changes alpha and the button stays clickable, so this handler repeats
            // the checks itself.
            tvBtnSubmit.setOnClickListener {
                if (reviewScore == 0f) {
                    showMsg("评分不能为空")
                    return@setOnClickListener
                }

                // Text made only of whitespace trims to empty and is rejected here.
                if (TextUtils.isEmpty(etEvaluate.text.toString().trim())) {
                    showMsg("评价内容不能为空")
                    return@setOnClickListener
                }

                // The payload holds the order id, the trimmed review text and the float score, and
                // it is converted to a JSON string before the view model call.
                val codeHashMap = HashMap<String, Any>()
                codeHashMap["orderId"] = id
                codeHashMap["reviewDetail"] = etEvaluate.text.toString().trim()
                codeHashMap["reviewScore"] = reviewScore
                mViewModel.saveEvaluateMethod(GsonUtil.mapToJsonStrObj(codeHashMap))
            }
        }
    }

    /**
     * 按评分和评价内容是否填写设置提交按钮的透明度
     * */
    private fun isMust() {
        // The button is fully opaque only when both a score and non-blank text are present; for
        // example, a score of 4 with text "  " stays at 0.6.
        if (reviewScore != 0f && TextUtils.isEmpty(binding.etEvaluate.text.toString().trim()) == false) {
            binding.apply {
                tvBtnSubmit.alpha = 1.0f
            }
        } else {
            binding.apply {
                tvBtnSubmit.alpha = 0.6f
            }
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            //错误信息
            errorMsg.observe(this@CourseEvaluateActivity) {
                showError(it)
            }
            // The emitted value is ignored, and any emission sends the user to log in again.
            againLoginMsg.observe(this@CourseEvaluateActivity) {
                ResponseCode.againGoToLoginActivity(this@CourseEvaluateActivity)
            }

            //保存评价
            saveEvaluateData.observe(this@CourseEvaluateActivity) {
                // The page closes only after saveEvaluateData emits, so a failed save leaves the
                // user's input in place.
                showMsg("提交成功")
                finish()
            }
        }
    }

    override fun attachVMClass(): Class<CourseEvaluateViewModel> = CourseEvaluateViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_course_evaluate
}
