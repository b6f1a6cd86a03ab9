/*
 * Shows a paged list of article videos fetched through ArticleListViewModel, with pull-to-refresh,
 * load-more, likes, a detail screen and a share popup that sends the chosen article to WeChat,
 * Weibo or QQ. initView wires the adapter, scroll and refresh listeners, then getListData sends a
 * page request; startObserver receives the result and either replaces or appends adapter data.
 * pageNo is shared state: refresh and load-more change it before the request, and the observers
 * read it and may roll it back. One muted VideoView moves between rows, with mCurPos and mLastPos
 * tracking its row. bean holds the row picked for sharing. Most actions run only when isLogin
 * equals "1"; otherwise they post an RxBus event with code 163.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleListViewModel
import com.cn.lorrovik.demo.main.home.activity.ArticleVideoDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.ArticleVideoListAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.player.ListCompleteView
import com.cn.lorrovik.tools.view.player.MyVideoController
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference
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
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements CommonPopupWindow.ViewInterface so the share popup calls back into getChildView,
 * which attaches the button handlers.
 */
class ArticleVideoListFragment: BaseVMFragment<ArticleListViewModel, FragmentListBinding>(R.layout.fragment_list),CommonPopupWindow.ViewInterface {

    companion object {
        /**
         * Type 0 selects source "8" and article type 4 in initView; any other value selects "9"
         * and 5.
         */
        fun getInstance(type: Int): ArticleVideoListFragment {
            val fragment = ArticleVideoListFragment()
            // type is set as a plain property and also kept in the arguments, so initView can read
            // it back after the fragment is recreated.
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }

            return fragment
        }
    }

    var type = 0

    /**
     * Backed by a Preference entry; every login-gated action compares this string against "1".
     */
    var isLogin: String by Preference("isLogin", "")

    var userid: String by Preference("user_id", "")

    /**
     * Defaults match type 0 and are overwritten in initView. Both values go out with list, like
     * and share requests, and sourceArticle also picks the share title.
     */
    var sourceArticle = "8"

    var luuArticleType = 4

    /**
     * Set only when the forward icon of a row is tapped, and read later by addShare, shareType,
     * shareQQ and the Weibo handler. It keeps the last chosen row after the popup closes.
     */
    var bean: LearnDataBean? = null

    /**
     * Handed to the adapter through setNewInstance. Later replaceData and addData calls work on
     * the adapter's data.
     */
    var mList: ArrayList<LearnDataBean> = arrayListOf()

    /**
     * Built once in initView and attached as the adapter's empty view only when the first page
     * comes back empty.
     */
    private var notDataView: View? = null


    /**
     * Index of the row that currently holds the player, or -1 when none does. It is cleared by
     * releaseVideoView, by the idle-state listener and by pull-to-refresh.
     */
    var mCurPos = -1
    /**
     * Remembers the row that was playing before the player went idle, so resume() can start it
     * again.
     */
    var mLastPos = mCurPos
    /**
     * A single player instance shared by all rows; the adapter receives the same reference in
     * initView.
     */
    var mVideoView: VideoView? = null
    var mController: MyVideoController? = null
    var mErrorView: ErrorView? = null
    var mCompleteView: ListCompleteView? = null
    var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Kept so showShare can skip building a second popup while one is still showing.
     */
    private var popupWindowShare : CommonPopupWindow? = null

    var isCreated = false

    override fun initView(view: View) {

        // The arguments win over the value set by getInstance, so a recreated fragment keeps its
        // type.
        arguments?.let { type = it.getInt("type", type) }
        // Example: type 1 takes the else branch, giving sourceArticle "9" and luuArticleType 5.
        if (type == 0) {
            sourceArticle = "8"
            luuArticleType = 4
        } else {
            sourceArticle = "9"
            luuArticleType = 5
        }

        isCreated = true

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Child clicks are delivered to setOnItemChildClickListener only for ids registered here.
        mAdapter.addChildClickViewIds(R.id.linear_up)
        mAdapter.addChildClickViewIds(R.id.iv_play_voice)
        mAdapter.addChildClickViewIds(R.id.linear_forward)
        mAdapter.addChildClickViewIds(R.id.prepare_view)

        mAdapter.setOnItemChildClickListener { adapter, childView, position ->
            when (childView.id) {

                R.id.linear_forward -> {
                    if (isLogin == "1") {

                        // The row is stored before the popup opens because the share buttons read
                        // bean rather than a position.
                        bean = mAdapter.data[position]

                        showShare()
                    } else {
                        RxBus.getDefault().post(RxBusBean(163, 163))
                    }
                }

                R.id.linear_up -> {
                    if (isLogin == "1") {

                        // The request is sent and the count is changed locally without waiting for
                        // the response. Example: beUp false and upNum 10 become upNum 11 and beUp
                        // true; a second tap returns them to 10 and false.
                        upArticle(mAdapter.data[position])



                        if (mAdapter.data[position]!!.beUp) {
                            mAdapter.data[position]!!.upNum -= 1
                        } else {
                            mAdapter.data[position]!!.upNum += 1
                        }

                        mAdapter.data[position]!!.beUp = !mAdapter.data[position]!!.beUp

                        mAdapter.notifyDataSetChanged()
                    } else {
                        RxBus.getDefault().post(RxBusBean(163, 163))
                    }

                }

                R.id.iv_play_voice -> {

                    // Mute is a property of the shared player, so flipping it affects whichever
                    // row is playing. The loop then sets every row's speaker icon to match.
                    mVideoView!!.setMute(!mVideoView!!.isMute())

                    for (i in 0..(mAdapter.data.size - 1)) {

                        val voiceView = mAdapter.getViewByPosition(i, R.id.iv_play_voice) as ImageView


                        if (mVideoView!!.isMute()) {
                            voiceView.setImageResource(R.mipmap.iv_not_play_voice)
                        } else {
                            voiceView.setImageResource(R.mipmap.iv_play_voice)
                        }

                    }


                }

                R.id.prepare_view -> {

                    if (isLogin == "1") {
                        // The detail screen receives the article id as a string plus the fragment
                        // type; item clicks, the player frame and setClick build the same bundle.
                        val bundle = Bundle()
                        bundle.putString("articleId", mAdapter.data[position]!!.id.toString())
                        bundle.putInt("type", type)
                        openActivityWithExtras(ArticleVideoDetailActivity()::class.java, bundle)

                    } else {
                        RxBus.getDefault().post(RxBusBean(163, 163))
                    }


                }

            }
        }

        // Whole-item taps are handled only for view type 0; other types fall through the when.
        mAdapter.setOnItemClickListener { adapter, childView, position ->
            when (adapter!!.getItemViewType(position)) {
                0 -> {
                    if (isLogin == "1") {
                        val bundle = Bundle()
                        bundle.putString("articleId", mAdapter.data[position]!!.id.toString())
                        bundle.putInt("type", type)
                        openActivityWithExtras(ArticleVideoDetailActivity()::class.java, bundle)

                    } else {
                        RxBus.getDefault().post(RxBusBean(163, 163))
                    }
                }
            }
        }


        // The empty view is linked to both the list and the refresh layout and is shown later from
        // the list observer.
        notDataView = EmptyDataView.emptyDataView(
            requireActivity(),
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        // Must run before the first data binding, because it hands mVideoView and mController to
        // the adapter.
        initVideoView()

        binding.rvList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewAttachedToWindow(view: View) {
            }

            // When the row that holds the player scrolls off screen, the player is released unless
            // it is in full screen. The check compares the container's first child with
            // mVideoView.
            override fun onChildViewDetachedFromWindow(view: View) {

                if (view.findViewById<FrameLayout>(R.id.player_container) != null) {
                    val container: FrameLayout = view.findViewById(R.id.player_container)
                    //这里监听的是视频播放view
                    if (container.getChildAt(0) == mVideoView) {
                        if (!mVideoView!!.isFullScreen()) {
                            releaseVideoView()
                        }
                    }
                }
            }
        })

        initRefreshLayout()

        // Loads the first page; the list observer treats pageNo 1 as a full replace.
        pageNo = 1
        getListData()

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            // Shows the back-to-top button whenever the scroll view is away from the top, and
            // hides it at scrollY 0.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // 滑到顶部时隐藏回顶按钮，否则显示
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                    return
                }

                binding.imgBtnDing.visibility = View.VISIBLE
            }
        })


        binding.imgBtnDing.setOnClickListener{
            // Jumps straight to the top and hides the button right away, without waiting for the
            // scroll callback.
            binding.scrollView.scrollTo(0, 0)

            binding.imgBtnDing.visibility = View.GONE
        }

    }

    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            RefreshHelper.initRefreshLayout(this, object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // The page is advanced before the request; the errorMsg observer steps it back
                    // if this load fails.
                    pageNo = pageNo + 1
                    getListData()
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    // Clears the playing index so startPlay does not treat an old index as current
                    // after the data is replaced.
                    mCurPos = -1

                    pageNo = 1
                    getListData()
                }
            })
        }
    }

    /**
     * Stops and frees the player, leaves full screen and forces portrait orientation. mCurPos is
     * cleared only after release, so an idle-state callback raised during release still sees the
     * old row and can copy it into mLastPos.
     */
    private fun releaseVideoView() {

        mVideoView!!.release()

        if (mVideoView!!.isFullScreen()) {
            mVideoView!!.stopFullScreen()
        }

        if (requireActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        mCurPos = -1
    }

    /**
     * Builds the page request: a fixed type of 5, the source wrapped in a one-element list, and
     * the type-specific luuArticleType. The reply arrives through circleSocialPageListData.
     */
    private fun getListData() {

        var hashMap = HashMap<String, Any>()

        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        hashMap["type"] = 5
        hashMap["source"] = arrayListOf(sourceArticle)
        hashMap["luuArticleType"] = luuArticleType


        mViewModel.circleSocialPageListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * Every callback is empty; the listener is passed to each ShareAction only to satisfy the
     * builder.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    private fun showShare() {
        // Returns early so repeated taps while the popup is visible do not stack popups.
        if (popupWindowShare != null && popupWindowShare!!.isShowing) {
            return
        }

        // The popup covers the whole screen and dims the background to 0.4; passing this as the
        // view interface makes getChildView run for R.layout.dialog_share.
        popupWindowShare = CommonPopupWindow
            .Builder(requireContext())
            .setView(R.layout.dialog_share)
            //设置弹窗的宽高
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            //设置弹窗动画
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()


        popupWindowShare?.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0)

        // Restores full background brightness once the popup closes, whichever button closed it.
        popupWindowShare?.setOnDismissListener {
            initBackGround(1.0f)
        }

    }


    /**
     * Each platform button first checks that the client app is installed, records the share with
     * addShare, then sends. The two WeChat buttons differ only in the index passed to shareType.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {

                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(requireContext())) {

                        addShare()

                        // Index 1 sends to a WeChat chat; index 2 sends to the timeline.
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }

                }

                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(requireContext())) {

                        addShare()

                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }

                }

                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(requireContext())) {
                        addShare()

                        // The link carries the selected article id and source; the title is chosen
                        // from sourceArticle. If bean is null, content.toString() yields the text
                        // "null".
                        val web = UMWeb(
                            "https://api.videoshare.example/shareVideoPf/?articleId=${bean?.id}&source=$sourceArticle"
                        )

                        when (sourceArticle) {
                            "8" -> {
                                web.title = "小白课堂"
                            }

                            "9" -> {
                                web.title = "BOSS学法"
                            }

                            "10" -> {
                                web.title = "法律热点"
                            }
                        }
                        web.setDescription(bean?.content.toString())


                        // With a non-empty tempUrl the thumbnail is fetched through load and the
                        // share runs inside its callback. Without one, the launcher icon is
                        // decoded synchronously and the share runs at once.
                        if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
                            load(bean?.tempUrl!!) {
                                web.setThumb(UMImage(requireContext(), it))

                                ShareAction(requireActivity())
                                    .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .share()

                                popupWindowShare?.dismiss()



                            }
                        } else {
                            val bmp = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)

                            web.setThumb(UMImage(requireContext(), bmp))

                            ShareAction(requireActivity())
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share()

                            popupWindowShare?.dismiss()
                        }

                    } else {
                        showMsg("请安装微博")
                    }

                }

                // The QQ path needs storage permission. When it is missing, permission is
                // requested with code 100 and this tap shares nothing.
                val permissions: Array<out String> = PermissionHelper.getStoragePermissions()

                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(requireContext())) {
                        if (PermissionCheckUtil.checkPermissions(requireContext(), permissions)) {
                            // shareQQ dismisses the popup itself after sending, so no dismiss call
                            // is made here.
                            shareQQ()

                        } else {
                            ActivityCompat.requestPermissions(requireActivity(), permissions, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }

                }

                // Closing the popup also triggers the dismiss listener set in showShare.
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }

            }
        }

    }

    fun initVideoView() {
        // Creates the one player used by the whole list, with an error view and a completion view
        // added to its controller. Orientation following is disabled and playback starts muted.
        mVideoView = VideoView(requireContext())
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoView播放状态
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }

        })
        mController = MyVideoController(requireContext())
        mErrorView = ErrorView(requireContext())
        mController!!.addControlComponent(mErrorView)
        mCompleteView = ListCompleteView(requireContext())
        mController!!.addControlComponent(mCompleteView)
        mController!!.setEnableOrientation(false)
        mVideoView!!.setVideoController(mController)
        mVideoView!!.setMute(true)

        // The adapter uses these references to place the shared player into the row being bound.
        mAdapter.mVideoView = mVideoView
        mAdapter.mController = mController
    }

    /**
     * Does nothing for an out-of-range or already playing position. Otherwise it clears the old
     * row's isPlay flag, releases the player, marks the new row and rebinds the list so the
     * adapter can attach the player. Example: mCurPos 2 and position 5 set row 2 to isPlay false
     * and row 5 to true, and both mCurPos and mLastPos become 5.
     */
    private fun startPlay(position: Int) {
        if (position >= mAdapter.data.size || mAdapter.data.isEmpty()) {
            return
        }

        if (mCurPos == position) {
            return
        }
        if (mCurPos != -1) {
            mAdapter.data[mCurPos]!!.isPlay = false
            releaseVideoView()
        }
        mAdapter.data[position]!!.isPlay = true
        // The frame click captures this position, so tapping the playing video opens that row's
        // detail.
        mController!!.setOnFrameClickListener {
            if (isLogin == "1") {
                val bundle = Bundle()
                bundle.putString("articleId", mAdapter.data[position]!!.id.toString())
                bundle.putInt("type", type)
                openActivityWithExtras(ArticleVideoDetailActivity()::class.java, bundle)

            } else {
                RxBus.getDefault().post(RxBusBean(163, 163))
            }
        }

        // Registers the player with the library's VideoViewManager under the tag "list".
        VideoViewManager.instance().add(mVideoView, "list")
        mCurPos = position
        mLastPos = mCurPos
        mAdapter.notifyDataSetChanged()
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, {
            // The load-more state is read before finishRefresh ends it. Example: a failed load of
            // page 3 returns pageNo to 2, so the next load-more asks for page 3 again.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) pageNo--
            showError(it)
        })

        mViewModel.againLoginMsg.observe(this, {
            // 账号重新登录
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            // Ends any refresh animation first, then sends the user to the login screen through
            // ResponseCode.
            ResponseCode.againGoToLoginActivity(requireActivity())
        })

        mViewModel.circleSocialPageListData.observe(this, { resultState ->

            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            // Page 1 always replaces the adapter data, and an empty result also installs the empty
            // view.
            if (pageNo == 1) {
                if (resultState!!.data.list.isNotEmpty()) {

                    mAdapter.replaceData(resultState.data.list)
                } else {
                    mAdapter.replaceData(resultState.data.list)
                    mAdapter.setEmptyView(notDataView!!)


                }
            } else {
                // Later pages stop when total is below the number of items requested before this
                // page. Example with a pageSize of 10 and total 25: page 4 checks 25 < 30, marks
                // no more data and does not append; page 3 checks 25 < 20, which is false, so its
                // items are appended.
                if (resultState!!.data.total < ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(resultState.data.list)
                }
            }

        })

    }

    /**
     * Empty, so loading starts eagerly from initView.
     */
    override fun lazyLoad() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards activity results to UMShareAPI so platform share callbacks reach the share SDK.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the like toggle for one article. The id and userId are force-unwrapped, and no
     * observer for the reply is registered here.
     */
    private fun upArticle(circlePageBean: LearnDataBean) {
        var hashMap = HashMap<String, Any>()

        hashMap["articleId"] = circlePageBean.id!!
        hashMap["beUserId"] = circlePageBean.userId!!
        hashMap["source"] = sourceArticle
        hashMap["luuArticleType"] = luuArticleType

        mViewModel.upArticleMethod(GsonUtil.mapToJsonStrObj(hashMap))

    }

    override fun attachVMClass(): Class<ArticleListViewModel> {
        return ArticleListViewModel::class.java
    }

    /**
     * Pausing the fragment always releases the player; onResume does not restart it, and resume()
     * does that on request.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun pause() {
        releaseVideoView()
    }

    /**
     * Restarts the row saved in mLastPos, or does nothing when no row was saved.
     */
    fun resume() {
        if (mLastPos == -1) return
        startPlay(mLastPos)
    }

    /**
     * Opens the detail screen for a given position under the same login rule as a row tap.
     */
    fun setClick(position: Int) {
        if (isLogin == "1") {
            val bundle = Bundle()
            bundle.putString("articleId", mAdapter.data[position]!!.id.toString())
            bundle.putInt("type", type)
            openActivityWithExtras(ArticleVideoDetailActivity()::class.java, bundle)

        } else {
            RxBus.getDefault().post(RxBusBean(163, 163))
        }
    }

    /**
     * Same flow as the Weibo button but sends to SHARE_MEDIA.QQ, and records the share before
     * building the link.
     */
    fun shareQQ() {


        addShare()

        val web = UMWeb(
            "https://api.videoshare.example/shareVideoPf/?articleId=${bean?.id}&source=$sourceArticle"
        )


        when (sourceArticle) {
            "8" -> {
                web.title = "小白课堂"
            }

            "9" -> {
                web.title = "BOSS学法"
            }

            "10" -> {
                web.title = "法律热点"
            }
        }


        web.setDescription(bean?.content.toString())


        if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
            load(bean?.tempUrl!!) {
                web.setThumb(UMImage(requireContext(), it))

                ShareAction(requireActivity())
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share()

                popupWindowShare?.dismiss()
            }

        } else {
            val bmp = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)

            web.setThumb(UMImage(requireContext(), bmp))

            ShareAction(requireActivity())
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(shareListener)
                .share()

            popupWindowShare?.dismiss()
        }


    }

    /**
     * Shares through the WeChat SDK directly instead of the share SDK. The title defaults to the
     * source "8" title when sourceArticle matches no branch.
     */
    fun shareType(index: Int) {
        var url = "https://api.videoshare.example/shareVideoPf/?articleId=${bean?.id}&source=$sourceArticle"
        var title = "小白课堂"
        var description = bean?.content.toString()


        when (sourceArticle) {
            "8" -> {
                title = "小白课堂"
            }

            "9" -> {
                title = "BOSS学法"
            }

            "10" -> {
                title = "法律热点"
            }
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description



        if (bean?.tempUrl != null && !TextUtils.isEmpty(bean?.tempUrl)) {
            load(bean?.tempUrl!!) {
                msg.setThumbImage(it)

                val req = SendMessageToWX.Req()
                // A millisecond timestamp gives each request its own transaction id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg

                // Any index other than 1 goes to the timeline.
                req.scene = if (index == 1) {
                    SendMessageToWX.Req.WXSceneSession
                } else {
                    SendMessageToWX.Req.WXSceneTimeline
                }

                // The request is sent through the application-wide WeChat API object, which is
                // force-unwrapped.
                LuuApplication.mWxApi!!.sendReq(req)
            }
        } else {
            val bmp = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
            msg.setThumbImage(bmp)

            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg

            req.scene = if (index == 1) {
                SendMessageToWX.Req.WXSceneSession
            } else {
                SendMessageToWX.Req.WXSceneTimeline
            }

            LuuApplication.mWxApi!!.sendReq(req)

        }


    }

    // 加载网络图片为Bitmap后回调
    fun load(url: String, success: (Bitmap) -> Unit) {
        // Loads the image at its original size into a CustomTarget. Only onResourceReady calls
        // success, so if the load fails the callback, and the share waiting on it, never runs.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                success(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Records a share only when a row has been chosen, using the same id, user, source and type
     * fields as upArticle.
     */
    fun addShare() {
        if (bean != null) {
            var hashMap = HashMap<String, Any>()

            hashMap["articleId"] = bean!!.id!!
            hashMap["beUserId"] = bean!!.userId!!
            hashMap["source"] = sourceArticle
            hashMap["luuArticleType"] = luuArticleType

            mViewModel.addShareMethod(GsonUtil.mapToJsonStrObj(hashMap))
        }
    }

    /**
     * Created on first access, which is the adapter assignment in initView.
     */
    private val mAdapter: ArticleVideoListAdapter by lazy {
        ArticleVideoListAdapter()
    }

}
