/*
 * Collects a company's certification details, pre-fills them from the server and submits them
 * before moving on to the licence step. On start it asks the view model for the saved licence info
 * and fills the form, the picture list and the video list from it. Choosing a company or an
 * address comes back through activity-result launchers, which update the shared fields. Pictures
 * are compressed with Luban and uploaded through the view model, and the observers keep strPics
 * index-aligned with selectList as URLs arrive; videos are compressed and uploaded with
 * OssUploadUtil, and their progress goes through the Handler to the loading popup. Next validates
 * the fields, builds a parameter map, sends it as JSON and stays disabled until the view model
 * answers, while RxBus events remove URLs, finish the page or close the upload popup.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCompanyAuthBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridGrayVideoAdapter
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 描述：企业认证
 */
class CompanyAuthActivity : BaseVMActivity<CompanyAuthViewModel, ActivityCompanyAuthBinding>(),
    GridAdapter.OnAddPicClickListener,GridGrayVideoAdapter.OnAddVideoClickListener,
    CommonPopupWindow.ViewInterface {

    /**
     * Full-screen popup shown while videos compress and upload. showUploading builds it, and
     * closeUploading closes it when the RxBus close event arrives.
     */
    private var popupWindowUploading: CommonPopupWindow? = null
    /**
     * Dismisses only when the popup is showing, so a repeated close event, or one that arrives
     * before the popup exists, does nothing.
     */
    private fun closeUploading() {
        if (popupWindowUploading?.isShowing == true) popupWindowUploading?.dismiss()
    }

    /**
     * Required field. Next refuses to submit while it is empty, and isMust dims the button from
     * it. It is set by the company picker result or by the loaded licence info.
     */
    var companyName = ""
    var companyId = ""
    /**
     * Display text for the chosen region. The address picker builds it, or it is joined from the
     * province, city and area names in the loaded info.
     */
    var address: String? = null
    /**
     * Codes and names are sent in the submit map as they stand, and areaCode must be non-empty to
     * submit. The three codes are also passed to SelectAddressActivity when it opens.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * Built on the first tap of the date row and reused after that, so later opens keep the
     * picker's own last position.
     */
    var pvTime: TimePickerView? = null
    /**
     * Founding date text, taken from the loaded info or from the picker. It is read only when the
     * picker is first built.
     */
    var upTime: String? = null
    /**
     * Only companyName decides the look: alpha 1.0 when it is set, 0.6 otherwise. The button stays
     * clickable either way, so the click handler repeats the check.
     */
    fun isMust() {
        if (!TextUtils.isEmpty(companyName)) {
            binding.tvNext.setAlpha(1.0f)
        } else {
            binding.tvNext.setAlpha(0.6f)
        }
    }

    //时间选择
    private fun showTimeSelector() {
        // Starts at today, unless a saved date exists; in that case the picker opens on that date.
        val selected = Calendar.getInstance()
        if (!upTime.isNullOrBlank()) {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val date = sdf.parse(upTime) //此字符串必须为yyyy.MM.dd格式的时间字符串，否则会发生转换异常
            val calendar = Calendar.getInstance()
            calendar.time = Date(date.time)
            selected.time = calendar.time
        }

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The indexing assignment calls Calendar.set(year, month, day), and months are zero-based,
        // so the range runs from 1 February 1800 up to the moment the picker is built.
        startDate[1800, 1] = 1
        // Only the year, month and day columns are shown. On confirm, the formatted text goes into
        // etCreateData and into upTime, and the submit reads etCreateData.
        pvTime = TimePickerBuilder(this@CompanyAuthActivity,
            OnTimeSelectListener { date, v -> //选中事件回调
                val selectedAll = Calendar.getInstance()
                selectedAll.time = date
                val timeStr = StringUtil.getTimeAllFormat(date.time.toString())
                binding.etCreateData.setText(timeStr)
                upTime = timeStr
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText(resources.getString(R.string.sure))
            .setCancelText(resources.getString(R.string.cancel))
            .isCyclic(true)
            .setLineSpacingMultiplier(2.3f)
            .setSubmitColor(resources.getColor(R.color.color_FFE56A54))
            .setCancelColor(resources.getColor(R.color.color_FF333333))
            .setTextColorCenter(resources.getColor(R.color.color_FFE56A54))
            .setTitleBgColor(resources.getColor(R.color.white))
            .setTitleText("请选择成立时间")
            .setContentTextSize(16)
            .setDate(selected)
            .setRangDate(startDate, endDate)
            .setLabel(
                resources.getString(R.string.time_year_str),
                resources.getString(R.string.time_month_str),
                resources.getString(R.string.time_day_str),
                resources.getString(R.string.time_hours_str),
                resources.getString(R.string.time_mins_str),
                resources.getString(R.string.time_second_str)
            )
            .setTitleSize(14)
            .setSubCalSize(14)
            .isCenterLabel(false)
            .isDialog(false) //是否显示为对话框样式
            .build()
    }

    /**
     * Returns early when the popup is already showing, so repeated picks don't stack popups. The
     * popup covers the whole content view and ignores outside touches, so the user waits for the
     * close event.
     */
    fun showUploading(){
        if(popupWindowUploading?.isShowing == true) return

        // setViewOnclickListener(this) makes the popup call getChildView with its inflated layout.
        // That is where tv_loading is captured for the progress text.
        popupWindowUploading =
            CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_upload_loading)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                .setBackGroundLevel(1f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create()
        popupWindowUploading?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.CENTER, 0, 0)

        // On dismiss, passes 1f to initBackGround, the same level the popup was built with.
        popupWindowUploading?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * Progress label inside the upload popup. It is null until the popup inflates, and the Handler
     * writes to it with ?., so messages that arrive earlier change nothing.
     */
    var tv_loading : RoundTextView? = null
    /**
     * Called by CommonPopupWindow for the layout it inflates. Only dialog_upload_loading is
     * handled; other layouts are ignored.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when(layoutResId){
            R.layout.dialog_upload_loading->{
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }

    /**
     * Picture grid adapter. It is handed selectList itself, and the upload code calls setList
     * again after each change to the list.
     */
    private val adapter: GridAdapter by lazy{GridAdapter(this,this)}
    /**
     * Limit given to the grid. It also caps each picker pick at the room left; for example, 12
     * minus 5 already chosen allows 7.
     */
    private var maxSelectNum = 12//图片最多上传数量
    /**
     * Pictures in display order. The upload observers keep this rule: the first strPics.size
     * entries are uploaded and appear in the same order as strPics, and later entries are still
     * compressing or uploading.
     */
    private var selectList = ArrayList<LocalMedia>()//存选择的图片

    /**
     * Uploaded picture URLs, index-aligned with the head of selectList. They are joined into
     * companyUrl on submit.
     */
    var strPics: MutableList<String> = mutableListOf()

    private val adapterVideo: GridGrayVideoAdapter by lazy{GridGrayVideoAdapter(this,this)}
    /**
     * Grid limit for videos; each picker pick takes one video.
     */
    private var maxSelectVideoNum = 3//视频最多上传数量
    private var selectListVideo = ArrayList<LocalMedia>()//存选择的视频

    /**
     * Uploaded video URLs. When its size reaches the size of selectListVideo, the uploads count as
     * finished.
     */
    var strVideos: MutableList<String> = mutableListOf()

    /**
     * Backed by Preference under the key "user_id", with "" as the default. It is used to load the
     * licence info.
     */
    var userid: String by Preference("user_id", "")

    override fun initView() {
        binding.includeBar.tvTopTitle.text ="企业认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Requests the saved licence data at once; the getLicenseInfoData observer fills the form
        // when it arrives.
        mViewModel.getLicenseInfoMethod(userid)

        //选择公司
        binding.linearCompany.setOnClickListener {
            val intent = Intent(this@CompanyAuthActivity, SelectCompanyActivity::class.java)
            // Passes the currently shown name along to the company picker.
            intent.putExtra("currentSelect", binding.tvCompanyName.text)
            requestCompanyDataLauncher.launch(intent)
        }
        binding.linearCreateDate.setOnClickListener {
            // The first tap builds the picker, and later taps reuse it.
            if (pvTime != null) {
                pvTime?.show()
            } else {
                showTimeSelector()
                pvTime?.show()
            }
        }
        binding.linearCompanyAddress.setOnClickListener {
            // Hides the keyboard before leaving for the address screen.
            hideKeyboard(binding.etAddressInfo)
            val intent = Intent(this@CompanyAuthActivity, SelectAddressActivity::class.java)
            intent.putExtra("provinceCode", provinceCode)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("areaCode", areaCode)
            requestAddressDataLauncher.launch(intent)
        }

        //图片
        binding.recyclerviewCompanyUrl.setLayoutManager(GridLayoutManager(this, 4))
        // The adapter gets the same list instance that the upload callbacks edit.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerviewCompanyUrl.setAdapter(adapter)
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Opens the preview at the tapped position; an empty list has nothing to preview.
                if (selectList.size > 0) {
                    PictureSelector.create(this@CompanyAuthActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        //视频
        binding.rvListVideo.setLayoutManager(GridLayoutManager(this, 4))
        adapterVideo.setSelectMax(maxSelectVideoNum)
        adapterVideo.setList(selectListVideo)
        binding.rvListVideo.setAdapter(adapterVideo)
        adapterVideo.setOnItemClickListener(object : GridGrayVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Same preview flow as the picture grid, over selectListVideo.
                if (selectListVideo.size > 0) {
                    PictureSelector.create(this@CompanyAuthActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListVideo)
                }
            }
        })

        //下一步
        binding.tvNext.setOnClickListener {
            // Checks run in this order: name, email, area. The first one that fails shows its
            // message and stops the submit. Email is optional and is validated with
            // StringUtil.isChinaMailLegal only when it is non-blank.
            if (TextUtils.isEmpty(companyName)) {
                showMsg("请选择公司全称")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(binding.etBusinessEmail.text.toString().trim())
                && !StringUtil.isChinaMailLegal(binding.etBusinessEmail.text.toString().trim())) {
                showMsg("请输入正确邮箱")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(areaCode)) {
                showMsg("请选择所在地")
                return@setOnClickListener
            }

            // Text fields are sent trimmed, and blank optional text fields go as empty strings.
            val params = HashMap<String, Any>()
            params["companyName"] = companyName
            params["industry"] = binding.etPost.text.toString().trim()
            params["registeredCapital"] = binding.etRegisteredCapital.text.toString().trim()
            // staffNum goes as the typed string, or as the number 0 when the field is blank.
            if (!TextUtils.isEmpty(binding.etStaffNum.text.toString().trim())) {
                params["staffNum"] = binding.etStaffNum.text.toString().trim()
            }else{
                params["staffNum"] = 0
            }
            // Read from the field rather than from upTime; both hold the same text after a pick or
            // a load.
            params["upTime"] = binding.etCreateData.text.toString().trim()
            params["areaName"] = areaName
            params["areaCode"] = areaCode
            params["cityName"] = cityName
            params["cityCode"] = cityCode
            params["provinceName"] = provinceName
            params["provinceCode"] = provinceCode
            params["addressInfo"] = binding.etAddressInfo.text.toString().trim()
            params["mailbox"] = binding.etBusinessEmail.text.toString().trim()
            params["website"] = binding.etBusinessWeb.text.toString().trim()
            // Each URL list is joined into one string by StringUtil.convertListToString; an empty
            // list sends "".
            if(strPics.isNotEmpty()) {
                val strPicstring = StringUtil.convertListToString(strPics)
                params["companyUrl"] = strPicstring!!
            }else{
                params["companyUrl"] = ""
            }
            if(strVideos.isNotEmpty()) {
                val strVideosstring = StringUtil.convertListToString(strVideos)
                params["videoUrl"] = strVideosstring!!
            }else{
                params["videoUrl"] = ""
            }

            // Disabled so repeated taps can't submit twice. The errorMsg and authCompanyData
            // observers enable it again.
            binding.tvNext.setEnabled(false)
            mViewModel.authCompanyMethod(GsonUtil.mapToJsonStrObj(params))
        }

        // Events match only when id and sign are equal to each other and to the listed value. For
        // 101 and 107, anyBean holds a list position, and that URL is dropped; 110 finishes the
        // page, and 108 closes the upload popup. handle posts 108 when every video has uploaded.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe({ bean ->
                if (bean.id == 101 && bean.sign == 101) {//删除图片
                    val strPic = bean.anyBean
                    // Removes only when the index falls inside strPics; a picture still uploading
                    // has no URL to drop.
                    if (strPics.size > (strPic as Int)) strPics.removeAt(strPic)
                } else if (bean.id == 110 && bean.sign == 110) {//关闭当前页面
                    finish()
                }else if (bean.id == 108 && bean.sign == 108) {//关闭上传弹窗
                    closeUploading()
                }else if (bean.id == 107 && bean.sign == 107) {//删除视频
                    val videoPosition = bean.anyBean
                    if (strVideos.size > 0) strVideos.removeAt(videoPosition as Int)
                }
            }))
    }

    override fun startObserver() {
        super.startObserver()
        //错误返回信息
        mViewModel.errorMsg.observe(this) {
            // Any error enables Next again and closes the wait dialog before the message is shown.
            binding.tvNext.setEnabled(true)
            WaitDialog.dismiss()
            showError(it)
        }
        // The session needs a new login, so the user is sent to the login screen.
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        // On success, passes the returned id, the company name and type "2" to
        // LicenseAuthActivity. This page is not finished here.
        mViewModel.authCompanyData.observe(this, Observer {
            binding.tvNext.setEnabled(true)
            val bundle = Bundle()
            bundle.putString("id", it.data)
            bundle.putString("companyName", companyName)
            bundle.putString("type", "2")
            launchActivity(LicenseAuthActivity::class.java, bundle)
        })
        mViewModel.uploadSyImgData.observe(this, Observer {
            // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
            // strPics stays index-aligned with selectList in whatever order uploads finish. A
            // picture deleted while uploading gets no URL.
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@Observer
            // Example: selectList is [A, B, C] and strPics is [a]. C finishes first, so index 2
            // moves to index 1, giving [A, C, B] and strPics [a, c]. The wait ends once every
            // entry has a URL.
            selectList.add(strPics.size, selectList.removeAt(index))
            adapter.setList(selectList)
            strPics.add(it.data.src)
            if (strPics.size == selectList.size) {
                WaitDialog.dismiss()
            }
        })
        // A picture whose upload failed leaves the selection, so the others can still close the
        // wait. errorMsg closes the dialog and shows the message.
        mViewModel.uploadSyImgFail.observe(this, Observer { file ->
            val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@Observer
            // Only the tail that has not been uploaded is searched, so an uploaded picture with
            // the same file is never removed here.
            selectList.removeAt(index)
            adapter.setList(selectList)
        })
        mViewModel.getLicenseInfoData.observe(this, Observer {
            val licenseInfoBean = it.data
            // The form is filled only when a company name exists; otherwise the page stays blank.
            if (licenseInfoBean != null && licenseInfoBean.companyName != null && !TextUtils.isEmpty(licenseInfoBean.companyName)) {
                // userType 3 shows 企业, and any other value shows 个人.
                if(licenseInfoBean.userType==3){
                    binding.tvUserType.setText("企业")
                }else{
                    binding.tvUserType.setText("个人")
                }
                companyName = licenseInfoBean.companyName
                binding.tvCompanyName.setText(companyName)
                binding.etPost.setText(licenseInfoBean.industry)
                binding.etRegisteredCapital.setText(licenseInfoBean.registeredCapital)
                // A value of zero or less leaves the staff field empty.
                if (licenseInfoBean.staffNum>0) {
                    binding.etStaffNum.setText(licenseInfoBean.staffNum.toString())
                }
                upTime = licenseInfoBean.upTime
                binding.etCreateData.setText(licenseInfoBean.upTime)
                // address always gets the joined names, but the text on screen is set only when
                // provinceName is non-empty.
                address = licenseInfoBean.provinceName +  licenseInfoBean.cityName + licenseInfoBean.areaName
                areaCode = licenseInfoBean.areaCode
                cityCode = licenseInfoBean.cityCode
                provinceCode = licenseInfoBean.provinceCode
                provinceName = licenseInfoBean.provinceName
                cityName = licenseInfoBean.cityName
                areaName = licenseInfoBean.areaName
                if (licenseInfoBean.provinceName!=null && !TextUtils.isEmpty(licenseInfoBean.provinceName)) {
                    binding.tvCompanyAddress.setText(licenseInfoBean.provinceName +  licenseInfoBean.cityName + licenseInfoBean.areaName)
                }
                if (licenseInfoBean.addressInfo!=null && !TextUtils.isEmpty(licenseInfoBean.addressInfo)) {
                    binding.etAddressInfo.setText(licenseInfoBean.addressInfo)
                }
                if (licenseInfoBean.mailbox!=null&& !TextUtils.isEmpty(licenseInfoBean.mailbox)) {
                    binding.etBusinessEmail.setText(licenseInfoBean.mailbox)
                }
                if (licenseInfoBean.website!=null && !TextUtils.isEmpty(licenseInfoBean.website)) {
                    binding.etBusinessWeb.setText(licenseInfoBean.website)
                }


                // A comma-separated value becomes one entry per part, and a value without commas
                // becomes one entry. Each entry uses the URL as both path and real path. Both
                // lists grow in the same order, so the loaded URLs form the aligned head that new
                // uploads extend; for example, "u1,u2" gives two entries and strPics [u1, u2].
                if (licenseInfoBean.companyUrl!= null && !TextUtils.isEmpty(licenseInfoBean.companyUrl)) {
                    if(licenseInfoBean.companyUrl.contains(",")){
                        val strPictures = licenseInfoBean.companyUrl.split(",")
                        for (s in strPictures) {
                            val localMedia = LocalMedia()
                            localMedia.setRealPath(s)
                            localMedia.setPath(s)
                            selectList.add(localMedia)
                            strPics.add(s)
                        }
                        adapter.setList(selectList)
                    }else{
                        val localMedia = LocalMedia()
                        localMedia.setRealPath(licenseInfoBean.companyUrl)
                        localMedia.setPath(licenseInfoBean.companyUrl)
                        selectList.add(localMedia)
                        strPics.add(licenseInfoBean.companyUrl)
                        adapter.setList(selectList)
                    }
                }

                if (licenseInfoBean.videoUrl!= null && !TextUtils.isEmpty(licenseInfoBean.videoUrl)) {
                    if(licenseInfoBean.videoUrl.contains(",")){
                        // This local val shadows the field strVideos, which is why the loop adds
                        // to this.strVideos.
                        val strVideos = licenseInfoBean.videoUrl.split(",")
                        for (s in strVideos) {
                            val localMedia = LocalMedia()
                            // Loaded URLs carry no file info, so each entry gets the video/mp4
                            // mime type and choose model 2 set by hand.
                            localMedia.setMimeType("video/mp4")
                            localMedia.setChooseModel(2)
                            localMedia.setRealPath(s)
                            localMedia.setPath(s)
                            selectListVideo.add(localMedia)
                            this.strVideos.add(s)
                        }
                        adapterVideo.setList(selectListVideo)
                        adapterVideo.notifyDataSetChanged()
                    }else{
                        val localMedia = LocalMedia()
                        localMedia.setMimeType("video/mp4")
                        localMedia.setChooseModel(2)
                        localMedia.setRealPath(licenseInfoBean.videoUrl)
                        localMedia.setPath(licenseInfoBean.videoUrl)
                        selectListVideo.add(localMedia)
                        strVideos.add(licenseInfoBean.videoUrl)
                        adapterVideo.setList(selectListVideo)
                        adapterVideo.notifyDataSetChanged()
                    }
                }

                // Refreshes the alpha of Next now that companyName is set.
                isMust()
            }
        })
    }
    /**
     * Registered as a property during construction, because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val requestCompanyDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // A result counts only with RESULT_OK and data, so backing out keeps the
                    // current company.
                    companyName = result.data?.getStringExtra("companyName").toString()
                    companyId = result.data?.getStringExtra("companyId").toString()
                    binding.tvCompanyName.setText(companyName)
                    isMust()
                }
            }
        }
    private val requestAddressDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // All seven values are replaced together from the returned extras, and the
                    // text on screen shows the returned address.
                    address = result.data?.getStringExtra("address")
                    provinceCode = result.data?.getStringExtra("provinceCode").toString()
                    cityCode = result.data?.getStringExtra("cityCode").toString()
                    areaCode = result.data?.getStringExtra("areaCode").toString()

                    provinceName = result.data?.getStringExtra("provinceName").toString()
                    cityName = result.data?.getStringExtra("cityName").toString()
                    areaName = result.data?.getStringExtra("areaName").toString()
                    binding.tvCompanyAddress.setText(address)
                    isMust()
                }
            }
        }

    //图片
    override fun onAddPicClick() {
        // Requests the permissions from PermissionHelper first; the gallery opens only when all of
        // them are granted.
        val mPermissionList = PermissionHelper.getImageCameraPermissions()

        XXPermissions.with(this)
            .permission(*mPermissionList)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // The pick is capped at the room left, so one pick can't push selectList past
                    // maxSelectNum.
                    PictureSelector.create(this@CompanyAuthActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum-selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@CompanyAuthActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    if (result.size > 0) {
                                        // The wait dialog closes when strPics catches up with
                                        // selectList (in the upload observer or after a
                                        // compression error), or through errorMsg.
                                        WaitDialog.show(this@CompanyAuthActivity, "上传中...")
                                    }

                                    val paths = ArrayList<String>()
                                    for (media in result) {
                                        val path: String? = media?.realPath
                                        // Each picked item is appended before compression starts,
                                        // so the observers find it in the tail that has not been
                                        // uploaded.
                                        paths.add(path!!)

                                        selectList.add(media)
                                    }
                                    // Luban compresses each path and calls onSuccess once per
                                    // file; ignoreBy(100) passes files under 100 KB through
                                    // without compressing them.
                                    Luban.with(this@CompanyAuthActivity).load(paths)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}
                                            override fun onSuccess(
                                                source: String?,
                                                compressFile: File?
                                            ) {
                                                if (compressFile != null) {
                                                    val path_size = compressFile.absolutePath
                                                    // Records the compressed path on the entry, so
                                                    // uploadSyImgData can match it against pms.
                                                    // lastOrNull picks the newest entry when the same
                                                    // source was picked before.
                                                    selectList.lastOrNull { it.realPath == source }?.compressPath = path_size
                                                    // Each upload starts as soon as that file is
                                                    // compressed, so uploads can finish in any order.
                                                    mViewModel.uploadSyImgMethod(path_size)
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // Drops the picture that failed to compress. If
                                                // every other picture already has a URL, the wait
                                                // ends here.
                                                selectList.firstOrNull { it.realPath == source }?.let { selectList.remove(it) }
                                                adapter.setList(selectList)
                                                adapter.notifyDataSetChanged()
                                                showMsg("图片压缩失败")
                                                if (strPics.size == selectList.size) {
                                                    WaitDialog.dismiss()
                                                }
                                            }
                                        }).launch()

                                    // Shows the new entries at once, before compression finishes.
                                    adapter.setList(selectList)
                                    // Clears the picker's result list; the media objects are still
                                    // held in selectList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                // On denial, shows a dialog whose confirm button opens the app details settings
                // for the package com.cn.lorrovik; cancel only closes the dialog.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@CompanyAuthActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:com.cn.lorrovik")
                            )
                            startActivity(intent)
                        },
                        "取消",
                        { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }).setCanCancel(false)
                }
            })
    }

    //视频
    override fun onAddVideoClick() {
        // Same permission flow as pictures, using the media and camera set.
        val mPermissionList = PermissionHelper.getMediaCameraPermissions()

        XXPermissions.with(this)
            .permission(*mPermissionList)
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // Each pick takes one video; the grid was given maxSelectVideoNum as its
                    // limit.
                    PictureSelector.create(this@CompanyAuthActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@CompanyAuthActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    if (result.size > 0) {
                                        // The popup shows 0–50% during compression and 50–100%
                                        // during upload.
                                        showUploading()
                                    }
                                    for (media in result) {
                                        val path: String? = media?.realPath

                                        // Each video is compressed and then uploaded; the
                                        // compressed file's name is used as the upload name.
                                        OssUploadUtil.compressVideo(this@CompanyAuthActivity,
                                            path!!,object : OssUploadUtil.CompressProgress {
                                                override fun onCompressFinish(videoPathCompress: String) {
                                                    val videoName: String = File(videoPathCompress).name
                                                    OssUploadUtil.ossUpload(this@CompanyAuthActivity, videoName,
                                                        videoPathCompress, object :
                                                            OssUploadUtil.UploadProgress {
                                                            override fun onUploadFinish(
                                                                result: CosXmlResult?,
                                                                ossVideoPath: String
                                                            ) {
                                                                // When the counts match, message 2 makes handle post
                                                                // event 108, and the RxBus subscriber turns that
                                                                // into closeUploading.
                                                                strVideos.add(ossVideoPath)
                                                                if (strVideos.size == selectListVideo.size) {
                                                                    val message = handle.obtainMessage()
                                                                    message.what = 2
                                                                    handle.sendMessage(message)
                                                                    isMust()
                                                                }
                                                            }

                                                            override fun onUploadProgress(currentProgress: Long, totalProgress: Long) {
                                                                // Upload fraction as a percent, halved. Example: 3
                                                                // of 4 parts gives 75, then 37; handle adds 50 and
                                                                // shows 87%.
                                                                var dProgress = 1.0 *  currentProgress / totalProgress
                                                                val uploadProgress = (dProgress * 100).toInt()
                                                                val message = handle.obtainMessage()
                                                                message.what = 1
                                                                message.obj =
                                                                    ((uploadProgress) / 2)
                                                                handle.sendMessage(message)
                                                            }
                                                        })
                                                }

                                                override fun onCompressProgress(progress: Float) {
                                                    // Compression progress from 0 to 1 as a percent,
                                                    // halved. Example: 0.6 gives 60, then "30", shown as
                                                    // 30%. This is sent as a String and upload progress
                                                    // as an Int; handle reads both through toString.
                                                    val uploadProgress = (progress * 100).toInt()
                                                    val message = handle.obtainMessage()
                                                    message.what = 0
                                                    message.obj = (uploadProgress / 2).toString()
                                                    handle.sendMessage(message)
                                                }
                                            })

                                        // Appended while compression runs; the count check at
                                        // upload finish compares against this list.
                                        selectListVideo.add(media)
                                    }
                                    adapterVideo.setList(selectListVideo)
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@CompanyAuthActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:com.cn.lorrovik")
                            )
                            startActivity(intent)
                        },
                        "取消",
                        { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * Built while the activity is constructed on the main thread, so Handler() binds to the main
     * looper, and its messages can update tv_loading.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 shows the compression percent as it is, message 1 adds 50 to the halved
            // upload percent, and any other value (2 on upload finish) posts bus event 108.
            when (msg.what) {
                0 -> {
                    tv_loading?.text = msg.obj.toString() + "%"
                }
                1 -> {
                    val loading: Int = 50 + msg.obj.toString().toInt()
                    tv_loading?.text = loading.toString() + "%"
                }
                else -> {
                    RxBus.getDefault().post(RxBusBean(108, 108))
                }
            }
        }
    }

    /**
     * Gives the base class the view model type behind mViewModel.
     */
    override fun attachVMClass(): Class<CompanyAuthViewModel> {
        return CompanyAuthViewModel::class.java
    }
    /**
     * Layout that the binding is inflated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_company_auth
    }

}
