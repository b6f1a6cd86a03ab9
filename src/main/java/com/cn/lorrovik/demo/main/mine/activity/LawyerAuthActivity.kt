/*
 * Drives the lawyer certification form. On start it asks LawyerAuthViewModel for the saved profile
 * and the list of practice fields, then fills the form from the decrypted profile reply. Edits
 * arrive through text watchers, wheel pickers, popup windows and child screens started with
 * activity-result launchers. Most of these paths write a shared field of this class and then call
 * isMust to refresh the submit button's opacity. Certificate pictures live in two parallel lists,
 * selectListCert for every chosen picture and strPicsCert for the addresses of those already
 * uploaded, and the upload observers and the delete event keep them index-aligned. On submit the
 * form is validated, serialized to JSON, DES-encrypted, signed and sent, and the button stays
 * disabled until the save or an error comes back.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerAuthBinding
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CounselFeeAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.bean.LawyerInfoData
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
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
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Implements GridAdapter.OnAddPicClickListener so the certificate grid's add tile calls
 * onAddPicClick. It implements CommonPopupWindow.ViewInterface so each popup built with
 * setViewOnclickListener(this) hands its inflated view to getChildView, keyed by layout id.
 */
class LawyerAuthActivity : BaseVMActivity<LawyerAuthViewModel, ActivityLawyerAuthBinding>(),
    GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {
    /**
     * Built on the first tap by showSex1 and reused afterwards, so the wheel reopens where it was
     * last left.
     */
    var optionsSex: MyOptionsPickerView<Any>? = null//性别选择器
    /**
     * One watcher instance serves five EditTexts. It rechecks all of them on any change, not only
     * the one that fired.
     */
    val textChange = TextChange()
    /**
     * Toggled by the agreement checkbox and forced to true when a saved profile loads. Submit
     * stops at its first check while this is false.
     */
    var isAgreement = false
    /**
     * Built lazily by showWorkTimeSelector on the first tap of the work-date row, then reused.
     */
    var workTime: TimePickerView? = null
    var optionsCaseAsk: MyOptionsPickerView<Any>? = null//案源要求选择器
    var optionsLawyerType: MyOptionsPickerView<Any>? = null//执业类型选择器
    var optionsLawyerDuties: MyOptionsPickerView<Any>? = null//职务选择器
    /**
     * Each popup reference is kept for two reasons: its show function can skip building a second
     * window while one is showing, and the buttons wired in getChildView can dismiss the right
     * window.
     */
    private var popupWindowSel: CommonPopupWindow? = null
    private var popupWindowCaseAsk: CommonPopupWindow? = null
    private var popupWindowField: CommonPopupWindow? = null
    var joinTime: TimePickerView? = null
    /**
     * Server address of the uploaded portrait, set by the uploadHeadImgData observer or by the
     * loaded profile. While it is empty, submit refuses and isMust keeps the button at 0.6
     * opacity.
     */
    var lawyerHead = ""
    /**
     * Defaults to 1. The sex picker stores its wheel index plus one. A loaded profile with a
     * gender other than 0, 1 or 2 sets 0, which submit rejects.
     */
    var sex = 1//1 男 2 女
    /**
     * Decides which certificate checks submit applies and whether the duties row is shown. The
     * type picker lists the types in a different order from these codes; showLawyerType1 maps
     * between them.
     */
    var workNature = 1//1 执业律师 2 法律工作者 3 实习律师
    /**
     * Sent unchanged in the submit payload. Only a loaded profile overwrites the default of 2.
     */
    var certShow = 2 //证件是否显示
    /**
     * Holds the chosen month plus a ".01" day. showWorkTimeSelector parses this value back with
     * yyyy.MM.dd, and the fee-list request receives it as is.
     */
    var workDay = ""//年月日
    var companyName = ""
    var companyId = ""
    /**
     * Codes and names are filled together, either from SelectAddressActivity's result or from the
     * loaded profile. They are sent on submit exactly as stored.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * Display text of the chosen region, null until one is chosen. Submit and isMust both treat
     * null and empty alike as missing.
     */
    var address: String? = null

    /**
     * field holds the display names and fieldId the matching ids of the chosen practice fields.
     * The field popup adds and removes them in pairs, and submit joins each list with commas.
     */
    val field = ArrayList<String>() // 领域
    val fieldId = ArrayList<String>() // 领域
    /**
     * Every selectable practice field from getLawyerTypeData. The field popup marks as checked the
     * entries whose id is in fieldId.
     */
    var selTypeList = ArrayList<LyyClassDTO>() // 领域
    /**
     * Holds the chosen option's display text. That text is what submit sends, and showCaseAsk1 and
     * the case popup match it to preselect an option.
     */
    var targetFee = ""//案源要求
    var tagStr = "" //个人风格
    var claim = "" //个人声明

    /**
     * Contact values returned by AddContactActivity or loaded from the profile. Any of the four
     * may be empty, and all four go into the submit payload.
     */
    var phone = ""
    var mail = ""
    var wxNum = ""
    var wxCode = ""
    /**
     * Chosen job title. Submit requires it only when workNature is 1, and the type picker clears
     * it when switching to lawyer from another type.
     */
    var duties = ""
    /**
     * mCounselList backs this adapter. The fee-list reply and the loaded profile both replace its
     * content, and the row radio buttons set each entry's feeDiscount.
     */
    val counselAdapter by lazy { CounselFeeAdapter() }
    val mCounselList = arrayListOf<LyyCounselFeeDTO>()
    /**
     * Both values come from the preference store. userid keys the profile request, and token is
     * mixed into the signature of each request built here.
     */
    var userid by Preference("user_id", "")
    var token by Preference("token", "null")

    /**
     * 跳转收到联系方式
     */
    private val requestContactDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The non-null assertions mean all four keys must be present in the returned
                // intent, even when a value is an empty string.
                phone = result.data?.getStringExtra("phone")!!
                mail = result.data?.getStringExtra("mail")!!
                wxNum = result.data?.getStringExtra("wxNum")!!
                wxCode = result.data?.getStringExtra("wxCode")!!

                // Counts empty contact fields. Example: phone and mail filled with wxNum and
                // wxCode empty gives 2, which reaches the else branch and shows the optimize hint.
                // A count of 0 hides both hints, and 4 shows only the to-add hint.
                var isShowContactInfo = 0
                // Starts from the all-empty state. Any filled field below switches to the info
                // block, so the add prompt stays visible only when all four values are empty.
                binding.tvAddContact.visibility = View.VISIBLE
                binding.linearShowContactInfo.visibility = View.GONE
                if (!TextUtils.isEmpty(phone)) {
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvPhone.visibility = View.VISIBLE
                    binding.tvPhone.text = "手机号码：$phone"
                } else {
                    isShowContactInfo++
                    binding.tvPhone.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(mail)) {
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvMail.visibility = View.VISIBLE
                    binding.tvMail.text = "邮箱：$mail"
                } else {
                    isShowContactInfo++
                    binding.tvMail.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(wxNum)) {
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvWxNum.visibility = View.VISIBLE
                    binding.tvWxNum.text = "微信号：$wxNum"
                } else {
                    isShowContactInfo++
                    binding.tvWxNum.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(wxCode)) {
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.linearWxCode.visibility = View.VISIBLE
                    // The QR picture is shown as a one-item list in a four-column grid, with a
                    // fresh adapter built on each result.
                    val mSList = arrayListOf(wxCode)
                    val mSAdapter: ShowAllPicAdapter by lazy { ShowAllPicAdapter() }
                    binding.recyclerWxCode.layoutManager = GridLayoutManager(this, 4)
                    binding.recyclerWxCode.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList)
                } else {
                    isShowContactInfo++
                    binding.linearWxCode.visibility = View.GONE
                }
                when (isShowContactInfo) {
                    0 -> {
                        binding.tvContactInfoOptimize.visibility = View.GONE
                        binding.tvAddContactDone.visibility = View.GONE
                    }
                    4 -> {
                        binding.tvContactInfoOptimize.visibility = View.GONE
                        binding.tvAddContactDone.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvContactInfoOptimize.visibility = View.VISIBLE
                        binding.tvAddContactDone.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * 跳转个人声明业绩数据
     */
    private val requestPersonalDeclarationDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // textType defaults to 1 when missing. Only type 1, the personal declaration, is
                // handled; other types are ignored. toString turns a missing textInfo into the
                // text "null".
                val textType = result.data?.getIntExtra("textType", 1)
                val textInfo = result.data?.getStringExtra("textInfo").toString()
                when (textType) {
                    1 -> {
                        claim = textInfo
                        binding.tvPersonalDeclaration.text = claim
                        binding.tvPersonalDeclarationDone.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * 跳转选择地址数据
     */
    private val requestAddressDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // address stays null if its extra is missing. The toString calls below turn a
                // missing code or name into the text "null" instead.
                address = result.data?.getStringExtra("address")

                provinceCode = result.data?.getStringExtra("provinceCode").toString()
                cityCode = result.data?.getStringExtra("cityCode").toString()
                areaCode = result.data?.getStringExtra("areaCode").toString()

                provinceName = result.data?.getStringExtra("provinceName").toString()
                cityName = result.data?.getStringExtra("cityName").toString()
                areaName = result.data?.getStringExtra("areaName").toString()
                binding.tvAddress.text = address
                binding.tvAddressDone.visibility = View.GONE
                // Runs after the result so the submit button's opacity reflects the newly filled
                // region.
                isMust()
            }
        }

    /**
     * 跳转标签
     */
    private val requestLabelDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Read with a non-null assertion, so SelectTagActivity must return this key. The
                // current value was sent in so the tag screen can start from it.
                tagStr = result.data?.getStringExtra("tagStr")!!
                binding.tvLabel.text = tagStr
                binding.tvLabelDone.visibility = View.GONE
                isMust()
            }
        }

    /**
     * 跳转选择公司数据
     */
    private val requestCompanyDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A missing extra becomes the text "null" through toString. Only the name is
                // shown, and submit sends it as workUnit.
                companyName = result.data?.getStringExtra("companyName").toString()
                companyId = result.data?.getStringExtra("companyId").toString()
                binding.tvCompanyName.text = companyName
                binding.tvCompanyNameDone.visibility = View.GONE
                isMust()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_lawyer_auth
    override fun attachVMClass(): Class<LawyerAuthViewModel> {
        // Supplies the ViewModel class used as mViewModel throughout this activity.
        return LawyerAuthViewModel::class.java
    }

    override fun initView() {
        // Wires the form's inputs, starts the two initial requests and subscribes to
        // picture-delete events. Replies from those requests arrive in the observers set up in
        // startObserver.
        binding.tvTopTitle.text = "律师认证信息"
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // The four placeholder characters are covered by an ImageSpan, so the tips line starts
        // with the icon. The flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        val string = SpannableString("pics")
        string.setSpan(ImageSpan(this, R.mipmap.iv_concept_tips), 0, string.length, 33)
        binding.tvTips.append(string)
        binding.tvTips.append(" 温馨提示：请如实填写，在使用过程中发现虚假信息以后，平台有权停止律师的使用。")
        /**
         * 获取律师类型标签
         */
        if (selTypeList.isEmpty()) {
            // selTypeList starts empty, so a fresh screen requests the field list. The
            // getLawyerTypeData observer appends the reply to selTypeList.
            mViewModel.getLawyerTypeList()
        }

        // Requests the saved profile. The getLawyerInfoData observer fills the form from the
        // reply.
        getLawyerInfo()
        /**
         * 用户填写注册信息身份信息监听软键盘变化
         */
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                // The bottom submit bar and ivB are hidden while the keyboard is up, so they are
                // not pushed over the inputs, and come back when it closes.
                override fun onKeyBoardHide() {
                    binding.llBottom.visibility = View.VISIBLE
                    binding.ivB.visibility = View.VISIBLE
                }

                override fun onKeyBoardShow() {
                    binding.llBottom.visibility = View.GONE
                    binding.ivB.visibility = View.GONE
                }
            })

        /**
         * 照片
         */
        binding.ivLawyerHead.setOnClickListener {
            showSelHead()
        }

        // The shared watcher covers nickname, real name, ID number, detailed address and average
        // fee. The certificate number also gets it below.
        binding.etNikeName.addTextChangedListener(textChange)
        binding.etName.addTextChangedListener(textChange)
        /**
         * 性别选择器
         */
        binding.tvLawyerSex.setOnClickListener {
            // Each picker is built on the first tap and reused afterwards. The build function only
            // assigns the field, so show is called right after it.
            if (optionsSex != null) {
                optionsSex?.show()
            } else {
                showSex1()
                optionsSex?.show()
            }
        }
        binding.etPersonalId.addTextChangedListener(textChange)

        /**
         * 执业类型选择器
         */
        binding.tvLawyerType.setOnClickListener {
            if (optionsLawyerType != null) {
                optionsLawyerType?.show()
            } else {
                showLawyerType1()
                optionsLawyerType?.show()
            }
        }

        // 职务
        binding.tvDuties.setOnClickListener {
            if (optionsLawyerDuties != null) {
                optionsLawyerDuties?.show()
            } else {
                showLawyerDuties()
                optionsLawyerDuties?.show()
            }
        }

        /**
         * 初始化执业证
         */
        binding.recyclerviewCert.layoutManager = GridLayoutManager(this, 3)
        // The grid allows at most maxSelectNumCert pictures and displays selectListCert, which the
        // upload observers reorder in place.
        adapterCert.setSelectMax(maxSelectNumCert)
        adapterCert.setList(selectListCert)
        binding.recyclerviewCert.adapter = adapterCert
        adapterCert.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Tapping a picture opens a full-screen preview starting at its position. With no
                // pictures, nothing happens.
                if (selectListCert.size > 0) {
                    PictureSelector.create(this@LawyerAuthActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListCert)
                }
            }
        })
        binding.etCertId.addTextChangedListener(textChange)
        /**
         * 个人风格
         */
        binding.linearLabel.setOnClickListener {
            // The current tags go to the tag screen, and its result comes back through
            // requestLabelDataLauncher.
            val intent = Intent(this, SelectTagActivity::class.java)
            intent.putExtra("tagStr", tagStr)
            requestLabelDataLauncher.launch(intent)
        }
        /**
         * 案源要求选择器
         */
        binding.linearCaseAsk.setOnClickListener {
            if (optionsCaseAsk != null) {
                optionsCaseAsk?.show()
            } else {
                showCaseAsk1()
                optionsCaseAsk?.show()
            }
        }
        /**
         * 从业时间
         */
        binding.tvWorkData.setOnClickListener {
            // Built lazily, then shown. The non-null assertion relies on showWorkTimeSelector
            // having just assigned workTime.
            if (workTime != null) {
                workTime!!.show()
            } else {
                showWorkTimeSelector()
                workTime!!.show()
            }
        }
        /**
         * 从业律所
         */
        binding.linearCompany.setOnClickListener {
            val intent = Intent(this, SelectCompanyActivity::class.java)
            // The current company name is passed as currentSelect so the company screen can mark
            // it.
            intent.putExtra("currentSelect", binding.tvCompanyName.text)
            requestCompanyDataLauncher.launch(intent)
        }
        /**
         * 从业地区
         */
        binding.linearAddress.setOnClickListener {
            // The keyboard is closed first so it does not stay open over the address screen. The
            // current codes let that screen preselect the region.
            hideKeyboard(binding.etAddressDetail)
            val intent = Intent(this, SelectAddressActivity::class.java)
            intent.putExtra("provinceCode", provinceCode)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("areaCode", areaCode)
            requestAddressDataLauncher.launch(intent)
        }
        binding.etAddressDetail.addTextChangedListener(textChange)
        /**
         * 专业领域
         */
        binding.linearPersonalType.setOnClickListener {
            showField()
        }
        binding.etAvFee.addTextChangedListener(textChange)
        /**
         * 用户咨询费用
         */
        binding.recyclerCounsel.layoutManager = LinearLayoutManager(this)
        // Rows come from mCounselList. The three radio buttons in a row set its discount to 0.0,
        // 0.5 or 1.0, which submit later multiplies with amountOld.
        binding.recyclerCounsel.adapter = counselAdapter
        counselAdapter.setNewInstance(mCounselList)
        counselAdapter.addChildClickViewIds(R.id.radio_free)
        counselAdapter.addChildClickViewIds(R.id.radio_half)
        counselAdapter.addChildClickViewIds(R.id.radio_primary)
        counselAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.radio_free -> {
                    counselAdapter.data[i].feeDiscount = 0.0
                }
                R.id.radio_half -> {
                    counselAdapter.data[i].feeDiscount = 0.5
                }
                R.id.radio_primary -> {
                    counselAdapter.data[i].feeDiscount = 1.0
                }
            }
        }
        /**
         * 个人声明
         */
        binding.tvPersonalDeclaration.setOnClickListener {
            val intent = Intent(this, TextInfoActivity::class.java)
            // textType 1 matches the only case that requestPersonalDeclarationDataLauncher
            // handles.
            intent.putExtra("textType", 1)
            intent.putExtra("textInfo", claim)
            requestPersonalDeclarationDataLauncher.launch(intent)
        }
        /**
         * 添加联系方式
         */
        binding.linearAddContact.setOnClickListener {
            val intent = Intent(this, AddContactActivity::class.java)
            // All four current values are sent so AddContactActivity can start from them. Its
            // result overwrites all four fields.
            intent.putExtra("phone", phone)
            intent.putExtra("mail", mail)
            intent.putExtra("wxNum", wxNum)
            intent.putExtra("wxCode", wxCode)
            requestContactDataLauncher.launch(intent)
        }
        /**
         * 同意认证协议
         */
        binding.ivCheck.setOnClickListener {
            // The icon and the flag are switched together, so the checkbox image always reflects
            // isAgreement.
            if (isAgreement) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isAgreement = true
            }
        }
        /**
         * 认证服务协议
         */
        binding.tvAuthLawyerPrivacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "平台认证服务协议")
            bundle.putString(
                "url",
                "https://api.company.example/authentiText/"
            )
            // Opens the agreement page in TextWebActivity, passing the title and address in the
            // bundle.
            openActivity(TextWebActivity().javaClass, bundle)
        }
        /**
         * 提交
         */
        binding.tvSubmit.setOnClickListener {
            // Checks run in screen order and stop at the first failure with a single message. The
            // opacity set by isMust does not stop taps from reaching this handler.
            if (!isAgreement) {
                showMsg("请阅读同意认证协议")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(lawyerHead)) {
                showMsg("请上传正装职业照片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etNikeName.text.toString().trim())) {
                showMsg("请输入昵称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                showMsg("请输入真实姓名")
                return@setOnClickListener
            }
            // sex is 0 only after a loaded profile had an unknown gender. The picker itself sets 1
            // or 2.
            if (sex == 0) {
                showMsg("请选择性别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etPersonalId.text)) {
                showMsg("请输入身份证号")
                return@setOnClickListener
            }
            // Each known type needs at least one certificate address in strPicsCert, so pictures
            // still uploading do not count. Only type 1 also needs the certificate number and a
            // duty.
            when (workNature) {
                1 -> { // 执业律师
                    if (strPicsCert.isEmpty()) {
                        showMsg("请添加律师执业证")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(binding.etCertId.text)) {
                        showMsg("请输入律师执业证号")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(duties)) {
                        showMsg("请选择职务")
                        return@setOnClickListener
                    }
                }
                2 -> { // 法律工作者
                    if (strPicsCert.isEmpty()) {
                        showMsg("请添加专业人才能力证")
                        return@setOnClickListener
                    }
                }
                3 -> { // 实习律师
                    if (strPicsCert.isEmpty()) {
                        showMsg("请添加实习律师证")
                        return@setOnClickListener
                    }
                }
            }
            if (TextUtils.isEmpty(tagStr)) {
                showMsg("请选择个人风格")
                return@setOnClickListener
            }
            // targetFee is checked here even though isMust leaves it out of its opacity condition.
            if (TextUtils.isEmpty(targetFee)) {
                showMsg("请选择案源要求")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(workDay)) {
                showMsg("请选择从业时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(companyName)) {
                showMsg("请选择律所")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(address)) {
                showMsg("请选择省市区")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etAddressDetail.text)) {
                showMsg("请输入详细地址")
                return@setOnClickListener
            }
            if (fieldId.isEmpty()) {
                showMsg("请选择你所擅长的领域")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etAvFee.text)) {
                showMsg("请输入平均律师费")
                return@setOnClickListener
            }
            // Example: "0" fails with the above-zero message and "1500" passes.
            if (binding.etAvFee.text.toString().toInt() < 1) {
                showMsg("平均律师费必须大于0")
                return@setOnClickListener
            }

            // Blocks submit if any fee row has a discount other than exactly 0.0, 0.5 or 1.0, the
            // three values the radio buttons set. A row whose radio was never tapped keeps the
            // feeDiscount it arrived with.
            val mIsFeeDiscount: Boolean = counselAdapter.data.any { it.feeDiscount != 0.0 && it.feeDiscount != 0.5 && it.feeDiscount != 1.0 }
            if (mIsFeeDiscount) {
                showMsg("用户咨询费用下面各项都必选")
                return@setOnClickListener
            }
            // Keys in this map become the JSON field names that the save request sends.
            val paramsMapLogin = HashMap<String, Any>()
            paramsMapLogin["userImg"] = lawyerHead
            paramsMapLogin["nikeName"] = binding.etNikeName.text.toString().trim()
            paramsMapLogin["realName"] = binding.etName.text.toString().trim()
            paramsMapLogin["gender"] = sex
            paramsMapLogin["idCard"] = binding.etPersonalId.text.toString().trim()
            paramsMapLogin["workNature"] = workNature
            // Certificate addresses come only from strPicsCert, so only pictures that finished
            // uploading are sent.
            val mergePics = StringUtil.convertListToString(strPicsCert)
            paramsMapLogin["cert"] = mergePics!!
            paramsMapLogin["certNum"] = binding.etCertId.text.toString().trim()
            paramsMapLogin["certShow"] = certShow
            paramsMapLogin["label"] = tagStr
            paramsMapLogin["targetFee"] = targetFee
            paramsMapLogin["workLimit"] = workDay
            paramsMapLogin["workUnit"] = companyName
            paramsMapLogin["provinceName"] = provinceName
            paramsMapLogin["provinceCode"] = provinceCode
            paramsMapLogin["cityName"] = cityName
            paramsMapLogin["cityCode"] = cityCode
            paramsMapLogin["areaName"] = areaName
            paramsMapLogin["areaCode"] = areaCode
            paramsMapLogin["addressInfo"] = binding.etAddressDetail.text.toString().trim()
            // field and fieldId are joined in the same order, so the nth name and the nth id
            // describe the same practice field.
            val mergeField = StringUtil.convertListToString(field, ",")
            paramsMapLogin["field"] = mergeField!!
            val mergeFieldId = StringUtil.convertListToString(fieldId, ",")
            paramsMapLogin["fieldId"] = mergeFieldId!!
            paramsMapLogin["avFee"] = binding.etAvFee.text.toString().trim() // 平均费用
            // 用户咨询费用
            for (datum in counselAdapter.data) {
                datum.amount = datum.amountOld * datum.feeDiscount
            }
            paramsMapLogin["counselFeeList"] = counselAdapter.data
            // 个人声明
            paramsMapLogin["claim"] = claim
            // 联系电话
            paramsMapLogin["phone"] = phone
            // 邮箱
            paramsMapLogin["email"] = mail
            // 微信号
            paramsMapLogin["wxNum"] = wxNum
            // 微信二维码
            paramsMapLogin["wxImg"] = wxCode

            paramsMapLogin["duties"] = duties
            // Signing: the API path, the DES-encrypted JSON, token and the current millis are
            // concatenated, URL-encoded as UTF-8 and MD5-hashed. The hash and the millis, joined
            // by a comma, are then Base64-encoded and sent as sign.
            val requestLogin: String = GsonUtil.mapToJsonStrObj(paramsMapLogin)
            // The same millis value goes into the hashed text and, after the comma, into the sign,
            // so both must come from this one read.
            val mills: Long = System.currentTimeMillis()
            val base64Str64 = "/luu-api/base/storeLawyer" + Des.encode(
                Des.RENNIYONG_KEY,
                requestLogin
            ) + token + mills
            val base64Str641 = Md5.encodes(URLEncoder.encode(base64Str64, "utf-8"))
            val base64Str6411 = "$base64Str641,$mills"
            val base64Str = Base64s.base64_encode(base64Str6411)
            val paramsMap = HashMap<String, Any>()
            paramsMap["sign"] = base64Str
            // Encrypts the same requestLogin string that went into the signature input, so the
            // sent data and the hashed data are one encoding.
            val encryptData = Des.encode(Des.RENNIYONG_KEY, requestLogin)
            paramsMap["encryptData"] = encryptData
            val requestParams = GsonUtil.mapToJsonStrObj(paramsMap)
            // Stays disabled until the saveLawyerInfoData or errorMsg observer re-enables it, so
            // repeated taps do not send again meanwhile.
            binding.tvSubmit.isEnabled = false
            mViewModel.saveLawyerInfoMethod(requestParams)
        }

        /**
         * 图片监听
         */
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
            .subscribe {
                // An id and sign of 101 mark a certificate deletion. anyBean carries the index the
                // adapter deleted.
                if (it.id == 101 && it.sign == 101) { // 删除图片
                    val anyBean = it.anyBean
                    if (strPicsCert.size > 0) {
                        // The adapter has removed the picture from selectListCert already. A picture
                        // whose upload is pending sits after the uploaded ones and has no address.
                        if (strPicsCert.size > (anyBean as Int)) {
                            strPicsCert.removeAt(anyBean)
                        }
                    } else {
                        // With no uploaded address left, the missing-certificate hint is shown.
                        binding.tvCertDone.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Builds the profile request the same way as submit, except that spaces are stripped from the
     * JSON before encryption. The stripping is identical for the signature input and for
     * encryptData, so both still encode one string.
     */
    private fun getLawyerInfo() {
        val paramsMapLogin = HashMap<String, Any>()
        paramsMapLogin["userId"] = userid
        val requestLogin: String = GsonUtil.mapToJsonStrObj(paramsMapLogin)
        val mills: Long = System.currentTimeMillis()
        val base64Str64 = "/luu-api/base/gainLawyer" + Des.encode(
            Des.RENNIYONG_KEY,
            requestLogin.replace(" ", "")
        ) + token + mills
        val base64Str641 = Md5.encodes(URLEncoder.encode(base64Str64, "utf-8"))
        val base64Str6411 = "$base64Str641,$mills"
        val base64Str = Base64s.base64_encode(base64Str6411)
        val paramsMap = HashMap<String, Any>()
        paramsMap["sign"] = base64Str
        val encryptData = Des.encode(Des.RENNIYONG_KEY, requestLogin.replace(" ", ""))
        paramsMap["encryptData"] = encryptData
        val requestParams = GsonUtil.mapToJsonStrObj(paramsMap)
        mViewModel.getLawyerInfoMethod(requestParams)
    }

    /**
     * afterTextChanged rechecks all five watched inputs at once and then refreshes the submit
     * opacity. The other two callbacks do nothing.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // An empty input shows its not-filled marker. The trim means input made only of spaces
            // counts as empty.
            if (!TextUtils.isEmpty(binding.etNikeName.text.toString().trim())) {
                binding.tvNikeNameDone.visibility = View.GONE
            } else {
                binding.tvNikeNameDone.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                binding.tvNameDone.visibility = View.GONE
            } else {
                binding.tvNameDone.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(binding.etPersonalId.text.toString().trim())) {
                binding.tvPersonalIdDone.visibility = View.GONE
            } else {
                binding.tvPersonalIdDone.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(binding.etAddressDetail.text.toString().trim())) {
                binding.tvAddressDetailDone.visibility = View.GONE
            } else {
                binding.tvAddressDetailDone.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(binding.etAvFee.text.toString().trim())) {
                binding.tvAvFeeDone.visibility = View.GONE
            } else {
                binding.tvAvFeeDone.visibility = View.VISIBLE
            }
            isMust()
        }
    }

    /**
     * Sets only the submit button's opacity: 1.0 when the listed required items are all present,
     * otherwise 0.6. It blocks nothing, because the click handler does its own checks, and
     * targetFee is not part of the condition.
     */
    private fun isMust() {
        // For lawyers, the certificate-number marker follows whether the number is filled. Other
        // types leave the marker as the type picker set it.
        if (workNature == 1) {
            if (!TextUtils.isEmpty(binding.etCertId.text)) {
                binding.tvCertIdMust.visibility = View.GONE
            } else {
                binding.tvCertIdMust.visibility = View.VISIBLE
            }
        }
        // 正装照片 昵称 姓名 性别 身份证 证件照片 从业时间 从业律所 从业地区 详细地址
        // 擅长领域 平均律师费 个人风格
        if (!TextUtils.isEmpty(lawyerHead) && !TextUtils.isEmpty(binding.etNikeName.text) && !TextUtils.isEmpty(
                binding.etName.text
            )
            && sex != 0 && !TextUtils.isEmpty(binding.etPersonalId.text) && strPicsCert.isNotEmpty() && !TextUtils.isEmpty(
                workDay
            ) && !TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(
                binding.etAddressDetail.text
            )
            && fieldId.isNotEmpty() && !TextUtils.isEmpty(binding.etAvFee.text) && !TextUtils.isEmpty(
                tagStr
            )
        ) {
            // Lawyers also need the certificate number and a duty for full opacity. Example:
            // workNature 3 with the shared list filled but no certificate number still gets 1.0.
            if (workNature == 1) {
                if (!TextUtils.isEmpty(binding.etCertId.text) && !TextUtils.isEmpty(duties)) {
                    binding.tvSubmit.alpha = 1.0f
                } else {
                    binding.tvSubmit.alpha = 0.6f
                }
            } else {
                binding.tvSubmit.alpha = 1.0f
            }
        } else {
            binding.tvSubmit.alpha = 0.6f
        }
    }

    // 照片来源 1 拍照 2 图库选择
    private fun picType(type: Int) {
        // Gets a portrait from the camera (type 1) or the gallery (type 2); other values do
        // nothing. Both paths upload only the first result and show a wait dialog that the upload
        // or error observer dismisses.
        if (type == 1) { //拍照
            XXPermissions.with(this)
                .permission(
                    *PermissionHelper.getImageCameraPermissions()
                )
                .interceptor(PermissionInterceptor("用于拍照、录制视频等场景"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant returns without opening anything, so every requested
                        // permission must be granted.
                        if (!all) {
                            return
                        }
                        PictureSelector.create(this@LawyerAuthActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        WaitDialog.show(this@LawyerAuthActivity, "上传中...")
                                        mViewModel.uploadHeadImgMethod(result[0].realPath)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // On denial, a dialog that cannot be cancelled offers a button to the
                        // app's system settings page, where the permission can be enabled by hand.
                        super.onDenied(permissions, never)
                        // 跳转到应用权限系统设置页面
                        SelectDialog.show(
                            this@LawyerAuthActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                val intent: Intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.cn.lorrovik")
                                );
                                startActivity(intent);
                            },
                            "取消",
                            { dialog, which ->
                                dialog.dismiss()
                            }
                        ).setCanCancel(false)
                    }
                })

        } else if (type == 2) { //图库选择
            // Same permission flow as the camera branch. The gallery is limited to one picture
            // because the portrait is a single image.
            XXPermissions.with(this)
                .permission(
                    *PermissionHelper.getImageCameraPermissions()
                )
                .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            return
                        }
                        PictureSelector.create(this@LawyerAuthActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@LawyerAuthActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        WaitDialog.show(this@LawyerAuthActivity, "上传中...")
                                        mViewModel.uploadHeadImgMethod(result[0].realPath)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // 跳转到应用权限系统设置页面
                        SelectDialog.show(
                            this@LawyerAuthActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                val intent: Intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.cn.lorrovik")
                                );
                                startActivity(intent);
                            },
                            "取消",
                            { dialog, which ->
                                dialog.dismiss()
                            }
                        ).setCanCancel(false)
                    }
                })
        }
    }

    //选择头像
    private fun showSelHead() {
        // Returns early while the window is showing, so a double tap does not stack two popups. A
        // dismissed window is rebuilt on the next tap.
        if (popupWindowSel != null && popupWindowSel?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sel_head, null)
        //计算PopWindow的宽高
        CommonUtil.measureWidthAndHeight(contentView)
        // Full-screen window that slides up and dims the background to 0.4.
        // setViewOnclickListener(this) routes its view to getChildView, where the buttons are
        // wired.
        popupWindowSel = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_head)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowSel?.showAtLocation(binding.ivLawyerHead, Gravity.BOTTOM, 0, 0)
        popupWindowSel?.setOnDismissListener {
            // Restores the background level to 1.0 when the popup closes, undoing the dimming.
            initBackGround(1.0f)
        }
    }

    /**
     * 案源要求弹窗
     */
    private fun showCaseAsk() {
        if (popupWindowCaseAsk != null && popupWindowCaseAsk?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_case_ask, null)
        //计算PopWindow的宽高
        CommonUtil.measureWidthAndHeight(contentView)
        // Built like the portrait popup. getChildView bolds the current targetFee option and wires
        // each option to set it.
        popupWindowCaseAsk = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_case_ask)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowCaseAsk?.showAtLocation(binding.linearCaseAsk, Gravity.BOTTOM, 0, 0)
        popupWindowCaseAsk?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * 个人领域
     */
    private fun showField() {
        if (popupWindowField != null && popupWindowField?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_field, null)
        //计算PopWindow的宽高
        CommonUtil.measureWidthAndHeight(contentView)
        // Built like the other popups. getChildView rebuilds its grid from selTypeList on each
        // opening, so checks follow fieldId.
        popupWindowField = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_field)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowField?.showAtLocation(binding.linearPersonalType, Gravity.BOTTOM, 0, 0)
        popupWindowField?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }
    //案源要求
    private fun showCaseAsk1() {
        // Preselects the wheel at the option equal to the current targetFee. When nothing matches,
        // including an empty targetFee, it opens at the first option.
        val optionItems = arrayListOf("不限", "50万以上", "200万以上", "500万以上", "1000万以上")
        var index = 0
        if (optionItems.isNotEmpty()) {
            for (item in optionItems.indices) {
                if (optionItems[item] == targetFee) {
                    index = item
                }
            }
        }

        // Picking stores the option's text itself as targetFee. This picker does not call isMust,
        // which ignores targetFee anyway.
        optionsCaseAsk = MyOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            targetFee = optionItems[options1]
            binding.tvCaseAsk.text = targetFee
            binding.tvCaseAskDone.visibility = View.GONE
            optionsCaseAsk?.dismiss()
        }.setTitleText("请选择案源要求")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(index) // 设置默认选中项
            .setOptionsSelectChangeListener {
                    options1, options2, options3 ->
            }.setOnCancelClickListener {
                optionsCaseAsk?.dismiss()
            }
            .build()
        optionsCaseAsk?.let {
            it.setPicker(optionItems.toList())
        }
    }

    //律师执业类型
    private fun showLawyerType1() {
        // Maps the stored code to a wheel position: code 1 sits at 0, code 3 at 1 and code 2 at 2,
        // matching optionItems below. Any other code opens at position 1.
        var index = when (workNature) {
            1 -> 0
            2 -> 2
            else -> 1
        }
        val optionItems = arrayListOf("律师", "实习律师", "法律工作者")

        optionsLawyerType = MyOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            when (options1) {
                0 -> {
                    // Switching to lawyer from another type clears the duty and the certificate
                    // number, since both belonged to the previous choice. Picking lawyer again
                    // while already a lawyer keeps them.
                    if (workNature != 1) {
                        duties = ""
                        binding.tvDuties.text = ""
                        binding.tvDutiesDone.visibility = View.VISIBLE
                        binding.tvDuties.hint = "请选择职务"
                        binding.etCertId.setText("")
                        binding.etCertId.hint = "请输入律师执业证号"
                    }
                    workNature = 1
                    binding.tvLawyerCertTitle.text = "律师执业证"
                    binding.tvAuthLawyerPrivacy.text = "《律师认证协议》"
                    binding.tvCertIdMust.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(workDay)) {
                        // The fee list depends on both workDay and workNature, so it is refetched
                        // for the new type whenever a date is already chosen.
                        mViewModel.getFeeListData(workDay, workNature)
                        binding.linearCounselFee.visibility = View.VISIBLE

                    }
                    binding.viewDuties.visibility = View.VISIBLE
                    binding.linearDuties.visibility = View.VISIBLE
                    isMust()
                }
                1 -> {
                    // Wheel index 1 is the intern lawyer, code 3. Switching to it clears the
                    // certificate number and hides the duties row.
                    if (workNature != 3) {
                        binding.etCertId.setText("")
                        binding.etCertId.hint = "请输入实习律师证号"
                    }
                    workNature = 3
                    binding.tvLawyerCertTitle.text = "实习律师证"
                    binding.tvAuthLawyerPrivacy.text = "《实习律师认证协议》"
                    binding.tvCertIdMust.visibility = View.GONE
                    if (!TextUtils.isEmpty(workDay)) {
                        mViewModel.getFeeListData(workDay, workNature)
                        binding.linearCounselFee.visibility = View.VISIBLE
                    }

                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE

                    isMust()
                }
                2 -> {
                    // Wheel index 2 is the legal worker, code 2. As with the intern, the number is
                    // cleared only when the type actually changes.
                    if (workNature != 2) {
                        binding.etCertId.setText("")
                        binding.etCertId.hint = "请输入专业人才能力证号"
                    }
                    workNature = 2
                    binding.tvLawyerCertTitle.text = "专业人才能力证"
                    binding.tvAuthLawyerPrivacy.text = "《法律工作者认证协议》"
                    binding.tvCertIdMust.visibility = View.GONE
                    if (!TextUtils.isEmpty(workDay)) {
                        mViewModel.getFeeListData(workDay, workNature)
                        binding.linearCounselFee.visibility = View.VISIBLE
                    }
                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE
                    isMust()
                }
            }
            // Shared tail for all three choices. It runs isMust once more after each branch's own
            // call.
            binding.tvLawyerType.text = optionItems[options1]
            binding.tvLawyerTypeDone.visibility = View.GONE
            optionsLawyerType?.dismiss()
            isMust()
        }.setTitleText("请选择执业类型")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(index) // 设置默认选中项
            .setOptionsSelectChangeListener {
                    options1, options2, options3 ->
            }.setOnCancelClickListener {
                optionsLawyerType?.dismiss()
            }
            .build()
        optionsLawyerType?.let {
            it.setPicker(optionItems.toList())
        }
    }

    // 执业职务
    private fun showLawyerDuties() {
        val optionItems = arrayListOf("专职律师", "资深律师", "副主任律师", "主任律师")
        // Preselects the current duty, or the first title when duties is empty or matches no
        // title.
        var index = 0
        if (optionItems.isNotEmpty()) {
            for (item in optionItems.indices) {
                if (optionItems[item] == duties) {
                    index = item
                }
            }
        }
        optionsLawyerDuties = MyOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            duties = optionItems[options1]
            binding.tvDuties.text = duties
            binding.tvDutiesDone.visibility = View.GONE
            optionsLawyerDuties?.dismiss()
            isMust()
        }.setTitleText("选择职务")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(index) // 设置默认选中项
            .setOptionsSelectChangeListener {
                    options1, options2, options3 ->
            }.setOnCancelClickListener {
                optionsLawyerDuties?.dismiss()
            }
            .build()
        optionsLawyerDuties?.let {
            it.setPicker(optionItems.toList())
        }
    }

    //性别选择器
    private fun showSex1() {
        val op = arrayListOf("男", "女")
        optionsSex =  MyOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            sex = options1.plus(1)
            binding.tvLawyerSex.text = op[options1]
            optionsSex?.dismiss()
            binding.tvLawyerSexDone.visibility = View.GONE
            isMust()
        }.setTitleText("请选择性别")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(sex - 1) // 设置默认选中项
            .setOptionsSelectChangeListener {
                    options1, options2, options3 ->
            }.setOnCancelClickListener {
                optionsSex?.dismiss()
            }
            .build()
        optionsSex?.let {
            it.setPicker(op.toList())
        }
    }

    private fun showWorkTimeSelector() {
        // Opens at the stored date when workDay is set, otherwise today. The parse requires
        // workDay to match yyyy.MM.dd.
        val selectedDate = Calendar.getInstance()
        if (workDay.isNotBlank()) {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            //将字符串转成Date类型，后面就是相应的Date 类型API了
            val date = sdf.parse(workDay)
            selectedDate.setTime(Date(date.time))
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the earliest date to 1 February 1800.
        // endDate stays at the current time, so later months cannot be picked.
        startDate.set(1800, 1, 1)
        workTime = TimePickerBuilder(
            this
        ) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Only year and month columns are enabled, so the day is fixed to 01 when stored.
            // Picking a month also reloads the fee list and shows its section.
            val dateStr = StringUtil.getTimeAllMonthFormat(date.time.toString())
            binding.tvWorkData.text = dateStr
            workDay = dateStr + ".01"
            mViewModel.getFeeListData(workDay, workNature)
            binding.linearCounselFee.visibility = View.VISIBLE
            binding.tvWorkDataDone.visibility = View.GONE
            isMust()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitText(resources.getString(R.string.confirm))
            .setCancelText(resources.getString(R.string.cancel))
            .setTitleText("请选择从业时间")
            .isCyclic(false)
            .setLineSpacingMultiplier(2.5f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
            .setCancelColor(resources.getColor(R.color.color_FF333333))
            .setTitleBgColor(resources.getColor(R.color.white))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel(
                resources.getString(R.string.time_year_str),
                resources.getString(R.string.time_month_str),
                resources.getString(R.string.time_day_str),
                resources.getString(R.string.time_hours_str),
                resources.getString(R.string.time_mins_str),
                resources.getString(R.string.time_second_str)
            )
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54))
            .setTitleSize(14)
            .setSubCalSize(14)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Receives each popup's inflated view with its layout id and wires the buttons for the
     * portrait, field and case popups.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_sel_head -> {
                view?.findViewById<TextView>(R.id.tv_sel_pic)?.setOnClickListener {
                    picType(1)
                    popupWindowSel?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_sel_pic1)?.setOnClickListener {
                    picType(2)
                    popupWindowSel?.dismiss()
                }
                // The head-choice row is hidden in this screen, leaving only camera, gallery and
                // cancel.
                view?.findViewById<TextView>(R.id.tv_sel_head)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowSel?.dismiss()
                }
            }
            /**
             * 擅长领域
             */
            R.layout.dialog_field -> {
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                val recyclerSelLawyerType =
                    view?.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type)
                tvCancel?.setOnClickListener {
                    popupWindowField?.dismiss()
                }

                // Confirm closes the popup only when at least one field is chosen. With none
                // chosen, the tap is ignored.
                tvConfirm?.setOnClickListener {
                    if (field.isNotEmpty()) {
                        binding.tvPersonalType.text =
                            StringUtil.convertListToString(field, ",")
                        binding.tvPersonalTypeDone.visibility = View.GONE
                        popupWindowField?.dismiss()
                        isMust()
                    }
                }

                // Marks entries already in fieldId as checked before display, so a reopened popup
                // shows earlier choices.
                if (fieldId.isNotEmpty()) {
                    for (id in fieldId) {
                        for (dto in selTypeList) {
                            if (dto.id == id) {
                                dto.isCheck = true
                            }
                        }
                    }
                }
                val adapter = NumAdapter()
                recyclerSelLawyerType?.layoutManager = GridLayoutManager(this, 4)

                recyclerSelLawyerType?.adapter = adapter

                adapter.replaceData(selTypeList)
                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { _, _, position ->
                    if (!adapter.data[position].isCheck) {
                        // Adding stops at four: fieldId.size > 3 means four are chosen, so a fifth
                        // tap shows the limit message. Unchecking is never blocked.
                        if (fieldId.size > 3) {
                            showMsg("最多选择4个")
                            return@setOnItemClickListener
                        }
                        fieldId.add(adapter.data[position].id)
                        field.add(adapter.data[position].name)
                    } else {
                        // Removal is by value, so the id and the name leave their lists together,
                        // just as they were added together.
                        fieldId.remove(adapter.data[position].id)
                        field.remove(adapter.data[position].name)
                    }

                    // Check flags are recomputed from fieldId for each row, so the flags and the
                    // lists agree after every toggle.
                    for (data in adapter.data) {
                        data.isCheck = fieldId.contains(data.id)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            /**
             * 案源要求
             */
            R.layout.dialog_case_ask -> {
                val tv50w = view?.findViewById<TextView>(R.id.tv_50w)
                val tv200w = view?.findViewById<TextView>(R.id.tv_200w)
                val tv500w = view?.findViewById<TextView>(R.id.tv_500w)
                val tv1000w = view?.findViewById<TextView>(R.id.tv_1000w)
                val tvUnlimited = view?.findViewById<TextView>(R.id.tv_unlimited)

                // Bolds the option whose text equals targetFee. The comparison uses the layout's
                // own text, so a match needs the stored value to read exactly like an option.
                if (!TextUtils.isEmpty(targetFee)) {
                    when (targetFee) {
                        tvUnlimited?.text.toString() -> {
                            tvUnlimited?.paint?.isFakeBoldText = true//选中项字体变粗
                        }
                        tv50w?.text.toString() -> {
                            tv50w?.paint?.isFakeBoldText = true//选中项字体变粗
                        }
                        tv200w?.text.toString() -> {
                            tv200w?.paint?.isFakeBoldText = true//选中项字体变粗
                        }
                        tv500w?.text.toString() -> {
                            tv500w?.paint?.isFakeBoldText = true//选中项字体变粗
                        }
                        tv1000w?.text.toString() -> {
                            tv1000w?.paint?.isFakeBoldText = true//选中项字体变粗
                        }
                    }
                }

                tvUnlimited?.setOnClickListener {
                    // Each option stores its own text as targetFee and closes the popup. Like the
                    // wheel picker, it does not call isMust.
                    targetFee = tvUnlimited.text.toString()
                    binding.tvCaseAsk.text = targetFee
                    binding.tvCaseAskDone.visibility = View.GONE
                    popupWindowCaseAsk?.dismiss()
                }
                tv50w?.setOnClickListener {
                    targetFee = tv50w.text.toString()
                    binding.tvCaseAsk.text = targetFee
                    binding.tvCaseAskDone.visibility = View.GONE
                    popupWindowCaseAsk?.dismiss()
                }
                tv200w?.setOnClickListener {
                    targetFee = tv200w.text.toString()
                    binding.tvCaseAsk.text = targetFee
                    binding.tvCaseAskDone.visibility = View.GONE
                    popupWindowCaseAsk?.dismiss()
                }
                tv500w?.setOnClickListener {
                    targetFee = tv500w.text.toString()
                    binding.tvCaseAsk.text = targetFee
                    binding.tvCaseAskDone.visibility = View.GONE
                    popupWindowCaseAsk?.dismiss()
                }
                tv1000w?.setOnClickListener {
                    targetFee = tv1000w.text.toString()
                    binding.tvCaseAsk.text = targetFee
                    binding.tvCaseAskDone.visibility = View.GONE
                    popupWindowCaseAsk?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_btn_close)?.setOnClickListener {
                    popupWindowCaseAsk?.dismiss()
                }
            }
        }
    }

    /**
     * 添加执业证
     */
    private var maxSelectNumCert = 2
    /**
     * Built lazily with this activity as both the context and the add-tile listener.
     */
    val adapterCert: GridAdapter by lazy { GridAdapter(this, this) }
    /**
     * Every chosen certificate picture in display order: uploaded ones first, in the same order as
     * strPicsCert, then those still uploading.
     */
    val selectListCert = ArrayList<LocalMedia>()
    /**
     * Addresses of uploaded certificates. Index i belongs to selectListCert[i], and the size
     * counts the uploaded pictures.
     */
    var strPicsCert: MutableList<String> = ArrayList()
    val permissions = PermissionHelper.getStoragePermissions()
    /**
     * Opens the gallery limited to the free slots. Example: with one picture chosen and a maximum
     * of 2, one more can be picked. Picked files join the grid first and are then uploaded one by
     * one, with results matched by path in uploadSyImgData or uploadSyImgFail.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(
                *PermissionHelper.getImageCameraPermissions()
            )
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    PictureSelector.create(this@LawyerAuthActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNumCert - selectListCert.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@LawyerAuthActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (!result.isNullOrEmpty()) {
                                    selectListCert.addAll(result)
                                    adapterCert.setList(selectListCert)
                                    WaitDialog.show(this@LawyerAuthActivity, "上传中...")
                                    for (media in result) {
                                        mViewModel.uploadSyImgMethod(media.realPath)
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // 跳转到应用权限系统设置页面
                    SelectDialog.show(
                        this@LawyerAuthActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            val intent: Intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.cn.lorrovik")
                            );
                            startActivity(intent);
                        },
                        "取消",
                        { dialog, which ->
                            dialog.dismiss()
                        }
                    ).setCanCancel(false)
                }
            })
    }

    /**
     * 数据监听
     */
    override fun startObserver() {
        // Observers are registered here against this activity's lifecycle. The requests started in
        // initView and by the form's controls report back to them.
        super.startObserver()
        // Any failed request re-enables submit and closes the wait dialog before the error is
        // shown.
        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showError(it)
        }
        // A reply asking for a new login closes the wait dialog and hands off to ResponseCode.
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        /**
         * 用户咨询费用
         */
        mViewModel.getFeeListData.observe(this) {
            // An empty fee list is ignored, so the rows already shown stay in place.
            if (it.data.isNotEmpty()) {
                mCounselList.clear()
                mCounselList.addAll(it.data)
                counselAdapter.replaceData(mCounselList)
                counselAdapter.notifyDataSetChanged()
            }
        }

        /**
         * 更新头像
         */
        mViewModel.uploadHeadImgData.observe(this){
            WaitDialog.dismiss()
            // The returned address replaces the portrait and is what submit sends as userImg.
            lawyerHead = it.data.src
            GlideUtil.ImageLoad(this, lawyerHead, binding.ivLawyerHead)
            binding.tvPhotoDone.visibility = View.GONE
            isMust()
        }
        /**
         * 办案证
         */
        mViewModel.uploadSyImgData.observe(this){
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPicsCert stays index-aligned with selectListCert in whatever order uploads finish.
            // A picture deleted while uploading gets no address.
            val index = (strPicsCert.size until selectListCert.size).firstOrNull { i -> selectListCert[i].realPath == it.pms } ?: return@observe
            // Example: selectListCert is [A, B, C] with only A uploaded, so strPicsCert is [a]. If
            // C finishes first, index 2 moves to position 1, giving [A, C, B] and [a, c]. B then
            // finishes at index 2 and stays in place.
            selectListCert.add(strPicsCert.size, selectListCert.removeAt(index))
            adapterCert.setList(selectListCert)
            strPicsCert.add(it.data.src)
            // The wait dialog closes and the hint hides only when every chosen picture has an
            // address.
            if(strPicsCert.size == selectListCert.size){
                WaitDialog.dismiss()
                binding.tvCertDone.visibility = View.GONE
                isMust()
            }
        }
        mViewModel.uploadSyImgFail.observe(this){ file ->
            // A picture whose upload failed leaves the selection (errorMsg closes the wait dialog),
            // so the pictures left show as done once they all have their addresses.
            val index = (strPicsCert.size until selectListCert.size).firstOrNull { i -> selectListCert[i].realPath == file } ?: return@observe
            // Example: [A, B] with A uploaded and B failing leaves [A] and [a], so the sizes match
            // and the hint hides.
            selectListCert.removeAt(index)
            adapterCert.setList(selectListCert)
            // An empty selection leaves the hint as it was.
            if(strPicsCert.size == selectListCert.size && selectListCert.isNotEmpty()){
                binding.tvCertDone.visibility = View.GONE
                isMust()
            }
        }

        /**
         * 领域
         */
        mViewModel.getLawyerTypeData.observe(this) {
            if (it.data.isNotEmpty()) {
                // Appends without clearing, so the list grows with each reply that arrives.
                selTypeList.addAll(it.data)
            }
        }

        /**
         * 保存信息
         */
        mViewModel.saveLawyerInfoData.observe(this) {
            // A successful save re-enables the button and closes the screen.
            binding.tvSubmit.isEnabled = true
            finish()
        }

        /**
         * 获取用户认证信息
         */
        mViewModel.getLawyerInfoData.observe(this) {
            // The reply carries the profile as DES-encrypted JSON. It is decoded with the same key
            // the requests use, then parsed into LawyerInfoData.
            val encryptDataStr = Des.decode(Des.RENNIYONG_KEY, it.data)
            val gson = Gson()
            val lawyerInfo = gson.fromJson(encryptDataStr, LawyerInfoData::class.java)
            // Statuses 1 to 3 set the status text and colour. Only a rejection shows the status
            // block and the reason, and other values leave the header untouched.
            when (lawyerInfo.auditStatus) {
                1 -> { //审核中
                    binding.tvStatus.text = "审核中"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this@LawyerAuthActivity, R.color.color_FFE61E1E))
                }
                2 -> {//2 审核通过
                    binding.tvStatus.text = "已通过"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this@LawyerAuthActivity, R.color.color_FF2BB78F))
                }
                3 -> {//3 审核拒绝
                    binding.linearStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = "已拒绝"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this@LawyerAuthActivity, R.color.color_FFE61E1E))
                    binding.tvReason.visibility = View.VISIBLE
                    binding.tvReason.text = "拒绝原因：${lawyerInfo.auditReason}"
                }
            }
            // Each value is copied only when non-empty. Otherwise the not-filled marker is left as
            // it is.
            if (lawyerInfo.userImg != null && !TextUtils.isEmpty(lawyerInfo.userImg)) { // 头像
                lawyerHead = lawyerInfo.userImg
                GlideUtil.ImageLoad(this, lawyerInfo.userImg, binding.ivLawyerHead)
                binding.tvPhotoDone.visibility = View.GONE
            }
            if (lawyerInfo.nikeName != null && !TextUtils.isEmpty(lawyerInfo.nikeName)) {
                binding.etNikeName.setText(lawyerInfo.nikeName)
                binding.tvNikeNameDone.visibility = View.GONE
            }
            if (lawyerInfo.realName != null && !TextUtils.isEmpty(lawyerInfo.realName)) {
                binding.etName.setText(lawyerInfo.realName)
                binding.tvNameDone.visibility = View.GONE
            }
            // Genders 1 and 2 set the code and text, any other non-zero value sets 0, and a gender
            // of 0 keeps the default.
            if (lawyerInfo.gender != 0) {
                when(lawyerInfo.gender){
                    1 -> {
                        sex = 1
                        binding.tvLawyerSex.text = "男"
                        binding.tvLawyerSexDone.visibility = View.GONE
                    }
                    2 -> {
                        sex = 2
                        binding.tvLawyerSex.text = "女"
                        binding.tvLawyerSexDone.visibility = View.GONE
                    }
                    else -> {
                        sex = 0
                    }
                }
            }
            if (lawyerInfo.idCard != null && !TextUtils.isEmpty(lawyerInfo.idCard)) {
                binding.etPersonalId.setText(lawyerInfo.idCard)
                binding.tvPersonalIdDone.visibility = View.GONE
            }
            // Each known code sets the matching labels and duties visibility. Other codes keep the
            // default workNature of 1 and the layout as it was.
            when (lawyerInfo.workNature) {
                1 -> {
                    workNature = lawyerInfo.workNature
                    binding.tvLawyerType.text = "律师"
                    binding.tvLawyerCertTitle.text = "律师执业证"
                    binding.tvCertIdMust.visibility = View.VISIBLE
                    binding.etCertId.hint = "请输入律师执业证号"
                    binding.tvLawyerTypeDone.visibility = View.GONE

                    binding.viewDuties.visibility = View.VISIBLE
                    binding.linearDuties.visibility = View.VISIBLE
                    if (lawyerInfo.duties != null && !TextUtils.isEmpty(lawyerInfo.duties)) {
                        duties = lawyerInfo.duties
                        binding.tvDuties.text = duties
                        binding.tvDutiesDone.visibility = View.GONE
                    }
                }
                2 -> {
                    binding.tvLawyerType.text = "法律工作者"
                    workNature = lawyerInfo.workNature
                    binding.tvLawyerCertTitle.text = "专业人才能力证"
                    binding.tvCertIdMust.visibility = View.GONE
                    binding.etCertId.hint = "请输入专业人才能力证号"
                    binding.tvLawyerTypeDone.visibility = View.GONE

                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE
                }
                3 -> {
                    binding.tvLawyerType.text = "实习律师"
                    workNature = lawyerInfo.workNature
                    binding.tvLawyerCertTitle.text = "实习律师证"
                    binding.tvCertIdMust.visibility = View.GONE
                    binding.etCertId.hint = "请输入实习律师证号"
                    binding.tvLawyerTypeDone.visibility = View.GONE

                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE
                }
            }
            // 执业证
            if(lawyerInfo.cert.contains(",")){
                binding.tvCertDone.visibility = View.GONE
                val labels = lawyerInfo.cert.split(",")
                for (string in labels){
                    val local = LocalMedia()
                    local.realPath = string
                    local.path = string
                    selectListCert.add(local)
                    strPicsCert.add(string)
                }
                adapterCert.setList(selectListCert)
            }else if (!TextUtils.isEmpty(lawyerInfo.cert)){
                binding.tvCertDone.visibility = View.GONE
                val local = LocalMedia()
                local.realPath = lawyerInfo.cert
                local.path = lawyerInfo.cert
                selectListCert.add(local)
                strPicsCert.add(lawyerInfo.cert)
                adapterCert.setList(selectListCert)
            }
            // Copied without a check, so the profile's value replaces the default of 2.
            certShow = lawyerInfo.certShow
            if (lawyerInfo.certNum != null && !TextUtils.isEmpty(lawyerInfo.certNum)) {
                binding.etCertId.setText(lawyerInfo.certNum)
            }
            if (lawyerInfo.label != null && !TextUtils.isEmpty(lawyerInfo.label)) {
                tagStr = lawyerInfo.label
                binding.tvLabel.text = tagStr
                binding.tvLabelDone.visibility = View.GONE
            }
            if (lawyerInfo.targetFee != null && !TextUtils.isEmpty(lawyerInfo.targetFee)) {
                targetFee = lawyerInfo.targetFee
                binding.tvCaseAsk.text = targetFee
                binding.tvCaseAskDone.visibility = View.GONE
            }
            if (lawyerInfo.workLimit != null && !TextUtils.isEmpty(lawyerInfo.workLimit)) {
                workDay = lawyerInfo.workLimit
                // Strips the stored day for display. Example: "2015.06.01" shows as "2015.06".
                val temWorkDay = workDay.replace(".01", "")
                binding.tvWorkData.text = temWorkDay
                binding.tvWorkDataDone.visibility = View.GONE
            }

            if (lawyerInfo.workUnit != null && !TextUtils.isEmpty(lawyerInfo.workUnit)) {
                binding.tvCompanyName.text = lawyerInfo.workUnit
                companyName = lawyerInfo.workUnit
                binding.tvCompanyNameDone.visibility = View.GONE
            }

            // The region text is the province, city and area names joined with no separator. A
            // part is added only when its code is non-empty.
            val addressBuilder = StringBuilder()

            if (lawyerInfo.provinceCode != null && !TextUtils.isEmpty(lawyerInfo.provinceCode)) {
                provinceCode = lawyerInfo.provinceCode
                provinceName = lawyerInfo.provinceName
                addressBuilder.append(provinceName)
            }

            if (lawyerInfo.cityCode != null && !TextUtils.isEmpty(lawyerInfo.cityCode)) {
                cityCode = lawyerInfo.cityCode
                cityName = lawyerInfo.cityName
                addressBuilder.append(cityName)
            }

            if (lawyerInfo.areaCode != null && !TextUtils.isEmpty(lawyerInfo.areaCode)) {
                areaCode = lawyerInfo.areaCode
                areaName = lawyerInfo.areaName
                addressBuilder.append(areaName)
            }
            if(addressBuilder.isNotBlank()){
                address = addressBuilder.toString()
                binding.tvAddress.text = addressBuilder.toString()
                binding.tvAddressDone.visibility = View.GONE
            }

            if (lawyerInfo.addressInfo != null && !TextUtils.isEmpty(lawyerInfo.addressInfo)) {
                binding.etAddressDetail.setText(lawyerInfo.addressInfo)
                binding.tvAddressDetailDone.visibility = View.GONE
            }
            if (lawyerInfo.avFee > 0) {
                // The pattern "#" prints no decimals, so 1500.0 shows as "1500". Values of 0 or
                // less leave the field empty.
                val df = DecimalFormat("#") //过滤小数点位数
                val aa = df.format(lawyerInfo.avFee)
                binding.etAvFee.setText(aa)
                binding.tvAvFeeDone.visibility = View.GONE
            }
            // Names and ids are appended to the lists that the field popup edits and that submit
            // joins.
            if (lawyerInfo.field != null) {
                val tempList = StringUtil.convertStringToList(lawyerInfo.field, ",")
                field.addAll(tempList)
            }

            val tempFieldId = StringUtil.convertStringToList(lawyerInfo.fieldId, ",")
            fieldId.addAll(tempFieldId)

            binding.tvPersonalType.text = lawyerInfo.field
            if (lawyerInfo.field != null && !TextUtils.isEmpty(lawyerInfo.field)) {
                binding.tvPersonalTypeDone.visibility = View.GONE
            }
            // A non-empty fee list from the profile replaces the rows and shows the fee section
            // without waiting for a date pick.
            if (lawyerInfo.counselFeeList.isNotEmpty()) {
                mCounselList.clear()
                mCounselList.addAll(lawyerInfo.counselFeeList)
                counselAdapter.replaceData(mCounselList)
                counselAdapter.notifyDataSetChanged()
                binding.linearCounselFee.visibility = View.VISIBLE
            }

            if (lawyerInfo.claim != null && !TextUtils.isEmpty(lawyerInfo.claim)) {
                claim = lawyerInfo.claim
                binding.tvPersonalDeclaration.text = claim
                binding.tvPersonalDeclarationDone.visibility = View.GONE
            }

            // Missing or empty contact values are normalized to "" so the counting below and the
            // submit payload see plain empty strings.
            phone = if (lawyerInfo.phone != null && !TextUtils.isEmpty(lawyerInfo.phone)) {
                lawyerInfo.phone
            } else {
                ""
            }
            mail = if (lawyerInfo.email != null && !TextUtils.isEmpty(lawyerInfo.email)) {
                lawyerInfo.email
            } else {
                ""
            }
            wxNum = if (lawyerInfo.wxNum != null && !TextUtils.isEmpty(lawyerInfo.wxNum)) {
                lawyerInfo.wxNum
            } else {
                ""
            }
            wxCode = if (lawyerInfo.wxImg != null && !TextUtils.isEmpty(lawyerInfo.wxImg)) {
                lawyerInfo.wxImg
            } else {
                ""
            }

            // Same counting as the contact launcher, except that rows for empty values are left
            // with the visibility they already had.
            var isShowContactInfo = 0
            binding.tvAddContact.visibility = View.VISIBLE
            binding.linearShowContactInfo.visibility = View.GONE
            if (!TextUtils.isEmpty(phone)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.tvPhone.text = "手机号码：$phone"
            } else {
                isShowContactInfo++
            }

            if (!TextUtils.isEmpty(mail)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.tvMail.visibility = View.VISIBLE
                binding.tvMail.text = "邮箱：$mail"
            } else {
                isShowContactInfo++
            }

            if (!TextUtils.isEmpty(wxNum)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.tvWxNum.visibility = View.VISIBLE
                binding.tvWxNum.text = "微信号：$wxNum"
            } else {
                isShowContactInfo++
            }

            if (!TextUtils.isEmpty(wxCode)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.linearWxCode.visibility = View.VISIBLE
                val mSList = arrayListOf(wxCode)
                val mSAdapter: ShowAllPicAdapter by lazy { ShowAllPicAdapter() }
                binding.recyclerWxCode.layoutManager = GridLayoutManager(this, 4)
                binding.recyclerWxCode.adapter = mSAdapter
                mSAdapter.setNewInstance(mSList)
            } else {
                isShowContactInfo++
            }
            when (isShowContactInfo) {
                0 -> {
                    binding.tvContactInfoOptimize.visibility = View.GONE
                    binding.tvAddContactDone.visibility = View.GONE
                }
                4 -> {
                    binding.tvContactInfoOptimize.visibility = View.GONE
                    binding.tvAddContactDone.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvContactInfoOptimize.visibility = View.VISIBLE
                    binding.tvAddContactDone.visibility = View.GONE
                }
            }
            // A loaded profile counts as having accepted the agreement. isMust then sets the
            // opacity for everything filled above.
            binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
            isAgreement = true
            isMust()
        }
    }
}
