/*
 * Collects an application text and a display photo, uploads the photo, then submits both as a JSON
 * map through InfoUploadViewModel. On start it reads "type" from the intent and fetches the
 * earlier record, whose audit status, text and image fill in the form. A picked picture goes
 * through a permission request, the gallery selector, Luban compression and then uploadImgMethod.
 * The upload observers keep two lists in step: selectList holds the pictures shown in the grid and
 * strPics the uploaded addresses, with the first strPics.size entries of selectList being the
 * uploaded ones. The submit button stays disabled from the moment it is pressed until the view
 * model reports success or an error.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityEliteInfoUploadBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugAuditVo
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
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
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class EliteInfoUploadActivity :
    BaseVMActivity<InfoUploadViewModel, ActivityEliteInfoUploadBinding>() {

    /**
     * Read once from the intent extras and sent unchanged as "type" in the submitted map.
     */
    var type: Int = 0
    /**
     * Backed by the stored "user_id" preference, with an empty string when nothing is stored.
     */
    var userid by Preference("user_id", "")
    /**
     * Cap on pictures: the selector may add maxSelectNum - selectList.size more, and the add
     * button hides once strPics reaches this count.
     */
    private var maxSelectNum = 1
    /**
     * The adapter is given selectList itself, so each change to that list is followed by
     * replaceData or setList to redraw the grid.
     */
    val adapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Every picked or restored picture in display order; the entries past strPics.size are still
     * compressing or uploading.
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Uploaded addresses, index-aligned with the front of selectList; submission joins them into
     * one string.
     */
    var strPics = mutableListOf<String>()
    override fun initView() {

        // getInt yields 0 when the key is absent, but the !! throws when the intent carries no
        // extras bundle at all.
        type = intent.extras?.getInt("type")!!

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Both listener callbacks below just recompute the submit button's look through isMust
        // whenever the text changes.
        val custEdInput = CustEdInput(1000, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()

            }

            override fun onListener() {
                isMust()
            }


        })
        custEdInput.configNumCount()

        //------------------------------- pic view start ---------------------------------


        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        // setList starts the grid on the same list instance that the delete and upload handlers
        // later change.
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectList.size > 0) {
                // Preview opens at the tapped index over selectList, so grid order and preview
                // order match.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)


            }
        }
        adapter.addChildClickViewIds(R.id.iv_del);
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                // The guards keep removeAt within each list's bounds, since a pending upload leaves
                // an image without an address. The same position is removed from both lists.
                if (selectList.size > position) {
                    if (strPics.size > position) {
                        strPics.removeAt(position)
                    }
                    selectList.removeAt(position)
                    adapter.replaceData(selectList)
                }
                if (selectList.size == 0) {
                    binding.recyclerviewPic.visibility = View.GONE
                }

                // With maxSelectNum 1, deleting the only picture leaves strPics empty, so the add
                // button comes back.
                if (strPics.size == maxSelectNum) {
                    binding.ivAddImg.visibility = View.GONE
                } else {
                    binding.ivAddImg.visibility = View.VISIBLE
                }


            }
        }
        binding.ivAddImg.setOnClickListener {
            onAddPicClick()

        }

        //------------------------------- pic view end ------------------------------------------

        binding.tvSubmit.setOnClickListener {
            // Text is checked before photos, so only the first missing item is reported; the
            // messages ask for a reason and for a display photo.
            if (TextUtils.isEmpty(binding.edDetail.text)) {
                showMsg("请添加申请理由")
                return@setOnClickListener
            }
            if (strPics.isEmpty()) {
                showMsg("请添加展示照片")
                return@setOnClickListener
            }

            val maps: HashMap<String, Any> = HashMap()
            maps["userId"] = userid
            maps["type"] = type
            maps["plugElite"] = binding.edDetail.text.toString().trim()
            var imgStr = ""
            // The photo check above means strPics is never empty here, so the joined string is
            // always set.
            if (strPics.size > 0) {
                imgStr = StringUtil.convertListToString(strPics)!!
            }
            maps["plugEliteImg"] = imgStr
            // Guards against double submission; the success, error and re-login observers turn the
            // button back on.
            binding.tvSubmit.isEnabled = false
            mViewModel.openPlugMethod(GsonUtil.mapToJsonStrObj(maps))
        }

        // Loads any earlier application so its status, text and photo can be shown before editing.
        mViewModel.getPlugMethod()


    }

    /**
     * Changes only the alpha, 1 when both text and an uploaded photo exist and 0.6 otherwise; the
     * button stays clickable and the submit handler does the real checks.
     */
    private fun isMust() {
        if (!TextUtils.isEmpty(binding.edDetail.text) && strPics.isNotEmpty()) {
            binding.tvSubmit.alpha = 1f
        } else {
            binding.tvSubmit.alpha = 0.6f
        }
    }

    //=======================================  Permission start ============================================

    fun onAddPicClick() {
        // Asks for the image and camera permissions from PermissionHelper; the interceptor string
        // describes their use for taking photos and choosing pictures.
        XXPermissions.with(this).permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object :
                OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant opens nothing, so the user has to tap again after granting
                    // the rest.
                    if (!allGranted) {
                        return
                    }
                    // Example: with maxSelectNum 1 and no picture yet, the gallery allows 1 - 0 =
                    // 1 selection.
                    PictureSelector.create(this@EliteInfoUploadActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum(maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(
                            PictureSelectorUtil.initSelectStyle(
                                this@EliteInfoUploadActivity
                            )
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null) {
                                    if (result.size > 0) {
                                        // The wait dialog opens only for a non-empty result and is
                                        // closed by the upload observers, by errorMsg, or by
                                        // onError once strPics catches up with selectList.
                                        WaitDialog.show(
                                            this@EliteInfoUploadActivity,
                                            "上传中..."
                                        )
                                    }
                                    var files = ArrayList<String>()
                                    for (media in result) {
                                        // New pictures go to the end of selectList, in the
                                        // not-yet-uploaded tail, before compression starts.
                                        files.add(media?.realPath!!)
                                        selectList.add(media!!)
                                    }
                                    // ignoreBy(100) is Luban's size threshold in kilobytes below
                                    // which a file is passed on without compressing.
                                    Luban.with(this@EliteInfoUploadActivity)
                                        .load(files)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                if (compressFile != null) {
                                                    val filePath = compressFile.absolutePath
                                                    // compressPath is the key the upload observers match
                                                    // against the pms or file they receive; if the same
                                                    // file was chosen twice, the latest entry gets it.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = filePath
                                                    // One upload per compressed file; its result arrives
                                                    // through getUploadImgData or getUploadImgFail.
                                                    mViewModel.uploadImgMethod(filePath)
                                                }

                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // A picture that fails to compress is dropped by its
                                                // source path, and the dialog closes if every
                                                // remaining picture already has an address.
                                                selectList.removeAll { it.realPath == source }
                                                adapter.replaceData(selectList)
                                                if (strPics.size == selectList.size) {
                                                    WaitDialog.dismiss()
                                                    if (selectList.size == 0) {
                                                        binding.recyclerviewPic.visibility = View.GONE
                                                    }
                                                }
                                            }

                                        }).launch()
                                    // The grid shows the new entries at once, while compression
                                    // and upload report back through the callbacks above.
                                    adapter.setList(selectList)
                                    adapter.notifyDataSetChanged()
                                    binding.recyclerviewPic.visibility = View.VISIBLE
                                    // Empties the selector's list once its items have been copied
                                    // into selectList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {

                            }
                        })

                }

                // The dialog says the permission was refused and asks the user to enable storage
                // access by hand; its "设置" button opens the app details screen.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Offer to open the app's system settings page so the permission can be granted manually
                    val instance = SelectDialog.show(
                        this@EliteInfoUploadActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            val uri = Uri.parse("package:" + "com.cn.lorrovik")
                            // The package name in the URI is fixed in code rather than read from
                            // the running app.
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                        },
                        "取消",
                        { dialog, which -> dialog.dismiss() })
                    instance.setCanCancel(false)
                }
            })
    }

    //=======================================  Permission end ============================================

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {


            // Any error ends the wait, re-enables submit and shows the message.
            errorMsg.observe(this@EliteInfoUploadActivity) {
                binding.tvSubmit.isEnabled = true
                WaitDialog.dismiss()
                showMsg(it)
            }
            // A re-login response also resets the button and dialog before going to the login
            // screen.
            againLoginMsg.observe(this@EliteInfoUploadActivity) {
                binding.tvSubmit.isEnabled = true
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@EliteInfoUploadActivity)
            }

            getUploadImgData().observe(this@EliteInfoUploadActivity) {
                // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
                // strPics stays index-aligned with selectList in whatever order uploads finish; a picture
                // deleted while uploading gets no URL.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
                // Example: selectList [A, B, C] with strPics [a]; C's upload finishes first, so
                // index 2 moves to position 1, giving [A, C, B] and strPics [a, c], and B remains
                // the pending tail.
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.replaceData(selectList)
                // The response data is cast to ImgUpBean and only its src is kept.
                strPics.add((it.data as ImgUpBean).src)
                // Equal sizes mean nothing is pending, so the wait ends and the add button and
                // submit look are refreshed.
                if (strPics.size == selectList.size) {
                    WaitDialog.dismiss()
                    isMust()

                    if (strPics.size == maxSelectNum) {
                        binding.ivAddImg.visibility = View.GONE
                    } else {
                        binding.ivAddImg.visibility = View.VISIBLE
                    }
                }
            }
            // A picture whose upload failed leaves the selection, so the others' addresses can
            // catch up; errorMsg closes the wait dialog and shows the message.
            getUploadImgFail().observe(this@EliteInfoUploadActivity) { file ->
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                // The wait dialog is not closed here; errorMsg does that.
                selectList.removeAt(index)
                adapter.replaceData(selectList)
            }

            // A successful submission closes the screen.
            getOpenPlugData().observe(this@EliteInfoUploadActivity) {
                binding.tvSubmit.isEnabled = true
                finish()
            }
            getGetPlugStatusData().observe(this@EliteInfoUploadActivity) {
                var auditStatus = it.data as String
                // Only status strings "2" and "3" trigger a reload of the record; any other value
                // is ignored.
                if (auditStatus == "2" || auditStatus == "3") {
                    mViewModel.getPlugMethod()
                }
            }
            getGetPlugData().observe(this@EliteInfoUploadActivity) {
                // Audit codes 1, 2 and 3 show pending, approved and rejected labels on the title
                // bar; only 3 also shows the rejection reason, and other values or null leave the
                // bar unchanged.
                var plugEliteAudit = (it.data as LyyPlugAuditVo).plugEliteAudit
                if (plugEliteAudit != null) {
                    if (plugEliteAudit == 1) {
                        binding.includeBar.tvTopRight.visibility = View.VISIBLE
                        binding.includeBar.tvTopRight.text = "待审核"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor( this@EliteInfoUploadActivity,R.color.color_FFE61E1E))
                    } else if (plugEliteAudit == 2) {
                        binding.includeBar.tvTopRight.visibility = View.VISIBLE
                        binding.includeBar.tvTopRight.text = "已通过"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor( this@EliteInfoUploadActivity,R.color.color_FF2BB78F))
                    } else if (plugEliteAudit == 3) {
                        binding.includeBar.tvTopRight.visibility = View.VISIBLE
                        binding.includeBar.tvTopRight.text = "已拒绝"
                        binding.includeBar.tvTopRight.setTextColor(CommUtil.getColor( this@EliteInfoUploadActivity,R.color.color_FFE61E1E))
                        binding.linearTips.visibility = View.VISIBLE
                        binding.tvTips.text = "拒绝原因："+(it.data as LyyPlugAuditVo).plugEliteAuditReason
                    }

                }
                var elite = (it.data as LyyPlugAuditVo).plugElite
                if (!elite.isNullOrBlank()) {
                    // Text from the earlier application fills the editor, which also fires the
                    // text listener and its isMust check.
                    binding.edDetail.setText((it.data as LyyPlugAuditVo).plugElite)
                }
                var imgs = (it.data as LyyPlugAuditVo).plugEliteImg
                if (!imgs.isNullOrBlank()) {
                    // The stored image address becomes both path and realPath of a new LocalMedia
                    // and is added to strPics too, so it counts as already uploaded and the
                    // alignment holds.
                    var imgs =LocalMedia()
                    imgs.realPath=(it.data as LyyPlugAuditVo).plugEliteImg
                    imgs.path=(it.data as LyyPlugAuditVo).plugEliteImg
                    selectList.add(imgs)
                    strPics.add(((it.data as LyyPlugAuditVo).plugEliteImg).toString())

                    adapter.setList(selectList)
                    binding.recyclerviewPic.visibility = View.VISIBLE
                    if (strPics.size == maxSelectNum) {
                        binding.ivAddImg.visibility = View.GONE
                    } else {
                        binding.ivAddImg.visibility = View.VISIBLE
                    }
                }
                // Run after the prefill so the submit button's look matches the restored text and
                // photo.
                isMust()
            }

        }


    }

    override fun attachVMClass(): Class<InfoUploadViewModel> = InfoUploadViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_elite_info_upload


}
