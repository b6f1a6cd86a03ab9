/*
 * Backs a media-picker grid that shows the chosen LocalMedia items, followed by one add tile while
 * fewer than selectMax are chosen. The add tile and each delete button report through
 * OnAddPicClickListener, and a tap on a media tile goes to the optional OnItemClickListener.
 * Deleting removes the item from the list held here, which is the same list object passed to
 * setList. The adapter then notifies the RecyclerView so that later tiles shift up.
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
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView

class MultipleGridAdapter(context: Context, mOnAddPicClickListener: OnAddPicClickListener) :
    RecyclerView.Adapter<MultipleGridAdapter.ViewHolder>() {
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2
    private var mInflater: LayoutInflater? = null
    private var list: MutableList<LocalMedia>? = ArrayList()
    /**
     * This is the limit on chosen items; at this count the add tile disappears. setSelectMax does
     * not notify the RecyclerView, so a new limit takes effect at the next refresh.
     */
    private var selectMax = 9

    /**
     * 添加与删除点击回调
     */
    private var mOnAddPicClickListener: OnAddPicClickListener? = null

    /**
     * 是否显示添加按钮
     */
    private fun isShowAddItem(position: Int): Boolean {
        // The add tile sits right after the last item, so with three items, position 3 is the add
        // tile.
        val size = if (list!!.size == 0) 0 else list!!.size
        return position == size
    }

    override fun getItemCount(): Int {
        // With 3 items and selectMax 9 there are 4 rows. With 9 items there are 9 rows, so
        // position 9 never exists and no add tile is shown.
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    fun setList(list: MutableList<LocalMedia>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: RoundedImageView
        var ivDel: ImageView
        var ivPlay: ImageView

        init {
            ivImg = view.findViewById(R.id.iv_img)
            ivDel = view.findViewById(R.id.iv_del)
            ivPlay = view.findViewById(R.id.iv_play)
        }
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
        fun onDelClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {   // 设置图片
            viewHolder.ivImg.setImageResource(R.mipmap.iv_add_pic)
            viewHolder.ivImg.setOnClickListener { mOnAddPicClickListener?.onAddPicClick() }
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener(View.OnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    // layoutPosition is read at click time, so it gives the row's current place
                    // even after earlier rows were removed. NO_POSITION, or an index past the end
                    // of the list, skips the removal.
                    val index = viewHolder.layoutPosition
                    if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                        list!!.removeAt(index)
                        // Removing index 2 of 5 notifies rows from 2 onward, so they rebind with
                        // their new positions.
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(index, list!!.size)
                    }
                    mOnAddPicClickListener?.onDelClick(index)
                }
            })
            val media = list!![position]
            // Without a realPath the bind stops here, so no image, play icon or tile click
            // listener is set for that row.
            if (TextUtils.isEmpty(media.realPath)) {
                return
            }
            val path: String = media.realPath
            var imageUrl: Any = path
            // Only untouched originals whose path is a content URI are loaded as a Uri. Cropped or
            // compressed items, and plain file paths, are passed to Glide as the path string.
            if (!media.isCut && !media.isCompressed) {
                // 原图
                if (path.startsWith("content://")) {
                    imageUrl = Uri.parse(path)
                }
            }
            viewHolder.ivPlay.setVisibility(if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE)
            Glide.with(viewHolder.itemView.context)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ivImg)
            // The listener is checked at bind time, so a listener set later only applies to rows
            // bound after that.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v ->
                    val index = viewHolder.layoutPosition
                    // 这里有时会返回-1造成数据下标不一致,暂时先不处理
                    mItemClickListener!!.onItemClick(index, v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater!!.inflate(R.layout.item_grid_image, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    /**
     * mInflater is set here, before any call to onCreateViewHolder, which reads it with !!.
     */
    init {
        mInflater = LayoutInflater.from(context)
        this.mOnAddPicClickListener = mOnAddPicClickListener
    }
    private var mItemClickListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }
}
