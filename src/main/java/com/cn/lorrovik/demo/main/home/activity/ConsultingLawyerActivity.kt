/*
 * Collects a paid question for one lawyer and hands it to the payment screen as a JSON order.
 * initView reads the lawyer id, fee id and type from the extras, requests the lawyer's detail and
 * the category list, and wires three attachment lists: pictures, voice clips and videos. Each
 * attachment list keeps the picked media paired index-for-index with a list of uploaded URLs.
 * Pickers open only after a permission request succeeds, and upload state reaches the screen
 * through handle's messages, the RxBus event 108 and the view model's LiveData observed in
 * startObserver. The confirm button validates the category and description, then joins the URL
 * lists into the order map.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConsultLawyerBinding
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.player.VoiceVodControlView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Acts as the CommonPopupWindow.ViewInterface for both of its popups, so each popup built with
 * setViewOnclickListener(this) is wired in getChildView by its layout id.
 */
class ConsultingLawyerActivity : BaseVMActivity<ConsultingLawyerViewModel, ActivityConsultLawyerBinding>(),
    CommonPopupWindow.ViewInterface {
    override fun attachVMClass(): Class<ConsultingLawyerViewModel> = ConsultingLawyerViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_consult_lawyer
    /**
     * Holds the launch extras; initView assigns it before reading type, userId and askFeeId from
     * it.
     */
    var bundle:Bundle?=null
    /**
     * Read from the extras with default "1" and passed on unchanged to the payment screen.
     */
    var type = "1"
    /**
     * Lawyer id from the extras; sent as userId for the detail request and as lawyerId in the
     * order map.
     */
    var userId = ""
    /**
     * field and fieldId hold the confirmed category name and id; an empty fieldId blocks the order
     * and dims the confirm button.
     */
    var field = ""
    var fieldId = ""
    /**
     * Fee option id from the extras; it is compared as a string with counselFeeList ids to show
     * the amount, and copied into the order and the payment bundle.
     */
    var askFeeId = ""
    /**
     * Set when the detail reply arrives, then serialized with Gson into the payment bundle, so
     * what the payment screen gets depends on whether the reply came before confirm.
     */
    var lawyerInfo:LawyerDetailVo?=null
    /**
     * Categories from getLawyerTypeData; the popup grid and showType1 both index into it by
     * position.
     */
    var selTypeList = ArrayList<LyyClassDTO>()
    var optionsType:MyOptionsPickerView<Any>?= null
    private var popupWindowType: CommonPopupWindow? = null
    /**
     * Cap on pictures; the gallery opens with the room left, 12 minus selectList.size, so 5
     * already picked allows 7 more.
     */
    private var maxSelectNum = 12
    val adapter: ShowAllPicDelAdapter by lazy{ ShowAllPicDelAdapter() }
    var selectList = ArrayList<LocalMedia>()
    var strPics = mutableListOf<String>()
    /**
     * Backed by a preference under "user_id"; separate from userId, which holds the lawyer id.
     */
    var userid by Preference("user_id", "")

    val adapterVoice: ShowAllVoiceDelAdapter by lazy{ ShowAllVoiceDelAdapter() }
    /**
     * strVoices, strVoiceUrls and strVoiceTimes are parallel lists: a voice delete removes the
     * same position from all three, and strVoices is also the voice adapter's data.
     */
    var strVoices = mutableListOf<VoiceVo>()
    var strVoiceUrls = mutableListOf<String>()
    var strVoiceTimes = mutableListOf<String>()

    /**
     * Cap shared by voice clips and videos: the add-voice and add-video buttons hide when the
     * matching list reaches 4.
     */
    private var maxSelectVideoNum = 4
    val adapterVideo: ShowAllPicDelAdapter by lazy{ ShowAllPicDelAdapter() }
    /**
     * selectListVideo and strVideos are paired by index; a delete removes the same position from
     * both, and each pick adds at most one video.
     */
    var selectListVideo = ArrayList<LocalMedia>()
    var strVideos = mutableListOf<String>()

    //上传进度：0、1 显示百分比，其余通知上传完成
    val handle: Handler = object : Handler() {
        // Message 1 shows obj plus 50, so an obj of "20" reads 70%; obj goes through its string
        // form and must hold integer text. tv_loading is only set once the upload popup's layout
        // has reached getChildView, so progress arriving before showUploading updates nothing.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val loading: TextView? = tv_loading
                    loading?.text = "${msg.obj}%"
                }
                1 -> {
                    val loading: TextView? = tv_loading
                    loading?.text = "${msg.obj.toString().toInt() + 50}%"
                }
                else -> {
                    // The initView subscriber checks that both id and sign equal 108 before
                    // closing the popup and refreshing the add buttons.
                    RxBus.getDefault().post(RxBusBean(108, 108))
                }
            }
        }
    }

    /**
     * Reused only while showing; otherwise each showUploading builds a new popup, and tv_loading
     * then points into the new one.
     */
    private var popupWindowUploading: CommonPopupWindow? = null
    var tv_loading: RoundTextView? = null

    /**
     * Does nothing when no popup exists or it is already hidden.
     */
    private fun closeUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading?.isShowing!!) {
                popupWindowUploading?.dismiss()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // The activity must be launched with extras, since intent.extras!! throws otherwise;
        // missing keys fall back to the defaults given.
        bundle = intent?.extras!!
        type = bundle?.getString("type","1")!!
        userId = bundle?.getString("userId","")!!
        askFeeId = bundle?.getString("askFeeId","")!!
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopLeft1.setOnClickListener {
            finish()
        }
        // Fires the detail request early; the reply fills the header in the getLawyerDetailData
        // observer.
        getLawyerDetail()

        // Both CustEdInput callbacks rerun isMust, so the confirm button's alpha follows the text
        // as it changes; configNumCount is called after the listener is in place.
        var custEdInput = CustEdInput(1500,binding.edDetail,binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }
            override fun onListener() {
                isMust()
            }
        })
        custEdInput.configNumCount()

        binding.tvSelType.setOnClickListener {
            showSelType()
        }
        // Requests categories only while the list is empty, since the observer appends to it.
        if(selTypeList.isEmpty()){
            mViewModel.getLawyerTypeList()
        }

        // Picture grid of 4 columns backed by selectList; tapping an item previews the whole
        // selection from that position.
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this,4)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if(selectList.size>0){
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position,false,selectList)
            }
        }
        // Registers iv_del so taps on it reach the child-click listener rather than the item
        // click.
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    if(selectList.size>position){
                        // strPics and selectList are kept index-aligned, so a delete removes the
                        // same position from both. The adapter is then refreshed from selectList.
                        // A picture still uploading sits after the uploaded ones, with no URL.
                        if(strPics.size>position) strPics.removeAt(position)
                        selectList.removeAt(position)
                        adapter.replaceData(selectList)
                    }
                    // After a delete the grid hides when empty, and the add button returns once
                    // strPics is below maxSelectNum.
                    if(selectList.size==0){
                        binding.recyclerviewPic.visibility = View.GONE
                    }
                    if(strPics.size==maxSelectNum){
                        binding.ivAddImg.visibility = View.GONE
                    }else{
                        binding.ivAddImg.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivAddImg.setOnClickListener {
            onAddPicClick()
        }

        binding.recyclerviewVoice.layoutManager = LinearLayoutManager(this)
        adapterVoice.setList(strVoices)
        binding.recyclerviewVoice.adapter = adapterVoice
        // Each voice row exposes play and delete; the row's player and control views are looked up
        // by position from the adapter.
        adapterVoice.addChildClickViewIds(R.id.iv_play)
        adapterVoice.addChildClickViewIds(R.id.iv_del)
        adapterVoice.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_play -> {
                    // Play acts on the row's current state: idle starts fresh, playing pauses,
                    // paused resumes; in other states such as preparing or buffering the tap does
                    // nothing.
                    var player = adapterVoice.getViewByPosition(position,R.id.player) as VideoView
                    when(player.currentPlayState){
                        VideoView.STATE_IDLE -> {//开始播放
                            // Releasing first resets the player and forces portrait, so the new
                            // controller and URL from initVideoView and startPlay are attached to
                            // a released player.
                            releaseVideoView(player)
                            //播放
                            var player = adapterVoice.getViewByPosition(position,R.id.player) as VideoView
                            var myVodControlView = adapterVoice.getViewByPosition(position,R.id.my_vod_control_view) as VoiceVodControlView
                            initVideoView(player,myVodControlView)

                            var player1 = adapterVoice.getViewByPosition(position,R.id.player) as VideoView
                            var myVodControlView1 = adapterVoice.getViewByPosition(position,R.id.my_vod_control_view) as VoiceVodControlView
                            // Plays the clip from its local realPath, not its uploaded URL, using
                            // the stored voiceTimes as the total duration.
                            startPlay(player1,myVodControlView1,adapterVoice.data[position].voice.realPath,adapterVoice.data[position].voiceTimes)

                        }
                        VideoView.STATE_PLAYING -> {
                            //暂停
                            player.pause()
                        }
                        VideoView.STATE_PAUSED -> {
                            //继续播放
                            player.resume()
                        }
                    }

                }
                R.id.iv_del -> {
                    // Releases the row's player first so playback stops before the row is removed.
                    var player = adapterVoice.getViewByPosition(position,R.id.player) as VideoView
                    releaseVideoView(player)
                    if(strVoices.size>0){
                        // Removes the same position from the URL, time and voice lists to keep
                        // them aligned, then rebinds the adapter to strVoices.
                        strVoiceUrls.removeAt(position)
                        strVoiceTimes.removeAt(position)
                        strVoices.removeAt(position)
                        adapterVoice.replaceData(strVoices)
                    }
                    if(strVoices.size==0){
                        binding.recyclerviewVoice.visibility = View.GONE
                    }
                    // The add-voice button returns whenever fewer than maxSelectVideoNum clips
                    // remain.
                    if(strVoices.size==maxSelectVideoNum){
                        binding.ivAddVoice.visibility = View.GONE
                    }else{
                        binding.ivAddVoice.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivAddVoice.setOnClickListener {
            onUpLoadVoice()
        }

        // Video grid works like the picture grid: 4 columns, preview from the tapped position,
        // backed by selectListVideo.
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this,4)
        adapterVideo.setList(selectListVideo)
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { adapter, view, position ->
            if(selectListVideo.size>0){
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position,false,selectListVideo)
            }
        }
        adapterVideo.addChildClickViewIds(R.id.iv_del)
        adapterVideo.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // strVideos and selectListVideo lose the same index; the add-video button
                    // shows again once below the cap of 4.
                    if(strVideos.size>0){
                        strVideos.removeAt(position)
                        selectListVideo.removeAt(position)
                        adapterVideo.replaceData(selectListVideo)
                    }
                    if(strVideos.size==0){
                        binding.recyclerviewVideo.visibility = View.GONE
                    }
                    if(strVideos.size==maxSelectVideoNum){
                        binding.ivAddLearnLawVideo.visibility = View.GONE
                    }else{
                        binding.ivAddLearnLawVideo.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivAddLearnLawVideo.setOnClickListener {
            onAddVideoClick()
        }

        initWebView()

        // Checks run in order, so the first failure decides the message: missing category, then
        // blank description, then fewer than 10 trimmed characters; for example "  abc  " counts 3
        // and is refused.
        binding.linearConfirmPay.setOnClickListener {
            if(TextUtils.isEmpty(fieldId)){
                showMsg("请选择问题分类")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.edDetail.text.toString().trim())){
                showMsg("请输入问题描述")
                return@setOnClickListener
            }
            if(binding.edDetail.text.toString().trim().length<10){
                showMsg("问题描述至少10个字")
                return@setOnClickListener
            }

            // contentUrl is added only when pictures have URLs, while voiceUrl, voiceTimes and
            // videoUrl are always present, as empty strings when their lists are empty; each list
            // is joined by StringUtil.convertListToString.
            var map = HashMap<String, Any>()
            map["content"] = binding.edDetail.text.toString().trim()
            if (strPics.isNotEmpty()){
               var contentUrl =  StringUtil.convertListToString(strPics)!!
                map["contentUrl"] = contentUrl
            }
            map["askFeeId"] = askFeeId
            map["field"] = field
            map["fieldId"] = fieldId
            map["lawyerId"] = userId
            var voiceUrl = ""
            if (strVoiceUrls.size>0){
              voiceUrl =  StringUtil.convertListToString(strVoiceUrls)!!
            }
            map["voiceUrl"] = voiceUrl
            var voiceTimes = ""
            if (strVoiceTimes.size>0){
                voiceTimes =  StringUtil.convertListToString(strVoiceTimes)!!
            }
            map["voiceTimes"] = voiceTimes
            var videoUrl = ""
            if (strVideos.size>0){
                videoUrl =  StringUtil.convertListToString(strVideos)!!
            }
            map["videoUrl"] = videoUrl
            // The payment screen gets the order as JSON, plus the type, orderType 1, the lawyer
            // detail as JSON and the lawyer and fee ids.
            var bundle = Bundle()
            bundle.putString("orderInfo",GsonUtil.mapToJsonStrObj(map))
            bundle.putString("type",type)
            bundle.putInt("orderType",1)
            bundle.putString("lawyerInfo", Gson().toJson(lawyerInfo))
            bundle.putString("userId",userId)
            bundle.putString("askFeeId",askFeeId)
            openActivity(ConfirmPayActivity()::class.java,bundle)
        }

        // Handles RxBusBean(108, 108), the event handle posts for a finished upload: it closes the
        // upload popup and resets the voice and video add buttons against the cap of 4, so for
        // example 4 voice URLs hide add-voice. The subscription goes to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe{
                //取到RxBusBean对象
                if (it.id!=null&&it.id!!.toInt()==108) {
                    if (it.sign!=null&&it.sign!!.toInt()==108){
                        closeUploading()
                        if (strVoiceUrls.size == maxSelectVideoNum) {
                            binding.ivAddVoice.visibility = View.GONE
                        } else {
                            binding.ivAddVoice.visibility = View.VISIBLE
                        }
                        if (strVideos.size == maxSelectVideoNum) {
                            binding.ivAddLearnLawVideo.visibility = View.GONE
                        } else {
                            binding.ivAddLearnLawVideo.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Only sets the confirm button's alpha: 1 when a category and a non-blank description exist,
     * 0.6 otherwise. The click handler runs its own checks, including the 10-character minimum, so
     * a full-alpha button can still refuse.
     */
    fun isMust(){
        if(!TextUtils.isEmpty(fieldId)&&!TextUtils.isEmpty(binding.edDetail.text.toString().trim())){
            binding.linearConfirmPay.alpha = 1f
        }else{
            binding.linearConfirmPay.alpha = 0.6f
        }
    }

    /**
     * Sets up the embedded page with JavaScript, DOM storage, pinch zoom without on-screen
     * controls, and an app cache of 8388608 bytes (8 × 1024 × 1024) in the app's cache directory,
     * then loads a fixed page.
     */
    private fun initWebView() {
        val settings: WebSettings = binding.webView.settings
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setDomStorageEnabled(true)
        settings.setDefaultTextEncodingName("UTF-8")
        settings.setAppCacheMaxSize(8388608L)
        settings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        settings.setAppCacheEnabled(true)
        settings.setAllowContentAccess(true)
        settings.setAllowFileAccess(true)
        binding.webView.setWebChromeClient(object : WebChromeClient() {})
        binding.webView.loadUrl("https://api.lawapp.example/consultingText/?isHidde=1")
    }


    //region 图片
    fun onAddPicClick() {
        // Asks for the image and camera permissions. The picker opens only when all of them are
        // granted, limited to the room left under maxSelectNum, and its result goes to
        // ConsultingLawyerPicResultListener.
        val permissions: Array<String> = PermissionHelper.getImageCameraPermissions()
        XXPermissions.with(this).permission(*permissions).interceptor(
            PermissionInterceptor("用于拍照、选择图片等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                PictureSelector.create(this@ConsultingLawyerActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                    .setMaxSelectNum(this@ConsultingLawyerActivity.maxSelectNum - this@ConsultingLawyerActivity.selectList.size)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ConsultingLawyerActivity))
                    .forResult(ConsultingLawyerPicResultListener(this@ConsultingLawyerActivity))
            }

            // On refusal, a dialog that cannot be cancelled offers to open this app's system
            // settings page; its cancel button only closes the dialog.
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                SelectDialog.show(this@ConsultingLawyerActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->run {
                    val uri = Uri.parse("package:com.cn.lorrovik")
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))}
                }, "取消", { dialog, _ ->run {
                    dialog.dismiss()
                }
                })?.setCanCancel(false)
            }
        })
    }
    //endregion

    //region 视频
    fun onAddVideoClick() {
        // Same flow as pictures, but for videos, one per pick, with results going to
        // ConsultingLawyerVideoResultListener.
        val permissions: Array<String> = PermissionHelper.getMediaCameraPermissions()
        XXPermissions.with(this).permission(*permissions).interceptor(
            PermissionInterceptor("用于录制、选择视频等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                PictureSelector.create(this@ConsultingLawyerActivity)
                    .openGallery(SelectMimeType.ofVideo())
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ConsultingLawyerActivity))
                    .forResult(ConsultingLawyerVideoResultListener(this@ConsultingLawyerActivity))
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                SelectDialog.show(this@ConsultingLawyerActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->run {
                    val uri = Uri.parse("package:com.cn.lorrovik")
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))}
                }, "取消", { dialog, _ ->run {
                    dialog.dismiss()
                }
                })?.setCanCancel(false)
            }
        })
    }
    //endregion

    //region 音频
    /**
     * 上传语音
     */
    private fun onUpLoadVoice() {
        // Audio picker, one clip per pick; when the selector asks to record, the intercept
        // listener below routes it to the system recorder.
        val permissions: Array<String> = PermissionHelper.getRecordStoragePermissions()
        XXPermissions.with(this).permission(*permissions).interceptor(
            PermissionInterceptor("用于录音、选择音频等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                val pictureSelectionModel = PictureSelector.create(this@ConsultingLawyerActivity)
                    .openGallery(SelectMimeType.ofAudio())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ConsultingLawyerActivity))
                // From API 23 the recorder starts only if RECORD_AUDIO is already granted;
                // otherwise the permission is requested with request code 0 and nothing is
                // recorded on this call. Below API 23 it starts at once.
                pictureSelectionModel.setRecordAudioInterceptListener(OnRecordAudioInterceptListener { fragment, requestCode ->
                    // Goto record sound. This is used to customize audio recordings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val deniedPermissions = ArrayList<String>()
                        val permissions = arrayOf(
                            Manifest.permission.RECORD_AUDIO
                        )
                        for (i in permissions.indices) {
                            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                                deniedPermissions.add(permissions[i])
                            }
                        }
                        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecordSoundAction(fragment, requestCode)
                        } else if (!deniedPermissions.isEmpty()) {
                            this@ConsultingLawyerActivity.requestPermissions(
                                deniedPermissions.toTypedArray<String>(),
                                0
                            )
                        } else {
                            startRecordSoundAction(fragment, requestCode)
                        }
                    } else {
                        startRecordSoundAction(fragment, requestCode)
                    }
                })
                pictureSelectionModel.forResult(ConsultingLawyerVoiceResultListener(this@ConsultingLawyerActivity))
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                SelectDialog.show(this@ConsultingLawyerActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->run {
                    val uri = Uri.parse("package:com.cn.lorrovik")
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))}
                }, "取消", { dialog, _ ->run {
                    dialog.dismiss()
                }
                })?.setCanCancel(false)
            }
        })
    }

    /**
     * Starts the system sound recorder through the fragment, so the result returns to that
     * fragment with the given requestCode. With no fragment it does nothing, and when no app
     * handles the action it shows a toast instead.
     */
    private fun startRecordSoundAction(fragment: Fragment?, requestCode: Int) {
        if (fragment == null) {
            return
        }
        val takeVoiceAudioIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        if (takeVoiceAudioIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivityForResult(takeVoiceAudioIntent, requestCode)
        } else {
            ToastUtils.showToast(fragment.context, "该手机的录音机不支持直接录音，请先录音再上传录音文件！")
        }
    }
    //endregion

    override fun onDestroy() {
        // Releases every voice row's player; rows without bound views give null from
        // getViewByPosition and are skipped by the as? cast.
        super.onDestroy()
        (0..adapterVoice.data.size - 1).forEach {
            var player = adapterVoice.getViewByPosition(it,R.id.player) as? VideoView ?: return@forEach
            releaseVideoView(player)
        }
    }

    override fun onPause() {
        // Pauses each voice player whose row is bound when the screen goes to the background.
        super.onPause()
        (0..adapterVoice.data.size - 1).forEach {
            var player = adapterVoice.getViewByPosition(it,R.id.player) as? VideoView ?: return@forEach
            player.pause()
        }
    }

    /**
     * Builds a wheel picker of category names starting at index 0; choosing an entry sets field
     * and fieldId from the same index of selTypeList, reruns isMust and closes, so selTypeList
     * must be filled first.
     */
    private fun showType1(){
        var optionData = ArrayList<String>()

        selTypeList.forEach {
            optionData.add(it.name)

        }
        optionsType = MyOptionsPickerBuilder(this) { options1, option2, options3, v ->
            field = selTypeList[options1].name
            fieldId = selTypeList[options1].id
            binding.tvSelType.text = field
            isMust()
            optionsType?.dismiss()
        }.setTitleText("问题分类")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(0)
            .setOptionsSelectChangeListener { options1, option2, options3 -> //返回的分别是三个级别的选中位置
            }.setOnCancelClickListener { view -> optionsType?.dismiss() }
            .build()
        optionsType?.setPicker(optionData.toList())
    }

    /**
     * Routes the view model's results. Error, re-login and VIP-required messages all close the
     * wait dialog first, and VIP-required also closes this screen after opening the VIP page.
     */
    override fun startObserver(){
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@ConsultingLawyerActivity) {
                WaitDialog.dismiss()
                showError(it)
            }
            againLoginMsg.observe(this@ConsultingLawyerActivity) {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@ConsultingLawyerActivity)
            }
            vipRequiredMsg.observe(this@ConsultingLawyerActivity) {
                WaitDialog.dismiss()
                // Falls back to a fixed notice when the VIP message is null.
                showMsg(it ?: "您的会员已过期，请充值VIP会员")
                ResponseCode.goToOpenVipActivity(this@ConsultingLawyerActivity, it)
                finish()
            }
            uploadSyImgData.observe(this@ConsultingLawyerActivity) {
                // One URL arrives per uploaded image. The grid is shown and the wait dialog closed
                // only once the URL count catches up with selectList. For example, picking 3
                // images closes the dialog after the third URL arrives. The uploaded picture (its
                // file is in pms) moves to the end of the uploaded ones, so strPics stays
                // index-aligned with selectList in whatever order uploads finish; a picture deleted
                // while uploading gets no URL.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
                // For example, with strPics holding 1 URL and selectList [A, B, C], if C finishes
                // first its index is 2; C moves to index 1, giving [A, C, B], and its URL lands at
                // strPics[1].
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.setList(selectList)
                strPics.add(it.data.src)
                if (strPics.size == selectList.size) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                    WaitDialog.dismiss()
                    if (strPics.size == maxSelectNum) {
                        binding.ivAddImg.visibility = View.GONE
                    }
                }
            }
            // A picture whose upload failed leaves the selection; once the rest all have URLs the
            // grid is shown. errorMsg closes the wait dialog and shows the message.
            uploadSyImgFail.observe(this@ConsultingLawyerActivity) { file ->
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                selectList.removeAt(index)
                adapter.setList(selectList)
                // The selectList.size test keeps an empty grid hidden when the only pending
                // picture fails.
                if (strPics.size == selectList.size && selectList.size > 0) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                }
            }
            getLawyerTypeData.observe(this@ConsultingLawyerActivity) {
                if (it.data.isNotEmpty()) {
                    // Appends every category returned; an empty reply leaves the list as it was.
                    selTypeList.addAll(it.data)
                }
            }
            getLawyerDetailData.observe(this@ConsultingLawyerActivity) {
                lawyerInfo = it.data
                // Both header copies get the same avatar and name; realName is used when
                // non-blank, else nikeName.
                GlideUtil.ImageLoad(this@ConsultingLawyerActivity, it.data.userImg, binding.ivLawyerImg)
                GlideUtil.ImageLoad(this@ConsultingLawyerActivity, it.data.userImg, binding.ivLawyerImg1)
                if (it.data.realName != null && !TextUtils.isEmpty(it.data.realName)) {
                    binding.tvLawyerName.text = it.data.realName
                    binding.tvLawyerName1.text = it.data.realName
                } else {
                    binding.tvLawyerName.text = it.data.nikeName
                    binding.tvLawyerName1.text = it.data.nikeName
                }
                // workNature 1, 2 and 3 pick the title, with " | VIP" added when vipStatus is 2;
                // any other value shows the unverified label whatever vipStatus holds.
                when (it.data.workNature) {
                    1 -> {
                        if (it.data.vipStatus == 2) {
                            binding.tvLawyerAuthInfo.text = "律师 | VIP"
                        } else {
                            binding.tvLawyerAuthInfo.text = "律师"
                        }
                    }
                    2 -> {
                        if (it.data.vipStatus == 2) {
                            binding.tvLawyerAuthInfo.text = "法律工作者 | VIP"
                        } else {
                            binding.tvLawyerAuthInfo.text = "法律工作者"
                        }
                    }
                    3 -> {
                        if (it.data.vipStatus == 2) {
                            binding.tvLawyerAuthInfo.text = "实习律师 | VIP"
                        } else {
                            binding.tvLawyerAuthInfo.text = "实习律师"
                        }
                    }
                    else -> {
                        binding.tvLawyerAuthInfo.text = "未认证"
                    }
                }
                // Gender 1 or 2 sets the text, and other values leave the text as it is. Age and
                // years of practice are then appended after a comma in either case, e.g. gender 1,
                // age "35", workLimit "8" gives "男，35岁，执业年限8年".
                when (it.data.gender) {
                    1 -> binding.tvLawyerInfo.text = "男"
                    2 -> binding.tvLawyerInfo.text = "女"
                }
                if (it.data.age != null && !TextUtils.isEmpty(it.data.age)) {
                    binding.tvLawyerInfo.append("，" + it.data.age + "岁")
                }
                if (it.data.workLimit != null && !TextUtils.isEmpty(it.data.workLimit)) {
                    binding.tvLawyerInfo.append("，执业年限" + it.data.workLimit + "年")
                }
                // append, not set, so the count is added after whatever text the view already
                // holds.
                binding.tvHelpNum.append("${it.data.counselNum}人")
                if (it.data.targetFee != null && !TextUtils.isEmpty(it.data.targetFee)) {
                    binding.tvCaseAsk.text = it.data.targetFee.toString()
                } else {
                    binding.tvCaseAsk.text = "不限"
                }
                // Also rejects the literal text "null", showing "/" instead.
                if (it.data.avFeeStr != "null" && it.data.avFeeStr != null && !TextUtils.isEmpty(it.data.avFeeStr)) {
                    binding.tvAvFee.text = it.data.avFeeStr.toString()
                } else {
                    binding.tvAvFee.text = "/"
                }
                // Marks the fee option whose id, as a string, equals askFeeId and shows its
                // amount; if none matches, tvPayAmount keeps its current text.
                if (it.data.counselFeeList != null && !it.data.counselFeeList.isEmpty()) {
                    for (dto in it.data.counselFeeList) {
                        if (dto.id.toString() == askFeeId) {
                            dto.isCheck = true
                            binding.tvPayAmount.text = dto.amount.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the lawyer id as a one-key JSON object; the reply arrives through getLawyerDetailData.
     */
    private fun getLawyerDetail(){
        var map = HashMap<String, Any>()
        map["userId"] = userId
        mViewModel.getLawyerDetail(GsonUtil.mapToJsonStrObj(map))

    }

    /**
     * Builds a new controller for one voice row: default components are cleared, then the prepare
     * view (click to start), the error view and the row's own control view are added. Any progress
     * change in that control view redraws the whole voice list.
     */
    private fun initVideoView(player:VideoView,myVodControlView:VoiceVodControlView){
        val controller: BaseVideoController = StandardVideoController(this)
        controller.removeAllControlComponent()

        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)

        val errorView = ErrorView(this)
        controller.addControlComponent(errorView)

        controller.addControlComponent(myVodControlView,true)
        player.setVideoController(controller)
        myVodControlView.setOnProgressChangedListener {
            adapterVoice.notifyDataSetChanged()
        }
    }

    /**
     * Releases the player, leaves full screen if it was in it, and forces portrait, so a voice
     * clip never leaves the activity rotated.
     */
    fun releaseVideoView(player:VideoView){
        player.release()
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Attaches a state listener, sets the URL and total time, then starts. voiceTimes keeps only
     * the part before the first dot, so "12.5" is formatted from "12", and the total time is set
     * again on each switch to playing.
     */
    fun startPlay(player:VideoView,myVodControlView:VoiceVodControlView,voiceUrl:String,voiceTimes:String) {
        player.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                // The control view is disabled on playback completion and enabled again on idle,
                // playing or paused; other states keep its current setting. After every state
                // change it is made visible and given the new state.
                when (playState) {
                    VideoView.STATE_IDLE -> {
                        myVodControlView.setForbidden(false)
                    }
                    VideoView.STATE_PLAYING -> {
                        myVodControlView.setForbidden(false)
                        if (voiceTimes.contains(".")) {
                            voiceTimes.split(".").let {
                                myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(it[0]))
                            }
                        } else {
                            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
                        }
                    }
                    VideoView.STATE_PAUSED -> {
                        //暂停
                        myVodControlView.setForbidden(false)
                    }
                    VideoView.STATE_PREPARING -> {}
                    VideoView.STATE_PREPARED -> {}
                    VideoView.STATE_ERROR -> {}
                    VideoView.STATE_BUFFERING -> {}
                    VideoView.STATE_BUFFERED -> {}
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        myVodControlView.setForbidden(true)
                    }
                }
                myVodControlView.setVisibility(View.VISIBLE)
                myVodControlView.setPlayState(playState)
            }

            override fun onPlayerStateChanged(playerState: Int) {
                // Full screen passes both tests: the status bar is styled white and then the bars
                // are hidden by the second call; normal only styles them, and tiny only hides
                // them.
                if ((playerState == VideoView.PLAYER_FULL_SCREEN) || (playerState == VideoView.PLAYER_NORMAL)) {
                    ImmersionBar.with(this@ConsultingLawyerActivity).fitsSystemWindows(true).statusBarColor(R.color.white)
                        .autoDarkModeEnable(true).init()
                }
                if ((playerState == VideoView.PLAYER_FULL_SCREEN) || (playerState == VideoView.PLAYER_TINY_SCREEN)) {
                    ImmersionBar.with(this@ConsultingLawyerActivity).hideBar(BarHide.FLAG_HIDE_BAR).init()
                }
            }
        })
        player.setUrl(voiceUrl)
        if(voiceTimes.contains(".")){
            voiceTimes.split(".").let {
                myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(it[0]))
            }
        }else{
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
        }
        player.start()
    }

    /**
     * Shows a full-screen progress popup that ignores outside touches; a second call while it
     * shows returns at once. It is built with this activity as view interface, and getChildView's
     * dialog_upload_loading branch is where tv_loading gets set.
     */
    fun showUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading?.isShowing!!) {
                return
            }
        }
        popupWindowUploading = CommonPopupWindow.Builder(this).setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(1f).setViewOnclickListener(this)
            .setOutsideTouchable(false).create()
        popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        // Dismissing restores the window background level to 1.
        popupWindowUploading?.setOnDismissListener { initBackGround(1f) }
    }

    //region popupType
    private fun showSelType() {
        // Bottom sheet of categories with a background dimmed to 0.4 that closes on outside touch;
        // a sheet already showing is not rebuilt.
        if (popupWindowType != null) {
            if (popupWindowType?.isShowing!!) {
                return
            }
        }
        popupWindowType = CommonPopupWindow.Builder(this).setView(R.layout.dialog_ask_type)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f).setViewOnclickListener(this)
            .setOutsideTouchable(true).create()
        popupWindowType?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowType?.setOnDismissListener(PopupWindow.OnDismissListener { initBackGround(1f) })
    }

    /**
     * Receives each popup's inflated view; the layout id decides which popup's views are wired.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when(layoutResId){
            R.layout.dialog_ask_type -> {
                var tvCancel: TextView? = view?.findViewById(R.id.tv_cancel)
                var tvConfirm: TextView? = view?.findViewById(R.id.tv_confirm)
                var recyclerSelType: RecyclerView? = view?.findViewById(R.id.recycler_sel_lawyer_type)

                tvCancel?.setOnClickListener {
                    popupWindowType?.dismiss()
                }

                // newSelId and newSelName hold the pending choice, seeded from the confirmed
                // category, so cancel leaves field and fieldId untouched. The isCheck flags are
                // rebuilt from fieldId each time the sheet opens, which clears marks left by a
                // cancelled choice.
                var newSelId = ""
                var newSelName = ""
                if (!TextUtils.isEmpty(fieldId)) {
                    newSelId = fieldId
                    newSelName = field
                    selTypeList.forEach {
                        it.isCheck = it.id == newSelId
                    }
                }else{
                    selTypeList.forEach {
                        it?.isCheck = false
                    }
                }

                var myAdapter = NumAdapter()
                recyclerSelType?.layoutManager = GridLayoutManager(this,4)
                recyclerSelType?.adapter = myAdapter
                myAdapter.setNewInstance(selTypeList)
                // A tap clears every mark, checks the tapped entry and records it as pending, so
                // one entry at most is checked.
                myAdapter.setOnItemClickListener { adapter, view, position ->
                    myAdapter.data.forEach {
                        it.isCheck = false
                    }
                    myAdapter.data.get(position)?.isCheck = true
                    newSelId = myAdapter.data.get(position).id
                    newSelName = myAdapter.data.get(position).name
                    myAdapter.notifyDataSetChanged()
                }
                // Confirm commits the pending choice even when none was made; field and fieldId
                // then become empty and isMust dims the button.
                tvConfirm?.setOnClickListener {
                    field = newSelName
                    fieldId = newSelId
                    binding.tvSelType.text = field
                    isMust()
                    popupWindowType?.dismiss()
                }
            }
            R.layout.dialog_upload_loading -> {
                // Keeps the percentage view for handle; it is replaced each time a new upload
                // popup is built.
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }

    //endregion
}
