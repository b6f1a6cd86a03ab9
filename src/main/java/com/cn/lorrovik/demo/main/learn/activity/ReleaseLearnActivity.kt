/*
 * Drives a screen for composing and submitting a video post made of a category, a description of
 * up to 500 characters, one video, and a free or paid price. When the intent extras carry an
 * article id, the view model's detail reply fills every field. Otherwise the user picks values
 * from two bottom popups, which are fed by the view model's category and price lists. A picked
 * video is compressed and then uploaded, and its progress goes through a Handler to a blocking
 * upload popup that an RxBus event later closes. Every field change calls isMust to set the submit
 * button's alpha, and the submit click checks the same fields again, builds a JSON map and passes
 * it to the view model.
 */
package com.cn.lorrovik.demo.main.learn.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityReleaseLearnBinding
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.learn.adapter.LearnAmountAdapter
import com.cn.lorrovik.demo.main.learn.bean.PopularizeLawAmount
import com.cn.lorrovik.demo.main.mine.activity.AddAccountActivity
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * 进修法律-发布-界面
 */
class ReleaseLearnActivity : BaseVMActivity<ReleaseLearnViewModel, ActivityReleaseLearnBinding>(),
    CommonPopupWindow.ViewInterface {
    override fun getLayoutId(): Int
        = R.layout.activity_release_learn
    /**
     * Each show method replaces its reference with a new window every time it runs. The reference
     * is checked only to avoid opening a second copy while one is still showing.
     */
    private var popupWindowAmount: CommonPopupWindow? = null
    private var popupWindowType: CommonPopupWindow? = null
    private var popupWindowUploading: CommonPopupWindow? = null
    /**
     * Percentage label inside the upload popup, bound in getChildView when dialog_upload_loading
     * is built. It stays null until the first upload popup exists, which is why the Handler checks
     * it before writing.
     */
    var tv_loading: RoundTextView? = null
    /**
     * Backed by the Preference delegate under the key identity, and reads as empty when nothing is
     * stored.
     */
    var identity: String by Preference("identity", "")
    /**
     * Empty for a new post. When set, it triggers the detail request and is sent as id on submit.
     */
    var articleId = ""
    var optionsType: MyOptionsPickerView<Any>? = null
    /**
     * 1 means free and 2 means paid, the same values sent as beFree. It starts as free, matching
     * the amount row being hidden.
     */
    var beFree = 1
    /**
     * Video length in whole seconds as text. It is sent only when non-empty, so a post without a
     * picked or prefilled video omits it.
     */
    var videoTimes = ""
    /**
     * The display name can arrive from the extras on its own, but only a non-empty fieldId counts
     * as a chosen category for isMust and for submission.
     */
    var field = ""
    var fieldId = ""
    /**
     * Price text chosen from the price popup. It is required and sent only when beFree is not 1.
     */
    var amount = ""
    /**
     * Filled from the getLawyerTypeList reply. The same DTO objects are handed to the category
     * popup's adapter, so their isCheck flags carry over between openings.
     */
    var selTypeList = ArrayList<LyyClassDTO>()

    /**
     * Caps the gallery at one video, so a single pick adds at most one entry to selectListVideo
     * and strVideos.
     */
    private val maxSelectVideoNum = 1

    @SuppressLint("CheckResult")
    override fun initView() {
        val bundle = intent.extras
        articleId = bundle?.getString("articleId", "") ?: ""
        field = bundle?.getString("classifyName", "") ?: ""
        if (!TextUtils.isEmpty(articleId)) {
            // The reply lands either in getArticleDetailData or, with code 10081, in
            // getArticleDetailErrorData; both fill the form the same way.
            mViewModel.getArticleDetailMethod(articleId, "4")
        }
        // Only the name is shown here. fieldId stays empty, so the category still counts as
        // missing unless the detail reply or the popup supplies an id.
        if (!TextUtils.isEmpty(field)) {
            binding.tvSelType.text = field
        }
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Opens the publishing notice in TextWebActivity, passing its title and url as extras.
        binding.relativeTopRight.setOnClickListener {
            val bundle1 = Bundle()
            bundle1.putString("title", "发布须知")
            bundle1.putString("url", "https://api.learnapp.example/releaseInPage/")
            openActivityWithExtras(TextWebActivity::class.java, bundle1)
        }

        // The replies fill selTypeList and mList in startObserver. A popup opened before they
        // arrive shows an empty list.
        if (selTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }
        if (mList.isEmpty()) {
            mViewModel.getPopularizePriceList()
        }

        binding.tvSelType.setOnClickListener {
            showSelType()
        }

        // CustEdInput caps edDetail at 500 characters and mirrors the count into tvNumber. Both of
        // its callbacks only rerun isMust, so the button's alpha follows the text.
        val input = CustEdInput(500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(input)
        input.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }

        })
        input.configNumCount()

        binding.relativeVideo.setOnClickListener {
            // 预览已选视频
            if (selectListVideo.size > 0) {
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectListVideo)
            }
        }

        binding.ivAddLearnLawVideo.setOnClickListener {
            onAddVideoClick()
        }

        // Clearing both lists makes the video count as missing again for isMust and submission
        // until a new upload finishes.
        binding.ivDelVideo.setOnClickListener {
            binding.ivAddLearnLawVideo.visibility = View.GONE
            binding.relativeVideo.visibility = View.GONE
            binding.ivAddLearnLawVideo.visibility = View.VISIBLE
            selectListVideo.clear()
            strVideos.clear()
        }

        // Each radio reacts only when it becomes checked. A switch therefore fires two callbacks,
        // but only the newly checked one changes beFree and the amount row.
        binding.radioNotFree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                beFree = 2
                binding.linearAmount.visibility = View.VISIBLE
                isMust()
            }
        }
        binding.radioFree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                beFree = 1
                binding.linearAmount.visibility = View.GONE
                isMust()
            }
        }

        binding.tvSelAmount.setOnClickListener {
            showSelAmount()
        }

        // These checks repeat isMust's conditions in a fixed order (category, description, video,
        // then price for paid posts) and report the first one that is missing.
        binding.tvBtnNext.setOnClickListener {
            if (TextUtils.isEmpty(fieldId)) {
                showMsg("请选择所属分类")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
                showMsg("请添加作品描述")
                return@setOnClickListener

            }
            if (strVideos.isEmpty()) {
                showMsg("请上传视频")
                return@setOnClickListener
            }
            if (beFree != 1 && TextUtils.isEmpty(amount)) {
                showMsg("请选择收费的金额")
                return@setOnClickListener
            }

            val param = HashMap<String, Any>()
            if (!TextUtils.isEmpty(articleId)) {
                param["id"] = articleId//文章id
            }
            param["content"] = binding.edDetail.text.toString().trim()//文章内容
            // strVideos cannot be empty here because of the check above. The non-null assertion
            // throws if convertListToString returns null.
            param["videoUrl"] = if (strVideos.size > 0) {
                StringUtil.convertListToString(strVideos)!!
            } else {
                ""
            }//视频地址
            param["beFree"] = beFree//是否免费 1 免费 2付费
            if (beFree != 1) {
                // A free post sends no price key at all, even if an amount was chosen before
                // switching back to free.
                param["price"] = amount//金额
            }
            param["classifyId"] = fieldId//分类id
            param["classifyName"] = field//分类name
            if (!TextUtils.isEmpty(videoTimes)) {
                param["videoTimes"] = videoTimes
            }
            param["source"] = 4//来源
            // Disabled to block double submission. errorMsg and articleCreateDataError enable it
            // again, and success finishes the activity.
            binding.tvBtnNext.isEnabled = false
            mViewModel.articleCreateMethod(GsonUtil.mapToJsonStrObj(param))
        }

        //动态响应操作
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(
            SchedulerTransformer()
        )
            .subscribe { rxBean: RxBusBean ->
                //获取事件编码
                when (rxBean.id) {
                    //视频上传完成
                    108 -> {
                        // The Handler posts RxBusBean(108, 108) once the last upload is done. Both
                        // the id and the sign must be 108 before the upload popup closes.
                        if (rxBean.sign == 108) {
                            closeUploading()
                        }
                    }
                }
            })

    }

    /**
     * Picked media, or media rebuilt from the detail's videoUrl. Its size is the count strVideos
     * must reach before an upload counts as finished.
     */
    internal var selectListVideo = ArrayList<LocalMedia>()
    @SuppressLint("SetTextI18n")
    fun onAddVideoClick() {
        var permission = PermissionHelper.mediaCameraPermissions
        XXPermissions.with(this).permission(*permission)
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant returns quietly without opening the gallery. Full denial is
                    // handled in onDenied.
                    if (!all) return
                    PictureSelector.create(this@ReleaseLearnActivity).openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum(maxSelectVideoNum)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseLearnActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(list: ArrayList<LocalMedia?>?) {
                                if (list != null && list.size > 0) {
                                    for (k in list.indices) {
                                        //视频压缩
                                        if (k==0) {
                                            showUploading()
                                        }
                                        val media = list[k]
                                        val oldPath = media!!.realPath
                                        // duration is in milliseconds and integer division drops
                                        // the remainder, so 61 500 gives "61". Each item
                                        // overwrites the value, so the last one wins.
                                        videoTimes = (media.duration/1000).toInt().toString()
                                        // Compression runs first, and only its finish callback
                                        // starts the upload, using the compressed file's name as
                                        // the object name.
                                        OssUploadUtil.compressVideo(
                                            this@ReleaseLearnActivity,
                                            oldPath,
                                            object :
                                                OssUploadUtil.CompressProgress {
                                                override fun onCompressFinish(newPath: String) {
                                                    val file = File(newPath)
                                                    val objectName = file.name
                                                    OssUploadUtil.ossUpload(
                                                        this@ReleaseLearnActivity,
                                                        objectName,
                                                        newPath,
                                                        object :
                                                            OssUploadUtil.UploadProgress {
                                                            override fun onUploadProgress(
                                                                currentSize: Long,
                                                                totalSize: Long,
                                                            ) {
                                                                // The upload fills the second half of the bar. For
                                                                // example, 300 of 400 bytes gives 0.75, then 75 / 2
                                                                // = 37, and the Handler shows 50 + 37 = 87%.
                                                                val s1 = currentSize.toDouble() / totalSize
                                                                val i1 = (s1 * 100).toInt() / 2
                                                                // Progress is posted through handle, so tv_loading
                                                                // is written only on the thread that created handle.
                                                                val message = handle.obtainMessage()
                                                                message.what = 1
                                                                // The value is sent as an Int here but as a String
                                                                // in the compression callback. Case 1 in handle
                                                                // parses it through toString, so both forms work.
                                                                message.obj = i1
                                                                handle.sendMessage(message)
                                                            }

                                                            override fun onUploadFinish(
                                                                result: CosXmlResult?,
                                                                url: String,
                                                            ) {
                                                                // Completion is counted, not flagged. The upload is
                                                                // finished once as many URLs exist as there are
                                                                // entries in selectListVideo, which the loop below
                                                                // has already grown for this item.
                                                                strVideos.add(url)
                                                                if (strVideos.size == selectListVideo.size) {
                                                                    val message = handle.obtainMessage()
                                                                    message.what = 2
                                                                    handle.sendMessage(message)
                                                                    isMust()
                                                                }
                                                            }

                                                        })
                                                }

                                                override fun onCompressProgress(progress: Float) {
                                                    // Compression fills the first half of the bar. For
                                                    // example, a progress of 0.6 gives 60 / 2 = 30,
                                                    // shown as 30%.
                                                    val i1 = (progress * 100).toInt() / 2
                                                    val message = handle.obtainMessage()
                                                    message.what = 0
                                                    message.obj = i1.toString()
                                                    handle.sendMessage(message)
                                                }

                                            })
                                        // Added right after compression starts, in the same loop
                                        // pass. This is the entry onUploadFinish compares its
                                        // count against.
                                        selectListVideo.add(media)
                                    }
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Any denial opens a dialog that cannot be cancelled. Its confirm button opens
                    // the system app-details settings page, and its cancel button only dismisses
                    // the dialog.
                    SelectDialog.show(this@ReleaseLearnActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { _: DialogInterface?, _: Int ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + "com.cn.lorrovik")
                            )
                            startActivity(intent)
                        }, "取消", { dialog: DialogInterface, _: Int ->
                    dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    @SuppressLint("HandlerLeak")
    val handle = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    if (tv_loading != null) {
                        tv_loading!!.text = "${msg.obj}%"
                    }
                }

                1 -> {
                    if (tv_loading != null) {
                        // For example, an obj of 37 is shown as 87%.
                        tv_loading!!.text = "${50 + msg.obj.toString().toInt()}%"
                    }
                }

                else -> {
                    // The event is received by the subscription in initView, which closes the
                    // upload popup. The lines below swap the add icon for the video row.
                    RxBus.getDefault().post(RxBusBean(108, 108))
                    binding.relativeVideo.visibility = View.VISIBLE
                    binding.ivAddLearnLawVideo.visibility = View.GONE
                    // strVideos holds at least one URL whenever what 2 is sent, so index 0 is
                    // present.
                    GlideUtil.ImageLoadRound(this@ReleaseLearnActivity, strVideos[0], binding.ivVideo)
                }
            }
        }
    }

    /**
     * Does nothing if the upload popup was never built or is already closed.
     */
    private fun closeUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                popupWindowUploading!!.dismiss()
            }
        }
    }

    /**
     * Changes only the submit button's alpha; the click listener stays active and runs its own
     * checks. Full opacity needs description text, a category id and an uploaded video, plus an
     * amount when the post is paid.
     */
    fun isMust() {
        if (!TextUtils.isEmpty(binding.edDetail.text) && !TextUtils.isEmpty(fieldId) && strVideos.isNotEmpty()) {
            if (beFree == 1) {
                //免费
                binding.tvBtnNext.alpha = 1f
                return
            }
            if (!TextUtils.isEmpty(amount)) {
                binding.tvBtnNext.alpha = 1f
                return
            }

        } else {
            binding.tvBtnNext.alpha = 0.6f
        }
    }

    /**
     * Bottom sheet for choosing a price. The layout is inflated here only to read measuredHeight,
     * so the popup is exactly as tall as its content; the popup itself is built from the layout
     * id.
     */
    private fun showSelAmount() {
        if (popupWindowAmount != null) {
            if (popupWindowAmount!!.isShowing) return
        }
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_learn_amount, null)
        CommonUtil.measureWidthAndHeight(view)
        popupWindowAmount = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_learn_amount)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowAmount?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowAmount?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Full-screen category chooser. Its contents are wired in getChildView under dialog_ask_type.
     */
    private fun showSelType() {
        if (popupWindowType != null) {
            if (popupWindowType!!.isShowing) return
        }
        popupWindowType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_ask_type)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowType?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowType?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Called with each popup's root view and layout id, and the id decides which wiring to apply.
     * Each call builds fresh adapters and listeners, but the lists behind them are shared fields.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
            }

            R.layout.dialog_ask_type -> {
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                val recyclerSelLawyer = view?.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type)
                tvCancel?.setOnClickListener {
                    popupWindowType?.dismiss()
                }
                // sel and selId are drafts that reach field and fieldId only on confirm.
                // Cancelling or touching outside therefore keeps the previous choice.
                var sel = ""
                var selId = ""
                // The saved category is marked again by matching ids, so its cell shows as
                // selected when the popup reopens.
                if (!TextUtils.isEmpty(fieldId)) {
                    sel = field
                    selId = fieldId
                    for (dto in selTypeList) {
                        if (dto.id == selId) {
                            dto.isCheck = true
                        }
                    }
                } else {
                    for (dto in selTypeList) {
                        dto.isCheck = false
                    }
                }
                val numAdapter = NumAdapter()
                // Shows the categories as a grid of four columns.
                recyclerSelLawyer?.layoutManager = GridLayoutManager(this, 4)
                recyclerSelLawyer?.adapter = numAdapter
                // Hands over selTypeList itself, so flags set by taps are written into the shared
                // DTOs.
                numAdapter.setNewInstance(selTypeList)
                // Single choice: every flag is cleared, the tapped one is set, and the whole list
                // is redrawn.
                numAdapter.setOnItemClickListener { _, _, position ->
                    for (dto in numAdapter.data) {
                        dto.isCheck = false
                    }
                    numAdapter.data[position].isCheck = true
                    sel = numAdapter.data[position].name
                    selId = numAdapter.data[position].id
                    numAdapter.notifyDataSetChanged()
                }
                // If nothing was tapped and nothing was saved, confirming writes empty strings, so
                // the category stays unset for isMust.
                tvConfirm?.setOnClickListener {
                    field = sel
                    fieldId = selId
                    binding.tvSelType.text = field
                    isMust()
                    popupWindowType?.dismiss()
                }
            }

            R.layout.dialog_learn_amount -> {
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                val recyclerSelAmount = view?.findViewById<RecyclerView>(R.id.recycler_sel_amount)
                tvCancel?.setOnClickListener {
                    popupWindowAmount?.dismiss()
                }
                // Same draft pattern as the category popup. The saved amount is matched by text,
                // so a saved "9.9" marks the bean built from "9.9".
                var sel = ""
                if (!TextUtils.isEmpty(amount)) {
                    sel = amount
                    for (amount in mList) {
                        if (amount.amount == sel) {
                            amount.isCheck = true
                        }
                    }
                } else {
                    for (amount in mList) {
                        amount.isCheck = false
                    }
                }
                val adapter = LearnAmountAdapter()
                recyclerSelAmount?.layoutManager = LinearLayoutManager(this)
                recyclerSelAmount?.adapter = adapter
                adapter.setNewInstance(mList)
                // Single choice over the shared mList beans, so the last tapped row stays marked
                // until it is confirmed or another row is tapped.
                adapter.setOnItemClickListener { _, _, position ->
                    for (amount in adapter.data) {
                        amount.isCheck = false
                    }
                    adapter.data[position].isCheck = true
                    sel = adapter.data[position].amount
                    adapter.notifyDataSetChanged()
                }
                tvConfirm?.setOnClickListener {
                    // Also runs isMust, because a paid post needs an amount before the button
                    // becomes fully opaque.
                    amount = sel
                    binding.tvSelAmount.text = amount
                    isMust()
                    popupWindowAmount?.dismiss()
                }
            }

            else -> {}
        }
    }

    /**
     * Remote URLs from uploads or from the detail reply. A non-empty list is what counts as having
     * a video for both isMust and submission.
     */
    var strVideos: MutableList<String> = ArrayList()

    /**
     * Connects every view model result to the form. The lists, the submit outcome and the edit
     * prefill each arrive through their own observer.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@ReleaseLearnActivity) {
                // Re-enables submission after a request error and closes any wait dialog before
                // showing the message.
                binding.tvBtnNext.isEnabled = true
                WaitDialog.dismiss()
                showError(it)
            }
            againLoginMsg.observe(this@ReleaseLearnActivity) {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@ReleaseLearnActivity)
            }
            getLawyerTypeData.observe(this@ReleaseLearnActivity) {
                // An empty reply keeps whatever categories are already held.
                if (!it.data.isEmpty()) {
                    selTypeList.clear()
                    selTypeList.addAll(it.data)
                }
            }
            getPopularizePriceData.observe(this@ReleaseLearnActivity) {
                val data = it.data
                if (!data.isEmpty()) {
                    mList.clear()
                    // Each price string from the reply becomes a PopularizeLawAmount bean,
                    // replacing the previous list.
                    for (amount in it.data as List<String>) {
                        val bean = PopularizeLawAmount(amount)
                        mList.add(bean)
                    }
                }
            }
            articleCreateDataError.observe(this@ReleaseLearnActivity) {
                binding.tvBtnNext.isEnabled = true
                // Code 11004 shows the bind-account prompt instead of the server message.
                if (it.code == 11004) {
                    showTips()
                    return@observe
                }
                showMsg(it.msg)
            }

            articleCreateData.observe(this@ReleaseLearnActivity) {
                // Finishing on success discards the form.
                showMsg("发布成功")
                finish()
            }
            getArticleDetailErrorData.observe(this@ReleaseLearnActivity) {
                // Only code 10081 fills the form from this error reply, using the same steps as
                // getArticleDetailData. Any other code just shows its message.
                if (it.code == 10081) {
                    // An auditStatus of 3 relabels the top-right text and disables tvTopRight.
                    if (it.data.auditStatus == 3) {
                        binding.tvTopRight.text = "审核未通过"
                        binding.tvTopRight.setTextColor(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FFFF1818))
                        binding.tvTopRight.isEnabled = false
                    }
                    // The category id is copied as text, so a category from the server counts as
                    // chosen without opening the popup.
                    fieldId = it.data.classifyId.toString()
                    // Also rejects the literal text "null", so that text is never shown as a
                    // category name.
                    if (it.data.classifyName!=null&&!TextUtils.isEmpty(it.data.classifyName)&&it.data.classifyName!="null") {
                        field = it.data.classifyName.toString()
                        binding.tvSelType.text = it.data.classifyName.toString()
                    }
                    binding.edDetail.setText(it.data.content)
                    if (it.data.videoUrl!=null&&!TextUtils.isEmpty(it.data.videoUrl)){
                        // A LocalMedia built from the remote URL lets the preview click open the
                        // existing video. Adding the same URL to strVideos counts it as uploaded
                        // without another upload.
                        val media = LocalMedia()
                        media.mimeType = "video/mp4"
                        media.chooseModel = 2
                        media.realPath = it.data.videoUrl
                        media.path = it.data.videoUrl
                        selectListVideo.add(media)
                        strVideos.add(it.data.videoUrl)
                        binding.relativeVideo.visibility = View.VISIBLE
                        binding.ivAddLearnLawVideo.visibility = View.GONE
                        GlideUtil.ImageLoadRound(this@ReleaseLearnActivity, it.data.videoUrl, binding.ivVideo)
                    }
                    // Checking a radio fires its listener, which sets beFree again and calls
                    // isMust before amount is assigned. The isMust call at the end sees the final
                    // state.
                    beFree = it.data.beFree
                    if (beFree == 1) {
                        //免费
                        binding.radioFree.isChecked = true
                        binding.linearAmount.visibility = View.GONE
                    } else {
                        //收费
                        binding.radioNotFree.isChecked = true
                        binding.linearAmount.visibility = View.VISIBLE
                        // The price is stored as its text form and shown as is in tvSelAmount.
                        amount = it.data.price.toString()
                        binding.tvSelAmount.text = amount
                    }
                    if (it.data.videoTimes!=null&&!TextUtils.isEmpty(it.data.videoTimes)){
                        videoTimes = it.data.videoTimes
                    }
                    isMust()
                } else {
                    showMsg(it.msg)
                }
            }

            getArticleDetailData.observe(this@ReleaseLearnActivity) {
                // Success path for the detail request. It repeats the fill steps of the 10081
                // error branch, including relabelling and disabling tvTopRight for auditStatus 3.
                if (it.data.auditStatus == 3) {
                    binding.tvTopRight.text = "审核未通过"
                    binding.tvTopRight.setTextColor(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FFFF1818))
                    binding.tvTopRight.isEnabled = false
                }
                // As in the error branch, a non-empty id here lets submission pass its category
                // check.
                fieldId = it.data.classifyId.toString()
                if (it.data.classifyName!=null&&!TextUtils.isEmpty(it.data.classifyName)&&it.data.classifyName!="null") {
                    field = it.data.classifyName.toString()
                    binding.tvSelType.text = it.data.classifyName.toString()
                }
                binding.edDetail.setText(it.data.content)
                // The previous video is rebuilt as a LocalMedia and its URL is added to strVideos,
                // so no upload is needed.
                if (it.data.videoUrl!=null&&!TextUtils.isEmpty(it.data.videoUrl)){
                    val media = LocalMedia()
                    media.mimeType = "video/mp4"
                    media.chooseModel = 2
                    media.realPath = it.data.videoUrl
                    media.path = it.data.videoUrl
                    selectListVideo.add(media)
                    strVideos.add(it.data.videoUrl)
                    binding.relativeVideo.visibility = View.VISIBLE
                    binding.ivAddLearnLawVideo.visibility = View.GONE
                    GlideUtil.ImageLoadRound(this@ReleaseLearnActivity, it.data.videoUrl, binding.ivVideo)
                }
                // Setting the radios below fires their listeners, so the amount row and beFree are
                // set again by them as well.
                beFree = it.data.beFree
                if (beFree == 1) {
                    //免费
                    binding.radioFree.isChecked = true
                    binding.linearAmount.visibility = View.GONE
                } else {
                    //收费
                    binding.radioNotFree.isChecked = true
                    binding.linearAmount.visibility = View.VISIBLE
                    amount = it.data.price.toString()
                    binding.tvSelAmount.text = amount
                }
                if (it.data.videoTimes!=null&&!TextUtils.isEmpty(it.data.videoTimes)){
                    videoTimes = it.data.videoTimes
                }
                // Runs after every field is filled, so the alpha reflects the complete prefilled
                // form.
                isMust()
            }

        }
    }


    /**
     * Price options rebuilt from the getPopularizePriceList reply. They are shared with the amount
     * popup's adapter, so isCheck carries over between openings.
     */
    val mList = ArrayList<PopularizeLawAmount>()


    /**
     * Two-button prompt whose confirm button opens AddAccountActivity and then dismisses the
     * dialog. The three TextInfo objects only style the title and the buttons.
     */
    private fun showTips() {
        val infoTitle = TextInfo()
        infoTitle.isBold = true
        infoTitle.fontColor = Color.parseColor("#333333")
        val infoCancel = TextInfo()
        infoCancel.isBold = true
        infoCancel.fontColor = Color.parseColor("#FFe56a54")
        val infoConfirm = TextInfo()
        infoConfirm.isBold = true
        infoConfirm.fontColor = Color.parseColor("#999999")
        SelectDialog.build(this,
            "温馨提示", "请先绑定收款账号", "立即绑定",
            { dialog: DialogInterface, _: Int ->
                //去绑定
                openActivity(AddAccountActivity::class.java)
                dialog.dismiss()
            }, "取消"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }.setTitleTextInfo(infoTitle).setOkButtonTextInfo(infoCancel).setButtonTextInfo(infoConfirm)
            .showDialog()
    }

    /**
     * Builds a wheel picker over the category names and fills it. Confirming index options copies
     * that DTO's name and id into field and fieldId and reruns isMust.
     */
    private fun showType1() {
        var list: MutableList<String> = ArrayList()
        for (bean in selTypeList) {
            list.add(bean.name)
        }

        // The list has a single level, so only the first index is read and the other two are
        // ignored.
        optionsType = MyOptionsPickerBuilder(this) { options, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            field = selTypeList[options].name
            fieldId = selTypeList[options].id
            binding.tvSelType.text = field
            isMust()
            optionsType?.dismiss()
        }.setTitleText("所属分类")//标题
            .setContentTextSize(16)//字体大小
            .setTextColorCenter(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FFE56A54))//选中字体颜色
            .setTextColorOut(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FF8C8C8C))//其他字体颜色
            .setCancelColor(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FF333333))//取消字体颜色
            .setSubmitColor(CommUtil.getColor(this@ReleaseLearnActivity, R.color.color_FFE56A54))//确定字体颜色
            .setLineSpacingMultiplier(2.2F)
            .setSelectOptions(0)
            .setOptionsSelectChangeListener { options1, options2, options3 ->
            }.setOnCancelClickListener {
                optionsType?.dismiss()
            }
            .build()

        // Passes a copy of the names, so later changes to list do not reach the picker.
        optionsType?.setPicker(list.toList())

    }

    /**
     * Full-screen popup that shows upload progress in tv_loading. Outside touches do not dismiss
     * it; in this class it closes through closeUploading when the 108 event arrives.
     */
    fun showUploading() {
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) return
        }
        val view =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_upload_loading, null)
        CommonUtil.measureWidthAndHeight(view)
        popupWindowUploading = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowUploading?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.CENTER,
            0,
            0
        )
        // Restores the background level when the popup closes, matching the other two popups.
        popupWindowUploading?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Tells the base class which view model type backs mViewModel.
     */
    override fun attachVMClass(): Class<ReleaseLearnViewModel> {
        return ReleaseLearnViewModel::class.java
    }
}
