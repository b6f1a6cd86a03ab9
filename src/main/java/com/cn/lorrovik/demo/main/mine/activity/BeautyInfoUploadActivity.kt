/*
 * Collects a slogan, a description, one head photo, up to twelve life photos and up to four
 * videos, uploads each picked file to get a URL, and submits the text and URLs as one JSON
 * request. Photos are compressed with Luban and uploaded through the view model. Its result
 * LiveData move each finished entry into the uploaded prefix of its LocalMedia list and append the
 * URL to the matching string list. Videos are compressed and uploaded through OssUploadUtil, and
 * their progress goes through the Handler into a full-screen popup. An RxBus event closes that
 * popup once every video has a URL. On start the view model loads any earlier submission; its
 * audit state is shown in the title bar and its fields and media prefill the form.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityBeautyInfoUploadBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugAuditVo
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Implements CommonPopupWindow.ViewInterface so that the upload popup's layout is handed to
 * getChildView; BaseVMActivity supplies binding and mViewModel.
 */
class BeautyInfoUploadActivity :
    BaseVMActivity<InfoUploadViewModel, ActivityBeautyInfoUploadBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Read from the launching intent's "type" extra in initView and sent unchanged as "type" on
     * submit.
     */
    var type = 0
    /**
     * Delegated to Preference under the key "user_id" with an empty default; sent as "userId" on
     * submit.
     */
    var userid by Preference("user_id", "")
    /**
     * Created by showUploading and reused while it is showing; closeUploading and the RxBus 108
     * event dismiss it.
     */
    private var popupWindowUploading: CommonPopupWindow? = null
    /**
     * Bound by getChildView from the upload popup's layout; the Handler writes progress
     * percentages into it and does nothing while it is still null.
     */
    var tv_loading: RoundTextView? = null
    /**
     * Head photo cap: the picker opens for maxSelectNum minus the entries already in selectList,
     * and the add button hides once strPics reaches this count.
     */
    private var maxSelectNum = 1
    val adapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Head photo entries in display order. Its first strPics.size entries are the uploaded ones,
     * index-aligned with strPics; entries after them are still compressing or uploading and are
     * found by compressPath when their result arrives.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Uploaded head photo URLs, also filled from a loaded submission; submit requires at least
     * one.
     */
    var strPics: MutableList<String> = ArrayList()

    /**
     * Life photo cap, used like maxSelectNum: each pick is limited to the free slots and the add
     * button hides at 12 URLs.
     */
    private var maxSelectNumLife = 12
    val adapterLife by lazy { ShowAllPicDelAdapter() }
    val selectLifeList = ArrayList<LocalMedia>()
    var strLifePics: MutableList<String> = ArrayList()

    /**
     * Only decides whether the add-video button is hidden, once strVideos holds this many URLs;
     * each pick in onAddVideoClick is capped at one video.
     */
    private var maxSelectNumVideo = 4
    val adapterVideo by lazy { ShowAllPicDelAdapter() }
    val selectVideoList = ArrayList<LocalMedia>()
    /**
     * Video URLs in upload completion order; a batch counts as done when this list's size equals
     * selectVideoList's size, and submit requires at least one.
     */
    var strVideos: MutableList<String> = ArrayList()


    // 0: 压缩进度, 1: 上传进度, 其他: 上传完成
    @SuppressLint("HandlerLeak")
    val handle: Handler = object : Handler() {
        // Created with the activity on the main thread, so progress and completion messages sent
        // from compression and upload callbacks update the views on that thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Compression progress arrives as an already halved string, so a compression at
                // 0.4 shows "20%".
                0 -> tv_loading?.text = msg.obj.toString() + "%"
                // Upload progress arrives halved and gets 50 added, so the display continues from
                // 50%: 300 of 1000 gives 30, halved to 15, shown as "65%".
                1 -> tv_loading?.text = ((msg.obj).toString().toInt() + 50).toString() + "%"
                else -> RxBus.getDefault().post(RxBusBean(108, 108))
            }
        }
    }

    /**
     * Only dismisses when the popup exists and is showing, so calling it with no popup or a
     * dismissed one does nothing.
     */
    private fun closeUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                popupWindowUploading!!.dismiss()
            }
        }
    }

    /**
     * Only changes the submit button's alpha, dimming it to 0.6 while the slogan, the description,
     * the head URLs or the life URLs are empty. Videos do not take part here, and the click
     * handler still validates every field itself.
     */
    fun isMust() {
        if (TextUtils.isEmpty(binding.edDetail1.text) || TextUtils.isEmpty(binding.edDetail.text) || strPics.isEmpty()
            || strLifePics.isEmpty()
        ) {
            binding.tvSubmit.alpha = 0.6f
        } else {
            binding.tvSubmit.alpha = 1f
        }
    }

    /**
     * Asks for media and camera permissions, then opens the picker for a single video; each picked
     * video is compressed, uploaded and its URL appended to strVideos, with progress shown in the
     * upload popup.
     */
    private fun onAddVideoClick() {
        // 权限请求
        val permissions = PermissionHelper.getMediaCameraPermissions()
        XXPermissions.with(this@BeautyInfoUploadActivity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant opens no picker.
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@BeautyInfoUploadActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@BeautyInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // 结果回调
                                if (result != null) {
                                    // Only a non-empty pick shows the upload popup; an empty
                                    // result list changes nothing.
                                    if (result.size > 0) {
                                        showUploading()
                                    }
                                    for (file in result) {
                                        // 视频路径
                                        val realPath = file.realPath
                                        //压缩视频

                                        OssUploadUtil.compressVideo(
                                            this@BeautyInfoUploadActivity,
                                            realPath,
                                            object : OssUploadUtil.CompressProgress {
                                                // Gets the compressed file's path; its file name
                                                // becomes the upload key passed to ossUpload.
                                                override fun onCompressFinish(path: String) {
                                                    val file = File(path)
                                                    val key: String = file.name
                                                    //上传视频

                                                    OssUploadUtil.ossUpload(
                                                        this@BeautyInfoUploadActivity,
                                                        key,
                                                        path,
                                                        object : OssUploadUtil.UploadProgress {
                                                            override fun onUploadFinish(
                                                                result: CosXmlResult?,
                                                                url: String
                                                            ) {
                                                                // Completion order decides the URL order; matching
                                                                // sizes mean every video in selectVideoList has a
                                                                // URL.
                                                                strVideos.add(url)
                                                                if (strVideos.size == selectVideoList.size) {
                                                                    val message =
                                                                        handle.obtainMessage()
                                                                    // what 2 falls into the Handler's else branch, which
                                                                    // posts the RxBus 108 event that closes the popup
                                                                    // and updates the add-video button.
                                                                    message.what = 2
                                                                    handle.sendMessage(message)
                                                                    isMust()
                                                                }
                                                            }

                                                            override fun onUploadProgress(
                                                                progress: Long,
                                                                max: Long
                                                            ) {
                                                                // Upload share in percent, halved by integer
                                                                // division to 0–50, so that with the Handler's +50
                                                                // compression fills the first half of the display
                                                                // and the upload the second.
                                                                val con =
                                                                    progress.toDouble() / max * 100
                                                                val message = handle.obtainMessage()
                                                                message.what = 1
                                                                message.obj =
                                                                    (con.toInt()) / 2
                                                                handle.sendMessage(message)
                                                            }
                                                        })
                                                }

                                                // progress is multiplied by 100 before halving, so
                                                // it is read as a 0–1 fraction; the result is sent
                                                // as a string and shown as is.
                                                override fun onCompressProgress(progress: Float) {
                                                    val message = handle.obtainMessage()
                                                    message.what = 0
                                                    message.obj =
                                                        ((progress * 100).toInt() / 2).toString()
                                                    handle.sendMessage(message)
                                                }
                                            })
                                        // The entry joins selectVideoList and the grid right away,
                                        // while its URL only reaches strVideos when its upload
                                        // finishes.
                                        selectVideoList.add(file)
                                        adapterVideo.setList(selectVideoList)
                                        adapterVideo.notifyDataSetChanged()
                                        binding.recyclerviewVideo.visibility = View.VISIBLE
                                    }
                                }
                            }

                            override fun onCancel() {
                                // 取消
                            }
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be cancelled, so the user must pick Settings or Cancel.
                    // Settings opens the system app-details page for the package com.cn.lorrovik.
                    SelectDialog.show(
                        this@BeautyInfoUploadActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { _, _ ->
                            startActivity(
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.cn.lorrovik"))
                            )
                        }, "取消",
                        { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Returns early while the popup is showing, so several videos in one pick or quick repeated
     * picks share one popup.
     */
    fun showUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                return
            }
        }
        val tipsView: View = LayoutInflater.from(this).inflate(
            R.layout.dialog_upload_loading,
            null
        )
        CommonUtil.measureWidthAndHeight(tipsView)
        // Built from the layout id, full screen, with outside touches off;
        // setViewOnclickListener(this) registers this activity's getChildView for the popup's
        // layout.
        popupWindowUploading = CommonPopupWindow.Builder(this).setView(
            R.layout.dialog_upload_loading
        ).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackGroundLevel(
            1.0f
        ).setViewOnclickListener(this).setOutsideTouchable(
            false
        ).create()
        // Anchored to the activity's content root and centered.
        popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        // On every dismissal initBackGround is called with 1.0f.
        popupWindowUploading?.setOnDismissListener {
            initBackGround(
                1.0f
            )
        }
    }

    /**
     * Same flow as onAddPicClick for life photos: entries go into selectLifeList, and URLs reach
     * strLifePics through uploadLifeImgMethod and its result observer.
     */
    fun onAddLifePicClick() {
        // 权限请求
        val permissions = PermissionHelper.getImageCameraPermissions()
        XXPermissions.with(this@BeautyInfoUploadActivity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // The pick is capped at the free slots: with 5 life photos listed,
                    // maxSelectNumLife 12 allows 7 more.
                    PictureSelector.create(this@BeautyInfoUploadActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNumLife - selectLifeList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@BeautyInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Each picked photo joins selectLifeList at once, before it has a URL;
                            // the wait dialog stays up until strLifePics catches up with
                            // selectLifeList.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // 结果回调
                                if (result != null) {
                                    if (result.size > 0) {
                                        WaitDialog.show(this@BeautyInfoUploadActivity, "上传中...")
                                    }
                                    val mutableListOf = ArrayList<String>()
                                    for (file in result) {
                                        val path = file.realPath
                                        mutableListOf.add(path)
                                        selectLifeList.add(file)
                                    }
                                    // Luban leaves files under 100 KB uncompressed (ignoreBy) and
                                    // reports each file through onSuccess or onError together with
                                    // its source path.
                                    Luban.with(this@BeautyInfoUploadActivity).load(mutableListOf)
                                        .ignoreBy(100).setCompressListener(
                                            object : OnNewCompressListener {
                                                override fun onStart() {
                                                }

                                                override fun onSuccess(
                                                    source: String?,
                                                    file: File?
                                                ) {
                                                    if (file != null) {
                                                        // The compressed path is stored on the newest entry
                                                        // with that source, because the upload observers
                                                        // later find the entry by compressPath, not
                                                        // realPath.
                                                        selectLifeList.lastOrNull { it.realPath == source }?.compressPath = file.absolutePath
                                                        mViewModel.uploadLifeImgMethod(file.absolutePath)
                                                    }
                                                }

                                                override fun onError(
                                                    source: String?,
                                                    e: Throwable?
                                                ) {
                                                    // A failed compression drops the first entry with
                                                    // that source path; if it was the last one without a
                                                    // URL, the counts match and the wait dialog closes.
                                                    selectLifeList.firstOrNull { it.realPath == source }?.let { selectLifeList.remove(it) }
                                                    adapterLife.setList(selectLifeList)
                                                    if (strLifePics.size == selectLifeList.size) {
                                                        WaitDialog.dismiss()
                                                        isMust()
                                                    }
                                                }
                                            }
                                        ).launch()

                                    // The grid refreshes at once, before any compression result,
                                    // so new photos show while they upload.
                                    adapterLife.setList(selectLifeList)
                                    adapterLife.notifyDataSetChanged()
                                    binding.recyclerviewLifePic.visibility = View.VISIBLE
                                    // Clears the picker's result list after its entries were
                                    // copied into selectLifeList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {
                                // 取消
                            }
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@BeautyInfoUploadActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { _, _ ->
                            startActivity(
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.cn.lorrovik"))
                            )
                        }, "取消",
                        { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Head photo flow: the pick is capped at maxSelectNum minus selectList.size, so 1 when empty
     * and 0 once a photo is listed; each file is compressed with Luban and uploaded through
     * uploadImgMethod, and getUploadImgData moves the entry into the uploaded prefix and appends
     * its URL to strPics.
     */
    fun onAddPicClick() {
        // 权限请求
        val permissions = PermissionHelper.getImageCameraPermissions()
        XXPermissions.with(this@BeautyInfoUploadActivity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@BeautyInfoUploadActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@BeautyInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // 结果回调
                                if (result != null) {
                                    if (result.size > 0) {
                                        WaitDialog.show(this@BeautyInfoUploadActivity, "上传中...")
                                    }
                                    val mutableListOf = ArrayList<String>()
                                    for (file in result) {
                                        val path = file.realPath
                                        mutableListOf.add(path)
                                        selectList.add(file)
                                    }
                                    Luban.with(this@BeautyInfoUploadActivity).load(mutableListOf)
                                        .ignoreBy(100).setCompressListener(
                                            object : OnNewCompressListener {
                                                override fun onStart() {
                                                }

                                                override fun onSuccess(
                                                    source: String?,
                                                    file: File?
                                                ) {
                                                    if (file != null) {
                                                        // The getUploadImgData and getUploadImgFail
                                                        // observers locate this entry by the compressPath
                                                        // set here.
                                                        selectList.lastOrNull { it.realPath == source }?.compressPath = file.absolutePath
                                                        mViewModel.uploadImgMethod(file.absolutePath)
                                                    }
                                                }

                                                override fun onError(
                                                    source: String?,
                                                    e: Throwable?
                                                ) {
                                                    selectList.firstOrNull { it.realPath == source }?.let { selectList.remove(it) }
                                                    adapter.setList(selectList)
                                                    // Equal counts mean every remaining entry has a URL,
                                                    // so the wait dialog closes; while one upload is
                                                    // pending it stays open.
                                                    if (strPics.size == selectList.size) {
                                                        WaitDialog.dismiss()
                                                        isMust()
                                                    }
                                                }
                                            }
                                        ).launch()
                                    adapter.setList(selectList)
                                    adapter.notifyDataSetChanged()
                                    binding.recyclerviewPic.visibility = View.VISIBLE
                                    result.clear()
                                }
                            }

                            override fun onCancel() {
                                // 取消
                            }
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@BeautyInfoUploadActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { _, _ ->
                            startActivity(
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.cn.lorrovik"))
                            )
                        }, "取消",
                        { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Only the upload popup's layout is handled: its tv_loading label is stored for the Handler.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }

    /**
     * Supplies InfoUploadViewModel as the view model class for BaseVMActivity.
     */
    override fun attachVMClass(): Class<InfoUploadViewModel> = InfoUploadViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_beauty_info_upload
    }

    /**
     * Wires the two text fields, the three media grids and the submit button, then loads any
     * earlier submission and subscribes to the RxBus upload-finished event.
     */
    override fun initView() {
        // With no extras at all the null is forced by !! and throws; with extras that lack "type",
        // getInt gives 0.
        type = (if (intent.extras == null) null else intent.extras!!.getInt("type"))!!

        binding.includeBar.tvTopTitle.text = "提交资料"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()

        }

        // Counting helpers: the slogan field gets 20 and tvNumber1, the description field 100 and
        // tvNumber; both callbacks re-run isMust so the submit alpha follows typing.
        val custEdInput = CustEdInput(20, binding.edDetail1, binding.tvNumber1)
        binding.edDetail1.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        })
        custEdInput.configNumCount()

        val custEdInput1 = CustEdInput(100, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput1)
        custEdInput1.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        })
        custEdInput1.configNumCount()

        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        // Tapping a thumbnail previews the whole head photo list, starting at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position -> // 预览图片
            if (selectList.size > 0) {
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }
        // Only taps on iv_del reach the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                // strPics and selectList are treated as index-aligned, and both remove the same
                // position. A photo still uploading has no URL, so only selectList loses it.
                if (selectList.size > position) {
                    if (strPics.size > position) strPics.removeAt(position)
                    selectList.removeAt(position)
                    adapter.replaceData(selectList)
                }
                // Hides the grid once no entry is left.
                if (selectList.size == 0) {
                    binding.recyclerviewPic.visibility = View.GONE
                }
                // The add button follows the URL count, not the entry count, so a photo still
                // uploading does not hide it.
                if (strPics.size == maxSelectNum) {
                    binding.ivAddImg.visibility = View.GONE
                } else {
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }
        }

        binding.ivAddImg.setOnClickListener {
            onAddPicClick()
        }

        // Life photo grid, wired like the head photo grid but with selectLifeList and strLifePics.
        binding.recyclerviewLifePic.layoutManager = GridLayoutManager(this, 4)
        adapterLife.setList(selectLifeList)
        binding.recyclerviewLifePic.adapter = adapterLife
        adapterLife.setOnItemClickListener { adapter, view, position -> // 预览图片
            if (selectLifeList.size > 0) {
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectLifeList)
            }
        }
        adapterLife.addChildClickViewIds(R.id.iv_del)
        adapterLife.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // Uploaded entries form the prefix, so a position below strLifePics.size also
                // removes its URL; a pending entry only leaves selectLifeList.
                if (selectLifeList.size > position) {
                    if (strLifePics.size > position) strLifePics.removeAt(position)
                    selectLifeList.removeAt(position)
                    adapterLife.replaceData(selectLifeList)
                }
                if (selectLifeList.size == 0) {
                    binding.recyclerviewLifePic.visibility = View.GONE
                }
                // The add-life button hides only while 12 URLs are held.
                if (strLifePics.size == maxSelectNumLife) {
                    binding.ivAddLifeImg.visibility = View.GONE
                } else {
                    binding.ivAddLifeImg.visibility = View.VISIBLE
                }
            }
        }

        binding.ivAddLifeImg.setOnClickListener {
            onAddLifePicClick()
        }

        // Video grid, wired like the photo grids but with selectVideoList and strVideos.
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this, 4)
        adapterVideo.setList(selectVideoList)
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { adapter, view, position -> // 预览图片
            if (selectVideoList.size > 0) {
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectVideoList)
            }
        }
        adapterVideo.addChildClickViewIds(R.id.iv_del)
        adapterVideo.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // Deletion here runs only when at least one URL exists, and removes the same
                // position from strVideos and selectVideoList.
                if (strVideos.size > 0) {
                    strVideos.removeAt(position)
                    selectVideoList.removeAt(position)
                    adapterVideo.replaceData(selectVideoList)
                }
                // Grid and add-button visibility follow strVideos rather than selectVideoList.
                if (strVideos.size == 0) {
                    binding.recyclerviewVideo.visibility = View.GONE
                }
                if (strVideos.size == maxSelectNumVideo) {
                    binding.ivAddVideo.visibility = View.GONE
                } else {
                    binding.ivAddVideo.visibility = View.VISIBLE
                }
            }
        }

        binding.ivAddVideo.setOnClickListener {
            onAddVideoClick()
        }

        // Checks run in this order and only the first missing item is reported: slogan,
        // description, head photo, life photos, video.
        binding.tvSubmit.setOnClickListener {
            when {
                TextUtils.isEmpty(binding.edDetail1.text) -> {
                    showMsg("请输入你的合作口号")
                }
                TextUtils.isEmpty(binding.edDetail.text) -> {
                    showMsg("请添加个人简介")
                }
                strPics.isEmpty() -> {
                    showMsg("请添加展示照片")
                }
                strLifePics.isEmpty() -> {
                    showMsg("请添加生活照片")
                }
                strVideos.isEmpty() -> {
                    showMsg("请添加视频介绍")
                }
                else -> {
                    // Body for openPlugMethod: each URL list is joined with
                    // StringUtil.convertListToString, and GsonUtil turns the map into a JSON
                    // string.
                    val map = HashMap<String, Any>()
                    map["userId"] = userid
                    map["type"] = type
                    map["plugBeautySlogan"] = binding.edDetail1.text.toString().trim()
                    map["plugBeautyDesc"] = binding.edDetail.text.toString().trim()
                    val plugBeautyHead = if (strPics.size > 0) {
                        StringUtil.convertListToString(strPics)!!
                    } else {
                        ""
                    }
                    map["plugBeautyHead"] = plugBeautyHead
                    val vStrings = if (strLifePics.size > 0) {
                        StringUtil.convertListToString(strLifePics)!!
                    } else {
                        ""
                    }
                    map["plugBeautyImg"] = vStrings
                    val videoStr = if (strVideos.size > 0) {
                        StringUtil.convertListToString(strVideos)!!
                    } else {
                        ""
                    }
                    map["plugBeautyVideo"] = videoStr

                    // Stays disabled until a reply: getOpenPlugData, errorMsg and againLoginMsg
                    // all enable it again, so taps meanwhile send nothing.
                    binding.tvSubmit.isEnabled = false
                    mViewModel.openPlugMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
        }

        // Loads the earlier submission; getGetPlugData prefills the form from it.
        mViewModel.getPlugMethod()

        // Listens for the RxBus bean that the Handler posts once every video has a URL.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
                .subscribe { rxBusBean ->

                    if (rxBusBean.id == 108) {
                        // Both id and sign must be 108, the values the Handler posts.
                        if (rxBusBean.sign == 108) {
                            // Hides the add-video button at maxSelectNumVideo URLs, then closes
                            // the upload popup.
                            if (strVideos.size == maxSelectNumVideo) {
                                binding.ivAddVideo.visibility = View.GONE
                            } else {
                                binding.ivAddVideo.visibility = View.VISIBLE
                            }
                            closeUploading()
                        }
                    }
                })

    }

    /**
     * Binds the view model's LiveData to the form: error and login replies unlock the submit
     * button, upload results fill the URL lists, and the loaded submission prefills the form.
     */
    override fun startObserver() {
        super.startObserver()

        // Any reported error enables the submit button again and closes the wait dialog, which
        // also ends a photo batch whose upload failed.
        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showMsg(it)

        }
        // A login-expired reply hands over to ResponseCode.againGoToLoginActivity after enabling
        // the button.
        mViewModel.againLoginMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)

        }

        mViewModel.getUploadImgData().observe(this) {
            // URLs are appended in the order uploads finish, not the order the photos were picked.
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish; a picture
            // deleted while uploading gets no URL.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            // For example selectList [A, B, C] with strPics [urlA]: C finishing first is found at
            // index 2 and moved to 1, giving [A, C, B] and then [urlA, urlC].
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.replaceData(selectList)
            strPics.add((it.data as ImgUpBean).src)
            // Only when the last pending photo has its URL do the wait dialog close, the submit
            // alpha update and the add button follow the cap.
            if (strPics.size == selectList.size) {
                WaitDialog.dismiss()
                isMust()
                if (strPics.size == maxSelectNum) {
                    binding.ivAddImg.visibility = View.GONE
                } else {
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }
        }
        // A photo whose upload failed leaves the selection, so the others' URLs can catch up;
        // errorMsg closes the wait dialog and shows the message.
        mViewModel.getUploadImgFail().observe(this) { file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            selectList.removeAt(index)
            adapter.replaceData(selectList)
        }
        mViewModel.getUploadLifeImgData().observe(this) {
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strLifePics stays index-aligned with selectLifeList in whatever order uploads finish; a picture
            // deleted while uploading gets no URL.
            val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == it.pms } ?: return@observe
            selectLifeList.add(strLifePics.size, selectLifeList.removeAt(index))
            adapterLife.replaceData(selectLifeList)
            strLifePics.add((it.data as ImgUpBean).src)
            // Same rule as for head photos: the dialog closes and the buttons update once no life
            // photo is pending.
            if (strLifePics.size == selectLifeList.size) {
                WaitDialog.dismiss()
                isMust()
                if (strLifePics.size == maxSelectNumLife) {
                    binding.ivAddLifeImg.visibility = View.GONE
                } else {
                    binding.ivAddLifeImg.visibility = View.VISIBLE
                }
            }
        }
        // A life photo whose upload failed leaves the selection; once the rest all have URLs the
        // submit button is brought up to date. errorMsg closes the wait dialog and shows the message.
        mViewModel.getUploadLifeImgFail().observe(this) { file ->
            val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == file } ?: return@observe
            selectLifeList.removeAt(index)
            adapterLife.replaceData(selectLifeList)
            // The check also needs a non-empty list, so a batch that lost every photo skips
            // isMust.
            if (strLifePics.size == selectLifeList.size && selectLifeList.size > 0) {
                isMust()
            }
        }

        // A successful submission enables the button again and closes the screen.
        mViewModel.getOpenPlugData().observe(this) {
            binding.tvSubmit.isEnabled = true
            finish()
        }
        // Status "2" or "3" reloads the submission through getPlugMethod; any other value is
        // ignored.
        mViewModel.getGetPlugStatusData().observe(this) {
            val status = (it.data as String)
            when (status) {
                "2", "3" -> {
                    mViewModel.getPlugMethod()
                }
            }
        }
        // Entries from LyyPlugAuditVo are appended to what the lists already hold, and each loaded
        // URL goes into both the entry list and the URL list, which keeps the uploaded prefix
        // aligned.
        mViewModel.getGetPlugData().observe(this) {
            // Audit 1 shows a red pending label, 2 a green approved label and 3 a red rejected
            // label plus the reason row; any other value leaves the label as it was.
            when ((it.data as LyyPlugAuditVo).plugBeautyAudit) {
                1 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "待审核"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this, R.color.color_FFE61E1E))
                }
                2 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已通过"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this, R.color.color_FF2BB78F))
                }
                3 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已拒绝"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this, R.color.color_FFE61E1E))
                    binding.linearTips.visibility = View.VISIBLE
                    binding.tvTips.text = "拒绝原因：" + (it.data as LyyPlugAuditVo).plugBeautyAuditReason
                }
            }

            // A blank server value leaves the field's current text as it is.
            if (!(it.data as LyyPlugAuditVo).plugBeautySlogan.isNullOrBlank()) {
                binding.edDetail1.setText((it.data as LyyPlugAuditVo).plugBeautySlogan)
            }
            if (!(it.data as LyyPlugAuditVo).plugBeautyDesc.isNullOrBlank()) {
                binding.edDetail.setText((it.data as LyyPlugAuditVo).plugBeautyDesc)
            }
            if (!(it.data as LyyPlugAuditVo).plugBeautyHead.isNullOrBlank()) {

                // The URL is set as both realPath and path; compressPath stays unset, so the
                // upload observers never match loaded entries.
                val file = LocalMedia().apply {
                    realPath = (it.data as LyyPlugAuditVo).plugBeautyHead
                    path = (it.data as LyyPlugAuditVo).plugBeautyHead
                }

                selectList.add(file)
                strPics.add((it.data as LyyPlugAuditVo).plugBeautyHead.toString())
                adapter.setList(selectList)
                binding.recyclerviewPic.visibility = View.VISIBLE
                if (strPics.size == maxSelectNum) {
                    binding.ivAddImg.visibility = View.GONE
                } else {
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }

            // Several URLs come comma-separated: "a.jpg,b.jpg" becomes two entries and two URLs,
            // leaving the add button visible since 2 is below 12; a value with no comma is taken
            // as a single URL.
            if (!(it.data as LyyPlugAuditVo).plugBeautyImg.isNullOrBlank()) {
                val imgsData = (it.data as LyyPlugAuditVo).plugBeautyImg!!
                if (imgsData.contains(",")) {
                    val arrStr = StringUtil.convertStringToList(imgsData, ",")
                    for (str in arrStr) {
                        val file2 = LocalMedia().apply {
                            realPath = str
                            path = str
                        }
                        selectLifeList.add(file2)
                        strLifePics.add(str)
                    }
                } else {
                    val file2 = LocalMedia().apply {
                        realPath = (it.data as LyyPlugAuditVo).plugBeautyImg
                        path = (it.data as LyyPlugAuditVo).plugBeautyImg
                    }
                    selectLifeList.add(file2)
                    strLifePics.add((it.data as LyyPlugAuditVo).plugBeautyImg.toString())
                }
                adapterLife.setList(selectLifeList)
                binding.recyclerviewLifePic.visibility = View.VISIBLE
                if (strLifePics.size == maxSelectNumLife) {
                    binding.ivAddLifeImg.visibility = View.GONE
                } else {
                    binding.ivAddLifeImg.visibility = View.VISIBLE
                }
            }

            if (!(it.data as LyyPlugAuditVo).plugBeautyVideo.isNullOrBlank()) {
                val videosData = (it.data as LyyPlugAuditVo).plugBeautyVideo!!
                if (videosData.contains(",")) {
                    val arrStr = StringUtil.convertStringToList(videosData, ",")
                    for (str in arrStr) {
                        val file3 = LocalMedia().apply {
                            realPath = str
                            path = str
                            // Loaded videos get mimeType video/mp4, unlike the loaded photos,
                            // which keep LocalMedia's default.
                            mimeType = "video/mp4"
                        }
                        selectVideoList.add(file3)
                        strVideos.add(str)
                    }
                } else {
                    val file3 = LocalMedia().apply {
                        realPath = (it.data as LyyPlugAuditVo).plugBeautyVideo
                        path = (it.data as LyyPlugAuditVo).plugBeautyVideo
                        mimeType = "video/mp4"
                    }
                    selectVideoList.add(file3)
                    strVideos.add((it.data as LyyPlugAuditVo).plugBeautyVideo.toString())
                }
                adapterVideo.setList(selectVideoList)
                binding.recyclerviewVideo.visibility = View.VISIBLE
                if (strVideos.size == maxSelectNumVideo) {
                    binding.ivAddVideo.visibility = View.GONE
                } else {
                    binding.ivAddVideo.visibility = View.VISIBLE
                }
            }

            // Recomputes the submit alpha once the fields and lists are refilled.
            isMust()

        }

    }

}
