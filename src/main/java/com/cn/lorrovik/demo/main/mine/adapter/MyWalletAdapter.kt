/*
 * Lists wallet orders with the payer's avatar, name, date and amount. Each row gets a source label
 * from its orderType. The state label comes from the constructor argument, so every row in one
 * adapter instance shows the same state.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderPlatformVo
import com.cn.lorrovik.tools.utils.GlideUtil

class MyWalletAdapter(type: Int) : BaseQuickAdapter<OrderPlatformVo, BaseViewHolder>(R.layout.item_my_wallet) {
    /**
     * The default 1 is replaced at once in init by the constructor argument. Values 1, 2 and 3
     * choose the arrived, not-arrived and refunded labels.
     */
    var type: Int = 1

    init {
        this.type = type
    }
    override fun convert(holder: BaseViewHolder, item: OrderPlatformVo) {
        GlideUtil.ImageLoad(context,item.payUserImg,holder.getView<ImageView>(R.id.iv_lawyer_img))

        holder.setText(R.id.tv_lawyer_name,item.payUserName)
            .setText(R.id.tv_date,item.createDate)
            .setText(R.id.tv_amount,item.tradeAmount.toString())

        // orderType 1, 2 and 3 each pick one fixed source label. Any other value leaves tv_source
        // as it was.
        when(item.orderType){
            1-> holder.setText(R.id.tv_source,"咨询")
            2-> holder.setText(R.id.tv_source,"多问")
            3-> holder.setText(R.id.tv_source,"普法")
        }

        when(type){
            1-> holder.setText(R.id.tv_type,"已到账")
            2-> holder.setText(R.id.tv_type,"未到账")
            3-> holder.setText(R.id.tv_type,"已退款")
        }
    }
}
