/*
 * Shows the membership purchase screen. On creation and on every resume it asks OpenVipViewModel
 * for four things: the plan list, the user's membership info, account counters and the benefit
 * list. The observers in startObserver fill the views from those replies and end the
 * pull-to-refresh. The first plan returned sets mealId and price, which the open button later
 * forwards to ConfirmOpenVipActivity. The invite row and the open button both first send a signed,
 * Des-encrypted request built from the stored user id, identity and token, and the decrypted reply
 * decides between the next screen and a prompt to complete lawyer certification.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityOpenVipBinding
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
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ActivityUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.net.URLEncoder

/**
 * @describe：开通会员页
 */
class OpenVipActivity : BaseVMActivity<OpenVipViewModel, ActivityOpenVipBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Backed by Preference under the key "user_id" with an empty default; sent as userId in both
     * signed requests.
     */
    var userid: String by Preference("user_id", "")

    /**
     * Backed by Preference under "identity"; sent as userType in the signed payloads.
     */
    var identity: String by Preference("identity", "")

    /**
     * Stored token, mixed into the signature text but never placed in the encrypted payload.
     */
    var token: String by Preference("token", "")

    /**
     * Id of the first plan from getVipListData, empty until that reply arrives; while it is empty
     * the open button does nothing even after its checks pass.
     */
    var mealId: String = ""

    /**
     * Price of that same first plan, passed on together with mealId to the confirm screen.
     */
    var price: Double = 0.0

    /**
     * Agreement tick state toggled by ivCheck; it starts false, so the open button refuses until
     * the box is ticked.
     */
    var isAgreement = false

    /**
     * Whether the plan card counts as selected; it starts true, and each tap on linearVipCard
     * flips it and swaps the card background.
     */
    var isCheck = true

    /**
     * Avatar URL captured when the avatar is tapped, read by getChildView when the popup layout is
     * inflated.
     */
    var userImg = ""

    private val mAdapter by lazy { VipPowerAdapter() }

    /**
     * Backing list handed to mAdapter; the benefit observer clears and refills it.
     */
    private val mList: ArrayList<LyyVipEquityVo> = ArrayList()

    /**
     * Kept so showAmplify can skip building a popup while one is showing, and so the popup's own
     * tap handler can dismiss it.
     */
    private var popupWindowAmplify: CommonPopupWindow? = null

    override fun getLayoutId(): Int
        = R.layout.activity_open_vip

    /**
     * Fires four independent requests, each answered through its own LiveData in startObserver.
     * Three of those observers call finishRefresh, so the spinner stops at the first of them to
     * reply, not the last.
     */
    private fun getData() {
        mViewModel.getVipListMethod()
        mViewModel.getVipInfoMethod()
        mViewModel.getAccountInfoMethod()
        mViewModel.getVipPowerListMethod()
    }

    private fun initRefreshLayout() {
        // Only pull-to-refresh does anything; load-more is an empty handler and is also disabled
        // in initView.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    override fun initView() {
        ActivityUtil.getInstance().addActivity(this)

        // Optional message from the caller, shown only when the extra is present and non-empty.
        val vipTipMessage = intent.getStringExtra("vip_tip_message")
        if (!vipTipMessage.isNullOrEmpty()) {
            showMsg(vipTipMessage)
        }
        binding.let {
            it.relativeTopLeft.setOnClickListener { finish() }
            // The top-right button opens PayDetailActivity with type 1.
            it.relativeTopRight.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                openActivityWithBundle(PayDetailActivity().javaClass, bundle)
            }

            it.refreshLayout.setEnableLoadMore(false)
            it.refreshLayout.setEnableOverScrollBounce(true)

            // Benefits are laid out in a four-column grid.
            it.recyclerVipPower.layoutManager = GridLayoutManager(this, 4)
            it.recyclerVipPower.adapter = mAdapter
            mAdapter.setNewInstance(mList)
            // Each benefit item opens the web page with its own url field placed into the type
            // query parameter, e.g. an item whose url is "5" yields a link ending in &type=5.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=${mAdapter.data[position].url}"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }

            // The fixed benefit rows open the same page with hard-coded type values, which do not
            // follow the row numbers: row 3 uses 4, row 4 uses 8 and row 5 uses 3.
            binding.linearLawyerPower1.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=1"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower2.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=2"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower3.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=4"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower4.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=8"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower5.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=3"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower7.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=11"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }
            binding.linearLawyerPower12.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=12"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }

            // The invite row first checks certification through a signed request; the outcome is
            // handled in the getInviteTypeData observer.
            binding.relativeInvite.setOnClickListener {
                getInviteTypeInfo()
            }


            binding.linearVipCard.setOnClickListener {
                // Toggles the selection flag and shows white for unselected, gradient for
                // selected.
                isCheck = if (isCheck) {
                    binding.linearVipCard.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_8)
                    false
                } else {
                    binding.linearVipCard.setBackgroundResource(R.drawable.bg_gradient_fff7d8a9_fff6dc99_radius_8)
                    true
                }
            }

            binding.tvAgreement.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("title", "会员服务协议")
                bundle.putString(
                    "url",
                    "https://api.vipservice.example/vipMemberPage/?type=1"
                )
                openActivityWithBundle(TextWebActivity().javaClass, bundle)
            }

            binding.ivCheck.setOnClickListener {
                // Toggles agreement consent and swaps the checkbox image to match.
                isAgreement = if (isAgreement) {
                    binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                    false
                } else {
                    binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                    true
                }
            }
            // Checks run in a fixed order: agreement, then card selection, then a loaded plan id.
            // Only then is the certification request sent, and the navigation itself happens in
            // the getUserTypeData observer.
            binding.tvOpenVip.setOnClickListener {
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
        }

        initRefreshLayout()
        getData()

    }

    /**
     * CommonPopupWindow callback for the inflated layout. Only dialog_amplify is handled: it loads
     * userImg into the large image, and any tap on the full container closes the popup.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_amplify -> {
                val ivPic = view!!.findViewById<ImageView>(R.id.iv_pic)
                val linearFull = view.findViewById<LinearLayout>(R.id.linear_full)
                Glide.with(this).load(userImg).into(ivPic)
                linearFull.setOnClickListener {
                    popupWindowAmplify?.dismiss()
                }
            }
        }
    }

    /**
     * The payload {userId, userType} is serialised, its spaces are stripped and it is encrypted
     * with Des under RENNIYONG_KEY. The signature text is the path, the ciphertext, the token and
     * the current millis, URL-encoded as UTF-8 and passed through Md5.encodes. Then "," plus the
     * millis is appended and the whole is Base64s-encoded. The body carries sign and encryptData.
     */
    fun getInviteTypeInfo() {
        val maps: HashMap<String, Any> = HashMap()
        maps["userId"] = userid
        maps["userType"] = identity
        val gson = GsonUtil.mapToJsonStrObj(maps)

        // One timestamp is used both inside the hashed text and after the comma; e.g. at 1000 ms
        // the pre-Base64 sign ends with ",1000".
        val nonceStr3 = System.currentTimeMillis()
        val orderSign = Md5.encodes(
            URLEncoder.encode(
                "/luu-api/base/detail" +
                        Des.encode(Des.RENNIYONG_KEY, gson.replace(" ", "")) + token + nonceStr3, "utf-8"
            )
        ) + "," + nonceStr3
        val base64_encode1 = Base64s.base64_encode(orderSign)
        val inviteTypetMap = HashMap<String, Any>()
        inviteTypetMap["sign"] = base64_encode1
        // Encrypts the same stripped JSON that went into the hash above; this ciphertext is what
        // is sent as encryptData.
        val encode2 = Des.encode(Des.RENNIYONG_KEY, gson.replace(" ", ""))
        inviteTypetMap["encryptData"] = encode2
        val inviteTypeGson = GsonUtil.mapToJsonStrObj(inviteTypetMap)
        mViewModel.getInviteTypeMethod(inviteTypeGson)
    }

    /**
     * Builds the same signed body as getInviteTypeInfo but sends it through getUserTypeMethod, so
     * the reply reaches the getUserTypeData observer instead.
     */
    fun getUserTypeInfo() {
        val maps: HashMap<String, Any> = HashMap()
        maps["userId"] = userid
        maps["userType"] = identity
        val gson = GsonUtil.mapToJsonStrObj(maps)

        val nonceStr3 = System.currentTimeMillis()
        val orderSign = Md5.encodes(
            URLEncoder.encode(
                "/luu-api/base/detail" +
                        Des.encode(Des.RENNIYONG_KEY, gson.replace(" ", "")) + token + nonceStr3, "utf-8"
            )
        ) + "," + nonceStr3
        val base64_encode1 = Base64s.base64_encode(orderSign)
        val userTypetMap = HashMap<String, Any>()
        userTypetMap["sign"] = base64_encode1
        val encode2 = Des.encode(Des.RENNIYONG_KEY, gson.replace(" ", ""))
        userTypetMap["encryptData"] = encode2
        val userTypeGson = GsonUtil.mapToJsonStrObj(userTypetMap)
        mViewModel.getUserTypeMethod(userTypeGson)
    }

    /**
     * Reloads all four data blocks whenever the screen comes back to the front, so membership
     * status and prices reflect anything changed on screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Builds and shows the popup only when none exists or the current one is hidden. It fills the
     * window, dims the background to 0.4 and uses this activity as the view callback; dismissal
     * restores the background level through initBackGround(1f).
     */
    private fun showAmplify() {
        if (this.popupWindowAmplify == null || !popupWindowAmplify!!.isShowing) {
            this.popupWindowAmplify = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_amplify)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
            popupWindowAmplify?.showAtLocation(
                this.findViewById<View>(android.R.id.content), Gravity.RIGHT, 0, 0
            )
            popupWindowAmplify?.setOnDismissListener {
                initBackGround(1f)
            }
        }
    }

    /**
     * Prompt for uncertified users. Confirm opens NewLawyerAuthActivity and then dismisses; cancel
     * only dismisses. The title is dark and bold, the confirm button red-orange and the other
     * buttons grey.
     */
    fun showAuthLawyerDialog(){
        val textInfo = TextInfo()
        textInfo.setFontColor(Color.parseColor("#333333"))
        //设置对话框提示【温馨提示】是否加粗
        textInfo.setBold(true)

        val boldTextInfo = TextInfo()
        boldTextInfo.fontColor = Color.parseColor("#FFe56a54");

        val grayTextInfo = TextInfo()
        grayTextInfo.fontColor = Color.parseColor("#666666");

        SelectDialog.build(this, "温馨提示",
            "请先进行律师认证！",
            "立即认证", { di: DialogInterface, i: Int ->
                openActivity(NewLawyerAuthActivity().javaClass)
                di.dismiss() },
            "取消", { di: DialogInterface, i: Int -> di.dismiss() }
        ).setTitleTextInfo(textInfo).setOkButtonTextInfo(boldTextInfo).setButtonTextInfo(grayTextInfo).showDialog()
    }

    override fun attachVMClass(): Class<OpenVipViewModel> {
        return OpenVipViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.let {
            // Both errors and forced re-login stop the refresh spinner first; re-login is
            // delegated to ResponseCode.
            it.errorMsg.observe(this) {
                binding.refreshLayout.finishRefresh()
                showError(it)
            }
            it.againLoginMsg.observe(this) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this)
            }
            // A non-empty benefit list shows the section and replaces the adapter contents, and an
            // empty one hides it. mList is cleared before addAll so repeated refreshes do not
            // stack entries.
            it.getVipPowerListData.observe(this) {
                if (it.data.isNotEmpty()) {
                    binding.linearLawyerPower.setVisibility(View.VISIBLE)
                    mList.clear()
                    mList.addAll(it.data)
                    mAdapter.replaceData(mList)
                } else {
                    binding.linearLawyerPower.setVisibility(View.GONE)
                }
            }
            // Fills the invite line with the server's vipInviterNum.
            it.getAccountInfo.observe(this) {
                binding.refreshLayout.finishRefresh()
                binding.tvInviteNum.text =
                    "推广${it.data.vipInviterNum}个律师认证并通过审核自动升级VIP会员去推广"
            }
            // The reply data is a Des ciphertext string, decrypted with the same key and parsed as
            // MineDataBean. Only userType 1 with workNature above 0 opens InviteActivity; e.g.
            // userType 1 with workNature 0 gets the certification dialog.
            it.getInviteTypeData.observe(this) {
                binding.refreshLayout.finishRefresh()
                val datas = Des.decode(Des.RENNIYONG_KEY, it.data as String)
                val bean = Gson().fromJson<MineDataBean>(datas, MineDataBean::class.java)
                if (bean.userType == 1 && bean.workNature > 0) {
                    openActivity(InviteActivity().javaClass)
                } else {
                    showAuthLawyerDialog()
                }
            }
            // Same certification gate; passing users go to ConfirmOpenVipActivity with mealId,
            // price and type 1.
            it.getUserTypeData.observe(this) {
                binding.refreshLayout.finishRefresh()
                val datas = Des.decode(Des.RENNIYONG_KEY, it.data as String)
                val bean = Gson().fromJson<MineDataBean>(datas, MineDataBean::class.java)
                if (bean.userType == 1 && bean.workNature > 0) {
                    val bundle = Bundle()
                    bundle.putString("mealId", mealId)
                    bundle.putDouble("price", price)
                    bundle.putInt("type", 1)
                    openActivityWithBundle(ConfirmOpenVipActivity().javaClass, bundle)
                } else {
                    showAuthLawyerDialog()
                }
            }
            // Only the first plan in the list is shown and stored; an empty list leaves earlier
            // values and mealId untouched.
            it.getVipListData.observe(this) {
                binding.refreshLayout.finishRefresh()
                if (it.data.isNotEmpty()) {
                    // drop a trailing ".0" so whole prices show without decimals
                    val price =
                        it.data[0].price.toString().removeSuffix(".0")
                    binding.tvPrice.text = price
                    binding.tvPrice1.text = price
                    // Type codes 1 to 4 select per-year, per-quarter, per-month and per-day units;
                    // any other value keeps the previous unit text.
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
                    // The original price gets the same ".0" trimming, e.g. 199.0 becomes "199",
                    // and is drawn struck through.
                    val originPrice =
                        it.data[0].oriPrice.toString().removeSuffix(".0")
                    binding.tvOriginalPrice.text = "原价${originPrice}元"
                    binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    // Stores the plan's id and price for the open button and the confirm screen.
                    this.mealId = it.data[0].id.toString()
                    this.price = it.data[0].price
                }
            }
            it.getVipInfoData.observe(this) {
                binding.refreshLayout.finishRefresh()
                // Shows realName, falling back to nikeName when realName is empty.
                if (!TextUtils.isEmpty(it.data.realName)) {
                    binding.tvLawyerName.text = it.data.realName
                } else {
                    binding.tvLawyerName.text = it.data.nikeName
                }
                GlideUtil.ImageLoad(this, it.data.userImg, binding.ivLawyerImg)
                // The listener is replaced on every reply, so tapping uses the latest avatar URL.
                binding.ivLawyerImg.setOnClickListener { _ ->
                    this.userImg = it.data.userImg
                    showAmplify()
                }
                // vipStatus 1 shows the not-opened text. Status 2 shows the opened text and
                // reveals the start and expiry dates. Other values leave these views as they were.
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
            }
        }
    }

}
