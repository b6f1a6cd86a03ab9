/*
 * Runs the invite-friends screen: it loads the user's invite rewards, inviter, profile and a paged
 * list of invited users, and offers link and QR-code sharing to WeChat, Weibo and QQ. Data flows
 * out through InviteViewModel calls and comes back through the LiveData observers registered in
 * startObserver, which fill the views, the adapter and the fields that the QR popup reads later.
 * The QR image is fetched separately on a raw background thread and stored in bitmapFromByte.
 * Paging state lives in pageNo, which the refresh callbacks change before a request and the list
 * observer reads again when the response arrives.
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
import com.cn.lorrovik.databinding.ActivityInviteBinding
import com.cn.lorrovik.demo.main.home.adapter.InviteAdapter
import com.cn.lorrovik.demo.main.home.bean.InviteDataBeans
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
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
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Also acts as the CommonPopupWindow.ViewInterface for both share popups, so every popup built
 * here calls back into getChildView with its layout id to get its buttons wired.
 */
class InviteActivity : BaseVMActivity<InviteViewModel, ActivityInviteBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Built once in initView and used with !! by the invite-list observer, so initView must run
     * before any list result arrives.
     */
    private var notDataView: View? = null

    /**
     * Kept so the show methods can skip a second popup while one is showing, and so the button
     * handlers and shareQQ can dismiss it.
     */
    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowShareQrcode: CommonPopupWindow? = null

    /**
     * Backed by persisted preferences, so reads and writes go to storage; identity "1" selects the
     * lawyer variant of the screen throughout this class.
     */
    var identity by Preference("identity", "")
    var userid by Preference("user_id", "")

    /**
     * Goes into the signed base-info request and the access-token header of the QR request; the
     * default is the literal text "null", not a Kotlin null.
     */
    var token by Preference("token", "null")

    /**
     * Only the value "1" is checked; it blocks opening the inviter chat and shows a notice
     * instead.
     */
    var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Draws the laid-out QR card into an RGB_565 bitmap, which has no alpha channel, for the share
     * buttons; the layout must already be measured because createBitmap rejects a zero width or
     * height.
     */
    private fun getBitmapByView(llQr: LinearLayout): Bitmap {
        return llQr.height.let { it ->
            val bitmap =
                Bitmap.createBitmap(llQr.width, it, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            llQr.draw(canvas)
            bitmap
        }
    }

    /**
     * Sends only the current pageNo and pageSize; the list observer reads pageNo again when the
     * reply arrives to choose between replacing and appending, so pageNo must not change in
     * between.
     */
    private fun getListData() {
        val linkedMap = HashMap<String, Any?>()
        linkedMap["pageNo"] = pageNo
        linkedMap["pageSize"] = pageSize
        val mapToJsonStrObj = GsonUtil.mapToJsonStrObj(linkedMap)
        mViewModel.getInviteListMethod(mapToJsonStrObj)
    }

    /**
     * Created on first use in initView; its data list is what the avatar click handler indexes by
     * position.
     */
    private val mAdapter by lazy { InviteAdapter() }

    /**
     * Passed to setNewInstance as the adapter's first backing list; later pages change the adapter
     * data, not this field directly.
     */
    var mList = ArrayList<InviteDataBeans>()

    /**
     * Pull-to-refresh reloads all four server sources, while load-more only asks for the next page
     * of the invite list.
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getUserZoneInfoMethod(userid)
                mViewModel.getAccountInfoMethod()
                getUserBaseInfo()
                // Reset before getListData so the observer sees page 1 and replaces the list
                // instead of appending to it.
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // For example, after pages 1 and 2 are shown, pageNo becomes 3 and page 3 is
                // requested; if that request fails, the error observer puts it back to 2.
                pageNo = pageNo + 1
                getListData()
            }

        })
    }

    /**
     * Asks for storage permission through XXPermissions, showing a reason prompt first, and saves
     * the bitmap only when every requested permission is granted.
     */
    private fun saveBmtoGally(b: Bitmap) {
        XXPermissions.with(this).permission(*PermissionHelper.getStoragePermissions())
            .interceptor(PermissionInterceptor("用于保存图片等场景"))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // On a partial grant, all is false and nothing is saved.
                    if (all) {
                        savebit(b)
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // After the library's default denial handling, a non-cancellable dialog offers
                    // a jump to this app's system settings page so the user can grant storage by
                    // hand.
                    super.onDenied(permissions, never)
                    SelectDialog.show(
                        this@InviteActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, which ->
                            val intent =
                                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The settings intent targets the package name written here.
                            val uri: Uri = Uri.parse("package:com.cn.lorrovik")
                            intent.data = uri
                            startActivity(intent)
                        },
                        "取消",
                        { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }

            })
    }

    private fun savebit(mp: Bitmap) {
        ImageUtils.saveImageToGallery(this@InviteActivity, mp)
    }

    /**
     * Builds a new full-screen share popup each time, dimmed to 0.4 and sliding up from the
     * bottom; if one is already showing, it returns without doing anything.
     */
    private fun showShare() {
        if (popupWindowShare == null || !popupWindowShare!!.isShowing) {
            popupWindowShare = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
            // Anchored to the activity's content view; building it with
            // setViewOnclickListener(this) routes its inflated view to getChildView under
            // R.layout.dialog_share.
            popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        } else {
            return
        }
        // The dismiss listener calls initBackGround with 1.0f, the counterpart of the 0.4
        // background level given to the builder.
        popupWindowShare?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Same pattern as showShare, but for the QR-code layout; its buttons are wired in the
     * dialog_share_qrcode branch of getChildView.
     */
    private fun showShareQrcode() {
        if (popupWindowShareQrcode == null || !popupWindowShareQrcode!!.isShowing) {
            popupWindowShareQrcode = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_qrcode)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
            popupWindowShareQrcode?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        } else {
            return
        }
        popupWindowShareQrcode?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap, which keeps transparency; this version is used for
     * saving to the gallery, while sharing uses getBitmapByView.
     */
    fun createViewBitmap(view: View): Bitmap? {
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        //把 view 中的内容绘制在画布上
        view.draw(canvas)
        return bitmap
    }

    /**
     * Dispatches on the layout id the popup reports, so one callback wires both the link-share
     * popup and the QR popup.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {
                // Index 1 sends the link to a WeChat chat and index 2 to the WeChat timeline (see
                // shareType); the popup closes only when WeChat is installed.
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
                // Weibo gets a Umeng web card whose registration link carries the current userid
                // as inviterId, with the launcher icon as thumbnail.
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this)) {
                        val web = UMWeb("https://api.lawshare.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                        web.title = "中国专业的法律平台。"
                        web.description = "服务于5000万中小企业的法律平台。"
                        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                        ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share()
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
                // QQ sharing is gated on storage permission; without it, the handler requests the
                // permissions with code 100 and does not share on that tap.
                val storagePermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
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
                // The report entry of the shared layout is hidden on this screen.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
            }
            // The QR image, avatar path and user name are read when this branch runs; if the
            // background QR request or the zone-info reply has not finished yet, the popup shows a
            // null image or the empty defaults.
            R.layout.dialog_share_qrcode -> {
                val ll_qr = view?.findViewById<LinearLayout>(R.id.ll_qr)
                val ivQr = view?.findViewById<ImageView>(R.id.iv_qr)
                val ivHead = view?.findViewById<ImageView>(R.id.iv_head)
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                val tvBtnDownload = view?.findViewById<TextView>(R.id.tv_btn_download)
                ivQr?.run {
                    Glide.with(this@InviteActivity).load(bitmapFromByte).into(this)
                }
                GlideUtil.ImageLoad(this@InviteActivity, headPath, ivHead)
                tvTitle?.text = "来自（$userName）的邀请"

                // Save renders ll_qr with alpha and hands it to the permission-gated gallery save.
                tvBtnDownload?.setOnClickListener {
                    val bitmap = createViewBitmap(ll_qr!!)
                    if (bitmap != null) {
                        saveBmtoGally(bitmap)
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        // WeChat QR sharing sends a rendered picture of the whole QR card, passing
                        // 1 or 2 to ShareUtil just like the link flow passes it to shareType.
                        val bitmapByView = getBitmapByView(ll_qr!!)
                        val shareUtil = ShareUtil(this)
                        shareUtil.shareBitmapToWeChat(1, bitmapByView)
                        popupWindowShareQrcode?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        val bitmapByView = getBitmapByView(ll_qr!!)
                        val shareUtil = ShareUtil(this)
                        shareUtil.shareBitmapToWeChat(2, bitmapByView)
                        popupWindowShareQrcode?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                // Weibo shares the same registration link card from this popup too, not the QR
                // picture.
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this)) {
                        val web = UMWeb("https://api.lawshare.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                        web.title = "中国专业的法律平台。"
                        web.description = "服务于5000万中小企业的法律平台。"
                        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                        ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share()
                        popupWindowShareQrcode?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
                val storagePermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        if (PermissionCheckUtil.checkPermissions(this, storagePermissions)) {
                            // Unlike the link popup, QQ here gets the rendered QR card as an image
                            // through Umeng.
                            val bitmapByView = getBitmapByView(ll_qr!!)
                            val image = UMImage(this, bitmapByView)//bitmap文件
                            ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        } else {
                            ActivityCompat.requestPermissions(this, storagePermissions, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShareQrcode?.dismiss()
                }
            }
        }
    }

    /**
     * Filled by the getUserZoneInfoData observer and read only when the QR popup is built.
     */
    var headPath = ""
    var userName = ""

    /**
     * Given to every Umeng share call; all callbacks are empty, so share success, error and cancel
     * have no effect on this screen.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {

        }

        override fun onResult(share_media: SHARE_MEDIA?) {

        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {

        }

        override fun onCancel(share_media: SHARE_MEDIA?) {

        }
    }

    /**
     * Written from the worker thread in sendRequestWithOkHttp and read on the UI thread when the
     * QR popup is built.
     */
    var bitmapFromByte: Bitmap? = null

    /**
     * Returns null for null input; BitmapFactory.decodeByteArray also yields null when the bytes
     * are not a decodable image.
     */
    fun getBitmapFromByte(temp: ByteArray?): Bitmap? {
        return if (temp != null) {
            val bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.size)
            bitmap
        } else {
            null
        }
    }

    /**
     * Builds a signed, encrypted request: the JSON of userId and userType is DES-encrypted with
     * Des.RENNIYONG_KEY, and the sign covers the API path, that ciphertext, the token and a
     * millisecond timestamp.
     */
    fun getUserBaseInfo() {
        val linkedMap = HashMap<String, Any?>()
        linkedMap["userId"] = userid
        linkedMap["userType"] = identity
        var result = GsonUtil.mapToJsonStrObj(linkedMap)
        val timestamp = "${System.currentTimeMillis()}"
        // Spaces are stripped from the JSON before encrypting, both here and in encryptData, so
        // the ciphertext inside the signed string matches the one sent.
        var url = "/luu-api/base/detail" + Des.encode(Des.RENNIYONG_KEY, result.replace(" ", "")) + token + timestamp
        url = URLEncoder.encode(url, "utf-8")
        // The URL-encoded string is hashed with Md5, and ",timestamp" is appended before Base64;
        // for timestamp t the result is Base64 of the hash followed by ",t", so the timestamp
        // travels inside the sign.
        val sign = Base64s.base64_encode(Md5.encodes(url) + ",$timestamp")
        val linkedMap1 = HashMap<String, Any?>()
        linkedMap1["sign"] = sign
        // Only the sign and the ciphertext are sent; the plain userId and userType never leave the
        // method unencrypted.
        linkedMap1["encryptData"] = Des.encode(Des.RENNIYONG_KEY, result.replace(" ", ""))
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(linkedMap1))
    }

    /**
     * Sets up views by identity, wires navigation and the list, then starts the first load.
     */
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "邀请好友"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Identity "1" shows the lawyer banner and lawyer invite rules and hides the benefit rows;
        // every other value shows the user variant.
        if (identity == "1") {
            binding.ivInviteBanner.setImageResource(R.mipmap.bg_lawyer_invite)
            binding.tvInviteTitle.text = "邀请律师升级VIP"
            binding.linearLawyerPower.visibility = View.GONE //律师身份
            binding.linearUserInviteInfo.visibility = View.GONE
            binding.linearLawyerInviteInfo.visibility = View.VISIBLE //律师身份
        } else {
            binding.ivInviteBanner.setImageResource(R.mipmap.bg_user_invite)
            binding.tvInviteInfo.text = "邀请律师开通VIP会员\n邀得越多奖励越多!" //普通用户身份
            binding.linearLawyerPower.visibility = View.VISIBLE //普通用户身份
            binding.linearUserInviteInfo.visibility = View.VISIBLE
            binding.linearLawyerInviteInfo.visibility = View.GONE //普通用户身份
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Each benefit row opens the same web page with a different type value (1, 2, 4, 8, 3) in
        // its query.
        binding.linearLawyerPower1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://api.lawshare.example/vipEquityPage/?flagSys=anzhuo&type=1")
            launchActivity(TextWebActivity().javaClass, bundle)
        }
        binding.linearLawyerPower2.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://api.lawshare.example/vipEquityPage/?flagSys=anzhuo&type=2")
            launchActivity(TextWebActivity().javaClass, bundle)
        }
        binding.linearLawyerPower3.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://api.lawshare.example/vipEquityPage/?flagSys=anzhuo&type=4")
            launchActivity(TextWebActivity().javaClass, bundle)
        }
        binding.linearLawyerPower4.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://api.lawshare.example/vipEquityPage/?flagSys=anzhuo&type=8")
            launchActivity(TextWebActivity().javaClass, bundle)
        }
        binding.linearLawyerPower5.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://api.lawshare.example/vipEquityPage/?flagSys=anzhuo&type=3")
            launchActivity(TextWebActivity().javaClass, bundle)
        }

        // The income entry is shown, and gets its click handler, only for identities other than
        // "1".
        if(identity=="1"){
            binding.linearGoIncome.visibility = View.GONE
        }else{
            binding.linearGoIncome.visibility = View.VISIBLE
            binding.linearGoIncome.setOnClickListener {
                launchActivity(MyIncomeActivity().javaClass)
            }
        }

        binding.ivInviterIcon.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title","收益说明")
            bundle.putString("url", "https://api.lawshare.example/incomeStatementText/")
            launchActivity(TextWebActivity().javaClass, bundle)
        }

        binding.tvShare.setOnClickListener {
            showShare()
        }
        binding.tvShareQrcode.setOnClickListener {
            showShareQrcode()
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        // Avatar taps route by the tapped item: userType 1 with workNature above 0 opens the
        // lawyer detail page; every other case opens the user space page, always passing userId.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_img -> {
                    if (mAdapter.data[position].userType == 1) {
                        if (mAdapter.data[position].workNature > 0) {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            launchActivity(LawyerDetailActivity().javaClass, bundle)
                            return@setOnItemChildClickListener
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            launchActivity(UserSpaceActivity().javaClass, bundle)
                            return@setOnItemChildClickListener
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        launchActivity(UserSpaceActivity().javaClass, bundle)
                        return@setOnItemChildClickListener
                    }
                }

            }
        }
        // Created once against the list and refresh layout, then attached by the list observer
        // whenever page 1 comes back empty or null.
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "一个推广好友都没有，快去邀请吧~")
        //设置回到顶部按钮显示和隐藏
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            // The back-to-top button shows at any non-zero vertical offset and hides only when the
            // scroll view is exactly at the top.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // 检查滚动Y值是否为0
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        // Scrolls straight to the top and hides the button at once instead of waiting for the
        // scroll callback.
        binding.imgBtnDing.setOnClickListener {
            // 将滚动视图回到顶部
            binding.scrollView.scrollTo(0, 0)
            // 隐藏回到顶部按钮
            binding.imgBtnDing.visibility = View.GONE
        }

        // The refresh layout is wired first, then the same four requests a pull-to-refresh sends;
        // the QR image is fetched only here, so refreshing never reloads it.
        initRefreshLayout()
        mViewModel.getUserZoneInfoMethod(userid)
        mViewModel.getAccountInfoMethod()
        getUserBaseInfo()
        pageNo = 1
        getListData()
        sendRequestWithOkHttp()
    }

    /**
     * Hands activity results to the Umeng share API so shares to QQ and Weibo started here can
     * complete and reach shareListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs a synchronous OkHttp POST on a new thread and stores the decoded reply body as the QR
     * bitmap; any exception is only printed, which leaves bitmapFromByte null.
     */
    fun sendRequestWithOkHttp() {
        Thread {
            try {
                val client = OkHttpClient() //创建OkHttpClient 实例
                var map = HashMap<String, Any?>()
                map["logo"] = 1
                map["margin"] = 0
                map["width"] = 500
                map["height"] = 500

                val body = RequestBody.create(
                    "application/json;charset=utf-8".toMediaTypeOrNull(), GsonUtil.mapToJsonStrObj(
                        map
                    )
                )

                // The address is MainRetrofit.baseUrl() joined with the path, so the base URL must
                // end with a slash; the token goes in the access-token header.
                val request = Request.Builder()
                    .url(MainRetrofit.baseUrl() + "luu-api/taking/app/qr")
                    .addHeader(
                        "access-token",
                        token
                    )
                    .post(
                        body
                    )
                    .build()
                val response = client.newCall(request).execute()
                val responseData = response.body
                // The whole response body is read as bytes and decoded as an image.
                bitmapFromByte = getBitmapFromByte(responseData?.bytes())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Shares the registration link to QQ through Umeng and dismisses both popups, since it can be
     * reached from either share popup.
     */
    fun shareQQ() {
        val web = UMWeb("https://api.lawshare.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
        web.title = "中国专业的法律平台。"
        web.description = "服务于5000万中小企业的法律平台。"
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
        ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
        popupWindowShare?.dismiss()
        popupWindowShareQrcode?.dismiss()
    }

    /**
     * Builds a WeChat webpage message for the invite link and sends it through the app-wide WeChat
     * API object; index 1 picks the chat scene and any other value picks the timeline.
     */
    fun shareType(index: Int) {
        val url = "https://api.lawshare.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val msg = WXMediaMessage(webpageObject)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // The current millisecond time gives each request a distinct transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (index == 1) {
            SendMessageToWX.Req.WXSceneSession
        } else {
            SendMessageToWX.Req.WXSceneTimeline
        }
        // Needs LuuApplication.mWxApi to be set up before this runs, because of the !! here.
        LuuApplication.mWxApi!!.sendReq(req)
    }

    /**
     * Every observer calls RefreshHelper.finishRefresh with the current pageNo, so whichever reply
     * arrives ends the refresh or load-more in progress.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@InviteActivity) {
                // Worked out before finishRefresh so it reflects the load-more that just failed;
                // only then is pageNo stepped back, letting the next load-more ask for the same
                // page again.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) pageNo = pageNo - 1
                showError(it)
            }
            // A re-login reply stops the refresh and hands navigation to
            // ResponseCode.againGoToLoginActivity.
            againLoginMsg.observe(this@InviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@InviteActivity)
            }
            // Fills the reward texts from the account reply: the lawyer view uses vipInviterNum
            // and vipPrice, the user view uses vipFirst and vipSecond, and both show
            // totalCashAmount.
            getAccountInfo.observe(this@InviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (identity == "1") {
                    binding.tvInviteInfo.text = "邀请${it.data.vipInviterNum}个律师认证成功!"
                    binding.tvLawyerInviteInfo1.text = "1、支付${it.data.vipPrice}元成为VIP会员；"
                    binding.tvLawyerInviteInfo2.text = "2、邀请${it.data.vipInviterNum}个律师注册并通过认证成为VIP会员。"
                } else {
                    binding.tvInviteTitle.text = "邀请律师升级VIP立得红包${it.data.vipFirst}元"
                    binding.tvUserInviteInfo1.text = "1、邀请律师成功注册并开通VIP会员，你可获得${it.data.vipFirst}元红包奖励；"
                    binding.tvUserInviteInfo2.text = "2、邀请的用户同时也邀请其他律师开通VIP会员，你还能获得${it.data.vipSecond}元红包奖励。"
                }
                binding.tvMyPrice.text = it.data.totalCashAmount
            }
            // Keeps the avatar URL and nickname for the QR popup; nothing on the main screen shows
            // them.
            getUserZoneInfoData.observe(this@InviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                this@InviteActivity.headPath = it.data.userImgUrl
                this@InviteActivity.userName = it.data.baseInfo.nikeName
            }
            // The reply's data is DES-decrypted with the same key used for the request and parsed
            // into MineDataBean; an inviterUserId of 0 means there is no inviter, so the inviter
            // row and its divider are hidden.
            getBaseInfoData.observe(this@InviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                var baseInfoData = Des.decode(Des.RENNIYONG_KEY, it.data)
                val data = Gson().fromJson(baseInfoData, MineDataBean::class.java)
                if(data.inviterUserId!=0){
                    binding.tvMyInviter.visibility = View.VISIBLE
                    binding.viewLine.visibility = View.VISIBLE
                    binding.tvMyInviter.text = "邀请人ID：LYY${data.inviterUserId}"
                    // Tapping the inviter first records the chat partner through saveUserImMethod,
                    // then opens a one-to-one chat keyed by the inviter's id as a string.
                    binding.tvMyInviter.setOnClickListener {
                        //前往聊天
                        if (isKickedOffline == "1") {
                            val info = TextInfo()
                            info.fontColor = Color.parseColor("#000000")
                            info.isBold = true

                            val info3 = TextInfo()
                            info3.fontColor = Color.parseColor("#FFe56a54")
                            info3.isBold = true
                            MessageDialog.build(this@InviteActivity, "提示", "其他设备登录", "确定") { dialog, which -> dialog.dismiss() }
                                .setTitleTextInfo(info).setOkButtonTextInfo(info3).showDialog()
                            return@setOnClickListener
                        }
                        val linkedMap1 = HashMap<String, Any?>()
                        linkedMap1["toAccount"] = data.inviterUserId
                        mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(linkedMap1))

                        val bundle = Bundle()
                        bundle.putString("chatId", data.inviterUserId.toString())
                        bundle.putString("chatName", data.inviterUserName)
                        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                        launchActivity(ChatActivity().javaClass, bundle)
                    }

                }else{
                    binding.tvMyInviter.visibility = View.GONE
                    binding.viewLine.visibility = View.GONE
                }

            }
            // A page-1 reply replaces the adapter data and updates the invited count, showing the
            // empty view when the list is empty or data is null; later pages are appended.
            getInviteListData.observe(this@InviteActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo == 1) {
                    if(it.data!=null){
                        binding.tvMyInviterNum.text = "当前已邀请：${it.data.total}人"
                        if (it.data.list.isNotEmpty()) {
                            mAdapter.replaceData(it.data.list)
                        } else {
                            mAdapter.replaceData(it.data.list)
                            mAdapter.setEmptyView(notDataView!!)
                        }
                    }else{
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10 and pageNo 3 the limit is 20, so a total of 15 marks the
                    // end of the list and the reply's items are dropped, while a total of 20 or
                    // more appends them.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite
    }

    override fun attachVMClass(): Class<InviteViewModel> {
        return InviteViewModel::class.java
    }

}
