/*
 * Lets the user pick one of two identities, records the pick through the view model and then opens
 * the main screen. Tapping an option sets checkIdentity to "1" or "2", swaps the check icons and
 * calls recordSource with that value. When recordSourceData emits, the pick is saved to the stored
 * identity and MainActivity is launched. initView also stores device identifiers: the OAID through
 * a callback, and the IMEI only on older Android versions.
 */
package com.cn.lorrovik.demo.identity

import android.Manifest
import android.os.Build
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityChooseIdentityBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.tools.utils.ImeiUtils
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter

class ChooseIdentityActivity : BaseVMActivity<ChooseIdentityViewModel, ActivityChooseIdentityBinding>() {

    /**
     * Backed by Preference under the key "identity", with an empty string as default.
     * checkIdentity below lives only in memory and starts as "2", so if the user taps nothing, the
     * second option is the one that gets saved.
     */
    var identity: String by Preference("identity", "")
    var checkIdentity = "2"
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")
    val permissionsImei = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
    )

    override fun getLayoutId(): Int = R.layout.activity_choose_identity

    override fun attachVMClass(): Class<ChooseIdentityViewModel> {
        return ChooseIdentityViewModel::class.java
    }

    override fun initView() {
        // Writes "2" straight to the stored identity and records source 2, without changing the
        // icons or checkIdentity.
        binding.includeBar.relativeTopLeft.setOnClickListener {
            identity = "2"
            mViewModel.recordSource(2)
        }

        binding.linearChooseLawyer.setOnClickListener {
            checkIdentity = "1"
            mViewModel.recordSource(1)
            binding.ivChooseLawyer.setImageResource(R.mipmap.iv_checked)
            binding.ivChooseUser.setImageResource(R.mipmap.iv_uncheck)
        }

        binding.linearChooseUser.setOnClickListener {
            checkIdentity = "2"
            mViewModel.recordSource(2)
            binding.ivChooseUser.setImageResource(R.mipmap.iv_checked)
            binding.ivChooseLawyer.setImageResource(R.mipmap.iv_uncheck)
        }

        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // result 就是用来标识设备的 OAID
                oaid = result.toString()
            }

            override fun onOAIDGetError(error: Exception?) {
                // 获取oaid失败

            }
        })


        // The IMEI is read only below Android 10 and only when
        // PermissionCheckUtil.checkPermissions reports READ_PHONE_STATE as granted. Otherwise imei
        // keeps its stored value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionCheckUtil.checkPermissions(this, permissionsImei)) {
                imei = ImeiUtils.getImei(this)
            }
        }

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) { message ->
            showError(message)
        }

        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivityCanBack(this)
        }

        mViewModel.recordSourceData.observe(this) {
            // checkIdentity is read when the emission arrives, so the last option tapped before
            // the response is the one saved.
            identity = checkIdentity
            MainActivity()
            launchActivity(MainActivity::class.java)
            AppConfig.activityManager?.popAllActivityExceptOne(null)
        }
    }
}
