/*
 * Binds activity-participant entries into contest cards showing the number taken from sort, total
 * score, name, slogan, good and bad vote counts, and a work-nature badge. The adapter-wide status
 * field controls how the two vote buttons look. Setting status rebinds every row through
 * notifyDataSetChanged; a value of 3 switches both buttons to gray images and gray text, and any
 * other value uses the colored images and fixed colored text.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo
import com.cn.lorrovik.tools.utils.GlideUtil

class BeautifulLawyerAdapter :
    BaseQuickAdapter<LyyActivityUserPageVo, BaseViewHolder>(R.layout.item_beautiful_lawyer) {

    /**
     * Shared by all rows rather than stored per item, so one value styles every card's vote
     * buttons at once.
     */
    var status = 0
        set(value) {
            field = value
            // Every row is rebound so that already visible cards change their buttons right away,
            // not only cards bound later.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: LyyActivityUserPageVo) {
        GlideUtil.ImageLoadRound(
            context,
            item.userImg,
            holder.getView(R.id.iv_lawyer_img),
            9f
        )
        // For example, a sort of 7 with 12 good and 3 bad votes shows "7号", "好评：12票" and "差评：3票".
        holder.setText(R.id.tv_beautiful_num, item.sort.toString() + "号")
            .setText(
                R.id.tv_total_score,
                "总分：" + item.total
            )
            .setText(R.id.tv_lawyer_name, item.realName)
            .setText(R.id.tv_title, item.slogan)
            .setText(R.id.tv_good_num, "好评：" + item.praise.toString() + "票")
            .setText(R.id.tv_bad_num, "差评：" + item.poor.toString() + "票")

        //工作属性 (1.专职律师，2.兼职律师，3.实习生)
        when (item.workNature) {
            // Values other than 1, 2 or 3 set no badge, so the image view keeps whatever it last
            // showed.
            1 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_logo)
            2 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_work_logo)
            3 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_internship_lawyer_logo)
        }

        //status为3时投票按钮置灰
        if (status == 3) {
            // Both the background and icon images and the label colors are replaced, so a card
            // switching back to a status other than 3 in the else branch restores every one of
            // these views.
            holder
                .setImageResource(R.id.iv_bg_beautiful_good, R.mipmap.bg_beautiful_good_gray)
                .setImageResource(R.id.iv_bg_beautiful_bad, R.mipmap.bg_beautiful_bad_gray)
                .setImageResource(R.id.iv_beautiful_good, R.mipmap.iv_beautiful_good_gray)
                .setImageResource(R.id.iv_beautiful_bad, R.mipmap.iv_beautiful_bad_gray)
                .setTextColorRes(R.id.tv_beautiful_good, R.color.color_FF666666)
                .setTextColorRes(R.id.tv_beautiful_bad, R.color.color_FF666666)
        } else {
            holder
                .setImageResource(R.id.iv_bg_beautiful_good, R.mipmap.bg_beautiful_good)
                .setImageResource(R.id.iv_bg_beautiful_bad, R.mipmap.bg_beautiful_bad)
                .setImageResource(R.id.iv_beautiful_good, R.mipmap.iv_beautiful_good)
                .setImageResource(R.id.iv_beautiful_bad, R.mipmap.iv_beautiful_bad)
                .setTextColor(R.id.tv_beautiful_good, Color.parseColor("#FFFF6500"))
                .setTextColor(R.id.tv_beautiful_bad, Color.parseColor("#FF624AFD"))
        }
    }
}
