/*
 * Shows the details of one published case, loaded by the caseId from the launching intent, and
 * lets the viewer act on it: take the case, close it, play its voice notes, preview its pictures
 * and videos, and contact the publisher or an accepting lawyer. Every contact or accept action
 * goes through the same chain. A VIP check comes first, then a signed and encrypted user-type
 * request, then an observer that decodes the reply and allows the action only for a certified
 * lawyer account. Screen state is rebuilt from each case-detail response in startObserver. Popups
 * are built through CommonPopupWindow, which calls back into getChildView to wire their contents.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConsultDetailBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter
import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.demo.main.learn.adapter.ArticleDetailBannerAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ConsultLawyerAdapter
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.mine.bean.UserVo
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.player.VoiceVodControlView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.net.URLEncoder
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 发布的案件详情
 */
class ConsultDetailActivity : BaseVMActivity<ConsultDetailViewModel, ActivityConsultDetailBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Case id read from the intent extras; sent with the detail, accept, close and scan-record
     * requests. It stays empty if the extra is missing.
     */
    var caseId = ""
    /**
     * When this equals "msg", leaving the screen by the title-bar back button or the system back
     * key posts an RxBus event with id and sign 8408.
     */
    var from = ""
    /**
     * Latest case detail from the server, null until the first response arrives. IM actions check
     * it and do nothing while it is still null.
     */
    var caseDetailData: CaseDetailVo? = null
    /**
     * Publisher's user id, taken from the latest detail's userInfo; sent as toUserId when an email
     * is sent.
     */
    var userId: Int? = 0
    /**
     * The WeChat id and QR image are filled only when the contact button is tapped and the value
     * is non-empty. getChildView reads them later to build the WeChat popup.
     */
    var wxNum: String? = ""
    var wxImg: String? = ""
    /**
     * Recipient address. It is stored on tap and read later by the mail popups, after the
     * asynchronous permission checks have finished.
     */
    var mail: String? = ""
    /**
     * Stored when the call button is tapped. The phone-check observer reads it only after the VIP
     * and lawyer checks return, so it must be set before those requests go out.
     */
    var phone: String? = ""
    /**
     * The current user's own address from the base-info reply. It is set only when the reply holds
     * a non-empty value, and it pre-fills the sender field of the mail popup.
     */
    var email: String? = ""
    private var popupWindowSendWx: CommonPopupWindow? = null
    private var popupWindowSendMail: CommonPopupWindow? = null
    private var popupWindowSelSendMail: CommonPopupWindow? = null
    /**
     * Stored login token, with the literal string "null" as default. It is part of the string
     * hashed into every request signature.
     */
    var token: String by Preference("token", "null")
    /**
     * Viewer role as stored. In the detail observer "1" takes the lawyer branch and "2" takes the
     * client branch; any other value skips both.
     */
    var identity: String by Preference("identity", "")
    /**
     * Current user's id. It is sent in user-info requests, used for the IM login, and compared
     * with the publisher's id to hide the accept bar on the user's own case.
     */
    var userid: String by Preference("user_id", "")
    var isLogin: String by Preference("isLogin", "")
    /**
     * "1" makes onlineIM show a dialog instead of opening chat. A successful IM login resets it to
     * an empty string.
     */
    var isKickedOffline: String by Preference("kicked_offline", "")
    /**
     * Last VIP status from the server; only the value 2 lets a pending action run.
     */
    var vipStatus = 0
    //选择发送邮件弹框的关闭方式，3表示转到发送邮件弹框
    var closeSelType: Int = 0
    /**
     * Device identifiers kept in preferences; submitBack includes each one only when it is
     * non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    override fun getLayoutId(): Int
        = R.layout.activity_consult_detail

    override fun attachVMClass(): Class<ConsultDetailViewModel> {
        return ConsultDetailViewModel::class.java
    }


    /**
     * Single slot for the action waiting on the VIP reply. A second checkVipAndDo before the reply
     * arrives replaces the first action, so only the newest one can run.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * 检查VIP并执行操作
     * @param action VIP验证通过后要执行的操作
     */
    private fun checkVipAndDo(action: () -> Unit) {
        // 保存操作，VIP验证通过后执行
        pendingAction = action
        // The reply lands in the getVipInfoData observer. That observer runs pendingAction or
        // shows the open-VIP dialog, then clears the slot either way.
        mViewModel.getVipInfoMethod()
    }

    /**
     * Single slot for the action waiting on the IM login. It is cleared on both login success and
     * login failure.
     */
    private var pendingIMAction: (() -> Unit)? = null
    /**
     * Runs the action at once when the IM SDK already has a logged-in user. Otherwise it requests
     * a user signature; the getUserSigData observer logs in with it and runs the stored action
     * only on success.
     */
    private fun ensureIMLoggedIn(action: () -> Unit) {
        if (TencentIM.isUserLogined()) {
            action.invoke()
        } else {
            pendingIMAction = action
            mViewModel.getUserSigMethod()
        }
    }

    /**
     * Rebuilds a fresh controller for one voice row each time playback starts from idle. It first
     * strips the default components, then adds the prepare and error views and the row's own
     * VoiceVodControlView, which already sits inside the row layout.
     */
    private fun initVideoView(player: VideoView, myVodControlView: VoiceVodControlView) {
        //创建VodControlView
        val controller: BaseVideoController = StandardVideoController(this)
        controller.removeAllControlComponent()
        val prepareView = PrepareView(this) //准备播放界面
        prepareView.setClickStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(ErrorView(this)) //错误界面
        // 设置VodControlView
        controller.addControlComponent(myVodControlView, true)
        player.setVideoController(controller) //设置控制器
        // Any progress tick refreshes the whole voice list, so every row redraws its time display
        // while audio plays.
        myVodControlView.setOnProgressChangedListener(object : VoiceVodControlView.OnProgressChangedListener {
            override fun onProgressChanged() {
                adapterVoice.notifyDataSetChanged()
            }
        })
    }

    /**
     * Pull-to-refresh reloads the case detail. Load-more is a no-op and is also turned off in
     * initView, so only refresh ever fires.
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {}
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getConsultDetail()
            }
        })
    }

    /**
     * Adapter for the lawyers who accepted the case. It is backed by mList, which is filled only
     * in the client branch of the detail observer.
     */
    private val mAdapter: ConsultLawyerAdapter by lazy {
        ConsultLawyerAdapter()
    }
    private val mList: MutableList<UserVo> = arrayListOf()

    /**
     * Sets up the views and listeners, then starts the first detail load and the scan record. The
     * server replies are handled in startObserver.
     */
    override fun initView() {
        // Without intent extras the method returns here, so no listener is set, no detail is
        // requested and no scan is recorded.
        val b = intent.extras ?: return
        this.caseId = b.getString("caseId", "")

        from = b.getString("from", "").toString()

        binding.includeBar.tvTopTitle.text = "案源详情"
        binding.includeBar.relativeTopLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
                // finish() runs before the event is posted. The post still happens because finish
                // only schedules the activity to close.
                if (from == "msg") {
                    RxBus.getDefault().post(RxBusBean(8408, 8408))
                }
            }
        })

        // Only pull-down refresh is used on this page; the bounce gives over-scroll feedback since
        // there is no load-more.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerviewVoice.layoutManager = LinearLayoutManager(this)
        // The voice list starts on the shared strVoices list, which stays empty until a detail
        // reply with voice URLs fills it.
        adapterVoice.setList(strVoices)
        binding.recyclerviewVoice.adapter = adapterVoice
        adapterVoice.isVisible = false

        adapterVoice.addChildClickViewIds(R.id.iv_play);
        adapterVoice.addChildClickViewIds(R.id.iv_del);
        adapterVoice.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.iv_play) {
                    // The tap toggles playback by the player's current state. In idle the player
                    // is released, given a new controller and started with the row's URL and
                    // duration; playing pauses; paused resumes. Any other state, such as
                    // preparing, buffering, completed or error, ignores the tap.
                    when ((adapterVoice.getViewByPosition(position, R.id.player) as VideoView).getCurrentPlayState()) {
                        VideoView.STATE_IDLE -> {
                            releaseVideoView((adapterVoice.getViewByPosition(position, R.id.player) as VideoView))
                            initVideoView(
                                adapterVoice.getViewByPosition(position, R.id.player) as VideoView,
                                adapterVoice.getViewByPosition(position, R.id.my_vod_control_view) as VoiceVodControlView
                            )
                            startPlay(
                                adapterVoice.getViewByPosition(position, R.id.player) as VideoView,
                                adapterVoice.getViewByPosition(position, R.id.my_vod_control_view) as VoiceVodControlView,
                                adapterVoice.data[position].voice.realPath,
                                adapterVoice.data[position].voiceTimes,
                            )
                        }

                        VideoView.STATE_PLAYING -> {
                            (adapterVoice.getViewByPosition(position, R.id.player) as VideoView).pause()
                        }

                        VideoView.STATE_PAUSED -> {
                            (adapterVoice.getViewByPosition(position, R.id.player) as VideoView).resume()
                        }
                    }
                }
            }
        })

        // Banner of case pictures and videos, with auto-play off and circle indicators centred
        // near the bottom. Tapping a page opens an in-page preview of selectList at the same
        // index. This works because the detail observer builds the banner list and selectList in
        // the same order: images first, then videos.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(
                CommUtil.getColor(this, R.color.color_FFDDDDDD),
                CommUtil.getColor(this, R.color.color_FF333333)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.CENTER)
            .setIndicatorMargin(
                0,
                0,
                60,
                20
            ).setAutoPlay(false)
            .setHolderCreator { ArticleDetailBannerAdapter(this) }
            .setInterval(4000)
            .setOnPageChangeListener(BannerPageChangeListener())
            .setOnPageClickListener { position ->
                PictureSelector.create(this@ConsultDetailActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {}
                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startFragmentPreview(position, false, selectList)
            }

        // Each lawyer row has two tap targets. The avatar opens a profile page, and "find lawyer"
        // opens chat once the VIP check passes.
        binding.recyclerLawyer.layoutManager = LinearLayoutManager(this)
        binding.recyclerLawyer.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.addChildClickViewIds(R.id.tv_find_lawyer)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.iv_user_head -> {
                        // The fast double-click guard drops a second tap that comes soon after the
                        // first, so two profile pages or two requests are not started.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // A userType of 1 opens the lawyer detail page; any other value opens
                            // the general user space page. The row's userId is passed in both
                            // cases.
                            if (mAdapter.data[position].userType == 1) {
                                val bundle = Bundle()
                                bundle.putInt("userId", mAdapter.data[position].userId)
                                openActivityWithBundle(
                                    LawyerDetailActivity::class.java,
                                    bundle
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("userId", mAdapter.data[position].userId)
                                openActivityWithBundle(
                                    UserSpaceActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }

                    R.id.tv_find_lawyer -> {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // This path checks only VIP status before chat. Unlike the
                            // private-message button, it sends no lawyer-certification request.
                            checkVipAndDo {
                                if (caseDetailData != null) {
                                    onlineIM(
                                        mAdapter.data[position].userId.toString(),
                                        mAdapter.data[position].realName,
                                        caseDetailData!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })

        // Refresh handling is set up before the first load. getConsultDetail and saveScan then run
        // once per screen creation; later reloads come from refresh, accept or close.
        initRefreshLayout()

        getConsultDetail()
        saveScan()

        // The accept button runs three steps: the VIP check, then getUserTypeInfo, then the
        // getUserTypeData observer. That observer sends the accept request only for a certified
        // lawyer.
        binding.tvBtnNext.setOnClickListener {
            checkVipAndDo {
                getUserTypeInfo()
            }
        }

        //接收rxBus，查看图片
        addDisposable(
            RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { objectBus ->
                    when (objectBus.id) {
                        // Picture-preview events arrive on RxBus with id 104 and sign 104. Their
                        // anyBean is a SelectPicBean holding a list of paths and the index to open
                        // at.
                        104 ->
                            when (objectBus.sign) {
                                104 -> {
                                    //查看图片
                                    val selectPicBean = objectBus.anyBean as SelectPicBean
                                    val strList = selectPicBean.list
                                    val selectList: ArrayList<LocalMedia> = ArrayList()
                                    // Each path becomes a LocalMedia with only its path set. For
                                    // example, two paths and position 1 open a full-screen preview
                                    // on the second picture.
                                    val length = strList!!.size
                                    for (i in 0 until length) {
                                        val media = LocalMedia()
                                        media.path = strList!![i]
                                        selectList.add(media)
                                    }

                                    val position = selectPicBean.position
                                    // An empty path list opens nothing.
                                    if (selectList.size > 0) {
                                        PictureSelector.create(this@ConsultDetailActivity)
                                            .openPreview()
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setExternalPreviewEventListener(object :
                                                OnExternalPreviewEventListener {
                                                override fun onPreviewDelete(position: Int) {}
                                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                                    return false
                                                }
                                            })
                                            .startActivityPreview(position, false, selectList)
                                    }
                                }
                            }
                    }
                }
        )
    }

    /**
     * Banner page-change callbacks are all empty; the listener is set only to satisfy the banner
     * builder.
     */
    private class BannerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Sends the case id and the stored identity. The reply arrives in getCaseDetailData, which
     * redraws the whole screen.
     */
    fun getConsultDetail() {
        mViewModel.getCaseDetailMethod(caseId, identity)
    }

    /**
     * Same event as the title-bar back button, so both ways of leaving a screen opened from
     * messages post 8408.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (from == "msg") {
            RxBus.getDefault().post(RxBusBean(8408, 8408))
        }
    }

    /**
     * Releases every voice player still bound to a visible row. The safe cast skips rows whose
     * views are not currently laid out.
     */
    override fun onDestroy() {
        super.onDestroy()
        // With an empty list the range 0..-1 is empty, so the loop body never runs.
        for (i in 0..adapterVoice.data.size - 1) { //释放所有VideoView
            (adapterVoice.getViewByPosition(i, R.id.player) as? VideoView)?.let { releaseVideoView(it) }
        }
    }

    /**
     * Releases the player, leaves full screen if it was entered, and forces portrait orientation
     * back if anything changed it.
     */
    fun releaseVideoView(player: VideoView) {
        player.release()
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Pauses every bound voice player when the screen goes to the background, so audio does not
     * keep playing. Rows without views are skipped through the safe cast.
     */
    override fun onPause() {
        super.onPause()
        for (i in 0..adapterVoice.data.size - 1) {
            (adapterVoice.getViewByPosition(i, R.id.player) as? VideoView)?.pause()
        }
    }

    /**
     * Attaches a state listener, sets the audio URL, shows the total duration and starts playback.
     * The control view must already be added to the player's controller, which initVideoView does
     * just before this call.
     */
    fun startPlay(
        player: VideoView,
        myVodControlView: VoiceVodControlView,
        voiceUrl: String,
        voiceTimes: String
    ) {
        //监听VideoView各种状态
        player.setOnStateChangeListener(VoiceStateListener(player, this, voiceTimes, myVodControlView))
        //设置视频地址
        player.setUrl(voiceUrl)
        // Only the part before the first dot is formatted. "12.5" passes "12" to
        // getTimeAllFormatH, while "30" is passed as it is.
        if (voiceTimes.contains(".")) {
            val voiceStr = voiceTimes.split(".")
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceStr[0]))
        } else {
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
        }
        //开始播放
        player.start()
    }

    /**
     * Watches one voice player. Only completion is acted on; every other state is left empty.
     */
    private inner class VoiceStateListener(
        private val player: VideoView,
        private val activity: ConsultDetailActivity,
        private val voiceTimes: String,
        private val myVodControlView: VoiceVodControlView
    ) :
        BaseVideoView.OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {
        }

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                VideoView.STATE_IDLE -> {}
                VideoView.STATE_PLAYING -> {}

                VideoView.STATE_PREPARED -> {}

                VideoView.STATE_BUFFERING -> {}

                VideoView.STATE_BUFFERED -> {}

                VideoView.STATE_PAUSED -> {}

                // After playback ends, the total duration is shown again with the same
                // dot-splitting rule as startPlay, and the voice list is refreshed so the row
                // redraws.
                VideoView.STATE_PLAYBACK_COMPLETED -> {
                    //播放完成后恢复总时长显示
                    if (voiceTimes.contains(".")) {
                        val voiceStr = voiceTimes.split(".")
                        myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceStr[0]))
                    } else {
                        myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
                    }
                    activity.adapterVoice.notifyDataSetChanged()
                }

                VideoView.STATE_ERROR -> {}

            }
        }
    }

    /**
     * Opens chat with a given user about this case. A null id or name becomes an empty string
     * before it is handed on.
     */
    private fun onlineIM(userId: String?, userName: String?, caseDetailData: CaseDetailVo) {
        // When the session is marked as kicked offline, only a notice dialog is shown and no IM
        // login is tried.
        if (isKickedOffline == "1") {
            val textInfo = TextInfo()
                .setFontColor(Color.parseColor("#000000"))
                .setBold(true)

            val okTextInfo = TextInfo()
                .setFontColor(Color.parseColor("#FFe56a54"))
                .setBold(true)

            MessageDialog.build(this, "提示", "其他设备登录", "确定", { dialog, v ->
                //其他登陆
                dialog.dismiss()
            }).setTitleTextInfo(textInfo)
                .setOkButtonTextInfo(okTextInfo)
                .showDialog()
        } else {
            // The chat action runs right away if IM is logged in, or after a fresh login
            // otherwise.
            ensureIMLoggedIn(OnlineImAction(userId ?: "", this@ConsultDetailActivity, userName ?: "", caseDetailData))
        }
    }

    /**
     * Sends an event record with the event flag and os 2. The copy handlers send "14" after
     * copying the WeChat id and "13" after copying the email address.
     */
    fun submitBack(eventFlag: String) {
        val map = HashMap<String, Any?>()
        map.put("eventFlag", eventFlag)
        map.put("os", 2)
        // oaid and imei are added only when non-empty, so the JSON simply leaves out a missing
        // identifier.
        if ((oaid != null) && (!TextUtils.isEmpty(oaid))) {
            map.put("oaid", oaid)
        }
        if ((imei != null) && (!TextUtils.isEmpty(imei))) {
            map.put("imei", imei)
        }
        mViewModel.submitBackMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    /**
     * Binds every server reply from the view model to this screen. The decoded user-type replies
     * each finish one of the gated actions started by the contact, accept or message buttons.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Both failure replies stop the refresh spinner first; otherwise a failed
            // pull-to-refresh would keep spinning.
            errorMsg.observe(this@ConsultDetailActivity, Observer {
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            })
            againLoginMsg.observe(this@ConsultDetailActivity, Observer {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@ConsultDetailActivity)
            })
            // Reply to the accept button's user query. The payload is a DES-encrypted string that
            // is decoded and parsed into a MineDataBean.
            getUserTypeData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    // A certified lawyer means userType 1 and a workNature above 0. A userType 1
                    // account with a workNature of 0 still gets the certification dialog.
                    if (mineDataBean.userType == 1 &&
                        mineDataBean.workNature > 0
                    ) {
                        //通过律师认证的普通用户
                        //接案
                        mViewModel.acceptCaseMethod(caseId)
                    } else {
                        showAuthLawyerDialog()
                    }
                }
            )
            // Accepting or closing the case reloads the detail, so the buttons and status views
            // redraw from the server's new state.
            acceptCaseData.observe(
                this@ConsultDetailActivity,
                Observer {
                    getConsultDetail()
                }
            )
            overCaseData.observe(
                this@ConsultDetailActivity,
                Observer {
                    getConsultDetail()
                }
            )
            // Rebuilds the whole screen from one case detail. It fills the texts, the media
            // banner, the role-specific sections, status overrides, voice rows and contact
            // buttons. It also rebinds every click listener, so the listeners always close over
            // the newest data.
            getCaseDetailData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    binding.refreshLayout.finishRefresh()
                    // Stored for the IM actions, which only run when this is non-null.
                    caseDetailData = it.data

                    binding.tvCaseType.text = it.data.field
                    binding.tvContent.text = it.data.content
                    binding.tvTargetFee.text = it.data.targetFeeStr

                    var imgLists: MutableList<String> = arrayListOf()
                    var videoLists: MutableList<String> = arrayListOf()
                    // Cleared on every reply so the preview list matches the current banner
                    // exactly and never keeps stale media.
                    selectList.clear()
                    if (it.data.contentUrl != null && !TextUtils.isEmpty(it.data.contentUrl)) {
                        val imgFiles = it.data.contentUrl
                        // The literal text "null" counts as no value. A comma splits the field
                        // into several entries, so "a.jpg,b.jpg" gives two images.
                        if (!TextUtils.isEmpty(imgFiles) && (imgFiles != "null")) {
                            if (imgFiles.contains(",")) {
                                imgLists.addAll(imgFiles.split(","))
                            } else {
                                imgLists.add(imgFiles)
                            }

                            val length = imgLists.size
                            for (i in 0 until length) {
                                val media = LocalMedia()
                                media.path = imgLists[i]
                                selectList.add(media)
                            }
                        }
                    }
                    if (it.data.videoUrl != null && !TextUtils.isEmpty(it.data.videoUrl)) {
                        val videoFiles = it.data.videoUrl
                        if (!TextUtils.isEmpty(videoFiles) && (videoFiles != "null")) {
                            if (videoFiles.contains(",")) {
                                videoLists.addAll(videoFiles.split(","))
                            } else {
                                videoLists.add(videoFiles)
                            }

                            val length = videoLists.size
                            for (i in 0 until length) {
                                val media = LocalMedia()
                                // Video entries are marked with the MIME type video/mp4 so the
                                // preview treats them as videos. They are appended after all
                                // images.
                                media.mimeType = "video/mp4"
                                media.path = videoLists[i]
                                selectList.add(media)
                            }
                        }
                    }
                    // The banner list is the images followed by the videos, the same order as
                    // selectList. Example: contentUrl "a.jpg,b.jpg" and videoUrl "c.mp4" give
                    // three pages, and tapping page 2 previews c.mp4.
                    var newLists = arrayListOf<String>()
                    newLists.addAll(imgLists)
                    newLists.addAll(videoLists)

                    if (newLists.isNotEmpty()) {
                        binding.bannerView
                            .setPageStyle(
                                0
                            )
                            .create(newLists)
                        binding.bannerView.visibility = View.VISIBLE
                    } else {
                        binding.bannerView.visibility = View.GONE
                    }

                    // Role branches. The lawyer view hides the publish address and works from the
                    // accept state; the client view shows the address, the accepted lawyers, the
                    // close button and any rejection.
                    if (identity == "1") {
                        //律师查看
                        //隐藏发布地址获取
                        binding.linearReleaseAddress.visibility = View.GONE
                        // Once the case is accepted, the accept bar is hidden. The publisher
                        // section is shown only when userInfo serializes to something other than
                        // "{}".
                        if (it.data.beAccept) {
                            //案件已接受
                            //隐藏接案按钮
                            binding.llBottom.visibility = View.GONE
                            // Serializing to JSON treats a userInfo object whose fields are all
                            // null the same as a missing one. Gson skips null fields, so such an
                            // object gives "{}".
                            if (it.data.userInfo != null && !TextUtils.isEmpty(Gson().toJson(it.data.userInfo)) && Gson().toJson(
                                    it.data.userInfo
                                ) != "{}"
                            ) {
                                //用户信息显示
                                binding.linearUser.visibility = View.VISIBLE
                                binding.tvCaseTitle.visibility = View.VISIBLE
                                binding.linearCaseFollow.visibility = View.VISIBLE
                                GlideUtil.ImageLoadRound(
                                    this@ConsultDetailActivity, it.data.userInfo?.userImg, binding.ivUserImg
                                )
                                // The avatar opens the publisher's user space page with their
                                // userId.
                                binding.ivUserImg.setOnClickListener { _ ->
                                    val bundle = Bundle()
                                    bundle.putInt("userId", it.data.userInfo.userId)
                                    openActivityWithBundle(
                                        UserSpaceActivity::class.java,
                                        bundle
                                    )
                                }
                                binding.tvUserName.text = it.data.userInfo.realName
                                binding.tvCreateDate.text = it.data.userInfo.createDate
                                // userType 2 and 3 pick different badge images. Other values leave
                                // the badge image as it was.
                                when (it.data.userInfo.userType) {
                                    2 -> {
                                        binding.ivUserType.setImageResource(R.mipmap.iv_user_type)
                                    }

                                    3 -> {
                                        binding.ivUserType.setImageResource(R.mipmap.iv_user_type_auth)
                                    }
                                }

                                // Private chat with the publisher needs only the VIP check here,
                                // not the lawyer-certification request.
                                binding.tvFindUser.setOnClickListener { _ ->
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        checkVipAndDo {
                                            if (caseDetailData != null) {
                                                onlineIM(
                                                    it.data.userInfo.userId.toString(),
                                                    it.data.userInfo.realName, caseDetailData!!
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                //用户信息隐藏
                                binding.linearUser.visibility = View.GONE
                                binding.tvCaseTitle.visibility = View.GONE
                                binding.linearCaseFollow.visibility = View.GONE
                            }

                        } else {
                            //案件未接受
                            //如果不是自己发布的案件才显示
                            if (it.data.userInfo?.userId?.toString() != userid) {
                                // A missing publisher id gives null, which never equals the stored
                                // id, so the accept bar is shown.
                                binding.llBottom.visibility = View.VISIBLE
                            }
                            //用户信息隐藏
                            binding.linearUser.visibility = View.GONE
                            binding.tvCaseTitle.visibility = View.GONE
                            binding.linearCaseFollow.visibility = View.GONE
                        }
                    } else if (identity == "2") {
                        //客户查看
                        binding.linearReleaseAddress.visibility = View.VISIBLE
                        // The address parts are joined from the largest to the smallest and stop
                        // at the first empty part. Province "A", city "B" and area "C" give "ABC".
                        // An empty city gives just "A", even if an area is present.
                        if (it.data.provinceName != null && !TextUtils.isEmpty(it.data.provinceName)) {
                            if (it.data.cityName != null && !TextUtils.isEmpty(it.data.cityName)) {
                                if (it.data.areaName != null && !TextUtils.isEmpty(it.data.areaName)) {
                                    binding.tvReleaseAddress.text =
                                        it.data.provinceName + it.data.cityName + it.data.areaName
                                } else {
                                    binding.tvReleaseAddress.text = it.data.provinceName + it.data.cityName
                                }
                            } else {
                                binding.tvReleaseAddress.text = it.data.provinceName
                            }
                        } else {
                            binding.tvReleaseAddress.text = "不限"
                        }

                        // The accepting lawyers replace mList's contents, and the adapter is
                        // refreshed from it. With no lawyers, the lawyer and tracking sections are
                        // hidden.
                        if (it.data.lawyerList.isNotEmpty()) {
                            //show接案律师
                            binding.linearCaseFollow.visibility = View.VISIBLE
                            binding.linearLawyer.visibility = View.VISIBLE
                            binding.tvCaseTitle.visibility = View.VISIBLE
                            mList.clear()
                            mList.addAll(it.data.lawyerList)
                            mAdapter.replaceData(mList)
                        } else {
                            //当前无人接案
                            //hide接案律师
                            binding.linearLawyer.visibility = View.GONE
                            binding.linearCaseFollow.visibility = View.GONE
                        }

                        //show结案按钮
                        binding.linearFinishCase.visibility = View.VISIBLE
                        // auditStatus 3 puts a disabled red "已拒绝" label in the title bar. The
                        // reason row appears only for a reason that is not blank and not the text
                        // "null".
                        if (it.data.auditStatus == 3) {
                            //已拒绝
                            binding.includeBar.tvTopRight.visibility = View.VISIBLE
                            binding.includeBar.tvTopRight.text = "已拒绝"
                            binding.includeBar.tvTopRight.setTextColor(
                                CommUtil.getColor(
                                    this@ConsultDetailActivity,
                                    R.color.color_FFFB1311
                                )
                            )
                            binding.includeBar.tvTopRight.isEnabled = false
                            if ((it.data.auditReason == null || it.data.auditReason.isBlank()) || (it.data.auditReason == "null")) {
                                //隐藏拒绝原因
                                binding.linearTips.visibility = View.GONE
                            } else {
                                //显示拒绝原因
                                binding.linearTips.visibility = View.VISIBLE
                                binding.tvTips.text = "拒绝原因：" + it.data.auditReason
                            }
                        }
                    }

                    // This status block runs after the role branches and overrides them. Status 0
                    // hides all tracking and the accept bar; status 2 shows the closed badge and
                    // hides both the close and accept buttons; any other status only hides the
                    // badge.
                    if (it.data.caseStatus == 0) {
                        //未审核
                        binding.ivCaseFinish.visibility = View.INVISIBLE
                        //隐藏案件跟踪状态显示
                        binding.tvCaseTitle.visibility = View.GONE
                        binding.linearLawyer.visibility = View.GONE
                        binding.linearUser.visibility = View.GONE
                        //hide接案按钮
                        binding.llBottom.visibility = View.GONE
                        binding.linearCaseFollow.visibility = View.GONE
                    } else if (it.data.caseStatus != 2) {
                        //审核通过
                        binding.ivCaseFinish.visibility = View.INVISIBLE
                    } else {
                        //已结案
                        binding.ivCaseFinish.visibility = View.VISIBLE
                        //hide结案按钮
                        binding.linearFinishCase.visibility = View.GONE
                        //hide接案按钮
                        binding.llBottom.visibility = View.GONE
                        if (identity == "2") {
                            //客户查看
                            binding.tvCaseTitle.visibility = View.VISIBLE
                            // For a closed case seen by the client, the lawyer section is forced
                            // visible. When nobody accepted, the empty layout fills it.
                            binding.linearLawyer.visibility = View.VISIBLE
                            //当前无人接案
                            if (mAdapter.data.isEmpty()) {
                                //show空布局
                                binding.linearEmpty.visibility = View.VISIBLE
                            }
                        }
                    }

                    // The close-case listener is re-set on every reply. A double tap is ignored,
                    // and the overCaseData reply reloads the detail.
                    binding.tvFinishCase.setOnClickListener {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            //结案
                            mViewModel.overCaseMethod(caseId)
                        }
                    }

                    // Voice rows are rebuilt from parallel comma lists. The URL at index i is
                    // paired with the duration at index i, so voiceTimes needs at least as many
                    // entries as voiceUrl.
                    if (it.data.voiceUrl != null && !TextUtils.isEmpty(it.data.voiceUrl)) {
                        binding.linearVoice.visibility = View.VISIBLE
                        strVoices.clear()
                        val voiceUrls =
                            StringUtil.convertStringToList(it.data.voiceUrl, ",")
                        val voiceTimes = StringUtil.convertStringToList(it.data.voiceTimes, ",")
                        // Each URL is stored in a LocalMedia's realPath, which is the field the
                        // play handler reads when a row starts playing.
                        for (i in 0 until voiceUrls.size) {
                            val voice = LocalMedia()
                            voice.realPath = voiceUrls[i]
                            strVoices.add(VoiceVo(voice, voiceTimes[i]))
                        }
                        adapterVoice.replaceData(strVoices)
                        adapterVoice.notifyDataSetChanged()
                    } else {
                        binding.linearVoice.visibility = View.GONE
                    }

                    // Contact buttons are set only when publisher info exists. A channel with no
                    // value gets a gray icon and no click listener, so tapping it does nothing.
                    if (it.data.userInfo != null) {
                        userId = it.data.userInfo.userId
                        // The number is stored only on tap. getPhoneUserTypeData opens the dialer
                        // with it once both the VIP and lawyer checks pass.
                        if (it.data.userInfo.phone != null && !TextUtils.isEmpty(
                                it.data.userInfo.phone
                            )
                        ) {
                            //不为空显示
                            binding.linearSendCall.setOnClickListener { _ ->
                                phone = it.data.userInfo.phone
                                //拨打电话
                                //认证律师才能拨打
                                checkVipAndDo {
                                    getPhoneUserTypeInfo()
                                }
                            }
                            binding.ivSendCall.setImageResource(R.mipmap.iv_lawyer_send_call)
                        } else {
                            //为空置灰
                            binding.ivSendCall.setImageResource(R.mipmap.iv_lawyer_send_call_gray)
                        }

                        // The WeChat button is active when either the id or the QR image exists.
                        // Each value is stored only when it is non-empty, and the popup hides
                        // whatever is missing.
                        if ((it.data.userInfo.wxNum != null && !TextUtils.isEmpty(
                                it.data.userInfo.wxNum
                            )) ||
                            (it.data.userInfo.wxImg != null && !TextUtils.isEmpty(
                                it.data.userInfo.wxImg
                            ))
                        ) {
                            //微信号不为空显示
                            binding.linearSendWx.setOnClickListener { _ ->
                                // 微信二维码是否为空都显示，点击复制微信号或查看二维码图片
                                if (it.data.userInfo.wxNum != null && !TextUtils.isEmpty(it.data.userInfo.wxNum)) {
                                    wxNum = it.data.userInfo.wxNum
                                }
                                if (it.data.userInfo.wxImg != null && !TextUtils.isEmpty(it.data.userInfo.wxImg)) {
                                    wxImg = it.data.userInfo.wxImg
                                }

                                checkVipAndDo {
                                    getWxUserTypeInfo()
                                }
                            }
                            binding.ivSendWx.setImageResource(R.mipmap.iv_lawyer_send_wx)
                        } else {
                            //微信号为空置灰
                            binding.ivSendWx.setImageResource(R.mipmap.iv_lawyer_send_wx_gray)
                        }

                        // When the user is logged in, their own profile is fetched in parallel so
                        // the sender field can be pre-filled. That fetch does not wait for the VIP
                        // check.
                        if (it.data.userInfo.email != null && !TextUtils.isEmpty(
                                it.data.userInfo.email
                            )
                        ) {
                            //邮箱不为空显示
                            binding.linearSendMail.setOnClickListener { _ ->
                                if (isLogin == "1") {
                                    getUserInfo()
                                }
                                mail = it.data.userInfo.email
                                checkVipAndDo {
                                    getMailUserTypeInfo()
                                }
                            }
                            binding.ivSendMail.setImageResource(R.mipmap.iv_lawyer_send_mail)
                        } else {
                            //邮箱为空置灰
                            binding.ivSendMail.setImageResource(R.mipmap.iv_lawyer_send_mail_gray)
                        }

                        // Private message goes through the VIP check and then the lawyer check;
                        // getMsgUserTypeData then opens chat with the publisher.
                        binding.linearSendMsg.setOnClickListener {
                            //私信
                            checkVipAndDo {
                                getMsgUserTypeInfo()
                            }
                        }

                    }

                    // A remark that is null or blank hides the whole remark row.
                    if (it.data.remark == null || it.data.remark.isBlank()) {
                        //案件备注
                        binding.linearRemark.visibility = View.GONE
                    } else {
                        binding.linearRemark.visibility = View.VISIBLE
                        //案件备注
                        binding.tvRemark.text = it.data.remark
                    }

                }
            )

            // Own profile reply, decoded the same way as the user-type replies. Only a non-empty
            // email overwrites the stored sender address.
            getBaseInfoData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    if (mineDataBean.email != null && !TextUtils.isEmpty(mineDataBean.email)) {
                        email = mineDataBean.email
                    }
                }
            )

            // After the lawyer check, chat opens with the publisher of the stored case. Nothing
            // happens while caseDetailData is still null.
            getMsgUserTypeData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    if (mineDataBean.userType == 1 &&
                        mineDataBean.workNature > 0
                    ) {
                        //通过律师认证的普通用户
                        //跳转IM私信发送名片
                        if (caseDetailData != null) {
                            onlineIM(
                                caseDetailData!!.userInfo.userId.toString(),
                                caseDetailData!!.userInfo.realName, caseDetailData!!
                            )
                        }
                    } else {
                        showAuthLawyerDialog()
                    }
                }
            )

            // A certified lawyer gets the choice popup to copy the address or write an email in
            // the app.
            getMailUserTypeData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    if (mineDataBean.userType == 1 &&
                        mineDataBean.workNature > 0
                    ) {
                        //通过律师认证的普通用户
                        //弹出发送邮件选择弹框
                        showSelSendMail()
                    } else {
                        showAuthLawyerDialog()
                    }
                }
            )

            // A certified lawyer gets the WeChat popup, built from the stored wxNum and wxImg.
            getWxUserTypeData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    if (mineDataBean.userType == 1 &&
                        mineDataBean.workNature > 0
                    ) {
                        //通过律师认证的普通用户
                        showSendWx()
                    } else {
                        showAuthLawyerDialog()
                    }
                }
            )

            // The dialer opens only with a non-empty stored number. ACTION_DIAL fills in the
            // number and leaves the call to the user.
            getPhoneUserTypeData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    val decryptedData = Des.decode(
                        Des.RENNIYONG_KEY,
                        it.data as String
                    )
                    val mineDataBean =
                        Gson().fromJson(decryptedData, MineDataBean::class.java)
                    if (mineDataBean.userType == 1 &&
                        mineDataBean.workNature > 0
                    ) {
                        //通过律师认证的普通用户
                        if (!TextUtils.isEmpty(phone)) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + phone)
                            //执行给用户用拨打
                            intent.data = data
                            startActivity(intent)
                        }
                    } else {
                        showAuthLawyerDialog()
                    }
                }
            )

            // Shows a success message after the mail-send request returns a result.
            sendMailData.observe(
                this@ConsultDetailActivity,
                Observer {
                    showMsg("发送成功")
                }
            )

            // Completes checkVipAndDo. The stored action runs only for vipStatus 2; any other
            // status shows the open-VIP dialog instead.
            getVipInfoData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    vipStatus = it.data.vipStatus
                    if (vipStatus == 2) {
                        // Vip验证通过，执行之前保存的操作
                        pendingAction?.invoke()
                    } else {
                        showOpenVip()
                    }
                    // The slot is cleared after every reply, so a later VIP reply cannot run an
                    // action a second time.
                    pendingAction = null
                }
            )

            // The reply carries the user signature, which is used to log into IM as the stored
            // user id.
            getUserSigData.observe(
                this@ConsultDetailActivity,
                Observer { it ->
                    //腾讯登录成功后执行之前保存的操作
                    TencentIM.login(applicationContext, userid, it.data, object : TUICallback() {
                        // On failure the stored action is dropped, so the user has to tap again to
                        // retry.
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            pendingIMAction = null
                            showMsg("IM登录失败，请重试")
                        }

                        // The kicked-offline flag is cleared first, so later chat attempts skip
                        // the warning dialog. Then the stored action runs once and the slot is
                        // cleared.
                        override fun onSuccess() {
                            isKickedOffline = ""
                            pendingIMAction?.invoke()
                            pendingIMAction = null
                        }
                    })
                }
            )

        }
    }

    //开通VIP提示
    private fun showOpenVip() {
        val textInfo = TextInfo()
            .setFontColor(Color.parseColor("#333333"))
            .setBold(true)

        val okTextInfo = TextInfo()
            .setFontColor(Color.parseColor("#FFe56a54"))
            .setBold(true)

        val cancelTextInfo = TextInfo()
            .setFontColor(Color.parseColor("#666666"))
            .setBold(true)

        // "去开通" opens the VIP purchase page and "再想想" just closes the dialog. Neither choice runs
        // the blocked action.
        SelectDialog.build(this, "", "\n该功能仅对VIP会员开放，如需\n使用去开通会员吧！", "去开通",
            { dialog, which ->
                //开通VIP
                openActivity(OpenVipActivity::class.java)
                dialog.dismiss()
            }, "再想想",
            { dialog, which ->
                dialog.dismiss()
            }).setTitleTextInfo(textInfo) //提示
            .setOkButtonTextInfo(okTextInfo) //去开通按钮
            .setButtonTextInfo(cancelTextInfo) //取消按钮
            .showDialog()
    }

    //此功能对认证律师开放
    fun showAuthLawyerDialog() {
        val textInfo = TextInfo()
            .setFontColor(Color.parseColor("#000000"))
            .setBold(true)

        val okTextInfo = TextInfo()
            .setFontColor(Color.parseColor("#FFe56a54"))

        val cancelTextInfo = TextInfo()
            .setFontColor(Color.parseColor("#999999"))

        // "立即认证" opens the lawyer certification page. The blocked action is not resumed after
        // certification; the user must tap again.
        SelectDialog.build(this, "温馨提示", "请先进行律师信息认证", "立即认证", { dialog, which ->
            //跳转V2律师认证
            openActivity(NewLawyerAuthActivity::class.java)
            dialog.dismiss()
        }, "取消", { dialog, which ->
            dialog.dismiss()
        })
            .setTitleTextInfo(textInfo)
            .setOkButtonTextInfo(okTextInfo)
            .setButtonTextInfo(cancelTextInfo)
            .showDialog()
    }

    /**
     * Builds a signed and encrypted profile request for the current user. The reply arrives in
     * getBaseInfoData. The other get*UserTypeInfo methods build the same body and differ only in
     * the view model call, which decides the observer that handles the reply.
     */
    fun getUserInfo() {
        //用户个人信息
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        // The timestamp goes into the hash and is also sent in clear inside the sign, so the same
        // value has to be used in both places.
        val timeStamp = System.currentTimeMillis()
        // All spaces are removed from the JSON before encryption, including any inside values, so
        // a userId or identity with spaces would be sent without them.
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        // The signed string is the API path, then the ciphertext, token and timestamp. It is
        // URL-encoded as UTF-8 and hashed with MD5.
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        // The sign is the Base64 of "<md5>,<timestamp>". For a timestamp T, the text "<md5>,T" is
        // encoded.
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        // The ciphertext is computed again from the same input as str, and the body carries it
        // next to the sign.
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getBaseInfoMethod(
            GsonUtil.mapToJsonStrObj(map)
        )

    }

    /**
     * Same signed body as getUserInfo; the reply goes to getUserTypeData, which accepts the case
     * for a certified lawyer.
     */
    fun getUserTypeInfo() {
        //接案前查询用户信息（是否通过律师认证）
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        val timeStamp = System.currentTimeMillis()
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getUserTypeMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    /**
     * Same signed body; the reply goes to getMsgUserTypeData, which opens chat with the publisher.
     */
    fun getMsgUserTypeInfo() {
        //用户信息
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        val timeStamp = System.currentTimeMillis()
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getMsgUserTypeMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    /**
     * Same signed body; the reply goes to getMailUserTypeData, which opens the mail choice popup.
     */
    fun getMailUserTypeInfo() {
        //用户信息
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        val timeStamp = System.currentTimeMillis()
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getMailUserTypeMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    /**
     * Same signed body; the reply goes to getPhoneUserTypeData, which opens the dialer.
     */
    fun getPhoneUserTypeInfo() {
        //用户信息
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        val timeStamp = System.currentTimeMillis()
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getPhoneUserTypeMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }


    /**
     * Same signed body; the reply goes to getWxUserTypeData, which opens the WeChat popup.
     */
    fun getWxUserTypeInfo() {
        //用户信息
        val jsonParams = HashMap<String, Any>()
        jsonParams.put("userId", userid)
        jsonParams.put("userType", identity)
        val jsonMaps = GsonUtil.mapToJsonStrObj(jsonParams)

        val timeStamp = System.currentTimeMillis()
        val str = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        val key1 = "/luu-api/base/detail" + str + token + timeStamp
        val key2 = URLEncoder.encode(key1, "utf-8")
        val key3 = Md5.encodes(key2)
        val key4 = key3 + "," + timeStamp
        val s4 = Base64s.base64_encode(key4)

        val map = HashMap<String, Any>()
        map.put("sign", s4)
        val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonMaps.replace(" ", ""))
        map.put("encryptData", encryptData)
        mViewModel.getWxUserTypeMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    /**
     * Called by CommonPopupWindow with each popup's inflated view. It wires the WeChat, send-mail
     * and mail-choice layouts, and reads the contact fields stored when the button was tapped.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_send_wx -> {
                val tvWxNum = view?.findViewById<TextView>(R.id.tv_wx_num)
                val ivWxCode = view?.findViewById<ImageView>(R.id.iv_wx_code)
                val tvLongClick = view?.findViewById<TextView>(R.id.tv_long_click)

                // No WeChat id hides both the id line and the long-press hint.
                if (wxNum == null || TextUtils.isEmpty(wxNum)) {
                    tvWxNum?.visibility = View.GONE
                    tvLongClick?.visibility = View.GONE
                } else {
                    tvWxNum?.visibility = View.VISIBLE
                    tvLongClick?.visibility = View.VISIBLE
                    tvWxNum?.text = "微信号：" + wxNum
                    // A long press copies the id and records event "14".
                    tvWxNum?.setOnLongClickListener {
                        CopyToClipboard(this@ConsultDetailActivity.applicationContext, wxNum)
                        //复制微信埋点
                        submitBack("14")
                        // Returning false leaves the long press unconsumed, so other long-click
                        // handling on the view still runs.
                        false
                    }
                }

                if (wxImg == null || TextUtils.isEmpty(wxImg)) {
                    ivWxCode?.visibility = View.GONE
                } else {
                    ivWxCode?.visibility = View.VISIBLE
                    GlideUtil.ImageLoad(
                        this@ConsultDetailActivity,
                        wxImg, ivWxCode
                    )
                    // Tapping the QR code opens a one-item full-screen preview, with path and
                    // realPath both set to the image URL.
                    ivWxCode?.setOnClickListener {
                        var selectList = arrayListOf<LocalMedia>()
                        val userSubEntity = LocalMedia()
                        userSubEntity.path = wxImg
                        userSubEntity.realPath = wxImg
                        selectList.add(userSubEntity)
                        //show
                        PictureSelector.create(this@ConsultDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {}

                                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(0, false, selectList)
                    }
                }

                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowSendWx?.dismiss()
                }
            }

            // The mail form. The receiver is the stored publisher address and the sender is
            // pre-filled from the user's own profile when one was loaded.
            R.layout.dialog_send_mail -> {
                val tvReceiver = view?.findViewById<TextView>(R.id.tv_receiver)
                val etSender = view?.findViewById<EditText>(R.id.et_sender)
                val etTitle = view?.findViewById<EditText>(R.id.et_title)
                val edDetail = view?.findViewById<EditText>(R.id.ed_detail)
                val tvNumber = view?.findViewById<TextView>(R.id.tv_number)
                val tvSend = view?.findViewById<TextView>(R.id.tv_send)

                if (!TextUtils.isEmpty(email)) {
                    etSender?.setText(email)
                }
                tvReceiver?.text = mail

                // The sender, subject and content watchers all use the same rule: the send button
                // is highlighted only when all three fields are non-empty.
                etSender?.addTextChangedListener(
                    EmailTextWatcher(
                        etSender,
                        etTitle,
                        edDetail,
                        tvSend
                    )
                )

                etTitle?.addTextChangedListener(
                    SubjectTextWatcher(
                        etSender,
                        etTitle,
                        edDetail,
                        tvSend
                    )
                )

                // 邮件内容字数
                val mCpi = CustEdInput(2000, edDetail, tvNumber)
                // The content field's watcher is a CustEdInput built with 2000, and it updates
                // tv_number as text changes. Its listener applies the same three-field highlight
                // rule.
                edDetail?.addTextChangedListener(mCpi)
                mCpi.setOnListener {
                    tvSend?.isSelected = !TextUtils.isEmpty(etSender?.text) &&
                            !TextUtils.isEmpty(etTitle?.text) &&
                            !TextUtils.isEmpty(edDetail?.text)
                }
                //邮件内容
                mCpi.configNumCount()

                // Send hides the keyboard, then validates in a fixed order: the sender format is
                // checked first, then emptiness of sender, subject and content. Only the first
                // failing check shows a message.
                tvSend?.setOnClickListener {
                    if (etTitle != null) {
                        hideKeyboard(etTitle)
                    }

                    // The sender address is trimmed before the format check, and the trimmed text
                    // is what gets sent.
                    if (!StringUtil.isChinaMailLegal(etSender?.text.toString().trim())) {
                        showMsg("请输入正确邮箱")
                    } else if (TextUtils.isEmpty(etSender?.text)) {
                        showMsg("请输入你的邮箱账户")
                    } else if (TextUtils.isEmpty(etTitle?.text)) {
                        showMsg("请输入主题")
                    } else if (TextUtils.isEmpty(edDetail?.text)) {
                        showMsg("请输入邮件内容")
                    } else {
                        //发送邮件
                        val map = HashMap<String, Any>()
                        map.put("fromEmail", etSender?.text.toString().trim())
                        // The request body is fromEmail, toEmail, sub, content and toUserId, with
                        // the subject and content trimmed. toUserId comes from the last detail
                        // reply.
                        map.put("toEmail", mail!!)
                        map.put("sub", etTitle?.text.toString().trim())
                        map.put("content", edDetail?.text.toString().trim())
                        map.put("toUserId", userId!!)
                        mViewModel.sendMailMethod(
                            GsonUtil.mapToJsonStrObj(map)
                        )
                        // The popup is dismissed as soon as the request is sent. The success
                        // message comes later from sendMailData.
                        popupWindowSendMail?.dismiss()
                    }
                }

                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    if (etTitle != null) {
                        hideKeyboard(etTitle)
                    }
                    popupWindowSendMail?.dismiss()
                }
            }

            // The choice popup offers copying the address or writing in the app. closeSelType
            // records which choice closed it, and its dismiss listener reads the value.
            R.layout.dialog_sel_send_mail -> {
                val tvTitle = view?.findViewById<TextView>(R.id.tv_send_title)
                val tvDefault = view?.findViewById<TextView>(R.id.tv_default)
                val tvCopy = view?.findViewById<TextView>(R.id.tv_copy)

                tvTitle?.text = "向" + mail + "发送邮件"

                // Copying records event "13". closeSelType 0 lets the dismiss listener restore
                // full background brightness.
                tvCopy?.setOnClickListener {
                    CopyToClipboard(this@ConsultDetailActivity.applicationContext, mail)
                    //复制邮箱埋点
                    submitBack("13")
                    closeSelType = 0
                    popupWindowSelSendMail?.dismiss()
                }

                // The mail form is opened before this popup is dismissed, and closeSelType is set
                // to 3. That order stops the dismiss listener from brightening the background
                // under the new, dimmed form.
                tvDefault?.setOnClickListener {
                    showSendMail()
                    closeSelType = 3
                    popupWindowSelSendMail?.dismiss()
                }

                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    closeSelType = 0
                    popupWindowSelSendMail?.dismiss()
                }
            }

            else -> {}
        }
    }

    /**
     * Sender-field watcher that updates the send highlight after each edit, using the same
     * three-field rule as the content counter.
     */
    private class EmailTextWatcher(
        private val etSender: EditText?,
        private val etTitle: EditText?,
        private val edDetail: EditText?,
        private val tvSend: TextView?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            //三项都已填写时高亮发送按钮
            tvSend?.isSelected = !TextUtils.isEmpty(etSender?.text) &&
                    !TextUtils.isEmpty(etTitle?.text) &&
                    !TextUtils.isEmpty(edDetail?.text)
        }
    }

    /**
     * Subject-field watcher; it is identical to EmailTextWatcher and is attached to the subject
     * field.
     */
    private class SubjectTextWatcher(
        private val etSender: EditText?,
        private val etTitle: EditText?,
        private val edDetail: EditText?,
        private val tvSend: TextView?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            //三项都已填写时高亮发送按钮
            tvSend?.isSelected = !TextUtils.isEmpty(etSender?.text) &&
                    !TextUtils.isEmpty(etTitle?.text) &&
                    !TextUtils.isEmpty(edDetail?.text)
        }
    }

    /**
     * Shows the full-screen mail choice popup with the background dimmed to 0.4. Taps are wired by
     * getChildView through setViewOnclickListener.
     */
    private fun showSelSendMail() {
        // A popup that is already showing is kept as it is, so repeated permission replies do not
        // stack copies.
        if (popupWindowSelSendMail != null && popupWindowSelSendMail!!.isShowing) {
            return
        }

        popupWindowSelSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_send_mail)
            .setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()

        // 显示PopupWindow
        popupWindowSelSendMail?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT, 0, 0
        )

        //设置popup关闭的回调
        popupWindowSelSendMail?.setOnDismissListener {
            //弹框消失监听
            if (closeSelType != 3) {
                // Skipped only when the popup closed because the mail form opened. That form dims
                // the background itself and restores it when it is dismissed.
                initBackGround(1f)
            }
        }
    }

    /**
     * Shows the mail form from the bottom with the background dimmed. When it is dismissed, the
     * background always returns to full brightness.
     */
    private fun showSendMail() {
        if (popupWindowSendMail != null && popupWindowSendMail!!.isShowing) {
            return
        }

        popupWindowSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_send_mail)
            .setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()

        // 显示PopupWindow
        popupWindowSendMail?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM, 0, 0
        )

        //设置popup关闭的回调
        popupWindowSendMail?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * 展示发送微信弹框
     */
    private fun showSendWx() {
        // A WeChat popup that is already showing is not rebuilt. Otherwise a new one is created
        // from the current wxNum and wxImg.
        if (popupWindowSendWx != null && popupWindowSendWx!!.isShowing) {
            return
        }

        popupWindowSendWx = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_send_wx)
            .setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()

        // 显示PopupWindow
        popupWindowSendWx?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT, 0, 0
        )

        //设置popup关闭的回调
        popupWindowSendWx?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Voice-row adapter. It is created lazily and shared by the play handler, the pause and
     * release loops, and the completion listener.
     */
    val adapterVoice: ShowAllVoiceDelAdapter by lazy {
        ShowAllVoiceDelAdapter()
    }

    /**
     * Backing list of voice rows, refilled from the detail reply. selectList below is the preview
     * list whose order matches the banner pages.
     */
    var strVoices: MutableList<VoiceVo> = ArrayList()
    //查看打开图片集合
    var selectList: ArrayList<LocalMedia> = ArrayList()


    /**
     * 埋点
     */
    private fun saveScan() {
        // Records one view of this case, with fromId set to the case id and scanType 3. It runs
        // once per screen creation, after the first detail request.
        val map = HashMap<String, Any?>()
        map.put("fromId", caseId)
        map.put("scanType", 3)
        mViewModel.saveScanMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }
}
