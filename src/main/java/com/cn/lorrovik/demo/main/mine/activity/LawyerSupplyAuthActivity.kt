/*
 * Collects and saves a lawyer's extra profile: gender, birthday, practice start month, duties,
 * case-size requirement, practice fields, service features, tags, a declaration, an address, an
 * average fee and a per-row consultation fee schedule. initView wires every input, asks the view
 * model for the field catalogue, and calls getLawyerInfo for the saved profile. startObserver then
 * decrypts that profile and copies it into both the screen and this activity's state fields.
 * Pickers, popups and child activities only edit those fields. The submit handler checks the fee
 * rows, builds one map from the fields, encrypts and signs it the same way the load request is
 * signed, and closes the screen once the save succeeds.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.cn.lorrovik.databinding.ActivityLawyerSupplyAuthBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.NumAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CounselFeeAdapter
import com.cn.lorrovik.demo.main.mine.bean.LawyerInfoData
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.v2.WaitDialog
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The activity is its own CommonPopupWindow.ViewInterface, so both bottom popups (field and
 * service feature) hand their views back to getChildView, which tells them apart by the layout id
 * that was given to setView.
 */
class LawyerSupplyAuthActivity : BaseVMActivity<LawyerAuthViewModel, ActivityLawyerSupplyAuthBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Set only from the loaded profile (1, 2 or 3). It is sent both with the fee-list request and
     * on submit; 1 is the only value that shows the duties row.
     */
    var workNature: Int = 0
    /**
     * Holds 1 or 2, which is the picker index plus one (index 0 gives 1, index 1 gives 2). The
     * loaded profile can also set it to 0 when its gender is outside 0..2.
     */
    var sex: Int = 1
    /**
     * Built lazily on the first tap of the work date, then reused, so the wheel keeps its last
     * position between openings.
     */
    var workTime: TimePickerView? = null
    var birthdayTime: TimePickerView? = null
    /**
     * Held as "yyyy.MM.dd", because showWorkTimeSelector parses it back with that pattern when it
     * preselects the wheel. An empty value leaves the picker on the current date.
     */
    var workDay = ""
    /**
     * Parallel to fieldId: every add or remove in the field popup touches both lists at once, so
     * names and ids stay in the same order for submit.
     */
    val field = ArrayList<String>()
    /**
     * Selected field ids, at most four. It also drives the isCheck flags in the field popup.
     */
    val fieldId = ArrayList<String?>()
    /**
     * Holds one of the option strings from showCaseAsk1, or whatever text the server returned. A
     * value that matches no option makes the picker open on the first entry.
     */
    var targetFee = ""
    var tagStr = ""
    var claim = ""
    var duties = ""
    /**
     * Same "yyyy.MM.dd" shape as workDay; showBirthdayTimeSelector parses it whenever it is not
     * blank.
     */
    var birthdayTimeStr: String? = ""
    private var popupWindowField: CommonPopupWindow? = null
    var serviceFeature: ArrayList<String> = ArrayList()
    var optionsCaseAsk: MyOptionsPickerView<Any>? = null
    var optionsSex: MyOptionsPickerView<Any>? = null
    /**
     * Backs the consultation fee rows. Its data list is the one the submit handler validates and
     * sends, so edits made through the row pickers and radio buttons go straight into the payload.
     */
    val counselAdapter: CounselFeeAdapter by lazy { CounselFeeAdapter() }
    /**
     * Single backing list handed to the adapter with setNewInstance. Both the fee-list observer
     * and the profile observer clear and refill it instead of replacing it.
     */
    val mCounselList: ArrayList<LyyCounselFeeDTO> = ArrayList()
    var optionsSelTime: MyOptionsPickerView<Any>? = null
    private var popupWindowServiceFeature: CommonPopupWindow? = null
    var optionsLawyerDuties: MyOptionsPickerView<Any>? = null
    /**
     * Read and written through Preference delegates keyed by the names shown. The token is part of
     * every request signature built here.
     */
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "null")
    /**
     * Catalogue of selectable fields, filled once by the getLawyerTypeData observer. The field
     * popup shows these same objects and changes their isCheck flags in place.
     */
    var selTypeList = arrayListOf<LyyClassDTO>()

    val permissions = PermissionHelper.getStoragePermissions()
    /**
     * Receives the declaration text back from TextInfoActivity. Only a textType of 1 (the default
     * when the extra is missing) updates claim and its label.
     */
    private val requestPersonalDeclarationDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                var text = result.data?.getIntExtra("textType", 1)
                var textInfo = result.data?.getStringExtra("textInfo").toString()
                if (text == 1) {
                    claim = textInfo
                    binding.tvPersonalDeclaration.text = claim
                }
            }
        }

    /**
     * Receives the chosen tag string back from SelectTagActivity, which was launched with the
     * current tagStr so it can preselect.
     */
    private val requestLabelDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                tagStr = result.data?.getStringExtra("tagStr")!!
                binding.tvLabel.text = tagStr
            }
        }

    /**
     * Requests the saved supplementary profile for the current user. The JSON body has every space
     * removed and is run through Des.encode with Des.RENNIYONG_KEY. The signature is the API path,
     * that encoded body, the token and the current millisecond timestamp joined together,
     * URL-encoded, passed through Md5.encodes, then suffixed with "," and the same timestamp
     * before Base64s encoding. The server receives both sign and encryptData, so the body must be
     * encoded identically in both places.
     */
    private fun getLawyerInfo() {
        val dataT = HashMap<String, Any>()
        dataT["userId"] = userid
        val dataStr: String = GsonUtil.mapToJsonStrObj(dataT)
        val dataTs = System.currentTimeMillis()
        val dataSign =
            ("/luu-api/lawyer/info/supply/detail" + Des.encode(Des.RENNIYONG_KEY, dataStr.replace(" ", "")) + token + dataTs)
        // The timestamp appears both inside the hashed string and in clear after the comma, which
        // lets the receiver rebuild the same hash input.
        val dataMd1: String = Md5.encodes(URLEncoder.encode(dataSign, "utf-8"))
        val dataSignRe = dataMd1 + "," + dataTs
        val sign = Base64s.base64_encode(dataSignRe)
        val dataT1 = HashMap<String, Any>()
        dataT1["sign"] = sign
        dataT1["encryptData"] = Des.encode(Des.RENNIYONG_KEY, dataStr.replace(" ", ""))
        mViewModel.getLawyerSupplyInfoMethod(GsonUtil.mapToJsonStrObj(dataT1))
    }

    /**
     * Builds the year-and-month birthday picker. It opens on the stored birthday when there is
     * one. Calendar months are zero-based, so the lower bound is 1 February 1800, and the upper
     * bound is the moment of building, so no future month can be chosen.
     */
    private fun showBirthdayTimeSelector() {
        val selectedDate = Calendar.getInstance()
        if (!birthdayTimeStr.isNullOrBlank()) {
            selectedDate.time = Date(SimpleDateFormat("yyyy.MM.dd").parse(birthdayTimeStr).time)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1800, 1, 1)
        birthdayTime =
            TimePickerBuilder(this) { date, _ ->
                Calendar.getInstance().time = date
                val timeNameData = StringUtil.getTimeAllMonthFormat(date.time.toString())
                binding.tvBirthday.text = timeNameData
                birthdayTimeStr = "$timeNameData.01"
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //分别对年月日时分秒显示隐藏
                .setSubmitText(resources.getString(R.string.sure)) //确定按钮文字
                .setCancelText(resources.getString(R.string.cancel)) //取消按钮文字
                .isCyclic(true) // 是否循环滚动
                .setLineSpacingMultiplier(2.3f) //设置两横线之间的间隔倍数
                .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
                .setCancelColor(resources.getColor(R.color.color_FF333333))
                .setTitleBgColor(resources.getColor(R.color.white)) //标题背景颜色
                .setTextColorCenter(resources.getColor(R.color.color_FFE56A54)) //设置选中项的颜色
                .setTitleText("请选择出生年月") //标题文字
                .setTitleSize(14) //标题文字大小
                .setSubCalSize(14) //确定和取消文字大小
                .setContentTextSize(16) //滚轮文字大小
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(
                    startDate, //开始时间
                    endDate //结束时间
                )
                .setLabel(
                    resources.getString(R.string.time_year_str),
                    resources.getString(R.string.time_month_str),
                    resources.getString(R.string.time_day_str),
                    resources.getString(R.string.time_hours_str),
                    resources.getString(R.string.time_mins_str),
                    resources.getString(R.string.time_second_str)
                ) //视各自需求是否需要显示
                .isCenterLabel(false) //是否只显示中间的label
                .isDialog(false) //是否显示为对话框样式
                .build()
    }

    /**
     * Builds the case-size requirement picker and preselects the entry whose text equals
     * targetFee. On confirm, both the field and the label take the chosen string, so the server
     * receives the display text itself.
     */
    private fun showCaseAsk1() {
        val options1Items: MutableList<String> = arrayListOf(
            "不限",
            "50万以上",
            "200万以上",
            "500万以上",
            "1000万以上"
        )

        var selItem = 0
        for (i in 0 until options1Items.size) {
            if (options1Items[i] == targetFee) {
                selItem = i
            }
        }

        val pvNoLinkOptions =
            MyOptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                targetFee = options1Items[options1]
                binding.tvCaseAsk.text = targetFee
                optionsCaseAsk?.dismiss()
            }
                .setTitleText("请选择案源要求").setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))//设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C)) //未选中的文字颜色
                .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333)) //取消按钮颜色
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54)) //确定按钮颜色
                .setLineSpacingMultiplier(2.2f) //设置两横线之间的间隔倍数
                .setSelectOptions(selItem) //设置选择的项
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .setOnCancelClickListener { optionsCaseAsk?.dismiss() }
                .build<Any>()

        optionsCaseAsk = pvNoLinkOptions
        //设置数据
        if (optionsCaseAsk != null) {
            optionsCaseAsk!!.setPicker(options1Items.toList())
        }
    }

    /**
     * Opens the full-screen field popup unless it is already showing. Each opening builds a new
     * window, so getChildView rebinds a fresh adapter every time.
     */
    private fun showField() {
        if (popupWindowField?.isShowing == true) {
            return
        }
        popupWindowField = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_field)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        // When the popup closes, the background level is restored to 1.0, undoing the 0.4 dimming
        // set by setBackGroundLevel.
        popupWindowField?.showAtLocation(binding.linearPersonalType, Gravity.BOTTOM, 0, 0)
        popupWindowField?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Builds the duties picker and preselects the current duties text. The submit map always
     * carries duties, even when workNature hides this row and it stays empty.
     */
    private fun showLawyerDuties() {
        val options1Items: MutableList<String> = arrayListOf(
            "专职律师",
            "资深律师",
            "副主任律师",
            "主任律师"
        )
        var selItem = 0
        for (i in 0 until options1Items.size) {
            if (options1Items[i] == duties) {
                selItem = i
            }
        }

        val pvNoLinkOptions =
            MyOptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                duties = options1Items[options1]
                binding.tvDuties.text = duties
                optionsLawyerDuties?.dismiss()
            }
                .setTitleText("选择职务").setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))//设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C)) //未选中的文字颜色
                .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333)) //取消按钮颜色
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54)) //确定按钮颜色
                .setLineSpacingMultiplier(2.2f) //设置两横线之间的间隔倍数
                .setSelectOptions(selItem) //设置选择的项
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .setOnCancelClickListener { optionsLawyerDuties?.dismiss() }
                .build<Any>()

        optionsLawyerDuties = pvNoLinkOptions
        //设置数据
        if (optionsLawyerDuties != null) {
            optionsLawyerDuties!!.setPicker(options1Items.toList())
        }
    }

    /**
     * Builds a new hour:minute picker for one fee row each time it is called, because the row
     * index and the start/end choice change from tap to tap. type 0 edits startTime and type 1
     * edits endTime. The caller must call show() right after, because this method only assigns
     * optionsSelTime.
     */
    private fun showSelTime(positionClick: Int, type: Int) {
        //设置数据
        val list1: MutableList<Int> = mutableListOf()
        val list2: MutableList<Int> = mutableListOf()

        val options1Items = arrayListOf<String>()
        val minuteItems = arrayListOf<String>()
        val options2Items = arrayListOf<List<String>>()

        // Hours run from "00" to "23" and minutes from "00" to "59". Single digits are zero-padded
        // so that the text compares equal to the "HH:mm" pieces already stored on a row.
        for (i in 0..23) {
            list1.add(i)
        }

        for (i in 0..59) {
            list2.add(i)
        }
        for (i in list2) {
            minuteItems.add(
                if (i.toString().length == 1) {
                    "0$i"
                } else {
                    i.toString()
                }
            )
        }
        // every hour shares the same minute list
        for (i in list1) {
            options1Items.add(
                if (i.toString().length == 1) {
                    "0$i"
                } else {
                    i.toString()
                }
            )
            // options2Items holds 24 references to one shared minute list, so any hour offers the
            // same 60 minutes and option2 indexes that list directly.
            options2Items.add(minuteItems)
        }

        var selItem1 = 0
        var selItem2 = 0

        var selTime = ""

        var title = "请选择开始时间"
        when (type) {
            0 -> {
                selTime = counselAdapter.data[positionClick].startTime.let {
                    if (it.isNullOrBlank()) {
                        ""
                    } else {
                        it
                    }
                }
                title = "请选择开始时间"
            }
            1 -> {
                selTime = counselAdapter.data[positionClick].endTime.let {
                    if (it.isNullOrBlank()) {
                        ""
                    } else {
                        it
                    }
                }
                title = "请选择结束时间"
            }
        }

        // A stored time such as "09:30" splits into "09" and "30", which preselect hour index 9
        // and minute index 30. A blank time leaves both wheels at 00.
        if (selTime.isNotBlank()) {
            val selTimeList = selTime.split(":")

            for (i in 0 until options1Items.size) {
                if (options1Items[i] == selTimeList[0]) {
                    selItem1 = i
                }
            }

            for (i in 0 until minuteItems.size) {
                if (minuteItems[i] == selTimeList[1]) {
                    selItem2 = i
                }
            }
        }

        val pvNoLinkOptions =
            MyOptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                val startEndTime = "${options1Items[options1]}:${options2Items[options1][option2]}"
                when (type) {
                    0 -> {
                        counselAdapter.data[positionClick].startTime = startEndTime
                    }
                    1 -> {
                        counselAdapter.data[positionClick].endTime = startEndTime
                    }
                }
                counselAdapter.notifyDataSetChanged()
                optionsSelTime?.dismiss()
            }
                .setTitleText(title).setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))//设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C)) //未选中的文字颜色
                .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333)) //取消按钮颜色
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54)) //确定按钮颜色
                .setLineSpacingMultiplier(2.2f) //设置两横线之间的间隔倍数
                .setSelectOptions(selItem1, selItem2) //设置选择的项
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .setOnCancelClickListener { optionsSelTime?.dismiss() }
                .build<Any>()

        optionsSelTime = pvNoLinkOptions
        //设置数据
        if (optionsSelTime != null) {
            optionsSelTime!!.setPicker(options1Items.toList(), options2Items.toList())
        }
    }

    /**
     * Opens the service-feature popup unless it is already showing. As with the field popup, its
     * contents are bound in getChildView under dialog_service_feature.
     */
    private fun showServiceFeature() {
        if (popupWindowServiceFeature?.isShowing == true) {
            return
        }
        popupWindowServiceFeature = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_service_feature)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowServiceFeature?.showAtLocation(binding.linearFeature, Gravity.BOTTOM, 0, 0)
        popupWindowServiceFeature?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Builds the gender picker and preselects index sex - 1, so a stored 1 starts on the first
     * entry and a stored 2 starts on the second.
     */
    private fun showSex1() {
        val options1Items: MutableList<String> = arrayListOf(
            "男",
            "女"
        )

        val pvNoLinkOptions =
            MyOptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                sex = (options1 + 1)
                binding.tvLawyerSex.text = options1Items[options1]
                optionsSex?.dismiss()
            }
                .setTitleText("请选择性别").setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))//设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C)) //未选中的文字颜色
                .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333)) //取消按钮颜色
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54)) //确定按钮颜色
                .setLineSpacingMultiplier(2.2f) //设置两横线之间的间隔倍数
                .setSelectOptions(sex - 1) //设置选择的项
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .setOnCancelClickListener { optionsSex?.dismiss() }
                .build<Any>()

        optionsSex = pvNoLinkOptions
        //设置数据
        if (optionsSex != null) {
            optionsSex!!.setPicker(options1Items.toList())
        }
    }

    /**
     * Builds the practice-start picker, with the same year/month wheels and the same 1800-to-now
     * range as the birthday picker. This one does not scroll cyclically.
     */
    private fun showWorkTimeSelector() {
        val selectedDate = Calendar.getInstance()
        if (workDay.isNotBlank()) {
            selectedDate.time = Date(SimpleDateFormat("yyyy.MM.dd").parse(workDay).time)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1800, 1, 1)
        workTime =
            TimePickerBuilder(this) { date, _ ->
                Calendar.getInstance().time = date
                val timeNameData = StringUtil.getTimeAllMonthFormat(date.time.toString())
                binding.tvWorkData.text = timeNameData
                // workDay is padded to a full date the same way as the birthday. It is then used
                // right away to fetch the fee schedule for this start month and work nature, and
                // the fee section is revealed before that data arrives.
                workDay = "$timeNameData.01"
                mViewModel.getFeeListData(workDay, workNature)
                binding.linearCounselFee.visibility = View.VISIBLE
                binding.viewCounselFee.visibility = View.VISIBLE
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //分别对年月日时分秒显示隐藏
                .setSubmitText(resources.getString(R.string.confirm)) //确定按钮文字
                .setCancelText(resources.getString(R.string.cancel)) //取消按钮文字
                .setTitleText("请选择从业时间")
                .isCyclic(false) // 是否循环滚动
                .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
                .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
                .setCancelColor(resources.getColor(R.color.color_FF333333))
                .setTitleBgColor(resources.getColor(R.color.white)) //标题背景颜色
                .setTextColorCenter(resources.getColor(R.color.color_FFE56A54)) //设置选中项的颜色
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(
                    startDate, //开始时间
                    endDate //结束时间
                )
                .setLabel(
                    resources.getString(R.string.time_year_str),
                    resources.getString(R.string.time_month_str),
                    resources.getString(R.string.time_day_str),
                    resources.getString(R.string.time_hours_str),
                    resources.getString(R.string.time_mins_str),
                    resources.getString(R.string.time_second_str)
                ) //视各自需求是否需要显示
                .setTitleSize(14) //标题文字大小
                .setSubCalSize(14) //确定和取消文字大小
                .setContentTextSize(16) //滚轮文字大小
                .isCenterLabel(false) //是否只显示中间的label
                .isDialog(false) //是否显示为对话框样式
                .build()
    }

    /**
     * Binds the popup views built by showField and showServiceFeature. Both popups edit working
     * state, and only their confirm buttons publish the result to the screen labels.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_field -> {
                val mTvCancelBtn: TextView? = view?.findViewById(R.id.tv_cancel)
                val mTvConfirmBtn: TextView? = view?.findViewById(R.id.tv_confirm)
                val mRecyclerSelLawyerType: RecyclerView? = view?.findViewById(R.id.recycler_sel_lawyer_type)

                mTvCancelBtn?.setOnClickListener {
                    popupWindowField?.dismiss()
                }
                // Confirm does nothing while no field is selected, so the popup cannot be closed
                // through confirm with an empty choice. Cancel still dismisses it.
                mTvConfirmBtn?.setOnClickListener {
                    if (field.isNotEmpty()) {
                        binding.tvPersonalType.text = StringUtil.convertListToString(field, ",")
                        popupWindowField?.dismiss()
                    }
                }
                // Marks the catalogue entries whose ids are already in fieldId, so fields that
                // were loaded or picked earlier show as checked.
                if (!fieldId.isNullOrEmpty()) {
                    for (id in fieldId) {
                        for (i in selTypeList) {
                            if (i.id == id) {
                                i.isCheck = true
                            }
                        }
                    }
                }

                val adapter = NumAdapter()
                mRecyclerSelLawyerType?.layoutManager = GridLayoutManager(this, 4)
                mRecyclerSelLawyerType?.adapter = adapter
                adapter.replaceData(selTypeList)
                adapter.notifyDataSetChanged()

                // Toggles one field. Adding is refused once fieldId holds four entries (size 4 >
                // 3), so a fifth pick only shows a message. Removing drops both the id and the
                // name, and the list-membership calls remove the first equal entry.
                adapter.setOnItemClickListener { _, _, position ->
                    if (!adapter.data[position].isCheck) {
                        if (fieldId.size > 3) {
                            showMsg("最多选择4个")
                            return@setOnItemClickListener
                        }
                        fieldId.add(adapter.data[position].id)
                        field.add(adapter.data[position].name)
                    } else {
                        fieldId.remove(adapter.data[position].id)
                        field.remove(adapter.data[position].name)
                    }

                    // After every toggle, all isCheck flags are recomputed from fieldId. The
                    // adapter then always mirrors the id list, and a pick refused at the limit
                    // leaves no stray check.
                    adapter.data.forEach {
                        it.isCheck = fieldId.contains(it.id)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            R.layout.dialog_service_feature -> {
                val mTvCancelBtn: TextView? = view?.findViewById(R.id.tv_cancel)
                val mTvConfirmBtn: TextView? = view?.findViewById(R.id.tv_confirm)
                val mTv1: TextView? = view?.findViewById(R.id.tv_1)
                val mTv2: TextView? = view?.findViewById(R.id.tv_2)
                val mTv3: TextView? = view?.findViewById(R.id.tv_3)

                mTvCancelBtn?.setOnClickListener {
                    popupWindowServiceFeature?.dismiss()
                }

                // A working copy of serviceFeature that the three toggles edit. Cancelling the
                // popup discards it, and only confirm copies it back into serviceFeature.
                val serviceFeatureList = arrayListOf<String>()
                if (serviceFeature.isNotEmpty()) {
                    serviceFeatureList.addAll(serviceFeature)
                    // Selected features are matched to tv_1, tv_2 and tv_3 by their visible text.
                    // A saved feature whose text matches none of the three stays in the list but
                    // is not highlighted.
                    for (i in serviceFeatureList) {
                        when (i) {
                            mTv1?.text.toString() -> {
                                mTv1?.paint?.isFakeBoldText = true
                                mTv1?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                            }
                            mTv2?.text.toString() -> {
                                mTv2?.paint?.isFakeBoldText = true
                                mTv2?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                            }
                            mTv3?.text.toString() -> {
                                mTv3?.paint?.isFakeBoldText = true
                                mTv3?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                            }
                        }
                    }
                }

                // Each toggle adds or removes the view's text and switches it between bold in the
                // accent color and normal in the plain color.
                mTv1?.setOnClickListener {
                    if (!serviceFeatureList.contains(mTv1?.text.toString())) {
                        serviceFeatureList.add(mTv1.text.toString())
                        mTv1?.paint?.isFakeBoldText = true
                        mTv1?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    } else {
                        serviceFeatureList.remove(mTv1.text.toString())
                        mTv1?.paint?.isFakeBoldText = false
                        mTv1?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    }
                }
                mTv2?.setOnClickListener {
                    if (!serviceFeatureList.contains(mTv2?.text.toString())) {
                        serviceFeatureList.add(mTv2.text.toString())
                        mTv2?.paint?.isFakeBoldText = true
                        mTv2?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    } else {
                        serviceFeatureList.remove(mTv2.text.toString())
                        mTv2?.paint?.isFakeBoldText = false
                        mTv2?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    }
                }
                mTv3?.setOnClickListener {
                    if (!serviceFeatureList.contains(mTv3?.text.toString())) {
                        serviceFeatureList.add(mTv3.text.toString())
                        mTv3?.paint?.isFakeBoldText = true
                        mTv3?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    } else {
                        serviceFeatureList.remove(mTv3.text.toString())
                        mTv3?.paint?.isFakeBoldText = false
                        mTv3?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    }
                }
                // Publishes the working copy, replacing serviceFeature's contents in place, and
                // shows the joined text on the screen.
                mTvConfirmBtn?.setOnClickListener {
                    serviceFeature.clear()
                    serviceFeature.addAll(serviceFeatureList)
                    binding.tvFeature.text = StringUtil.convertListToString(serviceFeatureList)
                    popupWindowServiceFeature?.dismiss()
                }
            }
        }
    }

    /**
     * Wires the whole form once per activity. The field catalogue is requested only while
     * selTypeList is empty, and getLawyerInfo starts the profile load whose observer fills the
     * inputs.
     */
    override fun initView() {
        binding.tvTopTitle.text = "补充律师信息"
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.ivLawyerPreview.setOnClickListener {
            val bundle = Bundle()
            // userId must parse as an Int, because the detail screen receives it as an int extra.
            bundle.putInt("userId", userid.toInt())
            openActivity(LawyerDetailActivity()::class.java, bundle)
        }

        if (selTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }

        this.getLawyerInfo()

        // The bottom bar is hidden while the soft keyboard is open and shown again when it closes.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {
                binding.llBottom.visibility = View.GONE
            }

            override fun onKeyBoardHide() {
                binding.llBottom.visibility = View.VISIBLE
            }
        })

        // The option pickers are created on the first tap and reused afterwards, so each tap just
        // shows the existing instance. The builders read sex, duties or targetFee only at creation
        // time, so the preselected item comes from the first opening.
        binding.tvLawyerSex.setOnClickListener {
            if (optionsSex != null) {
                optionsSex?.show()
            } else {
                showSex1()
                optionsSex?.show()
            }
        }

        binding.tvDuties.setOnClickListener {
            if (optionsLawyerDuties != null) {
                optionsLawyerDuties?.show()
            } else {
                showLawyerDuties()
                optionsLawyerDuties?.show()
            }
        }

        binding.linearLabel.setOnClickListener {
            val intent = Intent(this, SelectTagActivity::class.java)
            intent.putExtra("tagStr", tagStr)
            requestLabelDataLauncher.launch(intent)
        }

        binding.linearCaseAsk.setOnClickListener {
            if (optionsCaseAsk != null) {
                optionsCaseAsk?.show()
            } else {
                showCaseAsk1()
                optionsCaseAsk?.show()
            }
        }

        binding.tvWorkData.setOnClickListener {
            // Reused like the option pickers. On the first tap the builder reads workDay, which by
            // then may already hold the loaded value.
            if (workTime != null) {
                workTime!!.show()
            } else {
                showWorkTimeSelector()
                workTime!!.show()
            }
        }

        binding.tvBirthday.setOnClickListener {
            if (birthdayTime != null) {
                birthdayTime!!.show()
            } else {
                showBirthdayTimeSelector()
                birthdayTime!!.show()
            }
        }

        binding.linearPersonalType.setOnClickListener {
            showField()
        }

        binding.recyclerCounsel.layoutManager = LinearLayoutManager(this)
        binding.recyclerCounsel.adapter = counselAdapter
        // setNewInstance hands mCounselList to the adapter. Later refills go through replaceData
        // with that same list.
        counselAdapter.setNewInstance(mCounselList)
        counselAdapter.addChildClickViewIds(R.id.radio_free)
        counselAdapter.addChildClickViewIds(R.id.radio_half)
        counselAdapter.addChildClickViewIds(R.id.radio_primary)
        counselAdapter.addChildClickViewIds(R.id.tv_start_time)
        counselAdapter.addChildClickViewIds(R.id.tv_end_time)
        // The three radio buttons set feeDiscount to 0.0, 0.5 or 1.0; submit accepts only those
        // values and multiplies by them. The time views open the per-row picker, and showSelTime
        // must run first because it assigns optionsSelTime.
        counselAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.radio_free -> {
                    counselAdapter.data[position].feeDiscount = 0.0
                }
                R.id.radio_half -> {
                    counselAdapter.data[position].feeDiscount = 0.5
                }
                R.id.radio_primary -> {
                    counselAdapter.data[position].feeDiscount = 1.0
                }
                R.id.tv_start_time -> {
                    showSelTime(position, 0)
                    optionsSelTime!!.show()
                }
                R.id.tv_end_time -> {
                    showSelTime(position, 1)
                    optionsSelTime!!.show()
                }
            }
        }

        binding.tvFeature.setOnClickListener {
            showServiceFeature()
        }

        binding.tvPersonalDeclaration.setOnClickListener {
            val intent = Intent(this, TextInfoActivity::class.java)
            intent.putExtra("textType", 1)
            intent.putExtra("textInfo", claim)
            requestPersonalDeclarationDataLauncher.launch(intent)
        }

        // Every fee row must carry one of the three discounts. A row with openTime 2 also needs
        // both times, and their "HH:mm" values must differ, where type "2" and type "3" rows get
        // their own messages. The first failing row shows its message and stops the submit.
        binding.tvSubmit.setOnClickListener {
            //判空效验
            for (item in counselAdapter.data) {
                if (item.feeDiscount != 0.0 && item.feeDiscount != 0.5 && item.feeDiscount != 1.0) {
                    showMsg("用户咨询费用下面各项都必选")
                    return@setOnClickListener
                } else if (item.openTime == 2) {
                    if (item.startTime.isNullOrBlank()) {
                        showMsg("请选择开始时间")
                        return@setOnClickListener
                    } else if (item.endTime.isNullOrBlank()) {
                        showMsg("请选择结束时间")
                        return@setOnClickListener
                    } else if (SimpleDateFormat("HH:mm").parse(item.startTime).time == SimpleDateFormat("HH:mm").parse(item.endTime).time) {
                        if (item.type == "2") {
                            showMsg("电话咨询开放时间开始和结束不能相同")
                        } else if (item.type == "3") {
                            showMsg("视频咨询开放时间开始和结束不能相同")
                        }
                        return@setOnClickListener
                    }
                }
            }

            // A blank average fee passes this check. Only a value that parses to exactly zero is
            // refused, such as "0" or "0.00".
            val avFeeStr = binding.etAvFee.text.toString().trim()
            if (avFeeStr.isNotBlank()) {
                if (avFeeStr.toDouble() == 0.0) {
                    showMsg("平均律师费必须大于0")
                    return@setOnClickListener
                }
            }

            val dataT = HashMap<String, Any>()
            // The payload is assembled from state fields that the pickers and the loaded profile
            // keep current. field, fieldId and serviceFeature are sent as comma-joined strings.
            dataT["gender"] = sex
            dataT["workNature"] = workNature
            dataT["label"] = tagStr
            dataT["targetFee"] = targetFee
            dataT["workLimit"] = workDay
            val temp = StringUtil.convertListToString(serviceFeature, ",")!!
            dataT["serviceFeature"] = temp
            dataT["birthday"] = birthdayTimeStr.toString()
            dataT["addressInfo"] = binding.etAddressDetail.text.toString().trim()
            val fieldStr = StringUtil.convertListToString(field, ",")!!
            dataT["field"] = fieldStr
            val fieldIdStr = StringUtil.convertListToString(fieldId.filterNotNull(), ",")!!
            dataT["fieldId"] = fieldIdStr
            dataT["avFee"] = binding.etAvFee.text.toString().trim()

            // The charged amount is derived from the base amount and the chosen discount. For
            // example, amountOld 200 with feeDiscount 0.5 gives amount 100, and the free option
            // gives 0.
            for (item in counselAdapter.data) {
                item.amount = item.amountOld.times(item.feeDiscount)
            }

            dataT["counselFeeList"] = counselAdapter.data
            dataT["claim"] = claim
            dataT["duties"] = duties
            val dataStr: String = GsonUtil.mapToJsonStrObj(dataT)
            val dataTs = System.currentTimeMillis()
            // Signed like getLawyerInfo but with the auth path, and the JSON is encoded as
            // produced without removing spaces. The same encoded string goes into both the
            // signature and encryptData.
            val dataSign =
                ("/luu-api/lawyer/info/supply/auth" + Des.encode(Des.RENNIYONG_KEY, dataStr) + token + dataTs)
            val dataMd1: String = Md5.encodes(URLEncoder.encode(dataSign, "utf-8"))
            val dataSignRe = dataMd1 + "," + dataTs
            val sign = Base64s.base64_encode(dataSignRe)
            val dataT1 = HashMap<String, Any>()
            dataT1["sign"] = sign
            dataT1["encryptData"] = Des.encode(Des.RENNIYONG_KEY, dataStr)

            // Disabled until the request answers. Both the error observer and the save observer
            // turn it back on, which blocks double submits.
            binding.tvSubmit.isEnabled = false
            mViewModel.saveLawyerSupplyInfoMethod(GsonUtil.mapToJsonStrObj(dataT1))
        }
    }

    /**
     * Routes every view-model result to the screen. Errors close the wait dialog, re-enable submit
     * and show the message, and a re-login signal hands over to ResponseCode.
     */
    override fun startObserver() {
        super.startObserver()

        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            WaitDialog.dismiss()
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }

        // An empty fee list leaves the current rows untouched. A non-empty one replaces all rows,
        // which drops any times or discounts chosen before.
        mViewModel.getFeeListData.observe(this) {
            if (it.data.isNotEmpty()) {
                mCounselList.clear()
                mCounselList.addAll(it.data)
                counselAdapter.replaceData(mCounselList)
                counselAdapter.notifyDataSetChanged()
            }
        }

        // Appends to selTypeList without clearing it, which the isEmpty guard in initView relies
        // on to request the catalogue only once.
        mViewModel.getLawyerTypeData.observe(this) {
            if (it.data.isNotEmpty()) {
                selTypeList.addAll(it.data)
            }
        }

        mViewModel.saveLawyerSupplyInfoData.observe(this) {
            binding.tvSubmit.isEnabled = true
            finish()
        }

        // The saved profile comes back as one Des-encoded string. It is decoded with the same key
        // as the requests and parsed into LawyerInfoData, and each present value then overwrites
        // both its state field and its view.
        mViewModel.getLawyerSupplyInfoData.observe(this) {
            val dataDecode = Des.decode(Des.RENNIYONG_KEY, it.data as String)
            val dataBean = Gson().fromJson(dataDecode, LawyerInfoData::class.java)

            //审核状态
            when (dataBean.auditStatus) {
                1 -> {
                    binding.tvStatus.text = "审核中"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this, R.color.color_FFE61E1E))
                }
                2 -> {
                    binding.tvStatus.text = "已通过"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this, R.color.color_FF2BB78F))
                }
                3 -> {
                    binding.linearStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = "已拒绝"
                    binding.tvStatus.setTextColor(CommUtil.getColor(this, R.color.color_FFE61E1E))
                    binding.tvReason.visibility = View.VISIBLE
                    binding.tvReason.text = "拒绝原因：${dataBean.auditReason}"
                }
            }

            // Gender 0 keeps the default sex of 1 without changing the label. Any value other than
            // 0, 1 or 2 sets sex to 0 instead.
            when (dataBean.gender) {
                0 -> {
                }
                1 -> {
                    sex = 1
                    binding.tvLawyerSex.text = "男"
                }
                2 -> {
                    sex = 2
                    binding.tvLawyerSex.text = "女"
                }
                else -> {
                    sex = 0
                }
            }

            // Only work nature 1 shows the duties row and loads duties. Values 2 and 3 hide it,
            // and any other value leaves workNature at 0.
            when (dataBean.workNature) {
                1 -> {
                    workNature = dataBean.workNature
                    binding.viewDuties.visibility = View.VISIBLE
                    binding.linearDuties.visibility = View.VISIBLE
                    if (dataBean.duties != null && !TextUtils.isEmpty(dataBean.duties)) {
                        duties = dataBean.duties.toString()
                        binding.tvDuties.text = dataBean.duties.toString()
                    }
                }
                2 -> {
                    workNature = dataBean.workNature
                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE
                }
                3 -> {
                    workNature = dataBean.workNature
                    binding.viewDuties.visibility = View.GONE
                    binding.linearDuties.visibility = View.GONE
                }
            }

            if (dataBean.label != null && !TextUtils.isEmpty(dataBean.label)) {
                tagStr = dataBean.label.toString()
                binding.tvLabel.text = dataBean.label.toString()
            }

            if (dataBean.targetFee != null && !TextUtils.isEmpty(dataBean.targetFee)) {
                targetFee = dataBean.targetFee.toString()
                binding.tvCaseAsk.text = dataBean.targetFee.toString()
            }

            if (dataBean.workLimit != null && !TextUtils.isEmpty(dataBean.workLimit)) {
                workDay = dataBean.workLimit.toString()
                // The stored value ends in ".01" because the pickers append it, and that suffix is
                // removed here so only the year and month are displayed.
                binding.tvWorkData.text = dataBean.workLimit.toString().replace(".01", "")
            }

            if (dataBean.birthday != null && !TextUtils.isEmpty(dataBean.birthday)) {
                birthdayTimeStr = dataBean.birthday.toString()
                binding.tvBirthday.text = dataBean.birthday.toString().replace(".01", "")
            }

            if (dataBean.addressInfo != null && !TextUtils.isEmpty(dataBean.addressInfo)) {
                binding.etAddressDetail.setText(dataBean.addressInfo.toString())
            }

            // DecimalFormat("#") prints no decimals, so 1500.0 shows as "1500". A zero or negative
            // fee leaves the input empty.
            if (dataBean.avFee > 0.0) {
                val tempNumberDF = DecimalFormat("#")
                binding.etAvFee.setText(tempNumberDF.format(dataBean.avFee))
            }

            // Field names and ids are split from comma strings and appended in matching order,
            // keeping the two lists parallel for the popup and for submit.
            field.addAll(StringUtil.convertStringToList(dataBean.field!!, ","))
            fieldId.addAll(StringUtil.convertStringToList(dataBean.fieldId, ","))
            binding.tvPersonalType.text = dataBean.field

            // A non-empty saved schedule replaces the rows and reveals the fee section, the same
            // section the work-date picker reveals.
            if (dataBean.counselFeeList.isNotEmpty()) {
                mCounselList.clear()
                mCounselList.addAll(dataBean.counselFeeList)
                counselAdapter.replaceData(mCounselList)
                counselAdapter.notifyDataSetChanged()
                binding.linearCounselFee.visibility = View.VISIBLE
                binding.viewCounselFee.visibility = View.VISIBLE
            }
            if (dataBean.claim != null && !TextUtils.isEmpty(dataBean.claim)) {
                claim = dataBean.claim.toString()
                binding.tvPersonalDeclaration.text = claim
            }
            // The saved features are appended to serviceFeature, and the popup uses them to
            // highlight its options. A blank value clears the label instead.
            if (dataBean.serviceFeature != null && !dataBean.serviceFeature.isNullOrBlank()) {
                serviceFeature.addAll(StringUtil.convertStringToList(dataBean.serviceFeature.toString(), ","))
                binding.tvFeature.text = dataBean.serviceFeature
            } else {
                binding.tvFeature.text = ""
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lawyer_supply_auth
    }

    override fun attachVMClass(): Class<LawyerAuthViewModel> {
        return LawyerAuthViewModel::class.java
    }
}
