/*
 * Lets the user compose a paid question: pick a category, write up to 1500 characters, attach
 * pictures, choose a fee option, accept the rules, then continue to ConfirmPayAskActivity. The
 * category and fee lists, the device report and the picture uploads go through AddAskViewModel,
 * and the results come back through the LiveData observers in startObserver. Pictures go from the
 * gallery into selectList, are compressed with Luban, then uploaded one by one. As each upload
 * finishes, its server address is appended to strPics, so strPics always matches the first
 * strPics.size entries of selectList. The final submit copies the chosen field, fieldId, askFeeId
 * and price, with the joined picture addresses, into a Bundle.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAddAskBinding
import com.cn.lorrovik.demo.main.home.adapter.AskLawyerTypeAdapter
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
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

/**
 * Besides being the screen, this activity acts as the ViewInterface that fills in the category
 * popup's inflated layout.
 */
class AddAskActivity : BaseVMActivity<AddAskViewModel, ActivityAddAskBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Kept so that showSelType can refuse to open a second popup while one is showing, and so that
     * the popup's own buttons can dismiss it.
     */
    private var popupWindowType: CommonPopupWindow? = null

    /**
     * Only dialog_ask_type is handled; any other layout id is left untouched.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_ask_type -> {
                val recyclerView =
                    view?.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type)
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                tvCancel?.setOnClickListener {
                    popupWindowType?.dismiss()
                }
                // A pending choice held only while the popup is open; it reaches field and fieldId
                // only when Confirm is tapped, so Cancel keeps the earlier choice.
                var selectedField = ""
                var selectedFieldId = ""
                // If a category was already confirmed, the item with that id is marked checked, so
                // reopening shows the current choice; if none was confirmed, every item is
                // cleared.
                if (!TextUtils.isEmpty(fieldId)) {
                    selectedField = field
                    selectedFieldId = fieldId
                    for (dto in selTypeList) {
                        if (dto.id == selectedFieldId) {
                            dto.isCheck = true
                        }
                    }
                } else {
                    //其他全部false
                    for (dto in selTypeList) {
                        dto.isCheck = false
                    }
                }
                // setNewInstance hands over selTypeList itself, so the isCheck flags set through
                // adapter.data also change selTypeList.
                val adapter = NumAdapter()
                recyclerView?.layoutManager = GridLayoutManager(this, 4)
                recyclerView?.adapter = adapter
                adapter.setNewInstance(selTypeList)
                // Single choice: every flag is cleared before the tapped item is marked, and the
                // whole grid is redrawn.
                adapter.setOnItemClickListener { _, _, position ->
                    for (dto in adapter.data) {
                        dto.isCheck = false
                    }
                    adapter.data[position].isCheck = true
                    selectedField = adapter.data[position].name
                    selectedFieldId = adapter.data[position].id
                    adapter.notifyDataSetChanged()
                }
                // Commits the pending choice, even an empty one if the user never tapped an item,
                // and shows its name on tvSelType.
                tvConfirm?.setOnClickListener {
                    field = selectedField
                    fieldId = selectedFieldId
                    binding.tvSelType.text = field
                    isMust()
                    popupWindowType?.dismiss()
                }
            }
        }
    }

    var optionsType: MyOptionsPickerView<Any>? = null

    /**
     * Index of the fee option to preselect. Bundle.getInt returns 0 when the key is missing, so
     * this is null only when the intent carries no extras at all.
     */
    var type: Int? = null

    /**
     * Both identifiers are read from stored preferences with an empty default; either one goes
     * into the device report only when it is non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    /**
     * An askFeeId of 0 means no fee option is chosen yet, and the Next button checks for exactly
     * that; price is the amount of the chosen option.
     */
    var askFeeId: Long = 0
    var price: Double = 0.0

    var field = ""
    var fieldId = ""

    /**
     * Not changed on this screen; it is only passed on to the payment screen under "numLimit".
     */
    var numLimit = 10
    val mAdapter: AskLawyerTypeAdapter by lazy { AskLawyerTypeAdapter() }
    val mList = ArrayList<LyyAskFeeDTO>()

    //开关选中为2，否则为1
    var contentShow = 2

    /**
     * Filled by getLawyerTypeData and shown by the category popup; it stays empty until that
     * response arrives.
     */
    var selTypeList = ArrayList<LyyClassDTO>()

    //是否已勾选协议
    var isAgreement: Boolean = false

    override fun initView() {
        // A SpannableString holding the word "pics", with an ImageSpan over its whole length, so
        // the tip text starts with the tips icon instead of that word.
        type = intent.extras?.getInt("type")
        binding.includeBar.tvTopTitle.setText("提问")
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        val imageSpan = SpannableString("pics")
        imageSpan.setSpan(
            ImageSpan(this, R.mipmap.iv_concept_tips),
            0,
            imageSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.append(imageSpan)
        binding.tvTips.append(" 温馨提示：律师的咨询仅代表个人观点，偏颇是难免的。为了保证咨询的质量，平台建议您可以咨询多个律师，然后综合判断。")
        // CustEdInput caps edDetail at 1500 characters and shows the count in tvNumber; both of
        // its callbacks rerun isMust.
        val inputLimitListener = CustEdInput(1500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(inputLimitListener)
        inputLimitListener.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                isMust()
            }

            override fun onAble() {
                isMust()
            }
        })
        inputLimitListener.configNumCount()
        /****************分类***********************/

        binding.tvSelType.setOnClickListener {
            showSelType()
        }
        /***********************图片***************************/

        /**
         * 动态 发布图片
         */
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        // The picture grid adapter shows selectList directly, in the same order that strPics is
        // kept in.
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        // Tapping a picture opens a full-screen preview of the whole selection, starting at that
        // position.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectList.size > 0) {
                PictureSelector.create(this)
                    .openPreview() // 预览
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // strPics and selectList are treated as parallel lists, so the same position is
                // removed from both to keep server addresses and local previews paired. A picture
                // whose upload is pending sits after the uploaded ones and has no address yet.
                if (selectList.size > position) {
                    if (strPics.size > position) strPics.removeAt(position)
                    selectList?.removeAt(position)
                    (adapter as ShowAllPicDelAdapter).replaceData(selectList!!)
                }
                // The grid is hidden once the last picture is removed. The add button stays hidden
                // only while exactly maxSelectNum pictures are uploaded.
                if (selectList?.size == 0) {
                    binding.recyclerviewPic.visibility = View.GONE
                }
                if (strPics?.size == maxSelectNum) {//达到最大上限数则隐藏添加图片按钮,否则显示
                    binding.ivAddImg.visibility = View.GONE
                } else {
                    binding.ivAddImg.visibility = View.VISIBLE
                }
            }
        }
        binding.ivAddImg.setOnClickListener {
            onAddPicClick()
        }
        binding.sN1.setOnCheckedChangeListener { buttonView, isChecked ->
            contentShow = if (isChecked) {
                2
            } else {
                1
            }
        }


        binding.recyclerAskFee.layoutManager = LinearLayoutManager(this)
        binding.recyclerAskFee.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Single choice among fee options: clearing every flag first keeps only one option
        // checked, and the option's id and amount become askFeeId and price.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (dto in mAdapter.data) {
                dto.isCheck = false
            }
            mAdapter.data[position].isCheck = true

            askFeeId = mAdapter.data[position].id
            price = mAdapter.data[position].amount

            isMust()

            mAdapter.notifyDataSetChanged()
        }
        // Flips isAgreement and swaps the checkbox image according to the value it had before the
        // tap.
        binding.ivCheck.setOnClickListener {
            //点击勾选/取消协议
            val select = isAgreement
            if (select) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
            }
            isAgreement = !select
        }
        binding.tvXieyi1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "问答规则及责任提醒")
            bundle.putString("url", "https://api.qa-service.example/questionRule/")
            openActivity(TextWebActivity::class.java, bundle)
        }
        //传入oaid和imei
        val heightMap = HashMap<String, Any?>()
        // Device report sent once when the screen is built: fixed eventFlag and os values, plus
        // oaid and imei only when they are stored. GsonUtil turns the map into JSON for
        // submitBackMethod.
        heightMap["eventFlag"] = "11"
        heightMap["os"] = 2
        if (!TextUtils.isEmpty(oaid)) {
            heightMap["oaid"] = oaid
        }
        if (!TextUtils.isEmpty(imei)) {
            heightMap["imei"] = imei
        }
        val jsonString = GsonUtil.mapToJsonStrObj(heightMap)
        mViewModel.submitBackMethod(jsonString)

        // Checks are made in order (category, description, agreement, fee option) and only the
        // first failure is shown. Pictures still uploading are not checked, so only addresses
        // already in strPics are sent.
        binding.tvBtnNext.setOnClickListener {
            if (TextUtils.isEmpty(fieldId)) {
                showMsg("请选择分类")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edDetail.text)) {
                showMsg("请描述问题内容")
                return@setOnClickListener
            }
            if (!isAgreement) {
                showMsg("请阅读同意服务协议")
                return@setOnClickListener
            }
            if (askFeeId == 0L) {
                showMsg("请选择服务类型")
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putString("field", field)
            bundle.putString("fieldId", fieldId)
            bundle.putString("content", binding.edDetail.text.toString().trim())
            bundle.putInt("contentShow", contentShow)

            // With no uploaded pictures, contentUrl is an empty string rather than an absent key.
            var strImg = ""
            if (strPics.size > 0) {
                strImg = StringUtil.convertListToString(strPics)!!
            }
            bundle.putString("contentUrl", strImg)
            bundle.putLong("askFeeId", askFeeId)
            bundle.putInt("numLimit", numLimit!!)
            bundle.putDouble("price", price)
            bundle.putInt("orderType", 2)
            openActivity(ConfirmPayAskActivity::class.java, bundle)
        }
        // On a new instance selTypeList is always empty, so the category list is requested every
        // time the screen is built.
        if (selTypeList.isEmpty()) {
            //获取律师类型
            mViewModel.getLawyerTypeList()
        }
        //获取提问价格等方法
        mViewModel.getAskFeeMethod()


        //接收回复
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { rxBusBean ->
                    if (rxBusBean.id != null && rxBusBean.id == 137) {
                        // The screen closes only when both the id and the sign of the bus event
                        // are 137; any other event is ignored.
                        if (rxBusBean.sign != null && rxBusBean.sign == 137) {
                            finish()
                        }
                    }
                }
        )
    }

    /**
     * Returns early while the popup is open, so repeated taps do not stack popups.
     */
    private fun showSelType() {
        //判断是否已显示
        if (popupWindowType != null && popupWindowType!!.isShowing) {
            return
        }
        // Width and height -1 are MATCH_PARENT, so the popup covers the whole window. The
        // background is dimmed to 0.4 while it shows.
        popupWindowType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_ask_type)
            .setWidthAndHeight(-1, -1)
            //设置背景透明度
            .setBackGroundLevel(0.4f)
            //设置ViewClickListener
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()

        popupWindowType?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        // Brings the window background back to full brightness when the popup closes in any way.
        popupWindowType?.setOnDismissListener { initBackGround(1.0f) }
    }

    private fun showType1() {
        val list = ArrayList<String>()
        for (dto in selTypeList) {
            list.add(dto.name)
        }
        optionsType = MyOptionsPickerBuilder(this) { options1, option2, options3, v ->
            field = selTypeList[options1].name
            fieldId = selTypeList[options1].id
            binding.tvSelType.text = field
            isMust()
            optionsType?.dismiss()
        }
            .setTitleText("所属分类")
            .setContentTextSize(16)//设置滚轮文字大小
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))//选中项文字颜色
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))//其它项文字颜色
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))//取消按钮文字颜色
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))//确定按钮文字颜色
            .setLineSpacingMultiplier(2.2f)//设置间距倍数,越大间距越宽
            .setSelectOptions(0)//设置默认选中项
            .setOptionsSelectChangeListener { options1, option2, options3 ->

            }
            .setOnCancelClickListener {
                optionsType?.dismiss()
            }
            .build()
        optionsType?.setPicker(list.toList())  //添加数据


    }

    private fun isMust() {
    }

    override fun getLayoutId(): Int = R.layout.activity_add_ask

    override fun attachVMClass(): Class<AddAskViewModel> = AddAskViewModel::class.java


    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Any error closes the wait dialog first, so a failed request never leaves the upload
            // spinner on screen.
            this.errorMsg.observe(this@AddAskActivity) {
                WaitDialog.dismiss()
                showMsg(it)
            }
            this.againLoginMsg.observe(this@AddAskActivity) {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@AddAskActivity)
            }

            //单张上传图片
            this.uploadSyImgData.observe(this@AddAskActivity) { response ->
                // The uploaded picture (its file is in pms) moves to the end of the uploaded ones,
                // so strPics stays index-aligned with selectList in whatever order uploads finish.
                // A picture deleted while uploading gets no address.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == response.pms } ?: return@observe
                // Example: two pictures are uploaded and five are selected, and the one at index 4
                // finishes first. It moves to index 2 and its address becomes strPics[2], so the
                // order still matches.
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.setList(selectList)
                strPics.add((response.data as ImgUpBean).src)
                // The wait dialog closes only once every remaining picture has an address. At the
                // maximum of 12, the add button is hidden.
                if (strPics?.size == selectList?.size) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                    WaitDialog.dismiss()
                    if (strPics?.size == maxSelectNum) {//如果到达最大上限数,则隐藏添加图片按钮
                        binding.ivAddImg.visibility = View.GONE
                    }
                }
            }

            // A picture whose upload failed leaves the selection, so the others can still close the
            // wait. errorMsg closes the dialog and shows the message.
            this.uploadSyImgFail.observe(this@AddAskActivity) { file ->
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                // Only a picture that is still pending is searched for, so a file that was already
                // uploaded or deleted is ignored.
                selectList.removeAt(index)
                adapter.replaceData(selectList)
                // The grid is shown again only if at least one uploaded picture is left after the
                // failed one is removed.
                if (strPics.size == selectList.size && strPics.size > 0) {
                    binding.recyclerviewPic.visibility = View.VISIBLE
                }
            }

            //获取分类
            this.getLawyerTypeData.observe(this@AddAskActivity) {
                // An empty response is ignored, so the popup would then show no categories.
                if (it.data.isNotEmpty()) {
                    selTypeList.addAll(it.data)
                }
            }

            //获取提问
            this.getAskFeeData.observe(this@AddAskActivity) {
                // The fee list is replaced, and then the option at index type is preselected by
                // setting its id and amount, so the user can submit without tapping a fee.
                if (it.data.isNotEmpty()) {
                    mAdapter.replaceData(it.data)
                    if (type != null) {
                        mAdapter.data[type!!].isCheck = true
                        askFeeId = mAdapter.data[type!!].id
                        price = mAdapter.data[type!!].amount
                    }
                }
            }
        }
    }

    /**
     * Upper limit on pictures: it caps each gallery pick and decides when the add button is
     * hidden.
     */
    private var maxSelectNum = 12 // 最大图片选择数量
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Pictures the user picked, in display order: uploaded ones first, then ones still compressing
     * or uploading.
     */
    var selectList: ArrayList<LocalMedia> = arrayListOf()  // 图片选择结果集合
    /**
     * Server addresses of uploaded pictures, index-aligned with the front of selectList.
     */
    var strPics: MutableList<String> = mutableListOf()

    /**
     * 添加图片按钮点击
     */
    fun onAddPicClick() {
        // Camera and image permissions are requested first. The gallery opens only when every
        // requested permission is granted; partial grants do nothing.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // The gallery limit is what is left of maxSelectNum, for example 12 - 5 = 7
                    // more pictures.
                    PictureSelector.create(this@AddAskActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@AddAskActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selects: java.util.ArrayList<LocalMedia>?) {
                                // The wait dialog appears only for a non-empty pick. Every picked
                                // item joins selectList straight away, before compression, so the
                                // grid shows it as pending.
                                if (selects != null) {
                                    if (selects.size > 0) {
                                        WaitDialog.show(this@AddAskActivity, "上传中...")
                                    }
                                    val arrayList: ArrayList<String> = arrayListOf()
                                    for (item in selects) {
                                        var picPath = item?.realPath!!
                                        arrayList.add(picPath)
                                        selectList.add(item)
                                    }
                                    // The picked files are compressed in one Luban batch; the
                                    // threshold of 100 passed to ignoreBy decides which files it
                                    // leaves unchanged. Each file that succeeds starts its own
                                    // upload.
                                    Luban.with(this@AddAskActivity)
                                        .load(arrayList)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                if (compressFile != null) {
                                                    var imagePath = compressFile!!.absolutePath
                                                    // The compressed path is stored on the latest item
                                                    // with the same source path, so the upload observers
                                                    // can later find that item by compressPath.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = imagePath
                                                    //文件上传
                                                    mViewModel.uploadSyImgMethod(imagePath)
                                                }
                                            }

                                            // A file that failed to compress never gets uploaded,
                                            // so its item is removed here. Otherwise the wait
                                            // dialog would wait for it forever.
                                            override fun onError(source: String?, e: Throwable?) {
                                                val index = selectList.indexOfFirst { it.realPath == source }
                                                if (index >= 0) {
                                                    selectList.removeAt(index)
                                                    adapter.replaceData(selectList)
                                                }
                                                // If this failure left only uploaded pictures, the
                                                // wait ends here, and the grid shows if any remain.
                                                if (strPics.size == selectList.size) {
                                                    WaitDialog.dismiss()
                                                    if (strPics.size > 0) {
                                                        binding.recyclerviewPic.visibility = View.VISIBLE
                                                    }
                                                }
                                            }

                                        }).launch()

                                    // Runs right after the compression launch, so the grid already
                                    // lists the new items while they are still pending.
                                    adapter.setList(selectList)
                                    selects?.clear()
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be cancelled by tapping outside it. "设置" opens this app's
                    // system details page so the permission can be turned on by hand.
                    val dialog = SelectDialog.show(this@AddAskActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.cn.lorrovik")
                        )
                        startActivity(intent)
                    }, "取消", { dialog, _ ->
                        dialog.dismiss()
                    }
                    )
                    dialog.setCanCancel(false)
                }
            })
    }

}
