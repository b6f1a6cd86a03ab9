/*
 * Lets the user pick, compress and upload one picture, either a startup image (type 2) or a home
 * banner (type 3), and submit its URL for review. On start it asks the view model for the current
 * data, which shows the review status, any rejection reason and any image already on the server. A
 * new picture goes through a permission request, the gallery picker, Luban compression and an
 * upload through the view model, whose LiveData results come back in startObserver. selectList and
 * strPics are shared state: the first strPics.size tiles have uploaded URLs and the rest are still
 * pending. The observers, the compression callbacks and the delete callback keep that alignment.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityInfoUploadBinding
import com.cn.lorrovik.demo.main.mine.adapter.MultipleGridAdapter
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class InfoUploadActivity : BaseVMActivity<InfoUploadViewModel, ActivityInfoUploadBinding>() {
    /**
     * Read and written through the Preference delegate under the key "user_id", with an empty
     * string as default; it is sent as userId on submit.
     */
    var userid by Preference("user_id", "")
    /**
     * Only 2 and 3 get titles, messages and an image key; any other value leaves the layout text
     * as it is and submits just userId and type.
     */
    var type: Int = 0
    /**
     * Caps both the grid and the gallery; the gallery is allowed maxSelectNum - selectList.size
     * more pictures, so with a cap of 1 and one tile present it may pick 0.
     */
    private var maxSelectNum: Int = 1
    /**
     * Lazy, so the adapter is built on first use in initView, after construction has already
     * assigned mOnAddPicClickListener, which is declared further down the class.
     */
    private val adapter by lazy { MultipleGridAdapter(this, mOnAddPicClickListener) }
    /**
     * Backs the grid; the adapter receives this same list, so each change here is followed by a
     * setList call to redraw.
     */
    private val selectList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Holds uploaded URLs in the same order as the first strPics.size entries of selectList;
     * submit joins these and onDelClick removes by the same index.
     */
    var strPics: MutableList<String> = mutableListOf()
    override fun attachVMClass(): Class<InfoUploadViewModel> = InfoUploadViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_info_upload
    override fun initView() {
        // The launching intent must carry extras; a missing "type" key makes Bundle.getInt return
        // 0.
        type = intent.extras?.getInt("type")!!
        when (type) {
            2 -> {
                binding.tvPhotoTitle.text = "启动页照片"
                binding.tvPhotoInfo.text = "（注：大小需控制在5MB以内，尺寸为750*1344像素，限1张）"
            }
            3 -> {
                binding.tvPhotoTitle.text = "首页banner照片"
                binding.tvPhotoInfo.text = "（注：大小需控制在5MB以内，尺寸为180*204像素，限1张）"
            }
        }
        binding.includeBar.tvTopTitle.text = "资料上传"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // Four tiles per row.
        val manager = GridLayoutManager(this, 4)
        binding.rvListPic.layoutManager = manager
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.rvListPic.adapter = adapter
        adapter.setOnItemClickListener(object : MultipleGridAdapter.OnItemClickListener {
            // Opens a full-screen preview of the whole selection, starting at the tapped tile, and
            // only when there is at least one picture.
            override fun onItemClick(position: Int, v: View?) {
                if (selectList.size > 0) {
                    PictureSelector.create(this@InfoUploadActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })
        //提交
        binding.tvSubmit.setOnClickListener {
            // Only uploaded pictures count here, so tapping submit while an upload is still
            // pending with no earlier URL shows the prompt instead.
            if (strPics.isEmpty()) {
                when(type){
                    2 -> showMsg("请添加启动页照片")
                    3 -> showMsg("请添加首页banner照片")
                }
                return@setOnClickListener
            }
            // The image key depends on type: startImg for 2, startBanner for 3; the URLs are
            // joined with StringUtil.convertListToString.
            var mapParam: MutableMap<String, Any> = HashMap()
            mapParam["userId"] = userid
            mapParam["type"] = type
            when (type) {
                2 -> {
                    var imgUrl:String?=""
                    if (strPics.size > 0) {
                        imgUrl = StringUtil.convertListToString(strPics!!)
                    }
                    mapParam["startImg"] = imgUrl!!
                }
                3 -> {
                    var imgUrl:String?=""
                    if (strPics.size > 0) {
                        imgUrl = StringUtil.convertListToString(strPics!!)
                    }
                    mapParam["startBanner"] = imgUrl!!
                }
            }
            // Stays disabled until the submit result, an error or a re-login message turns it back
            // on, so repeated taps send a single request.
            binding.tvSubmit.isEnabled = false
            mViewModel.openPlugMethod(GsonUtil.mapToJsonStrObj(mapParam))
        }
        // Loads the review status and any existing image; the result arrives in the getGetPlugData
        // observer.
        mViewModel.getPlugMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // Re-enables submit and closes any upload wait dialog, because an error can end either
            // a submit or an upload.
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        //上传图片
        mViewModel.getUploadImgData().observe(this) {
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish; a picture
            // deleted while uploading gets no URL.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            // Example: with tiles [A, B, C], where only A has a URL (strPics size 1), an upload
            // result for C gives index 2. C moves to index 1, giving [A, C, B], and its URL is
            // appended, giving [urlA, urlC]. The search starts at strPics.size so that tiles
            // already uploaded are never matched again.
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.setList(selectList)
            strPics.add(it.data.src)
            // The dialog closes only once no tile is still pending.
            if (strPics.size == selectList.size) {
                WaitDialog.dismiss()
            }
        }
        // A picture whose upload failed leaves the selection, so the others' URLs can catch up;
        // errorMsg closes the wait dialog and shows the message.
        mViewModel.getUploadImgFail().observe(this) { file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            // Dropping the pending tile lets strPics.size reach selectList.size when the others
            // finish.
            selectList.removeAt(index)
            adapter.setList(selectList)
        }
        //提交
        mViewModel.getOpenPlugData().observe(this) {
            // A successful submit leaves the screen.
            binding.tvSubmit.isEnabled = true
            finish()
        }
        //查询审核状态
        mViewModel.getGetPlugStatusData().observe(this) {
            // A status value of "2" or "3" triggers a fresh load of the plug data, which redraws
            // the badge and the image.
            if (it.data == "2" || it.data == "3") {
                mViewModel.getPlugMethod()
            }
        }
        //查询状态是否可上传
        mViewModel.getGetPlugData().observe(this) {
            // Picks the audit field for the current type; a null field counts as 0, which matches
            // no case below and leaves the badge as it was.
            var audit = 0
            when (type) {
                2 -> {
                    audit = if (it.data.plugAudit != null) {
                        it.data.plugAudit!!
                    } else {
                        0
                    }
                }
                3 -> {
                    audit = if (it.data.plugBannerAudit != null) {
                        it.data.plugBannerAudit!!
                    } else {
                        0
                    }
                }
            }
            // 1 is pending (red badge), 2 is approved (green) and 3 is rejected (red, plus the
            // reason panel); any other value changes nothing.
            when (audit) {
                1 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "待审核"
                    binding.includeBar.tvTopRight.setTextColor(
                        CommUtil.getColor(
                            this,
                            R.color.color_FFE61E1E
                        )
                    )
                }
                2 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已通过"
                    binding.includeBar.tvTopRight.setTextColor(
                        CommUtil.getColor(
                            this,
                            R.color.color_FF2BB78F
                        )
                    )
                }
                3 -> {
                    binding.includeBar.tvTopRight.visibility = View.VISIBLE
                    binding.includeBar.tvTopRight.text = "已拒绝"
                    binding.includeBar.tvTopRight.setTextColor(
                        CommUtil.getColor(
                            this,
                            R.color.color_FFE61E1E
                        )
                    )
                    //拒绝原因
                    binding.linearTips.visibility = View.VISIBLE
                    // Each type has its own reason field, so the banner's reason never shows on
                    // the startup screen.
                    when (type) {
                        2 -> {
                            binding.tvTips.text = "拒绝原因：" + it.data.plugAuditReason
                        }
                        3 -> {
                            binding.tvTips.text = "拒绝原因：" + it.data.plugBannerAuditReason
                        }
                    }
                }
            }
            // An image already on the server becomes a tile whose path is its URL, and the same
            // URL goes into strPics, so the tile counts as uploaded and stays aligned.
            when (type) {
                2 -> {
                    if (!it.data.startImg.isNullOrBlank()) {
                        //添加图片数据源
                        var media = LocalMedia()
                        media.setRealPath(it.data.startImg)
                        media.setPath(it.data.startImg)
                        selectList.add(media)
                        strPics.add("${it.data.startImg}")
                        adapter.setList(selectList)
                    }
                }
                3 -> {
                    if (!it.data.startBanner.isNullOrBlank()) {
                        //添加图片数据源
                        var media = LocalMedia()
                        media.setRealPath(it.data.startBanner)
                        media.setPath(it.data.startBanner)
                        selectList.add(media)
                        strPics.add("${it.data.startBanner}")
                        adapter.setList(selectList)
                    }
                }
            }
        }
    }

    /**
     * Handed to the adapter; it handles taps on the add tile and the removal of a tile.
     */
    val mOnAddPicClickListener: MultipleGridAdapter.OnAddPicClickListener = object :
        MultipleGridAdapter.OnAddPicClickListener {

        override fun onAddPicClick() {
            //判断权限
            var readWrite = PermissionHelper.getImageCameraPermissions()
            XXPermissions.with(this@InfoUploadActivity)
                .permission(readWrite)
                .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant returns without opening the gallery.
                        if (!allGranted) {
                            return
                        }
                        PictureSelector.create(this@InfoUploadActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                            .setMaxSelectNum(maxSelectNum - selectList.size)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@InfoUploadActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    // 用户点击确认了 即执行返回结果的方法

                                    if (result != null) {
                                        if (result.size > 0) {
                                            // The wait dialog stays up until every pending tile is
                                            // uploaded, fails or is removed.
                                            WaitDialog.show(this@InfoUploadActivity, "上传中...")
                                        }
                                        val listPath = java.util.ArrayList<String>()
                                        for (m in result) {
                                            // Each picked picture is added at once as a pending
                                            // tile behind the uploaded ones, and its realPath is
                                            // what the Luban callbacks use to find it again.
                                            listPath.add(m.realPath!!)
                                            selectList.add(m)
                                        }
                                        //对资源进行压缩
                                        Luban.with(this@InfoUploadActivity)
                                            .load(listPath)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {
                                                }

                                                override fun onSuccess(
                                                    source: String?,
                                                    compressFile: File?
                                                ) {
                                                    if (compressFile != null) {
                                                        // The picture is matched by its source path,
                                                        // choosing the last match, which is the newest
                                                        // pending copy. Its compressPath becomes the key
                                                        // that the upload success and failure observers
                                                        // compare against the pms value and the failed file.
                                                        selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                                                        // A null compressFile neither uploads nor removes
                                                        // the tile.
                                                        mViewModel.uploadImgMethod(compressFile.absolutePath)
                                                    }

                                                }

                                                override fun onError(
                                                    source: String?,
                                                    e: Throwable?
                                                ) {
                                                    // Every tile with this source path is removed and
                                                    // the grid is redrawn. The dialog then closes if
                                                    // nothing is left pending.
                                                    selectList.removeAll { it.realPath == source }
                                                    adapter.setList(selectList)
                                                    if (strPics.size == selectList.size) WaitDialog.dismiss()
                                                    showMsg("图片压缩失败")
                                                }
                                            }).launch()
                                        // Shows the new pending tiles right away, since
                                        // compression runs in the background after launch.
                                        adapter.setList(selectList)
                                        // Clears the picker's own result list once its items have
                                        // been copied into selectList.
                                        result.clear()
                                    }
                                }

                                override fun onCancel() {
                                    // 取消
                                }

                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // The dialog cannot be dismissed by tapping outside it; "设置" opens this
                        // app's system details page so that storage access can be enabled by hand.
                        super.onDenied(permissions, doNotAskAgain)
                        SelectDialog.show(this@InfoUploadActivity,
                            "提示", "已被拒绝,如需使用,请手动开启存储权限",
                            "设置", DialogInterface.OnClickListener { dialog, which ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri =
                                    Uri.parse("package:com.cn.lorrovik")
                                intent.data = uri
                                startActivity(intent)
                            }, "取消", DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            }).setCanCancel(false)
                    }

                })

        }

        override fun onDelClick(position: Int) {
            // Removes the URL at the same index as the removed tile, and does nothing when that
            // tile has no URL (its upload is pending).
            if (strPics.size > position) strPics.removeAt(position)
        }

    }
}
