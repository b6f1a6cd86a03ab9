/*
 * Takes order details from the intent extras, shows the price and a tip chosen by order type, and
 * lets the user pick Alipay or WeChat before submitting. Tapping pay builds a JSON order whose
 * keys depend on orderType, disables the button and passes the JSON to the view model's
 * submitOrder. When submitOrderData arrives, payType picks the route. Alipay runs AuthTask on a
 * worker thread and posts its result to mHandler. WeChat sends a PayReq and waits for an RxBus
 * event with id and sign 106. Both routes open OrderResultActivity and finish this screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.alipay.sdk.app.AuthTask
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConfirmPayAskBinding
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ConfirmPayAskActivity : BaseVMActivity<AddAskViewModel, ActivityConfirmPayAskBinding>() {

    /**
     * Read from Preference storage with empty defaults; each is added to the order only when
     * non-empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    /**
     * Payment method shared by the row click handlers, the order map and the result observer: 1
     * means Alipay and 2 means WeChat. It stays 2 until the Alipay row is tapped.
     */
    var payType = 2

    /**
     * orderType selects both the tip text and which keys go into the order map.
     */
    var askFeeId: Long = 0L
    var orderType: Int = 0
    var price: Double = 0.0

    /**
     * These fields feed the default (question) order. contentUrl is also sent for order types 6, 7
     * and 8.
     */
    var field: String = ""
    var fieldId: String = ""
    var content: String = ""
    var numLimit: Int = 1
    var contentUrl: String = ""
    var contentShow: Int = 1

    /**
     * Sent only for order type 5.
     */
    var productId: String = ""
    var id: String = ""

    /**
     * name is the title and the content for type 5. remark is sent only for types 7 and 8.
     */
    var name: String = ""
    var remark: String = ""

    override fun getLayoutId() = R.layout.activity_confirm_pay_ask

    override fun initView() {

        // Starting this screen without extras throws here. Missing string keys fall back to "",
        // but missing numeric keys read as 0, so numLimit and contentShow become 0 rather than
        // their initial value of 1.
        val bundle = intent.extras!!
        askFeeId = bundle.getLong("askFeeId")
        orderType = bundle.getInt("orderType")
        price = bundle.getDouble("price")

        field = bundle.getString("field", "")
        fieldId = bundle.getString("fieldId", "")
        content = bundle.getString("content", "")
        contentShow = bundle.getInt("contentShow")
        contentUrl = bundle.getString("contentUrl", "")
        numLimit = bundle.getInt("numLimit")
        productId = bundle.getString("productId", "")
        id = bundle.getString("id", "")

        name = bundle.getString("name", "")
        remark = bundle.getString("remark", "")

        binding.includeBar.tvTopTitle.text = "\u652f\u4ed8"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Kept on the application object because the submitOrderData observer later sends the
        // PayReq through mWxApi!!.
        LuuApplication.mWxApi =
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)

        // Double.toString is used, so 12.5 shows as "12.5" and 10 shows as "10.0", each followed
        // by the suffix.
        binding.tvAmount.text = price.toString() + "\u5143"
        binding.tvAmount1.text = price.toString() + "\u5143"

        // Type 3 only reveals the tip with its layout text. Type 5 also sets the tip text and uses
        // the course name as title. Types 6, 7 and 8 use a fixed title. Any other type hides the
        // tip.
        when (orderType) {
            3 -> {
                binding.tvTips.visibility = View.VISIBLE
            }
            5 -> {//直播课
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "\u6ce8\uff1a\u8be5\u5546\u54c1\u8d2d\u4e70\u540e\u4e0d\u652f\u6301\u9000\u8ba2\u3001\u8f6c\u8ba9\u3001\u9000\u6362\u3002"
                binding.tvPayTitle.text = name
            }
            6 -> {//实时答疑解锁
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "\u6ce8\uff1a\u8be5\u5546\u54c1\u8d2d\u4e70\u540e\u4e0d\u652f\u6301\u9000\u8ba2\u3001\u8f6c\u8ba9\u3001\u9000\u6362\u3002"
                binding.tvPayTitle.text = "\u89e3\u9501\u5185\u5bb9"
            }
            7,
            8 -> {
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "\u6ce8\uff1a\u8be5\u5546\u54c1\u4e3a\u4ed8\u8d39\u670d\u52a1\uff0c\u8d2d\u4e70\u540e\u4e0d\u652f\u6301\u9000\u8ba2\u3001\u8f6c\u8ba9\u3001\u9000\u6362\u3002"
                binding.tvPayTitle.text = "\u89e3\u9501\u5185\u5bb9"
            }
            else -> {//提问
                binding.tvTips.visibility = View.GONE
            }
        }

        // Each row sets payType and swaps the two icons, so only one row shows as checked.
        binding.linearZfb.setOnClickListener {//支付宝
            payType = 1
            binding.ivSelZfb.setImageResource(R.mipmap.iv_pay_checked)
            binding.ivSelWx.setImageResource(R.mipmap.iv_pay_uncheck)
        }

        binding.linearWx.setOnClickListener {//微信
            payType = 2
            binding.ivSelZfb.setImageResource(R.mipmap.iv_pay_uncheck)
            binding.ivSelWx.setImageResource(R.mipmap.iv_pay_checked)
        }


        binding.tvPay.setOnClickListener {

            // The WeChat check runs before any order is built, so only the dialog appears and the
            // pay button stays enabled.
            if (payType == 2 && !VersionUtils.isWxInstall(this)) {
                //未安装微信
                val okTextInfo = TextInfo()
                okTextInfo.fontColor = Color.parseColor("#000000")
                okTextInfo.isBold = true

                val cancelTextInfo = TextInfo()
                cancelTextInfo.fontColor = Color.parseColor("#FFe56a54")
                cancelTextInfo.isBold = true

                MessageDialog.build(
                    this,
                    "\u63d0\u793a",
                    "\u4f60\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u5efa\u8bae\u5b89\u88c5\u65b0\u7248\u5fae\u4fe1\u540e\u91cd\u8bd5\u6216\u4f7f\u7528\u5176\u4ed6\u652f\u4ed8\u65b9\u5f0f",
                    "\u786e\u5b9a"
                ) { di, _ ->
                    di.dismiss()

                }.setTitleTextInfo(okTextInfo).setOkButtonTextInfo(cancelTextInfo).showDialog()

                return@setOnClickListener
            }

            // An Any-typed map mixes numbers and strings. Gson writes askFeeId and the Int fields
            // as JSON numbers.
            val map = HashMap<String, Any>()

            when (orderType) {
                5 -> { //直播
                    map["courseId"] = id
                    map["productId"] = productId
                    map["content"] = name
                }
                6 -> { //实时答疑
                    // For types 6, 7 and 8, productId carries askFeeId, not the productId extra.
                    map["productId"] = askFeeId
                    map["askFeeId"] = askFeeId
                    map["content"] = contentUrl
                }
                7, 8 -> { //3V3、96H
                    map["productId"] = askFeeId
                    map["askFeeId"] = askFeeId
                    map["content"] = contentUrl
                    map["remark"] = remark
                }
                else -> { //提问
                    map["numLimit"] = numLimit
                    map["content"] = content
                    map["contentShow"] = contentShow
                    map["field"] = field
                    map["fieldId"] = fieldId
                    map["contentUrl"] = contentUrl
                    map["askFeeId"] = askFeeId
                }
            }

            // Common keys are added after the per-type ones. tradeType is present only for WeChat,
            // and os is always 2.
            map["payType"] = payType
            map["orderType"] = orderType
            if (payType == 2) {
                map["tradeType"] = 2
            }
            map["os"] = 2
            if (oaid.isNotEmpty()) {
                map["oaid"] = oaid
            }
            if (imei.isNotEmpty()) {
                map["imei"] = imei
            }

            // Blocks repeat taps until an errorMsg, againLoginMsg or submitOrderData observer
            // enables the button again.
            binding.tvPay.isEnabled = false
            val jsonString = Gson().toJson(map)
            mViewModel.submitOrder(jsonString)
        }
        // Registered through addDisposable. anyBean is cast to Int, so a non-Int payload throws
        // here. A value of 0 opens the result screen with "success", and any other value, for
        // example -2, opens it with "fail". Both carry orderType and payType.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe { bean ->
                if (bean.id == 106 && bean.sign == 106) {
                    //微信支付结果，0 为成功
                    val type = bean.anyBean as Int
                    if (type == 0) {
                        val bundle = Bundle()
                        bundle.putString("result", "success")
                        bundle.putInt("orderType", orderType)
                        bundle.putInt("payType", payType)
                        openActivity(OrderResultActivity::class.java, bundle)
                        finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("result", "fail")
                        bundle.putInt("orderType", orderType)
                        bundle.putInt("payType", payType)
                        openActivity(OrderResultActivity::class.java, bundle)
                        finish()
                    }
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        // A failed submission re-enables paying and shows the message.
        mViewModel.errorMsg.observe(this) {
            binding.tvPay.isEnabled = true
            showError(it)
        }

        // An expired session re-enables the button and sends the user to log in again.
        mViewModel.againLoginMsg.observe(this) {
            binding.tvPay.isEnabled = true
            ResponseCode.againGoToLoginActivity(this@ConfirmPayAskActivity)
        }


        mViewModel.submitOrderData.observe(this) {
            //支付宝
            if (payType == 1) {
                // authV2 blocks, so it runs off the main thread. Its result returns as a what=1
                // message so handling happens on the handler's thread.
                Thread {

                    val authTask = AuthTask(this@ConfirmPayAskActivity)
                    // 调用授权接口，获取授权信息
                    val authResult = authTask.authV2(it.data as String, true)

                    val msg = Message()
                    msg.what = 1
                    msg.obj = authResult
                    mHandler.sendMessage(msg)
                }.start()
            } else {//微信
                // it.data is turned into JSON and back to map a generic object onto PayDataBeans.
                val json = Gson().toJson(it.data)
                val payBeans = Gson().fromJson(json, PayDataBeans::class.java)
                val req = PayReq()
                req.appId = payBeans.appid
                req.partnerId = payBeans.partnerid
                req.prepayId = payBeans.prepayid
                // WeChat app payment expects this fixed package value.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = payBeans.noncestr
                req.timeStamp = payBeans.timestamp
                req.sign = payBeans.sign
                LuuApplication.mWxApi!!.sendReq(req)
            }

            // Re-enabled as soon as payment is launched, before any result comes back.
            binding.tvPay.isEnabled = true
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, so
     * handleMessage runs there and can open activities.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 支付宝授权结果
                    val bundle = Bundle()
                    // Unlike the WeChat path, the whole auth result is passed as JSON, and no
                    // payType is added.
                    bundle.putString("result", Gson().toJson(msg.obj))
                    bundle.putInt("orderType", orderType)
                    openActivity(OrderResultActivity::class.java, bundle)
                    finish()
                }
            }
        }
    }

    /**
     * Tells the base class which view model type to create as mViewModel.
     */
    override fun attachVMClass(): Class<AddAskViewModel> {
        return AddAskViewModel::class.java
    }
}
