/*
 * Renders a filter option, highlighting checked items with red-orange, bold-looking text.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

class ScreenTypeAdapter :
    BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_screen_type) {

    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        // The TextView is fetched once, because its paint is changed directly below.
        val textView = holder.getView<TextView>(R.id.tv_lawyer_type)
        textView.text = item.name
        if (item.isCheck){
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FFE56A54)
            // Fake bold is set on the view's paint rather than by changing the typeface. It is
            // reset to false in the other branch so a reused view does not stay bold.
            textView.paint.isFakeBoldText=true
        }else{
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FF333333)
            textView.paint.isFakeBoldText=false

        }
    }
}
