/*
 * Shows the detail of one order's evaluation: initView reads an "id" extra, sets the title bar and
 * back button, then asks the view model for the detail, sending that id as "orderId" in a JSON
 * body. startObserver listens on the view model's error, re-login and detail LiveData. A detail
 * result either fills the content block or shows the empty block.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityEvaluateDetailBinding
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

/**
 * Describe: 评价详情
 */
class EvaluateDetailActivity : BaseVMActivity<EvaluateDetailViewModel, ActivityEvaluateDetailBinding>() {
    var bundle: Bundle? = null
    var id = ""

    override fun initView() {
        bundle = intent.extras
        // The !! throws a NullPointerException if the activity was started without extras, while a
        // missing "id" key only yields an empty string.
        id = bundle!!.getString("id", "")

        binding.includeBar.tvTopTitle.text = "评价详情"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        getData()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        map["orderId"] = id
        mViewModel.evaluateDetailMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            //提示错误信息
            errorMsg.observe(this@EvaluateDetailActivity) {
                showError(it)
            }

            //重新登录
            againLoginMsg.observe(this@EvaluateDetailActivity) {
                ResponseCode.againGoToLoginActivity(this@EvaluateDetailActivity)
            }

            evaluateDetailData.observe(this@EvaluateDetailActivity) {
                // A result whose review text is null or "" counts as empty, so llEmpty is shown
                // and linearContent hidden, whatever the other fields hold.
                if (it.data.reviewDetail != null && it.data.reviewDetail != ""){
                    binding.linearContent.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE

                    GlideUtil.ImageLoad(this@EvaluateDetailActivity,it.data.userImg,binding.ivUserImg)
                    binding.tvUserName.text = it.data.name
                    binding.tvCreateDate.text = it.data.createDate
                    binding.tvReviewScore.text = "${it.data.reviewScore}"
                    binding.tvCommentContent.text = it.data.reviewDetail
                    // The star bar shows the same score as the text, converted to Float.
                    binding.barReviewScore.setStarStep(it.data.reviewScore.toFloat())
                }else {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.linearContent.visibility = View.GONE
                }
            }
        }
    }


    override fun getLayoutId() = R.layout.activity_evaluate_detail

    override fun attachVMClass() = EvaluateDetailViewModel::class.java

}
