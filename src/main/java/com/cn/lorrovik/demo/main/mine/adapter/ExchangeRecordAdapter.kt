/*
 * Binds each points-mall exchange record to item_exchange_record: a product thumbnail, order and
 * product details, point totals and logistics info. The thumbnail comes from productUrl, which may
 * hold several comma-separated URLs. The logistics block and copy button appear only when a
 * tracking number is present. Tapping copy posts that number over RxBus with code 165.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.ExchangeRecordBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.flyco.roundview.RoundLinearLayout

/**
 * @Description 商城兑换记录适配器
 *
 */
class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder>(R.layout.item_exchange_record) {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecordBean) {

        //商品图片
        val imageList = mutableListOf<String>()
        val picLogoIv = holder.getView<ImageView>(R.id.iv_product_url)
        // Only the first URL is loaded; e.g. "u1,u2" shows u1, and a string without commas is
        // loaded whole.
        if (item.productUrl.contains(",")) {
            val list = item.productUrl.split(",") as MutableList<String>
            GlideUtil.ImageLoad(context, list[0], picLogoIv)
        } else {
            GlideUtil.ImageLoad(context, item.productUrl, picLogoIv)
        }

        //编号
        holder.setText(R.id.tv_order_no, "订单编号：${item.orderNo}")
            //产品名称
            .setText(R.id.tv_product_name, item.productName)
            //积分
            .setText(R.id.tv_use_integral, "所需积分：${item.useIntegral}")
            //时间
            .setText(R.id.tv_create_date, item.createDate)
            //数量
            .setText(R.id.tv_exchange_quantity, "x${item.exchangeQuantity}")
            //物流快递
            .setText(R.id.tv_logistics_company, "${item.logisticsCompany}：")
            //快递编号
            .setText(R.id.tv_logistics_order_no, item.logisticsOrderNo)
            //总共积分
            .setText(R.id.tv_total_integral, "总计积分：${item.totalIntegral}")
        //复制快递单号
        val copyTv = holder.getView<TextView>(R.id.tv_copy)
        //物流
        val logistics: LinearLayout = holder.getView<RoundLinearLayout>(R.id.linear_logistics)
        // A tracking number counts as present only if it is non-null, is not the literal text
        // "null", and is not empty; otherwise both the copy button and the logistics block are
        // hidden.
        if(item.logisticsOrderNo != null && item.logisticsOrderNo != "null"
            && !TextUtils.isEmpty(item.logisticsOrderNo)){
            copyTv.visibility = View.VISIBLE
            logistics.visibility = View.VISIBLE
            //复制点击事件
            copyTv.setOnClickListener {
                // Posts an RxBusBean with 165 in both code fields and the tracking number as its
                // payload; the adapter does no clipboard work itself.
                RxBus.getDefault().post(RxBusBean(165,165,item.logisticsOrderNo))
            }
        }else{
            copyTv.visibility = View.GONE
            logistics.visibility = View.GONE
        }
    }
}
