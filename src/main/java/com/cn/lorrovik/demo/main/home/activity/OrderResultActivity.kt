/*
 * Shows whether a payment succeeded and then leaves the screen. initView reads result, orderType,
 * payType and type from the intent extras and decides success or failure. For payType 2, result
 * must equal "success"; for any other payType, result is parsed as a JSON map and checked.
 * paySuccess or payFail then fills the icon and texts. A three-second countdown, the title bar and
 * the back key all end in backMethod, which repeats the same decision and calls backSuccess or
 * backFail to post RxBus events, open another screen or finish.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityOrderResultBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.ActivityUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson

class OrderResultActivity : BaseVMActivity<OrderResultViewModel, ActivityOrderResultBinding>() {
    /**
     * Set only when payType is not 2; backMethod reads it with !! on that same branch, so initView
     * must have run first.
     */
    var resultMap: Map<String, Any>? = null
    var result: String? = ""
    var orderType: Int = 1
    var payType: Int = 1
    var type: Int = 1
    var bundle: Bundle? = null
    /**
     * Delegated to Preference under key "start_msg"; backSuccess writes "3" here for orderType 1
     * before opening MainActivity.
     */
    var startMsg: String by Preference("start_msg", "")
    /**
     * Cancelled in backMethod so that a manual back does not lead to a second backMethod call when
     * the timer finishes.
     */
    private var downTimer: MyCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_result
    }

    override fun attachVMClass(): Class<OrderResultViewModel> {
        return OrderResultViewModel::class.java
    }

    override fun initView() {
        bundle = intent.extras
        result = bundle!!.getString("result")
        orderType = bundle?.getInt("orderType")!!
        payType = bundle?.getInt("payType")!!
        type = bundle?.getInt("type")!!
        binding.includeBar.tvTopTitle.text = "支付"
        binding.includeBar.linearBar.setOnClickListener { backMethod() }
        // Runs for 3000 ms with 1000 ms ticks, and onFinish calls backMethod, so the screen leaves
        // by itself after about three seconds.
        downTimer = MyCountDownTimer(3000, 1000)
        downTimer?.start()
        if (payType == 2) {
            if (result == "success") {
                paySuccess()
            } else {
                payFail()
            }
        } else {//支付宝
            // Both resultStatus and result must be present as strings, or the !! and the casts
            // throw here or below.
            resultMap = Gson().fromJson(result, (HashMap<String, Object>())::class.java) as Map<String, Any>?
            var isSuccess = resultMap!!["resultStatus"] as String

            // Success needs resultStatus "9000" and result text containing "10000"; every other
            // combination goes to payFail.
            if (isSuccess == "9000") {
                var result = resultMap!!["result"] as String
                if (result.contains("10000")) {
                    paySuccess()
                } else {
                    payFail()
                }
            } else {
                payFail()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backMethod()
    }

    private fun backMethod() {
        downTimer?.cancel()
        if (payType == 2) {
            if (result == "success") {
                backSuccess()
            } else {
                backFail()
            }
        } else {
            // Must stay in step with the check in initView, so the navigation matches the text
            // shown.
            if (resultMap!!["resultStatus"] as String == "9000") {
                var result = resultMap!!["result"] as String
                if (result.contains("10000")) {
                    backSuccess()
                } else {
                    backFail()
                }
            } else {
                backFail()
            }
        }
    }


    fun paySuccess() {
        binding.ivPayResult.setImageResource(R.mipmap.iv_pay_success)
        binding.tvPayResult.text = "支付成功"
        // Values outside 1 to 8 leave the content text as the layout had it; orderType 4 is
        // further split by type.
        when (orderType) {
            1 -> {
                binding.tvPayResultContent.text = "支付完成，请耐心等待，律师会马上联系你的～"
            }
            2 -> {
                binding.tvPayResultContent.text = "支付完成，等待律师解答～"
            }
            3 -> {
                binding.tvPayResultContent.text = "支付完成，可返回进行观看～"
            }
            4 -> {
                if (type == 1) {
                    binding.tvPayResultContent.text = "支付完成，可享返回进行使用～"
                } else {
                    binding.tvPayResultContent.text = "支付完成，可返回申请合作页面查看～"
                }

            }
            5 -> {
                binding.tvPayResultContent.text = "支付完成，请返回立即观看～"
            }
            6 -> {
                binding.tvPayResultContent.text = "支付完成，请返回立即查看内容～"
            }
            7, 8 -> {
                binding.tvPayResultContent.text = "支付完成，请返回立即观看～"
            }

        }

    }

    fun payFail() {
        binding.ivPayResult.setImageResource(R.mipmap.iv_pay_fail)
        binding.tvPayResult.text = "支付失败"
        // orderType 3, other unlisted values, and orderType 4 with type 1 only change the icon and
        // title here.
        when (orderType) {
            1 -> {
                binding.tvPayResultContent.text = "未完成交易，请到我的订单继续支付～"
            }
            2,
            5, 6, 7, 8 -> {
                binding.tvPayResultContent.text = "未完成交易，请重新下单支付～"
            }
            4 -> {
                if (type != 1) {
                    binding.tvPayResultContent.text = "未支付完成，请重新支付～"
                }

            }
        }
    }

    fun backSuccess() {
        // orderTypes 2 to 8 finish this screen. Type 2 first posts two events, and type 4 with
        // type 1 also closes OpenVipActivity. Any other value, including 1, starts MainActivity
        // and calls popAllActivityExceptOne(null).
        when (orderType) {
            2 -> {
                RxBus.getDefault().post(RxBusBean(137, 137))
                RxBus.getDefault().post(RxBusBean(138, 138))
                finish()

            }
            3 -> {
                finish()
            }
            4 -> {
                if (type == 1) ActivityUtil.getInstance().finishActivity(OpenVipActivity::class.java)
                finish()
            }
            5 -> {
                finish()
            }
            6 -> {
                finish()
            }
            7, 8 -> {
                finish()
            }
            else -> {
                if (orderType == 1) {
                    startMsg = "3"
                }
                startActivity(MainActivity::class.java)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
        }
    }

    fun backFail() {
        // orderType 4 only finishes. Every other type opens MyOrderActivity on tab 0 and then
        // finishes, and orderType 2 first posts three events.
        if (orderType == 4) {
            finish()
        } else {
            if (orderType == 2) {
                RxBus.getDefault().post(RxBusBean(137, 137))
                RxBus.getDefault().post(RxBusBean(138, 138))
                RxBus.getDefault().post(RxBusBean(144, 144))

            }
            var bundle = Bundle()
            bundle.putInt("currentTab", 0)
            // orderTypes 6, 7 and 8 open MyOrderActivity without the "from" extra.
            if (orderType != 6 && orderType != 7 && orderType != 8) {
                bundle.putString("from", "result")
            }
            startActivity(MyOrderActivity::class.java, bundle)
            finish()
        }

    }

    /**
     * Declared inner so that its callbacks can reach binding and backMethod of this activity.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            backMethod()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 2999 ms shows as "2 s".
            binding.tvCountDown.text = "${millisUntilFinished / 1000} s"
        }

    }

}
