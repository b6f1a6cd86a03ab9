/*
 * Form for entering a common phrase and submitting it through the view model. When the extras
 * carry signIs 2, it edits an existing phrase with the id and name from the intent. The top-right
 * tap sends the trimmed text, plus the id when one was loaded, as JSON. A commonUpData result
 * closes the screen, errorMsg values are shown, and againLoginMsg sends the user back to login.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCommonPhrasesAddBinding
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

class CommonPhrasesAddActivity : BaseVMActivity<CommonPhrasesListViewModel, ActivityCommonPhrasesAddBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_common_phrases_add

    override fun attachVMClass() = CommonPhrasesListViewModel::class.java
    var bundle: Bundle? = null
    var id = 0
    var signIs = 0
    var name: String? = ""
    override fun initView() {

        binding.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.etTitle)
            finish()
        }
        // The extras are required: the screen throws if it was started without any.
        bundle = intent.extras!!
        signIs = bundle!!.getInt("signIs")
        // For any other signIs value, id stays 0, so the request sent later has no id key.
        if(signIs == 2){
            id = bundle!!.getInt("id")
            name = bundle!!.getString("name")
            binding.etTitle.setText(name)
        }
        // The watcher is attached to the title field and updates tvNumber, and configNumCount runs
        // once after a pre-filled name may have been set.
        val custEdInput = CustEdInput(200, binding.etTitle, binding.tvNumber)
        binding.etTitle.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object :CustEdInput.MyListener{
            override fun onListener() {
            }

            override fun onAble() {
            }
        })
        custEdInput.configNumCount()

        binding.tvTopRight.setOnClickListener {
            // The check uses the untrimmed text, so input of only spaces passes and is sent as an
            // empty name after trimming.
            if(TextUtils.isEmpty(binding.etTitle.text)){
                showMsg("常用语不可为空...")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            if(id>0) map["id"] = id
            val trim = binding.etTitle.text.trim().toString()
            map["name"] = trim
            mViewModel.commonUpMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@CommonPhrasesAddActivity) {
                showMsg(it)
            }
            againLoginMsg.observe(this@CommonPhrasesAddActivity) {
                ResponseCode.againGoToLoginActivity(this@CommonPhrasesAddActivity)
            }
            // Only a commonUpData emission closes the screen, so the screen stays open after an
            // error.
            commonUpData.observe(this@CommonPhrasesAddActivity){
                hideKeyboard(binding.etTitle)
                finish()
            }
        }
    }

}
