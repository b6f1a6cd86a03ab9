/*
 * Shows picked media as a grid of thumbnails followed by an add tile while fewer than selectMax
 * items are held. setList stores the caller's list and refreshes the grid. getItemCount and
 * getItemViewType place the add tile from the list size. onBindViewHolder either wires the add
 * tile to OnAddVideoClickListener or loads a thumbnail with Glide and wires the delete and item
 * clicks. A delete removes the entry from that same list in place and posts an RxBus event, so the
 * caller's list follows the grid.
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

class GridVideoAdapter(context: Context, mOnAddVideoClickListener: OnAddVideoClickListener) : RecyclerView.Adapter<GridVideoAdapter.ViewHolder>() {
    /**
     * Starts empty; it must never be set to null, since every size read here uses !!.
     */
    private var list: MutableList<LocalMedia>? = ArrayList()
    private var mInflater: LayoutInflater? = LayoutInflater.from(context)
    private val TYPE_CAMERA = 1
    private val TYPE_VIDEO = 2
    /**
     * 最大数量
     */
    private var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null
    private var mOnAddVideoClickListener: OnAddVideoClickListener? = mOnAddVideoClickListener

    /**
     * 创建ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: RoundedImageView = view.findViewById(R.id.iv_img)
        var ivDel: ImageView = view.findViewById(R.id.iv_del)
        var ivPlay: ImageView = view.findViewById(R.id.iv_play)
    }

    /**
     * 当前的位置是否就是添加图片
     */
    private fun isShowAddItem(position: Int): Boolean {
        // The add tile sits right after the last item: with 3 items it is position 3. With
        // selectMax items that position lies past getItemCount, so no add tile appears.
        val size = if (list!!.size == 0) 0 else list!!.size
        return position == size
    }

    override fun getItemCount(): Int {
        //判断最大数量
        return if (list!!.size < selectMax) list!!.size + 1 else list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_VIDEO
    }

    /**
     * 设置数据集合
     */
    fun setList(list: MutableList<LocalMedia>?) {
        // Keeps the reference rather than a copy, so deletes made through the delete icon also
        // change the caller's list.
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

    interface OnAddVideoClickListener {
        fun onAddVideoClick()
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        this.mItemClickListener = l
    }

    /**
     * Sends no notify; the new limit only affects the row count on the next refresh.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (getItemViewType(i) == TYPE_CAMERA) {
            //条目添加图片
            viewHolder.ivImg.setImageResource(R.mipmap.iv_add_video)
            viewHolder.ivImg.setOnClickListener {
                if (mOnAddVideoClickListener != null) {
                    mOnAddVideoClickListener?.onAddVideoClick()
                }
            }
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener {
                //点击删除图标
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The position is read at click time, because earlier deletes can shift this
                    // row after it was bound.
                    val index = viewHolder.layoutPosition
                    //这里有时会返回-1造成数据下标越界异常
                    if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                        list!!.removeAt(index)
                        notifyItemRemoved(index)
                        // Rebinds the rows from the removed index onward so that they show their
                        // new positions.
                        notifyItemRangeChanged(index, list!!.size)
                    }
                    // Posted even when nothing was removed, so receivers can get NO_POSITION (-1)
                    // as the index.
                    RxBus.getDefault().post(RxBusBean(107, 107, index))

                }

            }
            val media = list!![i]
            // Leaves the row with its delete handler set, but before the play icon, the image and
            // the item click are updated.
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
                // Set only if a listener was registered before this bind; the position passed is
                // read when the click happens.
                viewHolder.itemView.setOnClickListener {
                    mItemClickListener!!.onItemClick(viewHolder.layoutPosition, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Both view types use one layout; the add tile differs only in what the bind step puts
        // into it.
        return ViewHolder(mInflater!!.inflate(R.layout.item_grid_image, viewGroup, false))
    }
}
