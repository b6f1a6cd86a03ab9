/*
 * Binds learning-list entries into rows with like, comment and share counters and, when an entry
 * has a video URL, a video block with a title, duration, play count and cover image. One VideoView
 * and one MyVideoController belong to the adapter and are assigned from outside. playStateChange
 * moves that single player into the row whose item is marked as playing, starts it there and
 * records that row's position, while other rows show their counters. Entries without a video URL
 * hide the video block and show only the markup-stripped title, or hide the title too when it is
 * blank.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.ListMyPrepareView
import com.cn.lorrovik.tools.view.player.MyVideoController
import com.lanvibex.kotlin.mvvm.utils.Preference
import xyz.doikki.videoplayer.player.VideoView

class ArticleVideoListAdapter :
    BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_article_video_list) {


    /**
     * Adapter position of the row that last started playback, taken from holder.adapterPosition in
     * playStateChange; it is 0 until a row plays.
     */
    private var currentPlayPosition: Int = 0 //上次播放视频的位置
    /**
     * The one player instance shared by all rows; it has to be assigned before playStateChange can
     * do anything, because that method returns early while it or mController is null.
     */
    var mVideoView: VideoView? = null
    var mController: MyVideoController? = null
    /**
     * Read from and written to the stored "user_id" preference through the Preference delegate,
     * defaulting to an empty string.
     */
    var userid: String by Preference("user_id", "")


    /**
     * 视频播放状态改变
     */
    private fun playStateChange(holder: BaseViewHolder, item: LearnDataBean) {
        // A playing item with no player or controller assigned returns here without changing any
        // visibility, so the row keeps whatever state it had.
        if (item.isPlay) {
            if (mVideoView == null) return
            if (mController == null) return
            // The speaker icon follows the player's current mute state instead of a per-item flag,
            // so every playing row shows the same mute setting.
            if (mVideoView!!.isMute) {
                holder.setImageResource(R.id.iv_play_voice, R.mipmap.iv_not_play_voice)
            } else {
                holder.setImageResource(R.id.iv_play_voice, R.mipmap.iv_play_voice)
            }

            // The shared player may still be inside another row's container, and a View can have
            // only one parent, so it is detached first; adding it while it is still attached would
            // throw.
            Utils.removeViewFormParent(mVideoView)
            val playerContainer: FrameLayout = holder.getView(R.id.player_container)
            // Inserting at index 0 places the player beneath the container's other children.
            playerContainer.addView(mVideoView, 0)
            val findViewById: ListMyPrepareView = holder.getView(R.id.prepare_view)
            mController!!.addControlComponent(findViewById, true);
            mVideoView!!.setUrl(item.videoUrl)
            mVideoView!!.start()
            // Once the player is in this row, the row's play counter, play-time label and duration
            // are hidden and the voice icon is shown.
            currentPlayPosition = holder.adapterPosition
            holder
                .setGone(R.id.iv_play_times, true)
                .setGone(R.id.tv_play_times, true)
                .setGone(R.id.tv_video_times, true)
                .setGone(R.id.iv_play_voice, false)
        } else {
            // Rows that are not playing show their counters again and hide the voice icon.
            holder
                .setGone(R.id.iv_play_times, false)
                .setGone(R.id.tv_play_times, false)
                .setGone(R.id.tv_video_times, false)
                .setGone(R.id.iv_play_voice, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        /*------------------------------------点赞、评论、分享------------------------------------*/
        var iv_up: ImageView = holder.getView(R.id.iv_up)
        if (item.beUp) {
            iv_up.setImageResource(R.mipmap.board_zan_true)
        } else {
            iv_up.setImageResource(R.mipmap.board_zan_false)
        }

        // A count of 0 or below shows the word label instead of a number; the comment and share
        // checks below do the same when their strings are null, empty or exactly "0".
        if (item.upNum > 0) {
            holder.setText(R.id.tv_up, item.upNum.toString())
        } else {
            holder.setText(R.id.tv_up, "点赞")
        }

        if (item.commentNumStr != null && !TextUtils.isEmpty(item.commentNumStr) && item.commentNumStr != "0") {
            holder.setText(R.id.tv_comment, item.commentNumStr)
        } else {
            holder.setText(R.id.tv_comment, "评论")
        }

        if (item.shareNumStr != null && !TextUtils.isEmpty(item.shareNumStr) && item.shareNumStr != "0") {
            holder.setText(R.id.tv_forward, item.shareNumStr)
        } else {
            holder.setText(R.id.tv_forward, "分享")
        }
        /*-------------------------------------视频List------------------------------------*/
        if (item.videoUrl != null && !TextUtils.isEmpty(item.videoUrl)) {
            holder.setGone(R.id.relative_video, false)
            // Html.fromHtml strips the markup from the title and the newline removal keeps it on
            // one line.
            holder.setText(R.id.tv_title, Html.fromHtml(item.title).toString().replace("\n", ""))
                .setGone(R.id.tv_title, false)
            //视频时长
            if (item.videoTimes != null && !TextUtils.isEmpty(item.videoTimes)) {
                try {
                    // videoTimes is parsed as a Double, truncated and multiplied by 1000 before
                    // formatting; for example "65.7" becomes 65, then 65000, then the string
                    // "65000".
                    var time = StringUtil.getTimeAllFormatS(
                        (item.videoTimes!!.toDouble()
                            .toInt() * 1000).toString()
                    )

                    holder.setGone(R.id.tv_video_times, false).setText(R.id.tv_video_times, time)
                        .setGone(R.id.view_line, false)
                } catch (e: Exception) {
                    // A videoTimes value that is not numeric throws during parsing, and the row
                    // then hides the duration and its divider instead of failing.
                    holder.setGone(R.id.tv_video_times, true).setGone(R.id.view_line, true)
                }
            } else {
                holder.setGone(R.id.tv_video_times, true).setGone(R.id.view_line, true)
            }

            // Counts of 0 or below are both shown as "0".
            if (item.playTimes > 0) {
                holder.setText(R.id.tv_play_times, item.playTimes.toString())
            } else {
                holder.setText(R.id.tv_play_times, "0")
            }
            //视频封面图片
            val mMyPrepareView: ListMyPrepareView = holder.getView(R.id.prepare_view)

            // The cover image sits inside the prepare view, so it is found through that view
            // rather than through the holder.
            val imageView = mMyPrepareView.findViewById<ImageView>(R.id.thumb)
            // A non-blank tempUrl is loaded as the cover with rounded corners of radius 4;
            // otherwise the video URL itself is passed to the cache-based loader.
            if (item.tempUrl != null && !TextUtils.isEmpty(item.tempUrl)) {
                GlideUtil.ImageLoadRound(context, item.tempUrl, imageView, 4f)
            } else {
                GlideUtil.ImageLoadRoundCache(context, item.videoUrl, imageView, 4f)
            }
        } else {
            // Without a video URL the whole video block is hidden, so only the title and the
            // counters remain.
            holder.setGone(R.id.relative_video, true)
            if (item.title != null && !TextUtils.isEmpty(item.title)) {
                holder.setText(R.id.tv_title, Html.fromHtml(item.title).toString().replace("\n", ""))
                    .setGone(R.id.tv_title, false)
            } else {
                holder.setGone(R.id.tv_title, true)
            }
        }
    }
}
