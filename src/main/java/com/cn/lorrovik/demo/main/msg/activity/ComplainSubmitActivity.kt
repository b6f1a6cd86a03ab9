/*
 * Collects a report made up of a description, up to 12 pictures and the values passed in the
 * launching intent, then submits it. Each picture picked in the gallery is appended to selectList
 * and compressed with Luban. The compressed file, or the original if compression fails, is
 * uploaded through the view model. The upload observers keep the uploaded pictures at the front of
 * selectList, so strPics holds their server addresses in the same order. A RxBus event drops an
 * address by index. The submit button packs everything into a JSON string for reportMethod, and a
 * successful report closes this screen.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityComplainSubmitBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.ActivityUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ComplainSubmitActivity : BaseVMActivity<ComplainSubmitViewModel, ActivityComplainSubmitBinding>(),
    GridAdapter.OnAddPicClickListener {

    /**
     * commentId, commentType, reportComment and reason are read from the extras in initView and
     * sent unchanged in the report.
     */
    var bundle: Bundle? = null
    var commentType=0
    var commentId =""
    var reportComment = ""
    var reason = ""

    override fun attachVMClass() = ComplainSubmitViewModel::class.java

    override fun getLayoutId() = R.layout.activity_complain_submit

    override fun initView() {
        bundle = intent.extras
        // A missing "commentId" becomes the text "null" here, and the !! below throws if the activity
        // was started without extras.
        commentId = bundle?.getString("commentId").toString()
        // getInt gives 0 when the key is missing.
        commentType = bundle!!.getInt("commentType")
        reportComment = bundle!!.getString("reportComment", "")
        reason = bundle!!.getString("reason", "")

        binding.includeBar.tvTopTitle.text = "举报"
        binding.includeBar.relativeTopLeft.setOnClickListener{
            finish()
        }

        // The placeholder text is fully covered by an image span, so the tip icon shows in its
        // place ahead of the appended sentence.
        val string2 = SpannableString("pics")
        string2.setSpan(ImageSpan(this, R.mipmap.iv_concept_tips), 0, string2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(string2)
        binding.tvTips.append(" 清洁的网络环境需要你我共同守护，请提供举报证据，以便平台做后续处理。")

        val editInput = CustEdInput(500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(editInput)
        // Both callbacks are empty, so CustEdInput only does its own work on the text and counter
        // views.
        editInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
            }

            override fun onListener() {
            }
        })
        editInput.configNumCount()

        //发布图片
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        // The adapter is given selectList itself, so later changes to the list are shown whenever
        // setList is called again.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Preview opens only when there are pictures, starting at the tapped position.
                if (selectList.size > 0) {
                    PictureSelector.create(this@ComplainSubmitActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        binding.tvBtnNext.setOnClickListener{
            // isFastDoubleClick drops rapid repeat taps, so one tap sends one report.
            if(!DoubleUtils.isFastDoubleClick()){
                val addParamsMap: HashMap<String, Any> = HashMap<String, Any>()
                addParamsMap["reportDescribe"] = binding.edDetail.text.toString().trim()
                var radomString=""
                // With no uploaded pictures imgUrls is an empty string; otherwise StringUtil joins
                // the addresses, and the !! throws if it returns null.
                if(strPics.isNotEmpty())radomString = StringUtil.convertListToString(strPics)!!
                addParamsMap["imgUrls"] = radomString
                addParamsMap["commentId"] = commentId
                addParamsMap["commentType"] = commentType
                addParamsMap["reason"] = reason
                addParamsMap["reportComment"] = reportComment
                addParamsMap["source"] = "4"
                val subApplyParams = GsonUtil.mapToJsonStrObj(addParamsMap)
                mViewModel.reportMethod(subApplyParams)
            }
        }
        //删除图片
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe{
                    // Only events whose id and sign both give 101 remove an address. anyBean must
                    // be an Int or the cast throws. An index past the end of strPics, meaning a
                    // picture not uploaded yet, is ignored.
                    if (it.id?.toInt() == 101 && it.sign?.toInt() == 101) {
                        val index = it.anyBean
                        if (strPics.size > (index as Int)) {
                            strPics.removeAt(index)
                        }
                    }
                })
    }

    /**
     * Created on first use in initView; this activity is both its context and its add-picture
     * listener.
     */
    private val adapter by lazy { GridAdapter(this, this) }
    private var selectList = ArrayList<LocalMedia>()
    /**
     * The gallery is opened for the remaining room, e.g. 5 pictures already chosen gives at most
     * 12 - 5 = 7 more.
     */
    private var maxSelectNum = 12
    override fun onAddPicClick() {
        val params = PermissionHelper.getImageCameraPermissions()
        XXPermissions.with(this).permission(*params)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // If only some permissions are granted, nothing happens.
                    if (allGranted) {// 所有权限都授予了
                        PictureSelector.create(this@ComplainSubmitActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(maxSelectNum - selectList.size)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ComplainSubmitActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(listMedia: ArrayList<LocalMedia>?) {
                                    if (listMedia != null) {
                                        // The wait dialog stays up until the upload observer sees
                                        // one URL per selected picture, or an upload fails.
                                        if(listMedia.size>0)WaitDialog.show(this@ComplainSubmitActivity, "上传中...")

                                        val list: ArrayList<String> = ArrayList()
                                        for (i in listMedia.indices) {
                                            // realPath!! throws when a picture has no real path.
                                            // Every picture joins selectList before compression,
                                            // so the upload observers find it in the
                                            // not-yet-uploaded part.
                                            list.add(listMedia[i]?.realPath!!)
                                            selectList.add(listMedia[i])
                                        }

                                        // Luban does not compress files under the ignoreBy
                                        // threshold and reports them unchanged through onSuccess.
                                        Luban.with(this@ComplainSubmitActivity).load(list).ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                    override fun onStart() {
                                                    }

                                                    override fun onSuccess(
                                                        source: String?,
                                                        compressFile: File?
                                                    ) {
                                                        if (compressFile != null) {
                                                            // compressPath becomes the key the upload observers
                                                            // match on. lastOrNull tags the newest entry for
                                                            // that source, so a picture picked twice tags the
                                                            // new copy.
                                                            selectList.lastOrNull { it.realPath == source }?.compressPath = compressFile.getAbsolutePath()
                                                            mViewModel.uploadSyImgMethod(compressFile.getAbsolutePath())
                                                        }
                                                    }

                                                    override fun onError(
                                                        source: String?,
                                                        e: Throwable?
                                                    ) {
                                                        if (source != null) {
                                                            // When compression fails, the original path serves
                                                            // as both the key and the file to upload.
                                                            selectList.lastOrNull { it.realPath == source }?.compressPath = source
                                                            mViewModel.uploadSyImgMethod(source)
                                                        }
                                                    }
                                                }).launch()

                                        // The list is shown right away, before any upload
                                        // finishes. listMedia is cleared only after its items were
                                        // copied into selectList.
                                        adapter.setList(selectList)
                                        listMedia.clear()
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be cancelled from outside, so the user must choose between
                    // the app's settings page and dismissing.
                    SelectDialog.show(this@ComplainSubmitActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.cn.lorrovik")
                        )
                        startActivity(intent)
                    }, "取消", { dialog, which ->
                        dialog.dismiss()
                    }).setCanCancel(false)
                }
            })
    }

    /**
     * For each i below strPics.size, strPics[i] is the server address of selectList[i].
     */
    var strPics: MutableList<String> = ArrayList() //提交的图片路径
    override fun startObserver() {
        super.startObserver()
        // Any error closes the wait dialog, including the one started for uploads.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.uploadSyImgData.observe(this){
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish. A
            // picture deleted while uploading gets no address.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.setList(selectList)
            strPics.add((it.data as ImgUpBean).src)
            // The wait dialog closes once every selected picture has an address.
            if(strPics.size==selectList.size){
                WaitDialog.dismiss()
            }
        }
        // A picture whose upload failed leaves the selection, so the others' paths can catch up;
        // errorMsg closes the wait dialog and shows the message.
        mViewModel.uploadSyImgFail.observe(this){ file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
            // strPics is left as is, because a failed picture was never in the uploaded part.
            selectList.removeAt(index)
            adapter.setList(selectList)
        }

        mViewModel.reportData.observe(this){
            showMsg("举报成功")
            // Also closes any ComplainActivity that ActivityUtil tracks, then this screen.
            ActivityUtil.getInstance().finishActivity(ComplainActivity()::class.java)
            finish()
        }
    }
}
