/*
 * Binds one post row from a UserScanVo: avatar, name, date, field and content text, then a badge
 * chosen by userType. Image and video URLs arrive as comma-separated strings, which are split and
 * wrapped as LocalMedia entries, images first and videos after. When any media exist, a nested
 * four-column grid shows at most the first four. Tapping a tile opens a full-screen
 * PictureSelector preview over the whole media list, starting at that position.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.UserScanVo
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class LawyerScanAdapter :
    BaseQuickAdapter<UserScanVo, BaseViewHolder>(R.layout.item_lawyer_scan) {

    override fun convert(holder: BaseViewHolder, item: UserScanVo) {

        //用户头像--上下文，头像，imageView，圆角(4)像素
        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.iv_user_img), 4F)

        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_case_type, item.field)
            .setText(R.id.tv_content, item.content)

        // Only types 2 and 3 set an icon. Any other value clears the icon.
        when (item.userType) {
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
            }
            else -> {
                holder.setImageDrawable(R.id.iv_user_type, null)
            }
        }

        //动态图片
        var contentUrl = item.contentUrl
        //视频
        var videoUrl = item.videoUrl

        var splitUrl = ArrayList<String>()
        var splitVideoUrl = ArrayList<String>()

        var showList = ArrayList<String>()//显示图片集合
        var showMediaList = ArrayList<LocalMedia>()

        // Both an empty value and the literal text "null" count as no media. For "a.jpg,b.jpg" the
        // split yields two paths, and each is wrapped in a LocalMedia with only its path set.
        if (!TextUtils.isEmpty(contentUrl) && contentUrl != "null") {
            //含有逗号截取图片
            if (item.contentUrl.contains(",")) {
                splitUrl.addAll(item.contentUrl.split(","))
            } else {
                splitUrl.add(item.contentUrl)
            }
            for (i in splitUrl.indices) {
                var media = LocalMedia()
                media.path = splitUrl[i]
                showMediaList.add(media)
            }
        }

        showList.addAll(splitUrl)

        if (!TextUtils.isEmpty(videoUrl) && videoUrl != "null") {
            //含有逗号截取视频
            if (item.videoUrl.contains(",")) {
                splitVideoUrl.addAll(item.videoUrl.split(","))
            } else {
                splitVideoUrl.add(item.videoUrl)
            }

            for (i in splitVideoUrl.indices) {
                var media = LocalMedia()
                // Only video entries get a MIME type here; image entries keep whatever LocalMedia
                // starts with.
                media.mimeType = "video/mp4"
                media.path = splitVideoUrl[i]
                showMediaList.add(media)
            }
        }

        showList.addAll(splitVideoUrl)

        if (showMediaList.size > 0) {
            holder.setGone(R.id.recycler_img, false)

            // A new FourPicAdapter is built on every bind and is given the total media count. The
            // lazy delegate creates it when it is first read, a few lines below.
            val fourPicAdapter: FourPicAdapter by lazy { FourPicAdapter(showMediaList.size) }

            val cityRecycler = holder.getView<RecyclerView>(R.id.recycler_img)
            cityRecycler.layoutManager = GridLayoutManager(context, 4)
            cityRecycler.adapter = fourPicAdapter

            // With six media the grid gets subList(0, 4). That is a prefix of showMediaList, so a
            // tapped grid position still points at the same item in the full list passed to the
            // preview.
            if (showMediaList.size > 4) {
                fourPicAdapter.setNewInstance(showMediaList.subList(0, 4))
            } else {
                fourPicAdapter.setNewInstance(showMediaList)
            }

            fourPicAdapter.setOnItemClickListener { adapter, view, position ->
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object :
                        OnExternalPreviewEventListener {

                        // Deleting inside the preview changes nothing in this row, and the
                        // long-press hook returns false.
                        override fun onPreviewDelete(position: Int) {

                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }

                    })
                    .startActivityPreview(position, false, showMediaList)
            }
        } else {
            // Rows with no images or videos hide the grid entirely.
            holder.setGone(R.id.recycler_img, true)
        }

    }
}
