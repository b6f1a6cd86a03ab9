/*
 * Fills one job-posting row from a LyyAdviserFindPageVo by turning coded integers and raw strings
 * into display labels. It sets the year, salary, gender, work-type and education texts, then
 * handles the requirement text. That text can be expanded and collapsed, and the item's isOpen
 * flag records which state it is in. A comma-separated field string becomes a row of tags in a
 * nested horizontal RecyclerView. The ellipsis check is posted so that it runs after the TextView
 * has been laid out. Only the click listener changes isOpen.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVo
import com.cn.lorrovik.tools.utils.StringUtil

class FindAdviserScanAdapter : BaseQuickAdapter<LyyAdviserFindPageVo, BaseViewHolder>(R.layout.item_find_adviser_scan) {

    override fun convert(holder: BaseViewHolder, item: LyyAdviserFindPageVo) {
        holder.setText(R.id.tv_content, "岗位要求：" + item.specialClaim)
            .setText(R.id.tv_create_date, "发布时间：" + item.createDate)
        // When workLimitHigh is 以上 the row reads low + 年 + high, so "3" gives 3年以上. Otherwise the
        // 不限 value is shown on its own, and any other low value gets 年以上 appended, so
        // workLimitHigh is not shown in those cases.
        if (item.workLimitHigh == "以上") {
            holder.setText(R.id.tv_practicing_year, item.workLimitLow + "年" + item.workLimitHigh)
        } else {
            if (item.workLimitLow == "不限") {
                holder.setText(R.id.tv_practicing_year, item.workLimitLow)
            } else {
                holder.setText(R.id.tv_practicing_year, item.workLimitLow + "年以上")
            }
        }
        // Gender codes 0, 1 and 2 each set a label.
        when (item.gender) { //性别：0：不限  1：男  2：女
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

        // Code 0 and any code not listed fall through to else and show 不限.
        when (item.workNature) { //用户类型：0：不限 1:执业律师 2:法律工作者 3:实习律师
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

        // The value 面议 is shown alone. Any other value becomes a range, for example expectLow 5000
        // and expectHigh 8000 give 5000-8000.
        if (item.expectLow == "面议") {
            holder.setText(R.id.tv_work_amount, item.expectLow.toString())
        } else {
            holder.setText(R.id.tv_work_amount, item.expectLow.toString() + "-" + item.expectHigh)
        }

        // Codes 1 to 3 show the education level alone. Codes 4 to 7 also read teachModel and
        // append the full-time or part-time suffix, so code 5 with teachModel 1 shows 学历：本科-全日制.
        when (item.qualification) { //学历要求 1.不限 2中专 3高中 4大专 5本科 6硕士 7博士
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
                when (item.teachModel) { //1 全日制 2 非全日制
                    1 -> {
                        holder.setText(R.id.tv_qualification, "学历：大专-全日制")
                    }

                    2 -> {
                        holder.setText(R.id.tv_qualification, "学历：大专-非全日制")
                    }
                }
            }

            5 -> {
                when (item.teachModel) { //1 全日制 2 非全日制
                    1 -> {
                        holder.setText(R.id.tv_qualification, "学历：本科-全日制")
                    }

                    2 -> {
                        holder.setText(R.id.tv_qualification, "学历：本科-非全日制")
                    }
                }
            }

            6 -> {
                when (item.teachModel) { //1 全日制 2 非全日制
                    1 -> {
                        holder.setText(R.id.tv_qualification, "学历：硕士-全日制")
                    }

                    2 -> {
                        holder.setText(R.id.tv_qualification, "学历：硕士-非全日制")
                    }
                }
            }

            7 -> {
                when (item.teachModel) { //1 全日制 2 非全日制
                    1 -> {
                        holder.setText(R.id.tv_qualification, "学历：博士-全日制")
                    }

                    2 -> {
                        holder.setText(R.id.tv_qualification, "学历：博士-非全日制")
                    }
                }
            }
        }

        //岗位要求展开
        holder.getView<TextView>(R.id.tv_content).post {
            // The check runs in the posted block because layout is null until the view has been
            // measured, and in that case neither branch runs. If the last line has ellipsized
            // characters, the text was cut by its line limit and the linear_open expand row is
            // shown. Otherwise that row is hidden.
            holder.getView<TextView>(R.id.tv_content)?.run {
                if (layout != null) {
                    val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                    if (ellipsisCount > 0) {
                        holder.setGone(R.id.linear_open, false)
                    } else {
                        holder.setGone(R.id.linear_open, true)
                    }
                }
            }
        }

        //岗位描述展开
        holder.getView<TextView>(R.id.tv_content_open).setOnClickListener(View.OnClickListener {
            // The flag is kept on the data item rather than the view. Collapsing sets the line
            // limit back to 4, and expanding removes the limit with Int.MAX_VALUE. The icon and
            // the 展开/收起 label are swapped to match the new state.
            if (item.isOpen) {
                holder.getView<TextView>(R.id.tv_content)?.run { maxLines = 4 }
                item.isOpen = false
                holder.setImageResource(R.id.iv_content_open, R.mipmap.iv_content_open)
                holder.getView<TextView>(R.id.tv_content_open)?.run { text = "展开" }
            } else {
                holder.getView<TextView>(R.id.tv_content)?.run { maxLines = Int.MAX_VALUE }
                item.isOpen = true
                holder.setImageResource(R.id.iv_content_open, R.mipmap.iv_content_close)
                holder.getView<TextView>(R.id.tv_content_open)?.run { text = "收起" }
            }
        })
        // Tags are built only when field is non-null, non-empty and not the literal text "null".
        // In every other case the tag list is hidden.
        if (null != item.field && !TextUtils.isEmpty(item.field) && item.field != "null") {
            var list_label = ArrayList<String>()
            // A value with commas is passed to StringUtil.convertStringToList with a comma
            // separator. A value without a comma becomes a one-element list.
            if (item.field.contains(",")) {
                list_label = StringUtil.convertStringToList(item.field, ",") as ArrayList<String>
            } else {
                list_label.add(item.field)
            }
            // Each bind creates a new adapter and a new horizontal LinearLayoutManager for the
            // nested list.
            val labelAdapter = FieldTypeAdapter()
            labelAdapter.setNewInstance(list_label)
            holder.getView<RecyclerView>(R.id.rv_type)?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.adapter = labelAdapter
            }
            holder.setGone(R.id.rv_type, false)
        } else {
            holder.setGone(R.id.rv_type, true)
        }
    }
}
