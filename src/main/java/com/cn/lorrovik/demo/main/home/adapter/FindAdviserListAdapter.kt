/*
 * Binds one adviser listing per row and enables its contact button by comparing the row's user
 * with currentUserId. Each row shows a photo, name, workplace, experience, pay range and work-type
 * badge. It also shows a comma-separated field list in a nested horizontal FieldTypeAdapter and an
 * intro that folds to four lines. Fold state lives on each item's isOpen, and a layout check
 * posted after binding decides whether the expand control is needed.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.StringUtil
import android.widget.ImageView

class FindAdviserListAdapter : BaseQuickAdapter<LyyAdviserJobPageVo, BaseViewHolder>(R.layout.item_find_adviser_list) {

    /**
     * Compared as text with each item's userId; while empty it matches no id, so every positive id
     * stays enabled.
     */
    var currentUserId = ""

    override fun convert(holder: BaseViewHolder, item: LyyAdviserJobPageVo) {
        // Contact is enabled only for a positive userId that differs from the current user; userId
        // 12 with currentUserId "12" disables it.
        val isEnable = (item.userId > 0 && item.userId.toString() != currentUserId)
        var ivLawyerImg = holder.getView<ImageView>(R.id.iv_lawyer_img)
        GlideUtil.ImageLoadRound(context, item.userImg, ivLawyerImg, 4f)
        holder.setText(R.id.tv_lawyer_name, item.realName)
            .setText(R.id.tv_lawfirm, item.workUnit)
        holder.getView<TextView>(R.id.tv_contact_lawyer).apply {
            isEnabled = isEnable
            // A disabled button is dimmed to 60% alpha and drawn with a grey stroke and grey text.
            alpha = if (isEnable) 1f else 0.6f
            setBackgroundResource(if (isEnable) R.drawable.bg_stroke_ffe56a54_radius_15 else R.drawable.bg_stroke_ffeeeeee_radius_15)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.color_FFE56A54 else R.color.color_FF999999
                )
            )
        }

        // An adviserNum of 0 shows a fixed placeholder instead of the number.
        if (item.adviserNum != 0) {
            holder.setText(R.id.tv_work_num,item.adviserNum.toString())
        } else {
            holder.setText(R.id.tv_work_num,"无")
        }

        if (item.specialClaim.isNullOrBlank()) {
            holder.setGone(R.id.tv_content, true)
        } else {
            holder.setText(R.id.tv_content, "个人简介：" + item.specialClaim)
                .setGone(R.id.tv_content, false)
        }

        // Unless workLimit equals the no-limit sentinel text, the years suffix is appended, so 3
        // shows as "3年以上".
        if (item.workLimit != "不限") {
            holder.setText(R.id.tv_practicing_year,item.workLimit.toString()+"年以上")
        } else {
            holder.setText(R.id.tv_practicing_year,item.workLimit.toString())
        }

        // The negotiable sentinel in expectLow is shown alone; any other value is shown as
        // low-high, for example "5000-8000".
        if (item.expectLow!="面议"){
            holder.setText(R.id.tv_work_amount,item.expectLow.toString()+"-"+item.expectHigh.toString())
        }else{
            holder.setText(R.id.tv_work_amount,item.expectLow.toString())
        }

        // Work natures 1 to 3 each show their own badge, and any other value removes the badge
        // from the layout.
        when (item.workNature) {
            1 -> {
                holder.setGone(R.id.iv_lawyer_work, false)
                holder.setImageResource(R.id.iv_lawyer_work, R.mipmap.iv_lawyer_logo)
            }

            2 -> {
                holder.setGone(R.id.iv_lawyer_work, false)
                holder.setImageResource(R.id.iv_lawyer_work, R.mipmap.iv_lawyer_work_logo)
            }

            3 -> {
                holder.setGone(R.id.iv_lawyer_work, false)
                holder.setImageResource(R.id.iv_lawyer_work, R.mipmap.iv_internship_lawyer_logo)
            }

            else -> {
                holder.setGone(R.id.iv_lawyer_work, true)
            }
        }

        // The check is posted so it runs after the TextView is laid out; if layout is still null,
        // nothing changes. Ellipsized characters on the last visible line mean the intro is
        // truncated, so the expand control is shown.
        holder.getView<TextView>(R.id.tv_content)
            .post {
                var tvContent = holder.getView<TextView>(R.id.tv_content)
                if (tvContent.layout != null) {
                    var ellipsisCount = tvContent.layout.getEllipsisCount(tvContent.lineCount - 1)
                    if (ellipsisCount > 0) {
                        holder.setGone(R.id.linear_open, false)
                    } else {
                        holder.setGone(R.id.linear_open, true)
                    }
                }
            }

        holder.getView<TextView>(R.id.tv_content_open)
            .setOnClickListener {
                // State is kept on the item, not the view. It toggles between four lines and
                // unlimited lines, with a matching icon and label.
                if (item.isOpen) {
                    holder.getView<TextView>(R.id.tv_content).maxLines = 4
                    item.isOpen = false
                    holder.setImageResource(R.id.iv_content_open, R.mipmap.iv_content_open)
                    holder.getView<TextView>(R.id.tv_content_open).text = "展开"
                } else {
                    holder.getView<TextView>(R.id.tv_content).maxLines = Int.MAX_VALUE
                    item.isOpen = true
                    holder.setImageResource(R.id.iv_content_open, R.mipmap.iv_content_close)
                    holder.getView<TextView>(R.id.tv_content_open).text = "收起"
                }
            }

        var mRecyclerView = holder.getView<RecyclerView>(R.id.rv_type)
        var typeStr = item.field
        // Blank text or the literal "null" hides the field list. Otherwise "A,B" becomes two
        // entries through StringUtil.convertStringToList, and a value without commas becomes one.
        if (!typeStr.isBlank() && typeStr != "null") {
            holder.setGone(R.id.rv_type, false)
            var typeList = if (typeStr.contains(",")) {
                StringUtil.convertStringToList(typeStr, ",")
            } else {
                arrayListOf<String>(typeStr)
            }

            // A new adapter and layout manager are attached on every bind, replacing whatever the
            // row showed before.
            var typeAdapter = FieldTypeAdapter()
            typeAdapter.setNewInstance(typeList.toMutableList())
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerView.layoutManager = linearLayoutManager
            mRecyclerView.adapter = typeAdapter
        } else {
            holder.setGone(R.id.rv_type, true)
        }
    }

}
