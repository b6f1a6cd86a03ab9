/*
 * Binds each education record into a list row: school name, date range, a qualification line built
 * from the level code, study mode, optional specialty and label, a two-column grid of certificate
 * images, the certificate and degree thumbnails, a degree caption, and a bottom divider.
 * Everything is derived from the single EduInfoData passed to convert, plus the adapter's data
 * size for the divider. The certificate grid and its click listener share one string list built
 * during the bind. A tap posts a SelectPicBean holding that list and the tapped index on RxBus as
 * an RxBusBean with 104 in both numeric fields.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllWidePicAdapter
import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

class ShowEduInfoAdapter : BaseQuickAdapter<EduInfoData, BaseViewHolder>(R.layout.item_show_edu_info) {
    override fun convert(holder: BaseViewHolder, item: EduInfoData) {
        holder.setText(R.id.tv_school_name, item.schoolName)
        // The range is written only when a start date is present, as start, a spaced hyphen, then
        // end.
        if (!TextUtils.isEmpty(item.startDate)) {
            holder.setText(R.id.tv_date, item.startDate + " - " + item.endDate)
        }
        // Two parallel blocks map qualification codes 1 to 7 to a level label. In this one, used
        // when a specialty exists, codes 4 to 6 put the specialty in front of the level. Codes 1
        // to 3 and 7 give the same text as the other block. A code outside 1 to 7 leaves tv_info
        // as it was.
        if (item.specialty != null && !TextUtils.isEmpty(item.specialty)) {
            when (item.qualification) {
                1 -> {
                    holder.setText(R.id.tv_info, "初中及以下")
                }
                2 -> {
                    holder.setText(R.id.tv_info, "中专")
                }
                3 -> {
                    holder.setText(R.id.tv_info, "高中")
                }
                4 -> {
                    // teachModel 1 appends the full-time marker and 2 the part-time marker. Any
                    // other value shows the level alone, for example "X 大专" for specialty X.
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 大专 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 大专 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, item.specialty + " 大专")
                        }
                    }
                }
                5 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 本科 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 本科 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, item.specialty + " 本科")
                        }
                    }
                }
                6 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 硕士 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, item.specialty + " 硕士 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, item.specialty + " 硕士")
                        }
                    }
                }
                7 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, "博士 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, "博士 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, "博士")
                        }
                    }
                }
            }
        } else {
            // Same level mapping without a specialty, so codes 4 to 7 give just the level plus an
            // optional study-mode marker.
            when (item.qualification) {
                1 -> {
                    holder.setText(R.id.tv_info, "初中及以下")
                }
                2 -> {
                    holder.setText(R.id.tv_info, "中专")
                }
                3 -> {
                    holder.setText(R.id.tv_info, "高中")
                }
                4 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, "大专 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, "大专 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, "大专")
                        }
                    }
                }
                5 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, "本科 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, "本科 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, "本科")
                        }
                    }
                }
                6 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, "硕士 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, "硕士 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, "硕士")
                        }
                    }
                }
                7 -> {
                    when (item.teachModel) {
                        1 -> {
                            holder.setText(R.id.tv_info, "博士 全日制")
                        }
                        2 -> {
                            holder.setText(R.id.tv_info, "博士 非全日制")
                        }
                        else -> {
                            holder.setText(R.id.tv_info, "博士")
                        }
                    }
                }
            }
        }
        // The label is appended after whatever text the level mapping produced, separated by two
        // spaces.
        if (item.label != null && !TextUtils.isEmpty(item.label)) {
            holder.getView<TextView>(R.id.tv_info).append("  " + item.label)
        }
        // Certificate images come from certImg as a comma-separated string and are used only when
        // certShow equals 2. For example, "a,b" gives two entries and "a" gives one. Any other
        // certShow leaves the list empty, so the grid is hidden.
        var certList = ArrayList<String>()
        if (item.certImg != null && !TextUtils.isEmpty(item.certImg)) {
            if (item.certShow != null && item.certShow == 2) {
                if (item.certImg!!.contains(",")) {
                    certList = item.certImg!!.split(",") as ArrayList<String>
                } else {
                    certList.add(item.certImg!!)
                }
            }
        }
        // A fresh ShowAllWidePicAdapter is created on every bind, so each row's grid holds only
        // its own list.
        val mSAdapter by lazy { ShowAllWidePicAdapter() }
        val recyclerCert = holder.getView<RecyclerView>(R.id.recycler_cert)
        if (certList.isNotEmpty()) {
            recyclerCert.visibility = View.VISIBLE
            recyclerCert.layoutManager = GridLayoutManager(context, 2)
            recyclerCert.adapter = mSAdapter
            mSAdapter.setNewInstance(certList)
            // The listener captures this bind's certList, so the posted bean carries the images of
            // the tapped row together with the tapped position.
            mSAdapter.setOnItemClickListener { _, _, position ->
                val bean = SelectPicBean(certList, position)
                RxBus.getDefault().post(RxBusBean(104, 104, bean))
            }
        } else {
            recyclerCert.visibility = View.GONE
        }
        // The certificate thumbnail follows the same rule as the grid: it is visible only when
        // certImg is non-empty and certShow is exactly 2.
        if (item.certImg != null && !TextUtils.isEmpty(item.certImg)) {
            if (item.certShow == null || item.certShow != 2) {
                holder.setGone(R.id.iv_edu_cert_thumb, true)
            } else {
                holder.setGone(R.id.iv_edu_cert_thumb, false)
            }
        } else {
            holder.setGone(R.id.iv_edu_cert_thumb, true)
        }
        // The degree thumbnail uses the same rule with degreeImg and degreeShow.
        if (item.degreeImg != null && !TextUtils.isEmpty(item.degreeImg)) {
            if (item.degreeShow == null || item.degreeShow != 2) {
                holder.setGone(R.id.iv_degree_cert_thumb, true)
            } else {
                holder.setGone(R.id.iv_degree_cert_thumb, false)
            }
        } else {
            holder.setGone(R.id.iv_degree_cert_thumb, true)
        }
        // The degree caption is shown only for a non-empty degreeStr and is removed from layout
        // otherwise.
        if (item.degreeStr != null && !TextUtils.isEmpty(item.degreeStr)) {
            holder.setGone(R.id.tv_degree, false)
                .setText(R.id.tv_degree, item.degreeStr.toString())
        } else {
            holder.setGone(R.id.tv_degree, true)
        }
        // Only the last row loses its divider. With 3 items, the row at layoutPosition 2 equals 3
        // - 1, so its view_line is hidden.
        if (holder.layoutPosition == (data.size - 1)) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
