/*
 * Binds each OrderCasePageVo into an item_my_answer row. When the item carries attachment URLs, it
 * also fills a nested four-column grid with up to four thumbnails. contentUrl is split on commas
 * into LocalMedia paths, and tapping a thumbnail opens PictureSelector's preview over the full
 * list. A new FourPicAdapter and GridLayoutManager are created on every bind, so the nested grid
 * reflects only the current item.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.adapter.FourPicAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * 我的回答列表
 */
class MyAnswerAdapter : BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_my_answer, null) {
    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {
        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.userImgUrl))
        // The amount is shown per person, e.g. avFee 20.0 yields "收益20.0元/人".
        holder.setText(R.id.tv_ask_type, item.field)
            .setText(R.id.tv_amount, "收益" + item.avFee + "元/人")
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_user_name, item.realName)
        val selectList = arrayListOf<LocalMedia>()
        // Empty text and the literal string "null" both give no images. A value containing commas
        // gives one entry per piece, e.g. "a,b,c" gives three.
        val contentUrls: java.util.ArrayList<String> =
            if (!TextUtils.isEmpty(item.contentUrl) && item.contentUrl != "null") {
                if (item.contentUrl.contains(",")) {
                    item.contentUrl.split(",") as java.util.ArrayList<String>
                } else {
                    arrayListOf(item.contentUrl)
                }
            } else arrayListOf()
        // Each URL becomes a LocalMedia whose path is that URL; for an empty list the range 0..-1
        // runs zero times.
        for (i in 0..contentUrls.size - 1) {
            selectList.add(LocalMedia().apply { path = contentUrls[i] })
        }
        if (selectList.size > 0) {
            holder.setGone(R.id.recycler_img, false)
            // The lazy delegate is local to this bind, so each row gets its own adapter,
            // constructed with the total image count, which can exceed four.
            val mSAdapter by lazy { FourPicAdapter(selectList.size) }
            holder.getView<RecyclerView>(R.id.recycler_img).run {
                layoutManager = GridLayoutManager(
                    this@MyAnswerAdapter.context, 4
                )
                adapter = mSAdapter
            }
            // With 6 images, subList(0, 4) shows the first four, while the preview below still
            // receives all 6.
            if (selectList.size > 4) {
                mSAdapter.setNewInstance(selectList.subList(0, 4))
            } else {
                mSAdapter.setNewInstance(selectList)
            }
            // The clicked position indexes the shown subset, which is the first four entries of
            // selectList, so it also picks the right image in the full list passed to the preview.
            mSAdapter.setOnItemClickListener { _, _, position ->
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // The delete callback is empty and the long-press callback returns false
                        // without acting, so the preview never changes selectList.
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, false, selectList)
            }
        } else {
            holder.setGone(R.id.recycler_img, true)
        }
    }
}
