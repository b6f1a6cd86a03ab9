package com.cn.lorrovik.demo.main.home.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ApplicationAdviserListActivity :
    BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface {

    private var isPreparingChat = false

    private var pendingChatBundle: Bundle? = null

    private var popupWindowScreen: CommonPopupWindow? = null

    private var popupWindowScreenAddress: CommonPopupWindow? = null

    /**
     * 返回
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 点击用户类型
     */
    private fun onUserTypeClick() {
        if (isLogin() != "1") {
            // Any value other than "1" counts as logged out. This id and sign pair is the one
            // onSecurityPhoneEvent listens for, which starts the phone-number login.
            RxBus.getDefault().post(RxBusBean(153, 153))
        } else {
            getUserTypeInfo()
        }
    }


    /**
     * 搜索
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // An empty search box clears the keyword and reloads from page 1, so clearing the text
        // resets the list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                binding.etSearch.clearFocus()
                //验证输入结果
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    hideKeyboard(binding.etSearch)
                    setKeyword(binding.etSearch.text.toString().trim())
                    // Paging restarts at 1 so the new keyword's results replace the old list.
                    page = 1
                    // 调咨询师列表接口
                    getListData()
                } else {
                    setKeyword("")
                    page = 1
                    getListData()
                }
            } else {
                setKeyword("")
                page = 1
                getListData()
            }
        }

        // Returning false leaves the search action unconsumed, so the default editor handling
        // still runs.
        return false
    }


    private fun onSearchClick() {
        hideKeyboard(binding.etSearch)
        setKeyword(binding.etSearch.text.toString().trim())
        page = 1
        // 调咨询师列表接口
        getListData()
    }

    /**
     * 点击头像或咨询
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_user_img -> {
                // Profiles with userType 1 open without login; every other type needs a login
                // first.
                if (mAdapter.data[position].userType == 1 ){
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    openActivity(LawyerDetailActivity::class.java, bundle)
                }else{
                    if (isLogin() != "1") {
                        RxBus.getDefault().post(RxBusBean(153, 153))
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivity(UserSpaceActivity::class.java, bundle)
                    }
                }
            }
            R.id.tv_contact -> {
                if (isLogin() != "1") {
                    RxBus.getDefault().post(RxBusBean(153, 153))
                } else {
                    // The target's id, type and name are stored before the contact-type request,
                    // which then works from these values.
                    setImUserid(mAdapter.data[position].userId)
                    setImUserType(mAdapter.data[position].userType)
                    setImUserName(mAdapter.data[position].realName)
                    getUserContactTypeInfo()
                }
            }
        }
    }


    /**
     * 筛选
     */
    private fun onScreenTypeClick() {
        // While the search box has focus, the first tap only closes the keyboard; a second tap
        // opens the filter.
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenType.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            // Filter positions: 0 is address, 1 is type, 2 is adviser type. The position is set
            // before the popup is shown.
            setScreenPosition(1)
            showScreen()
        }
    }

    /**
     * 筛选——地址
     */
    private fun onScreenAddressClick() {
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenAddress.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            setScreenPosition(0)
            showScreen()
        }
    }

    /**
     * 筛选——咨询师类型
     */
    private fun onScreenLawyerTypeClick() {
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenLawyerType.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            setScreenPosition(2)
            showScreen()
        }
    }

    /**
     * 返回顶部
     */
    private fun onScrollTopClick() {
        binding.scrollView.scrollTo(0, 0)
        // The button is hidden right away; it reappears only through code that reacts to
        // scrolling.
        binding.imgBtnDing.visibility = View.GONE
    }

    /**
     * All three filter tabs are reset together because any one of them may have opened the shared
     * popup.
     */
    private fun onScreenDismiss() {
        binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenType.paint.isFakeBoldText = false
        binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenAddress.paint.isFakeBoldText = false
        binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenLawyerType.paint.isFakeBoldText = false
        // This passes 1.0f, the opposite of the 0.4f level the filter popup is created with.
        initBackGround(1.0f)
        binding.viewLine.visibility = View.GONE
    }

    /**
     * 登录事件回调，请求本机号码
     */
    private fun onSecurityPhoneEvent(bean: RxBusBean) {
        // Only the login-request event posted by this screen's click handlers triggers the
        // phone-number request.
        if (bean.id == 153 && bean.sign == 153) {
            getOneLoginUtil().requestSecurityPhone(this, securityPhoneListener, true)
        }

    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // The page advances before the fetch; a refresh resets it to 1.
                    page++
                    getListData()

                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    page = 1
                    getListData()
                }

            }
        )
    }

    private fun onlineIM(userId: Int, userType: Int, realName: String?, bean: AdviserJobParam?) {
        // While a chat is being prepared, further taps are ignored, so only one waiting dialog and
        // one request run at a time.
        if (isPreparingChat) return
        // A user signed in on another device only sees the notice; no chat is prepared.
        if (isKickedOffline() == "1") {
            var titleTextInfo = TextInfo()
            titleTextInfo.fontColor = Color.parseColor("#000000")
            titleTextInfo.isBold = true
            var okButtonTextInfo = TextInfo()
            okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
            okButtonTextInfo.isBold = true
            MessageDialog.build(
                this,
                "提示",
                "其他设备登录",
                "确定"
            ) { dialog, _ -> dialog.dismiss() }
                .setTitleTextInfo(titleTextInfo)
                .setOkButtonTextInfo(okButtonTextInfo)
                .showDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("chatId", userId.toString())
            bundle.putString("chatName", realName)
            bundle.putInt("chatType", 1)
            // Job details are attached only when a bean is given and its field is non-empty;
            // otherwise the chat opens with just id, name and type.
            if (bean != null && !TextUtils.isEmpty(Gson().toJson(bean)) && !TextUtils.isEmpty(bean.field)) {
                bundle.putString("userType", "1")
                bundle.putString("specialClaim", bean.specialClaim)
                bundle.putString("workLimit", bean.workLimit)
                bundle.putString("adviserNum", bean.adviserNum.toString())
                bundle.putString("expectLow", bean.expectLow)
                bundle.putString("expectHigh", bean.expectHigh)
                bundle.putString("field", bean.field)
            }
            // The waiting dialog shows before the IM login check, and the chat is prepared only
            // after that check's callback runs.
            showChatPreparing()
            ensureIMLoggedIn {
                prepareChatLaunch(userId, bundle)
            }
        }
    }

    private fun openPendingChat() {
        // When no chat is pending, the waiting dialog is still hidden and no screen opens.
        val bundle = pendingChatBundle ?: run {
            hideChatPreparing()
            return
        }
        hideChatPreparing()
        openActivity(ChatActivity::class.java, bundle)
    }

    private fun prepareChatLaunch(userId: Int, bundle: Bundle) {
        // The copy is stored before the request is sent, so the chat screen later gets the extras
        // as they stood at this point, even if the caller's bundle is changed afterwards.
        pendingChatBundle = Bundle(bundle)
        val params = HashMap<String, Any>()
        params["toAccount"] = userId
        mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(params))
    }

    private fun onAuthLawyerConfirm(dialogInterface: DialogInterface, i: Int) {
        openActivity(NewLawyerAuthActivity::class.java)
        dialogInterface.dismiss()
    }

    private fun onAuthLawyerCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun showChatPreparing() {
        // Setting the flag here is what blocks repeat entries into onlineIM.
        if (isPreparingChat) return
        isPreparingChat = true
        WaitDialog.show(this, "正在连接...")
    }

    private fun showOpenVip() {
        var titleTextInfo = TextInfo()
        titleTextInfo.fontColor = Color.parseColor("#333333")
        titleTextInfo.isBold = true
        var okButtonTextInfo = TextInfo()
        okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
        okButtonTextInfo.isBold = true
        var buttonTextInfo = TextInfo()
        buttonTextInfo.fontColor = Color.parseColor("#666666")
        buttonTextInfo.isBold = true
        SelectDialog.build(
            this,
            "",
            "\n该功能仅对VIP会员开放，如需\n使用去开通会员吧！",
            "去开通", { dialog: DialogInterface, i: Int ->
                openActivity(OpenVipActivity::class.java)
                dialog.dismiss()
            },
            "再想想", { dialog: DialogInterface, i: Int -> dialog.dismiss() }
        ).setTitleTextInfo(titleTextInfo)
            .setOkButtonTextInfo(okButtonTextInfo)
            .setButtonTextInfo(buttonTextInfo)
            .showDialog()
    }

    /**
     * 筛选
     */
    private fun showScreen() {
        // A new popup is built on every open, except when one is already showing.
        if (popupWindowScreen?.isShowing == true) return
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            //设置ViewInterface
            .setViewOnclickListener(this)
            //设置外部是否可点击
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)
        popupWindowScreen?.setOnDismissListener { onScreenDismiss() }
    }

    /**
     * 筛选——地址
     */
    private fun showScreenAddress() {
        if (popupWindowScreenAddress?.isShowing == true) return
        popupWindowScreenAddress = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_address)
            .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, binding.relativeList.getHeight())
            //设置ViewInterface
            .setViewOnclickListener(this)
            //设置外部是否可点击
            .setOutsideTouchable(true)
            .setBackGroundLevel(1f)
            .create()
        popupWindowScreenAddress?.showAsDropDown(binding.relativeList)
        popupWindowScreenAddress?.setOnDismissListener {
            // On close, the address tab gets the unchecked icon and its own grey, which differs
            // from the colour onScreenDismiss uses.
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF707070))
            binding.ivScreenAddress.setImageResource(R.mipmap.iv_screen_uncheck)
            binding.tvScreenAddress.paint.isFakeBoldText = false
        }
    }

}
