/*
 * Binds activity rows with an ordinal title, an intro, an invite-reward description with the
 * profit text highlighted, and a rounded cover image inside the row's prepare view. A single
 * VideoView and MyVideoController are held by the adapter and assigned from outside. During a
 * bind, a row whose item has isPlay set moves that one VideoView into its own container and starts
 * the item's video.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.Utils
import com.cn.lorrovik.tools.view.player.MyPrepareView
import com.cn.lorrovik.tools.view.player.MyVideoController
import com.lanvibex.kotlin.mvvm.utils.Preference
import xyz.doikki.videoplayer.player.VideoView

class VipListAdapter : BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_vip_list) {

    /**
     * Records the adapter position of the row that most recently started playback.
     */
    private var currentPlayPosition: Int = 0
    var mVideoView: VideoView? = null
    var mController: MyVideoController? = null

    /**
     * Delegated to Preference under the key "user_id", with an empty default.
     */
    var userid by Preference("user_id", "")

    override fun convert(holder: BaseViewHolder, item: VipBean) {
        // Only positions 0 to 5 get an ordinal prefix. Rows at 6 or beyond leave the title view as
        // it was.
        when (holder.layoutPosition) {
            0 -> {
                holder.setText(R.id.tv_activity_title, "活动一：" + item.name)
            }
            1 -> {
                holder.setText(R.id.tv_activity_title, "活动二：" + item.name)
            }
            2 -> {
                holder.setText(R.id.tv_activity_title, "活动三：" + item.name)
            }
            3 -> {
                holder.setText(R.id.tv_activity_title, "活动四：" + item.name)
            }
            4 -> {
                holder.setText(R.id.tv_activity_title, "活动五：" + item.name)
            }
            5 -> {
                holder.setText(R.id.tv_activity_title, "活动六：" + item.name)
            }
        }
        holder.setText(R.id.tv_activity_info1, "功能简介：" + item.intro)
        // The span starts where profit first occurs: the prefix is added to both the split string
        // and the spannable, so array[0].length is a valid index in the full text. For example,
        // with the 7-character prefix, inviteDesc "get 5 coins" and profit "5", the span covers 11
        // to 12.
        if (item.inviteDesc.contains(item.profit)) {
            val array = ("邀请奖励说明：" + item.inviteDesc).split(item.profit)
            val spannString = SpannableString("邀请奖励说明：" + item.inviteDesc)
            spannString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFEC633F")),//EC633F
                array[0].length,
                array[0].length + item.profit.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.setText(R.id.tv_activity_info2, spannString)
        } else {
            holder.setText(R.id.tv_activity_info2, "邀请奖励说明：" + item.inviteDesc)
        }
        // The cover is loaded from item.video into the prepare view's thumb with a corner radius
        // of 4.
        GlideUtil.ImageLoadRound(context, item.video, holder.getView<MyPrepareView>(R.id.prepare_view).findViewById<ImageView>(R.id.thumb), 4F)
        playStateChange(holder, item)
    }

    /**
     * 播放状态切换
     */
    private fun playStateChange(holder: BaseViewHolder, item: VipBean) {
        // Nothing happens unless the item is flagged as playing and both the video view and the
        // controller have been set. The view is first detached from its previous row, because it
        // can have only one parent. It is then inserted at index 0, so the container's later
        // children draw above it.
        if (item.isPlay) {
            val videoView = this.mVideoView ?: return
            val controller = this.mController ?: return
            Utils.removeViewFormParent(videoView)
            val playerContainer =
                holder.getView<FrameLayout>(R.id.player_container)
            playerContainer.addView(videoView, 0)
            val prepareView =
                holder.getView<MyPrepareView>(R.id.prepare_view)
            //重新添加控制组件
            controller.addControlComponent(prepareView, true)
            videoView.setUrl(item.video)
            videoView.start()
            currentPlayPosition = holder.adapterPosition
        }
    }
}
