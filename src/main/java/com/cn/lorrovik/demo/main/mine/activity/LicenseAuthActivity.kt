/*
 * Lets the user pick one business-license photo, compress it, preview it and submit it together
 * with the company id and name from the launching intent. initView reads the extras and wires the
 * agreement checkbox, the agreement link and the buttons. The upload button first opens the picker
 * through uploadLicense; after a pick, it submits picList[0].realPath through the view model.
 * startObserver closes the wait dialog on every view-model result, and on success posts an RxBus
 * event and finishes. isAgreement and isUpload together decide what the upload button does, so an
 * image must be picked before anything is submitted.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAuthLicenseBinding
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class LicenseAuthActivity :
    BaseVMActivity<LicenseAuthViewModel, ActivityAuthLicenseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_auth_license
    }

    override fun attachVMClass(): Class<LicenseAuthViewModel> {
        return LicenseAuthViewModel::class.java
    }

    /**
     * Filled from intent.extras in initView and dereferenced with !!, so starting this screen
     * without any extras throws a NullPointerException.
     */
    var bundle: Bundle? = null

    var id = ""
    var companyName = ""

    /***
     * 是否已勾选同意服务协议
     */
    var isAgreement = false
    /**
     * Becomes true only once the picker returns a result; from then on the upload button submits
     * instead of reopening the picker.
     */
    var isUpload = false

    var type = "2"

    override fun initView() {
        bundle = intent.extras
        // Missing keys fall back to empty strings, and those are passed unchanged to
        // uploadLicenseMethod.
        id = bundle!!.getString("id", "")
        companyName = bundle!!.getString("companyName", "")
        type = bundle!!.getString("type", "2")
        binding!!.includeBar.tvTopTitle.text = "企业认证"
        binding!!.tvUpload.text = "上传营业执照"
        binding!!.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        /***
         * 图片
         */
        val spanStr = SpannableString("pics")
        // The ImageSpan covers the whole placeholder "pics", so the icon is drawn in place of
        // those four characters, ahead of the warning text appended next.
        val imageSpan = ImageSpan(this, R.mipmap.iv_concept_tips)
        spanStr.setSpan(imageSpan, 0, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tvTips.append(spanStr)
        binding!!.tvTips.append(" 特别提醒：上传悬挂、扫描、水印的营业执照，非原件数码照的，将无法通过审核。")

        // Toggles the checkbox image and isAgreement together, so the icon always matches the flag
        // that the upload button checks.
        binding!!.ivCheck.setOnClickListener {
            if (isAgreement) {
                binding!!.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding!!.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isAgreement = true
            }
        }

        binding!!.tvAuthPrivacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "示例认证服务协议")
            bundle.putString("url", "https://api.legalservice.example/authentiText/")
            TextWebActivity()
            openActivityWithExtras(TextWebActivity::class.java, bundle)
        }

        // Three outcomes: agreement unchecked shows a message only; checked with no pick yet opens
        // the picker; checked after a pick shows the wait dialog and submits, leaving it to the
        // observers to dismiss.
        binding!!.tvUpload.setOnClickListener {
            if (isAgreement) {
                if (isUpload) {
                    WaitDialog.show(this, "上传中...")
                    // This is the compressed file's path if Luban has already finished, otherwise
                    // the originally picked path.
                    val path: String = picList[0].realPath
                    mViewModel!!.uploadLicenseMethod(path, id, companyName)
                } else {
                    uploadLicense()
                }
            } else {
                showMsg("请阅读同意服务协议")
            }
        }

        binding!!.ivLicense.setOnClickListener {
            uploadLicense()
        }
    }

    override fun startObserver() {
        super.startObserver()
        // Every observer dismisses the WaitDialog first, because the submit path shows it and the
        // request can end in any of these three outcomes.
        mViewModel!!.errorMsg.observe(this, Observer {
            WaitDialog.dismiss()
            showError(it)
        })
        mViewModel!!.againLoginMsg.observe(this, Observer {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        })
        mViewModel!!.uploadLicenseData.observe(this, Observer {
            WaitDialog.dismiss()
            showMsg("认证成功")
            // Posted before finish so that other screens subscribed to RxBus can react to the
            // completed authentication.
            RxBus.getDefault().post(RxBusBean(110, 110))
            finish()
        })
    }

    /**保存图片地址*/
    var picList = mutableListOf<LocalMedia>()
    /**
     * Requests the image and camera permissions, then opens the gallery limited to one image. On a
     * result it replaces picList, starts compression, previews the pick and switches the upload
     * button into submit mode.
     */
    fun uploadLicense() {
        // 申请多个权限
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        //添加图片选择器
                        PictureSelector.create(this@LicenseAuthActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(1) //设置图片引擎样式
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@LicenseAuthActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result != null) {
                                        // Cleared so a re-pick replaces the earlier image instead
                                        // of appending; with setMaxSelectNum(1), picList holds at
                                        // most one entry.
                                        picList.clear()
                                        val paths: MutableList<String> = ArrayList()
                                        for (media in result) {
                                            paths.add(media?.realPath!!)
                                            picList.add(media)
                                        }
                                        //压缩图片
                                        Luban.with(this@LicenseAuthActivity)
                                            .load(paths)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {}
                                                // Compression runs asynchronously after launch(), so
                                                // this overwrite can happen after the preview below
                                                // has already loaded the original path.
                                                override fun onSuccess(source: String?, compressFile: File?) {
                                                    if (compressFile != null) {
                                                        picList[0].realPath = compressFile.absolutePath
                                                    }
                                                }

                                                // On failure realPath keeps the original picked
                                                // path, so the uncompressed file is what gets
                                                // submitted.
                                                override fun onError(source: String?, e: Throwable?) {}
                                            }).launch()

                                        Glide.with(this@LicenseAuthActivity).load(picList[0].realPath)
                                            .into(binding!!.ivLicense)
                                        // Safe to clear because the items were already copied into
                                        // picList.
                                        result.clear()
                                        binding!!.tvChange.visibility = View.VISIBLE
                                        isUpload = true
                                        binding!!.tvUpload.text = "认证"
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }
                // Shows a dialog the user cannot dismiss by cancelling, offering this package's
                // app-details settings page so the permissions can be granted by hand.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(this@LicenseAuthActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限",
                        "设置", { dialog, which ->
                            val mSettingIntent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.cn.lorrovik")
                            )
                            startActivity(mSettingIntent)
                        }, "取消", { dialog, which -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })
    }
}
