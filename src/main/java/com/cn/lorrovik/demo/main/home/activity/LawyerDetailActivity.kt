/*
 * Shows one lawyer's profile, read from the userId extra, and lets a visitor contact, share, like
 * or consult that lawyer. initView wires the clicks and starts the detail and recommended-list
 * requests. startObserver fills the screen from the view model's LiveData replies. Each popup is
 * created through CommonPopupWindow.Builder, which calls back into getChildView with the layout
 * id, so fields such as mail, wxNum, wxImg, userImg and viewLocal must be set before the matching
 * show method runs. Taps that need a signed-in user post RxBusBean(111, 111); the subscriber set
 * up in initView then starts one-tap login, which ends in oneLogin and the login observers.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerDetailBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.adapter.ConsultTypeAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerCommentAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.home.bean.ReviewVo
import com.cn.lorrovik.demo.main.mine.activity.MyLearnLawActivity
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.net.URLEncoder

import org.json.JSONObject

/**
 * 律师详情页面
 */
class LawyerDetailActivity : BaseVMActivity<LawyerDetailViewModel, ActivityLawyerDetailBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Each popup is held in its own field so its show method can return early while it is showing,
     * and so the click handlers wired in getChildView can dismiss it; a fresh instance replaces
     * the field on every new show.
     */
    private var popupWindowContact: CommonPopupWindow? = null
    private var popupWindowAmplify: CommonPopupWindow? = null
    private var popupWindowSendMail: CommonPopupWindow? = null
    private var popupWindowSelSendMail: CommonPopupWindow? = null
    private var popupWindowSendWx: CommonPopupWindow? = null
    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * Used by the discount badge on rows of the recommended-lawyer list; popupWindowDiscount1
     * serves the badge in the page header, so the two popups never block each other's isShowing
     * check.
     */
    private var popupWindowDiscount: CommonPopupWindow? = null
    private var popupWindowDiscount1: CommonPopupWindow? = null
    /**
     * Set in onAuthActivityCreate to the one-tap login page; initCaptchaView dereferences it with
     * !!, so the captcha can only be built after that page has been created.
     */
    var myActivity: Context? = null
    /**
     * Holds the latest detail response and stays null until the first one arrives, so the share
     * and contact taps in initView do nothing before then.
     */
    var lawyerBean: LawyerDetailVo? = null
    /**
     * Created in initCaptchaView and dismissed by the shumeiTestVerifyLoginData observer once the
     * slider check passes.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Screen x of the discount badge that was tapped; both showDiscount methods record it before
     * the popup is built, and the dialog_discount branch of getChildView reads it to size
     * view_line.
     */
    var viewLocal: Int = 0
    /**
     * 3 means the contact popup is closing to hand over to another popup, so its dismiss listener
     * keeps the dimmed background; 0 lets the listener restore full brightness.
     */
    var closeType: Int = 0
    /**
     * Same rule for the select-mail popup: 3 when it hands over to the compose popup, 0 when the
     * user copies the address or cancels.
     */
    var closeSelType: Int = 0
    /**
     * Null when the intent has no extras and 0 when the extra is missing; several request builders
     * use userId!!, so a null here throws on the first request.
     */
    var userId: Int? = 0
    /**
     * Recipient address, copied from lawyerBean.email just before the select-mail popup opens, and
     * read by its title, by its copy action and by the compose popup.
     */
    var mail: String? = ""
    /**
     * The signed-in user's own address, filled by the getBaseInfoData observer and used to prefill
     * the sender field of the compose popup.
     */
    var email: String = ""
    /**
     * Copied from the lawyer only when the new value is non-empty, so an earlier value stays when
     * the lawyer has none; the dialog_send_wx branch shows the number row only when this is
     * non-empty.
     */
    var wxNum: String? = ""
    var wxImg: String? = ""
    /**
     * URL shown full screen by the amplify popup; set to the avatar or to the first certificate
     * image just before showAmplify runs.
     */
    var userImg: String = ""
    /**
     * Consult type picked in the fee grid; it stays empty until the user picks one, and the
     * consult button refuses to continue while it is empty.
     */
    var type: String = ""
    /**
     * Id of the fee entry whose type matches type; it is sent along with type to
     * ConsultingLawyerActivity.
     */
    var askFeeId: String = ""
    /**
     * Created on first use, which is the first RxBus login event or a later token request.
     */
    private val oneLoginUtil by lazy {
        OneLoginUtil()
    }

    private val smCaptchaUtil by lazy {
        SmCaptchaUtil()
    }

    /**
     * CommonPopupWindow calls this with the inflated popup content and its layout id. The method
     * runs once per newly created popup, so each branch reads the activity fields as they are at
     * that moment and attaches its handlers to that popup's views.
     */
    override fun getChildView(contentView: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_amplify -> {
                val ivPic = contentView?.findViewById<ImageView>(R.id.iv_pic)
                val linearFull = contentView?.findViewById<LinearLayout>(R.id.linear_full)
                // ivPic!! throws if the inflated layout has no iv_pic view.
                Glide.with(this)
                    .load(userImg)
                    .into(ivPic!!)
                // linear_full covers the whole popup, so a tap anywhere on the enlarged image
                // closes it.
                linearFull?.setOnClickListener {
                    popupWindowAmplify?.dismiss()
                }

            }
            R.layout.dialog_contact -> {
                val linearSendMail = contentView?.findViewById<LinearLayout>(R.id.linear_send_mail)
                val ivSendMail = contentView?.findViewById<ImageView>(R.id.iv_send_mail)
                // The mail option gets a click handler and a coloured icon only when the lawyer
                // has an email address; otherwise it shows a gray icon and ignores taps.
                if (!TextUtils.isEmpty(lawyerBean?.email)) {
                    linearSendMail?.setOnClickListener {
                        //获取用户邮箱
                        requestBaseInfo()
                        // requestBaseInfo only starts the request; email is filled later by its
                        // observer, so the compose popup prefills whatever email holds when it
                        // opens.
                        mail = lawyerBean?.email
                        // Set before dismiss so the contact popup's dismiss listener keeps the
                        // dimmed background for the select-mail popup that opens next.
                        closeType = 3
                        showSelSendMail()
                        popupWindowContact?.dismiss()
                    }
                    ivSendMail?.setImageResource(R.mipmap.iv_lawyer_send_mail)
                } else {
                    ivSendMail?.setImageResource(R.mipmap.iv_lawyer_send_mail_gray)
                }
                val linearSendMsg = contentView?.findViewById<LinearLayout>(R.id.linear_send_msg)
                // Reports event flag 12 and then opens chat with the lawyer; closeType 0 lets the
                // dismiss listener restore the background.
                linearSendMsg?.setOnClickListener {
                    submitBack("12")
                    onlineIM(lawyerBean)
                    closeType = 0
                    popupWindowContact?.dismiss()
                }
                val linearSendCall = contentView?.findViewById<LinearLayout>(R.id.linear_send_call)
                val ivSendCall = contentView?.findViewById<ImageView>(R.id.iv_send_call)
                // Calling is offered only when a phone number exists; the tap reports flag 15 and
                // opens the dialer with a tel: URI instead of placing the call directly.
                if (!TextUtils.isEmpty(lawyerBean?.phone)) {
                    linearSendCall?.setOnClickListener {
                        submitBack("15")
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:" + lawyerBean?.phone)
                        startActivity(dialIntent)
                        closeType = 0
                        popupWindowContact?.dismiss()
                    }
                    ivSendCall?.setImageResource(R.mipmap.iv_lawyer_send_call)
                } else {
                    ivSendCall?.setImageResource(R.mipmap.iv_lawyer_send_call_gray)
                }
                val linearSendWx = contentView?.findViewById<LinearLayout>(R.id.linear_send_wx)
                val ivSendWx = contentView?.findViewById<ImageView>(R.id.iv_send_wx)
                // The WeChat option is enabled when either a number or a QR image exists; the
                // popup it opens hides whichever of the two is missing.
                if (!TextUtils.isEmpty(lawyerBean?.wxNum) || !TextUtils.isEmpty(lawyerBean?.wxImg)) {
                    linearSendWx?.setOnClickListener {
                        if (!TextUtils.isEmpty(lawyerBean?.wxNum)) {
                            wxNum = lawyerBean?.wxNum
                        }
                        if (!TextUtils.isEmpty(lawyerBean?.wxImg)) {
                            wxImg = lawyerBean?.wxImg
                        }
                        closeType = 3
                        showSendWx()
                        popupWindowContact?.dismiss()
                    }
                    ivSendWx?.setImageResource(R.mipmap.iv_lawyer_send_wx)
                } else {
                    ivSendWx?.setImageResource(R.mipmap.iv_lawyer_send_wx_gray)
                }
                val tvCancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    closeType = 0
                    popupWindowContact?.dismiss()
                }

            }
            // Builds the compose form: the recipient comes from mail, the sender is prefilled from
            // email, and the send button stays unselected until sender, title and body are all
            // non-empty.
            R.layout.dialog_send_mail -> {
                val tvReceiver = contentView?.findViewById<TextView>(R.id.tv_receiver)
                val etSender = contentView?.findViewById<EditText>(R.id.et_sender)
                val etTitle = contentView?.findViewById<EditText>(R.id.et_title)
                val editText = contentView?.findViewById<EditText>(R.id.ed_detail)
                val tvNumber = contentView?.findViewById<TextView>(R.id.tv_number)
                val tvSend = contentView?.findViewById<TextView>(R.id.tv_send)
                if (!TextUtils.isEmpty(email) && etSender != null) {
                    etSender.setText(email)
                }
                tvReceiver?.text = mail
                if (etSender != null) {
                    // Sender and title each get their own watcher, while the body's CustEdInput
                    // listener also calls updateSendState, so an edit to any of the three fields
                    // refreshes the send button.
                    etSender.addTextChangedListener(sendMailWatcher(etSender, etTitle, editText, tvSend))
                }
                if (etTitle != null) {
                    etTitle.addTextChangedListener(sendMailWatcher(etSender, etTitle, editText, tvSend))
                }
                val custEdInput = CustEdInput(2000, editText, tvNumber)
                if (editText != null) {
                    editText.addTextChangedListener(custEdInput)
                }
                custEdInput.setOnListener {
                    updateSendState(etSender, etTitle, editText, tvSend)
                }
                custEdInput.configNumCount()
                // Checks run in order and the first one that fails shows its message and stops;
                // only when all pass is the mail request sent. For example, a sender of "abc"
                // stops at the mail-format check.
                tvSend?.setOnClickListener {
                    if (etTitle != null) {
                        hideKeyboard(etTitle)
                    }
                    if (!StringUtil.isChinaMailLegal(etSender?.text.toString().trim())) {
                        showMsg("请输入正确邮箱")
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(etSender?.text)) {
                        showMsg("请输入你的邮箱账户")
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(etTitle?.text)) {
                        showMsg("请输入主题")
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(editText?.text)) {
                        showMsg("请输入邮件内容")
                        return@setOnClickListener
                    } else {
                        // toUserId uses userId!!, so sending throws if userId is null; the body is
                        // the JSON string built from this map.
                        val params = HashMap<String, Any>()
                        params["fromEmail"] = etSender?.text.toString().trim() // 发送人邮箱
                        params["toEmail"] = mail.toString() // 接收人邮箱
                        params["sub"] = etTitle?.text.toString().trim() // 邮件主题
                        params["content"] = editText?.text.toString().trim() // 邮件内容
                        params["toUserId"] = userId!! // 接收人id
                        mViewModel.sendMailMethod(GsonUtil.mapToJsonStrObj(params))
                        // The popup closes as soon as the request is handed over; the success
                        // message comes later from the sendMailData observer, and a failure
                        // reaches the errorMsg observer.
                        popupWindowSendMail?.dismiss()
                    }
                }
                val tvCancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    if (etTitle != null) {
                        hideKeyboard(etTitle)
                    }
                    popupWindowSendMail?.dismiss()
                }

            }
            // Offers two ways to mail the lawyer: compose in the app, which sets closeSelType 3 so
            // the dim stays for the compose popup, or copy the address, which reports flag 13.
            R.layout.dialog_sel_send_mail -> {
                val tvSendTitle = contentView?.findViewById<TextView>(R.id.tv_send_title)
                val tvDefault = contentView?.findViewById<TextView>(R.id.tv_default)
                val tvCopy = contentView?.findViewById<TextView>(R.id.tv_copy)
                tvSendTitle?.text = "向" + mail + "发送邮件"
                tvDefault?.setOnClickListener {
                    showSendMail()
                    closeSelType = 3
                    popupWindowSelSendMail?.dismiss()
                }
                tvCopy?.setOnClickListener {
                    CopyToClipboard(applicationContext, mail)
                    submitBack("13")
                    closeSelType = 0
                    popupWindowSelSendMail?.dismiss()
                }
                val tvCancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    closeSelType = 0
                    popupWindowSelSendMail?.dismiss()
                }

            }
            R.layout.dialog_discount -> {
                val viewLine = contentView?.findViewById<View>(R.id.view_line)
                val llp = viewLine?.layoutParams
                val relativeInfo = contentView?.findViewById<RelativeLayout>(R.id.relative_info)
                val lp = relativeInfo?.layoutParams
                llp?.width = viewLocal - lp!!.width / 2
                viewLine?.layoutParams = llp
                // The span colours characters 0 to 4 red, which is the label before the colon; end
                // index 5 is exclusive.
                val span = SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff1818")),
                    0,
                    5,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val tvDiscount = contentView?.findViewById<TextView>(R.id.tv_discount)
                tvDiscount?.text = span

            }
            // Both WeChat buttons first check that the app is installed; they differ only in the
            // number passed to shareType, which becomes the type == 1 flag for
            // ShareHelper.shareWxMedia.
            R.layout.dialog_share -> {
                val tvBtnShareWx = contentView?.findViewById<TextView>(R.id.tv_btn_share_wx)
                tvBtnShareWx?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                val tvBtnShareWx_ = contentView?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                tvBtnShareWx_?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                val tvBtnShareWb = contentView?.findViewById<TextView>(R.id.tv_btn_share_wb)
                tvBtnShareWb?.setOnClickListener {
                    // The SINA share needs the avatar as a thumbnail when one exists. share is
                    // passed as load's failure callback, so a failed image load still shares, only
                    // without a thumbnail; share also dismisses the share popup.
                    if (VersionUtils.isWbInstall(this)) {
                        val url =
                            "https://api.lawapp.example/shareLawyerDetailPage/?userId=$userId" //分享的链接
                        val web = UMWeb(url)
                        web.title = "${lawyerBean?.realName}律师" //标题
                        if (!TextUtils.isEmpty(lawyerBean?.field)) {
                            web.description = "擅长领域：" + lawyerBean?.field
                        } else {
                            web.description = ""
                        }
                        val imageUrl = lawyerBean?.userImg
                        val share: () -> Unit = {
                            ShareAction(this)
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share()
                            popupWindowShare?.dismiss()
                        }
                        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                            load(imageUrl, share) {
                                web.setThumb(UMImage(this, it))
                                share()
                            }
                        } else {
                            share()
                        }
                    } else {
                        showMsg("请安装微博")
                    }
                }
                val tvBtnShareQq = contentView?.findViewById<TextView>(R.id.tv_btn_share_qq)
                // The QQ share goes ahead only when the storage permissions are already granted;
                // otherwise this tap requests them with request code 100 and shares nothing.
                val perms = PermissionHelper.getStoragePermissions()
                tvBtnShareQq?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this)) {
                        if (PermissionCheckUtil.checkPermissions(this, perms)) {
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(this, perms, 100)
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                val tvCancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }

            }
            // The number row and its hint appear only when wxNum is non-empty; the QR image
            // appears only when wxImg is non-empty, and tapping it opens a full-screen preview.
            R.layout.dialog_send_wx -> {
                val ivWxCode = contentView?.findViewById<ImageView>(R.id.iv_wx_code)
                val tvWxNum = contentView?.findViewById<TextView>(R.id.tv_wx_num)
                val tvLongClick = contentView?.findViewById<TextView>(R.id.tv_long_click)
                if (!TextUtils.isEmpty(wxNum)) {
                    tvWxNum?.visibility = View.VISIBLE
                    tvLongClick?.visibility = View.VISIBLE
                    tvWxNum?.text = "微信号：" + wxNum
                    //长按复制微信号
                    tvWxNum?.setOnLongClickListener {
                        CopyToClipboard(applicationContext, wxNum)
                        submitBack("14")
                        // Returning false leaves the long press unconsumed, so the view's own
                        // long-click handling still runs after the copy and the flag 14 report.
                        return@setOnLongClickListener false
                    }
                } else {
                    tvWxNum?.visibility = View.GONE
                    tvLongClick?.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(wxImg)) {
                    ivWxCode?.visibility = View.VISIBLE
                    GlideUtil.ImageLoad(this, wxImg, ivWxCode)
                    ivWxCode?.setOnClickListener {
                        // The preview gets a single LocalMedia whose path and realPath are both
                        // the image URL, and it opens at index 0 with deletion turned off.
                        val li: ArrayList<LocalMedia> = arrayListOf(LocalMedia().apply {
                            path = wxImg
                            realPath = wxImg
                        })
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {
                                }

                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                    return false
                                }
                            }).startActivityPreview(0, false, li)
                    }
                } else {
                    ivWxCode?.visibility = View.GONE
                }
                val tvCancel = contentView?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    popupWindowSendWx?.dismiss()
                }

            }
        }
    }

    /**
     * Returns a watcher that does all its work after the text changes, re-running updateSendState
     * across all three fields rather than only the one that changed.
     */
    private fun sendMailWatcher(
        etSender: EditText?,
        etTitle: EditText?,
        etDetail: EditText?,
        tvSend: TextView?
    ): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSendState(etSender, etTitle, etDetail, tvSend)
            }
        }
    }

    // 发件人、主题、内容都填写后点亮发送按钮
    private fun updateSendState(
        etSender: EditText?,
        etTitle: EditText?,
        etDetail: EditText?,
        tvSend: TextView?
    ) {
        // isSelected is only the visual state of the button; the send handler checks the fields
        // again itself, so a tap still reaches the validation messages while the button is
        // unselected.
        tvSend?.isSelected = !TextUtils.isEmpty(etSender?.text)
                && !TextUtils.isEmpty(etTitle?.text)
                && !TextUtils.isEmpty(etDetail?.text)
    }

    /**
     * Reads userId and from from the launching intent, then splits the layout between the owner's
     * view and a visitor's view.
     */
    override fun initView() {
        userId = intent.extras?.getInt("userId", 0)
        val from = intent.extras?.getString("from", "")

        // When the stored signed-in userid equals the profile's id, this is the user's own page:
        // editing and sharing are shown, comments and recommendations are hidden, and load-more is
        // turned off since the recommended list is hidden.
        if (userid == userId.toString()) {
            binding.llBottom.visibility = View.VISIBLE
            binding.ivB.visibility = View.VISIBLE
            binding.refreshLayout.setEnableLoadMore(false)
            binding.linearComment.visibility = View.GONE
            binding.recyclerUserComment.visibility = View.GONE
            binding.ivLawyerShare.visibility = View.VISIBLE
            binding.tvEditLawyerInfo.visibility = View.VISIBLE
            binding.linearRecommend.visibility = View.GONE
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
            if (identity == "1") {
                binding.ivLawyerShare.visibility = View.VISIBLE
            } else {
                binding.ivLawyerShare.visibility = View.VISIBLE
            }
            binding.tvEditLawyerInfo.visibility = View.GONE
        }
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // When the page was opened with from = "splash", MainActivity is started before this
        // activity finishes.
        binding.relativeTopLeft.setOnClickListener {
            if (from == "splash") {
                startActivity(MainActivity::class.java)
            }
            finish()
        }
        //分享律师
        binding.ivLawyerShare.setOnClickListener {
            if (lawyerBean != null) {
                showShare()
            }
        }
        //编辑律师信息
        binding.tvEditLawyerInfo.setOnClickListener {
            startActivity(NewLawyerAuthActivity::class.java)
        }
        binding.ivGoTop.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
        }
        // The go-to-top button is hidden only when the scroll position is exactly 0, and shown at
        // every other position.
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                when {
                    scrollY == 0 -> {
                        firstZeroPassed = true
                        binding.ivGoTop.visibility = View.GONE
                    }
                    else -> {
                        binding.ivGoTop.visibility = View.VISIBLE
                    }
                }

            }

        })
        //咨询须知
        binding.tvConsultInstructions.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "咨询须知")
            bundle.putString("url", "https://api.lawapp.example/consultingText/")
            startActivity(TextWebActivity::class.java, bundle)
        }
        // These entry points run only when isLogin is "1"; otherwise they post the 111 event that
        // starts one-tap login.
        binding.ivLawyerFile.setOnClickListener {
            if (isLogin == "1") {
                val bundle = Bundle()
                userId?.let { it1 -> bundle.putInt("userId", it1) }
                startActivity(ShowLawyerFileActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }
        binding.ivLawyerConcept.setOnClickListener {
            if (isLogin == "1") {
                val bundle = Bundle()
                // ShowConceptActivity receives userId as a String, while the file, learning and
                // comment screens receive it as an Int, so each receiver must read the matching
                // type.
                userId?.let { it1 -> bundle.putString("userId", it1.toString()) }
                startActivity(ShowConceptActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }
        //律师学法
        binding.ivLawyerLearn.setOnClickListener {
            if (isLogin == "1") {
                val bundle = Bundle()
                userId?.let { it1 -> bundle.putInt("userId", it1) }
                startActivity(MyLearnLawActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }
        //推荐律师
        binding.recyclerRecommendLawyer.layoutManager = LinearLayoutManager(this)
        // The adapter starts on mLawyerList, which is empty; the list observer later swaps in
        // server data with replaceData or addData.
        binding.recyclerRecommendLawyer.adapter = mLawyerAdapter
        mLawyerAdapter.setNewInstance(mLawyerList)
        //点击事件
        mLawyerAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Tapping a recommended lawyer opens another instance of this activity for that
            // lawyer's id, stacked on top of this one.
            bundle.putInt("userId", mLawyerAdapter.data[position].userId)
            startActivity(LawyerDetailActivity::class.java, bundle)
        }
        mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
        // The badge view itself is passed on so the discount popup anchors under the row that was
        // tapped and takes its x position from that badge.
        mLawyerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_be_discount -> {
                    showDiscount(view)
                }
            }
        }
        //用户评论
        binding.tvCommentTotal.setOnClickListener {
            if (isLogin == "1") {
                val bundle = Bundle()
                bundle.putInt("userId", userId!!)
                startActivity(LawyerCommentActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }
        // likeLawyerData only sends the request; the likeLawyerData observer then re-fetches the
        // detail, and the new beLike value sets the collection icon.
        binding.ivCollection.setOnClickListener {
            if (isLogin == "1") {
                likeLawyerData()
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }

        //立即联系
        binding.tvContact.setOnClickListener {
            if (isLogin == "1") {
                if (lawyerBean != null) {
                    showContact()
                }
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }
        //立即咨询
        binding.tvConsultLawyer.setOnClickListener {
            // On the owner's own page the tap does nothing; visitors must first pick a consult
            // type in the fee grid, which sets type and askFeeId.
            if (isLogin == "1") {
                if (userid == userId.toString()) {
                    return@setOnClickListener
                } else {
                    if (TextUtils.isEmpty(type)) {
                        showMsg("请选择咨询方式")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("type", type)
                        bundle.putString("askFeeId", askFeeId)
                        bundle.putString("userId", userId.toString())
                        startActivity(ConsultingLawyerActivity::class.java, bundle)
                    }
                }
            } else {
                RxBus.getDefault().post(RxBusBean(111, 111))
            }
        }

        // The refresh layout is set up before the first requests. pageNo is set to 1 before
        // getListData because that method reads it. Base info and the visit record are requested
        // only for a signed-in user.
        initRefreshLayout()
        getLawyerDetail()
        pageNo = 1
        getListData()
        if (isLogin == "1") {
            requestBaseInfo()
            saveScan()
        }


        // 收到登录事件后拉起一键登录
        addDisposable(RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Every RxBusBean(111, 111) received here, including those posted by this screen's
                // own taps, asks for the masked phone number; its listener then continues the
                // one-tap login.
                if (it.id == 111 && it.sign == 111) {
                    oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                }
            })

    }

    /**
     * Loads a bitmap through Glide into a CustomTarget, not into a view. success receives the
     * bitmap, and failed runs on a load error and does nothing by default; onLoadCleared has
     * nothing to release because no view holds the bitmap.
     */
    fun load(url: String, failed: () -> Unit = {}, success: (Bitmap) -> Unit) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    success(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    failed()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Passes activity results on to UMShareAPI so the share SDK receives the results of the share
     * flows it starts from this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared by the SINA and QQ shares. A QQ start shows a wait dialog that is dismissed after a
     * fixed 3000 ms whatever happens. Success is announced only for SINA, and an error whose
     * message is "2001" is not shown.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            if (platform == SHARE_MEDIA.QQ) {
                WaitDialog.show(this@LawyerDetailActivity, "正在打开QQ客户端...")
                Handler().postDelayed({ WaitDialog.dismiss() }, 1000 * 3)
            }
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            if (share_media.name == "SINA") {
                showMsg("分享成功")
            }
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            val NO_SHARE_APP = "2001"
            when (throwable.message) {
                NO_SHARE_APP -> {

                }
                else -> {
                    showMsg("${share_media.name} 分享失败  ${throwable.message}")
                }
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {

        }
    }

    /**
     * Runs on the one-tap login result. Status 200 builds the login body and sends it; any other
     * status only closes the auth page. responseJson!! throws on a null result. oaid and imei are
     * added only when non-empty.
     */
    fun oneLogin(responseJson: JSONObject?) {
        if (responseJson!!.getInt("status") == 200) {
            val processId = responseJson.getString("process_id")
            val token = responseJson.getString("token")
            val authCode = responseJson.optString("authcode")
            val params = HashMap<String, Any>()
            params.put("authcode", authCode)
            params.put("processId", processId)
            params.put("token", token)
            if (!(oaid == null || TextUtils.isEmpty(oaid))) {
                params.put("oaid", oaid)
            }
            if (!(imei == null || TextUtils.isEmpty(imei))) {
                params.put("imei", imei)
            }
            val encryptData = GsonUtil.mapToJsonStrObj(params)
            //获取当前时间戳
            val ts = System.currentTimeMillis()
            val uri = "/luu-api/login/one/pass"
            // The signing text is the request path, then the DES-encoded JSON, then the literal
            // text null where a token would go, then the timestamp. It is URL-encoded, MD5-hashed
            // and Base64-encoded as "md5,timestamp".
            val codeSign2 = "${uri}${Des.encode(Des.RENNIYONG_KEY, encryptData.replace(" ", ""))}null$ts"
            val en = URLEncoder.encode(codeSign2, "utf-8")
            val md5 = Md5.encodes(en)
            val sign = Base64s.base64_encode(md5 + "," + ts)
            val bodyParams = HashMap<String, Any>()
            bodyParams.put("sign", sign)
            // The body carries exactly the encoded string that went into the signature; spaces are
            // stripped from the JSON in both places, so the two stay identical.
            val decodeData = Des.encode(Des.RENNIYONG_KEY, encryptData.replace(" ", ""))
            bodyParams.put("encryptData", decodeData)
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(bodyParams))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * A masked number means one-tap login can continue, so the token is requested next with
     * abstractOneLoginListener; any failure falls back to LoginActivity.
     */
    val securityPhoneListener =
        object : SecurityPhoneListener() {
            override fun onSuccess(securityPhone: String?, compVendor: String?) {
                super.onSuccess(securityPhone, compVendor)
                oneLoginUtil.requestToken(abstractOneLoginListener)
            }

            override fun onFailed(responseJson: JSONObject?) {
                val bundle = Bundle()
                startActivity(LoginActivity::class.java, bundle)
            }
        }

    /**
     * Receives the one-tap login callbacks: the result goes to oneLogin, the extra check opens the
     * captcha, and the back button closes the auth page.
     */
    val abstractOneLoginListener =
        object : AbstractOneLoginListener() {
            override fun onResult(responseJson: JSONObject?) {
                oneLogin(responseJson)
            }

            // Opens the captcha dialog on the auth page and returns true.
            override fun onRequestOtherVerify(): Boolean {
                initCaptchaView()
                return true
            }

            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                // Kept so initCaptchaView can build its dialog on the auth page rather than on
                // this activity.
                myActivity = activity
            }

            override fun onRequestTokenSecurityPhone(securityPhone: String?) {
                super.onRequestTokenSecurityPhone(securityPhone)
            }

            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onBackButtonClick() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onSwitchButtonClick() {
                // The switch button opens the regular LoginActivity with from = "other".
                val bundle = Bundle()
                bundle.putString("from", "other")
                startActivity(LoginActivity::class.java, bundle)
            }
        }

    /**
     * Registers every LiveData observer of the view model; the replies to requests sent anywhere
     * in this class arrive here.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            // loadingMore is read before finishRefresh is called. If a load of a later page
            // failed, pageNo is rolled back, so the next load-more asks for the same page again: a
            // failed page 3 leaves pageNo at 2, and the next load-more sends 3 again.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore) pageNo = pageNo - 1
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        })
        // When the reply says a membership is required, the message falls back to a fixed text,
        // the VIP screen opens, and this activity finishes.
        mViewModel.vipRequiredMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            showMsg(it ?: "您的会员已过期，请充值VIP会员")
            ResponseCode.goToOpenVipActivity(this, it)
            finish()
        })
        mViewModel.getBaseInfoData.observe(this, Observer { feedCompanyMsg ->
            val res = Des.decode(Des.RENNIYONG_KEY, (feedCompanyMsg.data) as String?)
            val mineDataBean: MineDataBean = Gson().fromJson(res, MineDataBean::class.java)
            if (mineDataBean.email != null && !TextUtils.isEmpty(mineDataBean.email)) {
                email = mineDataBean.email
            }
        })
        mViewModel.shumeiTestVerifyLoginData.observe(this, Observer{
            //显示二次认证滑块成功，再次拉起授权页
            loginCodeDialog?.dismiss()
            // After the captcha passes, the token request is made again, which brings the auth
            // page back.
            OneLoginHelper.with().requestTokenDelay()
        })
        // Stores the new session through the Preference fields. loginOrRegis "2" goes to
        // ChooseIdentityActivity; any other value shows a wait dialog and fetches the record
        // source. The IM user signature is requested in both cases.
        mViewModel.loginCodeData.observe(this, Observer { loginMsg ->
            val customBean: LoginDataBean = Gson().fromJson(
                Des.decode(Des.RENNIYONG_KEY, (loginMsg.data).toString()),
                LoginDataBean::class.java
            )
            token = customBean.accessToken
            loginOrRegis = customBean.loginOrRegis
            userid = customBean.userId.toString()
            isLogin = "1"
            if (loginOrRegis == "2") {
                showMsg("登录成功")
                startActivity(ChooseIdentityActivity::class.java)
            } else {
                //记录来源
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }
            mViewModel.getUserSigMethod()
        })
        // Signs in to Tencent IM with the stored userid and the returned signature; success clears
        // isKickedOffline, which onlineIM checks before opening a chat.
        mViewModel.getUserSigData.observe(this, Observer { msg ->
            TencentIM.login(
                applicationContext,
                userid,
                (msg.data) as String,
                object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg("$errorMessage")
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                    }
                })

        })
        mViewModel.getRecordSourceData.observe(this, Observer { responseMsg ->
            WaitDialog.dismiss()
            // identity falls back to "2" when the reply data is null or empty; the wait dialog and
            // the auth page are closed afterwards.
            identity = if (responseMsg.data == null || TextUtils.isEmpty((responseMsg.data).toString())) {
                "2"
            } else {
                responseMsg.data.toString()
            }
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
        })
        mViewModel.sendMailData.observe(this, Observer {
            showMsg("发送成功")
        })
        // 律师列表数据
        mViewModel.getLawyerListData.observe(this, Observer { lawyerMsg ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            val mLawyer: RelationLawyerVoList = lawyerMsg.data
            if (pageNo == 1) {
                if (!mLawyer.list.isEmpty()) {
                    mLawyerAdapter.replaceData(mLawyer.list)
                    if (userId.toString() != userid) {
                        binding.linearRecommend.visibility = View.VISIBLE
                    }
                } else {
                    mLawyerAdapter.replaceData(mLawyer.list)
                    binding.linearRecommend.visibility = View.GONE
                }
                mLawyerAdapter.notifyDataSetChanged()
            } else {
                // With pageSize 10 and pageNo 3, this ends loading with no more data when total is
                // below 20; otherwise the page's items are appended.
                if (mLawyer.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mLawyerAdapter.addData(mLawyer.list)
                }
            }
        })
        // 律师详情数据
        mViewModel.getLawyerDetailData.observe(this, Observer { detailMsg ->
            val data: LawyerDetailVo = detailMsg.data
            // Every later tap reads lawyerBean, so it is replaced first, and then each section of
            // the page is refreshed from this response.
            lawyerBean = data
            if (data.beLike) {
                binding.ivCollection.setImageResource(R.mipmap.iv_lawyer_collection_checked)
            } else {
                binding.ivCollection.setImageResource(R.mipmap.iv_lawyer_collection_uncheck)
            }
            // Parts are joined only from the province down: city needs a province, and area needs
            // a city. Province "A", empty city and area "C" show just "A". With no province the
            // text is left as it was.
            if (!TextUtils.isEmpty(data.provinceName)) {
                if (!TextUtils.isEmpty(data.cityName)) {
                    if (!TextUtils.isEmpty(data.areaName)) {
                        binding.tvLawyerAddress.text =
                            data.provinceName + data.cityName + data.areaName
                    } else {
                        binding.tvLawyerAddress.text = data.provinceName + data.cityName
                    }
                } else {
                    binding.tvLawyerAddress.text = data.provinceName
                }
            }

            if (TextUtils.isEmpty(data.addressInfo)) {
                binding.tvLawyerAddressInfo.visibility = View.GONE
            } else {
                binding.tvLawyerAddressInfo.text = data.addressInfo
                binding.tvLawyerAddressInfo.visibility = View.VISIBLE
            }
            // A non-zero total shows the comment section to visitors. The reviewList check below
            // runs afterwards, so an empty list hides the section again even when total is
            // non-zero.
            if (data.total != 0L) {
                if (userid != userId.toString()) {
                    binding.linearComment.visibility = View.VISIBLE
                    binding.recyclerUserComment.visibility = View.VISIBLE
                }
            } else {
                binding.linearComment.visibility = View.GONE
                binding.recyclerUserComment.visibility = View.GONE
            }
            if (data.reviewList != null && !data.reviewList.isEmpty()) {
                if (userid != userId.toString()) {
                    binding.linearComment.visibility = View.VISIBLE
                    binding.recyclerUserComment.visibility = View.VISIBLE
                    val userReviewList = ArrayList<ReviewVo>()
                    userReviewList.addAll(data.reviewList)
                    // A new comment adapter is built on each detail response. This local
                    // mLawyerAdapter hides the class's recommended-list adapter, so data[position]
                    // in the listener reads the comment list.
                    val mLawyerAdapter = LawyerCommentAdapter(1)
                    binding.recyclerUserComment.layoutManager = LinearLayoutManager(this)
                    binding.recyclerUserComment.adapter = mLawyerAdapter
                    mLawyerAdapter.setNewInstance(userReviewList)
                    //点击事件
                    mLawyerAdapter.addChildClickViewIds(R.id.iv_user_img)
                    mLawyerAdapter.setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.iv_user_img -> {
                                if (isLogin == "1") {
                                    val bundle = Bundle()
                                    bundle.putInt("userId", mLawyerAdapter.data[position].userId)
                                    startActivity(UserSpaceActivity::class.java, bundle)
                                } else {
                                    RxBus.getDefault().post(RxBusBean(111, 111))
                                }
                            }
                        }
                    }
                }

            } else {
                binding.linearComment.visibility = View.GONE
                binding.recyclerUserComment.visibility = View.GONE
            }
            GlideUtil.ImageLoadRound(this, data.userImg, binding.ivLawyerImg)
            binding.ivLawyerImg.setOnClickListener {
                userImg = data.userImg
                showAmplify()
            }
            binding.ivLawyerType.setOnClickListener {
                // cert may hold several comma-separated images; only the first one is enlarged.
                if (data.cert.contains(",")) {
                    val list = StringUtil.convertStringToList(data.cert, ",")
                    userImg = list[0]
                } else {
                    userImg = data.cert
                }
                showAmplify()
            }
            // When realName is empty the page shows nikeName instead.
            if (!TextUtils.isEmpty(data.realName)) {
                binding.tvLawyerName.text = data.realName
            } else {
                binding.tvLawyerName.text = data.nikeName
            }
            if (!TextUtils.isEmpty(data.workUnit)) {
                binding.tvLawfirm.text = data.workUnit
            }
            when (data.gender) {
                1 -> {
                    binding.tvLawyerInfo.text = "男"
                }
                2 -> {
                    binding.tvLawyerInfo.text = "女"
                }
            }
            // The age is appended to whatever the gender branch just wrote; with a gender other
            // than 1 or 2, the earlier text stays in front of it.
            if (!TextUtils.isEmpty(data.age)) {
                binding.tvLawyerInfo.append(" ${data.age}岁")
            }
            if (!TextUtils.isEmpty(data.workLimit)) {
                // An empty workLimit shows "/" and hides the unit label, so no unit appears
                // without a number.
                binding.tvWorkLimit.text = "${data.workLimit}"
                binding.tvWorkLimitUnit.visibility = View.VISIBLE
            } else {
                binding.tvWorkLimit.text = "/"
                binding.tvWorkLimitUnit.visibility = View.GONE
            }
            binding.tvHelpNum.text = "${data.counselNum}"
            // workNature picks the badge icon and the duty text. 1 uses duties when present,
            // otherwise a fixed title; 2 and 3 use fixed titles. Any other value shows "/" and
            // leaves the icon unchanged.
            when (data.workNature) {
                1 -> {
                    //专职律师
                    binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_logo)
                    val duty: SpannableString = if (!TextUtils.isEmpty(data.duties)) {
                        SpannableString(data.duties)
                    } else {
                        SpannableString("专职律师")
                    }
                    binding.tvLawyerDuties.text = duty
                }
                2 -> {
                    //法律工作者
                    binding.ivLawyerType.setImageResource(R.mipmap.iv_lawyer_work_logo)
                    val duty = SpannableString("法律工作者")
                    binding.tvLawyerDuties.text = duty
                }
                3 -> {
                    //实习律师
                    binding.ivLawyerType.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                    val duty = SpannableString("实习律师")
                    binding.tvLawyerDuties.text = duty
                }
                else -> {
                    binding.tvLawyerDuties.text = "/"
                }
            }

            if (data.vipStatus == 2) {
                binding.ivLawyerVip.visibility = View.VISIBLE
            } else {
                binding.ivLawyerVip.visibility = View.GONE
            }

            // The badge appears only when beDiscount equals 1; null and every other value hide it.
            if (data.beDiscount == null || data.beDiscount != 1) {
                binding.ivBeDiscount.visibility = View.GONE
            } else {
                binding.ivBeDiscount.visibility = View.VISIBLE
                binding.ivBeDiscount.setOnClickListener {
                    showDiscount()
                }
            }

            // 律师服务费
            if (!TextUtils.isEmpty(data.targetFee)) {
                // targetFee takes three forms. A value containing 万以上 loses that suffix and shows
                // the unit view, so "50万以上" shows "50". "不限" moves into the unit view and hides
                // the number. Any other value shows as is, without the unit. An empty value is
                // treated as "不限".
                if (data.targetFee.contains("万以上")) {
                    binding.tvCaseAsk.text = data.targetFee.replace("万以上", "")
                    binding.tvCaseAskUnit.visibility = View.VISIBLE
                } else if (data.targetFee == "不限") {
                    binding.tvCaseAskUnit.text = data.targetFee
                    binding.tvCaseAsk.visibility = View.GONE
                } else {
                    binding.tvCaseAsk.text = data.targetFee
                    binding.tvCaseAskUnit.visibility = View.GONE
                }
            } else {
                binding.tvCaseAskUnit.text = "不限"
                binding.tvCaseAsk.visibility = View.GONE
            }

            // 平均律师费
            if (data.avFeeStr != "null" && data.avFeeStr != null && !TextUtils.isEmpty(data.avFeeStr)) {
                binding.tvAvFee.text = "平均律师费：${data.avFeeStr}"
                binding.tvAvFee.visibility = View.VISIBLE
            } else {
                binding.tvAvFee.visibility = View.GONE
            }

            // 服务特点
            if (data.serviceFeature == null
                || data.serviceFeature == null || data.serviceFeature!!.isBlank()
            ) {
                binding.tvCreateDate.visibility = View.GONE
            } else {
                binding.tvCreateDate.text = "服务特点：${data.serviceFeature}"
                binding.tvCreateDate.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(data.field)) {
                binding.tvLawyerType.visibility = View.VISIBLE
                val field = SpannableString("擅长：${data.field}")
                binding.tvLawyerType.text = field
            } else {
                binding.tvLawyerType.visibility = View.GONE
            }
            // num counts how many of the label and claim sections are hidden; when both are hidden
            // (2), the whole info block is hidden as well.
            var num = 0
            // label
            if (!TextUtils.isEmpty(data.label)) {
                binding.linearLabel.visibility = View.VISIBLE
                // Comma-separated labels are shown with spaces between them: "a,b" becomes "a b".
                binding.tvLabel.text = data.label.replace(",", " ")
            } else {
                num++
                binding.linearLabel.visibility = View.GONE
            }
            // claim
            if (!TextUtils.isEmpty(data.claim)) {
                binding.linearClaim.visibility = View.VISIBLE
                val claim = SpannableString(data.claim)
                binding.tvClaim.text = claim
            } else {
                num++
                binding.linearClaim.visibility = View.GONE
            }


            if (num == 2) {
                binding.linearInfo.visibility = View.GONE
            } else {
                binding.linearInfo.visibility = View.VISIBLE
            }
            // counselFeeList
            if (data.counselFeeList != null && !data.counselFeeList.isEmpty()) {
                val mListData = ArrayList<LyyCounselFeeDTO>()
                mListData.addAll(data.counselFeeList)
                // After a refresh, the entry matching the earlier type is checked again and
                // askFeeId is taken from it, so a choice made before the refresh carries over.
                if (!TextUtils.isEmpty(type)) {
                    for (i in mListData) {
                        if (i.type == type) {
                            i.isCheck = true
                            askFeeId = i.id.toString()
                        } else {
                            i.isCheck = false
                        }
                    }
                }
                val mConsultTypeAdapter = ConsultTypeAdapter()
                binding.recyclerConsultType.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerConsultType.adapter = mConsultTypeAdapter
                mConsultTypeAdapter.setNewInstance(mListData)
                //点击事件
                mConsultTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    for (i in mConsultTypeAdapter.data) {
                        i.isCheck = false
                    }
                    type = mConsultTypeAdapter.data[position].type
                    askFeeId = mConsultTypeAdapter.data[position].id.toString()
                    mConsultTypeAdapter.data[position].isCheck = true
                    mConsultTypeAdapter.notifyDataSetChanged()
                    if (isLogin == "1") {
                        if (userid == userId.toString()) {
                            return@setOnItemClickListener
                        } else {
                            if (type == "1") {
                                val bundle = Bundle()
                                bundle.putString("type", type)
                                bundle.putString("askFeeId", askFeeId)
                                bundle.putString("userId", userId.toString())
                                startActivity(ConsultingLawyerActivity::class.java, bundle)
                            } else {
                                mViewModel.getAskStatusMethod(userId!!, type.toInt())
                            }

                        }
                    } else {
                        RxBus.getDefault().post(RxBusBean(111, 111))
                    }
                }
            }


            // The learn-law button is enabled only when vipStatus is 2 and puFaStatus is true;
            // every other case disables it and shows the unchecked icon.
            if (data.vipStatus == 2) {
                if (data.puFaStatus) {
                    binding.ivLawyerLearn.isEnabled = true
                    binding.ivLawyerLearn.setImageResource(R.mipmap.iv_lawyer_learn_checked)
                } else {
                    binding.ivLawyerLearn.isEnabled = false
                    binding.ivLawyerLearn.setImageResource(R.mipmap.iv_lawyer_learn_uncheck)
                }
            } else {
                binding.ivLawyerLearn.isEnabled = false
                binding.ivLawyerLearn.setImageResource(R.mipmap.iv_lawyer_learn_uncheck)
            }


            // The bottom bar repeats the contact popup's actions, but each one checks the login
            // state first and posts the 111 event when the user is signed out.
            if (!TextUtils.isEmpty(data.email)) {
                binding.linearSendMail.setOnClickListener {
                    if (isLogin == "1") {
                        //获取用户邮箱
                        requestBaseInfo()
                        mail = lawyerBean?.email
                        closeType = 3
                        showSelSendMail()
                        popupWindowContact?.dismiss()
                    } else {
                        RxBus.getDefault().post(RxBusBean(111, 111))
                    }
                }
                binding.ivSendMail.setImageResource(R.mipmap.iv_lawyer_send_mail)
            } else {
                binding.ivSendMail.setImageResource(R.mipmap.iv_lawyer_send_mail_gray)
            }
            binding.linearSendMsg.setOnClickListener {
                if (isLogin == "1") {
                    submitBack("12")
                    onlineIM(lawyerBean)
                    closeType = 0
                    popupWindowContact?.dismiss()
                } else {
                    RxBus.getDefault().post(RxBusBean(111, 111))
                }

            }
            val linearSendCall = binding.linearSendCall
            val ivSendCall = binding.ivSendCall
            if (!TextUtils.isEmpty(data.phone)) {
                linearSendCall.setOnClickListener {
                    if (isLogin == "1") {
                        submitBack("15")
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:" + lawyerBean?.phone)
                        startActivity(dialIntent)
                        closeType = 0
                        popupWindowContact?.dismiss()
                    } else {
                        RxBus.getDefault().post(RxBusBean(111, 111))
                    }
                }
                ivSendCall.setImageResource(R.mipmap.iv_lawyer_send_call)
            } else {
                ivSendCall.setImageResource(R.mipmap.iv_lawyer_send_call_gray)
            }
            val linearSendWx = binding.linearSendWx
            val ivSendWx = binding.ivSendWx
            if (!TextUtils.isEmpty(data.wxNum) || !TextUtils.isEmpty(data.wxImg)) {
                linearSendWx.setOnClickListener {
                    if (isLogin == "1") {
                        if (!TextUtils.isEmpty(lawyerBean?.wxNum)) {
                            wxNum = lawyerBean?.wxNum
                        }
                        if (!TextUtils.isEmpty(lawyerBean?.wxImg)) {
                            wxImg = lawyerBean?.wxImg
                        }
                        closeType = 3
                        showSendWx()
                        popupWindowContact?.dismiss()
                    } else {
                        RxBus.getDefault().post(RxBusBean(111, 111))
                    }
                }
                ivSendWx.setImageResource(R.mipmap.iv_lawyer_send_wx)
            } else {
                ivSendWx.setImageResource(R.mipmap.iv_lawyer_send_wx_gray)
            }
        })

        // The consulting screen opens with type and askFeeId as they stand when the reply arrives,
        // not as they were when the request was sent.
        mViewModel.getAskStatusData.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("askFeeId", askFeeId)
            bundle.putString("userId", userId.toString())
            startActivity(ConsultingLawyerActivity::class.java, bundle)
        })
        mViewModel.likeLawyerData.observe(this, Observer {
            // Re-fetching the detail is how the collection icon is updated after a like request.
            getLawyerDetail()
        })

    }

    override fun attachVMClass(): Class<LawyerDetailViewModel> {
        return LawyerDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lawyer_detail
    }


    /**
     * Created on first access, which happens in initView when it is attached to the
     * recommended-list RecyclerView.
     */
    private val mLawyerAdapter: LawyerAdapter by lazy {
        LawyerAdapter()
    }
    var mLawyerList = ArrayList<RelationLawyerVo>()
    /**
     * Requests one page of lawyers recommended for this profile (recommend = 2), using the current
     * pageNo and pageSize; userId!! throws if userId is null.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId!!
        map["recommend"] = 2
        mViewModel.getLawyerListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun getLawyerDetail() {
        val map = HashMap<String, Any>()
        map["userId"] = userId!!
        mViewModel.getLawyerDetail(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * Records a visit to this profile with scanType 1; initView calls it only for a signed-in
     * user.
     */
    private fun saveScan() {
        val map = HashMap<String, Any>()
        map["fromId"] = userId.toString()
        map["scanType"] = 1
        mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Sends the lawyer's id as fromUserId; the screen relies on the re-fetched detail to show the
     * new state.
     */
    private fun likeLawyerData() {
        val map = HashMap<String, Any>()
        map["fromUserId"] = userId!!
        mViewModel.likeLawyerDetail(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * Returns early while the enlarged image is showing; otherwise it builds a full-screen popup
     * at 0.4 background level, and its dismiss listener brings the background back to 1.0.
     */
    private fun showAmplify() {
        if (popupWindowAmplify?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_amplify, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowAmplify = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_amplify)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowAmplify?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT,
            0,
            0
        )
        popupWindowAmplify?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Unlike the other popups, its dismiss listener restores the background only when closeType is
     * not 3, so a handover to the mail or WeChat popup keeps the dim.
     */
    private fun showContact() {
        if (popupWindowContact?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_contact, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowContact = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_contact)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowContact?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT,
            0,
            0
        )
        popupWindowContact?.setOnDismissListener {
            if (closeType != 3) {
                initBackGround(1.0f)
            }
        }
    }


    /**
     * Anchored at the bottom of the content view; every dismiss restores the background, so
     * closing the compose form always clears the dim.
     */
    private fun showSendMail() {
        if (popupWindowSendMail?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_send_mail, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_send_mail)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowSendMail?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowSendMail?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Its dismiss listener skips the restore only when closeSelType is 3, the handover to the
     * compose popup.
     */
    private fun showSelSendMail() {
        if (popupWindowSelSendMail?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_sel_send_mail, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowSelSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_send_mail)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowSelSendMail?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT,
            0,
            0
        )
        popupWindowSelSendMail?.setOnDismissListener {
            if (closeSelType != 3) {
                initBackGround(1.0f)
            }
        }
    }

    private fun showSendWx() {
        if (popupWindowSendWx?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_send_wx, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowSendWx = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_send_wx)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowSendWx?.showAtLocation(
            this.findViewById<View>(android.R.id.content),
            Gravity.RIGHT,
            0,
            0
        )
        popupWindowSendWx?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    /**
     * Anchored to linearRecommend at the bottom and shown with the AnimUp style; it returns early
     * while already showing.
     */
    private fun showShare() {
        if (popupWindowShare?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(
            binding.linearRecommend,
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowShare?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    private fun showDiscount(view: View) {
        // The badge position is recorded before the isShowing check, so viewLocal is updated even
        // when the popup is already open and the method returns early.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        viewLocal = location[0]
        if (popupWindowDiscount?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowDiscount = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_discount)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mView.measuredHeight)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    private fun showDiscount() {
        // Same as the list version but anchored to the header badge and stored in
        // popupWindowDiscount1.
        val location = IntArray(2)
        binding.ivBeDiscount.getLocationOnScreen(location)
        viewLocal = location[0]
        if (popupWindowDiscount1?.isShowing == true) {
            return
        }
        //创建并显示popWindow
        val mView =
            LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(mView)
        popupWindowDiscount1 = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_discount)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mView.measuredHeight)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowDiscount1?.showAsDropDown(binding.ivBeDiscount, 0, 0, Gravity.BOTTOM)
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        // A pull to refresh reloads the detail and page 1 of the recommendations, and a load-more
        // fetches the next page; the errorMsg observer rolls pageNo back if that load fails.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getLawyerDetail()
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo = pageNo + 1
                getListData()
            }
        })
    }

    //获取当前用户基本信息
    fun requestBaseInfo() {
        // Signed the same way as oneLogin, except that the stored token goes between the encoded
        // JSON and the timestamp; the body again carries the encoded string exactly as it was
        // signed.
        val params = HashMap<String, Any>()
        params["userId"] = userid
        params["userType"] = identity
        val encryptData = GsonUtil.mapToJsonStrObj(params)

        //获取当前时间戳
        val ts = System.currentTimeMillis()
        val uri = "/luu-api/base/detail"
        val codeSign2 = "${uri}${Des.encode(Des.RENNIYONG_KEY, encryptData.replace(" ", ""))}$token$ts"
        val en = URLEncoder.encode(codeSign2, "utf-8")
        val md5 = Md5.encodes(en)
        val sign = Base64s.base64_encode(md5 + "," + ts)
        val bodyParams = HashMap<String, Any>()
        bodyParams["sign"] = sign
        bodyParams["encryptData"] = Des.encode(Des.RENNIYONG_KEY, encryptData.replace(" ", ""))
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(bodyParams))
    }

    private fun initCaptchaView() {
        // myActivity!! throws if the auth page has not reported itself through
        // onAuthActivityCreate yet.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        //显示验证码
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object: SimpleResultListener() {
            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            // Only a successful check with content does anything: its rid is sent for server
            // verification, and the reply closes the dialog and asks for the token again.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val params = HashMap<String, Any>()
                val rid = content.optString("rid")
                params["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(params))
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {

            }

            override fun onReady() {

            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onClose() {

            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onError(error: Int) {

            }

            override fun onErrorWithContent(error: JSONObject) {
                super.onErrorWithContent(error)
            }

        })
    }

    /**
     * Built the same way as the SINA share in getChildView, but for the QQ platform; it is reached
     * only after the storage permissions are confirmed.
     */
    fun shareQQ() {
        val url = "https://api.lawapp.example/shareLawyerDetailPage/?userId=$userId" //分享的链接
        val web = UMWeb(url)
        web.title = "${lawyerBean?.realName}律师" //标题
        if (!TextUtils.isEmpty(lawyerBean?.field)) {
            web.description = "擅长领域：" + lawyerBean?.field
        } else {
            web.description = ""
        }
        val imageUrl = lawyerBean?.userImg
        val share: () -> Unit = {
            ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)
                .withMedia(web)
                .setCallback(shareListener)
                .share()
            popupWindowShare?.dismiss()
        }
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            load(imageUrl, share) {
                web.setThumb(UMImage(this, it))
                share()
            }
        } else {
            share()
        }
    }

    /**
     * Builds a web-page message with the same link, title and description as the other shares;
     * when an avatar URL exists it is loaded first and set as the thumbnail, and a failed load
     * shares without one.
     */
    fun shareType(type: Int) {
        val url = "https://api.lawapp.example/shareLawyerDetailPage/?userId=$userId" //分享的链接
        val title = "${lawyerBean?.realName}律师"
        val description = if (!TextUtils.isEmpty(lawyerBean?.field)) {
            "擅长领域：" + lawyerBean?.field
        } else {
            ""
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        val imageUrl = lawyerBean?.userImg
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            load(imageUrl, { ShareHelper.shareWxMedia(msg, type == 1) }) {
                msg.setThumbImage(it)
                ShareHelper.shareWxMedia(msg, type == 1)
            }
        } else {
            ShareHelper.shareWxMedia(msg, type == 1)
        }
    }

    /**
     * When isKickedOffline is "1", only a notice dialog appears. Otherwise the chat target is
     * recorded through saveUserImMethod and a one-to-one chat opens, keyed by the lawyer's userId
     * and named with realName.
     */
    fun onlineIM(lawyerInfo: LawyerDetailVo?) {
        if (isKickedOffline == "1") {
            val titleInfo = TextInfo()
                .setFontColor(Color.parseColor("#000000"))
                .setBold(true)
            val okButtonInfo = TextInfo().setFontColor(Color.parseColor("#FFe56a54")).setBold(true)
            MessageDialog.build(this, "提示", "其他设备登录", "确定") { dialog, v ->
                dialog.dismiss()
            }
                .setTitleTextInfo(titleInfo)
                .setOkButtonTextInfo(okButtonInfo)
                .showDialog()
        } else {
            val params = HashMap<String, Any>()
            params["toAccount"] = lawyerInfo?.userId.toString()
            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(params))
            val bundle = Bundle()
            bundle.putString("chatId", lawyerInfo?.userId.toString())
            bundle.putString("chatName", lawyerInfo?.realName)
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            startActivity(ChatActivity::class.java, bundle)
        }
    }

    /**
     * Reports a contact event with os 2 and the device ids that are non-empty. This screen sends
     * 12 for a message, 13 for copying the mail address, 14 for copying the WeChat number and 15
     * for calling.
     */
    fun submitBack(eventFlag: String) {
        val params = HashMap<String, Any>()
        params["eventFlag"] = eventFlag
        params["os"] = 2
        if (!(oaid == null || TextUtils.isEmpty(oaid))) {
            params["oaid"] = oaid
        }
        if (!(imei == null || TextUtils.isEmpty(imei))) {
            params["imei"] = imei
        }
        mViewModel.submitBackMethod(GsonUtil.mapToJsonStrObj(params))
    }

    /**
     * Each of these fields is read and written through Preference under the key shown, with an
     * empty default; the loginCodeData observer writes userid, token, loginOrRegis and isLogin,
     * and isLogin "1" is the gate used throughout this screen.
     */
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")
    var identity: String by Preference("identity", "")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    var isKickedOffline: String by Preference("kicked_offline", "")
}
