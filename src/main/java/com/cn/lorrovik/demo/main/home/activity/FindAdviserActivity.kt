/*
 * Drives a form that creates or edits a request for an adviser. The user picks a practice type, up
 * to four fields, education, sex, working years, a salary range and a region, and writes a
 * description; the screen then posts everything as one JSON object through FindAdviserViewModel
 * and closes when the save LiveData fires. initView chooses the mode from an intent "id" extra,
 * asks for the matching detail record, wires every row to a picker or popup, and requests the
 * field-type and region lists. startObserver copies each returned record into the activity's
 * fields and labels. Option pickers are built on first tap and then reused, while popups are
 * rebuilt on each tap and bound in getChildView; the pickers, popups, observers and submit handler
 * all read and write the same mutable fields, and isMust is re-run after most changes to set the
 * submit button's opacity.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityFindAdviserBinding
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import kotlin.jvm.internal.Ref

/**
 * Implements CommonPopupWindow.ViewInterface so that each popup built with
 * setViewOnclickListener(this) calls back into getChildView, where that popup's buttons and lists
 * are bound to this activity's state.
 */
class FindAdviserActivity : BaseVMActivity<FindAdviserViewModel, ActivityFindAdviserBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Each popup field keeps the window created by the last call to its show method. That method
     * returns early while the window is showing, and the buttons wired in getChildView dismiss the
     * window through this reference.
     */
    private var popupWindowLawyerType: CommonPopupWindow? = null
    private var popupWindowField: CommonPopupWindow? = null
    private var popupWindowAddress: CommonPopupWindow? = null
    private var popupWindowSex: CommonPopupWindow? = null
    /**
     * Study mode for the four higher education levels: 0 means unset, and the education picker
     * sets 1 or 2, which selects the full-time or part-time label. It is sent as teachModel only
     * when non-zero.
     */
    var teachModel: Int = 0
    /**
     * Read through the Preference delegate under the key "user_id", falling back to an empty
     * string, and sent as userId on submit.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Field types offered in the field popup, filled by the getLawyerTypeData observer. Their
     * isCheck flags are reset and recomputed every time that popup is bound.
     */
    var selFieldTypeList = ArrayList<LyyClassDTO>()
    /**
     * Wheel pickers, null until their row is first tapped. Each builder method computes the
     * starting position from the current fields and passes it to setSelectOptions only when the
     * picker is built.
     */
    var optionsLawyerType: MyOptionsPickerView<Any>? = null
    var optionsSex: MyOptionsPickerView<Any>? = null
    var optionsEducation: MyOptionsPickerView<Any>? = null
    var optionsWorkYear: MyOptionsPickerView<Any>? = null
    var optionsAmount: MyOptionsPickerView<Any>? = null
    /**
     * Practice type code: -1 means nothing is chosen and blocks submit, while 0 to 3 map to the
     * labels 不限, 律师, 法律工作者 and 实习律师 in the observers and in the popup confirm.
     */
    var workNature = -1
    /**
     * Sex code: 0 is 不限, 1 is 男 and 2 is 女. In showSex1 the same number also serves as the wheel
     * index.
     */
    var sex = 0
    /**
     * Education code: 0 means nothing is chosen, and 1 to 7 equal the education wheel index plus
     * one.
     */
    var qualification = 0
    /**
     * These hold text taken straight from the pickers. workLimitLow may be "不限", and an expectLow
     * of "面议" marks a negotiable salary with no range. An empty expectLow or workLimitLow blocks
     * submit.
     */
    var workLimitLow = ""
    var workLimitHigh = ""
    var expectLow = ""
    var expectHigh = ""
    /**
     * Region chosen in the address popup and committed together on its confirm button, or copied
     * from a loaded record. Submit checks only provinceName for a region.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * Joined province, city and area names, written only by the address popup's confirm.
     */
    var address = ""
    /**
     * Parallel lists of field names and ids. The field popup replaces both together on confirm and
     * refuses a fifth pick while it is open.
     */
    val selField = ArrayList<String>()
    val selFieldId = ArrayList<String>()
    /**
     * Province tree from getAddressListMethod(1): each province holds its cities, and each city
     * its areas. The address popup marks entries in place through isSign.
     */
    var mListAddressSheng = ArrayList<AreaCode>()
    /**
     * Request status: the switch gives 1 when checked and 2 when unchecked. It is sent only when
     * editing; a new request is sent with 1.
     */
    var status = 1

    override fun attachVMClass(): Class<FindAdviserViewModel> {
        return FindAdviserViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_adviser
    }

    override fun initView() {
        // Bundle.getLong returns 0 when the key is absent, so a missing id falls into the create
        // branch, as does a null extras bundle.
        val extras = intent.extras
        val paraId = extras?.getLong("id")
        if (paraId != null && paraId > 0) {
            // Edit mode hides the scan shortcut, shows the status switch row and requests the
            // detail for this id.
            binding.relativeTopRight.visibility = View.GONE
            binding.linearStatus.visibility = View.VISIBLE
            mViewModel.getAdviserDetailMethod(paraId)
        } else {
            // In create mode the top-right button opens FindAdviserScanActivity, and the detail is
            // requested without an id.
            binding.relativeTopRight.visibility = View.VISIBLE
            binding.linearStatus.visibility = View.GONE
            binding.relativeTopRight.setOnClickListener {
                openActivity(
                    FindAdviserScanActivity().javaClass
                )
            }
            mViewModel.getAdviserDetailMethod()
        }
        binding.relativeTopLeft.setOnClickListener { finish() }
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardShow() {
                }

                override fun onKeyBoardHide() {
                }
            })
        // The picker rows share one pattern: the first tap builds the picker and shows it, and
        // later taps reuse the built picker. The second show call is null-safe, so if a builder
        // left the field null nothing opens.
        binding.linearSelLawyerType.setOnClickListener {
            if (optionsLawyerType != null) {
                optionsLawyerType?.show()
            } else {
                showLawyerType1()
                optionsLawyerType?.show()
            }
        }
        // The field and address rows open popups that are rebuilt on each tap, so each opening
        // starts from the current selections.
        binding.linearSelField.setOnClickListener { showField() }
        binding.linearSelEducation.setOnClickListener {
            if (optionsEducation != null) {
                optionsEducation?.show()
            } else {
                initEducationOptions()
                optionsEducation?.show()
            }
        }
        binding.linearSelSex.setOnClickListener {
            if (optionsSex != null) {
                optionsSex?.show()
            } else {
                showSex1()
                optionsSex?.show()
            }
        }
        binding.linearSelPracticingYear.setOnClickListener {
            if (optionsWorkYear != null) {
                optionsWorkYear?.show()
            } else {
                initWorkYear()
                optionsWorkYear?.show()
            }
        }
        binding.linearSelExpect.setOnClickListener {
            if (optionsAmount != null) {
                optionsAmount?.show()
            } else {
                initAmount()
                optionsAmount?.show()
            }
        }
        binding.linearSelAddress.setOnClickListener { showAddress() }

        // CustEdInput is given edDetail and tvNumber and attached as edDetail's text watcher. Both
        // of its callbacks re-run isMust, so whatever it reports also refreshes the submit
        // button's state.
        val fcsEd = CustEdInput(1500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(fcsEd)
        fcsEd.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                isMust()
            }

            override fun onAble() {
                isMust()
            }
        })
        fcsEd.configNumCount()
        // Status is only tracked here. It reaches the request only in edit mode, where the status
        // row is visible.
        binding.sN1.setOnCheckedChangeListener { buttonView, isChecked ->
            status = if (isChecked) {
                1
            } else {
                2
            }
        }
        // Submit runs the required checks in this order and stops at the first failure with a
        // toast. The region check looks only at provinceName, so choosing the first province row,
        // which sets provinceName to "不限", passes it.
        binding.tvTopRight.setOnClickListener {

            if (workNature == -1) {
                showMsg("请选择执业类型")
                return@setOnClickListener
            }
            if (selFieldId.isEmpty()) {
                showMsg("请选择擅长领域")
                return@setOnClickListener
            }
            if (qualification == 0) {
                showMsg("请选择学历")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(workLimitLow)) {
                showMsg("请选择工作年限")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(expectLow)) {
                showMsg("请选择薪资待遇")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(provinceName)) {
                showMsg("请选择地区")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edDetail.text)) {
                showMsg("请详细描述一下你要找顾问的要求")
                return@setOnClickListener
            }
            // The description is measured after trimming, so ten characters padded with spaces
            // pass, while nine characters with any padding fail.
            if (binding.edDetail.text.toString().trim().length < 10) {
                showMsg("要求内容至少20个字")
                return@setOnClickListener
            }

            // Fields with several values are flattened by StringUtil.convertListToString, using
            // the separator ", " for names and "," for ids. The other values go in as the fields
            // hold them.
            val map: HashMap<String, Any> = HashMap()
            map["workNature"] = workNature
            map["field"] = StringUtil.convertListToString(selField, ", ")!!
            map["fieldId"] = StringUtil.convertListToString(selFieldId, ",")!!
            map["qualification"] = qualification
            map["userId"] = userid
            map["gender"] = sex
            map["workLimitHigh"] = workLimitHigh
            map["workLimitLow"] = workLimitLow
            map["expectLow"] = expectLow
            map["provinceCode"] = provinceCode
            map["provinceName"] = provinceName
            map["cityCode"] = cityCode
            map["cityName"] = cityName
            map["areaCode"] = areaCode
            map["areaName"] = areaName
            map["specialClaim"] = binding.edDetail.text.toString().trim()
            // Optional keys are added only when set: teachModel when non-zero and expectHigh when
            // non-empty. A 面议 salary chosen on a fresh form is therefore sent without expectHigh.
            if (teachModel != 0) {
                map["teachModel"] = teachModel
            }
            if (!TextUtils.isEmpty(expectHigh)) {
                map["expectHigh"] = expectHigh
            }
            // paraId is the value captured when initView ran, so the mode cannot change later.
            // Editing sends the id and the switch status; creating sends status 1.
            if (paraId != null && paraId > 0) {
                map["id"] = paraId!!
                map["status"] = status
            } else {
                map["status"] = 1
            }
            // GsonUtil.mapToJsonStrObj serializes the map, and the saveFindAdviserData observer
            // closes the screen when the save result arrives.
            mViewModel.saveFindAdviserDataMethod(GsonUtil.mapToJsonStrObj(map))
        }
        // Field types are fetched when the cached list is empty, and the province tree is
        // requested with argument 1. The popups read these lists only when opened, so a popup
        // opened before its response arrives has no entries.
        if (selFieldTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }
        mViewModel.getAddressListMethod(1)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Errors go to showError, and againLoginMsg hands off to
            // ResponseCode.againGoToLoginActivity.
            errorMsg.observe(this@FindAdviserActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@FindAdviserActivity) {
                ResponseCode.againGoToLoginActivity(this@FindAdviserActivity)
            }
            saveFindAdviserData.observe(this@FindAdviserActivity) {
                finish()
            }
            // Both list observers replace their cached list only when the response is non-empty,
            // so an empty response leaves the previous contents in place.
            getLawyerTypeData.observe(this@FindAdviserActivity) {
                if (it.data.isNotEmpty()) {
                    selFieldTypeList.clear()
                    selFieldTypeList.addAll(it.data)
                }
            }
            getAddressListData.observe(this@FindAdviserActivity) {
                if (it.data.areaCodeList.isNotEmpty()) {
                    mListAddressSheng.clear()
                    mListAddressSheng.addAll(it.data.areaCodeList)
                }
            }
            // Applies a scanned record to the form. workNature, qualification, gender,
            // workLimitLow and expectLow are copied as they arrive. workLimitHigh, expectHigh,
            // teachModel and the six region fields are overwritten only when the record carries a
            // non-blank or non-zero value, so otherwise the form keeps what it held.
            getAdviserScanDetailData.observe(this@FindAdviserActivity) {
                workNature = it.data.workNature
                qualification = it.data.qualification
                sex = it.data.gender
                if (!it.data.workLimitHigh.isNullOrBlank()) {
                    workLimitHigh = it.data.workLimitHigh
                }
                workLimitLow = it.data.workLimitLow
                expectLow = it.data.expectLow
                if (!TextUtils.isEmpty(it.data.expectHigh)) {
                    expectHigh = it.data.expectHigh
                }
                it.data.teachModel
                if (it.data.teachModel != 0) {
                    teachModel = it.data.teachModel
                }

                when (workNature) {
                    0 -> binding.tvLawyerType.setText("不限")
                    1 -> binding.tvLawyerType.setText("律师")
                    2 -> binding.tvLawyerType.setText("法律工作者")
                    3 -> binding.tvLawyerType.setText("实习律师")
                }
                // For levels 4 to 7 the label depends on the record's teachModel: 1 gives the 全日制
                // form and 2 the 非全日制 form. Any other value leaves tvEducation's previous text.
                when (qualification) {
                    1 -> binding.tvEducation.setText("不限")
                    2 -> binding.tvEducation.setText("中专/中技")
                    3 -> binding.tvEducation.setText("高中")
                    4 -> {
                        if (it.data.teachModel == 1) {
                            binding.tvEducation.setText("大专·全日制")
                        } else if (it.data.teachModel == 2) {
                            binding.tvEducation.setText("大专·非全日制")
                        }
                    }
                    5 -> {
                        if (it.data.teachModel == 1) {
                            binding.tvEducation.setText("本科·全日制")
                        } else if (it.data.teachModel == 2) {
                            binding.tvEducation.setText("本科·非全日制")
                        }
                    }
                    6 -> {
                        if (it.data.teachModel == 1) {
                            binding.tvEducation.setText("硕士·全日制")
                        } else if (it.data.teachModel == 2) {
                            binding.tvEducation.setText("硕士·非全日制")
                        }
                    }
                    7 -> {
                        if (it.data.teachModel == 1) {
                            binding.tvEducation.setText("博士·全日制")
                        } else if (it.data.teachModel == 2) {
                            binding.tvEducation.setText("博士·非全日制")
                        }
                    }
                }
                when (sex) {
                    0 -> binding.tvSex.setText("不限")
                    1 -> binding.tvSex.setText("男")
                    2 -> binding.tvSex.setText("女")
                }
                // The working-years label reads low plus 年以上 when workLimitHigh is "不限" or
                // workLimitLow is anything other than "不限"; for example "3" gives "3年以上". Plain
                // "不限" appears only when workLimitLow is "不限" and the high value is something
                // else.
                if (workLimitHigh == "不限") {
                    binding.tvPracticingYear.setText(workLimitLow + "年以上")
                } else {
                    if (workLimitLow != "不限") {
                        binding.tvPracticingYear.setText(workLimitLow + "年以上")
                    } else {
                        binding.tvPracticingYear.setText(workLimitLow)
                    }
                }
                // Salary label: "面议" stands alone, and anything else shows low-high, so expectLow
                // "10" with expectHigh "13" gives "10-13".
                if (expectLow == "面议") {
                    binding.tvExpect.setText(expectLow)
                } else {
                    binding.tvExpect.setText(expectLow + "-" + expectHigh)
                }
                if (!it.data.provinceCode.isNullOrBlank()) {
                    provinceCode = it.data.provinceCode
                }
                if (!it.data.provinceName.isNullOrBlank()) {
                    provinceName = it.data.provinceName
                }
                if (!it.data.cityCode.isNullOrBlank()) {
                    cityCode = it.data.cityCode
                }
                if (!it.data.cityName.isNullOrBlank()) {
                    cityName = it.data.cityName
                }
                if (!it.data.areaCode.isNullOrBlank()) {
                    areaCode = it.data.areaCode
                }
                if (!it.data.areaName.isNullOrBlank()) {
                    areaName = it.data.areaName
                }
                binding.tvAddress.setText(provinceName + cityName + areaName)
                binding.edDetail.setText(it.data.specialClaim)
                selField.clear()
                // Names are split on commas and each part trimmed. Ids containing a comma are
                // split without trimming, and a single value is trimmed. Both lists are cleared
                // first, so earlier picks do not survive a load.
                if (it.data.field.contains(",")) {
                    it.data.field.split(",").map {
                        selField.add(it.trim().toString())
                    }
                } else {
                    selField.add(it.data.field.trim().toString())
                }
                selFieldId.clear()
                if (it.data.fieldId.contains(",")) {
                    selFieldId.addAll(it.data.fieldId.split(","))
                } else {
                    selFieldId.add(it.data.fieldId.trim().toString())
                }
                // The field label shows the record's text unchanged rather than the rebuilt list.
                binding.tvField.setText(it.data.field)
                // status is assigned before the switch is set from it, and isMust runs last so the
                // submit button reflects the fully loaded form.
                status = it.data.status
                binding.sN1.isChecked = status == 1
                isMust()
            }
            getAdviserDetailData.observe(this@FindAdviserActivity) {
                // The record is applied in edit mode, or otherwise only when workNature is
                // non-zero. Unlike the scan observer, this copies the upper working-years bound
                // and the region fields as they arrive, blank or not.
                if (it.data.workNature != 0 || binding.linearStatus.visibility == View.VISIBLE) {
                    workNature = it.data.workNature
                    qualification = it.data.qualification
                    sex = it.data.gender
                    workLimitHigh = it.data.workLimitHigh
                    workLimitLow = it.data.workLimitLow
                    expectLow = it.data.expectLow
                    if (!TextUtils.isEmpty(it.data.expectHigh)) {
                        expectHigh = it.data.expectHigh
                    }
                    if (it.data.teachModel != 0) {
                        teachModel = it.data.teachModel
                    }

                    when (workNature) {
                        0 -> binding.tvLawyerType.setText("不限")
                        1 -> binding.tvLawyerType.setText("律师")
                        2 -> binding.tvLawyerType.setText("法律工作者")
                        3 -> binding.tvLawyerType.setText("实习律师")
                    }
                    when (qualification) {
                        1 -> binding.tvEducation.setText("不限")
                        2 -> binding.tvEducation.setText("中专/中技")
                        3 -> binding.tvEducation.setText("高中")
                        4 -> {
                            if (it.data.teachModel == 1) {
                                binding.tvEducation.setText("大专·全日制")
                            } else if (it.data.teachModel == 2) {
                                binding.tvEducation.setText("大专·非全日制")
                            }
                        }
                        5 -> {
                            if (it.data.teachModel == 1) {
                                binding.tvEducation.setText("本科·全日制")
                            } else if (it.data.teachModel == 2) {
                                binding.tvEducation.setText("本科·非全日制")
                            }
                        }
                        6 -> {
                            if (it.data.teachModel == 1) {
                                binding.tvEducation.setText("硕士·全日制")
                            } else if (it.data.teachModel == 2) {
                                binding.tvEducation.setText("硕士·非全日制")
                            }
                        }
                        7 -> {
                            if (it.data.teachModel == 1) {
                                binding.tvEducation.setText("博士·全日制")
                            } else if (it.data.teachModel == 2) {
                                binding.tvEducation.setText("博士·非全日制")
                            }
                        }
                    }
                    when (sex) {
                        0 -> binding.tvSex.setText("不限")
                        1 -> binding.tvSex.setText("男")
                        2 -> binding.tvSex.setText("女")
                    }
                    if (workLimitHigh == "不限") {
                        binding.tvPracticingYear.setText(workLimitLow + "年以上")
                    } else {
                        if (workLimitLow != "不限") {
                            binding.tvPracticingYear.setText(workLimitLow + "年以上")
                        } else {
                            binding.tvPracticingYear.setText(workLimitLow)
                        }
                    }
                    if (expectLow == "面议") {
                        binding.tvExpect.setText(expectLow)
                    } else {
                        binding.tvExpect.setText(expectLow + "-" + expectHigh)
                    }
                    provinceCode = it.data.provinceCode
                    provinceName = it.data.provinceName
                    cityCode = it.data.cityCode
                    cityName = it.data.cityName
                    areaCode = it.data.areaCode
                    areaName = it.data.areaName
                    binding.tvAddress.setText(provinceName + cityName + areaName)
                    binding.edDetail.setText(it.data.specialClaim)
                    selField.clear()
                    if (it.data.field.contains(",")) {
                        it.data.field.split(",").map {
                            selField.add(it.trim().toString())
                        }
                    } else {
                        selField.add(it.data.field.trim().toString())
                    }
                    selFieldId.clear()
                    if (it.data.fieldId.contains(",")) {
                        selFieldId.addAll(it.data.fieldId.split(","))
                    } else {
                        selFieldId.add(it.data.fieldId.trim().toString())
                    }
                    binding.tvField.setText(it.data.field)
                    status = it.data.status
                    binding.sN1.isChecked = status == 1
                    isMust()
                }
            }
        }
    }

    /**
     * Builds the two-column salary picker. Column one is "面议" followed by "1" to "200", giving 201
     * entries, and each numeric entry k has a second column of k+1 to k+5. For entry 10 the second
     * column is "11" to "15".
     */
    private fun initAmount() {
        val list = mutableListOf<List<Int>>()  //创建个list集合
        val list1 = mutableListOf<Int>()  //创建个list集合
        for (i in 1..200) {
            val list2 = mutableListOf<Int>()  //创建个list集合
            for (j in i + 1..i + 5) {
                list2.add(j)
            }
            list.add(list2)
            list1.add(i)
        }

        val options1Items = mutableListOf<String>()
        options1Items.add("面议")
        list1.map {
            options1Items.add(it.toString())
        }
        val options2Items = mutableListOf<MutableList<String>>()
        val heXinInfo1 = mutableListOf<String>()
        // The empty row comes first so that options2Items lines up by index with options1Items,
        // whose index 0 is "面议".
        options2Items.add(heXinInfo1)
        list.map {
            val heXinInfo = mutableListOf<String>()
            it.map {
                heXinInfo.add(it.toString())
            }
            options2Items.add(heXinInfo)
        }

        // Restores the saved range: the index whose text equals expectLow becomes the first
        // position, and within that row the index of expectHigh becomes the second. expectLow "10"
        // with expectHigh "13" gives (10, 2). "面议", blank or unmatched values leave (0, 0).
        var selectedOption1 = 0
        var selectedOption2 = 0
        if (expectLow != "面议") {
            if (expectLow.isNotBlank()) {
                for (i in options1Items.indices) {
                    if (options1Items[i] == expectLow) {
                        selectedOption1 = i
                    }
                }
            }
            if (selectedOption1 != 0) {
                if (expectHigh.isNotBlank()) {
                    for (j in options2Items[selectedOption1].indices) {
                        if (options2Items[selectedOption1][j] == expectHigh) {
                            selectedOption2 = j
                        }
                    }
                }
            }
        }
        optionsAmount = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (options1 == 0) {
                expectLow = "面议"
                binding.tvExpect.setText(expectLow)
            } else {
                expectLow = options1Items[options1]
                expectHigh = options2Items[options1][options2]
                binding.tvExpect.setText(expectLow + "-" + expectHigh)
            }
            // The picker is dismissed explicitly and isMust re-run after either branch.
            optionsAmount?.dismiss()
            isMust()
        }
            .setTitleText("薪资待遇（万元/年）")
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(selectedOption1, selectedOption2)
            .setOptionsSelectChangeListener { index1, option2, options3 -> }
            .setOnCancelClickListener { optionsAmount?.dismiss() }
            .build()
        // The second list is passed as the linked column, so the second wheel shows the row for
        // the first wheel's index.
        optionsAmount?.setPicker(options1Items.toList(), options2Items.toList())
    }

    /**
     * Builds the two-column education picker with seven levels. The first three levels carry a
     * single blank second entry, and 大专 to 博士 carry 请选择, 全日制 and 非全日制.
     */
    private fun initEducationOptions() {
        val options1Items = arrayListOf(
            "不限",
            "中专/中技",
            "高中",
            "大专",
            "本科",
            "硕士",
            "博士",
        )
        val options2Items = arrayListOf("")
        val options2Items2 = arrayListOf("请选择", "全日制", "非全日制")
        val options2ItemsNo =
            arrayListOf(options2Items, options2Items, options2Items, options2Items2, options2Items2, options2Items2, options2Items2)

        // Restores the saved choice. The level index is qualification minus one, and for levels 4
        // to 7 teachModel is used directly as the second index. Qualification 5 with teachModel 2
        // therefore opens on (4, 2), which is 本科 and 非全日制, while teachModel 0 lands on 请选择.
        var selectedOption1 = 0  //最小值是0
        var selectedOption2 = 1 //默认选择的最小值是全日制
        if (qualification != 0) {
            selectedOption1 = qualification - 1
            if (qualification == 4 || qualification == 5 || qualification == 6 || qualification == 7) {
                selectedOption2 = teachModel
            }
        }

        optionsEducation = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            binding.tvEducation.setText(options1Items[options1])
            // The label first shows the bare level name. The three lower levels set qualification
            // and close at once; the four higher ones leave the closing to the study-mode step
            // below.
            var s1 = ""
            when (options1Items[options1]) {
                "不限" -> {
                    qualification = 1
                    s1 = "不限"
                    optionsEducation?.dismiss()
                }
                "中专/中技" -> {
                    qualification = 2
                    s1 = "不限"
                    optionsEducation?.dismiss()
                }
                "高中" -> {
                    qualification = 3
                    s1 = "不限"
                    optionsEducation?.dismiss()
                }
                "大专" -> {
                    qualification = 4
                    s1 = "大专"
                }
                "本科" -> {
                    qualification = 5
                    s1 = "本科"
                }
                "硕士" -> {
                    qualification = 6
                    s1 = "硕士"
                }
                "博士" -> {
                    qualification = 7
                    s1 = "博士"
                }
            }
            // s2 is read from the row for the chosen level. For 请选择 this code only shows a toast,
            // does not dismiss and leaves teachModel unchanged. 全日制 and 非全日制 set teachModel to 1
            // or 2 and relabel the row as the level name, a dot and the mode.
            val s2 = options2ItemsNo[options1][options2]
            if (qualification == 4 || qualification == 5 || qualification == 6 || qualification == 7) {
                when (s2) {
                    "请选择" -> {
                        showMsg("请选择全日制或非全日制")
                    }
                    "全日制" -> {
                        teachModel = 1
                        binding.tvEducation.setText("$s1.全日制")
                        optionsEducation?.dismiss()
                    }
                    "非全日制" -> {
                        teachModel = 2
                        binding.tvEducation.setText("$s1.非全日制")
                        optionsEducation?.dismiss()
                    }
                }
            }
        }
            .setTitleText("学历")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(selectedOption1, selectedOption2)
            .setOptionsSelectChangeListener { index1, option2, options3 -> }
            .setOnCancelClickListener { optionsEducation?.dismiss() }
            .build()
        optionsEducation?.setPicker(options1Items, options2ItemsNo)
    }

    /**
     * Builds a single-column working-years picker of "不限" followed by "1" to "45", so each year's
     * text equals its index.
     */
    private fun initWorkYear() {
        val list = mutableListOf<Int>()  //创建个list集合
        for (i in 1..45) {
            list.add(i)
        }

        val options1Items = mutableListOf<String>()
        options1Items.add("不限")
        list.map {
            options1Items.add(it.toString())
            val options2Items = mutableListOf<String>()
            options2Items.add("不限")
            for (j in it + 1..it + 5) {
                options2Items.add(j.toString())
            }
        }
        var selectedOption1 = 0

        // The saved workLimitLow is found by its text, so "5" opens on index 5, and "不限" or an
        // unmatched value opens on index 0.
        if (workLimitLow.isNotBlank()) {
            for (i in options1Items.indices) {
                if (options1Items[i] == workLimitLow) {
                    selectedOption1 = i
                }
            }
        }
        optionsWorkYear = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            workLimitLow = options1Items[options1]
            // Only workLimitLow is updated, and workLimitHigh stays as it was. The label becomes
            // "不限" or the year followed by 年以上, for example "5年以上".
            if (workLimitLow != "不限") {
                binding.tvPracticingYear.setText(workLimitLow + "年以上")
            } else {
                binding.tvPracticingYear.setText("不限")
            }
            optionsWorkYear?.dismiss()

            isMust()
        }
            .setTitleText("执业年限（单位：年）")
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setContentTextSize(16)
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(selectedOption1)
            .setOptionsSelectChangeListener { index1, option2, options3 -> }
            .setOnCancelClickListener { optionsWorkYear?.dismiss() }
            .build()
        optionsWorkYear?.setPicker(options1Items.toList())
    }

    /**
     * Gives the submit button full opacity when the practice type, fields, education, working
     * years, salary and a description of at least ten trimmed characters are all present, and 0.6
     * otherwise. It changes only the look; the click handler still runs its own checks.
     */
    private fun isMust() {
        if (workNature != -1 && selFieldId.isNotEmpty() && qualification != 0 && workLimitLow != "" && !TextUtils.isEmpty(
                expectLow
            ) && !TextUtils.isEmpty(binding.edDetail.text) && binding.edDetail.text.toString().trim().length >= 10
        ) {
            binding.tvTopRight.alpha = 1f

        } else {
            binding.tvTopRight.alpha = 0.6f
        }
    }

    /**
     * Builds a full-size practice type popup shown at the bottom, anchored to the practice type
     * row. Its text buttons are bound in the dialog_sel_lawyer_type branch of getChildView, and
     * initBackGround(1.0f) runs when it is dismissed.
     */
    private fun showLawyerType() {
        if (popupWindowLawyerType?.isShowing == true) {
            return
        }
        popupWindowLawyerType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_lawyer_type)
            .setWidthAndHeight(-1, -1)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowLawyerType?.showAtLocation(
            binding.linearSelLawyerType,
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowLawyerType?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Builds the practice type wheel. Its order 不限, 律师, 实习律师, 法律工作者 differs from the codes 0 不限, 1
     * 律师, 2 法律工作者, 3 实习律师, so positions 2 and 3 are swapped in both directions.
     */
    private fun showLawyerType1() {
        val options1Items = arrayListOf("不限", "律师", "实习律师", "法律工作者")
        // Code to wheel index: -1 opens on 不限, code 2 on index 3 and code 3 on index 2, while 0
        // and 1 are used as they are.
        var selWorkNatureId = when (workNature) {
            -1 -> 0
            2 -> 3
            3 -> 2
            else -> workNature
        }
        optionsLawyerType = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            workNature = when (options1) {
                2 -> 3
                3 -> 2
                else -> options1
            }
            binding.tvLawyerType.setText(options1Items[options1])
            optionsLawyerType?.dismiss()
            isMust()
        }
            .setTitleText("执业类型")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(selWorkNatureId)
            .setOptionsSelectChangeListener { index1, option2, options3 -> }
            .setOnCancelClickListener { optionsLawyerType?.dismiss() }
            .build()
        optionsLawyerType?.setPicker(options1Items.toList())
    }

    /**
     * Opens the field popup anchored to the field row. Each time the window is built, getChildView
     * binds its grid from the committed selection.
     */
    private fun showField() {
        if (popupWindowField?.isShowing == true) {
            return
        }
        popupWindowField = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_ask_type)
            .setWidthAndHeight(-1, -1)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowField?.showAtLocation(binding.linearSelField, Gravity.BOTTOM, 0, 0)
        popupWindowField?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Uses the same popup pattern for the sex layout, anchored to the field row and bound in the
     * dialog_sel_sex branch of getChildView.
     */
    private fun showSex() {
        if (popupWindowSex?.isShowing == true) {
            return
        }
        popupWindowSex = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_sex)
            .setWidthAndHeight(-1, -1)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowSex?.showAtLocation(binding.linearSelField, Gravity.BOTTOM, 0, 0)
        popupWindowSex?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * The wheel order matches the sex codes, so sex serves both as the starting index and as the
     * stored result.
     */
    private fun showSex1() {
        val options1Items = arrayListOf("不限", "男", "女")
        optionsSex = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            sex = options1
            binding.tvSex.setText(options1Items[options1])
            optionsSex?.dismiss()
            isMust()
        }
            .setTitleText("性别")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(sex)
            .setOptionsSelectChangeListener { index1, option2, options3 -> }
            .setOnCancelClickListener { optionsSex?.dismiss() }
            .build()
        optionsSex?.setPicker(options1Items.toList())
    }

    /**
     * 地址弹窗
     */
    private fun showAddress() {
        // Returns early while the window is showing, so repeated taps do not stack windows.
        // Otherwise a new window is built, and getChildView prefills it from the current region
        // values.
        if (popupWindowAddress?.isShowing == true) {
            return
        }
        popupWindowAddress = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_address)
            .setWidthAndHeight(-1, -1)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowAddress?.showAtLocation(binding.linearSelAddress, Gravity.BOTTOM, 0, 0)
        popupWindowAddress?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * CommonPopupWindow calls this with each popup's inflated view and layout id, and each branch
     * binds one layout's controls to this activity's fields. Views are looked up nullably, so a
     * missing id skips only its own binding.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_ask_type -> {
                val tvTitle: TextView? = view?.findViewById(R.id.tv_title)
                tvTitle?.let {
                    it.setText("擅长领域（最多选择4个）")
                }
                val tvCancel: TextView? = view?.findViewById(R.id.tv_cancel)
                val tvConfirm: TextView? = view?.findViewById(R.id.tv_confirm)
                val mRecyclerView: RecyclerView? = view?.findViewById(R.id.recycler_sel_lawyer_type)
                // Staging copies of the selection: taps edit these, and only confirm copies them
                // into selField and selFieldId, so cancel leaves the form unchanged.
                var selFieldNameList: MutableList<String> = mutableListOf()
                var selFieldIdList: MutableList<String> = mutableListOf()

                tvCancel?.let {
                    it.setOnClickListener {
                        popupWindowField?.dismiss()
                    }
                }
                tvConfirm?.let {
                    it.setOnClickListener {
                        // Confirm does nothing while the staged list is empty, so the popup stays
                        // open until at least one field is picked.
                        if (!selFieldNameList.isEmpty()) {
                            selField.clear()
                            selField.addAll(selFieldNameList)
                            selFieldId.clear()
                            selFieldId.addAll(selFieldIdList)
                            // The row label joins names with ",", while submit joins them with ",
                            // ".
                            binding.tvField.setText(StringUtil.convertListToString(selField, ","))
                            popupWindowField?.dismiss()
                            isMust()
                        }
                    }
                }
                // Every cached item is unchecked first, and then items whose id is in selFieldId
                // are checked, so the grid shows the committed choice rather than one that was
                // cancelled.
                selFieldTypeList.map {
                    it.isCheck = false
                }
                //编辑
                if (!selFieldId.isEmpty()) {
                    selFieldIdList.clear()
                    selFieldIdList.addAll(selFieldId.toMutableList())
                    for (selId in selFieldId) {
                        selFieldTypeList.map {
                            if (it.id == selId) {
                                it.isCheck = true
                            }
                        }
                    }
                }
                if (!selField.isEmpty()) {
                    selFieldNameList.clear()
                    selFieldNameList.addAll(selField.toMutableList())
                }

                val adapter = NumAdapter()
                mRecyclerView?.let {
                    it.layoutManager = GridLayoutManager(this, 4)
                    it.adapter = adapter
                }
                adapter.replaceData(selFieldTypeList)
                adapter.notifyDataSetChanged()
                // Tapping an unchecked item is refused once four ids are staged (size above 3),
                // and tapping a checked item removes its id and trimmed name. The flags are then
                // recomputed from the staged ids for every item. With ids 2, 5, 7 and 9 staged, a
                // fifth tap only shows the toast.
                adapter.setOnItemClickListener { _, _, position ->
                    if (!adapter.data[position].isCheck) {
                        if (selFieldIdList.size > 3) {
                            showMsg("最多选择4个")
                            return@setOnItemClickListener
                        }
                        selFieldIdList.add(adapter.data[position].id)
                        selFieldNameList.add(adapter.data[position].name.trim().toString())
                    } else {
                        selFieldIdList.remove(adapter.data[position].id)
                        selFieldNameList.remove(adapter.data[position].name.trim().toString())
                    }
                    adapter.data.map {
                        it.isCheck = selFieldIdList.contains(it.id)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // Three linked columns for province, city and area. The select* locals stage the
            // choice, and only the confirm button copies it into the activity fields.
            R.layout.dialog_sel_address -> {
                val tvTitle: TextView? = view?.findViewById(R.id.tv_title)
                tvTitle?.setText("地区")
                view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowAddress?.dismiss()
                }
                val mRecyclerViewShen: RecyclerView? = view?.findViewById(R.id.rv_list_shen)
                val mRecyclerViewShi: RecyclerView? = view?.findViewById(R.id.rv_list_shi)
                val mRecyclerViewQu: RecyclerView? = view?.findViewById(R.id.rv_list_qu)

                val adapterShen = ProvinceAdapter()
                val adapterShi = CityAdapter()
                val adapterQu = AreaAdapter()
                val cityList: MutableList<Children> = mutableListOf()
                val areaList: MutableList<ChildrenX> = mutableListOf()

                var selectProvinceCode = ""
                var selectProvinceName = ""
                var selectCityCode = ""
                var selectCityName = ""
                var selectAreaCode = ""
                var selectAreaName = ""

                //编辑
                if (!TextUtils.isEmpty(provinceCode)) {
                    mListAddressSheng.map {
                        if (it.code.toString() == provinceCode) {
                            it.isSign = true
                            selectProvinceCode = provinceCode   //省
                            selectProvinceName = it.name
                            if (it.children.size > 0) {
                                cityList.clear()
                                cityList.addAll(it.children)
                                adapterShi.replaceData(it.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    adapterShi.data.map {
                                        if (it.code.toString() == cityCode) {
                                            it.isSign = true
                                            selectCityCode = cityCode   //市
                                            selectCityName = it.name
                                            if (it.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(it.children)
                                                adapterQu.replaceData(it.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    adapterQu.data.map {
                                                        if (it.code.toString() == areaCode) {
                                                            it.isSign = true
                                                            selectAreaCode = areaCode   //区
                                                            selectAreaName = it.name
                                                        } else {
                                                            it.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    adapterQu.data[0].isSign = true
                                                    areaList[0].isSign = true
                                                }
                                            }
                                        } else {
                                            it.isSign = false
                                        }
                                    }
                                } else {
                                    adapterShi.data[0].isSign = true
                                    cityList[0].isSign = true
                                }
                            }
                        } else {
                            it.isSign = false
                        }
                    }
                }


                mRecyclerViewShen?.let {
                    it.layoutManager = LinearLayoutManager(this)
                    it.adapter = adapterShen
                }
                adapterShen.setNewInstance(mListAddressSheng)
                // On a province tap the area column is emptied, only the tapped row is marked, and
                // the city and area staging is reset before the city column shows that province's
                // cities. Position 0 stages the name "不限" with an empty code, so the first row
                // acts as the no-preference entry.
                adapterShen.setOnItemClickListener { adapter, view, position ->
                    adapterQu.data.clear()
                    adapterQu.notifyDataSetChanged()
                    for (i in 0..adapterShen.data.size - 1) {
                        adapterShen.data[i].isSign = i == position
                    }
                    adapterShen.notifyDataSetChanged()
                    if (position != 0) {
                        selectProvinceName = adapterShen.data[position].name
                        selectProvinceCode = adapterShen.data[position].code.toString()
                    } else {
                        selectProvinceName = "不限"
                        selectProvinceCode = ""
                    }
                    selectCityName = ""
                    selectCityCode = ""
                    selectAreaName = ""
                    selectAreaCode = ""
                    adapterShi.replaceData(adapterShen.data[position].children)
                    //清除掉所有其他分类城市的选中项
                    for (i in 0..adapterShen.data.size - 1) {
                        for (j in 0..adapterShen.data[i].children.size - 1) {
                            adapterShen.data[i].children[j].isSign = false
                        }
                    }
                }

                mRecyclerViewShi?.let {
                    it.layoutManager = LinearLayoutManager(this)
                    it.adapter = adapterShi
                }
                adapterShi.setNewInstance(cityList)
                // A city tap mirrors the province tap one level down: position 0 clears the staged
                // city, any other position stages its name and code, and the area column is
                // reloaded with that city's areas.
                adapterShi.setOnItemClickListener { adapter, view, position ->
                    for (i in 0..adapterShi.data.size - 1) {
                        adapterShi.data[i].isSign = i == position
                    }
                    adapterShi.notifyDataSetChanged()
                    if (position != 0) {
                        selectCityName = adapterShi.data[position].name
                        selectCityCode = adapterShi.data[position].code.toString()
                    } else {
                        selectCityName = ""
                        selectCityCode = ""
                    }
                    selectAreaName = ""
                    selectAreaCode = ""
                    adapterQu.replaceData(adapterShi.data[position].children)
                    adapterQu.notifyDataSetChanged()
                    //清除掉所有其他分类城市的选中项
                    for (i in 0..adapterShi.data.size - 1) {
                        for (j in 0..adapterShi.data[i].children.size - 1) {
                            adapterShi.data[i].children[j].isSign = false
                        }
                    }
                }

                mRecyclerViewQu?.let {
                    it.layoutManager = LinearLayoutManager(this)
                    it.adapter = adapterQu
                }
                adapterQu.setNewInstance(areaList)
                // An area tap only stages the area, and position 0 clears it.
                adapterQu.setOnItemClickListener { adapter, view, position ->
                    for (i in 0..adapterQu.data.size - 1) {
                        adapterQu.data[i].isSign = i == position
                    }
                    adapterQu.notifyDataSetChanged()
                    if (position != 0) {
                        selectAreaName = adapterQu.data[position].name
                        selectAreaCode = adapterQu.data[position].code.toString()
                    } else {
                        selectAreaName = ""
                        selectAreaCode = ""
                    }
                }

                // Confirm commits all six staged values at once, even if nothing was tapped, and
                // address becomes their concatenation. With no prefill and no taps every value is
                // empty, so submit later stops at the region check. Picking only the first
                // province row gives the address "不限".
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    provinceCode = selectProvinceCode
                    provinceName = selectProvinceName
                    cityCode = selectCityCode
                    cityName = selectCityName
                    areaCode = selectAreaCode
                    areaName = selectAreaName
                    address = provinceName + cityName + areaName
                    binding.tvAddress.setText(address)
                    isMust()
                    popupWindowAddress?.dismiss()
                }
            }
            // These text buttons act like a radio group: the tapped one is bolded in the darker
            // colour and the others are greyed. The staged code lives in an IntRef's element,
            // which every click listener updates, and it reaches workNature only on confirm.
            R.layout.dialog_sel_lawyer_type -> {
                val tvPartner: TextView? = view?.findViewById(R.id.tv_unlimited)   // 不限
                val tvSpecial: TextView? = view?.findViewById(R.id.tv_lawyer)
                val tvProfessional: TextView? = view?.findViewById(R.id.tv_internship_lawyer)
                val tvIAgent: TextView? = view?.findViewById(R.id.tv_lawyer_work)  // 法律工作者
                var selWorkNature = Ref.IntRef()
                selWorkNature.element = workNature
                // The current workNature is highlighted on open. -1 highlights nothing, and
                // confirming without a tap then keeps -1.
                when (workNature) {
                    0 -> {
                        tvPartner?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                    1 -> {
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                    2 -> {
                        tvIAgent?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                    3 -> {
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                }
                // Codes per view: tv_unlimited is 0, tv_lawyer 1, tv_internship_lawyer 3 and
                // tv_lawyer_work 2, matching the labels set on confirm.
                tvPartner?.let {
                    it.setOnClickListener {
                        selWorkNature.element = 0
                        tvPartner.paint.isFakeBoldText = true
                        tvPartner.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvIAgent?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                tvSpecial?.let {
                    it.setOnClickListener {
                        selWorkNature.element = 1
                        tvSpecial.paint.isFakeBoldText = true
                        tvSpecial.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvPartner?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvIAgent?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                tvProfessional?.let {
                    it.setOnClickListener {
                        selWorkNature.element = 3
                        tvProfessional.paint.isFakeBoldText = true
                        tvProfessional.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvPartner?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvIAgent?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                tvIAgent?.let {
                    it.setOnClickListener {
                        selWorkNature.element = 2
                        tvIAgent.paint.isFakeBoldText = true
                        tvIAgent.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvPartner?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                // Confirm copies the staged code into workNature, relabels the row and refreshes
                // the submit button. Cancel dismisses and discards the staged code.
                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    workNature = selWorkNature.element
                    when (workNature) {
                        0 -> binding.tvLawyerType.setText("不限")
                        1 -> binding.tvLawyerType.setText("律师")
                        2 -> binding.tvLawyerType.setText("法律工作者")
                        3 -> binding.tvLawyerType.setText("实习律师")
                    }
                    popupWindowLawyerType?.dismiss()
                    isMust()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowLawyerType?.dismiss()
                }

            }
            // Uses the same pattern for sex, with codes 0, 1 and 2 on tv_unlimited, tv_man and
            // tv_woman. The staged value is a captured local var, written to sex only on confirm.
            R.layout.dialog_sel_sex -> {
                val tvPartner: TextView? = view?.findViewById(R.id.tv_unlimited)   // 不限
                val tvSpecial: TextView? = view?.findViewById(R.id.tv_man)
                val tvProfessional: TextView? = view?.findViewById(R.id.tv_woman)
                var selSex = sex
                when (selSex) {
                    0 -> {
                        tvPartner?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                    1 -> {
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                    2 -> {
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = true
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        }
                    }
                }
                tvPartner?.let {
                    it.setOnClickListener {
                        selSex = 0
                        tvPartner.paint.isFakeBoldText = true
                        tvPartner.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                tvSpecial?.let {
                    it.setOnClickListener {
                        selSex = 1
                        tvSpecial.paint.isFakeBoldText = true
                        tvSpecial.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvPartner?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvProfessional?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                tvProfessional?.let {
                    it.setOnClickListener {
                        selSex = 2
                        tvProfessional.paint.isFakeBoldText = true
                        tvProfessional.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                        tvSpecial?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                        tvPartner?.let {
                            it.paint.isFakeBoldText = false
                            it.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                        }
                    }
                }
                // Confirm commits the staged sex, relabels the row and re-runs isMust. Cancel only
                // dismisses.
                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    sex = selSex
                    when (sex) {
                        0 -> binding.tvSex.setText("不限")
                        1 -> binding.tvSex.setText("男")
                        2 -> binding.tvSex.setText("女")
                    }
                    popupWindowSex?.dismiss()
                    isMust()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowSex?.dismiss()
                }
            }
        }
    }
}
