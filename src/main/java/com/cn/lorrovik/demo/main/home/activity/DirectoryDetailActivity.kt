/*
 * Shows one course chapter: a video player with a cover frame, the chapter's text, a paid, free or
 * share-to-unlock play button and a paged comment list, plus a share sheet for WeChat, Weibo and
 * QQ. Requests go out through the view model as JSON strings built from small maps, and the
 * observers in startObserver redraw the screen from the replies. onResume loads the course detail
 * and page 1 of comments; the detail reply picks the chapter whose id equals productId and sets
 * the play buttons, the saved position and the cover. Playback is tracked through the shared
 * fields playTime and position, and onPause saves the position and releases the player.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityDirectoryDetailBinding
import com.cn.lorrovik.demo.main.home.adapter.DirectoryCommentAdapter
import com.cn.lorrovik.demo.main.home.bean.CommentDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDetailData
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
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
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.player.MyStandardVideoController
import com.cn.lorrovik.tools.view.player.MyVodControlView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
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

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Activity for one chapter of a course; it also serves as the popup's ViewInterface, so
 * getChildView wires the share layout's buttons.
 */
class DirectoryDetailActivity : BaseVMActivity<DirectoryDetailViewModel, ActivityDirectoryDetailBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Intent extras, read once in initView; they must not be null there because of the non-null
     * assertion.
     */
    var bundle: Bundle? = null

    var mTitleView: TitleView? = null
    /**
     * Rebuilt by initVideoView, both at start and after each playback completes; every method that
     * uses it with a non-null assertion relies on initView having run first.
     */
    var mVideoView: VideoView? = null
    var mVodControlView: MyVodControlView? = null
    var mController: MyStandardVideoController? = null
    var mErrorView: ErrorView? = null

    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * The chapter id that is matched against each courseDetail entry's id, and the key for the
     * comment list.
     */
    var productId = ""
    /**
     * The course id sent as courseId in the detail, scan, share and play-time requests.
     */
    var id = ""
    /**
     * Saved position in whole seconds that still has to be sought to; 0 means no seek is pending.
     */
    var playTime = 0
    /**
     * Index of the chosen chapter in the detail reply's courseDetail list; -1 means no entry
     * matched.
     */
    var position = -1
    val mAdapter: DirectoryCommentAdapter by lazy { DirectoryCommentAdapter() }//评论列表适配器
    val mList= arrayListOf<CommentDataBean>()

    /**
     * Empty-state view built once in initView and reused whenever page 1 of comments is empty.
     */
    var notDataView: View? = null
    /**
     * Sends {"courseId": id}; the reply arrives in getCourseDetailData or
     * getCourseDetailErrorData.
     */
    private fun getCourseDetailData(){
        val map= hashMapOf<String,Any>()
        map["courseId"] = id
        mViewModel.getCourseDetailMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * 获取评论列表
     */
    private fun getListData() {
        // Comments are paged by the shared pageNo and pageSize and keyed by productId rather than
        // id.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["productId"] = productId
        mViewModel.getCommentListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    private fun initRefreshLayout(){
        // Pull-down reloads the detail and restarts comments at page 1; pull-up moves pageNo
        // forward before it fetches, so a failed page is stepped back by the errorMsg observer.
        RefreshHelper.initRefreshLayout(binding.refreshLayout,object :CustomRefreshListener(){
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo+=1
                getListData()
            }
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getCourseDetailData()
                pageNo=1
                getListData()

            }

        })

    }
    /**
     * Called from onPause: stops the player, leaves full screen if needed and forces portrait, so
     * the screen comes back upright.
     */
    private fun releaseVideoView(){
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen()) {
            mVideoView!!.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    /**
     * Confirmation dialog that opens ConfirmPayAskActivity with the purchase bundle on confirm;
     * cancel does nothing.
     */
    private fun showPlay(bundle: Bundle,price:String){
        val info = TextInfo()
        info.fontColor = Color.parseColor("#333333")
        info.isBold = true
        val okButtonInfo = TextInfo()
        okButtonInfo.fontColor = Color.parseColor("#FFe56a54")
        okButtonInfo.isBold = true
        val cancelInfo = TextInfo()
        cancelInfo.fontColor = Color.parseColor("#666666")
        cancelInfo.isBold = true
        var priceString = SpannableString("播放该章节，需支付"+price+"元 \n" +
                "      确认支付吗？")
        // The fixed prefix before the price is 9 characters long, so the span runs from 9 to
        // price.length+10 and colours the price plus the yuan sign; for price "99" it covers
        // indices 9 to 12, which is "99元".
        priceString.setSpan(ForegroundColorSpan(Color.parseColor("#dc451d")),9,(price.length+10),Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        NotificationSelectDialog.build(this, "提示", priceString,
            "确认支付", { _, _ ->
               openActivity(ConfirmPayAskActivity()::class.java,bundle)
            }, "取消", { _, _ ->

            })
            .setTitleTextInfo(info)
            .setOkButtonTextInfo(okButtonInfo)
            .setButtonTextInfo(cancelInfo)
            .showDialog()
    }
    /**
     * popupwindow 分享框
     */
    @Suppress("DEPRECATION")
    private fun showShare() {
        // A second tap while the sheet is open is ignored; otherwise a new popup is built on every
        // call.
        if (popupWindowShare !=null) {
            if (popupWindowShare!!.isShowing) {
                return
            }
        }
        // Passing this activity as the view listener makes the popup hand its inflated layout to
        // getChildView.
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        );
        if (popupWindowShare !=null) {
            // When the popup closes, initBackGround(1.0f) resets the dimming set by
            // setBackGroundLevel(0.4f).
            popupWindowShare!!.setOnDismissListener(PopupWindow.OnDismissListener { //更改屏幕背景
                initBackGround(1.0f)
            })
        }
    }
    /**
     * Stored user id; it is put in the inviterId parameter of every share link.
     */
    var userid by Preference("user_id","")

    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 ->{
                    // getNetVideoBitmap calls handleMessage directly on its worker thread, so the
                    // image load is posted to the UI thread here.
                    runOnUiThread {

                        val bitmap = msg.obj as? Bitmap
                        // The cover is dropped if the activity has been destroyed or no frame was
                        // extracted.
                        if (!isDestroyed && bitmap != null) {
                            GlideUtil.ImageLoad(
                                this@DirectoryDetailActivity,
                                bitmap,
                                binding.prepareView.findViewById<ImageView>(R.id.thumb)
                            )
                        }
                    }
                }
            }

        }
    }
    /**
     * Pulls a frame from a remote video on a new thread and hands it to mHandler as message 0.
     */
    fun getNetVideoBitmap(url: String) {
        val mRunnable = Runnable {
            val mMediaMetadataRetriever = MediaMetadataRetriever()
            var bitmap :Bitmap?= null
            try {
                // Empty header map; for a network url this call fetches metadata, which is why it
                // runs off the main thread.
                mMediaMetadataRetriever.setDataSource(url, HashMap())
                // 取一帧作为视频封面
                bitmap = mMediaMetadataRetriever.getFrameAtTime()

                val message =mHandler.obtainMessage()
                message.what = 0
                message.obj = bitmap
                mHandler.handleMessage(message)

            } catch (e: Exception) {
                // On any failure the exception is printed and no cover is set.
                e.printStackTrace()
            } finally {
                // Runs on success and failure alike, so the retriever is always released.
                mMediaMetadataRetriever.release()
            }
        }
        Thread(mRunnable).start()
    }
    /**
     * Reads the ids, wires the header buttons, builds the tips line, the comment list and the
     * player, and then the refresh layout; data loading itself waits for onResume.
     */
    override fun initView() {
        bundle =intent.extras
        // Missing keys fall back to an empty string, which then matches no chapter id.
        productId= bundle!!.getString("productId","")
         id= bundle!!.getString("id","")
        binding.topLeftView.setOnClickListener {
            // Saves the position before closing, because releasing the player would lose it.
            savePlayTime()
            finish()
        }
        binding.topRightView.setOnClickListener {
            showShare()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
        // The ImageSpan replaces all four placeholder characters, so only the icon shows before
        // the notice text.
        val ss = SpannableString("pics")
        ss.setSpan(
            ImageSpan(this, R.mipmap.iv_concept_tips),
            0,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //0:开始坐标，ss.length():结束坐标
        binding.tvTips.append(ss)
        binding.tvTips.append(" 温馨提示：视频版权归示例公司所有，严禁下载、转发、录制、转播！")
        binding.recyclerComment.layoutManager = LinearLayoutManager(this)
        binding.recyclerComment.adapter = mAdapter
        // The adapter is backed by mList; later pages go through replaceData and addData.
        mAdapter.setNewInstance(mList)
        // 给以下子控件注册childView点击事件
        mAdapter.addChildClickViewIds(
            R.id.iv_user_img
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_user_img->{
                    // A userType of 1 opens LawyerDetailActivity and any other value opens
                    // UserSpaceActivity; userId must be non-null for either.
                    if (mAdapter.data[position].userType==1){
                        val bundle=Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId!!)
                        openActivity(LawyerDetailActivity()::class.java, bundle)
                    }else{
                        val bundle=Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId!!)
                        openActivity(UserSpaceActivity()::class.java, bundle)
                    }
                }
            }
        }

        notDataView=EmptyDataView.emptyDataView(this,binding.recyclerComment,"暂无评价")

        initVideoView()
        initRefreshLayout()
    }
     /**
      * Builds a fresh VideoView and controller; the old player must be released first, as
      * getVideoData does.
      */
     fun initVideoView(){
        mVideoView = VideoView(this)
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // Going idle takes the player view out of its container.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                }
                Log.i("==========","playState = "+playState)

                // When playback ends, the share button is enabled, a scan record with scanType 6
                // is sent and the video is requested again; the getVideoData observer then
                // rebuilds the player and reloads the cover.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    binding.tvShare.setEnabled(true)
                    val map= hashMapOf<String,Any>()
                    map["courseId"] = id
                    map["fromId"] = productId
                    map["scanType"] = 6
                    mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map))

                    val map1= hashMapOf<String,Any>()
                    map1["courseId"] = id
                    mViewModel.getVideoMethod(GsonUtil.mapToJsonStrObj(map1))
                }
                // A pending position is applied only once playback really runs: 125 seconds
                // becomes seekTo(125000) in milliseconds, and playTime is cleared so the seek
                // happens once.
                if (playState == VideoView.STATE_PLAYING){
                    if (mVideoView!!.isPlaying() && playTime!=0){
                        mVideoView!!.seekTo(playTime*1000L)
                        playTime=0
                    }
                }
            }
        })
       // Components are added to the controller in this order: error view, title, VOD controls and
       // gestures; orientation follows the device.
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
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the Umeng share API so that its share flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Every share callback is empty, so success, failure and cancel all look the same to the user.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}
        override fun onResult(share_media: SHARE_MEDIA?) {

        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {

        }

        override fun onCancel(share_media: SHARE_MEDIA?) {

        }
    }



    /**
     * Nothing is sent before initVideoView has created the player.
     */
    fun savePlayTime(){
        if (mVideoView!=null){
            val map= hashMapOf<String,Any>()
            map["courseId"] = id
            map["fromId"] = productId
            map["scanType"] = 5
            // currentPosition is in milliseconds and the server takes whole seconds, so 125400 is
            // sent as 125. A saved position whose seek is still pending (playback not yet
            // started) is sent back as it is.
            map["playTime"] = if (playTime!=0) playTime else (mVideoView!!.currentPosition/1000).toInt()
            mViewModel.savePlayTimeMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // savePlayTime runs here after super.onBackPressed, and again from onPause when the
        // activity leaves.
        savePlayTime()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView != null) {
            mVideoView!!.release()
        }
    }
    override fun onPause() {
        super.onPause()
        // The position is saved before the release; after release it can no longer be read.
        savePlayTime()
        releaseVideoView()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a finished purchase or share is picked up when
        // the detail reloads.
        getCourseDetailData()
        pageNo=1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // This is read before finishRefresh, which may end the loading state. Rolling back
            // pageNo keeps the failed page retryable: a failure on page 3 sets pageNo to 2, and
            // the next pull-up asks for page 3 again.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
            if (loadingMore) pageNo-=1
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)

            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.addCourseShareData.observe(this){
            getCourseDetailData()
        }
        mViewModel.getCourseDetailErrorData.observe(this){
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            showError(it.msg)
            // Code 11001 swaps the whole content for the empty layout, whose back button closes
            // the screen.
            if (it.code==11001){
                binding.relativeVideo.visibility= View.GONE
                binding.refreshLayout.visibility= View.GONE
                binding.ivBottom.visibility= View.GONE
                binding.rlBottom.visibility=View.GONE
                binding.llEmpty.visibility=View.VISIBLE
                binding.topLeftView1.setOnClickListener {
                    finish()
                }
            }
        }
        // Lays out the chapter that matches productId by its beFree value and bePlay flag, then
        // loads the saved position and the cover frame.
        mViewModel.getCourseDetailData.observe(this){
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
            courseBean=it.data
            var index=0
            // Reset before the search so a chapter from an older reply is never reused.
            position=-1
            // position ends as the index of the last entry whose id equals productId. It is -1
            // when no entry matches.
            it.data!!.courseDetail.forEach loop@{
                if (productId == (it.id).toString()) {
                    position=index
                }
                index++
            }
            if (position!=-1){
                val detailList = it.data!!.courseDetail
                val bean: CourseDetailData= detailList[position]
                binding.relativeVideo.visibility= View.VISIBLE
                binding.refreshLayout.visibility= View.VISIBLE
                binding.tvName.text=bean.courseTitle
                binding.tvDirectoryDetail.text=bean.courseDetail
                // beFree 1 offers a free trial. For 3, bePlay true plays at once and false asks
                // the user to share first. Any other value plays when bePlay is true and otherwise
                // shows the price and the purchase buttons.
                when(bean.beFree){
                    1->{
                        binding.tvShare.text="免费试看"
                        binding.linearShare.visibility=View.VISIBLE

                        binding.linearPrice.visibility=View.GONE
                        binding.linearComment.visibility=View.GONE
                        binding.refreshLayout.setBackgroundColor(
                            CommUtil.getColor(this, R.color.white))
                        binding.tvShare.setOnClickListener {
                            // 未开始播放时开始播放，否则继续播放
                            if (mVideoView!!.currentPlayState == VideoView.STATE_IDLE) {
                                startPlay(detailList[position].courseUrl.toString())
                            } else {
                                mVideoView!!.resume()
                            }
                        }
                        binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                            startPlay(detailList[position].courseUrl.toString())
                        }
                    }
                    3->{
                        // When bePlay is true, the start button plays directly and the bottom bar
                        // and comments are hidden.
                        if (bean.bePlay==true){
                            binding.rlBottom.visibility=View.GONE
                            binding.ivBottom.visibility=View.GONE
                            binding.linearComment.visibility=View.GONE
                            binding.refreshLayout.setBackgroundColor(
                                CommUtil.getColor(this, R.color.white))
                            binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                                startPlay(detailList[position].courseUrl.toString())
                            }

                        }else{
                            // Until bePlay is true, both buttons open the share sheet instead of
                            // playing.
                            binding.tvShare.text="分享好友"
                            binding.linearShare.visibility=View.VISIBLE

                            binding.linearPrice.visibility=View.GONE
                            binding.linearComment.visibility=View.GONE
                            binding.refreshLayout.setBackgroundColor(
                                CommUtil.getColor(this, R.color.white))
                            binding.tvShare.setOnClickListener {
                                showShare()
                            }
                            binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                                showShare()
                            }
                        }

                    }
                    else->{
                        if (bean.bePlay==true){
                            binding.rlBottom.visibility=View.GONE
                            binding.ivBottom.visibility=View.GONE
                            binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                                startPlay(detailList[position].courseUrl.toString())
                            }
                        }else{
                            binding.rlBottom.visibility=View.VISIBLE
                            binding.ivBottom.visibility=View.VISIBLE
                            binding.tvPrice.text= bean.price.toString()
                            binding.tvBtnPay.text="立即购买"
                            binding.linearPrice.visibility=View.VISIBLE
                            binding.linearPrice1.visibility=View.VISIBLE

                            binding.tvBtnPay.setBackgroundResource(R.drawable.bg_solid_ffe56a54_radius_20)
                            binding.tvBtnPay.setTextColor(CommUtil.getColor(this, R.color.white))
                            // Purchase extras with orderType 5; the price must be non-null because
                            // of putDouble's assertion.
                            val bundle= Bundle()
                            bundle.putInt("orderType",5)
                            bundle.putString("productId",productId)
                            bundle.putString("id",id)
                            bundle.putString("name",bean.courseTitle)
                            bundle.putDouble("price",bean.price!!)
                            binding.tvBtnPay.setOnClickListener {
                                openActivity(ConfirmPayAskActivity()::class.java,bundle)
                            }
                            binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                                // The thumbnail's start button asks for payment confirmation with
                                // the chapter's price text.
                                showPlay(bundle,detailList[position].price.toString())
                            }
                        }
                    }
                }

                // 恢复上次的播放进度（秒）
                val time=bean.playTime
                // An empty or "0" value leaves playTime unchanged; a non-numeric string makes
                // toInt throw.
                if (time!=null&&!TextUtils.isEmpty(time)){
                    if (time.toInt()!=0){
                        playTime=time.toInt()
                    }
                }
                val url=bean.courseUrl
                if (url!=null&&!TextUtils.isEmpty(url)){
                    getNetVideoBitmap(url)
                }
            }else{
                binding.relativeVideo.visibility= View.GONE
                binding.refreshLayout.visibility= View.GONE
                binding.ivBottom.visibility= View.GONE
                binding.rlBottom.visibility=View.GONE
                binding.llEmpty.visibility=View.VISIBLE
                binding.topLeftView1.setOnClickListener {
                    finish()
                }
                showMsg("该章节已下架")
            }


        }
        // Reply to the request sent after playback ends: the player is rebuilt from scratch and
        // the cover is loaded again for the chapter matching productId.
        mViewModel.getVideoData.observe(this){
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
            mVideoView?.release()
            initVideoView()
                // Unlike the detail observer, position is not reset before this search, so with no
                // match the previous index is used.
                var i =0
                it.data!!.courseDetail.forEach { items ->
                    if (productId == (items.id).toString()) {
                        position=i
                    }
                    i++
                }
                val url=it.data!!.courseDetail[position].courseUrl
                if (url!=null&&!TextUtils.isEmpty(url)){
                    getNetVideoBitmap(url)
                }
        }

        mViewModel.saveScanData.observe(this) {

        }
        mViewModel.getCommentListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces the list, and the empty view appears when the list is empty or data
            // is null.
            if (pageNo==1){
                if(it.data!=null){
                    val list= it.data!!.list
                    if (list.isNotEmpty()){
                        mAdapter.replaceData(list)
                    }else{
                        mAdapter.replaceData(list)
                        mAdapter.setEmptyView(notDataView!!)
                    }

                }else{
                    mAdapter.setEmptyView(notDataView!!)
                }
            }else{
                // Stops paging once the earlier pages hold more than the total. With pageSize 10
                // and pageNo 3, a total of 15 is below 20, so loading ends and no rows are added,
                // while a total of 25 appends the page.
                if (it.data!!.total<(pageNo-1)*pageSize){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mAdapter.addData(it.data!!.list)
                }
            }
        }
    }

    /**
     * Puts the player into playerContainer at index 0, under its other children, starts it and
     * sends a scan record with scanType 7.
     */
    fun startPlay(url :String){
        mVideoView!!.setUrl(url)
        if (mController != null) {
            // The prepare view joins the controller so the cover and start button are driven by
            // player state.
            mController!!.addControlComponent(binding.prepareView, true)
        }
        mVideoView!!.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }
            override fun onPlayStateChanged(playState: Int) {
            }
        })
        // Detaches the player from any earlier parent first, because a view can have only one
        // parent.
        Utils.removeViewFormParent(mVideoView)
        binding.playerContainer.addView(mVideoView, 0)
        mVideoView!!.start()
        val map= hashMapOf<String,Any>()
        map["courseId"] = id
        map["fromId"] = productId
        map["scanType"] = 7
        mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Reports the share for this course and chapter; the addCourseShareData observer then reloads
     * the detail.
     */
    fun addShare(){
        val map= hashMapOf<String,Any>()
        map["courseId"] = id
        map["productId"] = productId
        mViewModel.addCourseShareMethod(GsonUtil.mapToJsonStrObj(map))
    }
    private var courseBean: CourseDataBean?=null
    val permissions = PermissionHelper.getStoragePermissions()
    /**
     * Wires the buttons of R.layout.dialog_share; each share path first checks that its app is
     * installed, then calls addShare, sends and closes the sheet.
     */
    override fun getChildView(view: View?, layoutResId: Int) {

        when (layoutResId) {
            R.layout.dialog_share ->{
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        // Index 1 sends to a WeChat chat and any other index to Moments, as set in
                        // shareType.
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this)) {
                        addShare()
                        val web = UMWeb("https://share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                        web.setTitle("中国专业的法律平台。")
                        web.setDescription("服务于5000万中小企业的法律平台。")
                        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                        // Weibo goes through the Umeng ShareAction with the same title,
                        // description and launcher icon as the QQ share.
                        ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform).withMedia(web).setCallback(shareListener).share()
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }

                val permissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        // QQ shares only when the storage permissions are already granted;
                        // otherwise it requests them with code 100 and does not share on this tap.
                        if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                            addShare()
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(this, permissions, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }

                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
            }

        }
    }
    /**
     * Builds the Umeng web share for QQ and closes the sheet once the share has been started.
     */
    fun shareQQ() {
        var web = UMWeb("https://share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
        web.setTitle("中国专业的法律平台。")
        web.setDescription("服务于5000万中小企业的法律平台。")
        web.setThumb( UMImage(this, R.mipmap.ic_launcher))

        ShareAction(this)
            .setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web).setCallback(shareListener)
            .share()
        if (popupWindowShare != null) {
            popupWindowShare!!.dismiss()
        }
    }

    /**
     * Sends a WeChat web page request straight through the app's WeChat API object, which must
     * already be set, because of the non-null assertion.
     */
    fun shareType(index: Int) {
        //创建分享
        val shareUrl = "https://share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webpage)

        //对边用户构建分享的信息
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"

        //加载自己项目内的小图标，进行适配
        val thumb = BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        ) //小图标
        msg.setThumbImage(thumb) //适配小图标

        //分享请求
        val req = SendMessageToWX.Req()
        // The timestamp gives each request its own transaction id.
        req.transaction = System.currentTimeMillis().toString() //唯一标示
        req.message = msg
        req.scene =
            if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline //设置分享的微信列表  对边还是微信朋友圈

        LuuApplication.mWxApi!!.sendReq(req)
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<DirectoryDetailViewModel> {
        return DirectoryDetailViewModel::class.java
    }

    /**
     * Layout inflated into the binding by the base activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_directory_detail
    }

}
