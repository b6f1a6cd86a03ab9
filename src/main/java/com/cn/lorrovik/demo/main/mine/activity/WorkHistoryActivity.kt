/*
 * Builds an add-or-edit form for one work-history entry and submits it through
 * LawyerFileViewModel. If a JSON entry arrives as the "workInfo" extra, initView parses it into
 * workBean and fills the form, which shows the edit and delete buttons; otherwise the form starts
 * empty in add mode. A company-selection screen, two month pickers and a post picker write their
 * choices into this activity's fields, and the submit handlers read those fields. The submit
 * handlers encrypt and sign them before calling saveWorkInfoMethod. startObserver closes the
 * screen when a save or delete result arrives.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityWorkHistoryBinding
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WorkHistoryActivity : BaseVMActivity<LawyerFileViewModel, ActivityWorkHistoryBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Both values are backed by Preference; token is used when building the request signature, and
     * when nothing is stored it reads as the text "null".
     */
    var token: String by Preference("token", "null")
    var userid: String by Preference("user_id", "")

    var startTime: TimePickerView? = null
    var endTime: TimePickerView? = null
    /**
     * Epoch millis taken from the pickers, then re-derived on submit by parsing startData and
     * endData with "yyyy.MM", so the picker values are overwritten before any comparison.
     */
    var startTimeLong: Long = 0
    var endTimeLong: Long = 0
    var companyName: String = "" //公司名称
    var companyId: String = "" //公司id
    var postName: String = "" //职位名称
    var workInfo: String = ""
    var startData: String = ""
    /**
     * "至今" stands for an open end date; it is sent as is and skips the start/end order check on
     * submit.
     */
    var endData: String = "至今" //工作结束时间
    private var popupWindowPost: CommonPopupWindow? = null
    /**
     * Created lazily on the first tap of linearPostName and reused after that, so its starting
     * selection comes from postName at that moment.
     */
    var optionsPost: MyOptionsPickerView<Any>? = null

    /**
     * Non-null only in edit mode; the id-based code paths (update and delete) rely on it through
     * !!.
     */
    var workBean: WorkInfoData? = null


    override fun getLayoutId() = R.layout.activity_work_history

    override fun attachVMClass(): Class<LawyerFileViewModel> {
        return LawyerFileViewModel::class.java
    }

    /**
     * Must be registered as a field initializer, before the activity is started, which is why it
     * is not created inside a click handler.
     */
    private val requestCompanyDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val data = result.data
                // getStringExtra yields null for a missing extra, and toString() on that null
                // gives the text "null", which then lands in companyName and the field.
                companyName = data?.getStringExtra("companyName").toString()
                companyId = result.data?.getStringExtra("companyId").toString()
                binding.etCompanyName.setText(companyName)
            }
        }

    /**
     * 删除工作经历
     */
    private fun deleteWorkInfo() {
        val info = TextInfo()
        info.fontColor = Color.parseColor("#333333")
        info.isBold = true
        val info3 = TextInfo()
        info3.fontColor = Color.parseColor("#FFe56a54")
        val info5 = TextInfo()
        info5.fontColor = Color.parseColor("#ABAFB8")

        // The confirm callback sends the delete; the activity closes later, when delWorkInfoData
        // emits in startObserver.
        SelectDialog.build(
            this, "提示", " 确认是否删除",
            "确定",
            { dialog, which ->
                val map = HashMap<String, Any>()
                // The delete button is only visible when workInfo was parsed into workBean, so
                // this !! runs only in edit mode; the view model receives the id as a string.
                map["id"] = workBean?.id!!
                mViewModel.delWorkInfoDataMethod(workBean?.id.toString())
            },
            "取消",
            { dialog, which ->
                //取消
            },
        ).setTitleTextInfo(info)
            .setOkButtonTextInfo(info3)
            .setButtonTextInfo(info5)
            .showDialog()
    }

    /**
     * Copies each non-empty field of workBean into both the matching activity field and its view,
     * so that a submit without edits resends the loaded values. industryName goes only to the
     * view, because submit reads it back from etIndustry.
     */
    private fun initEduData() {
        if (workBean?.companyName != null && !TextUtils.isEmpty(workBean?.companyName)) {
            companyName = workBean?.companyName!!
            binding.etCompanyName.setText(companyName)
        }

        if (workBean?.industryName != null && !TextUtils.isEmpty(workBean?.industryName)) {
            binding.etIndustry.setText(workBean?.industryName)
        }

        if (workBean?.startDate != null && !TextUtils.isEmpty(workBean?.startDate)) {
            startData = workBean?.startDate!!
            binding.tvStartTime.text = startData
        }

        if (workBean?.endDate != null && !TextUtils.isEmpty(workBean?.endDate)) {
            endData = workBean?.endDate!!
            binding.tvEndTime.text = endData
        }

        if (workBean?.postName != null && !TextUtils.isEmpty(workBean?.postName)) {
            postName = workBean?.postName!!
            binding.tvPostName.text = postName
        }

    }

    private fun showEndTimeSelector() {
        val selectedDate = Calendar.getInstance()
        // A blank end date or "至今" leaves the picker on the current month.
        if (endData.isBlank() || endData == "至今") {
        } else {
            // The stored text must match "yyyy.MM" (for example "2019.06"), or parse throws here.
            val formatter2 = SimpleDateFormat("yyyy.MM")
            val date = formatter2!!.parse(endData)
            selectedDate.setTime(Date(date.time))
        }

        val startDate2 = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this lower bound is 1 February 1800; the upper bound
        // startDate2 is now, which keeps future months out of the range.
        startDate.set(1800, 1, 1)

        // The picker shows only year and month; a choice updates endTimeLong, the label and
        // endData together, so a later submit sees the new value.
        endTime = TimePickerBuilder(this, { date, v ->//选中事件回调
            var cal = Calendar.getInstance()
            cal.time = date
            endTimeLong = date.time
            var timeMonthFormat = StringUtil.getTimeMonthFormat((date.time).toString())
            binding.tvEndTime.text = timeMonthFormat
            endData = timeMonthFormat.toString()
        }).setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("请选择在职时间")
            .isCyclic(false)
            .setLineSpacingMultiplier(2.2f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
            .setCancelColor(resources.getColor(R.color.color_FF333333))
            .setTitleBgColor(resources.getColor(R.color.color_FF333333))
            .setDate(selectedDate)
            .setRangDate(startDate, startDate2)
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54))
            .setTitleSize(14)
            .setSubCalSize(14)
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Shows the full-screen post popup from the bottom, passing this activity as the ViewInterface
     * that fills its layout in getChildView. The isShowing check stops a second popup from
     * stacking on an open one.
     */
    private fun showPost() {
        if (popupWindowPost?.isShowing == true) {
            return
        }
        // Each call builds a new popup, so getChildView runs again and the highlight is re-derived
        // from the current postName.
        popupWindowPost = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_post)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowPost?.showAtLocation(binding.linearPostName, Gravity.BOTTOM, 0, 0)
        // initBackGround(1f) restores full opacity after setBackGroundLevel(0.4f) dimmed the
        // screen while the popup was open.
        popupWindowPost?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * Builds the wheel picker used by linearPostName from a fixed list of three posts. The picker
     * opens on the entry that equals postName and falls back to index 0 when nothing matches.
     */
    private fun showPost1() {
        var postList = arrayListOf("实习律师", "资深律师", "高级律师")
        var postIndex = 0
        //设置postIndex
        if (postName.isNotBlank()) {
            // Example: a postName equal to postList[2] gives postIndex 2, and a blank or unknown
            // name leaves it at 0.
            for (index in 0..(postList.size - 1)) {
                if (postName == postList[index]) {
                    postIndex = index
                }
            }
        }

        // The submit callback maps options1 back into postList, writes postName and the label, and
        // then dismisses the picker.
        optionsPost = MyOptionsPickerBuilder(
            this, { options1, option2, options3, v ->
                postName = postList[options1]
                binding.tvPostName.setText(postName)
                optionsPost?.dismiss()
            })
            .setTitleText("职位选择")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(postIndex)
            .setOptionsSelectChangeListener { options1, option2, options3 ->

            }
            .setOnCancelClickListener({
                optionsPost?.dismiss()
            })
            .build();
        // Only one column is supplied, so options1 is the only index the callback uses.
        optionsPost?.setPicker(postList.toList())
    }

    /**
     * Same as the end-time picker, except that any non-blank startData, not only a "至今" sentinel,
     * sets the initial month.
     */
    private fun showStartTimeSelector() {
        val selectedDate = Calendar.getInstance()
        if (startData.isBlank()) {
        } else {
            val formatter2 = SimpleDateFormat("yyyy.MM")
            val date = formatter2!!.parse(startData)
            selectedDate.setTime(Date(date.time))
        }

        val startDate2 = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Same range as the end picker: from 1 February 1800 (zero-based month) up to the current
        // time.
        startDate.set(1800, 1, 1)

        startTime = TimePickerBuilder(this, { date, v ->//选中事件回调
            var cal = Calendar.getInstance()
            cal.time = date
            startTimeLong = date.time
            var timeMonthFormat = StringUtil.getTimeMonthFormat((date.time).toString())
            binding.tvStartTime.text = timeMonthFormat
            startData = timeMonthFormat.toString()
        }).setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("请选择在职时间")
            .isCyclic(false)
            .setLineSpacingMultiplier(2.2f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
            .setCancelColor(resources.getColor(R.color.color_FF333333))
            .setTitleBgColor(resources.getColor(R.color.color_FF333333))
            .setDate(selectedDate)
            .setRangDate(startDate, startDate2)
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54))
            .setTitleSize(14)
            .setSubCalSize(14)
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Called with the inflated popup view; the layout id check limits this to dialog_post. It
     * bolds the entry whose text equals postName, then wires the three entries as a single choice.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_post) {
            val tvShixi = view?.findViewById<TextView>(R.id.tv_shixi)
            val tvZishen = view?.findViewById<TextView>(R.id.tv_zishen)
            val tvGaoji = view?.findViewById<TextView>(R.id.tv_gaoji)
            // Taps change only this local copy, so cancelling or dismissing the popup leaves
            // postName untouched; only tv_confirm commits it.
            var tempPostName = postName

            // At most one entry is highlighted at open, because of the else-if chain; when no text
            // matches, none is.
            if (tvShixi != null && postName == tvShixi.text) {
                tvShixi.paint.setFakeBoldText(true)
                tvShixi.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            } else if (tvZishen != null && postName == tvZishen.text) {
                tvZishen.paint.setFakeBoldText(true)
                tvZishen.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            } else if (tvGaoji != null && postName == tvGaoji.text) {
                tvGaoji.paint.setFakeBoldText(true)
                tvGaoji.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            }

            tvShixi?.setOnClickListener {
                tempPostName = tvShixi.text.toString()
                tvShixi.paint.setFakeBoldText(true)
                tvShixi.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tvZishen?.paint?.setFakeBoldText(false)
                tvZishen?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                tvGaoji?.paint?.setFakeBoldText(false)
                tvGaoji?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            }
            tvZishen?.setOnClickListener {
                tempPostName = tvZishen.text.toString()
                tvShixi?.paint?.setFakeBoldText(false)
                tvShixi?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                tvZishen.paint.setFakeBoldText(true)
                tvZishen.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tvGaoji?.paint?.setFakeBoldText(false)
                tvGaoji?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            }
            tvGaoji?.setOnClickListener {
                tempPostName = tvGaoji.text.toString()
                tvShixi?.paint?.setFakeBoldText(false)
                tvShixi?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                tvZishen?.paint?.setFakeBoldText(false)
                tvZishen?.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                tvGaoji.paint.setFakeBoldText(true)
                tvGaoji.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            }

            val confirm = view?.findViewById<TextView>(R.id.tv_confirm)
            confirm?.setOnClickListener {
                // Commits the tapped choice, or the unchanged postName if none was tapped, to both
                // the field and the label.
                postName = tempPostName
                binding.tvPostName.text = tempPostName
                popupWindowPost?.dismiss()
            }

            val cancel = view?.findViewById<TextView>(R.id.tv_cancel)
            cancel?.setOnClickListener {
                popupWindowPost?.dismiss()
            }
        }
    }

    /**
     * Chooses add or edit mode from the intent, then wires every control; the submit handlers read
     * only the activity fields and etIndustry.
     */
    override fun initView() {
        val bundle = intent.extras
        // A missing extra becomes the text "null" through toString(), hence the extra != "null"
        // test beside the emptiness check.
        workInfo = bundle?.getString("workInfo").toString()
        if (!TextUtils.isEmpty(workInfo) && workInfo != "null") {
            binding.includeBar.tvTopTitle.text = "编辑工作经历"
            binding.topRightText.visibility = View.GONE
            binding.tvBtnNext1.visibility = View.VISIBLE
            binding.tvBtnDelete.visibility = View.VISIBLE
            // Gson parses the passed JSON; initEduData must run after this, since it reads
            // workBean.
            workBean = Gson().fromJson(workInfo, WorkInfoData::class.java)
            initEduData()
        } else {
            binding.includeBar.tvTopTitle.text = "添加工作经历"
            binding.topRightText.visibility = View.VISIBLE
            binding.tvBtnNext1.visibility = View.GONE
            binding.tvBtnDelete.visibility = View.GONE
        }

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.llCompany.setOnClickListener {
            val intent = Intent(this, SelectCompanyActivity::class.java)
            // The current field text is passed on as "currentSelect", and the chosen company comes
            // back through requestCompanyDataLauncher.
            intent.putExtra("currentSelect", binding.etCompanyName.text)
            requestCompanyDataLauncher.launch(intent)
        }

        binding.tvStartTime.setOnClickListener {
            // Pickers are built once on first use, so their initial month reflects the data only
            // at that first tap.
            if (startTime == null) {
                showStartTimeSelector()
            }
            startTime!!.show()
        }
        binding.tvEndTime.setOnClickListener {
            if (endTime == null) {
                showEndTimeSelector()
            }
            endTime!!.show()
        }
        binding.linearPostName.setOnClickListener {
            if (optionsPost == null) {
                showPost1()
            }
            optionsPost?.show()
        }

        // Add-mode submit. Kotlin binds && tighter than ||, so the guard means: company set, or
        // industry set, or both post and start set. If none holds, the screen just closes without
        // saving.
        binding.topRightText.setOnClickListener {
            //判空
            if (!TextUtils.isEmpty(companyName) || !TextUtils.isEmpty(binding.etIndustry.text.toString()
                    .trim())
                || !TextUtils.isEmpty(postName) && !TextUtils.isEmpty(startData)
            ) {

                if (!TextUtils.isEmpty(startData)) {
                    // Example: startData "2020.05" with endData "2019.01" gives startTimeLong
                    // greater than endTimeLong, so the save stops with a message; endData "至今"
                    // skips the comparison.
                    startTimeLong = (SimpleDateFormat("yyyy.MM").parse(startData)).time
                    if (endData != "至今") {
                        endTimeLong = (SimpleDateFormat("yyyy.MM").parse(endData)).time
                        if (startTimeLong > endTimeLong) {
                            showMsg("开始时间不能大于结束时间")
                            return@setOnClickListener
                        }
                    }
                }

                // With a company given, start date and post become required, checked in that
                // order; each failure shows a message and aborts.
                if (!TextUtils.isEmpty(companyName)) {
                    if (TextUtils.isEmpty(startData)) {
                        showMsg("请选择开始时间")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(postName)) {
                        showMsg("请选择职位名称")
                        return@setOnClickListener
                    }
                }
                // Values come from the activity fields, with industry taken straight from
                // etIndustry trimmed.
                val map = HashMap<String, Any>()
                map["companyName"] = companyName
                map["industryName"] = binding.etIndustry.text.toString().trim()
                map["startDate"] = startData
                map["endDate"] = endData
                map["postName"] = postName
                //data json字符串
                val dataJson = GsonUtil.mapToJsonStrObj(map)
                // The current time is put into both the hashed string and the sign text, so both
                // carry the same request time.
                val now = System.currentTimeMillis()
                val url = "/luu-api/base/add/work/history"
                // The signature is the MD5 of the URL-encoded concatenation of path, DES-encrypted
                // JSON, token and time. The JSON has its spaces removed before encryption, and the
                // same space-free text is encrypted again for encryptData, so the signed
                // ciphertext and the sent one come from identical input.
                var toBase64 =
                    Md5.encodes(
                        URLEncoder.encode(
                            url + Des.encode(
                                Des.RENNIYONG_KEY,
                                dataJson.replace(" ", "")
                            ) + token + now, "utf-8"
                        )
                    )
                // The sign is Base64 of "<md5>,<time>", joining hash and timestamp with a comma.
                var sign = Base64s.base64_encode("$toBase64,$now")
                val params = HashMap<String, Any>()
                params["sign"] = sign
                // Only sign and encryptData are sent; the plain JSON never goes into the request
                // body.
                params["encryptData"] = Des.encode(Des.RENNIYONG_KEY, dataJson.replace(" ", ""))
                val json = GsonUtil.mapToJsonStrObj(params)
                mViewModel.saveWorkInfoMethod(json)
            } else {
                finish()
            }
        }

        // Edit-mode submit: the same guard, date order check, required-field checks and signing as
        // the add handler, plus the entry id.
        binding.tvBtnNext1.setOnClickListener {
            //判空
            if (!TextUtils.isEmpty(companyName) || !TextUtils.isEmpty(binding.etIndustry.text.toString()
                    .trim())
                || !TextUtils.isEmpty(postName) && !TextUtils.isEmpty(startData)
            ) {

                if (!TextUtils.isEmpty(startData)) {
                    startTimeLong = (SimpleDateFormat("yyyy.MM").parse(startData)).time
                    if (endData != "至今") {
                        endTimeLong = (SimpleDateFormat("yyyy.MM").parse(endData)).time
                        if (startTimeLong > endTimeLong) {
                            showMsg("开始时间不能大于结束时间")
                            return@setOnClickListener
                        }
                    }
                }

                if (!TextUtils.isEmpty(companyName)) {
                    if (TextUtils.isEmpty(startData)) {
                        showMsg("请选择开始时间")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(postName)) {
                        showMsg("请选择职位名称")
                        return@setOnClickListener
                    }
                }
                val map = HashMap<String, Any>()
                // The handler runs only in edit mode, where workBean was parsed; the id goes into
                // the encrypted JSON and so into the signed content.
                map["id"] = workBean?.id!!
                map["companyName"] = companyName
                map["industryName"] = binding.etIndustry.text.toString().trim()
                map["startDate"] = startData
                map["endDate"] = endData
                map["postName"] = postName
                //data json字符串
                val dataJson = GsonUtil.mapToJsonStrObj(map)
                val now = System.currentTimeMillis()
                val url = "/luu-api/base/add/work/history"
                var toBase64 =
                    Md5.encodes(
                        URLEncoder.encode(
                            url + Des.encode(
                                Des.RENNIYONG_KEY,
                                dataJson.replace(" ", "")
                            ) + token + now, "utf-8"
                        )
                    )
                var sign = Base64s.base64_encode("$toBase64,$now")
                val params = HashMap<String, Any>()
                params["sign"] = sign
                params["encryptData"] = Des.encode(Des.RENNIYONG_KEY, dataJson.replace(" ", ""))
                val json = GsonUtil.mapToJsonStrObj(params)
                mViewModel.saveWorkInfoMethod(json)
            } else {
                finish()
            }
        }

        binding.tvBtnDelete.setOnClickListener {
            deleteWorkInfo()
        }
    }

    /**
     * Both save and delete results close the screen, so the caller sees the change once it is back
     * in front. An error shows a message and keeps the form open, and a re-login result sends the
     * user to login through ResponseCode.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        // Any emission counts as success here; the value itself is not read.
        mViewModel.saveWorkInfoData.observe(this) {
            finish()
        }
        mViewModel.delWorkInfoData.observe(this) {
            finish()
        }
    }

}
