/*
 * Drives a profile screen that picks one of two layouts from the stored identity ("1" or anything
 * else) and a logged-in or logged-out state from the stored isLogin flag. initView wires
 * pull-to-refresh, the two banners and every entry row once. onResume re-renders visibility and
 * fires the MineViewModel requests, and it also runs after logout and on the (133, 133) bus event.
 * Each answer reaches one of the LiveData observers registered in startObserver; these fill the
 * views, end the refresh animation and sometimes chain further requests, such as base info leading
 * to zone info. User id, identity, token and login flag live in Preference-delegated properties
 * that the logout paths clear.
 */
package com.cn.lorrovik.demo.main.mine

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.database.dao.DaoSearchHistory
import com.cn.lorrovik.databinding.FragmentMineBinding
import com.cn.lorrovik.demo.main.home.activity.MyIncomeActivity
import com.cn.lorrovik.demo.main.home.activity.NewInviteActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.cn.lorrovik.demo.main.home.activity.PointRecordActivity
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.learn.activity.LearnLawRecordActivity
import com.cn.lorrovik.demo.main.mine.activity.CompanyAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.ConceptActivity
import com.cn.lorrovik.demo.main.mine.activity.ExchangeRecordActivity
import com.cn.lorrovik.demo.main.mine.activity.LawyerFileActivity
import com.cn.lorrovik.demo.main.mine.activity.LawyerPopularizeActivity
import com.cn.lorrovik.demo.main.mine.activity.LawyerScanActivity
import com.cn.lorrovik.demo.main.mine.activity.LawyerSupplyAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.MyAccountActivity
import com.cn.lorrovik.demo.main.mine.activity.MyAskActivity
import com.cn.lorrovik.demo.main.mine.activity.MyCollectionActivity
import com.cn.lorrovik.demo.main.mine.activity.MyCommentActivity
import com.cn.lorrovik.demo.main.mine.activity.MyConsultActivity
import com.cn.lorrovik.demo.main.mine.activity.MyDownloadActivity
import com.cn.lorrovik.demo.main.mine.activity.MyFansActivity
import com.cn.lorrovik.demo.main.mine.activity.MyFollowActivity
import com.cn.lorrovik.demo.main.mine.activity.MyForwardActivity
import com.cn.lorrovik.demo.main.mine.activity.MyLearnLawActivity
import com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity
import com.cn.lorrovik.demo.main.mine.activity.MyUpActivity
import com.cn.lorrovik.demo.main.mine.activity.NewFeedbackActivity
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.SeeLicenseAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.SetActivity
import com.cn.lorrovik.demo.main.mine.activity.SetAddressActivity
import com.cn.lorrovik.demo.main.mine.activity.UserBaseInfoActivity
import com.cn.lorrovik.demo.main.mine.activity.UserScanActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.mine.bean.NotReadInfoDataBean
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.SubDialogComment
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.umeng.message.PushAgent
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.net.URLEncoder

/**
 * Holds no data of its own beyond the Preference-backed session values and bannerType; everything
 * shown comes from MineViewModel answers or from the branch onResume takes.
 */
class MineFragment :
    BaseVMFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * Each of these properties is delegated to Preference under the key shown, with an empty
     * default. The string compares throughout the class (isLogin == "1", identity == "1") treat
     * that empty default as logged out and as the non-"1" layout.
     */
    var userid by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    var customerServicePhone by Preference("customer_service_phone", "")
    /**
     * Only used to wipe its table on logout, in exitLogin.
     */
    private val dao = DaoSearchHistory()
    /**
     * Holds the type of the most recent banner request. Every request path in getBanner and the
     * getIsInviteData observer assigns it before reading it.
     */
    var bannerType = 31

    override fun attachVMClass(): Class<MineViewModel> = MineViewModel::class.java

    /**
     * Lazy, so requireContext runs on first use; that first use happens in the errorMsg observer,
     * after the fragment is attached.
     */
    private val disableDialog: DisableDialog by lazy { DisableDialog(requireContext()) }

    /**
     * Created on the first tap of the give-praise row and reused after that. Its button listeners
     * are reassigned on every tap.
     */
    val subDialogComment: SubDialogComment by lazy { SubDialogComment(requireActivity()) }

    /**
     * Runs when logOffUserData reports success, which follows the identity-switch dialog's confirm
     * button.
     */
    private fun exitLogin() { //退出登录
        // deleteAlias reads userid, so it must run before userid is cleared on the next line. Its
        // result callback is ignored.
        PushAgent.getInstance(requireContext().applicationContext).deleteAlias(userid, "luu_user") { isSuccess, message -> }
        userid = ""
        token = ""
        isLogin = ""
        // Clears the DaoSearchHistory table, so nothing from the previous account stays there
        // after logout.
        dao.deleteAll()
        // Calling onResume directly re-renders the screen now that isLogin is empty, which takes
        // the logged-out branch. identity is not cleared, so the layout for the last identity
        // stays.
        onResume()
        // Broadcast after the local state is cleared, so any subscriber to the (100, 100) event
        // reads the emptied preferences.
        RxBus.getDefault().post(RxBusBean(100, 100))
    }

    /**
     * Picks which banner requests to send. Every branch ends in a getBannerMethod call, directly
     * or through the getIsInviteData observer, so the getBannerData observer normally ends the
     * refresh animation.
     */
    private fun getBanner() {
        if (identity == "1") {//律师
            // With identity "1" two requests go out: type 13 feeds the second banner through
            // getBannerData1, and type 34 feeds the main banner through getBannerData.
            mViewModel.getBannerMethod1(
                GsonUtil.mapToJsonStrObj(
                    hashMapOf<String, Any>().apply {
                        put("type", 13)
                        put("version", "vx1.0.0")
                    })
            )
            bannerType = 34
            mViewModel.getBannerMethod(
                GsonUtil.mapToJsonStrObj(
                    hashMapOf<String, Any>().apply {
                        put("type", bannerType)
                        put("version", "vx1.0.0")
                    })
            )
        } else {//用户
            // A logged-in non-"1" user gets no banner request here. The getIsInviteData observer
            // sends the main banner request, and the second one only when the answer is true.
            if (isLogin == "1") {//登录
                mViewModel.getIsInviteMethod()
            } else {
                // Logged-out non-"1" users only get the main banner, with type 32. linearBanner1
                // keeps whatever visibility it had.
                bannerType = 32
                mViewModel.getBannerMethod(
                    GsonUtil.mapToJsonStrObj(
                        hashMapOf<String, Any>().apply {
                            put("type", bannerType)
                            put("version", "vx1.0.0")
                        })
                )
            }
        }
    }

    /**
     * Sends pageNo and pageSize, which come from the base fragment. Its getCollectionNumData
     * observer does nothing with the answer.
     */
    private fun getCollectionNum() {//总收藏
        mViewModel.getCollectionNumMethod(
            GsonUtil.mapToJsonStrObj(
                hashMapOf<String, Any>().apply {
                    put("pageNo", pageNo)
                    put("pageSize", pageSize)
                })
        )
    }

    /**
     * Load-more is disabled in initView and _onLoadMore is empty, so this only handles
     * pull-to-refresh.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.run {//刷新
            RefreshHelper.initRefreshLayout(
                this,
                object : CustomRefreshListener() {
                    // The spinner is stopped only by the observers that call finishRefresh
                    // (banner, base info, user type, errors, againLoginMsg). When logged out, the
                    // banner answer is the one that stops it.
                    override fun _onRefresh(refreshLayout: RefreshLayout?) {
                        if (isLogin == "1") {
                            getUserBaseInfo()
                            if (identity == "1") {//律师会员标志
                                mViewModel.getVipInfoMethod()
                            }
                            // The string lists several notice kinds in one request. Its answer
                            // drives the badges in the noticeUserData observer.
                            mViewModel.noticeUserMethod("4,5,8,9,10")
                            mViewModel.getPointNumMethod()
                            mViewModel.getOptimizeInfoMethod()
                        }
                        // Runs whether or not the user is logged in, so a logged-out pull still
                        // reloads the banners.
                        getBanner()
                    }

                    override fun _onLoadMore(refreshLayout: RefreshLayout?) {}
                })
        }
    }

    /**
     * Storage permissions come from PermissionHelper, so the exact set can differ by platform
     * level.
     */
    var permissions: Array<String> = PermissionHelper.getStoragePermissions()

    /**
     * Only the download row calls this. The interceptor receives the explanation text shown with
     * the request.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("获取APP下载的文档"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // If only some of the permissions are granted, the download screen is not
                    // opened. No denial callback is overridden here.
                    if (!allGranted) return
                    MyDownloadActivity()
                    openActivity(MyDownloadActivity::class.java)
                }
            })
    }

    /**
     * Builds the signed, encrypted body for the base-info request. Its answer lands in the
     * getBaseInfoData observer, which then chains the zone-info request.
     */
    fun getUserBaseInfo() {
        val param = GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>().apply {
            put("userId", userid)
            put("userType", identity)
        })
        // Read once and used inside the signed text and after the comma. With time 1000, the text
        // passed to Base64 is the MD5 result followed by ",1000".
        val time = System.currentTimeMillis()
        // The sign is Base64 of (MD5 of the URL-encoded concatenation of the path, the
        // DES-encrypted JSON, the token and the time) plus "," and the time. Stripping spaces
        // removes every space in the JSON string, including any inside values.
        var sign = Base64s.base64_encode(Md5.encodes(URLEncoder.encode(
            "/luu-api/base/detail" + Des.encode(Des.RENNIYONG_KEY, param.replace(" ", "")) + token + time,
            "utf-8"
        )) + "," + time)
        // encryptData is built from the same space-stripped JSON and the same key that went into
        // the sign text.
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>().apply {
            put("sign", sign)
            put("encryptData", Des.encode(Des.RENNIYONG_KEY, param.replace(" ", "")))
        }))
    }

    /**
     * Same signing scheme and path as getUserBaseInfo, but the answer goes to getUserTypeData,
     * which decides between the promotion screen and the lawyer-auth dialog. Only the promotion
     * row calls it, and only when logged in.
     */
    @Throws(Exception::class)
    fun getUserTypeInfo() {
        val param = GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>().apply {
            put("userId", userid)
            put("userType", identity)
        })
        val time = System.currentTimeMillis()
        var sign = Base64s.base64_encode(Md5.encodes(URLEncoder.encode(
            "/luu-api/base/detail" + Des.encode(Des.RENNIYONG_KEY, param.replace(" ", "")) + token + time,
            "utf-8"
        )) + "," + time)
        mViewModel.getUserTypeMethod(GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>().apply {
            put("sign", sign)
            put("encryptData", Des.encode(Des.RENNIYONG_KEY, param.replace(" ", "")))
        }))
    }

    /**
     * Runs once per view. It sets listeners and banner styles but loads no data; loading happens
     * in onResume and on refresh.
     */
    override fun initView(view: View) {
        binding.refreshLayout.run {
            setEnableLoadMore(false)     // 禁用加载更多
            setEnableOverScrollBounce(false)
        }
        initRefreshLayout()
        binding.linearMineSet.setOnClickListener {//设置
            SetActivity()
            openActivity(SetActivity::class.java)
        }
        // The dialog text depends on identity at tap time. Confirm calls logOffUserMethod(2), and
        // its success path runs exitLogin. Cancel does nothing besides closing.
        binding.linearCheckIdentity.setOnClickListener {
            SelectDialog.build(
                requireContext(),
                "提示",
                if (identity == "1") {
                    "切换成用户身份，所有数据和收益都会清空，确定切换吗？"
                } else {
                    "切换成律师身份，所有数据和收益都会清空，确定切换吗？"
                }
                , "确定",
                { dialog, which -> mViewModel.logOffUserMethod(2) },
                "取消", { dialog, which -> }
            )
                .setOkButtonTextInfo(TextInfo().apply {
                    fontColor = Color.parseColor("#FFe56a54")
                })
                .setButtonTextInfo(TextInfo().apply {
                    fontColor = Color.parseColor("#15171A")
                })
                .showDialog()
        }
        // A logged-in identity other than "1" or "2" hits no branch, so the tap does nothing.
        binding.linearUserInfo.setOnClickListener {//个人信息
            if (isLogin == "1") {//登录
                when (identity) {
                    "1" -> {
                        NewLawyerAuthActivity()
                        openActivity(NewLawyerAuthActivity::class.java)
                    }
                    "2" -> {
                        UserBaseInfoActivity()
                        openActivity(UserBaseInfoActivity::class.java)
                    }
                }
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // This listener is replaced once a base-info answer with userType 1 arrives, which routes
        // the tap straight to the supplement screen or to showAuthLawyerDialog.
        binding.ivAuth.setOnClickListener {//律师和企业认证
            if (isLogin == "1") {//登录
                if (identity == "1") {
                    LawyerSupplyAuthActivity()
                    openActivity(LawyerSupplyAuthActivity::class.java)
                } else {
                    CompanyAuthActivity()
                    openActivity(CompanyAuthActivity::class.java)
                }
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // Like most rows below, it follows one pattern: when logged in, open a screen chosen by
        // identity or fixed; otherwise post the (100, 100) bus event and open nothing.
        binding.linearScan.setOnClickListener {//访客
            if (isLogin == "1") {//登录
                if (identity == "1") {
                    LawyerScanActivity()
                    openActivity(LawyerScanActivity::class.java)
                } else {
                    UserScanActivity()
                    openActivity(UserScanActivity::class.java)
                }
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // Passes an empty Bundle, so the follow screen receives no extras.
        binding.linearFollow.setOnClickListener {//关注
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                MyFollowActivity()
                openActivityWithExtras(MyFollowActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearFans.setOnClickListener {//粉丝
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                MyFansActivity()
                openActivityWithExtras(MyFansActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // Styles the second banner. Its page-change callbacks are empty, and the page-click
        // listener set here is replaced by the getBannerData1 observer before each create.
        binding.bannerView1.run {
            setIndicatorStyle(IndicatorStyle.CIRCLE)
                .setIndicatorSliderColor(
                    CommUtil.getColor(requireActivity(), R.color.white),
                    CommUtil.getColor(requireActivity(), R.color.color_FFFF1818)
                )
                .setIndicatorHeight(15)
                .setIndicatorWidth(15)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(IndicatorGravity.CENTER)
                .setIndicatorMargin(0, 0, 60, 20)
                .setAutoPlay(true)
                .setHolderCreator { MyPageBannerListAdapter(requireContext()) }
                .setInterval(8000)
                .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                .setOnPageClickListener { position: Int ->

                }
        }

        // The consult screen receives type 3 in its extras.
        binding.linearUserConsult.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle().apply {
                    putInt("type", 3)
                }
                MyConsultActivity()
                openActivityWithExtras(MyConsultActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearUserAsk.setOnClickListener {
            if (isLogin == "1") {//登录
                MyAskActivity()
                openActivity(MyAskActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // The user row and the lawyer row below both open the order screen at currentTab 0.
        binding.linearUserOrder.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                bundle.putInt("currentTab", 0)
                MyOrderActivity()
                openActivityWithExtras(MyOrderActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearUserUp.setOnClickListener {
            if (isLogin == "1") {//登录
                MyUpActivity()
                openActivity(MyUpActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }

        binding.linearUserComment.setOnClickListener {
            if (isLogin == "1") {//登录
                MyCommentActivity()
                openActivity(MyCommentActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearUserCollection.setOnClickListener {
            if (isLogin == "1") {//登录
                MyCollectionActivity()
                openActivity(MyCollectionActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearUserConcept.setOnClickListener {
            if (isLogin == "1") {//登录
                ConceptActivity()
                openActivity(ConceptActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLearnLaw.setOnClickListener {
            if (isLogin == "1") {//登录
                LearnLawRecordActivity()
                openActivity(LearnLawRecordActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerAuth.setOnClickListener {
            if (isLogin == "1") {//登录
                NewLawyerAuthActivity()
                openActivity(NewLawyerAuthActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerFile.setOnClickListener {
            if (isLogin == "1") {//登录
                LawyerFileActivity()
                openActivity(LawyerFileActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerViewpoint.setOnClickListener {
            if (isLogin == "1") {//登录
                ConceptActivity()
                openActivity(ConceptActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerOrder.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                bundle.putInt("currentTab", 0)
                MyOrderActivity()
                openActivityWithExtras(MyOrderActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // The four order rows differ only in currentTab: 0 here for the lawyer order row, 1 for
        // accepted, 2 for comment and 3 for refund.
        binding.linearOrderAccepted.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                bundle.putInt("currentTab", 1)
                MyOrderActivity()
                openActivityWithExtras(MyOrderActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearOrderComment.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                bundle.putInt("currentTab", 2)
                MyOrderActivity()
                openActivityWithExtras(MyOrderActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearOrderRefund.setOnClickListener {
            if (isLogin == "1") {//登录
                val bundle = Bundle()
                bundle.putInt("currentTab", 3)
                MyOrderActivity()
                openActivityWithExtras(MyOrderActivity::class.java, bundle)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerUp.setOnClickListener {
            if (isLogin == "1") {//登录
                MyUpActivity()
                openActivity(MyUpActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerComment.setOnClickListener {
            if (isLogin == "1") {//登录
                MyCommentActivity()
                openActivity(MyCommentActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerForward.setOnClickListener {
            if (isLogin == "1") {//登录
                MyForwardActivity()
                openActivity(MyForwardActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerCollection.setOnClickListener {
            if (isLogin == "1") {//登录
                MyCollectionActivity()
                openActivity(MyCollectionActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerLearnLaw.setOnClickListener {
            if (isLogin == "1") {//登录
                LearnLawRecordActivity()
                openActivity(LearnLawRecordActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearLawyerMyLearnLaw.setOnClickListener {
            if (isLogin == "1") {//登录
                MyLearnLawActivity()
                openActivityWithExtras(MyLearnLawActivity::class.java, Bundle())
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearFeedback.setOnClickListener {
            if (isLogin == "1") {//登录
                NewFeedbackActivity()
                openActivity(NewFeedbackActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearExchangeRecord.setOnClickListener {
            if (isLogin == "1") {//登录
                ExchangeRecordActivity()
                openActivity(ExchangeRecordActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearExchangeRecord1.setOnClickListener {
            if (isLogin == "1") {//登录
                ExchangeRecordActivity()
                openActivity(ExchangeRecordActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearPoint.setOnClickListener {
            if (isLogin == "1") {//登录
                PointRecordActivity()
                openActivity(PointRecordActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearMineAddress.setOnClickListener {
            if (isLogin == "1") {//登录
                SetAddressActivity()
                openActivity(SetAddressActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearMineAccount.setOnClickListener {//我的账户
            if (isLogin == "1") {//登录
                MyAccountActivity()
                openActivity(MyAccountActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // The about-us, common-problem and privacy rows open TextWebActivity with a title and a
        // url extra, and need no login.
        binding.linearMineAboutUs.setOnClickListener {//关于我们
            val bundle = Bundle()
            bundle.putString("title", "关于我们")
            bundle.putString(
                "url",
                "https://api.appsite.example/aboutUsNewsText/"
            )
            TextWebActivity()
            openActivityWithExtras(TextWebActivity::class.java, bundle)
        }
        // Needs no login check. Access is gated by the storage permission request.
        binding.linearMyDownload.setOnClickListener {//我的下载
            requestPermission()
        }
        binding.linearMyIncome.setOnClickListener {//我的收益
            if (isLogin == "1") {//登录
                MyIncomeActivity()
                openActivity(MyIncomeActivity::class.java)
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // ACTION_DIAL fills in customerServicePhone in the dialer without placing the call.
        binding.linearMineContactCustomer.setOnClickListener {//联系客服
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:${customerServicePhone}")
            intent.data = data
            startActivity(intent)
        }
        binding.linearMineCommonProblem.setOnClickListener {//常见问题
            val bundle = Bundle()
            bundle.putString("title", "常见问题")
            bundle.putString(
                "url",
                "https://api.appsite.example/oftenQuesPage/"
            )
            TextWebActivity()
            openActivityWithExtras(TextWebActivity::class.java, bundle)
        }
        binding.linearMinePrivacyAgreement.setOnClickListener {//隐私政策
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString(
                "url",
                "https://api.appsite.example/privacyText/"
            )
            TextWebActivity()
            openActivityWithExtras(TextWebActivity::class.java, bundle)
        }
        // The dialog's child views are nullable, so the safe calls skip any that are missing.
        binding.linearMineGivePraise.setOnClickListener {//去好评
            subDialogComment.run {
                // Opens the store page for this app's own package. The catch covers the case where
                // no app can handle the market link. The dialog is dismissed either way.
                tv_go_comment?.setOnClickListener {
                    try {
                        val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        showMsg("您的手机没有安装Android应用市场")
                        e.printStackTrace()
                    }
                    dismiss()
                }
                iv_close?.setOnClickListener {
                    dismiss()
                }
                tv_close?.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
        // Logged in, it fetches the user type first; the getUserTypeData observer then decides
        // what opens.
        binding.linearLawyerPopularize.setOnClickListener {//律师推广
            if (isLogin == "1") {//登录
                getUserTypeInfo()
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // A logged-in tap does nothing until the getUserZoneInfoData observer replaces this
        // listener.
        binding.linearMyAuth.setOnClickListener {//我的认证
            if (isLogin != "1") {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        // Styles the main banner with the indicator at the end. Its click listener and pages are
        // set by the getBannerData observer.
        binding.bannerView.run {
            setIndicatorStyle(IndicatorStyle.CIRCLE)
                .setIndicatorSliderColor(
                    CommUtil.getColor(requireActivity(), R.color.white),
                    CommUtil.getColor(requireActivity(), R.color.color_FFE83C1D)
                )
                .setIndicatorHeight(15)
                .setIndicatorWidth(15)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(IndicatorGravity.END)
                .setIndicatorMargin(0, 0, 60, 20)
                .setAutoPlay(true)
                .setHolderCreator { MyPageBannerListAdapter(requireActivity()) }
                .setInterval(8000)
        }
        // rxBusSubscription comes from the base fragment. onBackpressureDrop discards events that
        // arrive while the subscriber is still busy.
        rxBusSubscription = (
            RxBus.getDefault().toObservable(
                RxBusBean::class.java
            ).onBackpressureDrop().compose(SchedulerTransformer())
                .subscribe { rxBusBean: RxBusBean? ->
                    val id = rxBusBean!!.id
                    // Only an event whose id and sign are both 133 triggers a re-render. The !!
                    // assumes the bus never delivers a null bean.
                    if (id != null && id == 133) {
                        val sign = rxBusBean.sign
                        if (sign != null && sign == 133) {
                            onResume()
                        }
                    }
                })
    }

    /**
     * Reading the lazy subDialogComment here creates it if it was never opened, then cancels it.
     */
    override fun onDestroy() {
        super.onDestroy()
        subDialogComment.cancel()
    }

    /**
     * Also called directly by exitLogin and by the (133, 133) bus event, so everything here must
     * stay safe to run repeatedly.
     */
    override fun onResume() {
        super.onResume()
        // The identity "1" branch leaves ivAuth visibility untouched. The logged-out branch below
        // hides it, and the base-info observer shows it again for userType 1.
        when (identity) {
            "1" -> {
                binding.ivAuth.setImageResource(R.mipmap.iv_mine_lawyer_auth)
                binding.cardLawyer.visibility = View.VISIBLE
                binding.cardLawyer1.visibility = View.VISIBLE
                binding.cardLawyer2.visibility = View.VISIBLE
                binding.cardUser.visibility = View.GONE
                binding.cardUser1.visibility = View.GONE
                binding.linearMineAccount.visibility = View.VISIBLE
                binding.linearMyIncome.visibility = View.VISIBLE
                binding.linearMyDownload.visibility = View.GONE
                binding.linearMyAuth.visibility = View.GONE
                if (isLogin == "1") {
                    mViewModel.getVipInfoMethod()
                }
            }
            else -> {
                binding.ivAuth.visibility = View.VISIBLE
                binding.ivAuth.setImageResource(R.mipmap.iv_mine_user_auth)
                binding.cardUser.visibility = View.VISIBLE
                binding.cardUser1.visibility = View.VISIBLE
                binding.cardLawyer.visibility = View.GONE
                binding.cardLawyer1.visibility = View.GONE
                binding.cardLawyer2.visibility = View.GONE
                binding.linearMineAccount.visibility = View.GONE
                binding.linearMyIncome.visibility = View.GONE
                binding.linearMyDownload.visibility = View.VISIBLE
                binding.linearMyAuth.visibility = View.VISIBLE
            }
        }
        // Logged in, it sends the same four requests as pull-to-refresh, minus the VIP one, which
        // the identity branch above already sent.
        when (isLogin) {
            "1" -> {//登录
                getUserBaseInfo()
                mViewModel.noticeUserMethod("4,5,8,9,10")
                mViewModel.getPointNumMethod()
                mViewModel.getOptimizeInfoMethod()
                binding.linearCheckIdentity.visibility = View.VISIBLE
                if (identity == "1") {
                    binding.tvCheckIdentity.text = "切换为用户"
                } else {
                    binding.tvCheckIdentity.text = "切换为律师"
                }
            }
            else -> {
                // Resets every counter and profile field to placeholders, so nothing from the
                // previous account remains visible after logout.
                binding.tvScanNum.text = "--"
                binding.tvFansNum.text = "--"
                binding.tvFollowNum.text = "--"
                binding.tvPointNum.text = "--"
                binding.ivUserType.visibility = View.GONE
                binding.ivAuth.visibility = View.GONE
                binding.linearCheckIdentity.visibility = View.GONE
                binding.ivUserHead.setImageResource(R.mipmap.iv_mine_not_login_user_head)
                binding.tvUserName.text = getString(R.string.not_login)
                binding.tvUserPhone.text = getString(R.string.login_look_more)
                binding.linearOptimize.visibility = View.GONE
            }
        }
        // Banners reload on every resume, whatever the login state.
        getBanner()
    }

    /**
     * Shared by the user-type observer and by the ivAuth listener for unverified lawyers. Both
     * buttons close the dialog; the confirm button first opens NewLawyerAuthActivity.
     */
    fun showAuthLawyerDialog() {
        SelectDialog
            .build(requireContext(), "温馨提示", "请先进行律师认证！", "立即认证",
                { dialog, which ->
                    NewLawyerAuthActivity()
                    openActivity(NewLawyerAuthActivity::class.java)
                    dialog.dismiss()
                },
                "取消", { dialog, which ->
                    dialog.dismiss()
                })
            .setTitleTextInfo(TextInfo().apply {
                fontColor = Color.parseColor("#333333")
                isBold = true
            })
            .setOkButtonTextInfo(TextInfo()
                .apply {
                    fontColor = Color.parseColor("#FFe56a54")
                })
            .setButtonTextInfo(TextInfo()
                .apply {
                    fontColor = Color.parseColor("#666666")
                })
            .showDialog()
    }

    /**
     * Observers are registered with the fragment as owner, so they stay active for the fragment's
     * lifecycle rather than the view's.
     */
    override fun startObserver() {
        super.startObserver()
        // Every error stops the refresh animation first, so a failed request cannot leave the
        // spinner running.
        mViewModel.errorMsg.observe(this) { msg ->
            binding.refreshLayout.finishRefresh()
            // Only an exact match on the account-disabled message takes this path. It clears the
            // same three preferences as exitLogin but leaves the history table and the layout
            // unchanged until the next onResume.
            if ("账号已被禁用" == msg) {
                PushAgent.getInstance(requireContext().applicationContext).deleteAlias(
                    userid,
                    "luu_user"
                ) { isSuccess, message -> }
                userid = ""
                token = ""
                isLogin = ""
                disableDialog.tv_customer_service?.text = customerServicePhone
                disableDialog.show()
            } else {
                showError(msg)
            }
        }

        // Stops the spinner and posts the same (100, 100) event that the logged-out taps post.
        mViewModel.againLoginMsg.observe(this) {
            binding.refreshLayout.finishRefresh()
            RxBus.getDefault()
                .post(RxBusBean(100, 100))
        }

        // Any vipStatus other than 1 or 2 leaves ivLawyerVip as it was.
        mViewModel.getVipInfoData.observe(this) {
            when (it.data.vipStatus) {
                1 -> {//不是会员
                    binding.ivLawyerVip.visibility = View.GONE
                }
                2 -> {//是会员
                    binding.ivLawyerVip.visibility = View.VISIBLE
                }
            }
        }

        // The payload is DES-decoded with the same key used for the request and parsed as
        // MineDataBean.
        mViewModel.getUserTypeData.observe(this) {
            binding.refreshLayout.finishRefresh()
            val jsonStr: String = Des.decode(Des.RENNIYONG_KEY, it.data)
            val gsonUtil: Gson = Gson()
            val mineDataBean: MineDataBean = gsonUtil.fromJson(jsonStr, MineDataBean::class.java)
            // Only userType 1 with workNature above 0 opens the promotion screen. Example:
            // userType 1 with workNature 0 gets the dialog, and userType 2 always gets it.
            if (mineDataBean.userType == 1) {
                mineDataBean.workNature//是否是认证律师  1 执业律所律师 2.执业公司律师 3 实习律师 0未认证
                if (mineDataBean.workNature > 0) {
                    LawyerPopularizeActivity()
                    openActivity(LawyerPopularizeActivity::class.java)
                } else {
                    showAuthLawyerDialog()
                }
            } else {
                showAuthLawyerDialog()
            }
        }

        // The main banner answer. An empty list leaves the current banner pages in place.
        mViewModel.getBannerData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // The list is a fresh copy captured by this click listener, so positions always index
            // the pages passed to create.
            val arrayList = java.util.ArrayList<ActivityImgDataBean>()
            arrayList.addAll(it.data)
            // Pages are only built when at least one item exists. setPageStyle and the click
            // listener must be set before create.
            if (arrayList.size > 0) {
                binding.bannerView.setPageStyle(0)
                    .setOnPageClickListener { position: Int ->
                        if (arrayList[position].url == "jzg") {
                            // The url value "jzg" launches the package when ApkUtil reports it
                            // installed and otherwise opens its store page. "spread" opens the
                            // invite screen without a login check, and any other url does nothing.
                            if (ApkUtil.checkJzgInstalled(requireContext(), "com.cn.lorrovik")) {
                                val intent: Intent? =
                                    requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                try {
                                    val uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }
                        } else if (arrayList[position].url == "spread") {
                            NewInviteActivity()
                            openActivity(NewInviteActivity::class.java)
                        }
                    }
                    .create(arrayList)
            }
        }

        // The second banner answer stops the refresh through RefreshHelper with pageNo instead of
        // calling finishRefresh directly.
        mViewModel.getBannerData1.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            val arrayList = java.util.ArrayList<ActivityImgDataBean>()
            arrayList.addAll(it.data)
            // Unlike the main banner, an empty answer hides the whole linearBanner1 container.
            if (arrayList.size > 0) {
                binding.linearBanner1.visibility = View.VISIBLE
                binding.bannerView1.setPageStyle(0)
                    .setOnPageClickListener { position: Int ->
                        if (arrayList[position].url == "jzg") {
                            if (ApkUtil.checkJzgInstalled(requireContext(), "com.cn.lorrovik")) {
                                val intent: Intent? =
                                    requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                try {
                                    val uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }
                        } else if (arrayList[position].url == "spread") {
                            // Here "spread" and "vip" both require login; without it, they post
                            // the (100, 100) event.
                            if (isLogin == "1") {//登录
                                NewInviteActivity()
                                openActivity(NewInviteActivity::class.java)
                            } else {
                                RxBus.getDefault().post(
                                    RxBusBean(
                                        100,
                                        100
                                    )
                                )
                            }
                        } else if (arrayList[position].url == "vip") {
                            if (isLogin == "1") {//登录
                                OpenVipActivity()
                                openActivity(OpenVipActivity::class.java)
                            } else {
                                RxBus.getDefault().post(
                                    RxBusBean(
                                        100,
                                        100
                                    )
                                )
                            }
                        }
                    }
                    .create(arrayList)
            } else {
                binding.linearBanner1.visibility = View.GONE
            }
        }

        // Base info drives the header. tvUserPhone is set to the mobile number first, so the
        // suffixes appended below appear once per answer instead of piling up.
        mViewModel.getBaseInfoData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Decoded and parsed the same way as the user-type answer.
            val jsonStr: String = Des.decode(Des.RENNIYONG_KEY, it.data)
            val gsonUtil: Gson = Gson()
            val mineDataBean: MineDataBean = gsonUtil.fromJson(jsonStr, MineDataBean::class.java)
            binding.tvUserPhone.text = mineDataBean.mobile
            GlideUtil.ImageHeadLoad(
                requireActivity(),
                mineDataBean.userImg,
                binding.ivUserHead
            )
            // The displayed name prefers unNdRealName, but the chat nickname set below prefers
            // realName, so the two can differ.
            if (TextUtils.isEmpty(mineDataBean.unNdRealName)) {
                binding.tvUserName.text = mineDataBean.nikeName
            } else {
                binding.tvUserName.text = mineDataBean.unNdRealName
            }
            // userType values outside 1–3 leave ivUserType as onResume left it.
            when (mineDataBean.userType) {
                1 -> {//律师
                    binding.ivUserType.visibility = View.VISIBLE
                    // workNature 1, 2 and 3 each get their own icon, the verified suffix, and an
                    // ivAuth tap that opens the supplement screen. Any other value gets the
                    // unverified suffix and the auth dialog.
                    when (mineDataBean.workNature) {
                        1 -> {//执业律所律师
                            binding.ivUserType.setImageResource(R.mipmap.iv_lawyer_logo)
                            binding.tvUserPhone.append(" | 已认证")
                            binding.ivAuth.visibility = View.VISIBLE
                            binding.ivAuth.setOnClickListener {
                                LawyerSupplyAuthActivity()
                                openActivity(LawyerSupplyAuthActivity::class.java)
                            }
                        }
                        2 -> {//执业公司律师
                            binding.ivUserType.setImageResource(R.mipmap.iv_lawyer_work_logo)
                            binding.tvUserPhone.append(" | 已认证")
                            binding.ivAuth.visibility = View.VISIBLE
                            binding.ivAuth.setOnClickListener {
                                LawyerSupplyAuthActivity()
                                openActivity(LawyerSupplyAuthActivity::class.java)
                            }
                        }
                        3 -> {//实习律师
                            binding.ivUserType.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                            binding.tvUserPhone.append(" | 已认证")
                            binding.ivAuth.visibility = View.VISIBLE
                            binding.ivAuth.setOnClickListener {
                                LawyerSupplyAuthActivity()
                                openActivity(LawyerSupplyAuthActivity::class.java)
                            }
                        }
                        else -> {
                            binding.tvUserPhone.append(" | 未认证")
                            binding.ivAuth.visibility = View.VISIBLE
                            binding.ivAuth.setOnClickListener {
                                showAuthLawyerDialog()
                            }
                        }
                    }
                }
                2 -> {//普通用户
                    binding.ivUserType.visibility = View.VISIBLE
                    binding.ivUserType.setImageResource(R.mipmap.iv_user_type)
                }
                3 -> {
                    binding.ivUserType.visibility = View.VISIBLE
                    binding.ivUserType.setImageResource(R.mipmap.iv_user_type_auth)
                }
            }
            // Both branches give the same text for zero: scanNum 0 shows "0" and 12 shows "12".
            // The same holds for focusNum and fansNum.
            if (mineDataBean.scanNum != 0) binding.tvScanNum.text =
                mineDataBean.scanNum.toString() else binding.tvScanNum.text = "0"
            if (mineDataBean.focusNum != 0) binding.tvFollowNum.text =
                mineDataBean.focusNum.toString() else binding.tvFollowNum.text = "0"
            if (mineDataBean.fansNum != 0) binding.tvFansNum.text =
                mineDataBean.fansNum.toString() else binding.tvFansNum.text = "0"

            // Pushes the name and avatar into the Tencent IM profile. Failures are only logged.
            val userFullInfo = V2TIMUserFullInfo()
            if (TextUtils.isEmpty(mineDataBean.realName)) {
                userFullInfo.nickname = mineDataBean.nikeName
            } else {
                userFullInfo.nickname = mineDataBean.realName
            }
            // The avatar for the IM profile is userImg with the fixed prefix removed; any other
            // userImg passes through unchanged.
            userFullInfo.faceUrl =
                mineDataBean.userImg.replace(
                    "https://shengchan-pic.appsite.example/houtai-admin",
                    ""
                )
            V2TIMManager.getInstance()
                .setSelfInfo(userFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {}
                    override fun onError(code: Int, desc: String?) {
                        Log.i("imsdk", "errorCode = $code" + "   errorMsg = " + desc)
                    }
                })
            // Zone info is only requested after base info succeeds, so the my-auth row stays inert
            // until both answers arrive.
            mViewModel.getUserZoneInfoMethod(userid)
        }

        // Replaces the initView listener on linearMyAuth. authType 1 opens the company auth
        // screen; any other value opens the license view.
        mViewModel.getUserZoneInfoData.observe(this) { response ->
            binding.linearMyAuth.setOnClickListener { //我的认证
                if (isLogin == "1") {//登录
                    if (response.data.baseInfo.authType == 1) {
                        CompanyAuthActivity()
                        openActivity(CompanyAuthActivity::class.java)
                    } else {
                        SeeLicenseAuthActivity()
                        openActivity(SeeLicenseAuthActivity::class.java)
                    }
                } else {
                    RxBus.getDefault()
                        .post(RxBusBean(100, 100))
                }
            }
        }

        // Each boolean shows or hides its badge, and the up and comment flags each control two
        // badges.
        mViewModel.noticeUserData.observe(this) {
            binding.tvZan.visibility =
                if (it.data.up) View.VISIBLE else View.GONE
            binding.tvZan1.visibility =
                if (it.data.up) View.VISIBLE else View.GONE
            binding.tvComment.visibility =
                if (it.data.commont) View.VISIBLE else View.GONE
            binding.tvComment1.visibility =
                if (it.data.commont) View.VISIBLE else View.GONE
            binding.tvShare.visibility =
                if (it.data.share) View.VISIBLE else View.GONE
            // A zero count sets INVISIBLE rather than GONE, so the badge keeps its space and the
            // row layout does not shift. Example: waitingAccept 3 shows "3", 0 hides it.
            if (it.data.waitingAccept != 0) {
                binding.tvOrderAccepted.visibility = View.VISIBLE
                binding.tvOrderAccepted.text = it.data.waitingAccept.toString()
            } else {
                binding.tvOrderAccepted.visibility = View.INVISIBLE
            }
            if (it.data.refund != 0) {
                binding.tvOrderRefund.visibility = View.VISIBLE
                binding.tvOrderRefund.text = it.data.refund.toString()
            } else {
                binding.tvOrderRefund.visibility = View.INVISIBLE
            }
        }

        mViewModel.getCollectionNumData.observe(this) {
        }

        // Puts it.data straight into the text view, with no formatting.
        mViewModel.getPointNumData.observe(this) {
            binding.tvPointNum.text = it.data
        }

        // The branch uses the stored identity, not a type from the answer.
        mViewModel.getOptimizeInfoData.observe(this) {
            if (identity == "1") {
                // The panel is hidden only when both counts are zero.
                if (it.data.lawyerNum == 0 && it.data.fileNum == 0) {
                    binding.linearOptimize.visibility = View.GONE
                } else {
                    binding.linearOptimize.visibility = View.VISIBLE
                    // Exactly one count is non-zero here, so exactly one of the two ifs below sets
                    // the title and button. Example: lawyerNum 2 and fileNum 0 gives a title with
                    // 2 and a button to NewLawyerAuthActivity.
                    if (it.data.lawyerNum == 0 || it.data.fileNum == 0) {
                        binding.cardOptimizeTwo.visibility = View.GONE
                        binding.cardOptimizeOne.visibility = View.VISIBLE
                        binding.tvOptimizeInfo.text = "完善信息能更好获得用户信任"
                        if (it.data.lawyerNum != 0) {
                            binding.tvOptimizeTitle.text = "律师认证有${it.data.lawyerNum}项待完善"
                            binding.tvGoOptimize.setOnClickListener {
                                NewLawyerAuthActivity()
                                openActivity(NewLawyerAuthActivity::class.java)
                            }
                        }
                        if (it.data.fileNum != 0) {
                            binding.tvOptimizeTitle.text = "律师档案有${it.data.fileNum}项待完善"
                            binding.tvGoOptimize.setOnClickListener {
                                LawyerFileActivity()
                                openActivity(LawyerFileActivity::class.java)
                            }
                        }
                    } else {
                        // Both counts are non-zero, so the two-row card shows each count with its
                        // own button.
                        binding.cardOptimizeTwo.visibility = View.VISIBLE
                        binding.cardOptimizeOne.visibility = View.GONE
                        binding.tvOptimizeTwoTitle.text = "律师认证有${it.data.lawyerNum}项待完善"
                        binding.tvOptimizeTwoTitle1.text = "律师档案有${it.data.fileNum}项待完善"
                        binding.tvGoOptimizeLawyer.setOnClickListener {
                            NewLawyerAuthActivity()
                            openActivity(NewLawyerAuthActivity::class.java)
                        }
                        binding.tvGoOptimizeFile.setOnClickListener {
                            LawyerFileActivity()
                            openActivity(LawyerFileActivity::class.java)
                        }
                    }
                }
            } else {
                // For non-"1" identities only userNum counts; zero hides the panel.
                if (it.data.userNum == 0) {
                    binding.linearOptimize.visibility = View.GONE
                } else {
                    binding.linearOptimize.visibility = View.VISIBLE
                    binding.cardOptimizeOne.visibility = View.VISIBLE
                    binding.cardOptimizeTwo.visibility = View.GONE
                    binding.tvOptimizeTitle.text = "个人信息有${it.data.userNum}项待完善"
                    binding.tvOptimizeInfo.text = "完善信息能更好的让律师了解"
                    binding.tvGoOptimize.setOnClickListener {
                        UserBaseInfoActivity()
                        openActivity(UserBaseInfoActivity::class.java)
                    }
                }
            }
        }

        // Only reached from getBanner for a logged-in non-"1" user. It always sends the main
        // banner request and, only when data is true, the second banner with type 40.
        mViewModel.getIsInviteData.observe(this) {
            // bannerType is assigned inside the builder, 34 or 32 depending on identity, and that
            // value goes into the map.
            mViewModel.getBannerMethod(
                GsonUtil.mapToJsonStrObj(
                    hashMapOf<String, Any>().apply {
                        put("version", "vx1.0.0")
                        if (identity == "1") {
                            bannerType = 34
                            put("type", bannerType)
                        } else {
                            bannerType = 32
                            put("type", bannerType)
                            put("version", "vx1.0.0")
                        }
                    })
            )
            // A true answer overwrites bannerType with 40 after the main request was built, so the
            // earlier value is already in that request.
            if (it.data) {
                bannerType = 40
                mViewModel.getBannerMethod1(
                    GsonUtil.mapToJsonStrObj(
                        hashMapOf<String, Any>().apply {
                            put("type", bannerType)
                            put("version", "vx1.0.0")
                        })
                )
            } else {
                // A false answer hides the second banner without requesting it.
                binding.linearBanner1.visibility = View.GONE
            }
        }

        // Successful log-off, triggered from the identity-switch dialog, runs the full local
        // logout.
        mViewModel.logOffUserData.observe(this) {
            exitLogin()
        }
    }

    companion object {

        /**
         * Returns a new instance on every call, so no instance is shared between callers.
         */
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun lazyLoad() {
    }

}
