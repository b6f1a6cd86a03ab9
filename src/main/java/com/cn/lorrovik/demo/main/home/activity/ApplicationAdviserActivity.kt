/*
 * Lets the user fill in and submit an adviser application: practice type, up to four fields of
 * expertise, a service region, an expected fee range, an adviser count, a free-text note and a
 * listed/unlisted switch. Each choice is made either in a wheel picker built by a builder method
 * or in a bottom popup whose views getChildView wires up. Each confirm writes the choice into the
 * activity's fields and calls isMust to refresh the look of the submit button. On start, initView
 * asks the view model for the field list, the province/city/area tree and any saved application,
 * and the startObserver observers store those lists and copy the saved application into the fields
 * and labels. The submit handler checks the three required values, packs every field into a map
 * sent as JSON, and the screen closes when the save result is posted.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityApplicationAdviserBinding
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

/**
 * 主营业务-申请担任顾问-编辑
 */
class ApplicationAdviserActivity : BaseVMActivity<ApplicationAdviserViewModel, ActivityApplicationAdviserBinding>(), CommonPopupWindow.ViewInterface {
    /**
     * Read through the Preference delegate under key "user_id" with an empty default; it is sent
     * as "userId" on submit.
     */
    var userid by Preference("user_id", "")

    /**
     * Adviser count in 0..10, where 0 is shown as 无. Both the count wheel and the count list popup
     * write it.
     */
    var numLimit = 0 //0 不现
    /**
     * These wheels are built on the first tap and reused afterwards, so each keeps the preselected
     * row computed when it was built, even if the saved detail changes the fields later.
     */
    var optionsAmount: MyOptionsPickerView<Any>? = null
    var optionsLawyerType: MyOptionsPickerView<Any>? = null
    var optionsNumLimit: MyOptionsPickerView<Any>? = null

    /**
     * Each popup is recreated on every open while it is not showing, so no window from an earlier
     * open is reused.
     */
    private var popupWindowLawyerType: CommonPopupWindow? = null //执业类型
    private var popupWindowField: CommonPopupWindow? = null //擅长领域
    private var popupWindowNumLimit: CommonPopupWindow? = null //顾问数量
    private var popupWindowAddress: CommonPopupWindow? = null //选择地址

    /**
     * data
     */
    var workNature = -1
    /**
     * workNature above is -1 until a type is chosen. expectLow is "" until chosen, "面议" for
     * negotiable, or a number 1..200 as text. expectHigh is "" for 面议; otherwise it is one of
     * expectLow+1..expectLow+5.
     */
    var expectLow = ""
    var expectHigh = ""
    /**
     * Region codes and names; "" means no region part is chosen. The saved detail only overwrites
     * them with non-blank values, and the address popup's confirm overwrites all six together.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * Set by the address confirm as the three names joined with no separator.
     */
    var address = ""
    /**
     * selField and selFieldId are kept in step: the field popup adds and removes a name and its id
     * together, and submit joins each list with commas.
     */
    val selField = ArrayList<String>() //选择的领域名字
    val selFieldId = ArrayList<String>() //选择的领域ID
    /**
     * 1 means listed and 2 unlisted. It follows the sN1 switch and is also set from the saved
     * detail.
     */
    var status = 1
    /**
     * Expertise options from getLawyerTypeData. The field popup clears and re-sets their isCheck
     * flags each time it opens, because these objects are shared between opens.
     */
    var selFieldTypeList: ArrayList<LyyClassDTO> = arrayListOf()
    /**
     * Rows for the list-style count popup, rebuilt with 1..10 each time that popup opens.
     */
    var selNumLimitList: ArrayList<LyyClassDTO> = arrayListOf()
    /**
     * Province entries, each with child cities that have child areas. The address popup sets
     * isSign flags directly on these shared objects.
     */
    var mListAddressSheng: ArrayList<AreaCode> = arrayListOf()



    /**
     * Layout that the base activity inflates into the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_application_adviser
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<ApplicationAdviserViewModel> {
        return ApplicationAdviserViewModel::class.java
    }

    /**
     * 顾问数量选择
     */
    private fun showNumLimit() {
        // A new window is built only when none is showing, so a second tap cannot stack two
        // popups. An earlier dismissed window is dropped and replaced.
        if (popupWindowNumLimit?.isShowing != true) {
            popupWindowNumLimit = null
            popupWindowNumLimit = CommonPopupWindow.Builder(this@ApplicationAdviserActivity)
                .setView(R.layout.dialog_sel_num_limit)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@ApplicationAdviserActivity)
                .create()
            popupWindowNumLimit?.showAtLocation(binding.linearSelAddress, Gravity.BOTTOM, 0, 0)
            // On dismissal initBackGround(1f) is called, pairing with the 0.4f background level
            // set on the builder.
            popupWindowNumLimit?.setOnDismissListener {
                initBackGround(1f)
            }
        }
    }

    /**
     * 顾问数量选择
     */
    private fun showNumLimit1() {
        // Row 0 is 无 and row i holds the text of i for i in 1..10, so a row index equals the
        // numLimit value. For example, numLimit 3 preselects row 3, and picking row 7 sets
        // numLimit to 7.
        var listNumLimit: ArrayList<String> = ArrayList()
        listNumLimit.add("无")
        for (i in 1..10) {
            listNumLimit.add(i.toString())
        }
        optionsNumLimit = MyOptionsPickerBuilder(this@ApplicationAdviserActivity) { options1, _, _, _ -> //返回的分别是三个级别的选中位置
            if (options1 != 0) {
                // Any nonzero row parses back to the same number.
                numLimit = listNumLimit[options1].toInt()
                binding.tvAdviserNum.text = numLimit.toString()
            } else {
                // Row 0 maps to 0, the no-limit value.
                binding.tvAdviserNum.text = "无"
                numLimit = 0
            }
            // The picker is dismissed here and in the cancel handler, then isMust refreshes the
            // submit look.
            optionsNumLimit?.dismiss()
            isMust()
        }.setTitleText("数量")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(numLimit)
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setOnCancelClickListener {
                optionsNumLimit?.dismiss()
            }.build()
        // A single-level picker: one column, with no linked second or third column.
        val pvOptions: MutableList<String> = ArrayList()
        pvOptions.addAll(listNumLimit)
        optionsNumLimit?.setPicker(pvOptions)
    }

    override fun initView() {
        // The top-left button closes the screen without saving.
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // When the keyboard hides, focus moves to the practice-type row, taking it away from the
        // description box.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {
                //键盘弹起
            }

            override fun onKeyBoardHide() {
                binding.linearSelLawyerType.requestFocus()
            }
        })
        // The first tap builds the picker through showLawyerType1 and shows it; later taps only
        // show the cached one. The fee and count rows follow the same pattern.
        binding.linearSelLawyerType.setOnClickListener {
            if (optionsLawyerType != null) {
                optionsLawyerType?.show()
            } else {
                showLawyerType1()
                optionsLawyerType?.show()
            }
        }
        // The field and address rows open popups, which are rebuilt on each tap.
        binding.linearSelField.setOnClickListener {
            showField()
        }
        binding.linearSelAddress.setOnClickListener {
            showAddress()
        }
        binding.linearSelExpect.setOnClickListener {
            if (optionsAmount != null) {
                optionsAmount?.show()
            } else {
                initAmount()
                optionsAmount?.show()
            }
        }
        binding.linearSelAdviserNum.setOnClickListener {
            if (optionsNumLimit != null) {
                optionsNumLimit?.show()
            } else {
                showNumLimit1()
                optionsNumLimit?.show()
            }
        }
        //描述
        val ci = CustEdInput(1500, binding.edDetail, binding.tvNumber)
        // CustEdInput is attached as edDetail's text watcher together with tvNumber. Both of its
        // callbacks only call isMust.
        binding.edDetail.addTextChangedListener(ci)
        ci.setOnListener(object : CustEdInput.MyListener{
            override fun onListener() {
                isMust()
            }
            override fun onAble() {
                isMust()
            }
        })
        ci.configNumCount()
        //上下架申请
        binding.sN1.setOnCheckedChangeListener { _, isChecked ->
            status = if (isChecked) {
                1
            } else {
                2
            }
        }
        //右上角
        binding.tvTopRight.setOnClickListener {
            // Required checks run in this order and stop at the first failure: practice type, at
            // least one field id, then a fee. isMust tests the same three conditions.
            if (workNature == -1) {
                showMsg("请选择执业类型")
                return@setOnClickListener
            }
            if (selFieldId.isEmpty()) {
                showMsg("请选择擅长领域")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(expectLow)) {
                showMsg("请选择顾问费")
                return@setOnClickListener
            }
            // workNature, numLimit and status go in as ints and the rest as strings. The region
            // keys are sent even when they are empty.
            val map: HashMap<String, Any> = hashMapOf()
            map["workNature"] = workNature //执业类型 0-不限 1-律师 2-法律工作者 3-实习律师
            map["adviserNum"] = numLimit //顾问数量
            map["specialClaim"] = binding.edDetail.text.toString().trim() //特殊说明
            map["expectLow"] = expectLow //期望顾问费 最小值
            // Names and ids are joined with commas in list order, so position n in "field" matches
            // position n in "fieldId".
            map["field"] = StringUtil.convertListToString(selField, ",")!! //擅长领域类别（逗号分割）
            map["fieldId"] = StringUtil.convertListToString(selFieldId, ",")!! //擅长领域类别ID（逗号分割）
            map["provinceCode"] = provinceCode
            map["provinceName"] = provinceName
            map["cityCode"] = cityCode
            map["cityName"] = cityName
            map["areaCode"] = areaCode
            map["areaName"] = areaName
            // expectHigh is left out for 面议, where it is "".
            if (!TextUtils.isEmpty(expectHigh)) {
                map["expectHigh"] = expectHigh //期望顾问费 最大值
            }
            map["userId"] = userid
            map["status"] = status //上下架Id 1 上架 2 下架
            // The map is turned into a JSON string with GsonUtil. The saveAdviserJobData observer
            // closes the screen when a result is posted.
            mViewModel.saveAdviserJobMethod(GsonUtil.mapToJsonStrObj(map))
        }
        // The field list is requested only while selFieldTypeList is empty; the getLawyerTypeData
        // observer fills it.
        if (selFieldTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }
        // The region tree arrives through getAddressListData and fills mListAddressSheng. If the
        // address popup opens before that, its lists are empty.
        mViewModel.getAddressListMethod(1) //获取 地区三级联动
        // The saved application arrives through getAdviserJobDetailData and is copied into the
        // fields there.
        mViewModel.getAdviserJobDetailMethod() //申请担任顾问 工作详情
    }

    /**
     * Only the alpha changes: 1f when workNature is set, a field id exists and expectLow is
     * non-empty, otherwise 0.6f. Taps still reach the submit handler, which repeats the checks.
     * Region, count and note do not affect it.
     */
    private fun isMust() {
        if (workNature != -1 && selFieldId.isNotEmpty() && !TextUtils.isEmpty(expectLow)) {
            binding.tvTopRight.alpha = 1f
        } else {
            binding.tvTopRight.alpha = 0.6f
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // View-model errors are shown directly, and a re-login signal sends the user to the
            // login screen.
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        //获取擅长领域(案件类别)
        mViewModel.getLawyerTypeData.observe(this) {
            // An empty response keeps the previous list instead of clearing it.
            if (it.data.isNotEmpty()){
                selFieldTypeList.clear()
                selFieldTypeList.addAll(it.data)
            }
        }
        //地址三级联动
        mViewModel.getAddressListData.observe(this) {
            // As with the field list, an empty region tree keeps whatever was loaded before.
            if (it.data.areaCodeList.isNotEmpty()) {
                mListAddressSheng.clear()
                mListAddressSheng.addAll(it.data.areaCodeList)
            }
        }
        //提交
        mViewModel.saveAdviserJobData.observe(this) {
            // Any posted value closes the screen; its content is not inspected.
            finish()
        }
        //申请担任顾问 工作详情
        mViewModel.getAdviserJobDetailData.observe(this) {
            // workNature is taken from the response only when fieldId is neither null nor the text
            // "null". Otherwise it stays as it was, -1 on first load.
            if (it.data.fieldId != null && it.data.fieldId != "null") {
                workNature = it.data.workNature
            }
            // Codes 0..3 map to labels. Any other value, including -1, leaves the label untouched.
            when(workNature){
                0-> binding.tvLawyerType.text="不限"
                1-> binding.tvLawyerType.text="律师"
                2-> binding.tvLawyerType.text="法律工作者"
                3-> binding.tvLawyerType.text="实习律师"
            }
            // numLimit is taken as-is. The count label below shows 无 for 0.
            numLimit = it.data.adviserNum //限制的顾问数量
            // The note only replaces the box text when it is non-blank.
            if (!it.data.specialClaim.isNullOrBlank()) {
                binding.edDetail.setText(it.data.specialClaim) //描述
            }
            expectLow = it.data.expectLow //最低
            selField.clear() //数组
            // Names are split on commas and trimmed, so "A, B" gives [A, B]. Ids are split below
            // without trimming.
            if (it.data.field.contains(",")) {
                var split = it.data.field.split(",")
                for (item in split) {
                    selField.add(item.trim())
                }
            } else {
                selField.add(it.data.field.trim())
            }
            selFieldId.clear() //Id
            if (it.data.fieldId.contains(",")) {
                var split = it.data.fieldId.split(",")
                selFieldId.addAll(split)
            } else {
                selFieldId.add(it.data.fieldId)
            }

            // An empty expectHigh in the response keeps the current value.
            if (!TextUtils.isEmpty(it.data.expectHigh)) {
                expectHigh = it.data.expectHigh
            }
            // The field label shows the raw response text, not the trimmed list.
            binding.tvField.text = it.data.field
            //地址
            if (!it.data.provinceCode.isNullOrBlank()) {
                // Each region part is copied only when non-blank, so missing parts keep their
                // earlier values, "" on first load.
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
            // The label joins the names with no separator and may end up empty.
            binding.tvAddress.text = provinceName + cityName + areaName

            // The fee label shows "面议" alone; otherwise it is "low-high", for example "10-13".
            if (expectLow == "面议") {
                binding.tvExpect.text = expectLow
            } else {
                binding.tvExpect.text = "$expectLow-$expectHigh"
            }
            if (numLimit != 0) {
                binding.tvAdviserNum.text = "$numLimit"
            } else {
                binding.tvAdviserNum.text = "无"
            }
            // The switch is set from the saved status so that it and the field agree.
            status = it.data.status
            binding.sN1.isChecked = status == 1
            // The submit look is refreshed once, after all fields are restored.
            isMust()
        }
    }

    /**
     * 顾问费选择
     */
    private fun initAmount() {
        // The first column is "面议" followed by 1..200. For a low value n, the second column lists
        // n+1..n+5.
        val nums = (1..200).toList()
        val expectHLists: MutableList<List<Int>> = ArrayList()
        for (num in nums) {
            // For example, n = 10 gives 11, 12, 13, 14, 15.
            val expectHList = (num + 1..num + 5).toList()
            expectHLists.add(expectHList)
        }
        val optionsNum: MutableList<String> = ArrayList()
        optionsNum.add("面议")
        for (num in nums) {
            optionsNum.add(num.toString())
        }
        val optionsHNums: MutableList<MutableList<String>> = ArrayList()
        // The empty child list for 面议 keeps the indices aligned: optionsHNums[i] belongs to
        // optionsNum[i], so row n of the first column holds n.
        optionsHNums.add(ArrayList())
        for (nums in expectHLists) {
            val children: MutableList<String> = ArrayList()
            for (num in nums) {
                children.add(num.toString())
            }
            optionsHNums.add(children)
        }
        // Preselection: num1 is the row whose text equals expectLow, and num2 is the row in that
        // row's list equal to expectHigh. For example, expectLow "10" and expectHigh "13" give
        // num1 10 and num2 2. Values that match nothing leave 0.
        var num1 = 0
        var num2 = 0
        if (expectLow != "面议") {
            for (i in optionsNum.indices) {
                if (optionsNum[i] == expectLow) {
                    num1 = i
                }
            }
            if (num1 != 0) {
                for (i in optionsHNums[num1].indices) {
                    if (optionsHNums[num1][i] == expectHigh) {
                        num2 = i
                    }
                }
            }
        }
        // Row 0 means 面议 and has no high values, so expectLow is set, expectHigh is cleared and
        // the label shows 面议 alone.
        optionsAmount = MyOptionsPickerBuilder(this@ApplicationAdviserActivity) { options1, options2, _, _ ->
            if (options1 == 0) {
                expectLow = "面议"
                expectHigh = ""
                binding.tvExpect.text = expectLow
            } else {
                // Otherwise the low value is the row text, and the high value is entry options2 of
                // that row's child list.
                expectLow = optionsNum[options1]
                expectHigh = optionsHNums[options1][options2] //返回的分别是三个级别的选中位置
                binding.tvExpect.text = "$expectLow-$expectHigh"
            }
            optionsAmount?.dismiss()
            isMust()
        }.setTitleText("期望顾问费（万元/年）")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(num1, num2)
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setOnCancelClickListener {
                optionsAmount?.dismiss()
            }.build()
        // A two-level picker: the second column shows the child list of whichever first-column row
        // is selected.
        val pvOptions: MutableList<List<String>> = ArrayList()
        pvOptions.addAll(optionsHNums)
        optionsAmount?.setPicker(optionsNum,pvOptions)
    }

    /**
     * 选择执业类型
     */
    private fun showLawyerType1() {
        // The wheel rows are 不限, 律师, 实习律师, 法律工作者, while the codes are 0 不限, 1 律师, 2 法律工作者, 3 实习律师.
        // Codes 2 and 3 therefore swap rows: workNature 3 preselects row 2, and -1 falls back to
        // row 0.
        var options = 0 //转下
        if (workNature == -1) {
            options = 0
        } else {
            options = when (workNature) {
                3 -> {
                    2
                }
                2 -> {
                    3
                }
                else -> {
                    workNature
                }
            }
        }
        var listLawyerType = arrayListOf("不限", "律师", "实习律师", "法律工作者")
        optionsLawyerType = MyOptionsPickerBuilder(this@ApplicationAdviserActivity) { options1, _, _, _ -> //返回的分别是三个级别的选中位置
            workNature = options1
            // The row is converted back to a code the same way: row 2 becomes code 3 and row 3
            // becomes code 2, while rows 0 and 1 keep their index.
            if (options1 == 2) {
                workNature = 3
            } else {
                if (options1 == 3) {
                    workNature = 2
                }
            }
            // The label comes from the row text, which names the same type as the swapped code.
            val tx = listLawyerType[options1]
            binding.tvLawyerType.text = tx
            optionsLawyerType?.dismiss()
            isMust()
        }.setTitleText("执业类型")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(options)
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setOnCancelClickListener {
                optionsLawyerType?.dismiss()
            }.build()
        val pvOptions: MutableList<String> = ArrayList()
        pvOptions.addAll(listLawyerType)
        optionsLawyerType?.setPicker(pvOptions)
    }

    /**
     * 选择执业类型
     */
    private fun showLawyerType() {
        // A popup for the practice type, using the same rebuild-on-open pattern as showNumLimit.
        // Its buttons are wired in getChildView.
        if (popupWindowLawyerType?.isShowing != true) {
            popupWindowLawyerType = null
            popupWindowLawyerType = CommonPopupWindow.Builder(this@ApplicationAdviserActivity)
                .setView(R.layout.dialog_sel_lawyer_type)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@ApplicationAdviserActivity)
                .create()
            popupWindowLawyerType?.showAtLocation(binding.linearSelLawyerType, Gravity.BOTTOM, 0, 0)
            popupWindowLawyerType?.setOnDismissListener {
                initBackGround(1f)
            }
        }
    }

    /**
     * 选择领域
     */
    private fun showField() {
        // The field popup uses dialog_ask_type, whose grid and buttons are wired in getChildView.
        if (popupWindowField?.isShowing != true) {
            popupWindowField = null
            popupWindowField = CommonPopupWindow.Builder(this@ApplicationAdviserActivity)
                .setView(R.layout.dialog_ask_type)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@ApplicationAdviserActivity)
                .create()
            popupWindowField?.showAtLocation(binding.linearSelField, Gravity.BOTTOM, 0, 0)
            popupWindowField?.setOnDismissListener {
                initBackGround(1f)
            }
        }
    }

    /**
     * 选择地址
     */
    private fun showAddress() {
        // The address popup uses dialog_sel_address with three linked lists, wired in
        // getChildView.
        if (popupWindowAddress?.isShowing != true) {
            popupWindowAddress = null
            popupWindowAddress = CommonPopupWindow.Builder(this@ApplicationAdviserActivity)
                .setView(R.layout.dialog_sel_address)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@ApplicationAdviserActivity)
                .create()
            popupWindowAddress?.showAtLocation(binding.linearSelAddress, Gravity.BOTTOM, 0, 0)
            popupWindowAddress?.setOnDismissListener {
                initBackGround(1f)
            }
        }
    }

    /**
     * Branches on layoutResId, matching the layouts passed to setView in the show methods. Each
     * branch keeps its tentative choice in local variables captured by the listeners, and only its
     * confirm copies that choice into the activity fields.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            //选择顾问数量
            R.layout.dialog_sel_num_limit -> {
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                val recyclerSelNumLimit = view?.findViewById<RecyclerView>(R.id.recycler_sel_num_limit)
                // The tapped count stays 0 until a row is tapped. Confirm does nothing until then
                // and leaves the popup open.
                var selNumLimit = 0
                tvCancel?.setOnClickListener {
                    popupWindowNumLimit?.dismiss()
                }
                tvConfirm?.setOnClickListener {
                    if (selNumLimit != 0) {
                        numLimit = selNumLimit
                        binding.tvAdviserNum.text = numLimit.toString()
                        popupWindowNumLimit?.dismiss()
                        isMust()
                    }
                }
                selNumLimitList.clear()
                for (i in 1..10) {
                    var c = i.toString()
                    selNumLimitList.add(LyyClassDTO("","",c,false))
                }
                val mAdapter = NumAdapter()
                // A row is marked only when the current numLimit is nonzero and equals that row's
                // name.
                if (numLimit != 0) {
                    for (i in selNumLimitList) {
                        i.isCheck = (numLimit.toString() == i.name)
                    }
                }
                recyclerSelNumLimit?.layoutManager = LinearLayoutManager(this)
                recyclerSelNumLimit?.adapter = mAdapter
                mAdapter.replaceData(selNumLimitList)
                // Single choice: clear every mark, mark the tapped row, and parse its name as the
                // pending count.
                mAdapter.setOnItemClickListener { _, _, position ->
                    //如果选择过,取消
                    for (i in mAdapter.data) {
                        i.isCheck = false
                    }
                    mAdapter.data[position].isCheck = true
                    selNumLimit = mAdapter.data[position].name.toInt()
                    mAdapter.notifyDataSetChanged()
                }

            }
            //选择案件类别
            R.layout.dialog_ask_type -> {
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                // The title states the four-item cap enforced in the item click below.
                tvTitle?.text = "擅长领域（最多选择4个）"
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
                val recyclerSelLawyerType = view?.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type)
                //当前选择的
                val selected: ArrayList<String> = ArrayList() //名字
                val selectedIds: ArrayList<String> = ArrayList() //ID
                tvCancel?.setOnClickListener {
                    popupWindowField?.dismiss()
                }
                tvConfirm?.setOnClickListener {
                    if (selected.isNotEmpty()) {
                        selField.clear()
                        selField.addAll(selected)
                        selFieldId.clear()
                        selFieldId.addAll(selectedIds)
                        binding.tvField.text = StringUtil.convertListToString(selField, ",")
                        popupWindowField?.dismiss()
                        isMust()
                    }
                }
                // Flags are cleared and then re-set from the confirmed selFieldId, dropping marks
                // left by a cancelled earlier open.
                for (i in selFieldTypeList) {
                    i.isCheck = false
                }
                //选中ids-重新赋值 true
                if (selFieldId.isNotEmpty()) {
                    selectedIds.addAll(selFieldId)
                    for (j in selectedIds) {
                        for (i in selFieldTypeList.indices) {
                            if (selFieldTypeList[i].id == j) {
                                selFieldTypeList[i].isCheck = true
                            }
                        }
                    }
                }
                if (selField.isNotEmpty()) {
                    selected.addAll(selField)
                }
                val mAdapter = NumAdapter()
                // Options are laid out in a four-column grid.
                recyclerSelLawyerType?.layoutManager = GridLayoutManager(this, 4)
                recyclerSelLawyerType?.adapter = mAdapter
                mAdapter.replaceData(selFieldTypeList)
                mAdapter.notifyDataSetChanged()
                mAdapter.setOnItemClickListener { _, _, position ->
                    if (!mAdapter.data[position].isCheck) {
                        // Adding is refused once four ids are already chosen (size > 3). Removing
                        // is always allowed.
                        if (selectedIds.size > 3) {
                            showMsg("最多选择4个")
                            return@setOnItemClickListener
                        }
                        selectedIds.add(mAdapter.data[position].id)
                        selected.add(mAdapter.data[position].name.trim())
                    } else {
                        // Removing by id and by trimmed name keeps the two working lists paired.
                        selectedIds.remove(mAdapter.data[position].id)
                        selected.remove(mAdapter.data[position].name.trim())
                    }
                    // Marks are recomputed from selectedIds so the grid matches the working set
                    // exactly.
                    for (item in mAdapter.data) {
                        item.isCheck = selectedIds.contains(item.id)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            //选择服务区域
            R.layout.dialog_sel_address -> {
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                tvTitle?.text = "服务区域"
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    popupWindowAddress?.dismiss()
                }
                val rvListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val provinceAdapter = ProvinceAdapter()
                val cityAdapter = CityAdapter()
                val areaAdapter = AreaAdapter()
                // These locals hold the popup's tentative region; only the confirm button writes
                // them to the fields.
                var cityData: ArrayList<Children> = arrayListOf()
                var areaData: ArrayList<ChildrenX> = arrayListOf()
                var selProvinceCode = ""
                var selProvinceName = ""
                var selCityCode = ""
                var selCityName = ""
                var selAreaCode = ""
                var selAreaName = ""
                //有传值
                if (!TextUtils.isEmpty(provinceCode)) {
                    for (item in mListAddressSheng) {
                        if (item.code.toString() == provinceCode) {
                            item.isSign = true
                            selProvinceCode = provinceCode
                            selProvinceName = item.name
                            if (item.children.size > 0) {
                                cityData.clear()
                                cityData.addAll(item.children)
                                cityAdapter.replaceData(item.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    for (item2 in cityAdapter.data) {
                                        if (item2.code.toString() == cityCode) {
                                            item2.isSign = true
                                            selCityCode = cityCode
                                            selCityName = item2.name
                                            if (item2.children.size > 0) {
                                                areaData.clear()
                                                areaData.addAll(item2.children)
                                                areaAdapter.replaceData(item2.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (item3 in areaAdapter.data) {
                                                        if (item3.code.toString() == areaCode) {
                                                            item3.isSign = true
                                                            selAreaCode = areaCode
                                                            selAreaName = item3.name
                                                        } else {
                                                            item3.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    // When no area code is saved, the first area row is
                                                    // only marked; selAreaCode stays "". The children
                                                    // size was checked above, so row 0 exists.
                                                    areaAdapter.data[0].isSign = true
                                                    areaData[0].isSign = true
                                                }
                                            }
                                        } else {
                                            item2.isSign = false
                                        }
                                    }
                                } else {
                                    // When no city code is saved, the first city row is marked in
                                    // the same way, without setting selCityCode.
                                    cityAdapter.data[0].isSign = true
                                    cityData[0].isSign = true
                                }
                            }
                        } else {
                            item.isSign = false
                        }
                    }
                    //没传值
                } else {
                    // With no saved province, the first province is only marked and every sel
                    // value stays "".
                    if (mListAddressSheng.isNotEmpty()) {
                        mListAddressSheng[0].isSign = true
                    }
                }
                rvListShen?.layoutManager=LinearLayoutManager(this)
                rvListShen?.adapter=provinceAdapter
                provinceAdapter.setNewInstance(mListAddressSheng)
                // A province tap clears the area list, marks only the tapped row, resets the city
                // and area choices and loads that province's cities. It then clears isSign on
                // every city of every province, so the new list starts unmarked.
                provinceAdapter.setOnItemClickListener { _, _, position ->
                    areaAdapter.data.clear()//清空
                    areaAdapter.notifyDataSetChanged()

                    for (i in provinceAdapter.data.indices) {
                        provinceAdapter.data[i].isSign = i == position
                    }
                    provinceAdapter.notifyDataSetChanged()
                    // Row 0 counts as 不限, with an empty code.
                    if (position != 0) {
                        selProvinceName = provinceAdapter.data[position].name
                        selProvinceCode = provinceAdapter.data[position].code.toString()
                    } else {
                        selProvinceName = "不限"
                        selProvinceCode = ""
                    }
                    selCityName = ""
                    selCityCode =""
                    selAreaName=""
                    selAreaCode=""
                    cityAdapter.replaceData(provinceAdapter.data[position].children) //城市
                    for (data in provinceAdapter.data.indices) {
                        for (i in provinceAdapter.data[data].children.indices) { //市
                            provinceAdapter.data[data].children[i].isSign = false
                        }
                    }
                }
                rvListShi?.layoutManager=LinearLayoutManager(this)
                rvListShi?.adapter=cityAdapter
                cityAdapter.setNewInstance(cityData)
                // A city tap does the same one level down: it marks the row, loads that city's
                // areas and clears every area mark. Row 0 leaves the city code and name empty.
                cityAdapter.setOnItemClickListener { _, _, position ->
                    for (i in cityAdapter.data.indices) {
                        cityAdapter.data[i].isSign = (i == position)
                    }
                    cityAdapter.notifyDataSetChanged()
                    if (position != 0) {
                        selCityName = cityAdapter.data[position].name
                        selCityCode = cityAdapter.data[position].code.toString()
                    } else {
                        selCityName = ""
                        selCityCode = ""
                    }
                    selAreaName = ""
                    selAreaCode = ""
                    areaAdapter.replaceData(cityAdapter.data[position].children) //区
                    areaAdapter.notifyDataSetChanged()
                    for (i in cityAdapter.data.indices) {
                        for (j in cityAdapter.data[i].children.indices) { //区
                            cityAdapter.data[i].children[j].isSign = false
                        }
                    }
                }
                rvListQu?.layoutManager=LinearLayoutManager(this)
                rvListQu?.adapter=areaAdapter
                areaAdapter.setNewInstance(areaData)
                // An area tap marks the row; row 0 leaves the area code and name empty.
                areaAdapter.setOnItemClickListener { _, _, position ->
                    for (i in areaAdapter.data.indices) {
                        areaAdapter.data[i].isSign = (i == position)
                    }
                    areaAdapter.notifyDataSetChanged()
                    if (position != 0) {
                        selAreaName = areaAdapter.data[position].name
                        selAreaCode = areaAdapter.data[position].code.toString()
                    } else {
                        selAreaName = ""
                        selAreaCode = ""
                    }
                }
                // Confirm copies the tentative values into the fields. When the joined names are
                // blank the label reads 不限. After province row 0 the address is "不限", because the
                // city and area were cleared.
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    //省市区
                    provinceName = selProvinceName
                    provinceCode = selProvinceCode
                    cityName = selCityName
                    cityCode = selCityCode
                    areaName = selAreaName
                    areaCode = selAreaCode
                    address = provinceName + cityName + areaName
                    binding.tvAddress.text = address
                    if (address.isBlank()) {
                        binding.tvAddress.text = "不限"
                    }
                    isMust()
                    popupWindowAddress?.dismiss()
                }
            }
            //选择执业类型
            R.layout.dialog_sel_lawyer_type -> {
                val tvUnlimited = view?.findViewById<TextView>(R.id.tv_unlimited)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)
                // The popup keeps a local choice that starts from workNature, and highlights the
                // current code's option in bold dark text.
                var selWorkNature = workNature //workNature 0-不限 1-律师 2-法律工作者 3-实习律师
                when (workNature) {
                    0 -> {
                        tvUnlimited?.paint?.isFakeBoldText = true//加粗,仿效IOS
                        tvUnlimited?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    }
                    1 -> {
                        tvLawyer?.paint?.isFakeBoldText = true//加粗,仿效IOS
                        tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    }
                    2 ->{
                        tvLawyerWork?.paint?.isFakeBoldText = true//加粗,仿效IOS
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    }
                    3 -> {
                        tvInternshipLawyer?.paint?.isFakeBoldText = true//加粗,仿效IOS
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    }
                }
                // Each option sets selWorkNature and restyles all four: the chosen one bold in
                // color_FF333333, the others plain in color_FFB3B3B3. The codes are unlimited 0,
                // lawyer 1, internship 3 and tvLawyerWork 2.
                tvUnlimited?.setOnClickListener {
                    selWorkNature = 0
                    tvUnlimited.paint?.isFakeBoldText = true//加粗,仿效IOS
                    tvUnlimited.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                }
                tvLawyer?.setOnClickListener {
                    selWorkNature = 1
                    tvLawyer.paint?.isFakeBoldText = true//加粗,仿效IOS
                    tvLawyer.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    tvUnlimited?.paint?.isFakeBoldText = false
                    tvUnlimited?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                }
                tvInternshipLawyer?.setOnClickListener {
                    selWorkNature = 3
                    tvInternshipLawyer.paint?.isFakeBoldText = true//加粗,仿效IOS
                    tvInternshipLawyer.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvUnlimited?.paint?.isFakeBoldText = false
                    tvUnlimited?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                }
                tvLawyerWork?.setOnClickListener { //法律工作者
                    selWorkNature = 2
                    tvLawyerWork.paint?.isFakeBoldText = true//加粗,仿效IOS
                    tvLawyerWork.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                    tvUnlimited?.paint?.isFakeBoldText = false
                    tvUnlimited?.setTextColor(CommUtil.getColor(this@ApplicationAdviserActivity, R.color.color_FFB3B3B3))
                }

                view?.findViewById<TextView>(R.id.tv_confirm) //确定
                    ?.setOnClickListener {
                        // Confirm commits selWorkNature and relabels with the same code-to-label
                        // table the saved detail uses.
                        workNature = selWorkNature
                        when(workNature){
                            0-> binding.tvLawyerType.text="不限"
                            1-> binding.tvLawyerType.text="律师"
                            2-> binding.tvLawyerType.text="法律工作者"
                            3-> binding.tvLawyerType.text="实习律师"
                        }
                        popupWindowLawyerType?.dismiss()
                        isMust()
                    }
                // Cancel closes the popup and leaves workNature unchanged.
                view?.findViewById<TextView>(R.id.tv_cancel) //取消
                    ?.setOnClickListener { popupWindowLawyerType?.dismiss() }

            }
        }
    }
}
