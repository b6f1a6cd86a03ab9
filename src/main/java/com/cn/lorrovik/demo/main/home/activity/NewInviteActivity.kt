/*
 * Builds the invite-rewards screen, which shows a banner, the user's earnings and invite count,
 * the inviter, and a paged list of invited users, and offers two share sheets: one for an invite
 * link and one for a QR-code poster. initView wires the views and starts every request, and
 * pull-to-refresh repeats them. Each request goes through mViewModel, and the LiveData observers
 * in startObserver fill the views and end the refresh animation. A background thread fetches the
 * QR image into bitmapFromByte, and the QR sheet reads it when opened. The share buttons send to
 * WeChat, Weibo or QQ through their SDKs.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRetrofit
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityNewInviteBinding
import com.cn.lorrovik.demo.main.home.adapter.InviteAdapter
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.InviteDataBeans
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.ShareUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.utils.qrutil.ImageUtils
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.net.URLEncoder
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * describe：新的邀请有礼页面
 */

class NewInviteActivity : BaseVMActivity<NewInviteViewModel, ActivityNewInviteBinding>(),
    CommonPopupWindow.ViewInterface{

    /**
     * These Preference delegates read and write stored values under the given keys. userid feeds
     * every invite link and the inviterId query parameter.
     */
    var userid by Preference("user_id", "")
    /**
     * Sent as the access-token header of the QR request and mixed into the signature of
     * getUserBaseInfo. It defaults to the string "null" rather than to an empty value.
     */
    var token by Preference("token", "null")
    var identity by Preference("identity", "")
    /**
     * When this holds "1", tapping the inviter shows an "other device login" dialog instead of
     * opening a chat.
     */
    var isKickedOffline: String by Preference("kicked_offline","")
    /**
     * Created on first use in initView, where it gets mList as its starting data.
     */
    private val mAdapter: InviteAdapter by lazy { InviteAdapter() }
    /**
     * Written by the background thread in sendRequestWithOkHttp and read on the UI thread when the
     * QR sheet opens. It stays null until that request succeeds.
     */
    var bitmapFromByte: Bitmap? = null
    var mList = arrayListOf<InviteDataBeans>()
    /**
     * Built in initView and used with !! by the invite-list observer. The observer only fires
     * after initView has started the requests, so the view exists by then.
     */
    private var notDataView: View? = null
    /**
     * Both values are filled by the getUserZoneInfoData observer and drawn on the QR poster. They
     * stay empty strings if the sheet opens before that response arrives.
     */
    var headPath = ""//头像地址
    var userName = ""//用户名称
    /**
     * Each popup is kept so that a second tap while it is showing does nothing, and so the share
     * callbacks can dismiss it.
     */
    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowShareQrcode: CommonPopupWindow? = null

    override fun getLayoutId() = R.layout.activity_new_invite
    override fun attachVMClass(): Class<NewInviteViewModel> = NewInviteViewModel::class.java


    /**
     * Asks for the banner list. It sends type 38 and a fixed version string as JSON, and the
     * result arrives in getBannerData.
     */
    private fun getBanner() {
        val map = HashMap<String, Any>()
        map["type"] = 38
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 根据指定的View模块生成位图
     */
    private fun getBitmapByView(llQr: LinearLayout): Bitmap {
        //将这个view绘制到bitmap上
        var returnedBitmap = Bitmap.createBitmap(llQr.width, llQr.height, Bitmap.Config.RGB_565)
        // The view must already be laid out. A width or height of 0 makes Bitmap.createBitmap
        // throw. RGB_565 drops alpha and uses 2 bytes per pixel, half of what createViewBitmap
        // uses.
        val dialogBg = Canvas(returnedBitmap) // 创建画布
        llQr.draw(dialogBg)//这里面的代码，就是每个模块的绘图代码，然后会在canvas上被绘制
        return returnedBitmap
    }

    /**
     * 获取数据列表
     */
    private fun getListData() {
        // pageNo and pageSize are set elsewhere. This sends whatever page is current, and the
        // reply lands in getInviteListData.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getInviteListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        //下拉刷新
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object :
            CustomRefreshListener() {
            // Load-more moves on one page first. If the request fails, the errorMsg observer moves
            // pageNo back so the same page is asked for again.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo = pageNo + 1
                getListData()
            }

            // A refresh reloads everything that initView loads except the QR image. It sets pageNo
            // back to 1 before asking for the list, so the observer replaces the rows instead of
            // appending.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getBanner()
                mViewModel.getVipListMethod()
                mViewModel.getAccountInfoMethod()
                mViewModel.getUserZoneInfoMethod(userid)
                getUserBaseInfo()
                pageNo = 1
                getListData()
            }
        })
    }

    /**
     * 保存图片到手机
     */
    private fun saveBmtoGally(b: Bitmap) {
        // Saving needs storage access. The interceptor shows its reason text before the system
        // prompt. The bitmap is written only after every requested permission is granted.
        XXPermissions.with(this)
            // 申请存储权限
            .permission(*PermissionHelper.getStoragePermissions())
            // 设置权限请求拦截器
            .interceptor(PermissionInterceptor("用于保存图片等场景"))
            .request(object : OnPermissionCallback {

                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant saves nothing.
                    if (!allGranted) {

                        return
                    }
                    savebit(b)

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On denial, a dialog that can't be cancelled offers to open this app's system
                    // settings page, where the user can enable storage by hand.
                    SelectDialog.show(
                        this@NewInviteActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            val packageURI = Uri.parse("package:com.cn.lorrovik")
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI
                            )
                            startActivity(intent)

                        }, "取消", { dialog, which -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })


    }

    /**
     * ImageUtils.saveImageToGallery does the actual writing. This is reached only through the
     * permission callback.
     */
    private fun savebit(mp: Bitmap) {
        ImageUtils.saveImageToGallery(this, mp)
    }

    /**
     * 分享
     */
    private fun showShare() {
        // Stops a second sheet from stacking on one that is already visible.
        if (popupWindowShare != null && popupWindowShare!!.isShowing) {
            return
        }
        // The sheet is rebuilt on each open. create() inflates dialog_share and calls back
        // getChildView with that layout id, so the buttons are wired there. The background is
        // dimmed to 0.4.
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowShare != null) popupWindowShare!!.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        // When the sheet closes, 1f goes back to initBackGround, undoing the 0.4 dim level set at
        // build time.
        if (popupWindowShare != null) popupWindowShare!!.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * 分享
     */
    private fun showShareQrcode() {
        if (popupWindowShareQrcode != null && popupWindowShareQrcode!!.isShowing) {
            return
        }
        // Same flow as showShare, but it inflates dialog_share_qrcode, so getChildView takes its
        // poster branch.
        popupWindowShareQrcode = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share_qrcode)
            .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowShareQrcode != null) popupWindowShareQrcode!!.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        if (popupWindowShareQrcode != null) popupWindowShareQrcode!!.setOnDismissListener {
            initBackGround(1f)
        }
    }
    /**
     * View转为bitmap进行截图
     */
    fun createViewBitmap(view: View): Bitmap? {
        // ARGB_8888 keeps transparency. This snapshot is only used for saving to the gallery,
        // while shares use the RGB_565 snapshot from getBitmapByView.
        val bitmap: Bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**分享显示的回调*/
    override fun getChildView(view: View?, layoutResId: Int) {
        //对弹出的布局文件进行相关设置
        when (layoutResId) {
            // Link sheet. Each platform button first checks that the client app is installed.
            // Otherwise it shows a toast and leaves the sheet open.
            R.layout.dialog_share -> {
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                    ?.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            // 1 sends the link to a WeChat chat. The next button passes 2 for the
                            // Moments timeline, as shareType decides.
                            shareType(1)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                    ?.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(2)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                    ?.setOnClickListener {
                        if (VersionUtils.isWbInstall(this)) {
                            // Weibo gets the same registration link as the WeChat path, with this
                            // user's id as inviterId and the launcher icon as thumbnail.
                            val web =
                                UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                            web.title = "中国专业的法律平台。"//标题
                            web.description = "服务于5000万中小企业的法律平台。"//描述
                            val image =
                                UMImage(this, R.mipmap.ic_launcher)
                            web.setThumb(image)
                            ShareAction(this)
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)//分享内容
                                .setCallback(shareListener)//回调监听器
                                .share()
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }
                // QQ sharing is gated on storage permissions. If they are missing, this tap only
                // requests them with code 100 and shares nothing.
                val mReadCheckPermissions = PermissionHelper.getStoragePermissions()

                view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                    ?.setOnClickListener {
                        if (VersionUtils.isQQClientAvailable(this)) {
                            if (PermissionCheckUtil.checkPermissions(this, mReadCheckPermissions)) {
                                shareQQ()
                            } else {
                                ActivityCompat.requestPermissions(this, mReadCheckPermissions, 100)
                            }
                        } else {
                            showMsg("请安装QQ")
                        }
                    }
                // The report button in the shared layout is hidden on this screen.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.visibility= View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener {
                        popupWindowShare?.dismiss()
                    }
            }

            // Poster sheet. Every share or save here snapshots the whole ll_qr layout, so the QR
            // code, avatar and title travel together as one image.
            R.layout.dialog_share_qrcode -> {
                val llQr = view?.findViewById<LinearLayout>(R.id.ll_qr)
                val ivQrcode = view?.findViewById<ImageView>(R.id.iv_qr)
                val ivHead = view?.findViewById<ImageView>(R.id.iv_head)
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                val tvBtnDownload = view?.findViewById<TextView>(R.id.tv_btn_download)

                // If the background QR request has not finished, bitmapFromByte is still null and
                // the poster has no code.
                if (ivQrcode != null) Glide.with(this).load(bitmapFromByte).into(ivQrcode)
                GlideUtil.ImageLoad(this, headPath, ivHead)

                tvTitle?.setText("来自（" + userName + "）的邀请");

                tvBtnDownload?.setOnClickListener {
                    // The !! needs ll_qr to exist in dialog_share_qrcode. The snapshot then goes
                    // through the storage-permission flow before it is saved.
                    val bitmap = createViewBitmap(llQr!!)
                    if (bitmap != null) {
                        saveBmtoGally(bitmap)
                    }
                }

                view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                    ?.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            // Unlike the link sheet, this passes a picture rather than a web page.
                            // ShareUtil gets scene 1 for a chat and 2 for the timeline.
                            val bitmapByView = getBitmapByView(llQr!!)
                            ShareUtil(this).shareBitmapToWeChat(1, bitmapByView)
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                    ?.setOnClickListener {
                        if (VersionUtils.isWxInstall(this)) {
                            val bitmapByView = getBitmapByView(llQr!!)
                            ShareUtil(this).shareBitmapToWeChat(2, bitmapByView)
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                    ?.setOnClickListener {
                        // Weibo still shares the registration link rather than the poster image.
                        if (VersionUtils.isWbInstall(this)) {
                            val web =
                                UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                            web.title = "中国专业的法律平台。"//标题
                            web.description = "服务于5000万中小企业的法律平台。"//描述
                            val image =
                                UMImage(this, R.mipmap.ic_launcher)
                            web.setThumb(image)
                            ShareAction(this)
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)//分享内容
                                .setCallback(shareListener)//回调监听器
                                .share()
                            popupWindowShareQrcode?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }
                val mReadCheckPermissions = PermissionHelper.getStoragePermissions()

                view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                    ?.setOnClickListener {
                        if (VersionUtils.isQQClientAvailable(this)) {
                            if (PermissionCheckUtil.checkPermissions(this, mReadCheckPermissions)) {
                                // QQ gets the poster bitmap wrapped in a UMImage. Like the link
                                // sheet, a missing permission only triggers a request with code
                                // 100.
                                val bitmapByView = getBitmapByView(llQr!!)
                                val image = UMImage(this, bitmapByView);
                                ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share()
                            } else {
                                ActivityCompat.requestPermissions(this, mReadCheckPermissions, 100)
                            }
                        } else {
                            showMsg("请安装QQ")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener {
                        popupWindowShareQrcode?.dismiss()
                    }
            }


        }
    }

    /**
     * Runs once when the screen is created. Every listener and the adapter are set up before the
     * first requests, so responses always find their views ready.
     */
    override fun initView() {
        binding.run {
            relativeTopLeft.setOnClickListener {
                finish()
            }
            refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
            refreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
            // 指示器样式 0 为圆点，位置 4 为靠右
            bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
                .setIndicatorSliderColor(CommUtil.getColor(this@NewInviteActivity, R.color.white), CommUtil.getColor(this@NewInviteActivity, R.color.color_FFE83C1D))
                .setIndicatorHeight(15)
                .setIndicatorWidth(15)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(IndicatorGravity.END)
                .setIndicatorMargin(0, 0, 60, 20)
                .setAutoPlay(true)
                .setHolderCreator { MyPageBannerListAdapter(this@NewInviteActivity) }
                .setInterval(8000)
            // Stores the WeChat API object in LuuApplication.mWxApi. shareType later dereferences
            // it with !!, so it depends on this line having run.
            LuuApplication.mWxApi =
                WXAPIFactory.createWXAPI(this@NewInviteActivity, "YOUR_WX_APP_ID", true)
            linearGoIncome.setOnClickListener {
                launchActivity(MyIncomeActivity().javaClass)
            }
            linearInvited.setOnClickListener {
                launchActivity(InviteListActivity().javaClass)
            }

            recyclerList.layoutManager = LinearLayoutManager(this@NewInviteActivity)
            recyclerList.adapter = mAdapter
            mAdapter.setNewInstance(mList)
            mAdapter.addChildClickViewIds(R.id.iv_user_img)
            // For the avatar tap, userType 1 with workNature above 0 opens LawyerDetailActivity.
            // Any other pair, such as userType 1 with workNature 0, or userType 2, opens
            // UserSpaceActivity. Both receive the row's userId.
            mAdapter.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.iv_user_img -> {
                        if (mAdapter.data[i].userType == 1) {
                            if (mAdapter.data[i].workNature > 0) {
                                openActivityWithExtras(LawyerDetailActivity().javaClass, Bundle().apply {
                                    putInt("userId", mAdapter.data[i].userId)
                                })
                            } else {
                                openActivityWithExtras(UserSpaceActivity().javaClass, Bundle().apply {
                                    putInt("userId", mAdapter.data[i].userId)
                                })
                            }
                        } else {
                            openActivityWithExtras(UserSpaceActivity().javaClass, Bundle().apply {
                                putInt("userId", mAdapter.data[i].userId)
                            })
                        }
                    }
                }
            }

            // This empty view is shown by the list observer when page 1 has no rows.
            notDataView = EmptyDataView.emptyDataView(
                this@NewInviteActivity,
                recyclerList,
                refreshLayout,
                "一个推广好友都没有，快去邀请吧~"
            )
            linearShare.setOnClickListener {
                showShare()
            }
            linearShareQrcode.setOnClickListener {
                showShareQrcode()
            }
            // The first load matches _onRefresh, so a first open and a pull-down show the same
            // data.
            initRefreshLayout()
            getBanner()
            mViewModel.getVipListMethod()
            mViewModel.getAccountInfoMethod()
            mViewModel.getUserZoneInfoMethod(userid)
            getUserBaseInfo()
            pageNo = 1
            getListData()

            // The QR image is fetched only here, so a refresh never reloads it.
            sendRequestWithOkHttp()

        }
    }

    /**
     * Shares the registration link to QQ. It closes whichever share sheet is open, since only one
     * of the two popups is expected to be showing.
     */
    fun shareQQ() {
        val web = UMWeb("https://api.invite.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
        web.title = "中国专业的法律平台。"//标题
        web.description = "服务于5000万中小企业的法律平台。"//描述
        val image = UMImage(this, R.mipmap.ic_launcher)
        web.setThumb(image)
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.QQ)//传入平台
            .withMedia(web)//分享内容
            .setCallback(shareListener)//回调监听器
            .share()
        popupWindowShare?.dismiss()
        popupWindowShareQrcode?.dismiss()
    }
    // 分享回调接口
    private var shareListener: UMShareListener = object : UMShareListener {
        // Every share path uses this listener, but start, success, failure and cancel all do
        // nothing, so the outcome is never shown to the user.
        override fun onStart(platform: SHARE_MEDIA?) {
            // 分享开始

        }

        override fun onResult(platform: SHARE_MEDIA?) {
            // 分享成功
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            // 分享失败
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            // 分享取消
        }
    }
    /**
     * The transaction field is set from the current time in milliseconds, which gives each request
     * its own id. Any i other than 1 goes to the timeline.
     */
    fun shareType(i: Int) {
        //分享网页到微信好友(i=1), 或分享网页到朋友圈(i=2)
        val url = "https://api.invite.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        // The launcher icon is decoded on every call and used as the link's thumbnail.
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (i == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        LuuApplication.mWxApi!!.sendReq(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each activity result on to UMShareAPI, so that results coming back from the QQ
        // and Weibo clients reach the Umeng share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }




    override fun startObserver() {
        super.startObserver()

        mViewModel.apply {
            // Only a failed load-more moves the page back. Example: loading page 3 fails while
            // isLoading is true, so pageNo becomes 2, and the next load-more asks for page 3
            // again. A failed refresh leaves pageNo at 1.
            errorMsg.observe(this@NewInviteActivity, {
                if (pageNo > 1 && binding.refreshLayout.isLoading) pageNo = pageNo - 1
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            })
            // An expired session ends the spinner and hands navigation to
            // ResponseCode.againGoToLoginActivity.
            againLoginMsg.observe(this@NewInviteActivity, {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@NewInviteActivity)
            })

            getUserZoneInfoData.observe(this@NewInviteActivity, {
                binding.refreshLayout.finishRefresh()
                headPath = it.data.userImgUrl
                userName = it.data.baseInfo.nikeName

           })

            // The payload arrives encrypted. It is decrypted with Des.RENNIYONG_KEY and then
            // parsed as MineDataBean JSON.
            getBaseInfoData.observe(this@NewInviteActivity, {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // 数据解密
                val s = Des.decode(Des.RENNIYONG_KEY, it.data)

                var bean = Gson().fromJson(s, MineDataBean::class.java)
                bean.inviterUserId

                //邀请人ID
                if (bean.inviterUserId != 0) {
                    binding.tvMyInviter.setVisibility(View.VISIBLE)
                    binding.tvMyInviter.setText("邀请人ID：" + "LYY" + bean.inviterUserId)
                    binding.tvMyInviter.setOnClickListener {v->
                        if (isKickedOffline.equals("1")){
                            //启用【其他设备登录】提示
                            val info = TextInfo()
                            info.setFontColor(Color.parseColor("#000000"))
                            info.setBold(true)
                            val info3 = TextInfo()
                            info3.setFontColor(Color.parseColor("#FFe56a54"))
                            info3.setBold(true)
                            MessageDialog.build(this@NewInviteActivity,"提示","其他设备登录","确定"
                            ) { dialog, which -> dialog.dismiss() }.setTitleTextInfo(info)
                                .setOkButtonTextInfo(info3).showDialog()
                        }else{
                            // Before opening the one-to-one chat, the inviter's id is sent through
                            // saveUserImMethod. ChatActivity then gets the id as a string, the
                            // inviter's name and the C2C conversation type.
                            val map = HashMap<String, Any>()
                            map["toAccount"] = bean.inviterUserId
                            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(map))

                            var bundle: Bundle = Bundle()
                            bundle.putString("chatId", bean.inviterUserId.toString())
                            bundle.putString("chatName", bean.inviterUserName)
                            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                            openActivityWithExtras(ChatActivity().javaClass, bundle)
                        }
                    }
                } else {
                    binding.tvMyInviter.setVisibility(View.GONE)
                }


            })

            // Shows the account totals as text. Each response also ends the refresh animation.
            getAccountInfo.observe(this@NewInviteActivity, {
                binding.refreshLayout.finishRefresh()
                binding.tvMyPrice.text = it.data.totalCashAmount
                binding.tvMyInviterNum.text = it.data.spreadNumber
            })


            getInviteListData.observe(this@NewInviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 always replaces the rows, even with an empty list, so stale rows from an
                // earlier load are cleared before the empty view shows. When data is null, only
                // the empty view is set.
                if (pageNo == 1) {
                    if (it.data != null) {
                        if (!it.data.list.isEmpty()) {
                            mAdapter.replaceData(it.data.list)
                        } else {
                            mAdapter.replaceData(it.data.list)
                            mAdapter.setEmptyView(notDataView!!)
                        }
                    } else {
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // The end is only detected on the request after the last partial page.
                    // Example: total is 25 and pageSize is 10. Page 3 checks 25 < 20, which is
                    // false, so 5 rows are added. Page 4 checks 25 < 30, which is true, so
                    // load-more stops.
                    if (it.data == null || it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
            getBannerData.observe(this@NewInviteActivity, {
                binding.refreshLayout.finishRefresh()
                // This local list hides the field of the same name and holds only the banner items
                // for this response. An empty response leaves the banner unchanged.
                val mList = arrayListOf<ActivityImgDataBean>()
                mList.addAll(it.data)
                if (mList.size > 0) {
                    binding.bannerView.setPageStyle(0)
                        .setOnPageClickListener { position ->
                            when (mList[position].url) {
                                "jzg" -> {
                                    // Only the one matching url value does anything when clicked.
                                    // If the package is installed, its launch intent is started.
                                    // Otherwise the market page is opened, and the catch covers
                                    // phones that have no app market.
                                    if (ApkUtil.checkJzgInstalled(this@NewInviteActivity, "com.cn.lorrovik")) {
                                        var launchIntentForPackage =
                                            packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                        launchIntentForPackage?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(launchIntentForPackage)
                                    } else {
                                        try {
                                            val uri = Uri.parse("market://details?id=" + "com.cn.lorrovik")
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            showMsg("您的手机没有安装Android应用市场")
                                            e.printStackTrace()
                                        }
                                    }

                                }
                            }
                        }
                        .create(mList)
                }

            })

        }
    }

    /**
     * 在子线程中请求二维码图片，并转成bitmap
     */
    fun sendRequestWithOkHttp() {
        // OkHttp's execute() blocks, and Android forbids network calls on the main thread, so the
        // request runs on a plain Thread. Any failure is only printed, and the poster then has no
        // code.
        Thread {
            try {
                // The request body asks for a 500×500 image with a logo and no margin. It is
                // posted with the saved token as the access-token header.
                val okHttpClient = OkHttpClient()
                val hashMap2 = HashMap<String, Any?>()
                hashMap2["logo"] = 1
                hashMap2["margin"] = 0
                hashMap2["width"] = 500
                hashMap2["height"] = 500

                val requestBody: RequestBody = RequestBody.create(
                    "application/json;charset=utf-8".toMediaTypeOrNull(),
                    GsonUtil.mapToJsonStrObj(hashMap2)
                )
                val request = Request.Builder()
                    .url(MainRetrofit.baseUrl() + "app-api/taking/app/qr")
                    .post(requestBody)
                    .addHeader("access-token", token)
                    .build()
                //发送请求并接收返回数据
                val response = okHttpClient.newCall(request).execute()
                // The whole body is read as image bytes. A body that can't be decoded gives a null
                // bitmap.
                val responseData = response.body

                bitmapFromByte = getBitmapFromByte(responseData?.bytes())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
    /**
     * Returns null for null input. BitmapFactory.decodeByteArray also returns null when the bytes
     * are not a decodable image.
     */
    fun getBitmapFromByte(temp: ByteArray?): Bitmap? {
        return if (temp != null) {
            BitmapFactory.decodeByteArray(temp, 0, temp.size)
        } else null
    }
    /**
     * 获取用户基础信息
     */
    fun getUserBaseInfo() {
        // The plain form holds userId and userType. Only its DES ciphertext and a signature are
        // sent, and the getBaseInfoData observer decrypts the reply.
        val hashMap = HashMap<String, Any?>()
        hashMap["userId"] = userid
        hashMap["userType"] = identity
        //做加密数据处理
        var form = GsonUtil.mapToJsonStrObj(hashMap)
        val milliseconds = System.currentTimeMillis()
        // The signature is built as follows. Join the API path, the DES text of the space-stripped
        // form, the token and the timestamp. URL-encode that string as UTF-8, then MD5 it. Append
        // a comma and the same timestamp, then Base64 the result.
        var sign = Base64s.base64_encode(Md5.encodes(
            URLEncoder.encode(
                "/app-api/base/detail" + Des.encode(
                    Des.RENNIYONG_KEY, form.replace(" ", "")
                ) + token + milliseconds, "utf-8"
            )
        ) + "," + milliseconds)
        val hashMap1 = HashMap<String, Any?>()
        hashMap1["sign"] = sign
        //最终加密后的data
        val data_ = Des.encode(Des.RENNIYONG_KEY, form.replace(" ", ""))
        hashMap1["encryptData"] = data_
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(hashMap1))
    }
}
