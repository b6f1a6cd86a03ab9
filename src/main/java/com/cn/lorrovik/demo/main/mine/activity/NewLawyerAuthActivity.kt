/*
 * Runs the form where a user applies for lawyer certification. It loads any saved profile,
 * collects a head photo, name, practice type, up to two certificate pictures, certificate number,
 * firm, region and discount choice, then posts them encrypted and signed. The activity asks its
 * view model for data, and observers in startObserver fill fields and lists as results arrive.
 * Fields such as lawyerHead, workNature, companyName and address are filled by pickers, launchers
 * and observers. isMust reads them to dim or brighten the submit button, and the submit handler
 * checks them again before sending. Certificate pictures live in two lists whose uploaded entries
 * must stay index-aligned.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityNewLawyerAuthBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.bean.LawyerInfoData
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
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
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.net.URLEncoder

/**
 * Acts as GridAdapter.OnAddPicClickListener so the grid's add cell calls onAddPicClick. Acts as
 * CommonPopupWindow.ViewInterface so getChildView can wire the head-photo popup.
 */
class NewLawyerAuthActivity :
    BaseVMActivity<LawyerAuthViewModel, ActivityNewLawyerAuthBinding>(),
    GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    /**
     * Cap on certificate pictures. It is passed to the grid adapter, and onAddPicClick subtracts
     * the current count from it.
     */
    private var maxSelectNumCert = 2
    /**
     * Lazy, so it is built on first use in initView, where it receives the same selectListCert
     * instance the observers later mutate.
     */
    val adapterCert: GridAdapter by lazy { GridAdapter(this, this) }
    /**
     * Pictures shown in the certificate grid. Its first strPicsCert.size entries are uploaded, in
     * the same order as strPicsCert; any entries after them are still uploading.
     */
    var selectListCert = arrayListOf<LocalMedia>()
    /**
     * Server addresses of uploaded certificate pictures, joined into the "cert" field on submit;
     * filled by the upload observer and by a loaded profile.
     */
    var strPicsCert: MutableList<String> = ArrayList()

    /**
     * Address of the uploaded or loaded head photo; empty means none, which blocks submit.
     */
    var lawyerHead = ""
    var companyName = ""
    var companyId = ""
    /**
     * Both pickers stay null until their row is first tapped, then the built picker is reused on
     * later taps.
     */
    var optionsLawyerType: MyOptionsPickerView<Any>? = null
    var optionsBeDiscount: MyOptionsPickerView<Any>? = null
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""

    var provinceName = ""
    var cityName = ""
    var areaName = ""
    var address: String? = null
    /**
     * 0 means no practice type chosen. 1, 2 and 3 are the codes sent as workNature and matched by
     * the picker and the profile loader.
     */
    var workNature = 0
    /**
     * Sent as beDiscount: 1 for the first picker option, 2 for the second; starts at 1.
     */
    var beDiscount = 1
    /**
     * Starts unchecked, but a loaded profile sets it to true.
     */
    var isAgreement = false

    /**
     * One watcher shared by the name and certificate-number fields, so typing in either re-runs
     * isMust.
     */
    val textChange = TextChange()

    var selTypeList = arrayListOf<LyyClassDTO>()
    /**
     * Backed by stored preferences under "user_id" and "token". userid defaults to empty and token
     * defaults to the text "null".
     */
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "null")

    val permissions = PermissionHelper.storagePermissions

    override fun getLayoutId(): Int {
        return R.layout.activity_new_lawyer_auth
    }

    override fun attachVMClass(): Class<LawyerAuthViewModel> {
        return LawyerAuthViewModel::class.java
    }

    override fun initView() {

        binding.tvTopTitle.text = "律师认证信息"
        binding.relativeTopLeft.setOnClickListener { finish() }

        binding.ivLawyerPreview.setOnClickListener {
            val sbundle = Bundle()
            // toInt assumes the stored user id is numeric.
            sbundle.putInt("userId", userid.toInt())
            openActivity(LawyerDetailActivity()::class.java, sbundle)
        }

        // The four placeholder characters are covered by an ImageSpan, so the tip text starts with
        // the icon instead of the word.
        val spannableString = SpannableString("pics")
        val imageSpan = ImageSpan(this, R.mipmap.iv_concept_tips)
        spannableString.setSpan(imageSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(spannableString)
        binding.tvTips.append(" 温馨提示：请如实填写，在使用过程中发现虚假信息以后，平台有权停止律师的使用。")

        // The list is new and empty on every creation, so the type list is always requested here;
        // the result is appended by the getLawyerTypeData observer.
        if (selTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }

        // Requests the saved profile; getLawyerBaseInfoData fills the form when it arrives.
        getLawyerInfo()

        // Hides the bottom bar while the soft keyboard is up and restores it when the keyboard
        // closes.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardHide() {
                binding.llBottom.visibility = View.VISIBLE
            }
            override fun onKeyBoardShow() {
                binding.llBottom.visibility = View.GONE
            }
        })

        binding.ivLawyerHead.setOnClickListener { showSelHead() }
        binding.etName.addTextChangedListener(textChange)
        // The picker is built on the first tap only, so its preselected row comes from workNature
        // at that moment.
        binding.tvLawyerType.setOnClickListener {
            if (optionsLawyerType != null) {
                optionsLawyerType?.show()
            } else {
                showLawyerType1()
                optionsLawyerType?.show()
            }
        }

        // A three-column grid. The adapter gets its own cap of maxSelectNumCert for the add cell.
        binding.recyclerviewCert.layoutManager = GridLayoutManager(this, 3)
        adapterCert.setSelectMax(maxSelectNumCert)
        adapterCert.setList(selectListCert)
        binding.recyclerviewCert.adapter = adapterCert
        // Tapping a picture opens a preview of selectListCert at that position, which holds both
        // uploaded and pending pictures.
        adapterCert.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListCert.size > 0) {
                    PictureSelector.create(this@NewLawyerAuthActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListCert)
                }
            }
        })

        binding.etCertId.addTextChangedListener(textChange)
        // Passes the current firm text so the chooser can mark it; the result comes back through
        // requestCompanyDataLauncher.
        binding.linearCompany.setOnClickListener {
            val intent = Intent(this,SelectCompanyActivity::class.java)
            intent.putExtra("currentSelect",binding.tvCompanyName.text)
            requestCompanyDataLauncher.launch(intent)
        }

        // Passes the current region codes; the chooser's result comes back through
        // requestAddressDataLauncher.
        binding.linearAddress.setOnClickListener {
            val intent = Intent(this,SelectAddressActivity::class.java)
            intent.putExtra("provinceCode",provinceCode)
            intent.putExtra("cityCode",cityCode)
            intent.putExtra("areaCode",areaCode)
            requestAddressDataLauncher.launch(intent)
        }

        // Built lazily like the practice-type picker, preselecting the row that matches
        // beDiscount.
        binding.tvBeDiscount.setOnClickListener {
            if (optionsBeDiscount != null) {
                optionsBeDiscount?.show()
            } else {
                showBeDiscount()
                optionsBeDiscount?.show()
            }
        }

        // Toggles both the check image and isAgreement, which the submit handler tests first.
        binding.ivCheck.setOnClickListener {
            if (isAgreement) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isAgreement = true
            }
        }

        binding.tvAuthLawyerPrivacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "律优优认证服务协议")
            bundle.putString("url", "https://api.app-host.example/authentiText/")
            openActivity(TextWebActivity()::class.java,bundle)
        }

        // Re-checks every required field in a fixed order and shows the first message that
        // applies, whatever opacity isMust gave the button. For example, with the agreement ticked
        // and no head photo, only the photo message appears.
        binding.tvSubmit.setOnClickListener {
            if (!isAgreement) {
                showMsg("请阅读同意认证协议")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(lawyerHead)) {
                showMsg("请上传正装职业照片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                showMsg("请输入真实姓名")
                return@setOnClickListener
            }
            // Rejects 0 and any code outside 1 to 3.
            if (workNature != 1 && workNature != 2 && workNature != 3) {
                showMsg("请选择执业类型")
                return@setOnClickListener
            }
            // All three practice types need at least one uploaded certificate picture and a
            // number; only the prompt texts differ.
            if (workNature == 1)   {
                if (strPicsCert.isEmpty()) {
                    showMsg("请添加律师执业证")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etCertId.text)) {
                    showMsg("请输入律师执业证号")
                    return@setOnClickListener
                }

            }else if (workNature == 2) {
                if (strPicsCert.isEmpty()) {
                    showMsg("请添加专业人才能力证")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etCertId.text)) {
                    showMsg("请输入专业人才能力证号")
                    return@setOnClickListener
                }

            }else if (workNature == 3) {
                if (strPicsCert.isEmpty()) {
                    showMsg("请添加实习律师证")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etCertId.text)) {
                    showMsg("请输入实习律师证号")
                    return@setOnClickListener
                }

            }
            // Checks the firm name only. companyId is stored by the launcher but never sent.
            if (TextUtils.isEmpty(companyName)) {
                showMsg("请选择律所")
                return@setOnClickListener
            }
            // address is null until a region is chosen or loaded, and TextUtils.isEmpty treats
            // null as empty.
            if (TextUtils.isEmpty(address)) {
                showMsg("请选择省市区")
                return@setOnClickListener
            }


            // Values are sent as they are held. workNature and beDiscount stay integers, and cert
            // is the joined list of uploaded addresses.
            val params = HashMap<String, Any>()
            params["userImg"] = lawyerHead
            params["realName"] = binding.etName.text.toString().trim()
            params["workNature"] = workNature
            // Uses strPicsCert, not selectListCert, so pictures still uploading are not sent.
            val certStr = StringUtil.convertListToString(strPicsCert)
            params["cert"] = certStr!!
            params["certNum"] = binding.etCertId.text.toString().trim()
            params["workUnit"] = companyName
            params["provinceName"] = provinceName
            params["provinceCode"] = provinceCode
            params["cityName"] = cityName
            params["cityCode"] = cityCode
            params["areaName"] = areaName
            params["areaCode"] = areaCode
            params["beDiscount"] = beDiscount

            val json = GsonUtil.mapToJsonStrObj(params)
            // The JSON body is encrypted with Des.encode and the fixed key before it goes into
            // encryptData.
            val endata = Des.encode(Des.RENNIYONG_KEY, json)
            // A millisecond timestamp ties the signature to this request and is also carried
            // inside it.
            val timestamp = System.currentTimeMillis()
            val url1 = "/luu-api/lawyer/info/base/auth"
            // Signature input: request path + encrypted body + token + timestamp, concatenated in
            // that order and then URL-encoded as UTF-8.
            val str = URLEncoder.encode(url1 + endata + token + timestamp, "utf-8")

            // The sign is Base64 of the MD5 text, a comma, and the same timestamp, so the
            // timestamp can be read back from the sign.
            val sign: String? = Base64s.base64_encode(Md5.encodes(str) + "," + timestamp)
            val data = HashMap<String, Any>()
            data["sign"] = sign!!
            data["encryptData"] = endata
            val json2 = GsonUtil.mapToJsonStrObj(data)

            // Disabled until the save observer finishes the activity or errorMsg re-enables it, so
            // a second tap cannot send a duplicate request.
            binding.tvSubmit.isEnabled = false
            mViewModel.saveLawyerBaseInfoMethod(json2)

        }

        // Listens for bus events with id 101 and sign 101, which carry the grid index of a deleted
        // certificate picture in anyBean.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { event ->
                    if (event.id != null && event.id == 101) {
                        if (event.sign != null && event.sign == 101) {

                            val index = event.anyBean
                            // Example: with two pictures uploaded and one pending, deleting index
                            // 2 leaves strPicsCert unchanged, while deleting index 0 removes its
                            // first address.
                            if (strPicsCert.isNotEmpty()) {
                                // The adapter has removed the picture from selectListCert already. A
                                // picture whose upload is pending sits after the uploaded ones and
                                // has no address.
                                if (strPicsCert.size > (index as Int)) {
                                    strPicsCert.removeAt(index)
                                }
                            }
                        }
                    }
                })

    }


    /**
     * Uses the same encrypt-and-sign envelope as submit, with the detail path and a body holding
     * only userId.
     */
    private fun getLawyerInfo() {
        val params = HashMap<String, Any>()
        params["userId"] = userid
        val json = GsonUtil.mapToJsonStrObj(params)
        // Strips every space in the JSON, including any inside values, before encryption.
        val password = json.replace(" ", "")
        val endata = Des.encode(Des.RENNIYONG_KEY, password)
        val timestamp = System.currentTimeMillis()
        val url1 = "/luu-api/lawyer/info/base/detail"
        val str = URLEncoder.encode(url1 + endata + token + timestamp, "utf-8")
        val sign: String? = Base64s.base64_encode(Md5.encodes(str) + "," + timestamp)
        val data = HashMap<String, Any>()
        data["sign"] = sign!!
        data["encryptData"] = endata
        val json2 = GsonUtil.mapToJsonStrObj(data)
        mViewModel.getLawyerBaseInfoMethod(json2)
    }

    /**
     * Only afterTextChanged acts, so isMust runs once per edit with the final text.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }

    /**
     * Updates the look of the form only: the certificate-number marker and the submit button's
     * opacity. It never enables or disables the button.
     */
    private fun isMust() {
        // The marker shows while the certificate number is empty, whatever practice type is
        // chosen.
        if (!TextUtils.isEmpty(binding.etCertId.text)) {
            binding.tvCertIdMust.visibility = View.GONE
        } else {
            binding.tvCertIdMust.visibility = View.VISIBLE
        }

        // Any missing base field dims the button to 0.6. Pending uploads are not counted here: one
        // uploaded address is enough.
        if (TextUtils.isEmpty(lawyerHead) || TextUtils.isEmpty(binding.etName.text)
            || workNature == 0 || strPicsCert.isEmpty() || TextUtils.isEmpty(companyName)
            || TextUtils.isEmpty(address)) {
            binding.tvSubmit.alpha = 0.6F
        } else {
            // Both branches need a certificate number for full opacity, so the result is the same
            // for every practice type.
            if (workNature == 1) {
                if (!TextUtils.isEmpty(binding.etCertId.text)) {
                    binding.tvSubmit.alpha = 1.0F
                } else {
                    binding.tvSubmit.alpha = 0.6F
                }
            } else {
                if (!TextUtils.isEmpty(binding.etCertId.text)) {
                    binding.tvSubmit.alpha = 1.0F
                } else {
                    binding.tvSubmit.alpha = 0.6F
                }
            }
        }

    }

    /**
     * 获取地址信息
     */
    private val requestAddressDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Takes the display text and each code and name from the chooser's result extras.
            val intent = result.data
            val currentSelect = intent?.getStringExtra("address")
            address = currentSelect
            // Calling toString on a missing extra stores the four-letter text "null", not an empty
            // string.
            provinceCode = intent?.getStringExtra("provinceCode").toString()
            cityCode = intent?.getStringExtra("cityCode").toString()
            areaCode = intent?.getStringExtra("areaCode").toString()

            provinceName = intent?.getStringExtra("provinceName").toString()
            cityName = intent?.getStringExtra("cityName").toString()
            areaName = intent?.getStringExtra("areaName").toString()

            binding.tvAddress.text = currentSelect

            // Re-evaluates the button now that address may be set.
            isMust()
        }
    }


    /**
     * 获取公司信息
     */
    private val requestCompanyDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val intent = result.data
            // Both values go through toString, so a missing extra also becomes "null" here.
            companyName = intent?.getStringExtra("companyName").toString()
            companyId = intent?.getStringExtra("companyId").toString()
            binding.tvCompanyName.text = companyName
            isMust()
        }
    }

    /**
     * Asks for camera and image permissions, then opens the gallery for the slots left. For
     * example, with one picture already in the grid, the limit is 2 - 1 = 1.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this).permission(*PermissionHelper.imageCameraPermissions)
            .interceptor(
                PermissionInterceptor(
                    "用于拍照、选择图片等场景"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // Stops if only some of the permissions were granted.
                    if (!allGranted) {
                        return
                    }
                    // Selected pictures go to CertPicResultListener with this activity.
                    PictureSelector.create(this@NewLawyerAuthActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum(maxSelectNumCert - selectListCert.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@NewLawyerAuthActivity))
                        .forResult(CertPicResultListener(this@NewLawyerAuthActivity))
                }

                // On refusal, shows a dialog whose confirm button opens this app's system settings
                // page.
                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@NewLawyerAuthActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            localIntent.data = Uri.parse("package:com.cn.lorrovik")
                            startActivity(localIntent)
                        },
                        "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Maps beDiscount to the preselected row: 1 selects row 0, and any other value selects row 1.
     */
    private fun showBeDiscount() {
        var position = 0
        if (beDiscount == 1) {
            position = 0
        } else {
            position = 1
        }
        val list = arrayListOf("是", "否")
        // On confirm, row 0 stores 1 and row 1 stores 2. The label shown is the list entry at that
        // row.
        optionsBeDiscount = MyOptionsPickerBuilder(this,
            { options1, option2, options3, v ->
                when (options1) {
                    0 -> beDiscount = 1
                    1 -> beDiscount = 2
                    else -> {
                    }
                }
                binding.tvBeDiscount.text = list[options1]
                optionsBeDiscount?.let {
                    it.dismiss()
                }
                isMust()
            })
            .setTitleText("是否愿意打折")
            .setContentTextSize(16).setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(position)
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setOnCancelClickListener({ optionsBeDiscount?.let { it.dismiss() } })
            .build<Any>()
        // A single-column picker built from the two fixed entries.
        optionsBeDiscount?.setPicker(list.toList())//一级选择器

    }

    /**
     * List rows and workNature codes do not follow the same order. Row 0 is code 1, row 1 is code
     * 3, and row 2 is code 2.
     */
    private fun showLawyerType1() {
        var position = 0
        // Example: workNature 3 preselects row 1, and workNature 0 falls back to row 0.
        position = when(workNature) {
            1 -> 0
            2 -> 2
            3 -> 1
            else -> {
                0
            }
        }

        val list = arrayListOf("律师", "实习律师","法律工作者")
        optionsLawyerType = MyOptionsPickerBuilder(this,
            { options1, option2, options3, v ->
                when (options1) {
                    0 -> {//律师
                        // Switching to a different type clears the certificate number and sets a
                        // type-specific hint. Picking the same type again keeps the typed number.
                        if (workNature != 1) {
                            binding.etCertId.setText("")
                            binding.etCertId.setHint("请输入律师执业证号")
                        }
                        // Each branch also sets the certificate title and agreement link text. The
                        // certificate-number marker shows only for code 1.
                        workNature = 1
                        binding.tvLawyerCertTitle.text = "律师执业证"
                        binding.tvAuthLawyerPrivacy.text = "《律师认证协议》"
                        binding.tvCertIdMust.visibility = View.VISIBLE
                        isMust()
                    }
                    1 -> {//实习
                        if (workNature != 3) {
                            binding.etCertId.setText("")
                            binding.etCertId.setHint("请输入实习律师证号")
                        }
                        workNature = 3
                        binding.tvLawyerCertTitle.text = "实习律师证"
                        binding.tvAuthLawyerPrivacy.text = "《实习律师认证协议》"
                        binding.tvCertIdMust.visibility = View.GONE
                        isMust()
                    }
                    2 -> {//法律工作者
                        if (workNature != 2) {
                            binding.etCertId.setText("")
                            binding.etCertId.setHint("请输入专业人才能力证号")
                        }
                        workNature = 2
                        binding.tvLawyerCertTitle.text = "专业人才能力证"
                        binding.tvAuthLawyerPrivacy.text = "《法律工作者认证协议》"
                        binding.tvCertIdMust.visibility = View.GONE
                        isMust()
                    }
                    else -> {
                    }
                }

                // Runs after the type branch; isMust then runs once more after the dismiss.
                binding.tvLawyerType.text = list[options1]
                optionsLawyerType?.let {
                    it.dismiss()
                }
                isMust()
            })
            .setTitleText("请选择执业类型")
            .setContentTextSize(16).setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(position)
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setOnCancelClickListener({ optionsLawyerType?.let { it.dismiss() } })
            .build<Any>()
        // The picker receives the three labels in row order.
        optionsLawyerType?.setPicker(list.toList())//一级选择器
    }

    /**
     * Handles the head-photo popup's choices: 1 opens the camera and 2 opens the gallery for a
     * single image. Any other value does nothing.
     */
    private fun picType(index: Int) {

        // The camera result goes to PicTypeOneResultListener; the permission refusal path is the
        // same as in onAddPicClick.
        if (index == 1) {
            XXPermissions.with(this).permission(*PermissionHelper.imageCameraPermissions)
                .interceptor(
                    PermissionInterceptor(
                        "用于拍照、录制视频等场景"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (!allGranted) {
                            return
                        }
                        PictureSelector.create(this@NewLawyerAuthActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                            .forResult(PicTypeOneResultListener(this@NewLawyerAuthActivity))
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        SelectDialog.show(
                            this@NewLawyerAuthActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                val localIntent =
                                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                localIntent.data = Uri.parse("package:com.cn.lorrovik")
                                startActivity(localIntent)
                            },
                            "取消",
                            { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                    }

                })

        }else if (index == 2){
            // The gallery is capped at one image, and the result goes to PicTypeTwoResultListener.
            XXPermissions.with(this).permission(*PermissionHelper.imageCameraPermissions)
                .interceptor(
                    PermissionInterceptor(
                        "用于拍照、选择图片等场景"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (!allGranted) {
                            return
                        }
                        PictureSelector.create(this@NewLawyerAuthActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@NewLawyerAuthActivity))
                            .forResult(PicTypeTwoResultListener(this@NewLawyerAuthActivity))
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        SelectDialog.show(
                            this@NewLawyerAuthActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                val localIntent =
                                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                localIntent.data = Uri.parse("package:com.cn.lorrovik")
                                startActivity(localIntent)
                            },
                            "取消",
                            { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                    }

                })
        }
    }

    /**
     * Kept so a second tap while the popup is open does not stack another one.
     */
    private var popupWindowSel: CommonPopupWindow? = null
    private fun showSelHead() {
        // Returns early only while the existing popup is showing. A dismissed popup is replaced by
        // a new one.
        if (popupWindowSel != null) {
            if (popupWindowSel!!.isShowing) {
                return
            }
        }
        // This inflated view is only measured. The popup builds its own view from the layout id.
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sel_head, null)
        CommonUtil.measureWidthAndHeight(contentView)
        // Full-screen popup with background level 0.4. Passing this activity as the view callback
        // routes the popup's layout to getChildView.
        popupWindowSel = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_head)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this@NewLawyerAuthActivity)
            .create()
        popupWindowSel?.showAtLocation(binding.ivLawyerHead, Gravity.BOTTOM, 0, 0)
        // Resets the background level to 1.0 when the popup closes by any route.
        popupWindowSel?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Wires the head-photo popup: two rows call picType with 1 or 2 and close the popup, and the
     * cancel row only closes it.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_sel_head) {
            // 设置布局内容
            view?.findViewById<TextView>(R.id.tv_sel_pic)?.setOnClickListener {
                picType(1)
                popupWindowSel?.dismiss()
            }
            view?.findViewById<TextView>(R.id.tv_sel_pic1)?.setOnClickListener {
                picType(2)
                popupWindowSel?.dismiss()
            }
            // The tv_sel_head row is hidden on this screen.
            view?.findViewById<TextView>(R.id.tv_sel_head)?.visibility = View.GONE

            view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                popupWindowSel?.dismiss()
            }
        }
    }

    /**
     * All view-model results arrive here. Registration runs through the base class's startObserver
     * first.
     */
    override fun startObserver() {
        super.startObserver()

        // Any request error re-enables submit and closes the wait dialog, so a failed save can be
        // retried.
        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showError(it)
        }

        // Closes the wait dialog and hands off to ResponseCode.againGoToLoginActivity.
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }

        // The returned address becomes lawyerHead, which submit requires, and is shown in the head
        // view.
        mViewModel.uploadHeadImgData.observe(this) {
            WaitDialog.dismiss()
            lawyerHead = it.data.src
            GlideUtil.ImageLoad(this, lawyerHead, binding.ivLawyerHead)
            isMust()
        }

        mViewModel.uploadSyImgData.observe(this) {
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPicsCert stays index-aligned with selectListCert in whatever order uploads finish.
            // A picture deleted while uploading gets no address.
            val index = (strPicsCert.size until selectListCert.size).firstOrNull { i -> selectListCert[i].compressPath == it.pms } ?: return@observe
            // Example: selectListCert [A, B, C] with strPicsCert [a]; C finishes first, so its
            // index 2 moves to slot 1, giving [A, C, B] and [a, c]; then B finishes at index 2,
            // giving [a, c, b].
            selectListCert.add(strPicsCert.size, selectListCert.removeAt(index))
            adapterCert.setList(selectListCert)
            strPicsCert.add(it.data.src)
            // The wait dialog closes only when no picture is still pending. In the example that is
            // after B, when both sizes are 3.
            if (strPicsCert.size == selectListCert.size) {
                WaitDialog.dismiss()
                isMust()
            }
        }

        // Looks only among pending entries, so a file matching no pending picture changes nothing.
        mViewModel.uploadSyImgFail.observe(this) { file ->
            // A picture whose upload failed leaves the selection (errorMsg closes the wait dialog),
            // so the form is checked again once the pictures left all have their addresses.
            val index = (strPicsCert.size until selectListCert.size).firstOrNull { i -> selectListCert[i].compressPath == file } ?: return@observe
            // strPicsCert is left alone because the failed picture never had an address.
            selectListCert.removeAt(index)
            adapterCert.setList(selectListCert)
            // Skips isMust when the failure leaves the grid empty.
            if (strPicsCert.size == selectListCert.size && selectListCert.isNotEmpty()) {
                isMust()
            }
        }


        // Appends on each response, so repeated responses add repeated entries.
        mViewModel.getLawyerTypeData.observe(this) {
            if (it.data.isNotEmpty()) {
                selTypeList.addAll(it.data)
            }
        }

        // A successful save re-enables submit and closes the screen.
        mViewModel.saveLawyerBaseInfoData.observe(this) {
            binding.tvSubmit.isEnabled = true
            finish()
        }

        // The response body is encrypted: it is decrypted with the same Des key used for sending,
        // then parsed into LawyerInfoData.
        mViewModel.getLawyerBaseInfoData.observe(this) {
            // Runs once per response. Certificate pictures are appended to both lists, so a second
            // response would add them again.
            val decode = Des.decode(Des.RENNIYONG_KEY, it.data)
            val data = Gson().fromJson(decode, LawyerInfoData::class.java)

            // Only statuses 1 and 3 show the status row; any other status leaves it as laid out.
            when(data.auditStatus) {
                //1:待审核；3:审核不通过
                1 -> {
                    binding.linearStatus.visibility = View.VISIBLE
                    binding.tvReason.text = "审核中"
                    binding.tvReason.setTextColor(CommUtil.getColor(this, R.color.color_FFE61E1E))
                }
                3 -> {
                    binding.linearStatus.visibility = View.VISIBLE
                    binding.tvReason.visibility = View.VISIBLE
                    binding.tvReason.text = "已拒绝 拒绝原因：${data.auditReason}"
                }
                else ->{

                }
            }
            //坐席头像
            if (data.userImg != null && !TextUtils.isEmpty(data.userImg)) {
                // A saved photo counts as already uploaded, so submit accepts it without a new
                // upload.
                lawyerHead = data.userImg
                GlideUtil.ImageLoad(this, data.userImg, binding.ivLawyerHead)
            }

            if (data.realName != null && !TextUtils.isEmpty(data.realName)) {
                binding.etName.setText(data.realName)
            }
            // Restores the type label, certificate title, hint and marker without clearing the
            // field. A code outside 1 to 3 leaves workNature at 0.
            when(data.workNature) {
                1 -> {//律师
                    workNature = data.workNature
                    binding.tvLawyerType.text = "律师"
                    binding.tvLawyerCertTitle.text = "律师执业证"

                    binding.tvCertIdMust.visibility = View.VISIBLE
                    binding.etCertId.setHint("请输入律师执业证号")
                }
                2 -> {//法律从业者
                    binding.tvLawyerType.text = "法律工作者"
                    workNature = data.workNature
                    binding.tvLawyerCertTitle.text = "专业人才能力证"
                    binding.tvCertIdMust.visibility = View.GONE
                    binding.etCertId.setHint("请输入专业人才能力证号")
                }
                3 -> {//实习
                    binding.tvLawyerType.text = "实习律师"
                    workNature = data.workNature
                    binding.tvLawyerCertTitle.text = "实习律师证"
                    binding.tvCertIdMust.visibility = View.GONE
                    binding.etCertId.setHint("请输入实习律师证号")
                }
            }

            // Each comma-separated address becomes a grid item and an uploaded entry at the same
            // index, so the two lists start aligned. For example, "x,y" gives two items.
            if (data.cert.contains(",")) {
                val certList = data.cert.split(",")
                for (i in certList.indices) {
                    val media = LocalMedia()
                    media.realPath = certList[i]
                    media.path = certList[i]
                    selectListCert.add(media)
                    strPicsCert.add(certList[i])
                }
                adapterCert.setList(selectListCert)
            }else if (!TextUtils.isEmpty(data.cert)) {
                val media = LocalMedia()
                media.realPath = data.cert
                media.path = data.cert
                selectListCert.add(media)
                strPicsCert.add(data.cert)
                adapterCert.setList(selectListCert)
            }
            //执业证号
            if (data.certNum != null && !TextUtils.isEmpty(data.certNum)) {
                binding.etCertId.setText(data.certNum)
            }

            if (data.workUnit != null && !TextUtils.isEmpty(data.workUnit)) {
                binding.tvCompanyName.text = data.workUnit
                companyName = data.workUnit
            }

            // The region text is built from the names whose codes are present, joined with no
            // separator in province, city, area order.
            val builder = StringBuilder()
            if (data.provinceCode != null && !TextUtils.isEmpty(data.provinceCode)) {
                provinceCode = data.provinceCode
                provinceName = data.provinceName
                builder.append(provinceName)
            }
            if (data.cityCode != null && !TextUtils.isEmpty(data.cityCode)) {
                cityCode = data.cityCode
                cityName = data.cityName
                builder.append(cityName)
            }
            if (data.areaCode != null && !TextUtils.isEmpty(data.areaCode)) {
                areaCode = data.areaCode
                areaName = data.areaName
                builder.append(areaName)
            }
            // address stays null when no code is present, so submit still asks for a region.
            if (builder.isNotBlank()) {
                address = builder.toString()
                binding.tvAddress.text = builder.toString()
            }

            // Any saved value other than 1 shows the second label.
            if (data.beDiscount != null) {
                beDiscount = data.beDiscount!!
                if (beDiscount == 1) {
                    binding.tvBeDiscount.text = "是"
                }else {
                    binding.tvBeDiscount.text = "否"
                }
            }
            // A loaded profile counts as already agreed, so the box is ticked and isAgreement is
            // set. The final isMust reflects every restored field.
            binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
            isAgreement = true
            isMust()

        }
    }

}
