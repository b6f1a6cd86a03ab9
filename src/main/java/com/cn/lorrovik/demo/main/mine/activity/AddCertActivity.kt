/*
 * Collects a name and a single photo for one certificate entry and returns them to the calling
 * screen as an activity result. The caller supplies the entry type, an optional position and any
 * existing name and photo through the Intent extras, and initView fills the form from them. When a
 * photo is picked, it is compressed and passed to the view model, and the view model's upload
 * result, observed in startObserver, becomes the stored photo value. A text watcher and the upload
 * observer both call isMust to dim or brighten the save buttons, and saveImg re-checks both fields
 * before finishing.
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
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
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

class AddCertActivity : BaseVMActivity<AddCertViewModel, ActivityAddCertBinding>(){

    /**
     * Entry kind taken from the "type" extra; it selects the labels, the name length limit and the
     * validation messages, and is echoed back in every result.
     */
    var type = 0
    /**
     * Non-empty when an existing entry is being edited; it switches the buttons to edit mode and
     * is returned unchanged so the caller can tell which entry the result belongs to.
     */
    var position = ""
    /**
     * Photo value for the entry: either the incoming "cert" extra or the src returned by the
     * upload observer; an empty string means no photo yet.
     */
    var cert = ""
    /**
     * Single watcher instance registered on the name field in initView.
     */
    val textChange = TextChange()


    override fun attachVMClass(): Class<AddCertViewModel> {
        return AddCertViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_cert
    }

    override fun initView() {
        // Precondition: the starting Intent must carry extras, because every read below
        // dereferences the bundle with !!.
        var bundle = intent.extras
        type = bundle!!.getInt("type")    //-- 0（资质证书） 1（语言能力）2（其他证书）

        val sPosition = bundle!!.getString("position", "")
        position = sPosition
        val sName = bundle!!.getString("certName", "")
        val sPhoto = bundle!!.getString("cert", "")
        if (!TextUtils.isEmpty(sName)) {
            binding.etText.setText(sName)
        }
        // A prefilled photo counts as already uploaded, so the delete icon is shown and the
        // save-button state is computed at once.
        if (!TextUtils.isEmpty(sPhoto)) {
            cert = sPhoto
            GlideUtil.ImageLoadRound(this,sPhoto,binding.ivImg)
            binding.ivDel.visibility = View.VISIBLE
            isMust()
        }

        // Each of the three type values sets its own labels and caps the name at 40, 30 or 40
        // characters; a type outside 0..2 leaves the layout's default texts and no length filter.
        when(type){
            0->{
                if (!TextUtils.isEmpty(position)){
                    binding.tvTitle.text ="资质证书"
                }else{
                    binding.tvTitle.text ="资质证书"
                }
                binding.tvTextTitle.text ="资质证书名称"
                binding.tvImgTitle.text ="资质证书图片"
                binding.tvImgInfo.text ="（注: 如中级职称证书等，5M以内，仅限上传一张）"
                binding.tvTips.text ="让更多人看到我的资质证书"
                binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            }
            1->{
                if (!TextUtils.isEmpty(position)){
                    binding.tvTitle.text ="语言能力"
                }else{
                    binding.tvTitle.text ="语言能力"
                }
                binding.tvTextTitle.text ="语言能力名称"
                binding.tvImgTitle.text ="语言能力图片"
                binding.tvImgInfo.text ="(注: 如英语四六级证书等，5M以内，仅限上传一张)"
                binding.tvTips.text ="让更多人看到我的语言能力"
                binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            }
            2->{
                if (!TextUtils.isEmpty(position)){
                    binding.tvTitle.text ="其他证书"
                }else{
                    binding.tvTitle.text ="其他证书"
                }
                binding.tvTextTitle.text ="其他证书名称"
                binding.tvImgTitle.text ="其他证书图片"
                binding.tvImgInfo.text ="（注:如行业荣誉证书等，5MB以内，仅限上传一张）"
                binding.tvTips.text ="让更多人看到我的其他证书"
                binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            }
        }


        // Edit mode (position given) swaps the save button for its twin and adds a delete button;
        // both save buttons run the same saveImg.
        if (!TextUtils.isEmpty(position)) {
            binding.tvBtnNext.visibility = View.GONE
            binding.tvBtnNext1.visibility = View.VISIBLE
            binding.tvBtnDelete.visibility = View.VISIBLE
        } else {
            binding.tvBtnNext.visibility = View.VISIBLE
            binding.tvBtnNext1.visibility = View.GONE
            binding.tvBtnDelete.visibility = View.GONE
        }

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Registered after setText above, so the prefilled name does not fire the watcher.
        binding.etText.addTextChangedListener(textChange)

        // Tapping the image picks a photo when none is set; otherwise it previews the current one
        // in a one-item list starting at index 0.
        binding.ivImg.setOnClickListener {
            if (TextUtils.isEmpty(cert)) {
                selPic()
            }else{
                val localMedia = LocalMedia()
                localMedia.realPath = cert
                localMedia.path = cert
                val selectList = arrayListOf<LocalMedia>(localMedia)
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startFragmentPreview(0, false,selectList)
            }
        }

        // Removing the photo only clears local state and shows the placeholder again; nothing is
        // sent until the user saves.
        binding.ivDel.setOnClickListener {
            Glide.with(this).load(R.mipmap.iv_add_pic).into(binding.ivImg)
            cert = ""
            binding.ivDel.visibility = View.GONE
        }

        binding.tvBtnNext.setOnClickListener {
            saveImg()
        }

        binding.tvBtnNext1.setOnClickListener {
            saveImg()
        }

        // Deletion is reported as a normal RESULT_OK whose name and photo are empty, with the same
        // type and position, so the caller must treat empty values as a removal.
        binding.tvBtnDelete.setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("position", position)
            intent.putExtra("certName", "")
            intent.putExtra("cert", "")
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Only sets alpha to signal readiness: 1 when the trimmed name and the photo are both
     * non-empty, 0.6 otherwise. The buttons stay clickable, which is why saveImg validates again.
     */
    private fun isMust(){
        if (!TextUtils.isEmpty(binding.etText.text.toString().trim()) && !TextUtils.isEmpty(cert)){
            binding.tvBtnNext.alpha = 1f
            binding.tvBtnNext1.alpha = 1f

        }else{
            binding.tvBtnNext.alpha =0.6f
            binding.tvBtnNext1.alpha =0.6f
        }
    }

    /**
     * A name of only spaces counts as empty because it is trimmed first; the name is checked
     * before the photo, so at most one message is shown per tap.
     */
    private fun saveImg() {
        if (TextUtils.isEmpty(binding.etText.text.toString().trim())) {
            when(type){
                0->{ showMsg("请输入资质证书名称")}
                1->{ showMsg("请输入语言能力名称")}
                2->{ showMsg("请输入其他证书名称")}
            }
            return;
        }

        if (TextUtils.isEmpty(cert)) {
            when(type){
                0->{ showMsg("请上传资质证书图片")}
                1->{ showMsg("请上传语言能力图片")}
                2->{ showMsg("请上传其他证书图片")}
            }
            return;
        }

        // The returned name is trimmed, for example "  CET-6 " comes back as "CET-6".
        var intent = Intent()
        intent.putExtra("type", type)
        intent.putExtra("position", position)
        intent.putExtra("certName", binding.etText.text.toString().trim())
        intent.putExtra("cert", cert)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Requests the camera and image permissions first; the gallery opens only after they are
     * granted.
     */
    private fun selPic() {
        //动态获取读写权限
        XXPermissions.with(this)
            .permission(*PermissionHelper.imageCameraPermissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                // A partial grant is ignored, so the picker opens only when every requested
                // permission was granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // The picker is limited to one image, so the loop below normally handles a
                    // single item.
                    PictureSelector.create(this@AddCertActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@AddCertActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result == null) return
                                if (result.size > 0) {
                                    // The wait dialog is shown only for a non-empty pick and is
                                    // dismissed when uploadSyImgData emits, the upload fails
                                    // (errorMsg, againLoginMsg) or the compression fails.
                                    WaitDialog.show(this@AddCertActivity, "上传中...")
                                }

                                // The picked image is shown right away from its local path, before
                                // it is compressed or uploaded.
                                var list: ArrayList<String> = ArrayList()
                                for (media in result) {
                                    list.add(media?.realPath!!)
                                    GlideUtil.ImageLoadRound(
                                        this@AddCertActivity,
                                        media.realPath,
                                        binding.ivImg
                                    )

                                }
                                // Luban leaves images under 100 KB uncompressed (ignoreBy(100));
                                // each result goes to the view model as an absolute file path.
                                Luban.with(this@AddCertActivity)
                                    .load(list)    //传人要压缩的图片列表
                                    .ignoreBy(100)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {
                                        }

                                        override fun onSuccess(filePath: String?, file: File?) {
                                            if (file != null) {
                                                mViewModel.uploadSyImgMethod(file.absolutePath)
                                            }
                                        }

                                        // On a compression failure the dialog is closed and the
                                        // placeholder restored; cert keeps its earlier value.
                                        override fun onError(filePath: String?, e: Throwable?) {
                                            WaitDialog.dismiss()
                                            Glide.with(this@AddCertActivity).load(R.mipmap.iv_add_pic).into(binding.ivImg)
                                            showMsg("图片压缩失败，请重新选择")
                                        }
                                    }).launch()
                                // Clearing the picker's list is harmless to compression, which
                                // already holds its own copy of the paths in list.
                                result.clear()

                            }

                            override fun onCancel() {
                            }
                        })
                }

                // On denial, a dialog that cannot be dismissed by tapping outside offers either to
                // open this app's system settings page or to cancel.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)

                    SelectDialog.show(
                        this@AddCertActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The settings screen is chosen by a package: URI built from a fixed
                            // package name.
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            intent.data = uri
                            startActivity(intent)
                        },
                        "取消",
                        { dialog, _ -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })
    }


    /**
     * All three observers close the wait dialog, so it ends on an error, a forced re-login or a
     * finished upload.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@AddCertActivity) {
                WaitDialog.dismiss()
                showMsg(it)
            }
            againLoginMsg.observe(this@AddCertActivity) {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@AddCertActivity)
            }

            uploadSyImgData.observe(this@AddCertActivity) { it ->
                WaitDialog.dismiss()
                // The stored photo becomes the upload response's src, not the local file path, and
                // that value is what saveImg returns.
                cert = it.data!!.src
                binding.ivDel.visibility = View.VISIBLE
                isMust()
            }
        }
    }

    /**
     * Only afterTextChanged acts: every edit to the name recomputes the save-button alpha through
     * isMust.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable?) {
            isMust()
        }
    }
}
