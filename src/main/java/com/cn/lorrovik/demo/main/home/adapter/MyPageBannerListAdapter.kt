/*
 * Supplies the page layout and the binding for banner pages of ActivityImgDataBean. For each page,
 * onBind uses the url field to choose one of two modes: a lawyer card drawn over a fixed
 * background, or a plain banner image loaded into the same view. Views are looked up on every
 * bind, so the holder keeps no per-page state beyond the context it is given.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.zhpan.bannerview.holder.ViewHolder

class MyPageBannerListAdapter(context: Context) : ViewHolder<ActivityImgDataBean> {
    /**
     * Context passed to the image loader, set once in init from the constructor argument.
     */
    var context: Context? = null

    init {
        this.context = context
    }

    override fun getLayoutId(): Int {
        return R.layout.item_my_page_banner
    }

    override fun onBind(itemView: View?, data: ActivityImgDataBean?, position: Int, size: Int) {
        val relativeBannerUsers = itemView!!.findViewById<RelativeLayout>(R.id.relative_banner_lawyer)
        val ivBanner = itemView.findViewById<ImageView>(R.id.iv_banner)
        val ivLawyerImg = itemView.findViewById<ImageView>(R.id.iv_lawyer_img)
        val tvLawyerName = itemView.findViewById<TextView>(R.id.tv_lawyer_name)
        val tvLawfirm = itemView.findViewById<TextView>(R.id.tv_lawfirm)
        val tvField1 = itemView.findViewById<TextView>(R.id.tv_field1)
        val tvField2 = itemView.findViewById<TextView>(R.id.tv_field2)
        val tvField3 = itemView.findViewById<TextView>(R.id.tv_field3)
        val tvField4 = itemView.findViewById<TextView>(R.id.tv_field4)
        // A null data makes this comparison false, so such a page falls through to the plain
        // banner branch.
        if (data?.url.equals("lawyer")) {
            ivBanner.setImageResource(R.mipmap.bg_banner_lawyer)
            relativeBannerUsers.visibility = View.VISIBLE

            GlideUtil.ImageLoadCache(context, data!!.img, ivLawyerImg)

            // Names longer than four characters are cut to their first two characters plus the dot
            // filler. A five-character name shows two characters followed by " ·  · ", and a name
            // of up to four characters shows in full.
            tvLawyerName.text = if (data.name.length > 4) data.name.substring(0, 2) + " ·  · " else data.name
            tvLawfirm.text = "律所：" + data.workUnit

            // Splitting always yields at least one element, so an empty field string still reaches
            // the one-tag case, with a blank tag.
            val mListField: List<String> = data.field.split(",")

            // Every case sets the visibility of all four tag views, because a recycled page keeps
            // the state of its last bind. Five or more tags fall into else, and only the first
            // four are shown.
            when (mListField.size) {
                1 -> {
                    tvField1.visibility = View.VISIBLE
                    tvField2.visibility = View.GONE
                    tvField3.visibility = View.GONE
                    tvField4.visibility = View.GONE
                    tvField1.text = mListField[0]
                }
                2 -> {
                    tvField1.visibility = View.VISIBLE
                    tvField2.visibility = View.VISIBLE
                    tvField3.visibility = View.GONE
                    tvField4.visibility = View.GONE
                    tvField1.text = mListField[0]
                    tvField2.text = mListField[1]
                }
                3 -> {
                    tvField1.visibility = View.VISIBLE
                    tvField2.visibility = View.VISIBLE
                    tvField3.visibility = View.VISIBLE
                    tvField4.visibility = View.GONE
                    tvField1.text = mListField[0]
                    tvField2.text = mListField[1]
                    tvField3.text = mListField[2]
                }
                else -> {
                    tvField1.visibility = View.VISIBLE
                    tvField2.visibility = View.VISIBLE
                    tvField3.visibility = View.VISIBLE
                    tvField4.visibility = View.VISIBLE
                    tvField1.text = mListField[0]
                    tvField2.text = mListField[1]
                    tvField3.text = mListField[2]
                    tvField4.text = mListField[3]
                }

            }

        } else {
            // Only the lawyer overlay needs hiding here, because the background from the lawyer
            // branch is replaced by the image loaded into the same view.
            GlideUtil.ImageLoadCache(context, data?.img, ivBanner)
            relativeBannerUsers.visibility = View.GONE
        }
    }

}
