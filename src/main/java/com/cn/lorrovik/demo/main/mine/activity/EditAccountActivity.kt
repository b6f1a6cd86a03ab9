/*
 * Edits one saved payout account. initView reads the account id from the extras, asks for its
 * detail and wires the input watcher, default toggle, WeChat row and save button. startObserver
 * fills the form from the detail and reacts to the save, bind, error and re-login results. payType
 * (1 typed account, 2 WeChat) and isDefault (1 no, 2 yes) come from the detail and are read by the
 * click handlers and isMust. For WeChat, a row tap sends an auth request, RxBus event 109 passes
 * the code to bindWXMethod, and bindWXData sets payAccount.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityEditAccountBinding
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 编辑支付账号
 */
class EditAccountActivity : BaseVMActivity<EditAccountViewModel, ActivityEditAccountBinding>() {

    var bundle: Bundle? = null
    /**
     * Stays 0 until initView reads it, and getLong also gives 0 when "id" is absent; the same
     * value goes to the detail request and the save body.
     */
    var id: Long = 0
    /**
     * Stays 1 until the detail arrives; it decides which fields are required and where the saved
     * account comes from.
     */
    private var payType = 1//1账号 2微信
    /**
     * Toggled between 1 and 2 by ivCheck and sent unchanged.
     */
    private var isDefault = 1
    /**
     * A single watcher shared by both inputs, so any edit reruns isMust.
     */
    val textChange = TextChange()
    /**
     * The account detail seeds this and bindWXData replaces it. For payType 2 this value is saved,
     * not the text shown in tvPayWx.
     */
    var payAccount = ""

    override fun getLayoutId(): Int = R.layout.activity_edit_account

    override fun initView() {
        // The !! throws if the activity starts without extras.
        bundle = intent.extras!!
        id = bundle!!.getLong("id")
        mViewModel.getAccountDetailMethod(id.toString())
        binding.includeBar.tvTopTitle.text = "编辑收款账号"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.payName.addTextChangedListener(textChange) //用户名称
        binding.payAcc.addTextChangedListener(textChange)  //账户
        // A tap flips the value: 2 becomes 1 with the unchecked icon, any other value becomes 2
        // with the checked icon.
        binding.ivCheck.setOnClickListener {
            if (isDefault == 2) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isDefault = 1

            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isDefault = 2
            }
        }

        // Acts only when payType is 2, so for typed accounts a tap on the row does nothing.
        binding.llPayAccount.setOnClickListener { //微信绑定

            if (payType == 2) { //微信
                if (VersionUtils.isWxInstall(this)) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    // The !! throws if the application has no WeChat API set; the auth result
                    // comes back later through the RxBus subscription below.
                    LuuApplication.mWxApi!!.sendReq(req)
                } else {
                    showMsg("您暂未安装微信客户端")
                }
            }
        }

        binding.tvBtnNext.setOnClickListener {

            // Taps that come too fast are ignored, which keeps one press from sending two saves.
            if (!DoubleUtils.isFastDoubleClick()) {
                // The name is always required and the typed account only when payType is 1. Both
                // are checked after trimming.
                if (TextUtils.isEmpty(binding.payName.text.toString().trim())) {
                    showMsg("请输入用户名")
                    return@setOnClickListener
                } else if (payType == 1) {
                    if (TextUtils.isEmpty(binding.payAcc.text.toString().trim())) {
                        showMsg("请输入账号")
                        return@setOnClickListener
                    }
                }

                // For example {id=12, payType=1, payAccount="abc", userName="Tom", isDefault=2},
                // sent as a JSON string.
                val map = HashMap<String, Any>()
                map["id"] = id
                map["payType"] = payType //1账号 2微信
                if (payType == 1) {
                    map["payAccount"] = binding.payAcc.text.toString().trim()
                } else {
                    map["payAccount"] = payAccount
                }
                map["userName"] = binding.payName.text.toString().trim()
                map["isDefault"] = isDefault //是否默认1否2是
                // The button stays disabled until an error or a new detail turns it back on; a
                // successful save closes the screen.
                binding.tvBtnNext.isEnabled = false
                mViewModel.savePayAccountMethod(GsonUtil.mapToJsonStrObj(map))

            }
        }
        // WXEntryActivity posts the WeChat auth code as event 109 (106 is the payment result)
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    // An event is handled only when both its id and its sign are 109. Its anyBean
                    // is cast to String, which throws for any other type, and every other event is
                    // ignored.
                    when (it.id) {
                        109 -> { //绑定微信
                            if (109 == it.sign) {
                                val data: String = it.anyBean as String
                                mViewModel.bindWXMethod(1, data)
                            }
                        }
                        else -> {
                        }
                    }

                })

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            binding.tvBtnNext.isEnabled = true
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.savePayAccountData.observe(this) {
            finish()
        }

        mViewModel.bindWXData.observe(this) { //绑定微信
            // The !! throws when the bind result has no data; the data's string form becomes both
            // the saved WeChat account and the shown label.
            payAccount = it.data!!.toString()
            binding.tvPayWx.text = payAccount
            isMust()
        }

        mViewModel.getAccountDetailData.observe(this) { //账号信息
            binding.tvBtnNext.isEnabled = true
            // Server values replace the defaults. An isDefault other than 1 or 2 leaves the icon
            // as it was.
            payType = it.data!!.payType
            isDefault = it.data!!.isDefault
            if (isDefault == 1) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
            } else if (isDefault == 2) {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
            }

            binding.payName.setText(it.data!!.userName)

            if (payType == 1) {
                binding.payAcc.setText(it.data!!.payAccount)
                binding.tvPayAccount.text = "账号"
                binding.payAcc.visibility = View.VISIBLE //显示输入账号的框
                binding.tvPayWx.visibility = View.GONE  //隐藏点击绑定微信的框
            } else {//微信
                binding.tvPayAccount.text = "微信ID"
                binding.payAcc.visibility = View.GONE //隐藏输入账号的框
                binding.tvPayWx.visibility = View.VISIBLE  //显示点击绑定微信的框
                // A null stored account becomes an empty string.
                payAccount = it.data!!.payAccount ?: ""
                binding.tvPayWx.text = payAccount
            }
            // Runs again once every field is set, so the button's alpha matches the loaded type.
            isMust()
        }
    }

    override fun attachVMClass(): Class<EditAccountViewModel> = EditAccountViewModel::class.java

    //判断必填项
    fun isMust() {
        // Changes only the alpha, never isEnabled. The text here is not trimmed, so a name of "  "
        // gives 1.0 while the save check still rejects it.
        if (payType == 1) {
            if (TextUtils.isEmpty(binding.payName.text) || TextUtils.isEmpty(binding.payAcc.text)) {
                binding.tvBtnNext.alpha = 0.6f
            } else {
                binding.tvBtnNext.alpha = 1.0f
            }
        } else {
            if (TextUtils.isEmpty(binding.payName.text)) {
                binding.tvBtnNext.alpha = 0.6f
            } else {
                binding.tvBtnNext.alpha = 1.0f
            }
        }

    }


    /**
     * Only afterTextChanged does any work.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }
}
