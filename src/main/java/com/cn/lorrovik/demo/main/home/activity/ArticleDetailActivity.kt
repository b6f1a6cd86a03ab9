/*
 * Displays one article loaded through ArticleDetailViewModel: the title and body as HTML in two
 * WebViews, an image banner with full-screen preview, like, comment and forward counts, and a
 * three-tab pager of comment, forward and like fragments. onResume, pull-to-refresh and one RxBus
 * event all reload through refreshData. Each detail result fills the views and rebinds the like
 * and comment inputs. It then posts Handler messages that rebuild the banner and the tab pager.
 * Like, comment and share requests send JSON maps built from beanArticle plus the source and
 * luuArticleType pair set in initView. Each result triggers another refresh and an RxBus event,
 * and the share popup records the share before handing off to WeChat, Weibo or QQ.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityArticleDetailBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.home.fragment.ArticleCommentFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleForwardFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleUpFragment
import com.cn.lorrovik.demo.main.learn.adapter.ArticleDetailBannerAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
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
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import kotlin.math.abs

/**
 * Serves as its own OnTabSelectListener to remember the chosen tab in position, and as the
 * CommonPopupWindow.ViewInterface whose getChildView wires the share popup's buttons.
 */
class ArticleDetailActivity : BaseVMActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>(),
    OnTabSelectListener, CommonPopupWindow.ViewInterface {

    /**
     * Delegated to a stored preference under the key user_id with an empty default; here it only
     * fills the inviterId query parameter of the shared link.
     */
    var userid by Preference("user_id", "")
    /**
     * Read from the launching Intent's extras in initView and sent with detail requests and
     * comments.
     */
    var articleId: String = ""
    /**
     * 0 selects source 8 and luuArticleType 4, any other value selects 9 and 5; also passed to
     * each tab fragment.
     */
    var type: Int = 0
    var mAdapter: PagerAdapter? = null
    /**
     * The defaults equal the type 0 pair.
     */
    var sourceArticle: String = "8"
    var luuArticleType: Int = 4
    /**
     * Comma-separated image paths from the Intent; when non-blank they feed the banner, and the
     * article's imgUrl is then not used for it.
     */
    var img: String = ""
    /**
     * Banner page sources; selectList is rebuilt from it entry by entry, so preview indices line
     * up with banner pages.
     */
    var mSList: ArrayList<String> = ArrayList()
    /**
     * Tab titles, one per entry in mFragments and in the same order.
     */
    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Latest detail result, set only in the getArticleDetailData observer; addShare skips its
     * request while it is null.
     */
    var beanArticle: LearnDataBean? = null
    private var popupWindowShare: CommonPopupWindow? = null

    /**
     * LocalMedia wrappers of the mSList paths, handed to PictureSelector when a banner page is
     * clicked.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()

    private fun initRefreshLayout() {
        // Load-more is disabled in initView, so only the refresh callback does work; the spinner
        // stops through the errorMsg and againLoginMsg observers or RxBus event 156.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    private fun initWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Consumes every navigation inside the body WebView: http and https links go to an
            // ACTION_VIEW Intent so another app opens them, any other scheme is dropped, and a
            // parse failure is printed and swallowed.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    try {
                        val uri = Uri.parse(url)
                        if (uri.scheme != null) {
                            when {
                                (uri.scheme!!.startsWith("http") || uri.scheme!!.startsWith("https")) -> {
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    view!!.context.startActivity(intent)
                                    //占用
                                    return true
                                }
                                else -> {
                                    return true
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning true on every path means the WebView itself never leaves the article
                // HTML.
                return true//占用
            }
        }

    }

    /**
     * Single reload entry, called from onResume, pull-to-refresh, RxBus event 157 and every like,
     * share and comment result.
     */
    private fun refreshData() {
        mViewModel.getArticleDetailMethod(articleId, sourceArticle)
    }

    private fun showShare() {
        // Keeps a second popup from stacking on a visible one; a dismissed popup is replaced by a
        // freshly built one.
        if (popupWindowShare != null && popupWindowShare!!.isShowing) return
        // setViewOnclickListener(this) makes the builder call getChildView with the inflated
        // dialog_share view, where the buttons get their handlers.
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置宽高
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this).create()
        popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0);
        // Calls initBackGround(1f) when the popup closes, the counterpart of the 0.4 background
        // level set in the builder.
        popupWindowShare?.setOnDismissListener(PopupWindow.OnDismissListener { initBackGround(1f) })
    }

    /**
     * Sends a like for the given article; the upArticleData observer then reloads, so ivUp and the
     * count show the server's state.
     */
    private fun upArticle(circlePageBean: LearnDataBean) {
        val map = HashMap<String, Any>()
        map.put("articleId", circlePageBean.id)
        map.put("beUserId", circlePageBean.userId)
        map.put("source", sourceArticle)
        map.put("luuArticleType", luuArticleType)
        mViewModel.upArticleMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Created on the main thread, so both messages can touch views; message 0 builds the banner
     * from the article's imgUrl, message 1 rebuilds the tab pager.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // A null or blank imgUrl leaves the banner as initView built it.
                    if (beanArticle?.imgUrl != null && beanArticle?.imgUrl!!.isNotBlank()) {
                        mSList.clear()
                        // Example: imgUrl "a.jpg,b.jpg" gives two banner pages and two LocalMedia
                        // entries; a value without a comma becomes a single page.
                        if (beanArticle?.imgUrl.toString().contains(",")) {
                            mSList = beanArticle?.imgUrl.toString().split(",") as ArrayList<String>
                        } else {
                            mSList.add(beanArticle?.imgUrl.toString())
                        }
                        selectList.clear()
                        for (s in mSList) {
                            val media = LocalMedia()
                            media.path = s
                            selectList.add(media)
                        }
                        // Passing the fresh list to create redraws the banner with the article
                        // images.
                        binding.bannerView.setPageStyle(0)
                            .setOffScreenPageLimit(1).create(mSList)
                    }
                }
                1 -> {
                    // Each title embeds a current count string, so the pager is rebuilt on every
                    // detail load to keep the labels current.
                    mList.clear()
                    mList.add("评论 " + beanArticle?.commentNumStr)
                    mList.add("转发 " + beanArticle?.shareNumStr)
                    mList.add("点赞 " + beanArticle?.upNumStr)
                    mFragments.clear()
                    // Fragments are created anew each time: tab 0 is comments, 1 forwards, 2
                    // likes.
                    mFragments.add(ArticleCommentFragment.getInstance(type, articleId, beanArticle!!))
                    mFragments.add(ArticleForwardFragment.getInstance(type, articleId))
                    mFragments.add(ArticleUpFragment.getInstance(type, articleId))
                    mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
                    binding.vpType.adapter = mAdapter
                    binding.vpType.setOffscreenPageLimit(1)
                    binding.slitab.setViewPager(binding.vpType)
                    binding.slitab.setOnTabSelectListener(this@ArticleDetailActivity)
                    // Restores the tab last picked through onTabSelect, since the new adapter
                    // would otherwise start from the first tab.
                    binding.slitab.currentTab = position
                    // Posts the id pair that the matching action's observer also posts for that
                    // tab: 155 after a comment, 158 after a share, 159 after a like.
                    when (position) {
                        0 -> {
                            RxBus.getDefault().post(RxBusBean(155, 155))
                        }
                        1 -> {
                            RxBus.getDefault().post(RxBusBean(158, 158))
                        }
                        else -> {
                            RxBus.getDefault().post(RxBusBean(159, 159))
                        }
                    }
                }
            }
        }
    }

    /**
     * Records a share on the server before the chosen platform opens; its result triggers a
     * refresh and RxBus event 158.
     */
    fun addShare() {
        //文章
        if (beanArticle != null) {
            val map = HashMap<String, Any>()
            map.put("articleId", beanArticle!!.id)
            map.put("beUserId", beanArticle!!.userId)
            map.put("source", sourceArticle)
            map.put("luuArticleType", luuArticleType)
            mViewModel.addShareMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    /**
     * Called by CommonPopupWindow with the inflated layout; only dialog_share is handled, other
     * ids do nothing.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {
                // WeChat chat share: type 1 maps to the session scene in shareType; a missing
                // client only shows a prompt.
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    //判断安装
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        shareType(1)
                        if (popupWindowShare != null) popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                // Same flow with type 2, which shareType sends to the timeline scene.
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        addShare()
                        shareType(2)

                        if (popupWindowShare != null) popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                //微博
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    // Weibo share goes through UMeng's ShareAction on the SINA platform, with
                    // outcomes reported to shareListener.
                    if (VersionUtils.isWbInstall(this)) {
                        addShare()
                        var web: UMWeb =
                            UMWeb("https://api.share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                        web.title = "中国专业的法律平台。"//标题
                        web.description = "服务于5000万中小企业的法律平台。"//描述
                        web.setThumb(UMImage(this, R.mipmap.ic_launcher))  //缩略图
                        //网页分享
                        ShareAction(this@ArticleDetailActivity)
                            .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .withMedia(web)
                            .setCallback(shareListener).share()
                        if (popupWindowShare != null) popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
                //动态权限
                val needPermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        // Only with all permissions granted does the QQ path record and send the
                        // share; otherwise it requests them under request code 100 and shares
                        // nothing on this tap.
                        if (PermissionCheckUtil.checkPermissions(
                                this,
                                needPermissions
                            )
                        ) {
                            addShare()
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                needPermissions,
                                100
                            )   //申请权限
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                // Closes the popup without sharing.
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    if (popupWindowShare != null) popupWindowShare?.dismiss()
                }
            }
        }
    }

    override fun initView() {
        // Extras must be present; missing keys leave articleId and img empty and type at 0.
        val bundle = intent.extras!!
        articleId = bundle.getString("articleId", "")
        type = bundle.getInt("type")
        img = bundle.getString("img", "")
        // Same split as Handler message 0 but fed from the Intent, so a non-blank img fills the
        // banner before any detail arrives.
        if (img.isNotBlank()) {
            if (img.contains(",")) {
                mSList = img.split(",") as ArrayList<String>
            } else {
                mSList.add(img)
            }
            selectList.clear()
            for (s in mSList) {
                val media = LocalMedia()
                media.path = s
                selectList.add(media)
            }
        }
        // The pair goes out with likes, shares, comments and detail requests, so it needs to be
        // set before any of those calls.
        if (type == 0) {
            sourceArticle = "8"
            luuArticleType = 4
        } else {
            sourceArticle = "9"
            luuArticleType = 5
        }
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardShow() {
                }

                override fun onKeyBoardHide() {
                    //软键盘隐藏
                }
            })
        // All three back buttons finish the activity, and the three share buttons below all open
        // the same popup.
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopLeft1.setOnClickListener {
            finish()
        }
        binding.barNoData.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopRight.setOnClickListener {
            showShare()
        }
        binding.relativeTopRight1.setOnClickListener {
            showShare()
        }
        binding.relativeForward.setOnClickListener {
            showShare()
        }
        // Only pull-to-refresh is active on this screen.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Switches two header states by scroll position: any collapse shows the toolbar and
        // ivStartContent and hides relativeComment, while full expansion reverses this.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange //获取内容的总高度
            val abs = abs(verticalOffset) //偏移量与布局总高度的比例 便宜量固定，不受布局高度变化的影响
            if (abs <= totalScrollRange) {
                // Only the sign matters: totalScrollRange 300 with offset -150 gives 127.5, the
                // collapsed state, and offset 0 gives 0. With a range of 0 the division is NaN,
                // which fails the test and keeps the expanded state.
                var alpha: Float = abs / totalScrollRange.toFloat() * 255
                if (alpha > 0) {
                    binding.relativeComment.visibility = View.GONE
                    binding.ivStartContent.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                } else {
                    binding.relativeComment.visibility = View.VISIBLE
                    binding.ivStartContent.visibility = View.GONE
                    binding.toolbar.visibility = View.GONE
                }
            }
        })
        // Auto-play is off, so pages change only when swiped.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(
                CommUtil.getColor(this, R.color.color_FFDDDDDD),
                CommUtil.getColor(this, R.color.color_FF333333)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.CENTER)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(false)
            .setHolderCreator { ArticleDetailBannerAdapter(this) }
            .setInterval(4000)
            .setOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setOnPageClickListener {
                // Opens a full-screen preview at the clicked index over selectList; the delete
                // callback is empty and the long-press callback returns false.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(it, false, selectList)

            }
            .create(mSList)
        initWebView()
        initRefreshLayout()

        // An event acts only when both id and sign match one of the pairs below; all others fall
        // to the empty branch.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    when (true) {
                        (it.id == 156 && it.sign == 156) -> {
                            binding.refreshLayout.finishRefresh()
                        }
                        (it.id == 157 && it.sign == 157) -> {
                            refreshData()
                        }
                        (it.id == 161 && it.sign == 161) -> {
                            binding.ivB.visibility = View.GONE
                            binding.llBottom.visibility = View.GONE
                        }
                        (it.id == 162 && it.sign == 162) -> {
                            binding.ivB.visibility = View.VISIBLE
                            binding.llBottom.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * Every callback is empty, so share outcomes are not acted on in this activity.
     */
    private var shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to UMShareAPI so the UMeng share SDK receives the replies to shares
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, which also rebuilds the tab pager through
        // message 1.
        refreshData()
    }

    override fun onTabSelect(position: Int) {
        // Stored so message 1 can reselect this tab after the rebuild.
        this.position = position
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Index of the last tab the user picked, starting at the comment tab.
     */
    var position = 0
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Every error message ends the refresh; the literal success is not shown as an error.
            errorMsg.observe(this@ArticleDetailActivity, {
                binding.refreshLayout.finishRefresh()
                if (it != "success") showError(it)
            })
            againLoginMsg.observe(this@ArticleDetailActivity, {
                binding.refreshLayout.finishRefresh()
                // A session-expired signal sends the user to login.
                ResponseCode.againGoToLoginActivity(this@ArticleDetailActivity)
            })
            // Each write result reloads the detail and posts its own RxBus id pair so listeners
            // for that pair can react.
            articleCommitData.observe(this@ArticleDetailActivity, {
                refreshData()
                RxBus.getDefault().post(RxBusBean(155, 155))
            })

            upArticleData.observe(this@ArticleDetailActivity, {
                refreshData()
                RxBus.getDefault().post(RxBusBean(159, 159))
            })
            addShareData.observe(this@ArticleDetailActivity, {
                refreshData()
                RxBus.getDefault().post(RxBusBean(158, 158))
            })
            errorData.observe(this@ArticleDetailActivity, {
                // A failed detail load replaces the whole content with the no-data layout.
                binding.relativeDetail.visibility = View.GONE
                binding.llNodata.visibility = View.VISIBLE
            })
            getArticleDetailData.observe(this@ArticleDetailActivity, {
                // The cast requires the response data to be a LearnDataBean.
                beanArticle = it.data as LearnDataBean
                if (beanArticle?.title != null && !TextUtils.isEmpty(beanArticle?.title)) {
                    binding.titleWebView.visibility = View.VISIBLE
                    val titleText = beanArticle?.title
                    // The title is inserted as raw HTML into a minimal page whose style makes long
                    // words wrap.
                    val titleHtml =
                        "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header>" + titleText + "</html>"
                    binding.titleWebView.loadDataWithBaseURL(null, titleHtml, "text/html", "UTF-8", null)
                } else {
                    binding.titleWebView.visibility = View.GONE
                }
                if (beanArticle?.content != null && !TextUtils.isEmpty(beanArticle?.content)) {
                    binding.webView.visibility = View.VISIBLE
                    val contentText = beanArticle?.content
                    val contentHtml =
                        "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header>" + contentText + "</html>"
                    binding.webView.loadDataWithBaseURL(null, contentHtml, "text/html", "UTF-8", null)
                } else {
                    binding.webView.visibility = View.GONE
                }

                // The icon shows whether the current user has liked the article.
                if (beanArticle?.beUp!!) {
                    binding.ivUp.setImageResource(R.mipmap.board_zan_true)
                } else {
                    binding.ivUp.setImageResource(R.mipmap.board_zan_false)
                }
                // An empty count string clears the label.
                if (beanArticle?.upNumStr != null && !TextUtils.isEmpty(beanArticle?.upNumStr)) {
                    binding.tvUp.text = beanArticle?.upNumStr
                } else {
                    binding.tvUp.text = ""
                }
                if (beanArticle?.shareNumStr != null && !TextUtils.isEmpty(beanArticle?.shareNumStr)) {
                    binding.tvForward.text = beanArticle?.shareNumStr
                }
                if (beanArticle?.commentNumStr != null && !TextUtils.isEmpty(beanArticle?.commentNumStr)) {
                    binding.tvComment.text = beanArticle?.commentNumStr
                } else {
                    binding.tvComment.text = ""
                }

                // Listeners are rebound on every detail load; the like handler reads beanArticle
                // when clicked.
                binding.ivUp.setOnClickListener {
                    upArticle(beanArticle!!)
                }
                //编辑文章评论
                binding.etComment.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    // Acts only on the IME send action; every other action falls through to return
                    // false.
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        when (actionId) {
                            EditorInfo.IME_ACTION_SEND -> {
                                // Blank input shows a prompt instead of sending; the trimmed text
                                // is what gets posted.
                                if (!TextUtils.isEmpty(binding.etComment.text.toString().trim())) {
                                    //让编辑框失去焦点
                                    binding.etComment.clearFocus()
                                    // Repeats the emptiness test after clearFocus, so the request
                                    // goes out only if the text is still non-blank.
                                    if (!TextUtils.isEmpty(binding.etComment.text.toString().trim())) {
                                        hideKeyboard(binding.etComment)
                                        val map = HashMap<String, Any>()
                                        // The article author's id fills both beUserId and
                                        // articleUserId, with commentType 1.
                                        map.put("commentType", 1)
                                        map.put(
                                            "commentContent",
                                            binding.etComment.text.trim().toString()
                                        )
                                        map.put("articleId", articleId)
                                        map.put("beUserId", beanArticle!!.userId)
                                        map.put("articleUserId", beanArticle!!.userId)
                                        map.put("source", sourceArticle)
                                        map.put("luuArticleType", luuArticleType)
                                        mViewModel.articleCommitMethod(
                                            GsonUtil.mapToJsonStrObj(
                                                map
                                            )
                                        )
                                        //清空内容
                                        binding.etComment.setText("")
                                    }
                                } else {
                                    showMsg("请输入评论内容")
                                }
                            }
                        }
                        // Returning false leaves the event unconsumed, so the editor's default
                        // handling still runs.
                        return false
                    }
                })

                // Jumps to the comments: selects tab 0 and collapses the app bar, but only when it
                // sits fully expanded at offset 0.
                binding.relativeComment.setOnClickListener {
                    binding.relativeComment.visibility = View.GONE
                    binding.ivStartContent.visibility = View.VISIBLE
                    binding.slitab.currentTab = 0
                    val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset == 0) {
                        binding.appbar.setExpanded(false)
                    }
                }
                // Returns to the article: when the bar is not at offset 0, resets the behavior
                // offset and animates the bar open.
                binding.ivStartContent.setOnClickListener {
                    binding.relativeComment.visibility = View.VISIBLE
                    binding.ivStartContent.visibility = View.GONE
                    val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        if (behavior.topAndBottomOffset != 0) {
                            behavior.topAndBottomOffset = 0
                            binding.appbar.setExpanded(true, true)
                        }
                    }
                }
                // Intent images take priority; the article's imgUrl feeds the banner only when
                // none came in.
                if (img.isBlank()) {
                    mHandler.sendEmptyMessage(0)
                }
                // The pager is rebuilt after every detail load, so tab titles show fresh counts.
                mHandler.sendEmptyMessage(1)
            })
        }
    }

    /**
     * Tells the base class which ViewModel to create for mViewModel.
     */
    override fun attachVMClass(): Class<ArticleDetailViewModel> =
        ArticleDetailViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    //分享QQ
    fun shareQQ() {
        // Uses the same link, title, description and launcher-icon thumbnail as the Weibo share,
        // sent to QQ through UMeng, and closes the popup afterwards.
        var web: UMWeb =
            UMWeb("https://api.share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
        web.title = "中国专业的法律平台。"//标题
        web.description = "服务于5000万中小企业的法律平台。"//描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))  //缩略图
        //网页分享
        ShareAction(this@ArticleDetailActivity)
            .setPlatform(SHARE_MEDIA.QQ)//传入平台
            .withMedia(web)
            .setCallback(shareListener)//回调监听器
            .share()
        if (popupWindowShare != null) popupWindowShare?.dismiss()
    }

    //微信分享
    fun shareType(type: Int) {
        // Builds a WeChat web-page message carrying the inviter link; type 1 sends to a chat
        // session, any other value to the timeline.
        val url: String =
            "https://api.share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        val thumb = BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        )
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction string for this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene =
            if (type == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // Sends through the application's shared mWxApi, which must already be created when this
        // runs.
        LuuApplication.mWxApi!!.sendReq(req)
    }
}
