/*
 * Confirms and pays for a consultation order with a lawyer. initView reads the order JSON, lawyer
 * JSON, user id and fee id from the intent extras, asks for fresh lawyer details and wires the
 * payment toggles and the pay button. Tapping pay merges payment fields into the order JSON and
 * submits it through the view model. The submitOrderData observer then runs Alipay on a worker
 * thread that reports back through mHandler, sends a WeChat PayReq whose outcome comes back later
 * as an RxBus event, or treats the order as free. Each outcome ends by opening MainActivity or
 * OrderResultActivity and popping activities.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.AuthTask
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConfirmPayBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.PayDataBeans
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.mm.opensdk.modelpay.PayReq

class ConfirmPayActivity : BaseVMActivity<ConfirmPayViewModel, ActivityConfirmPayBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_confirm_pay

    var bundle: Bundle? = null
    /**
     * Read only by initLawyerInfo to pick the icon and label; a value other than "1", "2" or "3"
     * leaves both as laid out.
     */
    var type: String = "1"//1、图文咨询；2、电话咨询；3、视频咨询

    //律所律师详情
    var lawyerInfo: LawyerDetailVo? = null

    //金额
    var amount: Double = 0.0

    /**
     * Holds the order as a JSON object string that the pay button parses into a map, so it must be
     * present before the button is tapped.
     */
    var orderInfoStr: String? = ""

    //用户Id
    var userId: String = ""

    //1、支付宝支付；2、微信支付
    var payType: Int = 2

    //服务价格Id
    var askFeeId: String = ""
    /**
     * Set to "3" on each success path just before MainActivity is opened.
     */
    var startMsg: String by Preference("start_msg", "")
    /**
     * oaid and imei are added to the order only when they are non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    /**
     * The extras must exist, because each bundle!! throws on null; lawyerInfo from the extras may
     * be null (Gson returns null for a null string) until the detail response replaces it.
     */
    override fun initView() {
        bundle = intent.extras
        type = bundle!!.getString("type", "1")
        orderInfoStr = bundle!!.getString("orderInfo")
        lawyerInfo = Gson().fromJson(bundle!!.getString("lawyerInfo"), LawyerDetailVo::class.java)
        userId = bundle!!.getString("userId", "")
        askFeeId = bundle!!.getString("askFeeId", "")

        binding.includeBar.tvTopTitle.text = "我要咨询"
        binding.includeBar.linearBar.setOnClickListener {
            finish()
        }
        // Runs after userId is assigned, because the request sends it.
        getLawyerDetail()

        // The toggles only change payType and the icons; payType is read again when the submit
        // response arrives, so the SDK branch follows its value at that time.
        binding.linearZfb.setOnClickListener {
            payType = 1
            binding.ivSelZfb.setImageResource(R.mipmap.iv_pay_checked)
            binding.ivSelWx.setImageResource(R.mipmap.iv_pay_uncheck)
        }
        binding.linearWx.setOnClickListener {
            payType = 2
            binding.ivSelZfb.setImageResource(R.mipmap.iv_pay_uncheck)
            binding.ivSelWx.setImageResource(R.mipmap.iv_pay_checked)
        }

        binding.tvPay.setOnClickListener {
            //判断微信是否安装 true 安装
            if (payType == 2 && !VersionUtils.isWxInstall(this)) {

                val info = TextInfo()
                info.fontColor = Color.parseColor("#000000")
                info.isBold = true
                val okInfo = TextInfo()
                okInfo.fontColor = Color.parseColor("#FFe56a54")
                okInfo.isBold = true
                MessageDialog.build(
                    this,
                    "提示",
                    "你未安装微信或微信版本过低，建议安装新版微信后重试或使用其他支付方式",
                    "确定",
                ) { dialog, which ->
                    dialog.dismiss()
                }.setTitleTextInfo(info)
                    .setOkButtonTextInfo(okInfo)
                    .showDialog()
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            // Gson reads untyped map numbers as Double, so an integer field such as 5 in orderInfo
            // is sent back as 5.0.
            val paramsMap: MutableMap<String, Any> =
                Gson().fromJson(orderInfoStr, map.javaClass).toMutableMap()
            paramsMap["payType"] = payType
            // tradeType is added only for WeChat; Alipay orders carry payType alone.
            if (payType == 2) {
                paramsMap["tradeType"] = 2
            }

            //订单类型：1 咨询
            paramsMap["orderType"] = 1
            paramsMap["os"] = 2

            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                paramsMap["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                paramsMap["imei"] = imei
            }
            // Blocks duplicate submissions; the errorMsg and submitOrderData observers enable it
            // again, the againLoginMsg observer does not.
            binding.tvPay.isEnabled = false
            var paramsJson = Gson().toJson(paramsMap)
            mViewModel.submitOrder(paramsJson)
        }

        // Only events whose id and sign are both 106 are handled; anyBean is cast to Int, where 0
        // returns to MainActivity and any other value opens OrderResultActivity with "fail" and
        // the current payType.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 106) {
                    if (it.sign == 106) {
                        val result = it.anyBean as Int
                        if (result == 0) { //交易成功
                            startMsg = "3"
                            openActivity(MainActivity().javaClass)
                            AppConfig.activityManager?.popAllActivityExceptOne(null)
                        } else { //交易失败
                            val bundle = Bundle()
                            bundle.putString("result", "fail")
                            bundle.putInt("orderType", 1)
                            bundle.putInt("payType", payType) //支付类型：1.支付宝 2.微信
                            openActivityWithBundle(OrderResultActivity().javaClass, bundle)
                            finish()
                        }
                    }
                }
            }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, {
            binding.tvPay.isEnabled = true
            WaitDialog.dismiss()
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        })
        mViewModel.submitOrderData.observe(this, {
            val data = it.data
            // Null data, or data equal to the free-order message, takes the free path; for example
            // a null data goes straight to MainActivity without any SDK call.
            if (data != null && !TextUtils.isEmpty(Gson().toJson(data)) && data.toString() != "免费订单提交成功") {
                if (payType == 1) { //支付宝

                    // authV2 blocks, so it runs on a new thread and hands the result map to
                    // mHandler with what = 1, where the screen changes happen on the thread that
                    // created the handler.
                    val payRunnable = Runnable {
                        val alipay = AuthTask(this)

                        val result: Map<String, String> = alipay.authV2(data as String?, true)
                        val msg: Message = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                } else { //微信

                    // data has no fixed type, so it is written back to JSON and read into
                    // PayDataBeans to fill the PayReq fields.
                    val payDataBean: PayDataBeans = Gson().fromJson(Gson().toJson(data), PayDataBeans::class.java)
                    val req = PayReq()
                    req.appId = payDataBean.appid
                    req.partnerId = payDataBean.partnerid
                    req.prepayId = payDataBean.prepayid
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = payDataBean.noncestr
                    req.timeStamp = payDataBean.timestamp
                    req.sign = payDataBean.sign
                    LuuApplication.mWxApi!!.sendReq(req)
                }
            } else {
                showMsg("免费订单提交成功")
                startMsg = "3"
                openActivity(MainActivity().javaClass)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
            // Enabled again as soon as the payment is handed off, before any payment result
            // arrives.
            binding.tvPay.isEnabled = true
        })


        // initLawyerInfo is called only here, so the price and service text appear only after this
        // response.
        mViewModel.getLawyerDetailData.observe(this, {
            lawyerInfo = it.data
            initLawyerInfo()
        })
    }

    @SuppressLint("ResourceType")
    private fun initLawyerInfo() {
        // Falls back to nikeName; if both names are null, string concatenation writes the text
        // "null".
        if (!TextUtils.isEmpty(lawyerInfo?.realName)) {
            binding.tvContent.text = "你正在购买“" + lawyerInfo?.realName + "”的服务，支付成功后立即进入咨询。"
        } else {
            binding.tvContent.text = "你正在购买“" + lawyerInfo?.nikeName + "”的服务，支付成功后立即进入咨询。"
        }
        if (lawyerInfo?.counselFeeList != null) {
            for (item: LyyCounselFeeDTO in lawyerInfo!!.counselFeeList!!) {
                // Fee ids are compared as strings; with no match, amount stays 0.0 and the price
                // texts keep their layout values, and with duplicate ids the last match wins.
                if (askFeeId == item.id.toString()) {
                    // A zero price hides the payment-method section, since no payment will be
                    // made.
                    if (item.amount == 0.0) {
                        binding.linearPayType.visibility = View.GONE
                        binding.tvPayTypeTitle.visibility = View.GONE
                    }
                    amount = item.amount
                    binding.tvConsultingPrice.text = item.amount.toString() + "元"
                    binding.tvConsultingPrice1.text = item.amount.toString() + "元"
                }
            }
        }

        when (type) {
            "1" -> { //图文咨询
                binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_msg)
                binding.tvOrderType.text = "图文咨询"
            }
            "2" -> { //电话咨询
                binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_phone)
                binding.tvOrderType.text = "电话咨询"
            }
            "3" -> { //视频咨询
                binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_video)
                binding.tvOrderType.text = "视频咨询"
            }
        }
    }

    override fun attachVMClass(): Class<ConfirmPayViewModel> = ConfirmPayViewModel::class.java

    /**
     * Sends the user id from the extras as a JSON object to fetch the lawyer's fee list and names.
     */
    private fun getLawyerDetail() {
        var paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = userId
        var paramsJson = GsonUtil.mapToJsonStrObj(paramsMap)
        mViewModel.getLawyerDetail(paramsJson)
    }

    /**
     * Receives the Alipay result from the worker thread in initView's submit flow.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val map = HashMap<String, Any>()
                // The result map is turned into JSON and back into a HashMap; resultStatus and
                // result are cast to String, so a missing key throws here.
                val payResult = Gson().fromJson(Gson().toJson(msg.obj), map.javaClass)!!
                if (payResult["resultStatus"] as String == "9000") { //交易成功
                    if ((payResult["result"] as String).contains("10000")) {
                        startMsg = "3"
                        openActivity(MainActivity().javaClass)
                        AppConfig.activityManager?.popAllActivity()
                    }
                }
                //跳转支付结果页面
                val bundle = Bundle()
                // The result page always opens after the checks, even when MainActivity was
                // opened, and receives the whole result map as JSON rather than the "fail" string
                // the RxBus path sends.
                bundle.putString("result", Gson().toJson(msg.obj))
                bundle.putInt("orderType", 1)
                openActivityWithBundle(OrderResultActivity().javaClass, bundle)
                AppConfig.activityManager?.popAllActivityExceptOne(MainActivity().javaClass)
            }
        }
    }
}
