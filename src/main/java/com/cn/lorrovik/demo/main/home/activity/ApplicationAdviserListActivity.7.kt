/*
 * Shows a searchable, filterable list of advisers and routes taps on an entry to a profile or a
 * contact flow based on the stored login state, identity and the chosen lawyer type. All setup
 * happens in initView: it wires the search box, list adapter, filter buttons and back-to-top
 * button, loads the first page and the filter sources, then subscribes to RxBus. Filter screens
 * opened through ARouter send their choice back as RxBus events. Each such event updates the
 * shared filter fields, resets pages to 1 and isOrder to false, and calls getListData again.
 * Login, registration and authentication events from other screens also arrive on the bus and
 * either refresh the list, request job details or close this screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVo
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Also implements CommonPopupWindow.ViewInterface, and gets its binding and mViewModel from
 * BaseVMActivity.
 */
class ApplicationAdviserListActivity:BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
        CommonPopupWindow.ViewInterface {
    /**
     * Preference-delegated properties each read and write the value stored under their key, with
     * an empty-string default, so login and identity changes made on other screens are seen here
     * on every access.
     */
    var userid by Preference("user_id", "")

    var isLogin by Preference("isLogin", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var token by Preference("token", "")
    var identity by Preference("identity", "")
    /**
     * Values 1 to 4 count as lawyer roles in every gate below; the initial 0 and any other value
     * fall into the non-lawyer branches. The lawyer-type filter event replaces it.
     */
    var workNature = 0//(1自由职业律师,2非执业律师,3执业律师,4基金会,5律师机构,6法律援助中心)
    var adviserJobDetail: AdviserJobParam? = null
    var loginOrRegis by Preference("loginOrRegis", "")
    var isKickedOffline by Preference("kicked_offline", "")//1被挤下线

    /**
     * Search and filter state; every handler that changes it also sets pages back to 1 before
     * calling getListData.
     */
    var keyword = ""
    var fieldId = ""
    var fieldName = ""
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    /**
     * Holds the area name and is blanked when the placeholder "请选择" comes back from the address
     * screen.
     */
    var addressCode = ""
    /**
     * This same instance is handed to the adapter, so the positions in the item click handler
     * index straight into it.
     */
    var mList: ArrayList<LyyAdviserFindPageVo> = arrayListOf()
    /**
     * Filled only while empty, then passed as a Parcelable list to the type filter screen.
     */
    val mScreenTypeList: ArrayList<LyyClassDTO> = arrayListOf()

    var mListAddressSheng: ArrayList<AreaCode> = arrayListOf()
    /**
     * Set on a contact tap by a user whose identity is "2", just before the contact lookup or
     * service bind starts.
     */
    var imUserType = 0
    var imUserid = 0
    var imUserName = ""
    var screenPosition = 0

    var myActivity: Context? = null
    var loginCodeDialog: LoginCodeDialog? = null
    private var notDataView: View? = null

    override fun initView() {
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.ivApplicationAdviserBottom.setOnClickListener {
            RxBus.getDefault().post(RxBusBean(RxBusCode.GO_HOME_INDEX, "goHomeIndex"))
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // Consumes the search or done action and an Enter key-down; it returns false for
        // everything else so other keys still reach the field.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                isOrder = false
                pages = 1
                // The trim predicate strips spaces and control characters from both ends, so an
                // input of "  tax  " becomes "tax".
                keyword = binding.etSearch.text.toString().trim { it <= ' ' }
                KeyboardUtils.closeKeyboard(this@ApplicationAdviserListActivity)
                getListData()
                true
            } else {
                false
            }
        }
        binding.tvSearch.setOnClickListener {
            isOrder = false
            pages = 1
            keyword = binding.etSearch.text.toString().trim { it <= ' ' }
            KeyboardUtils.closeKeyboard(this@ApplicationAdviserListActivity)
            getListData()
        }
        // The adapter is given mList once; later changes to mList are what it renders.
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Child views must be registered here, or the item child click listener never fires for
        // them.
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        mAdapter.addChildClickViewIds(R.id.tv_contact)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_img -> {
                    // Only a logged-in user whose workNature is 1 to 4 gets the full profile route
                    // with just the id. Everyone else, logged out or not, gets the unregistered
                    // route, which also carries the adviser name.
                    if (!TextUtils.isEmpty(isLogin) && isLogin == "1") {
                        if (workNature == 3 || workNature == 1 || workNature == 2 || workNature == 4) {
                            ARouter.getInstance().build(RouterActivityPath.Home.PAGER_WHOLE_INOF)
                                .withString("wholeId", mList[position].adviserId)
                                .navigation()
                        } else {//不是律师身份
                            ARouter.getInstance().build(RouterActivityPath.Home.PAGER_UNREGISTERED_WHOLE_INOF)
                                .withString("wholeName", mList[position].adviserName)
                                .withString("wholeId", mList[position].adviserId)
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build(RouterActivityPath.Home.PAGER_UNREGISTERED_WHOLE_INOF)
                            .withString("wholeName", mList[position].adviserName)
                            .withString("wholeId", mList[position].adviserId)
                            .navigation()
                    }
                }
                R.id.tv_contact -> {
                    LogUtils.eTag("LUU", "workNature ==$workNature, userid === $userid; imUserName === $imUserName")
                    // Contact needs a lawyer workNature. Within it, identity "1" hands the
                    // lawyerId to another screen over RxBus, and identity "2" starts an in-app
                    // contact. Any other identity does nothing after getUserTypeInfo.
                    if (workNature == 3 || workNature == 1 || workNature == 2 || workNature == 4) {
                        getUserTypeInfo()
                        if (identity == "1") {//委托人
                            RxBus.getDefault().post(
                                RxBusBean(
                                    RxBusCode.GO_HOME_IM_LAWYER,
                                    mList[position].lawyerId.toString()
                                )
                            )
                        } else if (identity == "2") {//律师
                            imUserType = 1
                            // Throws if lawyerId is null or is not a number.
                            imUserid = mList[position].lawyerId!!.toInt()
                            imUserName = mList[position].adviserName.toString()
                            // Devices without a navigation bar, and EMUI or MIUI devices, go
                            // straight to the contact lookup; the rest bind a service for the
                            // Intent action and reach it through securityPhoneServiceConnect.
                            if (!Utils.isNavBar(this) || Utils.isEmui() || Utils.isMui()
                            ) {
                                getUserContactTypeInfo()
                            } else {
                                var intent = Intent(action)
                                bindService(
                                    intent,
                                    securityPhoneServiceConnect,
                                    Service.BIND_AUTO_CREATE
                                )
                            }
                        }
                    } else {//不是律师身份，先去登录
                        // Non-lawyer users get a toast and are sent to the identity chooser
                        // instead.
                        ToastUtils.makeText(this, "您还不是律师身份，请先注册律师身份").show()
                        ARouter.getInstance().build(RouterActivityPath.Mine.PAGER_CHOOSEE_IDENTITY).navigation()
                    }
                }
            }
        }
        // Built once against the list and refresh layout, so the list can show the empty message
        // when no rows are loaded.
        notDataView = EmptyDataView.emptyDataView(
            this, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来~"
        )
        binding.linearType.setOnClickListener {
            // The cast needs LyyClassDTO to be Parcelable for the list to travel in the route
            // extras.
            ARouter.getInstance().build(RouterActivityPath.Home.PAGER_APPLICATION_ADVISER_TYPE_LIST)
                .withParcelableArrayList("mScreenTypeList", mScreenTypeList as ArrayList<out Parcelable>)
                .navigation()
        }
        binding.linearAddress.setOnClickListener {
            ARouter.getInstance().build(RouterActivityPath.Home.PAGER_APPLICATION_ADVISER_ADDRESS_LIST)
                .withParcelableArrayList("mListAddressSheng", mListAddressSheng as ArrayList<out Parcelable>)
                .navigation()
        }
        binding.linearLawyerType.setOnClickListener {
            ARouter.getInstance().build(RouterActivityPath.Home.PAGER_APPLICATION_ADVISER_LAWYER_LIST).navigation()
        }
        // Hides the back-to-top button only at scrollY 0 and shows it at every other offset. For
        // example, scrolling to 300 shows it and returning to 0 hides it.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {// 滚动到最上端 scrollX = 0, scrollY = 0
                    firstZeroPassed = true //标记 第一次出现scroll=0 ,保证组件加载后 第一次到达顶部时 才隐藏按钮
                    binding.imgBtnDing.visibility = View.GONE//顶部按钮
                    return
                }
                binding.imgBtnDing.visibility = View.VISIBLE//底部按钮
            }
        })
        binding.imgBtnDing.setOnClickListener {
            // Above API 21 a smooth scroll is used; older versions first stop the current fling
            // with zero velocity and then scroll.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//安卓系统版本号高于5.0版本
                binding.scrollView.smoothScrollTo(0, 0)//平滑滚动到顶部
            } else {
                binding.scrollView.fling(0)//模拟惯性滑动操作
                binding.scrollView.smoothScrollTo(0, 0)//滚动到顶部
            }

            // Hidden at once instead of waiting for the scroll callback to reach 0.
            binding.imgBtnDing.visibility = View.GONE//顶部按钮
        }
        // The refresh layout is set up and pages is set to 1 before the first load, so that load
        // requests the first page.
        initRefreshLayout()
        pages = 1
        getListData()
        // Both lists start empty, so the first initView always requests the case types and the
        // address list.
        if (mScreenTypeList.isEmpty()) {
            mViewModel.getCaseTypeMethod(1)
        }
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }

        // Every RxBusBean on the bus reaches this subscriber; the when picks by code and ignores
        // codes it does not list.
        addSubscribe(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
            .subscribe {
                it.apply {
                    when (code) {
                        RxBusCode.APPLICATION_ADVISER_TYPE_BEAN -> {
                            // defaultParam is cast to the type each code expects, and a payload of
                            // another type throws here.
                            val aBean = defaultParam as LyyClassDTO
                            fieldId = aBean.fieldId.toString()
                            fieldName = aBean.fieldName.toString()
                            isOrder = false
                            pages = 1
                            getListData()
                        }
                        RxBusCode.APPLICATION_ADVISER_ADDRESS_BEAN -> {
                            val aBean = defaultParam as AddressListParam
                            // These fields take the names from AddressListParam, not codes.
                            provinceCode = aBean.provinceName.toString()
                            cityCode = aBean.cityName.toString()
                            areaCode = aBean.areaName.toString()
                            addressCode = aBean.areaName.toString()
                            if (addressCode == "请选择") {
                                addressCode = ""
                            }
                            isOrder = false
                            pages = 1
                            getListData()
                        }
                        // Changing workNature here also changes how the profile and contact taps
                        // and the login callback behave afterwards.
                        RxBusCode.APPLICATION_ADVISER_LAWYER_BEAN -> {
                            workNature = defaultParam as Int
                            isOrder = false
                            pages = 1
                            getListData()
                        }
                        // Reloads without resetting pages, so the current page is fetched again.
                        RxBusCode.HOME_PSG_FROM_UNREGISTERED -> {
                            getListData()
                        }
                        RxBusCode.ONE_LOGIN_PERMISSION_CALLBACK -> {
                            VoiceUtils.toTextSpeech("一键登录授权回调")
                        }
                        RxBusCode.ONE_LOGIN_LOGIN_BACK -> {
                            OneLoginHelper.with().dismissAuthActivity()
                            // When deviceType is "2", dismissing the one-tap login screen also
                            // sends the user to the launcher home.
                            if (deviceType == "2") {
                                var intent = Intent()
                                intent.action = Intent.ACTION_MAIN
                                intent.addCategory(Intent.CATEGORY_HOME)
                                startActivity(intent)
                            }
                        }
                        RxBusCode.WECHAT_REGISTERED_SUCCESS_RESTART -> {//app注册完成返回消息，关闭当前页面
                            this@ApplicationAdviserListActivity.finish()
                        }
                        // With a lawyer workNature, a logged-in identity "2" requests job details,
                        // and any other case opens the loading dialog with the configured
                        // one-login value. A non-lawyer workNature always requests job details.
                        // For example, workNature 3, isLogin "1" and identity "1" opens the
                        // dialog.
                        RxBusCode.IS_LOGIN_SUCCESS -> {//登录成功
                            LogUtils.eTag("LUU", "workNature ==$workNature;   identity === $identity")
                            //获取登录后的返回的数据（" isLogin = 1"登录 " isLogin = 2"未登录，未注册）这里自己判断
                            if (workNature == 3 || workNature == 1 || workNature == 2 || workNature == 4) {
                                if (isLogin == "1") {//已经登录的人如果不是委托人没有权限进入这个页面
                                    if (identity == "2") {
                                        mViewModel.getAdviserJobDetailMethod()
                                    } else {
                                        showLoadingDialog(BuildConfig.ONE_LOGIN_QQ_WECHAT_NUM, true)
                                    }
                                } else {
                                    showLoadingDialog(BuildConfig.ONE_LOGIN_QQ_WECHAT_NUM, true)
                                }
                            } else {//不是律师身份
                                mViewModel.getAdviserJobDetailMethod()
                            }
                        }
                        RxBusCode.ONE_LOGIN_NUM_BACK -> {
                            getListData()
                        }
                        RxBusCode.ONE_LOGIN_WECHAT_REGISTER -> {
                            // This same subscriber receives the restart event and finishes this
                            // activity, so the screen closes after WeChat registration.
                            RxBus.getDefault().post(
                                RxBusBean(
                                    RxBusCode.WECHAT_REGISTERED_SUCCESS_RESTART,
                                    "wechatRegisteredSuccessRestart"
                                )
                            )
                            OneLoginHelper.with().dismissAuthActivity()
                        }
                        RxBusCode.PAGER_APPLICATION_ADVISER_LIST -> {
                            // Clears both the stored keyword and the visible text before reloading
                            // from page 1.
                            keyword = ""
                            binding.etSearch.setText("")
                            pages = 1
                            isOrder = false
                            getListData()
                        }
                        // After a chat message is sent, only a lawyer workNature with identity "2"
                        // refreshes the job details.
                        RxBusCode.PAGERIMMESSAGELISTFRAGMENTREFSHA -> {//聊天发送消息之后的回调
                            if (workNature == 3 || workNature == 1 || workNature == 2 || workNature == 4) {
                                if (identity == "2") {//律师
                                    mViewModel.getAdviserJobDetailMethod()
                                }
                            }
                        }
                        RxBusCode.LYY_ADVISER_FIND_PAGER_DATA_BACK -> {
                            // Keeps the latest details, and sets pager to 1 only when authenStatus
                            // is "2".
                            val pageBean = defaultParam as AdviserJobParam
                            adviserJobDetail = pageBean
                            if (pageBean.authenStatus == "2") {//已认证
                                pager = 1
                            }
                        }
                        RxBusCode.AUTHEN_WITH_ADVISER_TYPE -> {
                            mViewModel.getAdviserJobDetailMethod()
                        }
                        // A submitted application restarts the list from page 1 without touching
                        // the filters.
                        RxBusCode.APPLICATION_ADVISER_SUBMIT -> {
                            pages = 1
                            getListData()
                        }
                    }
                }
            })
    }

    /**
     * Builds a two-button dialog with a bold black title and coloured confirm and cancel text.
     * Confirm sends workNature 1 to the freedom authentication page. For other workNature values,
     * deviceType "1" goes to the adviser authentication page, and any other deviceType opens the
     * WeChat flow if WeChat is installed, else shows a toast. Cancel only closes the dialog.
     */
    fun showAuthLawyerDialog() {
        val title: CharSequence = "温馨提示"
        val message: CharSequence = "请先进行律师信息认证"
        val buttonText: CharSequence = "立即认证"
        val cancelText: CharSequence = "取消"
        val titleInfo = TextInfo()
        titleInfo.fontColor = Color.parseColor("#000000")
        titleInfo.isBold = true
        val buttonInfo = TextInfo()
        buttonInfo.fontColor = Color.parseColor("#FFe56a54")
        val cancelButtonInfo = TextInfo()
        cancelButtonInfo.fontColor = Color.parseColor("#999999")
        SelectDialog.build(
            this,
            title,
            message,
            buttonText,
            { dialog, which ->
                if (workNature == 1) {//自由职业
                    ARouter.getInstance().build(RouterActivityPath.Home.PAGER_AUTHENTICATION_FREEDOM).navigation()
                } else {
                    // deviceType is compared as a string, so only exactly "1" selects the in-app
                    // authentication page.
                    if (deviceType == "1") {
                        ARouter.getInstance().build(RouterActivityPath.Home.PAGER_AUTHENTICATION_ADVISER)
                            .navigation()
                    } else {
                        /** 判断该手机是否安装微信 */
                        var isWeixinAvilible: Boolean = PUtils.isWeixinAvilible(this)
                        if (isWeixinAvilible) {       //已经安装，跳转到用户微信小程序
                            PUtils.jumpIntoLawyerAuth(this)
                        } else {                      //没有安装
                            ToastUtils.makeText(this, "请先安装微信").show()
                        }
                    }
                }
            },
            cancelText
        ) { dialog, which -> }.setTitleTextInfo(titleInfo).setOkButtonTextInfo(buttonInfo)
            .setButtonTextInfo(cancelButtonInfo).showDialog()
    }


}
