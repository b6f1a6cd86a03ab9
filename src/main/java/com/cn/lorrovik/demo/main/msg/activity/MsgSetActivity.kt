/*
 * Lets the user switch system messages on or off. On open it requests the current flag for the
 * stored user id. The reply is mirrored into the is_close_push preference and the switch, and the
 * offline push configuration is then refreshed. Toggling the switch sends a new status, and each
 * successful set triggers a fresh get, so the switch and preference end up showing the server's
 * value.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityMsgSetBinding
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import java.util.HashMap

//消息设置
class MsgSetActivity:BaseVMActivity<MsgSetViewModel, ActivityMsgSetBinding>(){
    var userid by Preference("user_id","")
    var isOpenPush by Preference("is_close_push","")//1 是开启推送
    override fun attachVMClass(): Class<MsgSetViewModel> = MsgSetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_msg_set



    override fun initView() {
        binding.includeBar.tvTopTitle.setText("消息设置")
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }



        // A checked switch sends sysMsgStatus 1 and an unchecked one sends 2.
        binding.sN1.setOnCheckedChangeListener { _, isChecked ->
            var map=HashMap<String,Any>()
            if (isChecked){
                map.put("sysMsgStatus",1)
                mViewModel.setMsgFlagMethod(GsonUtil.mapToJsonStrObj(map))
            }else{
                map.put("sysMsgStatus",2)
                mViewModel.setMsgFlagMethod(GsonUtil.mapToJsonStrObj(map))

            }
        }

        // userid.toInt() throws if the stored user_id is empty or not numeric.
        mViewModel.getMsgFlagMethod(userid.toInt())
    }



    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MsgSetActivity) {
                showMsg(it)
            }
            againLoginMsg.observe(this@MsgSetActivity){
                ResponseCode.againGoToLoginActivity(this@MsgSetActivity)
            }

            getMsgFlagData.observe(this@MsgSetActivity){
                // The value is stored as "1" only for status 1. Any other status, such as 2, is
                // stored as an empty string and treated as off.
                isOpenPush=if (it.data!!.sysMsgStatus==1) "1" else ""

                binding.sN1.setChecked(isOpenPush=="1")
                //更新离线推送配置

                TencentIM.updateOfflinePushConfig(this@MsgSetActivity.applicationContext)
            }

            setMsgFlagData.observe(this@MsgSetActivity){
                // The status is read back instead of trusting the switch, so the getMsgFlagData
                // observer decides the final switch state.
                mViewModel.getMsgFlagMethod(userid.toInt())

            }

        }

    }
}
