/*
 * Runs the "同城老板" screen: a banner carousel, a paged list of local bosses filtered by area code
 * and an optional keyword, and a switch that sets whether the user is shown there. Requests go
 * through LocalBossViewModel, and its LiveData results come back in startObserver. At start and on
 * pull-to-refresh, the list is not requested directly. The license info is fetched first, and its
 * observer sets areaCode and then loads page 1. Refresh, load-more, search and the error observer
 * all share the inherited pageNo counter, which decides whether a list response replaces the
 * adapter data or is appended to it.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLocalBossBinding
import com.cn.lorrovik.demo.main.home.adapter.LocalBossAdapter
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * The view model type is supplied to the base class through attachVMClass, and the binding type
 * matches activity_local_boss from getLayoutId.
 */
class LocalBossActivity : BaseVMActivity<LocalBossViewModel, ActivityLocalBossBinding>() {

    var notDataView: View? = null
    /**
     * Both Preference delegates read and write persisted values under the given keys.
     * isKickedOffline is only compared against "1" in onlineIM.
     */
    var userid by Preference("user_id", "")
    var isKickedOffline by Preference("kicked_offline", "")

    //关键词
    var keyword: String = ""
    /**
     * 1 means the switch is checked and any other value means unchecked; the server's answer
     * overwrites it in the getBossShowStatusData observer.
     */
    var status = 1
    /**
     * Stays empty until the license info arrives, and getListData sends it unchanged.
     */
    var areaCode = ""
    val mAdapter: LocalBossAdapter by lazy { LocalBossAdapter() }
    /**
     * Handed to the adapter as its initial data by setNewInstance; later pages go through
     * replaceData and addData.
     */
    val mList = ArrayList<CompanyPageVo>()
    /**
     * Set only by load-more and cleared when a list response or an error arrives, so the error
     * observer can tell a failed load-more apart from other failures.
     */
    private var isLoadingMore = false

    //获取Banner
    private fun getBanner() {
        // Every request body is built as a map and turned into a JSON string by GsonUtil before it
        // reaches the view model.
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = 42
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //获取同城老板列表
    private fun getListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["areaCode"] = areaCode
        // The keyword key is left out when the keyword is empty, so the request lists every entry
        // for areaCode.
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        mViewModel.getBossListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //初始化刷新控件
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page is advanced before the request; if the request fails, the errorMsg
                // observer steps it back.
                pageNo = pageNo + 1
                isLoadingMore = true
                getListData()
            }

            // Refresh does not reload the list itself: the license info observer resets pageNo to
            // 1 and calls getListData.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getBanner()
                mViewModel.getBossShowStatusMethod() // 获取新需求是否同城老板是否可见
                mViewModel.getLicenseInfoMethod(userid)//获取营业执照信息
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_boss
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "同城老板"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        //设置是否可以加载更多
        binding.refreshLayout.setEnableLoadMore(true)
        //设置是否启用越界回弹
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // setIndicatorStyle returns the pager, so the chain below configures the same
        // BannerViewPager; pages are only supplied later through create in the banner observer.
        val pager: BannerViewPager<ActivityImgDataBean, MyPageBannerListAdapter> =
            binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
        pager.setIndicatorSliderColor(
            CommUtil.getColor(this, R.color.white),
            CommUtil.getColor(this, R.color.color_FFE83C1D)
        )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.END)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { MyPageBannerListAdapter(this) }
            .setInterval(8000)

        //新需求是否可见
        binding.sN1.setOnCheckedChangeListener { _, isChecked ->
            status = if (isChecked) 1 else 2
            // The saved value is re-read in the setBossShowStatusData observer, so the switch ends
            // up reflecting what the server returns.
            mViewModel.setBossShowStatusMethod(status)
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img) //头像
        mAdapter.addChildClickViewIds(R.id.tv_find_user) //聊天
        // position indexes mAdapter.data, the list the adapter currently shows.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //头像进入用户主页
                R.id.iv_user_img -> {
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    openActivity(UserSpaceActivity()::class.java, bundle)
                }
                //点击跳转聊天页面
                R.id.tv_find_user -> {
                    //在线聊天
                    onlineIM(mAdapter.data[position])
                }
            }
        }
        // Built once here and attached only when page 1 comes back empty.
        notDataView =
            EmptyDataView.emptyDataView1(this, binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~")

        //滚动时显示返回顶部按钮
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The go-top button is hidden only at the exact top, scrollY 0, and shown at any
                // other offset.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.ivGoTop.visibility = View.GONE
                } else {
                    binding.ivGoTop.visibility = View.VISIBLE
                }
            }
        })
        binding.ivGoTop.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.ivGoTop.visibility = View.GONE
        }

        //搜索
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            keyword = binding.etSearch.text.toString().trim()
            pageNo = 1
            getListData()
        }

        binding.etSearch.clearFocus()
        // Only the search action is handled. Non-empty text searches for the trimmed text, and
        // empty text clears the keyword; both reload page 1. Returning false leaves the default
        // editor handling in place.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    //清除焦点
                    binding.etSearch.clearFocus()
                    //关键词
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        hideKeyboard(binding.etSearch)
                        keyword = binding.etSearch.text.toString().trim()
                        pageNo = 1
                        getListData()
                    } else {
                        keyword = ""
                        pageNo = 1
                        getListData()
                    }
                } else {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field reloads page 1 without a keyword right away, while non-blank
            // edits wait for an explicit search.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }
        })

        // Start-up order: banner, switch status, refresh listeners, then license info, whose
        // response triggers the first list load with its area code.
        getBanner()
        mViewModel.getBossShowStatusMethod() // 获取新需求是否同城老板是否可见
        initRefreshLayout()
        mViewModel.getLicenseInfoMethod(userid)//获取营业执照信息
    }

    //跳转在线会话
    fun onlineIM(companyInfo: CompanyPageVo?) {
        // "1" blocks chatting and only shows the dialog; any other value opens the chat.
        if (isKickedOffline == "1") {
            val info = TextInfo()
            info.setFontColor(Color.parseColor("#000000"))
            info.setBold(true)
            val info3 = TextInfo()
            info3.setFontColor(Color.parseColor("#FFe56a54"))
            info3.setBold(true)
            MessageDialog.build(
                this,
                "提示",
                "其他设备登录",
                "确定"
            ) { di, _ -> di.dismiss() }
                .setTitleTextInfo(info)
                .setOkButtonTextInfo(info3)
                .showDialog()
        } else {
            val map: MutableMap<String, Any?> = HashMap()
            map["toAccount"] = companyInfo?.userId.toString()
            // The chat target is registered and the chat page is opened at once, without waiting
            // for saveUserImMethod's result.
            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(map))
            val bundle = Bundle()
            bundle.putString("chatId", companyInfo?.userId.toString())
            bundle.putString("chatName", companyInfo?.ndRealName)
            // A C2C conversation is a one-to-one chat in the Tencent IM SDK.
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            bundle.putString("isLocal", "local")
            openActivity(ChatActivity()::class.java, bundle)
        }
    }

    override fun startObserver() {
        super.startObserver()

        //错误信息
        mViewModel.errorMsg.observe(this) {
            // The refresh or load-more indicator is stopped whichever request failed.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more goes back to the last loaded page so the same page is asked again.
            if (isLoadingMore && pageNo > 1) {
                pageNo = pageNo - 1
            }
            isLoadingMore = false
            showMsg(it)
        }

        //登录过期
        mViewModel.againLoginMsg.observe(this) {
            // An expired login stops the indicator and hands off to the login screen.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        //是否可见
        mViewModel.setBossShowStatusData.observe(this) {
            // The status is fetched again after a save so the switch shows the stored value.
            mViewModel.getBossShowStatusMethod() // 获取新需求是否同城老板是否可见
        }

        //获取新需求是否同城老板是否可见
        mViewModel.getBossShowStatusData.observe(this) {
            status = it.data.toInt()
            // Setting isChecked fires the switch listener only when the checked state actually
            // changes.
            binding.sN1.isChecked = status == 1
        }

        //获取列表
        mViewModel.getBossListData.observe(this) {
            isLoadingMore = false
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 always replaces the data, including with an empty list, which clears earlier
            // results. resetNoMoreData re-enables load-more after a previous end-of-list.
            if (pageNo == 1) {
                binding.refreshLayout.resetNoMoreData()
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
                mAdapter.notifyDataSetChanged()
            } else {
                // This checks whether the previous pages already covered total. With pageSize 10
                // and total 25, page 3 passes (25 < 20 is false) and is appended; page 4 fails (25
                // < 30), so the list is marked finished and that page's items are not added.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }

        //营业执照信息
        mViewModel.getLicenseInfoData.observe(this) {
            // This is the only place the list is loaded at start-up and after a refresh, always
            // from page 1 with the new area code.
            areaCode = it.data.areaCode
            pageNo = 1
            getListData()
        }

        //banner
        mViewModel.getBannerData.observe(this) {
            // A refresh triggers several requests, and the indicator is closed here as soon as the
            // banner arrives.
            binding.refreshLayout.finishRefresh()
            val list: MutableList<ActivityImgDataBean> = java.util.ArrayList()
            list.addAll(it.data)
            // An empty banner response leaves the carousel as it was instead of clearing it.
            if (list.size > 0) {
                binding.bannerView.setPageStyle(0)
                    .setOnPageClickListener { i ->
                        if (list[i].url == "jzg") {
                            if (ApkUtil.checkJzgInstalled(this, "com.cn.lorrovik")) {
                                val i = this.packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                i?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                this.startActivity(i)
                            } else {
                                try {
                                    val uri: Uri =
                                        Uri.parse("market://details?id=" + "com.cn.lorrovik")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    this.startActivity(intent)
                                } catch (e: Exception) {
                                    showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    .create(list)
            }
        }
    }

    /**
     * The base class uses this class to create the view model behind mViewModel.
     */
    override fun attachVMClass(): Class<LocalBossViewModel> {
        return LocalBossViewModel::class.java
    }
}
