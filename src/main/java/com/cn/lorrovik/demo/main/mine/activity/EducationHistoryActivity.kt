/*
 * Lets the user add a new education record, or edit or delete an existing one, depending on
 * whether the launching intent carries a non-empty eduInfo JSON string. initView wires every
 * control. In edit mode it first runs initEduData, which copies the parsed EduInfoData into the
 * form and into the shared fields. Only then does initEducationOptions build the education picker
 * from those same fields, so that order matters. The pickers, radio buttons and upload observers
 * all write into shared state (qualification, teachModel, startData, endData, certShow,
 * certShowDegree, label and the two picture list pairs), and the save handlers read all of it back
 * into one signed request. Save and delete go through LawyerFileViewModel, and startObserver
 * closes the screen when either reports a result.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.databinding.ActivityEducationHistoryBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.MultipleGridAdapter
import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * One onAddPicClick and onDelClick pair serves both the GridAdapter and the MultipleGridAdapter
 * listener interfaces. The activity itself is the listener only for the certificate grid
 * (adapter); the degree grid is given the separate onAddDegreePicClick object, so the two grids
 * never share a handler.
 */
class EducationHistoryActivity : BaseVMActivity<LawyerFileViewModel, ActivityEducationHistoryBinding>(),
    GridAdapter.OnAddPicClickListener, MultipleGridAdapter.OnAddPicClickListener {

    //userId
    var userid by Preference("user_id", "")

    //token
    var token by Preference("token", "null")

    //编辑
    var eduBean: EduInfoData? = null

    /**
     * Raw JSON from the intent extra. Empty text or the text null means add mode; anything else is
     * parsed into eduBean for edit mode.
     */
    var eduInfo = ""

    /**
     * Education level from 1 to 7, in the same order as options1Items in initEducationOptions, so
     * level n is options1Items[n - 1]. A value of 0 means nothing has been picked, and the save
     * checks treat it as missing.
     */
    var qualification = 0

    /**
     * Study mode: 0 unset, 1 全日制, 2 非全日制. Only the picker callback for levels 4 to 7 sets it from
     * the UI, and it is sent only when non-zero. It also serves as the picker's default
     * second-column index, which lines up because list2 holds 请选择 at index 0.
     */
    var teachModel = 0

    /**
     * Set to 1 by radioNotShowEduCert and to 2 by radioShowEduCert. It starts at 2 and is always
     * sent as certShow.
     */
    var certShow = 2

    /**
     * The degree counterpart of certShow: 1 hides, 2 shows. It starts at 2 and is always sent as
     * degreeShow.
     */
    var certShowDegree = 2

    /**
     * Text of the last checked school-tag radio button, or the label loaded from eduBean. It is
     * sent only when non-empty.
     */
    var label = ""

    //时间选择器
    var startTime: TimePickerView? = null

    /**
     * Both time pickers are built on the first tap of their text view and then reused. The
     * preselected date therefore reflects startData or endData only as they were when the picker
     * was built.
     */
    var endTime: TimePickerView? = null

    /**
     * Millisecond values set by each picker's confirm callback. The edit-save handler overwrites
     * them by parsing startData and endData before comparing the two.
     */
    var startTimeLong: Long = 0

    var endTimeLong: Long = 0

    /**
     * Month text shown in tvStartTime and sent as startDate; empty means not chosen. The picker
     * fills it through StringUtil.getTimeMonthFormat, and showStartTimeSelector parses it back
     * with the pattern yyyy.MM when it contains a dot.
     */
    var startData = ""

    /**
     * The end-date counterpart of startData: shown in tvEndTime, sent as endDate, and parsed by
     * showEndTimeSelector.
     */
    var endData = ""

    var optionsTime: OptionsPickerView<Any>? = null

    /**
     * Two-column picker built once by initEducationOptions. The first column is the level and the
     * second is the study mode.
     */
    var optionsEducation: MyOptionsPickerView<Any>? = null   //学历

    /**
     * Created lazily, on first access from initView, with this activity as its add and delete
     * listener.
     */
    val adapter: MultipleGridAdapter by lazy { MultipleGridAdapter(this, this) }  //资格证书图片列表

    /**
     * Limit given both to the certificate grid and to the gallery picker in onAddPicClick, so at
     * most one picture can be chosen at a time.
     */
    private var maxSelectNum = 1

    /**
     * Pictures shown in the certificate grid, shared with the adapter through setList. Entries
     * from 0 up to strPics.size already have server addresses; any entries after them are still
     * waiting on an upload result.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()

    /**
     * Server addresses of uploaded certificate pictures, index-aligned with the front of
     * selectList. The save handlers join them with StringUtil.convertListToString into certImg.
     */
    var strPics: MutableList<String> = ArrayList()

    /**
     * Degree picture grid. Its listener is onAddDegreePicClick rather than the activity, so its
     * add and delete actions touch only the degree lists.
     */
    val adapterDegree: MultipleGridAdapter by lazy { MultipleGridAdapter(this, onAddDegreePicClick) }  //学位证书图片列表

    /**
     * Limit for the degree grid, given to adapterDegree in initView.
     */
    var maxSelectNumDegree = 1

    /**
     * Pictures in the degree grid. Like selectList, the uploaded entries sit first and the pending
     * ones after them.
     */
    var selectListDegree: ArrayList<LocalMedia> = ArrayList()

    /**
     * Uploaded degree addresses, aligned with the front of selectListDegree and joined into
     * degreeImg when saving.
     */
    var strPicsDegree: MutableList<String> = ArrayList()

    /**
     * Gives the base class the ViewModel type that mViewModel calls below are made on.
     */
    override fun attachVMClass(): Class<LawyerFileViewModel> {
        return LawyerFileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_education_history
    }

    /**
     * Needs the launching intent to carry extras, because intent.extras is force-unwrapped and a
     * missing bundle throws.
     */
    override fun initView() {
        val bundle = intent.extras!!
        // getString returns null for a missing key, and toString turns that into the text null,
        // which the check below treats like an empty string.
        eduInfo = bundle.getString("eduInfo").toString()
        // Both groups start unchecked, and checkListener1 and checkListener2 keep at most one
        // button checked across the two groups.
        binding.radioGroup1.clearCheck()
        binding.radioGroup2.clearCheck()
        binding.radioGroup1.setOnCheckedChangeListener(checkListener1)
        binding.radioGroup2.setOnCheckedChangeListener(checkListener2)
        // Edit mode shows the edit-save and delete buttons and hides the add-save text; add mode
        // does the reverse. Each mode therefore exposes exactly one save path, and only edit mode
        // can reach code that needs eduBean.
        if (!TextUtils.isEmpty(eduInfo) && eduInfo != "null") {  //编辑已有教育经历
            binding.includeBar.tvTopTitle.text = "编辑教育经历"
            binding.topRightText.visibility = View.GONE
            binding.tvBtnNext1.visibility = View.VISIBLE
            binding.tvBtnDelete.visibility = View.VISIBLE
            // Parsed before initEduData and initEducationOptions run. Both of them read eduBean or
            // the fields it fills.
            eduBean = Gson().fromJson(eduInfo, EduInfoData::class.java)
            initEduData()
        } else {
            binding.includeBar.tvTopTitle.text = "添加教育经历"
            binding.topRightText.visibility = View.VISIBLE
            binding.tvBtnNext1.visibility = View.GONE
            binding.tvBtnDelete.visibility = View.GONE
        }

        binding.includeBar.relativeTopLeft.setOnClickListener { this.finish() }

        // Must run after initEduData, so the picker's default position comes from the loaded
        // qualification and teachModel instead of their zero defaults.
        initEducationOptions()

        // The first tap builds the picker and then shows it; later taps show the same instance
        // again.
        binding.tvStartTime.setOnClickListener {
            if (startTime != null) {
                startTime!!.show()
            } else {
                showStartTimeSelector()
                startTime!!.show()
            }
        }

        // Same lazy build as the start picker. The end picker's range runs up to four years ahead
        // of the current month.
        binding.tvEndTime.setOnClickListener {
            if (endTime != null) {
                endTime!!.show()
            } else {
                showEndTimeSelector()
                endTime!!.show()
            }
        }

        // optionsEducation was assigned by initEducationOptions above, so the safe call finds a
        // picker here.
        binding.tvEducation.setOnClickListener {
            optionsEducation?.show()
        }

        //资格证书图片
        binding.recyclerviewEduCert.layoutManager = GridLayoutManager(this, 4)
        // The grid is given selectList itself, so changes the upload observers make to that list
        // reach the grid through the next setList call.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerviewEduCert.adapter = adapter
        // Previews only when there is at least one picture. position indexes selectList directly,
        // which holds because the grid is built from that list.
        adapter.setOnItemClickListener(object : MultipleGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectList.size > 0) {
                    PictureSelector.create(this@EducationHistoryActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        //学位证书图片
        binding.recyclerviewEduDegree.layoutManager = GridLayoutManager(this, 4)
        adapterDegree.setSelectMax(maxSelectNumDegree)
        adapterDegree.setList(selectListDegree)
        binding.recyclerviewEduDegree.adapter = adapterDegree
        // Same preview behaviour for the degree grid, indexing selectListDegree.
        adapterDegree.setOnItemClickListener(object : MultipleGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListDegree.size > 0) {
                    PictureSelector.create(this@EducationHistoryActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListDegree)
                }
            }
        })

        // These listeners are attached after initEduData has run. Checking the radios while
        // loading a record therefore does not reach them, which is why initEduData also assigns
        // certShow itself.
        binding.radioNotShowEduCert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certShow = 1
            }
        }
        binding.radioShowEduCert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certShow = 2
            }
        }

        // Degree visibility radios: the hide radio sets certShowDegree to 1, and the show radio
        // sets it to 2.
        binding.radioNotShowEduDegree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certShowDegree = 1
            }
        }
        binding.radioShowEduDegree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certShowDegree = 2
            }
        }

        // Each tag radio, when checked, copies its own text into label, darkens itself and greys
        // the other five. Exactly one tag appears dark after any user choice.
        binding.radioShowEdu985.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEdu985.text.toString()

                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF666666"))
            }
        }
        // Same pattern for the 211 tag, with every other tag greyed.
        binding.radioShowEdu211.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEdu211.text.toString()

                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF666666"))
            }
        }
        binding.radioShowEduYb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEduYb.text.toString()

                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF666666"))
            }
        }
        binding.radioShowEduEb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEduEb.text.toString()

                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF666666"))
            }
        }
        binding.radioShowEduSb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEduSb.text.toString()

                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF666666"))
            }
        }
        binding.radioShowEduZy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                label = binding.radioShowEduZy.text.toString()

                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF333333"))
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF666666"))
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF666666"))
            }
        }

        //保存信息
        binding.topRightText.setOnClickListener {
            // If nothing at all was entered (no school, no level, no dates), the screen closes
            // without saving.
            if (TextUtils.isEmpty(binding.etSchool.text) && qualification == 0 && TextUtils.isEmpty(startData) && TextUtils.isEmpty(endData)) {
                this@EducationHistoryActivity.finish()
            } else {
                // A school name requires a level and both dates. Input with dates but no school
                // skips these checks and is still sent.
                if (!TextUtils.isEmpty(binding.etSchool.text)) {
                    if (qualification == 0) {
                        showMsg("请选择学历")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(startData)) {
                        showMsg("请选择入学时间")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(endData)) {
                        showMsg("请选择毕业时间")
                        return@setOnClickListener
                    }
                }
                // A non-blank degree name needs at least one uploaded degree address. Pictures
                // still pending upload are not in strPicsDegree and do not count.
                if (!TextUtils.isEmpty(binding.etDegree.text.toString().trim())) {
                    if (strPicsDegree.isEmpty()) {
                        showMsg("请上传学位证书图片")
                        return@setOnClickListener
                    }
                }

                // Builds the plain body. Optional keys are left out instead of being sent empty:
                // teachModel, specialty, degreeStr, certImg, degreeImg and label.
                var paramsMap = HashMap<String, Any>()

                paramsMap["schoolName"] = binding.etSchool.text.toString().trim()

                // Always present, and may be 0 when only dates were entered.
                paramsMap["qualification"] = qualification

                // Omitted while teachModel is 0, that is, when no study mode was ever picked.
                if (teachModel != 0) {
                    paramsMap["teachModel"] = teachModel
                }
                if (!TextUtils.isEmpty(binding.etMajor.text.toString().trim())) {
                    paramsMap["specialty"] = binding.etMajor.text.toString().trim()
                }
                if (!TextUtils.isEmpty(binding.etDegree.text.toString().trim())) {
                    paramsMap["degreeStr"] = binding.etDegree.text.toString().trim()
                }
                // Both dates are always sent, as empty strings when not chosen.
                paramsMap["startDate"] = startData

                paramsMap["endDate"] = endData

                //资格证书多张图片拼接
                if (!strPics.isEmpty()) {
                    // Only addresses whose upload has finished are joined. A picture still
                    // uploading is in selectList but not yet in strPics.
                    val pathString: String? = StringUtil.convertListToString(strPics)
                    paramsMap["certImg"] = pathString!!
                }

                // Sent as chosen, or as the default 2 if no radio was touched.
                paramsMap["certShow"] = certShow

                //学位证书多张图片拼接
                if (!strPicsDegree.isEmpty()) {
                    val pathString: String? = StringUtil.convertListToString(strPicsDegree)
                    paramsMap["degreeImg"] = pathString!!
                }

                // Sent as the default 2 unless a degree visibility radio changed it.
                paramsMap["degreeShow"] = certShowDegree

                if (!TextUtils.isEmpty(label)) {
                    paramsMap["label"] = label
                }

                // The body is signed before sending. All spaces are removed from the JSON, and the
                // result goes through Des.encode with Des.RENNIYONG_KEY. Then path + encoded body
                // + token + timestamp is URL-encoded as UTF-8 and passed to Md5.encodes.
                val jsonData: String? = GsonUtil.mapToJsonStrObj(paramsMap)
                // One timestamp value is used twice, once inside the hashed string and once
                // appended to sign, so both parts of sign carry the same number.
                val timestamp = System.currentTimeMillis()
                //构建加密链
                val URL = "/luu-api/base/add/edu/history"
                // The encoded body is built here and again for encryptData. The hashed text
                // matches the text sent only as long as Des.encode returns the same output for the
                // same input.
                val encode = Md5.encodes(URLEncoder.encode(URL + Des.encode(Des.RENNIYONG_KEY, jsonData!!.replace(" ", "")) + token + timestamp, "utf-8"))
                // With a timestamp of 123, the text given to Base64s.base64_encode is the hash, a
                // comma and 123.
                val sign: String = Base64s.base64_encode("$encode,$timestamp")

                var requestParams = HashMap<String, Any>()

                requestParams["sign"] = sign
                // The request carries only sign and encryptData; the readable JSON is not sent.
                requestParams["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonData!!.replace(" ", ""))

                // A successful save arrives on saveEduInfoData and closes the screen. A failure
                // arrives on errorMsg and leaves the form open.
                mViewModel.saveEduInfoMethod(GsonUtil.mapToJsonStrObj(requestParams))
            }
        }

        // Same checks and body as the add-save, plus two differences: the start must not be later
        // than the end, and the record id is sent. It does not require degree pictures when a
        // degree name is filled in.
        binding.tvBtnNext1.setOnClickListener {
            if (TextUtils.isEmpty(binding.etSchool.text) && qualification == 0 && TextUtils.isEmpty(startData) && TextUtils.isEmpty(endData)) {
                this@EducationHistoryActivity.finish()
            } else {
                if (!TextUtils.isEmpty(binding.etSchool.text)) {
                    if (qualification == 0) {
                        showMsg("请选择学历")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(startData)) {
                        showMsg("请选择时间")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(endData)) {
                        showMsg("请选择时间")
                        return@setOnClickListener
                    }
                }

                // The dates are compared only when both are set; a single date passes through
                // unchecked.
                if (!TextUtils.isEmpty(startData) && !TextUtils.isEmpty(endData)) {
                    try {
                        // yyyy.MM expects a four-digit year, a dot and a two-digit month, the same
                        // shape the pickers write into startData and endData.
                        startTimeLong = SimpleDateFormat("yyyy.MM").parse(startData).time
                        endTimeLong = SimpleDateFormat("yyyy.MM").parse(endData).time
                    } catch (e: Exception) {
                        startTimeLong = SimpleDateFormat("yyyy.MM").parse(startData + ".01").time
                        endTimeLong = SimpleDateFormat("yyyy.MM").parse(endData + ".01").time
                    }

                    // Equal months pass; only a start strictly later than the end is rejected.
                    if (startTimeLong > endTimeLong) {
                        showMsg("入学时间不能大于毕业时间")
                        return@setOnClickListener
                    }
                }

                var paramsMap = HashMap<String, Any>()

                // Force-unwraps the id. This is reachable only in edit mode, where initView parsed
                // eduBean before showing this button.
                paramsMap["id"] = eduBean?.id!!

                paramsMap["schoolName"] = binding.etSchool.text.toString().trim()

                paramsMap["qualification"] = qualification

                if (teachModel != 0) {
                    paramsMap["teachModel"] = teachModel
                }
                if (!TextUtils.isEmpty(binding.etMajor.text.toString().trim())) {
                    paramsMap["specialty"] = binding.etMajor.text.toString().trim()
                }
                if (!TextUtils.isEmpty(binding.etDegree.text.toString().trim())) {
                    paramsMap["degreeStr"] = binding.etDegree.text.toString().trim()
                }
                paramsMap["startDate"] = startData

                paramsMap["endDate"] = endData

                //资格证书多张图片拼接
                if (!strPics.isEmpty()) {
                    val pathString: String? = StringUtil.convertListToString(strPics)
                    paramsMap["certImg"] = pathString!!
                }

                paramsMap["certShow"] = certShow

                //学位证书多张图片拼接
                if (!strPicsDegree.isEmpty()) {
                    val pathString: String? = StringUtil.convertListToString(strPicsDegree)
                    paramsMap["degreeImg"] = pathString!!
                }

                paramsMap["degreeShow"] = certShowDegree

                if (!TextUtils.isEmpty(label)) {
                    paramsMap["label"] = label
                }

                // Signed exactly as in the add-save handler, with its own fresh timestamp.
                val jsonData: String? = GsonUtil.mapToJsonStrObj(paramsMap)
                val timestamp = System.currentTimeMillis()
                //构建加密链
                val URL = "/luu-api/base/add/edu/history"
                val encode = Md5.encodes(URLEncoder.encode(URL + Des.encode(Des.RENNIYONG_KEY, jsonData!!.replace(" ", "")) + token + timestamp, "utf-8"))
                val sign: String = Base64s.base64_encode("$encode,$timestamp")

                var requestParams = HashMap<String, Any>()

                requestParams["sign"] = sign
                requestParams["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonData!!.replace(" ", ""))

                // Success closes the screen through saveEduInfoData, the same as adding.
                mViewModel.saveEduInfoMethod(GsonUtil.mapToJsonStrObj(requestParams))
            }
        }

        //删除信息
        binding.tvBtnDelete.setOnClickListener {
            // Reachable only in edit mode, where tvBtnDelete is visible.
            deleteEduInfo()
        }
    }

    /**
     * When a button in radioGroup1 becomes checked, radioGroup2 is cleared with its listener
     * detached. Otherwise clearCheck would fire checkListener2, which would clear radioGroup1 in
     * turn. A checkedId of -1 comes from clearCheck and is ignored.
     */
    private val checkListener1: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId != -1) {
            binding.radioGroup2.setOnCheckedChangeListener(null)
            binding.radioGroup2.clearCheck()
            binding.radioGroup2.setOnCheckedChangeListener(checkListener2)
        }
    }

    /**
     * Mirror of checkListener1: checking a button in radioGroup2 clears radioGroup1 without firing
     * checkListener1.
     */
    private val checkListener2: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId != -1) {
            binding.radioGroup1.setOnCheckedChangeListener(null)
            binding.radioGroup1.clearCheck()
            binding.radioGroup1.setOnCheckedChangeListener(checkListener1)
        }
    }

    /**
     * Asks for confirmation first. Only the confirm button calls delEduInfoDataMethod with the
     * record id; cancel does nothing. A successful delete closes the screen through
     * delEduInfoData.
     */
    private fun deleteEduInfo() {
        val titleInfo = TextInfo()
        titleInfo.fontColor = Color.parseColor("#333333")
        titleInfo.isBold = true
        //确定按钮
        val buttonTextInfo = TextInfo()
        buttonTextInfo.fontColor = Color.parseColor("#FFe56a54")
        //其余按钮
        val buttonTextInfo1 = TextInfo()
        buttonTextInfo1.fontColor = Color.parseColor("#ABAFB8")
        // The OK button uses the accent colour from buttonTextInfo, and the other button uses the
        // grey from buttonTextInfo1.
        SelectDialog.build(this, "提示",
            " 确认是否删除",
            "确定",
            { dialog, which ->
                mViewModel.delEduInfoDataMethod(eduBean?.id.toString())
            },
            "取消",
            { dialog, which ->
                //取消删除

            }).setTitleTextInfo(titleInfo)
            .setOkButtonTextInfo(buttonTextInfo)
            .setButtonTextInfo(buttonTextInfo1)
            .showDialog()

    }

    /**
     * Copies eduBean both into the views and into the fields the save handlers read. Saving
     * without changes therefore resends the loaded values. It runs before the radio listeners in
     * initView are attached.
     */
    @SuppressLint("SetTextI18n")
    private fun initEduData() {
        // Blank school names are skipped, so etSchool keeps whatever it had.
        eduBean?.schoolName?.let {
            if (!TextUtils.isEmpty(eduBean?.schoolName)) {
                binding.etSchool.setText(eduBean?.schoolName)
            }
        }

        // Level-dependent fields load only when qualification is present. Without it, teachModel,
        // specialty and degreeStr are not read at all.
        if (eduBean?.qualification != null) {
            qualification = eduBean?.qualification!!
            // Visibility rules shared with the picker callback: levels 1 to 3 hide the major,
            // other, degree and degree-picture rows, 4 shows only major, and 5 to 7 show all four.
            // Values outside 1 to 7 still set qualification but change no view.
            when (eduBean?.qualification) {
                1 -> {
                    binding.tvEducation.text = "初中及以下"
                    binding.linearMajor.visibility = View.GONE
                    binding.linearOther.visibility = View.GONE
                    binding.linearDegree.visibility = View.GONE
                    binding.linearDegreeImg.visibility = View.GONE
                }
                2 -> {
                    binding.tvEducation.text = "中专/中技"
                    binding.linearMajor.visibility = View.GONE
                    binding.linearOther.visibility = View.GONE
                    binding.linearDegree.visibility = View.GONE
                    binding.linearDegreeImg.visibility = View.GONE
                }
                3 -> {
                    binding.tvEducation.text = "高中"
                    binding.linearMajor.visibility = View.GONE
                    binding.linearOther.visibility = View.GONE
                    binding.linearDegree.visibility = View.GONE
                    binding.linearDegreeImg.visibility = View.GONE
                }
                4 -> {
                    binding.tvEducation.text = "大专"
                    binding.linearMajor.visibility = View.VISIBLE
                    binding.linearOther.visibility = View.GONE
                    binding.linearDegree.visibility = View.GONE
                    binding.linearDegreeImg.visibility = View.GONE
                }
                5 -> {
                    binding.tvEducation.text = "本科"
                    binding.linearMajor.visibility = View.VISIBLE
                    binding.linearOther.visibility = View.VISIBLE
                    binding.linearDegree.visibility = View.VISIBLE
                    binding.linearDegreeImg.visibility = View.VISIBLE
                }
                6 -> {
                    binding.tvEducation.text = "硕士"
                    binding.linearMajor.visibility = View.VISIBLE
                    binding.linearOther.visibility = View.VISIBLE
                    binding.linearDegree.visibility = View.VISIBLE
                    binding.linearDegreeImg.visibility = View.VISIBLE
                }
                7 -> {
                    binding.tvEducation.text = "博士"
                    binding.linearMajor.visibility = View.VISIBLE
                    binding.linearOther.visibility = View.VISIBLE
                    binding.linearDegree.visibility = View.VISIBLE
                    binding.linearDegreeImg.visibility = View.VISIBLE
                }
            }

            // Loaded here so initEducationOptions can use it as the picker's default second-column
            // index.
            eduBean?.teachModel?.let {
                teachModel = eduBean?.teachModel!!
            }

            eduBean?.specialty?.let {
                if (!TextUtils.isEmpty(eduBean?.specialty)) {
                    binding.etMajor.setText(eduBean?.specialty)
                }

            }

            eduBean?.degreeStr?.let {
                if (!TextUtils.isEmpty(eduBean?.degreeStr)) {
                    binding.etDegree.setText(eduBean?.degreeStr)
                }
            }
        }

        // Dates are copied verbatim. The pickers later parse them with yyyy.MM when they contain a
        // dot.
        eduBean?.startDate?.let {
            if (!TextUtils.isEmpty(eduBean?.startDate)) {
                startData = eduBean?.startDate!!
                binding.tvStartTime.text = startData
            }
        }

        eduBean?.endDate?.let {
            if (!TextUtils.isEmpty(eduBean?.endDate)) {
                endData = eduBean?.endDate.toString()
                binding.tvEndTime.text = endData
            }
        }

        // A comma-separated certImg becomes one LocalMedia per address, with both realPath and
        // path set. For example, the text a,b gives selectList [a, b] and strPics [a, b]. The two
        // lists stay aligned, as the upload observers and onDelClick expect.
        eduBean?.certImg?.let {
            if (!TextUtils.isEmpty(eduBean?.certImg)) {
                selectList.clear()
                strPics.clear()
                // Both lists are cleared first, so loading replaces anything already in the grid
                // instead of appending.
                if (eduBean?.certImg!!.contains(",")) {
                    for (value in eduBean?.certImg!!.split(",")) {
                        val localMedia = LocalMedia()
                        localMedia.realPath = value
                        localMedia.path = value
                        selectList.add(localMedia)
                        strPics.add(value)
                    }

                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                } else {
                    val localMedia = LocalMedia()
                    localMedia.realPath = eduBean?.certImg
                    selectList.add(localMedia)
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()

                    strPics.add(eduBean?.certImg!!)
                }
            }
        }

        // Same loading for the degree pictures into selectListDegree and strPicsDegree.
        eduBean?.degreeImg?.let {
            if (!TextUtils.isEmpty(eduBean?.degreeImg)) {
                selectListDegree.clear()
                strPicsDegree.clear()
                if (eduBean?.degreeImg!!.contains(",")) {
                    for (value in eduBean?.degreeImg!!.split(",")) {
                        val localMedia = LocalMedia()
                        localMedia.realPath = value
                        localMedia.path = value
                        selectListDegree.add(localMedia)
                        strPicsDegree.add(value)
                    }

                    adapterDegree.setList(selectListDegree)
                    adapterDegree.notifyDataSetChanged()
                } else {
                    val localMedia = LocalMedia()
                    localMedia.realPath = eduBean?.degreeImg
                    selectListDegree.add(localMedia)
                    adapterDegree.setList(selectListDegree)
                    adapterDegree.notifyDataSetChanged()

                    strPicsDegree.add(eduBean?.degreeImg!!)
                }
            }
        }

        // Only 1 or 2 are applied; any other value leaves the default 2. certShow is assigned here
        // directly because the radio listeners are not attached yet when this runs.
        when (eduBean?.certShow) {
            1 -> {
                binding.radioNotShowEduCert.isChecked = true
                certShow = eduBean?.certShow!!
            }
            2 -> {
                binding.radioShowEduCert.isChecked = true
                certShow = eduBean?.certShow!!
            }
        }

        // Same handling for degreeShow into certShowDegree, with the same fallback to 2.
        when (eduBean?.degreeShow) {
            1 -> {
                binding.radioNotShowEduDegree.isChecked = true
                certShowDegree = eduBean?.degreeShow!!
            }
            2 -> {
                binding.radioShowEduDegree.isChecked = true
                certShowDegree = eduBean?.degreeShow!!
            }
        }

        // Compared with each tag radio's trimmed text. A label matching no radio is still kept and
        // sent, but no radio appears checked. Text colour is set here by hand because the tag
        // listeners that would do it are not attached yet.
        eduBean?.label?.let {
            label = eduBean?.label!!
            if (label == binding.radioShowEdu985.text.toString().trim()) {
                binding.radioShowEdu985.isChecked = true
                binding.radioShowEdu985.setTextColor(Color.parseColor("#FF333333"))
            } else if (label == binding.radioShowEdu211.text.toString().trim()) {
                binding.radioShowEdu211.isChecked = true
                binding.radioShowEdu211.setTextColor(Color.parseColor("#FF333333"))
            } else if (label == binding.radioShowEduYb.text.toString().trim()) {
                binding.radioShowEduYb.isChecked = true
                binding.radioShowEduYb.setTextColor(Color.parseColor("#FF333333"))
            }else if (label == binding.radioShowEduEb.text.toString().trim()) {
                binding.radioShowEduEb.isChecked = true
                binding.radioShowEduEb.setTextColor(Color.parseColor("#FF333333"))
            }else if (label == binding.radioShowEduSb.text.toString().trim()) {
                binding.radioShowEduSb.isChecked = true
                binding.radioShowEduSb.setTextColor(Color.parseColor("#FF333333"))
            }else if (label == binding.radioShowEduZy.text.toString().trim()) {
                binding.radioShowEduZy.isChecked = true
                binding.radioShowEduZy.setTextColor(Color.parseColor("#FF333333"))
            }
        }
    }

    /**
     * Builds the start picker but does not show it. It offers year and month columns only, ranges
     * from 1800 up to the current moment, and preselects startData when it holds a dotted value.
     */
    private fun showStartTimeSelector() {
        val selectedDate = Calendar.getInstance()
        // Without a dot, for example when still empty, the picker opens at the current time.
        if (startData.contains(".") && !startData.isBlank()) {
            selectedDate.time = Date(SimpleDateFormat("yyyy.MM").parse(startData).time)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day). Months are zero-based, so
        // index 1 is February and the earliest choice is February 1800.
        startDate[1800, 1] = 1

        // On confirm, the picker stores the millis and the month text. Only the text reaches the
        // request, as startDate.
        startTime = TimePickerBuilder(this, object : OnTimeSelectListener { //时间选择后回调
            override fun onTimeSelect(date: Date?, v: View?) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(date!!)
                startTimeLong = date!!.time
                //时间选择  回调
                val timeMonthFormat: String? = StringUtil.getTimeMonthFormat(date.time.toString())
                binding.tvStartTime.text = timeMonthFormat
                startData = timeMonthFormat.toString()
            }
        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitText("确定") //确认按钮文字
            .setCancelText("取消")
            .setTitleText("请选择时间")
            .isCyclic(false) //是否循环滚动
            .setLineSpacingMultiplier(2.2f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54)) //确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.color_FF333333)) //取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.color_FF333333)) //标题背景颜色 Night mode
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54)) //设置选中项的颜色
            .setDate(selectedDate) //当前选中时间
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setTitleSize(14)
            .setSubCalSize(14)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)
            .build()
    }

    /**
     * Builds the end picker. It works like the start picker, except that its upper bound is the
     * first day of the current month four years ahead.
     */
    private fun showEndTimeSelector() {
        val selectedDate = Calendar.getInstance()
        if (endData.contains(".") && !endData.isBlank()) {
            selectedDate.time = Date(SimpleDateFormat("yyyy.MM").parse(endData).time)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val yearFormat = SimpleDateFormat("yyyy")
        val yearText = yearFormat.format(Date(endDate.time.toString()))
        // yearInt is the current year plus 4. The month text is one-based, so subtracting 1 gives
        // Calendar's zero-based index: current month 07 gives monthInt 6, the same month.
        var yearInt = yearText.toInt() + 4

        val monthTextFormat = SimpleDateFormat("MM")
        var monthText = monthTextFormat.format(Date(endDate.time.toString()))
        val monthInt = monthText.toInt() - 1
        // Sets the upper bound to day 1 of that month. Any day later in the month is therefore out
        // of range in that final year.
        endDate[yearInt, monthInt] = 1
        startDate[1800, 1] = 1

        endTime = TimePickerBuilder(this, object : OnTimeSelectListener { //时间选择后回调
            override fun onTimeSelect(date: Date?, v: View?) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(date!!)
                endTimeLong = date!!.time
                //时间选择  回调
                val timeMonthFormat: String? = StringUtil.getTimeMonthFormat(date.time.toString())
                binding.tvEndTime.text = timeMonthFormat
                endData = timeMonthFormat.toString()
            }
        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitText("确定") //确认按钮文字
            .setCancelText("取消")
            .setTitleText("请选择时间")
            .isCyclic(false) //是否循环滚动
            .setLineSpacingMultiplier(2.2f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54)) //确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.color_FF333333)) //取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.color_FF333333)) //标题背景颜色 Night mode
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54)) //设置选中项的颜色
            .setDate(selectedDate) //当前选中时间
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setTitleSize(14)
            .setSubCalSize(14)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)
            .build()
    }


    /**
     * Builds the two-column level and study-mode picker. Levels 1 to 3 pair with list1, a single
     * empty entry. Levels 4 to 7 pair with list2, whose index 0 is a placeholder that must not be
     * accepted.
     */
    private fun initEducationOptions() {
        val options1Items = arrayListOf("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士")
        val list1 = arrayListOf("")
        val list2 = arrayListOf("请选择", "全日制", "非全日制")

        // The order must match options1Items: index i in this list is the second column for level
        // i + 1.
        val options2Items = arrayListOf(list1, list1, list1, list2, list2, list2, list2)
        var pos1 = 0
        var pos2 = 1
        // With nothing loaded, the picker opens at the first level and second-column index 1. With
        // qualification 5 and teachModel 2, it opens at index 4 (本科) and index 2 (非全日制).
        if (qualification == 0) {
            pos1 = 0
            pos2 = 1
        } else {
            pos1 = qualification - 1
            if (qualification == 4 || qualification == 5 || qualification == 6 || qualification == 7) {
                pos2 = teachModel
            }
        }

        // The picker is built with the default positions computed above, then assigned to
        // optionsEducation and given its items. It is reused for every later tap on tvEducation.
        val pvOptions =
            MyOptionsPickerBuilder(this, object : MyOptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // Levels 1 to 3 are dismissed right away. Levels 4 to 7 are dismissed only
                    // once a real study mode is picked.
                    val education: String = options1Items[options1]
                    binding.tvEducation.text = education
                    // Matches on the text of the chosen item. Renaming an entry in options1Items
                    // without changing it here would leave qualification unchanged.
                    when (education) {
                        "初中及以下" -> {
                            qualification = 1
                            binding.linearMajor.visibility = View.GONE
                            binding.linearOther.visibility = View.GONE
                            binding.linearDegree.visibility = View.GONE
                            binding.linearDegreeImg.visibility = View.GONE
                            optionsEducation?.dismiss()
                        }
                        "中专/中技" -> {
                            qualification = 2
                            binding.linearMajor.visibility = View.GONE
                            binding.linearOther.visibility = View.GONE
                            binding.linearDegree.visibility = View.GONE
                            binding.linearDegreeImg.visibility = View.GONE
                            optionsEducation?.dismiss()
                        }
                        "高中" -> {
                            qualification = 3
                            binding.linearMajor.visibility = View.GONE
                            binding.linearOther.visibility = View.GONE
                            binding.linearDegree.visibility = View.GONE
                            binding.linearDegreeImg.visibility = View.GONE
                            optionsEducation?.dismiss()
                        }
                        "大专" -> {
                            qualification = 4
                            binding.linearMajor.visibility = View.VISIBLE
                            binding.linearOther.visibility = View.GONE
                            binding.linearDegree.visibility = View.GONE
                            binding.linearDegreeImg.visibility = View.GONE
                        }
                        "本科" -> {
                            qualification = 5
                            binding.linearMajor.visibility = View.VISIBLE
                            binding.linearOther.visibility = View.VISIBLE
                            binding.linearDegree.visibility = View.VISIBLE
                            binding.linearDegreeImg.visibility = View.VISIBLE
                        }
                        "硕士" -> {
                            qualification = 6
                            binding.linearMajor.visibility = View.VISIBLE
                            binding.linearOther.visibility = View.VISIBLE
                            binding.linearDegree.visibility = View.VISIBLE
                            binding.linearDegreeImg.visibility = View.VISIBLE
                        }
                        "博士" -> {
                            qualification = 7
                            binding.linearMajor.visibility = View.VISIBLE
                            binding.linearOther.visibility = View.VISIBLE
                            binding.linearDegree.visibility = View.VISIBLE
                            binding.linearDegreeImg.visibility = View.VISIBLE
                        }
                    }

                    // For example, 本科 with 全日制 sets qualification 5 and teachModel 1 and shows
                    // 本科.全日制. Leaving 请选择 shows a prompt, and this callback does not dismiss the
                    // picker.
                    val mode = options2Items[options1][options2]
                    // Checked after the level has been assigned, so it reflects the level just
                    // picked.
                    if (qualification == 4 || qualification == 5 || qualification == 6 || qualification == 7) {
                        when (mode) {
                            "全日制" -> {
                                teachModel = 1
                                binding.tvEducation.text = "$education.全日制"
                                optionsEducation?.dismiss()
                            }
                            "非全日制" -> {
                                teachModel = 2
                                binding.tvEducation.text = "$education.非全日制"
                                optionsEducation?.dismiss()
                            }
                            "请选择" -> {
                                showMsg("请选择全日制或非全日制")
                            }
                        }
                    }

                }
            })
                .setTitleText("学历")
                .setContentTextSize(16)
                .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54)) //设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C)) //非选中项文字颜色
                .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                .setLineSpacingMultiplier(2.2f)
                .setSelectOptions(pos1, pos2) //设置默认选中项
                .setOptionsSelectChangeListener { _, _, _ ->

                }
                .setOnCancelClickListener {
                    optionsEducation?.dismiss()
                }
                .build<Any>()

        // From here on, the tvEducation click and the dismiss calls inside the callback refer to
        // this picker.
        optionsEducation = pvOptions
        optionsEducation?.setPicker(options1Items, options2Items)
    }

    /**
     * Requests image and camera permissions. Only when all are granted does it open the gallery
     * for up to maxSelectNum images. The result goes to PictureResultCallback.
     */
    override fun onAddPicClick() {
        val permissions = PermissionHelper.getImageCameraPermissions()
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // With a partial grant, nothing opens and no dialog is shown; onDenied handles
                    // the refused ones.
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@EducationHistoryActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum) //最大选取个数
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@EducationHistoryActivity))
                        .forResult(PictureResultCallback(this@EducationHistoryActivity))
                }

                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    // After the library's own handling, a dialog that cannot be cancelled offers
                    // the system application-details settings page for the package in the URI, or
                    // closes.
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(this@EducationHistoryActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            // 跳转到应用详情设置页面
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            // Uses the action string for the application details settings screen,
                            // with the package URI selecting the app.
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        },
                        "取消",
                        { dialog, which ->
                            dialog.dismiss()
                        }).setCanCancel(false)
                }
            })
    }

    override fun onDelClick(position: Int) {
        // A picture still uploading sits after the uploaded ones, with no address.
        if (strPics.size > position) {
            strPics.removeAt(position)
        }
    }

    /**
     * Listener for the degree grid. Its add action asks for the same permissions and hands the
     * result to DegreePicPermissionCallback; its delete action edits only strPicsDegree.
     */
    private val onAddDegreePicClick =
        object : MultipleGridAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                //处理去选择学位证书图片
                val permissions = PermissionHelper.getImageCameraPermissions()
                XXPermissions.with(this@EducationHistoryActivity)
                    .permission(*permissions)
                    .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
                    .request(DegreePicPermissionCallback(this@EducationHistoryActivity))
            }

            // Same rule as onDelClick: a position at or past strPicsDegree.size belongs to a
            // picture still uploading and has no address to drop.
            override fun onDelClick(position: Int) {
                if (strPicsDegree.size > position) {
                    strPicsDegree.removeAt(position)
                }
            }
        }

    /**
     * Subscribes to the ViewModel's LiveData with this activity as lifecycle owner, so updates
     * stop when the activity is destroyed.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Any error closes the wait dialog. This includes a failed picture upload, whose
            // picture the fail observers below drop.
            errorMsg.observe(this@EducationHistoryActivity, Observer {
                WaitDialog.dismiss()
                showError(it)
            })

            // On a session that needs a new login, the wait dialog closes and control passes to
            // ResponseCode.againGoToLoginActivity.
            againLoginMsg.observe(this@EducationHistoryActivity, Observer {
                WaitDialog.dismiss()
                ResponseCode.againGoToLoginActivity(this@EducationHistoryActivity)
            })

            //上传资格证书单张图片
            uploadSyImgData.observe(this@EducationHistoryActivity) {
                val it: BaseResponse<ImgUpBean> = it
                // The uploaded picture (its file is in pms) moves to the end of the uploaded ones,
                // so strPics stays index-aligned with selectList in whatever order uploads finish.
                // A picture deleted while uploading gets no address.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
                // For example, selectList is [u0, p1, p2] and strPics holds the address of u0. If
                // p2 finishes first, index 2 is found, p2 moves to position 1 giving [u0, p2, p1],
                // and its address is appended as strPics[1].
                selectList.add(strPics.size, selectList.removeAt(index))
                adapter.setList(selectList)
                // Appending right after the move keeps strPics[i] as the address of selectList[i]
                // for every uploaded position.
                strPics.add(it.data!!.src)
                binding.linearShowCert.visibility = View.VISIBLE
                // The wait dialog closes only once every picture in the grid has its address.
                if (strPics.size == selectList.size) {
                    WaitDialog.dismiss()
                }
            }

            //资格证书单张图片上传失败
            uploadSyImgFail.observe(this@EducationHistoryActivity) { file ->
                // A picture whose upload failed leaves the selection (errorMsg closes the wait
                // dialog), so the grid shows once the pictures left all have their addresses.
                val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
                // The failed picture is removed from the pending tail, so the uploaded front and
                // strPics stay aligned.
                selectList.removeAt(index)
                adapter.setList(selectList)
                // Shows the row only when a non-empty grid is fully uploaded. An empty grid leaves
                // the row as it was.
                if (strPics.size == selectList.size && selectList.isNotEmpty()) {
                    binding.linearShowCert.visibility = View.VISIBLE
                }
            }

            //上传证书单张图片
            uploadSyImgDegreeData.observe(this@EducationHistoryActivity) {
                val it: BaseResponse<ImgUpBean> = it
                // The same for the degree pictures.
                val index = (strPicsDegree.size until selectListDegree.size).firstOrNull { i -> selectListDegree[i].compressPath == it.pms } ?: return@observe
                selectListDegree.add(strPicsDegree.size, selectListDegree.removeAt(index))
                adapterDegree.setList(selectListDegree)
                strPicsDegree.add(it.data!!.src)
                binding.linearShowDegree.visibility = View.VISIBLE
                // As with certificates, the wait dialog closes only when no degree picture is left
                // pending.
                if (strPicsDegree.size == selectListDegree.size) {
                    WaitDialog.dismiss()
                }
            }

            //学位证书单张图片上传失败
            uploadSyImgDegreeFail.observe(this@EducationHistoryActivity) { file ->
                // The same for the degree pictures.
                val index = (strPicsDegree.size until selectListDegree.size).firstOrNull { i -> selectListDegree[i].compressPath == file } ?: return@observe
                // Removes the failed degree picture from the pending tail, so strPicsDegree stays
                // aligned with the front of selectListDegree.
                selectListDegree.removeAt(index)
                adapterDegree.setList(selectListDegree)
                if (strPicsDegree.size == selectListDegree.size && selectListDegree.isNotEmpty()) {
                    binding.linearShowDegree.visibility = View.VISIBLE
                }
            }

            //保存教育经历信息
            saveEduInfoData.observe(this@EducationHistoryActivity) {
                // Any response delivered here closes the screen; the body is not inspected.
                val it: BaseResponse<Any> = it
                this@EducationHistoryActivity.finish()
            }

            //删除教育经历信息
            delEduInfoData.observe(this@EducationHistoryActivity) {
                // A delete result closes the screen in the same way, without reading the response.
                val it: BaseResponse<Any> = it
                this@EducationHistoryActivity.finish()
            }
        }
    }
}
