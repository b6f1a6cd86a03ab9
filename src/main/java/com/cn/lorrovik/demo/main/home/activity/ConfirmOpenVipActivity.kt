/*
 * Lets the user pay for a package identified by mealId with either Alipay (payType 1) or WeChat
 * Pay (payType 2), then opens OrderResultActivity. initView reads the intent extras and wires the
 * two selectors and the pay button, which sends a JSON order to the view model through
 * openVipMethod. startObserver handles the view model's reply: Alipay runs AuthTask on a worker
 * thread and passes the result back through mHandler, while WeChat gets a PayReq through
 * LuuApplication.mWxApi. The WeChat outcome comes back later as an RxBus event with id and sign
 * 106. The pay button stays disabled from the tap until one of the three observers fires.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConfirmOpenVipBinding
import com.cn.lorrovik.demo.main.mine.bean.PayDataBeans
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import java.util.HashMap

class ConfirmOpenVipActivity : BaseVMActivity<ConfirmOpenVipViewModel, ActivityConfirmOpenVipBinding>() {

    /**
     * Set only from the "price" extra and used only for the two amount labels; it is never sent
     * with the order.
     */
    var price: Double = 0.0
    /**
     * Both identifiers are persisted through the Preference delegate and added to the order only
     * when non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    override fun attachVMClass(): Class<ConfirmOpenVipViewModel> = ConfirmOpenVipViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_confirm_open_vip

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@ConfirmOpenVipActivity) {
                binding.tvPay.isEnabled = true
                showError(it)
            }
            againLoginMsg.observe(this@ConfirmOpenVipActivity) {
                binding.tvPay.isEnabled = true
                ResponseCode.againGoToLoginActivity(this@ConfirmOpenVipActivity)
            }
            openVipData.observe(this@ConfirmOpenVipActivity){
                // Branches on the selection at the moment the reply arrives: 1 takes the Alipay
                // path, and any other value is treated as WeChat.
                if (payType == 1){
                    // AuthTask.authV2 blocks until the Alipay flow ends, so it runs on its own
                    // thread and only posts the result map to mHandler with what = 1.
                    val runnable = Runnable {
                        val authResult: Map<String, String> = AuthTask(this@ConfirmOpenVipActivity).authV2(it.data as String, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = authResult
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(runnable)
                    payThread.start()
                }else{
                    val data = it.data
                    val gson = Gson()
                    // The untyped response data is serialized back to JSON and parsed again so
                    // that a generic map becomes a PayDataBeans.
                    val dataBeans = gson.fromJson<PayDataBeans>(Gson().toJson(data), PayDataBeans::class.java)
                    val req = PayReq()
                    req.appId = dataBeans.appid
                    req.partnerId = dataBeans.partnerid
                    req.prepayId = dataBeans.prepayid
                    // WeChat Pay's app API expects this fixed package value rather than a value
                    // from the server.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = dataBeans.noncestr
                    req.timeStamp = dataBeans.timestamp
                    req.sign = dataBeans.sign
                    // Requires mWxApi to have been set up beforehand, because the !! throws if it
                    // is null.
                    LuuApplication.mWxApi!!.sendReq(req)
                }
                // Re-enabled as soon as the payment UI is launched, not when the payment finishes.
                binding.tvPay.isEnabled = true
            }
        }
    }

    var mealId: String = ""
    /**
     * Defaults preselect WeChat and the membership type until the user taps a selector or the
     * extras override them.
     */
    var payType: Int = 2
    var type: Int = 1
    override fun initView() {
        // If the extra is missing, toString() turns the null into the text "null" instead of
        // failing.
        mealId = intent.extras?.getString("mealId").toString()
        // The !! throws when there are no extras at all, while a missing key inside the extras
        // yields 0.0.
        price = intent.extras?.getDouble("price")!!
        type = intent.extras!!.getInt("type")
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.tvAmount.text = price.toString() + "元"
        binding.tvAmount1.text = price.toString() + "元"
        // Type 1 gets the "open membership" title, types 2–6 share the "pay" title, and any other
        // type keeps the layout's default.
        when (type) {
            1 -> {
                binding.includeBar.tvTopTitle.text = "开通会员"
            }
            2 -> {
                binding.includeBar.tvTopTitle.text = "支付"
            }
            3 -> {
                binding.includeBar.tvTopTitle.text = "支付"
            }
            4 -> {
                binding.includeBar.tvTopTitle.text = "支付"
            }
            5 -> {
                binding.includeBar.tvTopTitle.text = "支付"
            }
            6 -> {
                binding.includeBar.tvTopTitle.text = "支付"
            }
            else -> {

            }
        }

        binding.tvTips.text = "注：支付成功平台不支持退款。"

        binding.run {
            linearZfb.setOnClickListener {
                payType = 1
                ivSelZfb.setImageResource(R.mipmap.iv_pay_checked)
                ivSelWx.setImageResource(R.mipmap.iv_pay_uncheck)
            }
            linearWx.setOnClickListener {
                payType = 2
                ivSelZfb.setImageResource(R.mipmap.iv_pay_uncheck)
                ivSelWx.setImageResource(R.mipmap.iv_pay_checked)
            }
            tvPay.setOnClickListener {
                // Checks for WeChat before any request is sent, so no order is created when WeChat
                // Pay can't be launched.
                if (payType == 2 && !VersionUtils.isWxInstall(this@ConfirmOpenVipActivity)) {
                    val titleTextInfo = TextInfo()
                    titleTextInfo.setFontColor(Color.parseColor("#000000")).isBold = true
                    val okTextInfo = TextInfo()
                    okTextInfo.setFontColor(Color.parseColor("#FFe56a54")).isBold = true
                    MessageDialog.build(this@ConfirmOpenVipActivity,
                        "提示",
                        "你未安装微信或微信版本过低，建议安装新版微信后重试或使用其他支付方式",
                        "确定") { dialog, which ->
                        dialog.dismiss() //对话框消失
                    }.setTitleTextInfo(titleTextInfo).setOkButtonTextInfo(okTextInfo)
                        .showDialog()
                    return@setOnClickListener
                }
                // For example, WeChat with type 1 gives mealId, payType 2, type 1, tradeType 2 and
                // os 2, plus oaid and imei when stored.
                val map = HashMap<String, Any>()
                map["mealId"] = mealId
                map["payType"] = payType
                map["type"] = type
                if (payType == 2) map["tradeType"] = 2
                map["os"] = 2
                if (oaid != null && !TextUtils.isEmpty(oaid)) {
                    map["oaid"] = oaid!!
                }
                if (imei != null && !TextUtils.isEmpty(imei)) {
                    map["imei"] = imei!!
                }
                // Prevents a second order from being submitted while this request is in flight.
                tvPay.isEnabled = false
                mViewModel.openVipMethod(Gson().toJson(map))
            }
        }
        // Listens for the WeChat payment result. Only events whose id and sign are both 106 are
        // handled.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id != null && it.id == 106) {
                    if (it.sign != null && it.sign == 106) {
                        val bundle = Bundle()
                        // anyBean must be an Int, since the cast throws otherwise. 0 opens the
                        // result page with "success", and any other code, such as -2, opens it
                        // with "fail".
                        if (it.anyBean as Int == 0) {
                            bundle.putString("result", "success")
                            bundle.putInt("orderType", 4)
                            bundle.putInt("payType", payType)
                            bundle.putInt("type", type) // 结果页按 type 区分会员（1）和推广套餐
                            openActivityWithExtras(
                                OrderResultActivity::class.java,
                                bundle,
                            )
                            finish()
                        } else {
                            bundle.putString("result", "fail")
                            bundle.putInt("orderType", 4)
                            bundle.putInt("payType", payType)
                            bundle.putInt("type", type) // 结果页按 type 区分会员（1）和推广套餐
                            openActivityWithExtras(
                                OrderResultActivity::class.java,
                                bundle,
                            )
                            finish()
                        }


                    }
                }
            })
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Alipay authorization result from the worker thread
                    val bundle = Bundle()
                    // Unlike the WeChat path, "result" here holds the whole Alipay result map as
                    // JSON, and no payType is added.
                    bundle.putString("result", Gson().toJson(msg.obj))
                    bundle.putInt("orderType", 4)
                    bundle.putInt("type", type)
                    openActivityWithExtras(
                        OrderResultActivity::class.java,
                        bundle,
                    )
                    finish()

                }
                else -> {}
            }
        }
    }
}
