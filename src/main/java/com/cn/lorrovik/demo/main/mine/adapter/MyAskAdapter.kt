/*
 * Binds each OrderCasePageVo to an item_my_ask row, showing the field, fee, content, date, up to
 * four thumbnails from a comma-separated URL string, and a status area. For open cases (caseStatus
 * 1) it keeps one MyCountTimer per item id in timeList. That timer keeps ticking across rebinds
 * and writes the remaining time into whichever row view currently shows that item. On each bind,
 * convert first detaches any timer still writing to the recycled row's countdown view, then
 * reattaches the item's existing timer or starts a new one. cancelAllTime stops every timer and
 * empties the list.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.content.Context
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.TimeData
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class MyAskAdapter :
    BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_my_ask) {

    /**
     * Holds one entry per item id whose timer has been started. Entries are added only in convert
     * and removed only by cancelAllTime, so the list grows with each distinct open case that is
     * bound.
     */
    val timeList = ArrayList<TimeData>()

    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {

        // The fee text joins askFeeAmount and numLimit; for example, 50 and 3 give "酬金50元/3人".
        holder.setText(R.id.tv_ask_type, item.field)
            .setText(
                R.id.tv_amount,
                "酬金${item.askFeeAmount}元/${item.numLimit}人"
            )
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_create_date, item.createDate)

        val contentUrl: String? = item.contentUrl
        val imgUrls = ArrayList<String>()
        val imgData = ArrayList<LocalMedia>()
        // The literal string "null" is treated like an empty value, so no images are shown.
        // "a.jpg,b.jpg" splits into two LocalMedia entries, while "a.jpg" with no comma becomes
        // one.
        if (!TextUtils.isEmpty(contentUrl) && contentUrl != "null") {
            if (contentUrl!!.contains(",")) {
                imgUrls.addAll(contentUrl.split(","))
            } else {
                imgUrls.add(contentUrl)
            }
            for (i in 0..imgUrls.size - 1) {
                val item = LocalMedia()
                item.path = imgUrls[i]
                imgData.add(item)
            }
        }

        if (imgData.size > 0) {
            holder.setGone(R.id.recycler_img, false)

            // A new thumbnail adapter is built on every bind. It receives the full image count,
            // while the data given to it below is capped at four.
            val mAdapter by lazy { FourPicAdapter(imgData.size) }

            holder.getView<RecyclerView>(R.id.recycler_img).layoutManager =
                GridLayoutManager(context, 4)
            holder.getView<RecyclerView>(R.id.recycler_img).adapter = mAdapter
            // With six images, subList(0, 4) puts four in the grid, but the preview gets all six.
            // A tap at grid position p therefore opens image p of the full list.
            if (imgData.size > 4) {
                mAdapter.setNewInstance(imgData.subList(0, 4))
            } else {
                mAdapter.setNewInstance(imgData)
            }
            // Taps open PictureSelector's external preview with Glide loading. The long-press
            // callback returns false, and the delete callback is empty.
            mAdapter.setOnItemClickListener { _, _, position ->
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object :
                        OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                            // 预览删除后回调
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            // 长按保存图片回调，如果没有自己实现保存，这里返回false
                            return false
                        }
                    })
                    .startActivityPreview(position, false, imgData)
            }
        } else {
            holder.setGone(R.id.recycler_img, true)
        }

        // Case status 2 always shows the grey ended label. Statuses other than 1 and 2 show a
        // label only for audit status 1 or 3.
        // A recycled row view stops receiving ticks from the timer of the item it showed before.
        val tvSurplusTime = holder.getView<TextView>(R.id.tv_surplus_time)
        for (timeData in timeList) {
            val timer = timeData.timer as? MyCountTimer
            // Matching is by view identity, so only the timer aimed at this exact recycled
            // TextView is cleared. That timer keeps counting with no visible target until its item
            // is bound again.
            if (timer?.tvTime === tvSurplusTime) {
                timer?.tvTime = null
            }
        }
        when (item?.caseStatus) {
            1 -> {
                holder.setGone(R.id.tv_over_status, true)
                if (null != item?.surplusTime && !TextUtils.isEmpty(item?.surplusTime)) {
                    holder.setGone(R.id.tv_surplus_time, false)
                    // only start a timer once per item id
                    var checkAddTime = true
                    // An id already in timeList means a timer was started on an earlier bind, so
                    // no second timer is created for that item; the existing one writes to this view.
                    for (timeData in timeList) {
                        if (timeData.id == item.id) {
                            checkAddTime = false
                            (timeData.timer as? MyCountTimer)?.tvTime = tvSurplusTime
                        }
                    }
                    if (checkAddTime) {
                        // surplusTime is read as whole seconds, so "3725" gives 3,725,000 ms with
                        // one tick per second. A non-numeric value throws NumberFormatException at
                        // toInt().
                        val countTimer = MyCountTimer(
                            item?.surplusTime!!.toInt() * 1000L, 1000L,
                            holder.getView(R.id.tv_surplus_time)
                        )
                        countTimer.start()
                        // Recording the id here is what makes the check above skip creating a
                        // second timer for the same item on a later bind.
                        timeList.add(TimeData(countTimer, item.id))
                    }

                }

                // This check runs after the timer branch. For audit status 1 or 3, the label
                // replaces the countdown view, while a timer that was started keeps running
                // hidden.
                when (item?.auditStatus) {
                    1 -> {
                        holder.setGone(R.id.tv_over_status, false)
                            .setGone(R.id.tv_surplus_time, true)
                            .setTextColor(
                                R.id.tv_over_status,
                                CommUtil.getColor(context, R.color.color_FFFF1818)
                            )
                            .setText(R.id.tv_over_status, "待审核")
                    }
                    3 -> {
                        holder.setGone(R.id.tv_over_status, false)
                            .setGone(R.id.tv_surplus_time, true)
                            .setTextColor(
                                R.id.tv_over_status,
                                CommUtil.getColor(context, R.color.color_FFFF1818)
                            )
                            .setText(R.id.tv_over_status, "已拒绝")
                    }
                }
            }
            2 -> {
                holder.setGone(R.id.tv_over_status, false)
                    .setGone(R.id.tv_surplus_time, true)
                    .setTextColor(
                        R.id.tv_over_status,
                        CommUtil.getColor(context, R.color.color_FF999999)
                    )
                    .setText(R.id.tv_over_status, "已结束")
            }
            else -> {
                when (item?.auditStatus) {
                    1 -> {
                        holder.setGone(R.id.tv_over_status, false)
                            .setGone(R.id.tv_surplus_time, true)
                            .setTextColor(
                                R.id.tv_over_status,
                                CommUtil.getColor(context, R.color.color_FFFF1818)
                            )
                            .setText(R.id.tv_over_status, "待审核")
                    }
                    3 -> {
                        holder.setGone(R.id.tv_over_status, false)
                            .setGone(R.id.tv_surplus_time, true)
                            .setTextColor(
                                R.id.tv_over_status,
                                CommUtil.getColor(context, R.color.color_FFFF1818)
                            )
                            .setText(R.id.tv_over_status, "已拒绝")
                    }
                }
            }
        }
    }

    /**
     * Counts down from millisInFuture and writes formatted text to tvTime on each tick. tvTime is
     * nullable so that convert can detach the timer from a recycled row and later point it at
     * another view. onFinish does nothing, so the last tick's text stays on screen.
     */
    @SuppressLint("SetTextI18n")
    class MyCountTimer(millisInFuture: Long, countDownInterval: Long, tvTime: TextView) : CountDownTimer(millisInFuture, countDownInterval) {
        var tvTime: TextView? = tvTime

        override fun onFinish() {

        }

        /**
         * Splits the remaining milliseconds into days, hours, minutes and seconds, then folds days
         * into hours, so the hour field can pass 23. For example, 90,061,000 ms gives Day 1, Hour
         * 1, Min 1 and S 1, which displays as "25:01:01".
         */
        override fun onTick(millisUntilFinished: Long) {
            /* 天 */
            var Day = millisUntilFinished / (1000 * 60 * 60 * 24)
            /* 除去天，剩余毫秒数 */
            var Hour = millisUntilFinished - Day * (1000 * 60 * 60 * 24)
            Hour /= 1000 * 60 * 60
            var Min = millisUntilFinished - Day * (1000 * 60 * 60 * 24) - Hour * (1000 * 60 * 60)
            Min /= 1000 * 60
            var S = millisUntilFinished - Day * (1000 * 60 * 60 * 24) - Hour * (1000 * 60 * 60) - Min * (1000 * 60)
            S /= 1000

            var hourStr = (Day * 24 + Hour).toString()
            var minStr = Min.toString()
            var sStr = S.toString()
            // Only single digits are padded, so 100 or more hours prints with three digits.
            if (hourStr.length < 2) {
                hourStr = "0$hourStr"
            }
            if (minStr.length < 2) {
                minStr = "0$minStr"
            }
            if (sStr.length < 2) {
                sStr = "0$sStr"
            }
            val times = "$hourStr:$minStr:$sStr"
            tvTime?.text = "剩余时间：$times"
        }
    }

    /**
     * After cancel and clear, the next convert sees each open item as new and starts a fresh timer
     * from its current surplusTime.
     */
    fun cancelAllTime() {
        if (timeList.isNotEmpty()) {
            for (item in timeList) {
                item.timer.cancel()
            }
            timeList.clear()
        }
    }
}
