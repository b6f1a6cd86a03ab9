/*
 * Shows one article's video together with a two-tab pager (introduction and comments), a like
 * button, a comment box and a share sheet for WeChat, Weibo and QQ. On each resume it asks
 * ArticleDetailViewModel for the video data and the article detail, and its LiveData observers
 * rebuild the player, the tabs and the counters from the replies. The launch `type` decides the
 * source, article-type and order-type codes, and every request sent to the view model carries
 * them. The player is rebuilt on each video reply and released in onPause, so initVideoView must
 * run before any other player call. RxBus events with paired id and sign values link the refresh
 * state and the bottom bar to the tab fragments.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityArticleVideoDetailBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.home.fragment.ArticleCommentFragment
import com.cn.lorrovik.demo.main.home.fragment.VideoDetailFragment
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.player.MyStandardVideoController
import com.cn.lorrovik.tools.view.player.MyVodControlView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kongzue.dialog.util.TextInfo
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

import java.util.HashMap

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 文章详情
 */
class ArticleVideoDetailActivity : BaseVMActivity<ArticleDetailViewModel, ActivityArticleVideoDetailBinding>(),
    OnTabSelectListener, CommonPopupWindow.ViewInterface {

    /**
     * Rebuilt together with mList each time article detail arrives, so index 0 is always the intro
     * fragment and index 1 the comment fragment.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    var mAdapter: PagerAdapter? = null
    /**
     * Last loaded article detail; stays null until the first getArticleDetailData reply, and until
     * then addShare sends nothing and shares fall back to the launcher icon thumbnail.
     */
    var beanArticle: LearnDataBean? = null

    var userid by Preference("user_id", "")
    var articleId = ""
    /**
     * Read from the launch extras in initView; 0 maps to source "8", 6 maps to source "10", and
     * any other value maps to source "9".
     */
    var type = 0 //type 0小白课堂 6法律热点 其他boss学法
    /**
     * Currently selected tab index, kept by onTabSelect; it is restored when the tabs are rebuilt
     * and decides which RxBus event a pull-to-refresh posts.
     */
    var position = 0
    /**
     * These three codes are defaults that initView overwrites from `type` before any request goes
     * out, so they always change together.
     */
    var sourceArticle = "8"  //文章来源，8小白课堂  9boss学法 10法律热点
    var luuArticleType = 4 //文章类型  4小白课堂 5boss学法  6法律热点
    var orderType = 7  //订单类型  7小白课堂  8boss学法 6法律热点

    /**
     * Player parts that initVideoView replaces with new instances each time it runs; the
     * controller holds the error, title, control and gesture components.
     */
    var mController: MyStandardVideoController? = null
    var mTitleView: TitleView? = null
    var mVodControlView: MyVodControlView? = null
    var mErrorView: ErrorView? = null
    var mVideoView: VideoView? = null

    /**
     * Kept so a second tap on a share button does not stack another popup, and so the platform
     * handlers can dismiss it once a share starts.
     */
    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * Tab titles that are passed to PagerAdapter in the same order as mFragments.
     */
    var mList: MutableList<String> = mutableListOf()

    private fun initRefreshLayout() {
        //初始化刷新
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                // A pull reloads the article detail and posts event 155 when the second tab is
                // selected, otherwise 160; the spinner ends when event 156 comes back or when an
                // error observer runs.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    refreshData()
                    if (position == 1) {
                        RxBus.getDefault().post(RxBusBean(155, 155))
                    } else {
                        RxBus.getDefault().post(RxBusBean(160, 160))
                    }
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {}
            })
    }

    private fun refreshData() {
        // Every path that reloads the page ends here; the reply arrives through
        // getArticleDetailData, which rebuilds the whole tab pager.
        mViewModel.getArticleDetailMethod(articleId, sourceArticle)
    }

    override fun attachVMClass(): Class<ArticleDetailViewModel> = ArticleDetailViewModel::class.java

    override fun getLayoutId() = R.layout.activity_article_video_detail

    override fun initView() {
        // The `!!` throws if the activity starts without extras; a missing "type" reads as 0, so
        // the page then behaves as type 0.
        val bundle = intent.extras!!
        articleId = bundle.getString("articleId", "")
        type = bundle.getInt("type")

        // Example: type 6 gives source "10", article type 6 and order type 6; type 3 lands in the
        // else branch with "9", 5 and 8.
        when (type) {
            0 -> {
                sourceArticle = "8"
                luuArticleType = 4
                orderType = 7
            }
            6 -> {
                sourceArticle = "10"
                luuArticleType = 6
                orderType = 6
            }
            else -> {
                sourceArticle = "9"
                luuArticleType = 5
                orderType = 8
            }
        }

        // The four placeholder characters are fully covered by the ImageSpan, so the tips icon is
        // drawn in their place ahead of the appended notice text.
        val builder2 = SpannableString("pics")
        val image2 = ImageSpan(this, R.mipmap.iv_concept_tips)
        builder2.setSpan(image2, 0, builder2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(builder2)
        binding.tvTips.append(" 温馨提示：律师的咨询仅代表个人观点，偏颇是难免的。为了保证咨询的质量，平台建议您可以咨询多个律师，然后综合判断。")

        // 监听软键盘的弹起和隐藏
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {
            }

            override fun onKeyBoardHide() {
            }
        })

        // The back button on the no-data bar also closes the page, because that bar replaces the
        // detail view when loading fails.
        binding.relativeTopLeft.setOnClickListener { finish() }
        binding.barNoData.relativeTopLeft.setOnClickListener { finish() }
        binding.relativeTopRight.setOnClickListener { showShare() }
        binding.relativeForward.setOnClickListener { showShare() }

        // Only pull-down refresh is used; _onLoadMore is empty, so load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // Must come before any other player use, because onPause calls releaseVideoView, which
        // dereferences mVideoView with `!!`.
        initVideoView()
        initRefreshLayout()

        // A play-time call is recorded on open, and again before each startPlay in the video
        // observer.
        mViewModel.addPlayTimeMethod(articleId)

        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { rxBusBean ->
                    when {
                        ((rxBusBean.id == 156 && rxBusBean.sign == 156)) -> {
                            // Only events whose id and sign both equal the same code are handled;
                            // other RxBusBean events pass through untouched.
                            binding.refreshLayout.finishRefresh()
                        }
                        ((rxBusBean.id == 157 && rxBusBean.sign == 157)) -> {
                            refreshData()
                        }
                        ((rxBusBean.id == 161 && rxBusBean.sign == 161)) -> {
                            binding.llBottom.visibility = View.GONE
                        }
                        ((rxBusBean.id == 162 && rxBusBean.sign == 162)) -> {
                            binding.llBottom.visibility = View.VISIBLE
                        }
                    }
                }
        )
    }

    /**
     * Runs for the layout that showShare inflates; every button is wired here, and each platform
     * first checks that its client app is installed.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {
                //分享微信好友
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        // Index 1 selects a WeChat chat, any other value selects Moments; addShare
                        // runs first so the share count is reported even if the user then cancels.
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                //分享微信朋友圈
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                //分享微博
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this)) {

                        // This and the QQ path build the same UMWeb link, titled from
                        // sourceArticle; an unknown source leaves the title unset.
                        addShare()
                        val umWeb =
                            UMWeb("https://api.videoshare.example/shareVideoPf/?articleId=${articleId}&source=$sourceArticle")
                        when (sourceArticle) {
                            "8" -> umWeb.setTitle("小白课堂")
                            "9" -> umWeb.setTitle("BOSS学法")
                            "10" -> umWeb.setTitle("法律热点")
                        }
                        // The article title may hold HTML, so it is converted to plain text and
                        // its line breaks are dropped before being used as the description.
                        umWeb.setDescription(Html.fromHtml(beanArticle?.title ?: "").toString().replace("\n", ""))
                        if (beanArticle?.tempUrl != null && !TextUtils.isEmpty(beanArticle?.tempUrl)) {
                            // The Weibo share is sent only once Glide delivers the cover bitmap;
                            // if the load fails, load never calls back, so no share happens and
                            // the sheet stays open.
                            load(beanArticle?.tempUrl!!) {
                                umWeb.setThumb(UMImage(this, it))
                                ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                    .withMedia(umWeb)
                                    .setCallback(shareListener)
                                    .share()
                                popupWindowShare?.dismiss()
                            }
                        } else {
                            // Without a cover URL, the app launcher icon is decoded as the
                            // thumbnail and the share runs at once.
                            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                            umWeb.setThumb(UMImage(this, bitmap))
                            ShareAction(this)
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(umWeb)
                                .setCallback(shareListener)
                                .share()
                            popupWindowShare?.dismiss()
                        }

                    } else {
                        showMsg("请安装微博")
                    }
                }
                //分享QQ
                val authArray = PermissionHelper.getStoragePermissions()
                // QQ sharing also needs the storage permissions from PermissionHelper, unlike the
                // WeChat and Weibo paths.
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        if (PermissionCheckUtil.checkPermissions(this, authArray)) {
                            shareQQ()
                        } else {
                            // When the permissions are missing this only raises the system request
                            // with code 100; this handler does not start the share and leaves the
                            // sheet open.
                            ActivityCompat.requestPermissions(
                                this, authArray,
                                100
                            )
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                //取消
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { popupWindowShare?.dismiss() }
            }
        }
    }

    /**
     * Sends the link through the WeChat OpenSDK directly instead of Umeng; the title falls back to
     * the type 0 label for an unknown source.
     */
    fun shareType(index: Int) {
        val webpageUrl = "https://api.videoshare.example/shareVideoPf/?articleId=${articleId}&source=$sourceArticle"
        val title = when (sourceArticle) {
            "8" -> "小白课堂"
            "9" -> "BOSS学法"
            "10" -> "法律热点"
            else -> "小白课堂"
        }

        val description = Html.fromHtml(beanArticle?.title ?: "").toString().replace("\n", "")

        val wxWebpage = WXWebpageObject()
        wxWebpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(wxWebpage)
        msg.title = title
        msg.description = description

        // With a cover URL the request is sent from the Glide callback, so it goes out after the
        // image arrives, or not at all if the load fails.
        if (beanArticle?.tempUrl != null && !TextUtils.isEmpty(beanArticle?.tempUrl)) {
            load(beanArticle?.tempUrl!!) {
                //进行缩放
                val thumbBmp = Bitmap.createScaledBitmap(it, 50, 35, true)
                msg.setThumbImage(thumbBmp)

                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // SendMessageToWX.Req.WXSceneSession targets a single chat and
                // SendMessageToWX.Req.WXSceneTimeline posts to Moments.
                req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline;
                LuuApplication.mWxApi?.sendReq(req)
            }
        } else {
            msg.setThumbImage(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline;
            LuuApplication.mWxApi!!.sendReq(req)
        }
    }

    /**
     * Called directly once the permission check passes; it reports the share first, then follows
     * the same thumbnail rules as the Weibo path, with QQ as the platform.
     */
    fun shareQQ() {
        addShare()
        val umWeb = UMWeb("https://api.videoshare.example/shareVideoPf/?articleId=${articleId}&source=$sourceArticle")
        when (sourceArticle) {
            "8" -> umWeb.setTitle("小白课堂")
            "9" -> umWeb.setTitle("BOSS学法")
            "10" -> umWeb.setTitle("法律热点")
        }

        umWeb.setDescription(Html.fromHtml(beanArticle?.title ?: "").toString().replace("\n", ""))
        if (beanArticle?.tempUrl != null && !TextUtils.isEmpty(beanArticle?.tempUrl)) {
            load(beanArticle?.tempUrl!!) {
                umWeb.setThumb(UMImage(this, it))

                ShareAction(this)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(umWeb)
                    .setCallback(shareListener)
                    .share()
                popupWindowShare?.dismiss()
            }
        } else {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            umWeb.setThumb(UMImage(this, bitmap))

            ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share()
            popupWindowShare?.dismiss()
        }
    }

    private fun showShare() {
        // Returns early while a sheet is visible, so repeated taps on the two share buttons open
        // only one popup.
        if (popupWindowShare != null && popupWindowShare!!.isShowing) return
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        // The sheet is full-screen and anchored to the bottom of the content root, and it dims the
        // window to 0.4 while shown.
        popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        // On dismiss, initBackGround(1f) is called, which pairs with the 0.4 background level set
        // when the sheet is created.
        popupWindowShare?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * All server replies reach the screen through these observers, which are registered once; each
     * reply to refreshData rebuilds the tabs and counters.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, { msg ->
            binding.refreshLayout.finishRefresh()
            // Every error ends the refresh spinner; the literal "success" counts as no error, so
            // no message is shown for it.
            if (msg != "success") {
                showError(msg)
            }
        })
        // When the server asks for a new login, the spinner is stopped and ResponseCode hands off
        // to the login flow.
        mViewModel.againLoginMsg.observe(this, { msg ->
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this@ArticleVideoDetailActivity)
        })

        //提交评论
        mViewModel.articleCommitData.observe(this, {
            // After a comment is submitted, the detail is reloaded for the new counts and event
            // 155 is posted.
            refreshData()
            RxBus.getDefault().post(RxBusBean(155, 155))
        })

        //初始化异常 显示无数据
        mViewModel.errorData.observe(this, {
            // When loading fails the detail view is swapped for the no-data layout, whose back
            // button was wired in initView.
            binding.relativeDetail.visibility = View.GONE
            binding.llNodata.visibility = View.VISIBLE
        })

        // A like reply only triggers a reload; the like icon and count are then redrawn from the
        // fresh detail.
        mViewModel.upArticleData.observe(this, {
            refreshData()
        })
        // After a share report the counts are reloaded and event 158 is posted.
        mViewModel.addShareData.observe(this, {
            refreshData()
            RxBus.getDefault().post(RxBusBean(158, 158))
        })

        // Each reply discards the old player and builds a fresh one, so a repeat onResume never
        // reuses a released VideoView.
        mViewModel.initVideoData.observe(this, {
            //播放新视频的时候初始化
            mVideoView?.release()

            initVideoView()

            // Autoplay happens only when the player is idle and the video is free (beFree == 1) or
            // beCharge is true; otherwise the play button opens the payment dialog.
            if (it.data.videoUrl != null && !TextUtils.isEmpty(it.data.videoUrl)) {
                if (mVideoView?.isPlaying != null && !mVideoView?.isPlaying!!) {
                    if ((it.data.beFree == 1 || it.data.beCharge)) {
                        mViewModel.addPlayTimeMethod(articleId)
                        startPlay(it.data.videoUrl!!)
                    }
                }

                // The click handler captures this reply, so a tap uses the latest video URL and
                // the latest flags.
                binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener { _ ->
                    if (it.data.beFree == 1 || it.data.beCharge) {
                        mViewModel.addPlayTimeMethod(articleId)
                        startPlay(it.data.videoUrl!!)
                    } else {
                        showPlay(it.data)
                    }
                }
            }

            // A player that did not start has no parent, because startPlay is what adds it to
            // playerContainer, so it is released and replaced by a clean instance.
            if (mVideoView?.parent == null) {
                mVideoView?.release()

                initVideoView()
            }
            // The cover image is used as the thumbnail when present; otherwise GlideUtil is given
            // the video URL itself.
            if (it.data.tempUrl != null && !TextUtils.isEmpty(it.data.tempUrl)) {
                GlideUtil.ImageLoadRound(
                    this, it.data.tempUrl,
                    binding.prepareView.findViewById(R.id.thumb), 4f
                )
            } else {
                GlideUtil.ImageLoadRound(this, it.data.videoUrl, binding.prepareView.findViewById(R.id.thumb), 4f)
            }
        })

        mViewModel.getArticleDetailData.observe(this, {
            // Titles and fragments are cleared and rebuilt together so that both lists stay the
            // same length and in the same order on every reload.
            mList.clear()
            mList.add("介绍")
            mList.add("评论 ${it.data.commentNumStr}")
            mFragments.clear()

            mFragments.add(VideoDetailFragment.getInstance(type, articleId))
            mFragments.add(ArticleCommentFragment.getInstance(type, articleId, it.data))

            // A new adapter is created on each reply; an offscreen limit of 1 keeps the
            // neighbouring tab alive, and setting currentTab to position keeps the user's tab
            // across reloads.
            mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
            binding.vpType.adapter = mAdapter
            binding.vpType.offscreenPageLimit = 1
            binding.slitab.setViewPager(binding.vpType)
            binding.slitab.setOnTabSelectListener(this)
            binding.slitab.currentTab = position

            // Saved before the share handlers need it: addShare and the thumbnail choice read
            // beanArticle.
            beanArticle = it.data
            if (it.data.beUp) {
                binding.ivUp.setImageResource(R.mipmap.board_zan_true)
            } else {
                binding.ivUp.setImageResource(R.mipmap.board_zan_false)
            }
            // An empty or null count string leaves the previous text unchanged instead of blanking
            // it.
            if (it.data.upNumStr != null && !TextUtils.isEmpty(it.data.upNumStr))
                binding.tvUp.text = it.data.upNumStr
            if (it.data.shareNumStr != null && !TextUtils.isEmpty(it.data.shareNumStr))
                binding.tvForward.text = it.data.shareNumStr
            if (it.data.commentNumStr != null && !TextUtils.isEmpty(it.data.commentNumStr)) {
                binding.tvComment.text = it.data.commentNumStr
            }

            //点赞
            binding.ivUp.setOnClickListener { _ -> upArticle(it.data) }
            //评论
            binding.etComment.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND
                    && !TextUtils.isEmpty(binding.etComment.text.toString().trim())
                ) {
                    // The send action is handled only for text that is not blank after trimming;
                    // the nested check repeats the same test.
                    binding.etComment.clearFocus()
                    if (!TextUtils.isEmpty(binding.etComment.text.toString().trim())) {
                        hideKeyboard(binding.etComment)

                        // The comment is sent as JSON built from this map; commentType is always
                        // 1, and both user fields take the article author's id.
                        val map = HashMap<String, Any?>().apply {
                            put("commentType", 1)  //评论类型
                            put("commentContent", binding.etComment.text.trim().toString())  //内容
                            put("articleId", articleId)  //文章id
                            put("beUserId", it.data.userId)  //被评论者ID
                            put("articleUserId", it.data.userId)  //文章人id
                            put("source", sourceArticle)  //文章来源
                            put("luuArticleType", luuArticleType)  //文章类型
                        }
                        // The box is cleared right after the request is queued; the reload and
                        // event 155 follow from the articleCommitData observer.
                        mViewModel.articleCommitMethod(GsonUtil.mapToJsonStrObj(map))
                        binding.etComment.setText("")
                    } else {
                        showMsg("请输入评论内容")
                    }
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                false
            }

            //获取模板
            binding.tvGetTemplate.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("articleId", articleId)
                openActivity(DocActivity()::class.java, bundle)
            }

            // The template button shows only when templateUrl is not blank and the page was opened
            // with type 6; every other case hides it.
            if (it.data.templateUrl.isNullOrBlank()) {

                binding.tvGetTemplate.visibility = View.GONE
            } else {
                if (type == 6) {
                    binding.tvGetTemplate.visibility = View.VISIBLE
                } else {
                    binding.tvGetTemplate.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Sends a like for the shown article along with the current source and article-type codes; the
     * icon updates after the reload that upArticleData triggers.
     */
    private fun upArticle(circlePageBean: LearnDataBean) {

        val map = HashMap<String, Any?>().apply {
            put("articleId", circlePageBean.id)
            put("beUserId", circlePageBean.userId)
            put("source", sourceArticle)
            put("luuArticleType", luuArticleType)     //文章类型
        }
        mViewModel.upArticleMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Only the tab index is recorded; the pager itself is switched by the tab layout after
     * setViewPager.
     */
    override fun onTabSelect(position: Int) {
        this.position = position
    }

    override fun onTabReselect(position: Int) {}

    /**
     * Does nothing until the detail has loaded, so a share made earlier is not counted.
     */
    fun addShare() {
        beanArticle?.let {
            val map = HashMap<String, Any?>().apply {
                put("articleId", it.id)  //文章id
                put("beUserId", it.userId)  //文章人id
                put("source", sourceArticle)  //文章来源
                put("luuArticleType", luuArticleType)  //文章类型
            }
            mViewModel.addShareMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    /**
     * 得到网络视频第一帧图片
     */
    fun getNetVideoBitmap(url: String) {
        // The frame is read on a new thread, because setDataSource with a network URL blocks.
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                //根据url设置资源
                retriever.setDataSource(url, HashMap<String, String>())
                //获取第一帧图片
                var bitmap = retriever.frameAtTime
                val message = mHandler.obtainMessage()
                message.what = 0
                message.obj = bitmap
                // handleMessage is called directly on this worker thread instead of posting the
                // message, so the handler's runOnUiThread step is what moves the image load to the
                // main thread.
                mHandler.handleMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }.apply { start() }
    }


    override fun onResume() {
        super.onResume()

        // Each resume asks for the video data and the detail again, which rebuilds the player and
        // the tabs; this pairs with onPause, which releases the player.
        mViewModel.initVideoMethod(articleId, sourceArticle)

        refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Releases playback and forces portrait whenever the page leaves the foreground.
        releaseVideoView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A second release when the page is destroyed, covering a player created after the last
        // pause.
        mVideoView?.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to UMShareAPI so the Umeng share flow can finish its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loads the URL as a bitmap and calls success only when the image is ready; clearing and
     * failure are ignored, so success may never run.
     */
    fun load(url: String, success: (Bitmap) -> Unit) {
        Glide.with(this).asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    success(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * All Umeng share callbacks are no-ops, so share results are not reported to the user here.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}

        override fun onResult(platform: SHARE_MEDIA?) {}

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

        override fun onCancel(platform: SHARE_MEDIA?) {}
    }

    /**
     * Bound to the main looper; only what == 0 is handled, with obj expected to be the Bitmap from
     * getNetVideoBitmap.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                runOnUiThread {
                    val bitmap = msg.obj as Bitmap
                    // Skips the image load once the activity is destroyed, because the frame can
                    // arrive after the page closes.
                    if (!isDestroyed) {
                        GlideUtil.ImageLoad(this@ArticleVideoDetailActivity, bitmap, binding.prepareView.findViewById(R.id.thumb))
                    }
                }
            }
        }
    }

    /**
     * 初始化播放器及控制组件
     */
    fun initVideoView() {
        // Each call replaces the VideoView and the whole controller stack; the previous player is
        // not released here, so callers release it first.
        mVideoView = VideoView(this)
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 0：空闲状态，移出父布局
                if (playState == VideoView.STATE_IDLE) {
                    // Removing an idle player from its parent is what makes the parent check in
                    // the video observer treat it as unused.
                    Utils.removeViewFormParent(mVideoView)
                }
                // 5：播放完成
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    // On completion, fullscreen is exited and portrait restored before the video
                    // data is requested again; that reply then rebuilds the player.
                    if (mVideoView!!.isFullScreen) {
                        mVideoView!!.stopFullScreen()
                        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                    mViewModel.initVideoMethod(articleId, sourceArticle)
                }
            }
        })
        // Components are added in a fixed order: error, title, on-demand controls, then gestures;
        // orientation handling is enabled so fullscreen can rotate.
        mController = MyStandardVideoController(this)
        mErrorView = ErrorView(this)
        mController!!.addControlComponent(mErrorView)
        mTitleView = TitleView(this)
        mController!!.addControlComponent(mTitleView)
        mVodControlView = MyVodControlView(this)
        mController!!.addControlComponent(mVodControlView)
        mController!!.addControlComponent(GestureView(this))
        mController!!.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)
    }

    /**
     * 开始播放
     */
    fun startPlay(url: String) {
        //设置视频地址
        mVideoView!!.setUrl(url)
        //准备播放界面的视图添加到控制器
        mController?.addControlComponent(binding.prepareView, true)
        //监听播放状态
        mVideoView!!.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {})
        //从原父布局移除
        Utils.removeViewFormParent(mVideoView)
        //添加播放器
        binding.playerContainer.addView(mVideoView, 0)
        // The player is registered with VideoViewManager under the "list" tag, then started;
        // before this, the view was set up with its URL, the prepare view as a control component,
        // and insertion at index 0 of playerContainer.
        VideoViewManager.instance().add(mVideoView, "list")
        mVideoView!!.start()
    }

    /**
     * 释放当前播放界面
     */
    private fun releaseVideoView() {
        // The `!!` relies on initVideoView having run, which initView ensures before the first
        // onPause.
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        // Portrait is forced even when not in fullscreen, so leaving the page always restores the
        // default orientation.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Shown when a non-free video's play button is tapped; confirming opens ConfirmPayAskActivity
     * with the order details, and cancel just closes the dialog.
     */
    private fun showPlay(data: LearnDataBean) {
        val titleTextInfo = TextInfo()
        titleTextInfo.fontColor = Color.parseColor("#15171a") //设置标题颜色
        titleTextInfo.setBold(true)


        val okButtonTextInfo = TextInfo()
        okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54") //设置确定按钮文字颜色

        val buttonTextInfo = TextInfo()
        buttonTextInfo.fontColor = Color.parseColor("#ABAFB8") //设置按钮文字颜色

        // The price is placed into fixed text; a null price prints as "null".
        val ss = SpannableString("解锁全部内容，需支付${data.price}元 \n      确认支付吗？")

        // Example: for price 9.9 the span runs from index 9 to 13, so characters 9 through 12 are
        // coloured, ending on the price digits just before the currency character.
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#dc451d")), 9, 10 + "${data.price}".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        NotificationSelectDialog.build(this, "提示", ss, "确定",
            { _, _ ->
                val bundle = Bundle()
                // The order type comes from the launch type: 7, 8 or 6.
                bundle.putInt("orderType", orderType)    //订单类型
                bundle.putLong("askFeeId", data.id)    //问题编号
                bundle.putString("contentUrl", Html.fromHtml("${data.title}").toString().replace("\n", "")) //订单 封面内容
                // The `!!` throws if the price is null when the user confirms.
                bundle.putDouble("price", data.price!!)    //问题金额

                bundle.putString("remark", "1")   //备注

                // The remark is always "1"; the contentUrl extra is given the article title as
                // plain text without line breaks.
                openActivity(ConfirmPayAskActivity()::class.java, bundle)
            },
            "取消", { d, i -> }).setTitleTextInfo(titleTextInfo)
            .setOkButtonTextInfo(okButtonTextInfo)
            .setButtonTextInfo(buttonTextInfo)
            .showDialog()
    }
}
