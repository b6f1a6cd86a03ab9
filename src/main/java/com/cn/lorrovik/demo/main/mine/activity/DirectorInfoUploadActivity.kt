/*
 * Collects a profile made of an introduction text, display photos, life photos and videos, uploads
 * each media item, and submits the resulting URLs. Each media category keeps a pair of lists: the
 * LocalMedia entries shown in a grid, and the URLs of the entries whose upload has finished. The
 * uploaded entries are kept as a prefix of the shown list, in the same order as the URLs. Photos
 * are compressed with Luban and uploaded through the view model, whose LiveData results are
 * handled in startObserver. Videos are compressed and uploaded by OssUploadUtil, with progress
 * sent through a Handler to an overlay popup. On open, the saved record is fetched to prefill
 * every list, and a successful submit finishes the activity.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityDirectorInfoUploadBinding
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
import java.util.ArrayList
import java.util.HashMap
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Implements CommonPopupWindow.ViewInterface so that the progress popup built in showUploading
 * hands its inflated view back through getChildView.
 */
class DirectorInfoUploadActivity : BaseVMActivity<InfoUploadViewModel, ActivityDirectorInfoUploadBinding>(),CommonPopupWindow.ViewInterface {

    /**
     * Read from the launching intent in initView and sent back unchanged as "type" in the submit
     * payload.
     */
    var type : Int = 0
    /**
     * Property delegated to Preference under the key "user_id"; it is sent as "userId" on submit.
     */
    var userid: String by Preference("user_id", "")

    /**
     * Caps display photos at one. The picker is opened for the remaining room (1 -
     * selectList.size), and the add button hides once strPics reaches this count.
     */
    private var maxSelectNum = 1
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Holds every shown display photo, including ones still compressing or uploading. strPics only
     * gets a URL when an upload finishes, so strPics.size is at most selectList.size, and the
     * first strPics.size entries are the uploaded ones.
     */
    var selectList = ArrayList<LocalMedia>()
    var strPics: MutableList<String> = mutableListOf()//图片

    /**
     * Caps life photos at twelve. With five already shown, the picker allows 12 - 5 = 7 more, and
     * the add button hides when strLifePics holds twelve URLs.
     */
    private var maxSelectNumLife = 12
    val adapterLife: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    var selectLifeList = ArrayList<LocalMedia>()
    var strLifePics: MutableList<String> = mutableListOf()//生活照

    /**
     * Only compared against strVideos to show or hide the add-video button; the picker itself is
     * limited to one video per pick.
     */
    private var maxSelectNumVideo = 4
    val adapterVideo: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    var selectVideoList = ArrayList<LocalMedia>()
    var strVideos: MutableList<String> = mutableListOf()//视频
    override fun getLayoutId() = R.layout.activity_director_info_upload

    override fun attachVMClass() = InfoUploadViewModel::class.java
    /**
     * 设置进度的handler
     */
    var tv_loading: RoundTextView? = null
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity, which lets upload callbacks update tv_loading safely. tv_loading is filled by
     * getChildView once the popup is inflated, and stays null before that, so progress set earlier
     * is simply skipped.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The codes are: 0 for compression progress, 1 for upload progress, and any other
            // value (only 2 is sent) for an upload that is done.
            when (msg.what) {
                0 -> {
                    // The compression percentage arrives already halved, so this phase fills
                    // 0–50%.
                    tv_loading?.text="${msg.obj}%"
                }
                1 -> {
                    // Upload progress also arrives halved and is shifted up by 50, filling
                    // 50–100%. For example, an obj of 20 shows "70%".
                    tv_loading?.text="${(msg.obj.toString().toInt()+50)}%"
                }
                else -> {
                    // This pair of values matches the RxBus subscription in initView, which
                    // refreshes the add-video button and closes the popup.
                    RxBus.getDefault().post(RxBusBean(108, 108))
                }
            }
        }
    }




    /**
     * Built anew by showUploading whenever it is not currently showing, and dismissed by
     * closeUploading.
     */
    private var popupWindowUploading: CommonPopupWindow? = null

    /**
     * 关闭上传进度dialog
     */
    private fun closeUploading() {
        // Does nothing when the popup was never created or is already hidden.
        if (popupWindowUploading != null && popupWindowUploading!!.isShowing) {
            popupWindowUploading!!.dismiss()
        }
    }



    /**
     * Only dims or brightens the submit button. Full opacity needs introduction text plus at least
     * one uploaded URL in every media list. The click handler still checks each field itself.
     */
    fun isMust(){
        if (!TextUtils.isEmpty(binding.edDetail.text)&&strPics.isNotEmpty()&&strLifePics.isNotEmpty()&&strVideos.isNotEmpty()){
            binding.tvSubmit.alpha = 1f
        }else{
            binding.tvSubmit.alpha = 0.6f
        }
    }

    /**
     * 添加视频
     */
    private fun onAddVideoClick() {
        // Asks for the media and camera permissions before opening a single-video picker. Each
        // picked video is compressed, then uploaded, with both phases shown as one percentage in
        // the popup.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getMediaCameraPermissions())
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant returns quietly: no picker opens and no dialog is shown.
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@DirectorInfoUploadActivity)
                        .openGallery(SelectMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)// 最大视频选择数量
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@DirectorInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null){
                                    // The popup opens only when something was picked; an empty
                                    // result leaves the screen untouched.
                                    if (result.size>0){
                                        showUploading()
                                    }
                                    for (media in result) {
                                        // The !! assumes the picker never returns null entries.
                                        val realPath = media!!.realPath
                                        // The upload starts from onCompressFinish, using the
                                        // compressed file's path, so compression always comes
                                        // before upload for each video.
                                        OssUploadUtil.compressVideo(
                                            this@DirectorInfoUploadActivity,
                                            realPath,
                                            object : OssUploadUtil.CompressProgress {
                                                override fun onCompressFinish(t: String) {
                                                    // The object is uploaded under the compressed file's
                                                    // own name.
                                                    val fileName = File(t).name
                                                    OssUploadUtil.ossUpload(
                                                        this@DirectorInfoUploadActivity,
                                                        fileName,
                                                        t,
                                                        object : OssUploadUtil.UploadProgress {
                                                            override fun onUploadFinish(
                                                                result: CosXmlResult?,
                                                                t: String
                                                            ) {
                                                                // t here is the upload callback's string, not the
                                                                // compressed path from the outer callback. Upload is
                                                                // treated as complete once the URL count matches
                                                                // selectVideoList, to which each picked video is
                                                                // added right after its compression starts.
                                                                strVideos.add(t)
                                                                if (strVideos.size == selectVideoList.size) {
                                                                    val message = handle.obtainMessage()
                                                                    // Any code other than 0 and 1 falls to the handler's
                                                                    // else branch, which posts the RxBus event that
                                                                    // closes the popup.
                                                                    message.what = 2
                                                                    handle.sendMessage(message)
                                                                    isMust()
                                                                }
                                                            }

                                                            override fun onUploadProgress(
                                                                currentSize: Long,
                                                                totalSize: Long
                                                            ) {
                                                                val message = handle.obtainMessage()
                                                                message.what = 1
                                                                // Example: 30 of 60 bytes gives 0.5 × 100 = 50, and
                                                                // 50 / 2 = 25. The handler then shows 25 + 50 =
                                                                // "75%".
                                                                message.obj = (currentSize.toDouble() / totalSize.toDouble() * 100).toInt() / 2

                                                                handle.sendMessage(message)
                                                            }

                                                        }
                                                    )
                                                }

                                                override fun onCompressProgress(progress: Float) {
                                                    val message = handle.obtainMessage()
                                                    message.what = 0
                                                    // Example: a progress of 0.6 gives 60 / 2 = 30, so
                                                    // the popup shows "30%". The value is sent as a
                                                    // String and interpolated into the label.
                                                    message.obj = ((progress * 100).toInt() / 2).toString()
                                                    handle.sendMessage(message)
                                                }

                                            }
                                        )
                                        // The video appears in the grid at once, before its upload
                                        // finishes, and the grid is made visible.
                                        selectVideoList.add(media)
                                        adapterVideo.setList(selectVideoList)
                                        adapterVideo.notifyDataSetChanged()
                                        binding.recyclerviewVideo.visibility = View.VISIBLE
                                    }
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }

                // The library's default denial handling runs first. Then a dialog whose "设置"
                // button opens this app's system settings page, so the user can grant the
                // permission there.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(this@DirectorInfoUploadActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The settings page is chosen by the fixed package string in this URI.
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            intent.data = uri
                            startActivity(intent)
                        }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * 开启上传进度dialog
     */
    fun showUploading() {
        // A popup that is already showing is reused, so several picks never stack overlays.
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                return
            }
        }
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_loading, null)
        CommonUtil.measureWidthAndHeight(view)
        // Passing this as the view listener makes the builder call getChildView, which captures
        // tv_loading. Outside touches are turned off, so only closeUploading removes the overlay.
        popupWindowUploading = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        // Fills and centres the popup on the activity's content root.
        popupWindowUploading?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.CENTER,
            0,
            0
        )
        // Whenever the popup goes away, the window background is reset through initBackGround(1f).
        popupWindowUploading?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Receives views from CommonPopupWindow; only the upload-progress layout is handled, and its
     * label becomes the Handler's target.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }

    /**
     * Wires the three media grids, the delete buttons, the submit button and the RxBus listener.
     * It then requests the saved record, whose result prefills the lists in startObserver.
     */
    override fun initView() {
        // Bundle.getInt gives 0 when the "type" key is missing. If the intent has no extras at
        // all, the !! throws.
        type = intent.extras?.getInt("type")!!
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        val myEdInputMsg =
            CustEdInput(1000, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(myEdInputMsg)
        // Both callbacks re-run isMust, so the submit button's opacity follows the typed text.
        myEdInputMsg.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                isMust()
            }

            override fun onAble() {
                isMust()
            }
        })
        myEdInputMsg.configNumCount()

        // Each media grid shows four tiles per row.
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this,4)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        // Tapping a tile opens the preview over the whole list, starting at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectList.size>0){
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }
        // Only taps on the iv_del child reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_del)//设置点击删除效果
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // strPics and selectList are removed at the same position, so both lists stay
                    // index-aligned. A photo still uploading has no URL, so only selectList loses it.
                    if (selectList.size>position){
                        if (strPics.size>position) strPics.removeAt(position)
                        selectList.removeAt(position)
                        adapter.replaceData(selectList)
                    }
                    if (selectList.size == 0){
                        binding.recyclerviewPic.visibility =View.GONE
                    }

                    // Visibility follows the uploaded count in strPics, not the shown count. For
                    // example, with one photo still uploading, strPics.size is 0 and the add
                    // button stays visible.
                    if (strPics.size==maxSelectNum){
                        binding.ivAddImg.visibility = View.GONE
                    }else{
                        binding.ivAddImg.visibility = View.VISIBLE
                    }
                }

            }
        }
        // The picker opens only after the permission flow in onAddPicClick.
        binding.ivAddImg.setOnClickListener { onAddPicClick() }

        // The life-photo grid works like the display-photo grid, with its own lists and a limit of
        // twelve.
        binding.recyclerviewLifePic.layoutManager = GridLayoutManager(this,4)
        adapterLife.setList(selectLifeList)
        binding.recyclerviewLifePic.adapter = adapterLife
        adapterLife.setOnItemClickListener { adapter, view, position ->
            if (selectLifeList.size>0){
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectLifeList)
            }
        }
        adapterLife.addChildClickViewIds(R.id.iv_del)//设置点击删除效果
        adapterLife.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // Removes the same position from both life-photo lists to keep them aligned; a
                    // photo still uploading has no URL, so only selectLifeList loses it.
                    if (selectLifeList.size>position){
                        if (strLifePics.size>position) strLifePics.removeAt(position)
                        selectLifeList.removeAt(position)
                        adapterLife.replaceData(selectLifeList)
                    }
                    if (selectLifeList.size == 0){
                        binding.recyclerviewLifePic.visibility =View.GONE
                    }

                    // Example: twelve uploaded life photos hide the add button, and deleting one
                    // brings it back.
                    if (strLifePics.size==maxSelectNumLife){
                        binding.ivAddLifeImg.visibility = View.GONE
                    }else{
                        binding.ivAddLifeImg.visibility = View.VISIBLE
                    }
                }

            }
        }
        binding.ivAddLifeImg.setOnClickListener { onAddLifePicClick() }

        // The video grid uses the same tile layout and preview behaviour as the photo grids.
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this,4)
        adapterVideo.setList(selectVideoList)
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { adapter, view, position ->
            if (selectVideoList.size>0){
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectVideoList)
            }
        }
        adapterVideo.addChildClickViewIds(R.id.iv_del)//设置点击删除效果
        adapterVideo.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // Deletion only runs while strVideos has entries, and then drops the same
                    // position from strVideos and selectVideoList together.
                    if (strVideos.size>0){
                        strVideos.removeAt(position)
                        selectVideoList.removeAt(position)
                        adapterVideo.replaceData(selectVideoList)
                    }
                    if (strVideos.size == 0){
                        binding.recyclerviewVideo.visibility =View.GONE
                    }
                    // The add-video button returns once fewer than four video URLs remain.
                    if (strVideos.size==maxSelectNumVideo){
                        binding.ivAddVideo.visibility = View.GONE
                    }else{
                        binding.ivAddVideo.visibility = View.VISIBLE
                    }
                }

            }
        }
        binding.ivAddVideo.setOnClickListener { onAddVideoClick() }

        // The checks run in a fixed order: introduction, display photos, life photos, videos. Only
        // the first missing field is reported, and the request is not sent.
        binding.tvSubmit.setOnClickListener {
            if(TextUtils.isEmpty(binding.edDetail.text)){
                showMsg("请添加主任介绍")
                return@setOnClickListener
            }
            if(strPics.isEmpty()){
                showMsg("请添加展示照片")
                return@setOnClickListener
            }
            if(strLifePics.isEmpty()){
                showMsg("请添加生活照片")
                return@setOnClickListener
            }
            if(strVideos.isEmpty()){
                showMsg("请添加视频介绍")
                return@setOnClickListener
            }
            // The payload holds the user id, the type, the trimmed introduction and each URL list
            // flattened by StringUtil.convertListToString. The prefill code in startObserver
            // splits saved values on commas.
            val param: HashMap<String, Any> = HashMap()
            param["userId"] = userid
            param["type"] = type
            param["plugHeadDesc"] = binding.edDetail.text.toString().trim()//介绍
            param["plugHeadImg"] = if (strPics.size>0) StringUtil.convertListToString(strPics)!! else ""//展示照片
            param["plugHeadLife"] = if (strLifePics.size>0) StringUtil.convertListToString(strLifePics)!! else ""//生活照片
            param["plugHeadVideo"] = if (strVideos.size>0) StringUtil.convertListToString(strVideos)!! else ""//视频介绍

            // Disabled to stop repeated submits. errorMsg, againLoginMsg and the open-plug result
            // each turn it back on.
            binding.tvSubmit.isEnabled = false
            mViewModel.openPlugMethod(GsonUtil.mapToJsonStrObj(param))
        }

        // Requests the saved record; getGetPlugData then fills the text and all three lists.
        mViewModel.getPlugMethod()

        // Registered with addDisposable. Only the event whose id and sign are both 108, posted by
        // the Handler, is acted on.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
                .subscribe { rxBusBean: RxBusBean ->
                    if (rxBusBean.id == 108 && rxBusBean.sign == 108) {
                        // Shown again when fewer than four videos are uploaded, then the progress
                        // popup is closed.
                        if (strVideos.size==maxSelectNumVideo){
                            binding.ivAddVideo.visibility = View.GONE
                        }else{
                            binding.ivAddVideo.visibility = View.VISIBLE
                        }
                        //关闭
                        closeUploading()
                    }
                }
        )
    }

    /**
     * 添加图片
     */
    fun onAddLifePicClick() {
        // Checks the image and camera permissions, then opens a photo picker for the remaining
        // life-photo room. It compresses the picks with Luban and uploads each compressed file
        // through the view model.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback{

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@DirectorInfoUploadActivity)
                        .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNumLife - selectLifeList.size)// 最大图片选择数量
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@DirectorInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?>{
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null){
                                    if (result.size>0){
                                        // The wait dialog stays up until every shown life photo
                                        // has a URL. That is checked in getUploadLifeImgData, or
                                        // in onError below when a failed compression leaves the
                                        // rest complete.
                                        WaitDialog.show(this@DirectorInfoUploadActivity,"上传中...")
                                    }
                                    val list = ArrayList<String>()
                                    for (media in result) {
                                        // Entries join selectLifeList before compression, so the
                                        // grid shows them at once. Their realPath is the key used
                                        // to find them again in the callbacks.
                                        list.add(media!!.realPath)
                                        selectLifeList.add(media)
                                    }
                                    // Luban compresses the whole batch. ignoreBy(100) is Luban's
                                    // size threshold in kilobytes; smaller files are passed
                                    // through without compression.
                                    Luban.with(this@DirectorInfoUploadActivity)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                compressFile?.let {
                                                    // Storing compressPath lets the upload result, which
                                                    // carries this path as pms, be matched back to its
                                                    // entry. lastOrNull picks the newest entry when the
                                                    // same file was picked twice.
                                                    selectLifeList.lastOrNull { m -> m.realPath == source }?.compressPath = it.absolutePath
                                                    // The outcome arrives later through
                                                    // getUploadLifeImgData on success, or
                                                    // getUploadLifeImgFail on failure.
                                                    mViewModel.uploadLifeImgMethod(
                                                        it.absolutePath
                                                    )
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // A photo that failed to compress is dropped from
                                                // the shown list, searched from the end like
                                                // onSuccess, so it is never counted as waiting for a
                                                // URL.
                                                val index = selectLifeList.indexOfLast { m -> m.realPath == source }
                                                if (index >= 0) selectLifeList.removeAt(index)
                                                adapterLife.setList(selectLifeList)
                                                adapterLife.notifyDataSetChanged()
                                                if (selectLifeList.isEmpty()) binding.recyclerviewLifePic.visibility = View.GONE
                                                // If every remaining photo already has a URL, this
                                                // failure was the last pending item, so the dialog
                                                // closes and the buttons update.
                                                if (strLifePics.size == selectLifeList.size) {
                                                    WaitDialog.dismiss()
                                                    isMust()
                                                    binding.ivAddLifeImg.visibility = if (strLifePics.size == maxSelectNumLife) View.GONE else View.VISIBLE
                                                }
                                            }

                                        }).launch()
                                    adapterLife.setList(selectLifeList)
                                    adapterLife.notifyDataSetChanged()
                                    binding.recyclerviewLifePic.visibility = View.VISIBLE
                                    // Empties the picker's result list after its entries were
                                    // copied into selectLifeList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {
                            }

                        })

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(this@DirectorInfoUploadActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            intent.data = uri
                            startActivity(intent)
                        }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }
            })

    }

    /**
     * 添加图片
     */
    fun onAddPicClick() {
        // Runs the same permission, picker, Luban and upload flow as onAddLifePicClick, but fills
        // selectList and strPics for the display photos.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@DirectorInfoUploadActivity)
                        .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectList.size)// 最大图片选择数量
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@DirectorInfoUploadActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null){
                                    if (result.size>0){
                                        WaitDialog.show(this@DirectorInfoUploadActivity,"上传中...")
                                    }
                                    val list = ArrayList<String>()
                                    for (media in result) {
                                        list.add(media!!.realPath)
                                        selectList.add(media)
                                    }
                                    Luban.with(this@DirectorInfoUploadActivity)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                compressFile?.let {
                                                    // The compressed path is stored on the entry so the
                                                    // view model's pms value can be matched back to it
                                                    // in startObserver.
                                                    selectList.lastOrNull { m -> m.realPath == source }?.compressPath = it.absolutePath
                                                    mViewModel.uploadImgMethod(
                                                        it.absolutePath
                                                    )
                                                }
                                            }

                                            // A photo that fails compression leaves selectList, so
                                            // it never holds up the count check below.
                                            override fun onError(source: String?, e: Throwable?) {
                                                val index = selectList.indexOfLast { m -> m.realPath == source }
                                                if (index >= 0) selectList.removeAt(index)
                                                adapter.setList(selectList)
                                                adapter.notifyDataSetChanged()
                                                if (selectList.isEmpty()) binding.recyclerviewPic.visibility = View.GONE
                                                if (strPics.size == selectList.size) {
                                                    WaitDialog.dismiss()
                                                    isMust()
                                                    // The add button hides only when strPics holds as
                                                    // many URLs as maxSelectNum.
                                                    binding.ivAddImg.visibility = if (strPics.size == maxSelectNum) View.GONE else View.VISIBLE
                                                }
                                            }

                                        }).launch()
                                    adapter.setList(selectList)
                                    adapter.notifyDataSetChanged()
                                    binding.recyclerviewPic.visibility = View.VISIBLE
                                    result.clear()
                                }
                            }
                            override fun onCancel() {
                            }

                        })

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(this@DirectorInfoUploadActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            intent.data = uri
                            startActivity(intent)
                        }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }
            })

    }







    /**
     * Connects the view model's results to the lists and controls, starting with error and
     * re-login handling.
     */
    override fun startObserver() {
        super.startObserver()

        // Any request error re-enables submit, closes the wait dialog and shows the message.
        mViewModel.errorMsg.observe(this){
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showMsg(it)
        }
        // Handled like an error, but hands off to the login flow instead of showing a message.
        mViewModel.againLoginMsg.observe(this){
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getUploadImgData().observe(this){
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish; a picture
            // deleted while uploading gets no URL.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            // Example: with strPics of size 1 and selectList [A, B, C], if C's upload finishes
            // first then index is 2. C moves to position 1, giving [A, C, B], and C's URL becomes
            // strPics[1].
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.replaceData(selectList)
            // The view model's data is cast to ImgUpBean; its src is the stored URL.
            strPics.add((it.data as ImgUpBean).src)
            // Only the last pending upload closes the dialog and updates the buttons.
            if (strPics.size == selectList.size){
                WaitDialog.dismiss()
                isMust()
                if (strPics.size==maxSelectNum){
                    binding.ivAddImg.visibility = View.GONE
                }else{
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }
        }
        // A picture whose upload failed leaves the selection, so the others' URLs can catch up;
        // errorMsg closes the wait dialog and shows the message.
        mViewModel.getUploadImgFail().observe(this){ file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            selectList.removeAt(index)
            adapter.replaceData(selectList)
        }

        mViewModel.getUploadLifeImgData().observe(this){
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strLifePics stays index-aligned with selectLifeList in whatever order uploads finish; a picture
            // deleted while uploading gets no URL.
            val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == it.pms } ?: return@observe
            // This works like the display-photo case. The finished entry moves to index
            // strLifePics.size, and its URL is appended at that same index.
            selectLifeList.add(strLifePics.size, selectLifeList.removeAt(index))
            adapterLife.replaceData(selectLifeList)
            strLifePics.add((it.data as ImgUpBean).src)
            if (strLifePics.size == selectLifeList.size){
                WaitDialog.dismiss()
                isMust()
                if (strLifePics.size==maxSelectNumLife){
                    binding.ivAddLifeImg.visibility = View.GONE
                }else{
                    binding.ivAddLifeImg.visibility = View.VISIBLE
                }
            }
        }
        // A life photo whose upload failed leaves the selection; once the rest all have URLs the
        // submit button is brought up to date. errorMsg closes the wait dialog and shows the message.
        mViewModel.getUploadLifeImgFail().observe(this){ file ->
            val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == file } ?: return@observe
            selectLifeList.removeAt(index)
            adapterLife.replaceData(selectLifeList)
            // An empty list is left alone; isMust runs only when the remaining life photos are all
            // uploaded.
            if (strLifePics.size == selectLifeList.size && selectLifeList.size > 0){
                isMust()
            }
        }

        // A successful submit re-enables the button and closes the screen.
        mViewModel.getOpenPlugData().observe(this){
            binding.tvSubmit.isEnabled = true
            finish()
        }
        mViewModel.getGetPlugStatusData().observe(this){
            val status = (it.data as String?).toString()
            // Only the values "2" and "3" trigger a new request for the saved record; any other
            // value is ignored.
            if (status=="2"|| status =="3"){
                mViewModel.getPlugMethod()
            }

        }

        mViewModel.getGetPlugData().observe(this){

            // Audit codes 1, 2 and 3 each show their own label in the top bar. Code 3 also reveals
            // the tips row with the refusal reason, and any other code leaves the bar as it was.
            when((it.data as LyyPlugAuditVo).plugHeadAudit){
                1->{
                    //待审核
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "待审核"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this,R.color.color_FFE61E1E))
                }
                2->{
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已通过"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this,R.color.color_FF2BB78F))
                }
                3->{
                    //拒绝
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已拒绝"
                    binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this,R.color.color_FFE61E1E))

                    binding.linearTips.visibility=View.VISIBLE
                    binding.tvTips.text = "拒绝原因："+(it.data as LyyPlugAuditVo).plugHeadAuditReason

                }

            }

            // The saved introduction replaces the text only when it is not blank.
            if ((it.data as LyyPlugAuditVo).plugHeadDesc!=null&&!(it.data as LyyPlugAuditVo).plugHeadDesc!!.isBlank()){
                binding.edDetail.setText((it.data as LyyPlugAuditVo).plugHeadDesc)
            }
            // The display photo is treated as a single URL and is not split on commas.
            if ((it.data as LyyPlugAuditVo).plugHeadImg!=null&&!(it.data as LyyPlugAuditVo).plugHeadImg!!.isBlank()) {

                // path and realPath both hold the remote URL, so preview and tiles load it
                // directly. The URL also goes straight into strPics, keeping the two lists
                // aligned.
                val localMedia = LocalMedia()
                localMedia.realPath = (it.data as LyyPlugAuditVo).plugHeadImg
                localMedia.path = (it.data as LyyPlugAuditVo).plugHeadImg
                selectList.add(localMedia)
                strPics.add((it.data as LyyPlugAuditVo).plugHeadImg.toString())
                adapter.setList(selectList)
                binding.recyclerviewPic.visibility = View.VISIBLE
                if (strPics.size==maxSelectNum){
                    binding.ivAddImg.visibility = View.GONE
                }else{
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }
            if ((it.data as LyyPlugAuditVo).plugHeadLife!=null&&!(it.data as LyyPlugAuditVo).plugHeadLife!!.isBlank()) {
                // A value containing a comma is split into one entry per URL; otherwise the whole
                // value is a single entry.
                if ((it.data as LyyPlugAuditVo).plugHeadLife!!.contains(",")) {
                    StringUtil.convertStringToList((it.data as LyyPlugAuditVo).plugHeadLife!!, ",")
                        .forEach { strs ->
                            val localMedia2 = LocalMedia()
                            localMedia2.realPath = strs
                            localMedia2.path = strs
                            selectLifeList.add(localMedia2)
                            strLifePics.add(strs)
                        }
                } else {
                    val localMedia2 = LocalMedia()
                    localMedia2.realPath = (it.data as LyyPlugAuditVo).plugHeadLife
                    localMedia2.path = (it.data as LyyPlugAuditVo).plugHeadLife
                    selectLifeList.add(localMedia2)
                    strLifePics.add((it.data as LyyPlugAuditVo).plugHeadLife.toString())
                }

                adapterLife.setList(selectLifeList)
                binding.recyclerviewLifePic.visibility = View.VISIBLE
                if (strLifePics.size==maxSelectNumLife){
                    binding.ivAddLifeImg.visibility = View.GONE
                }else{
                    binding.ivAddLifeImg.visibility = View.VISIBLE
                }
            }
            if ((it.data as LyyPlugAuditVo).plugHeadVideo!=null&&!(it.data as LyyPlugAuditVo).plugHeadVideo!!.isBlank()) {
                if ((it.data as LyyPlugAuditVo).plugHeadVideo!!.contains(",")) {
                    StringUtil.convertStringToList((it.data as LyyPlugAuditVo).plugHeadVideo!!, ",")
                        .forEach { strs ->
                            val localMedia = LocalMedia()
                            localMedia.realPath = strs
                            localMedia.path = strs
                            // Saved videos are tagged with the "video/mp4" MIME type, since only
                            // their URL comes back from the server.
                            localMedia.mimeType = "video/mp4"
                            selectVideoList.add(localMedia)
                            strVideos.add(strs)
                        }
                }else{
                    val localMedia2 = LocalMedia()
                    localMedia2.realPath = (it.data as LyyPlugAuditVo).plugHeadVideo
                    localMedia2.path = (it.data as LyyPlugAuditVo).plugHeadVideo
                    localMedia2.mimeType = "video/mp4"
                    selectVideoList.add(localMedia2)
                    strVideos.add((it.data as LyyPlugAuditVo).plugHeadVideo.toString())
                }
                // After prefilling, the add-video button is hidden only if exactly four videos
                // came back.
                adapterVideo.setList(selectVideoList)
                binding.recyclerviewVideo.visibility = View.VISIBLE
                if (strVideos.size==maxSelectNumVideo){
                    binding.ivAddVideo.visibility = View.GONE
                }else{
                    binding.ivAddVideo.visibility = View.VISIBLE
                }
            }
            // Runs once after all fields are filled, so a complete saved record shows the submit
            // button at full opacity.
            isMust()

        }
    }


}
