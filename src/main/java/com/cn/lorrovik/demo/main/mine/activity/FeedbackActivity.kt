/*
 * Feedback hub screen with a title-bar back button, one link to submit new feedback and one to the
 * user's feedback list. The feedback count is fetched in onResume, so it refreshes each time the
 * user returns from those screens. The observers set up in startObserver either render the count,
 * show errors or handle re-login.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityFeedbackBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

/**
 * 意见反馈
 */
class FeedbackActivity : BaseVMActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun attachVMClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun initView() {
        //标题
        binding.includeBar.tvTopTitle.text = "意见反馈"
        //返回按钮
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        //立即反馈
        binding.tvGoToFeedback.setOnClickListener {
            openActivity(ReleaseFeedbackActivity().javaClass)
        }

        //我的反馈
        binding.tvFeedbackNum.setOnClickListener {
            openActivity(MyFeedbackListActivity().javaClass)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onResume() {
        super.onResume()
        //我的反馈数量
        mViewModel.getFeedBackCountMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this){
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this){
            // The message value itself is ignored, and any emission sends the user to login.
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.getFeedBackCountData.observe(this){
            // The count is converted to an Int for the label, so a count of 3 shows 共3条反馈记录.
            binding.tvFeedbackNum.text = "共"+it.data.toInt()+"条反馈记录"
        }
    }
}
