package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerFileBinding
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.mine.adapter.CertAdapter
import com.cn.lorrovik.demo.main.mine.adapter.EduInfoAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridVideoAdapter
import com.cn.lorrovik.demo.main.mine.adapter.WorkInfoAdapter
import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.ImgBean
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerBuilder
import com.cn.lorrovik.tools.view.picker.MyOptionsPickerView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.media.UMWeb
import kotlin.jvm.internal.Ref

/**
 * 律师档案：基本信息、教育背景、证书、社会任职、个人荣誉、文章著作、工作履历、生活照片和视频、
 * 业余爱好、社交账号；各项的编辑页从这里进入，本页的内容点保存时提交（base/add/lawyer/record）
 */
class LawyerFileActivity : BaseVMActivity<LawyerFileViewModel, ActivityLawyerFileBinding>(),
    CommonPopupWindow.ViewInterface, GridAdapter.OnAddPicClickListener, GridVideoAdapter.OnAddVideoClickListener {

    var userid: String by Preference("user_id", "")

    var lawyerFileInfo: LawyerFileInfoVo? = null
    var lawyerBean: LawyerDetailVo? = null

    //基本信息
    var nativeProvinceCode = ""
    var nativeProvinceName = ""
    var nativeCityCode = ""
    var nativeCityName = ""
    var hukouProvinceCode = ""
    var hukouProvinceName = ""
    var hukouCityCode = ""
    var hukouCityName = ""
    var marriage = 0//1 未婚 2 已婚 3 离婚
    var userDesc = ""//个人简介
    var hobby = ""
    var hobbyStr = ""
    var optionsMarital: MyOptionsPickerView<Any>? = null

    //证书：是否展示 1 不展示 2 展示
    var titleShow = 2
    var languageShow = 2
    var otherShow = 2
    var dutyCertShow = 2
    var honorCertShow = 2

    val mEduInfoAdapter: EduInfoAdapter by lazy(EduInfoAdapterInit)
    var eduInfoList = ArrayList<EduInfoData>()
    val mWorkInfoAdapter: WorkInfoAdapter by lazy(WorkInfoAdapterInit)
    var workInfoList = ArrayList<WorkInfoData>()
    val mTitleAdapter: CertAdapter by lazy(TitleAdapterInit)//资质证书
    var titleList = ArrayList<ImgBean>()
    val mLanguageAdapter: CertAdapter by lazy(LanguageAdapterInit)//语言能力
    var languageList = ArrayList<ImgBean>()
    val mOtherAdapter: CertAdapter by lazy(OtherAdapterInit)//其他证书
    var otherList = ArrayList<ImgBean>()
    val mDutyAdapter: CertAdapter by lazy(DutyAdapterInit)//社会任职
    var dutyList = ArrayList<ImgBean>()
    val mHonorAdapter: CertAdapter by lazy(HonorAdapterInit)//个人荣誉
    var honorList = ArrayList<ImgBean>()

    //生活照片
    val adapterLife: GridAdapter by lazy { GridAdapter(this, this) }
    private var maxSelectNumLife = 12
    var selectListLife: ArrayList<LocalMedia> = ArrayList()
    var strPicsLife: MutableList<String> = mutableListOf()

    //生活视频
    val adapterVideo: GridVideoAdapter by lazy { GridVideoAdapter(this, this) }
    private var maxSelectVideoNum = 4
    var selectListVideo: ArrayList<LocalMedia> = ArrayList()
    var strVideos: MutableList<String> = mutableListOf()

    var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowUploading: CommonPopupWindow? = null
    var tv_loading: RoundTextView? = null
    val shareListener: UMShareListener = ShareResultListener()

    /**
     * 首次进入取全部档案；从编辑页返回时只刷新编辑页保存过的几项，不覆盖本页未保存的输入
     */
    private var isLoaded = false

    //上传进度：0、1 显示百分比，其余通知上传完成
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> tv_loading?.text = "${msg.obj}%"
                1 -> tv_loading?.text = "${msg.obj.toString().toInt() + 50}%"
                else -> RxBus.getDefault().post(RxBusBean(108, 108))
            }
        }
    }

    //证书编辑页返回：position 为空是新增，名称和图片都为空是删除
    private val requestCertLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!
            val list = when (data.getIntExtra("type", 0)) {
                1 -> languageList
                2 -> otherList
                else -> titleList
            }
            val position = data.getStringExtra("position") ?: ""
            val certName = data.getStringExtra("certName") ?: ""
            val cert = data.getStringExtra("cert") ?: ""
            if (position.isBlank()) {
                list.add(ImgBean(certName, cert))
            } else if (certName.isEmpty() && cert.isEmpty()) {
                list.removeAt(position.toInt())
            } else {
                list[position.toInt()] = ImgBean(certName, cert)
            }
            showCertLists()
        }
    }

    //个人简介
    private val requestTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            userDesc = result.data!!.getStringExtra("textInfo") ?: ""
            showUserDesc()
        }
    }

    //业余爱好
    private val requestHobbyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            hobby = result.data!!.getStringExtra("hobby") ?: ""
            hobbyStr = result.data!!.getStringExtra("hobbyStr") ?: ""
            showHobby()
        }
    }

    //籍贯
    private val requestNativeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!
            nativeProvinceCode = data.getStringExtra("provinceCode") ?: ""
            nativeProvinceName = data.getStringExtra("provinceName") ?: ""
            nativeCityCode = data.getStringExtra("cityCode") ?: ""
            nativeCityName = data.getStringExtra("cityName") ?: ""
            showPlace(binding.tvNativePlace, binding.tvNativePlaceDone, nativeProvinceName, nativeCityName)
        }
    }

    //现户口所在地
    private val requestHukouLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!
            hukouProvinceCode = data.getStringExtra("provinceCode") ?: ""
            hukouProvinceName = data.getStringExtra("provinceName") ?: ""
            hukouCityCode = data.getStringExtra("cityCode") ?: ""
            hukouCityName = data.getStringExtra("cityName") ?: ""
            showPlace(binding.tvHuKou, binding.tvHuKouDone, hukouProvinceName, hukouCityName)
        }
    }

    override fun attachVMClass(): Class<LawyerFileViewModel> = LawyerFileViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_lawyer_file

    override fun initView() {
        binding.tvTopTitle.text = "律师档案"
        binding.relativeTopLeft.setOnClickListener { finish() }
        //分享
        binding.relativeTopRight.setOnClickListener { showShare() }

        //基本信息
        binding.tvNativePlace.setOnClickListener {
            requestNativeLauncher.launch(Intent(this, SelectAddressActivity::class.java).apply {
                putExtra("title", "城市选择")
                putExtra("provinceCode", nativeProvinceCode)
                putExtra("cityCode", nativeCityCode)
            })
        }
        binding.tvHuKou.setOnClickListener {
            requestHukouLauncher.launch(Intent(this, SelectAddressActivity::class.java).apply {
                putExtra("title", "城市选择")
                putExtra("provinceCode", hukouProvinceCode)
                putExtra("cityCode", hukouCityCode)
            })
        }
        binding.tvMaritalStatus.setOnClickListener {
            if (optionsMarital == null) {
                showMaritalPicker()
            }
            optionsMarital?.show()
        }
        binding.tvPersonalProfile.setOnClickListener {
            requestTextLauncher.launch(Intent(this, TextInfoActivity::class.java).apply {
                putExtra("textType", 0)
                putExtra("textInfo", userDesc)
            })
        }

        //教育经历
        binding.recyclerEduInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerEduInfo.adapter = mEduInfoAdapter
        binding.recyclerEduInfo.isNestedScrollingEnabled = false
        mEduInfoAdapter.setNewInstance(eduInfoList)
        mEduInfoAdapter.setOnItemClickListener { _, _, position ->
            openEduInfo(Gson().toJson(mEduInfoAdapter.data[position]))
        }
        binding.linearEducationHistory.setOnClickListener { openEduInfo("") }
        binding.linearEducationHistory1.setOnClickListener { openEduInfo("") }

        //工作履历
        binding.recyclerWorkInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerWorkInfo.adapter = mWorkInfoAdapter
        binding.recyclerWorkInfo.isNestedScrollingEnabled = false
        mWorkInfoAdapter.setNewInstance(workInfoList)
        mWorkInfoAdapter.setOnItemClickListener { _, _, position ->
            openWorkInfo(Gson().toJson(mWorkInfoAdapter.data[position]))
        }
        binding.linearWorkHistory.setOnClickListener { openWorkInfo("") }
        binding.linearWorkHistory1.setOnClickListener { openWorkInfo("") }

        //资质证书、语言能力、其他证书：0 1 2
        initCertList(binding.recyclerTitle, mTitleAdapter, titleList, 0)
        initCertList(binding.recyclerviewLanguageCert, mLanguageAdapter, languageList, 1)
        initCertList(binding.recyclerviewOtherCert, mOtherAdapter, otherList, 2)
        binding.linearTitle.setOnClickListener { openCert(0, "", null) }
        binding.tvInputTitle.setOnClickListener { openCert(0, "", null) }
        binding.linearLanguageCert.setOnClickListener { openCert(1, "", null) }
        binding.tvInputLanguage.setOnClickListener { openCert(1, "", null) }
        binding.linearOtherCert.setOnClickListener { openCert(2, "", null) }
        binding.tvInputOther.setOnClickListener { openCert(2, "", null) }

        //社会任职、个人荣誉：1 2
        binding.recyclerShowTitleDesc.layoutManager = LinearLayoutManager(this)
        binding.recyclerShowTitleDesc.adapter = mDutyAdapter
        binding.recyclerShowTitleDesc.isNestedScrollingEnabled = false
        mDutyAdapter.setNewInstance(dutyList)
        mDutyAdapter.setOnItemClickListener { _, _, position -> openCert1(1, position.toString(), dutyList) }
        binding.linearTitleDesc.setOnClickListener { openCert1(1, "", dutyList) }
        binding.tvTitleDesc.setOnClickListener { openCert1(1, "", dutyList) }
        binding.recyclerShowHonors.layoutManager = LinearLayoutManager(this)
        binding.recyclerShowHonors.adapter = mHonorAdapter
        binding.recyclerShowHonors.isNestedScrollingEnabled = false
        mHonorAdapter.setNewInstance(honorList)
        mHonorAdapter.setOnItemClickListener { _, _, position -> openCert1(2, position.toString(), honorList) }
        binding.linearHonors.setOnClickListener { openCert1(2, "", honorList) }
        binding.tvHonors.setOnClickListener { openCert1(2, "", honorList) }

        //文章著作
        binding.recyclerShowWorks.visibility = View.GONE
        binding.linearWorks.setOnClickListener {
            startActivity(TitleDescActivity::class.java, Bundle().apply { putInt("type", 3) })
        }

        //是否展示
        binding.radioShowTitle.setOnCheckedChangeListener { _, isChecked -> if (isChecked) titleShow = 2 }
        binding.radioNotShowTitle.setOnCheckedChangeListener { _, isChecked -> if (isChecked) titleShow = 1 }
        binding.radioShowLanguageCert.setOnCheckedChangeListener { _, isChecked -> if (isChecked) languageShow = 2 }
        binding.radioNotShowLanguageCert.setOnCheckedChangeListener { _, isChecked -> if (isChecked) languageShow = 1 }
        binding.radioShowOtherCert.setOnCheckedChangeListener { _, isChecked -> if (isChecked) otherShow = 2 }
        binding.radioNotShowOtherCert.setOnCheckedChangeListener { _, isChecked -> if (isChecked) otherShow = 1 }
        binding.radioShowTitleDesc.setOnCheckedChangeListener { _, isChecked -> if (isChecked) dutyCertShow = 2 }
        binding.radioNotShowTitleDesc.setOnCheckedChangeListener { _, isChecked -> if (isChecked) dutyCertShow = 1 }
        binding.radioShowHonors.setOnCheckedChangeListener { _, isChecked -> if (isChecked) honorCertShow = 2 }
        binding.radioNotShowHonors.setOnCheckedChangeListener { _, isChecked -> if (isChecked) honorCertShow = 1 }

        //生活照片
        binding.recyclerviewLifePic.layoutManager = GridLayoutManager(this, 4)
        adapterLife.setSelectMax(maxSelectNumLife)
        adapterLife.setList(selectListLife)
        binding.recyclerviewLifePic.adapter = adapterLife
        adapterLife.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListLife.size > 0) {
                    PictureSelector.create(this@LawyerFileActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListLife)
                }
            }
        })
        //生活视频
        binding.rvListVideo.layoutManager = GridLayoutManager(this, 4)
        adapterVideo.setSelectMax(maxSelectVideoNum)
        adapterVideo.setList(selectListVideo)
        binding.rvListVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener(object : GridVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListVideo.size > 0) {
                    PictureSelector.create(this@LawyerFileActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectListVideo)
                }
            }
        })

        //业余爱好
        binding.llHobby.setOnClickListener {
            requestHobbyLauncher.launch(Intent(this, MultiSelectHobbyActivity::class.java).apply {
                putExtra("hobby", hobby)
                putExtra("hobbyStr", hobbyStr)
            })
        }
        //社交账号
        binding.linearSocialNum.setOnClickListener {
            startActivity(SocialNumActivity::class.java)
        }

        //保存
        binding.tvBtnNext.setOnClickListener { saveLawyerFile() }

        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    when {
                        // 生活照片删除一张（GridAdapter已从selectListLife删除）
                        it.id == 101 && it.sign == 101 -> {
                            val index = it.anyBean as Int
                            if (index >= 0 && strPicsLife.size > index) {
                                strPicsLife.removeAt(index)
                            }
                        }
                        // 生活视频删除一个（GridVideoAdapter已从selectListVideo删除）
                        it.id == 107 && it.sign == 107 -> {
                            val index = it.anyBean as Int
                            if (index >= 0 && strVideos.size > index) {
                                strVideos.removeAt(index)
                            }
                        }
                        //视频上传完成
                        it.id == 108 && it.sign == 108 -> {
                            closeUploading()
                            binding.tvVideoDone.visibility = if (strVideos.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                })

        mViewModel.getLawyerFileInfoMethod(userid)
        val map = HashMap<String, Any>()
        map["userId"] = userid
        mViewModel.getLawyerDetail(GsonUtil.mapToJsonStrObj(map))
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            mViewModel.updateLawyerFileInfoMethod(userid)
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            binding.tvBtnNext.isEnabled = true
            closeUploading()
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getLawyerFileInfoData.observe(this) {
            if (it.code != ResponseCode.SUCCESS || it.data == null) {
                showError(it.msg)
                return@observe
            }
            isLoaded = true
            lawyerFileInfo = it.data
            showLawyerFile(it.data)
            showEditorParts(it.data)
        }
        mViewModel.updateLawyerFileInfoData.observe(this) {
            if (it.code == ResponseCode.SUCCESS && it.data != null) {
                lawyerFileInfo = it.data
                showEditorParts(it.data)
            }
        }
        mViewModel.getLawyerDetailData.observe(this) {
            if (it.code == ResponseCode.SUCCESS) {
                lawyerBean = it.data
            }
        }
        mViewModel.uploadLifeSyImgData.observe(this) {
            if (it.code != ResponseCode.SUCCESS) {
                WaitDialog.dismiss()
                showError(it.msg)
                return@observe
            }
            // 每张照片返回一个地址，全部返回后关闭等待框
            // The uploaded photo (its file is in pms) moves to the end of the uploaded ones, so
            // strPicsLife stays index-aligned with selectListLife in whatever order uploads finish.
            // A photo deleted while uploading gets no address.
            val index = (strPicsLife.size until selectListLife.size).firstOrNull { i -> selectListLife[i].compressPath == it.pms } ?: return@observe
            selectListLife.add(strPicsLife.size, selectListLife.removeAt(index))
            adapterLife.setList(selectListLife)
            strPicsLife.add(it.data.src)
            if (strPicsLife.size >= selectListLife.size) {
                WaitDialog.dismiss()
                binding.tvLifePicDone.visibility = View.GONE
            }
        }
        mViewModel.uploadLifeSyImgFail.observe(this) { file ->
            // A photo whose upload failed leaves the selection (errorMsg closes the wait dialog),
            // so the photos left show as done once they all have their addresses.
            val index = (strPicsLife.size until selectListLife.size).firstOrNull { i -> selectListLife[i].compressPath == file } ?: return@observe
            selectListLife.removeAt(index)
            adapterLife.setList(selectListLife)
            if (strPicsLife.size == selectListLife.size && selectListLife.isNotEmpty()) {
                binding.tvLifePicDone.visibility = View.GONE
            }
        }
        mViewModel.saveLawyerFileInfoData.observe(this) {
            WaitDialog.dismiss()
            binding.tvBtnNext.isEnabled = true
            if (it.code == ResponseCode.SUCCESS) {
                showMsg("保存成功")
                finish()
            } else {
                showError(it.msg)
            }
        }
    }

    /**
     * 本页自己编辑的内容
     */
    private fun showLawyerFile(info: LawyerFileInfoVo) {
        //审核状态
        if (!TextUtils.isEmpty(info.fileAuditReason)) {
            binding.linearStatus.visibility = View.VISIBLE
            binding.tvReason.text = info.fileAuditReason
        } else {
            binding.linearStatus.visibility = View.GONE
        }
        setEdit(binding.etUserHeight, binding.tvUserHeightDone, info.userHeight)
        setEdit(binding.etUserWeight, binding.tvUserWeightDone, info.userWeight)
        setEdit(binding.etNation, binding.tvNationDone, info.nation)
        setEdit(binding.etWorkLanguage, binding.tvWorkLanguageDone, info.workLanguage)
        setEdit(binding.etPoliticalOutlook, binding.tvPoliticalOutlookDone, info.politicalOutlook)
        binding.etPracticeJudicial.setText(info.practiceJudicial ?: "")

        nativeProvinceCode = info.nativeProvinceCode ?: ""
        nativeProvinceName = info.nativeProvinceName ?: ""
        nativeCityCode = info.nativeCityCode ?: ""
        nativeCityName = info.nativeCityName ?: ""
        showPlace(binding.tvNativePlace, binding.tvNativePlaceDone, nativeProvinceName, nativeCityName)
        hukouProvinceCode = info.hukouProvinceCode ?: ""
        hukouProvinceName = info.hukouProvinceName ?: ""
        hukouCityCode = info.hukouCityCode ?: ""
        hukouCityName = info.hukouCityName ?: ""
        showPlace(binding.tvHuKou, binding.tvHuKouDone, hukouProvinceName, hukouCityName)

        marriage = info.marriage ?: 0
        showMarital()
        if (!TextUtils.isEmpty(info.health)) {
            binding.tvHealthStatus.text = info.health
            binding.tvHealthStatusDone.visibility = View.GONE
        } else {
            binding.tvHealthStatusDone.visibility = View.VISIBLE
        }
        userDesc = info.userDesc ?: ""
        showUserDesc()
        hobby = info.hobbies ?: ""
        hobbyStr = info.hobbiesStr ?: ""
        showHobby()

        //证书
        titleList.clear()
        titleList.addAll(toImgList(info.titleInfo, info.titleCert))
        languageList.clear()
        languageList.addAll(toImgList(info.languageInfo, info.languageCert))
        otherList.clear()
        otherList.addAll(toImgList(info.otherInfo, info.otherCert))
        showCertLists()
        titleShow = info.titleShow
        languageShow = info.languageShow
        otherShow = info.otherShow
        dutyCertShow = info.dutyCertShow
        honorCertShow = info.honorCertShow
        checkShow(titleShow, binding.radioShowTitle.id, binding.radioNotShowTitle.id)
        checkShow(languageShow, binding.radioShowLanguageCert.id, binding.radioNotShowLanguageCert.id)
        checkShow(otherShow, binding.radioShowOtherCert.id, binding.radioNotShowOtherCert.id)
        checkShow(dutyCertShow, binding.radioShowTitleDesc.id, binding.radioNotShowTitleDesc.id)
        checkShow(honorCertShow, binding.radioShowHonors.id, binding.radioNotShowHonors.id)

        //生活照片、视频
        selectListLife.clear()
        strPicsLife.clear()
        if (!TextUtils.isEmpty(info.liveImg)) {
            StringUtil.convertStringToList(info.liveImg, ",").forEach { url ->
                strPicsLife.add(url)
                selectListLife.add(LocalMedia().apply {
                    path = url
                    realPath = url
                })
            }
        }
        adapterLife.setList(selectListLife)
        binding.tvLifePicDone.visibility = if (strPicsLife.isEmpty()) View.VISIBLE else View.GONE
        selectListVideo.clear()
        strVideos.clear()
        if (!TextUtils.isEmpty(info.video)) {
            StringUtil.convertStringToList(info.video, ",").forEach { url ->
                strVideos.add(url)
                selectListVideo.add(LocalMedia().apply {
                    path = url
                    realPath = url
                    mimeType = "video/mp4"
                })
            }
        }
        adapterVideo.setList(selectListVideo)
        binding.tvVideoDone.visibility = if (strVideos.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 编辑页（教育、工作、社会任职、个人荣誉、文章著作、社交账号）直接保存，返回时刷新
     */
    private fun showEditorParts(info: LawyerFileInfoVo) {
        eduInfoList.clear()
        info.eduInfo?.let { eduInfoList.addAll(it) }
        mEduInfoAdapter.replaceData(eduInfoList)
        binding.recyclerEduInfo.visibility = if (eduInfoList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvEducationHistoryDone.visibility = if (eduInfoList.isEmpty()) View.VISIBLE else View.GONE

        workInfoList.clear()
        info.workInfo?.let { workInfoList.addAll(it) }
        mWorkInfoAdapter.replaceData(workInfoList)
        binding.recyclerWorkInfo.visibility = if (workInfoList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvWorkHistoryDone.visibility = if (workInfoList.isEmpty()) View.VISIBLE else View.GONE

        dutyList.clear()
        info.titleVo?.let { dutyList.addAll(it) }
        mDutyAdapter.replaceData(dutyList)
        binding.recyclerShowTitleDesc.visibility = if (dutyList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitleDescDone.visibility = if (dutyList.isEmpty()) View.VISIBLE else View.GONE

        honorList.clear()
        info.honorPrizeVo?.let { honorList.addAll(it) }
        mHonorAdapter.replaceData(honorList)
        binding.recyclerShowHonors.visibility = if (honorList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvHonorsDone.visibility = if (honorList.isEmpty()) View.VISIBLE else View.GONE

        if (!info.articleWorksDesc.isNullOrEmpty()) {
            binding.tvWorks.text = StringUtil.convertListToString(info.articleWorksDesc, "\n")
            binding.tvWorksDone.visibility = View.GONE
        } else {
            binding.tvWorksDone.visibility = View.VISIBLE
        }

        //社交账号
        var socialNum = 0
        socialNum += showSocialNum(binding.tvDyNum, binding.ivDyNumImg, "抖音号", info.dyNum, info.dyNumImg)
        socialNum += showSocialNum(binding.tvKsNum, binding.ivKsNumImg, "快手号", info.ksNum, info.ksNumImg)
        socialNum += showSocialNum(binding.tvWbNum, binding.ivWbNumImg, "微博号", info.wbNum, info.wbNumImg)
        socialNum += showSocialNum(binding.tvSpNum, binding.ivSpNumImg, "视频号", info.spNum, info.spNumImg)
        socialNum += showSocialNum(binding.tvWxNum1, binding.ivWxNumImg, "公众号", info.publicNum, info.wxNumImg)
        socialNum += showSocialNum(binding.tvOtherNum, binding.ivOtherNumImg, "其他账号", info.otherNum, info.otherNumImg)
        binding.tvInputSocialNum.visibility = if (socialNum == 0) View.VISIBLE else View.GONE
        binding.tvSocialNumDone.visibility = if (socialNum == 0) View.VISIBLE else View.GONE
    }

    /**
     * 有账号或二维码时显示这一行，返回1；都没有返回0
     */
    private fun showSocialNum(tvNum: TextView, ivImg: android.widget.ImageView, name: String, num: String?, img: String?): Int {
        if (TextUtils.isEmpty(num) && TextUtils.isEmpty(img)) {
            tvNum.visibility = View.GONE
            ivImg.visibility = View.GONE
            return 0
        }
        tvNum.visibility = View.VISIBLE
        tvNum.text = "$name：${num ?: ""}"
        if (!TextUtils.isEmpty(img)) {
            ivImg.visibility = View.VISIBLE
            GlideUtil.ImageLoadRound(this, img, ivImg)
            ivImg.setOnClickListener {
                val photos = arrayListOf(LocalMedia().apply {
                    path = img
                    realPath = img
                })
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, photos)
            }
        } else {
            ivImg.visibility = View.GONE
        }
        return 1
    }

    private fun setEdit(editText: android.widget.EditText, tvDone: View, value: String?) {
        if (!TextUtils.isEmpty(value) && value != "null") {
            editText.setText(value)
            tvDone.visibility = View.GONE
        } else {
            editText.setText("")
            tvDone.visibility = View.VISIBLE
        }
    }

    private fun showPlace(tvPlace: TextView, tvDone: View, provinceName: String, cityName: String) {
        if (!TextUtils.isEmpty(provinceName)) {
            tvPlace.text = provinceName + cityName
            tvDone.visibility = View.GONE
        } else {
            tvDone.visibility = View.VISIBLE
        }
    }

    private fun showUserDesc() {
        if (!TextUtils.isEmpty(userDesc)) {
            binding.tvPersonalProfile.text = userDesc
        }
    }

    private fun showHobby() {
        if (!TextUtils.isEmpty(hobbyStr)) {
            binding.tvHobby.text = hobbyStr
            binding.tvHobby.visibility = View.VISIBLE
            binding.tvInputHobby.visibility = View.GONE
            binding.tvHobbyDone.visibility = View.GONE
        } else {
            binding.tvHobby.visibility = View.GONE
            binding.tvInputHobby.visibility = View.VISIBLE
            binding.tvHobbyDone.visibility = View.VISIBLE
        }
    }

    private val maritalList = arrayListOf("未婚", "已婚", "离婚")

    private fun showMarital() {
        if (marriage in 1..3) {
            binding.tvMaritalStatus.text = maritalList[marriage - 1]
            binding.tvMaritalStatusDone.visibility = View.GONE
        } else {
            binding.tvMaritalStatusDone.visibility = View.VISIBLE
        }
    }

    private fun showMaritalPicker() {
        optionsMarital = MyOptionsPickerBuilder(this) { options1, _, _, _ ->
            marriage = options1 + 1
            showMarital()
            optionsMarital?.dismiss()
        }.setTitleText("婚姻状况")
            .setContentTextSize(16)
            .setTextColorCenter(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FF8C8C8C))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FF333333))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFE56A54))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(if (marriage in 1..3) marriage - 1 else 0)
            .build()
        optionsMarital?.setPicker(maritalList.toList())
    }

    private fun checkShow(show: Int, showId: Int, notShowId: Int) {
        findViewById<android.widget.RadioButton>(if (show == 1) notShowId else showId)?.isChecked = true
    }

    /**
     * "名称1,名称2" 与 "图片1,图片2" 按下标配成一组
     */
    private fun toImgList(info: String?, cert: String?): List<ImgBean> {
        if (TextUtils.isEmpty(cert)) {
            return emptyList()
        }
        val certList = StringUtil.convertStringToList(cert!!, ",")
        val infoList = if (!TextUtils.isEmpty(info)) StringUtil.convertStringToList(info!!, ",") else emptyList()
        return certList.mapIndexed { index, s -> ImgBean(infoList.getOrElse(index) { "" }, s) }
    }

    private fun initCertList(recyclerView: androidx.recyclerview.widget.RecyclerView, adapter: CertAdapter, list: ArrayList<ImgBean>, type: Int) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, _, position ->
            openCert(type, position.toString(), list[position])
        }
    }

    private fun showCertLists() {
        mTitleAdapter.replaceData(titleList)
        mLanguageAdapter.replaceData(languageList)
        mOtherAdapter.replaceData(otherList)
        binding.recyclerTitle.visibility = if (titleList.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerviewLanguageCert.visibility = if (languageList.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerviewOtherCert.visibility = if (otherList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitleDone.visibility = if (titleList.isEmpty()) View.VISIBLE else View.GONE
        binding.tvLanguageCertDone.visibility = if (languageList.isEmpty()) View.VISIBLE else View.GONE
        binding.tvOtherCertDone.visibility = if (otherList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openEduInfo(eduInfo: String) {
        startActivity(EducationHistoryActivity::class.java, Bundle().apply { putString("eduInfo", eduInfo) })
    }

    private fun openWorkInfo(workInfo: String) {
        startActivity(WorkHistoryActivity::class.java, Bundle().apply { putString("workInfo", workInfo) })
    }

    /**
     * 资质证书 0、语言能力 1、其他证书 2，结果回到本页，保存时一起提交
     */
    private fun openCert(type: Int, position: String, bean: ImgBean?) {
        requestCertLauncher.launch(Intent(this, AddCertActivity::class.java).apply {
            putExtra("type", type)
            putExtra("position", position)
            putExtra("certName", bean?.titleDesc ?: "")
            putExtra("cert", bean?.certImg ?: "")
        })
    }

    /**
     * 社会任职 1、个人荣誉 2，编辑页自己保存整个列表
     */
    private fun openCert1(type: Int, position: String, list: ArrayList<ImgBean>) {
        startActivity(AddCert1Activity::class.java, Bundle().apply {
            putInt("type", type)
            putString("position", position)
            putString("data", Gson().toJson(list))
        })
    }

    private fun saveLawyerFile() {
        val map = HashMap<String, Any>()
        map["userId"] = userid
        map["userHeight"] = binding.etUserHeight.text.toString().trim()
        map["userWeight"] = binding.etUserWeight.text.toString().trim()
        map["nation"] = binding.etNation.text.toString().trim()
        map["workLanguage"] = binding.etWorkLanguage.text.toString().trim()
        map["politicalOutlook"] = binding.etPoliticalOutlook.text.toString().trim()
        map["practiceJudicial"] = binding.etPracticeJudicial.text.toString().trim()
        map["nativeProvinceCode"] = nativeProvinceCode
        map["nativeProvinceName"] = nativeProvinceName
        map["nativeCityCode"] = nativeCityCode
        map["nativeCityName"] = nativeCityName
        map["hukouProvinceCode"] = hukouProvinceCode
        map["hukouProvinceName"] = hukouProvinceName
        map["hukouCityCode"] = hukouCityCode
        map["hukouCityName"] = hukouCityName
        if (marriage != 0) {
            map["marriage"] = marriage
        }
        lawyerFileInfo?.health?.let { map["health"] = it }
        map["userDesc"] = userDesc
        map["hobbies"] = hobby
        map["titleCert"] = StringUtil.convertListToString(titleList.map { it.certImg }, ",") ?: ""
        map["titleInfo"] = StringUtil.convertListToString(titleList.map { it.titleDesc }, ",") ?: ""
        map["titleShow"] = titleShow
        map["languageCert"] = StringUtil.convertListToString(languageList.map { it.certImg }, ",") ?: ""
        map["languageInfo"] = StringUtil.convertListToString(languageList.map { it.titleDesc }, ",") ?: ""
        map["languageShow"] = languageShow
        map["otherCert"] = StringUtil.convertListToString(otherList.map { it.certImg }, ",") ?: ""
        map["otherInfo"] = StringUtil.convertListToString(otherList.map { it.titleDesc }, ",") ?: ""
        map["otherShow"] = otherShow
        map["dutyCertShow"] = dutyCertShow
        map["honorCertShow"] = honorCertShow
        map["liveImg"] = if (strPicsLife.isNotEmpty()) StringUtil.convertListToString(strPicsLife)!! else ""
        map["video"] = if (strVideos.isNotEmpty()) StringUtil.convertListToString(strVideos)!! else ""
        binding.tvBtnNext.isEnabled = false
        WaitDialog.show(this, "保存中...")
        mViewModel.saveLawyerFileInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //region 生活照片、视频
    override fun onAddPicClick() {
        XXPermissions.with(this).permission(*PermissionHelper.getImageCameraPermissions())
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@LawyerFileActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNumLife - selectListLife.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@LawyerFileActivity))
                        .forResult(PicResultListener(this@LawyerFileActivity))
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    showPermissionDenied()
                }
            })
    }

    override fun onAddVideoClick() {
        XXPermissions.with(this).permission(*PermissionHelper.getMediaCameraPermissions())
            .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@LawyerFileActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@LawyerFileActivity))
                        .forResult(VideoResultListener(this@LawyerFileActivity))
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    showPermissionDenied()
                }
            })
    }
    //endregion

    private fun showPermissionDenied() {
        SelectDialog.show(this, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->
            val uri = Uri.parse("package:com.cn.lorrovik")
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        }, "取消", { dialog, _ -> dialog.dismiss() })?.setCanCancel(false)
    }

    fun showUploading() {
        if (popupWindowUploading?.isShowing == true) {
            return
        }
        popupWindowUploading = CommonPopupWindow.Builder(this).setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f).setViewOnclickListener(this)
            .setOutsideTouchable(false).create()
        popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowUploading?.setOnDismissListener { initBackGround(1f) }
    }

    private fun closeUploading() {
        if (popupWindowUploading?.isShowing == true) {
            popupWindowUploading?.dismiss()
        }
    }

    private fun showShare() {
        if (popupWindowShare?.isShowing == true) {
            return
        }
        popupWindowShare = CommonPopupWindow.Builder(this).setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackGroundLevel(0.4f).setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowShare?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * 分享的是本人的律师主页
     */
    private fun shareUrl() = "https://api.lawapp.example/shareLawyerDetailPage/?userId=$userid"

    private fun shareTitle() = "${lawyerBean?.realName ?: ""}律师"

    private fun shareDescription() = if (!TextUtils.isEmpty(lawyerBean?.field)) "擅长领域：" + lawyerBean?.field else ""

    /**
     * 头像加载成功后才分享
     */
    private fun loadThumb(success: (Bitmap) -> Unit) {
        val imageUrl = lawyerBean?.userImg
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        Glide.with(this).asBitmap().load(imageUrl).into(LawyerFileLoadTarget(success))
    }

    private fun shareWx(scene: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl()
        val msg = WXMediaMessage(webpage)
        msg.title = shareTitle()
        msg.description = shareDescription()
        loadThumb(WxShareAction(msg, scene))
        popupWindowShare?.dismiss()
    }

    private fun shareQQ() {
        val umWeb = Ref.ObjectRef<UMWeb>()
        umWeb.element = UMWeb(shareUrl())
        umWeb.element.title = shareTitle()
        umWeb.element.description = shareDescription()
        loadThumb(QqShareAction(umWeb, this))
    }

    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) shareWx(1) else showMsg("请安装微信")
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) shareWx(2) else showMsg("请安装微信")
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) shareQQ() else showMsg("请安装QQ")
                }
                view?.findViewById<View>(R.id.tv_btn_share_wb)?.visibility = View.GONE
                view?.findViewById<View>(R.id.tv_btn_report)?.visibility = View.GONE
                view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { popupWindowShare?.dismiss() }
            }
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
            }
        }
    }
}
