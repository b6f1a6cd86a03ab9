/*
 * Shows one lawyer's profile file. initView reads the target userId from the intent, binds the
 * certificate, education and work lists to their adapters, and sends a signed, DES-encrypted
 * request through the view model. startObserver decrypts the reply into a LawyerFile and fills
 * five groups of views: basic, practice, education, other and life. Each group counts its blank
 * fields, and that count decides whether the group's send-message icon appears. When the viewer is
 * not the owner, a per-group status map is fetched; sending a message refetches it so the icons
 * update. RxBus events 104 and 122 open image and video previews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityShowLawyerFileBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicAdapter1
import com.cn.lorrovik.demo.main.home.adapter.ShowAllVideoAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowCertAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowEduInfoAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowWorkInfoAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerFile
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.ImgBean
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import java.net.URLEncoder

/**
 * The view model type and the layout come from attachVMClass and getLayoutId below; mViewModel and
 * binding are supplied by BaseVMActivity.
 */
class ShowLawyerFileActivity : BaseVMActivity<ShowLawyerFileViewModel, ActivityShowLawyerFileBinding>() {

    // android-all（编译用的android.jar）里Context有隐藏的getUserId()，换个JVM名免得冲突
    @get:JvmName("getLawyerUserId")
    var userId = 0
    /**
     * Stored login token, read through the Preference delegate; "null" when absent. getLawyerFile
     * concatenates it into the text that is hashed for the request sign.
     */
    var token by Preference("token", "null")
    /**
     * Logged-in user's id as a string, empty when absent. For example, if userId is 15 and this
     * holds "15", the page counts as the owner's view: the send-message icons stay hidden, and the
     * work and education lists keep entries with blank names.
     */
    var userid by Preference("user_id", "")

    /**
     * Adapter for the work history list; it has no click handlers.
     */
    val mWorkInfoAdapter by lazy { ShowWorkInfoAdapter() }
    /**
     * Backing list handed to mWorkInfoAdapter in initView; the data observer clears and refills
     * it, then passes it to replaceData.
     */
    var workInfoList = ArrayList<WorkInfoData>()

    /**
     * Adapter for the education list; initView registers child clicks on its two certificate
     * views.
     */
    val mEduInfoAdapter by lazy { ShowEduInfoAdapter() }
    /**
     * Backing list handed to mEduInfoAdapter; refilled by the data observer, where entries without
     * a school name are dropped for non-owners.
     */
    var eduInfoList = ArrayList<EduInfoData>()

    /**
     * The five ShowCertAdapter instances below each drive a different section: title certificates,
     * language certificates, other certificates, duty (titleVo) and honors (honorPrizeVo). Each
     * pairs a caption with a certImg, and tapping an item with a non-blank certImg opens
     * ShowImageActivity.
     */
    val mShowTitleAdapter by lazy { ShowCertAdapter() }
    /**
     * Built from the comma-separated titleCert images paired by index with the titleInfo captions.
     */
    var titleList = ArrayList<ImgBean>()

    val mShowLanguageAdapter by lazy { ShowCertAdapter() }
    /**
     * Built from languageCert paired by index with languageInfo; every caption is empty when
     * languageInfo is absent.
     */
    var languageList = ArrayList<ImgBean>()

    val mShowOtherAdapter by lazy { ShowCertAdapter() }
    /**
     * Built from otherCert paired by index with otherInfo, in the same way as the language list.
     */
    var otherList = ArrayList<ImgBean>()

    val mShowDutyAdapter by lazy { ShowCertAdapter() }
    /**
     * Copied straight from lawyerFile.titleVo when dutyCertShow is 2.
     */
    var dutyList = ArrayList<ImgBean>()

    val mShowHonorAdapter by lazy { ShowCertAdapter() }
    /**
     * Copied straight from lawyerFile.honorPrizeVo when honorCertShow is 2.
     */
    var honorList = ArrayList<ImgBean>()

    /**
     * The five group titles. The whole list is sent as "titleList" when the status map is
     * requested; each string is the key read from the reply and the "title" sent with a message.
     * These texts must match the keys used by the status observer exactly.
     */
    val titleStatusList = arrayListOf("基本", "从业", "教育背景", "其他", "律师生活")

    /**
     * Builds the request body and asks the view model for the file. The JSON {"userId": …} has its
     * spaces removed and is DES-encoded with Des.RENNIYONG_KEY. The path, that ciphertext, the
     * token and a millisecond timestamp are concatenated, URL-encoded as UTF-8 and MD5-hashed.
     * "hash,timestamp" is then Base64-encoded as "sign". The body carries sign and encryptData.
     * The reply arrives through getLawyerFileV2Data.
     */
    private fun getLawyerFile() {
        val jsonMap: MutableMap<String, Any> = HashMap()
        jsonMap["userId"] = userId
        val jsonObject = GsonUtil.mapToJsonStrObj(jsonMap)
        // Read once so that the hashed text and the Base64 payload carry the same timestamp.
        val unixTimestamp = System.currentTimeMillis()
        // encryptData below repeats the same Des.encode call on the same input. The signed
        // ciphertext and the sent ciphertext match only while that encoding gives the same output
        // for the same input.
        var signValue = Md5.encodes(
            URLEncoder.encode(
                "/luu-api/base/query/lawyer/record${
                    Des.encode(
                        Des.RENNIYONG_KEY,
                        jsonObject.replace(" ", "")
                    )
                }${token}${unixTimestamp}", "utf-8"
            )
        )
        // With a hash of "abc" and a timestamp of 1234, the text "abc,1234" is encoded here.
        val resultSign = Base64s.base64_encode("$signValue,$unixTimestamp")
        val map: MutableMap<String, Any> = HashMap()
        map["sign"] = resultSign
        map["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonObject.replace(" ", ""))
        val result: String = GsonUtil.mapToJsonStrObj(map)

        // The encrypted reply is decoded in the getLawyerFileV2Data observer in startObserver.
        mViewModel.getLawyerFileV2Method(result)
    }

    /**
     * Runs before any reply can arrive. It takes userId from the extras, wires the top bar,
     * decides between owner and visitor, attaches every list to its adapter and only then starts
     * the file request. This order lets the observer refill lists that are already bound. The
     * intent must carry extras because of the !!; a missing "userId" key reads as 0 through
     * Bundle.getInt.
     */
    override fun initView() {
        val bundle = intent.extras!!
        userId = bundle.getInt("userId")
        binding.includeBar.tvTopTitle.text = "律师档案"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // For a visitor, the per-group status map is requested with all five titles. For the
        // owner, every send-message icon is hidden here, and the observer never makes them visible
        // again because each re-show is guarded by the same comparison.
        if (userId.toString() != userid) {
            val jsonMap2: MutableMap<String, Any> = HashMap()
            jsonMap2["userId"] = userId
            jsonMap2["titleList"] = titleStatusList
            val result2: String = GsonUtil.mapToJsonStrObj(jsonMap2)
            mViewModel.getSendMsgStatusListMethod(result2)
        } else {
            binding.ivSendMsgBase.visibility = View.GONE
            binding.ivSendMsgWork.visibility = View.GONE
            binding.ivSendMsgEdu.visibility = View.GONE
            binding.ivSendMsgOther.visibility = View.GONE
            binding.ivSendMsgLife.visibility = View.GONE
        }

        // The education list is attached before the data arrives, so replaceData in the observer
        // only swaps its contents.
        binding.recyclerEduInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerEduInfo.adapter = mEduInfoAdapter
        mEduInfoAdapter.setNewInstance(eduInfoList)
        // Turns off nested scrolling for this list; the same is done for the work list below.
        binding.recyclerEduInfo.isNestedScrollingEnabled = false
        // Both certificate views must be registered as child click ids, or
        // setOnItemChildClickListener never receives their taps.
        mEduInfoAdapter.addChildClickViewIds(R.id.linear_edu_cert)
        mEduInfoAdapter.addChildClickViewIds(R.id.linear_degree_cert)
        // Opens the tapped row's degree or education certificate in "wide" mode. It does so only
        // when the image string is non-empty and the matching show flag equals 2; any other flag
        // value leaves the tap without effect.
        mEduInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.linear_degree_cert -> {
                    if (!TextUtils.isEmpty(mEduInfoAdapter.data[position].degreeImg)) {
                        if (mEduInfoAdapter.data[position].degreeShow == 2) {
                            val bundle = Bundle()
                            bundle.putString("type", "wide")
                            bundle.putString("image", mEduInfoAdapter.data[position].degreeImg)
                            launchActivity<ShowImageActivity>(bundle = bundle)
                        }
                    }
                }
                R.id.linear_edu_cert -> {
                    if (!TextUtils.isEmpty(mEduInfoAdapter.data[position].certImg)) {
                        if (mEduInfoAdapter.data[position].certShow == 2) {
                            val bundle = Bundle()
                            bundle.putString("type", "wide")
                            bundle.putString("image", mEduInfoAdapter.data[position].certImg)
                            launchActivity<ShowImageActivity>(bundle = bundle)
                        }
                    }
                }
            }
        }

        binding.recyclerWorkInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerWorkInfo.adapter = mWorkInfoAdapter
        mWorkInfoAdapter.setNewInstance(workInfoList)
        binding.recyclerWorkInfo.isNestedScrollingEnabled = false

        // The title, language, other, duty and honor lists below share one pattern: a linear
        // layout, the field list passed to setNewInstance, and an item click that opens the
        // certificate image in "wide" mode when certImg is not null or blank.
        binding.recyclerTitleCert.layoutManager = LinearLayoutManager(this)
        binding.recyclerTitleCert.adapter = mShowTitleAdapter
        mShowTitleAdapter.setNewInstance(titleList)
        mShowTitleAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mShowTitleAdapter.data[position].certImg.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("type", "wide")
                bundle.putString("image", mShowTitleAdapter.data[position].certImg)
                launchActivity<ShowImageActivity>(bundle = bundle)
            }
        }

        binding.recyclerLanguageCert.layoutManager = LinearLayoutManager(this)
        binding.recyclerLanguageCert.adapter = mShowLanguageAdapter
        mShowLanguageAdapter.setNewInstance(languageList)
        mShowLanguageAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mShowLanguageAdapter.data[position].certImg.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("type", "wide")
                bundle.putString("image", mShowLanguageAdapter.data[position].certImg)
                launchActivity<ShowImageActivity>(bundle = bundle)
            }
        }

        binding.recyclerOtherCert.layoutManager = LinearLayoutManager(this)
        binding.recyclerOtherCert.adapter = mShowOtherAdapter
        mShowOtherAdapter.setNewInstance(otherList)
        mShowOtherAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mShowOtherAdapter.data[position].certImg.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("type", "wide")
                bundle.putString("image", mShowOtherAdapter.data[position].certImg)
                launchActivity<ShowImageActivity>(bundle = bundle)
            }
        }

        // The duty list lives in recyclerShowTitleDesc and is filled from titleVo, not from
        // titleCert.
        binding.recyclerShowTitleDesc.layoutManager = LinearLayoutManager(this)
        binding.recyclerShowTitleDesc.adapter = mShowDutyAdapter
        mShowDutyAdapter.setNewInstance(dutyList)
        mShowDutyAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mShowDutyAdapter.data[position].certImg.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("type", "wide")
                bundle.putString("image", mShowDutyAdapter.data[position].certImg)
                launchActivity<ShowImageActivity>(bundle = bundle)
            }
        }

        // The honor list is filled from honorPrizeVo when honorCertShow equals 2.
        binding.recyclerShowHonors.layoutManager = LinearLayoutManager(this)
        binding.recyclerShowHonors.adapter = mShowHonorAdapter
        mShowHonorAdapter.setNewInstance(honorList)
        mShowHonorAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mShowHonorAdapter.data[position].certImg.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("type", "wide")
                bundle.putString("image", mShowHonorAdapter.data[position].certImg)
                launchActivity<ShowImageActivity>(bundle = bundle)
            }
        }

        // Called only after all adapters are bound; see the ordering note on initView.
        getLawyerFile()

        // Listens on the shared RxBus for preview requests posted as RxBusBean, with threading set
        // by SchedulerTransformer. The subscription is passed to addDisposable so the base
        // activity holds it.
        val mDisposablesBus = RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Image preview request: both id and sign must equal 104. anyBean must be a
                // SelectPicBean, or the cast throws. Each path in its list becomes a LocalMedia,
                // and the preview opens at map.position. An empty list opens nothing, and a null
                // list throws on the !!.
                if (it.id == 104 && it.sign == 104) {
                    val map = it.anyBean as SelectPicBean
                    var imageList = ArrayList<LocalMedia>()
                    // The lambda's image parameter goes unused; each path is read back by index
                    // from map.list.
                    map.list!!.forEachIndexed { index, image ->
                        val localMedia = LocalMedia()
                        localMedia.path = map.list!![index]
                        imageList.add(localMedia)
                    }
                    val index = map.position
                    if (imageList.size > 0) {
                        // Download is hidden in the preview. The external listener ignores
                        // deletes, and its long-press handler returns false.
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isHidePreviewDownload(true)
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(index, false, imageList)
                    }
                }
                // Video preview request: both id and sign must equal 122. It follows the same
                // steps as the 104 case, but each item is tagged "video/mp4" and the preview opens
                // through startFragmentPreview instead of startActivityPreview.
                if (it.id == 122 && it.sign == 122) {
                    val map = it.anyBean as SelectPicBean
                    var imageList = ArrayList<LocalMedia>()
                    map.list!!.forEachIndexed { index, image ->
                        val localMedia = LocalMedia()
                        localMedia.mimeType = "video/mp4"
                        localMedia.path = map.list!![index]
                        imageList.add(localMedia)
                    }
                    val index = map.position
                    if (imageList.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isHidePreviewDownload(true)
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                    return false
                                }
                            })
                            .startFragmentPreview(index, false, imageList)
                    }
                }
            }
        // Registered so the subscription is released together with the activity's other
        // disposables.
        addDisposable(mDisposablesBus)
    }

    /**
     * Registers every LiveData observer after the base class's own. Errors go to showError; a
     * re-login signal hands the activity to ResponseCode.againGoToLoginActivity.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, {
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            ResponseCode.againGoToLoginActivity(this)
        })


        // Main fill step. The reply's data must be a String. It is DES-decoded with the same key
        // used for the request and parsed by Gson into LawyerFile. Because this runs on every
        // emission, each section is reset to visible or placeholder state before being filled.
        mViewModel.getLawyerFileV2Data.observe(this, {
            val gson = Gson()
            val lawyerFile = gson.fromJson(
                Des.decode(
                    Des.RENNIYONG_KEY,
                    it.data as String
                ), LawyerFile::class.java
            )
            // Loads the avatar with rounded corners. Tapping it previews that single image at
            // index 0.
            GlideUtil.ImageLoadRound(this, lawyerFile.authInfo.userImg, binding.ivLawyerImg)
            binding.ivLawyerImg.setOnClickListener {
                val imageList = ArrayList<LocalMedia>()
                val localMedia = LocalMedia()
                localMedia.path = lawyerFile.authInfo.userImg
                imageList.add(localMedia)
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {

                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(0, false, imageList)
            }

            // Shows realName when it is non-empty; otherwise it falls back to nikeName, which is
            // not checked.
            if (lawyerFile.authInfo.realName != null && !TextUtils.isEmpty(lawyerFile.authInfo.realName)) {
                binding.tvLawyerName.text = lawyerFile.authInfo.realName
            } else {
                binding.tvLawyerName.text = lawyerFile.authInfo.nikeName
            }
            // Counts missing fields in the basic group. Each of its twelve fields adds 1 when it
            // falls back to "/". For example, an unknown gender plus a missing age gives 2, so a
            // visitor sees ivSendMsgBase.
            var basicAllBlankNumber = 0


            // Gender code 1 shows 男 and 2 shows 女; any other value, including 0, shows "/" and
            // counts as blank.
            when (lawyerFile.authInfo.gender) {
                2 -> binding.tvLawyerSex.text = "性别：女"
                1 -> binding.tvLawyerSex.text = "性别：男"
                else -> {
                    binding.tvLawyerSex.text = "性别：/"
                    basicAllBlankNumber += 1
                }
            }
            // Age counts as present only when it is neither null nor the four-letter text "null".
            // An empty string passes this check and is displayed as is.
            if (lawyerFile.authInfo.age != null && lawyerFile.authInfo.age != "null") {
                binding.tvLawyerAge.text = "年龄：${lawyerFile.authInfo.age}岁"
                binding.tvLawyerAge.visibility = View.VISIBLE
            } else {
                binding.tvLawyerAge.text = "年龄：/"
                basicAllBlankNumber += 1
            }
            // Height and weight count as blank when null, empty or the text "null". In those cases
            // the line still shows its label, followed by "/".
            if (lawyerFile.baseInfo.userHeight != null && !TextUtils.isEmpty(lawyerFile.baseInfo.userHeight) && lawyerFile.baseInfo.userHeight != "null") {
                binding.tvLawyerHeight.text = "身高（cm）：${lawyerFile.baseInfo.userHeight}"
                binding.tvLawyerHeight.visibility = View.VISIBLE
            } else {
                binding.tvLawyerHeight.text = "身高（cm）：/"
                basicAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.userWeight != null && !TextUtils.isEmpty(lawyerFile.baseInfo.userWeight) && lawyerFile.baseInfo.userWeight != "null") {
                binding.tvLawyerWeight.text = "体重（kg）：${lawyerFile.baseInfo.userWeight}"
                binding.tvLawyerWeight.visibility = View.VISIBLE
            } else {
                binding.tvLawyerWeight.text = "体重（kg）：/"
                basicAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.nation != null && !TextUtils.isEmpty(lawyerFile.baseInfo.nation)) {
                binding.tvNation.text = "民族：${lawyerFile.baseInfo.nation}"
            } else {
                binding.tvNation.text = "民族：/"
                basicAllBlankNumber += 1
            }
            // Only the province decides presence; the city name is appended after it as is.
            if (lawyerFile.baseInfo.nativeProvinceName != null && !TextUtils.isEmpty(lawyerFile.baseInfo.nativeProvinceName)) {
                binding.tvNativeAddress.text =
                    "籍贯：${lawyerFile.baseInfo.nativeProvinceName}${lawyerFile.baseInfo.nativeCityName}"
            } else {
                binding.tvNativeAddress.text = "籍贯：/"
                basicAllBlankNumber += 1
            }

            // Maps education codes 1–7 to their labels; for example 5 shows 本科. Any other code
            // shows "/" and counts as blank.
            when (lawyerFile.baseInfo.lastQualification) {
                1 -> binding.tvLastQualification.text = "最高学历：初中及以下"
                2 -> binding.tvLastQualification.text = "最高学历：中专/中技"
                3 -> binding.tvLastQualification.text = "最高学历：高中"
                4 -> binding.tvLastQualification.text = "最高学历：大专"
                5 -> binding.tvLastQualification.text = "最高学历：本科"
                6 -> binding.tvLastQualification.text = "最高学历：硕士"
                7 -> binding.tvLastQualification.text = "最高学历：博士"
                else -> {
                    binding.tvLastQualification.text = "最高学历：/"
                    basicAllBlankNumber += 1
                }
            }
            if (lawyerFile.baseInfo.workLanguage != null && !TextUtils.isEmpty(lawyerFile.baseInfo.workLanguage)) {
                binding.tvWorkLanguage.text = "工作语言：${lawyerFile.baseInfo.workLanguage}"
            } else {
                binding.tvWorkLanguage.text = "工作语言：/"
                basicAllBlankNumber += 1
            }
            // Marriage codes 1–3 map to 未婚, 已婚 and 离婚; anything else counts as blank.
            when (lawyerFile.baseInfo.marriage) {
                1 -> binding.tvMaritalStatus.text = "婚姻状况：未婚"
                2 -> binding.tvMaritalStatus.text = "婚姻状况：已婚"
                3 -> binding.tvMaritalStatus.text = "婚姻状况：离婚"
                else -> {
                    binding.tvMaritalStatus.text = "婚姻状况：/"
                    basicAllBlankNumber += 1
                }
            }
            if (lawyerFile.baseInfo.health != null && !TextUtils.isEmpty(lawyerFile.baseInfo.health)) {
                binding.tvHealthStatus.text = "健康状况：${lawyerFile.baseInfo.health}"
            } else {
                binding.tvHealthStatus.text = "健康状况：/"
                basicAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.politicalOutlook != null && !TextUtils.isEmpty(lawyerFile.baseInfo.politicalOutlook)) {
                binding.tvPoliticalOutlook.text = "政治面貌：${lawyerFile.baseInfo.politicalOutlook}"
            } else {
                binding.tvPoliticalOutlook.text = "政治面貌：/"
                basicAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.hukouProvinceName != null && !TextUtils.isEmpty(lawyerFile.baseInfo.hukouProvinceName)) {
                binding.tvHukouAddress.text =
                    "现户口所在地：${lawyerFile.baseInfo.hukouProvinceName}${lawyerFile.baseInfo.hukouCityName}"
            } else {
                binding.tvHukouAddress.text = "现户口所在地：/"
                basicAllBlankNumber += 1
            }
            // With no blanks, the basic icon is hidden. Otherwise it is shown only to a visitor,
            // which keeps the owner's icons hidden as set in initView.
            if (basicAllBlankNumber == 0) {
                binding.ivSendMsgBase.visibility = View.GONE
            } else {
                if (userId.toString() != userid) {
                    binding.ivSendMsgBase.visibility = View.VISIBLE
                }
            }


            // 其他标签---特长
            var otherAllBlankNumber = 0

            // The duty section itself always stays visible. Its list replaces the placeholder text
            // only when dutyCertShow is 2. Only a null or empty titleVo counts as blank; a hidden
            // list does not.
            if (lawyerFile.titleVo != null && !lawyerFile.titleVo.isNullOrEmpty()) {
                if (lawyerFile.baseInfo.dutyCertShow == 2) {
                    binding.linearTitleDesc.visibility = View.VISIBLE
                    binding.tvTitleDesc.visibility = View.GONE
                    binding.recyclerShowTitleDesc.visibility = View.VISIBLE
                    dutyList.clear()
                    dutyList.addAll(lawyerFile.titleVo!!)
                    mShowDutyAdapter.replaceData(dutyList)
                } else {
                    binding.linearTitleDesc.visibility = View.VISIBLE
                    binding.tvTitleDesc.visibility = View.VISIBLE
                    binding.recyclerShowTitleDesc.visibility = View.GONE
                }
            } else {
                binding.linearTitleDesc.visibility = View.VISIBLE
                binding.tvTitleDesc.visibility = View.VISIBLE
                binding.recyclerShowTitleDesc.visibility = View.GONE
                otherAllBlankNumber += 1
            }

            // 从业信息
            var workAllBlankNumber = 0

            if (lawyerFile.authInfo.claim != null && !TextUtils.isEmpty(lawyerFile.authInfo.claim)) {
                binding.tvClaim.text = lawyerFile.authInfo.claim
            } else {
                binding.tvClaim.text = "/"
                if (lawyerFile.authInfo.vipStatus == 2) {
                    workAllBlankNumber += 1
                }
            }
            if (lawyerFile.authInfo.label != null && !TextUtils.isEmpty(lawyerFile.authInfo.label)) {
                binding.tvLabel.text = lawyerFile.authInfo.label
            } else {
                binding.tvLabel.text = "/"
                if (lawyerFile.authInfo.vipStatus == 2) {
                    workAllBlankNumber += 1
                }
            }

            // 其他标签---所学
            // 擅长领域
            if (!TextUtils.isEmpty(lawyerFile.authInfo.field)) {
                binding.tvLawyerType.text = lawyerFile.authInfo.field
            } else {
                binding.tvLawyerType.text = "/"
                workAllBlankNumber += 1
            }

            // 执业年限
            if (!TextUtils.isEmpty(lawyerFile.authInfo.workLimit)) {
                binding.tvPracticingYear.text = "${lawyerFile.authInfo.workLimitNum}年"
            } else {
                binding.tvPracticingYear.text = "/"
                workAllBlankNumber += 1
            }

            // 所在单位
            if (!TextUtils.isEmpty(lawyerFile.authInfo.workUnit)) {
                binding.tvLawfirm.text = lawyerFile.authInfo.workUnit
            } else {
                binding.tvLawfirm.text = "/"
                workAllBlankNumber += 1
            }

            // 单位地址
            val address = StringBuilder()
            if (!TextUtils.isEmpty(lawyerFile.authInfo.provinceName)) {
                address.append(lawyerFile.authInfo.provinceName)
            }
            if (!TextUtils.isEmpty(lawyerFile.authInfo.cityName)) {
                address.append(lawyerFile.authInfo.cityName)
            }
            if (!TextUtils.isEmpty(lawyerFile.authInfo.areaName)) {
                address.append(lawyerFile.authInfo.areaName)
            }
            if (!TextUtils.isEmpty(lawyerFile.authInfo.addressInfo)) {
                address.append(lawyerFile.authInfo.addressInfo)
            }
            if (address.isNotEmpty()) {
                binding.tvLawyerAddress.text = address.toString()
            } else {
                binding.tvLawyerAddress.text = "/"
                workAllBlankNumber += 1
            }

            // 证书
            if (lawyerFile.authInfo?.cert != null && !TextUtils.isEmpty(lawyerFile.authInfo.cert)) {
                binding.linearLawyerCert.visibility = View.VISIBLE

                when (lawyerFile.authInfo.workNature) {
                    1 -> binding.tvCertTitle.text = "律师执业证"
                    2 -> binding.tvCertTitle.text = "专业人才能力证"
                    3 -> binding.tvCertTitle.text = "实习律师证"
                }

                if (lawyerFile.authInfo.certNum != null && !TextUtils.isEmpty(lawyerFile.authInfo.certNum)) {
                    binding.tvCertId.text = lawyerFile.authInfo.certNum
                    binding.tvCertId.visibility = View.VISIBLE
                } else {
                    binding.tvCertId.visibility = View.GONE
                }
                binding.linearShowLawyerCert.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("type", "wide")
                    bundle.putString("image", lawyerFile.authInfo.cert)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }

            } else {
                binding.linearLawyerCert.visibility = View.VISIBLE
                binding.tvCertId.text = "/"
                binding.ivCertThumb.visibility = View.GONE
                workAllBlankNumber += 1
            }

            // Same rule as the basic icon, applied to the practice group.
            if (workAllBlankNumber == 0) {
                binding.ivSendMsgWork.visibility = View.GONE
            } else {
                if (userId.toString() != userid) {
                    binding.ivSendMsgWork.visibility = View.VISIBLE
                }
            }
            // 其他标签---工作履历
            if (lawyerFile.baseInfo.workInfo != null && !lawyerFile.baseInfo.workInfo.isNullOrEmpty()) {
                binding.linearWorkInfo.visibility = View.VISIBLE
                binding.tvWorkInfo.visibility = View.GONE
                binding.recyclerWorkInfo.visibility = View.VISIBLE
                workInfoList.clear()
                if (userId.toString() != userid) {
                    lawyerFile.baseInfo.workInfo.forEachIndexed { index, workInfoData ->
                        if (!TextUtils.isEmpty(workInfoData.companyName)) {
                            workInfoList.add(workInfoData)
                        }
                    }
                } else {
                    workInfoList.addAll(lawyerFile.baseInfo.workInfo)
                }
                mWorkInfoAdapter.replaceData(workInfoList)
            } else {
                binding.linearWorkInfo.visibility = View.VISIBLE
                binding.tvWorkInfo.visibility = View.VISIBLE
                binding.recyclerWorkInfo.visibility = View.GONE
                otherAllBlankNumber += 1
            }

            // 教育背景
            var eduAllBlankNumber = 0

            // 教育经历
            if (lawyerFile.baseInfo.eduInfo != null && !lawyerFile.baseInfo.eduInfo.isNullOrEmpty()) {
                binding.linearEduInfo.visibility = View.VISIBLE
                binding.tvEduInfo.visibility = View.GONE
                binding.recyclerEduInfo.visibility = View.VISIBLE
                eduInfoList.clear()
                // 是否是自己查看
                if (userId.toString() != userid) {
                    lawyerFile.baseInfo.eduInfo.forEachIndexed { index, eduInfoData ->
                        if (!TextUtils.isEmpty(eduInfoData.schoolName)) {
                            eduInfoList.add(eduInfoData)
                        }
                    }
                } else {
                    eduInfoList.addAll(lawyerFile.baseInfo.eduInfo)
                }
                mEduInfoAdapter.replaceData(eduInfoList)
            } else {
                binding.linearEduInfo.visibility = View.VISIBLE
                binding.tvEduInfo.visibility = View.VISIBLE
                binding.recyclerEduInfo.visibility = View.GONE
                eduAllBlankNumber += 1
            }

            // title关联证书
            if (lawyerFile.baseInfo.titleCert != null && !TextUtils.isEmpty(lawyerFile.baseInfo.titleCert)) {
                if (lawyerFile.baseInfo.titleShow == 2) {
                    binding.linearTitleCert.visibility = View.VISIBLE
                    binding.tvTitleCert.visibility = View.GONE
                    binding.recyclerTitleCert.visibility = View.VISIBLE
                    val titleImgList =
                        StringUtil.convertStringToList(lawyerFile.baseInfo.titleCert, ",")
                    val titleInfoList =
                        StringUtil.convertStringToList(lawyerFile.baseInfo.titleInfo, ",")
                    titleList.clear()
                    titleImgList.forEachIndexed { index, s ->
                        val imgBean = ImgBean(titleInfoList.getOrElse(index) { "" }, titleImgList[index])
                        titleList.add(imgBean)
                    }
                    mShowTitleAdapter.replaceData(titleList)
                } else {
                    binding.linearTitleCert.visibility = View.VISIBLE
                    binding.tvTitleCert.visibility = View.VISIBLE
                    binding.recyclerTitleCert.visibility = View.GONE
                    otherAllBlankNumber += 1
                }
            } else {
                binding.linearTitleCert.visibility = View.VISIBLE
                binding.tvTitleCert.visibility = View.VISIBLE
                binding.recyclerTitleCert.visibility = View.GONE
            }

            // 语言证书
            if (lawyerFile.baseInfo.languageCert != null && !TextUtils.isEmpty(lawyerFile.baseInfo.languageCert)) {
                if (lawyerFile.baseInfo.languageShow == 2) {
                    binding.linearLanguageCert.visibility = View.VISIBLE
                    binding.tvLanguageCert.visibility = View.GONE
                    binding.recyclerLanguageCert.visibility = View.VISIBLE
                    var languageImgList: List<String> = mutableListOf<String>()
                    if (lawyerFile.baseInfo.languageCert != null && !TextUtils.isEmpty(
                            lawyerFile.baseInfo.languageCert
                        )
                    ) {
                        languageImgList = StringUtil.convertStringToList(
                            lawyerFile.baseInfo.languageCert,
                            ","
                        )
                    }
                    val languageInfoList = mutableListOf<String>()
                    if (languageImgList.isNotEmpty()) {
                        if (lawyerFile.baseInfo.languageInfo != null && !TextUtils.isEmpty(
                                lawyerFile.baseInfo.languageInfo
                            )
                        ) {
                            languageInfoList.addAll(
                                StringUtil.convertStringToList(
                                    lawyerFile.baseInfo.languageInfo,
                                    ","
                                )
                            )
                        } else {
                            languageImgList.forEachIndexed { index, s ->
                                languageInfoList.add("")
                            }
                        }
                    }
                    languageList.clear()
                    // The captions are read by position, so languageInfo is expected to hold at
                    // least as many entries as languageCert.
                    languageImgList.forEachIndexed { index, s ->
                        val imgBean = ImgBean(languageInfoList[index], languageImgList[index])
                        languageList.add(imgBean)
                    }
                    mShowLanguageAdapter.replaceData(languageList)
                } else {
                    binding.linearLanguageCert.visibility = View.VISIBLE
                    binding.tvLanguageCert.visibility = View.VISIBLE
                    binding.recyclerLanguageCert.visibility = View.GONE
                }
            } else {
                binding.linearLanguageCert.visibility = View.VISIBLE
                binding.tvLanguageCert.visibility = View.VISIBLE
                binding.recyclerLanguageCert.visibility = View.GONE
                eduAllBlankNumber += 1
            }

            // 其他证书
            if (lawyerFile.baseInfo.otherCert != null && !TextUtils.isEmpty(lawyerFile.baseInfo.otherCert)) {
                if (lawyerFile.baseInfo.otherShow == 2) {
                    binding.linearOtherCert.visibility = View.VISIBLE
                    binding.tvOtherCert.visibility = View.GONE
                    binding.recyclerOtherCert.visibility = View.VISIBLE
                    var otherImgList: List<String> = mutableListOf<String>()
                    if (lawyerFile.baseInfo.otherCert != null && !TextUtils.isEmpty(
                            lawyerFile.baseInfo.otherCert
                        )
                    ) {
                        otherImgList =
                            StringUtil.convertStringToList(lawyerFile.baseInfo.otherCert, ",")
                    }
                    val otherInfoList = mutableListOf<String>()
                    if (otherImgList.isNotEmpty()) {
                        if (lawyerFile.baseInfo.otherInfo != null && !TextUtils.isEmpty(
                                lawyerFile.baseInfo.otherInfo
                            )
                        ) {
                            otherInfoList.addAll(
                                StringUtil.convertStringToList(
                                    lawyerFile.baseInfo.otherInfo,
                                    ","
                                )
                            )
                        } else {
                            otherImgList.forEachIndexed { index, s ->
                                otherInfoList.add("")
                            }
                        }
                    }
                    otherList.clear()
                    otherImgList.forEachIndexed { index, s ->
                        val imgBean = ImgBean(otherInfoList[index], otherImgList[index])
                        otherList.add(imgBean)
                    }
                    mShowOtherAdapter.replaceData(otherList)
                } else {
                    binding.linearOtherCert.visibility = View.VISIBLE
                    binding.tvOtherCert.visibility = View.VISIBLE
                    binding.recyclerOtherCert.visibility = View.GONE
                }
            } else {
                binding.linearOtherCert.visibility = View.VISIBLE
                binding.tvOtherCert.visibility = View.VISIBLE
                binding.recyclerOtherCert.visibility = View.GONE
                eduAllBlankNumber += 1
            }

            // Same icon rule, applied to the education group.
            if (eduAllBlankNumber == 0) {
                binding.ivSendMsgEdu.visibility = View.GONE
            } else {
                if (userId.toString() != userid) {
                    binding.ivSendMsgEdu.visibility = View.VISIBLE
                }
            }

            // 律师生活
            var personalLifeAllBlankNumber = 0

            // 生活相关-----照片与 视频
            if (lawyerFile.baseInfo.liveImg != null && !lawyerFile.baseInfo.liveImg.isNullOrEmpty()) {
                binding.linearLifeImg.visibility = View.VISIBLE
                binding.tvLifeImg.visibility = View.GONE
                binding.recyclerLifeImg.visibility = View.VISIBLE

                val lifeImgList =
                    StringUtil.convertStringToList(lawyerFile.baseInfo.liveImg, ",")

                // The local lazy adapter is created on its first access, on the next line, so each
                // reply gets a fresh instance.
                val mSAdapter by lazy { ShowAllPicAdapter1() }
                binding.recyclerLifeImg.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerLifeImg.adapter = mSAdapter
                mSAdapter.setNewInstance(lifeImgList.toMutableList())
                mSAdapter.setOnItemClickListener { adapter, view, position ->
                    val imageList = ArrayList<LocalMedia>()
                    mSAdapter.data.forEachIndexed { index, mediaVo ->
                        val localMedia = LocalMedia()
                        localMedia.path = mSAdapter.data.get(index)
                        imageList.add(localMedia)
                    }
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isHidePreviewDownload(true)
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {

                            }

                            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, false, imageList)
                }
            } else {
                binding.linearLifeImg.visibility = View.GONE
                binding.tvLifeImg.visibility = View.VISIBLE
                binding.recyclerLifeImg.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            }

            // Videos use a new ShowAllVideoAdapter in a three-column grid. A tap builds the list
            // from the captured videoImgList, tags every item "video/mp4" and opens a fragment
            // preview at the tapped index.
            if (lawyerFile.baseInfo.video != null && !lawyerFile.baseInfo.video.isNullOrEmpty()) {
                binding.linearVideo.visibility = View.VISIBLE
                binding.tvVideo.visibility = View.GONE
                binding.recyclerVideo.visibility = View.VISIBLE

                val videoImgList =
                    StringUtil.convertStringToList(lawyerFile.baseInfo.video, ",")

                val mSAdapter by lazy { ShowAllVideoAdapter() }
                binding.recyclerVideo.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerVideo.adapter = mSAdapter
                mSAdapter.setNewInstance(videoImgList.toMutableList())

                mSAdapter.setOnItemClickListener { adapter, view, position ->
                    val imageList = ArrayList<LocalMedia>()
                    videoImgList.forEachIndexed { index, mediaVo ->
                        val localMedia = LocalMedia()
                        localMedia.mimeType = "video/mp4"
                        localMedia.path = videoImgList[index]
                        imageList.add(localMedia)
                    }
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isHidePreviewDownload(true)
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {

                            }

                            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                return false
                            }
                        })
                        .startFragmentPreview(position, false, imageList)
                }
            } else {
                binding.linearVideo.visibility = View.GONE
                binding.tvVideo.visibility = View.VISIBLE
                binding.recyclerVideo.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            }

            // 生活相关-----社交账号
            if (lawyerFile.baseInfo.dyNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.dyNum)) {
                binding.linearDyNum.visibility = View.VISIBLE
                binding.tvDyNum.text = "抖音号：${lawyerFile.baseInfo.dyNum}"
            } else {
                binding.linearDyNum.visibility = View.VISIBLE
                binding.tvDyNum.text = "抖音号：/"
                personalLifeAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.wbNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.wbNum)) {
                binding.linearWbNum.visibility = View.VISIBLE
                binding.tvWbNum.text = "微博号：${lawyerFile.baseInfo.wbNum}"
            } else {
                binding.linearWbNum.visibility = View.VISIBLE
                binding.tvWbNum.text = "微博号：/"
                personalLifeAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.ksNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.ksNum)) {
                binding.linearKsNum.visibility = View.VISIBLE
                binding.tvKsNum.text = "快手号：${lawyerFile.baseInfo.ksNum}"
            } else {
                binding.linearKsNum.visibility = View.VISIBLE
                binding.tvKsNum.text = "快手号：/"
                personalLifeAllBlankNumber += 1
            }
            /**
             * 视频号
             */
            if (lawyerFile.baseInfo.spNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.spNum)) {
                binding.linearSpNum.visibility = View.VISIBLE
                binding.tvSpNum.text = "视频号：${lawyerFile.baseInfo.spNum}"
            } else {
                binding.linearSpNum.visibility = View.VISIBLE
                binding.tvSpNum.text = "视频号：/"
                personalLifeAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.publicNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.publicNum)) {
                binding.linearPublicNum.visibility = View.VISIBLE
                binding.tvPublicNum.text = "公众号：${lawyerFile.baseInfo.publicNum}"
            } else {
                binding.linearPublicNum.visibility = View.VISIBLE
                binding.tvPublicNum.text = "公众号：/"
                personalLifeAllBlankNumber += 1
            }
            if (lawyerFile.baseInfo.otherNum != null && !TextUtils.isEmpty(lawyerFile.baseInfo.otherNum)) {
                binding.linearOtherNum.visibility = View.VISIBLE
                binding.tvOtherNum.text = "其他账号：${lawyerFile.baseInfo.otherNum}"
            } else {
                binding.linearOtherNum.visibility = View.VISIBLE
                binding.tvOtherNum.text = "其他账号：/"
                personalLifeAllBlankNumber += 1
            }

            /**
             * 抖音号图片缩略图
             */
            if (lawyerFile.baseInfo.dyNumImg.isNullOrBlank()) {
                binding.ivDyNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.dyNum.isNullOrBlank()) {
                    binding.tvDyNum.text = "抖音号："
                } else {
                    binding.tvDyNum.text = "抖音号：${lawyerFile.baseInfo.dyNum}"
                }
                binding.linearDyNum.visibility = View.VISIBLE
                binding.ivDyNumThumb.visibility = View.VISIBLE
                binding.ivDyNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.dyNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }
            /**
             * 快手号图片缩略图
             */
            if (lawyerFile.baseInfo.ksNumImg.isNullOrBlank()) {
                binding.ivKsNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.ksNum.isNullOrBlank()) {
                    binding.tvKsNum.text = "快手号："
                } else {
                    binding.tvKsNum.text = "快手号：${lawyerFile.baseInfo.ksNum}"
                }
                binding.linearKsNum.visibility = View.VISIBLE
                binding.ivKsNumThumb.visibility = View.VISIBLE
                binding.ivKsNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.ksNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }
            /**
             * 视频号图片缩略图
             */
            if (lawyerFile.baseInfo.spNumImg.isNullOrBlank()) {
                binding.ivSpNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.spNum.isNullOrBlank()) {
                    binding.tvSpNum.text = "视频号："
                } else {
                    binding.tvSpNum.text = "视频号：${lawyerFile.baseInfo.spNum}"
                }
                binding.linearSpNum.visibility = View.VISIBLE
                binding.ivSpNumThumb.visibility = View.VISIBLE
                binding.ivSpNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.spNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }


            /**
             * 微博号图片缩略图
             */
            if (lawyerFile.baseInfo.wbNumImg.isNullOrBlank()) {
                binding.ivWbNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.wbNum.isNullOrBlank()) {
                    binding.tvWbNum.text = "微博号："
                } else {
                    binding.tvWbNum.text = "微博号：${lawyerFile.baseInfo.wbNum}"
                }
                binding.linearWbNum.visibility = View.VISIBLE
                binding.ivWbNumThumb.visibility = View.VISIBLE
                binding.ivWbNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.wbNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }
            /**
             * 公众号图片缩略图
             */
            if (lawyerFile.baseInfo.wxNumImg.isNullOrBlank()) {
                binding.ivWxNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.publicNum.isNullOrBlank()) {
                    binding.tvPublicNum.text = "公众号："
                } else {
                    binding.tvPublicNum.text = "公众号：${lawyerFile.baseInfo.publicNum}"
                }
                binding.linearPublicNum.visibility = View.VISIBLE
                binding.ivWxNumThumb.visibility = View.VISIBLE
                binding.ivWxNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.wxNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }
            /**
             * 其他账号图片缩略图
             */
            if (lawyerFile.baseInfo.otherNumImg.isNullOrBlank()) {
                binding.ivOtherNumThumb.visibility = View.GONE
                personalLifeAllBlankNumber += 1
            } else {
                if (lawyerFile.baseInfo.otherNum.isNullOrBlank()) {
                    binding.tvOtherNum.text = "其他账号："
                } else {
                    binding.tvOtherNum.text = "其他账号：${lawyerFile.baseInfo.otherNum}"
                }
                binding.linearOtherNum.visibility = View.VISIBLE
                binding.ivOtherNumThumb.visibility = View.VISIBLE
                binding.ivOtherNumThumb.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("image", lawyerFile.baseInfo.otherNumImg)
                    launchActivity<ShowImageActivity>(bundle = bundle)
                }
            }

            // 兴趣爱好
            if (lawyerFile.baseInfo.hobbiesStr != null && !TextUtils.isEmpty(lawyerFile.baseInfo.hobbiesStr)) {
                binding.tvHobby.text = lawyerFile.baseInfo.hobbiesStr
            } else {
                binding.tvHobby.text = "/"
                personalLifeAllBlankNumber += 1
            }

            // Same icon rule, applied to the life group.
            if (personalLifeAllBlankNumber == 0) {
                binding.ivSendMsgLife.visibility = View.GONE
            } else {
                if (userId.toString() != userid) {
                    binding.ivSendMsgLife.visibility = View.VISIBLE
                }
            }

            // 其他信息
            if (lawyerFile.baseInfo.practiceJudicial != null && !TextUtils.isEmpty(lawyerFile.baseInfo.practiceJudicial)) {
                binding.tvPracticeJudicial.text = lawyerFile.baseInfo.practiceJudicial
            } else {
                binding.tvPracticeJudicial.text = "/"
            }
            // The honor list replaces its placeholder text only when honorCertShow is 2. Only a
            // null or empty honorPrizeVo counts toward the other group.
            if (lawyerFile.honorPrizeVo != null && !lawyerFile.honorPrizeVo.isNullOrEmpty()) {
                if (lawyerFile.baseInfo.honorCertShow == 2) {
                    binding.tvHonors.visibility = View.GONE
                    binding.recyclerShowHonors.visibility = View.VISIBLE
                    honorList.clear()
                    honorList.addAll(lawyerFile.honorPrizeVo!!)
                    mShowHonorAdapter.replaceData(honorList)
                } else {
                    binding.tvHonors.visibility = View.VISIBLE
                    binding.recyclerShowHonors.visibility = View.GONE
                }
            } else {
                binding.tvHonors.visibility = View.VISIBLE
                binding.recyclerShowHonors.visibility = View.GONE
                otherAllBlankNumber += 1
            }

            // A non-empty list is joined with newlines. An empty list shows "/" without counting,
            // and only null counts as blank.
            if (lawyerFile.articleWorksDesc != null) {
                if (!lawyerFile.articleWorksDesc.isNullOrEmpty()) {
                    binding.tvWorks.text =
                        StringUtil.convertListToString(lawyerFile.articleWorksDesc!!, "\n")
                } else {
                    binding.tvWorks.text = "/"
                }
            } else {
                binding.tvWorks.text = "/"
                otherAllBlankNumber += 1
            }

            // The other group is evaluated last because honors and works add to it just above.
            if (otherAllBlankNumber == 0) {
                binding.ivSendMsgOther.visibility = View.GONE
            } else {
                if (userId.toString() != userid) {
                    binding.ivSendMsgOther.visibility = View.VISIBLE
                }
            }


            // 联系方式
            if (lawyerFile.authInfo.phone != null && !TextUtils.isEmpty(lawyerFile.authInfo.phone)) {
                binding.tvPhone.text = "手机号：${lawyerFile.authInfo.phone}"
            } else {
                binding.tvPhone.text = "手机号：/"
            }

            if (lawyerFile.authInfo.fixedPhone != null && !TextUtils.isEmpty(lawyerFile.authInfo.fixedPhone)) {
                binding.tvFixedPhone.text = "固定电话：${lawyerFile.authInfo.fixedPhone}"
            } else {
                binding.tvFixedPhone.text = "固定电话：/"
            }

            if (lawyerFile.authInfo.fax != null && !TextUtils.isEmpty(lawyerFile.authInfo.fax)) {
                binding.tvFax.text = "传真：${lawyerFile.authInfo.fax}"
            } else {
                binding.tvFax.text = "传真：/"
            }

            if (lawyerFile.authInfo.email != null && !TextUtils.isEmpty(lawyerFile.authInfo.email)) {
                binding.tvMail.text = "邮箱：${lawyerFile.authInfo.email}"
            } else {
                binding.tvMail.text = "邮箱：/"
            }

            if (lawyerFile.authInfo.wxNum != null && !TextUtils.isEmpty(lawyerFile.authInfo.wxNum)) {
                binding.tvWxNum.text = "微信：${lawyerFile.authInfo.wxNum}"
            } else {
                binding.tvWxNum.text = "微信：/"
            }

            // The single QR image goes into a one-item list shown with ShowAllPicAdapter in a
            // four-column grid. Its preview sets both path and realPath and registers no external
            // listener.
            if (lawyerFile.authInfo.wxImg != null && !TextUtils.isEmpty(lawyerFile.authInfo.wxImg)) {
                binding.recyclerWxCode.visibility = View.VISIBLE
                val wxCodeList = mutableListOf<String>(lawyerFile.authInfo.wxImg)

                val mSAdapter by lazy { ShowAllPicAdapter() }
                binding.recyclerWxCode.layoutManager = GridLayoutManager(this, 4)
                binding.recyclerWxCode.adapter = mSAdapter
                mSAdapter.setNewInstance(wxCodeList)
                mSAdapter.setOnItemClickListener { adapter, view, position ->
                    val imageList = ArrayList<LocalMedia>()
                    mSAdapter.data.forEachIndexed { index, mediaVo ->
                        val localMedia = LocalMedia()
                        localMedia.path = mSAdapter.data.get(index)
                        localMedia.realPath = mSAdapter.data.get(index)
                        imageList.add(localMedia)
                    }

                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isHidePreviewDownload(true)
                        .startActivityPreview(position, false, imageList)
                }
            } else {
                binding.recyclerWxCode.visibility = View.GONE
            }

            if (lawyerFile.authInfo.qq != null && !TextUtils.isEmpty(lawyerFile.authInfo.qq)) {
                binding.tvQq.text = "QQ：${lawyerFile.authInfo.qq}"
            } else {
                binding.tvQq.text = "QQ：/"
            }


            /**
             *           根据会员状态控制一下标签是否显示------会员状态
             */
            if (lawyerFile.authInfo.vipStatus == 1) {
                binding.linearClaim.visibility = View.GONE
                binding.viewClaim.visibility = View.GONE
                binding.linearLabel.visibility = View.GONE
                binding.viewLabel.visibility = View.GONE
                binding.linearOtherCert.visibility = View.GONE
                binding.viewOtherCert.visibility = View.GONE
                binding.linearTitleDesc.visibility = View.GONE
                binding.viewTitleDesc.visibility = View.GONE
                binding.linearLifeImg1.visibility = View.GONE
                binding.linearVideo1.visibility = View.GONE
                binding.viewLife.visibility = View.GONE
                binding.linearHobby.visibility = View.GONE
                binding.viewHobby.visibility = View.GONE
                binding.linearSocialNum.visibility = View.GONE
                binding.linearLifeTitle.visibility = View.GONE
            }
        })

        // Applies the status map to the five icons. JsonElement.toString keeps the quotes, so only
        // the string value "0" matches "\"0\"". Such a group gets the unchecked icon and a click
        // that sends a message for its title. Any other value gets the checked icon, and its click
        // is removed.
        mViewModel.getSendMsgStatusListData.observe(this, {
            val jsonMap2: MutableMap<String, Any> = HashMap()
            // One map is shared by all five click handlers; each sets "title" just before sending,
            // overwriting the previous value.
            jsonMap2["userId"] = userId

            if ((it.data as JsonObject).get("基本").toString() == "\"0\"") {
                binding.ivSendMsgBase.setImageResource(R.mipmap.iv_send_msg_uncheck)
                binding.ivSendMsgBase.setOnClickListener {
                    jsonMap2["title"] = "基本"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(jsonMap2))
                }
            } else {
                binding.ivSendMsgBase.setImageResource(R.mipmap.iv_send_msg_checked)
                binding.ivSendMsgBase.setOnClickListener(null)
            }

            if ((it.data as JsonObject).get("从业").toString() == "\"0\"") {
                binding.ivSendMsgWork.setImageResource(R.mipmap.iv_send_msg_uncheck)
                binding.ivSendMsgWork.setOnClickListener {
                    jsonMap2["title"] = "从业"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(jsonMap2))
                }
            } else {
                binding.ivSendMsgWork.setImageResource(R.mipmap.iv_send_msg_checked)
                binding.ivSendMsgWork.setOnClickListener(null)
            }

            if ((it.data as JsonObject).get("教育背景").toString() == "\"0\"") {
                binding.ivSendMsgEdu.setImageResource(R.mipmap.iv_send_msg_uncheck)
                binding.ivSendMsgEdu.setOnClickListener {
                    jsonMap2["title"] = "教育背景"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(jsonMap2))
                }
            } else {
                binding.ivSendMsgEdu.setImageResource(R.mipmap.iv_send_msg_checked)
                binding.ivSendMsgEdu.setOnClickListener(null)
            }

            if ((it.data as JsonObject).get("其他").toString() == "\"0\"") {
                binding.ivSendMsgOther.setImageResource(R.mipmap.iv_send_msg_uncheck)
                binding.ivSendMsgOther.setOnClickListener {
                    jsonMap2["title"] = "其他"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(jsonMap2))
                }
            } else {
                binding.ivSendMsgOther.setImageResource(R.mipmap.iv_send_msg_checked)
                binding.ivSendMsgOther.setOnClickListener(null)
            }

            if ((it.data as JsonObject).get("律师生活").toString() == "\"0\"") {
                binding.ivSendMsgLife.setImageResource(R.mipmap.iv_send_msg_uncheck)
                binding.ivSendMsgLife.setOnClickListener {
                    jsonMap2["title"] = "律师生活"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(jsonMap2))
                }
            } else {
                binding.ivSendMsgLife.setImageResource(R.mipmap.iv_send_msg_checked)
                binding.ivSendMsgLife.setOnClickListener(null)
            }

        })

        // After a message is sent, the status map is requested again with all five titles, so the
        // observer above can switch the icon to its checked state.
        mViewModel.sendMsgData.observe(this, {
            val jsonMap2: MutableMap<String, Any> = HashMap()
            jsonMap2["userId"] = userId
            jsonMap2["titleList"] = titleStatusList
            val result2: String = GsonUtil.mapToJsonStrObj(jsonMap2)
            mViewModel.getSendMsgStatusListMethod(result2)
        })

    }

    /**
     * The base class uses this class to obtain mViewModel.
     */
    override fun attachVMClass(): Class<ShowLawyerFileViewModel> {
        return ShowLawyerFileViewModel::class.java
    }

    /**
     * Layout inflated for binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_show_lawyer_file
    }
}
