/*
 * Shows a screen where the user views and edits a delivery address. On start it asks the server
 * for the user's profile and fills in the name, the phone and any saved address from the decoded
 * reply; the save button sends the edited address through the view model. initView wires the
 * listeners and sends the signed profile request, and startObserver reacts to the view model's
 * LiveData. It closes the screen after a save and goes to login when the token has expired. The
 * save button's alpha follows whether the address field is empty.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySetAddressBinding
import com.cn.lorrovik.demo.main.mine.bean.LawyerInfoData
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.HashMap

class SetAddressActivity :
    BaseVMActivity<SetAddressViewModel, ActivitySetAddressBinding>() {

    /**
     * Both values are read through the Preference delegate under the keys "token" and "user_id";
     * token falls back to the text "null" and userid to an empty string.
     */
    var token: String by Preference("token", "null")
    var userid: String by Preference("user_id", "")


    /**
     * 获取个人信息
     */
    private fun getLawyerInfo() {
        // The request is built in two layers: the JSON {"userId": ...} with spaces stripped goes
        // through Des.encode, and a sign is made from the API path, that encoded text, the token
        // and the current time.
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userid
        val param = GsonUtil.mapToJsonStrObj(params)
        val time = System.currentTimeMillis()
        // The exact order path + encoded params + token + time is what gets hashed, so changing
        // any part or its order changes the sign.
        val allinone =
            URLEncoder.encode("/luu-api/base/gainLawyer" + Des.encode(Des.RENNIYONG_KEY, param.replace(" ", "")) + token + time, "utf-8")
        // The sign carries the Md5 result and the same time after a comma, Base64s-encoded, so the
        // timestamp travels with the hash.
        val sign: String = Base64s.base64_encode(Md5.encodes(allinone) + "," + time)
        val encryptParams: MutableMap<String, Any> = HashMap()
        encryptParams["sign"] = sign
        // This is the same encoding used inside allinone, computed again here and sent as
        // encryptData beside sign.
        val encryptJson: String = Des.encode(Des.RENNIYONG_KEY, param.replace(" ", ""))
        encryptParams["encryptData"] = encryptJson
        val paramss = GsonUtil.mapToJsonStrObj(encryptParams)
        mViewModel.getLawyerInfoMethod(paramss)
    }



    override fun getLayoutId(): Int = R.layout.activity_set_address

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "收货地址"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // afterTextChanged calls isMust on every edit, so the save button's look follows the
        // field.
        binding.etAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                //必填项是否填写完整
                isMust()
            }

        })


        binding.tvSave.setOnClickListener{
            // Input of only spaces counts as empty and is rejected; the trimmed text is what gets
            // saved.
            if (TextUtils.isEmpty(binding.etAddressDetail.text.toString().trim())) {
                showMsg("请输入收货详细地址")
                return@setOnClickListener
            }
            mViewModel.saveDeliveryAddressMethod(binding.etAddressDetail.text.toString().trim())
        }


        // This call comes after the listeners are set, so a reply that fills etAddressDetail also
        // updates the button.
        getLawyerInfo()

    }

    //必填项是否填写完整
    private fun isMust() {
        // This only changes the button's alpha and never disables it; the empty check in the
        // tvSave listener does the blocking. The text here is not trimmed, so a field of spaces
        // gives full alpha.
        if (!TextUtils.isEmpty(binding.etAddressDetail.text)
        ) {
            binding.tvSave.alpha = 1F
        } else {
            binding.tvSave.alpha = 0.6F

        }

    }


    override fun startObserver() {

        super.startObserver()
        with(mViewModel) {
            //错误信息回来了
            errorMsg.observe(this@SetAddressActivity, {
                showError(it)
            })

            // Token过期，重新登录
            againLoginMsg.observe(this@SetAddressActivity, {
                ResponseCode.againGoToLoginActivity(this@SetAddressActivity)
            })
            //保存基本信息
            saveBaseInfoData.observe(this@SetAddressActivity, { baseResponse ->
                finish()
            })

            //保存收货地址
            saveDeliveryAddressData.observe(this@SetAddressActivity, { baseResponse ->
                finish()
            })

            //获取律师详情
            getLawyerInfoData.observe(this@SetAddressActivity, { baseResponse ->
                val encryptData = baseResponse.data as String
                // The reply data is decoded with the same key the request used, then parsed as
                // LawyerInfoData.
                val result = Des.decode(Des.RENNIYONG_KEY, encryptData)
                val lawyerInfoData = Gson().fromJson(result, LawyerInfoData::class.java)
                // A non-empty realName wins; otherwise nikeName is shown, even when it is null or
                // empty.
                if (lawyerInfoData.realName != null && !TextUtils.isEmpty(lawyerInfoData.realName)) {
                    binding.tvName.text = lawyerInfoData.realName
                }else{
                    binding.tvName.text = lawyerInfoData.nikeName
                }
                if (lawyerInfoData.mobile != null && !TextUtils.isEmpty(lawyerInfoData.mobile)) {
                    binding.tvPhone.text = lawyerInfoData.mobile
                }
                // setText triggers the TextWatcher and so calls isMust; the call below covers
                // replies with no saved address.
                if (lawyerInfoData.deliveryAddress != null && !TextUtils.isEmpty(lawyerInfoData.deliveryAddress)) {
                    binding.etAddressDetail.setText(lawyerInfoData.deliveryAddress)
                }
                //必填项是否填写完整
                isMust()
            })
        }
    }

    override fun attachVMClass(): Class<SetAddressViewModel> {
        return SetAddressViewModel::class.java
    }

}
