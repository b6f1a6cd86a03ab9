/*
 * Binds each OrderCasePageVo to an item_my_consult_list row. The audit label is shown or hidden
 * from the stored identity preference, and the row shows the case field, content, date and an
 * optional remark. A four-column grid shows up to four thumbnails built from comma-separated image
 * URLs followed by video URLs. Tapping a thumbnail opens a PictureSelector preview of the full
 * media list. No state is shared between rows apart from the preference read on each bind.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.tools.utils.GlideEngine
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class MyConsultListAdapter :
    BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_my_consult_list) {

    /**
     * Read through the Preference delegate under the key "identity", with an empty string as the
     * default. It is read on every convert call.
     */
    var identity: String by Preference("identity", "")

    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {
        // Any identity other than "1", including the empty default, shows the audit label. An
        // audit status outside 1 to 3 leaves whatever text and colour a recycled row already had.
        if (identity != "1") {
            holder.setGone(R.id.tv_status, false)
            when (item.auditStatus) {
                1 -> {
                    holder.setText(R.id.tv_status, "审核中")
                        .setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
                }
                2 -> {
                    holder.setText(R.id.tv_status, "已通过")
                        .setTextColorRes(R.id.tv_status, R.color.color_FF999999)
                }
                3 -> {
                    holder.setText(R.id.tv_status, "已拒绝")
                        .setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
                }
            }
        } else {
            holder.setGone(R.id.tv_status, true)
        }

        holder.setText(R.id.tv_case_type, item.field)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_create_date, item.createDate)

        val contentUrl: String? = item.contentUrl
        val videoUrl: String? = item.videoUrl

        val imgUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val imgsUrls = ArrayList<String>()
        val imgData = ArrayList<LocalMedia>()
        // Image URLs are parsed as in the ask list: an empty value or the string "null" yields
        // nothing, and a comma splits the value into several entries.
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
        imgsUrls.addAll(imgUrls)
        // Videos are appended after images and tagged with the mime type video/mp4. For example,
        // two images and one video give [image, image, video], and the grid shows all three.
        if (!TextUtils.isEmpty(videoUrl) && videoUrl != "null") {
            if (videoUrl!!.contains(",")) {
                videoUrls.addAll(videoUrl.split(","))
            } else {
                videoUrls.add(videoUrl)
            }
            for (i in 0..videoUrls.size - 1) {
                val item = LocalMedia()
                item.mimeType = "video/mp4"
                item.path = videoUrls[i]
                imgData.add(item)
            }
        }
        imgsUrls.addAll(videoUrls)

        if (imgData.size > 0) {
            holder.setGone(R.id.recycler_img, false)

            val mAdapter by lazy { FourPicAdapter(imgData.size) }

            holder.getView<RecyclerView>(R.id.recycler_img).layoutManager =
                GridLayoutManager(context, 4)
            holder.getView<RecyclerView>(R.id.recycler_img).adapter = mAdapter
            // The grid shows at most the first four media items, but the preview receives the
            // whole list, so grid positions 0 to 3 map to the same preview positions.
            if (imgData.size > 4) {
                mAdapter.setNewInstance(imgData.subList(0, 4))
            } else {
                mAdapter.setNewInstance(imgData)
            }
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

        val remark: String? = item.remark
        // A null, empty or whitespace-only remark hides the remark view. Otherwise it is shown
        // with the remark text.
        if (remark.isNullOrBlank()) {
            holder.setGone(R.id.tv_remark, true)
        } else {
            holder.setGone(R.id.tv_remark, false)
                .setText(R.id.tv_remark, remark)
        }
    }

}
