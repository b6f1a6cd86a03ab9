/*
 * Lists four report reasons, and tapping a row opens ComplainSubmitActivity with that row's reason
 * text. initView copies the launch extras into fields, and each click handler builds the next
 * screen's bundle from those fields. If targetId is non-empty, the report is sent as a user
 * report: targetId is passed as commentId, commentType is 5 and reportComment is "个人用户". Otherwise
 * the received commentId, commentType and reportComment are passed on unchanged.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityComplainBinding
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ActivityUtil

//举报原因
class ComplainActivity : BaseVMActivity<ComplainViewModel,ActivityComplainBinding>() {
    override fun attachVMClass(): Class<ComplainViewModel> {
        return ComplainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain
    }

    /**
     * Filled from the launch extras in initView.
     */
    var bundle: Bundle? = null
    var commentId = ""
    var commentType = 0
    var reportComment = ""
    var targetId = ""

    override fun initData() {
        super.initData()


        // Row 1 sends tv1's trimmed text as the reason. The branch depends on whether targetId is
        // empty.
        binding.llLayout1.setOnClickListener {
            if (TextUtils.isEmpty(targetId)){
                var bundle = Bundle()
                bundle.putString("commentId", commentId)
                bundle.putInt("commentType",commentType)
                bundle.putString("reportComment",reportComment)
                bundle.putString("reason",binding.tv1.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }else{
                var bundle = Bundle()
                bundle.putString("commentId", targetId)
                bundle.putInt("commentType",5)
                bundle.putString("reportComment","个人用户")
                bundle.putString("reason",binding.tv1.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }

        }
        // Same as row 1, but the reason comes from tv2.
        binding.llLayout2.setOnClickListener {

            if (TextUtils.isEmpty(targetId)){
                var bundle = Bundle()
                bundle.putString("commentId", commentId)
                bundle.putInt("commentType",commentType)
                bundle.putString("reportComment",reportComment)
                bundle.putString("reason",binding.tv2.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }else{
                var bundle = Bundle()
                bundle.putString("commentId", targetId)
                bundle.putInt("commentType",5)
                bundle.putString("reportComment","个人用户")
                bundle.putString("reason",binding.tv2.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }

        }
        // Same as row 1, but the reason comes from tv3.
        binding.llLayout3.setOnClickListener {

            if (TextUtils.isEmpty(targetId)){
                var bundle = Bundle()
                bundle.putString("commentId", commentId)
                bundle.putInt("commentType",commentType)
                bundle.putString("reportComment",reportComment)
                bundle.putString("reason",binding.tv3.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }else{
                var bundle = Bundle()
                bundle.putString("commentId", targetId)
                bundle.putInt("commentType",5)
                bundle.putString("reportComment","个人用户")
                bundle.putString("reason",binding.tv3.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }

        }
        // Same as row 1, but the reason comes from tv4.
        binding.llLayout4.setOnClickListener {
            if (TextUtils.isEmpty(targetId)){
                var bundle = Bundle()
                bundle.putString("commentId", commentId)
                bundle.putInt("commentType",commentType)
                bundle.putString("reportComment",reportComment)
                bundle.putString("reason",binding.tv4.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }else{
                var bundle = Bundle()
                bundle.putString("commentId", targetId)
                bundle.putInt("commentType",5)
                bundle.putString("reportComment","个人用户")
                bundle.putString("reason",binding.tv4.text.toString().trim())
                launchActivity(ComplainSubmitActivity::class.java, bundle)
            }

        }
    }

    override fun initView() {
        // Registers this screen in ActivityUtil's shared instance.
        ActivityUtil.getInstance().addActivity(this)

        // The !! calls below mean this screen must be launched with extras, otherwise it throws.
        bundle = intent.extras
        // Defaults to "" when the key is absent, which selects the comment-report branch in the
        // click handlers.
        targetId = bundle!!.getString("targetId", "")
        commentId = bundle?.getString("commentId").toString()
        // getInt returns 0 when the key is missing.
        commentType = bundle!!.getInt("commentType")
        reportComment = bundle!!.getString("reportComment", "")

        binding.includeBar.tvTopTitle.setText("举报原因")

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
    }
}
