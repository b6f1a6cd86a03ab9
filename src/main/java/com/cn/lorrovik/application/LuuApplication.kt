/*
 * Sets up the app process once it starts. onCreate stores the singleton and always configures the
 * app config, the IM, the dialog style and the pull-to-refresh defaults, then calls
 * initAfterAgreed. Every step there returns at once while the stored is_agreed value is "0",
 * except the Umeng and push-helper pre-init calls placed before their checks. After consent, those
 * steps register sharing, analytics, vendor push, device id, one-click login, map, video and image
 * settings. A lifecycle callback counts started activities to tell the Tencent IM offline-push
 * manager when the app moves between background and foreground.
 */
package com.cn.lorrovik.application

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.cn.lorrovik.R
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.push.OPPOPushImpl
import com.cn.lorrovik.push.PushHelper
import com.cn.lorrovik.tools.utils.BrandUtil
import com.cn.lorrovik.tools.utils.CommUtil
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.heytap.msp.push.HeytapPushManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.kongzue.dialog.v2.DialogSettings
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.socialize.PlatformConfig
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import java.util.HashMap

class LuuApplication : Application() {

    /**
     * Each of these properties reads and writes persistent preferences through the Preference
     * delegate under the given key, falling back to the given default; every consent check below
     * compares isAgreed with "0".
     */
    var isAgreed: String by Preference("is_agreed", "0")
    var isLogin: String by Preference("isLogin", "")
    /**
     * Read with toInt when the app goes to the background, so a stored value that is not a decimal
     * integer makes toInt throw NumberFormatException there.
     */
    var totalCount: String by Preference("total_count", "0")
    /**
     * Written by the vivo and Huawei push branches once they obtain a token; the other brands do
     * not touch it here.
     */
    var pushToken: String by Preference("push_token", "")

    companion object {

        // Assigned in onCreate, so instance() returns null until the application object has been
        // created.
        private var instance: LuuApplication? = null
        // Stays null unless initWX has run with consent, so callers of getWxApi must handle null.
        var mWxApi: IWXAPI? = null

        // JvmStatic lets Java callers use instance() as a plain static method on the class.
        @JvmStatic
        fun instance() = instance
        fun getWxApi() = mWxApi
    }

    private fun initApp() {
        AppConfig.init(this)
        AppConfig.openDebug()
    }

    private fun initDialog() {
        //设置dialog的样式为iOS样式
        DialogSettings.style = 2
        //设置特殊效果显示时的遮罩层
        DialogSettings.use_blur = false
        DialogSettings.blur_alpha = 255
    }

    private fun initSmartRefresh() {
        // The library calls this creator for each layout that has no header of its own. Because
        // the update-text field is static, it is cleared again for every new header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader.REFRESH_HEADER_UPDATE = ""
            ClassicsHeader(context).apply {
                setAccentColor(CommUtil.getColor(this@LuuApplication,R.color.black))//全局设置主题颜色
                setTextSizeTitle(10f)
                setTextSizeTime(10f)
                setDrawableSize(12f)
                setDrawableArrowSize(12f)
                setDrawableProgressSize(12f)
                setArrowResource(R.mipmap.iv_refresh)
            }
        }
        // Besides building the footer, this creator changes the layout itself: no load-more while
        // the content does not fill the view, and loading starts automatically at the bottom. The
        // footer text fields are static, so they apply to every ClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            layout.setEnableLoadMoreWhenContentNotFull(false)
            layout.setEnableAutoLoadMore(true)
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "我也是有底线哒~"
            ClassicsFooter.REFRESH_FOOTER_LOADING = "松开立即加载更多"
            ClassicsFooter.REFRESH_FOOTER_FINISH = "上拉可以加载更多"
            ClassicsFooter(context).apply {
                setAccentColor(CommUtil.getColor(this@LuuApplication,R.color.black))//全局设置主题颜色
                setTextSizeTitle(12f)
                setDrawableSize(14f)
                setDrawableArrowSize(14f)
                setDrawableProgressSize(14f)
                setSpinnerStyle(SpinnerStyle.Translate)

                setBackgroundColor(Color.parseColor("#f7f7f7"))
            }
        }
    }

    private fun initWX() {
        if(isAgreed == "0") return
        // The third argument asks the WeChat SDK to check the app signature; registerApp then
        // registers the same app id with WeChat.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        mWxApi!!.registerApp("YOUR_WX_APP_ID")
    }

    private fun initUmengShare() {
        // preInit runs before the consent check, so it happens on every launch; the full
        // UMConfigure.init below happens only after consent.
        UMConfigure.setLogEnabled(false)
        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", "Umeng")

        if(isAgreed == "0") return
        //友盟统计
        UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY"
            , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信 appid appsecret
        PlatformConfig.setWeixin(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET"
        )
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone(
                "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY"
        )
        // QQ and Sina sharing use the same file-provider authority.
        PlatformConfig.setQQFileProvider("com.cn.lorrovik.fileProvider");
        // Tells the QQ SDK that the user has granted the privacy permission, which is only true
        // past the consent check above.
        Tencent.setIsPermissionGranted(true);
        //新浪微博
        PlatformConfig.setSinaWeibo(
                "YOUR_SINA_APP_KEY",
                "YOUR_SINA_APP_SECRET",
                "http://sns.whalecloud.com"
        )
        PlatformConfig.setSinaFileProvider("com.cn.lorrovik.fileProvider");
        //选择场景类型
        MobclickAgent.setScenarioType(
                applicationContext, MobclickAgent.EScenarioType.E_UM_NORMAL
        )

        // Lets Umeng analytics record uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setDebugMode(false);

    }

    private fun initUmengPush() {

        //只在主进程进行正式初始化
        val isMainProcess = UMUtils.isMainProgress(this)

        /** 预初始化 **/

        PushHelper.preInit(this)


        // 应用首次启动同意弹窗后才能进行正式初始化

        if(isAgreed == "0") return

        // Pre-init runs in every process and before consent. Full init happens only in the main
        // process after consent, on a new thread so onCreate does not wait for it.
        if (isMainProcess) {
            Thread(Runnable {
                PushHelper.init(applicationContext)
            }).start()

        }
    }

    private fun initPush() {
        if(isAgreed == "0") return

        // Only the first matching brand is used, so the OPPO check is reached only when the device
        // is none of Xiaomi, vivo or Huawei. A device matching none gets no vendor push, but the
        // lifecycle callbacks below are still registered.
        if(BrandUtil.isBrandXiaoMi()){
            MiPushClient.registerPush(
                this,
                "YOUR_MI_APP_ID",
                "YOUR_MI_APP_KEY"
            )
        } else if (BrandUtil.isBrandVivo()){
            PushClient.getInstance(applicationContext).initialize()
            // Only state 0 counts as success; then the registration id is stored as pushToken, and
            // on any other state the stored token is left as it was.
            PushClient.getInstance(applicationContext).turnOnPush { state ->
                if (state == 0) {
                    pushToken = PushClient.getInstance(applicationContext).regId
                }
            }
        }else if(BrandUtil.isBrandHuawei()){
            // The completion listener reads isSuccessful but discards it, so a failed turnOnPush
            // has no effect here.
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener{task->
                task.isSuccessful
            }
            // HmsInstanceId.getToken blocks, so the app id lookup and token request run on their
            // own thread. An empty token, or an ApiException, leaves pushToken unchanged.
            object : Thread() {
                override fun run() {
                    try {
                        val appId =
                            AGConnectServicesConfig.fromContext(applicationContext).getString("client/app_id")
                        val token =
                            HmsInstanceId.getInstance(applicationContext).getToken(appId, "HCM")
                        if (!TextUtils.isEmpty(token)) {
                            pushToken = token
                        }
                    } catch (e: ApiException) {

                    }
                }
            }.start()
        }else if (HeytapPushManager.isSupportPush(applicationContext)) {
            val pushCallback = OPPOPushImpl()
            HeytapPushManager.init(this, false)
            // Registration results are delivered to the OPPOPushImpl callback, not handled in this
            // class.
            HeytapPushManager.register(this,"YOUR_OPPO_APP_KEY","YOUR_OPPO_APP_SECRET",pushCallback)
        }

        //统计前后台切换, 通知IM离线推送
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
            // Keeps every started activity; the IM is told only while isLogin is "1". The first one
            // started while marked background means the app returned to the foreground.
            override fun onActivityStarted(activity: Activity) {
                startedActivities.add(activity)
                if (isLogin == "1") {
                    // Worked trace: activity A starts at launch, so the size is 1 but isBackground
                    // is still false and nothing is sent. Home stops A, the set empties and
                    // doBackground is sent. Returning starts A again: the size is 1, isBackground
                    // is true, so doForeground is sent.
                    if (startedActivities.size == 1 && isBackground) { //表示回到前台
                        //回到前台
                        isBackground = false
                        V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                            override fun onSuccess() {
                            }
                            override fun onError(code: Int, desc: String) {
                            }
                        })
                    }
                }
            }
            // The last one stopping while marked foreground means the app went to the
            // background. The IM SDK is then told of the unread total for offline push.
            override fun onActivityStopped(activity: Activity) {
                startedActivities.remove(activity)
                if (isLogin == "1") {
                    if (startedActivities.isEmpty() && !isBackground) {
                        isBackground = true
                        V2TIMManager.getOfflinePushManager()
                            .doBackground(totalCount.toInt(), object : V2TIMCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }
                }
            }

        })
    }
    /**
     * Activities started and not yet stopped. One started before the callbacks were registered (the
     * splash that asked for consent) is not in it, so its stop takes nothing away.
     */
    private val startedActivities = HashSet<Activity>()
    /**
     * Starts false, so the very first activity start is treated as already in the foreground and
     * sends nothing.
     */
    private var isBackground = false


    private fun initOneLogin() {
        if(isAgreed == "0") return
        OneLoginHelper.with()

            /**是否开启SDK Log**/
            .setLogEnable(true)
            /**初始化 你的客户端id**/
            .init(this, "YOUR_ONELOGIN_APP_ID")
            .register("YOUR_ONELOGIN_APP_ID", 50000)
    }

    private fun initMap() {
        if(isAgreed == "0") return
        // Both privacy flags are set before SDKInitializer.initialize, which the Baidu SDKs check
        // before they do any work.
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setAgreePrivacy(
            applicationContext,
            true
        )
        SDKInitializer.initialize(applicationContext);
        // BD09LL makes the map SDK work in Baidu latitude/longitude coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private fun initOaid() {
        if(isAgreed == "0") return
        DeviceIdentifier.register(this);
    }

    private fun initX5() {
        if(isAgreed == "0") return

        // 在调用TBS初始化、创建WebView之前进行如下配置
        val map: HashMap<String, Any> =  HashMap()
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(code: Int) {
            }

            override fun onInstallFinish(code: Int) {
            }

            override fun onDownloadProgress(progress: Int) {
            }
        })
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext,  object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        })

        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }


    override fun onCreate() {
        super.onCreate()
        // Set before any initialisation so that code reached from the init calls can already use
        // instance().
        instance = this
        initApp()
        TencentIM.init(this)
        initDialog()
        initSmartRefresh()
        // Runs last, after the set-up that does not wait for consent.
        initAfterAgreed()
    }

    /**
     * The set-up that waits for the user's consent (each step returns early while is_agreed is
     * "0"); the splash runs it again once the user agrees.
     */
    fun initAfterAgreed() {
        // initPush comes near the end, so the activity lifecycle callbacks exist only after
        // consent; before that, background and foreground changes are not reported to the IM.
        initWX()
        initUmengShare()
        initUmengPush()
        initOaid()
        initOneLogin()
        initMap()

        initPush()
        initVideoView()
        initGlide()
    }

    private fun initVideoView() {
        if(isAgreed == "0") return
        // Makes ExoPlayer the player factory that every VideoView uses by default.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create()) //设置EXO播放器
                .build()
        )
    }

    private fun initGlide() {
        if(isAgreed == "0") return
        // HIGH lets Glide's memory cache and bitmap pool grow beyond their default sizes.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH)
    }




}
