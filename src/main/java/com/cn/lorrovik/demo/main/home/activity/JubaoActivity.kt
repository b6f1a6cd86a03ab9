/*
 * A report screen where the user picks one of five preset reasons, or taps the custom-input entry
 * and types a reason, then confirms to send the report. The launching intent's extras supply
 * commentId, commentType and reportComment. chooseNum is the shared state: the row click handlers
 * in initData set it, and the confirm handler in initView reads it to pick the reason text.
 * submitJubao turns the fields into a map, adds a source code, and passes it to the view model's
 * reportMethod as a JSON string. Observers show errors, send the user to login, or show success
 * and close the screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.graphics.Typeface
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityJubaoBinding
import com.cn.lorrovik.demo.main.msg.activity.ComplainSubmitViewModel
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 举报页面
 */
class JubaoActivity : BaseVMActivity<ComplainSubmitViewModel, ActivityJubaoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_jubao
    }

    override fun attachVMClass(): Class<ComplainSubmitViewModel> {
        return ComplainSubmitViewModel::class.java
    }

    //默认为0，1 2 3 4 5 6 为选中的原因
    var chooseNum = 0

    var commentType = 0
    var commentId = ""
    var reportComment = ""
    var reason = ""
    /**
     * Backed by Preference under the key "identity" with default "". It is only read in
     * submitJubao, to pick the source for comment types 12 and 13.
     */
    var identity by Preference("identity", "")

    /**
     * Resets all five preset rows to normal weight and the unselected icon. Each click handler
     * calls this first, so at most one row looks selected.
     */
    private fun setCheckNormal() {
        binding.tvReason1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvReason2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvReason3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvReason4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvReason5.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.ivReason1.setImageResource(R.mipmap.ic_pinpai_not_select)
        binding.ivReason2.setImageResource(R.mipmap.ic_pinpai_not_select)
        binding.ivReason3.setImageResource(R.mipmap.ic_pinpai_not_select)
        binding.ivReason4.setImageResource(R.mipmap.ic_pinpai_not_select)
        binding.ivReason5.setImageResource(R.mipmap.ic_pinpai_not_select)
    }

    override fun initData() {
        super.initData()
        binding.llReason1.setOnClickListener {
            setCheckNormal()
            binding.tvReason1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ivReason1.setImageResource(R.mipmap.iv_pay_checked)
            chooseNum = 1
        }
        binding.llReason2.setOnClickListener {
            setCheckNormal()
            binding.tvReason2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ivReason2.setImageResource(R.mipmap.iv_pay_checked)
            chooseNum = 2
        }
        binding.llReason3.setOnClickListener {
            setCheckNormal()
            binding.tvReason3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ivReason3.setImageResource(R.mipmap.iv_pay_checked)
            chooseNum = 3
        }
        binding.llReason4.setOnClickListener {
            setCheckNormal()
            binding.tvReason4.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ivReason4.setImageResource(R.mipmap.iv_pay_checked)
            chooseNum = 4
        }
        binding.llReason5.setOnClickListener {
            setCheckNormal()
            binding.tvReason5.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ivReason5.setImageResource(R.mipmap.iv_pay_checked)
            chooseNum = 5
        }
        // The custom option clears every preset highlight without marking anything itself, so the
        // typed text becomes the reason.
        binding.tvCallEdit.setOnClickListener {
            setCheckNormal()
            chooseNum = 6
        }

    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "举报原因"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        val intent = intent
        // The !! throws a NullPointerException if the activity is started without extras.
        val bundle = intent.extras!!

        // A missing key gives null, and toString() turns that into the text "null" rather than
        // failing.
        commentId = bundle.getString("commentId").toString()
        // getInt returns 0 when the key is absent, and 0 falls into the default source 4 in
        // submitJubao.
        commentType = bundle.getInt("commentType")
        reportComment = bundle.getString("reportComment", "")

        setCheckNormal()

        // CustEdInput watches the description field with the value 100 and the count view. Its
        // callbacks only change the confirm button's alpha; the confirm click handler never checks
        // alpha, so it still runs when the button is dimmed.
        val mCustEdInput = CustEdInput(100, binding.etCompanyDesc, binding.etCount)

        binding.etCompanyDesc.addTextChangedListener(mCustEdInput)
        binding.etCompanyDesc.requestFocus()
        mCustEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                binding.tvConfirm.alpha = 0.5f
            }

            override fun onAble() {
                binding.tvConfirm.alpha = 1f
            }
        })

        binding.tvConfirm.setOnClickListener {
            // Nothing has been chosen yet, so the handler stops before any request is built.
            if (chooseNum == 0) {
                showMsg("请选择举报原因")
                return@setOnClickListener
            }
            if (chooseNum == 1) {
                reason = binding.tvReason1.text.toString()
            } else if (chooseNum == 2) {
                reason = binding.tvReason2.text.toString()
            } else if (chooseNum == 3) {
                reason = binding.tvReason3.text.toString()
            } else if (chooseNum == 4) {
                reason = binding.tvReason4.text.toString()
            } else if (chooseNum == 5) {
                reason = binding.tvReason5.text.toString()
            } else if (chooseNum == 6) {
                // For the custom option, empty text stops the submit; any non-empty text is sent
                // as typed.
                if (TextUtils.isEmpty(binding.etCompanyDesc.text.toString())) {
                    showMsg("请输入举报原因")
                    return@setOnClickListener
                } else {
                    reason = binding.etCompanyDesc.text.toString()
                }
            }
            submitJubao(commentId, commentType, reason, reportComment)
        }

    }

    private fun submitJubao(
        commentId: String,
        commentType: Int,
        reason: String,
        reportComment: String,
    ) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        map["commentType"] = commentType
        map["reason"] = reason
        map["reportComment"] = reportComment
        //按评论类型（及身份）确定举报来源
        when (commentType) {
            12, 13 -> {
                if (identity == "1") {
                    map["source"] = 6
                } else {
                    map["source"] = 7
                }
            }
            15 -> {
                map["source"] = 8
            }
            16 -> {
                map["source"] = 9
            }
            else -> {
                map["source"] = 4
            }
        }
        // The map is serialized with GsonUtil before the call. The outcome comes back only through
        // the LiveData observed in startObserver.
        mViewModel.reportMethod(GsonUtil.mapToJsonStrObj(map))
    }


    override fun startObserver() {
        super.startObserver()

        mViewModel.errorMsg.observe(this) { error ->
            showMsg(error)
        }
        //重新登录
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }

        // Any value emitted on reportData is treated as success, so the screen shows the message
        // and closes.
        mViewModel.reportData.observe(this) {
            showMsg("举报成功")
            finish()
        }
    }
}
