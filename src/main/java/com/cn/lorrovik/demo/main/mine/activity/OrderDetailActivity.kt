/*
 * Shows the details of one consultation order and lets the viewer contact the other party.
 * onResume loads the order through the view model using the intent's id and the stored identity,
 * and the getOrderDetailData observer fills the screen by identity, consult type and order status.
 * Attached images, voice clips and videos are listed from comma-separated URL strings. An image
 * tap goes out over RxBus as a 104 event, and the subscriber set up in initView opens the preview.
 * Chat, audio call and video call each check the kicked-offline flag first, then run through
 * ensureIMLoggedIn, which parks the action in pendingAction until the user-sig login succeeds.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityOrderDetailBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter
import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowVideoAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.VoiceVodControlView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 订单详情
 */
class OrderDetailActivity : BaseVMActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {

    /**
     * Holds the intent extras. initView dereferences it with !!, so the activity must be started
     * with extras.
     */
    var bundle: Bundle? = null

    /**
     * Order id read from extra "id" (empty if absent). getOrderDetail sends it as the "id"
     * parameter on every resume.
     */
    var id: String = ""

    /**
     * Entry source from extra "from". The value "msg" makes leaving the screen post
     * RxBusBean(8408, 8408), and it keeps "sendType" out of the chat bundle.
     */
    var from: String = ""

    /**
     * Call kind for the pending consultation, "phone" or "video". The ask-status observer and the
     * permission handler start a video call for any value other than "phone", including the
     * initial empty string.
     */
    var onlineType = ""
    /**
     * Peer id used when the ask-status result or the permission result starts the call. It is set
     * together with onlineType before getAskStatusMethod and again inside onlinePhone/onlineVideo.
     */
    var onlineId = 0 //当前正在咨询的id

    /**
     * Holds at most one deferred action. A second ensureIMLoggedIn call before login finishes
     * replaces the first. Both login callbacks set it back to null, so it runs at most once.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * 确保 TencentIM 已登录，再执行后续操作
     * - 若已登录：立即执行 action
     * - 若未登录：保存 action，请求 UserSig 登录，等 onSuccess 回调里执行
     */
    private fun ensureIMLoggedIn(action: () -> Unit) {
        if (TencentIM.isUserLogined()) {
            action()
        } else {
            // Each call made while logged out requests a new user sig. The getUserSigData observer
            // then logs in and runs whatever action is stored at that moment.
            pendingAction = action
            mViewModel.getUserSigMethod()
        }
    }

    /**
     * 权限
     */
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.BLUETOOTH_CONNECT
    )


    /**
     * 身份
     */
    var identity: String by Preference("identity", "")

    /**
     * 用户ID
     */
    var userid: String by Preference("user_id", "")

    /**
     * Preference-backed flag. "1" makes onlineIM, onlinePhone and onlineVideo show the
     * other-device dialog instead of connecting. A successful IM login here resets it to "".
     */
    var isKickedOffline: String by Preference(
        "kicked_offline",
        ""
    ) // 判断是否被“挤下线”的标记

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun attachVMClass(): Class<OrderDetailViewModel> {
        return OrderDetailViewModel::class.java
    }

    /**
     * voiceVo adapter
     */
    val adapterVoice by lazy { ShowAllVoiceDelAdapter() }
    /**
     * Backing list handed to adapterVoice. Each detail result clears and refills it, then passes
     * it back through replaceData.
     */
    var strVoices = mutableListOf<VoiceVo>()

    /**
     * Reads the extras, wires the toolbar, sets up the voice list and subscribes to image-preview
     * events. Data loading is left to onResume, so it also runs on first display.
     */
    override fun initView() {
        bundle = intent.extras
        id = bundle!!.getString("id", "")
        from = bundle!!.getString("from", "")

        binding.includeBar.tvTopTitle.text = "订单详情"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            // The activity finishes first, and the refresh event is posted only for the "msg"
            // entry, the same as onBackPressed.
            finish()
            if (from == "msg") {        // 从消息进入时，退出时刷新聊天列表数据
                RxBus.getDefault().post(RxBusBean(8408, 8408))
            }
        }

        /**
         * 语音列表 数据
         */
        binding.recyclerviewVoice.layoutManager = LinearLayoutManager(this)
        adapterVoice.setList(strVoices)
        binding.recyclerviewVoice.adapter = adapterVoice
        adapterVoice.isVisible = false
        adapterVoice.addChildClickViewIds(R.id.iv_play)         // 播放
        adapterVoice.addChildClickViewIds(R.id.iv_del)          // 删除
        // Only iv_play is handled. The row's player state picks the action: playing pauses, paused
        // resumes, idle builds a controller and starts from the start. Any other state, such as
        // preparing, falls through and does nothing.
        adapterVoice.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_play -> {
                    // 播放 音频
                    val player = adapterVoice.getViewByPosition(
                        position,
                        R.id.player
                    )!! as VideoView
                    // All views are looked up through getViewByPosition with !!, so the tapped row
                    // must currently be laid out with both a player and a control view.
                    when (player.currentPlayState) {
                        VideoView.STATE_PLAYING -> {
                            // 播放中 点击暂停
                            val player = adapterVoice.getViewByPosition(
                                position,
                                R.id.player
                            )!! as VideoView
                            player.pause()
                        }

                        VideoView.STATE_IDLE -> {
                            // 初始化状态 点击 开始播放
                            val player = adapterVoice.getViewByPosition(
                                position,
                                R.id.player
                            )!! as VideoView
                            // The player is released before a new controller is attached. This
                            // stops any earlier playback on it and forces portrait orientation.
                            releaseVideoView(player)
                            val player1 = adapterVoice.getViewByPosition(
                                position,
                                R.id.player
                            )!! as VideoView
                            val view1 = adapterVoice.getViewByPosition(
                                position,
                                R.id.my_vod_control_view
                            )!! as VoiceVodControlView
                            // A fresh StandardVideoController is built on every start from idle.
                            // It uses this row's own VoiceVodControlView as the custom control
                            // component.
                            initVideoView(player1, view1)
                            val player2 = adapterVoice.getViewByPosition(
                                position,
                                R.id.player
                            )!! as VideoView
                            val view3 = adapterVoice.getViewByPosition(
                                position,
                                R.id.my_vod_control_view
                            )!! as VoiceVodControlView
                            // The row's realPath and raw voiceTimes string are passed in.
                            // startPlay drops any part after a dot in voiceTimes before formatting
                            // the total time.
                            startPlay(
                                player2,
                                view3,
                                adapterVoice.data[position].voice.realPath,
                                adapterVoice.data[position].voiceTimes
                            )
                        }

                        VideoView.STATE_PAUSED -> {
                            val player = adapterVoice.getViewByPosition(
                                position,
                                R.id.player
                            )!! as VideoView
                            player.resume()
                        }
                    }
                }
            }
        }

        /**
         * 点击图片，查看大图
         */
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Only events whose id and sign are both 104 are handled. They carry a
                // SelectPicBean holding the full URL list and the tapped index. All other events
                // are ignored here.
                when {
                    it.id == 104 && it.sign == 104 -> {
                        val bean = it.anyBean as SelectPicBean
                        // 查看大图
                        val selectList = ArrayList<LocalMedia>()
                        // Each URL becomes a LocalMedia with only its path set. For example, three
                        // URLs with position 1 open the preview on the second image.
                        bean.list!!.apply {
                            for (i in 0 until size) {
                                selectList.add(
                                    LocalMedia().apply {
                                        path = bean.list!![i]
                                    }
                                )
                            }
                        }

                        val position = bean.position
                        // An empty list skips the preview, so the position is never used against
                        // an empty selection.
                        if (selectList.size > 0) {
                            PictureSelector.create(this@OrderDetailActivity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object:OnExternalPreviewEventListener{
                                    // Deleting from the preview does nothing, so the order's image
                                    // list is never changed from here.
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }

                                })
                                .startActivityPreview(position, false, selectList)
                        }
                    }

                    else -> {

                    }
                }
            })

    }

    /**
     * Posts the same refresh event as the toolbar back button, after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (from == "msg") {        // 从消息进入时，退出时刷新聊天列表数据
            RxBus.getDefault().post(RxBusBean(8408, 8408))
        }
    }

    /**
     * Registers every view-model observer. The detail observer runs again on each onResume load,
     * so every section below sets its own visibility each time.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@OrderDetailActivity) {
                showMsg(it)
            }
            againLoginMsg.observe(this@OrderDetailActivity) {
                ResponseCode.againGoToLoginActivity(this@OrderDetailActivity)
            }

            //用户端/律师端    订单详情
            getOrderDetailData.observe(this@OrderDetailActivity) {

                // Consult type 1, 2 or 3 sets the type label and icon. Any other value leaves the
                // layout's defaults. The same value later picks chat, audio or video in the
                // contact buttons.
                when (it.data!!.consultType) {
                    1 -> {
                        // 图文咨询
                        binding.tvOrderType.text = "图文咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_msg)
                    }

                    2 -> {
                        // 电话咨询
                        binding.tvOrderType.text = "电话咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_phone)
                    }

                    3 -> {
                        // 视频咨询
                        binding.tvOrderType.text = "视频咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_video)
                    }

                    else -> {

                    }
                }

                binding.tvOrderNumber.text = it.data!!.orderNo
                binding.tvCreateDate.text = it.data!!.createDate
                // Amounts are shown with the yuan suffix appended. For example, realAmount 50
                // displays as "50元".
                binding.tvPayAmount.text = "${it.data!!.realAmount}元"
                binding.tvConsultContent.text = it.data!!.content
                binding.tvField.text = it.data!!.field

                // Identity "1" shows the actual and service amount rows and the linearUser block
                // filled from the user fields. Identity "2" hides the amount rows and shows the
                // linearLawyer block. Any other identity leaves these views as the layout set
                // them.
                when (identity) {
                    "1" -> {
                        // 用户

                        binding.linearActualAmount.visibility = View.VISIBLE
                        binding.linearServiceAmount.visibility = View.VISIBLE

                        binding.tvActualAmount.text = "${it.data!!.actualAmount}元"
                        binding.tvServiceAmount.text = "${it.data!!.serviceAmount}元"

                        binding.linearLawyer.visibility = View.GONE
                        binding.linearUser.visibility = View.VISIBLE

                        GlideUtil.ImageLoadRound(
                            this@OrderDetailActivity,
                            it.data!!.userImg,
                            binding.ivUserImg
                        )

                        // The avatar tap passes the integer userId to UserSpaceActivity.
                        binding.ivUserImg.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putInt("userId", it.data!!.userId)
                            launchActivity(UserSpaceActivity::class.java, bundle)
                        }

                        binding.tvUserName.text = it.data!!.userName
                        // Only userType 3 gets the authenticated badge. Every other value gets the
                        // plain user badge.
                        if (it.data!!.userType == 3) {
                            // 认证用户
                            binding.ivUserType.setImageResource(R.mipmap.iv_user_type_auth)
                        } else {
                            binding.ivUserType.setImageResource(R.mipmap.iv_user_type)
                        }

                        // In this branch, phone and video go straight to onlinePhone/onlineVideo.
                        // There is no double-click guard and no ask-status round trip, unlike the
                        // lawyer branch below.
                        binding.tvContactUser.setOnClickListener { _ ->

                            when (it.data!!.consultType) {
                                1 -> {
                                    // IM
                                    onlineIM(it.data!!.userId, it.data!!.userName, it.data!!)
                                }

                                2 -> {
                                    // 电话
                                    onlinePhone(it.data!!.userId)
                                }

                                3 -> {
                                    // 视频
                                    onlineVideo(it.data!!.userId)
                                }
                            }
                        }

                    }

                    "2" -> {
                        // 律师

                        binding.linearActualAmount.visibility = View.GONE
                        binding.linearServiceAmount.visibility = View.GONE

                        binding.linearLawyer.visibility = View.VISIBLE
                        binding.linearUser.visibility = View.GONE
                        GlideUtil.ImageLoadRound(
                            this@OrderDetailActivity,
                            it.data!!.lawyerImg,
                            binding.ivLawyerImg
                        )

                        // The lawyer's id is passed under the key "userId" to
                        // LawyerDetailActivity.
                        binding.ivLawyerImg.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putInt("userId", it.data!!.lawyerId)
                            launchActivity(LawyerDetailActivity::class.java, bundle)
                        }

                        binding.tvLawyerName.text = it.data!!.lawyerName

                        // Work nature 1, 2 or 3 picks one of three badges. Other values leave the
                        // badge image unchanged.
                        when (it.data!!.workNature) {
                            // 律师性质
                            1 -> {
                                binding.ivLawyerWork.setImageResource(R.mipmap.iv_lawyer_logo)
                            }

                            2 -> {
                                binding.ivLawyerWork.setImageResource(R.mipmap.iv_lawyer_work_logo)
                            }

                            3 -> {
                                binding.ivLawyerWork.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                            }
                        }


                        // Guarded against fast double taps. Chat opens directly. Phone and video
                        // first record onlineId and onlineType, then ask for the consultation
                        // status. The getAskStatusData observer makes the actual call when the
                        // result arrives.
                        binding.tvContactLawyer.setOnClickListener { _ ->
                            // 点击 与对方联系
                            if(!DoubleUtils.isFastDoubleClick()){
                                when (it.data!!.consultType) {
                                    1 -> {
                                        // IM
                                        onlineIM(it.data!!.lawyerId, it.data!!.lawyerName, it.data!!)
                                    }

                                    2 -> {
                                        // 电话
                                        onlineId = it.data!!.lawyerId
                                        onlineType = "phone"
                                        // 获取当前咨询状态
                                        mViewModel.getAskStatusMethod(it.data!!.lawyerId, 2)
                                    }

                                    3 -> {
                                        // 视频
                                        onlineId = it.data!!.lawyerId
                                        onlineType = "video"
                                        // 获取当前咨询状态
                                        mViewModel.getAskStatusMethod(it.data!!.lawyerId, 3)
                                    }
                                }
                            }

                        }

                    }

                    else -> {

                    }
                }


                // 点评内容
                if (it.data!!.reviewInfo != null) {
                    // 有 已经评论过了
                    binding.linearUserComment.visibility = View.VISIBLE

                    // The same four ratings and review text fill two separate sets of views. Both
                    // sets are shown when a review exists and hidden together when it does not.
                    binding.barService.setStarStep(it.data!!.reviewInfo!!.workRate)
                    binding.barQuality.setStarStep(
                        it.data!!.reviewInfo!!.moralRate
                    )
                    binding.barMajor.setStarStep(
                        it.data!!.reviewInfo!!.professionalLevel
                    )
                    binding.barTotal.setStarStep(
                        it.data!!.reviewInfo!!.compreRate
                    )

                    binding.tvCommentContent.text = it.data!!.reviewInfo!!.content


                    // ==============================================================

                    binding.linearUserComment1.visibility = View.VISIBLE

                    binding.barService1.setStarStep(it.data!!.reviewInfo!!.workRate)
                    binding.barQuality1.setStarStep(
                        it.data!!.reviewInfo!!.moralRate
                    )
                    binding.barMajor1.setStarStep(
                        it.data!!.reviewInfo!!.professionalLevel
                    )
                    binding.barTotal1.setStarStep(
                        it.data!!.reviewInfo!!.compreRate
                    )

                    binding.tvCommentContent1.text = it.data!!.reviewInfo!!.content
                } else {
                    // Without reviewInfo both review blocks are hidden, so a stale review cannot
                    // remain after a reload.
                    binding.linearUserComment.visibility = View.GONE
                    binding.linearUserComment1.visibility = View.GONE
                }


                // 不同状态
                when (it.data!!.orderStatus) {
                    // Each listed status shows the pay-type row. payType "1" and "2" map to their
                    // labels, and any other payType leaves the label text as it was.
                    1 -> {
                        // 待付款
                        binding.tvOrderStatus.text = "待付款"
                        // This runs after the identity branch has made a contact block visible, so
                        // for a pending-payment order it overrides that and hides both contact
                        // blocks.
                        binding.linearLawyer.visibility = View.GONE
                        binding.linearUser.visibility = View.GONE
                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }

                    }

                    2 -> {
                        // For status 2 the label comes from acceptStatus. Any value other than 1
                        // or 2 leaves the status text unchanged.
                        when (it.data!!.acceptStatus) {
                            1 -> {
                                // 待受理
                                binding.tvOrderStatus.text = "待受理"
                            }

                            2 -> {
                                // 受理中
                                binding.tvOrderStatus.text = "受理中"
                            }
                        }

                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }

                    }

                    3 -> {
                        // 待确认
                        binding.tvOrderStatus.text = "待确认"

                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }

                    }

                    4 -> {
                        // 待评价
                        binding.tvOrderStatus.text = "待评价"

                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }
                    }

                    5 -> {
                        // 交易关闭
                        binding.tvOrderStatus.text = "交易关闭"
                        // Closed orders grey out the status text. Like status 1, they hide both
                        // contact blocks.
                        binding.tvOrderStatus.setTextColor(CommUtil.getColor(this@OrderDetailActivity, R.color.color_FFB3B3B3))

                        binding.linearLawyer.visibility = View.GONE
                        binding.linearUser.visibility = View.GONE
                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }

                    }

                    6 -> {
                        // 已评价
                        binding.tvOrderStatus.text = "已评价"
                        binding.tvOrderStatus.setTextColor(CommUtil.getColor(this@OrderDetailActivity, R.color.color_FFB3B3B3))

                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }
                    }

                    // Statuses 7 and 8 share one branch, driven by refundStatus. A refundStatus
                    // other than 1 or 2 sets no status text and leaves the pay-type row as it was.
                    7, 8 -> {
                        // 退款

                        when (it.data!!.refundStatus) {
                            1 -> {
                                binding.tvOrderStatus.text = "退款中"
                                binding.tvOrderStatus.setTextColor(CommUtil.getColor(this@OrderDetailActivity, R.color.color_FFDF9947))

                                binding.linearPayType.visibility = View.VISIBLE

                                when (it.data!!.payType) {
                                    "1" -> {
                                        binding.tvPayType.text = "支付宝"
                                    }

                                    "2" -> {
                                        binding.tvPayType.text = "微信"
                                    }
                                }

                            }

                            2 -> {
                                binding.tvOrderStatus.text = "已退款"
                                binding.tvOrderStatus.setTextColor(CommUtil.getColor(this@OrderDetailActivity, R.color.color_FFB3B3B3))

                                // A completed refund hides the amount rows that identity "1"
                                // showed earlier, and shows the refund amount taken from
                                // refundInfo instead.
                                binding.linearActualAmount.visibility = View.GONE
                                binding.linearServiceAmount.visibility = View.GONE

                                binding.linearPayType.visibility = View.VISIBLE
                                binding.linearRefundAmount.visibility = View.VISIBLE

                                binding.tvRefundAmount.text =
                                    "${it.data!!.refundInfo!!.refundAmount}元"

                                when (it.data!!.payType) {
                                    "1" -> {
                                        binding.tvPayType.text = "支付宝"
                                    }

                                    "2" -> {
                                        binding.tvPayType.text = "微信"
                                    }
                                }

                            }
                        }

                    }

                    9 -> {
                        // 支付失败
                        binding.tvOrderStatus.text = "支付失败"
                        binding.tvOrderStatus.setTextColor(CommUtil.getColor(this@OrderDetailActivity, R.color.color_FF999999))

                        binding.linearPayType.visibility = View.VISIBLE

                        when (it.data!!.payType) {
                            "1" -> {
                                binding.tvPayType.text = "支付宝"
                            }

                            "2" -> {
                                binding.tvPayType.text = "微信"
                            }
                        }
                    }

                    else -> {

                    }
                }


                // 图片
                var isShowLinearLayout = 0
                // isShowLinearLayout counts how many of the image, voice and video sections end up
                // visible. contentUrl is a comma-separated list. For example, "a.jpg,b.jpg"
                // becomes two grid items, and a string with no comma becomes one.
                val contentUrl = it.data!!.contentUrl
                if (contentUrl != null && !TextUtils.isEmpty(contentUrl)) {
                    binding.linearImg.visibility = View.VISIBLE
                    isShowLinearLayout++

                    val strings: ArrayList<String> = if (contentUrl.contains(",")) {
                        val split = contentUrl.split(",")
                        ArrayList(split)
                    } else {
                        val split = ArrayList<String>()
                        split.add(contentUrl)
                        split
                    }

                    // A new adapter is created and attached on every detail result, replacing the
                    // previous one rather than updating it.
                    val picAdapter by lazy { ShowAllPicAdapter() }

                    // Images are laid out four per row.
                    binding.recyclerImg.layoutManager = GridLayoutManager(this@OrderDetailActivity, 4)
                    binding.recyclerImg.adapter = picAdapter
                    picAdapter.setNewInstance(strings)
                    // Tapping an image posts the full URL list and the tapped index as a 104
                    // event. The subscriber registered in initView turns that into the preview.
                    picAdapter.setOnItemClickListener { adapter, view, position ->
                        // 查看大图
                        val bean = SelectPicBean(strings, position)
                        RxBus.getDefault().post(RxBusBean(104, 104, bean))
                    }


                } else {
                    binding.linearImg.visibility = View.GONE
                }

                // 语音解析
                val voiceUrl = it.data!!.voiceUrl
                // strVoices is cleared because this observer runs on every resume load. Without
                // the clear, each reload would append the clips again.
                if (voiceUrl != null && !TextUtils.isEmpty(voiceUrl)) {
                    binding.linearVoice.visibility = View.VISIBLE
                    isShowLinearLayout++

                    strVoices.clear()

                    val voiceList = StringUtil.convertStringToList(voiceUrl, ",")
                    // Durations are paired with URLs by index, so voiceTimes needs at least as
                    // many comma-separated entries as voiceUrl. For example, "x.mp3,y.mp3" with
                    // "12.5,30" gives two rows with durations "12.5" and "30".
                    val voiceTime = StringUtil.convertStringToList(it.data!!.voiceTimes, ",")
                    for (i in voiceList.indices) {
                        val localVoice = LocalMedia()
                        localVoice.realPath = voiceList[i]
                        strVoices.add(VoiceVo(localVoice, voiceTime[i]))
                    }
                    // replaceData gets the same list object the adapter was given in initView,
                    // followed by a full refresh.
                    adapterVoice.replaceData(strVoices)
                    adapterVoice.notifyDataSetChanged()

                } else {
                    binding.linearVoice.visibility = View.GONE
                }

                // 视频
                val videoUrl = it.data!!.videoUrl
                if (videoUrl != null && videoUrl.isNotEmpty()) {
                    binding.linearVideo.visibility = View.VISIBLE
                    isShowLinearLayout++

                    val selectList =
                        StringUtil.convertStringToList(videoUrl, ",")

                    // Like the images, a new four-column video adapter is attached on each result.
                    val videoAdapter by lazy { ShowVideoAdapter() }
                    binding.recyclerVideo.layoutManager = GridLayoutManager(this@OrderDetailActivity, 4)
                    binding.recyclerVideo.adapter = videoAdapter

                    videoAdapter.setNewInstance(selectList.toMutableList())

                    // A tap rebuilds a LocalMedia list of all the videos, each typed video/mp4. It
                    // then opens the fragment preview at the tapped position with the download
                    // button hidden.
                    videoAdapter.setOnItemClickListener { adapter, view, position ->
                        // 预览视频
                        val list = ArrayList<LocalMedia>()

                        for (i in selectList.indices) {
                            val localMedia = LocalMedia()
                            localMedia.path = selectList[i]
                            localMedia.mimeType = "video/mp4"
                            list.add(localMedia)
                        }

                        PictureSelector.create(this@OrderDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isHidePreviewDownload(true)
                            .setExternalPreviewEventListener(object:OnExternalPreviewEventListener{
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                    return false
                                }

                            })
                            .startFragmentPreview(position, false, list)

                    }
                } else {
                    binding.linearVideo.visibility = View.GONE
                }

                // The separator is shown when at least one media section is visible. For example,
                // voice only gives a count of 1, so the line shows; no media at all gives 0, so it
                // hides.
                if (isShowLinearLayout > 0) {
                    // 有一项显示 就显示分隔线
                    binding.viewLine.visibility = View.VISIBLE
                } else {
                    binding.viewLine.visibility = View.GONE
                }


            }

            // 是否接受 语音 或 视频 连接
            getAskStatusData.observe(this@OrderDetailActivity) {
                // The content of the status result is not inspected. Its arrival alone starts the
                // call, audio for "phone" and video for any other onlineType.
                when (onlineType) {
                    "phone" -> {
                        onlinePhone(onlineId)
                    }

                    else -> {
                        onlineVideo(onlineId)
                    }
                }
            }

            // 登陆IM
            mViewModel.run {
                // Logs in with the stored user_id and the returned signature (it.data must be
                // non-null). Success clears the kicked flag and runs the parked action once.
                // Failure discards the action and shows a message, so the user has to tap again.
                getUserSigData.observe(this@OrderDetailActivity) {
                    // IM登陆
                    TencentIM.login(applicationContext, userid, it.data!!, object : TUICallback() {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            pendingAction = null
                            showMsg("IM登录失败，请重试")
                        }

                        override fun onSuccess() {
                            isKickedOffline = "" // 重置标记
                            pendingAction?.invoke()
                            pendingAction = null
                        }
                    })
                }
            }

        }
    }

    /**
     * Reloading on every resume means the status, review and media reflect any change made while
     * the user was on another screen, such as chat or a call.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    /**
     * 获取 数据
     */
    private fun getOrderDetail() {
        // 订单详情接口
        val params = hashMapOf<String, Any>(
            "id" to id,
            "source" to identity
        )

        // The id and source map is serialized to a JSON string before it is handed to the view
        // model.
        mViewModel.getOrderDetail(GsonUtil.mapToJsonStrObj(params))

    }

    /**
     * Builds the controller for one voice row. It clears the controller's components, then adds
     * the prepare view, the error view and the row's own control view, in that order.
     */
    private fun initVideoView(player: VideoView, myVodControlView: VoiceVodControlView) {
        val controller: BaseVideoController =
            StandardVideoController(this)
        controller.removeAllControlComponent()
        val prepareView = PrepareView(this) //准备播放界面
        prepareView.setClickStart() //点击开始播放
        controller.addControlComponent(prepareView) //添加准备播放界面控件
        controller.addControlComponent(
            ErrorView(this)
        ) //添加错误界面控件
        controller.addControlComponent(myVodControlView, true) //使用自定义的播放界面控件


        player.setVideoController(controller) //设置控制器
        // Every progress change refreshes the whole voice list, not just the playing row.
        myVodControlView.setOnProgressChangedListener {
            // 刷新
            adapterVoice.notifyDataSetChanged()
        }

    }

    /**
     * The state listener is registered before the URL is set and start is called, so every
     * transition of this playback is seen. On completion the player is released and the row's time
     * display and voice control are reset, so the clip can be played again from the start.
     */
    fun startPlay(player: VideoView, myVodControlView: VoiceVodControlView, voiceUrl: String, voiceTimes: String) {

        player.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                Log.i("==========", "playState = $playState")
                if (playState == VideoView.STATE_IDLE) {
                    // Reaching idle detaches the player view from its parent.
                    Utils.removeViewFormParent(player)
                }
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    releaseVideoView(player)
                    // Only the part before the dot is formatted. For example, "12.5" passes "12"
                    // to getTimeAllFormatH, while "30" passes through unchanged.
                    if (voiceTimes.contains(".")) {
                        val split = voiceTimes.split(".")
                        myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(split[0]))
                    } else {
                        myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
                    }
                    myVodControlView.initVoice()
                    adapterVoice.notifyDataSetChanged()
                }
            }
        })
        // The total time is set before start, so the control shows the full duration while the
        // clip is still preparing.
        player.setUrl(voiceUrl)
        if (voiceTimes.contains(".")) {
            val split = voiceTimes.split(".")
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(split[0]))
        } else {
            myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(voiceTimes))
        }
        player.start()
    }


    /**
     * IM 聊天
     */
    private fun onlineIM(userid: Int, userName: String, data: OrderDetailVo) {
        // The kicked-offline check comes before any login attempt. A flag of "1" only shows the
        // dialog and opens no chat.
        if (isKickedOffline == "1") {
            // 我在别处登录，提示
            showKickedOfflineDialog()
        } else {
            // 正常流程，继续原有逻辑
            ensureIMLoggedIn {
                // 调用上传用户id接口
                mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>("toAccount" to userid)))

                // 创建要传递的bundle
                val bundle = Bundle().apply {
                    putString("chatId", userid.toString())
                    putString("chatName", userName)
                    // A one-to-one chat is keyed by the peer's id as a string and labeled with the
                    // peer's name.
                    putInt("chatType", V2TIMConversation.V2TIM_C2C)

                    // 如果不是从消息列表进入的，就需要设置发送类型为“订单”
                    if (from != "msg") {
                        putString("sendType", "订单")
                    }

                    putString("idStr", data.id.toString())
                    putString("field", data.field)
                    putString("content", data.content)
                    // The order's createDate travels under the key "createData", exactly as
                    // spelled. Order id and type are converted to strings.
                    putString("createData", data.createDate)
                    putString("orderType", data.orderType.toString())
                }

                // 启动聊天页面
                launchActivity(ChatActivity::class.java, bundle)
            }
        }
    }

    /**
     * 提示：我在别处登录
     */
    private fun showKickedOfflineDialog() {
        // The dialog has a single OK button, which only dismisses it. Nothing is retried.
        MessageDialog.build(this, "提示", "其他设备登录", "确定", { dialog, _ ->
            dialog.dismiss()
        })
            .setTitleTextInfo(TextInfo().apply {
                fontColor = Color.parseColor("#000000")
                isBold = true
            })
            .setOkButtonTextInfo(TextInfo().apply {
                fontColor = Color.parseColor("#FFe56a54")
                isBold = true
            })
            .showDialog()
    }


    /**
     * 电话 咨询
     */
    private fun onlinePhone(userid: Int) {
        // After the kicked check and IM login, the deferred action records the peer and starts an
        // audio call to the peer's id in string form through TUICallKit.
        if (isKickedOffline == "1") {
            // 我在别处登录，提示
            showKickedOfflineDialog()
        } else {
            // 正常流程，继续原有逻辑
            ensureIMLoggedIn {
                onlineId = userid
                onlineType = "phone"
                val callKit = TUICallKit.createInstance(this)
                callKit.call(userid.toString(), TUICallDefine.MediaType.Audio)
            }
        }
    }

    /**
     * 视频 咨询
     */
    private fun onlineVideo(userid: Int) {
        // Same flow as onlinePhone, but it records "video" and places a video call.
        if (isKickedOffline == "1") {
            // 我在别处登录，提示
            showKickedOfflineDialog()
        } else {
            // 正常流程，继续原有逻辑
            ensureIMLoggedIn {
                onlineId = userid
                onlineType = "video"
                val callKit = TUICallKit.createInstance(this)
                callKit.call(userid.toString(), TUICallDefine.MediaType.Video)
            }
        }
    }

    /**
     * 释放播放器
     */
    fun releaseVideoView(player: VideoView) {
        // Releases the player, leaves full screen if it was in it, and forces portrait orientation
        // only when the orientation is not already portrait.
        player.release()
        if (player.isFullScreen) {
            player.stopFullScreen()
        }
        // 切换为竖屏
        if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Releases the player of every voice row that is currently laid out. Rows with no view are
     * skipped by the safe cast. With no voices the range is 0..-1, which is empty, so the loop
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 释放播放器
        for (i in 0..adapterVoice.data.size - 1) {
            // 释放播放器
            val player = adapterVoice.getViewByPosition(
                i,
                R.id.player
            ) as? VideoView ?: continue
            releaseVideoView(player)
        }
    }

    override fun onPause() {
        super.onPause()
        // Every voice player is paused when the screen leaves the foreground. A row that is not
        // laid out has no player and is skipped.
        for (i in 0..adapterVoice.data.size - 1) {
            // 暂停播放器
            val player = adapterVoice.getViewByPosition(
                i,
                R.id.player
            ) as? VideoView ?: continue
            // Pausing keeps the position. Back on screen, a tap on play finds the paused state and
            // resumes rather than restarting.
            player.pause()
        }
    }

    /**
     * Only request code 101 is handled. An empty grantResults leaves isAllGranted true, because
     * the loop never runs. A full grant retries the call for the stored onlineType and onlineId.
     * Any denial shows a dialog instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 101) {
            var isAllGranted = true
            // 判断是否所有的权限都已经授予了
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                }
            }

            if (isAllGranted) {
                // 如果所有权限都授予了，就发起通话
                when (onlineType) {
                    "phone" -> {
                        onlinePhone(onlineId)
                    }

                    else -> {
                        onlineVideo(onlineId)
                    }
                }
            } else {
                // The dialog cannot be dismissed by tapping outside it. The user has to choose
                // settings or cancel.
                SelectDialog.show(
                    this,
                    "提示",
                    "禁用会影响电话咨询、视频咨询功能的使用。",
                    "设置",
                    { dialog, which ->
                        val uri = Uri.parse("package:com.cn.lorrovik")
                        // Opens the system's app-details settings page for the package named in
                        // the URI, so the user can grant the missing permissions there.
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                uri
                            )
                        )
                        dialog.dismiss()
                    },
                    "取消",
                    { dialog, which ->
                        dialog.dismiss()
                    })
                    .setCanCancel(false)
            }
        }

    }

}
