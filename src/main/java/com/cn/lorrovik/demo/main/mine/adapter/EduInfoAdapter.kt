/*
 * Renders one education record per row: school name, date range, a qualification line, an optional
 * school label, a degree name, and two image grids of certificate and degree scans. The
 * qualification text is picked from qualification codes 1–7. For codes 4–7 it also takes
 * teachModel 1 or 2, and for codes 4–6 it puts the specialty in front when the specialty is
 * non-empty. The image fields are comma-separated URL strings that are split into lists and fed to
 * nested ShowAllWidePicAdapter grids. Tapping an image posts an RxBusBean with code 104 carrying
 * the whole list and the tapped position.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

/**
 * @Description  学历高校信息
 *
 */
class EduInfoAdapter : BaseQuickAdapter<EduInfoData, BaseViewHolder>(R.layout.item_edu_info) {

    override fun convert(holder: BaseViewHolder, item: EduInfoData) {
        // Only the last row hides its divider; e.g. with 3 records, the row at position 2 matches
        // data.size - 1 and loses view_line.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
        holder.setText(R.id.tv_school_name, item.schoolName)

        if (!TextUtils.isEmpty(item.startDate)) {
            // endDate is inserted as-is after a dash, e.g. startDate A and endDate B give "A - B".
            holder.setText(R.id.tv_date, "${item.startDate} - ${item.endDate}")
        }

        // The specialty prefix only changes codes 4 to 6; codes 1–3 and 7 produce the same text in
        // both branches.
        if (item.specialty != null && !TextUtils.isEmpty(item.specialty)) {
            when (item.qualification) {
                1 -> holder.setText(R.id.tv_info, "初中及以下")
                2 -> holder.setText(R.id.tv_info, "中专")
                3 -> holder.setText(R.id.tv_info, "高中")
                // teachModel 1 adds full-time (全日制), 2 adds part-time (非全日制), and any other value
                // leaves the study mode off; e.g. specialty Law, qualification 5, teachModel 2
                // gives "Law 本科 非全日制".
                4 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "${item.specialty} 大专 全日制")
                    2 -> holder.setText(R.id.tv_info, "${item.specialty} 大专 非全日制")
                    else -> holder.setText(R.id.tv_info, "${item.specialty} 大专")
                }
                5 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "${item.specialty} 本科 全日制")
                    2 -> holder.setText(R.id.tv_info, "${item.specialty} 本科 非全日制")
                    else -> holder.setText(R.id.tv_info, "${item.specialty} 本科")
                }
                6 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "${item.specialty} 硕士 全日制")
                    2 -> holder.setText(R.id.tv_info, "${item.specialty} 硕士 非全日制")
                    else -> holder.setText(R.id.tv_info, "${item.specialty} 硕士")
                }
                7 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "博士 全日制")
                    2 -> holder.setText(R.id.tv_info, "博士 非全日制")
                    else -> holder.setText(R.id.tv_info, "博士")
                }
            }
        } else {
            // With no specialty, the same code table yields the level and study mode alone; a
            // qualification outside 1–7 sets no text.
            when (item.qualification) {
                1 -> holder.setText(R.id.tv_info, "初中及以下")
                2 -> holder.setText(R.id.tv_info, "中专")
                3 -> holder.setText(R.id.tv_info, "高中")
                4 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "大专 全日制")
                    2 -> holder.setText(R.id.tv_info, "大专 非全日制")
                    else -> holder.setText(R.id.tv_info, "大专")
                }
                5 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "本科 全日制")
                    2 -> holder.setText(R.id.tv_info, "本科 非全日制")
                    else -> holder.setText(R.id.tv_info, "本科")
                }
                6 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "硕士 全日制")
                    2 -> holder.setText(R.id.tv_info, "硕士 非全日制")
                    else -> holder.setText(R.id.tv_info, "硕士")
                }
                7 -> when (item.teachModel) {
                    1 -> holder.setText(R.id.tv_info, "博士 全日制")
                    2 -> holder.setText(R.id.tv_info, "博士 非全日制")
                    else -> holder.setText(R.id.tv_info, "博士")
                }
            }
        }

        // The label is shown beside the school only when non-empty; setText returns the holder, so
        // setGone chains on the same row.
        if (item.label != null && !TextUtils.isEmpty(item.label)) {
            holder.setText(R.id.tv_school_type, item.label).setGone(R.id.tv_school_type, false)
        } else {
            holder.setGone(R.id.tv_school_type, true)
        }

        // A single URL without a comma becomes a one-element list, and a null or empty certImg
        // leaves the list empty, so the grid below is hidden.
        var certList = ArrayList<String>()
        //证书
        if (item.certImg != null && !TextUtils.isEmpty(item.certImg)) {
            if (item.certImg.contains(",")) {
                certList = item.certImg.split(",") as ArrayList<String>
            } else {
                certList.add(item.certImg)
            }
        }

        val view = holder.getView<RecyclerView>(R.id.recycler_cert)
        if (certList.isNotEmpty()) {
            view.visibility = View.VISIBLE
            val mSAdapter by lazy { ShowAllWidePicAdapter() }
            // Each bind builds a new ShowAllWidePicAdapter and a three-column grid for the nested
            // RecyclerView, so rebinding a row replaces the earlier nested adapter.
            view.layoutManager = GridLayoutManager(context, 3)
            view.adapter = mSAdapter
            mSAdapter.setNewInstance(certList)
            //点击证书放大显示
            mSAdapter.setOnItemClickListener { adapter, view, position ->
                val selectPicBean = SelectPicBean(certList, position)
                // 104 fills both code fields of RxBusBean; e.g. tapping the second of three
                // certificates sends the full list with index 1.
                RxBus.getDefault().post(RxBusBean(104, 104, selectPicBean))
            }
        } else {
            view.visibility = View.GONE
        }

        // Degree images follow the same split rule as certificates, e.g. "a,b" yields [a, b].
        var degreeList = ArrayList<String>()
        //学位证书
        if (item.degreeImg != null && !TextUtils.isEmpty(item.degreeImg)) {
            if (item.degreeImg!!.contains(",")) {
                degreeList = item.degreeImg!!.split(",") as ArrayList<String>
            } else {
                degreeList.add(item.degreeImg!!)
            }
        }

        val viewDegree = holder.getView<RecyclerView>(R.id.recycler_degree)
        if (degreeList.isNotEmpty()) {
            viewDegree.visibility = View.VISIBLE
            val mDegreeAdapter by lazy { ShowAllWidePicAdapter() }
            // Degree scans use a two-column grid instead of three, and a tap posts the same 104
            // event with degreeList.
            viewDegree.layoutManager = GridLayoutManager(context, 2)
            viewDegree.adapter = mDegreeAdapter
            mDegreeAdapter.setNewInstance(degreeList)
            //点击证书放大显示
            mDegreeAdapter.setOnItemClickListener { adapter, view, position ->
                val selectPicBean = SelectPicBean(degreeList, position)
                RxBus.getDefault().post(RxBusBean(104, 104, selectPicBean))
            }
        } else {
            viewDegree.visibility = View.GONE
        }

        //学位名称
        if(item.degreeStr != null && !TextUtils.isEmpty(item.degreeStr)){
            // tv_degree is made visible before its text is set; a null or empty degreeStr hides it
            // instead.
            holder.setGone(R.id.tv_degree,false).setText(R.id.tv_degree,item.degreeStr)
        }else{
            holder.setGone(R.id.tv_degree,true)
        }
    }
}
