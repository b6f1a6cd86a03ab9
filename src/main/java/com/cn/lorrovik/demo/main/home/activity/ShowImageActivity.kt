/*
 * Shows a grid of images whose paths arrive as one comma-joined string in the launching intent,
 * and opens a full-screen preview when an image is tapped. initView reads the "type" and "image"
 * extras and splits the paths. It then picks either a two-column grid with the wide adapter or a
 * four-column grid with the other adapter. Each tap rebuilds a LocalMedia list from the same split
 * paths and hands it to PictureSelector with the tapped position, loading images through Glide.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityShowImageBinding
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllWidePicAdapter
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class ShowImageActivity : BaseVMActivity<ShowImageViewModel, ActivityShowImageBinding>() {

    /**
     * Only "wide" selects the two-column layout; any other value, including the empty default,
     * selects four columns.
     */
    var type: String = ""
    var image: String = ""
    /**
     * Lazy, so only the adapter for the chosen branch is ever created.
     */
    val mWideSAdapter: ShowAllWidePicAdapter by lazy { ShowAllWidePicAdapter() }
    val mSAdapter: ShowAllPicAdapter by lazy { ShowAllPicAdapter() }
    override fun attachVMClass(): Class<ShowImageViewModel> = ShowImageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_show_image

    override fun initView() {
        val bundle = intent.extras
        // The !! throws if the activity was started without any extras.
        type = bundle!!.getString("type", "")
        image = bundle.getString("image", "")
        binding.includeBar.tvTopTitle.text = "详情"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // The adapter and the preview share this list, so a tapped position points at the same
        // path inside the preview.
        val imageList = StringUtil.convertStringToList(image, ",")
        if (type == "wide") {
            binding.recyclerImg.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerImg.adapter = mWideSAdapter
            mWideSAdapter.setNewInstance(imageList.toMutableList())
            mWideSAdapter.setOnItemClickListener { adapter2, view, position ->
                // 图片预览
                val selectList: ArrayList<LocalMedia> = ArrayList()
                // With an empty list the loop is skipped and no preview is opened.
                val min = imageList.size
                if (min > 0) {
                    for (i in 0 until min) {
                        val media = LocalMedia()
                        media.path = imageList[i]
                        selectList.add(media)
                    }
                }
                if (selectList.size > 0) {
                    // The wide preview hides its download option.
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isHidePreviewDownload(true)
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                            }

                            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                return false
                            }

                        })
                        .startActivityPreview(position, false, selectList)
                }
            }
        } else {
            // Default branch for every type other than "wide".
            binding.recyclerImg.layoutManager = GridLayoutManager(this, 4)
            binding.recyclerImg.adapter = mSAdapter
            mSAdapter.setNewInstance(imageList.toMutableList())
            mSAdapter.setOnItemClickListener { adapter2, view, position ->
                // 图片预览
                val selectList: ArrayList<LocalMedia> = ArrayList()
                for (item: String in imageList) {
                    val media = LocalMedia()
                    media.path = item
                    selectList.add(media)
                }
                // Unlike the wide branch, this one does not check for an empty list and does not
                // hide the download option.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }

                    })
                    .startActivityPreview(position, false, selectList)
            }
        }

    }
}
