/*
 * Shows a feedback form where the user types text, attaches pictures and submits both. A picked
 * picture is added to selectList at once, compressed with Luban, then uploaded through the view
 * model. Each returned address is appended to strPics, which is kept index-aligned with
 * selectList, and the wait dialog closes once both lists are the same size. Submit sends the
 * trimmed text and the joined addresses as JSON, and an RxBus event drops an address when its grid
 * picture is deleted.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityReleaseFeedbackBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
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

/**
 * Implements the grid's add-picture callback, so tapping the adapter's add cell runs
 * onAddPicClick.
 */
class ReleaseFeedbackActivity: BaseVMActivity<ReleaseFeedbackViewModel, ActivityReleaseFeedbackBinding>(),
    GridAdapter.OnAddPicClickListener {

    override fun attachVMClass(): Class<ReleaseFeedbackViewModel> {
        return ReleaseFeedbackViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_feedback
    }

    //最大可选择的图片张数
    private var maxSelectNum = 6
    /**
     * Built lazily with this activity as both context and add-picture listener.
     */
    private val adapter: GridAdapter by lazy { GridAdapter(this, this) }
    /**
     * Kept in two parts: uploaded pictures first, in the same order as strPics, then pictures
     * still compressing or uploading. The adapter is handed this list through setList after each
     * change.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Entry i is the uploaded address of selectList[i], so its size is also the count of uploaded
     * pictures.
     */
    var strPics: MutableList<String> = ArrayList()

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我要反馈"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.etContent)
            finish()
        }

        // The counter helper watches etContent and updates tvNumber, and configNumCount runs only
        // after its listener is set.
        val custEdInput = CustEdInput(100, binding.etContent, binding.tvNumber)
        binding.etContent.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener{
            override fun onListener() { }
            override fun onAble() { }
        })
        custEdInput.configNumCount()

        // Pictures are laid out four to a row.
        binding.rvListPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.rvListPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View?) {
                // The tapped position is passed straight to the preview, which shows selectList
                // from that picture.
                if (selectList.size > 0) {
                    PictureSelector.create(this@ReleaseFeedbackActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.etContent.text)) {
                showMsg("请输入需要反馈的意见")
                return@setOnClickListener
            }
            val obj = HashMap<String, Any>()
            obj["content"] = binding.etContent.text.toString().trim()
            val strImgUrl =
                if (strPics.size > 0) {
                    StringUtil.convertListToString(strPics)!!
                } else ""
            obj["imgUrl"] = strImgUrl
            // Disabled until the save succeeds or the errorMsg or againLoginMsg observer enables
            // it again, which blocks a second submit while one is in flight.
            binding.tvSubmit.isEnabled = false
            mViewModel.saveFeedbackMethod(GsonUtil.mapToJsonStrObj(obj))
        }

        //eventBus：删除图片时同步移除已上传的地址
        addDisposable(RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Both fields set to 101 mark a picture deletion, and anyBean carries the deleted
                // position as an Int.
                if (it.id == 101 && it.sign == 101) {
                    val deletePosition = it.anyBean
                    if (strPics.size > (deletePosition as Int)) {
                        // The address is removed at the same index as the deleted grid picture, so
                        // this relies on strPics following the order of selectList. A picture whose
                        // upload is pending sits after the uploaded ones and has none yet.
                        strPics.removeAt(deletePosition)
                    }
                }
            })
    }

    override fun onAddPicClick() {
        //获取权限授权
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // If only some permissions were granted, the gallery does not open.
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@ReleaseFeedbackActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum-selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseFeedbackActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (null != result) {
                                    // The dialog opens only if something was picked, and it stays
                                    // open until every picture has either an address or has been
                                    // removed.
                                    if (result.size > 0) WaitDialog.show(this@ReleaseFeedbackActivity,"上传中...")
                                    val strArry = ArrayList<String>()
                                    for (media in result) {
                                        // Each picture joins the pending tail of selectList before
                                        // compression starts, and its real path is what Luban
                                        // reports back as source.
                                        strArry.add(media?.realPath!!)
                                        selectList.add(media)
                                    }
                                    Luban.with(this@ReleaseFeedbackActivity)
                                        .load(strArry)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() { }
                                            override fun onSuccess(
                                                source: String?,
                                                compressFile: File?
                                            ) {
                                                if (compressFile != null) {
                                                    // Stores the compressed path, which the upload
                                                    // observers use to find the picture again. If the
                                                    // same source was picked twice, the later entry gets
                                                    // it.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                                                    mViewModel.uploadSyImgMethod(compressFile.absolutePath)
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // Drops every entry with that source. If all that
                                                // remain are uploaded, the wait ends, e.g. 3 picked,
                                                // 2 uploaded, third fails: 2 == 2, so the dialog
                                                // closes.
                                                selectList.removeAll { it.realPath == source }
                                                adapter.setList(selectList)
                                                if (strPics.size == selectList.size) WaitDialog.dismiss()
                                            }
                                        }).launch()
                                    // Runs before compression finishes, so new pictures show in
                                    // the grid immediately.
                                    adapter.setList(selectList)
                                    result.clear()
                                }
                            }
                            override fun onCancel() { }
                        })
                }
                // After a denial, a non-cancelable dialog offers to open this app's details page
                // in system settings.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@ReleaseFeedbackActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { _, _ ->
                            // 跳转到应用详情设置页
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        },
                        "取消",
                        { dialog, _ -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })

    }

    override fun startObserver() {
        super.startObserver()
        // Any error re-enables submit and closes the wait dialog before showing the message.
        mViewModel.errorMsg.observe(this){
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showMsg(it)
        }
        // When the view model asks for a new login, the screen is reset the same way before the
        // login screen is opened.
        mViewModel.againLoginMsg.observe(this){
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.uploadSyImgData.observe(this){
            // Addresses are appended in the order uploads finish, which can differ from the order
            // of the selected images, so the uploaded picture (its file is in pms) moves to the end
            // of the uploaded ones and strPics stays index-aligned with selectList. A picture
            // deleted while uploading gets no address.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.setList(selectList)
            strPics.add((it.data as ImgUpBean).src)
            // The dialog closes only when the last pending picture has its address.
            if (strPics.size == selectList.size) WaitDialog.dismiss()
        }
        // A picture whose upload failed leaves the selection, so the others can still close the
        // wait. errorMsg closes the dialog and shows the message.
        mViewModel.uploadSyImgFail.observe(this){ file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            selectList.removeAt(index)
            adapter.setList(selectList)
        }
        // The save succeeded, so submit is enabled again and the screen closes with the keyboard
        // hidden.
        mViewModel.saveFeedbackData.observe(this){
            binding.tvSubmit.isEnabled = true
            showMsg("发布成功")
            hideKeyboard(binding.etContent)
            finish()
        }
    }
}
