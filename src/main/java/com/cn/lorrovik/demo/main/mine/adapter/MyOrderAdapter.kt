/*
 * Binds each OrderPageVo to an order-list row. It picks texts, colors, buttons and visible
 * sections from the item's orderType, consultType, orderStatus, acceptStatus, refundStatus and
 * payType, from the stored identity, and from the adapter-level orderStatus. convert works in a
 * fixed order, so later steps overwrite earlier ones: type-driven layout, then consult type, then
 * status-driven state, then content and amounts, then the lawyer section, then the adapter-level
 * refund override. Unpaid orders get a MyServiceCountTimer that counts down into the row's
 * pay-time TextView. timeList keeps those timers across binds, with at most one per order id.
 * Convert retargets or detaches them as holders are recycled, and only cancelAllTime stops them.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVo
import com.cn.lorrovik.demo.main.mine.bean.TimeData
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * orderStatus here belongs to the whole adapter, not to an item. convert reads it only to test for
 * 7, which switches on the refund-status override near the end of binding. It is a var, so the
 * owner can change it, and rows bound afterwards follow the new value.
 */
class MyOrderAdapter(var orderStatus: Int) :
    BaseQuickAdapter<OrderPageVo, BaseViewHolder>(R.layout.item_my_order) {

    /**
     * Read through the Preference delegate under the key "identity". convert only compares it with
     * "1" and "2". Any other value takes neither identity path, so the buttons and lawyer fields
     * tied to identity are left unset or hidden, depending on the branch.
     */
    var identity: String by Preference("identity", "")

    //定时器集合，对应订单id
    val timeList = ArrayList<TimeData>()

    /**
     * Only this method cancels timers or removes entries from timeList. A finished timer stays in
     * the list until this runs, and while its entry remains, a rebind of that order id creates no
     * new countdown.
     */
    fun cancelAllTime() {
        //取消所有定时器
        if (timeList.isNotEmpty()) {
            // Each CountDownTimer runs on its own schedule, independent of any view. It is
            // cancelled before the list is cleared, so no orphaned timer keeps ticking into a row.
            for (timer in timeList) {
                timer.timer.cancel()
            }
            // Clearing the list lets the next bind of a status-1 order start a fresh countdown
            // from that item's current surplusTime.
            timeList.clear()
        }
    }

    /**
     * Every step writes straight into the reused holder. A view that a branch leaves untouched
     * keeps whatever the previous item bound to this holder left there. For that reason most
     * branches set visibility, text and background together.
     */
    override fun convert(holder: BaseViewHolder, item: OrderPageVo) {
        // The order type sets the row's base layout. setGone(id, true) hides a view and
        // setGone(id, false) shows it. Any orderType without a branch here, such as 4, sets none
        // of these views and keeps the holder's previous state. The linear_pay_type choice made
        // here is overwritten later by every orderStatus branch except 11, and by 7/8 only when
        // refundStatus is 2.
        when (item.orderType) {
            1 -> {
                // Type 1 is the only type that shows the specs row, with a fixed "1次", and the
                // more arrow. Like every type handled here, it hides the consult-type row and the
                // type icon.
                holder.setText(R.id.tv_order_type, "咨询订单").setText(R.id.tv_guige, "1次")
                    .setText(R.id.tv_content_title, "咨询内容：").setGone(R.id.linear_consult_type, true)
                    .setGone(R.id.linear_specs, false).setGone(R.id.iv_order_type, true)
                    .setGone(R.id.iv_order_more, false).setGone(R.id.linear_pay_type, false)
                // maxLines must be set on each bind. A holder reused from a type-2 row would
                // otherwise keep its unlimited line count.
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 2
            }
            2 -> {
                holder.setText(R.id.tv_order_type, "多问订单").setText(R.id.tv_content_title, "内容介绍：")
                    .setGone(R.id.linear_consult_type, true).setGone(R.id.linear_specs, true)
                    .setGone(R.id.iv_order_type, true).setGone(R.id.iv_order_more, true)
                    .setGone(R.id.linear_pay_type, true)
                // Int.MAX_VALUE removes the line limit, so type-2 rows show the full content text.
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = Int.MAX_VALUE
            }
            3 -> {
                holder.setText(R.id.tv_order_type, "普法订单").setText(R.id.tv_content_title, "内容介绍：")
                    .setGone(R.id.linear_consult_type, true).setGone(R.id.linear_specs, true)
                    .setGone(R.id.iv_order_type, true).setGone(R.id.iv_order_more, false)
                    .setGone(R.id.linear_pay_type, true)
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 1
            }
            5 -> {
                // Only type 5 sets tv_pay_title at this stage. The content step further down
                // overwrites it with the same text for types 5 to 8 anyway.
                holder.setText(R.id.tv_order_type, "认知课堂").setText(R.id.tv_content_title, "购买内容：")
                    .setText(R.id.tv_pay_title, "付款金额：").setGone(R.id.linear_consult_type, true)
                    .setGone(R.id.iv_order_type, true).setGone(R.id.iv_order_more, false)
                    .setGone(R.id.linear_pay_type, true)
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 1
            }
            6 -> {
                holder.setText(R.id.tv_order_type, "法律热点").setText(R.id.tv_content_title, "购买内容：")
                    .setGone(R.id.linear_consult_type, true).setGone(R.id.iv_order_type, true)
                    .setGone(R.id.iv_order_more, false).setGone(R.id.linear_pay_type, true)
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 1
            }
            7 -> {
                holder.setText(R.id.tv_order_type, "小白课堂").setText(R.id.tv_content_title, "购买内容：")
                    .setGone(R.id.linear_consult_type, true).setGone(R.id.iv_order_type, true)
                    .setGone(R.id.iv_order_more, false).setGone(R.id.linear_pay_type, true)
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 1
            }
            8 -> {
                holder.setText(R.id.tv_order_type, "BOSS学法").setText(R.id.tv_content_title, "购买内容：")
                    .setGone(R.id.linear_consult_type, true).setGone(R.id.iv_order_type, true)
                    .setGone(R.id.iv_order_more, false).setGone(R.id.linear_pay_type, true)
                holder.getView<TextView>(R.id.tv_consult_content).maxLines = 1
            }
        }
        //咨询类型
        when (item.consultType) {
            // The icon and label are written for every item. However, every orderType branch above
            // hides iv_order_type and linear_consult_type, so these values only show if a later
            // step makes those views visible. A consultType outside 1 to 3 leaves the previous
            // holder's icon and label.
            1 -> {
                holder.setImageResource(R.id.iv_order_type, R.mipmap.iv_consulting_msg)
                    .setText(R.id.tv_consult_type, "图文咨询")

            }
            2 -> {
                holder.setImageResource(R.id.iv_order_type, R.mipmap.iv_consulting_phone)
                    .setText(R.id.tv_consult_type, "电话咨询")

            }
            3 -> {
                holder.setImageResource(R.id.iv_order_type, R.mipmap.iv_consulting_video)
                    .setText(R.id.tv_consult_type, "视频咨询")

            }
        }
        // A timer still pointing at this reused view stops writing to it.
        val payTimeView = holder.getView<TextView>(R.id.tv_pay_time)
        // This runs before the status branches. Otherwise a timer started for an earlier order on
        // this recycled row would keep overwriting tv_pay_time while the row shows a different
        // order, including the "退款中" or "拒绝退款" text set below. The comparison uses ===, so only
        // the timer holding this exact view instance is released.
        for (t in timeList) {
            // The safe cast skips any entry whose timer is not a MyServiceCountTimer. Only those
            // expose tvPayTime to retarget.
            val ct = t.timer as? MyServiceCountTimer
            if (ct != null && ct.tvPayTime === payTimeView) ct.tvPayTime = null
        }
        //orderStatus 1待付款；acceptStatus 1待受理，2受理中；refundStatus 1退款中，2已退款，3拒绝退款
        when (item.orderStatus) {
            // This is the only branch that starts a countdown. It shows both buttons and the
            // pay-time row, and hides the refund-fee row.
            1 -> {
                holder.setText(R.id.tv_order_status,"待付款")
                    .setTextColorRes(R.id.tv_order_status, R.color.color_FFFF5000)
                    .setText(R.id.tv_pay_title, "待付金额：").setGone(R.id.tv_btn_1, false)
                    .setGone(R.id.tv_btn_2, false).setText(R.id.tv_btn_1, "取消订单")
                    .setText(R.id.tv_btn_2, "继续付款")
                    .setBackgroundResource(R.id.tv_btn_2, R.drawable.bg_solid_ff193936_radius_19)
                    .setTextColorRes(R.id.tv_btn_2, R.color.white)
                    .setBackgroundResource(R.id.tv_btn_1, R.drawable.bg_stroke_ff999999_radius_19)
                    .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                    .setGone(R.id.linear_pay_time, false).setGone(R.id.linear_back_fee, true)
                    .setGone(R.id.linear_pay_type, false)
                // payType arrives as a string. "1" and "2" map to the two labels, and any other
                // value leaves tv_pay_type with the previous holder's text. Every later status
                // branch that shows the pay-type row repeats this same mapping.
                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }

                //该订单还没有定时器时才创建
                var isBackPayTv = true
                // At most one timer runs per order id. A rebind of the same order, including after
                // scrolling, finds the existing entry and starts nothing new. The running timer
                // is pointed at the TextView of the current bind.
                for (timer in timeList) {
                    // The loop does not break, but at most one entry can carry a given id, because
                    // a new entry is only added when no match was found. A matching timer is
                    // re-pointed at this bind's view, which the detach loop may just have nulled.
                    if (timer.id == item.id) {
                        isBackPayTv = false
                        (timer.timer as? MyServiceCountTimer)?.tvPayTime = payTimeView
                    }
                }
                // Once an order id has a timer, a later bind does not restart it, even if the item
                // now carries a different surplusTime. The countdown keeps its first value until
                // cancelAllTime clears the list.
                if (isBackPayTv) {
                    val tvPayTime = holder.getView<TextView>(R.id.tv_pay_time)

                    // surplusTime is taken as seconds and converted to milliseconds, so 900
                    // becomes 900,000 ms and the first tick shows "00:15:00". The multiplication
                    // is done in Int before widening to Long. Values from 2,147,484 seconds upward
                    // wrap around to a wrong duration.
                    val timer: MyServiceCountTimer =
                        MyServiceCountTimer((item.surplusTime.toInt() * 1000).toLong(), 1000, tvPayTime)
                    timer.start()
                    // The entry is keyed by item.id, not by adapter position. That lets the
                    // running timer find its order again after scrolling or reordering.
                    val data = TimeData(timer, item.id)
                    timeList.add(data)
                }
            }
            // The pay title reads "实付金额：" here. The status text and buttons come only from
            // acceptStatus 1 or 2. Any other acceptStatus leaves those views as the recycled
            // holder had them.
            2 -> {
                holder.setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.linear_back_fee, true).setGone(R.id.linear_pay_type, false)
                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }
                when (item.acceptStatus) {
                    // Which buttons appear depends on identity. "1" gets accept and reject, and
                    // "2" gets a refund button. Any other identity sets no buttons in this case.
                    1 -> {//待受理
                        holder.setText(R.id.tv_order_status, "待受理")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFEC633F)
                        when (identity) {
                            "1" -> {
                                holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, false)
                                    .setText(R.id.tv_btn_2, "接受委托").setText(R.id.tv_btn_1, "拒绝委托")
                                    .setBackgroundResource(
                                        R.id.tv_btn_2,
                                        R.drawable.bg_solid_ff193936_radius_19
                                    )
                                    .setTextColorRes(R.id.tv_btn_2, R.color.white)
                                    .setBackgroundResource(
                                        R.id.tv_btn_1,
                                        R.drawable.bg_stroke_ff999999_radius_19
                                    )
                                    .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                            }
                            "2" -> {
                                // realAmount is compared exactly with 0.0. A free order (0.0)
                                // hides both buttons, so no refund can be requested, while 0.01
                                // still shows the refund button.
                                if (item.realAmount != 0.0) {
                                    holder.setText(R.id.tv_btn_1, "申请退款")
                                        .setGone(R.id.tv_btn_1, false)
                                        .setGone(R.id.tv_btn_2, true)
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                } else {
                                    holder.setText(R.id.tv_btn_1, "申请退款")
                                        .setGone(R.id.tv_btn_1, true)
                                        .setGone(R.id.tv_btn_2, true)
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                }
                            }
                        }
                    }
                    // Under identity "1", refundStatus chooses the second button and whether the
                    // pay-time row is reused for a refund label. Refund status 2, and any other
                    // value, falls to the "受理完成" case.
                    2 -> {//受理中
                        holder.setText(R.id.tv_order_status, "受理中")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFFF5000)
                        if (identity == "1") {
                            when (item.refundStatus) {
                                1 -> {
                                    // The refund state is written into tv_pay_time, the view the
                                    // countdown also uses. The text holds because the detach loop
                                    // above released any timer bound to this view.
                                    holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, false)
                                        .setText(R.id.tv_btn_1, "联系TA").setText(R.id.tv_btn_2, "退款详情")
                                        .setBackgroundResource(
                                            R.id.tv_btn_2,
                                            R.drawable.bg_solid_ff193936_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_2, R.color.white)
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                        .setGone(R.id.linear_pay_time, false)
                                        .setText(R.id.tv_pay_time, "退款中")
                                }
                                3 -> {
                                    holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, false)
                                        .setText(R.id.tv_btn_1, "联系TA").setText(R.id.tv_btn_2, "退款详情")
                                        .setBackgroundResource(
                                            R.id.tv_btn_2,
                                            R.drawable.bg_solid_ff193936_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_2, R.color.white)
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                        .setGone(R.id.linear_pay_time, false)
                                        .setText(R.id.tv_pay_time, "拒绝退款")
                                }
                                else -> {
                                    // This case does not touch linear_pay_time. Its visibility
                                    // stays as the recycled holder left it.
                                    holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, false)
                                        .setText(R.id.tv_btn_1, "联系TA").setText(R.id.tv_btn_2, "受理完成")
                                        .setBackgroundResource(
                                            R.id.tv_btn_2,
                                            R.drawable.bg_solid_ff193936_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_2, R.color.white)
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                }
                            }
                        } else if (identity == "2") {
                            // Identity "2" shows one button only. Refund statuses 1 and 3 put a
                            // refund label in the pay-time row. Any other refund status offers
                            // "联系TA" for paid orders, and no button when realAmount is 0.0.
                            when (item.refundStatus) {
                                3 -> {
                                    holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, true)
                                        .setText(R.id.tv_btn_1, "退款详情")
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                        .setGone(R.id.linear_pay_time, false)
                                        .setText(R.id.tv_pay_time, "拒绝退款")
                                }
                                1 -> {
                                    holder.setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, true)
                                        .setText(R.id.tv_btn_1, "退款详情")
                                        .setBackgroundResource(
                                            R.id.tv_btn_1,
                                            R.drawable.bg_stroke_ff999999_radius_19
                                        )
                                        .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                        .setGone(R.id.linear_pay_time, false)
                                        .setText(R.id.tv_pay_time, "退款中")
                                }
                                else -> {
                                    if (item.realAmount != 0.0) {
                                        holder.setGone(R.id.tv_btn_1, false)
                                            .setGone(R.id.tv_btn_2, true)
                                            .setText(R.id.tv_btn_1, "联系TA")
                                            .setGone(R.id.linear_pay_time, true)
                                            .setBackgroundResource(
                                                R.id.tv_btn_1,
                                                R.drawable.bg_stroke_ff999999_radius_19
                                            )
                                            .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                    } else {
                                        holder.setGone(R.id.tv_btn_1, true)
                                            .setGone(R.id.tv_btn_2, true)
                                            .setText(R.id.tv_btn_1, "申请退款")
                                            .setGone(R.id.linear_pay_time, true)
                                            .setBackgroundResource(
                                                R.id.tv_btn_1,
                                                R.drawable.bg_stroke_ff999999_radius_19
                                            )
                                            .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Both sub-branches show "待评价". Type 5 always offers "评价", while other types pick the
            // button text from identity. With any other identity, the shown button keeps the
            // previous holder's text.
            4 -> {
                holder.setGone(R.id.linear_pay_type, false)
                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }
                //待评价
                when (item.orderType) {
                    5 -> {
                        holder.setText(R.id.tv_order_status, "待评价")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFFF5000)
                            .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.tv_btn_1, false)
                            .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_pay_time, true)
                            .setGone(R.id.linear_back_fee, true).setText(R.id.tv_btn_1, "评价")
                            .setBackgroundResource(
                                R.id.tv_btn_1,
                                R.drawable.bg_stroke_ff999999_radius_19
                            )
                            .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                    }
                    else -> {
                        holder.setText(R.id.tv_order_status, "待评价")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFFF5000)
                            .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.tv_btn_1, false)
                            .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_pay_time, true)
                            .setGone(R.id.linear_back_fee, true).setBackgroundResource(
                                R.id.tv_btn_1,
                                R.drawable.bg_stroke_ff999999_radius_19
                            )
                            .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                        if (identity == "1") {
                            holder.setText(R.id.tv_btn_1, "联系TA")

                        } else if (identity == "2") {
                            holder.setText(R.id.tv_btn_1, "评价")
                        }
                    }
                }
            }
            // Closed orders hide both buttons and the pay-time row but keep the pay-type row
            // visible.
            5 -> {
                holder.setText(R.id.tv_order_status, "交易关闭")
                    .setTextColorRes(R.id.tv_order_status, R.color.color_FF999999)
                    .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.tv_btn_1, true).setGone(R.id.tv_btn_2, true)
                    .setGone(R.id.linear_back_fee, true).setGone(R.id.linear_pay_type, false)

                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }
            }
            // Type 5 always offers "查看评价". Other types hide the button unless identity is "1",
            // which offers "联系TA".
            6 -> {
                holder.setGone(R.id.linear_pay_type, false)
                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }

                when (item.orderType) {
                    5 -> {
                        //已评价，可查看评价
                        holder.setText(R.id.tv_order_status, "已评价")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFB3B3B3)
                            .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.tv_btn_1, false)
                            .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_pay_time, true)
                            .setGone(R.id.linear_back_fee, true).setText(R.id.tv_btn_1, "查看评价")
                            .setBackgroundResource(
                                R.id.tv_btn_1,
                                R.drawable.bg_stroke_ff999999_radius_19
                            )
                            .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                    }
                    else -> {
                        //其它订单 已评价
                        holder.setText(R.id.tv_order_status, "已评价")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFB3B3B3)
                            .setText(R.id.tv_pay_title, "实付金额：")
                            .setGone(R.id.linear_pay_time, true).setGone(R.id.tv_btn_1, true)
                            .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_back_fee, true)
                        if (identity == "1") {
                            holder.setGone(R.id.tv_btn_1, false).setText(R.id.tv_btn_1, "联系TA")
                                .setBackgroundResource(
                                    R.id.tv_btn_1,
                                    R.drawable.bg_stroke_ff999999_radius_19
                                )
                                .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)
                        }
                    }
                }
            }
            // Statuses 7 and 8 share the same "退款详情" button. The status label and color come from
            // refundStatus. Any other refundStatus leaves tv_order_status with the previous
            // holder's text.
            7, 8 -> {
                holder.setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, true)
                    .setText(R.id.tv_btn_1, "退款详情")
                    .setBackgroundResource(R.id.tv_btn_1, R.drawable.bg_stroke_ff999999_radius_19)
                    .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)

                //refundStatus 1退款中，2已退款，3拒绝退款
                when (item.refundStatus) {
                    1 -> {
                        holder.setText(R.id.tv_order_status, "退款中")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFDF9947)
                            .setGone(R.id.linear_back_fee, true)
                    }
                    // Only this refund case shows the refund fee and the pay-type row. backFee is
                    // appended to "元" as written, so 30.0 shows as "30.0元".
                    2 -> {
                        holder.setText(R.id.tv_order_status, "已退款")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFB3B3B3)
                            .setGone(R.id.linear_back_fee, false).setGone(R.id.linear_lawyer, true)
                            .setText(R.id.tv_back_fee, item.backFee.toString() + "元")
                        // This case sets linear_pay_type visible. Refund statuses 1 and 3 leave it
                        // as the orderType step set it, which hides it for every type except 1.
                        holder.setGone(R.id.linear_pay_type, false)
                        when (item.payType) {
                            "1" -> {
                                holder.setText(R.id.tv_pay_type, "支付宝")
                            }
                            "2" -> {
                                holder.setText(R.id.tv_pay_type, "微信")
                            }
                        }
                    }
                    3 -> {
                        holder.setText(R.id.tv_order_status, "拒绝退款")
                            .setTextColorRes(R.id.tv_order_status, R.color.color_FFDF9947)
                            .setGone(R.id.linear_back_fee, true)
                    }
                }

            }
            // Statuses 9 and 10 differ only in the status label. Both hide all buttons and the
            // pay-time row.
            9 -> {
                holder.setText(R.id.tv_order_status, "支付失败")
                    .setTextColorRes(R.id.tv_order_status, R.color.color_FF999999)
                    .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.tv_btn_1, true)
                    .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.linear_back_fee, true).setGone(R.id.linear_pay_type, false)

                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }
            }
            10 -> {
                holder.setText(R.id.tv_order_status, "支付成功")
                    .setTextColorRes(R.id.tv_order_status, R.color.color_FF999999)
                    .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.tv_btn_1, true)
                    .setGone(R.id.tv_btn_2, true).setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.linear_back_fee, true).setGone(R.id.linear_pay_type, false)


                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }
            }
            // linear_lawyer is hidden here, but the lawyer step further down recomputes it. For
            // identity "1" with orderType 1, status 11 hides it again. This branch never sets
            // linear_pay_type, so that row keeps the orderType step's choice.
            11 -> {
                //拒绝委托
                holder.setText(R.id.tv_order_status, "拒绝委托")
                    .setTextColorRes(R.id.tv_order_status, R.color.color_FFEC633F)
                    .setGone(R.id.linear_back_fee, false).setGone(R.id.linear_lawyer, true)
                    .setText(R.id.tv_back_fee, item.backFee.toString() + "元")
                    .setText(R.id.tv_pay_title, "实付金额：").setGone(R.id.linear_pay_time, true)
                    .setGone(R.id.tv_btn_1, false).setGone(R.id.tv_btn_2, true)
                    .setText(R.id.tv_btn_1, "退款详情")
                    .setBackgroundResource(R.id.tv_btn_1, R.drawable.bg_stroke_ff999999_radius_19)
                    .setTextColorRes(R.id.tv_btn_1, R.color.color_FF333333)

                when (item.payType) {
                    "1" -> {
                        holder.setText(R.id.tv_pay_type, "支付宝")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_pay_type, "微信")
                    }
                }

                // tv_btn_1 was already shown above. Only the zero-amount case changes anything: it
                // hides the refund-details button, since nothing was paid.
                if (item.realAmount != 0.0) {
                    //实付金额
                    holder.setGone(R.id.tv_btn_1, false)
                } else {
                    holder.setGone(R.id.tv_btn_1, true).setGone(R.id.linear_lawyer, true)
                }
            }
        }

        //内容
        when (item.orderType) {
            // Content is set for every type. For types 5 to 8 the pay title is also forced to
            // "实付金额：". So a type-5 order in status 1 shows "实付金额：" rather than the "待付金额：" set by
            // the status branch.
            5 -> {
                holder.setText(R.id.tv_consult_content, item.content)
                    .setText(R.id.tv_pay_title, "实付金额：")
            }
            6 -> {
                holder.setText(R.id.tv_consult_content, item.content)
                    .setText(R.id.tv_pay_title, "实付金额：")
            }
            7 -> {
                holder.setText(R.id.tv_consult_content, item.content)
                    .setText(R.id.tv_pay_title, "实付金额：")
            }
            8 -> {
                holder.setText(R.id.tv_consult_content, item.content)
                    .setText(R.id.tv_pay_title, "实付金额：")
            }
            else -> {
                holder.setText(R.id.tv_consult_content, item.content)
            }
        }

        // orderNo and createDate are shown as received, with no formatting.
        holder.setText(R.id.tv_order_number, item.orderNo)
            .setText(R.id.tv_create_date, item.createDate)

        // Double.toString produces the amount, so 12.5 shows "12.5元" and 100.0 shows "100.0元".
        // Only exactly 0.0 shows "免费".
        if (item.realAmount != 0.0) {
            //实付金额
            holder.setText(R.id.tv_pay_amount, item.realAmount.toString() + "元")
        } else {
            //免费
            holder.setText(R.id.tv_pay_amount, "免费")
        }

        // linear_lawyer is only shown for identity "1" and order types 1 and 3. Type 2 hides it.
        if (identity == "1") {
            // This step runs after the status branches, so it overrides any linear_lawyer
            // visibility they set, for every identity other than "1" and for types 1 to 3. Under
            // identity "1", types outside 1 to 3 keep whatever the status branch left.
            when (item.orderType) {
                1 -> {
                    // The section is shown first and then hidden again if a condition applies. For
                    // example, a type-1 order with refundStatus 2 ends up hidden, even though its
                    // amounts were written.
                    holder.setGone(R.id.linear_lawyer, false)
                        .setText(R.id.tv_actual_amount, item.actualAmount.toString() + "元")
                        .setText(R.id.tv_service_amount, item.serviceAmount.toString() + "元")

                    if (item.refundStatus == 2) {//已退款
                        holder.setGone(R.id.linear_lawyer, true)
                    }
                    if (item.orderStatus == 11) {//拒绝委托
                        holder.setGone(R.id.linear_lawyer, true)
                    }
                }
                2 -> {
                    holder.setGone(R.id.linear_lawyer, true)

                }
                3 -> {
                    // mine marks the order as the user's own. For type 3 it hides the section
                    // before the refund check, and refundStatus 2 hides it in either case.
                    if (item.mine) {
                        //自己的
                        holder.setGone(R.id.linear_lawyer, true)
                    } else {
                        holder.setGone(R.id.linear_lawyer, false)
                            .setText(R.id.tv_actual_amount, item.actualAmount.toString() + "元")
                            .setText(R.id.tv_service_amount, item.serviceAmount.toString() + "元")
                    }

                    if (item.refundStatus == 2) {//已退款
                        holder.setGone(R.id.linear_lawyer, true)

                    }
                }

            }
        } else {
            // Any identity other than "1", including "2", hides the section for every order type.
            holder.setGone(R.id.linear_lawyer, true)
        }


        //orderStatus为7时按退款状态显示：退款中1，已退款2，拒绝退款3
        if (orderStatus == 7) {
            // When the adapter-level status is 7, the pay-time row is hidden for every item,
            // countdown rows included. The status label is then rewritten from refundStatus. Only
            // the text changes, so the color set by the status branch stays. Any refundStatus
            // outside 1 to 3 keeps the earlier label.
            holder.setGone(R.id.linear_pay_time, true)
            when (item.refundStatus) {
                1 -> {
                    holder.setText(R.id.tv_order_status, "退款中")
                }
                2 -> {
                    // An order whose item status is 11 keeps its "拒绝委托" label even after the
                    // refund completes.
                    if (item.orderStatus != 11) {
                        holder.setText(R.id.tv_order_status, "已退款")
                    }
                }
                3 -> {
                    holder.setText(R.id.tv_order_status, "拒绝退款")
                }
            }
        }


        //只有最后一条显示view_line
        if (holder.layoutPosition == data.size - 1) {
            // With three items, position 2 shows view_line and positions 0 and 1 hide it. The
            // choice depends on data.size at the moment of binding.
            holder.setGone(R.id.view_line, false)
        } else {
            holder.setGone(R.id.view_line, true)
        }
    }


    /**
     *自定义倒计时
     */
    class MyServiceCountTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        tvPayTime: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * This is a nullable, mutable copy of the constructor's view. convert sets it to null when
         * the row is recycled for another order, and points it at the new view when the same order
         * is rebound.
         */
        var tvPayTime: TextView? = null
        override fun onFinish() {
            // Posts an event with code 105 on the shared RxBus. The timer does not remove its
            // entry from timeList, and the row keeps the last text written by onTick.
            RxBus.getDefault().post(RxBusBean(105, 105))

        }

        override fun onTick(millisUntilFinished: Long) {
            // Uses integer division on the remaining milliseconds. With 93,784,000 ms left, this
            // gives day 1, hour 2, minute 3 and second 4. Each later unit subtracts the larger
            // units before dividing.
            val day = millisUntilFinished / (1000 * 60 * 60 * 24)
            val hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) /
                    (1000 * 60 * 60)
            val minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) -
                    hour * (1000 * 60 * 60)) /
                    (1000 * 60)
            val second = (millisUntilFinished -
                    day * (1000 * 60 * 60 * 24) -
                    hour * (1000 * 60 * 60) -
                    minute * (1000 * 60)) /
                    (1000)

            // Days are folded into hours, so the example above displays as "26:03:04" rather than
            // showing a day count.
            val h = day * 24 + hour

            var hh: String? = h.toString()
            var mm: String? = minute.toString()
            var ss: String? = second.toString()

            // Pads single digits to two, so 5 becomes "05". Longer values are kept whole, so 100
            // hours shows as "100" and is not cut to two digits.
            hh = if (hh!!.length < 2) "0$hh" else hh
            mm = if (mm!!.length < 2) "0$mm" else mm
            ss = if (ss!!.length < 2) "0$ss" else ss

            // While the timer is detached, tvPayTime is null and the tick writes nothing. The
            // countdown itself keeps running, and later ticks reach the view again once convert
            // reattaches it.
            tvPayTime?.text = "待支付（剩余支付时间：$hh:$mm:$ss）"
        }

        init {
            // The constructor parameter is not a property by itself. Copying it here gives convert
            // a field it can later retarget or clear.
            this.tvPayTime = tvPayTime
        }
    }

}
