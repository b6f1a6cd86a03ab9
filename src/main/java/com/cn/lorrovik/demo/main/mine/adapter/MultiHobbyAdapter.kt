/*
 * Binds one hobby category: its name and a nested flow-layout list of its children shown as
 * selectable chips. A chip tap posts an RxBus event carrying the category position and the chip
 * position. The click itself changes no data.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.library.flowlayout.FlowLayoutManager

class MultiHobbyAdapter :
    BaseQuickAdapter<HobbyListDataBean, BaseViewHolder>(R.layout.item_multi_select_hobby) {

    override fun convert(holder: BaseViewHolder, item: HobbyListDataBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_industry_item)
        holder.setText(R.id.tv_industry_name, item.name)
        val adapter =
            MultiIndustryItemAdapter()
        recyclerView.layoutManager = FlowLayoutManager()
        recyclerView.adapter = adapter
        // The children are copied into a new list owned by the inner adapter, but the child
        // objects are shared with item.
        val children = ArrayList<HobbyListDataBean>()
        children.addAll(item.children)
        adapter.setNewInstance(children)
        // Code 103 is posted when the tapped child is already marked, and 102 when it is not. Both
        // events carry getItemPosition(item) and the child index.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (children[position].isSign) {
                // 取消选中
                RxBus.getDefault().post(
                    RxBusBean(
                        103,
                        103, getItemPosition(item), position
                    )
                )
            } else {
                // 选中
                RxBus.getDefault().post(
                    RxBusBean(
                        102,
                        102, getItemPosition(item), position
                    )
                )
            }
        }
    }
}
