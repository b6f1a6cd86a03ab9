/*
 * Lays out chosen pictures as a grid of thumbnails with an add tile at the end until selectMax
 * items are held. The caller hands its list to setList, which keeps it and redraws the grid. The
 * row count and the view type both come from the list size, with the add tile at the position
 * equal to that size. Binding either hooks the add tile to OnAddPicClickListener or loads a Glide
 * thumbnail and hooks delete and item clicks. Deleting removes the entry from that shared list and
 * posts an RxBus event.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cn.lorrovik.R
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView

class GridWhiteAdapter(context: Context, mOnAddPicClickListener: OnAddPicClickListener) : RecyclerView.Adapter<GridWhiteAdapter.ViewHolder>() {
    /**
     * Begins empty; null must never be stored here, as all size reads use !!.
     */
    private var list: MutableList<LocalMedia>? = ArrayList()
    private var mInflater: LayoutInflater? = LayoutInflater.from(context)
    private var mOnAddPicClickListener: OnAddPicClickListener? = mOnAddPicClickListener
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2
    /**
     * 最大数量
     */
    private var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * 创建ViewHolder
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var ivImg: RoundedImageView
        var ivDel: ImageView
        var ivPlay: ImageView

        constructor(view: View) : super(view) {
            ivImg = view.findViewById(R.id.iv_img)
            ivDel = view.findViewById(R.id.iv_del)
            ivPlay = view.findViewById(R.id.iv_play)
        }
    }

    /**
     * 当前的位置是否就是添加图片
     */
    private fun isShowAddItem(position: Int): Boolean {
        // Position equal to the size is the add tile: 2 items put it at position 2. With selectMax
        // items that position is never bound.
        val size = if (list!!.size == 0) 0 else list!!.size
        return position == size
    }

    override fun getItemCount(): Int {
        //判断最大数量
        return if (list!!.size < selectMax) list!!.size + 1 else list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
    }

    /**
     * 设置数据集合
     */
    fun setList(list: MutableList<LocalMedia>?) {
        // Holds the caller's own list object, so removals from the delete icon change it too.
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * ItemClick的回调接口
     *
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        this.mItemClickListener = l
    }

    fun setSelectMax(selectMax: Int) {
        // Does not notify; the next refresh picks up the new limit for getItemCount.
        this.selectMax = selectMax
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (getItemViewType(i) == TYPE_CAMERA) {
            //条目添加图片
            viewHolder.ivImg.setImageResource(R.mipmap.iv_add_pic_white)
            viewHolder.ivImg.setOnClickListener {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener?.onAddPicClick()
                }
            }
            // INVISIBLE hides the delete icon while keeping the space it takes in the layout.
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener {
                //点击删除图标
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Read when clicked, not from the bind position, since deletes before this
                    // click may have moved the row.
                    val index = viewHolder.layoutPosition
                    //这里有时会返回-1造成数据下标越界异常
                    if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                        list!!.removeAt(index)
                        notifyItemRemoved(index)
                        // Rebinds the remaining rows from index on so that they show their shifted
                        // positions.
                        notifyItemRangeChanged(index, list!!.size)
                    }
                    // Sent whether or not the removal happened, so the index may be NO_POSITION
                    // (-1).
                    RxBus.getDefault().post(RxBusBean(101, 101, index))

                }

            }
            val media = list!![i]
            // Returns with the delete handler set, before the play icon, the thumbnail and the
            // item click are refreshed for this row.
            if (TextUtils.isEmpty(media.realPath)) {
                return
            }

            val path: String
            path = media.realPath
            val mimeType = media.mimeType
            viewHolder.ivPlay.visibility = if (PictureMimeType.isHasVideo(mimeType)) View.VISIBLE else View.GONE
            Glide.with(viewHolder.itemView.context)
                    .load(if (!path.startsWith("content://") || media.isCut || media.isCompressed) path else Uri.parse(path)) // 支持uri
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivImg)
            // 点击编辑
            if (mItemClickListener != null) {
                // Only hooked up if a listener existed at bind time; it reports the position
                // current when clicked.
                viewHolder.itemView.setOnClickListener {
                    mItemClickListener!!.onItemClick(viewHolder.layoutPosition, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Add tile and picture rows inflate the same layout and differ only in how they are bound.
        return ViewHolder(mInflater!!.inflate(R.layout.item_grid_image, viewGroup, false))
    }
}
