/*
 * Builds the VIP membership page, which loads its data when the view is set up, on every resume
 * and on pull-to-refresh by firing four view-model requests whose LiveData observers fill the
 * views and stop the refresh spinner. The invite and open-VIP buttons do not navigate straight
 * away. Each sends a signed, DES-encoded request for the current user's type, and the matching
 * observer decodes the reply and either opens the next screen or shows the lawyer-auth dialog.
 * Opening also needs the agreement checkbox and the card selection, plus a mealId that only the
 * plan-list observer sets. Tapping the avatar shows an enlarged-image popup, whose layout is
 * filled through the getChildView callback.
 */
package com.cn.lorrovik.demo.main.vip

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityOpenVipBinding
import com.cn.lorrovik.demo.main.home.activity.ConfirmOpenVipActivity
import com.cn.lorrovik.demo.main.home.activity.InviteActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipViewModel
import com.cn.lorrovik.demo.main.home.activity.PayDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.VipPowerAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.net.URLEncoder
import java.util.HashMap

/**
 * Implements CommonPopupWindow.ViewInterface so that the popup built in showAmplify calls back
 * into getChildView to fill its inflated layout.
 */
class VipFragment : BaseVMFragment<OpenVipViewModel, ActivityOpenVipBinding>(R.layout.activity_open_vip),
    CommonPopupWindow.ViewInterface {
    /**
     * Starts false, so the open button is refused until the user has tapped the checkbox once.
     */
    var isAgreement = false
    companion object {
        fun getInstance(): VipFragment {
            return VipFragment()
        }
    }

    override fun lazyLoad() {
    }

    private var popupWindowAmplify: CommonPopupWindow? = null
    /**
     * Stays 0.0 until the plan-list observer copies in the first plan's price. It is then passed
     * to the confirm screen.
     */
    var price = 0.00
    /**
     * These delegates read persisted values under the given keys, defaulting to an empty string.
     * They supply the request body and the signature token.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")
    /**
     * Empty until plans arrive; the open button sends nothing while it is empty.
     */
    var mealId = ""
    /**
     * True means the VIP card is selected, which is shown by the gradient background; it starts
     * selected.
     */
    var isCheck = true
    /**
     * Set only when the avatar is tapped, and read by getChildView when the popup inflates.
     */
    var userImg = ""
    private val mAdapter by lazy {
        VipPowerAdapter()
    }
    /**
     * Shared backing list: handed to the adapter in initView, then cleared and refilled by the
     * power-list observer.
     */
    private val mList = arrayListOf<LyyVipEquityVo>()

    /**
     * The four requests are independent, and each result arrives through its own observer in
     * startObserver.
     */
    private fun getData() {
        mViewModel.getVipListMethod()
        mViewModel.getVipInfoMethod()
        mViewModel.getAccountInfoMethod()
        mViewModel.getVipPowerListMethod()
    }

    private fun initRefreshLayout() {
        val _refreshLayout = binding.refreshLayout
        // Refresh only re-requests data; the spinner is stopped by the finishRefresh calls in the
        // observers.
        RefreshHelper.initRefreshLayout(_refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * 放大图片
     */
    private fun showAmplify() {
        // Returns early while a popup is already showing, so repeated taps do not stack popups; a
        // dismissed one is rebuilt from scratch.
        if (popupWindowAmplify != null) {
            if (popupWindowAmplify!!.isShowing) return
        }

        popupWindowAmplify = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_amplify)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setViewOnclickListener(this)
            .create()

        // On dismiss the background level goes back to 1.0f, the other end of the range from the
        // 0.4f set above.
        popupWindowAmplify?.showAtLocation(binding.linearBar, Gravity.RIGHT, 0, 0)
        popupWindowAmplify?.setOnDismissListener{
            initBackGround(1.0f)
        }
    }

    /**
     * 填充布局
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        // Only dialog_amplify is handled: it loads the last tapped avatar URL into iv_pic, and a
        // tap anywhere on linear_full closes the popup.
        when (layoutResId) {
            R.layout.dialog_amplify -> {
                val ivPic = view?.findViewById<ImageView>(R.id.iv_pic)
                val linearFull = view?.findViewById<LinearLayout>(R.id.linear_full)
                val glideFactory = Glide.with(this).load(userImg)
                glideFactory.into(ivPic!!)

                linearFull?.setOnClickListener {
                    popupWindowAmplify?.dismiss()
                }
            }
        }
    }

    /**
     * 邀请类型信息
     */
    fun getInviteTypeInfo() {
        // The body is userId and userType as JSON with spaces removed, DES-encoded with
        // Des.RENNIYONG_KEY. The sign is Base64 of "md5,timestamp", where md5 hashes the
        // URL-encoded path, encrypted body, token and timestamp joined together.
        val tzMap = HashMap<String, Any>()
        tzMap["userId"] = userid
        tzMap["userType"] = identity
        val json = GsonUtil.mapToJsonStrObj(tzMap)
        val timeMillis = System.currentTimeMillis()
        val url = "/luu-api/base/detail"
        // The encrypted body is computed here and again for encryptData from the same
        // space-stripped JSON. Both must come from identical input or the sign no longer matches
        // the body sent.
        val urlOne = url + Des.encode(Des.RENNIYONG_KEY, json.replace(" ", ""))
        // The same timeMillis goes into the hashed string and into the plain part of the sign, so
        // both halves describe one moment. For timestamp t the Base64 input is "<md5>,t".
        val md5 = Md5.encodes(URLEncoder.encode(urlOne + token + timeMillis, "utf-8"))
        val sys = com.cn.lorrovik.tools.jms.Base64s.base64_encode("$md5,$timeMillis")
        val mapTwo = HashMap<String, Any>()
        mapTwo["sign"] = sys
        mapTwo["encryptData"] = Des.encode(Des.RENNIYONG_KEY, json.replace(" ", ""))
        mViewModel.getInviteTypeMethod(GsonUtil.mapToJsonStrObj(mapTwo))
    }

    /**
     * 当前登录人的信息
     */
    fun getUserTypeInfo() {
        // Uses the same body and signing as getInviteTypeInfo; only the view-model call differs,
        // so the reply lands in the getUserTypeData observer instead.
        val tzMap = HashMap<String, Any>()
        tzMap["userId"] = userid
        tzMap["userType"] = identity
        val json = GsonUtil.mapToJsonStrObj(tzMap)
        val timeMillis = System.currentTimeMillis()
        val url = "/luu-api/base/detail"
        val urlOne = url + Des.encode(Des.RENNIYONG_KEY, json.replace(" ", ""))
        val md5 = Md5.encodes(URLEncoder.encode(urlOne + token + timeMillis, "utf-8"))
        val sys = com.cn.lorrovik.tools.jms.Base64s.base64_encode("$md5,$timeMillis")
        val mapTwo = HashMap<String, Any>()
        mapTwo["sign"] = sys
        mapTwo["encryptData"] = Des.encode(Des.RENNIYONG_KEY, json.replace(" ", ""))
        mViewModel.getUserTypeMethod(GsonUtil.mapToJsonStrObj(mapTwo))
    }

    /**
     * 初始化View
     */
    override fun initView(view: View) {
        // The top-right button opens PayDetailActivity with type 1.
        binding.relativeTopLeft.visibility = View.GONE
        binding.relativeTopRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            openActivityWithExtras(PayDetailActivity()::class.java, bundle)
        }
        binding.refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        binding.refreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
        // Four-column grid bound to mList through the adapter.
        binding.recyclerVipPower.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerVipPower.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        //RecyclerView Item 点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The tapped item's url field is appended as the type query parameter of the equity
            // page.
            bundle.putString("url", "https://api.lawservice.example/vipEquityPage/?flagSys=anzhuo&type=${mAdapter.data[position].url}")
            openActivityWithExtras(TextWebActivity()::class.java, bundle)
        }

        // Fetches the user type first, and the getInviteTypeData observer decides between
        // InviteActivity and the auth dialog.
        binding.relativeInvite.setOnClickListener {
            //推荐律师认证并通过审核自动升级VIP会员
            getInviteTypeInfo()
        }
        // Each tap flips isCheck and swaps the background, white for deselected and gradient for
        // selected.
        binding.linearVipCard.setOnClickListener {
            if (isCheck) {
                binding.linearVipCard.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_8)
                isCheck = false
            } else {
                binding.linearVipCard.setBackgroundResource(R.drawable.bg_gradient_fff7d8a9_fff6dc99_radius_8)
                isCheck = true
            }
        }
        //会员服务协议
        binding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "会员服务协议")
            bundle.putString("url", "https://api.lawservice.example/vipMemberPage/?type=1")
            openActivityWithExtras(TextWebActivity()::class.java, bundle)
        }
        //是否同意服务协议
        binding.ivCheck.setOnClickListener {
            // The checkbox image mirrors isAgreement on every tap.
            if (isAgreement) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isAgreement = true
            }
        }
        //开启会员确认按钮
        binding.tvOpenVip.setOnClickListener {
            // Checks the agreement first, then the card. With both passed but mealId still empty,
            // because plans have not loaded or the list was empty, the tap does nothing and shows
            // no message.
            if (!isAgreement) {
                showMsg("请阅读同意服务协议")
                return@setOnClickListener
            }
            if (!isCheck) {
                showMsg("请选择开通方式")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(mealId)) {
                getUserTypeInfo()
            }
        }
        initRefreshLayout()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the confirm or auth screens shows the current
        // VIP status.
        getData()
    }

    /**
     * 律师认证弹窗
     */
    fun showAuthLawyerDialog() {
        // The title is styled bold and dark. "Verify now" opens NewLawyerAuthActivity and then
        // dismisses, while "Cancel" only dismisses.
        val messageInfo = TextInfo()
        messageInfo.fontColor = Color.parseColor("#333333")
        messageInfo.isBold = true
        val okButtonInfo = TextInfo()
        okButtonInfo.fontColor = Color.parseColor("#FFe56a54")
        val cancelInfo = TextInfo()
        cancelInfo.fontColor = Color.parseColor("#666666")
        SelectDialog.build(requireContext(), "温馨提示", "请先进行律师认证！",
            "立即认证", { dialog, which ->
                // 立即认证
                openActivity(NewLawyerAuthActivity()::class.java)
                dialog.dismiss()
            }, "取消", { dialog, which ->
                dialog.dismiss()
            }).setTitleTextInfo(messageInfo)
            .setOkButtonTextInfo(okButtonInfo)
            .setButtonTextInfo(cancelInfo)
            .showDialog()
    }


    /**
     * 事件订阅者监听
     */
    override fun startObserver() {
        super.startObserver()
        // Observers use the fragment as lifecycle owner, so updates stop when it is not active.
        mViewModel.apply {
            errorMsg.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                showError(it)
            })
            againLoginMsg.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(requireContext())
            })
            // A non-empty list replaces mList's contents and shows the section. An empty list
            // hides the section but leaves the previous items in the adapter. This observer does
            // not stop the spinner.
            getVipPowerListData.observe(this@VipFragment, Observer { it ->
                if (it.data.isNotEmpty()) {
                    binding.linearLawyerPower.visibility = View.VISIBLE
                    mList.clear()
                    mList.addAll(it.data)
                    mAdapter.replaceData(mList)
                } else {
                    binding.linearLawyerPower.visibility = View.GONE
                }
            })
            getAccountInfo.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                // The invite count is inserted into the promotion text.
                binding.tvInviteNum.text = "推广${it.data.vipInviterNum}个律师认证并通过审核自动升级VIP会员"
            })
            getInviteTypeData.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                // The data field is DES-decoded with the same key and parsed as MineDataBean. Only
                // userType 1 with workNature above 0 counts as a lawyer.
                val decode = Des.decode(Des.RENNIYONG_KEY, it.data)
                val gson = Gson()
                val dataInfo = gson.fromJson(decode, MineDataBean::class.java)
                if (dataInfo.userType == 1 && dataInfo.workNature > 0) {//律师
                    openActivity(InviteActivity()::class.java)
                } else {
                    showAuthLawyerDialog()
                }
            })
            getUserTypeData.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                val decode = Des.decode(Des.RENNIYONG_KEY, it.data)
                val gson = Gson()
                val dataInfo = gson.fromJson(decode, MineDataBean::class.java)
                // For a lawyer, the current mealId, price and type 1 go to ConfirmOpenVipActivity;
                // anyone else gets the auth dialog.
                if (dataInfo.userType == 1 && dataInfo.workNature > 0) {//律师
                    val bundle = Bundle()
                    bundle.putString("mealId", mealId)
                    bundle.putDouble("price", price)
                    bundle.putInt("type", 1)
                    openActivityWithExtras(ConfirmOpenVipActivity()::class.java, bundle)
                } else {
                    showAuthLawyerDialog()
                }
            })
            getVipListData.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                if (it.data.isNotEmpty()) {
                    // Only the first plan is used. removeSuffix drops a trailing ".0", so 199.0
                    // shows as "199" while 199.5 stays "199.5".
                    val oldPrice = it.data[0].price.toString().removeSuffix(".0")
                    binding.tvPrice.text = oldPrice
                    binding.tvPrice1.text = oldPrice
                    // Type 1 means per year, 2 per quarter, 3 per month and 4 per day; any other
                    // value leaves the previous unit text.
                    when (it.data[0].type) {
                        1 -> {
                            binding.tvPriceType.text = "元/年"
                            binding.tvPriceType1.text = "元/年"
                        }
                        2 -> {
                            binding.tvPriceType.text = "元/季"
                            binding.tvPriceType1.text = "元/季"
                        }
                        3 -> {
                            binding.tvPriceType.text = "元/月"
                            binding.tvPriceType1.text = "元/月"
                        }
                        4 -> {
                            binding.tvPriceType.text = "元/天"
                            binding.tvPriceType1.text = "元/天"
                        }
                    }
                    // This local price shadows the field, which is why the field is assigned
                    // through this@VipFragment below.
                    val price = it.data[0].oriPrice.toString().removeSuffix(".0")
                    binding.tvOriginalPrice.text = "原价${price}元"
                    // The original price is drawn struck through next to the current price.
                    binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    mealId = it.data[0].id.toString()
                    this@VipFragment.price = it.data[0].price
                }
            })
            getVipInfoData.observe(this@VipFragment, Observer { it ->
                binding.refreshLayout.finishRefresh()
                // Falls back to nikeName when realName is null or empty.
                if (it.data.realName != null && !TextUtils.isEmpty(it.data.realName)) {
                    binding.tvLawyerName.text = it.data.realName
                } else {
                    binding.tvLawyerName.text = it.data.nikeName
                }
                GlideUtil.ImageLoad(requireContext(), it.data.userImg, binding.ivLawyerImg)//用户头像
                // The listener captures this emission's data, so a later refresh installs a new
                // listener with the newer avatar URL.
                binding.ivLawyerImg.setOnClickListener { _ ->
                    userImg = it.data.userImg
                    showAmplify()
                }
                // Status 1 shows "not opened". Status 2 shows "opened" and reveals the start and
                // expiry dates. Other values leave the views as they were, and the date views are
                // never hidden again once shown.
                when (it.data.vipStatus) {
                    1 -> binding.tvVipStatus.text = "未开通会员"
                    2 -> {
                        binding.tvVipStatus.text = "已开通"
                        binding.tvOpenTime.visibility = View.VISIBLE
                        binding.tvEndTime.visibility = View.VISIBLE
                        binding.tvOpenTime.text = "会员生效时间${it.data.vipOpenDate}"
                        binding.tvEndTime.text = "会员到期时间${it.data.vipValidDate}"
                    }
                }
            })
        }
    }

    /**
     * Tells the base fragment which view-model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<OpenVipViewModel> {
        return OpenVipViewModel::class.java
    }
}
