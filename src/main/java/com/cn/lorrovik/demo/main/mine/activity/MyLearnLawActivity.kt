/*
 * Shows a paged list of law-education articles (type 2, source 4) for one user, in either a viewer
 * mode for someone else's posts or an owner mode for the signed-in user's own posts. initView
 * picks the mode by comparing the intent's userId with the stored user_id preference. It then
 * attaches either a two-column staggered grid with LearnLawAdapter or a linear list with
 * MyLearnLawAdapter, both seeded with mList. Every list request goes through getListData using the
 * inherited pageNo and pageSize, and results come back through the view-model LiveData observed in
 * startObserver. Owner actions (edit, shelve, delete, like, top, publish) call the view-model and
 * then reload from page one; publishing first goes through an RxBus event and an encrypted
 * user-info lookup.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityList2Binding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.ReleaseLearnActivity
import com.cn.lorrovik.demo.main.learn.adapter.LearnLawAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.cn.lorrovik.demo.main.mine.adapter.MyLearnLawAdapter
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.net.URLEncoder

/**
 * Implements CommonPopupWindow.ViewInterface so the edit popup hands its inflated view back
 * through getChildView, where its buttons are bound.
 */
class MyLearnLawActivity : BaseVMActivity<MyLearnLawViewModel, ActivityList2Binding>(),
    CommonPopupWindow.ViewInterface {
    // The compile-time android.jar (android-all) holds Context's hidden getUserId(); the getter
    // takes another JVM name so it does not override it.
    @get:JvmName("getPostsUserId")
    var userId = 0
    /**
     * articleId, classifyName and auditStatus hold the row last tapped through im_edit;
     * getChildView and its button handlers read them, so they must be set before showCheck builds
     * the popup.
     */
    var articleId: Long = 0 //文章id
    var classifyName = ""

    /**
     * Only 1, 2, 3 and 4 are handled in getChildView; any other value leaves the popup's layout
     * text and actions untouched.
     */
    var auditStatus = 0 //文章状态

    /**
     * Preference-backed values: userid is the signed-in user's id as a string, used to pick the
     * mode and for the info lookup, and token is mixed into the request sign.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")//验证的token

    override fun attachVMClass(): Class<MyLearnLawViewModel> = MyLearnLawViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_list2

    /**
     * Built in initView for the chosen mode; the list observer force-unwraps it on an empty first
     * page, so initView must run before any list result arrives.
     */
    private var notDataView: View? = null


    /**
     * Only one adapter is attached per screen: mAdapter in owner mode, mAdapter1 in viewer mode.
     */
    private val mAdapter: MyLearnLawAdapter by lazy { MyLearnLawAdapter() }
    private val mAdapter1: LearnLawAdapter by lazy { LearnLawAdapter() }
    var mList = ArrayList<LearnDataBean>()
    private var popupWindowCheck: CommonPopupWindow? = null
    override fun initView() {
        // The intent must carry extras or the !! throws; a missing userId key reads as 0, which
        // selects owner mode.
        userId = intent.extras!!.getInt("userId")
        // Viewer mode needs a nonzero id that differs from the stored one. Example: stored "12"
        // and intent 35 gives viewer mode; intent 12 or 0 gives owner mode.
        if (userId != 0 && userId.toString() != userid) {
            binding.includeBar.tvTopTitle.text = "TA的普法"
            notDataView = EmptyDataView.emptyDataView(
                this, binding.recyclerList, binding.refreshLayout,
                "暂无数据，请稍后再来～"
            )

            mAdapter.selfuser = false
        } else {
            // Owner mode replaces the id with the stored one, so later requests query the
            // signed-in user; toInt throws NumberFormatException if the stored string is not a
            // number.
            userId = userid.toInt()
            binding.includeBar.tvTopTitle.text = "我的普法"

            notDataView = EmptyDataView.notDataViewMyLearn(
                this, binding.recyclerList, binding.refreshLayout,
                "还没发过普法视频，可以先去发布一个～"
            )

            mAdapter.selfuser = true
            binding.includeBar.ivTopRight.visibility = View.VISIBLE
            binding.includeBar.ivTopRight.setImageResource(R.mipmap.iv_add_learn_law)
            // 发布普法前先查询用户信息
            binding.includeBar.relativeTopRight.setOnClickListener {
                // The subscriber registered at the end of initView receives this 151/151 event and
                // runs getUserTypeInfo, which decides whether publishing is allowed.
                RxBus.getDefault().post(RxBusBean(151, 151))
            }
        }

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // The same mode test recurs in the scroll listener and the list observer; each must agree
        // with the layout manager and adapter chosen here, or their casts and adapter calls go
        // wrong.
        if (userId != 0 && userId.toString() != userid) {
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE keeps the manager from moving items between columns by itself; the
            // idle listener below does that reassignment instead.
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            (binding.recyclerList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            (binding.recyclerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (binding.recyclerList.itemAnimator as DefaultItemAnimator).changeDuration = 0
            // 停止滚动时重新分配瀑布流的列
            binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops, span assignments are recomputed and decorations
                        // redrawn so column gaps left by items of differing height are closed.
                        manager.invalidateSpanAssignments()
                        binding.recyclerList.invalidateItemDecorations()
                    }
                }
            })
            binding.recyclerList.layoutManager = manager
            binding.recyclerList.adapter = mAdapter1
            mAdapter1.setNewInstance(mList)

            mAdapter1.addChildClickViewIds(R.id.iv_up)
            mAdapter1.addChildClickViewIds(R.id.linear_circle_user)
            mAdapter1.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_up -> {
                        upArticle(mAdapter1.data[position])
                    }
                    R.id.linear_circle_user -> {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter1.data[position].userId)
                        // Opens the tapped author's profile, passing the author's userId rather
                        // than this screen's.
                        openActivity(LawyerDetailActivity()::class.java, bundle)
                    }
                }
            }
            mAdapter1.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putString("articleId", mAdapter1.data[position].id.toString())
                // The detail screen takes articleId as a string plus "from" set to "order"; the
                // owner branch sends the same pair.
                bundle.putString("from", "order")
                openActivity(LearnLawDetailActivity()::class.java, bundle)
            }
        } else {
            binding.recyclerList.layoutManager = LinearLayoutManager(this)
            binding.recyclerList.adapter = mAdapter
            mAdapter.setNewInstance(mList)

            mAdapter.addChildClickViewIds(R.id.im_edit)
            mAdapter.addChildClickViewIds(R.id.iv_up)
            mAdapter.addChildClickViewIds(R.id.iv_like)
            mAdapter.addChildClickViewIds(R.id.iv_user_img)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.im_edit -> {
                        articleId = mAdapter.data[position].id
                        auditStatus = mAdapter.data[position].auditStatus
                        classifyName = mAdapter.data[position].classifyName.toString()
                        // The fields above are filled first because getChildView reads them while
                        // the popup is being built.
                        showCheck(view)
                    }
                    R.id.iv_up -> {
                        upArticle(mAdapter.data[position])
                    }
                    R.id.iv_like -> {
                        likeArticle(mAdapter.data[position])
                    }
                    R.id.iv_user_img -> {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivity(LawyerDetailActivity()::class.java, bundle)
                    }
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putString("articleId", mAdapter.data[position].id.toString())
                bundle.putString("from", "order")
                openActivity(LearnLawDetailActivity()::class.java, bundle)
            }
        }

        initRefreshLayout()

        // setOnScrollListener is separate from addOnScrollListener, so in viewer mode both this
        // listener and the span-reassigning one run.
        binding.recyclerList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (userId != 0 && userId.toString() != userid) {
                    // findFirstVisibleItemPositions(null) returns one position per column; only
                    // the first column's is used, and an empty result falls back to 0.
                    val firstVisibleItemPosition = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                    val topPosition = if (firstVisibleItemPosition != null && firstVisibleItemPosition.isNotEmpty()) {
                        firstVisibleItemPosition[0]
                    } else {
                        0
                    }
                    // The back-to-top button appears once the first visible item is past index 0,
                    // e.g. position 3 shows it and 0 hides it.
                    if (topPosition > 0) {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    } else {
                        binding.imgBtnDing.visibility = View.GONE
                    }
                } else {
                    val topPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (topPosition > 0) {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    } else {
                        binding.imgBtnDing.visibility = View.GONE
                    }
                }
            }
        })
        //返回顶部按钮
        binding.imgBtnDing.setOnClickListener {
            // The button is hidden directly after the jump to position 0 rather than waiting for
            // the scroll listener.
            binding.recyclerList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }

        // Registered through addDisposable; every RxBus event except id 151 with sign 151 is
        // ignored.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
            if (it.id == 151 && it.sign == 151) {
                getUserTypeInfo()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page one on every resume also makes the first load, and refreshes the
        // list after returning from detail, edit or release screens.
        pageNo = 1
        getListData()
    }

    /**
     * 获取列表请求
     */
    private fun getListData() {
        // The body sends pageNo, pageSize, the viewed or own userId, type 2 and source as a
        // one-element list [4], serialized to JSON by GsonUtil.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId
        map["type"] = 2
        map["source"] = arrayListOf(4)
        mViewModel.circleSocialPageListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 初始化下拉刷新控件
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is raised before the request; the errorMsg observer lowers it again if
                // this load-more fails.
                pageNo++
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }

    /**
     * 点赞
     */
    private fun likeArticle(circlePageBean: LearnDataBean) {
        // Sends the article id, its author as beUserId and source 4; the result observer reloads
        // page one rather than updating the row.
        val map = HashMap<String, Any>()
        map["articleId"] = circlePageBean.id
        map["beUserId"] = circlePageBean.userId
        map["source"] = 4
        mViewModel.likeArticleMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /***
     *  显示操作
     */
    private fun showCheck(view: View) {
        // A tap while the popup is already showing returns early, so popups are not stacked.
        if (popupWindowCheck != null && popupWindowCheck!!.isShowing) return

        // This copy is inflated only to measure its height; the builder inflates the layout again
        // through setView and uses that height with a full-width popup.
        val contentView: View = LayoutInflater.from(this@MyLearnLawActivity).inflate(R.layout.dialog_learn_status, null)
        CommonUtil.measureWidthAndHeight(contentView)
        // 创建并显示popWindow
        popupWindowCheck = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_learn_status)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.measuredHeight)
            .setViewOnclickListener(this)
            .setBackGroundLevel(0.4f)
            .setOutsideTouchable(true).create()
        // Anchored to the tapped im_edit view with Gravity.TOP.
        popupWindowCheck?.showAsDropDown(
            view, 0, 0,
            Gravity.TOP
        )
        // Passes 1.0f to initBackGround on dismiss, the counterpart of the 0.4f level given to the
        // builder.
        popupWindowCheck?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Called back by the popup builder with the inflated view; the labels depend on the
     * auditStatus captured when the row was tapped.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_learn_status -> {
                val ll_btn_jubao = view?.findViewById<TextView>(R.id.ll_btn_jubao)
                val ll_btn_lahei = view?.findViewById<TextView>(R.id.ll_btn_lahei)
                val view_line = view?.findViewById<View>(R.id.view_line)
                when (auditStatus) {
                    1, 3 -> {
                        ll_btn_jubao?.text = "重新编辑"
                        ll_btn_lahei?.visibility = View.VISIBLE
                        view_line?.visibility = View.VISIBLE
                    }
                    2 -> {
                        ll_btn_jubao?.text = "下架"
                        ll_btn_lahei?.visibility = View.GONE
                        view_line?.visibility = View.GONE
                    }
                    4 -> {
                        ll_btn_jubao?.text = "上架"
                        ll_btn_lahei?.visibility = View.GONE
                        view_line?.visibility = View.GONE
                    }
                }
                //重新编辑或上下架
                ll_btn_jubao?.setOnClickListener {
                    // The popup is dismissed before acting, so it is gone before a new screen
                    // opens or a request starts.
                    if (popupWindowCheck != null) popupWindowCheck?.dismiss()
                    // The action follows the same status: 1 or 3 open ReleaseLearnActivity with
                    // articleId and classifyName for re-editing, 2 sends status 2, 4 sends status
                    // 1.
                    when (auditStatus) {
                        1, 3 -> {
                            val bundle = Bundle()
                            bundle.putString("articleId", articleId.toString())
                            bundle.putString("classifyName", classifyName)
                            openActivity(ReleaseLearnActivity()::class.java, bundle)
                        }
                        2 -> {
                            mViewModel.updateArticleStatusMethod(articleId.toString(), 2)
                        }
                        4 -> {
                            mViewModel.updateArticleStatusMethod(articleId.toString(), 1)
                        }
                    }
                }
                //删除
                ll_btn_lahei?.setOnClickListener {
                    if (popupWindowCheck != null) popupWindowCheck?.dismiss()
                    // Deletes by articleId with source 4; the success observer shows a message and
                    // reloads page one.
                    val map = HashMap<String, Any>()
                    map["articleId"] = articleId
                    map["source"] = 4
                    mViewModel.deleteArticleDataMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
        }
    }

    private fun upArticle(circlePageBean: LearnDataBean) {
        val map = HashMap<String, Any>()
        map["articleId"] = circlePageBean.id
        map["beUserId"] = circlePageBean.userId
        map["source"] = 4
        // Same body as a like plus luuArticleType 1.
        map["luuArticleType"] = 1
        mViewModel.upArticleMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * 查询用户信息
     */
    fun getUserTypeInfo() {
        // This fixed path string becomes the first part of the signed string.
        val random = "/luu-api/base/detail"
        val map = HashMap<String, Any>()
        map["userId"] = userid
        map["userType"] = identity
        val mapToJsonStrObj = GsonUtil.mapToJsonStrObj(map)
//进行加密数据处理
        val key = mapToJsonStrObj.replace(" ", "")
        val cryptData = Des.encode(Des.RENNIYONG_KEY, key)
//url随机码+url+cryptData+token+当前的时间戳
        val timeMillis = System.currentTimeMillis()
        // The sign string joins path, cipher text, token and current millis in that order, and is
        // then URL-encoded as UTF-8 before hashing.
        val sign = random + cryptData + token + timeMillis
//MD5加密
        val md5 = Md5.encodes(URLEncoder.encode(sign, "utf-8"))
//Base64加密拼接上时间戳 逗号分隔
        val base64 = Base64s.base64_encode("$md5,$timeMillis")
        // The final body carries only sign (Base64 of "md5,millis") and encryptData, so userId and
        // userType are not sent as plain fields.
        val resultHashMap = HashMap<String, Any>()
        resultHashMap["sign"] = base64
        resultHashMap["encryptData"] = cryptData as String
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(resultHashMap))
    }

    /**
     * 认证律师
     */
    fun showAuthLawyerDialog() {
        // Three styles: a bold black title, a red-orange confirm button and grey for the other
        // buttons.
        val textInfo = TextInfo()
        textInfo.fontColor = Color.parseColor("#000000")
        textInfo.isBold = true

        val textInfo2 = TextInfo()
        textInfo2.fontColor = Color.parseColor("#FFe56a54")

        val textInfo3 = TextInfo()
        textInfo3.fontColor = Color.parseColor("#999999")
        // Confirm opens NewLawyerAuthActivity and closes the dialog; cancel only closes it.
        SelectDialog.build(this, "温馨提示", "请先进行律师信息认证", "立即认证", { dialog, _ ->
            openActivity(NewLawyerAuthActivity()::class.java)
            dialog.dismiss()
        }, "取消") { dialog, _ -> dialog.dismiss() }.setTitleTextInfo(textInfo).setOkButtonTextInfo(textInfo2).setButtonTextInfo(textInfo3).showDialog()

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // This flag is read before RefreshHelper.finishRefresh runs. When a load-more fails,
            // the page is rolled back so the next pull retries it, e.g. a failed page 3 returns
            // pageNo to 2.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore) {
                pageNo--
            }
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // The spinner is stopped, then the user is sent to the login screen.
            ResponseCode.againGoToLoginActivity(this)
        }
        // 删除文章
        mViewModel.deleteArticleData.observe(this, {
            showMsg("删除成功")
            pageNo = 1
            getListData()
        })
        mViewModel.upArticleData.observe(this, {
            pageNo = 1
            getListData()
        })
        // 点赞
        mViewModel.likeArticleData.observe(this, {
            pageNo = 1
            getListData()
        })
        // 修改审核状态
        mViewModel.updateArticleStatusData.observe(this, {
            pageNo = 1
            getListData()
        })
        /**
         * 列表获取数据
         */
        mViewModel.circleSocialPageListData.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Re-checks the mode so results go to the adapter that initView attached.
            if (userId != 0 && userId.toString() != userid) {
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter1.replaceData(it.data.list)
                    } else {
                        mAdapter1.replaceData(it.data.list)
                        // An empty first page still replaces the data, so old rows are cleared
                        // before the empty view is shown.
                        mAdapter1.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10 and pageNo 3, (3 - 1) * 10 = 20: a total of 15 ends loading
                    // with no more data and drops this page, while a total of 25 appends it.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter1.addData(it.data.list)
                    }
                }
            } else {
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        })

        //获取用户详情
        mViewModel.getBaseInfoData.observe(this, {
            // The response data is DES-decoded with the same key used for the request, then parsed
            // into MineDataBean.
            val result: String = Des.decode(Des.RENNIYONG_KEY, it.data)
            val infoBean = Gson().fromJson(result, MineDataBean::class.java)
            // Only userType 1 with workNature above 0 may open ReleaseLearnActivity, with an empty
            // bundle; anyone else gets the lawyer certification dialog.
            if (infoBean.userType == 1 && infoBean.workNature > 0) {
                val bundle = Bundle()
                openActivity(ReleaseLearnActivity()::class.java, bundle)
            } else {
                showAuthLawyerDialog()
            }
        })
    }
}
