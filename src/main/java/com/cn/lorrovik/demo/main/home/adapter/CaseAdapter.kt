package com.cn.lorrovik.demo.main.home.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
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
 * Binds one case row: author header, text fields, a grid of up to four image/video thumbnails, and
 * an optional remark.
 */
class CaseAdapter : BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_case) {

    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {

        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.iv_user_img), 4f)

        holder.setText(R.id.tv_user_name, item.realName)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_case_type, item.field)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_target_fee, item.targetFeeStr)

        // Only userType 2 and 3 set a badge image.
        when (item.userType) {
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            }

            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
            }
        }

        var caseImg = item.contentUrl
        var caseVideo = item.videoUrl
        var listImg = mutableListOf<String>()
        var listVideo = mutableListOf<String>()
        var listImgVideo = mutableListOf<String>()
        var listLocalMedia = arrayListOf<LocalMedia>()

        // The literal text "null" is treated like an empty value, so no media is built from it.
        if (!TextUtils.isEmpty(caseImg) && caseImg != "null") {
            // Comma-separated URLs become one entry each, e.g. "a.jpg,b.jpg" gives two images.
            if (item.contentUrl.contains(",")) {
                listImg.addAll(item.contentUrl.split(","))
            } else {
                listImg.add(item.contentUrl)
            }

            // Images are added before videos, so preview positions index images first.
            listImg.forEach {
                val localMedia = LocalMedia()
                localMedia.path = it
                listLocalMedia.add(localMedia)
            }
        }

        listImgVideo.addAll(listImg)

        if (!TextUtils.isEmpty(caseVideo) && caseVideo != "null") {
            if (item.videoUrl.contains(",")) {
                listVideo.addAll(item.videoUrl.split(","))
            } else {
                listVideo.add(item.videoUrl)
            }

            // Videos are tagged "video/mp4" so the preview handles them as video; image entries
            // get no mime type.
            listVideo.forEach {
                val localMedia = LocalMedia()
                localMedia.mimeType = "video/mp4"
                localMedia.path = it
                listLocalMedia.add(localMedia)
            }
        }
        listImgVideo.addAll(listVideo)

        if (listLocalMedia.size > 0) {
            holder.setGone(R.id.recycler_img, false)

            // The adapter gets the full media count, e.g. 6, even when only four thumbnails are
            // shown.
            var mSAdapter = FourPicAdapter(listLocalMedia.size)
            val mCircleRecycleView = holder.getView<RecyclerView>(R.id.recycler_img)
            // A new layout manager and adapter are set on every bind because the row view is
            // recycled across items.
            var gridLayoutManager = GridLayoutManager(context, 4)
            mCircleRecycleView.layoutManager = gridLayoutManager
            mCircleRecycleView.adapter =
                mSAdapter
            // The grid shows at most the first four items. subList is a view of listLocalMedia,
            // not a copy.
            if (listLocalMedia.size > 4) {
                mSAdapter.setNewInstance(listLocalMedia.subList(0, 4))
            } else {
                mSAdapter.setNewInstance(listLocalMedia)
            }
            // The tapped grid position matches the index in the full list, because the grid shows
            // the list's first items; the preview can then browse every item.
            mSAdapter.setOnItemClickListener { adapter, view, position ->
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }

                        override fun onPreviewDelete(position: Int) {

                        }

                    })
                    .startActivityPreview(position, false, listLocalMedia)
            }
        } else {
            holder.setGone(R.id.recycler_img, true)
        }

        // A null or blank remark hides the remark view rather than showing empty text.
        if (item.remark.isNullOrBlank()) {
            holder.setGone(R.id.tv_remark, true)
        } else {
            holder.setGone(R.id.tv_remark, false)
                .setText(R.id.tv_remark, item.remark)
        }
    }
}
