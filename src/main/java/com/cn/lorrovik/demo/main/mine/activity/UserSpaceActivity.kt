/*
 * Shows a user's profile space. The header has the avatar, name, type badge, follow and fan counts
 * and a follow button, and below it sit two tabs, pull-to-refresh and a share/report popup.
 * initView reads userId from the intent extras and falls back to the stored login id when that is
 * 0; it then wires the clicks, the pager, the refresh layout and an RxBus image-preview
 * subscription. onResume and pull-to-refresh call getUserInfoData, whose result comes back through
 * getUserZoneInfoData in startObserver and repaints the header. Follow and unfollow results
 * trigger the same fetch again, and the popups get their content through the getChildView
 * callback, which reads userImg and userId.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityUserSpaceBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.mine.fragment.UserConceptFragment
import com.cn.lorrovik.demo.main.mine.fragment.UserInfoFragment
import com.cn.lorrovik.demo.main.msg.activity.ComplainActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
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
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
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

class UserSpaceActivity : BaseVMActivity<UserSpaceViewModel, ActivityUserSpaceBinding>(), CommonPopupWindow.ViewInterface,OnTabSelectListener {

    /**
     * initView reads this with !!, so the activity must be started with an extras Bundle.
     */
    var bundle: Bundle? = null
    /**
     * Id of the profile on screen, sent to the view model, the tab fragments, the follow screens
     * and the report screen; initView sets it before any of these run.
     */
    private var userId: Int = 0
    /**
     * Logged-in user's id, kept under "user_id" with "" as default. It is compared as a string
     * with userId.toString() to detect the user's own profile, and put into share links as
     * inviterId. When the extras give userId 0 it must hold a number, because toInt() on a
     * non-numeric string throws.
     */
    var userid: String by Preference("user_id", "")
    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowAmplify: CommonPopupWindow? = null
    /**
     * Tab titles, parallel to mFragments: the title at index i labels the fragment at index i.
     */
    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Avatar URL for the enlarge popup, set in the avatar click handler just before showAmplify;
     * it stays "" until the avatar is tapped.
     */
    var userImg:String = ""

    var mAdapter: PagerAdapter? = null

    /**
     * Only starts the request; the result arrives in the getUserZoneInfoData observer, which also
     * stops the refresh spinner.
     */
    private fun getUserInfoData(){
        mViewModel!!.getUserZoneInfoMethod(userId.toString())
    }

    private fun initRefreshLayout(){
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout, object : CustomRefreshListener() {
                // A pull reloads the header and also posts an RxBusBean with id and sign 135 for
                // other subscribers; this class's own subscription reacts only to id 104.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    getUserInfoData()
                    RxBus.getDefault().post(RxBusBean(135, 135))
                }
                // Left empty; load-more is switched off in initView.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) { }
            })
    }

    /**
     * 放大图片
     */
    private fun showAmplify() {
        // A new popup is built only when none is visible, so repeated taps do not stack popups;
        // each later open builds a fresh one.
        if (popupWindowAmplify == null || !popupWindowAmplify!!.isShowing) {
            popupWindowAmplify = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_amplify)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
            // The content root is the anchor, and the full-screen size covers it.
            popupWindowAmplify?.showAtLocation(
                findViewById<View>(android.R.id.content),
                Gravity.RIGHT, 0, 0
            ) //显示位置
            // Restores the background level to 1.0 when the popup closes, undoing the 0.4 level
            // set in the builder.
            popupWindowAmplify?.setOnDismissListener { initBackGround(1.0f) }
        }
    }

    /**
     * 选择分享弹出框
     */
    private fun showShare() {
        // Same build-if-not-showing pattern as showAmplify, but the popup slides up from the
        // bottom with the AnimUp style.
        if (popupWindowShare == null || !popupWindowShare!!.isShowing) {
            popupWindowShare = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
            popupWindowShare?.showAtLocation(
                findViewById<View>(android.R.id.content),
                Gravity.BOTTOM, 0, 0
            ) //显示位置
            popupWindowShare?.setOnDismissListener { initBackGround(1.0f) }
        }
    }

    /**
     * Every callback is empty, so a share's result, error or cancel changes nothing on this
     * screen.
     */
    private var shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            // 分享开始的回调
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * 转发QQ好友
     */
    fun shareQQ() {
        // The same link is built in shareType and in the Weibo click handler, so a change to it
        // must be made in all three places.
        val web = UMWeb("https://api.legalplatform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
        web.title = "中国专业的法律平台。" //标题
        web.description = "服务于5000万中小企业的法律平台。" //描述
        val image = UMImage(this, R.mipmap.ic_launcher)
        web.setThumb(image) //缩略图
        ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
            .setCallback(shareListener)
            .share()
        // Closes the share popup once the share has been handed to the SDK.
        popupWindowShare?.dismiss()
    }

    /**
     * 转发微信好友/朋友圈
     */
    fun shareType(index: Int) {
        // index 1 sends to a chat session; any other value goes to the timeline. The callers pass
        // 1 (friends) and 2 (moments).
        val url = "https://api.legalplatform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。" //标题
        msg.description = "服务于5000万中小企业的法律平台。" //描述
        // The thumbnail is decoded from the launcher icon each time.
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction tag.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline  //判断是好友还是朋友圈
        // Throws if LuuApplication has not set mWxApi by the time a share is tapped.
        LuuApplication.mWxApi!!.sendReq(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results back to UMShareAPI so the SDK can finish QQ and Weibo shares that
        // returned through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fills a popup's inflated view by its layout id; layouts other than the two below are
     * ignored.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_amplify -> {
                // The enlarge layout dereferences view with !!, unlike the share branch, which
                // skips null views through ?.
                val ivPic = view!!.findViewById<ImageView>(R.id.iv_pic)
                val linearFull = view.findViewById<LinearLayout>(R.id.linear_full)
                // Loads whatever userImg holds when the popup is built, which is the URL from the
                // latest avatar tap.
                Glide.with(this)
                    .load(userImg)
                    .into(ivPic)

                linearFull.setOnClickListener { popupWindowAmplify?.dismiss() }
            }
            R.layout.dialog_share -> {
                val tvBtnShareWx = view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                val tvBtnShareWx_ = view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                val btnShareQq = view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                val btnShareWb = view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                val btnReport = view?.findViewById<TextView>(R.id.tv_btn_report)
                val tv_cancel = view?.findViewById<TextView>(R.id.tv_cancel)

                //分享到微信好友
                tvBtnShareWx?.setOnClickListener {
                    // When WeChat is missing, only a message is shown and the popup stays open.
                    val flagWx = VersionUtils.isWxInstall(this)
                    if(flagWx){
                        shareType(1)
                        popupWindowShare?.dismiss()
                    }else{
                        showMsg("请安装微信")
                    }

                }
                //分享到微信朋友圈
                tvBtnShareWx_?.setOnClickListener {
                    val flagWx = VersionUtils.isWxInstall(this)
                    if(flagWx){
                        shareType(2)
                        popupWindowShare?.dismiss()
                    }else{
                        showMsg("请安装微信")
                    }

                }
                //分享到微博
                btnShareWb?.setOnClickListener {
                    // The Weibo branch shares the same web link through ShareAction and closes the
                    // popup after the share starts.
                    val flagWb = VersionUtils.isWbInstall(this)
                    if(flagWb){
                        val web = UMWeb("https://api.legalplatform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
                        web.title = "中国专业的法律平台。"
                        web.description = "服务于5000万中小企业的法律平台。"
                        val image = UMImage(this, R.mipmap.ic_launcher)
                        web.setThumb(image)
                        ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform).withMedia(web)
                            .setCallback(shareListener)
                            .share()
                        popupWindowShare?.dismiss()
                    }else{
                        showMsg("请安装微博")
                    }

                }
                //获取读写权限
                val permissions = PermissionHelper.getStoragePermissions()
                btnShareQq?.setOnClickListener {
                    val flagQQ = VersionUtils.isQQClientAvailable(this)
                    if(flagQQ){
                        Log.i("============", "(PermissionCheckUtil.checkPermissions(this, permissions)) = " + PermissionCheckUtil.checkPermissions(this, permissions))
                        // QQ sharing runs only when storage permissions are already granted.
                        // Otherwise it requests them with code 100 and shares nothing on that tap.
                        if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(this@UserSpaceActivity, permissions, 100)
                        }
                    }else{
                        showMsg("请安装QQ")
                    }

                }
                // Report is made visible only when the profile belongs to someone else, by
                // comparing both ids as strings.
                if(userId.toString() != userid){
                    btnReport?.visibility = View.VISIBLE
                }
                //投诉
                btnReport?.setOnClickListener{
                    val bundles = Bundle()
                    // The report screen gets the viewed user's id as a String under "targetId".
                    bundles.putString("targetId", userId.toString())
                    launchActivity(ComplainActivity().javaClass,bundles)
                    popupWindowShare?.dismiss()
                }
                tv_cancel?.setOnClickListener { popupWindowShare?.dismiss() }
            }
        }
    }

    /**
     * Must run before the observers deliver data, because it sets userId and the views they fill.
     */
    override fun initView() {
        bundle = intent.extras
        // getInt returns 0 when the key is absent, which is handled below as "show my own
        // profile".
        userId = bundle!!.getInt("userId")
        if(userId == 0){
            userId = userid.toInt()
        }

        // Each back and share button has two copies: one in the expanded header and one in the
        // collapsed toolbar.
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopLeft1.setOnClickListener {
            finish()
        }
        // These finish listeners are replaced by the showShare listeners below, because a view
        // keeps only its last click listener. The right-hand buttons therefore open the share
        // popup.
        binding.relativeTopRight.setOnClickListener {
            finish()
        }
        binding.relativeTopRight1.setOnClickListener {
            finish()
        }

        binding.relativeTopRight.setOnClickListener {
            showShare()
        }
        binding.relativeTopRight1.setOnClickListener {
            showShare()
        }

        //滚动时显示或隐藏顶部工具栏
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.getTotalScrollRange()
            // verticalOffset is zero or negative while collapsing; abs gives the distance
            // scrolled.
            val offset = Math.abs(verticalOffset)
            if (offset <= totalScrollRange) {
                // For example, offset 150 of a 300 range gives 127.5. Only the sign matters: any
                // scroll shows the toolbar, and offset 0 hides it. With range 0 and offset 0, 0f/0
                // gives NaN, which fails > 0, so the toolbar is hidden.
                val alpha = offset.toFloat() / totalScrollRange * 255
                if (alpha > 0) {
                    binding.toolbar.visibility = View.VISIBLE
                } else {
                    binding.toolbar.visibility = View.GONE
                }
            }
        })

        binding.refreshLayout.setEnableLoadMore(false)

        binding.linearFollow.setOnClickListener {
            val bundles = Bundle()
            bundles.putInt("userId",userId)
            launchActivity(MyFollowActivity().javaClass,bundles)
        }

        binding.linearFans.setOnClickListener {
            val bundles = Bundle()
            bundles.putInt("userId",userId)
            launchActivity(MyFansActivity().javaClass,bundles)
        }

        // Cleared first so that running initView again cannot duplicate tabs or fragments.
        mList.clear()
        mFragments.clear()

        mList.add("TA的信息")
        mList.add("价值观")

        mFragments.add(UserInfoFragment.getInstance(userId))
        mFragments.add(UserConceptFragment.getInstance(userId))

        mAdapter = PagerAdapter(supportFragmentManager, mList,mFragments)
        binding.vpType.adapter = mAdapter
        // With two tabs this is 1, so both pages stay alive and neither reloads when switching.
        binding.vpType.offscreenPageLimit = mList!!.size - 1
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        binding.slitab.currentTab = 0

        initRefreshLayout()

        //预览图片
        this.addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe{
            when(it.id){
                104 -> {
                    when(it.sign){
                        104 ->{
                            // Throws if anyBean is not a SelectPicBean or its list is null.
                            val bean2 = it.anyBean as SelectPicBean
                            val picNum = bean2.list!!.size
                            val localMediaList: ArrayList<LocalMedia> =
                                ArrayList()
                            if (picNum > 0) {
                                for (i in 0 until picNum) {
                                    val media = LocalMedia()
                                    media.path = bean2.list!![i]
                                    localMediaList.add(media)
                                }
                            }
                            val position = bean2.position
                            // An empty list opens no preview.
                            if (localMediaList.size > 0) {
                                PictureSelector.create(this)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setExternalPreviewEventListener(object :
                                        OnExternalPreviewEventListener {
                                        // Deleting in the preview does nothing, and returning
                                        // false from the long-press handler adds no download
                                        // handling.
                                        override fun onPreviewDelete(position: Int) {}
                                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                            return false
                                        }
                                    })
                                    .startActivityPreview(
                                        position,
                                        false,
                                        localMediaList
                                    )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Refetches every time the screen returns to the foreground, for example after coming back
     * from the follow or fans lists.
     */
    override fun onResume() {
        super.onResume()
        getUserInfoData()
    }

    /**
     * Tab switching is left entirely to the ViewPager binding made in initView.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

    override fun getLayoutId() = R.layout.activity_user_space


    override fun startObserver() {
        super.startObserver()
        // The error and re-login paths both stop the refresh spinner, so a failed pull does not
        // hang.
        mViewModel!!.errorMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            showError(it)
        })
        mViewModel!!.againLoginMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        })
        // After following or unfollowing, the header is refetched instead of changed locally, so
        // the counts and button state come from the server.
        mViewModel!!.followUserData.observe(this, Observer {
            showMsg("关注成功")
            getUserInfoData()
        })
        mViewModel!!.cancelFollowData.observe(this, Observer {
            showMsg("已取消关注！")
            getUserInfoData()
        })
        // Every field below is read through !!, so a response without data or baseInfo throws
        // here.
        mViewModel!!.getUserZoneInfoData.observe(this, Observer { response ->
            binding.refreshLayout.finishRefresh()

            GlideUtil.ImageLoad(this,response.data!!.userImgUrl,binding.ivUserImg)
            GlideUtil.ImageLoad(this,response.data!!.userImgUrl,binding.ivUserImg1)

            // The listener is replaced on each response. A tap stores the latest avatar URL and
            // then opens the enlarge popup.
            binding.ivUserImg.setOnClickListener {
                userImg = response.data!!.userImgUrl!!
                showAmplify()
            }

            // Concatenating with "" turns the counts into text before setText.
            binding.tvFollowNum.setText(""+response.data!!.focusCount)
            binding.tvFansNum.setText(""+response.data!!.fanCount)

            // Hides the follow button on the user's own profile; this observer never sets it back
            // to visible.
            if(response.data!!.baseInfo!!.userId.toString() == userid){binding.tvFollow.visibility = View.GONE}
            binding.tvFollow.setOnClickListener {
                // beFocus 1 is the followed state. Tapping asks for confirmation and then
                // unfollows; any other value follows at once. The result comes back through
                // followUserData or cancelFollowData.
                if(response.data!!.beFocus == 1){
                    // Text styles for the dialog title, the confirm button and the other button.
                    val info = TextInfo()
                    info.setFontColor(Color.parseColor("#000000"))
                    info.setBold(true)
                    val info3 = TextInfo()
                    info3.setFontColor(Color.parseColor("#FFe56a54"))
                    val info5 = TextInfo()
                    info5.setFontColor(Color.parseColor("#999999"))
                    SelectDialog.build(this, "提示", "确定要取消关注吗？", "确定", { di, which ->
                        mViewModel!!.cancelFollowMethod(userId)
                        di.dismiss()
                    }, "取消", { di, which ->
                        di.dismiss()
                    }).setTitleTextInfo(info).setOkButtonTextInfo(info3).setButtonTextInfo(info5).showDialog()
                }else{
                    mViewModel!!.followUserMethod(userId)
                }
            }

            // Same beFocus test as above: the button is drawn grey with the followed label, or
            // coloured with the follow label.
            if(response.data!!.beFocus == 1){
                binding.tvFollow.setText("已关注")
                binding.tvFollow.setTextColor(CommUtil.getColor(this,R.color.color_FFCCCCCC))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_fff3f3f3_radius_19)
            }else{
                binding.tvFollow.setText("+关注")
                binding.tvFollow.setTextColor(CommUtil.getColor(this,R.color.white))
                binding.tvFollow.setBackgroundResource(R.drawable.bg_solid_ffe56a54_radius_20)
            }

            // Shows realName in both headers, or falls back to name when realName is null or
            // empty.
            if(response.data!!.baseInfo!!.realName != null && !TextUtils.isEmpty(response.data!!.baseInfo!!.realName)){
                binding.tvUserName.text = response.data!!.baseInfo!!.realName
                binding.tvUserName1.text = response.data!!.baseInfo!!.realName
            }else{
                binding.tvUserName.text = response.data!!.name
                binding.tvUserName1.text = response.data!!.name
            }

            // Only userType 2 and 3 set a badge; other values keep whatever image the badge views
            // already show.
            when(response.data!!.baseInfo!!.userType){
                2 ->{
                    binding.ivUserType.setImageResource(R.mipmap.iv_user_type)
                    binding.ivUserType1.setImageResource(R.mipmap.iv_user_type)
                }
                3 ->{
                    binding.ivUserType.setImageResource(R.mipmap.iv_user_type_auth)
                    binding.ivUserType1.setImageResource(R.mipmap.iv_user_type_auth)
                }
            }
        })
    }

    /**
     * Tells the base activity which view model class to create as mViewModel.
     */
    override fun attachVMClass() = UserSpaceViewModel::class.java
}
