/*
 * Binds each payment account to an item_account row, showing the account number, a logo and label
 * chosen by payType, and the default tag.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo

class AccountAdapter :
    BaseQuickAdapter<PayInfoVo, BaseViewHolder>(R.layout.item_account) {

    override fun convert(holder: BaseViewHolder, item: PayInfoVo) {
        holder.setText(R.id.tv_account, item.payAccountNd)
        // Only payType 1 and 2 set the logo and label. Any other value writes neither view.
        when (item.payType) {
            1 -> holder.setImageResource(R.id.iv_account_type, R.mipmap.iv_zfb_logo_round)
                .setText(R.id.tv_account_type, "支付宝")
            2 -> holder.setImageResource(R.id.iv_account_type, R.mipmap.iv_wx_logo_round)
                .setText(R.id.tv_account_type, "微信")
        }
        // isDefault equal to 1 hides tv_default. Every other value, 0 included, shows it.
        if (item.isDefault == 1) {
            holder.setGone(R.id.tv_default, true)
        } else {
            holder.setGone(R.id.tv_default, false)
        }
    }
}
