/*
 * Edits a set of contact details (phone, mail, wxNum and one wxCode picture) and returns them to
 * the caller as an activity result. initView fills the inputs from the starting intent's extras
 * and sets up the picture grid. onAddPicClick asks for camera and image permissions, lets the user
 * pick a picture, compresses it with Luban and hands the compressed file to the view model for
 * upload. The observers in startObserver record each returned address in strPics, keeping it
 * index-aligned with the front of selectList, while a wait dialog stays up until every remaining
 * picture has an address.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAddContactBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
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

/**
 * 添加联系方式
 * */
class AddContactActivity : BaseVMActivity<AddContactViewModel, ActivityAddContactBinding>(), GridAdapter.OnAddPicClickListener {
    /**
     * Values read from the starting intent in initView. They only prefill the inputs; the result
     * sent back is read from the views and strPics instead.
     */
    var phone = ""
    var mail = ""
    var wxNum = ""
    var wxCode = ""

    /**
     * Upper limit on pictures. The gallery is opened for whatever is left, so with the limit of 1
     * and one picture already held it allows 1 - 1 = 0.
     */
    private var maxSelectNum = 1
    private val adapter by lazy { GridAdapter(this,this) }
    /**
     * Pictures shown in the grid. Its first strPics.size entries are uploaded and match strPics
     * index by index; the entries after them are still being compressed or uploaded.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Uploaded picture addresses, or the prefilled wxCode. They are joined into one string when
     * the result is returned.
     */
    var strPics = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_add_contact

    override fun attachVMClass(): Class<AddContactViewModel> = AddContactViewModel::class.java

    override fun initView() {
        val intent = intent
        val bundle = intent.extras

        // When the extras exist but lack a key, that field falls back to an empty string.
        phone = bundle?.getString("phone", "").toString()
        mail = bundle?.getString("mail", "").toString()
        wxNum = bundle?.getString("wxNum", "").toString()
        wxCode = bundle?.getString("wxCode", "").toString()

        binding.includeBar.tvTopTitle.text = "联系方式"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.recyclerviewWxCode.layoutManager = GridLayoutManager(this, 4)
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerviewWxCode.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                //查看图片
                if (selectList.size > 0) {
                    // The preview opens at the tapped position over the whole selectList; a tap
                    // does nothing while the list is empty.
                    PictureSelector.create(this@AddContactActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        if (!TextUtils.isEmpty(phone)) binding.etPhone.setText(phone)
        if (!TextUtils.isEmpty(mail)) binding.etMail.setText(mail)
        if (!TextUtils.isEmpty(wxNum)) binding.etWxNum.setText(wxNum)
        // A prefilled wxCode is treated as an already uploaded picture: it enters both lists at
        // index 0, so strPics and selectList are aligned from the start.
        if (!TextUtils.isEmpty(wxCode)) {
            val localMedia = LocalMedia()
            localMedia.realPath = wxCode
            localMedia.path = wxCode
            selectList.add(localMedia)
            strPics.add(wxCode)
            adapter.setList(selectList)
            adapter.notifyDataSetChanged()
        }

        binding.tvBtnNext.setOnClickListener {
            // Mail is optional. Only a non-empty trimmed value is checked, and an invalid one ends
            // the click without returning a result.
            if (!TextUtils.isEmpty(binding.etMail.text.toString().trim())) {
                //判断邮箱是否合法
                if (!StringUtil.isChinaMailLegal(binding.etMail.text.toString().trim())) {
                    showMsg("请输入正确邮箱")
                    return@setOnClickListener
                }
            }
            val intent = Intent()
            intent.putExtra("phone", binding.etPhone.text.toString().trim())
            intent.putExtra("mail", binding.etMail.text.toString().trim())
            intent.putExtra("wxNum", binding.etWxNum.text.toString().trim())
            // Addresses are joined by StringUtil.convertListToString; with no picture the caller
            // receives an empty wxCode.
            if (strPics.isNotEmpty()) {
                val strings = StringUtil.convertListToString(strPics)!!
                intent.putExtra("wxCode", strings)
            } else {
                intent.putExtra("wxCode", "")
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // The subscription is registered through addDisposable, and its handler runs on the
        // schedulers that SchedulerTransformer applies.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe { t ->
                //移除对应位置的图片地址
                if (t.id == 101) {
                    if (t.sign == 101) {
                        val postion = t.anyBean
                        if (strPics.size > (postion as Int)) {
                            // An event with id 101 and sign 101 carries the removed picture's
                            // position in anyBean; removing the same index keeps strPics in step
                            // with selectList (a picture still uploading has no address).
                            strPics.removeAt(postion)
                        }
                    }
                }
            }
        )
    }

    /**
     * 选择图片
     * */
    override fun onAddPicClick() {
        //先判断权限
        XXPermissions.with(this@AddContactActivity)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                    // The gallery opens only when every requested permission was granted; a
                    // partial grant does nothing here.
                    if (allGranted) {
                        // The selection limit is what is left: maxSelectNum minus the pictures
                        // already in selectList.
                        PictureSelector.create(this@AddContactActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(maxSelectNum - selectList.size)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@AddContactActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result != null) {
                                        if (result.size > 0) {
                                            // The wait dialog appears for any non-empty result. It
                                            // is closed later by the upload, compression-failure
                                            // or error paths once strPics catches up with
                                            // selectList.
                                            WaitDialog.show(this@AddContactActivity, "上传中...")
                                        }
                                        val paths = ArrayList<String>()
                                        for (media in result) {
                                            // Picked items join selectList before compression, so
                                            // they count as pending (beyond strPics.size) until
                                            // their address arrives.
                                            paths.add(media?.realPath!!)
                                            selectList.add(media)
                                        }
                                        // Luban compresses the paths and reports each file to the
                                        // listener; ignoreBy(100) leaves files under 100 KB
                                        // uncompressed.
                                        Luban.with(this@AddContactActivity)
                                            .load(paths)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {
                                                }

                                                override fun onSuccess(source: String?, compressFile: File?) {
                                                    if (compressFile != null) {
                                                        // The source is matched by realPath to store the
                                                        // compressed path. The upload observer later finds
                                                        // the picture again by comparing this compressPath
                                                        // with the result's pms.
                                                        selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.absolutePath
                                                        mViewModel.uploadSyImgMethod(compressFile.absolutePath)
                                                    } else {
                                                        onCompressFailed(source)
                                                    }
                                                }

                                                override fun onError(source: String?, e: Throwable?) {
                                                    onCompressFailed(source)
                                                }
                                            })
                                            .launch()
                                        // The grid is refreshed right away, before any compression
                                        // ends, so new pictures show while they upload.
                                        adapter.setList(selectList)
                                        result.clear()
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                // Denial shows a dialog that cannot be cancelled. Its confirm button opens this
                // app package's system detail settings, where the permission can be switched on by
                // hand.
                override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@AddContactActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog: DialogInterface?, which: Int ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.cn.lorrovik"))
                            this@AddContactActivity.startActivity(intent)
                        },
                        "取消",
                        { dialog: DialogInterface, which: Int -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Drops the first picture whose realPath equals the failed source and refreshes the grid. If
     * no pending picture is left, it closes the wait dialog. Example: two picked and one uploaded
     * (strPics 1, selectList 2); the other fails, selectList becomes 1 and the dialog closes.
     */
    private fun onCompressFailed(source: String?) {
        val index = selectList.indexOfFirst { it.realPath == source }
        if (index >= 0) selectList.removeAt(index)
        adapter.setList(selectList)
        adapter.notifyDataSetChanged()
        showMsg("图片压缩失败")
        if (strPics.size == selectList.size) WaitDialog.dismiss()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Any view model error closes the wait dialog and shows its text.
            mViewModel.errorMsg.observe(this@AddContactActivity, {
                WaitDialog.dismiss()
                showMsg(it)
            })
            //需重新登录
            againLoginMsg.observe(this@AddContactActivity, {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@AddContactActivity)
            })
            //上传图片
            uploadSyImgData.observe(this@AddContactActivity, {
                // The uploaded picture (its file is in pms) moves to the end of the uploaded ones,
                // so strPics stays index-aligned with selectList in whatever order uploads finish.
                // A picture deleted while uploading gets no address.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
                // Example: strPics has 1 entry and selectList holds A (uploaded), B and C. C's
                // upload returns first, so C moves from index 2 to index 1, and its src is then
                // appended as strPics[1].
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.setList(selectList)
                // data is cast to ImgUpBean, and its src is the address later returned as wxCode.
                strPics.add((it.data as ImgUpBean).src)
                if (strPics.size == selectList.size) WaitDialog.dismiss()
            })
            // A picture whose upload failed leaves the selection, so the others' addresses can
            // catch up; errorMsg closes the wait dialog and shows the message.
            uploadSyImgFail.observe(this@AddContactActivity, { file ->
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                // Only a pending picture is removed; when none matches, nothing changes.
                selectList.removeAt(index)
                adapter.setList(selectList)
            })
        }
    }

}
