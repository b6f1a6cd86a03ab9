/*
 * Shows one video article: its author card, text, counters, a video player with a pay gate, and a
 * comment thread where users can like, reply, report and delete, plus sharing to WeChat, Weibo and
 * QQ. Every server call goes through LearnLawDetailViewModel, and startObserver renders each
 * LiveData result, so a user action only sends a request and the screen changes when the matching
 * observer fires. initView loads the article, and onResume reloads the video detail, the first
 * comment page and the banner. A like, comment, delete or favourite reloads both the article and
 * the comments. Comment actions share mutable selection fields: a tap or event sets them before a
 * popup opens, and that popup's buttons read them.
 */
package com.cn.lorrovik.demo.main.learn.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLearnLawDetailBinding
import com.cn.lorrovik.demo.main.home.activity.ConfirmPayAskActivity
import com.cn.lorrovik.demo.main.home.activity.JubaoActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.learn.adapter.ArticleMsgListAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageVo
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.msg.activity.ComplainActivity
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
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
import com.kongzue.dialog.util.TextInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Implements CommonPopupWindow.ViewInterface, so every popup built here with
 * setViewOnclickListener(this) is wired up in getChildView, which switches on the layout id the
 * popup was built with.
 */
class LearnLawDetailActivity : BaseVMActivity<LearnLawDetailViewModel, ActivityLearnLawDetailBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Assigned only in getChildView when the all-comments board is built. It is shown when the
     * board's load-more runs out of pages, and because it is lateinit it must not be read before
     * the board has opened once.
     */
    lateinit var bot_notice: TextView
    /**
     * Title of the all-comments board, showing the total comment count. It stays null until the
     * board opens, so the event handler updates it through a safe call.
     */
    var top_notice: TextView? = null
    /**
     * Refresh layout inside the board, assigned in getChildView before the board's first comment
     * request. The comment-list observer uses it when the board is showing and for every page
     * above 1.
     */
    lateinit var refreshLayout_pop: SmartRefreshLayout
    /**
     * Holds either the report/delete options popup or the reply input popup, whichever opened
     * last. showVoltage and showReply both return early while it is showing, so only one of the
     * two can be open at a time, and closeReply dismisses whichever one it holds.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null
    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowBoard: CommonPopupWindow? = null
    /**
     * The player and its controller parts. initVideoView recreates all of them on every
     * video-detail response, after the old view has been released.
     */
    var mVideoView: VideoView? = null
    var mController: MyStandardVideoController? = null
    var mErrorView: ErrorView? = null
    var mTitleView: TitleView? = null
    var mVodControlView: MyVodControlView? = null
    /**
     * Read from the extras in initView and sent with almost every request. If the intent has no
     * extras, bundle?.getString yields null and toString turns it into the text "null".
     */
    var articleId: String = ""
    /**
     * Only the value "order" makes the errorData and errorVideoData observers render their
     * payload.
     */
    var from: String = ""
    /**
     * Sent as-is by commitReply. It is set to 1 for the long-press options path, 2 for a reply to
     * a comment tapped in a list, and 3 for a reply to a reply that arrives through event 148.
     */
    var commentType: Int = 0
    /**
     * Comment that the next report, delete or reply acts on. The options popup's close and
     * blank-area taps reset it to 0.
     */
    var commentId: Long = 0L
    /**
     * jubao reads this to choose between the report screen and the delete request. 0 makes jubao
     * do nothing.
     */
    var actionType: Int = 0//动作类型：1举报、2删除
    /**
     * Author id of the article from the most recent render, which is 0 before then. userid below
     * is the logged-in user's id read from the "user_id" preference. Comparing the two hides the
     * follow and report buttons on the viewer's own article.
     */
    private var userId: Int = 0
    var bean: LearnDataBean? = null
    var playTime: Int = 0
    /**
     * Text of the selected comment, passed to the report screen.
     */
    var reportComment: String = ""
    /**
     * Both are preference-backed strings. identity "1" makes a tap on the viewer's own avatar open
     * the lawyer page instead of the user space page.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    /**
     * Reply target. When ansname is non-empty, the reply dialog switches its hint to that name and
     * sends commitReply with ansid as the commentId and ansUserid as beUserId.
     */
    var ansid: String = ""
    var ansUserid: String = ""
    var ansname: String = ""
    /**
     * Page number for the next comment request. It is reset to 1 by every full reload and each
     * time the board opens, and only the board's load-more increases it.
     */
    var commentPageNo = 1
    /**
     * Expanded state of the article text. A re-render rebinds the toggle but does not reset this
     * flag.
     */
    var isOpen = false
    /**
     * Image of the first banner item. It is given to MyVodControlView both when the control view
     * is built and when the banner arrives, so whichever happens second still gets the current
     * value.
     */
    var adImg: String = ""
    /**
     * Total comment count from the latest comment response. It fills the board title both when the
     * board is built and through event 149.
     */
    var liyanNum = 0

    /**
     * mAdapterNew drives the inline preview under the article, and mAdapterNewPop drives the
     * board. The first page replaces both lists (the preview keeps at most three rows), while
     * later pages are appended to both.
     */
    private val mAdapterNew: ArticleMsgListAdapter by lazy { ArticleMsgListAdapter() }
    var mList = arrayListOf<SocialCommentPageVo>()
    private val mAdapterNewPop: ArticleMsgListAdapter by lazy { ArticleMsgListAdapter() }

    /**
     * Reads the extras, wires the toolbar, player, pull-to-refresh and comment list, and requests
     * the article. The video detail and comments are requested later, in onResume.
     */
    override fun initView() {
        var bundle = this.intent.extras
        articleId = bundle?.getString("articleId", "").toString()
        from = bundle?.getString("from", "").toString()

        binding.topLeftImage1.setOnClickListener {
            finish()
        }
        binding.topRightImage1.setOnClickListener {
            showShare()
        }
        // Only pull-to-refresh is enabled on the main page. Comment paging happens in the board
        // popup's own refresh layout.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        initVideoView()
        initRefreshLayout()
        // Only the article body is requested here. onResume, which always follows onCreate,
        // fetches the video detail and the first comment page.
        refreshData()

        // The ImageSpan covers all four placeholder characters, so the tips line starts with the
        // icon instead of the text "pics", and the notice text is appended after it.
        val string = SpannableString("pics")
        //显示图标
        val icon = ImageSpan(this, R.mipmap.iv_concept_tips)

        string.setSpan(icon, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTips.append(string)
        binding.tvTips.append(" 温馨提示：律师的咨询仅代表个人观点，偏颇是难免的。为了保证咨询的质量，平台建议您可以咨询多个律师，然后综合判断。")

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapterNew
        mAdapterNew.setNewInstance(mList)


        // In the inline list, the like icon likes the comment, the name or the llgoodmsg area
        // opens the reply dialog aimed at that comment, and the avatar opens a profile.
        mAdapterNew.addChildClickViewIds(R.id.useransImgUrl, R.id.im_qa_zan, R.id.llgoodmsg, R.id.companyName)
        mAdapterNew.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.im_qa_zan) {
                articleCommentUp(mAdapterNew.data.get(position))
            } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
                // commentType 2 and a non-empty ansname make the reply dialog send commitReply,
                // with this comment's id as commentId and its author as beUserId.
                val commentVo = mAdapterNew.data.get(position)
                commentId = commentVo.id!!
                ansid = "" + commentVo.id!!
                ansUserid = "" + commentVo.userId
                ansname = "" + commentVo.userName
                commentType = 2
                reportComment = commentVo.commentContent
                showReply()
            } else if (view.id == R.id.useransImgUrl) {
                var commentVo = mAdapterNew.data.get(position)
                // A userType 1 author with workNature above 0 opens the lawyer page, and every
                // other case opens the user space page. For example, userType 1 with workNature 0
                // goes to the user space.
                if (commentVo.userType == 1) {//律师
                    if (commentVo.workNature > 0) {
                        val bundle = Bundle()
                        bundle.putInt("userId", commentVo.userId!!)
                        startActivity(LawyerDetailActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", commentVo.userId!!)
                        startActivity(UserSpaceActivity::class.java, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("userId", commentVo.userId!!)
                    startActivity(UserSpaceActivity::class.java, bundle)
                }
            }
        }
        // A long press on a comment's name opens the options popup. On the viewer's own comment
        // (selfUserNew) it offers delete (actionType 2); otherwise it offers report (actionType
        // 1). The popup labels its button from actionType when it is built.
        mAdapterNew.addChildLongClickViewIds(R.id.companyName)
        mAdapterNew.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.companyName) {
                var item = mAdapterNew.data.get(position)
                commentId = item?.id!!
                commentType = 1
                reportComment = item.commentContent
                if (selfUserNew(item.userId)) {
                    actionType = 2
                    showVoltage()
                } else {
                    actionType = 1
                    showVoltage()
                }
            }
            false
        }

        // Clearing ansname makes the dialog post a top-level article comment instead of replying
        // to the comment selected earlier.
        binding.etMsg.setOnClickListener {
            ansname = ""
            showReply()

        }
        binding.tvSeeAll.setOnClickListener {
            showPopPage()
        }
        // The scroll listener API needs level 23. On older versions no listener is attached, so
        // scrolling never toggles the back-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestscroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            })
        }
        // Back-to-top scrolls the page to the top and hides the button right away, without waiting
        // for the scroll callback.
        binding.imgBtnDing.setOnClickListener {
            binding.nestscroll!!.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        //订阅事件
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer()).subscribe {
                if (it.id == 146 && it.sign == 146) {
                    articleCommentUp(it.anyBean as SocialCommentVo)
                } else if (it.id == 145 && it.sign == 145) {
                    articleCommentUp(it.anyBean as SocialCommentVo)
                } else if (it.id == 147 && it.sign == 147) {
                    dealAction(it.anyBean as SocialCommentVo)
                } else if (it.id == 148 && it.sign == 148) {
                    dealAnsAction(it.anyBean as SocialCommentVo)
                } else if (it.id == 149 && it.sign == 149) {
                    var number = it.anyBean as Int
                    top_notice?.text = "评论（" + number + "）"
                }
            })
    }

    /**
     * Same as the inline long press, but for a SocialCommentVo delivered by event 147. It picks
     * delete for the viewer's own comment and report for anyone else's, then opens the options
     * popup.
     */
    private fun dealAction(item: SocialCommentVo) {
        commentId = item?.id!!
        commentType = 1
        reportComment = item.commentContent
        if (selfUserNew(item.userId)) {
            actionType = 2
            showVoltage()
        } else {
            actionType = 1
            showVoltage()
        }
    }

    /**
     * Sets commentType 3 and makes the selected reply the target (its id becomes ansid, its author
     * becomes ansUserid and ansname). Because ansname is now non-empty, the dialog's send goes
     * through commitReply.
     */
    private fun dealAnsAction(item: SocialCommentVo) {
        commentId = item?.id!!
        ansid = "" + item.id
        commentType = 3
        reportComment = item.commentContent
        ansname = item.userName
        ansUserid = item.userId.toString()
        showReply()
    }

    /**
     * The response arrives in getArticleDetailData, or in errorData, whose payload is only
     * rendered when from is "order".
     */
    private fun refreshData() {
        mViewModel.getArticleDetailMethod(articleId, "4")
    }

    /**
     * 初始化VideoView
     */
    fun initVideoView() {
        mVideoView = VideoView(this)

        // 监听播放状态
        mVideoView?.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // When the player goes idle, the view is removed from its container, so the next
                // startPlay can add it again without it already having a parent.
                if (playState == BaseVideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                }

                // 监听播放完成
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    if (mVideoView!!.isFullScreen) {
                        mVideoView!!.stopFullScreen()
                        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                    mViewModel.getUpVideoDetailMethod(articleId, "4")
                }
            }
        })

        mController = MyStandardVideoController(this)

        mErrorView = ErrorView(this)
        mController!!.addControlComponent(mErrorView)

        mTitleView = TitleView(this)
        mController!!.addControlComponent(mTitleView)

        mVodControlView = MyVodControlView(this)
        // adImg may still be empty here if the banner response has not come back yet; the banner
        // observer later sets it on whichever control view is current.
        mVodControlView!!.setAdImg(adImg)
        mController!!.addControlComponent(mVodControlView)

        mController!!.addControlComponent(GestureView(this))
        mController!!.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)
    }

    /**
     * One-shot autoplay gate for getUpVideoDetailData. After the first autoplay it stays false for
     * the life of the activity, so later plays need the start button. The errorVideoData path does
     * not read it.
     */
    var isPlay = true
    /**
     * 开始播放
     */
    fun startPlay(url: String) {
        mVideoView!!.setUrl(url)
        mController?.addControlComponent(binding.prepareView, true)
        mVideoView!!.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}
            override fun onPlayStateChanged(playState: Int) {}
        })
        Utils.removeViewFormParent(mVideoView)
        binding.playerContainer.addView(mVideoView, 0)
        VideoViewManager.instance().add(mVideoView, "list")
        mVideoView!!.start()
    }
    /**
     * Confirmation dialog before paying for the video. OK opens the order screen with the article
     * id as askFeeId, the author as lawyerId, orderType 3 and the price; Cancel does nothing.
     */
    private fun showPlay(circlePageBean: LearnDataBean) {
        val titleTextInfo = TextInfo()
        titleTextInfo.setFontColor(Color.parseColor("#15171a"))
        titleTextInfo.setBold(true)//标题文字加粗
        val okButtonTextInfo = TextInfo()
        okButtonTextInfo.setFontColor(Color.parseColor("#FFe56a54"))//确定按钮文字颜色
        val buttonTextInfo = TextInfo()
        buttonTextInfo.setFontColor(Color.parseColor("#ABAFB8"))//取消按钮文字颜色
        var string: SpannableString = SpannableString("播放该视频，需支付" + circlePageBean.price + "元 \n      确认支付吗？")
        // The prefix before the price is nine characters long, so index 9 is the price's first
        // character. For a price of 9.9, the text "9.9" has length 3, so the span runs from 9 to
        // 13 and colours the price plus the following yuan sign.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#dc451d")), 9, 10 + circlePageBean.price.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //字体颜色设置为红色
        NotificationSelectDialog.build(this@LearnLawDetailActivity, "提示", string
            , "确定", { _: DialogInterface?, _: Int ->
                val bundle = Bundle()
                bundle.putLong("askFeeId", circlePageBean.id!!)
                bundle.putInt("lawyerId", circlePageBean.userId!!)
                bundle.putInt("orderType", 3)
                bundle.putDouble("price", circlePageBean.price!!)
                startActivity(ConfirmPayAskActivity::class.java, bundle)
            }, "取消", { _: DialogInterface?, _: Int -> }).setTitleTextInfo(titleTextInfo).setOkButtonTextInfo(okButtonTextInfo).setButtonTextInfo(buttonTextInfo).showDialog()
    }
    /**
     * Runs after onCreate and every time the screen comes back to the front, for example from the
     * payment screen, so the charge state is read again, the player is rebuilt and the comments
     * restart at page 1.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUpVideoDetailMethod(articleId, "4")
        commentPageNo = 1
        commentInitData()

        //获取banner
        val map2 = hashMapOf<String, Any>()
        // Request body for the banner. The observer reads only the first item's image.
        map2["type"] = 15
        map2["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map2))
    }

    override fun startObserver() {
        super.startObserver()
        // Both the error and re-login paths stop the pull-to-refresh spinner so it does not keep
        // spinning after a failed request.
        mViewModel.errorMsg.observe(this, {
            binding.refreshLayout.finishRefresh()
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        })
        // After a like, a delete, a comment or a favourite, the article and comments are reloaded.
        // Comments are reloaded from page 1.
        mViewModel.articleCommentUpData.observe(this, {//话题点赞
            onLoadSir(1)
            refreshData()
            commentPageNo = 1
            commentInitData()
        })

        mViewModel.delCommentData.observe(this, { //删除该评论
            onLoadSir(1)
            refreshData()
            commentPageNo = 1
            commentInitData()
        })

        mViewModel.articleCommitData.observe(this, { //评论提交
            onLoadSir(1)
            refreshData()
            commentPageNo = 1
            commentInitData()
        })

        mViewModel.likeArticleData.observe(this, { //话题收藏
            onLoadSir(1)
            refreshData()
            commentPageNo = 1
            commentInitData()
        })

        // With from == "order", the payload is rendered exactly as getArticleDetailData renders
        // it. Any other value shows a message, hides the article and player, shows the error
        // layout, and swaps the toolbar icons.
        mViewModel.errorData.observe(this, { response ->
            binding.refreshLayout.finishRefresh()
            if (from == "order") {
                binding.llArticleDetail.visibility = View.VISIBLE
                binding.linearError.visibility = View.GONE
                bean = response.data
                userId = response.data.userId!!
                binding.tvName.text = response.data.name
                binding.tvCreateDate.text = response.data.createDate
                binding.tvContent.text = response.data.content
                // lineCount is only valid once the TextView has been laid out, so the check is
                // posted. If the layout is still null, the expand button keeps its current
                // visibility.
                binding.tvContent.post {
                    if (binding.tvContent.layout != null) {
                        if (binding.tvContent.lineCount > 4) {
                            binding.linearOpen.visibility = View.VISIBLE
                        } else {
                            binding.linearOpen.visibility = View.GONE
                        }
                    }
                }
                // Switches between a 4-line limit and no limit; the icon and label follow isOpen.
                binding.linearOpen.setOnClickListener {
                    if (isOpen) {
                        binding.tvContent.maxLines = 4
                        isOpen = false
                        binding.ivContentOpen.setImageResource(R.mipmap.iv_content_open)
                        binding.tvContentOpen.text = "展开"
                    } else {
                        binding.tvContent.maxLines = Integer.MAX_VALUE
                        isOpen = true
                        binding.ivContentOpen.setImageResource(R.mipmap.iv_content_close)
                        binding.tvContentOpen.text = "收起"
                    }
                }
                binding.tvUp.text = response.data.upNum.toString()
                binding.tvComment.text = response.data.commentNum.toString()
                binding.tvLike.text = response.data.likeNum.toString()
                binding.tvPlayNum.text = response.data.playTimes.toString()
                GlideUtil.ImageHeadLoad(this, response.data.userImgUrl, binding.ivUserImg)
                if (response.data.beLike!!) {
                    binding.ivLike.setImageResource(R.mipmap.iv_course_like)
                } else {
                    binding.ivLike.setImageResource(R.mipmap.iv_course_un_like)
                }
                if (response.data.beUp == true) {
                    binding.ivUp.setImageResource(R.mipmap.iv_course_up)
                } else {
                    binding.ivUp.setImageResource(R.mipmap.iv_course_un_up)
                }
                // These listeners capture this response, so a tap uses the author id from the
                // latest render. Each render binds them again.
                binding.ivLike.setOnClickListener {
                    val map1 = hashMapOf<String, Any>()
                    map1["articleId"] = articleId
                    map1["beUserId"] = response.data.userId
                    map1["source"] = 4
                    mViewModel.likeArticleMethod(GsonUtil.mapToJsonStrObj(map1))
                }
                binding.ivUp.setOnClickListener {
                    val map1 = hashMapOf<String, Any>()
                    map1["articleId"] = articleId
                    map1["beUserId"] = response.data.userId
                    map1["source"] = 4
                    mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map1))
                }
                //用户头像
                if (!TextUtils.isEmpty(response.data.loginUserImgUrl))
                    GlideUtil.ImageLoad(this, response.data.loginUserImgUrl, binding.userImgUrl)
                //点击头像，进入个人主页
                binding.userImgUrl.setOnClickListener {
                    if (identity == "1") {
                        val bundle = Bundle()
                        bundle.putInt("userId", userid.toInt())
                        startActivity(LawyerDetailActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", userid.toInt())
                        startActivity(UserSpaceActivity::class.java, bundle)
                    }
                }
                binding.playerContainer.visibility = View.VISIBLE
                // beFree 1 shows the free badge and 2 shows the price. Any other value leaves both
                // views as they were.
                when (response.data.beFree) {
                    1 -> {
                        binding.tvFree.visibility = View.VISIBLE
                        binding.linearAmount.visibility = View.GONE
                    }
                    2 -> {
                        binding.tvFree.visibility = View.GONE
                        binding.linearAmount.visibility = View.VISIBLE
                        binding.tvAmount.text = response.data.price.toString()
                    }
                }
                when (response.data.workNature) {//1律师，2律所，3实习律师
                    1 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_logo)
                    2 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_work_logo)
                    3 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_internship_lawyer_logo)

                }
                // The follow button's style and its tap action both come from beFocus in this
                // response. After a follow or unfollow, the followUserData and cancelFollowData
                // observers reload the article, which rebuilds the button from fresh data.
                if (response.data.beFocus!!) {
                    binding.tvFollow.setTextColor(CommUtil.getColor(this, R.color.color_FFCCCCCC))
                    binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_15)
                    binding.tvFollow.text = "已关注"
                } else {
                    binding.tvFollow.setTextColor(CommUtil.getColor(this, R.color.white))
                    binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_ff193936_radius_15)
                    binding.tvFollow.text = "+ 关注"
                }
                binding.tvFollow.setOnClickListener {
                    if (response.data.beFocus!!) {
                        mViewModel.cancelFollowMethod(response.data.userId!!)
                    } else {
                        mViewModel.followUserMethod(response.data.userId!!)
                    }
                }
                if (userid.equals("" + userId)) {
                    binding.tvFollow.visibility = View.GONE
                } else {
                    binding.tvFollow.visibility = View.VISIBLE
                }
                // The author avatar always opens the lawyer page; workNature is not checked here,
                // unlike the comment avatars.
                binding.ivUserImg.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("userId", response.data.userId!!)
                    startActivity(LawyerDetailActivity::class.java, bundle)
                }
            } else {
                showMsg("帖子已下架")
                binding.llArticleDetail.visibility = View.GONE
                binding.playerContainer.visibility = View.GONE
                binding.linearError.visibility = View.VISIBLE
                binding.topLeftImage1.setImageResource(R.mipmap.iv_return_left)
                binding.topRightImage1.setImageResource(R.mipmap.iv_chat_set)
            }
        })

        // Main render of the article. It always shows the article and player and hides the error
        // layout, then fills in the text, counters, icons, follow button and listeners from this
        // response.
        mViewModel.getArticleDetailData.observe(this, { response ->
            binding.refreshLayout.finishRefresh()
            binding.llArticleDetail.visibility = View.VISIBLE
            binding.playerContainer.visibility = View.VISIBLE
            binding.linearError.visibility = View.GONE
            bean = response.data
            userId = response.data.userId!!
            binding.tvName.text = response.data.name
            binding.tvCreateDate.text = response.data.createDate
            binding.tvContent.text = response.data.content
            // Same deferred line check as in errorData: the expand control appears only when the
            // text needs more than 4 lines.
            binding.tvContent.post {
                if (binding.tvContent.layout != null) {
                    if (binding.tvContent.lineCount > 4) {
                        binding.linearOpen.visibility = View.VISIBLE
                    } else {
                        binding.linearOpen.visibility = View.GONE
                    }
                }
            }
            binding.linearOpen.setOnClickListener {
                if (isOpen) {
                    binding.tvContent.maxLines = 4
                    isOpen = false
                    binding.ivContentOpen.setImageResource(R.mipmap.iv_content_open)
                    binding.tvContentOpen.text = "展开"
                } else {
                    binding.tvContent.maxLines = Integer.MAX_VALUE
                    isOpen = true
                    binding.ivContentOpen.setImageResource(R.mipmap.iv_content_close)
                    binding.tvContentOpen.text = "收起"
                }
            }
            binding.tvUp.text = response.data.upNum.toString()
            binding.tvComment.text = response.data.commentNum.toString()
            binding.tvLike.text = response.data.likeNum.toString()
            binding.tvPlayNum.text = response.data.playTimes.toString()
            GlideUtil.ImageHeadLoad(this, response.data.userImgUrl, binding.ivUserImg)
            if (response.data.beLike!!) {
                binding.ivLike.setImageResource(R.mipmap.iv_course_like)
            } else {
                binding.ivLike.setImageResource(R.mipmap.iv_course_un_like)
            }
            // beUp is compared with true, so a null value shows the not-liked icon, whereas beLike
            // and beFocus are unwrapped with !!.
            if (response.data.beUp == true) {
                binding.ivUp.setImageResource(R.mipmap.iv_course_up)
            } else {
                binding.ivUp.setImageResource(R.mipmap.iv_course_un_up)
            }
            // The favourite icon calls likeArticleMethod and the like icon calls
            // articleCommentUpDataMethod. Neither sends a fromId, which is how they differ from a
            // comment like.
            binding.ivLike.setOnClickListener {
                val map1 = hashMapOf<String, Any>()
                map1["articleId"] = articleId
                map1["beUserId"] = response.data.userId
                map1["source"] = 4
                mViewModel.likeArticleMethod(GsonUtil.mapToJsonStrObj(map1))
            }
            binding.ivUp.setOnClickListener {
                val map1 = hashMapOf<String, Any>()
                map1["articleId"] = articleId
                map1["beUserId"] = response.data.userId
                map1["source"] = 4
                mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map1))
            }
            //用户头像
            if (!TextUtils.isEmpty(response.data.loginUserImgUrl))
                GlideUtil.ImageLoad(this, response.data.loginUserImgUrl, binding.userImgUrl)
            //点击头像，进入个人主页
            binding.userImgUrl.setOnClickListener {
                if (identity == "1") {
                    val bundle = Bundle()
                    bundle.putInt("userId", userid.toInt())
                    startActivity(LawyerDetailActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("userId", userid.toInt())
                    startActivity(UserSpaceActivity::class.java, bundle)
                }
            }
            binding.playerContainer.visibility = View.VISIBLE
            // Badge logic matches errorData: 1 is free, 2 shows the price, and other values leave
            // the views untouched.
            when (response.data.beFree) {
                1 -> {
                    binding.tvFree.visibility = View.VISIBLE
                    binding.linearAmount.visibility = View.GONE
                }
                2 -> {
                    binding.tvFree.visibility = View.GONE
                    binding.linearAmount.visibility = View.VISIBLE
                    binding.tvAmount.text = response.data.price.toString()
                }
            }
            when (response.data.workNature) {//1律师，2律所，3实习律师
                1 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_logo)
                2 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_work_logo)
                3 -> binding.ivLawyerType.setImageResource(R.mipmap.iv_internship_lawyer_logo)

            }
            if (response.data.beFocus!!) {
                binding.tvFollow.setTextColor(CommUtil.getColor(this, R.color.color_FFCCCCCC))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_15)
                binding.tvFollow.text = "已关注"
            } else {
                binding.tvFollow.setTextColor(CommUtil.getColor(this, R.color.white))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_ff193936_radius_15)
                binding.tvFollow.text = "+ 关注"
            }
            binding.tvFollow.setOnClickListener {
                if (response.data.beFocus!!) {
                    mViewModel.cancelFollowMethod(response.data.userId!!)
                } else {
                    mViewModel.followUserMethod(response.data.userId!!)
                }
            }
            // Hides follow when the stored user id string equals the author id, for example "57"
            // against 57.
            if (userid.equals("" + userId)) {
                binding.tvFollow.visibility = View.GONE
            } else {
                binding.tvFollow.visibility = View.VISIBLE
            }
            binding.ivUserImg.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("userId", response.data.userId!!)
                startActivity(LawyerDetailActivity::class.java, bundle)
            }
        })

        // Handles errorVideoData only when from is "order". Unlike getUpVideoDetailData, it has no
        // isPlay gate, so every such response may autoplay, and its thumbnail always comes from
        // videoUrl.
        mViewModel.errorVideoData.observe(this, { response ->
            binding.refreshLayout.finishRefresh()
            if (from == "order") {
                //记录用户的浏览记录
                val map1 = hashMapOf<String, Any>()
                // The boolean beCharge is sent as 1 when true and 2 when false, alongside the
                // article id, for the browsing record.
                if (response.data.beCharge) {
                    map1["beCharge"] = 1
                } else {
                    map1["beCharge"] = 2
                }
                map1["beFree"] = response.data.beFree
                map1["fromId"] = articleId
                map1["scanType"] = 4
                mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map1))

                // The old player is released and a new one built before deciding whether to play,
                // so a previous session never carries over.
                mVideoView?.release()
                initVideoView()

                if (response.data.videoUrl != null && !TextUtils.isEmpty(response.data.videoUrl)) {
                    if (mVideoView != null && !mVideoView!!.isPlaying()) {
                        // Playback is allowed when the viewer is the author, beFree is 1, or
                        // beCharge is true. For example, beFree 2, beCharge false and another user
                        // gives no autoplay, and the start button opens the pay dialog.
                        if (userid.equals("" + response.data.userId) || response.data.beFree == 1 || response.data.beCharge!!) { //免费、已购买或者自己发的
                            mViewModel.addPlayTimeMethod(articleId)
                            startPlay(response.data.videoUrl!!)
                        }
                    }
                    // The start button repeats the same test: it opens the pay dialog when none of
                    // the three conditions hold, and otherwise adds a play count and plays.
                    binding.prepareView.findViewById<ImageView>(R.id.start_play)
                        .setOnClickListener {
                            if (!userid.equals("" + response.data.userId) && response.data.beFree != 1 && !response.data.beCharge!!) { //不免费
                                showPlay(response.data)
                            } else {
                                val videoUrl = response.data.videoUrl
                                mViewModel.addPlayTimeMethod(articleId)
                                startPlay(videoUrl!!)
                            }
                        }
                }

                if (response.data.videoUrl != null && !TextUtils.isEmpty(response.data.videoUrl)) {
                    GlideUtil.ImageLoadRound(
                        this,
                        response.data.videoUrl,
                        binding.prepareView.findViewById<ImageView>(R.id.thumb),
                        4f
                    )
                }
            }
        })
        // Arrives after every onResume and after playback completes. It records the view, rebuilds
        // the player, autoplays at most once, wires the start button, and sets the thumbnail.
        mViewModel.getUpVideoDetailData.observe(
            this,
            { response ->
                //记录用户的浏览记录
                val map1 = hashMapOf<String, Any>()
                if (response.data.beCharge) {
                    map1["beCharge"] = 1
                } else {
                    map1["beCharge"] = 2
                }
                map1["beFree"] = response.data.beFree
                map1["fromId"] = articleId
                map1["scanType"] = 4
                mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map1))

                mVideoView?.release()
                initVideoView()
                if (response.data.videoUrl != null && !TextUtils.isEmpty(response.data.videoUrl)) {
                    if (mVideoView != null && !mVideoView!!.isPlaying()) {
                        if (userid.equals("" + response.data.userId) || response.data.beFree == 1 || response.data.beCharge!!) { //免费
                            // isPlay flips before the first autoplay, so later responses, such as
                            // the one after completion or after coming back to the screen, only
                            // wire the start button.
                            if (isPlay) {
                                isPlay = false
                                mViewModel.addPlayTimeMethod(articleId)
                                startPlay(response.data.videoUrl!!)
                            }
                        }
                    }
                    binding.prepareView.findViewById<ImageView>(R.id.start_play)
                        .setOnClickListener {
                            if (!userid.equals("" + response.data.userId) && response.data.beFree != 1 && !response.data.beCharge!!) { //不免费
                                showPlay(response.data)
                            } else {
                                val videoUrl = response.data.videoUrl
                                mViewModel.addPlayTimeMethod(articleId)
                                startPlay(videoUrl!!)
                            }
                        }
                }

                // A non-empty tempUrl is loaded as the rounded thumbnail. Otherwise, a frame is
                // pulled from the video on a background thread by getNetVideoBitmap.
                if (response.data.tempUrl != null && !TextUtils.isEmpty(response.data.tempUrl)) {
                    GlideUtil.ImageLoadRound(
                        this,
                        response.data.tempUrl,
                        binding.prepareView.findViewById<ImageView>(R.id.thumb),
                        4f
                    )
                } else if (response.data.videoUrl != null && !TextUtils.isEmpty(response.data.videoUrl)) {
                    getNetVideoBitmap(response.data.videoUrl!!)
                }
            }
        )

        mViewModel.getCommentListData.observe(
            this,
            {
                // The board's refresh layout is only finished while the board is showing, because
                // refreshLayout_pop is lateinit and may not exist yet.
                if (popupWindowBoard?.isShowing ?: false) {
                    RefreshHelper.finishRefresh(refreshLayout_pop, commentPageNo)
                }
                binding.refreshLayout.finishRefresh()
                // The total is stored for the board title and posted as event 149, which this
                // activity's own subscriber turns into the top_notice text.
                liyanNum = it.data.allComment
                //更新评论数
                RxBus.getDefault().post(RxBusBean(149, 149, liyanNum))
                // For page 1, the inline list shows at most the first three items, and "see all"
                // appears when the page holds more than two. For example, 10 items show 3 inline
                // with "see all", 3 items show all 3 with "see all", and 2 items hide it.
                if (commentPageNo == 1) {
                    if (!it.data.commentPage.list.isNullOrEmpty()) {
                        if (it.data.commentPage.list.size > 3) {
                            mAdapterNew.replaceData(it.data.commentPage.list!!.subList(0, 3))
                        } else {
                            mAdapterNew.replaceData(it.data.commentPage.list)
                        }
                        mAdapterNew.notifyDataSetChanged()
                        if (it.data.commentPage.list.size > 2) {
                            binding.tvSeeAll.visibility = View.VISIBLE
                            binding.tvSeeAll.text = "查看全部评论 (" + it.data.allComment + ")"
                        } else {
                            binding.tvSeeAll.visibility = View.GONE
                        }
                        // The board gets the whole first page, replacing what it held before.
                        mAdapterNewPop.replaceData(it.data.commentPage.list)
                        mAdapterNewPop.notifyDataSetChanged()
                    } else {
                        mAdapterNew.replaceData(it.data.commentPage.list)
                    }
                } else {
                    // commentPageNo goes above 1 only through the board's load-more, so
                    // refreshLayout_pop and bot_notice are already set here. A later page is
                    // appended whenever it holds items. An empty page, or one with fewer than
                    // pageSize() items, marks the board as having no more data.
                    if (it.data.commentPage.list.isNullOrEmpty()) {
                        refreshLayout_pop.finishLoadMoreWithNoMoreData()//加载完毕
                        bot_notice.visibility = View.VISIBLE
                    } else {
                        // Later pages are appended to both adapters, so the inline preview also
                        // grows past three rows once the board loads more.
                        mAdapterNew.addData(it.data.commentPage.list!!)
                        mAdapterNew.notifyDataSetChanged()
                        mAdapterNewPop.addData(it.data.commentPage.list!!)
                        mAdapterNewPop.notifyDataSetChanged()
                        if (it.data.commentPage.list.size < pageSize) {
                            refreshLayout_pop.finishLoadMoreWithNoMoreData()//加载完毕
                            bot_notice.visibility = View.VISIBLE
                        }
                        if (it.data.commentPage.list.size > 2) {
                            binding.tvSeeAll.visibility = View.VISIBLE
                            binding.tvSeeAll.text =
                                "查看全部评论 （" + it.data.allComment + "）"
                        } else {
                            binding.tvSeeAll.visibility = View.GONE
                        }
                    }
                }
            }
        )
        // Following or unfollowing reloads the article, so the follow button and its listener are
        // rebuilt from the new beFocus.
        mViewModel.followUserData.observe(
            this, {
                refreshData()
            }
        )
        mViewModel.cancelFollowData.observe(
            this, {
                refreshData()
            }
        )
        //获取banner
        mViewModel.getBannerData.observe(
            this, {
                // Only the first banner item is used, and it is cast to ActivityImgDataBean. The
                // image is pushed into the current control view and kept for control views built
                // later.
                if (it.data.isNotEmpty()) {
                    //广告图片
                    adImg = (it.data[0] as ActivityImgDataBean).img!!
                    mVodControlView?.setAdImg(adImg)
                }
            }
        )
    }

    /**
     * 刷新评论
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    commentPageNo = 1
                    refreshData()
                    commentInitData()
                }
            }
        )

    }


    /**
     * 刷新
     */
    private fun initRefreshLayoutPop(refreshLayoutPop: SmartRefreshLayout) {
        // Board paging. Load-more increments the page before requesting, so after the page-1 load
        // on opening, the first load-more asks for page 2. Refresh goes back to page 1.
        RefreshHelper.initRefreshLayout(
            refreshLayoutPop,
            object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    commentPageNo++
                    commentInitData()
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    commentPageNo = 1
                    commentInitData()
                }
            }
        )

    }

    /**
     * 展示选项列表
     */
    private fun showVoltage() {
        // Full-screen popup with a 0.4 background level. On dismiss, initBackGround(1.0f) runs. It
        // returns without rebuilding while either this popup or the reply popup is showing,
        // because both share this field.
        if (popupWindowVoltage?.isShowing ?: false) return
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(window.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowVoltage?.setOnDismissListener { initBackGround(1.0f) }
    }
    /**
     * 弹出评论页
     */
    private fun showReply() {
        // Uses the same field and guard as showVoltage, but sets no background level and no
        // dismiss listener.
        if (popupWindowVoltage?.isShowing ?: false) return
        popupWindowVoltage = CommonPopupWindow.Builder(this).setView(R.layout.dialog_reply)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(window.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 弹出分享页
     */
    private fun showShare() {
        // Share sheet in its own field, so it can open regardless of the comment popups. It also
        // restores the background on dismiss.
        if (popupWindowShare?.isShowing ?: false) return
        popupWindowShare = CommonPopupWindow.Builder(this).setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(window.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowShare?.setOnDismissListener { initBackGround(1.0f) }

    }


    /**
     * 关闭弹窗
     */
    private fun closeReply() {
        // Dismisses whichever popup popupWindowVoltage currently holds; the reply dialog calls
        // this after sending or on a blank-area tap.
        popupWindowVoltage?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * 查看全部评论
     */
    private fun showPopPage() {
        // Building the board triggers getChildView for its layout, which binds the board list and
        // requests page 1 of the comments.
        if (popupWindowBoard?.isShowing ?: false) return
        popupWindowBoard = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_coursemsgfragment)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowBoard?.showAtLocation(window.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 关闭弹窗
     */
    private fun chosePopPage() {
        popupWindowBoard?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Binds the inflated view of each popup by layout id. Each branch reads the shared selection
     * fields at build time, so those fields must be set before the popup is shown.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.pw_search_coursemsgfragment -> {//展开评论
                //回复内容列表
                var rv_list_pop = view!!.findViewById<RecyclerView>(R.id.rv_list_pop)
                rv_list_pop.layoutManager = LinearLayoutManager(this)
                rv_list_pop.adapter = mAdapterNewPop
                top_notice = view.findViewById<TextView>(R.id.top_notice)
                top_notice!!.text = "评论（" + liyanNum + "）"
                mAdapterNewPop.notifyDataSetChanged()

                mAdapterNewPop.addChildClickViewIds(R.id.useransImgUrl, R.id.im_qa_zan, R.id.companyName, R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.im_qa_zan) {
                        articleCommentUp(mAdapterNewPop.data.get(position))
                    } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
                        val commentVo = mAdapterNewPop.data.get(position)
                        commentId = commentVo.id!!
                        ansid = "" + commentVo.id!!
                        ansUserid = "" + commentVo.userId
                        ansname = "" + commentVo.userName
                        commentType = 2
                        reportComment = commentVo.commentContent
                        showReply()
                    } else if (view.id == R.id.useransImgUrl) {
                        var commentVo = mAdapterNewPop.data.get(position)
                        if (commentVo.userType == 1) {//律师
                            if (commentVo.workNature > 0) {
                                val bundle = Bundle()
                                bundle.putInt("userId", commentVo.userId!!)
                                startActivity(LawyerDetailActivity::class.java, bundle)
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("userId", commentVo.userId!!)
                                startActivity(UserSpaceActivity::class.java, bundle)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("userId", commentVo.userId!!)
                            startActivity(UserSpaceActivity::class.java, bundle)
                        }
                    }
                }
                // In the board, long press works on both the name and llgoodmsg, while the inline
                // list only responds on the name.
                mAdapterNewPop.addChildLongClickViewIds(R.id.companyName, R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildLongClickListener { adapter, view, position ->
                    if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
                        var item = mAdapterNewPop.data.get(position)
                        commentId = item?.id!!
                        commentType = 1
                        reportComment = item.commentContent
                        if (selfUserNew(item.userId)) {
                            actionType = 2
                            showVoltage()
                        } else {
                            actionType = 1
                            showVoltage()
                        }
                    }
                    false
                }
                view!!.findViewById<TextView>(R.id.et_qa_ask).setOnClickListener {
                    ansname = ""
                    showReply()
                }

                // Both lateinit fields are assigned before the page-1 request below, so the
                // comment-list observer can finish the board's refresh when the response arrives.
                bot_notice = view.findViewById(R.id.bot_notice)

                refreshLayout_pop = view!!.findViewById(R.id.refreshLayout_pop)
                refreshLayout_pop.setEnableLoadMore(true)
                refreshLayout_pop.setEnableOverScrollBounce(true)
                onLoadSir(1)
                initRefreshLayoutPop(refreshLayout_pop)
                //关闭
                view!!.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                    chosePopPage()
                }

                view!!.findViewById<TextView>(R.id.et_qa_ask).clearFocus()
                // Opening the board always restarts paging at page 1. Closing it does not reset
                // the counter, but the next full reload does.
                commentPageNo = 1
                commentInitData()
            }
            // Labels the single action button from actionType. The action runs jubao with the
            // current selection and then dismisses. Close and blank-area taps clear the selection
            // fields before dismissing.
            R.layout.dialog_comp_list -> {//举报/删除选项
                val tv_voltage_1 = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val ll_blank = view?.findViewById<LinearLayout>(R.id.ll_blank)
                when (actionType) {
                    1 -> tv_voltage_1!!.text = "举报"
                    2 -> tv_voltage_1!!.text = "删除"
                    else -> {
                    }
                }
                tv_voltage_1?.setOnClickListener {
                    jubao()
                    popupWindowVoltage?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_btn_close)?.setOnClickListener {
                    actionType = 0
                    commentId = 0L
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
                ll_blank?.setOnClickListener {
                    actionType = 0
                    commentId = 0L
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
            }
            // Reply input popup. Its hint names the reply target when ansname is set, and focus
            // plus a soft-input toggle bring up the keyboard as soon as it opens.
            R.layout.dialog_reply -> {
                val et_search: EditText? = view?.findViewById<EditText>(R.id.et_search)
                val tv_btn_right: TextView? = view?.findViewById<TextView>(R.id.tv_btn_right)
                val llblank = view?.findViewById<View>(R.id.llblank)
                if (!TextUtils.isEmpty(ansname)) {
                    et_search?.hint = "回复 " + ansname
                } else {
                    et_search?.hint = "觉得不错说两句~"
                }
                et_search?.requestFocus()
                val imm: InputMethodManager? = et_search?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)//弹出输入法
                tv_btn_right?.setOnClickListener {
                    if (TextUtils.isEmpty(et_search?.getText().toString()))
                        showMsg("请输入回复内容")
                    else {
                        // A non-empty ansname routes the text to commitReply as a reply to ansid.
                        // Otherwise, a new top-level comment is posted with commentType 1.
                        if (!TextUtils.isEmpty(ansname)) {//回复对应的评论
                            commitReply("" + ansid, et_search?.text!!.trim().toString())
                        } else {
                            val map1 = hashMapOf<String, Any>()
                            map1["commentType"] = 1
                            map1["commentContent"] = et_search?.text!!.trim().toString()
                            map1["articleId"] = articleId
                            // beUserId and articleUserId are both the article author; they are
                            // left out when the article has not loaded yet.
                            if (bean != null) {
                                map1["beUserId"] = bean!!.userId
                            }
                            if (bean != null) {
                                map1["articleUserId"] = bean!!.userId
                            }
                            map1["source"] = 4
                            mViewModel.articleCommitMethod(GsonUtil.mapToJsonStrObj(map1))
                        }
                        //隐藏输入法
                        val imm: InputMethodManager? = et_search?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // After sending, the keyboard is hidden, the field is cleared, and the
                        // reply target ids are reset before closing. ansname is not cleared here;
                        // the input-bar taps clear it before opening.
                        imm!!.hideSoftInputFromWindow(et_search?.getWindowToken(), 0)
                        et_search?.setText("")
                        et_search?.clearFocus()
                        ansid = ""
                        ansUserid = ""
                        closeReply()
                    }
                }
                llblank?.setOnClickListener {
                    ansid = ""
                    ansUserid = ""
                    //隐藏输入法
                    val imm: InputMethodManager? = et_search?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm!!.hideSoftInputFromWindow(et_search?.getWindowToken(), 0)
                    et_search?.setText("")
                    et_search?.clearFocus()
                    closeReply()
                }
            }
            R.layout.dialog_share -> {//分享
                // The report entry and its divider are hidden on the viewer's own article, judged
                // by comparing the stored id with the author id.
                if (userid.equals("" + userId)) {
                    val tv_btn_report = view?.findViewById<TextView>(R.id.tv_btn_report)
                    tv_btn_report?.visibility = View.GONE
                    val view_line = view?.findViewById<View>(R.id.view_line)
                    view_line?.visibility = View.GONE
                } else {
                    val tv_btn_report = view?.findViewById<TextView>(R.id.tv_btn_report)
                    tv_btn_report?.visibility = View.VISIBLE
                    val view_line = view?.findViewById<View>(R.id.view_line)
                    view_line?.visibility = View.VISIBLE
                }
                //分享朋友圈
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                //分享微信好友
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
                        addShare()
                        // The Weibo card links to the share page for this article, with the
                        // article content as its description. Its thumbnail prefers tempUrl and
                        // otherwise uses videoUrl.
                        val web = UMWeb("https://share.example/shareVideoPf/?articleId=" + articleId)
                        web.title = "普法视频"
                        web.description = bean?.content.toString()//描述
                        val thumbnail = if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
                            bean?.tempUrl
                        } else {
                            bean?.videoUrl
                        }
                        // The share and the sheet's dismissal only happen once the thumbnail
                        // bitmap has loaded.
                        load(thumbnail!!) {
                            web.setThumb(UMImage(this, it))
                            ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share()
                            popupWindowShare?.dismiss()
                        }

                    } else {
                        showMsg("请安装微博")
                    }
                }
                //分享QQ
                val myPermission = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        if (PermissionCheckUtil.checkPermissions(
                                this,
                                myPermission
                            )
                        ) {
                            shareQQ()
                        } else {
                            //申请相应权限
                            ActivityCompat.requestPermissions(this, myPermission, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                // Reports the article itself on the complaint screen, with commentType 10, the
                // article id and its content.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("commentId", "" + bean?.id)
                    bundle.putInt("commentType", 10)
                    bundle.putString("reportComment", bean?.content)
                    startActivity(ComplainActivity::class.java, bundle)
                    popupWindowShare?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
            }
        }
    }

    /**
     * 点赞评论
     */
    private fun articleCommentUp(bean: SocialCommentVo) {
        val map1 = hashMapOf<String, Any>()
        map1["articleId"] = articleId
        map1["beUserId"] = bean.userId
        map1["fromId"] = bean.id
        map1["source"] = 4
        mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map1))
    }
    /**
     * 点赞评论
     */
    private fun articleCommentUp(bean: SocialCommentPageVo) {
        val map1 = hashMapOf<String, Any>()
        map1["articleId"] = articleId
        map1["beUserId"] = bean.userId
        map1["fromId"] = bean.id
        map1["source"] = 4
        mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map1))
    }

    /**
     * Returns false when no user id is stored. Otherwise, it compares the parsed stored id with
     * the given id; for example, "57" against 57 is true.
     */
    private fun selfUserNew(actionuserid: Int): Boolean {//和已登录的用户是否一致
        return !TextUtils.isEmpty(userid) && userid.toInt() == actionuserid
    }

    /**
     * 评论列表
     */
    private fun commentInitData() {
        val map1 = hashMapOf<String, Any>()
        map1["pageNo"] = commentPageNo
        map1["pageSize"] = 10
        map1["articleId"] = articleId
        map1["source"] = 4
        mViewModel.getCommentListDataMethod(GsonUtil.mapToJsonStrObj(map1))

    }

    /**
     * 举报or删除评论
     */
    private fun jubao() {
        when (actionType) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("commentId", "" + commentId)
                bundle.putInt("commentType", 9)
                bundle.putString("reportComment", reportComment)
                startActivity(JubaoActivity::class.java, bundle)
            }
            2 -> {
                delQA()
            }
            else -> {
            }
        }
    }

    /**
     * 删除该评论
     */
    private fun delQA() {
        // On success, the delCommentData observer reloads the article and the first comment page.
        mViewModel.delCommentMethod(commentId.toString(), "4")
    }

    /**
     * idsss becomes the commentId being answered and commentType is whichever 2 or 3 the tap set.
     * beUserId is the reply target's id as a string, and articleUserId is added once the article
     * has loaded.
     */
    private fun commitReply(idsss: String, ansstr: String) {
        val map1 = hashMapOf<String, Any>()
        map1["commentType"] = commentType
        map1["commentContent"] = ansstr
        map1["commentId"] = idsss
        map1["articleId"] = articleId
        map1["beUserId"] = ansUserid
        if (bean != null) {
            map1["articleUserId"] = bean!!.userId
        }
        map1["source"] = 4
        mViewModel.articleCommitMethod(GsonUtil.mapToJsonStrObj(map1))
    }

    override fun attachVMClass(): Class<LearnLawDetailViewModel> = LearnLawDetailViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_learn_law_detail
    /*分享*/
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) {}
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
        override fun onCancel(platform: SHARE_MEDIA?) {}
    }

    /**
     * Loads url as a Bitmap with Glide and runs success with it once ready. A failed load never
     * calls success, so callers that share inside it share nothing.
     */
    fun load(url: String, success: (Bitmap) -> Unit) {
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                success(resource)
            }
        })
    }

    /**
     * Builds a WeChat webpage message for this article's share page. index 2 sends to a chat and
     * any other value posts to the timeline. The thumbnail prefers tempUrl over videoUrl, and the
     * request goes out through the application's WeChat API only after the bitmap loads.
     */
    fun shareType(index: Int) {
        val url = "https://share.example/shareVideoPf/?articleId=" + articleId
        val title = "普法视频"
        val desc = bean?.content.toString()
        val webpage = WXWebpageObject().apply { webpageUrl = url }
        val msg = WXMediaMessage(webpage).apply {
            this.title = title
            description = desc
        }
        val thumbUrl = if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
            bean?.tempUrl
        } else {
            bean?.videoUrl
        }
        load(thumbUrl!!) {
            msg.setThumbImage(it)
            val req = SendMessageToWX.Req().apply {
                message = msg
                scene =
                    if (index == 2) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            }
            LuuApplication.mWxApi!!.sendReq(req)
        }
    }

    /**
     * Records the share, then builds the same web card used for Weibo and shares it to QQ once the
     * thumbnail loads. The two branches differ only in whether tempUrl or videoUrl supplies the
     * thumbnail.
     */
    fun shareQQ() {
        addShare()
        val web = UMWeb("https://share.example/shareVideoPf/?articleId=" + articleId)
        web.title = "普法视频"
        web.description = bean?.content.toString()//描述
        if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
            load(bean?.tempUrl!!) {
                web.setThumb(UMImage(this, it))
                ShareAction(this).setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share()
            }
        } else {
            load(bean?.videoUrl!!) {
                web.setThumb(UMImage(this, it))
                ShareAction(this).setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share()
            }
        }
    }

    /**
     * Records a share only after the article has loaded, so an early tap on a share button sends
     * no record.
     */
    fun addShare() {
        bean?.let {
            val map1 = hashMapOf<String, Any>()
            map1["articleId"] = bean!!.id
            map1["beUserId"] = bean!!.userId
            map1["source"] = 4//来源
            mViewModel.addShareMethod(GsonUtil.mapToJsonStrObj(map1))
        }
    }

    /**
     * Opens the remote video with MediaMetadataRetriever on a new thread and grabs a frame to use
     * as the thumbnail. Exceptions are printed and skipped, and the retriever is released in every
     * case.
     */
    fun getNetVideoBitmap(url: String) {
        Thread(Runnable {
            val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(url, HashMap())
                //获取视频帧作为缩略图
                val bitmap = retriever.getFrameAtTime()
                val msg = mHandler.obtainMessage()
                msg.what = 0
                msg.obj = bitmap
                // handleMessage is called directly on this worker thread rather than through
                // sendMessage, so the runOnUiThread inside the handler is what moves the image
                // load onto the main thread.
                mHandler.handleMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }).start()
    }

    //处理子线程取得的缩略图，在UI线程中显示
    val mHandler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0){
                runOnUiThread {
                    val thumb=msg.obj as? Bitmap
                    if (thumb != null && !this@LearnLawDetailActivity.isDestroyed)
                        GlideUtil.ImageLoad(this@LearnLawDetailActivity, thumb, binding.prepareView.findViewById<ImageView>(R.id.thumb))
                }
            }
        }

    }

    /**
     * Returns the author id of the article from the latest render, or 0 before the first one.
     */
    override fun getUserId(): Int {
        return userId
    }

    /**
     * Releases the player again on destroy. onPause has usually released it already, and the next
     * video detail would have rebuilt it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    /**
     * Leaving the screen stops playback, leaves fullscreen and forces portrait. onResume then
     * requests the video detail, which builds a new player.
     */
    override fun onPause() {
        super.onPause()
        releaseVideoView()
    }

    /**
     * 释放视频资源
     */
    private fun releaseVideoView() {
        // mVideoView is created in initView during onCreate, so it is set by the time any onPause
        // runs.
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Forwards activity results to UMShareAPI, so the Weibo and QQ shares can receive results from
     * the platform screens they open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
