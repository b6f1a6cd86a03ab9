package com.cn.lorrovik.demo.main.home.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityFreeConsultBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter
import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.player.VoiceVodControlView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener
import com.luck.picture.lib.utils.ToastUtils
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView
import kotlin.jvm.internal.Ref

/**
 * 免费咨询：问题分类、所在地区、问题描述、图片/语音/视频，直接提交订单（indent/submit）
 */
class FreeConsultActivity : BaseVMActivity<FreeConsultViewModel, ActivityFreeConsultBinding>(),
    CommonPopupWindow.ViewInterface {
    override fun attachVMClass(): Class<FreeConsultViewModel> = FreeConsultViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_free_consult

    var userid by Preference("user_id", "")
    /**
     * 定位得到的区县编码，有值时用来预填所在地区
     */
    var appAreaCode: String by Preference("app_area_code", "")
    var startMsg: String by Preference("start_msg", "")

    var field = ""
    var fieldId = ""
    var selTypeList = ArrayList<LyyClassDTO>()

    var provinceCode = ""
    var provinceName = ""
    var cityCode = ""
    var cityName = ""
    var areaCode = ""
    var areaName = ""
    var mListAddressSheng: ArrayList<AreaCode> = arrayListOf()

    private var popupWindowType: CommonPopupWindow? = null
    private var popupWindowAddress: CommonPopupWindow? = null
    private var popupWindowUploading: CommonPopupWindow? = null
    var tv_loading: RoundTextView? = null

    //图片
    private var maxSelectNum = 12
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    var selectList = ArrayList<LocalMedia>()
    var strPics = mutableListOf<String>()

    //语音
    val adapterVoice: ShowAllVoiceDelAdapter by lazy { ShowAllVoiceDelAdapter() }
    var strVoices = mutableListOf<VoiceVo>()
    var strVoiceUrls = mutableListOf<String>()
    var strVoiceTimes = mutableListOf<String>()

    //视频
    private var maxSelectVideoNum = 4
    val adapterVideo: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    var selectListVideo = ArrayList<LocalMedia>()
    var strVideos = mutableListOf<String>()

    //上传进度：0、1 显示百分比，其余通知上传完成
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    tv_loading?.text = "${msg.obj}%"
                }
                1 -> {
                    tv_loading?.text = "${msg.obj.toString().toInt() + 50}%"
                }
                else -> {
                    RxBus.getDefault().post(RxBusBean(108, 108))
                }
            }
        }
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "免费咨询"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        val custEdInput = CustEdInput(1500, binding.edDetail, binding.tvNumber)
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

        binding.linearSelType.setOnClickListener {
            showSelType()
        }
        binding.tvSelType.setOnClickListener {
            showSelType()
        }
        binding.tvArea.setOnClickListener {
            showAddress()
        }

        //图片
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (selectList.size > 0) {
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                // strPics和selectList下标一一对应，删除时同时删除
                if (strPics.size > position) {
                    strPics.removeAt(position)
                }
                selectList.removeAt(position)
                adapter.replaceData(selectList)
                if (selectList.isEmpty()) {
                    binding.recyclerviewPic.visibility = View.GONE
                }
                binding.ivAddImg.visibility = if (selectList.size >= maxSelectNum) View.GONE else View.VISIBLE
            }
        }
        binding.ivAddImg.setOnClickListener {
            onAddPicClick()
        }

        //语音
        binding.recyclerviewVoice.layoutManager = LinearLayoutManager(this)
        adapterVoice.setList(strVoices)
        binding.recyclerviewVoice.adapter = adapterVoice
        adapterVoice.addChildClickViewIds(R.id.iv_play, R.id.iv_del)
        adapterVoice.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_play -> {
                    val player = adapterVoice.getViewByPosition(position, R.id.player) as VideoView
                    when (player.currentPlayState) {
                        VideoView.STATE_IDLE -> {//开始播放
                            releaseVideoView(player)
                            val myVodControlView =
                                adapterVoice.getViewByPosition(position, R.id.my_vod_control_view) as VoiceVodControlView
                            initVideoView(player, myVodControlView)
                            startPlay(
                                player, myVodControlView,
                                adapterVoice.data[position].voice.realPath,
                                adapterVoice.data[position].voiceTimes
                            )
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
                    val player = adapterVoice.getViewByPosition(position, R.id.player) as VideoView?
                    player?.let { releaseVideoView(it) }
                    // strVoiceUrls、strVoiceTimes、strVoices下标一一对应
                    if (strVoiceUrls.size > position) {
                        strVoiceUrls.removeAt(position)
                    }
                    if (strVoiceTimes.size > position) {
                        strVoiceTimes.removeAt(position)
                    }
                    strVoices.removeAt(position)
                    adapterVoice.replaceData(strVoices)
                    if (strVoices.isEmpty()) {
                        binding.recyclerviewVoice.visibility = View.GONE
                    }
                    binding.ivAddVoice.visibility = if (strVoices.size >= maxSelectVideoNum) View.GONE else View.VISIBLE
                }
            }
        }
        binding.ivAddVoice.setOnClickListener {
            onUpLoadVoice()
        }

        //视频
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this, 4)
        adapterVideo.setList(selectListVideo)
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { _, _, position ->
            if (selectListVideo.size > 0) {
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListVideo)
            }
        }
        adapterVideo.addChildClickViewIds(R.id.iv_del)
        adapterVideo.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                if (strVideos.size > position) {
                    strVideos.removeAt(position)
                }
                selectListVideo.removeAt(position)
                adapterVideo.replaceData(selectListVideo)
                if (selectListVideo.isEmpty()) {
                    binding.recyclerviewVideo.visibility = View.GONE
                }
                binding.ivAddLearnLawVideo.visibility =
                    if (selectListVideo.size >= maxSelectVideoNum) View.GONE else View.VISIBLE
            }
        }
        binding.ivAddLearnLawVideo.setOnClickListener {
            onAddVideoClick()
        }

        //提交
        binding.tvBtnNext.setOnClickListener {
            if (TextUtils.isEmpty(fieldId)) {
                showMsg("请选择问题分类")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
                showMsg("请输入问题描述")
                return@setOnClickListener
            }
            if (binding.edDetail.text.toString().trim().length < 10) {
                showMsg("问题描述至少10个字")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["content"] = binding.edDetail.text.toString().trim()
            if (strPics.isNotEmpty()) {
                map["contentUrl"] = StringUtil.convertListToString(strPics)!!
            }
            map["field"] = field
            map["fieldId"] = fieldId
            map["provinceCode"] = provinceCode
            map["provinceName"] = provinceName
            map["cityCode"] = cityCode
            map["cityName"] = cityName
            map["areaCode"] = areaCode
            map["areaName"] = areaName
            map["targetFee"] = binding.etTargetFee.text.toString().trim()
            map["remark"] = binding.etRemark.text.toString().trim()
            map["voiceUrl"] = if (strVoiceUrls.isNotEmpty()) StringUtil.convertListToString(strVoiceUrls)!! else ""
            map["voiceTimes"] = if (strVoiceTimes.isNotEmpty()) StringUtil.convertListToString(strVoiceTimes)!! else ""
            map["videoUrl"] = if (strVideos.isNotEmpty()) StringUtil.convertListToString(strVideos)!! else ""
            //订单类型：1 咨询
            map["orderType"] = 1
            map["os"] = 2
            // 请求返回前不能重复提交
            binding.tvBtnNext.isEnabled = false
            mViewModel.submitOrder(Gson().toJson(map))
        }

        // 上传完成（108）时关闭上传进度弹框，并按数量显示或隐藏添加按钮
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 108 && it.sign == 108) {
                    closeUploading()
                    binding.ivAddVoice.visibility =
                        if (strVoiceUrls.size >= maxSelectVideoNum) View.GONE else View.VISIBLE
                    binding.ivAddLearnLawVideo.visibility =
                        if (strVideos.size >= maxSelectVideoNum) View.GONE else View.VISIBLE
                }
            })

        mViewModel.getLawyerTypeList()
        // 有定位的区县时先查出省市，再取地区列表
        if (!appAreaCode.isBlank()) {
            mViewModel.getListByAreaCodeMethod(appAreaCode)
        }
        mViewModel.getAddressListMethod(1)
        isMust()
    }

    /**
     * 提交按钮只变淡不禁用，点击时再检查
     */
    fun isMust() {
        if (!TextUtils.isEmpty(fieldId) && !TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
            binding.tvBtnNext.alpha = 1f
        } else {
            binding.tvBtnNext.alpha = 0.6f
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@FreeConsultActivity) {
                WaitDialog.dismiss()
                closeUploading()
                binding.tvBtnNext.isEnabled = true
                showError(it)
            }
            againLoginMsg.observe(this@FreeConsultActivity) {
                WaitDialog.dismiss()
                binding.tvBtnNext.isEnabled = true
                ResponseCode.againGoToLoginActivity(this@FreeConsultActivity)
            }
            getLawyerTypeData.observe(this@FreeConsultActivity) {
                if (it.data.isNotEmpty()) {
                    selTypeList.clear()
                    selTypeList.addAll(it.data)
                }
            }
            getAddressListData.observe(this@FreeConsultActivity) {
                if (it.data.areaCodeList.isNotEmpty()) {
                    mListAddressSheng.clear()
                    mListAddressSheng.addAll(it.data.areaCodeList)
                }
            }
            getListByAreaCodeData.observe(this@FreeConsultActivity) {
                // 省 -> 市 -> 区县
                provinceCode = it.data.code.toString()
                provinceName = it.data.name
                cityCode = it.data.children.code.toString()
                cityName = it.data.children.name
                areaCode = it.data.children.children.code.toString()
                areaName = it.data.children.children.name
                binding.tvArea.text = provinceName + cityName + areaName
            }
            uploadSyImgData.observe(this@FreeConsultActivity) {
                // 每张图片返回一个地址，全部返回后显示图片列表
                // The uploaded picture (its file is in pms) moves to the end of the uploaded ones,
                // so strPics stays index-aligned with selectList in whatever order uploads finish.
                // A picture deleted while uploading gets no address.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.setList(selectList)
                strPics.add(it.data.src)
                if (strPics.size == selectList.size) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                    WaitDialog.dismiss()
                    if (strPics.size >= maxSelectNum) {
                        binding.ivAddImg.visibility = View.GONE
                    }
                }
            }
            // A picture whose upload failed leaves the selection; once the rest all have addresses
            // the grid is shown. errorMsg closes the wait dialog and shows the message.
            uploadSyImgFail.observe(this@FreeConsultActivity) { file ->
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                selectList.removeAt(index)
                adapter.setList(selectList)
                if (strPics.size == selectList.size && selectList.size > 0) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                }
            }
            submitOrderData.observe(this@FreeConsultActivity) {
                binding.tvBtnNext.isEnabled = true
                showMsg("提交成功")
                startMsg = "3"
                openActivity(MainActivity::class.java)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
        }
    }

    //region 图片
    fun onAddPicClick() {
        XXPermissions.with(this).permission(*PermissionHelper.getImageCameraPermissions()).interceptor(
            PermissionInterceptor("用于拍照、选择图片等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                PictureSelector.create(this@FreeConsultActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                    .setMaxSelectNum(maxSelectNum - selectList.size)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@FreeConsultActivity))
                    .forResult(PicResultListener(this@FreeConsultActivity))
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                showPermissionDenied()
            }
        })
    }
    //endregion

    //region 视频
    fun onAddVideoClick() {
        XXPermissions.with(this).permission(*PermissionHelper.getMediaCameraPermissions()).interceptor(
            PermissionInterceptor("用于录制、选择视频等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                PictureSelector.create(this@FreeConsultActivity)
                    .openGallery(SelectMimeType.ofVideo())
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@FreeConsultActivity))
                    .forResult(VideoResultListener(this@FreeConsultActivity))
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                showPermissionDenied()
            }
        })
    }
    //endregion

    //region 音频
    private fun onUpLoadVoice() {
        XXPermissions.with(this).permission(*PermissionHelper.getRecordStoragePermissions()).interceptor(
            PermissionInterceptor("用于录音、选择音频等场景")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                val pictureSelectionModel = PictureSelector.create(this@FreeConsultActivity)
                    .openGallery(SelectMimeType.ofAudio())
                    .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@FreeConsultActivity))
                pictureSelectionModel.setRecordAudioInterceptListener(OnRecordAudioInterceptListener { fragment, requestCode ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
                    } else {
                        startRecordSoundAction(fragment, requestCode)
                    }
                })
                pictureSelectionModel.forResult(VoiceResultListener(this@FreeConsultActivity))
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                showPermissionDenied()
            }
        })
    }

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

    private fun showPermissionDenied() {
        SelectDialog.show(this, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->
            val uri = Uri.parse("package:com.cn.lorrovik")
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        }, "取消", { dialog, _ ->
            dialog.dismiss()
        })?.setCanCancel(false)
    }

    private fun initVideoView(player: VideoView, myVodControlView: VoiceVodControlView) {
        val controller: BaseVideoController = StandardVideoController(this)
        controller.removeAllControlComponent()
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(myVodControlView, true)
        player.setVideoController(controller)
        myVodControlView.setOnProgressChangedListener {
            adapterVoice.notifyDataSetChanged()
        }
    }

    private fun startPlay(player: VideoView, myVodControlView: VoiceVodControlView, voiceUrl: String, voiceTimes: String) {
        player.setOnStateChangeListener(VoicePlayStateListener(player, this, voiceTimes, myVodControlView))
        player.setUrl(voiceUrl)
        if (voiceTimes.contains(".")) {
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes.split(".")[0]))
        } else {
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
        }
        player.start()
    }

    /**
     * 释放播放器，退出全屏并恢复竖屏
     */
    fun releaseVideoView(videoView: VideoView) {
        videoView.release()
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun showUploading() {
        if (popupWindowUploading?.isShowing == true) {
            return
        }
        popupWindowUploading = CommonPopupWindow.Builder(this).setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f).setViewOnclickListener(this)
            .setOutsideTouchable(false).create()
        popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowUploading?.setOnDismissListener { initBackGround(1f) }
    }

    private fun closeUploading() {
        if (popupWindowUploading?.isShowing == true) {
            popupWindowUploading?.dismiss()
        }
    }

    private fun showSelType() {
        if (popupWindowType?.isShowing == true) {
            return
        }
        popupWindowType = CommonPopupWindow.Builder(this).setView(R.layout.dialog_ask_type)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f).setViewOnclickListener(this)
            .setOutsideTouchable(true).create()
        popupWindowType?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowType?.setOnDismissListener { initBackGround(1f) }
    }

    private fun showAddress() {
        if (popupWindowAddress?.isShowing == true) {
            return
        }
        popupWindowAddress = CommonPopupWindow.Builder(this).setView(R.layout.dialog_sel_address)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f).setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this)
            .create()
        popupWindowAddress?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowAddress?.setOnDismissListener { initBackGround(1f) }
    }

    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_ask_type -> {
                val tvCancel: TextView? = view?.findViewById(R.id.tv_cancel)
                val tvConfirm: TextView? = view?.findViewById(R.id.tv_confirm)
                val recyclerSelType: RecyclerView? = view?.findViewById(R.id.recycler_sel_lawyer_type)
                tvCancel?.setOnClickListener { popupWindowType?.dismiss() }
                // 确定后才保存选择，取消保留原来的分类
                var newSelId = fieldId
                var newSelName = field
                selTypeList.forEach { it.isCheck = it.id == fieldId }
                val myAdapter = NumAdapter()
                recyclerSelType?.layoutManager = GridLayoutManager(this, 4)
                recyclerSelType?.adapter = myAdapter
                myAdapter.setNewInstance(selTypeList)
                myAdapter.setOnItemClickListener { _, _, position ->
                    myAdapter.data.forEach { it.isCheck = false }
                    myAdapter.data[position].isCheck = true
                    newSelId = myAdapter.data[position].id
                    newSelName = myAdapter.data[position].name
                    myAdapter.notifyDataSetChanged()
                }
                tvConfirm?.setOnClickListener {
                    field = newSelName
                    fieldId = newSelId
                    binding.tvSelType.text = field
                    isMust()
                    popupWindowType?.dismiss()
                }
            }
            R.layout.dialog_sel_address -> {
                view?.findViewById<TextView>(R.id.tv_title)?.text = "所在地区"
                view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { popupWindowAddress?.dismiss() }
                val rvListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val provinceAdapter = ProvinceAdapter()
                val cityAdapter = CityAdapter()
                val areaAdapter = AreaAdapter()
                val cityData: ArrayList<Children> = arrayListOf()
                val areaData: ArrayList<ChildrenX> = arrayListOf()
                // 弹框内的选择，点确定才写回
                val selProvinceName = Ref.ObjectRef<String>().apply { element = provinceName }
                val selProvinceCode = Ref.ObjectRef<String>().apply { element = provinceCode }
                val selCityName = Ref.ObjectRef<String>().apply { element = cityName }
                val selCityCode = Ref.ObjectRef<String>().apply { element = cityCode }
                // 已选的省市区重新标记
                for (province in mListAddressSheng) {
                    province.isSign = province.code.toString() == provinceCode
                    if (province.isSign) {
                        cityData.addAll(province.children)
                        for (city in province.children) {
                            city.isSign = city.code.toString() == cityCode
                            if (city.isSign) {
                                areaData.addAll(city.children)
                                for (area in city.children) {
                                    area.isSign = area.code.toString() == areaCode
                                }
                            }
                        }
                    }
                }
                rvListShen?.layoutManager = LinearLayoutManager(this)
                rvListShen?.adapter = provinceAdapter
                provinceAdapter.setNewInstance(mListAddressSheng)
                provinceAdapter.setOnItemClickListener(
                    FreeConsultItemClickListener(
                        areaAdapter, provinceAdapter, this, cityAdapter,
                        selProvinceName, selProvinceCode, selCityName, selCityCode, cityData, areaData
                    )
                )
                rvListShi?.layoutManager = LinearLayoutManager(this)
                rvListShi?.adapter = cityAdapter
                cityAdapter.setNewInstance(cityData)
                cityAdapter.setOnItemClickListener { _, _, position ->
                    for (i in cityAdapter.data.indices) {
                        cityAdapter.data[i].isSign = i == position
                    }
                    cityAdapter.notifyDataSetChanged()
                    selCityName.element = cityAdapter.data[position].name
                    selCityCode.element = cityAdapter.data[position].code.toString()
                    // 换了城市，区县重新选择
                    areaData.clear()
                    areaData.addAll(cityAdapter.data[position].children)
                    areaData.forEach { it.isSign = false }
                    areaAdapter.replaceData(areaData)
                }
                rvListQu?.layoutManager = LinearLayoutManager(this)
                rvListQu?.adapter = areaAdapter
                areaAdapter.setNewInstance(areaData)
                areaAdapter.setOnItemClickListener { _, _, position ->
                    for (i in areaAdapter.data.indices) {
                        areaAdapter.data[i].isSign = i == position
                    }
                    areaAdapter.notifyDataSetChanged()
                }
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    provinceName = selProvinceName.element
                    provinceCode = selProvinceCode.element
                    cityName = selCityName.element
                    cityCode = selCityCode.element
                    val area = areaAdapter.data.firstOrNull { it.isSign }
                    areaName = area?.name ?: ""
                    areaCode = area?.code?.toString() ?: ""
                    binding.tvArea.text = provinceName + cityName + areaName
                    isMust()
                    popupWindowAddress?.dismiss()
                }
            }
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        for (i in 0 until adapterVoice.data.size) {
            (adapterVoice.getViewByPosition(i, R.id.player) as VideoView?)?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (i in 0 until adapterVoice.data.size) {
            (adapterVoice.getViewByPosition(i, R.id.player) as VideoView?)?.let { releaseVideoView(it) }
        }
    }

    companion object {
        /**
         * 选择省：标记选中的省，清空市、区县的选择，再显示该省的城市
         */
        @Suppress("UNCHECKED_CAST")
        fun handleProvinceItemClick(
            areaAdapter: AreaAdapter,
            provinceAdapter: ProvinceAdapter,
            activity: FreeConsultActivity,
            cityAdapter: CityAdapter,
            provinceNameRef: Ref.ObjectRef<*>,
            provinceIdRef: Ref.ObjectRef<*>,
            cityNameRef: Ref.ObjectRef<*>,
            cityIdRef: Ref.ObjectRef<*>,
            cityList: ArrayList<*>,
            areaList: ArrayList<*>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            (areaList as ArrayList<ChildrenX>).clear()
            areaAdapter.replaceData(areaList)
            for (i in provinceAdapter.data.indices) {
                provinceAdapter.data[i].isSign = i == position
            }
            provinceAdapter.notifyDataSetChanged()
            val province = provinceAdapter.data[position]
            (provinceNameRef as Ref.ObjectRef<String>).element = province.name
            (provinceIdRef as Ref.ObjectRef<String>).element = province.code.toString()
            (cityNameRef as Ref.ObjectRef<String>).element = ""
            (cityIdRef as Ref.ObjectRef<String>).element = ""
            (cityList as ArrayList<Children>).clear()
            cityList.addAll(province.children)
            cityList.forEach { it.isSign = false }
            cityAdapter.replaceData(cityList)
        }
    }
}
