/*
 * Shows a read-only summary of the current user's company certification: the business license
 * image, company name, credit code and legal name, plus optional rows for address, industry,
 * capital, staff count, founding date, contact details, photos and videos. Data is loaded through
 * the view model's getUserZoneInfoMethod, keyed by the stored user_id. The load runs on every
 * onResume and on each pull-to-refresh. All screen updates happen in the getUserZoneInfoData
 * observer registered in startObserver. The error and re-login observers end the refresh spinner
 * and then either show the message or hand off to the login flow.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySeeLicenseAuthBinding
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowVideoAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SeeLicenseAuthActivity : BaseVMActivity<SeeLicenseAuthViewModel,ActivitySeeLicenseAuthBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_see_license_auth
    }

    override fun attachVMClass(): Class<SeeLicenseAuthViewModel> {
        return SeeLicenseAuthViewModel::class.java
    }
    /**
     * Delegated to Preference under the key user_id with an empty-string default; both loading
     * paths pass this value straight to getUserZoneInfoMethod.
     */
    val userid by Preference("user_id", "")

    /**
     * Only the refresh callback does work, because initView turns load-more off and the data is a
     * single record rather than a paged list.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getUserZoneInfoMethod(userid)
            }

        })

    }
    /**
     * Sets the title bar text and makes the top-left button close the screen. It then configures
     * the refresh layout before initRefreshLayout attaches the listener.
     */
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我的认证"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        initRefreshLayout()
    }

    /**
     * Reloading on each resume means the screen shows current data after another screen, such as
     * CompanyAuthActivity, returns to it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserZoneInfoMethod(userid)
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.apply {
            // Each failure path calls finishRefresh first so a pull-to-refresh spinner does not
            // stay visible after the request ends.
            errorMsg.observe(this@SeeLicenseAuthActivity) {
                binding.refreshLayout.finishRefresh();
                showMsg(it)
            }
            againLoginMsg.observe(this@SeeLicenseAuthActivity) {
                binding.refreshLayout.finishRefresh();
                ResponseCode.againGoToLoginActivity(this@SeeLicenseAuthActivity)
            }
            // Runs for every successful response and rebuilds the whole screen from it, so the
            // same views are overwritten on each refresh.
            getUserZoneInfoData.observe(this@SeeLicenseAuthActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // The observer requires data, licenseInfo and companyInfo to be non-null; the !!
                // assertions throw if a response omits any of them.
                GlideUtil.ImageLoad(this@SeeLicenseAuthActivity,
                    it.data!!.licenseInfo!!.imgUrl,
                    binding.ivLicense)
                binding.tvBusinessName.text = it.data!!.companyInfo!!.companyName
                binding.tvBusinessCode.text = it.data!!.licenseInfo!!.creditCode
                binding.tvLegalName.text = it.data!!.licenseInfo!!.legalName
                // Province, city and area are appended in that order with no separator, skipping
                // null or empty parts. For example, "Zhejiang", null and "Xihu" give
                // "ZhejiangXihu".
                val address = java.lang.StringBuilder()
                if (it.data!!.companyInfo!!.provinceName != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.provinceName)) {
                    address.append(it.data!!.companyInfo!!.provinceName)
                }
                if (it.data!!.companyInfo!!.cityName != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.cityName)) {
                    address.append(it.data!!.companyInfo!!.cityName)
                }
                if (it.data!!.companyInfo!!.areaName != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.areaName)) {
                    address.append(it.data!!.companyInfo!!.areaName)
                }
                binding.tvAddress.text = address.toString()
                // If all three parts were skipped, the builder is empty and the whole address row
                // is hidden instead of showing a blank value.
                if (TextUtils.isEmpty(address.toString())){
                    binding.llAddress.visibility=View.GONE
                }else{
                    binding.llAddress.visibility=View.VISIBLE
                }

                // Each optional text field follows the same rule: a non-empty value fills the text
                // and shows its row, while null or empty hides the row with GONE.
                if (it.data!!.companyInfo!!.industry != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.industry)) {
                    binding.tvIndustry.text = it.data!!.companyInfo!!.industry
                    binding.llIndustry.visibility=View.VISIBLE
                }else{
                    binding.llIndustry.visibility=View.GONE
                }
                if (it.data!!.companyInfo!!.registeredCapital != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.registeredCapital)) {
                    binding.tvRegisteredCapital.text = it.data!!.companyInfo!!.registeredCapital
                    binding.llRegisteredCapital.visibility=View.VISIBLE
                }else{
                    binding.llRegisteredCapital.visibility=View.GONE
                }
                // staffNum is numeric, so the visibility check is a count test instead of an
                // emptiness test. Zero or a negative count hides the row; 25 shows "25".
                if (it.data!!.companyInfo!!.staffNum > 0) {
                    binding.tvStaffNum.text = it.data!!.companyInfo!!.staffNum.toString()
                    binding.llStaffNum.visibility=View.VISIBLE
                }else{
                    binding.llStaffNum.visibility=View.GONE
                }
                if (it.data!!.companyInfo!!.upTime != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.upTime)) {
                    binding.tvCreateDate.text = it.data!!.companyInfo!!.upTime
                    binding.llCreateDate.visibility=View.VISIBLE
                }else{
                    binding.llCreateDate.visibility=View.GONE
                }

                if (it.data!!.companyInfo!!.addressInfo!=null&&!TextUtils.isEmpty(it.data!!.companyInfo!!.addressInfo)){
                    binding.llAddressInfo.visibility=View.VISIBLE
                    binding.tvAddressInfo.text=it.data!!.companyInfo!!.addressInfo
                }else{
                    binding.llAddressInfo.visibility=View.GONE
                }
                if (it.data!!.companyInfo!!.mailbox!=null&&!TextUtils.isEmpty(it.data!!.companyInfo!!.mailbox)){
                    binding.llMail.visibility=View.VISIBLE
                    binding.tvMail.text=it.data!!.companyInfo!!.mailbox
                }else{
                    binding.llMail.visibility=View.GONE
                }
                if (it.data!!.companyInfo!!.website!=null&&!TextUtils.isEmpty(it.data!!.companyInfo!!.website)){
                    binding.llWeb.visibility=View.VISIBLE
                    binding.tvWeb.text=it.data!!.companyInfo!!.website
                }else{
                    binding.llWeb.visibility=View.GONE
                }
                // companyUrl holds several image URLs in one comma-separated string.
                // StringUtil.convertStringToList splits it on ",", so "a.jpg,b.jpg" becomes two
                // grid cells in a four-column layout.
                if (it.data!!.companyInfo!!.companyUrl != null
                    && !TextUtils.isEmpty(it.data!!.companyInfo!!.companyUrl)
                ) {
                    binding.linearCompanyImg.visibility = View.VISIBLE
                    val mSList: List<String> = StringUtil.convertStringToList(it.data!!.companyInfo!!.companyUrl,",")
                    // A new adapter and layout manager are created on every emission, replacing
                    // whatever the RecyclerView held before. The lazy value is initialised on its
                    // first use on the next line.
                    val mSAdapter by lazy { ShowAllPicAdapter() }
                    binding.recyclerImg.layoutManager = GridLayoutManager(this@SeeLicenseAuthActivity,4)
                    binding.recyclerImg.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList.toMutableList())
                    // The preview list is rebuilt from every URL, not just the tapped one. Index i
                    // therefore opens the preview on the tapped image while still letting the user
                    // swipe through the rest.
                    mSAdapter.setOnItemClickListener { adapter, view, i ->
                        val localMediaList = ArrayList<LocalMedia>()
                        for (url in mSList) {
                            val localMedia = LocalMedia()
                            localMedia.path = url
                            localMediaList.add(localMedia)
                        }
                        // The preview uses the Glide-backed image engine. The external listener
                        // ignores delete events and returns false for long-press download.
                        PictureSelector.create(this@SeeLicenseAuthActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {}
                                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(i, false, localMediaList)
                    }
                } else {
                    binding.linearCompanyImg.visibility = View.GONE
                }

                // Videos follow the same pattern as images, using the comma-separated videoUrl and
                // a ShowVideoAdapter in its own four-column grid.
                if (it.data!!.companyInfo!!.videoUrl != null && !TextUtils.isEmpty(it.data!!.companyInfo!!.videoUrl)
                ) {
                    binding.linearCompanyVideo.visibility = View.VISIBLE
                    val mSList: List<String> = StringUtil.convertStringToList(it.data!!.companyInfo!!.videoUrl,",")
                    val mSAdapter by lazy { ShowVideoAdapter() }
                    binding.recyclerVideo.layoutManager = GridLayoutManager(this@SeeLicenseAuthActivity,4)
                    binding.recyclerVideo.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList.toMutableList())
                    mSAdapter.setOnItemClickListener { adapter, view, i ->
                        val localMediaList = ArrayList<LocalMedia>()
                        for (url in mSList) {
                            val localMedia = LocalMedia()
                            localMedia.path = url
                            // Every entry is tagged video/mp4 whatever its URL looks like, so the
                            // preview handles each item as a video rather than an image.
                            localMedia.mimeType = "video/mp4"
                            localMediaList.add(localMedia)
                        }
                        PictureSelector.create(this@SeeLicenseAuthActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {}
                                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(i, false, localMediaList)
                    }
                } else {
                    binding.linearCompanyVideo.visibility = View.GONE
                }

                // The listener is reassigned on each emission and opens CompanyAuthActivity so the
                // user can submit the certification again.
                binding.tvBtnAgainAuth.setOnClickListener {
                    CompanyAuthActivity()
                    openActivity(CompanyAuthActivity::class.java)
                }
            }
        }
    }
}
