/*
 * Gates startup on consent: until the stored flag says agreed, a non-cancelable agreement dialog
 * is shown and nothing is loaded. start() then requests splash data and runs a three-second
 * countdown in parallel. The observer fills in the image and lawyer details when data arrives.
 * Every exit path (timer end, skip tap, image tap) cancels the timer first or is the timer's own
 * finish, then opens exactly one next screen and finishes, so the splash is never left on the back
 * stack.
 */
package com.cn.lorrovik.demo.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.databinding.ActivitySplashBinding
import com.cn.lorrovik.demo.guide.GuideActivity
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.tools.dialog.AgreementDialog
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 启动页：首次打开先征得同意（隐私协议），再显示启动图并倒计时；
 * 首次启动进入引导页，之后直接进入首页。点击启动图进入该律师的主页。
 */
class SplashActivity : BaseVMActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Preference-backed flags: isAgreed is written here, while isStart is only read, and its value
     * "1" decides between guide and home.
     */
    private var isAgreed: String by Preference("is_agreed", "0")
    private val isStart: String by Preference("app_is", "")
    private val appAreaCode: String by Preference("app_area_code", "")
    private val appCityCode: String by Preference("app_city_code", "")

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun attachVMClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView() {
        if (isAgreed == "0") {
            showAgreementDialog()
        } else {
            start()
        }
    }

    override fun startObserver() {
        mViewModel.getSplashData.observe(this) {
            val data = it.data ?: return@observe
            binding.ivBgSplash.visibility = View.VISIBLE
            GlideUtil.ImageLoad(this, data.startImg, binding.ivBgSplash)
            //启动图上的律师信息
            GlideUtil.ImageLoad(this, data.userImg, binding.ivLawyerImg)
            binding.tvLawyerName.text = data.name
            binding.tvLawfirm.text = data.workUnit
            binding.tvLawyerType.text = data.field
            binding.tvGoLawyer.setOnClickListener { binding.ivBgSplash.performClick() }
            //点击启动图进入律师主页，返回时回到首页
            binding.ivBgSplash.setOnClickListener {
                // Cancelling first stops onFinish from later calling goNext and opening a second
                // screen on top of the lawyer page.
                countDownTimer?.cancel()
                val bundle = Bundle()
                bundle.putInt("userId", data.userId)
                bundle.putString("from", "splash")
                openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                finish()
            }
        }
    }

    /**
     * 隐私协议：同意后记下并完成需要同意才能做的初始化，不同意则退出
     */
    private fun showAgreementDialog() {
        val dialog = AgreementDialog(this)
        // Not cancelable, so back or an outside tap cannot skip consent; only the two buttons
        // close it.
        dialog.setCancelable(false)
        dialog.webView?.loadUrl("https://api.agreement.example/reminderText/")
        dialog.tv_btn_agree?.setOnClickListener {
            // The flag is saved before the agreed-only initialisation and start(), so the next
            // launch goes straight to start() in initView.
            isAgreed = "1"
            LuuApplication.instance()?.initAfterAgreed()
            dialog.dismiss()
            start()
        }
        dialog.tv_btn_disagree?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun start() {
        mViewModel.getSplashMethod(appAreaCode, appCityCode)
        binding.linearCountDown.visibility = View.VISIBLE
        binding.linearCountDown.setOnClickListener {
            countDownTimer?.cancel()
            goNext()
        }
        // Ticks arrive about once a second with slightly under the whole seconds left: 2990 ms
        // shows 3, 1990 shows 2 and 990 shows 1 via integer division plus one.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDown.text = "${millisUntilFinished / 1000 + 1}"
            }

            override fun onFinish() {
                goNext()
            }
        }.start()
    }

    /**
     * 首次启动进入引导页（之后选择身份），否则进入首页
     */
    private fun goNext() {
        if (isStart != "1") {
            openActivity(GuideActivity::class.java)
        } else {
            openActivity(MainActivity::class.java)
        }
        // Finishing here keeps back from the guide or home screen from returning to the splash.
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
