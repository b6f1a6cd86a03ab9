/*
 * Binds each IntegralTaskVo to a points-rule row: the reward, the task name, the button text and
 * the task image.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.IntegralTaskVo
import com.cn.lorrovik.tools.utils.GlideUtil

class PointRuleAdapter : BaseQuickAdapter<IntegralTaskVo, BaseViewHolder>(R.layout.item_point_rule) {

    override fun convert(holder: BaseViewHolder, item: IntegralTaskVo) {
        // The reward is built as plus sign, value, suffix. An integralValue of 5 gives "+5积分".
        holder.setText(R.id.tv_points_num,"+"+item.integralValue+"积分")
            .setText(R.id.tv_go_done,item.buttonOfficial)
            .setText(R.id.tv_points_type,item.taskName)
        GlideUtil.ImageLoad(context,item.taskImg,holder.getView<ImageView>(R.id.iv_point_rule))
    }
}
