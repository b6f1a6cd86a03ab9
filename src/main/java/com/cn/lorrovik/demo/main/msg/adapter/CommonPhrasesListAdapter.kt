/*
 * Lists common phrases whose rows switch between a normal mode and a drag-to-sort mode. The mode
 * is held in each item's isSort flag rather than in the adapter: setGoneSort and setVisibleSort
 * set the flag on every item, and convert reads it together with beSystem to show or hide the
 * move-up, drag and delete controls.
 */
package com.cn.lorrovik.demo.main.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean

/**

常用语列表adapter
 */
class CommonPhrasesListAdapter :
    BaseQuickAdapter<CommonWordsListBean, BaseViewHolder>(R.layout.item_common_list), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: CommonWordsListBean) {
        //设置常用语内容
        holder.setText(R.id.tv_common_phrases, item.name)

        // System phrases never show the move-up or drag controls. Their delete icon shows only
        // outside sort mode.
        if (item.beSystem == 1) { //如果是系统的
            holder.setGone(R.id.tv_up1, true)
            holder.setGone(R.id.iv_sort, true)
            if (item.isSort) {
                holder.setGone(R.id.im_del, true)
            } else {
                holder.setVisible(R.id.im_del, true)
            }

        } else {
            // tv_up1 is made visible here, but the isSort branch below sets it again and decides
            // its final state.
            holder.setVisible(R.id.tv_up1, true)
            if (item.isSort)//如果是编辑模式，显示拖拽按钮，并去除上移删除按钮
            {
                holder.setVisible(R.id.iv_sort, true)
                holder.setGone(R.id.tv_up1, true)
                holder.setGone(R.id.im_del, true)
            } else {
                holder.setGone(R.id.iv_sort, true)
                holder.setVisible(R.id.tv_up1, true)
                holder.setVisible(R.id.im_del, true)
            }
        }
    }

    /**
     * 设置为隐藏编辑模式
     */
    fun setGoneSort() {
        for (item in data) {
            item.isSort = false
        }
        // Rebinds every row so that convert applies the new mode to rows already on screen.
        notifyDataSetChanged()
    }

    /**
     * 显示拖拽模式
     */
    fun setVisibleSort() {
        for (item in data) {
            item.isSort = true
        }
        notifyDataSetChanged()
    }
}
