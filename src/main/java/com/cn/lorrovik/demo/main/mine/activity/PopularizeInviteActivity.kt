/*
 * Shows an invitation screen with a banner carousel, two lines of partner terms from account info,
 * and a paged list of invited users with pull-to-refresh and load-more, plus two bottom popups for
 * sharing an invite link or a QR-code card. initView wires the views, then fires the view-model
 * requests for the user zone, account info, first list page and banner, and starts a background
 * OkHttp call that fetches a QR image into bitmapFromByte. startObserver turns each view-model
 * result into UI updates and into headPath and userName, which the QR popup reads later.
 * getChildView binds the popup buttons, choosing by layout id between WeChat, Weibo and QQ sharing
 * or saving the card image to the gallery.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRetrofit
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityPopularizeInviteBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.InviteAdapter
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.InviteDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.utils.qrutil.ImageUtils
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Implements CommonPopupWindow.ViewInterface so both popups, which get this activity through
 * setViewOnclickListener, hand their inflated view back to getChildView.
 */
class PopularizeInviteActivity : BaseVMActivity<PopularizeInviteViewModel, ActivityPopularizeInviteBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Read through Preference under the key "user_id"; it goes into every share link as inviterId
     * and into each getUserZoneInfoMethod call.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Read through Preference under the key "token" and sent only as the access-token header of
     * the QR request.
     */
    var token: String by Preference("token", "null")
    /**
     * Written by the background thread in sendRequestWithOkHttp and read when the QR popup is
     * built. It stays null until that request succeeds, and getChildView passes it to Glide as it
     * is.
     */
    var bitmapFromByte: Bitmap? = null
    override fun attachVMClass(): Class<PopularizeInviteViewModel> = PopularizeInviteViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_popularize_invite
    /**
     * Built once in initView and attached to the adapter only when the first page comes back
     * empty.
     */
    private var notDataView: View? = null

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "邀请好友"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Load-more stays enabled; each load-more raises pageNo by one and fetches that page.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Circle indicators at the end, auto-play every 8000 ms, with each page drawn by
        // MyPageBannerListAdapter. The pages themselves arrive later, in the getBannerData
        // observer.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(CommUtil.getColor(this, R.color.white), CommUtil.getColor(this, R.color.color_FFE83C1D))//设置指示器轮播颜色
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)//设置指示器是否可见
            .setIndicatorGravity(IndicatorGravity.END)//设置指示器位置
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { MyPageBannerListAdapter(this) }
            .setInterval(8000)
        binding.linearShare.setOnClickListener {
            showShare()
        }
        binding.linearShareQrcode.setOnClickListener {
            showShareQrcode()
        }
        // mList starts empty, so the list stays blank until the first page reply replaces the
        // adapter data.
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        // An avatar tap opens LawyerDetailActivity only when userType is 1 and workNature is above
        // 0; any other row opens UserSpaceActivity. For example, userType 1 with workNature 0 goes
        // to UserSpaceActivity. Both routes pass the row's userId under "userId".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_img -> {
                    if (mAdapter.data[position].userType == 1) {
                        if (mAdapter.data[position].workNature > 0) {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            openActivity(LawyerDetailActivity()::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            openActivity(UserSpaceActivity()::class.java, bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivity(UserSpaceActivity()::class.java, bundle)
                    }
                }

            }
        }
        // Carries the no-invitees message; it is shown only through setEmptyView when page 1 is
        // empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "一个推广好友都没有，快去邀请吧~"
        )
        // Shows the back-to-top button whenever the scroll view is away from the top and hides it
        // at scrollY 0.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            // 置顶
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        // The refresh listener is installed before the first requests, and pageNo is set to 1
        // before getListData so the observer treats the reply as the first page.
        initRefreshLayout()
        mViewModel.getUserZoneInfoMethod(userid)
        mViewModel.getAccountInfoMethod()
        pageNo = 1
        getListData()
        // Starts the QR fetch early so the image has time to arrive before the QR popup is opened;
        // nothing waits for it.
        sendRequestWithOkHttp()

        // The banner request body is this map serialized as JSON, with type 16 and a fixed version
        // string.
        val map = HashMap<String, Any>()
        map["type"] = 16
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Both start empty and are filled by getUserZoneInfoData. The QR popup reads them when it is
     * built, so opening it before that reply shows an empty avatar and name.
     */
    var headPath = ""
    var userName = ""
    private fun initRefreshLayout() {
        // Pull-to-refresh repeats the profile, account and first-page requests, but not the banner
        // request or the QR fetch.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshlayout: RefreshLayout?) {
                mViewModel.getUserZoneInfoMethod(userid)
                mViewModel.getAccountInfoMethod()
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshlayout: RefreshLayout?) {
                // Incremented before the request. If the request fails, the errorMsg observer
                // steps it back so the next load-more asks for the same page; for example, a
                // failed page 3 returns pageNo to 2, and the retry asks for 3 again.
                pageNo = pageNo + 1
                getListData()
            }
        })
    }
    /**
     * Sends pageNo and pageSize as a JSON body. The reply is read against pageNo as it stands when
     * the observer runs, so pageNo must not change between request and reply.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getPopularizeInviteListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    private val mAdapter: InviteAdapter by lazy { InviteAdapter() }
    var mList = ArrayList<InviteDataBeans>()

    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowShareQrcode: CommonPopupWindow? = null



    /**
     * Returns early while the share popup is showing, so repeated taps don't stack popups.
     * Otherwise it builds a new full-screen popup on each open, dimmed to 0.4, and the dismiss
     * listener restores the background to 1.0 through initBackGround.
     */
    private fun showShare() {
        if (popupWindowShare?.isShowing == true) return
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            //设置宽高
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)

        popupWindowShare?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }
    /**
     * Same pattern as showShare for dialog_share_qrcode. Because the popup is rebuilt on every
     * open, it picks up the current bitmapFromByte, headPath and userName.
     */
    private fun showShareQrcode() {
        if (popupWindowShareQrcode?.isShowing == true) return
        popupWindowShareQrcode = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share_qrcode)
            //设置宽高
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowShareQrcode?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)

        popupWindowShareQrcode?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    override
    fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            errorMsg.observe(this@PopularizeInviteActivity) {
                // Only a failed load-more (pageNo above 1 while the layout is loading) steps
                // pageNo back. An error during pull-to-refresh or the first load leaves pageNo at
                // 1.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) {
                    pageNo = pageNo - 1
                }
                showError(it)
            }
            // Stops the refresh spinner, then lets ResponseCode send the user back to login.
            againLoginMsg.observe(this@PopularizeInviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@PopularizeInviteActivity)
            }
            // Stores only the avatar URL and nickname for the QR popup; the visible page is not
            // changed here.
            getUserZoneInfoData.observe(this@PopularizeInviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                headPath = it.data.userImgUrl
                userName = it.data.baseInfo.nikeName
            }
            // Fills the two partner-rule lines from plugPrice and plugInviterNum; for example, 99
            // and 5 give "1、支付99元…" and "2、邀请5个律师…".
            getAccountInfo.observe(this@PopularizeInviteActivity) {
                binding.tvLawyerInviteInfo1.text =  "1、支付${it.data.plugPrice}元获得律师推广合作权益；"
                binding.tvLawyerInviteInfo2.text = "2、邀请${it.data.plugInviterNum}个律师注册并通过认证获得律师推广合作权益。"
            }
            // Page 1 shows the total and replaces the adapter data. An empty first page also
            // attaches notDataView and hides linearInvited. For later pages, a total below (pageNo
            // - 1) * pageSize ends load-more and skips appending; otherwise the list is appended.
            // For example, total 25, pageSize 10 and pageNo 3 give 25 < 20, which is false, so
            // page 3 is appended.
            getPopularizeInviteListData.observe(this@PopularizeInviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo == 1) {
                    binding.tvMyInviterNum.text =  "${it.data.total}" + "人"
                    if (it.data.list.isNotEmpty()) {
                        binding.linearInvited.visibility = View.VISIBLE
                        mAdapter.replaceData(it.data.list)
                    }else{
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                        binding.linearInvited.visibility = View.GONE
                    }
                } else {
                    //最后一页添加没有更多数据
                    if (it.data.total< (pageNo -1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    else mAdapter.addData(it.data.list)
                }
            }
            // Copies the items into a MutableList<Any?> for create; an empty reply leaves the
            // banner unbuilt.
            getBannerData.observe(this@PopularizeInviteActivity) {
                val bannerMainList: MutableList<Any?> = ArrayList()
                bannerMainList.addAll(it.data)
                if (bannerMainList.size > 0) binding.bannerView.setPageStyle(0).create(bannerMainList)
            }
        }
    }

    /**
     * Every callback is empty, so the listener passed to each ShareAction reacts to no outcome.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * Receives the popup's inflated view and its layout id. Each button is looked up by id and
     * bound through a safe call, so an id missing from a layout just skips that button.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            // shareType(1) sends to a WeChat chat and 2 to moments; the popup is
                            // dismissed only after the request is sent.
                            shareType(1)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(2)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                // Builds a web share of the invite link, with inviterId set to userid, a fixed
                // title and description, and the launcher icon as thumbnail, then sends it through
                // ShareAction to Sina.
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWbInstall(this)) {
                            val web =
                                UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1")
                            web.title = "中国专业的法律平台。"
                            web.description = "服务于5000万中小企业的法律平台。"
                            web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                            ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener).share()
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }
                }
                // QQ sharing needs the storage permissions. If any are missing, they are requested
                // with code 100 and shareQQ is not called on this tap.
                val storagePermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isQQClientAvailable(this)) {
                            if (PermissionCheckUtil.checkPermissions(this, storagePermissions)) {
                                shareQQ()
                            } else {
                                ActivityCompat.requestPermissions(this, storagePermissions, 100)
                            }
                        } else {
                            showMsg("请安装QQ")
                        }
                    }
                }
                // The report entry of the shared layout is hidden on this screen.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.let {
                    it.visibility = View.GONE
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.let {
                    it.setOnClickListener {
                        popupWindowShare?.dismiss()
                    }
                }
            }
            R.layout.dialog_share_qrcode -> {
                // ll_qr is the card region that the download button renders to an image.
                val linearQr = view?.findViewById<LinearLayout>(R.id.ll_qr)
                val iv_qr = view?.findViewById<ImageView>(R.id.iv_qr)
                val iv_head = view?.findViewById<ImageView>(R.id.iv_head)
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                val tvBtnDownload = view?.findViewById<TextView>(R.id.tv_btn_download)
                // Loads whatever bitmapFromByte holds when the popup is built; a bitmap that
                // arrives later does not update an already open popup.
                iv_qr?.let {
                    Glide.with(this).load(
                        bitmapFromByte
                    ).into(it)
                }

                GlideUtil.ImageLoad(this, headPath, iv_head)
                tvTitle?.text = "来自（$userName）的邀请"

                // Renders linearQr at its laid-out size and hands it to saveBmtoGally, which asks
                // for storage permissions before saving.
                tvBtnDownload?.setOnClickListener {
                    val bitmap = createViewBitmap(linearQr!!)
                    if (bitmap != null) {
                        saveBmtoGally(bitmap)
                    }
                }
                // The remaining buttons repeat the dialog_share bindings but dismiss the QR popup
                // instead; the report entry is not touched here.
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(1)
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(2)
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isWbInstall(this)) {
                            val web =
                                UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1")
                            web.title = "中国专业的法律平台。"
                            web.description = "服务于5000万中小企业的法律平台。"
                            web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                            ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener).share()
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }
                }
                val storagePermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.let {
                    it.setOnClickListener {
                        if (VersionUtils.isQQClientAvailable(this)) {
                            if (PermissionCheckUtil.checkPermissions(this, storagePermissions)) {
                                shareQQ()
                            } else {
                                ActivityCompat.requestPermissions(this, storagePermissions, 100)
                            }
                        } else {
                            showMsg("请安装QQ")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.let {
                    it.setOnClickListener {
                        popupWindowShareQrcode?.dismiss()
                    }
                }
            }

        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current width and height, so the
     * view must already be laid out. Bitmap.createBitmap throws IllegalArgumentException for a
     * zero width or height. As written, it never returns null.
     */
    fun createViewBitmap(view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Requests storage permissions through XXPermissions, with an interceptor that shows the
     * purpose text. It saves only when all requested permissions are granted, so a partial grant
     * saves nothing.
     */
    private fun saveBmtoGally(b: Bitmap) {
        XXPermissions.with(this)
            .permission(*com.cn.lorrovik.tools.utils.PermissionHelper.getStoragePermissions())
            .interceptor(PermissionInterceptor("用于保存图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    savebit(b)
                }

                // The prompt cannot be cancelled by tapping outside it. The "设置" button opens the
                // system details page for the package com.cn.lorrovik.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Shown on every denial, whether or not doNotAskAgain is set.
                    SelectDialog.show(
                        this@PopularizeInviteActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog: DialogInterface?, which: Int ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.cn.lorrovik")
                            )
                            startActivity(intent)
                        },
                        "取消",
                        { dialog: DialogInterface?, which: Int ->
                            dialog?.dismiss()
                        }).setCanCancel(false)
                }

            })


    }

    /**
     * Delegates to ImageUtils.saveImageToGallery with this activity as context.
     */
    private fun savebit(mp: Bitmap) {
        ImageUtils.saveImageToGallery(this, mp)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every activity result to UMShareAPI so the flows started by ShareAction can
        // finish their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /**
     * 编写请求方法
     */
    fun sendRequestWithOkHttp() {
        //发送网络请求一定是子线程
        Thread {
            // Runs on a plain thread because execute blocks. An exception only prints the stack
            // trace and leaves bitmapFromByte as it was, while a body that does not decode sets it
            // to null.
            try {
                val client = OkHttpClient()
                // The request body is this map serialized as JSON: logo 1, margin 0, and width and
                // height 500.
                val map = HashMap<String, Any>()
                map["logo"] = 1
                map["margin"] = 0
                map["width"] = 500
                map["height"] = 500
                val body: RequestBody = RequestBody.create(
                    "application/json;charset=utf-8".toMediaTypeOrNull(),
                    GsonUtil.mapToJsonStrObj(map)
                )
                // Posts to the app-api QR path on MainRetrofit's base URL with the token header;
                // the raw response body bytes are decoded as the image.
                val request = Request.Builder()
                    .url(MainRetrofit.baseUrl() + "app-api/taking/app/qr")
                    .post(body)
                    .addHeader("access-token", token)
                    .build()
                val response = client.newCall(request).execute()
                val responseData = response.body?.bytes()
                bitmapFromByte = getBitmapFromByte(responseData)


            } catch (e: Exception) {
                e.printStackTrace()

            }
        }.start()

    }

    /**
     * Shares the invite link to QQ through ShareAction. It is called from both popups, so it
     * dismisses whichever one is open.
     */
    fun shareQQ() {
        val web = UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1")
        web.title = "中国专业的法律平台。"
        web.description = "服务于5000万中小企业的法律平台。"
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
        ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share()
        popupWindowShare?.dismiss()
        popupWindowShareQrcode?.dismiss()
    }

    /**
     * 分享到微信：1 为好友会话，其他为朋友圈
     */
    fun shareType(index: Int) {
        val url = "https://api.invite.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val message = WXMediaMessage(webpage)
        message.title = "中国专业的法律平台。"
        message.description = "服务于5000万中小企业的法律平台。"
        // The thumbnail is decoded from the launcher icon on each call.
        message.setThumbImage(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as a string, tags this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        val wxApi: IWXAPI? = LuuApplication.mWxApi
        // Throws a NullPointerException if LuuApplication.mWxApi is null.
        wxApi!!.sendReq(req)
    }

    /**
     *  把图片byte[] 转换为Bitmap
     */
    fun getBitmapFromByte(temp: ByteArray?): Bitmap? {
        // decodeByteArray returns null for bytes that are not a decodable image, so a null result
        // covers both a null input and a bad body.
        return if (temp != null) {
            val bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.size)
            bitmap
        } else {
            null
        }
    }

}
