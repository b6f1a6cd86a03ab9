/*
 * Backs a RecyclerView grid of selected LocalMedia items. While the list holds fewer than
 * selectMax items, the grid ends with an add tile. getItemCount and getItemViewType both work from
 * the list size and selectMax, and onBindViewHolder uses the view type to bind either the add tile
 * or a media tile. Tapping the add tile calls the listener given to the constructor. Tapping a
 * delete icon removes that item from the list in place, notifies the adapter and posts an RxBus
 * event. setSelectMax makes no notify call of its own.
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

class GridAdapter(context: Context,private var mOnAddPicClickListener: OnAddPicClickListener) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {
    private val TYPE_CAMERA = 1 //添加按钮条目
    private val TYPE_PICTURE = 2 //图片条目
    private var mInflater : LayoutInflater? = null

    /**
     * The list may be null, but every read uses !!, so it must hold a list whenever the
     * RecyclerView asks for counts or binds.
     */
    private var list: MutableList<LocalMedia>? = ArrayList()
    private var selectMax = 9

    init {
        mInflater = LayoutInflater.from(context)
    }

    /**
     * 设置选择的图片
     */
    fun setList(list: MutableList<LocalMedia>?) {
        // Stores the caller's list itself rather than a copy, so deletions made in this adapter
        // also change the caller's list.
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 根据position判断是否要显示添加图标
     */
    private fun isShowAddItem(position: Int): Boolean {
        /*
        * 如果当前position等于list.size，则说明已经滑动至最后的图片选择框，这时需要显示添加按钮
        * */
        val size = if (list!!.size == 0) 0 else list!!.size
        // The add tile sits at the index just past the last item. For example, with three items
        // the add tile is at position 3.
        return position == size
    }

    /**
     * With three items and selectMax 9, the count is 4 (three items plus the add tile). With nine
     * items, the count is 9 and there is no add tile.
     */
    override fun getItemCount(): Int {
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else TYPE_PICTURE
    }

//    设置条目点击监听
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * 设置可选择的最大数
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    private var mItemClickListener: OnItemClickListener? = null
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }
    interface OnAddPicClickListener {
        fun onAddPicClick()
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivImg.setImageResource(R.mipmap.iv_add_pic)
            viewHolder.ivImg.setOnClickListener {
                mOnAddPicClickListener.onAddPicClick()
            }
            // INVISIBLE hides the delete icon on the add tile but keeps its space, so the add tile
            // keeps the same layout as a media tile.
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener(View.OnClickListener {
                // A second tap that comes too soon after the first, as judged by DoubleUtils, is
                // ignored.
                if (DoubleUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // The position is read when the tap happens, not when the row was bound, because
                // earlier removals shift later items down. The bound position could be out of date
                // by then.
                val index = viewHolder.layoutPosition
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                    list!!.removeAt(index)
                    notifyItemRemoved(index)
                    // Items from the removed index onward are rebound so that later tiles pick up
                    // their new positions.
                    notifyItemRangeChanged(index, list!!.size)
                }
                RxBus.getDefault().post(RxBusBean(101,101,index))
            })
            val media = list!![position]
            // An empty realPath ends binding here. By this point the delete listener has been set,
            // but the play icon, the image and the item click listener have not.
            if (TextUtils.isEmpty(media.realPath)) {
                return
            }
            val path: String = media.realPath

            viewHolder.ivPlay.visibility = if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE

            // content:// 路径转成 Uri 加载
            Glide.with(viewHolder.itemView.context)
                    .load(if (path.startsWith("content://") && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivImg)
            // The item listener is attached only if one is registered when the row is bound. A
            // listener set later reaches only rows bound after that.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v ->
                    val pos = viewHolder.layoutPosition
                    //回调接口的点击事件
                    mItemClickListener!!.onItemClick(pos, v)
                }
            }
        }
    }

    /**
     * Both view types inflate item_grid_image. The add tile and a media tile differ only in what
     * onBindViewHolder puts into the views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater!!.inflate(R.layout.item_grid_image, parent, false)
        return ViewHolder(view)
    }


    /**
     * Looks up the image, delete and play views once per holder, so binding does not search the
     * layout again.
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




}
