/*
 * Collects a name and one uploaded image for one entry of a list, then saves the whole list
 * through AddCertViewModel. initView reads type, position and a JSON list from the intent extras,
 * fills the form in edit mode and wires the clicks. Picking an image asks for permissions, opens
 * the gallery, compresses the file with Luban and passes it to uploadSyImgMethod. The
 * uploadSyImgData observer then stores the returned src in cert. The text watcher and the upload
 * and delete handlers all call isMust, and the saveDescData observer closes the screen once
 * saveImg's request succeeds.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAddCertBinding
import com.cn.lorrovik.demo.main.mine.bean.ImgBean
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.lang.reflect.Type

/** 添加或编辑社会任职（type 为 1）和个人荣誉（type 为 2），
两者除了部分文字，其他布局和逻辑相同，所以这里做了代码复用；
传入 position 时为编辑已有的一项
 */

class AddCert1Activity: BaseVMActivity<AddCertViewModel, ActivityAddCertBinding>() {
    /**
     * Set from the intent; 1 and 2 choose the labels and validation messages and are sent as
     * "type". Any other value keeps the layout's default text and shows no message on empty input.
     */
    var type = 0
    /**
     * Index into data, kept as a decimal string; blank means add mode. It is parsed with toInt at
     * each use, so a non-numeric or out-of-range value throws.
     */
    var position: String = ""
    /**
     * The full list already held for this type; initView replaces it when the "data" extra is
     * non-blank JSON.
     */
    var data: ArrayList<ImgBean> = ArrayList()
    /**
     * URL of the entry's image, where empty means none yet. It is set from the edited entry, by
     * the upload observer, and cleared by ivDel.
     */
    var cert: String = ""
    val textChange = TextChange()

    /**
     * Runs isMust after every edit so the button opacity follows the input.
     */
    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isMust()
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
    }

    /**
     * Only changes opacity; both buttons stay clickable, and saveImg checks again and shows a
     * message. Example: text "  " trims to empty, so the buttons drop to 0.6 even with an image.
     */
    private fun isMust() {
        if (!TextUtils.isEmpty(binding.etText.text.toString().trim()) && !TextUtils.isEmpty(cert)) {
            binding.tvBtnNext.alpha = 1.0f
            binding.tvBtnNext1.alpha = 1.0f
        } else {
            binding.tvBtnNext.alpha = 0.6f
            binding.tvBtnNext1.alpha = 0.6f
        }
    }

    /**
     * The name is checked before the image, so with both missing only the name message appears.
     */
    private fun saveImg() {
        if (TextUtils.isEmpty(binding.etText.text.toString().trim())) {
            when(type) {
                1 -> showMsg("请输入社会任职名称")
                2 -> showMsg("请输入个人荣誉名称")
            }
            return
        } else if (TextUtils.isEmpty(cert)) {
            when(type) {
                1 -> showMsg("请上传社会任职图片")
                2 -> showMsg("请上传个人荣誉图片")
            }
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        // Edit mode overwrites the entry at position in place, and add mode sends a copy of data
        // with the new entry appended. Either way the whole list is sent under "titleVo", not just
        // this entry. An edit is made to data before the request, so a failed save still leaves it
        // in memory; an added entry is not, so saving again after a failure doesn't add it twice.
        if (position.isNotBlank()) {
            data[position.toInt()].titleDesc = binding.etText.text.toString().trim()
            data[position.toInt()].certImg = cert
            map["titleVo"] = data
        } else {
            map["titleVo"] = data + ImgBean(binding.etText.text.toString().trim(), cert)
        }
        // The map is turned into a JSON body by GsonUtil; the outcome arrives through saveDescData
        // or errorMsg in startObserver.
        mViewModel.saveDescMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Reached only from an ivImg click while cert is empty.
     */
    private fun selPic() {
        // 调用要申请的权限
        val imageCameraPermissions: Array<String> = PermissionHelper.getImageCameraPermissions()
        // 申请存储权限
        XXPermissions.with(this)
            // 申请多个权限
            .permission(*imageCameraPermissions)
            // 设置权限请求拦截器（局部设置）
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing: no gallery and no message.
                    if (!all) {
                        return
                    }

                    PictureSelector.create(this@AddCert1Activity)
                        .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@AddCert1Activity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null) {
                                    // The dialog is shown only when something was picked. It is
                                    // dismissed by the uploadSyImgData observer, when the upload
                                    // fails (errorMsg, againLoginMsg), or when compression fails.
                                    if (result.size > 0) WaitDialog.show(this@AddCert1Activity, "上传中...")
                                    val pathArray = ArrayList<String>()
                                    for (i in result) {
                                        // realPath is force-unwrapped, so a null item or null path
                                        // throws here.
                                        pathArray.add(i?.realPath!!)
                                        // Shows the local file at once, before the upload; cert
                                        // stays empty until the observer runs, so the buttons stay
                                        // dimmed meanwhile.
                                        GlideUtil.ImageLoadRound(this@AddCert1Activity, i.realPath, binding.ivImg)
                                    }
                                    Luban.with(this@AddCert1Activity)
                                        .load(pathArray)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}
                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                // When compressFile is null, no upload starts.
                                                if (compressFile != null) {
                                                    mViewModel.uploadSyImgMethod(compressFile.absolutePath)
                                                }
                                            }
                                            override fun onError(source: String?, e: Throwable?) {
                                                WaitDialog.dismiss()
                                            }
                                        })
                                        .launch()
                                    // Luban was given its own pathArray of strings, so clearing
                                    // the selector's list after launch doesn't affect the
                                    // compression.
                                    result.clear()
                                }
                            }
                            override fun onCancel() {}
                        })
                }

                // The dialog can't be cancelled from outside; "设置" opens the system app-details
                // page for the package given in the URI.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // 被拒绝后提示，可跳转到应用权限系统设置页面
                    SelectDialog.show(this@AddCert1Activity, "提示", "已被拒绝,如需使用,请手动开启存储权限",
                        "设置", { dialog, which ->
                            val packageURL = Uri.parse("package:com.cn.lorrovik")
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURL))
                        },
                        "取消", { dialog, which -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_add_cert

    override fun attachVMClass(): Class<AddCertViewModel> = AddCertViewModel::class.java

    override fun initView() {
        // getInt gives 0 for a missing key, but missing extras make the !! throw.
        type = intent.extras?.getInt("type")!!
        // The "" default makes a missing key mean add mode.
        position = intent.extras?.getString("position","")!!
        val data1 = intent.extras?.getString("data")
        if (data1 != null && !data1.isBlank()) {
            // The TypeToken gives Gson the element type, so the JSON array comes back as ImgBean
            // objects.
            val typeToken: Type = object : TypeToken<List<ImgBean?>?>() {}.type
            data = Gson().fromJson<ArrayList<ImgBean>>(data1, typeToken)
        }
        if (position.isNotBlank()) {
            // Fields are filled only when the stored values are non-empty. The watcher is added
            // later, so this setText doesn't call isMust; that call is made explicitly once cert
            // is set.
            if (!TextUtils.isEmpty(data[position.toInt()].titleDesc)) binding.etText.setText(data[position.toInt()].titleDesc)
            if (!TextUtils.isEmpty(data[position.toInt()].certImg)) {
                cert = data[position.toInt()].certImg
                GlideUtil.ImageLoadRound(this, cert, binding.ivImg)
                binding.ivDel.visibility = View.VISIBLE
                isMust()
            }
            // tvBtnNext is used in add mode and tvBtnNext1 in edit mode; both call saveImg.
            // tvBtnDelete is shown only when editing.
            binding.tvBtnNext.visibility = View.GONE
            binding.tvBtnNext1.visibility = View.VISIBLE
            binding.tvBtnDelete.visibility = View.VISIBLE
        } else {
            binding.tvBtnNext.visibility = View.VISIBLE
            binding.tvBtnNext1.visibility = View.GONE
            binding.tvBtnDelete.visibility = View.GONE
        }
        when(type) {
            1 -> {
                binding.tvTitle.text = "社会任职"
                binding.tvTextTitle.text = "社会任职名称"
                binding.tvImgTitle.text = "社会任职图片"
                binding.tvImgInfo.text = "（注：大小控制在5M以内，仅限上传一张）"
                binding.tvTips.text = "让更多人看到我的社会任职"
            }
            2 -> {
                binding.tvTitle.text = "个人荣誉"
                binding.tvTextTitle.text = "个人荣誉名称"
                binding.tvImgTitle.text = "个人荣誉图片"
                binding.tvImgInfo.text = "（注：大小控制在5M以内，仅限上传一张）"
                binding.tvTips.text = "个人荣誉的展示，也是自身实力的体现"
            }
        }

        // Assigning the array replaces any filters set in the layout, capping the name at 80
        // characters.
        binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(80))

        //返回
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        // Added after the edit-mode prefill, so only user edits from here on update the buttons.
        binding.etText.addTextChangedListener(textChange)

        //添加证书图片
        binding.ivImg.setOnClickListener {
            // With no image it picks one; otherwise it previews the stored URL, wrapped in a
            // LocalMedia with both paths set to cert.
            if (TextUtils.isEmpty(cert)) {
                selPic()
            } else {
                val list = arrayListOf(LocalMedia().apply {
                    realPath = cert
                    path = cert
                })
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startFragmentPreview(0, false, list)
            }
        }
        
        binding.ivDel.setOnClickListener {
            // Puts the add placeholder back and empties cert, so the next tap opens the picker
            // again and isMust dims the buttons. The stored entry changes only when saveImg sends
            // the list.
            Glide.with(this).load(R.mipmap.iv_add_pic).into(binding.ivImg)
            cert = ""
            binding.ivDel.visibility = View.GONE
            isMust()
        }

        binding.tvBtnNext.setOnClickListener { saveImg() }

        binding.tvBtnNext1.setOnClickListener { saveImg() }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.let {
            // Shared by upload and save failures, so either one closes the wait dialog and shows
            // the message.
            it.errorMsg.observe(this@AddCert1Activity, { msg ->
                WaitDialog.dismiss()
                showMsg(msg)
            })
            it.againLoginMsg.observe(this@AddCert1Activity, {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@AddCert1Activity)
            })
            // The payload is cast to ImgUpBean; its src becomes cert, and the delete icon appears.
            it.uploadSyImgData.observe(this@AddCert1Activity, {
                WaitDialog.dismiss()
                cert = (it.data as ImgUpBean).src
                binding.ivDel.visibility = View.VISIBLE
                isMust()
            })
            // Closes the screen after a successful save without setting a result.
            it.saveDescData.observe(this@AddCert1Activity, { finish() })
        }
    }
}
