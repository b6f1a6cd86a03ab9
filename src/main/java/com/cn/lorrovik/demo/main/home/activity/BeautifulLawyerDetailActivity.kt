/*
 * Shows one contestant's detail page in a voting activity and lets the user vote for or against
 * them and share the activity page. initView reads the contestant id from the intent. It then asks
 * the view model for the activity record and the contestant detail. The observers in startObserver
 * store the activity record in bean and activityId, and bind the detail to the views. Vote taps
 * set type before calling beautifulVoteMethod. When the vote result arrives, the data is reloaded
 * and an RxBus event is posted. initView's subscriber turns that event into an overlay animation.
 * Sharing stays off until bean has arrived.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import android.animation.Animator
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityBeautifulLawyerDetailBinding
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserDetailVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowVideoAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.util.ArrayList
import java.util.HashMap

/**
 * 最美律师个人详情
 */
class BeautifulLawyerDetailActivity : BaseVMActivity<BeautifulLawyerDetailViewModel, ActivityBeautifulLawyerDetailBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Holds the launching intent's extras; initView dereferences it with !!, so starting this
     * screen without extras throws.
     */
    var bundle: Bundle? = null
    /**
     * Contestant record id, sent as the only key of every detail request made by refreshData.
     */
    var id = ""
    /**
     * Fixed activity code, passed to activityDetailData and included in every vote request body.
     */
    var activityNo = "A0002" // 最美律师活动
    /**
     * Set by the vote buttons before each request and read when the vote result arrives: 1 posts
     * event 183, and any other value posts 184.
     */
    var type = 1 // 1--点赞 2--鄙视
    /**
     * Filled from the activity record as bean?.id.toString(). It stays "" until that response
     * arrives, and it becomes the text "null" when the record has no id.
     */
    var activityId = ""
    /**
     * Activity record. The share icon does nothing while this is null. Its activityContent becomes
     * each share description, and a missing value gives the text "null".
     */
    private var bean: LyyActivityVo? = null
    private var popupWindowShare: CommonPopupWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_beautiful_lawyer_detail
    }

    //动态刷新
    private fun initRefreshLayout() {
        //绑定刷新状态监听回调
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Pull-to-refresh reloads only the contestant detail; the activity record is fetched
            // once in initView.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
            }

            // Left empty because initView turns load-more off.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
    }

    //刷新
    private fun refreshData() {
        // The body is a JSON object with the single key "id". For example, id "57" becomes
        // {"id":"57"}. The converted string is forced with !!, so a null result throws here.
        val params = HashMap<String, Any>()
        params["id"] = id
        mViewModel.beautifulDetailMethod(GsonUtil.mapToJsonStrObj(params)!!)
    }

    /**
     * 展示分享部分
     */
    private fun showShare() {
        // Repeated taps on the share icon return early instead of stacking a second popup.
        if (popupWindowShare?.isShowing == true) {
            return
        }
        // Each opening builds a new popup. This activity is passed as the view interface, so
        // getChildView wires the dialog_share buttons every time.
        popupWindowShare =
            CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
        // The popup fills the window and is anchored to the bottom, with the layout's enter
        // animation.
        popupWindowShare?.showAtLocation(binding.linearLawyerDetail, Gravity.BOTTOM, 0, 0)
        // Passes 1f back to initBackGround after dismissal, the counterpart of the 0.4f background
        // level set in the builder.
        popupWindowShare?.setOnDismissListener {
            //背景回复
            initBackGround(1f)
        }
    }

    /**
     * Called by the popup builder with the inflated view. Only dialog_share is handled.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        //底部弹出框UI
        if (layoutResId == R.layout.dialog_share) {
            // The two WeChat buttons differ only in the index they pass: 1 sends to a chat, 2
            // sends to the timeline. The popup is dismissed only after a share is sent. If WeChat
            // is not installed, a message is shown and the popup stays open.
            view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                ?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
            view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                ?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
            // Weibo goes through ShareAction with the SINA platform, using the same page, title
            // and thumbnail as shareQQ.
            view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                ?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this)) {
                        val webUrl = "https://api.share.example/shareMostBeautyLawyer/?" //分享网页url
                        val title = "最美律师" //分享标题
                        val web = UMWeb(webUrl)
                        web.title = title //标题
                        val des = bean?.activityContent.toString()
                        web.description = des //描述
                        web.setThumb(UMImage(this, R.mipmap.ic_launcher_beautiful))
                        ShareAction(this)
                            .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share()
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
            // Computed once while the popup is wired. The QQ button shares only when these are
            // already granted; otherwise this tap just requests them with code 100.
            val permissions = PermissionHelper.getStoragePermissions()
            view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                ?.setOnClickListener {
                    //手机上是否有QQ，否则提示安装
                    if (VersionUtils.isQQClientAvailable(this)) {
                        if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(this, permissions, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
            view?.findViewById<TextView>(R.id.tv_cancel)
                ?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
        }
    }


    override fun initView() {
        bundle = intent.extras
        // A missing "id" key yields "", which is then sent as the detail request id.
        id = bundle!!.getString("id", "")

        binding.bar.tvTopTitle.text = "最美律师详情"
        binding.bar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.bar.ivTopRight.visibility = View.VISIBLE
        binding.bar.ivTopRight.setImageResource(R.mipmap.iv_share_22)
        // Taps before the activity record has loaded are ignored, because every share path reads
        // bean.
        binding.bar.ivTopRight.setOnClickListener {
            if (bean != null) {
                showShare()
            }
        }

        // Only pull-down refresh is used on this page.
        binding.refreshLayout.setEnableLoadMore(false)

        // Both requests are sent back to back, and their responses may arrive in either order. A
        // vote tapped before the activity record arrives is sent with activityId "".
        mViewModel.activityDetailData(activityNo)
        refreshData()

        initRefreshLayout()

        // The overlay shown by the RxBus subscriber is hidden again when the animation finishes
        // playing.
        binding.laAw.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.relativeAnim.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Receives every RxBusBean on the bus. Only the pairs 183/183 (vote for) and 184/184 (vote
        // against) trigger an animation, whichever screen posted them. The subscription is handed
        // to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 183 && it.sign == 183) { // 点赞
                    binding.relativeAnim.visibility = View.VISIBLE
                    binding.laAw.setAnimation("songhua.json")
                    binding.laAw.playAnimation()
                } else if (it.id == 184 && it.sign == 184) { // 鄙视
                    binding.relativeAnim.visibility = View.VISIBLE
                    binding.laAw.setAnimation("qiaoda.json")
                    binding.laAw.playAnimation()
                }
            })
    }

    /**
     * Forwards results to UMShareAPI so the QQ and Weibo share flows started through ShareAction
     * can report back to shareListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Builds the same web page share as the Weibo button but for QQ. It is called from the QQ
     * button only once storage permissions are granted.
     */
    fun shareQQ() {
        val webUrl = "https://api.share.example/shareMostBeautyLawyer/?" //分享网页url
        val title = "最美律师" //分享标题
        val web = UMWeb(webUrl)
        web.title = title //标题
        val des = bean?.activityContent.toString()
        web.description = des //描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher_beautiful))
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
        popupWindowShare?.dismiss()
    }


    /**
     * Every callback is empty, so the outcome of a QQ or Weibo share is not acted on.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        /**
         * 分享回调
         */
        override fun onStart(p0: SHARE_MEDIA?) {

        }

        override fun onResult(share_media: SHARE_MEDIA?) {
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
        }
    }


    /**
     * 分享
     * @param index 1：微信好友  其他：微信朋友圈
     */
    fun shareType(index: Int) {
        // WeChat sharing uses the WeChat Open SDK request directly instead of ShareAction, so
        // shareListener is never involved.
        val webUrl = "https://api.share.example/shareMostBeautyLawyer/?" //分享网页url
        val title = "最美律师" //分享标题
        val des = bean?.activityContent.toString()

        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = des
        // 小图
        val thumb =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_beautiful)
        // The thumbnail is decoded from the launcher resource on each call.
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // Uses the current time in milliseconds as the transaction string that tags this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Index 1 selects a chat session, and any other value selects the timeline. For example, 2
        // from the second WeChat button posts to the timeline.
        req.scene =
            if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // Forced with !!, so this throws if the application has not created the WeChat API object.
        LuuApplication.mWxApi!!.sendReq(req)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Each failure stops the pull-to-refresh spinner before the error is shown, so it
            // never keeps spinning.
            errorMsg.observe(this@BeautifulLawyerDetailActivity) {
                binding.refreshLayout.finishRefresh()
                showError(it)
            }

            // Stops the spinner, then sends the user to log in again.
            againLoginMsg.observe(this@BeautifulLawyerDetailActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@BeautifulLawyerDetailActivity)
            }

            activityDetailData.observe(this@BeautifulLawyerDetailActivity) {
                // An unchecked cast; a payload of another type throws ClassCastException here.
                bean = it.data as LyyActivityVo
                activityId = bean?.id.toString()
            }

            beautifulDetailData.observe(this@BeautifulLawyerDetailActivity) { it ->
                binding.refreshLayout.finishRefresh()
                val detail = it.data as LyyActivityUserDetailVo
                // The contestant number gets a suffix, for example sort 12 shows as "12号".
                binding.tvLawyerNum.text = "${detail.sort}号"
                binding.tvLawyerName.text = detail.realName
                // workNature values 1, 2 and 3 pick a badge. Any other value leaves whatever image
                // the view already had.
                when (detail.workNature) {
                    1 -> {
                        binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_logo)
                    }
                    2 -> {
                        binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_work_logo)
                    }
                    3 -> {
                        binding.ivLawyerType.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                    }
                }

                binding.tvTotalScore.text = detail.total.toString()
                binding.tvScoreGood.text = detail.praise.toString()
                binding.tvScoreBad.text = detail.poor.toString()
                binding.tvTitle.text = detail.slogan

                // A blank or null introduction hides the whole section instead of showing an empty
                // block.
                if (detail.introduce.isNullOrBlank()) {
                    binding.linearContent.visibility = View.GONE
                } else {
                    binding.tvContent.text = detail.introduce
                    binding.linearContent.visibility = View.VISIBLE
                }

                // liveImg is a comma-separated string; "a.jpg,b.jpg" becomes two items in a
                // four-column grid. When it is empty, the image grid is left as it was, not
                // hidden.
                if (!detail.liveImg.isNullOrEmpty()) {
                    val list = StringUtil.convertStringToList(detail.liveImg, ",")

                    // A local lazy delegate, so every detail response builds and attaches a new
                    // adapter.
                    val mSAdapter by lazy {
                        ShowAllPicAdapter()
                    }
                    binding.recyclerImg.layoutManager = GridLayoutManager(this@BeautifulLawyerDetailActivity, 4)
                    binding.recyclerImg.adapter = mSAdapter
                    mSAdapter.setNewInstance(list.toMutableList())
                    // Preview items are built from the adapter data in order, so the tapped
                    // position opens the same picture.
                    mSAdapter.setOnItemClickListener { adapter, view, position ->
                        val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                        for (media in mSAdapter.data) {
                            val localMedia = LocalMedia()
                            localMedia.path = media
                            selectList.add(localMedia)
                        }
                        PictureSelector.create(this@BeautifulLawyerDetailActivity).openPreview()//查看
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isHidePreviewDownload(true)// 是否显示下载按钮
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {
                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(position, false, selectList)
                    }
                }

                // personal holds comma-separated video paths. Every entry is tagged "video/mp4"
                // for preview, and the preview opens as a fragment, whereas pictures open in an
                // activity.
                if (!detail.personal.isNullOrEmpty()) {
                    binding.linearVideo.visibility = View.VISIBLE
                    binding.recyclerVideo.visibility = View.VISIBLE

                    val list = StringUtil.convertStringToList(detail.personal, ",")

                    //初始化adapter
                    val mSAdapter by lazy {
                        ShowVideoAdapter()
                    }

                    binding.recyclerVideo.layoutManager = GridLayoutManager(this@BeautifulLawyerDetailActivity, 4)
                    binding.recyclerVideo.adapter = mSAdapter
                    mSAdapter.setNewInstance(list.toMutableList())
                    mSAdapter.setOnItemClickListener { adapter, view, position ->
                        val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                        // Iterates the list captured from this response, not the adapter's data.
                        for (media in list) {
                            val localMedia = LocalMedia()
                            localMedia.path = media
                            localMedia.mimeType = "video/mp4"
                            selectList.add(localMedia)
                        }
                        PictureSelector.create(this@BeautifulLawyerDetailActivity).openPreview()//查看
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isHidePreviewDownload(true)// 是否显示下载按钮
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {
                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startFragmentPreview(position, false, selectList)
                    }
                } else {
                    // With no videos, both the title row and the grid are hidden.
                    binding.linearVideo.visibility = View.GONE
                    binding.recyclerVideo.visibility = View.GONE
                }

                // Listeners are reassigned on each response, so they always use the latest detail.
                binding.linearLawyerDetail.setOnClickListener { // 律师详情
                    val b = Bundle()
                    b.putInt("userId", detail.userId)
                    openActivityWithExtras(LawyerDetailActivity()::class.java, b)
                }

                // The body carries activityId, activityNo, type 1, the record id and the userId.
                // type is set first so the vote result posts the matching event.
                binding.relativeGood.setOnClickListener { // 点赞
                    type = 1
                    val params = HashMap<String, Any>()
                    params["activityId"] = activityId
                    params["activityNo"] = activityNo
                    params["type"] = 1
                    params["id"] = detail.id
                    params["userId"] = detail.userId
                    mViewModel.beautifulVoteMethod(GsonUtil.mapToJsonStrObj(params)!!)
                }


                // Same body as the vote-for button, but with type 2.
                binding.relativeBad.setOnClickListener { // 鄙视
                    type = 2
                    val params = HashMap<String, Any>()
                    params["activityId"] = activityId
                    params["activityNo"] = activityNo
                    params["type"] = 2
                    params["id"] = detail.id
                    params["userId"] = detail.userId
                    mViewModel.beautifulVoteMethod(GsonUtil.mapToJsonStrObj(params)!!)
                }
            }

            // The reload refreshes the counts, then an animation event is posted. type is read
            // when the response arrives, so after two quick taps on different buttons, both
            // responses use the later value.
            beautifulVoteData.observe(this@BeautifulLawyerDetailActivity) { it ->
                refreshData()
                if (type == 1) {
                    RxBus.getDefault().post(RxBusBean(183, 183))
                } else {
                    RxBus.getDefault().post(RxBusBean(184, 184))
                }
            }
        }
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<BeautifulLawyerDetailViewModel> {
        return BeautifulLawyerDetailViewModel::class.java
    }
}
