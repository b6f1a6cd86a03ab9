/*
 * Binds each LyyLoginIpVo to an item_plug_lawyer row, showing its name and a head image whose
 * source field depends on the type given to the constructor.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.tools.utils.GlideUtil

class PlugLawyerAdapter(type: Int) :
    BaseQuickAdapter<LyyLoginIpVo, BaseViewHolder>(R.layout.item_plug_lawyer) {
         /**
          * The default 4 is always replaced by the constructor argument in init. Values other than
          * 4, 5 or 6 load no image into iv_lawyer_head.
          */
         var type = 4

    init {
        this.type=type
    }


    override fun convert(holder: BaseViewHolder, item: LyyLoginIpVo) {
        // Type 4 reads plugEliteImg, 5 reads plugBeautyHead and 6 reads plugHeadImg.
        when(type){
          4->{   GlideUtil.ImageLoad(context,item.plugEliteImg,holder.getView<ImageView>(R.id.iv_lawyer_head))
          }
            5->{
                GlideUtil.ImageLoad(context,item.plugBeautyHead,holder.getView<ImageView>(R.id.iv_lawyer_head))
            }
            6->{
                GlideUtil.ImageLoad(context,item.plugHeadImg,holder.getView<ImageView>(R.id.iv_lawyer_head))
            }
        }
        holder.setText(R.id.tv_lawyer_name,item.name)
    }
}
