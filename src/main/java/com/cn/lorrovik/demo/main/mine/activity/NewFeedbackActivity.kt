/*
 * Collects a written feedback message and up to maxSelectNum pictures, then sends them as one JSON
 * object through the view model. Pictures come from a permission-gated gallery pick. Each picked
 * file is compressed with Luban, or kept as it is when compression fails, and handed to the view
 * model for upload. The observers in startObserver receive each upload result. selectList holds
 * the thumbnails shown in the grid and strPics the uploaded URLs in the same order, so the first
 * strPics.size entries of selectList are uploaded and the rest are pending.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityNewFeedbackBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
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

class NewFeedbackActivity: BaseVMActivity<ReleaseFeedbackViewModel, ActivityNewFeedbackBinding>(){
    /**
     * Upper bound on pictures. The gallery is opened with only the remaining room, e.g. with 2
     * already picked it allows 6 - 2 = 4 more.
     */
    private var maxSelectNum = 6
    override fun getLayoutId() = R.layout.activity_new_feedback

    override fun attachVMClass(): Class<ReleaseFeedbackViewModel> {
       return ReleaseFeedbackViewModel::class.java
    }

    override fun initView() {
        binding.relativeTopLeft.setOnClickListener { finish() }
        binding.relativeTopRight.setOnClickListener {
            MyFeedbackListActivity()
            startActivity(MyFeedbackListActivity::class.java)
        }
        // CustEdInput is built with a limit of 100 and the text field and counter view it works
        // on; configNumCount is called only after the listener below is attached.
        val custEdInput = CustEdInput(100, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        // Both callbacks dim the release button to 0.6 alpha while the trimmed text is blank and
        // restore full alpha otherwise. The alpha only signals state; the click handler does its
        // own empty check.
        custEdInput.setOnListener(object : CustEdInput.MyListener
        {
            override fun onListener() {
                if (binding.edDetail.text.toString().trim().isNotBlank()) {
                    binding.tvRelease.alpha = 1f
                } else {
                    binding.tvRelease.alpha = 0.6f
                }
            }

            override fun onAble() {
                if (binding.edDetail.text.toString().trim().isNotBlank()) {
                    binding.tvRelease.alpha = 1f
                } else {
                    binding.tvRelease.alpha = 0.6f
                }
            }

        })
        custEdInput.configNumCount()
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        // Tapping a thumbnail previews the whole selection starting at the tapped position; the
        // size check skips the preview when nothing is selected.
        adapter.setOnItemClickListener { adapter,view,position ->
                    if (selectList.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(position, false, selectList)
                    }
                }
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.iv_del -> {
                            // The bounds check ignores a delete click whose position no longer
                            // exists in the list.
                            if (selectList.size > position) {
                                // Both lists are cut at the same position so each uploaded URL
                                // stays paired with its thumbnail; a picture whose upload is
                                // pending sits after the uploaded ones and has no URL yet.
                                if (strPics.size > position) strPics.removeAt(position)
                                selectList.removeAt(position)
                                adapter.replaceData(selectList)
                            }
                            if (selectList.size == 0) {
                                binding.recyclerviewPic.visibility = View.GONE
                            }
                            // This compares the uploaded count, not the selected count, so the add
                            // button stays visible while uploads are pending.
                            if (strPics.size == maxSelectNum) {
                                binding.ivAddImg.visibility = View.GONE
                            } else {
                                binding.ivAddImg.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                        }
                    }
                }
        binding.ivAddImg.setOnClickListener {
                    onAddPicClick()
                }
        binding.tvRelease.setOnClickListener {
                    // Only an empty field is refused here; the content that is sent is trimmed
                    // first.
                    if (TextUtils.isEmpty(binding.edDetail.text)) {
                        showMsg("请输入需要反馈的意见")
                        return@setOnClickListener
                    }
                    val map = HashMap<String, Any>()
                    map["content"] = binding.edDetail.text.toString().trim()
                    var strImg = ""
                    // With no uploads imgUrl is sent as an empty string. Otherwise StringUtil
                    // builds it from the URLs in strPics order.
                    if (strPics.size > 0) {
                        strImg = StringUtil.convertListToString(strPics)!!
                    }
                    map["imgUrl"] = strImg
                    // Disabling the button before the call blocks repeated submissions. Only the
                    // errorMsg and againLoginMsg observers re-enable it; on success the activity
                    // finishes instead.
                    binding.tvRelease.isEnabled = false
                    mViewModel.saveFeedbackMethod(
                        GsonUtil.mapToJsonStrObj(
                            map
                        )
                    )
                }
    }

    /**
     * Every picked picture, uploaded ones first and then pending ones. compressPath on each entry
     * is the file sent for upload, and the observers match it against the upload result.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter()}
    /**
     * Uploaded URLs; strPics[i] belongs to selectList[i].
     */
    var strPics: MutableList<String> = ArrayList()
    //动态申请权限
    fun onAddPicClick() {
        // Requests the image and camera permissions through XXPermissions with an interceptor. The
        // gallery opens only when all of them were granted; a partial grant returns without doing
        // anything.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // 进入相册
                    PictureSelector.create(this@NewFeedbackActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener()) // 设置权限拦截监听
                        .setMaxSelectNum(maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@NewFeedbackActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    if (result.size > 0) {
                                        // The wait dialog is only shown when something was picked.
                                        // It is closed by the upload observer or a failed
                                        // upload (errorMsg, againLoginMsg), not here.
                                        WaitDialog.show(this@NewFeedbackActivity, "上传中...")
                                    }
                                    // Each pick is appended to selectList before compression
                                    // starts, so the upload observers can find it among the
                                    // pending entries. Its realPath is collected for Luban.
                                    val paths: MutableList<String> = ArrayList()
                                    for (i in result.indices) {
                                        val media = result[i]
                                        paths.add(media?.realPath!!)
                                        selectList.add(media)
                                    }
                                    //上传图片:这里先压缩，在上传
                                    Luban.with(this@NewFeedbackActivity).load(paths).ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}
                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                if(compressFile != null){
                                                    // lastOrNull picks the newest entry with that path,
                                                    // so a picture picked again matches its pending copy
                                                    // rather than an older uploaded one. compressPath is
                                                    // set before the upload so the observers can match
                                                    // the result.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                                                    mViewModel.uploadSyImgMethod(compressFile.absolutePath)
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                if (source != null) {
                                                    // When compression fails, the original file is
                                                    // uploaded instead and stored as compressPath, so
                                                    // matching still works the same way.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = source
                                                    mViewModel.uploadSyImgMethod(source)
                                                }
                                            }
                                        }).launch()
                                    // The new thumbnails go into the adapter right away. The grid
                                    // itself is made visible only once no upload is pending.
                                    adapter.setList(selectList)
                                    // The result list is cleared after its items were copied into
                                    // selectList.
                                    result?.clear()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On denial, a dialog that cannot be cancelled offers to open the app's
                    // details page in system settings. The second button only dismisses it.
                    SelectDialog.show(this@NewFeedbackActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                        // 跳转到应用权限设置界面
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        val uri: Uri = Uri.parse("package:com.cn.lorrovik");
                        intent.setData(uri);
                        startActivity(intent);
                    }, "取消", { dialog, which ->
                        dialog.dismiss()
                    }).canCancel = false
                }
            })
    }

    /**
     * Failures, re-login, per-picture upload results and the final save each update the button,
     * wait dialog and lists here.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this){
            binding.tvRelease.isEnabled = true
            WaitDialog.dismiss()
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this){
            binding.tvRelease.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.uploadSyImgData.observe(this){
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish. A
            // picture deleted while uploading gets no URL.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.setList(selectList)
            strPics.add(it?.data?.src!!)
            // The dialog closes and the grid is shown only when every selected picture has a URL,
            // i.e. none is pending.
            if (strPics.size == selectList.size) {
                binding.recyclerviewPic.visibility = View.VISIBLE
                WaitDialog.dismiss()
                if (strPics.size == maxSelectNum) {
                    binding.ivAddImg.visibility = View.GONE
                }
            }
        }
        // A picture whose upload failed leaves the selection, so the others can still close the
        // wait. errorMsg closes the dialog and shows the message.
        mViewModel.uploadSyImgFail.observe(this){ file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            selectList.removeAt(index)
            adapter.replaceData(selectList)
            // After the failed picture is dropped, the grid is shown if the remaining pictures are
            // all uploaded and at least one exists.
            if (strPics.size == selectList.size && strPics.size > 0) {
                binding.recyclerviewPic.visibility = View.VISIBLE
            }
        }
        // Success shows a message, hides the keyboard and closes the screen; the release button
        // stays disabled.
        mViewModel.saveFeedbackData.observe(this){
            showMsg("发布成功")
            hideKeyboard(binding.edDetail)
            finish()
        }
    }
}
