/*
 * Shows a review form for one order and submits it. The order id comes from the launching intent,
 * and a detail request fills in the lawyer's info and `lawyerId`. Four star ratings and a text
 * entry update fields and the submit button's opacity. Submit validates the fields and sends them
 * as JSON through the view model. The observers in `startObserver` handle the detail, save, error
 * and re-login results. If submit runs before the detail arrives, `beUserId` is sent as 0.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import android.os.Bundle
import androidx.lifecycle.Observer
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityOrderCommentBinding
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 订单服务评价
 */
class OrderCommentActivity : BaseVMActivity<OrderCommentViewModel, ActivityOrderCommentBinding>() {

    var bundle: Bundle? = null
    /**
     * Read from stored preferences, empty by default, and sent as `source` in the detail request.
     */
    var identity: String by Preference("identity", "")
    var id: Long = 0
    val userid: String by Preference("user_id", "")
    /**
     * Stays 0 until the order detail observer sets it.
     */
    var lawyerId = 0
    /**
     * Each rating holds its bar's value truncated by `toInt`, so 3.5 stars becomes 3 and 0.5
     * becomes 0. A value of 0 counts as not rated and blocks submit.
     */
    var workRate = 0 //服务态度
    var moralRate = 0 //个人素质
    var professionalLevel = 0 //专业水平
    var totalRate = 0 //综合评分

    override fun attachVMClass(): Class<OrderCommentViewModel> {
        return OrderCommentViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_comment
    }

    override fun initView() {

        bundle = intent.extras

        // `bundle!!` throws if the activity is started without extras. A missing "id" key yields
        // 0.
        id = bundle!!.getLong("id")

        binding.includeBar.tvTopTitle.setText("评价")
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        //内容输入控制
        val custEdInput: CustEdInput =
            CustEdInput(800, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        // Both callbacks only recompute the submit button's opacity.
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }

        })

        //初始化字数统计
        custEdInput.configNumCount()

        //服务态度
        binding.barService.setOnRatingChangeListener { ratingCount ->
            workRate = ratingCount.toInt()
            // `isMust` looks only at the text, so ratings change nothing visible. Missing ratings
            // are caught when submit is clicked.
            isMust()
        }

        //个人素质
        binding.barQuality.setOnRatingChangeListener { ratingCount ->
            moralRate = ratingCount.toInt()
            isMust()
        }

        //专业水平
        binding.barMajor.setOnRatingChangeListener { ratingCount ->
            professionalLevel = ratingCount.toInt()
            isMust()
        }

        //综合评分
        binding.barTotal.setOnRatingChangeListener { ratingCount ->
            totalRate = ratingCount.toInt()
            isMust()
        }

        // Runs after `id` is read, since the request carries it.
        getOrderDetail()

        //提交评价
        binding.tvSubmit.setOnClickListener {

            // Checks run in order: the first missing field shows its message and stops the
            // submission.
            if (workRate == 0) {
                showMsg("请评价服务态度")
                return@setOnClickListener
            }

            if (moralRate == 0) {
                showMsg("请评价个人素养")
                return@setOnClickListener
            }

            if (professionalLevel == 0) {
                showMsg("请评价专业水平")
                return@setOnClickListener
            }

            if (totalRate == 0) {
                showMsg("请评价综合点评")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
                showMsg("请输入评价内容")
                return@setOnClickListener
            }

            val map = HashMap<String, Any>()
            map["beUserId"] = lawyerId
            map["compreRate"] = totalRate
            map["content"] = binding.edDetail.text.toString().trim()
            map["moralRate"] = moralRate
            map["orderId"] = id
            map["professionalLevel"] = professionalLevel
            map["userId"] = userid
            map["workRate"] = workRate

            // Blocks repeat taps while the save is pending. Only the error observer turns it back
            // on; on success the screen closes.
            binding.tvSubmit.isEnabled = false

            mViewModel.saveReview(GsonUtil.mapToJsonStrObj(map))
        }
    }

    /**
     * 是否满足条件
     */
    private fun isMust() {
        // Full opacity when the trimmed text is non-empty, otherwise 0.6. The button stays
        // clickable either way.
        if (!TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
            binding.tvSubmit.setAlpha(1f)
        } else {
            binding.tvSubmit.setAlpha(0.6f)
        }
    }

    private fun getOrderDetail() {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["source"] = identity
        mViewModel.getOrderDetail(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.run {
            errorMsg.observe(this@OrderCommentActivity, Observer {
                // Re-enables submit so the user can retry after a failed request.
                binding.tvSubmit.isEnabled = true
                showError(it)
            })

            againLoginMsg.observe(this@OrderCommentActivity, Observer {
                ResponseCode.againGoToLoginActivity(this@OrderCommentActivity)
            })

            //订单详情
            getOrderDetailData.observe(this@OrderCommentActivity, Observer {
                // Stored for the submit map's `beUserId`.
                lawyerId = it.data.lawyerId
                binding.tvConsultContent.setText(it.data.content)
                GlideUtil.ImageLoadRound(
                    this@OrderCommentActivity, it.data.lawyerImg,
                    binding.ivLawyerImg
                )
                binding.tvLawyerName.setText(it.data.lawyerName)
                // `workNature` values 1 to 3 pick a badge; any other value leaves the image as it
                // was.
                when (it.data.workNature) {
                    1 -> binding.ivLawyerWork.setImageResource(R.mipmap.iv_lawyer_logo)
                    2 -> binding.ivLawyerWork.setImageResource(R.mipmap.iv_lawyer_work_logo)
                    3 -> binding.ivLawyerWork.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                }
            })

            //提交评价
            saveReviewData.observe(this@OrderCommentActivity, Observer {
                showMsg("提交成功")
                finish()
            })
        }
    }
}
