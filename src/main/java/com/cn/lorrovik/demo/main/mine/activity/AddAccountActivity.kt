/*
 * Collects a payout account (name, type, account value and default flag) and submits it as JSON
 * through the view model. Type 1 takes the account from a text field. Type 2 uses WeChat binding:
 * tapping the account row sends an auth request, a bus event whose id and sign are both 109
 * carries a string the view model binds, and the bind result fills payAccount. isMust dims the
 * confirm button until the required inputs exist, and it reruns on text changes and after binding.
 * Confirm disables itself while saving; an error re-enables it and success closes the screen.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAddAccountBinding
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 新增账号
 */
class AddAccountActivity :BaseVMActivity<AddAccountViewModel,ActivityAddAccountBinding>() {

    override fun attachVMClass(): Class<AddAccountViewModel> = AddAccountViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_add_account

    /**
     * 1 means a typed account and 2 means WeChat; the two type rows switch it, and it is sent as
     * "payType".
     */
    private var payType = 1
    /**
     * Sent as "isDefault"; the check icon toggles it between 1 (unchecked) and 2 (checked).
     */
    private var isDefault = 1
    /**
     * Set only by the WeChat bind result, and used as the account value when payType is 2.
     */
    var payAccount = ""
    /**
     * One watcher is shared by the name and account fields, so a change in either re-evaluates the
     * confirm button.
     */
    val textChange = TextChange()

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "新增收款账号"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.linearZfb.setOnClickListener {
            payType = 1
            binding.ivPayTypeWx.visibility = View.GONE
            binding.ivPayTypeZfb.visibility = View.VISIBLE
            binding.tvPayAccount.text = "账号"
            binding.etPayAcc.hint = "请输入支付宝账号"
            binding.etPayAcc.visibility = View.VISIBLE
            binding.tvPayWx.visibility = View.GONE
        }
        // Switching to WeChat hides the text field and shows the bound-ID label; any payAccount
        // bound earlier is kept.
        binding.linearWx.setOnClickListener {
            payType = 2
            binding.ivPayTypeWx.visibility = View.VISIBLE
            binding.ivPayTypeZfb.visibility = View.GONE
            binding.tvPayAccount.text = "微信ID"
            binding.etPayAcc.visibility = View.GONE
            binding.tvPayWx.visibility = View.VISIBLE
        }

        // Acts only in WeChat mode and needs the client installed. It sends an auth request with
        // the userinfo scope, and the reply comes back through the bus subscription below.
        binding.linearPayAccount.setOnClickListener(){
            if (payType==2){
                if (VersionUtils.isWxInstall(this)) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state ="wechat_sdk_demo_test"
                    LuuApplication.mWxApi!!.sendReq(req)
                }else{
                    showMsg("您暂未安装微信客户端")
                }
            }
        }

        binding.etName.addTextChangedListener(textChange)
        binding.etPayAcc.addTextChangedListener(textChange)

        // Each tap flips between 1 and 2 and swaps the icon to match.
        binding.ivCheck.setOnClickListener {
            if(isDefault==2){
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isDefault = 1
            }else{
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isDefault = 2
            }
        }

        binding.tvConfirm.setOnClickListener {
            // Checks run in order: name first, then the account for the current type, and only the
            // first failure is shown. Example: payType 2 with a name but no bind shows "请先绑定微信".
            if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                showMsg("请输入姓名")
                return@setOnClickListener
            }else if (payType==1&&TextUtils.isEmpty(binding.etPayAcc.text.toString().trim())) {
                showMsg("请输入账号")
                return@setOnClickListener
            }else if (payType==2&&TextUtils.isEmpty(payAccount.trim())) {
                showMsg("请先绑定微信")
                return@setOnClickListener
            }else{
                val map=HashMap<String,Any>()
                map["payType"] = payType
                if (payType == 1) {
                    map["payAccount"] = binding.etPayAcc.text.toString().trim()
                } else {
                    map["payAccount"] = payAccount
                }
                map["userName"] = binding.etName.text.toString().trim()
                map["isDefault"] = isDefault
                // Disabled to block repeat submits; only the error observer re-enables it, because
                // success finishes the screen.
                binding.tvConfirm.isEnabled=false
                mViewModel.savePayAccountMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }

        // onBackpressureDrop discards bus events when the subscriber cannot keep up.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe({ event ->
                    //绑定微信
                    if (null != event.id && event.id == 109 && null != event.sign && event.sign == 109) {
                        val anyBean = event.anyBean as String
                        // The event payload is cast to String and passed to the bind call together
                        // with 1.
                        mViewModel.bindWXMethod(1,anyBean)
                    }
                })
        )
    }

    /**
     * Changes only alpha, not enabled, so tapping still runs the confirm checks. Example: payType
     * 1, name "A", empty account gives 0.6. For type 2 only the name is checked here, and the
     * bound ID is checked on confirm.
     */
    fun isMust(){
        if (payType == 1) {
            if(!TextUtils.isEmpty(binding.etName.text) && !TextUtils.isEmpty(binding.etPayAcc.text)){
                binding.tvConfirm.setAlpha(1f)
            }else{
                binding.tvConfirm.setAlpha(0.6f)
            }
        } else {
            if(!TextUtils.isEmpty(binding.etName.text)){
                binding.tvConfirm.setAlpha(1f)
            }else{
                binding.tvConfirm.setAlpha(0.6f)
            }
        }
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this){
            // Re-enables confirm so the user can retry after a failed save.
            binding.tvConfirm.isEnabled=true
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this){
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.bindWXData.observe(this){
            // The bind result's data becomes payAccount and is shown in the label, and then the
            // button state is recomputed.
            payAccount = it.data.toString()
            binding.tvPayWx.text = payAccount
            isMust()
        }

        mViewModel.savePayAccountData.observe(this){
            // Closing returns to the account list, which reloads on resume.
            finish()
        }
    }
}
