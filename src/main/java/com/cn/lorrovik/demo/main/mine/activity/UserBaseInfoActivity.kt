/*
 * Edits the profile of the user whose id is stored under user_id: avatar, nickname, real name,
 * sex, birthday, job, hobbies, contact details, social accounts, and life photos and videos.
 * initView wires the widgets and asks for the full profile once. onResume asks again through a
 * second ViewModel call, whose observer refreshes only the social accounts and videos.
 * startObserver decodes each reply into MineDataBean and copies it into the activity's fields and
 * views, and those fields plus the three EditTexts are what the save button sends. The detail and
 * save requests share one body of sign and encryptData. The hobby and contact screens return data
 * through ActivityResult launchers, and the avatar and upload pop-ups come from CommonPopupWindow
 * and are wired in getChildView.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityUserBaseInfoBinding
import com.cn.lorrovik.demo.main.mine.adapter.DefaultHeadAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridGrayVideoAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.LogUtil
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves three roles: the add-photo listener for GridAdapter, the add-video listener for
 * GridGrayVideoAdapter (it is passed to both adapters' constructors), and the
 * CommonPopupWindow.ViewInterface whose getChildView wires each pop-up layout.
 */
class UserBaseInfoActivity : BaseVMActivity<UserBaseInfoViewModel, ActivityUserBaseInfoBinding>(),
    GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface, GridGrayVideoAdapter.OnAddVideoClickListener {
    /**
     * Built by showSex1 on the first tap of tvSex and reused on later taps, so its starting row is
     * taken from sex as it was when the picker was first built.
     */
    var optionsSex: MyOptionsPickerView<Any>? = null
    /**
     * Built by showBirthdayTimeSelector on the first tap of tvUserBirthday and reused afterwards;
     * its preselected date is fixed at that first build.
     */
    var birthdayTime: TimePickerView? = null
    /**
     * 0 stands for unset: the save request includes userType only when it is non-zero, and the
     * detail reply overwrites it only with values above 0.
     */
    var userType: Int = 0
    /**
     * Avatar address, set by the detail reply, by a default-avatar pick or by an avatar upload;
     * save sends it as userImg only when it is non-empty.
     */
    var userHead: String = ""
    /**
     * Holds 1 or 2, one more than the sex picker's row index (row 0 gives 1, row 1 gives 2); save
     * sends it as gender, and showSex1 preselects row sex - 1.
     */
    var sex: Int = 1
    /**
     * When not blank, this must match the yyyy.MM.dd pattern that showBirthdayTimeSelector parses
     * it with; blank means the picker opens on today's date.
     */
    var birthday: String = ""
    /**
     * hobby is the value that save sends as hobbies, and hobbyStr is the text shown in tvHobby;
     * both are handed to MultiSelectHobbyActivity and replaced by its result.
     */
    var hobby: String = ""
    var hobbyStr: String = ""
    /**
     * The social account fields from here down to wxNumImg are set only by the
     * getUpdateBaseInfoData observer, which resets each one to empty when the reply lacks it; save
     * sends them back as they are.
     */
    var otherNum: String = ""//其他账号
    var dyNum: String = ""//抖音
    var wbNum: String = ""//微博号
    var ksNum: String = ""//快手号
    var spNum: String = ""//视频号
    var publicNum: String = ""//公众号
    /**
     * phone, mail, wxNum and wxCode come from the detail reply or from AddContactActivity's
     * result, are passed to that screen as extras, and are sent by save, with wxCode under the key
     * wxImg.
     */
    var phone: String = ""
    var mail: String = ""
    var wxNum: String = ""
    var wxCode: String = ""
    var dyNumImg: String = ""//抖音二维码
    var ksNumImg: String = ""//快手二维码
    var otherNumImg: String = ""//其他账号二维码
    var spNumImg: String = ""//视频号二维码
    var wbNumImg: String = ""//微博号二维码
    var wxNumImg: String = ""//公众号二维码

    /**
     * Each pop-up is rebuilt by its show method on every call, unless the current instance is
     * still on screen.
     */
    private var popupWindowSel: CommonPopupWindow? = null
    private var popupWindowDefaultHead: CommonPopupWindow? = null
    private var popupWindowUploading: CommonPopupWindow? = null
    /**
     * The progress label inside the upload pop-up. It stays null until getChildView handles
     * dialog_upload_loading, so progress that handle receives before that is dropped by the safe
     * calls.
     */
    var tv_loading: RoundTextView? = null
    /**
     * One adapter instance serves every rebuild of the default-avatar pop-up; its items come from
     * getDefaultImgData.
     */
    val defaultHeadAdapter: DefaultHeadAdapter by lazy { DefaultHeadAdapter() }

    internal val adapterLife: GridAdapter by lazy { GridAdapter(this, this) }
    /**
     * Photo cap. onAddPicClick lets the gallery pick only the room that is left; for example, 12
     * minus 5 photos already in the grid allows 7 more.
     */
    private var maxSelectNumLife: Int = 12// 图片最大可选数量
    /**
     * Every life photo shown in the grid, in display order: the photos that already have addresses
     * come first, and the ones still uploading follow them.
     */
    internal var selectListLife: ArrayList<LocalMedia> = ArrayList()
    /**
     * Server addresses for the first strPicsLife.size entries of selectListLife, in the same
     * order. The upload observers keep this size at or below selectListLife.size, and save sends
     * only this list.
     */
    var strPicsLife: MutableList<String> = mutableListOf()

    /**
     * Video grid, capped at 4 entries, although each pick through onAddVideoClick allows just one
     * video.
     */
    internal val adapterVideo: GridGrayVideoAdapter by lazy { GridGrayVideoAdapter(this, this) }
    private var maxSelectVideoNum: Int = 4// 视频最大可选数量
    internal var selectListVideo: ArrayList<LocalMedia> = ArrayList()
    /**
     * Server addresses of the videos. They are rebuilt from liveVideo in the getUpdateBaseInfoData
     * observer and sent as liveVideo on save.
     */
    var strVideos: MutableList<String> = mutableListOf()


    /**
     * One watcher is shared by the nickname, real-name and job fields, and on any change it
     * rechecks all three fields, not only the one that changed.
     */
    val textChange: TextChange = TextChange()
    /**
     * These are read through the Preference delegate under these keys and default to empty;
     * identity is sent as userType in the detail requests, and token is mixed into every request
     * signature built here.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")

    /**
     * The launchers are property initialisers because AndroidX requires registerForActivityResult
     * to be called before the activity reaches STARTED; calling it later, for example inside a
     * click handler, throws.
     */
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->//爱好
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                hobby = data.getStringExtra("hobby")!!
                hobbyStr = data.getStringExtra("hobbyStr")!!
                // An empty hobbyStr leaves the old label and the Done hint as they were, while
                // hobby is still replaced by the returned value.
                if (!TextUtils.isEmpty(hobbyStr)) {
                    binding.tvHobby.setText(hobbyStr)
                    binding.tvHobbyDone.visibility = View.GONE
                }
                isMust()
            }
        }
    }
    /**
     * Rebuilds the contact summary from the four values that AddContactActivity returns; all four
     * extras must be present, because each !! throws otherwise.
     */
    private val requestContactDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->//添加联系方式
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                phone = data.getStringExtra("phone")!!
                mail = data.getStringExtra("mail")!!
                wxNum = data.getStringExtra("wxNum")!!
                wxCode = data.getStringExtra("wxCode")!!
                // The block first resets to the empty state, with the add prompt shown and the
                // summary hidden; each non-empty value below then flips both.
                binding.tvAddContact.visibility = View.VISIBLE
                binding.linearShowContactInfo.visibility = View.GONE
                // Counts how many of the four values are empty, and the when below picks the hint
                // from that count. Example: phone and mail filled with wxNum and wxCode empty
                // gives 2, so tvContactInfoOptimize shows.
                var isShowContactInfo = 0
                if (!TextUtils.isEmpty(phone)) {//手机号
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvPhone.visibility = View.VISIBLE
                    binding.tvPhone.text = "手机号码：$phone"
                } else {
                    isShowContactInfo = isShowContactInfo + 1
                    binding.tvPhone.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(mail)) {//邮箱
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvMail.visibility = View.VISIBLE
                    binding.tvMail.text = "邮箱：$mail"
                } else {//邮箱
                    isShowContactInfo = isShowContactInfo + 1
                    binding.tvMail.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(wxNum)) {//微信号
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.tvWxNum.visibility = View.VISIBLE
                    binding.tvWxNum.text = "微信号：$wxNum"
                } else {//微信号
                    isShowContactInfo = isShowContactInfo + 1
                    binding.tvWxNum.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(wxCode)) {//微信二维码
                    binding.tvAddContact.visibility = View.GONE
                    binding.linearShowContactInfo.visibility = View.VISIBLE
                    binding.linearWxCode.visibility = View.VISIBLE
                    val mSList: MutableList<String> = arrayListOf(wxCode)
                    // This is a local lazy delegate, so each result creates a fresh
                    // ShowAllPicAdapter. That adapter holds the single code image in a four-column
                    // grid.
                    val mSAdapter: ShowAllPicAdapter by lazy { ShowAllPicAdapter() }
                    binding.recyclerWxCode.layoutManager = GridLayoutManager(this, 4)
                    binding.recyclerWxCode.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList)
                } else {
                    isShowContactInfo = isShowContactInfo + 1
                    binding.linearWxCode.visibility = View.GONE
                }
                // 0 means all four are filled, so both hints hide. 4 means none are filled, so
                // tvAddContact stays shown and tvAddContactDone is left as it was. Any count from
                // 1 to 3 shows tvContactInfoOptimize and hides tvAddContactDone.
                when (isShowContactInfo) {
                    0 -> {
                        binding.tvContactInfoOptimize.visibility = View.GONE
                        binding.tvAddContactDone.visibility = View.GONE
                    }
                    4 -> {//什么都没有
                        binding.tvContactInfoOptimize.visibility = View.GONE
                    }
                    else -> {
                        binding.tvContactInfoOptimize.visibility = View.VISIBLE
                        binding.tvAddContactDone.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so it may touch tv_loading. what 0 shows obj as a percent, and what 1 shows obj
     * plus 50 (obj 30 gives 80%).
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    tv_loading?.text = "${msg.obj}%"
                }
                1 -> {
                    // msg.obj must print as an integer, or toInt throws.
                    tv_loading?.text = "${msg.obj.toString().toInt() + 50}%"
                }
                else -> {
                    // Any other what value posts RxBusBean(108, 108), which the subscriber set up
                    // in initView turns into closeUploading.
                    RxBus.getDefault().post(RxBusBean(108, 108))
                }
            }
        }

    }

    /**
     * 关闭loading
     */
    private fun closeUploading() {
        // Does nothing when the pop-up was never built or is already closed.
        if (popupWindowUploading != null)
            if (popupWindowUploading!!.isShowing)
                popupWindowUploading!!.dismiss()
    }

    /**
     * Only dims the save button and blocks nothing: the click handler runs anyway and makes its
     * own checks on trimmed text. A name made only of spaces therefore looks complete here but is
     * rejected on save.
     */
    private fun isMust() {
        if (TextUtils.isEmpty(binding.etNikeName.text) || TextUtils.isEmpty(binding.etRealName.text)) {
            binding.tvSave.alpha = 0.3f
        } else {
            binding.tvSave.alpha = 1f
        }
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The Done hints are only ever hidden in this class; clearing a field again does not
            // bring its hint back.
            if (!TextUtils.isEmpty(binding.etNikeName.text.toString().trim())) {
                binding.tvNikeNameDone.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(binding.etRealName.text.toString().trim())) {
                binding.tvRealNameDone.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(binding.etWorkJob.text.toString().trim())) {
                binding.tvWorkJobDone.visibility = View.GONE
            }
            isMust()
        }
    }


    /**
     * 1 opens the camera for a photo and 2 opens the gallery for one image, while other values do
     * nothing. Both first request the image and camera permissions through XXPermissions, with a
     * PermissionInterceptor showing the reason.
     */
    private fun picType(type: Int) {
        when (type) {
            1 -> {
                XXPermissions.with(this)
                    .permission(*PermissionHelper.getImageCameraPermissions())
                    .interceptor(PermissionInterceptor("用于拍照、录制视频等场景"))
                    .request(object : OnPermissionCallback {
                        // On denial, a dialog the user cannot cancel offers to open the system
                        // app-details settings for the package in the URI, or to close.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            SelectDialog.show(
                                this@UserBaseInfoActivity, "提示",
                                "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                                    val packageURI = Uri.parse("package:com.cn.lorrovik")
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        packageURI
                                    )
                                    this@UserBaseInfoActivity.startActivity(intent)
                                }, "取消") { dialog, which -> dialog.dismiss() }.setCanCancel(false)
                        }

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant returns without opening anything.
                            if (!allGranted) {
                                return
                            }
                            PictureSelector.create(this@UserBaseInfoActivity)
                                .openCamera(SelectMimeType.ofImage())

                                .setPermissionsInterceptListener(
                                    PermissionHelper.getPicturePermissionsInterceptListener()
                                )
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // 拍照的回调
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        result.forEach { localMedia ->
                                            LogUtil.d("userBaseInfoAct-picCallBack:${localMedia.availablePath}")
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    })

            }
            2 -> {
                XXPermissions.with(this)
                    .permission(*PermissionHelper.getImageCameraPermissions())
                    .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            SelectDialog.show(
                                this@UserBaseInfoActivity, "提示",
                                "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                                    val packageURI = Uri.parse("package:com.cn.lorrovik")
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        packageURI
                                    )
                                    this@UserBaseInfoActivity.startActivity(intent)
                                }, "取消") { dialog, which -> dialog.dismiss() }.setCanCancel(false)
                        }

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                return
                            }
                            // The gallery is capped at one image and uses Glide for thumbnails and
                            // the shared selector style.
                            PictureSelector.create(this@UserBaseInfoActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setPermissionsInterceptListener(
                                    PermissionHelper.getPicturePermissionsInterceptListener()
                                )
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@UserBaseInfoActivity))
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // 相册的回调
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        result.forEach { localMedia ->
                                            LogUtil.d("userBaseInfoAct-picCallBack:${localMedia.availablePath}")
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    })
            }
        }
    }

    /**
     * Only the first tap in initView calls this and then shows the picker; later taps reuse
     * birthdayTime, so the range and preselection below are fixed at that point.
     */
    private fun showBirthdayTimeSelector() {
        // A non-blank birthday that does not fit this pattern makes parse throw.
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val selectedDate = Calendar.getInstance()
        // Preselects the saved birthday, or today's date when none is set.
        if (birthday.isNotBlank()) {
            val date = Date(sdf.parse(birthday).time)
            selectedDate.time = date
        }
        // The range runs from year 1900 up to the current moment, since endDate is never changed,
        // so no future date can be picked.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)
        // On confirm, the chosen Date's epoch milliseconds are passed as a string to
        // StringUtil.getTimeAllFormat, and the result becomes both the label and the birthday
        // field.
        birthdayTime = TimePickerBuilder(
            this
        ) { date, _ ->
            val newDate = Calendar.getInstance()
            newDate.time = date
            val time = StringUtil.getTimeAllFormat(date.time.toString())
            binding.tvUserBirthday.text = time
            binding.tvUserBirthdayDone.visibility = View.GONE
            birthday = time.toString()

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText(resources.getString(R.string.sure))//确定按钮文字
            .setCancelText(resources.getString(R.string.cancel))//取消按钮文字
            .isCyclic(true)//是否循环滚动
            .setTitleText("请选择生日")//标题文字
            .setLineSpacingMultiplier(2.5f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54))//确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.color_FF333333))//取消按钮文字颜色
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54))//滚轮中间文字颜色
            .setTitleBgColor(resources.getColor(R.color.white))//标题背景颜色
            .setDate(selectedDate)//默认时间
            .setRangDate(startDate, endDate)//起始结束时间
            .setLabel(
                resources.getString(R.string.time_year_str),
                resources.getString(R.string.time_month_str),
                resources.getString(R.string.time_day_str),
                resources.getString(R.string.time_hours_str),
                resources.getString(R.string.time_mins_str),
                resources.getString(R.string.time_second_str)
            )//年月日时分秒的label
            .setTitleSize(14)//标题文字大小
            .setSubCalSize(14)//确定和取消文字大小
            .setContentTextSize(16)//滚轮文字大小
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()

    }

    /**
     * Builds the sex picker. options1 is the 0-based row, so sex = options1 + 1; picking 女 in row
     * 1 sets 2. The starting row is sex - 1, read once when the picker is built.
     */
    private fun showSex1() {
        val list = arrayListOf("男", "女")
        optionsSex = MyOptionsPickerBuilder(
            this
        ) { options1: Int, _, _, _ ->
            sex = options1 + 1
            binding.tvSex.text = list[options1]
            optionsSex?.dismiss()
            binding.tvSexDone.visibility = View.GONE
            isMust()
        }
            .setTitleText("请选择性别")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2F)
            .setSelectOptions(sex - 1)
            .setOptionsSelectChangeListener { _, _, _ ->
            }.setOnCancelClickListener {
                optionsSex?.dismiss()
            }.build<Any>()
        // The two labels are listed in the same order as the index arithmetic above, with 男 for 1
        // and 女 for 2.
        optionsSex?.setPicker(list.toList())
    }

    /**
     * 显示默认头像的弹框
     */
    private fun showDefaultHead() {
        // Returns early so that a second tap does not stack another pop-up over one that is still
        // showing.
        if (popupWindowDefaultHead != null) {
            if (popupWindowDefaultHead!!.isShowing) {
                return
            }
        }
        val measureView =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_sel_default_head, null)
        CommonUtil.measureWidthAndHeight(measureView)
        // Registering this activity as the view listener makes getChildView wire the five-column
        // avatar grid and request its images.
        popupWindowDefaultHead =
            CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_sel_default_head)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@UserBaseInfoActivity)
                .create()
        // Anchored to the avatar view and placed at the bottom with a 0.4 background level; on
        // dismiss, initBackGround(1f) is called.
        popupWindowDefaultHead?.showAtLocation(binding.ivUserHead, Gravity.BOTTOM, 0, 0)
        popupWindowDefaultHead?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * 显示选择头像的弹框
     */
    private fun showSel() {
        // Returns early so a second tap on the avatar does not stack another sheet over one that
        // is still showing.
        if (popupWindowSel != null) {
            if (popupWindowSel!!.isShowing) {
                return
            }
        }
        val measureView =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_sel_head, null)
        CommonUtil.measureWidthAndHeight(measureView)
        // A bottom sheet with camera, gallery and default-avatar choices; getChildView wires its
        // buttons when it is handed the dialog_sel_head view.
        popupWindowSel =
            CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_sel_head)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this@UserBaseInfoActivity)
                .create()
        popupWindowSel?.showAtLocation(binding.ivUserHead, Gravity.BOTTOM, 0, 0)
        popupWindowSel?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * 显示上传
     */
    internal fun showUploading() {
        // Returns early while a previous upload pop-up is still on screen.
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                return
            }
        }
        val measureView =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_upload_loading, null)
        CommonUtil.measureWidthAndHeight(measureView)
        // Not outside-touchable, and getChildView wires no close button for it, so in this class
        // it closes only through closeUploading.
        popupWindowUploading =
            CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_upload_loading)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(this@UserBaseInfoActivity)
                .setOutsideTouchable(false)
                .create()
        // Centred on the activity's content root instead of the avatar view.
        popupWindowUploading?.showAtLocation(this.findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowUploading?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * 刷新社交账号
     */
    fun getUpdateUserBaseInfo() {
        // Sends the same detail request as getUserBaseInfo but through getUpdateBaseInfoMethod, so
        // the reply reaches getUpdateBaseInfoData, whose observer refreshes only the social
        // accounts, their images and the videos.
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = userid
        map["userType"] = identity
        // Spaces are stripped from the JSON before Des.encode, and both the signature and
        // encryptData are computed from that same stripped string.
        val jsonStr: String = GsonUtil.mapToJsonStrObj(map)
        // d is the current time in milliseconds; it is used inside the signed text and is also
        // appended in clear after the comma.
        val d = System.currentTimeMillis()
        // sign is Base64s of Md5.encodes applied to the URL-encoded text of path, encoded JSON,
        // token and d, followed by a comma and d. For example, with d = 1000 the Base64s input
        // ends with ",1000".
        val s: String = Base64s.base64_encode(
            Md5.encodes(
                URLEncoder.encode(
                    "/luu-api/base/detail" + Des.encode(
                        Des.RENNIYONG_KEY, jsonStr.replace(" ", "")
                    ) + token + d, "utf-8"
                )
            ) + "," + d
        )
        val maps: MutableMap<String, Any> = HashMap()
        maps["sign"] = s
        val s1: String =
            Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
        maps["encryptData"] = s1
        mViewModel.getUpdateBaseInfoMethod(GsonUtil.mapToJsonStrObj(maps))
    }

    /**
     * 获取基础信息
     */
    fun getUserBaseInfo() {
        // Called once from initView; its reply fills every form field in the getBaseInfoData
        // observer.
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = userid
        map["userType"] = identity
        val jsonStr: String = GsonUtil.mapToJsonStrObj(map)
        val d = System.currentTimeMillis()
        val s: String = Base64s.base64_encode(
            Md5.encodes(
                URLEncoder.encode(
                    "/luu-api/base/detail" + Des.encode(
                        Des.RENNIYONG_KEY, jsonStr.replace(" ", "")
                    ) + token + d, "utf-8"
                )
            ) + "," + d
        )
        val maps: MutableMap<String, Any> = HashMap()
        maps["sign"] = s
        val s1: String =
            Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
        maps["encryptData"] = s1
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(maps))
    }

    override fun getLayoutId(): Int = R.layout.activity_user_base_info

    override fun attachVMClass(): Class<UserBaseInfoViewModel> = UserBaseInfoViewModel::class.java

    /**
     * Wires each CommonPopupWindow layout when its view is handed over; layout ids that have no
     * branch here are ignored.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_sel_head -> {//选择头像的弹框
                val tvPhotos: TextView? = view?.findViewById(R.id.tv_sel_pic)
                tvPhotos?.setOnClickListener {
                    // tv_sel_pic leads to picType(1), the camera, and tv_sel_pic1 to picType(2),
                    // the gallery; both buttons close the sheet.
                    picType(1)
                    popupWindowSel?.dismiss()
                }
                val tvCamera1: TextView? = view?.findViewById(R.id.tv_sel_pic1)
                tvCamera1?.setOnClickListener {
                    picType(2)
                    popupWindowSel?.dismiss()
                }
                // tvCancel1 and tvHead both find the same tv_sel_head view: it is relabelled first
                // and then set to open the default-avatar pop-up.
                val tvCancel1: TextView? = view?.findViewById(R.id.tv_sel_head)
                tvCancel1?.text = "个性头像"
                val tvHead: TextView? = view?.findViewById(R.id.tv_sel_head)
                tvHead?.setOnClickListener {
                    popupWindowSel?.dismiss()
                    showDefaultHead()
                }
                val tvCancel: TextView? = view?.findViewById(R.id.tv_cancel)
                tvCancel?.setOnClickListener { popupWindowSel?.dismiss() }
            }
            R.layout.dialog_sel_default_head -> {//默认头像
                val recycler: RecyclerView? = view?.findViewById(R.id.recycler_head)
                recycler?.layoutManager = GridLayoutManager(this, 5)
                recycler?.adapter = defaultHeadAdapter
                // Picking a default avatar stores its imgUrl directly as userHead, without any
                // upload.
                defaultHeadAdapter.setOnItemClickListener { _, _, position ->
                    userHead = defaultHeadAdapter.data[position].imgUrl
                    GlideUtil.ImageLoad(this, userHead, binding.ivUserHead)
                    binding.tvPhotoDone.visibility = View.GONE
                    popupWindowDefaultHead?.dismiss()
                }
                val tvCancel: TextView? = view?.findViewById(R.id.tv_cancel_head)
                tvCancel?.setOnClickListener { popupWindowDefaultHead?.dismiss() }
                // Requests the default images each time this pop-up is built; they arrive through
                // getDefaultImgData.
                mViewModel.getDefaultImgMethod(5)
            }
            R.layout.dialog_upload_loading -> {//正在执行任务的弹框
                // Captures the label that handle writes the upload percentage into.
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }

    }

    override fun initView() {
        binding.relativeTopLeft.setOnClickListener { finish() }
        binding.ivUserHead.setOnClickListener { showSel() }
        binding.etNikeName.addTextChangedListener(textChange)
        binding.etRealName.addTextChangedListener(textChange)
        binding.etWorkJob.addTextChangedListener(textChange)
        // Builds the sex picker on the first tap and reuses it after that.
        binding.tvSex.setOnClickListener {
            optionsSex.let {
                if (it == null) {
                    showSex1()
                    optionsSex?.show()
                } else {
                    optionsSex?.show()
                }
            }
        }
        binding.tvUserBirthday.setOnClickListener {
            birthdayTime.let {
                if (it == null) {
                    showBirthdayTimeSelector()
                    birthdayTime?.show()
                } else {
                    birthdayTime?.show()
                }
            }
        }
        // Passes the current hobby values to MultiSelectHobbyActivity; its answer comes back
        // through requestDataLauncher.
        binding.tvHobby.setOnClickListener {
            val intent = Intent(this, MultiSelectHobbyActivity::class.java)
            //传递标签
            intent.putExtra("hobby", hobby)
            intent.putExtra("hobbyStr", hobbyStr)
            requestDataLauncher.launch(intent)
        }
        // The four current contact values go out as extras and come back, possibly changed,
        // through requestContactDataLauncher.
        binding.linearAddContact.setOnClickListener { //跳转到联系方式页面
            val intent = Intent(this, AddContactActivity::class.java)
            //传递手机号码
            intent.putExtra("phone", phone)
            //传递邮箱
            intent.putExtra("mail", mail)
            //传递微信号
            intent.putExtra("wxNum", wxNum)
            //传递微信二维码
            intent.putExtra("wxCode", wxCode)
            requestContactDataLauncher.launch(intent)
        }
        // SocialNumActivity gets no extras. On return, onResume calls getUpdateUserBaseInfo, which
        // reloads the social account fields.
        binding.linearInputSocialNum.setOnClickListener {
            startActivity(SocialNumActivity()::class.java)
        }
        //生活照片
        binding.recyclerviewLifePic.layoutManager = GridLayoutManager(this, 4)
        // The adapter receives the cap and selectListLife; code that changes selectListLife later
        // calls setList again to refresh the grid.
        adapterLife.setSelectMax(maxSelectNumLife)
        adapterLife.setList(selectListLife)
        binding.recyclerviewLifePic.adapter = adapterLife
        adapterLife.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Preview opens at the tapped position over the whole photo list; an empty list
                // does nothing.
                if (selectListLife.size > 0) {
                    PictureSelector.create(this@UserBaseInfoActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListLife)
                }
            }
        })
    //生活视频
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this, 4)
        // Same wiring for videos: a four-column grid with selectListVideo and a preview on tap.
        adapterVideo.setSelectMax(maxSelectVideoNum)
        adapterVideo.setList(selectListVideo)
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener(object : GridGrayVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListVideo.size > 0) {
                    PictureSelector.create(this@UserBaseInfoActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListVideo)
                }
            }
        })
        binding.tvSave.setOnClickListener {
            // These checks use trimmed text, unlike isMust, so whitespace-only names are stopped
            // here with a message.
            if (TextUtils.isEmpty(binding.etNikeName.text.toString().trim())) {
                showMsg("昵称不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etRealName.text.toString().trim())) {
                showMsg(getString(R.string.plz_input_real_name))
                return@setOnClickListener
            }
            val map: MutableMap<String, Any> = HashMap()
            // userImg is left out of the request while no avatar is set, and userType is left out
            // while it is still 0.
            if (!TextUtils.isEmpty(userHead)) {
                map["userImg"] = userHead
            }
            if (userType != 0) {
                map["userType"] = userType
            }
            map["nikeName"] = binding.etNikeName.text.toString().trim()
            map["realName"] = binding.etRealName.text.toString().trim()
            map["gender"] = sex
            map["birthday"] = birthday
            map["workJob"] = binding.etWorkJob.text.toString().trim()
            map["hobbies"] = hobby
            // Only strPicsLife is sent, so photos still uploading, which sit past strPicsLife.size
            // in selectListLife, are not included; an empty list sends "".
            if (strPicsLife.isNotEmpty()) {
                val src = StringUtil.convertListToString(strPicsLife)!!
                map["liveImg"] = src
            } else {
                map["liveImg"] = ""
            }
            map["otherNum"] = otherNum//其他账号
            map["dyNum"] = dyNum//抖音号
            map["wbNum"] = wbNum//微博号
            map["ksNum"] = ksNum//快手号
            map["spNum"] = spNum//视频号
            map["publicNum"] = publicNum//公众号
            map["dyNumImg"] = dyNumImg//抖音二维码
            map["ksNumImg"] = ksNumImg//快手二维码
            map["otherNumImg"] = otherNumImg//其他账号二维码
            map["spNumImg"] = spNumImg//视频号二维码
            map["wbNumImg"] = wbNumImg//微博号二维码
            map["wxNumImg"] = wxNumImg//公众号二维码
            map["phone"] = phone
            map["email"] = mail
            map["wxNum"] = wxNum
            map["wxImg"] = wxCode
            // Videos follow the same rule as the photos: the converted strVideos list, or "" when
            // there are none.
            map["liveVideo"] = if (strVideos.size > 0) {
                val src = StringUtil.convertListToString(strVideos)!!
                src
            } else {
                ""
            }
            // Unlike the detail requests, this JSON is encoded as is, without the space stripping,
            // so text values containing spaces reach the server unchanged; sign and encryptData
            // are both computed from this same string.
            val jsonStr: String = GsonUtil.mapToJsonStrObj(map)
            val d = System.currentTimeMillis()
            val s: String = Base64s.base64_encode(
                Md5.encodes(
                    URLEncoder.encode(
                        "/luu-api/base/update" + Des.encode(
                            Des.RENNIYONG_KEY, jsonStr
                        ) + token + d, "utf-8"
                    )
                ) + "," + d
            )
            val maps: MutableMap<String, Any> = HashMap()
            maps["sign"] = s
            val s1: String =
                Des.encode(Des.RENNIYONG_KEY, jsonStr)
            maps["encryptData"] = s1
            // The reply arrives on saveBaseInfoData, whose observer closes the screen.
            mViewModel.saveBaseInfoMethod(GsonUtil.mapToJsonStrObj(maps))
        }
        // Loads the profile only after every listener above has been set.
        getUserBaseInfo()
        // Listens on RxBus for two events: 101/101 drops an uploaded photo's address, and 108/108
        // closes the upload pop-up.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { rxBusBean ->
                    if (rxBusBean.id != null && rxBusBean.id == 101 && rxBusBean.sign != null && rxBusBean.sign == 101) {//单个删除
                        // anyBean must hold an Int grid position, because the cast throws for any
                        // other type.
                        val anyBean: Any? = rxBusBean.anyBean
                        // A photo still uploading sits after the uploaded ones, with no address.
                        if (strPicsLife.size > (anyBean as Int)) {
                            strPicsLife.removeAt(anyBean)
                        }
                    } else if (rxBusBean.id != null && rxBusBean.id == 108 && rxBusBean.sign != null && rxBusBean.sign == 108) {//关闭loading
                        closeUploading()
                    }
                }
        )
    }

    /**
     * Opens the gallery for whatever photo room is left: maxSelectNumLife minus every entry in
     * selectListLife, including photos still uploading.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@UserBaseInfoActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                            val packageURI = Uri.parse("package:com.cn.lorrovik")
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI
                            )
                            this@UserBaseInfoActivity.startActivity(intent)
                        }, "取消") { dialog, which -> dialog.dismiss() }.setCanCancel(false)
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@UserBaseInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(
                            PermissionHelper.getPicturePermissionsInterceptListener()
                        )
                        .setMaxSelectNum(maxSelectNumLife - selectListLife.size)
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@UserBaseInfoActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // 生活照片的回调
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                result.forEach { localMedia ->
                                    LogUtil.d("userBaseInfoAct-picCallBack:${localMedia.availablePath}")
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
            })
    }

    /**
     * Checks a single picked video. More than one result, a path that does not end in .mp4, or a
     * size over 50 MB each shows an error.
     */
    override fun onAddVideoClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getMediaCameraPermissions())
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@UserBaseInfoActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                            val packageURI = Uri.parse("package:com.cn.lorrovik")
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI
                            )
                            this@UserBaseInfoActivity.startActivity(intent)
                        }, "取消") { dialog, which -> dialog.dismiss() }.setCanCancel(false)
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@UserBaseInfoActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(
                            PermissionHelper.getPicturePermissionsInterceptListener()
                        )
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@UserBaseInfoActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // 生活视频的回调
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // setMaxSelectNum(1) caps the pick; this branch still rejects a
                                // result holding more than one item.
                                if (result.size > 1) {
                                    showError("视频大小限制50MB，请单独上传1个视频")
                                } else {
                                    // Uses realPath and falls back to path when realPath is null;
                                    // only the file extension is checked.
                                    if ((result[0].realPath ?: result[0].path).endsWith(".mp4")) {
                                        val size: Int = result[0].size.toInt()
                                        // Converts bytes to MB: 62,914,560 / 1024 / 1024 = 60.0,
                                        // which the error shows as 60.00 and rejects, being over
                                        // 50.
                                        val info: Float = size.toFloat() / 1024 / 1024
                                        val sz = "%.2f".format(info)
                                        if (info > 50) {
                                            showError("视频大小限制50MB，请上传50M以内的视频:${sz}")
                                        }
                                    } else {
                                        showError("暂不支持该格式视频")
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                }
            })

    }

    /**
     * Runs on the first start as well as on every return, so the social accounts are fetched again
     * after SocialNumActivity closes.
     */
    override fun onResume() {
        super.onResume()
        getUpdateUserBaseInfo()
    }

    override fun startObserver() {
        super.startObserver()
        // Any error from the ViewModel closes WaitDialog before the message shows, so a failed
        // request does not leave the wait dialog open.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showError(it)
        }
        // A login-expired signal closes WaitDialog and hands off to
        // ResponseCode.againGoToLoginActivity.
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        // Handles the refresh reply. It decodes response.data with the same key, then updates the
        // social accounts, their code images and the videos; the other form fields are not
        // touched.
        mViewModel.getUpdateBaseInfoData.observe(this) { response ->
            val inString: String = Des.decode(Des.RENNIYONG_KEY, response.data as String)
            val bean: MineDataBean = Gson().fromJson(inString, MineDataBean::class.java)
            // sb only decides whether tvInputSocialNum shows, and its text is never displayed. For
            // example, when only ksNum is set, sb is non-empty and the prompt hides.
            val sb: StringBuilder = StringBuilder()
            if (bean.dyNum != null && !TextUtils.isEmpty(bean.dyNum)) {
                sb.append("抖音号：${bean.dyNum}")
                binding.tvDyNum.text = "抖音号：${bean.dyNum}"
                binding.tvDyNum.visibility = View.VISIBLE
            } else {
                binding.tvDyNum.visibility = View.GONE
            }
            if (bean.ksNum != null && !TextUtils.isEmpty(bean.ksNum)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("\n快手号：${bean.ksNum}")
                } else {
                    sb.append("快手号：${bean.ksNum}")
                }
                binding.tvKsNum.text = "快手号：${bean.ksNum}"
                binding.tvKsNum.visibility = View.VISIBLE
            } else {
                binding.tvKsNum.visibility = View.GONE
            }
            if (bean.spNum != null && !TextUtils.isEmpty(bean.spNum)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("\n视频号：${bean.spNum}")
                } else {
                    sb.append("视频号：${bean.spNum}")
                }
                binding.tvSpNum.text = "视频号：${bean.spNum}"
                binding.tvSpNum.visibility = View.VISIBLE
            } else {
                binding.tvSpNum.visibility = View.GONE
            }
            if (bean.wbNum != null && !TextUtils.isEmpty(bean.wbNum)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("\n微博号：${bean.wbNum}")
                } else {
                    sb.append("微博号：${bean.wbNum}")
                }
                binding.tvWbNum.text = "微博号：${bean.wbNum}"
                binding.tvWbNum.visibility = View.VISIBLE
            } else {
                binding.tvWbNum.visibility = View.GONE
            }
            if (bean.otherNum != null && !TextUtils.isEmpty(bean.otherNum)) {
                otherNum = bean.otherNum
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("\n其他账号：${bean.otherNum}")
                } else {
                    sb.append("其他账号：${bean.otherNum}")
                }
                binding.tvOtherNum.text = "其他账号：${bean.otherNum}"
                binding.tvOtherNum.visibility = View.VISIBLE
            } else {
                binding.tvOtherNum.visibility = View.GONE
            }
            if (bean.publicNum != null && !TextUtils.isEmpty(bean.publicNum)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("\n公众号：${bean.publicNum}")
                } else {
                    sb.append("公众号：${bean.publicNum}")
                }
                binding.tvWxNum1.text = "公众号：${bean.publicNum}"
                binding.tvWxNum1.visibility = View.VISIBLE
            } else {
                binding.tvWxNum1.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                binding.tvInputSocialNum.visibility = View.GONE
            } else {
                binding.tvInputSocialNum.visibility = View.VISIBLE
            }
            // Copies each account into its field with an empty fallback, so the next save sends ""
            // for any account the reply no longer has.
            if (bean.dyNum != null && !TextUtils.isEmpty(bean.dyNum)) {
                dyNum = bean.dyNum
            } else {
                dyNum = ""
            }
            if (bean.wbNum != null && !TextUtils.isEmpty(bean.wbNum)) {
                wbNum = bean.wbNum
            } else {
                wbNum = ""
            }
            if (bean.ksNum != null && !TextUtils.isEmpty(bean.ksNum)) {
                ksNum = bean.ksNum
            } else {
                ksNum = ""
            }
            if (bean.spNum != null && !TextUtils.isEmpty(bean.spNum)) {
                spNum = bean.spNum
            } else {
                spNum = ""
            }
            if (bean.publicNum != null && !TextUtils.isEmpty(bean.publicNum)) {
                publicNum = bean.publicNum
            } else {
                publicNum = ""
            }
            if (bean.otherNum != null && !TextUtils.isEmpty(bean.otherNum)) {
                otherNum = bean.otherNum
            } else {
                otherNum = ""
            }
            // Each code image is handled the same way: store it, load it rounded, preview it alone
            // on tap, and show its account label even when the account is blank, in which case the
            // label shows only the prefix.
            if (bean.dyNumImg != null && !TextUtils.isEmpty(bean.dyNumImg)) {//抖音二维码
                dyNumImg = bean.dyNumImg
                binding.ivDyNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.dyNumImg,
                    binding.ivDyNumImg
                )
                // The listener captures this reply's bean; a later refresh sets a new listener
                // with the new address.
                binding.ivDyNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.dyNumImg
                    photo.path = bean.dyNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvDyNum.visibility = View.VISIBLE
                if (bean.dyNum == null || bean.dyNum.isBlank()) {
                    binding.tvDyNum.text = "抖音号："
                } else {
                    binding.tvDyNum.text = "抖音号：${bean.dyNum}"
                }
            } else {
                dyNumImg = ""
                binding.ivDyNumImg.visibility = View.GONE
            }
            if (bean.ksNumImg != null && !TextUtils.isEmpty(bean.ksNumImg)) {//快手二维码
                ksNumImg = bean.ksNumImg
                binding.ivKsNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.ksNumImg,
                    binding.ivKsNumImg
                )
                binding.ivKsNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.ksNumImg
                    photo.path = bean.ksNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvKsNum.visibility = View.VISIBLE
                if (bean.ksNum == null || bean.ksNum.isBlank()) {
                    binding.tvKsNum.text = "快手号："
                } else {
                    binding.tvKsNum.text = "快手号：${bean.ksNum}"
                }
            } else {
                ksNumImg = ""
                binding.ivKsNumImg.visibility = View.GONE
            }
            if (bean.spNumImg != null && !TextUtils.isEmpty(bean.spNumImg)) {//视频号二维码
                spNumImg = bean.spNumImg

                binding.ivSpNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.spNumImg,
                    binding.ivSpNumImg
                )
                binding.ivSpNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.spNumImg
                    photo.path = bean.spNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvSpNum.visibility = View.VISIBLE
                if (bean.spNum == null || bean.spNum.isBlank()) {
                    binding.tvSpNum.text = "视频号："
                } else {
                    binding.tvSpNum.text = "视频号：${bean.spNum}"
                }
            } else {
                spNumImg = ""
                binding.ivSpNumImg.visibility = View.GONE
            }
            if (bean.wbNumImg != null && !TextUtils.isEmpty(bean.wbNumImg)) {//微博号二维码
                wbNumImg = bean.wbNumImg
                binding.ivWbNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.wbNumImg,
                    binding.ivWbNumImg
                )
                binding.ivWbNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.wbNumImg
                    photo.path = bean.wbNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvWbNum.visibility = View.VISIBLE
                if (bean.wbNum == null || bean.wbNum.isBlank()) {
                    binding.tvWbNum.text = "微博号："
                } else {
                    binding.tvWbNum.text = "微博号：${bean.wbNum}"
                }
            } else {
                wbNumImg = ""
                binding.ivWbNumImg.visibility = View.GONE
            }

            // wxNumImg pairs with publicNum and the tvWxNum1 label, not with wxNum or wxCode from
            // the contact block.
            if (bean.wxNumImg != null && !TextUtils.isEmpty(bean.wxNumImg)) {//公众号二维码
                wxNumImg = bean.wxNumImg
                binding.ivWxNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.wxNumImg,
                    binding.ivWxNumImg
                )
                binding.ivWxNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.wxNumImg
                    photo.path = bean.wxNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvWxNum1.visibility = View.VISIBLE
                if (bean.publicNum == null || bean.publicNum.isBlank()) {
                    binding.tvWxNum1.text = "公众号："
                } else {
                    binding.tvWxNum1.text = "公众号：${bean.publicNum}"
                }
            } else {
                wxNumImg = ""
                binding.ivWxNumImg.visibility = View.GONE
            }
            if (bean.otherNumImg != null && !TextUtils.isEmpty(bean.otherNumImg)) {//其他账号二维码
                otherNumImg = bean.otherNumImg
                binding.ivOtherNumImg.visibility = View.VISIBLE
                GlideUtil.ImageLoadRound(
                    this,
                    bean.otherNumImg,
                    binding.ivOtherNumImg

                )
                binding.ivOtherNumImg.setOnClickListener {
                    val photo = LocalMedia()
                    photo.realPath = bean.otherNumImg
                    photo.path = bean.otherNumImg
                    val photos: ArrayList<LocalMedia> = arrayListOf(photo)
                    if (photos.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, photos)
                    }
                }
                binding.tvOtherNum.visibility = View.VISIBLE
                if (bean.otherNum == null || bean.otherNum.isBlank()) {
                    binding.tvOtherNum.text = "其他账号："
                } else {
                    binding.tvOtherNum.text = "其他账号：${bean.otherNum}"
                }
            } else {
                otherNumImg = ""
                binding.ivOtherNumImg.visibility = View.GONE
            }
            //生活视频
            if (bean.liveVideo != null && !TextUtils.isEmpty(bean.liveVideo)) {
                // Both lists are rebuilt from the comma-separated liveVideo, so "a.mp4,b.mp4"
                // gives two entries. An empty liveVideo leaves the current videos in place.
                selectListVideo.clear()
                strVideos.clear()
                if (bean.liveVideo.contains(",")) {
                    val videos = bean.liveVideo.split(",")
                    videos.forEach {
                        val video = LocalMedia()
                        // Marks each server address as an mp4 video so that PictureSelector's
                        // preview plays it as a video.
                        video.mimeType = "video/mp4"
                        video.chooseModel = SelectMimeType.TYPE_VIDEO
                        video.realPath = it
                        video.path = it
                        selectListVideo.add(video)
                        strVideos.add(it)
                    }
                    adapterVideo.setList(selectListVideo)
                    adapterVideo.notifyDataSetChanged()
                } else {
                    val video = LocalMedia()
                    video.mimeType = "video/mp4"
                    video.chooseModel = SelectMimeType.TYPE_VIDEO
                    video.realPath = bean.liveVideo
                    video.path = bean.liveVideo
                    selectListVideo.add(video)
                    strVideos.add(bean.liveVideo)
                    adapterVideo.setList(selectListVideo)
                    adapterVideo.notifyDataSetChanged()
                }
            }
        }
        // Handles the single full-profile load from initView. It fills each field the reply has
        // and skips empty ones, so their Done hints stay visible.
        mViewModel.getBaseInfoData.observe(this) { response ->
            val inString: String = Des.decode(Des.RENNIYONG_KEY, response.data as String)
            val bean: MineDataBean = Gson().fromJson(inString, MineDataBean::class.java)
            // A userType of zero or less keeps the local value.
            if (bean.userType > 0) {
                userType = bean.userType
            }
            if (bean.userImg != null && !TextUtils.isEmpty(bean.userImg)) {
                userHead = bean.userImg
                GlideUtil.ImageLoad(this, userHead, binding.ivUserHead)
                binding.tvPhotoDone.visibility = View.GONE
            }
            if (bean.nikeName != null && !TextUtils.isEmpty(bean.nikeName)) {
                binding.etNikeName.setText(bean.nikeName)
                binding.tvNikeNameDone.visibility = View.GONE
            }
            if (bean.unNdRealName != null && !TextUtils.isEmpty(bean.unNdRealName)) {
                binding.etRealName.setText(bean.unNdRealName)
                binding.tvRealNameDone.visibility = View.GONE
            }
            // Only 1 and 2 map to labels; any other gender leaves sex and its hint unchanged.
            if (bean.gender != 0) {
                when (bean.gender) {
                    1 -> {
                        sex = 1
                        binding.tvSex.text = "男"
                        binding.tvSexDone.visibility = View.GONE
                    }
                    2 -> {
                        sex = 2
                        binding.tvSex.text = "女"
                        binding.tvSexDone.visibility = View.GONE
                    }
                }
            }
            if (bean.birthday != null && !TextUtils.isEmpty(bean.birthday)) {
                binding.tvUserBirthday.text = bean.birthday
                birthday = bean.birthday
                binding.tvUserBirthdayDone.visibility = View.GONE
            }
            if (bean.workJob != null && !TextUtils.isEmpty(bean.workJob)) {
                binding.etWorkJob.setText(bean.workJob)
                binding.tvWorkJobDone.visibility = View.GONE
            }
            if (bean.hobbies != null && !TextUtils.isEmpty(bean.hobbies)) {
                hobby = bean.hobbies
                hobbyStr = bean.hobbiesStr
                binding.tvHobby.text = hobbyStr
                binding.tvHobbyDone.visibility = View.GONE
            }
            // Server photos go into both lists, so they count as uploaded and keep the two lists
            // index-aligned. The lists are appended to, not cleared.
            if (bean.liveImg != null && !TextUtils.isEmpty(bean.liveImg)) {
                binding.tvLifePicDone.visibility = View.GONE

                if (bean.liveImg.contains(",")) {
                    val videos = bean.liveImg.split(",")
                    videos.forEach {
                        val video = LocalMedia()
                        video.realPath = it
                        video.path = it
                        selectListLife.add(video)
                        strPicsLife.add(it)
                    }
                } else {
                    val video = LocalMedia()
                    video.realPath = bean.liveImg
                    video.path = bean.liveImg
                    selectListLife.add(video)
                    strPicsLife.add(bean.liveImg)
                }
                adapterLife.setList(selectListLife)
                adapterLife.notifyDataSetChanged()

            }
            // Contact fields reset to empty when missing, and the summary is then rebuilt with the
            // same four-way empty count as requestContactDataLauncher.
            phone = if (bean.phone != null && !TextUtils.isEmpty(bean.phone)) {
                bean.phone
            } else {
                ""
            }
            mail = if (bean.email != null && !TextUtils.isEmpty(bean.email)) {
                bean.email
            } else {
                ""
            }
            wxNum = if (bean.wxNum != null && !TextUtils.isEmpty(bean.wxNum)) {
                bean.wxNum
            } else {
                ""
            }
            wxCode = if (bean.wxImg != null && !TextUtils.isEmpty(bean.wxImg)) {
                bean.wxImg
            } else {
                ""
            }
            binding.tvAddContact.visibility = View.VISIBLE
            binding.linearShowContactInfo.visibility = View.GONE
            var isShowContactInfo = 0
            if (!TextUtils.isEmpty(phone)) {//手机号
                binding.tvAddContact.visibility = View.GONE
                binding.tvPhone.visibility = View.VISIBLE
                binding.tvPhone.text = "手机号码：$phone"
            } else {
                isShowContactInfo = isShowContactInfo + 1
            }
            if (!TextUtils.isEmpty(mail)) {//邮箱
                binding.tvAddContact.visibility = View.GONE
                binding.tvMail.visibility = View.VISIBLE
                binding.tvMail.text = "邮箱：$mail"
            } else {//邮箱
                isShowContactInfo = isShowContactInfo + 1
            }
            if (!TextUtils.isEmpty(wxNum)) {//微信号
                binding.tvAddContact.visibility = View.GONE
                binding.tvWxNum.visibility = View.VISIBLE
                binding.tvWxNum.text = "微信号：$wxNum"
            } else {//微信号
                isShowContactInfo = isShowContactInfo + 1
            }
            if (!TextUtils.isEmpty(wxCode)) {//微信二维码
                binding.tvAddContact.visibility = View.GONE
                binding.linearWxCode.visibility = View.VISIBLE
                val mSList: MutableList<String> = arrayListOf(wxCode)
                val mSAdapter: ShowAllPicAdapter by lazy { ShowAllPicAdapter() }
                binding.recyclerWxCode.layoutManager = GridLayoutManager(this, 4)
                binding.recyclerWxCode.adapter = mSAdapter
                mSAdapter.setNewInstance(mSList)
            } else {
                isShowContactInfo = isShowContactInfo + 1
            }
            when (isShowContactInfo) {
                0 -> {
                    binding.tvContactInfoOptimize.visibility = View.GONE
                    binding.tvAddContactDone.visibility = View.GONE
                }
                4 -> {//什么都没有
                    binding.tvContactInfoOptimize.visibility = View.GONE
                }
                else -> {
                    binding.tvContactInfoOptimize.visibility = View.VISIBLE
                    binding.tvAddContactDone.visibility = View.GONE
                }
            }
            // setText above already runs the watcher; this call covers replies that carry no
            // names.
            isMust()
        }
        mViewModel.uploadLifeSyImgData.observe(this) {
            // The uploaded photo (its file is in pms) moves to the end of the uploaded ones, so
            // strPicsLife stays index-aligned with selectListLife in whatever order uploads finish.
            // A photo deleted while uploading gets no address.
            val index = (strPicsLife.size until selectListLife.size).firstOrNull { i -> selectListLife[i].compressPath == it.pms } ?: return@observe
            // Example: with selectListLife [A, B, C, D] and strPicsLife [a], D finishing at index
            // 3 is moved to index 1, giving [A, D, B, C] and [a, d].
            selectListLife.add(strPicsLife.size, selectListLife.removeAt(index))
            adapterLife.setList(selectListLife)
            strPicsLife.add(it.data.src)
            // Once every photo has an address, WaitDialog closes and the photo hint hides.
            if (strPicsLife.size == selectListLife.size){
                WaitDialog.dismiss()
                binding.tvLifePicDone.visibility = View.GONE
            }
        }
        mViewModel.uploadLifeSyImgFail.observe(this) { file ->
            // A photo whose upload failed leaves the selection (errorMsg closes the wait dialog),
            // so the photos left show as done once they all have their addresses.
            val index = (strPicsLife.size until selectListLife.size).firstOrNull { i -> selectListLife[i].compressPath == file } ?: return@observe
            // Example: with [A, B, C], strPicsLife [a] and B failing, the list becomes [A, C]; the
            // sizes 1 and 2 still differ, so the hint waits for C.
            selectListLife.removeAt(index)
            adapterLife.setList(selectListLife)
            // isNotEmpty keeps the hint showing when the failed photo was the only one and both
            // sizes are 0.
            if (strPicsLife.size == selectListLife.size && selectListLife.isNotEmpty()){
                binding.tvLifePicDone.visibility = View.GONE
            }
        }
        // An uploaded avatar replaces userHead with the returned src and shows it at once.
        mViewModel.uploadHeadImgData.observe(this) {
            WaitDialog.dismiss()
            userHead = it.data.src
            GlideUtil.ImageLoad(this, userHead, binding.ivUserHead)
            binding.tvPhotoDone.visibility = View.GONE
        }
        mViewModel.getDefaultImgData.observe(this) {
            // An empty reply leaves whatever the avatar grid already shows.
            if (it.data.isNotEmpty()){
                defaultHeadAdapter.replaceData(it.data)
                defaultHeadAdapter.notifyDataSetChanged()
            }
        }
        // Any value reaching saveBaseInfoData closes the screen.
        mViewModel.saveBaseInfoData.observe(this) {
            finish()
        }


    }
}
