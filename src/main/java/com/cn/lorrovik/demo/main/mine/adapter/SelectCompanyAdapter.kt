/*
 * Lists company names and marks the row whose name equals its own contrast field. That row shows a
 * tick image at full opacity with bold text. Every other row is dimmed and drawn at normal weight.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.CompNameListDataBean

class SelectCompanyAdapter : BaseQuickAdapter<CompNameListDataBean, BaseViewHolder>(R.layout.item_select_company) {
    override fun convert(holder: BaseViewHolder, item: CompNameListDataBean) {
        holder.setText(R.id.tv_company_name,item.name)
        // Uses Kotlin equality, so if name and contrast are both null the row also counts as
        // selected.
        if(item.name == item.contrast){
            holder.getView<ImageView>(R.id.iv_select_img).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_company_name).alpha = 1.0f
            holder.getView<TextView>(R.id.tv_company_name).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            // Unmatched rows drop the tick with GONE, so it takes no space, and fade to 0.8 alpha.
            holder.getView<ImageView>(R.id.iv_select_img).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_company_name).alpha = 0.8f
            holder.getView<TextView>(R.id.tv_company_name).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

    }
}
