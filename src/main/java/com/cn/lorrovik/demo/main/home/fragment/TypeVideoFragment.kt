/*
 * Shows the first video of a VIP list in a player built from DKPlayer components. initView reads
 * type, builds the VideoView and its controller, and asks ShowTypeViewModel for the list. Each
 * list result tears the player down, builds a new one, and wires the prepare view's start button
 * and thumbnail to the first item's video URL. When playback completes, the list is requested
 * again, which repeats that cycle, and the player is released on pause and on destroy.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentTypeVideoBinding
import com.cn.lorrovik.demo.main.home.activity.ShowTypeViewModel
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.MyStandardVideoController
import com.cn.lorrovik.tools.view.player.MyVodControlView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * vip视频
 */
class TypeVideoFragment : BaseVMFragment<ShowTypeViewModel, FragmentTypeVideoBinding>(R.layout.fragment_type_video) {

    //播放器
    var mVideoView: VideoView? = null

    //控制器
    var mController: MyStandardVideoController? = null

    //错误界面
    var mErrorView: ErrorView? = null

    //标题
    var mTitleView: TitleView? = null

    //自定义
    var mVodControlView: MyVodControlView? = null
    /**
     * List type passed to getVipListMethod; initView overwrites it from the "type" argument, so a
     * fragment the system recreates keeps the value given to getInstance.
     */
    var type: Int = 0

    companion object {

        /**
         * type is set on the instance and kept in the arguments for a recreated fragment, and is
         * passed to getVipListMethod to pick which list loads.
         */
        fun getInstance(type: Int): TypeVideoFragment {
            val fragment = TypeVideoFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun initView(view: View) {
        // The current field value is the fallback, so without a "type" argument it stays 0.
        arguments?.let { type = it.getInt("type", type) }
        // The player is built here so mVideoView is set before releaseVideoView dereferences it
        // with !!.
        initVideoView()
        mViewModel.getVipListMethod(type)
    }

    override fun lazyLoad() {
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.getGetVipListData().observe(this) { response ->
            mVideoView?.release()
            initVideoView()
            // Only the first item is used; an empty list or a null or empty video skips both the
            // click listener and the thumbnail.
            if (response.data.isNotEmpty() && response.data[0].video != null && !TextUtils.isEmpty(response.data[0].video)) {
                binding.prepareView.findViewById<ImageView>(R.id.start_play).setOnClickListener {
                    startPlay(response.data[0].video!!)
                }
            }
            if (response.data.isNotEmpty() && response.data[0].video != null && !TextUtils.isEmpty(response.data[0].video)){
                GlideUtil.ImageLoad(requireContext(), response.data[0].video, binding.prepareView.findViewById<ImageView>(R.id.thumb))
            }
        }
    }

    fun initVideoView() {
        mVideoView = VideoView(requireContext())
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoViewManager释放，重置状态
                if (playState == BaseVideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                }
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    // When a video ends, the list is requested again, and its result reaches
                    // startObserver, which rebuilds the player; full screen is also left.
                    mViewModel.getVipListMethod(type)
                    mVideoView!!.stopFullScreen()
                }
            }
        })
        mController = MyStandardVideoController(requireContext())
        mErrorView = ErrorView(requireContext())
        mController!!.addControlComponent(mErrorView)
        mTitleView = TitleView(requireContext())
        mController!!.addControlComponent(mTitleView)
        mVodControlView = MyVodControlView(requireContext())
        mController!!.addControlComponent(mVodControlView)
        mController!!.addControlComponent(GestureView(requireContext()))
        // Orientation changes are enabled here, and releaseVideoView puts the activity back to
        // portrait if another orientation is requested.
        mController!!.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)
    }

    fun startPlay(url: String) {
        //设置视频地址
        mVideoView!!.setUrl(url)
        mController?.addControlComponent(binding.prepareView, true)
        mVideoView!!.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}
            override fun onPlayStateChanged(playState: Int) {}
        })
        //移除VideoView的父布局
        Utils.removeViewFormParent(mVideoView)
        //添加到播放列表
        binding.playerContainer.addView(mVideoView, 0)
        //交给VideoViewManager管理
        VideoViewManager.instance().add(mVideoView, "list")
        //开始播放
        mVideoView!!.start()
    }

    override fun onPause() {
        super.onPause()
        // Playback does not survive pausing: the player is released and full screen is left.
        releaseVideoView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    override fun attachVMClass() = ShowTypeViewModel::class.java

    /**
     * 释放播放器
     */
    private fun releaseVideoView() {
        // Release comes first, then full screen is exited, and portrait is forced only when
        // another orientation is requested.
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun getNetVideoBitmap(url: String) {
        // A new thread does the extraction because setDataSource with a URL reads over the
        // network; the empty HashMap means no extra headers, and finally releases the retriever on
        // success or failure.
        Thread {
            val retriever = MediaMetadataRetriever() //管理多媒体中的帧和图像提取
            try {
                retriever.setDataSource(url, HashMap())

                // 获得第一帧图片
                val frameAtTime: Bitmap? =
                    retriever.frameAtTime

                // handleMessage is called directly, not sent, so it runs on this worker thread and
                // not the main looper, which is why the UI work below is posted to the UI thread.
                val message = mHandler.obtainMessage()
                message.what = 0
                message.obj = frameAtTime
                mHandler.handleMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }.start()
    }

    /**
     * Main-looper handler in which what == 0 carries a frame Bitmap from getNetVideoBitmap, and
     * any other code is ignored.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // 该方法处于子线程中，用于处理 handler 发送的消息
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // 将 handler 发送的任务放在主线程中去执行（更新 UI）
                    ThreadUtils.runOnUiThread(Runnable {
                        val bitmap = msg.obj as Bitmap
                        // 将图片显示到 ImageView 中
                        if (!requireActivity().isDestroyed) {
                            GlideUtil.ImageLoad(
                                requireContext(),
                                bitmap,
                                binding.prepareView.findViewById<ImageView>(R.id.thumb)
                            )
                        }
                    })
                }

                else -> {}
            }
        }
    }
}
