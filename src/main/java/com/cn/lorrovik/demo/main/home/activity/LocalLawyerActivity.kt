/*
 * Shows a screen of nearby lawyers: a banner, a switch for the user's own show status, a keyword
 * search box, a case-type filter popup and a paged list. At startup initView requests the type
 * list, the banner, the switch status and the signed, encrypted user info. The list waits for that
 * user info: its observer stores areaCode and only then asks for page 1. Search, filter confirm
 * and user-info arrival all reset pageNo to 1 and call getListData, which reads the shared
 * fieldId, keyword and areaCode fields. Load-more raises pageNo, and a failed load-more lowers it
 * again.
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
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLocalLawyerBinding
import com.cn.lorrovik.demo.main.home.adapter.LocalLawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.net.URLEncoder

/**
 * Implements the popup ViewInterface so that the filter popup built in showScreenType hands its
 * inflated layout back through getChildView.
 */
class LocalLawyerActivity : BaseVMActivity<LocalLawyerViewModel, ActivityLocalLawyerBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * banner列表数据
     */
    private fun getBanner() {
        // The map is turned into a JSON string by GsonUtil before it reaches the ViewModel; the
        // reply arrives on getBannerData and fills bannerView.
        val params = HashMap<String, Any>()
        val bannerType = 43
        params["type"] = bannerType
        params["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(params))
    }

    /**
     * 获取同城列表
     */
    private fun getListData() {
        // Builds the list query from shared state. areaCode stays empty until the user-info
        // observer sets it. fieldId and keyword are added only when non-empty, so an empty value
        // sends no filter for that key.
        val requestParams = HashMap<String, Any>()
        requestParams["pageNo"] = pageNo
        requestParams["pageSize"] = pageSize
        requestParams["lawyerSource"] = 4
        requestParams["areaCode"] = areaCode
        if (!TextUtils.isEmpty(fieldId)) {
            requestParams["fieldId"] = fieldId
        }
        if (!TextUtils.isEmpty(keyword)) {
            requestParams["keyword"] = keyword
        }
        mViewModel.getLawyerListMethod(GsonUtil.mapToJsonStrObj(requestParams))
    }

    /**
     * 初始化刷新加载控件
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            // A pull-to-refresh does not ask for the list directly. It refetches the user info,
            // and the getBaseInfoData observer then resets pageNo to 1 and reloads the list.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getBanner()
                mViewModel.getLawyerShowStatusMethod()
                getUserBaseInfo()  //获取用户信息
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page number is raised before the request. If it fails, the errorMsg observer
                // lowers it, so the same page is asked for again on the next pull.
                pageNo++
                getListData()
            }
        })
    }

    /**
     * Preference-backed properties read and write stored values under the given keys. userid,
     * identity and token feed the signed user-info request.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")
    var isKickedOffline: String by Preference("kicked_offline", "")   //1代表被其他设备登录
    /**
     * An empty fieldId means no case-type filter; fieldName holds the label of the confirmed type.
     */
    var fieldId = ""
    var fieldName = "案件类型"
    var keyword = ""
    /**
     * 1 when the switch sN1 is on, 2 when it is off; the server value overwrites it in the
     * getLawyerShowStatusData observer.
     */
    var status = 1
    /**
     * Filled only from the decoded user info, so list requests sent before it arrives carry an
     * empty areaCode.
     */
    var areaCode = "";

    /**
     * 获取用户基本信息
     */
    fun getUserBaseInfo() {
        //签名鉴权
        val baseInfoUrl = "/luu-api/base/detail"
        // The request JSON is DES-encoded with spaces removed. The signature string is the path,
        // then that ciphertext, then the token, then the millisecond timestamp. That string is
        // URL-encoded and MD5-hashed.
        val dataMap = HashMap<String, Any>()
        dataMap["userId"] = userid
        dataMap["userType"] = identity
        val reqData = GsonUtil.mapToJsonStrObj(dataMap)
        val timestamp = System.currentTimeMillis() //时间戳
        val sign = timestamp.toString()
        val signCodeUrl = baseInfoUrl + Des.encode(Des.RENNIYONG_KEY, reqData.replace(" ", "")) + token + sign
        val encodeUrl = URLEncoder.encode(signCodeUrl, "utf-8")
        val md5Url = Md5.encodes(encodeUrl)

        // The sign is Base64 of "<md5>,<timestamp>", which carries the timestamp the hash was
        // built with.
        val resultSign = Base64s.base64_encode("$md5Url,$sign")
        //请求体
        val params = HashMap<String, Any>()
        params["sign"] = resultSign
        // The same space-stripped JSON is encrypted again, so the body's encryptData equals the
        // ciphertext covered by the sign.
        val encryptData = Des.encode(Des.RENNIYONG_KEY, reqData.replace(" ", ""))
        params["encryptData"] = encryptData
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(params))
    }

    /**
     * Created once in initView and set as the adapter's empty view whenever page 1 comes back
     * empty.
     */
    var notDataView: View? = null

    /**
     * Wires listeners and the adapter first, then fires the startup requests. The list itself is
     * requested later, from the user-info observer.
     */
    override fun initView() {
        //初始一级标题栏
        binding.includeBar.tvTopTitle.text = "同城律师"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)//开启加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true)//开启越界回弹功能
        //banner初始化
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(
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
        // Sends the new status. The setLawyerShowStatusData observer then refetches the status,
        // and that result is written back to the switch.
        binding.sN1.setOnCheckedChangeListener { switchButton, b ->
            status = if (b) 1 else 2
            mViewModel.setLawyerShowStatusMethod(status)
        }
        binding.linearScreenType.setOnClickListener {
            // While the search box has focus, a tap here only drops focus and hides the keyboard;
            // the popup opens on the next tap.
            if (binding.etSearch.hasFocus()) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showScreenType()
            }
        }
        //设置列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Starts the adapter on mList, which is empty here. Later results go in through
        // replaceData on page 1 or addData on later pages.
        mAdapter.setNewInstance(mList)
        // Only views registered here trigger the item-child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_lawyer_img)
        mAdapter.addChildClickViewIds(R.id.tv_find_lawyer)
        //添加item中控件点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_lawyer_img -> {
                    val parmMap = Bundle()
                    // Passes the tapped lawyer's userId under "userId" to LawyerDetailActivity.
                    parmMap.putInt("userId", mAdapter.data[position].userId)
                    openActivityWithExtras(LawyerDetailActivity()::class.java, parmMap)
                }

                R.id.tv_find_lawyer -> {
                    onlineIM(mAdapter.data[position])
                }
            }
        }

        //初始化列表无数据
        notDataView =
            EmptyDataView.emptyDataView1(
                this,
                binding.rvList,
                binding.refreshLayout,
                "暂无数据，请稍后再来~"
            )

        //监听滑动距离控制是否置顶
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            /**
             * 是否第一次滚回顶部
             */
            var firstZeroPassed = false

            // At scroll position 0 the go-top button is hidden; at any other position it is shown.
            override fun onScrollChange(
                v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.ivGoTop.visibility =
                        View.GONE
                } else {
                    binding.ivGoTop.visibility =
                        View.VISIBLE
                }
            }

        })
        binding.ivGoTop.setOnClickListener {
            // Jumps straight to the top and hides the button right away, without waiting for the
            // scroll callback.
            binding.scrollView.scrollTo(0, 0)
            binding.ivGoTop.visibility = View.GONE
        }
        //立即搜索
        binding.tvSearch.setOnClickListener {
            //收起键盘
            hideKeyboard(binding.etSearch)
            //传递检索关键词
            keyword = binding.etSearch.text.toString().trim()
            // Resetting to page 1 makes the list observer replace the list rather than append to
            // it.
            pageNo = 1
            getListData()
        }
        binding.etSearch.clearFocus()
        // On the keyboard's search action, non-blank text becomes the keyword and blank text
        // clears it. Either way page 1 is reloaded.
        binding.etSearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        //收起键盘
                        hideKeyboard(binding.etSearch)
                        //传递检索关键词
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
            // Returning false leaves the action unconsumed, so the system's default handling of it
            // still runs.
            return@OnEditorActionListener false
        })
        //搜索框监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the box, or leaving only spaces, reloads the unfiltered page 1 at once.
                // Typing other text sends no query until search is pressed.
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }

        })
        //案件类型
        if (mScreenTypeList.isEmpty()) {
            // Fetched only while the shared type list is empty; the observer fills
            // mScreenTypeList, which the popup later reads.
            mViewModel.getLawyerTypeList()
        }
        getBanner()
        mViewModel.getLawyerShowStatusMethod()
        initRefreshLayout()
        // Its reply is what sets areaCode and triggers the first list request.
        getUserBaseInfo()
    }

    /**
     * IM在线聊天
     */
    fun onlineIM(lawyerInfo: RelationLawyerVo?) {
        //1代表被其他设备登录
        if (isKickedOffline == "1") {
            // A stored flag of "1" blocks the chat and only shows a notice dialog.
            val titleInfo = TextInfo()
            titleInfo.setFontColor(Color.parseColor("#000000"))
            titleInfo.setBold(true)
            val okTextInfo = TextInfo()
            okTextInfo.setFontColor(Color.parseColor("#FFe56a54"))
            okTextInfo.setBold(true)
            MessageDialog.build(
                this, "提示", "其他设备登录", "确定"
            ) { dialog, v -> dialog.dismiss() }.setTitleTextInfo(titleInfo)
                .setOkButtonTextInfo(okTextInfo).showDialog()
        } else {
            //业务逻辑拼接
            val dataMap = HashMap<String, Any>()
            dataMap["toAccount"] = lawyerInfo?.userId.toString()
            // The chat target is saved through the ViewModel, and ChatActivity opens at once
            // without waiting for that reply.
            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(dataMap))

            val params = Bundle()
            params.putString("chatId", lawyerInfo?.userId.toString())
            params.putString("chatName", lawyerInfo?.realName)
            // Opens a one-to-one (C2C) conversation with the IM SDK; "isLocal" marks that the chat
            // was started from this screen.
            params.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            params.putString("isLocal", "local")
            openActivityWithExtras(ChatActivity()::class.java, params)
        }
    }

    /**
     * 案例类型
     */
    val mScreenTypeList = ArrayList<LyyClassDTO>()
    /**
     * Index into the popup's left list. That list holds a single entry, so any value other than 0
     * would fail the lookup below.
     */
    var screenPosition = 0
    private var popupWindowScreen: CommonPopupWindow? = null
    private fun showScreenType() {
        // Stops a second popup from being created while one is already showing.
        if (popupWindowScreen != null && popupWindowScreen!!.isShowing) return
        //弹窗
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)//点击其他位置不dismiss
            .setBackGroundLevel(0.4f)//背景变暗
            .create()
        // After showing, the dismiss listener brings the background alpha back to 1.0, undoing the
        // 0.4 dimming set on the builder.
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)
        popupWindowScreen?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Runs for the popup's inflated view. Choices are held in the local selectId and selectName
     * and reach fieldId and fieldName only on confirm. Closing or cancelling the popup therefore
     * leaves the active filter unchanged.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_screen) {
            //关闭筛选窗户
            view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                popupWindowScreen?.dismiss()
            }
            val recycler_screen_left = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
            //全部案件类型
            val tv_type_no = view?.findViewById<TextView>(R.id.tv_type_no)
            val recycler_type = view?.findViewById<RecyclerView>(R.id.recycler_type)
            recycler_type?.visibility = RecyclerView.VISIBLE
            tv_type_no?.visibility = RecyclerView.VISIBLE

            val screenLeftAdapter = ScreenLeftAdapter()
            val screenBeans = ArrayList<ScreenBean>()
            screenBeans.add(ScreenBean(false, "案件类型"))
            // The single left-list entry is marked as selected.
            screenBeans[screenPosition].isSign = true
            if (screenPosition == 0 && recycler_type != null) {
                recycler_type.visibility = View.VISIBLE
            }
            recycler_screen_left?.layoutManager = LinearLayoutManager(this)
            recycler_screen_left?.adapter = screenLeftAdapter
            screenLeftAdapter.setNewInstance(screenBeans)

            val screenTypeAdapter = ScreenTypeAdapter()
            //待选ID，待选名称
            var selectId: String = ""
            var selectName: String = "案件类型"
            selectId = fieldId
            selectName = fieldName
            //案件类型
            recycler_type?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            recycler_type?.adapter = screenTypeAdapter

            //标记已选中的类型
            for (tb in mScreenTypeList) {
                if (tb.id == selectId) {
                    tb.isCheck = true
                } else {
                    tb.isCheck = false
                }
            }
            screenTypeAdapter.setNewInstance(mScreenTypeList)
            // Single choice: every flag is cleared, the tapped type is checked, the grid is
            // redrawn and the "all" label goes back to its plain style.
            screenTypeAdapter.setOnItemClickListener { adapter, view, position ->
                //选中的类型
                selectId = ""
                for (tb in screenTypeAdapter.data) {
                    tb.isCheck = false
                }
                selectId = screenTypeAdapter.data[position].id
                selectName = screenTypeAdapter.data[position].name
                screenTypeAdapter.data[position].isCheck = true
                screenTypeAdapter.notifyDataSetChanged()
                //选中后取消全部标签颜色
                tv_type_no?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_type_no?.paint?.isFakeBoldText = false
            }
            // With no confirmed type, the "all" label opens highlighted and bold.
            if (fieldId.isBlank()) {
                tv_type_no?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                tv_type_no?.paint?.isFakeBoldText = true
            }
            //全部标签选中
            tv_type_no?.setOnClickListener {
                //全部标签高亮 字体加粗
                tv_type_no.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                tv_type_no.paint?.isFakeBoldText = true
                //其他未选中，选项取消
                for (type in mScreenTypeList) {
                    type.isCheck = false
                }
                // An empty selectId means "all". When confirmed, the button label falls back to
                // the default text because the id is blank.
                selectId = ""
                selectName = ""
                screenTypeAdapter.replaceData(mScreenTypeList)
            }

            //确定
            view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                // Commits the pending choice, updates the button label, takes the keyword from the
                // current box text and reloads page 1 before closing.
                fieldId = selectId
                fieldName = selectName
                if (!fieldId.isBlank()) {
                    binding.tvScreenType.text = selectName
                } else {
                    binding.tvScreenType.text = "案件类型"
                }
                keyword =
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) binding.etSearch.text.toString().trim() else ""
                pageNo = 1
                getListData()
                popupWindowScreen?.dismiss()
            }

            //重置
            view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                // Clears only the pending choice and highlights "all". Nothing is queried or
                // committed until confirm is pressed.
                selectId = ""
                selectName = "案件类型"
                for (tb in screenTypeAdapter.data) {
                    tb.isCheck = false
                }
                screenTypeAdapter.notifyDataSetChanged()
                //全部标签高亮
                tv_type_no?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                tv_type_no?.paint?.isFakeBoldText = true
            }
        }

    }

    /**
     * Turns every ViewModel result into UI updates and follow-up requests; the user-info and list
     * observers form the main request chain.
     */
    override fun startObserver() {
        super.startObserver()
        //统一错误处理---所有接口错误
        mViewModel.errorMsg.observe(this, Observer { msg ->
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore) pageNo--
            showMsg(msg)
        })
        //重新登录
        mViewModel.againLoginMsg.observe(this, Observer {
            // Ends any refresh animation before moving to the login screen.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        })
        /*案件类型*/
        mViewModel.getLawyerTypeData.observe(this, Observer { it ->
            if (!it.data.isEmpty()) {
                mScreenTypeList.clear()
                mScreenTypeList.addAll(it.data)
            }
        })
        /*同城律师设置*/
        mViewModel.setLawyerShowStatusData.observe(this, Observer {
            //获取同城律师开关
            mViewModel.getLawyerShowStatusMethod()
        })
        /*同城律师---是否开启*/
        mViewModel.getLawyerShowStatusData.observe(this, Observer {
            // The reply text is parsed with toInt, which throws on non-numeric text; only a value
            // of 1 turns the switch on.
            status = it.data.toInt()
            binding.sN1.isChecked = status == 1
        })
        /*同城列表*/
        mViewModel.getLawyerListData.observe(this, Observer { it ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1) {
                // Page 1 re-enables load-more after an earlier no-more state and replaces the
                // list, showing the empty view if the list is empty.
                binding.refreshLayout.resetNoMoreData()//激活加载更多
                if (!it.data.list.isEmpty()) {
                    mAdapter!!.replaceData(it.data.list)
                } else {
                    mAdapter!!.replaceData(it.data.list)
                    mAdapter!!.setEmptyView(
                        notDataView!!
                    )
                }
                mAdapter!!.notifyDataSetChanged()
            } else {
                // With a page size of 10 and a total of 25, page 3 checks 25 < 20, which is false,
                // so it appends. Page 4 checks 25 < 30, so it marks no more data and drops that
                // page's items.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                } else {
                    mAdapter?.addData(it.data.list)
                }
            }
        })
        //用户基本信息
        mViewModel.getBaseInfoData.observe(this, Observer {
            //解密请求返回的数据
            val res = it.data
            // The reply is decrypted with the key used for the request, then parsed as
            // MineDataBean. Its areaCode drives every later list query.
            val decodeStr = Des.decode(Des.RENNIYONG_KEY, res)
            //用户信息转换
            val userInfo = Gson().fromJson(decodeStr, MineDataBean::class.java)
            areaCode = userInfo.areaCode;
            pageNo = 1
            getListData()
        })
        //获取banner数据
        mViewModel.getBannerData.observe(this, Observer {
            // Ends the refresh animation here as well, since a pull also reloads the banner.
            binding.refreshLayout.finishRefresh()
            val bannerList = ArrayList<ActivityImgDataBean>()
            bannerList.addAll(it.data)
            // An empty banner reply leaves the current banner untouched.
            if (bannerList.size > 0) {
                binding.bannerView.setPageStyle(0)
                    .setOnPageClickListener { position ->
                        //url为jzg时打开应用，未安装则跳转应用市场
                        if (bannerList[position].url == "jzg") {
                            if (ApkUtil.checkJzgInstalled(this, "com.cn.lorrovik")) {
                                val localIntent = packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                localIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(localIntent)
                            } else {
                                try {
                                    // Otherwise the market details page is opened. If no app can
                                    // handle it, the exception is caught and a message is shown.
                                    val uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                    val it = Intent(Intent.ACTION_VIEW, uri)
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(it)
                                } catch (e: Exception) {
                                    showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }
                        }
                    }.create(bannerList)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_lawyer
    }

    override fun attachVMClass(): Class<LocalLawyerViewModel> {
        return LocalLawyerViewModel::class.java
    }

    /**
     * Created lazily on first use, which is in initView when it is attached to rvList.
     */
    val mAdapter: LocalLawyerAdapter by lazy { LocalLawyerAdapter() }
    val mList = ArrayList<RelationLawyerVo>()


}
