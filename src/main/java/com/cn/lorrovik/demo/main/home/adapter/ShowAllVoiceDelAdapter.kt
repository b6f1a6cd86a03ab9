/*
 * Binds each VoiceVo to a voice player row, setting its total duration, preparing the player view
 * and showing or hiding the delete icon.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.VoiceVo
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.player.VoiceVodControlView

class ShowAllVoiceDelAdapter: BaseQuickAdapter<VoiceVo, BaseViewHolder>(R.layout.item_voice) {
    /**
     * Applies to all rows: true shows the delete icon and false hides it when each row is next
     * bound.
     */
    var isVisible=true

    override fun convert(holder: BaseViewHolder, item: VoiceVo) {
        val myVodControlView = holder.getView<VoiceVodControlView>(R.id.my_vod_control_view)
            // Only the part before the first dot is formatted, so "65.3" passes "65" to
            // getTimeAllFormatH. A value without a dot is passed whole.
            if(item.voiceTimes.contains(".")) {
                val split = item.voiceTimes.split(".")
                myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(split[0]))
            }else{
                myVodControlView.setTotalTime(StringUtil.getTimeAllFormatH(item.voiceTimes))
            }
        // Called on every bind, after the total time has been set.
        myVodControlView.initVoice()

        // Shown first, then the check below sets the final state from isVisible.
        holder.setGone(R.id.iv_del,false)
        if(isVisible) {
            holder.setGone(R.id.iv_del, false)
        }else{
            holder.setGone(R.id.iv_del, true)
        }
    }
}
