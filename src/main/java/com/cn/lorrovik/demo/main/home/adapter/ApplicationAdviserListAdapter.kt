/*
 * Binds each LyyAdviserFindPageVo to a list card, turning numeric codes and raw range fields into
 * display text and building a horizontal row of field tags. The requirement text is capped at four
 * lines behind a toggle whose state lives in item.isOpen, so a card keeps its expanded state when
 * rebound. Whether the toggle row is shown is decided after layout, because ellipsis counts exist
 * only once the TextView has been laid out.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.StringUtil

class ApplicationAdviserListAdapter : BaseQuickAdapter<LyyAdviserFindPageVo, BaseViewHolder>(R.layout.item_application_adviser_list, null) {
    override fun convert(holder: BaseViewHolder, item: LyyAdviserFindPageVo) {

        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.iv_user_img), 4f)

        holder.setText(R.id.tv_user_name, item.realName)
                .setText(R.id.tv_lawfirm, item.workUnit)
                .setText(R.id.tv_content, "岗位要求：${item?.specialClaim}")

        // The first matching branch wins: a workLimitHigh of "以上" gives low + "年" + high, e.g. "3"
        // and "以上" give "3年以上"; a low of "不限" is shown alone; any other low, e.g. "5", gives
        // "5年以上".
        when {
            item?.workLimitHigh == "以上" -> {
                holder.setText(R.id.tv_practicing_year, "${item?.workLimitLow}" + "年" + "${item?.workLimitHigh}")
            }
            item?.workLimitLow == "不限" -> {
                holder.setText(R.id.tv_practicing_year, item.workLimitLow)
            }
            else -> {
                holder.setText(R.id.tv_practicing_year, "${item?.workLimitLow}" + "年以上")
            }
        }

        // Only gender 0, 1 and 2 set a label; any other value leaves tv_user_sex as it was.
        when (item?.gender) {
            0 -> {
                holder.setText(R.id.tv_user_sex, "性别：不限")
            }
            1 -> {
                holder.setText(R.id.tv_user_sex, "性别：男")
            }
            2 -> {
                holder.setText(R.id.tv_user_sex, "性别：女")
            }
        }

        // workNature 1 to 3 each pick a label; every other value, including null, shows "不限".
        when (item?.workNature) {
            1 -> {
                holder.setText(R.id.tv_work_type, "律师")
            }
            2 -> {
                holder.setText(R.id.tv_work_type, "法律工作者")
            }
            3 -> {
                holder.setText(R.id.tv_work_type, "实习律师")
            }
            else -> {
                holder.setText(R.id.tv_work_type, "不限")
            }
        }

        // Unless expectLow is "面议", the amount reads low-high, e.g. "8000" and "12000" give
        // "8000-12000"; with "面议" only that word is shown.
        if (item?.expectLow != "面议"){
            holder.setText(R.id.tv_work_amount, item?.expectLow + "-" + item?.expectHigh)
        }else{
            holder.setText(R.id.tv_work_amount, item?.expectLow.toString())
        }

        when (item?.userType) {
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
            }
        }

        // Codes 1 to 3 map straight to a label; 4 to 7 also need teachModel 1 or 2 to pick the
        // full-time or part-time form, and any other combination sets no text.
        when (item?.qualification) {
            1 -> {
                holder.setText(R.id.tv_qualification, "学历：不限")
            }
            2 -> {
                holder.setText(R.id.tv_qualification, "学历：中专")
            }
            3 -> {
                holder.setText(R.id.tv_qualification, "学历：高中")
            }
            4 -> {
                if (item?.teachModel == 1) {
                    holder.setText(R.id.tv_qualification, "学历：大专-全日制")
                } else if (item?.teachModel == 2) {
                    holder.setText(R.id.tv_qualification, "学历：大专-非全日制")
                }
            }
            5 -> {
                if (item?.teachModel == 1) {
                    holder.setText(R.id.tv_qualification, "学历：本科-全日制")
                } else if (item?.teachModel == 2) {
                    holder.setText(R.id.tv_qualification, "学历：本科-非全日制")
                }
            }
            6 -> {
                if (item?.teachModel == 1) {
                    holder.setText(R.id.tv_qualification, "学历：硕士-全日制")
                } else if (item?.teachModel == 2) {
                    holder.setText(R.id.tv_qualification, "学历：硕士-非全日制")
                }
            }
            7 -> {
                if (item?.teachModel == 1) {
                    holder.setText(R.id.tv_qualification, "学历：博士-全日制")
                } else if (item?.teachModel == 2) {
                    holder.setText(R.id.tv_qualification, "学历：博士-非全日制")
                }
            }
        }

        // Runs after layout so that getEllipsisCount on the last line can tell whether four lines
        // cut the text; the toggle row is shown if the text was cut or the card is open, and
        // hidden otherwise. Nothing changes while layout is null.
        holder.getView<TextView>(R.id.tv_content).post {
            if (holder.getView<TextView>(R.id.tv_content).layout != null) {
                if (holder.getView<TextView>(R.id.tv_content).layout.getEllipsisCount(holder.getView<TextView>(R.id.tv_content).lineCount - 1) > 0 || item.isOpen) {  //判断文字行数
                    holder.setGone(R.id.linear_open, false)
                } else {
                    holder.setGone(R.id.linear_open, true)
                }
            }
        }

        // Restores the collapsed or expanded state from item.isOpen on every bind; the click
        // handler below flips the same flag.
        holder.getView<TextView>(R.id.tv_content).setMaxLines(if (item.isOpen) Int.MAX_VALUE else 4)
        holder.setImageResource(R.id.iv_content_open, if (item.isOpen) R.mipmap.iv_content_close else R.mipmap.iv_content_open)
        holder.getView<TextView>(R.id.tv_content_open).setText(if (item.isOpen) "收起" else "展开")
        // Switches between four lines and Int.MAX_VALUE in place, updating the flag, icon and
        // label together without notifying the adapter.
        holder.getView<TextView>(R.id.tv_content_open).setOnClickListener {
            if (item.isOpen) {
                holder.getView<TextView>(R.id.tv_content).setMaxLines(4)
                item.isOpen = false
                holder.setImageResource(R.id.iv_content_open,R.mipmap.iv_content_open)
                holder.getView<TextView>(R.id.tv_content_open).setText("展开")

            } else {
                holder.getView<TextView>(R.id.tv_content).setMaxLines(Int.MAX_VALUE)
                item.isOpen = true
                holder.setImageResource(R.id.iv_content_open,R.mipmap.iv_content_close)
                holder.getView<TextView>(R.id.tv_content_open).setText("收起")
            }
        }

        //按逗号拆分领域字段
        if (item.field!=null&&!TextUtils.isEmpty(item.field) &&item.field!="null") {
            // Reached only when field is non-null, non-empty and not the text "null"; a value
            // without a comma becomes a one-element list, e.g. "a" gives ["a"].
            var fieldsList = ArrayList<String>()
            if (item.field.contains(",")){
                fieldsList =  StringUtil.convertStringToList(item.field,",") as ArrayList<String>
            }else{
                fieldsList.add(item.field)
            }

            // A fresh adapter and horizontal layout manager are attached on every bind, so rv_type
            // shows this item's tags rather than a recycled row's.
            val typeAdapter = FieldTypeAdapter()
            typeAdapter.setNewInstance(fieldsList)

            holder.getView<RecyclerView>(R.id.rv_type).run {
                val manager = LinearLayoutManager(this@ApplicationAdviserListAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                layoutManager = manager
                adapter = typeAdapter
            }

            holder.setGone(R.id.rv_type,false)
        }else{
            holder.setGone(R.id.rv_type,true)
        }




    }


}
