/*
 * Binds each PayInfoVo to a withdrawal-account row: isCheck picks the checked or unchecked icon,
 * payType and payAccountNd build the label, and only the last row hides its divider.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo

class WithdrawAccountAdapter : BaseQuickAdapter<PayInfoVo, BaseViewHolder>(R.layout.item_withdraw_account, null) {
    override fun convert(holder: BaseViewHolder, item: PayInfoVo) {
        if (item.isCheck){
            holder.setImageResource(R.id.iv_sel,R.mipmap.iv_checked_privacy)
        }else{
            holder.setImageResource(R.id.iv_sel,R.mipmap.iv_uncheck_privacy)
        }

        // Only payType 1 and 2 set tv_account, so any other value keeps whatever text a recycled
        // holder already had.
        when(item.payType){
            1->{holder.setText(R.id.tv_account,"提现至 支付宝"+item.payAccountNd +"账号")}
            2->{holder.setText(R.id.tv_account,"提现至 微信ID："+item.payAccountNd )}
        }
        if (holder.layoutPosition==data.size-1){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.view_line,false)
        }
    }
}
