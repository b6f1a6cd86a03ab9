/*
 * Runs a sign-up form for a fixed activity: the user enters a slogan and an introduction, picks
 * life photos and a video, uploads them, and submits. Photos go picker → Luban compression →
 * mViewModel.uploadLifeImgMethod, and their URLs come back through the uploadLifeImgData observer.
 * The video goes picker → OssUploadUtil.compressVideo → ossUpload, and progress reaches the upload
 * popup through the Handler. selectLifeList/strLifePics and selectVideoList/strVideos pair the
 * media shown in each grid with their uploaded URLs, and equal sizes are read as "every upload is
 * done". On start, initView requests the activity detail, whose observer requests the earlier
 * sign-up, which then fills the form.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityJoinBeautifulBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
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
 * Implements CommonPopupWindow.ViewInterface so that the upload popup passes its inflated view
 * back through getChildView, where the progress label is captured.
 */
class JoinBeautifulActivity :
    BaseVMActivity<JoinBeautifulViewModel, ActivityJoinBeautifulBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Read through the Preference delegate under key user_id with an empty default, and sent as
     * userId on submit.
     */
    var userid: String by Preference("user_id","")
    //活动id
    var activityId: String=""

    /**
     * Caps the total number of life photos; the picker limit and the add button's visibility are
     * both derived from it.
     */
    private var maxSelectNumLife=20
    /**
     * The photo grid's adapter; each delete and upload step pushes selectLifeList back into it.
     */
    val adapterLife by lazy { ShowAllPicDelAdapter() }
    /**
     * Everything shown in the photo grid, uploaded or still pending. Uploaded items occupy the
     * first strLifePics.size positions and pending ones follow.
     */
    var selectLifeList = ArrayList<LocalMedia>()
    /**
     * Uploaded photo URLs; index i belongs to selectLifeList[i].
     */
    var strLifePics = mutableListOf<String>()

    //视频
    private var maxSelectNumVideo=10
    /**
     * The video grid's adapter, fed from selectVideoList.
     */
    val adapterVideo by lazy { ShowAllPicDelAdapter() }
    /**
     * Videos shown in the grid, including ones loaded from an earlier sign-up.
     */
    var selectVideoList = ArrayList<LocalMedia>()
    /**
     * Uploaded video paths. Removal uses the same position in this list as in selectVideoList.
     */
    var strVideos= mutableListOf<String>()

    //弹窗
    private var popupWindowUploading: CommonPopupWindow? = null
    /**
     * Percentage label inside the upload popup. It is set in getChildView and stays null until the
     * popup is first built, so the handler writes to it with a safe call.
     */
    var tv_loading:RoundTextView?=null


    /**
     * 判断必填项是否填写完整，更新提交按钮透明度
     */
    fun isMust(){
        // The button is dimmed to 0.6 while the slogan is empty or no photo URL exists yet; the
        // introduction and videos do not affect it.
        binding.apply {
            if (TextUtils.isEmpty(edDetail1.text)||strLifePics.isEmpty()){
                tvSubmit.alpha=0.6f
            }else{
                tvSubmit.alpha=1.0f
            }
        }
    }



    //子线程无法更新ui界面，利用handler消息机制
    val handle: Handler =
        object : Handler() {
            // The no-argument Handler binds to the looper of the thread that creates the activity,
            // the main thread, so progress posted from compression and upload callbacks is applied
            // there.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // what 0 carries compression progress (0–50), what 1 carries upload progress
                // (0–50, shown shifted by 50), and any other value means every video has been
                // uploaded.
                when(msg.what){
                    0->{
                        tv_loading?.text= "${msg.obj}%"
                    }
                    1->{
                        // For example, an upload half done arrives as 25 and is shown as 75%.
                        tv_loading?.text= "${msg.obj.toString().toInt()+50}%"
                    }
                    else->{
                        // Posts the event with id 108 and sign 108 that the RxBus subscriber in
                        // initView reacts to by closing the popup.
                        RxBus.getDefault().post(RxBusBean(108,108))
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_join_beautiful
    }

    override fun attachVMClass(): Class<JoinBeautifulViewModel> {
        return JoinBeautifulViewModel::class.java
    }

    override fun initView() {
        binding.apply {
            // Sets the title and makes the top-left area close the screen.
            includeBar.tvTopTitle.text = "报名"
            includeBar.relativeTopLeft.setOnClickListener { finish() }
            //输入框监听判断是否填写完整
            val customInput1=CustEdInput(20,edDetail1,tvNumber1)
            edDetail1.addTextChangedListener(customInput1)
            customInput1.setOnListener(object : CustEdInput.MyListener{
                override fun onListener() {
                    isMust()
                }

                override fun onAble() {
                    isMust()
                }
            })
            customInput1.configNumCount()
            // The introduction field also reruns isMust, although its content is not part of that
            // check.
            val customInput2=CustEdInput(150,edDetail,tvNumber)
            edDetail.addTextChangedListener(customInput2)
            customInput2.setOnListener(object : CustEdInput.MyListener{
                override fun onListener() {
                    isMust()
                }

                override fun onAble() {
                    isMust()
                }
            })
            customInput2.configNumCount()
            //图片
            recyclerviewLifePic.layoutManager=GridLayoutManager(this@JoinBeautifulActivity,4)
            // The adapter starts on the same list object that later add and delete steps change.
            adapterLife.setList(selectLifeList)
            recyclerviewLifePic.adapter=adapterLife
            // Opens a preview of the whole photo list, starting at the tapped position.
            adapterLife.setOnItemClickListener { _, _, position ->
                if (selectLifeList.size>0){
                    PictureSelector.create(this@JoinBeautifulActivity).openPreview()
                        .setImageEngine(
                            GlideEngine.createGlideEngine()
                        ).startActivityPreview(position, false, selectLifeList)
                }
            }
            // Registers the delete icon so that taps on it reach the child-click listener below.
            adapterLife.addChildClickViewIds(R.id.iv_del)
            adapterLife.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    if (selectLifeList.size>position){
                        // strLifePics and selectLifeList are kept index-aligned, so the same
                        // position is removed from both when it has a URL. Any add path must keep them in step.
                        if (position < strLifePics.size) strLifePics.removeAt(position)
                        selectLifeList.removeAt(position)
                        adapterLife.replaceData(selectLifeList)
                    }
                    // Hides the grid once the last photo is removed. The add button shows again
                    // unless the URL count is still at the cap.
                    if (selectLifeList.size==0){
                        recyclerviewLifePic.visibility=View.GONE
                    }
                    if (strLifePics.size==maxSelectNumLife){
                        ivAddLifeImg.visibility=View.GONE
                    }else{
                        ivAddLifeImg.visibility=View.VISIBLE
                    }
                }
            }
            // Opens the permission check and photo picker flow.
            ivAddLifeImg.setOnClickListener {
                onAddLifePicClick()
            }

            //视频
            recyclerviewVideo.layoutManager=GridLayoutManager(this@JoinBeautifulActivity,4)
            adapterVideo.setList(selectVideoList)
            recyclerviewVideo.adapter=adapterVideo
            // Opens a preview of the video list, starting at the tapped position.
            adapterVideo.setOnItemClickListener { _, _, position ->
                if (selectVideoList.size>0){
                    PictureSelector.create(this@JoinBeautifulActivity).openPreview()
                        .setImageEngine(
                            GlideEngine.createGlideEngine()
                        ).startActivityPreview(position, false, selectVideoList)
                }
            }
            adapterVideo.addChildClickViewIds(R.id.iv_del)
            adapterVideo.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    // Removes the same position from both video lists, and only while at least one
                    // uploaded path exists.
                    if (strVideos.size>0){
                        strVideos.removeAt(position)
                        selectVideoList.removeAt(position)
                        adapterVideo.replaceData(selectVideoList)
                    }
                    if (strVideos.size==0){
                        recyclerviewVideo.visibility=View.GONE
                    }
                    // The add button is hidden only when the uploaded count equals
                    // maxSelectNumVideo.
                    if (strVideos.size==maxSelectNumVideo){
                        ivAddVideo.visibility=View.GONE
                    }else{
                        ivAddVideo.visibility=View.VISIBLE
                    }
                }
            }
            ivAddVideo.setOnClickListener { onAddVideoClick() }
            //立即报名
            tvSubmit.setOnClickListener {
                // These checks match the ones in isMust, so a dimmed button explains itself with a
                // message instead of submitting.
                if (TextUtils.isEmpty(edDetail1.text)){
                    showMsg("请输入你的竞选口号")
                    return@setOnClickListener
                }
                if (strLifePics.isEmpty()){
                    showMsg("请添加生活照片")
                    return@setOnClickListener
                }
                val map=HashMap<String,Any>()
                map["activityId"]=activityId
                // The same activity number that initView passes to activityDetailData.
                map["activityNo"]="A0002"
                map["userId"]=userid
                map["slogan"]=edDetail1.text.toString().trim()
                map["introduce"]=edDetail.text.toString().trim()
                var liveImg=""
                // The URL lists are flattened into single strings by StringUtil; when a list is
                // empty, an empty string is sent.
                if (strLifePics.size>0){
                    liveImg=StringUtil.convertListToString(strLifePics)!!
                }
                map["liveImg"]=liveImg
                var personal=""//视频
                if (strVideos.size>0){
                    personal=StringUtil.convertListToString(strVideos)!!
                }
                map["personal"]=personal
                // Stays disabled until joinBeautifulData, errorMsg or againLoginMsg re-enables it,
                // which blocks repeat submits.
                tvSubmit.isEnabled=false
                mViewModel.joinBeautifulMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }
        // Starts the load chain: the activity detail observer supplies activityId and then
        // requests the user's sign-up detail.
        mViewModel.activityDetailData("A0002")
        //监听事件
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer()).subscribe {
                    // Reacts only to the id 108 / sign 108 event that the handler posts after the
                    // last video upload. The subscription is handed to addDisposable.
                    if (it.id==108) {
                        if (it.sign == 108) {
                            // Recomputes the video add button from the uploaded count before the
                            // progress popup is closed.
                            if (strVideos.size==maxSelectNumVideo){
                                binding.ivAddVideo.visibility=View.GONE
                            }else{
                                binding.ivAddVideo.visibility=View.VISIBLE
                            }
                            closeUploading()
                        }

                    }
                }
        )
    }

    // 添加生活照
    fun onAddLifePicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.imageCameraPermissions)
            .interceptor(
                PermissionInterceptor(
                    "用于拍照、选择图片等场景"
                )
            )
            .request(object : OnPermissionCallback {
                // On denial, a dialog that cannot be cancelled offers to open the system settings
                // page for the app.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@JoinBeautifulActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { _, _ ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // Builds the settings URI from the package name written in the string
                            // literal.
                            intent.data = Uri.parse("package:" + "com.cn.lorrovik")
                            startActivity(intent)
                        },
                        "取消",
                        { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // If only some permissions were granted, the picker does not open.
                    if (!all) {
                        return
                    }
                    // The picker allows only the remaining slots; for example, with 17 photos
                    // already in the grid it allows 3.
                    PictureSelector.create(this@JoinBeautifulActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(
                            PermissionHelper.picturePermissionsInterceptListener
                        )
                        .setMaxSelectNum(maxSelectNumLife-selectLifeList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@JoinBeautifulActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null) {
                                    // The wait dialog is shown only when something was picked. It
                                    // closes when the URL count catches up with the selection,
                                    // either in the upload observers or in onError below.
                                    if (result.size>0){
                                        WaitDialog.show(
                                            this@JoinBeautifulActivity,
                                            "上传中..."
                                        )
                                    }
                                    // Each picked item is appended as pending, and its realPath
                                    // becomes the compression input. Luban reports back per file
                                    // with that path as source, and ignoreBy(100) sets the size
                                    // below which Luban leaves a file as it is.
                                    val imagesList = java.util.ArrayList<String>()
                                    for (media in result) {
                                        imagesList.add(media?.realPath!!)
                                        selectLifeList.add(media)
                                    }
                                    //luban压缩图片
                                    Luban.with(this@JoinBeautifulActivity).load(imagesList).ignoreBy(100).setCompressListener(object :OnNewCompressListener{
                                        override fun onStart() {

                                        }

                                        // Stores the compressed path on the newest entry with the
                                        // matching source path. That compressPath is the key the
                                        // uploadLifeImgData and uploadLifeImgFail observers match
                                        // against.
                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            compressFile?.let {
                                                selectLifeList.lastOrNull { m -> m.realPath == source }?.compressPath = it.absolutePath
                                                // The upload result returns through
                                                // uploadLifeImgData on success or uploadLifeImgFail
                                                // on failure.
                                                mViewModel.uploadLifeImgMethod(it.absolutePath)
                                            }
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            // A photo that could not be compressed leaves the
                                            // selection. For example, with 2 uploaded and 3
                                            // selected, losing the pending one makes the counts 2
                                            // and 2, so the wait dialog closes.
                                            selectLifeList.lastOrNull { it.realPath == source }?.let { selectLifeList.remove(it) }
                                            adapterLife.replaceData(selectLifeList)
                                            if (strLifePics.size==selectLifeList.size){
                                                WaitDialog.dismiss()
                                                isMust()
                                            }
                                        }
                                    }).launch()
                                    // The grid shows the picked photos at once, before any upload
                                    // finishes, so they appear as pending entries after the
                                    // uploaded ones.
                                    adapterLife.setList(selectLifeList)
                                    adapterLife.notifyDataSetChanged()
                                    binding.recyclerviewLifePic.visibility=View.VISIBLE
                                    // The picker's result list is emptied after its items have
                                    // been copied into selectLifeList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {}
                        })
                }
            })
    }

    // 添加视频
    private fun onAddVideoClick() {
        // Uses the media and camera permission set and then follows the same denial flow as the
        // photo path.
        XXPermissions.with(this)
            .permission(*PermissionHelper.mediaCameraPermissions)
            .interceptor(
                PermissionInterceptor(
                    "用于录制、选择视频等场景"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@JoinBeautifulActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { _, _ ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:" + "com.cn.lorrovik")
                            startActivity(intent)
                        },
                        "取消",
                        { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }

                // Runs only when every requested permission is granted. The picker then allows a
                // single video per pick.
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (!all) {
                        return
                    }
                    PictureSelector.create(this@JoinBeautifulActivity).openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(
                            PermissionHelper.picturePermissionsInterceptListener
                        )
                        .setMaxSelectNum(1) // 最多选择 1 个视频
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@JoinBeautifulActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                if (result != null) {
                                    // Opens the full-screen progress popup that the handler's what
                                    // 0 and what 1 messages update.
                                    if (result.size>0){
                                        showUploading()
                                    }
                                    for (itemVideo in result) {
                                        val videoPath= itemVideo?.realPath
                                        // Compression reports progress through the handler and
                                        // then hands the compressed file to the upload.
                                        OssUploadUtil.compressVideo(this@JoinBeautifulActivity,videoPath!!,object : OssUploadUtil.CompressProgress{
                                            override fun onCompressProgress(progress: Float) {
                                                val message=handle.obtainMessage()
                                                message.what=0
                                                // Compression fills the first half of the bar; for
                                                // example, 0.5 becomes 50 and then 25, shown as
                                                // "25%".
                                                val progress=(progress*100).toInt()/2
                                                message.obj= progress.toString()
                                                handle.sendMessage(message)
                                            }

                                            // Uploads the compressed file under its own file name.
                                            // The path returned on finish is what gets stored and
                                            // later submitted.
                                            override fun onCompressFinish(video: String) {
                                                val name = File(video).name
                                                OssUploadUtil.ossUpload(this@JoinBeautifulActivity,name,video,object : OssUploadUtil.UploadProgress{
                                                    override fun onUploadProgress(
                                                        progress: Long,
                                                        max: Long
                                                    ) {
                                                        val message=handle.obtainMessage()
                                                        message.what=1
                                                        // For example, 300 of 600 bytes gives 50, halved to
                                                        // 25, which the handler shows as 75%.
                                                        val progress=(progress.toDouble()/ max.toDouble()*100).toInt()/2
                                                        message.obj= progress
                                                        handle.sendMessage(message)
                                                    }
                                                    override fun onUploadFinish(
                                                        result: CosXmlResult?,
                                                        path: String
                                                    ) {
                                                        strVideos.add(path)
                                                        // The upload is complete once the path count matches
                                                        // the grid. For example, with one video loaded
                                                        // earlier and one new, selectVideoList already holds
                                                        // 2 and strVideos reaches 2 here, so message 2 is
                                                        // sent.
                                                        if (strVideos.size==selectVideoList.size) {
                                                            val message=handle.obtainMessage()
                                                            message.what=2
                                                            handle.sendMessage(message)
                                                            isMust()
                                                        }
                                                    }

                                                })
                                            }

                                        })

                                        // The video joins the grid in the same loop pass that
                                        // starts its compression, and the count check in
                                        // onUploadFinish compares against this list.
                                        selectVideoList.add(itemVideo)
                                        adapterVideo.setList(selectVideoList)
                                        adapterVideo.notifyDataSetChanged()
                                        binding.recyclerviewVideo.visibility=View.VISIBLE
                                    }
                                }
                            }

                            // Cancelling the picker leaves both lists as they are.
                            override fun onCancel() {}
                        })
                }
            })
    }

    //展示上传中弹窗
    fun showUploading(){
        // Keeps a second popup from opening while one is already showing.
        if (popupWindowUploading != null && popupWindowUploading?.isShowing()==true){
            return
        }
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.dialog_upload_loading,
            null
        )
        CommonUtil.measureWidthAndHeight(inflate)
        // The popup fills the screen and ignores touches outside it. Passing this activity as the
        // view listener routes the inflated view to getChildView, which sets tv_loading.
        popupWindowUploading=CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(1f)
            .setViewOnclickListener( this@JoinBeautifulActivity)
            .setOutsideTouchable(false)
            .create()
        // Shown centred over the activity's content root.
        popupWindowUploading?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.CENTER,
            0,
            0
        )
        // When the popup is dismissed, initBackGround(1f) is called.
        popupWindowUploading?.setOnDismissListener {
            initBackGround(1f)
        }
    }
    //关闭加载中弹窗
    private fun closeUploading(){
        // Called from the RxBus subscriber after the last video upload, and it does nothing when
        // no popup is showing.
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing()) {
                popupWindowUploading!!.dismiss()
            }
        }
    }



    override fun getChildView(view: View?, layoutResId: Int) {
       // Only the upload popup's layout is handled here, and its label becomes the handler's
       // progress target.
       if (layoutResId == R.layout.dialog_upload_loading){
           tv_loading=view?.findViewById(R.id.tv_loading)
       }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            //错误原因
            errorMsg.observe(this@JoinBeautifulActivity){
                // Restores the submit button and closes the photo wait dialog, so a failed request
                // ends either flow.
                binding.tvSubmit.isEnabled=true
                WaitDialog.dismiss()
                showMsg(it)
            }
            //异常重登
            againLoginMsg.observe(this@JoinBeautifulActivity){
                // The same cleanup as errorMsg, after which the re-login screen opens.
                binding.tvSubmit.isEnabled=true
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@JoinBeautifulActivity)
            }
            //上传生活照
            uploadLifeImgData.observe(this@JoinBeautifulActivity){
                // Upload results are appended in the order they arrive, and the uploaded photo (its
                // file is in pms) moves to the end of the uploaded ones, so strLifePics stays
                // index-aligned with selectLifeList. A photo deleted while uploading gets no URL.
                val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == it.pms } ?: return@observe
                // For example, with 3 URLs and pending items at positions 3 and 4, a reply for
                // position 4 moves that item to 3. Its URL is then appended as strLifePics[3].
                selectLifeList.add(strLifePics.size, selectLifeList.removeAt(index))
                adapterLife.replaceData(selectLifeList)
                strLifePics.add(it.data.src)
                // Closes the wait once every selected photo has a URL. For example, with 4
                // uploaded and 2 newly picked, the second reply makes the counts 6 and 6.
                if (strLifePics.size==selectLifeList.size){
                    WaitDialog.dismiss()
                    isMust()
                    // The add button is hidden once the uploaded count reaches the cap of 20.
                    if (strLifePics.size==maxSelectNumLife){
                        binding.ivAddLifeImg.visibility=View.GONE
                    }else{
                        binding.ivAddLifeImg.visibility=View.VISIBLE
                    }
                }
            }
            // A photo whose upload failed leaves the selection, so the others can still close the
            // wait. errorMsg closes the dialog and shows the message.
            uploadLifeImgFail.observe(this@JoinBeautifulActivity){ file ->
                val index = (strLifePics.size until selectLifeList.size).firstOrNull { i -> selectLifeList[i].compressPath == file } ?: return@observe
                // Only pending entries are searched, so uploaded photos and their URLs stay
                // aligned.
                selectLifeList.removeAt(index)
                adapterLife.replaceData(selectLifeList)
                // Reruns isMust once the pending entries are gone; the wait dialog is left for
                // errorMsg to close.
                if (strLifePics.size==selectLifeList.size){
                    isMust()
                }
            }
            //活动详情
            activityDetailData.observe(this@JoinBeautifulActivity){
                // Stored as a string, sent with the submit and used for the sign-up detail
                // request.
                activityId="${it.data.id}"
                mViewModel.getBeautifulDetailMethod(activityId)
            }

            //立即报名
            joinBeautifulData.observe(this@JoinBeautifulActivity){
                // Re-enables the button before closing the screen after a successful sign-up.
                binding.tvSubmit.isEnabled=true
                showMsg("报名成功")
                finish()
            }

            //报名详情
            getBeautifulDetailData.observe(this@JoinBeautifulActivity){
                // Status 1, 2 and 3 set the top-right label and its colour; any other value leaves
                // the label as it is.
                when(it.data.status){
                    1->{
                        binding.includeBar.tvTopRight.visibility=View.VISIBLE
                        binding.includeBar.tvTopRight.text="待审核"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this@JoinBeautifulActivity,R.color.color_FFEE4D2E))
                    }
                    2->{
                        binding.includeBar.tvTopRight.visibility=View.VISIBLE
                        binding.includeBar.tvTopRight.text="已通过"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this@JoinBeautifulActivity,R.color.color_FF2BB78F))
                    }
                    3->{
                        binding.includeBar.tvTopRight.visibility=View.VISIBLE
                        binding.includeBar.tvTopRight.text="已拒绝"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor(this@JoinBeautifulActivity,R.color.color_FFEE4D2E))
                        binding.linearTips.visibility=View.VISIBLE
                        // Only status 3 reveals the tips row with the returned reason.
                        binding.tvTips.text="拒绝原因："+it.data.reason
                    }
                }
                // Fields are overwritten only when the saved value is not blank.
                if (!it.data?.slogan.isNullOrBlank()){
                    binding.edDetail1.setText(it.data.slogan)
                }
                if (!it.data?.introduce.isNullOrBlank()){
                    binding.edDetail.setText(it.data.introduce)
                }
                // Saved URLs go into both lists as already uploaded entries, with realPath and
                // path both set to the URL, so the pairing and the "all uploaded" count hold from
                // the start.
                if (!it.data?.liveImg.isNullOrBlank()){
                    // A value with commas is split into several photos; otherwise the whole string
                    // counts as one photo.
                    if (it.data.liveImg!!.contains(",")){
                        val list = StringUtil.convertStringToList(it.data.liveImg!!, ",")
                        for (item in list){
                            val media =  LocalMedia()
                            media.realPath=item
                            media.path=item
                            selectLifeList.add(media)
                            strLifePics.add(item)
                        }
                    }else{
                        val media =  LocalMedia()
                        media.realPath = it.data?.liveImg
                        media.path =it.data?.liveImg
                        selectLifeList.add(media)
                        strLifePics.add(it.data?.liveImg.toString())
                    }
                    adapterLife.setList(selectLifeList)
                    binding.recyclerviewLifePic.visibility=View.VISIBLE
                    // Hides the add button when the loaded photos already fill the cap.
                    if (strLifePics.size==maxSelectNumLife){
                        binding.ivAddLifeImg.visibility=View.GONE
                    }else{
                        binding.ivAddLifeImg.visibility=View.VISIBLE
                    }
                }
                // Saved videos are loaded the same way, each as an uploaded entry in both video
                // lists.
                if (!it.data?.personal.isNullOrBlank()){
                    if (it.data.personal!!.contains(",")) {
                        val list = StringUtil.convertStringToList(it.data.personal!!, ",")
                        for (item in list){
                            val media =  LocalMedia()
                            media.realPath=item
                            media.path=item
                            // Marks each loaded URL entry with a video MIME type.
                            media.mimeType="video/mp4"
                            selectVideoList.add(media)
                            strVideos.add(item)
                        }
                    }else{
                        val media =  LocalMedia()
                        media.realPath = it.data?.personal
                        media.path = it.data?.personal
                        media.mimeType="video/mp4"
                        selectVideoList.add(media)
                        strVideos.add(it.data?.personal.toString())
                    }
                    // Shows the video grid and sets the add button against maxSelectNumVideo.
                    adapterVideo.setList(selectVideoList)
                    binding.recyclerviewVideo.visibility=View.VISIBLE
                    if (strVideos.size==maxSelectNumVideo){
                        binding.ivAddVideo.visibility=View.GONE
                    }else{
                        binding.ivAddVideo.visibility=View.VISIBLE
                    }
                }
                // Recomputes the button opacity once the loaded slogan and photos are in place.
                isMust()
            }

        }

    }
}
