/*
 * Base activity that locks screens to portrait and registers them with AppConfig's activity
 * manager. It runs a fixed startup order: layout, immersion bar, bar, views, then data. It shows
 * messages as toasts and hides the keyboard when a touch ends outside the focused view. It also
 * offers clipboard copy and helpers that start other activities. finish removes the activity from
 * the manager, and onDestroy releases a bus subscription that subclasses assign.
 */
package com.lanvibex.kotlin.mvvm.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.ext.showToast
import com.lanvibex.kotlin.mvvm.utils.KeyBoardUtil
import com.gyf.immersionbar.ImmersionBar
import rx.Subscription

/**
 * 项目中的Activity基类
 */
abstract class BaseActivity : AppCompatActivity(),IView {

    /**
     * Holds the status-bar configuration built in initImmersionBar.
     */
    var mImmersionBar: ImmersionBar? = null
    var rxBusSubscription: Subscription? = null

    /**
     * Paging counters start at page 1 with 10 items per page; nothing in this class changes them.
     */
    var pageNo = 1
    var pageNoTj = 1
    var pageSize = 10

    var pageLikeNo: Int = 1
    var pageNo1 = 1
    var pageSize1 = 10

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()

    /**
     * 设置布局，在其它初始化方法之前调用
     */
    open fun initContentView() {
        // Runs first in onCreate's startup chain, so views exist before initImmersionBar and
        // initView.
        setContentView(getLayoutId())
    }

    open fun initBar() {}
    open fun initData() {}

    /**
     * 吐司展示消息
     */
    override fun showMsg(msg: String) {
        showToast(this,msg)
    }

    override fun showError(errorMsg: String) {
        showToast(this,errorMsg)
    }

    override fun showDefaultMsg(msg: String) {
        showToast(this,msg)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home or up button acts as back, but the call still falls through to super for the
        // return value.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        // The manager drops this activity before the real finish; the manager is nullable, so the
        // step is skipped when it is absent.
        AppConfig.activityManager?.popActivity(this)
        super.finish()
    }

    /**
     * 获得浅色主题的沉浸式
     */
    open fun initImmersionBar() {
        // Dark status-bar icons suit light pages; subclasses with dark headers override this.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
        mImmersionBar?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft-input mode is set before super.onCreate, so the window pans instead of resizing
        // when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        //禁止横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Pushed here and popped in finish, so the manager tracks every open activity that
        // finishes through this class.
        AppConfig.activityManager?.pushActivity(this)
        initContentView()
        initImmersionBar()
        initBar()
        // initView runs after the layout and bars are ready; initData comes last and may rely on
        // initialized views.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 沉浸式（com.gyf.immersionbar 3.x）随Activity销毁自动注销，不需要再调用destroy
        // Subclasses assign rxBusSubscription. Releasing it here stops bus events from reaching a
        // destroyed activity.
        rxBusSubscription?.unsubscribe()
    }

    //判断是否需要关闭键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checked only on finger-up, so scrolls and presses do not dismiss the keyboard midway.
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            val view = currentFocus
            if (KeyBoardUtil.isHideKeyboard(view, ev)) {
                KeyBoardUtil.hideKeyBoard(this, view)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     * @param v view
     */
    open fun hideKeyboard(v: View) {
        val inputManager = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 打开关闭键盘
     * @param v view
     */
    open fun toggleKeyboard(v: View) {
        val inputManager = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the keyboard whatever its current state; the view only supplies the context.
        inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
    }

    public fun CopyToClipboard(context: Context, copyField: String?) {
        val myClipboard = ClipData.newPlainText("text", copyField)
        // The system clipboard comes from the given context, but the confirmation toast is shown
        // through this activity.
        val myClip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        myClip.setPrimaryClip(myClipboard)
        showToast(this, "复制成功")
    }

    /********************************* Activity 跳转start  */
    /**
     * 通过Class跳转界面
     */
    open fun openActivity(cls: Class<*>, bundle: Bundle? = null) {
        openActivityWithExtras(cls, bundle)
    }

    open fun openActivityWithExtras(
        cls: Class<*>?,
        bundle: Bundle?) {
        // A null bundle leaves the intent without extras.
        val intent = Intent(this, cls)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    open fun openActivityAndFinish(cls: Class<*>?) {
        openActivityWithExtrasAndFinish(cls, null)
    }

    open fun openActivityWithExtrasAndFinish(
        cls: Class<*>?,
        bundle: Bundle?) {
        val intent = Intent(this, cls)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // Starting first and then finishing means back navigation skips this screen, and the
        // manager pops it.
        finish()
    }
    /********************************* Activity 跳转end  */
}
