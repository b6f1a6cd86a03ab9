/*
 * Shows one activity's detail page: it loads the detail by activityNo, lays out two fragment tabs
 * with search, offers sharing through a popup and, once the activity is finished, shows a ranked
 * result board. Control runs from initView, which requests the detail, to the activityDetailData
 * observer, which stores bean and activityId, requests results when the status is 3, broadcasts
 * the status and then calls getListData. Search, refresh and animation are coordinated with other
 * components through RxBus events. Each event is matched by equal id and sign: 180 carries the
 * search text, 185 carries the status and 186 asks for a refresh, while 187 stops the refresh
 * spinner and 181 and 182 play animations.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.animation.Animator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityBeautifulLawyerBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.home.adapter.ActivityResultAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.cn.lorrovik.demo.main.home.fragment.BeautifulLawyerFragment
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class BeautifulLawyerActivity : BaseVMActivity<BeautifulLawyerViewModel, ActivityBeautifulLawyerBinding>(), OnTabSelectListener, CommonPopupWindow.ViewInterface {

    /**
     * Kept between calls so that showShare can skip building a second popup while one is visible;
     * a new popup is built on each later tap.
     */
    private var popupWindowShare: CommonPopupWindow? = null

    var mAdapter: PagerAdapter? = null
    /**
     * Tab titles; PagerAdapter pairs them by index with mFragments, so both lists must stay the
     * same length and in the same order.
     */
    var mList: MutableList<String> = ArrayList()

    //保存页面List
    private val mFragments: MutableList<Fragment> = java.util.ArrayList()

    /**
     * Empty until the detail response arrives. getListData, the join request and the result
     * request all read it, so they only run from the detail observer.
     */
    var activityId: String = ""

    /**
     * Sent both to activityDetailData and to the join verification request.
     */
    var activityNo: String = "A0002"
    override fun getLayoutId(): Int = R.layout.activity_beautiful_lawyer

    /**
     * Read from stored preferences; only the value "1" shows the join button in initView.
     */
    var identity: String by Preference("identity", "")

    /**
     * Asks for the first page, with 10 items and sortType 1. The beautifulListData observer uses
     * the reply only to decide whether an empty list hides the search bar and pager.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 10
        map["sortType"] = 1
        map["activityId"] = activityId
        mViewModel.beautifulListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        // A pull to refresh reloads the detail, which in turn repeats getListData and the status
        // broadcast, and posts event 186. The spinner stops on event 187 or in the detail, error
        // or relogin observers.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.activityDetailData(activityNo)
                RxBus.getDefault().post(RxBusBean(186, 186))
            }

            // Left empty because initView turns off load more.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * Returns early if the popup is already on screen, so repeated taps do not stack popups.
     */
    private fun showShare() {
        if (popupWindowShare != null) {
            if (popupWindowShare!!.isShowing) return
        }
        // Builds a full-screen popup with the background dimmed to 0.4. Passing this as the view
        // interface makes CommonPopupWindow call getChildView, which wires up the buttons.
        popupWindowShare = CommonPopupWindow.Builder(this).setView(R.layout.dialog_share).setWidthAndHeight(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).setBackGroundLevel(0.4f).setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this).create()
        popupWindowShare?.showAtLocation(binding.topRightView, Gravity.BOTTOM, 0, 0)
        // Resets the background level to 1f whenever the popup closes, whichever button closed it.
        popupWindowShare?.setOnDismissListener {
            initBackGround(1f)
        }
    }


    /**
     * Acts only on the share layout. Both WeChat buttons go to shareType, where 1 means a chat
     * session and 2 means the timeline. The popup stays open when the client app is missing, so
     * only the message appears.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_share) {
            view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                if (VersionUtils.isWxInstall(this)) {
                    shareType(1)
                    popupWindowShare?.dismiss()
                } else {
                    showMsg("请安装微信")
                }
            }

            view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                if (VersionUtils.isWxInstall(this)) {
                    shareType(2)
                    popupWindowShare?.dismiss()
                } else {
                    showMsg("请安装微信")
                }
            }

            // Sends a web card through the Umeng ShareAction to the Sina platform, reporting to
            // shareListener, and closes the popup once the share has started.
            view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                if (VersionUtils.isWbInstall(this)) {
                    val web = UMWeb("https://api.share-host.example/shareMostBeautyLawyer/?")
                    web.title = "最美律师"
                    web.description = bean?.activityContent.toString()
                    web.setThumb(UMImage(this, R.mipmap.ic_launcher_beautiful))
                    ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform).withMedia(web).setCallback(shareListener).share()
                    popupWindowShare?.dismiss()
                } else {
                    showMsg("请安装微博")
                }
            }

            // Looked up once each time the popup view is built and shared by the QQ click handler.
            // QQ sharing goes ahead only when these storage permissions are already granted;
            // otherwise it requests them with request code 100 and leaves the popup open.
            val STORAGE_PERMISSIONS = PermissionHelper.getStoragePermissions()
            view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                if (VersionUtils.isQQClientAvailable(this)) {
                    if (PermissionCheckUtil.checkPermissions(this, STORAGE_PERMISSIONS)) {
                        shareQQ()
                    } else {
                        // 没有权限则申请权限
                        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 100)
                    }
                } else {
                    showMsg("请安装QQ")
                }
            }

            view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                popupWindowShare?.dismiss()
            }
        }
    }

    /**
     * Builds the same title, description and thumbnail card as the Weibo branch and sends it to
     * SHARE_MEDIA.QQ, then closes the popup.
     */
    fun shareQQ() {
        var web = UMWeb("https://api.share-host.example/shareMostBeautyLawyer/?")
        web.title = "最美律师"
        web.description = bean?.activityContent.toString()
        web.setThumb(UMImage(this, R.mipmap.ic_launcher_beautiful))
        ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share()
        popupWindowShare?.dismiss()
    }

    /**
     * Sends through the WeChat SDK directly instead of ShareAction. The thumbnail is decoded from
     * the app icon resource, and the activity content becomes the description.
     */
    fun shareType(index: Int){
        val title = "最美律师"
        val url = bean?.activityContent.toString()
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = "https://api.share-host.example/shareMostBeautyLawyer/?"
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = url
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_beautiful)
        wxMediaMessage.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        // An index of 1 selects WXSceneSession; any other value, for example 2 from the second
        // button, selects WXSceneTimeline.
        req.scene = if (index==1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // The non-null assertion throws if the application has not set mWxApi before a share.
        val wxapi = LuuApplication.mWxApi!!
        wxapi.sendReq(req)
    }

    /**
     * Holds the last loaded detail; the share button does nothing while it is null.
     */
    private var bean: LyyActivityVo? = null
    override fun initView() {
        binding.topLeftView.setOnClickListener {
            finish()
        }
        binding.topRightView.setOnClickListener {
            if (bean != null) showShare()
        }
        // Pull to refresh stays on, but paging is off because this screen loads the list only
        // once.
        binding.refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能

        if (identity == "1") {
            binding.ivJoinBeautiful.visibility = View.VISIBLE
        } else {
            binding.ivJoinBeautiful.visibility = View.GONE
        }

        // The adapter gets mResultList at once; the result observer later refills that same list
        // and calls replaceData.
        binding.recyclerEndList.layoutManager = LinearLayoutManager(this)
        binding.recyclerEndList.adapter = mResultAdapter
        mResultAdapter.setNewInstance(mResultList)

        binding.tvActivityIllustrate.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "活动说明")
            bundle.putString("url", "https://api.share-host.example/shareMostBeautyLawyer/explainPage.html")
            openActivity(TextWebActivity()::class.java, bundle)
        }

        // Both lists are cleared before they are filled, so running this again does not duplicate
        // tabs.
        mList.clear()
        mList.add("按序号")
        mList.add("按排名")

        mFragments.clear() //清空
        val fragment = BeautifulLawyerFragment.getInstance(1)
        mFragments.add(fragment)
        val fragment1 = BeautifulLawyerFragment.getInstance(2)
        mFragments.add(fragment1)

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        // With two titles this is 1, which keeps the other fragment alive while it is off screen.
        binding.vpType.offscreenPageLimit = mList.size - 1
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        binding.slitab.currentTab = 0
        binding.slitab.indicatorColor = Color.parseColor("#15171a")

        binding.etSearch.clearFocus()
        // The search key posts event 180 with the trimmed text, or an empty string when the field
        // is blank. Returning false leaves the default editor action handling in place.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        binding.etSearch.clearFocus()
                        RxBus.getDefault().post(RxBusBean(180, 180, binding.etSearch.text.toString().trim()))
                    } else {
                        binding.etSearch.clearFocus()
                        RxBus.getDefault().post(RxBusBean(180, 180, ""))
                    }
                }
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Posts an empty search when the field becomes blank, so clearing the text resets the
            // filter without pressing search.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    RxBus.getDefault().post(RxBusBean(180, 180, ""))
                }
            }
        })

        // Hides the keyboard and posts the trimmed text, which may be empty, as event 180.
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            RxBus.getDefault().post(RxBusBean(180, 180, binding.etSearch.text.toString().trim()))
        }

        initRefreshLayout()

        // Starts the first load; everything else that needs activityId follows from the detail
        // observer.
        mViewModel.activityDetailData(activityNo)

        binding.laAw.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The overlay shown by events 181 and 182 is hidden once its animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                binding.relativeAnim.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // addDisposable registers the subscription so it can be released later.
        // SchedulerTransformer applies the thread scheduling before these handlers touch views.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
            //刷新状态
            if (it.id == 187 && it.sign == 187) {
                binding.refreshLayout.finishRefresh()
            }

            // Events 181 and 182 show the same overlay but play different animation assets.
            if (it.id == 181 && it.sign == 181) {
                binding.relativeAnim.visibility = View.VISIBLE
                binding.laAw.setAnimation("songhua.json")
                binding.laAw.playAnimation()
            }
            if (it.id == 182 && it.sign == 182) {
                binding.relativeAnim.visibility = View.VISIBLE
                binding.laAw.setAnimation("qiaoda.json")
                binding.laAw.playAnimation()
            }
        })
    }

    /**
     * Every callback is empty, so share success, failure and cancel give the user no feedback.
     */
    private var shareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}

        override fun onResult(share_media: SHARE_MEDIA?) {}

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}

        override fun onCancel(share_media: SHARE_MEDIA?) {}
    }

    var mResultList = arrayListOf<LyyActivityUserPageVo>()
    /**
     * Created lazily on first use in initView, and the same instance is reused for every result
     * update.
     */
    private val mResultAdapter by lazy {
        ActivityResultAdapter()
    }

    /**
     * Forwards every result to UMShareAPI, which needs it to complete the share callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Error and relogin replies both stop the refresh spinner, so a failed refresh does
            // not spin forever.
            errorMsg.observe(this@BeautifulLawyerActivity) {
                binding.refreshLayout.finishRefresh()
                showError(it)
            }

            againLoginMsg.observe(this@BeautifulLawyerActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@BeautifulLawyerActivity)
            }

            // A new click listener replaces the join button's old one on each refresh, so the
            // verification request always uses the latest activityId. Status 3 shows the result
            // section and requests results; any other status hides it. The status is broadcast as
            // event 185 before the list is requested.
            activityDetailData.observe(this@BeautifulLawyerActivity) {
                binding.refreshLayout.finishRefresh()
                bean = it.data
                activityId = it.data.id.toString()
                binding.ivJoinBeautiful.setOnClickListener { _ ->
                    val map = HashMap<String, Any>()
                    map["activityNo"] = activityNo
                    map["activityId"] = activityId
                    mViewModel.beautifulVerifyMethod(GsonUtil.mapToJsonStrObj(map)!!)
                }

                binding.tvContent1.text = it.data.activityContent

                if (it.data.status == 3) {
                    binding.linearActivityResult.visibility = View.VISIBLE
                    val map = HashMap<String, Any>()
                    map["activityId"] = activityId
                    mViewModel.getBeautifulResultMethod(GsonUtil.mapToJsonStrObj(map))
                } else {
                    binding.linearActivityResult.visibility = View.GONE
                }

                RxBus.getDefault().post(RxBusBean(185, 185, it.data.status))
                getListData()
            }

            // An empty first page hides the search bar and pager and shows the info block;
            // otherwise it does the opposite.
            beautifulListData.observe(this@BeautifulLawyerActivity) {
                if (it.data.list.isEmpty()) {
                    binding.llSearch.visibility = View.GONE
                    binding.vpType.visibility = View.GONE
                    binding.relativeInfo.visibility = View.VISIBLE
                } else {
                    binding.llSearch.visibility = View.VISIBLE
                    binding.vpType.visibility = View.VISIBLE
                    binding.relativeInfo.visibility = View.GONE
                }
            }

            // The only reaction to a successful verification is to open the join screen; the reply
            // data is not read.
            beautifulVerifyData.observe(this@BeautifulLawyerActivity) {
                openActivity(JoinBeautifulActivity()::class.java)
            }

            // Items 0 to 2 fill the top-three board and the rest go to the list. For example, 5
            // items fill all three top places and put items 3 and 4 in the recycler. With 3 or
            // fewer items the lower list is hidden. An empty reply changes nothing.
            getBeautifulResultData.observe(this@BeautifulLawyerActivity) {
                if (!it.data.isEmpty()) {
                    if (it.data.size > 3) {
                        binding.linearSubResult.visibility = View.VISIBLE
                        binding.recyclerEndList.visibility = View.VISIBLE
                        mResultList.clear()
                        // subList(3, size) is copied into mResultList by addAll, so it does not
                        // depend on the reply list afterwards.
                        mResultList.addAll(it.data.subList(3, it.data.size))
                        mResultAdapter.replaceData(mResultList)
                        mResultAdapter.notifyDataSetChanged()
                    } else {
                        binding.linearSubResult.visibility = View.GONE
                        binding.recyclerEndList.visibility = View.GONE
                    }

                    GlideUtil.ImageLoad(this@BeautifulLawyerActivity, it.data[0].userImg, binding.ivFirstLawyerImg)
                    binding.tvFirstLawyerName.text = it.data[0].realName
                    // The score, vote and fee fields are joined to the Chinese label strings by
                    // string concatenation.
                    binding.tvFirstTotalScore.text = "总分" + it.data[0].total
                    binding.tvFirstGoodScore.text = "好评" + it.data[0].praise + "票"
                    binding.tvFirstBadScore.text = "差评" + it.data[0].poor + "票"
                    binding.tvFirstAmount.text = it.data[0].resultFee + "元"

                    // 结果少于三条时只填充已有的名次
                    if (it.data.size > 1) {
                        GlideUtil.ImageLoad(this@BeautifulLawyerActivity, it.data[1].userImg, binding.ivSecondLawyerImg)
                        binding.tvSecondLawyerName.text = it.data[1].realName
                        binding.tvSecondTotalScore.text = "总分" + it.data[1].total
                        binding.tvSecondGoodScore.text = "好评" + it.data[1].praise + "票"
                        binding.tvSecondBadScore.text = "差评" + it.data[1].poor + "票"
                        binding.tvSecondAmount.text = it.data[1].resultFee + "元"
                    }

                    if (it.data.size > 2) {
                        GlideUtil.ImageLoad(this@BeautifulLawyerActivity, it.data[2].userImg, binding.ivThirdLawyerImg)
                        binding.tvThirdLawyerName.text = it.data[2].realName
                        binding.tvThirdTotalScore.text = "总分" + it.data[2].total
                        binding.tvThirdGoodScore.text = "好评" + it.data[2].praise + "票"
                        binding.tvThirdBadScore.text = "差评" + it.data[2].poor + "票"
                        binding.tvThirdAmount.text = it.data[2].resultFee + "元"
                    }
                }
            }
        }
    }

    /**
     * Tells the base class which ViewModel class to create for mViewModel.
     */
    override fun attachVMClass(): Class<BeautifulLawyerViewModel> = BeautifulLawyerViewModel::class.java
    /**
     * Switching tabs is left to the pager linked through setViewPager; both tab callbacks do
     * nothing.
     */
    override fun onTabSelect(position: Int) {}
    override fun onTabReselect(position: Int) {}
}
