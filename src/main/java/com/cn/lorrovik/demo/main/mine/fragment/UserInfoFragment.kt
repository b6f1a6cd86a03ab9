/*
 * Loads one user's profile from UserSpaceViewModel and renders it as either a company layout or a
 * personal layout. initView requests the data for userId and subscribes to RxBus so that a
 * matching event requests it again. startObserver binds the view model's LiveData: errors become
 * messages, a re-login signal opens the login flow, and each profile response rewrites the screen.
 * A userType of 3 fills the company view set, whose ids end in 1; any other userType fills the
 * personal set. Both paths use the same pattern: each row has a linear container and a divider
 * view, and they are shown or hidden together depending on whether the field has content.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentUserInfoBinding
import com.cn.lorrovik.demo.main.home.activity.ShowImageActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceViewModel
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowVideoAdapter
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * The base class provides mViewModel, binding, showMsg, openActivityWithExtras and
 * rxBusSubscription; none of them is declared here. The flow is getInstance, then initView, which
 * sends the request, while startObserver renders each response that arrives. No response is stored
 * in this class: every render reads straight from the LiveData value that is passed in.
 */
class UserInfoFragment :
    BaseVMFragment<UserSpaceViewModel, FragmentUserInfoBinding>(R.layout.fragment_user_info) {
    /**
     * Defaults to 0 until getInstance assigns it; initView reads it back from the arguments for a
     * recreated fragment. getUserInfoData sends whatever value it holds at call time.
     */
    var userId: Int = 0

    companion object {
        /**
         * Assigns userId before the fragment is attached, so the first request in initView uses
         * it; the arguments keep it for a recreated fragment.
         */
        fun getInstance(userId: Int): UserInfoFragment {
            val fragment = UserInfoFragment()
            fragment.userId = userId
            fragment.arguments = Bundle().apply { putInt("userId", userId) }
            return fragment
        }
    }
    override fun lazyLoad() {

    }

    /**
     * Names the view model class for BaseVMFragment. Every request and observer in this fragment
     * goes through mViewModel of this type.
     */
    override fun attachVMClass(): Class<UserSpaceViewModel> =
        UserSpaceViewModel::class.java
    /**
     * Sends userId as a decimal string, so 42 becomes "42". Nothing is returned here: the result
     * arrives later through getUserZoneInfoData in startObserver, so calling this again simply
     * triggers another full render when the new response comes back.
     */
    private fun getUserInfoData() {
        mViewModel.getUserZoneInfoMethod(userId.toString())
    }
    /**
     * Runs the first request and sets up the refresh subscription. userId must already be settled
     * before getUserInfoData, which is why the argument read comes first.
     */
    override fun initView(view: View) {
        // The current field value is the default, so with no "userId" key the value set by
        // getInstance, or 0, is kept. With a key present, the bundle value wins, for example after
        // the fragment is recreated.
        arguments?.let { userId = it.getInt("userId", userId) }
        getUserInfoData()
        // Every RxBusBean posted on the default bus reaches this subscriber. The handle is kept in
        // the inherited rxBusSubscription field instead of being dropped.
        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Only an event whose id and sign are both 135 triggers a reload. An event
                    // with id 135 and a different sign, or any other id, is ignored.
                    when (it.id) {
                        135 -> {
                            if (it.sign == 135){
                                getUserInfoData()
                            }
                        }
                    }
                }
        )
    }

    /**
     * super.startObserver runs first so that any observers the base class registers are in place
     * before this fragment adds its own. All three observers use the fragment itself as their
     * lifecycle owner.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            //监听错误返回
            errorMsg.observe(this@UserInfoFragment) {
                showMsg(it)
            }

            //跳转至登录页面
            againLoginMsg.observe(this@UserInfoFragment) {
                ResponseCode.againGoToLoginActivity(requireContext())
            }

            // Each emission rebuilds the whole screen from the response, so a refresh after the
            // RxBus event overwrites text, visibility, adapters and click listeners. Fields are
            // read as it.data.baseInfo, licenseInfo and companyInfo. The code uses no null-safe
            // access on data or on those three objects.
            getUserZoneInfoData.observe(this@UserInfoFragment, {
                // The branch decides which of the two view sets is filled. The other set's
                // container is hidden, so only one layout is ever visible after a response.
                if (it.data.baseInfo.userType == 3) {
                    //表示企业
                    binding.linearCompanyInfo.visibility = View.VISIBLE
                    binding.linearBaseInfo.visibility = View.GONE
                    // In the company rows, text is written only when a row becomes visible. A
                    // hidden row keeps whatever text it had before, but that text is not shown
                    // because the container and divider are GONE.
                    if (!TextUtils.isEmpty(it.data.licenseInfo.companyName)) {
                        binding.linearCompanyName.visibility = View.VISIBLE
                        binding.viewCompanyName.visibility = View.VISIBLE
                        binding.tvCompanyName.text = it.data.licenseInfo.companyName
                    } else {
                        binding.linearCompanyName.visibility = View.GONE
                        binding.viewCompanyName.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.licenseInfo.creditCode)) {
                        binding.linearCompanyId.visibility = View.VISIBLE
                        binding.viewCompanyId.visibility = View.VISIBLE
                        binding.tvCompanyId.text = it.data.licenseInfo.creditCode
                    } else {
                        binding.linearCompanyId.visibility = View.GONE
                        binding.viewCompanyId.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.licenseInfo.legalName)) {
                        binding.linearLegalName.visibility = View.VISIBLE
                        binding.viewLegalName.visibility = View.VISIBLE
                        binding.tvLegalName.text = it.data.licenseInfo.legalName
                    } else {
                        binding.linearLegalName.visibility = View.GONE
                        binding.viewLegalName.visibility = View.GONE
                    }
                    // The industry field is shown in the row whose ids are named Post; the row is
                    // chosen by the binding ids, not by the field name.
                    if (!TextUtils.isEmpty(it.data.companyInfo.industry)){
                        binding.tvPost.text = it.data.companyInfo.industry
                        binding.viewPost.visibility = View.VISIBLE
                        binding.linearPost.visibility = View.VISIBLE
                    }else{
                        binding.linearPost.visibility = View.GONE
                        binding.viewPost.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.companyInfo.registeredCapital)){
                        binding.tvRegisteredCapital.text = it.data.companyInfo.registeredCapital
                        binding.linearRegisteredCapital.visibility = View.VISIBLE
                        binding.viewRegisteredCapital.visibility = View.VISIBLE
                    }else{
                        binding.linearRegisteredCapital.visibility = View.GONE
                        binding.viewRegisteredCapital.visibility = View.GONE
                    }
                    // A staff count of 0 or less hides the row; 25 is shown as "25".
                    if (it.data.companyInfo.staffNum > 0){
                        binding.tvStaffNum.text = it.data.companyInfo.staffNum.toString()
                        binding.linearStaffNum.visibility = View.VISIBLE
                        binding.viewStaffNum.visibility = View.VISIBLE
                    }else{
                        binding.linearStaffNum.visibility = View.GONE
                        binding.viewStaffNum.visibility = View.GONE
                    }
                    // The explicit null check comes before the emptiness test, so a null upTime
                    // and an empty upTime both hide the row.
                    if (it.data.companyInfo.upTime != null && !TextUtils.isEmpty(it.data.companyInfo.upTime)){
                        binding.linearCreateDate.visibility = View.VISIBLE
                        binding.viewCreateDate.visibility = View.VISIBLE
                        binding.tvCreateDate.text = it.data.companyInfo.upTime
                    }else{
                        binding.linearCreateDate.visibility = View.GONE
                        binding.viewCreateDate.visibility = View.GONE

                    }

                    // The address is built by joining province, city and area in that order with
                    // no separator, skipping any empty part. For example, "P", "" and "A" give
                    // "PA". The row is hidden only when all three parts are empty.
                    val addressBuilder = StringBuilder()
                    if (!TextUtils.isEmpty(it.data.companyInfo.provinceName)) {
                        addressBuilder.append(it.data.companyInfo.provinceName)
                    }
                    if (!TextUtils.isEmpty(it.data.companyInfo.cityName)) {
                        addressBuilder.append(it.data.companyInfo.cityName)
                    }
                    if (!TextUtils.isEmpty(it.data.companyInfo.areaName)) {
                        addressBuilder.append(it.data.companyInfo.areaName)
                    }
                    // The text is written before the visibility check, so an empty result sets an
                    // empty label on a row that is then hidden.
                    binding.tvAddress.text = addressBuilder.toString()
                    if (TextUtils.isEmpty(addressBuilder.toString())) {
                        binding.linearAddress.visibility = View.GONE
                        binding.viewAddress.visibility = View.GONE
                    } else {
                        binding.linearAddress.visibility = View.VISIBLE
                        binding.viewAddress.visibility = View.VISIBLE
                    }
                    // The detailed address gets its own row, separate from the joined region text
                    // above, and is checked on its own.
                    if (!TextUtils.isEmpty(it.data.companyInfo.addressInfo)) {
                        binding.linearAddressInfo.visibility = View.VISIBLE
                        binding.viewAddressInfo.visibility = View.VISIBLE
                        binding.tvAddressInfo.text = it.data.companyInfo.addressInfo
                    } else {
                        binding.linearAddressInfo.visibility = View.GONE
                        binding.viewAddressInfo.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.companyInfo.mailbox)) {
                        binding.linearMail.visibility = View.VISIBLE
                        binding.viewMail.visibility = View.VISIBLE
                        binding.tvMail.text = it.data.companyInfo.mailbox
                    } else {
                        binding.linearMail.visibility = View.GONE
                        binding.viewMail.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.companyInfo.website)) {
                        binding.linearWeb.visibility = View.VISIBLE
                        binding.viewWeb.visibility = View.VISIBLE
                        binding.tvWeb.text = it.data.companyInfo.website
                    } else {
                        binding.linearWeb.visibility = View.GONE
                        binding.viewWeb.visibility = View.GONE
                    }
                    // The builder gathers every non-empty account number, each with its label
                    // prefix, one per line. It is used only to decide whether the whole account
                    // section is visible, and each row's own text is set separately. For example,
                    // values "a" for the first account, null for the second and "b" for the third
                    // give two lines: the first label plus "a", then the third label plus "b".
                    val socialNumBuilder = StringBuilder()
                    // Null and empty values both hide this row in this pass. The image pass
                    // further down may show the row again.
                    if (it.data.baseInfo.dyNum != null && !TextUtils.isEmpty(it.data.baseInfo.dyNum)) {
                        socialNumBuilder.append("抖音号：${it.data.baseInfo.dyNum}")
                        binding.linearDyNum1.visibility = View.VISIBLE
                        binding.tvDyNum1.text = "抖音号：${it.data.baseInfo.dyNum}"
                    } else {
                        binding.linearDyNum1.visibility = View.GONE
                    }
                    // A newline goes in front only when the builder already holds text, so the
                    // result never starts with a blank line, whichever accounts are present.
                    if (it.data.baseInfo.ksNum != null && !TextUtils.isEmpty(it.data.baseInfo.ksNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n快手号：${it.data.baseInfo.ksNum}")
                        } else {
                            socialNumBuilder.append("快手号：${it.data.baseInfo.ksNum}")
                        }
                        binding.linearKsNum1.visibility = View.VISIBLE
                        binding.tvKsNum1.text = "快手号：${it.data.baseInfo.ksNum}"
                    } else {
                        binding.linearKsNum1.visibility = View.GONE
                    }
                    if (it.data.baseInfo.spNum != null && !TextUtils.isEmpty(it.data.baseInfo.spNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n视频号：${it.data.baseInfo.spNum}")
                        } else {
                            socialNumBuilder.append("视频号：${it.data.baseInfo.spNum}")
                        }
                        binding.linearSpNum1.visibility = View.VISIBLE
                        binding.tvSpNum1.text = "视频号：${it.data.baseInfo.spNum}"
                    } else {
                        binding.linearSpNum1.visibility = View.GONE
                    }


                    if (it.data.baseInfo.wbNum != null && !TextUtils.isEmpty(it.data.baseInfo.wbNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n微博号：${it.data.baseInfo.wbNum}")
                        } else {
                            socialNumBuilder.append("微博号：${it.data.baseInfo.wbNum}")
                        }
                        binding.linearWbNum1.visibility = View.VISIBLE
                        binding.tvWbNum1.text = "微博号：${it.data.baseInfo.wbNum}"
                    } else {
                        binding.linearWbNum1.visibility = View.GONE
                    }

                    if (it.data.baseInfo.publicNum != null && !TextUtils.isEmpty(it.data.baseInfo.publicNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n公众号：${it.data.baseInfo.publicNum}")
                        } else {
                            socialNumBuilder.append("公众号：${it.data.baseInfo.publicNum}")
                        }
                        binding.linearPublicNum1.visibility = View.VISIBLE
                        binding.tvPublicNum1.text = "公众号：${it.data.baseInfo.publicNum}"
                    } else {
                        binding.linearPublicNum1.visibility = View.GONE
                    }

                    if (it.data.baseInfo.otherNum != null && !TextUtils.isEmpty(it.data.baseInfo.otherNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n其他账号：${it.data.baseInfo.otherNum}")
                        } else {
                            socialNumBuilder.append("其他账号：${it.data.baseInfo.otherNum}")
                        }
                        binding.linearOtherNum1.visibility = View.VISIBLE
                        binding.tvOtherNum1.text = "其他账号：${it.data.baseInfo.otherNum}"
                    } else {
                        binding.linearOtherNum1.visibility = View.GONE
                    }

                    // The image checks run after all the number checks and can override them. If
                    // an account has an image but no number, its row is made visible again with
                    // only the label prefix, and the thumbnail is shown. isNullOrBlank also treats
                    // whitespace-only values as missing, while the number checks above only test
                    // for empty.
                    if (it.data.baseInfo.dyNumImg.isNullOrBlank()) {
                        binding.ivDyNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.dyNum.isNullOrBlank()) {
                            binding.tvDyNum1.text = "抖音号：${it.data.baseInfo.dyNum}"
                        } else {
                            binding.tvDyNum1.text = "抖音号："
                        }
                        binding.linearDyNum1.visibility = View.VISIBLE
                        binding.ivDyNumThumb1.visibility = View.VISIBLE
                        // The click lambda names its view parameter _ so that `it` still refers to
                        // the profile response. The image value is passed under the key "image" to
                        // ShowImageActivity. Each response replaces the earlier listener.
                        binding.ivDyNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.dyNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }
                    if (it.data.baseInfo.ksNumImg.isNullOrBlank()) {
                        binding.ivKsNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.ksNum.isNullOrBlank()) {
                            binding.tvKsNum1.text = "快手号：${it.data.baseInfo.ksNum}"
                        } else {
                            binding.tvKsNum1.text = "快手号："
                        }
                        binding.linearKsNum1.visibility = View.VISIBLE
                        binding.ivKsNumThumb1.visibility = View.VISIBLE
                        binding.ivKsNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.ksNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.spNumImg.isNullOrBlank()) {
                        binding.ivSpNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.spNum.isNullOrBlank()) {
                            binding.tvSpNum1.text = "视频号：${it.data.baseInfo.spNum}"
                        } else {
                            binding.tvSpNum1.text = "视频号："
                        }
                        binding.linearSpNum1.visibility = View.VISIBLE
                        binding.ivSpNumThumb1.visibility = View.VISIBLE
                        binding.ivSpNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.spNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.wbNumImg.isNullOrBlank()) {
                        binding.ivWbNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.wbNum.isNullOrBlank()) {
                            binding.tvWbNum1.text = "微博号：${it.data.baseInfo.wbNum}"
                        } else {
                            binding.tvWbNum1.text = "微博号："
                        }
                        binding.linearWbNum1.visibility = View.VISIBLE
                        binding.ivWbNumThumb1.visibility = View.VISIBLE
                        binding.ivWbNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.wbNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    // The thumbnail driven by wxNumImg sits in the publicNum row. Its label uses
                    // publicNum, and an image here shows that row even when publicNum is blank.
                    if (it.data.baseInfo.wxNumImg.isNullOrBlank()) {
                        binding.ivWxNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.publicNum.isNullOrBlank()) {
                            binding.tvPublicNum1.text = "公众号：${it.data.baseInfo.publicNum}"
                        } else {
                            binding.tvPublicNum1.text = "公众号："
                        }
                        binding.linearPublicNum1.visibility = View.VISIBLE
                        binding.ivWxNumThumb1.visibility = View.VISIBLE
                        binding.ivWxNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.wxNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.otherNumImg.isNullOrBlank()) {
                        binding.ivOtherNumThumb1.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.otherNum.isNullOrBlank()) {
                            binding.tvOtherNum1.text = "其他账号：${it.data.baseInfo.otherNum}"
                        } else {
                            binding.tvOtherNum1.text = "其他账号："
                        }
                        binding.linearOtherNum1.visibility = View.VISIBLE
                        binding.ivOtherNumThumb1.visibility = View.VISIBLE
                        binding.ivOtherNumThumb1.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.otherNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    // The section is visible only if at least one account number was non-empty. A
                    // row revealed only by its image does not add to the builder, so it does not
                    // count towards showing the section.
                    if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                        binding.linearSocialNum1.visibility = View.VISIBLE
                        binding.viewSocialNum1.visibility = View.VISIBLE
                    } else {
                        binding.linearSocialNum1.visibility = View.GONE
                        binding.viewSocialNum1.visibility = View.GONE
                    }
                    // This image gallery appears only for a non-null, non-empty companyUrl. The
                    // comma separator is passed to StringUtil.convertStringToList, and the
                    // resulting list feeds both the grid and the preview.
                    if (it.data.companyInfo.companyUrl != null && !TextUtils.isEmpty(it.data.companyInfo.companyUrl)) {
                        binding.linearCompanyImg.visibility = View.VISIBLE
                        binding.viewCompanyImg.visibility = View.VISIBLE
                        val mSList = StringUtil.convertStringToList(it.data.companyInfo.companyUrl,",")
                        // The lazy delegate is local to this branch, so a new adapter is created
                        // on first use, one line further down, for every response that reaches
                        // this branch.
                        val mSAdapter by lazy { ShowAllPicAdapter() }
                        // The grid has four columns; with six URLs, for example, it shows a first
                        // row of four and a second row of two.
                        binding.recyclerImg.layoutManager = GridLayoutManager(requireContext(),4)
                        binding.recyclerImg.adapter = mSAdapter
                        mSAdapter.setNewInstance(mSList.toMutableList())
                        // The whole list is turned into preview media, not only the tapped item.
                        // The preview then opens at index i, and the user can move through every
                        // item in the gallery.
                        mSAdapter.setOnItemClickListener { adapter, view, i ->
                            val pathList = mSList
                            val media = ArrayList<LocalMedia>()
                            for (path in pathList) {
                                val localMedia = LocalMedia()
                                // Image entries get only a path; the video branches below also set
                                // a MIME type.
                                localMedia.setPath(path)
                                media.add(localMedia)
                            }
                            // Company images and company videos both open in a separate preview
                            // activity and load through GlideEngine.
                            PictureSelector.create(this@UserInfoFragment)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }

                                    override fun onPreviewDelete(position: Int) {

                                    }

                                })
                                .startActivityPreview(i, false, media)
                        }
                    } else {
                        binding.linearCompanyImg.visibility = View.GONE
                        binding.viewCompanyImg.visibility = View.GONE
                    }
                    // The company video gallery follows the same steps as the image gallery, using
                    // ShowVideoAdapter and the videoUrl list.
                    if (it.data.companyInfo.videoUrl != null && !TextUtils.isEmpty(it.data.companyInfo.videoUrl)) {
                        binding.linearCompanyVideo.visibility = View.VISIBLE
                        binding.viewCompanyVideo.visibility = View.VISIBLE
                        val mSList = StringUtil.convertStringToList(it.data.companyInfo.videoUrl,",")
                        val mSAdapter by lazy { ShowVideoAdapter() }
                        binding.recyclerVideo.layoutManager = GridLayoutManager(requireContext(),4)
                        binding.recyclerVideo.adapter = mSAdapter
                        mSAdapter.setNewInstance(mSList.toMutableList())
                        mSAdapter.setOnItemClickListener { adapter, view, i ->
                            val pathList = mSList
                            val media = ArrayList<LocalMedia>()
                            for (path in pathList) {
                                val localMedia = LocalMedia()
                                localMedia.setPath(path)
                                // Every entry is tagged "video/mp4", whatever the URL points to,
                                // so the preview handles each item as video.
                                localMedia.mimeType = "video/mp4"
                                media.add(localMedia)
                            }
                            PictureSelector.create(this@UserInfoFragment)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }

                                    override fun onPreviewDelete(position: Int) {

                                    }

                                })
                                .startActivityPreview(i, false, media)
                        }
                    } else {
                        binding.linearCompanyVideo.visibility = View.GONE
                        binding.viewCompanyVideo.visibility = View.GONE
                    }
                } else {
                    // The personal layout reads only baseInfo. The account and thumbnail views
                    // here are the ones without the 1 suffix.
                    binding.linearCompanyInfo.visibility = View.GONE
                    binding.linearBaseInfo.visibility = View.VISIBLE
                    // Only 1 and 2 set a label and show the row. Any other value leaves the row's
                    // text and visibility as the layout or an earlier response left them.
                    when (it.data.baseInfo.gender) {
                        1 -> {
                            binding.tvSex.text = "男"
                            binding.linearSex.visibility = View.VISIBLE
                            binding.viewSex.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.tvSex.text = "女"
                            binding.linearSex.visibility = View.VISIBLE
                            binding.viewSex.visibility = View.VISIBLE
                        }
                    }
                    // Job and hobby rows follow the same rule as the company rows: they are shown
                    // with text when the value is non-empty and hidden otherwise.
                    if (!TextUtils.isEmpty(it.data.baseInfo.workJob)) {
                        binding.linearWorkJob.visibility = View.VISIBLE
                        binding.viewWorkJob.visibility = View.VISIBLE
                        binding.tvWorkJob.text = it.data.baseInfo.workJob
                    } else {
                        binding.linearWorkJob.visibility = View.GONE
                        binding.viewWorkJob.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(it.data.baseInfo.hobbiesStr)) {
                        binding.linearHobby.visibility = View.VISIBLE
                        binding.viewHobby.visibility = View.VISIBLE
                        binding.tvHobby.text = it.data.baseInfo.hobbiesStr
                    } else {
                        binding.linearHobby.visibility = View.GONE
                        binding.viewHobby.visibility = View.GONE
                    }

                    // This builder uses the same accumulation and newline rule as the company
                    // branch, applied to the unsuffixed rows. Its only use is the section
                    // visibility check at the end.
                    val socialNumBuilder = StringBuilder()
                    if (it.data.baseInfo.dyNum != null && !TextUtils.isEmpty(it.data.baseInfo.dyNum)) {
                        socialNumBuilder.append("抖音号：${it.data.baseInfo.dyNum}")
                        binding.linearDyNum.visibility = View.VISIBLE
                        binding.tvDyNum.text = "抖音号：${it.data.baseInfo.dyNum}"
                    } else {
                        binding.linearDyNum.visibility = View.GONE
                    }
                    if (it.data.baseInfo.ksNum != null && !TextUtils.isEmpty(it.data.baseInfo.ksNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n快手号：${it.data.baseInfo.ksNum}")
                        } else {
                            socialNumBuilder.append("快手号：${it.data.baseInfo.ksNum}")
                        }
                        binding.linearKsNum.visibility = View.VISIBLE
                        binding.tvKsNum.text = "快手号：${it.data.baseInfo.ksNum}"
                    } else {
                        binding.linearKsNum.visibility = View.GONE
                    }
                    if (it.data.baseInfo.spNum != null && !TextUtils.isEmpty(it.data.baseInfo.spNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n视频号：${it.data.baseInfo.spNum}")
                        } else {
                            socialNumBuilder.append("视频号：${it.data.baseInfo.spNum}")
                        }
                        binding.linearSpNum.visibility = View.VISIBLE
                        binding.tvSpNum.text = "视频号：${it.data.baseInfo.spNum}"
                    } else {
                        binding.linearSpNum.visibility = View.GONE
                    }


                    if (it.data.baseInfo.wbNum != null && !TextUtils.isEmpty(it.data.baseInfo.wbNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n微博号：${it.data.baseInfo.wbNum}")
                        } else {
                            socialNumBuilder.append("微博号：${it.data.baseInfo.wbNum}")
                        }
                        binding.linearWbNum.visibility = View.VISIBLE
                        binding.tvWbNum.text = "微博号：${it.data.baseInfo.wbNum}"
                    } else {
                        binding.linearWbNum.visibility = View.GONE
                    }

                    if (it.data.baseInfo.publicNum != null && !TextUtils.isEmpty(it.data.baseInfo.publicNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n公众号：${it.data.baseInfo.publicNum}")
                        } else {
                            socialNumBuilder.append("公众号：${it.data.baseInfo.publicNum}")
                        }
                        binding.linearPublicNum.visibility = View.VISIBLE
                        binding.tvPublicNum.text = "公众号：${it.data.baseInfo.publicNum}"
                    } else {
                        binding.linearPublicNum.visibility = View.GONE
                    }

                    if (it.data.baseInfo.otherNum != null && !TextUtils.isEmpty(it.data.baseInfo.otherNum)) {
                        if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                            socialNumBuilder.append("\n其他账号：${it.data.baseInfo.otherNum}")
                        } else {
                            socialNumBuilder.append("其他账号：${it.data.baseInfo.otherNum}")
                        }
                        binding.linearOtherNum.visibility = View.VISIBLE
                        binding.tvOtherNum.text = "其他账号：${it.data.baseInfo.otherNum}"
                    } else {
                        binding.linearOtherNum.visibility = View.GONE
                    }


                    // As in the company branch, an image can show this row again after the number
                    // check hid it, with the label prefix alone when dyNum is blank.
                    if (it.data.baseInfo.dyNumImg.isNullOrBlank()) {
                        binding.ivDyNumThumb.visibility = View.GONE
                    } else {

                        if (!it.data.baseInfo.dyNum.isNullOrBlank()) {
                            binding.tvDyNum.text = "抖音号：${it.data.baseInfo.dyNum}"
                        } else {
                            binding.tvDyNum.text = "抖音号："
                        }
                        binding.linearDyNum.visibility = View.VISIBLE
                        binding.ivDyNumThumb.visibility = View.VISIBLE

                        // Again the `_` parameter keeps `it` bound to the response, so the tap
                        // opens ShowImageActivity with this account's image.
                        binding.ivDyNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.dyNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.ksNumImg.isNullOrBlank()) {
                        binding.ivKsNumThumb.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.ksNum.isNullOrBlank()) {
                            binding.tvKsNum.text = "快手号：${it.data.baseInfo.ksNum}"
                        } else {
                            binding.tvKsNum.text = "快手号："
                        }
                        binding.linearKsNum.visibility = View.VISIBLE
                        binding.ivKsNumThumb.visibility = View.VISIBLE
                        binding.ivKsNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.ksNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.spNumImg.isNullOrBlank()) {
                        binding.ivSpNumThumb.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.spNum.isNullOrBlank()) {
                            binding.tvSpNum.text = "视频号：${it.data.baseInfo.spNum}"
                        } else {
                            binding.tvSpNum.text = "视频号："
                        }
                        binding.linearSpNum.visibility = View.VISIBLE
                        binding.ivSpNumThumb.visibility = View.VISIBLE
                        binding.ivSpNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.spNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.wbNumImg.isNullOrBlank()) {
                        binding.ivWbNumThumb.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.wbNum.isNullOrBlank()) {
                            binding.tvWbNum.text = "微博号：${it.data.baseInfo.wbNum}"
                        } else {
                            binding.tvWbNum.text = "微博号："
                        }
                        binding.linearWbNum.visibility = View.VISIBLE
                        binding.ivWbNumThumb.visibility = View.VISIBLE
                        binding.ivWbNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.wbNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    // wxNumImg controls the thumbnail in the publicNum row, and that row's label
                    // is taken from publicNum.
                    if (it.data.baseInfo.wxNumImg.isNullOrBlank()) {
                        binding.ivWxNumThumb.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.publicNum.isNullOrBlank()) {
                            binding.tvPublicNum.text = "公众号：${it.data.baseInfo.publicNum}"
                        } else {
                            binding.tvPublicNum.text = "公众号："
                        }
                        binding.linearPublicNum.visibility = View.VISIBLE
                        binding.ivWxNumThumb.visibility = View.VISIBLE
                        binding.ivWxNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.wxNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    if (it.data.baseInfo.otherNumImg.isNullOrBlank()) {
                        binding.ivOtherNumThumb.visibility = View.GONE
                    } else {
                        if (!it.data.baseInfo.otherNum.isNullOrBlank()) {
                            binding.tvOtherNum.text = "其他账号：${it.data.baseInfo.otherNum}"
                        } else {
                            binding.tvOtherNum.text = "其他账号："
                        }
                        binding.linearOtherNum.visibility = View.VISIBLE
                        binding.ivOtherNumThumb.visibility = View.VISIBLE
                        binding.ivOtherNumThumb.setOnClickListener { _ ->
                            val bundle = Bundle()
                            bundle.putString("image", it.data.baseInfo.otherNumImg)
                            openActivityWithExtras(ShowImageActivity::class.java, bundle)
                        }
                    }

                    // Only accounts with a non-empty number keep this section visible. Image-only
                    // rows do not add to the builder.
                    if (!TextUtils.isEmpty(socialNumBuilder.toString())) {
                        binding.linearSocialNum.visibility = View.VISIBLE
                        binding.viewSocialNum.visibility = View.VISIBLE
                    } else {
                        binding.linearSocialNum.visibility = View.GONE
                        binding.viewSocialNum.visibility = View.GONE
                    }

                    // Personal images use the same gallery steps as the company images: a
                    // four-column grid, a new adapter for each response, and a preview that opens
                    // at the tapped index across the full list.
                    if (it.data.baseInfo.liveImg != null && !TextUtils.isEmpty(it.data.baseInfo.liveImg)) {
                        binding.linearLifeImg.visibility = View.VISIBLE
                        binding.viewLifeImg.visibility = View.VISIBLE
                        val mSList = StringUtil.convertStringToList(it.data.baseInfo.liveImg,",")
                        val mSAdapter by lazy { ShowAllPicAdapter() }
                        binding.recyclerLifeImg.layoutManager = GridLayoutManager(requireContext(),4)
                        binding.recyclerLifeImg.adapter = mSAdapter
                        mSAdapter.setNewInstance(mSList.toMutableList())
                        mSAdapter.setOnItemClickListener { adapter, view, i ->
                            val pathList = mSList
                            val media = ArrayList<LocalMedia>()
                            for (path in pathList) {
                                val localMedia = LocalMedia()
                                localMedia.setPath(path)
                                media.add(localMedia)
                            }
                            PictureSelector.create(this@UserInfoFragment)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }

                                    override fun onPreviewDelete(position: Int) {

                                    }

                                })
                                .startActivityPreview(i, false, media)
                        }
                    } else {
                        binding.linearLifeImg.visibility = View.GONE
                        binding.viewLifeImg.visibility = View.GONE
                    }

                    // isNullOrEmpty covers the same null and empty cases as the explicit checks
                    // used elsewhere, and the rest of the video gallery follows the company video
                    // branch.
                    if (!it.data.baseInfo.liveVideo.isNullOrEmpty()) {
                        binding.linearLifeVideo.visibility = View.VISIBLE
                        binding.viewLifeVideo.visibility = View.VISIBLE
                        val mSList = StringUtil.convertStringToList(it.data.baseInfo.liveVideo,",")
                        val mSAdapter by lazy { ShowVideoAdapter() }
                        binding.recyclerLifeVideo.layoutManager = GridLayoutManager(requireContext(),4)
                        binding.recyclerLifeVideo.adapter = mSAdapter
                        mSAdapter.setNewInstance(mSList.toMutableList())
                        mSAdapter.setOnItemClickListener { adapter, view, i ->
                            val pathList = mSList
                            val media = ArrayList<LocalMedia>()
                            for (path in pathList) {
                                val localMedia = LocalMedia()
                                localMedia.setPath(path)
                                localMedia.mimeType = "video/mp4"
                                media.add(localMedia)
                            }
                            // Unlike the other three galleries, this preview starts as a fragment
                            // rather than a separate activity and turns on isHidePreviewDownload.
                            // Every item is still tagged "video/mp4".
                            PictureSelector.create(this@UserInfoFragment)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isHidePreviewDownload(true)
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }

                                    override fun onPreviewDelete(position: Int) {

                                    }

                                })
                                .startFragmentPreview(i, false, media)
                        }
                    } else {
                        binding.linearLifeVideo.visibility = View.GONE
                        binding.viewLifeVideo.visibility = View.GONE
                    }
                }
            })
        }
    }

}
