/*
 * Shows one question ("ask") in detail and lets viewers answer it, rate answers, chat with
 * answering lawyers or post a question of their own. The layout depends on whether the viewer
 * posted the question and whether the stored identity is "1" (lawyer) or not. Each request builds
 * a JSON map and calls a view-model method, and the matching LiveData observer in startObserver
 * updates the views, so detail loading, recommendation paging and login all run as
 * request/observer pairs. Login state, token, user id and identity live in persisted Preference
 * delegates shared with other screens, and the one-tap login observers here rewrite them. An RxBus
 * subscription connects click handlers to the login flow (event 140) and the image preview (event
 * 104), while pageNo is kept in step with refresh, load-more and errors.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAskDetailBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.LawyerAnswerAdapter
import com.cn.lorrovik.demo.main.home.adapter.RecommendAskAdapter
import com.cn.lorrovik.demo.main.home.bean.HelpNum
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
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
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.interfaces.TUICallback

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * 问答详情
 */
class AskDetailActivity : BaseVMActivity<AskDetailViewModel, ActivityAskDetailBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Id of the question shown, read from the "askId" extra in initView and sent with the detail,
     * scan, recommendation and answer requests.
     */
    var askId: Long = 0
    /**
     * Popup holding the two answer buttons; kept so showCheck can refuse to open a second one and
     * the buttons wired in getChildView can dismiss it.
     */
    private var popupWindowCheck: CommonPopupWindow? = null
    /**
     * Set to the one-tap login page activity in onAuthActivityCreate; initCaptchaView builds its
     * dialog on it, so it must be set before the captcha is requested or the !! there throws.
     */
    var myActivity: Context? = null
    /**
     * Answer picked through its im_edit icon, used by the popup buttons; stays 0 until one is
     * picked.
     */
    var answerId: Long = 0
    /**
     * Persisted login values shared with other screens; the login observers below write token,
     * userid, isLogin and loginOrRegis, and isLogin "1" is what every login check here compares
     * against.
     */
    var userid: String by Preference("user_id","")
    var token: String by Preference("token","")
    var isLogin: String by Preference("isLogin","")
    /**
     * Device ids, added to the one-tap login request only when non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID","")
    var imei: String by Preference("ANDROID_IMEI","")
    /**
     * Defaults to "2", the same value getRecordSourceData falls back to when the server returns no
     * identity; "1" selects the lawyer layout throughout.
     */
    var identity: String by Preference("identity","2")
    var loginOrRegis: String by Preference("loginOrRegis","")
    /**
     * "1" makes onlineIM show a notice instead of opening chat; cleared after a successful IM
     * login.
     */
    var isKickedOffline: String by Preference("kicked_offline","")
    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    /**
     * Dialog hosting the captcha; dismissed when the server accepts the captcha result.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * "msg" leaves out the chat sendType extra and makes leaving the screen post RxBus event 8408.
     */
    var from = ""
    /**
     * fieldId of the loaded question, sent as "type" by getListData; it is empty until the first
     * detail response, which is why recommendations are only requested from that response or from
     * load-more.
     */
    var classifyId = ""

    //回答内容
    var answerContent = ""

    /**
     * Countdown of the remaining answer time; replaced on each detail response and cancelled in
     * onDestroy so no old timer keeps writing to the view.
     */
    private var surplusTimer: MyServiceCountTimer? = null

    private val recommendAskAdapter by lazy { RecommendAskAdapter() }
    /**
     * Backing list handed to the adapter in initView; later pages replace or extend the adapter's
     * data.
     */
    var recommendList = ArrayList<OrderCasePageVo>()

    /**
     * Rewraps a TextView's text with explicit line breaks at the measured width, then colors the
     * first five characters. Lines that fit are copied whole; longer lines are measured one
     * character at a time and a "\n" is inserted before the first character that overflows.
     * Example: with available width 100 and every character 30 wide, "abcd" sums to 30, 60, 90,
     * then 120 at d, so a break is added and d is measured again on the new line, giving "abc\nd".
     * The view's width must already be known, so the caller waits for layout.
     */
    private fun autoSplitText(tv: TextView): SpannableString {
        val rawText: String = tv.text.toString() //原始文本
        val tvPaint: TextPaint = tv.paint //paint对象
        // Width left for text once horizontal padding is removed.
        val tvWidth: Float = (tv.width - tv.paddingLeft - tv.paddingRight).toFloat() //控件可用宽度
        //将原始文本按行拆分
        val rawTextLines: Array<String> = "\r".toRegex().replace(rawText, "")
            .split("\n".toRegex()).toTypedArray()
        val sbNewText = StringBuilder()
        for (rawTextLine: String in rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理
                sbNewText.append(rawTextLine)
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                var lineWidth = 0f
                var cnt = 0
                while (cnt != rawTextLine.length) {
                    val ch: Char = rawTextLine[cnt]
                    lineWidth += tvPaint.measureText(ch.toString())
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch)
                    } else {
                        sbNewText.append("\n")
                        lineWidth = 0f
                        // Steps back one so the loop's ++cnt leaves the index on the same
                        // character, which is then measured again as the first character of the
                        // new line.
                        --cnt
                    }
                    ++cnt
                }
            }
            //换行后，别忘了，再把换行符加上
            sbNewText.append("\n")
        }
        // Every line got a trailing "\n" above; the last one is removed unless the source text
        // itself ended with a newline, so no extra empty line appears.
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length - 1)
        }
        val spannableContent: SpannableString = SpannableString(sbNewText.toString())
        // Colors indices 0 to 5; for tvReason these are exactly the five label characters "拒绝原因："
        // that the caller puts in front of the reason.
        spannableContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            5,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableContent
    }

    /**
     * 获取问答详情接口
     */
    private fun getAskDetail() {
        // Only the question id is sent; the response goes to the getAskDetailData observer, which
        // redraws the whole screen.
        val map = HashMap<String, Any>()
        map["id"] = askId
        mViewModel.getAskDetailMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取推荐回答问题列表
     */
    private fun getListData() {
        // Requests one page of recommended questions. classifyId must already hold the loaded
        // question's fieldId, and askId is sent as "noId"; the getCaseListData observer uses
        // pageNo to decide whether to replace or append.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["source"] = identity
        map["caseType"] = 2
        map["caseStatus"] = 1
        map["mine"] = 3
        map["noId"] = askId
        map["type"] = classifyId
        mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 初始化验证码
     */
    private fun initCaptchaView() {
        // Builds the captcha dialog on the one-tap login page activity rather than on this screen.
        // Only the success callback does any work; the others either do nothing or defer to the
        // base listener.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val listener = object : SimpleResultListener() {
            /*初始化接口调用失败*/
            override fun onError(code: Int) {
            }

            /*验证页面显示成功*/
            override fun onReady() {
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onClose() {
            }

            /*加载验证异常，网络异常或者服务端异常*/
            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            /*加载成功*/
            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            /*初始化接口调用成功环境*/
            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            /*返回验证页面成功调用*/
            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            /*验证成功接口返回的rid，调用后台接口校验*/
            override fun onSuccessWithContent(content: JSONObject) {
                // The rid from a passed captcha goes to the server for checking; the
                // shumeiTestVerifyLoginData observer then closes the dialog and resumes the token
                // request.
                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                val rid: String = content.optString("rid")
                map["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }
        // SmCaptchaUtil is set up with this activity, the dialog and the listener above, and the
        // captcha callbacks come back through that listener.
        smCaptchaUtil.initCaptchaView(this@AskDetailActivity, loginCodeDialog!!, listener)
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the question and resets paging; load-more asks for the next
        // recommendation page.
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    //刷新
                    getAskDetail()
                    // pageNo is reset after the request is sent, but the response arrives later,
                    // so the detail observer already sees page 1 when it calls getListData.
                    pageNo = 1
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    //加载更多
                    pageNo = pageNo + 1 //页码
                    getListData()
                }
            }
        )
    }

    /**
     * First step of one-tap login, started by RxBus event 140. If the number lookup succeeds, the
     * token request runs with abstractOneLoginListener; if it fails, the regular LoginActivity
     * opens instead.
     */
    val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener) //调用授权一键登录接口
        }

        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            openActivityWithExtras(LoginActivity::class.java, bundle)
        }
    }

    /**
     * Callbacks of the one-tap login page. They record its activity for the captcha, open
     * LoginActivity with from="other" when the user switches method, close the page on back, and
     * hand the final result to oneLogin.
     */
    val abstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        // Returning true shows the captcha before the token is issued; the token request resumes
        // from the shumeiTestVerifyLoginData observer.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivityWithExtras(LoginActivity::class.java, bundle)
        }

        override fun onBackButtonClick() {
            onVerifyEnd()
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        /**
         * 关闭授权页
         */
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * 处理IM数据
     */
    private fun onlineIM(userid: Int, userName: String, data: OrderCaseDetailVo) {
        // When the account is marked as logged in elsewhere, only a notice is shown and no chat
        // opens.
        if (isKickedOffline == "1") {
            //登录其他设备
            val otherTextInfo = TextInfo()
            otherTextInfo.setFontColor(Color.parseColor("#000000"))
            otherTextInfo.setBold(true)
            val otherTextInfo1 = TextInfo()
            otherTextInfo1.setFontColor(Color.parseColor("#FFe56a54"))
            otherTextInfo1.setBold(true)
            MessageDialog.build(
                this,
                "提示", "其他设备登录",
                "确定"
            ) { di, _ ->
                di.dismiss()
            }.setTitleTextInfo(otherTextInfo).setOkButtonTextInfo(otherTextInfo1).showDialog()
        } else {
            // Records the chat target on the server, then opens ChatActivity as a one-to-one
            // conversation with the answering lawyer. It passes this question's id, field, content
            // and date along with orderType "2".
            val map = HashMap<String, Any>()
            map["toAccount"] = userid
            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(map))
            var bundle = Bundle()
            bundle.putString("chatId", userid.toString())
            bundle.putString("chatName", userName)
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            // Screens opened from messages leave out sendType.
            if (from != "msg") {
                bundle.putString("sendType", "多问")
            }
            bundle.putString("idStr", askId.toString())
            bundle.putString("field", data.field)
            bundle.putString("content", data.content)
            bundle.putString("createData", data.createDate)
            bundle.putString("orderType", "2")
            openActivityWithExtras(ChatActivity::class.java, bundle)
        }
    }

    /**
     * Reports that this question was viewed, with scanType 2; initView calls it only for logged-in
     * viewers who are not lawyers.
     */
    private fun saveScan() {
        val map = HashMap<String, Any>()
        map["fromId"] = askId
        map["scanType"] = 2
        mViewModel.saveScanMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 更多操作
     */
    private fun showCheck(view: View) {
        // Ignores repeat taps while the popup is already showing.
        if (popupWindowCheck != null && popupWindowCheck!!.isShowing) return
        // The layout is inflated and measured here only to learn its height. The popup inflates
        // its own copy of the same layout, and getChildView wires that copy's buttons.
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        CommonUtil.measureWidthAndHeight(contentView)
        val popupWindowCheck = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_edit)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentView.measuredHeight
            )
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        this.popupWindowCheck = popupWindowCheck
        popupWindowCheck?.showAsDropDown(view, 0, 0, Gravity.TOP)
    }

    /**
     * Handles the one-tap login result. On status 200 it signs and encrypts the process id, token
     * and authcode, plus any non-empty device ids, and sends them through appOneLoginMethod; any
     * other status just closes the login page. A null object, or a missing status, process_id or
     * token, throws.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun oneLogin(jsonObject: JSONObject?) {
        val status: Int = jsonObject!!.getInt("status")
        if (status == 200) {
            val processId: String = jsonObject.getString("process_id")
            val token: String = jsonObject.getString("token")
            val authCode: String = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()
            map["authcode"] = authCode
            map["processId"] = processId
            map["token"] = token
            if (null != oaid && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            if (null != imei && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei
            }
            val appJsonStr = GsonUtil.mapToJsonStrObj(map)
            val timestamp = System.currentTimeMillis()
            val url = "/luu-api/login/one/pass"
            // The signed string is the path, then the encrypted payload with spaces removed, then
            // the literal text "null" where getUserTypeInfo puts the stored token, then the
            // timestamp, all URL-encoded as UTF-8.
            val urlEncode = URLEncoder.encode(
                url + Des.encode(Des.RENNIYONG_KEY, appJsonStr.replace(" ", "")) + "null" + timestamp,
                "utf-8"
            )
            // sign is Base64 of the digest, a comma and the same timestamp; the body carries only
            // this sign and the encrypted payload, not the plain map.
            val sign = Base64s.base64_encode(Md5.encodes(urlEncode) + "," + timestamp)
            val mapT = HashMap<String, Any>()
            mapT["sign"] = sign
            val encodeData = Des.encode(Des.RENNIYONG_KEY, appJsonStr.replace(" ", ""))
            mapT["encryptData"] = encodeData
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(mapT))
            return
        }
        //回调完成后，关闭授权页
        OneLoginHelper.with().dismissAuthActivity()
    }

    /**
     * 获取用户信息接口
     */
    fun getUserTypeInfo() {
        // Fetches the viewer's profile before answering. The body is signed and encrypted with the
        // stored token in the signature, and the getBaseInfoData observer decides from the
        // decrypted reply whether AnswerActivity opens.
        val map = HashMap<String, Any>()
        map["userId"] = userid
        map["userType"] = identity
        val pJsonStr: String = GsonUtil.mapToJsonStrObj(map)
        val timestamp = System.currentTimeMillis()
        val url = "/luu-api/base/detail"
        // Signed string: path, then encrypted payload without spaces, then token, then timestamp,
        // URL-encoded; its MD5, a comma and the timestamp are then Base64-encoded.
        val urlEncode = URLEncoder.encode(
            url + Des.encode(Des.RENNIYONG_KEY, pJsonStr.replace(" ", "")) + token + timestamp,
            "utf-8"
        )
        val sign = Base64s.base64_encode(Md5.encodes(urlEncode) + "," + timestamp)
        val mapT = HashMap<String, Any>()
        mapT["sign"] = sign
        val encodeData = Des.encode(Des.RENNIYONG_KEY, pJsonStr.replace(" ", ""))
        mapT["encryptData"] = encodeData
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(mapT))
    }

    /**
     * Shown when the profile check does not find a lawyer with workNature above 0; the confirm
     * button opens NewLawyerAuthActivity and both buttons close the dialog.
     */
    fun showAuthLawyerDialog() {
        val otherTextInfo = TextInfo()
        otherTextInfo.setFontColor(Color.parseColor("#000000"))
        otherTextInfo.setBold(true)
        //确定按钮
        val otherTextInfo1 = TextInfo()
        otherTextInfo1.setFontColor(Color.parseColor("#FFe56a54"))
        //取消按钮
        val otherTextInfo2 = TextInfo()
        otherTextInfo2.setFontColor(Color.parseColor("#999999"))
        SelectDialog.build(
            this,
            "温馨提示",
            "请先进行律师信息认证",
            "立即认证",
            { di, _ ->
                openActivity(NewLawyerAuthActivity::class.java)
                di.dismiss()
            },
            "取消",
            { di, _ ->
                di.dismiss()
            }
        ).setTitleTextInfo(otherTextInfo)
            .setOkButtonTextInfo(otherTextInfo1)
            .setButtonTextInfo(otherTextInfo2)
            .showDialog()
    }

    /**
     * Reads the required extras (a missing bundle throws), then sets the title, tip text and
     * load-more according to identity. It also wires the back button and the recommendation list
     * and subscribes to RxBus. The detail itself is loaded in onResume, not here.
     */
    override fun initView() {
        val extras = intent.extras
        askId = extras!!.getLong("askId")
        from = extras.getString("from", "")
        // Lawyers get no recommendation paging, so load-more is disabled for them.
        if (identity == "1") {
            //律师
            binding.refreshLayout.setEnableLoadMore(false)
            binding.includeBar.tvTopTitle.text = "问题详情"
            // The four placeholder characters are fully covered by an ImageSpan, so the tip starts
            // with an icon followed by the appended text.
            val imgSpan = SpannableString("pics")
            imgSpan.setSpan(
                ImageSpan(this, R.mipmap.iv_concept_tips),
                0,
                imgSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTips.append(imgSpan)
            binding.tvTips.append(" 注：你的建议对用户至关重要，请认真解答。当用户发布时间超过72小时，奖励自动打款至你绑定的账号，如未绑定请及时绑定到账账号。")
        } else {
            //用户
            binding.refreshLayout.setEnableLoadMore(true)
            binding.includeBar.tvTopTitle.text = "多问详情"
            val imgSpan = SpannableString("pics")
            imgSpan.setSpan(
                ImageSpan(this, R.mipmap.iv_concept_tips),
                0,
                imgSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTips.append(imgSpan)
            binding.tvTips.append(" 温馨提示：律师的咨询仅代表个人观点，偏颇是难免的。为了保证咨询的质量，平台建议您可以咨询多个律师，然后综合判断。")
        }
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.includeBar.relativeTopLeft.setOnClickListener {
            // Leaving from a message screen posts event 8408, both here and in onBackPressed.
            finish()
            if (from == "msg") {
                RxBus.getDefault().post(RxBusBean(8408, 8408))
            }
        }

        binding.recyclerRecommendAsk.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerRecommendAsk.setAdapter(recommendAskAdapter)
        recommendAskAdapter.setNewInstance(recommendList)
        // Tapping a recommendation opens another instance of this screen for that question; it
        // gets no "from" extra, so from stays "".
        recommendAskAdapter.setOnItemClickListener { _, _, position ->
            var bundle = Bundle()
            bundle.putLong("askId", recommendAskAdapter.data[position].id)
            openActivityWithExtras(AskDetailActivity::class.java, bundle)
        }
        initRefreshLayout() //初始化刷新框架
        // Only logged-in viewers whose identity is not "1" record a view.
        if (isLogin == "1" && identity != "1") {
            //用户扫描问答列表数量
            saveScan()
        }
        // Bus events are handled only while this screen is resumed. Instances further down the
        // back stack, such as the one that opened a recommended question, therefore ignore events
        // posted by the one in front.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { bean ->
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@subscribe
                    // Event 140 is posted by the answer, rating and ask buttons when isLogin is
                    // not "1".
                    if (bean.id?.toInt() == 140 && bean.sign?.toInt() == 140) {
                        oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                    }
                    // Event 104 carries a SelectPicBean posted by image taps. Its paths become
                    // LocalMedia entries and the preview opens at the tapped index; delete does
                    // nothing and long-press download reports itself unhandled.
                    if (bean.id?.toInt() == 104 && bean.sign?.toInt() == 104) {
                        val anyBean: SelectPicBean = bean.anyBean as SelectPicBean
                        val media: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                        for (path in anyBean.list!!) {
                            val localMedia = LocalMedia()
                            localMedia.path = path
                            media.add(localMedia)
                        }
                        val position = anyBean.position
                        // An empty path list opens no preview.
                        if (media.size > 0) {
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
                                })
                                .startFragmentPreview(position, false, media)
                        }
                    }
                }
        )
    }

    /**
     * Mirrors the toolbar back button, posting 8408 after leaving when the screen was opened from
     * messages.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (from == "msg") {
            RxBus.getDefault().post(RxBusBean(8408, 8408))
        }
    }

    /**
     * Reloads the detail on every resume, so answers, ratings or edits made on other screens show
     * on return. pageNo is reset for the recommendation request that the detail response may
     * trigger.
     */
    override fun onResume() {
        super.onResume()
        getAskDetail()
        pageNo = 1 //页码
    }

    override fun onDestroy() {
        // Stops the countdown so it does not keep updating a destroyed view.
        surplusTimer?.cancel()
        super.onDestroy()
    }

    override fun startObserver() {
        super.startObserver()
        // On any request error, ends the refresh or load-more animation. If a load-more page was
        // in flight, it also lowers pageNo so the same page is asked for again. Example: a load of
        // page 3 fails, pageNo returns to 2, and the next load-more requests page 3 again.
        mViewModel.errorMsg.observe(this) {
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore) pageNo = pageNo - 1
            showError(it)
        }
        // The server asked for a fresh login; the refresh animation is ended and ResponseCode
        // sends the user to login.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }
        // The server accepted the captcha, so the captcha dialog closes and the paused one-tap
        // token request continues.
        mViewModel.shumeiTestVerifyLoginData.observe(this) {
            if (loginCodeDialog != null) {
                loginCodeDialog!!.dismiss()
            }
            OneLoginHelper.with().requestTokenDelay()
        }
        // Login response: the data is decrypted and parsed, then token, loginOrRegis, userid and
        // isLogin are saved. loginOrRegis "2" goes to identity selection; otherwise the stored
        // identity is fetched under a wait dialog. Both paths then request an IM signature.
        mViewModel.loginCodeData.observe(this) {
            val loginJsonStr: String = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val bean: LoginDataBean = Gson().fromJson(loginJsonStr, LoginDataBean::class.java)
            token = bean.accessToken
            loginOrRegis = bean.loginOrRegis
            userid = bean.userId.toString()
            isLogin = "1"
            if (loginOrRegis == "2") {
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity::class.java)
            } else {
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }
            //获得usersig
            mViewModel.getUserSigMethod()
        }
        // Logs into the IM service with the saved user id and the returned signature; success
        // clears the kicked-offline flag so onlineIM opens chat again.
        mViewModel.getUserSigData.observe(this) {
            TencentIM.login(
                applicationContext,
                userid,
                it.data as String,
                object : TUICallback() {
                    override fun onError(code: Int, errorMsg: String?) {
                        showMsg(errorMsg.toString())
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                    }
                })
        }
        // Stores the server's identity, or "2" when it is missing or empty, then closes the
        // one-tap login page.
        mViewModel.getRecordSourceData.observe(this) {
            WaitDialog.dismiss()
            val identityStr = it.data
            if (identityStr != null && !TextUtils.isEmpty(identityStr.toString())) {
                identity = identityStr.toString()
            } else {
                identity = "2"
            }
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
        }
        // Redraws the whole screen from one question. The viewer is the owner when the question's
        // userId matches the stored userid. Owners see status, fees, countdown and images; other
        // lawyers see the poster and an answer button, and other users see the poster,
        // recommendations and help numbers. The answer list and button handlers are then rebuilt,
        // and the last block settles recyclerImg visibility.
        mViewModel.getAskDetailData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Saved before getListData runs further down, which sends it as "type".
            classifyId = it.data.fieldId
            if (it.data.userId.toString() == userid) {
                //我发布的
                binding.linearAnswer.visibility = View.VISIBLE
                binding.tvBtnAsk.visibility = View.VISIBLE
                binding.linearMine.visibility = View.VISIBLE
                binding.linearMine1.visibility = View.VISIBLE
                binding.linearOther.visibility = View.GONE
                binding.tvAmount1.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
                binding.ivB.visibility = View.GONE
                binding.tvAskType.text = it.data.field
                binding.tvAmount.text = it.data.askFeeAmount.toString()
                binding.tvStartTime1.text = it.data.createDate
                binding.tvNumLimit.text = it.data.numLimit.toString()
                // By the code's own labels, caseStatus 0 is awaiting payment, 1 is awaiting
                // answers and 2 is finished; any other value shows only the audit state.
                when (it.data.caseStatus) {
                    0 -> {
                        //待付款
                        binding.tvSurplusTime.visibility = View.GONE
                        binding.linearAmount.visibility = View.GONE
                    }

                    1 -> {
                        //待回答
                        binding.linearAmount.visibility = View.GONE
                        // auditStatus 1 is pending, 3 is rejected, and any other value counts as
                        // approved and shows a countdown.
                        when (it.data.auditStatus) {
                            1 -> {
                                //待审核
                                binding.tvSurplusTime.visibility = View.VISIBLE
                                binding.tvSurplusTime.setTextColor(
                                    CommUtil.getColor(this, R.color.color_FFFF1818)
                                )
                                binding.tvSurplusTime.text = "待审核"
                                binding.linearReason.visibility = View.GONE
                            }

                            3 -> {
                                //审核拒绝
                                binding.tvSurplusTime.visibility = View.VISIBLE
                                binding.tvSurplusTime.setTextColor(
                                    CommUtil.getColor(this, R.color.color_FFFF1818)
                                )
                                binding.tvSurplusTime.text = "已拒绝"
                                binding.linearReason.visibility = View.VISIBLE
                                binding.tvReason.text = "拒绝原因：${it.data.auditReason}"
                                // autoSplitText needs the view's measured width, so it runs after
                                // the next layout pass. The listener removes itself first, so
                                // later layouts do not rewrap the text again.
                                val vto: ViewTreeObserver =
                                    binding.tvReason.getViewTreeObserver()
                                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        binding.tvReason.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        val newText: SpannableString =
                                            autoSplitText(binding.tvReason)
                                        binding.tvReason.text = newText
                                    }
                                })
                            }

                            else -> {
                                //审核通过
                                if (it.data.surplusTime == null || TextUtils.isEmpty(it.data.surplusTime)) {

                                } else {
                                    //不为空，倒计时
                                    binding.tvSurplusTime.visibility = View.VISIBLE
                                    binding.tvSurplusTime.setTextColor(
                                        CommUtil.getColor(this, R.color.color_FFFFB018)
                                    )
                                    // surplusTime is a count of seconds held as text; "3600"
                                    // becomes 3600000 ms, a one-hour countdown. The old timer is
                                    // cancelled first, so repeated refreshes never leave two
                                    // timers writing to the same view.
                                    val time: Long = (it.data.surplusTime.toInt() * 1000).toLong()
                                    surplusTimer?.cancel()
                                    surplusTimer = MyServiceCountTimer(
                                        time,
                                        1000,
                                        binding.tvSurplusTime
                                    )
                                    surplusTimer?.start()
                                }
                            }
                        }
                    }

                    2 -> {
                        //已完成
                        binding.tvSurplusTime.visibility = View.VISIBLE
                        binding.tvSurplusTime.text = "已结束"
                        binding.tvSurplusTime.setTextColor(
                            CommUtil.getColor(this, R.color.color_FF999999)
                        )
                        binding.linearAmount.visibility = View.VISIBLE
                        binding.tvRefundAmount.visibility = View.VISIBLE
                        binding.tvServiceAmount.visibility = View.VISIBLE
                        // Finished questions show the refunded amount and the service fee.
                        binding.tvRefundAmount.text = "退回金额${it.data.backFee}元"
                        binding.tvServiceAmount.text = "服务费${it.data.serviceAmount}元"
                    }

                    else -> {
                        when (it.data.auditStatus) {
                            1 -> {
                                //待审核
                                binding.tvSurplusTime.visibility = View.VISIBLE
                                binding.tvSurplusTime.setTextColor(
                                    CommUtil.getColor(this, R.color.color_FFFF1818)
                                )
                                binding.tvSurplusTime.text = "待审核"
                                binding.linearReason.visibility = View.GONE
                            }

                            3 -> {
                                //审核拒绝
                                binding.tvSurplusTime.visibility = View.VISIBLE
                                binding.tvSurplusTime.setTextColor(
                                    CommUtil.getColor(this, R.color.color_FFFF1818)
                                )
                                binding.tvSurplusTime.text = "已拒绝"
                                binding.linearReason.visibility = View.VISIBLE
                                binding.tvReason.text = it.data.auditReason.toString()
                            }
                        }
                    }
                }
                // Owner's images come as one URL or a comma-separated list, shown four per row.
                // Example: "a.jpg,b.jpg" gives two tiles, and tapping the second posts event 104
                // with that list and position 1, which the bus subscription turns into a preview.
                if (it.data.contentUrl == null || TextUtils.isEmpty(it.data.contentUrl)) {
                    binding.recyclerImg.visibility = View.GONE
                } else {
                    binding.recyclerImg.visibility = View.VISIBLE
                    binding.ivAskEmpty.visibility = View.GONE
                    var mSList: ArrayList<String>? = null
                    if (!it.data.contentUrl.contains(",")) {
                        mSList = arrayListOf(it.data.contentUrl)
                    } else {
                        mSList = it.data.contentUrl.split(",") as ArrayList<String>
                    }
                    val mSAdapter = ShowAllPicAdapter()
                    binding.recyclerImg.setLayoutManager(
                        GridLayoutManager(
                            this,
                            4
                        )
                    )
                    binding.recyclerImg.setAdapter(mSAdapter)
                    mSAdapter.setNewInstance(mSList)
                    mSAdapter.setOnItemClickListener { _, _, position ->
                        val bean = SelectPicBean(mSList, position)
                        RxBus.getDefault().post(RxBusBean(104, 104, bean))
                    }
                }
            } else {
                //其他人发布的
                binding.linearAnswer.visibility = View.GONE
                binding.tvBtnAsk.visibility = View.GONE
                binding.linearMine.visibility = View.GONE
                binding.linearMine1.visibility = View.GONE
                binding.linearOther.visibility = View.VISIBLE
                // Tapping the poster's picture opens that user's space.
                GlideUtil.ImageLoad(this, it.data.userImg, binding.ivUserImg)
                binding.ivUserImg.setOnClickListener(
                    View.OnClickListener { _ ->
                        val bundle: Bundle = Bundle()
                        bundle.putInt("userId", it.data.userId)
                        openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                    }
                )
                binding.tvUserName.text = it.data.realName
                binding.tvStartTime.text = it.data.createDate
                binding.tvAskType1.text = it.data.field
                // The per-person reward text is made visible only for lawyers.
                binding.tvAmount1.text = "收益" + it.data.avFee + "元/人"
                if (identity == "1") {
                    binding.tvAmount1.visibility = View.VISIBLE
                    when (it.data.caseStatus) {
                        2 -> {
                            //已结束
                            binding.linearAnswer.visibility = View.VISIBLE
                            binding.tvBtnAnswer.visibility = View.VISIBLE
                            // Attaching the click listener below makes the view clickable again,
                            // as setOnClickListener does on Android, so the dimmed button still
                            // shows the ended message.
                            binding.tvBtnAnswer.alpha = 0.6f
                            binding.tvBtnAnswer.isClickable = false
                            binding.tvBtnAnswer.setOnClickListener {
                                showMsg("该问题已回答结束")
                            }
                        }

                        else -> {
                            if (!it.data.beAnswer) {
                                //未回答
                                binding.linearAnswer.visibility = View.VISIBLE
                                binding.tvBtnAnswer.visibility = View.VISIBLE
                                // Double taps are filtered out; the profile check in
                                // getUserTypeInfo decides whether AnswerActivity or the
                                // certification dialog opens.
                                binding.tvBtnAnswer.setOnClickListener {
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        getUserTypeInfo()
                                    }
                                }
                            } else {
                                //已回答
                                binding.linearAnswer.visibility = View.GONE
                                binding.tvBtnAnswer.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // Non-lawyers viewing someone else's question get the first recommendation
                    // page, since onResume or refresh reset pageNo to 1, and the help count.
                    getListData()
                    binding.tvAmount1.visibility = View.GONE
                    binding.linearAnswer.visibility = View.GONE
                    binding.tvBtnAnswer.visibility = View.GONE
                    binding.llBottom.visibility = View.VISIBLE
                    binding.ivB.visibility = View.VISIBLE
                    //用户
                    mViewModel.helpNumMethod()
                }
            }
            binding.tvContent.text = it.data.content //问答内容
            // Lawyers always get the image grid, built the same way as for owners. Other viewers
            // see only ivAskEmpty, and only when images exist and they are not the owner; their
            // grid stays hidden.
            if (identity == "1") {
                //律师
                if (it.data.contentUrl == null || TextUtils.isEmpty(it.data.contentUrl)) {
                    binding.recyclerImg.visibility = View.GONE
                } else {
                    binding.recyclerImg.visibility = View.VISIBLE
                    binding.ivAskEmpty.visibility = View.GONE
                    var mSList: ArrayList<String>? = null
                    if (!it.data.contentUrl.contains(",")) {
                        mSList = arrayListOf(it.data.contentUrl)
                    } else {
                        mSList = it.data.contentUrl.split(",") as ArrayList<String>
                    }
                    val mSAdapter = ShowAllPicAdapter()
                    binding.recyclerImg.setLayoutManager(
                        GridLayoutManager(
                            this,
                            4
                        )
                    )
                    binding.recyclerImg.setAdapter(mSAdapter)
                    mSAdapter.setNewInstance(mSList)
                    mSAdapter.setOnItemClickListener { _, _, position ->
                        val bean =
                            SelectPicBean(
                                mSList,
                                position
                            )
                        RxBus.getDefault().post(
                            RxBusBean(
                                104,
                                104,
                                bean
                            )
                        )
                    }
                }
            } else {
                if (it.data.contentUrl == null || TextUtils.isEmpty(it.data.contentUrl)) {
                    binding.ivAskEmpty.visibility = View.GONE
                } else {
                    if (it.data.userId.toString() != userid) {
                        binding.ivAskEmpty.visibility = View.VISIBLE
                    }
                }
                binding.recyclerImg.visibility = View.GONE
            }
            // The adapter is rebuilt on each response with whether the viewer owns the question,
            // the status and avFee. Child clicks: the picture opens the lawyer detail, ask-him
            // opens chat, edit opens the popup, and help or no-help rates the answer. Logged-out
            // taps post 140 instead.
            if (it.data.answerList.isNotEmpty()) {
                binding.linearAnswerTitle.visibility = View.VISIBLE
                binding.linearAnswerEmpty.visibility = View.GONE
                binding.recyclerAnswer.visibility = View.VISIBLE
                val lawyerAnswerAdapter = LawyerAnswerAdapter(
                    it.data.userId.toString() == userid,
                    it.data.caseStatus,
                    it.data.avFee
                )
                binding.recyclerAnswer.setLayoutManager(
                    LinearLayoutManager(this)
                )
                binding.recyclerAnswer.setAdapter(lawyerAnswerAdapter)
                lawyerAnswerAdapter.replaceData(it.data.answerList)
                lawyerAnswerAdapter.addChildClickViewIds(R.id.tv_ask_him)
                lawyerAnswerAdapter.addChildClickViewIds(R.id.tv_help)
                lawyerAnswerAdapter.addChildClickViewIds(R.id.tv_no_help)
                lawyerAnswerAdapter.addChildClickViewIds(R.id.im_edit)
                lawyerAnswerAdapter.addChildClickViewIds(R.id.iv_lawyer_img)
                lawyerAnswerAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.getId()) {
                        R.id.iv_lawyer_img -> {
                            //查看律师详情
                            val bundle: Bundle = Bundle()
                            bundle.putInt(
                                "userId",
                                lawyerAnswerAdapter.data.get(position).userId
                            )
                            openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                        }

                        R.id.tv_ask_him -> {
                            //多问
                            if (!DoubleUtils.isFastDoubleClick()) {
                                if (isLogin != "1") {
                                    //未登录
                                    RxBus.getDefault().post(RxBusBean(140, 140))
                                } else {
                                    //已登录
                                    onlineIM(
                                        lawyerAnswerAdapter.data.get(position).userId,
                                        lawyerAnswerAdapter.data.get(position).realName,
                                        it.data
                                    )
                                }
                            }
                        }

                        R.id.im_edit -> {
                            // Saved for the popup's buttons, which act on this answer.
                            answerContent = lawyerAnswerAdapter.data.get(position).content
                            answerId = lawyerAnswerAdapter.data.get(position).answerId
                            showCheck(view)
                        }

                        R.id.tv_help -> {
                            // tv_help sends 2 and tv_no_help sends 1; the beHelpData observer then
                            // reloads the detail so the counts refresh.
                            if (!DoubleUtils.isFastDoubleClick()) {
                                if (isLogin != "1") {
                                    //未登录
                                    RxBus.getDefault().post(RxBusBean(140, 140))
                                } else {
                                    //帮助
                                    mViewModel.beHelpDataMethod(
                                        lawyerAnswerAdapter.data.get(position).answerId.toString(),
                                        2
                                    )
                                }
                            }
                        }

                        R.id.tv_no_help -> {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                if (isLogin != "1") {
                                    //未登录
                                    RxBus.getDefault().post(RxBusBean(140, 140))
                                } else {
                                    //没帮助
                                    mViewModel.beHelpDataMethod(
                                        lawyerAnswerAdapter.data.get(position).answerId.toString(),
                                        1
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // With no answers, the title and empty notice show to the owner and to lawyers;
                // other users see neither.
                binding.recyclerAnswer.visibility = View.GONE
                if (it.data.userId.toString() == userid) {
                    binding.linearAnswerTitle.visibility = View.VISIBLE
                    binding.linearAnswerEmpty.visibility = View.VISIBLE
                } else {
                    if (identity == "1") {
                        binding.linearAnswerTitle.visibility = View.VISIBLE
                        binding.linearAnswerEmpty.visibility = View.VISIBLE
                    } else {
                        binding.linearAnswerTitle.visibility = View.GONE
                        binding.linearAnswerEmpty.visibility = View.GONE
                    }
                }
            }
            // Owners can always open AddAskActivity; tvBtnAsk1 first requires login.
            binding.tvBtnAsk.setOnClickListener {
                openActivityWithExtras(AddAskActivity::class.java, Bundle())
            }
            binding.tvBtnAsk1.setOnClickListener {
                if (isLogin != "1") {
                    //未登录
                    RxBus.getDefault().post(RxBusBean(140, 140))
                } else {
                    openActivityWithExtras(AddAskActivity::class.java, Bundle())
                }
            }
            // Runs last, so it overrides every recyclerImg visibility set above: lawyers and
            // owners see the grid, other users do not.
            if (identity == "1") {
                //律师
                binding.recyclerImg.visibility = View.VISIBLE
            } else {
                //用户
                if (userid == it.data.userId.toString()) {
                    binding.recyclerImg.visibility = View.VISIBLE
                } else {
                    binding.recyclerImg.visibility = View.GONE
                }
            }
        }
        // A rating, like a deleted answer below, reloads the whole detail.
        mViewModel.beHelpData.observe(this) {
            getAskDetail()
        }
        mViewModel.helpNumData.observe(this) {
            // Requested only for non-lawyers viewing someone else's question; shows the help count
            // and price.
            val helpNum = it.data as HelpNum
            binding.tvHelpNum.text = "已帮助${helpNum.helpNum}用户解决问题"
            binding.tvAskPrice.text = helpNum.price.toString()
        }
        mViewModel.deleteAnswerData.observe(this) {
            getAskDetail()
        }
        // Page 1 replaces the recommendation list and hides the section when it is empty. For
        // later pages, if total is below (pageNo − 1) × pageSize, load-more ends with no more data
        // and nothing is appended; otherwise the page is appended. Example: pageSize 10 and pageNo
        // 3 give 20, so a total of 15 ends paging and a total of 25 appends.
        mViewModel.getCaseListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            val recommendAskRespones = it.data
            if (pageNo == 1) {
                if (recommendAskRespones.list.isNotEmpty()) {
                    recommendAskAdapter.replaceData(recommendAskRespones.list)
                    binding.linearRecommendAsk.visibility = View.VISIBLE
                } else {
                    recommendAskAdapter.replaceData(recommendAskRespones.list)
                    binding.linearRecommendAsk.visibility = View.GONE
                }
            } else {
                if (recommendAskRespones.total < ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    recommendAskAdapter.addData(recommendAskRespones.list)
                }
            }
        }
        // Decrypts the profile; only userType 1 with workNature above 0 opens AnswerActivity for
        // this question, and every other case shows the certification dialog.
        mViewModel.getBaseInfoData.observe(this) {
            val bean: MineDataBean =
                Gson().fromJson(
                    Des.decode(Des.RENNIYONG_KEY, it.data), MineDataBean::class.java
                )
            if (bean.userType == 1) {
                //律师
                if (bean.workNature > 0) {
                    //在职
                    val bundle = Bundle()
                    bundle.putLong("caseId", askId)
                    openActivityWithExtras(AnswerActivity::class.java, bundle)
                    return@observe
                }
            }
            showAuthLawyerDialog()
        }
    }

    /**
     * Wires the popup's buttons, and both dismiss the popup first. ll_btn_jubao opens
     * AnswerActivity with this question and the picked answer's content and id; ll_btn_lahei sends
     * a delete for answerId, whose observer reloads the detail.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_edit -> {
                //更多操作
                val tvJuBao = view!!.findViewById<TextView>(R.id.ll_btn_jubao)
                val tvLaHei = view.findViewById<TextView>(R.id.ll_btn_lahei)
                tvJuBao.setOnClickListener(
                    View.OnClickListener {
                        popupWindowCheck?.dismiss()
                        val bundle: Bundle = Bundle()
                        bundle.putLong("caseId", askId)
                        bundle.putString("content", answerContent)
                        bundle.putLong("id", answerId)
                        openActivityWithExtras(AnswerActivity::class.java, bundle)
                    }
                )
                tvLaHei.setOnClickListener(
                    View.OnClickListener {
                        popupWindowCheck?.dismiss()
                        val map: HashMap<String, Any> = HashMap<String, Any>()
                        map["id"] = answerId
                        mViewModel.deleteAnswerMethod(
                            GsonUtil.mapToJsonStrObj(
                                map
                            )
                        )
                    }
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ask_detail
    }

    override fun attachVMClass(): Class<AskDetailViewModel> {
        return AskDetailViewModel::class.java
    }

    /**
     * 定时器
     */
    class MyServiceCountTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        tvTime: TextView
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Target text view; each tick writes the remaining time to it.
         */
        var tvTime: TextView? = null

        init {
            this.tvTime = tvTime
        }

        /**
         * Splits the remaining time into days, hours, minutes and seconds, then folds the days
         * into hours and pads each part to two digits. Example: 90061000 ms gives 1 day, 1 hour, 1
         * minute and 1 second, shown as "还剩25:01:01".
         */
        override fun onTick(millisUntilFinished: Long) {
            val day = millisUntilFinished / (1000 * 60 * 60 * 24)
            val hour =
                (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minute =
                (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            val second =
                (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
            var hourT = (hour + (day * 24)).toString()
            hourT = if (hourT.length < 2) {
                "0$hourT"
            } else {
                hourT
            }
            var minuteT = minute.toString()
            minuteT = if (minuteT.length < 2) {
                "0$minuteT"
            } else {
                minuteT
            }
            var secondT = second.toString()
            secondT = if (secondT.length < 2) {
                "0$secondT"
            } else {
                secondT
            }
            tvTime?.text = "还剩$hourT:$minuteT:$secondT"
        }

        /**
         * At zero nothing is written, so the last tick's text stays on screen.
         */
        override fun onFinish() {

        }
    }
}
