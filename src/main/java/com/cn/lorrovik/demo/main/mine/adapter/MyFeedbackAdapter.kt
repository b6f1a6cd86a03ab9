/*
 * Shows one feedback record per row: its text, date and status, plus the reply block once the
 * record is closed. Attached images appear in a three-column grid. Taps on an image are posted
 * over RxBus instead of being handled here.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.FeedbackBean
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

class MyFeedbackAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_my_feedback) {
    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        holder.setText(R.id.tv_name,item.content)
            .setText(R.id.tv_create_date,item.createDate)
        // Status 1 shows the pending label in orange and hides the reply block. Any other value
        // counts as finished and fills in the reply text and time.
        if(item.status == 1){
            holder.setText(R.id.tv_status,"待反馈").setTextColorRes(R.id.tv_status,R.color.color_FFFF8000)
            holder.setGone(R.id.ll_done,true)
        }else{ //已完结
            holder.setText(R.id.tv_status,"已完结").setTextColorRes(R.id.tv_status,R.color.color_FFB3B3B3)
            holder.setGone(R.id.ll_done,false)
            holder.setText(R.id.tv_content,item.dealContent)
                .setText(R.id.tv_content_time,item.dealDate)
        }

        val rvMImgs = holder.getView<RecyclerView>(R.id.recycler_buy)
        // A new image adapter is built on every bind, so the nested grid never shows another row's
        // pictures.
        val mSAdapter by lazy {
            ShowAllWidePic1Adapter()
        }
        rvMImgs.layoutManager = GridLayoutManager(context,3)
        rvMImgs.adapter = mSAdapter
        // An empty image list hides the grid and gives the new adapter no data.
        if(item.imgList.isNotEmpty()){
            rvMImgs.visibility = View.VISIBLE
            mSAdapter.setNewInstance(item.imgList)
        }else{
            rvMImgs.visibility = View.GONE
        }
        // Posts an RxBusBean with both codes set to 104. It carries the row's whole image list and
        // the tapped index, so tapping the second picture sends position 1.
        mSAdapter.setOnItemClickListener { _, _, position ->
            val selectPicBean = SelectPicBean(item.imgList,position)
            RxBus.getDefault().post(RxBusBean(104,104,selectPicBean))
        }
    }
}
