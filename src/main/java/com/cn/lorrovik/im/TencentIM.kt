/*
 * Wires the Tencent Chat UIKit into the app as one object. init applies chat settings and
 * registers a location entry in the input bar's more menu, a message-click handler and a login
 * listener, and it does this only once. login calls init, signs in, then applies the
 * brand-specific offline push settings, and it tells the caller about success only after that
 * second step succeeds or fails with a missing-certificate error, which is treated as success.
 * Location messages travel as plain text built by buildLocationTextContent. When such a message is
 * clicked, parseLocationTextMessage recognises it again and SendAddressActivity opens read-only.
 */
package com.cn.lorrovik.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.demo.main.msg.activity.SendAddressActivity
import com.cn.lorrovik.demo.main.msg.bean.ChatLocationMessage
import com.cn.lorrovik.tools.utils.BrandUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.heytap.msp.push.HeytapPushManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import android.view.View
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object TencentIM {

    /**
     * Intent extra key shared by both SendAddressActivity launchers: false when picking a location
     * to send, true when only showing a received one.
     */
    private const val EXTRA_READ_ONLY = "read_only"
    /**
     * Matches a fixed prefix, then a lazily captured description, then two signed decimals in
     * parentheses separated by a comma. The fraction part is optional, so "(31, 121)" also
     * matches. Groups 1 to 3 feed parseLocationTextMessage.
     */
    private const val LOCATION_TEXT_REGEX =
        "^\\u4f4d\\u7f6e\\uff1a\\s*(.*?)\\s*\\((-?\\d+(?:\\.\\d+)?),\\s*(-?\\d+(?:\\.\\d+)?)\\)$"

    /**
     * Guards init across threads: compareAndSet lets exactly one caller flip it, so listeners and
     * data sources are never registered twice.
     */
    private val hasInit = AtomicBoolean(false)

    /**
     * String-valued flags behind Preference delegates. Code here only treats the exact value "1"
     * as set, and any other value, including empty, as unset.
     */
    private var isLogin by Preference("isLogin", "")
    private var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Read by updateOfflinePushConfig. An empty token, or isOpenPush not equal to "1", disables
     * offline push.
     */
    private var pushToken by Preference("push_token", "")
    private var isOpenPush by Preference("is_close_push", "")

    /**
     * Returns a fresh default config on every login, with no options set.
     */
    private fun getLoginConfig(): TUILoginConfig {
        return TUILoginConfig()
    }

    fun init(context: Context) {
        // Later calls, including the one made by every login, return here without doing anything.
        if (!hasInit.compareAndSet(false, true)) {
            return
        }

        TUIConfig.setTUIHostType(0)
        TUIChatConfigs.getGeneralConfig().setEnableMultiDeviceForCall(true)
        TUIChatConfigs.getGeneralConfig().setEnableVirtualBackgroundForCall(true)
        initLocationInputMore()
        initLocationMessageClickEvent()

        // Both events mark the session as kicked and post the same bus event, so subscribers
        // cannot tell them apart. A later successful login clears the flag.
        TUILogin.addLoginListener(object : TUILoginListener() {
            /**
             * 踢下线 ，当前登录的账号在另一端登录了
             */
            override fun onKickedOffline() {
                isKickedOffline = "1"
                RxBus.getDefault().post(RxBusBean(134, 134))
            }

            /**
             * 当前用户的身份签名 userSig 已经失效，需要重新登录
             */
            override fun onUserSigExpired() {
                isKickedOffline = "1"
                RxBus.getDefault().post(RxBusBean(134, 134))
            }
        })
    }

    /**
     * 判断是否已经登录
     */
    fun isUserLogined(): Boolean {
        return TUILogin.isUserLogined()
    }

    /**
     *  登录
     */
    fun login(context: Context, userId: String, userSig: String, callback: TUICallback?) {
        // Calling init here lets login work even if the app never called init itself, because the
        // atomic guard makes the repeat harmless.
        val appContext = context.applicationContext
        init(appContext)

        val config = getLoginConfig()

        TUILogin.login(context.applicationContext,
            1600087766,
            userId,
            userSig,
            config,
            object : TUICallback() {
                // Login errors go straight to the caller, and the push configuration step is
                // skipped.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    callback?.onError(errorCode, errorMessage)
                }

                override fun onSuccess() {
                    // Clears the kicked flag before push setup, so it is reset even if push
                    // configuration later fails.
                    isKickedOffline = ""
                    updateOfflinePushConfig(
                        context.applicationContext,
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {
                                callback?.onError(code, desc)
                            }

                            override fun onSuccess() {
                                callback?.onSuccess()
                            }
                        }
                    )
                }
            })
    }

    /**
     * 更新离线推送推送
     */
    fun updateOfflinePushConfig(context: Context, callback: V2TIMCallback? = null) {
        // The wrapper turns missing-certificate errors into success, so a backend without push
        // certificates does not fail login.
        val pushCallback = withOfflinePushTolerance(callback)
        // When the stored login flag is not "1", the SDK is never called and the caller gets
        // success straight away.
        if (isLogin != "1") {
            pushCallback.onSuccess()
            return
        }
        /**
         * 接入离线推送
         */
        val offlinePushConfig = if (isOpenPush != "1" || TextUtils.isEmpty(pushToken)) {
            null
        } else if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送
            V2TIMOfflinePushConfig(32570L, pushToken)
        } else if (BrandUtil.isBrandVivo()) { // vivo离线推送
            V2TIMOfflinePushConfig(32586L, pushToken)
        } else if (BrandUtil.isBrandHuawei()) {// 华为离线推送
            V2TIMOfflinePushConfig(32571L, pushToken)
        } else if (HeytapPushManager.isSupportPush(context.applicationContext)) {
            // OPPO离线推送
            HeytapPushManager.requestNotificationPermission()
            V2TIMOfflinePushConfig(32646L, pushToken)
        } else {
            null
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(offlinePushConfig, pushCallback)
    }

    /**
     * No-op callback used when the caller passes null, so the tolerance wrapper always has a
     * target to forward to.
     */
    private fun emptyCallback(): V2TIMCallback {
        return object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
            }

            override fun onSuccess() {
            }
        }
    }

    private fun initLocationInputMore() {
        TUIChatConfigClassic.setChatInputMoreDataSource(object :
            TUIChatConfigClassic.ChatInputMoreDataSource {
            // Called per chat. The chat id and type are captured now as a fallback, in case
            // onAction receives no id or a non-positive type.
            override fun inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo: ChatInfo?): MutableList<InputMoreItem> {
                val chatId = chatInfo?.id
                val chatInfoType = chatInfo?.type ?: 0
                val item = object : InputMoreItem() {
                    override fun onAction(chatInfoId: String?, chatType: Int) {
                        val targetChatId = chatInfoId ?: chatId
                        val targetChatType = if (chatType > 0) chatType else chatInfoType
                        // A false result means no application context was available to start the
                        // activity, and the failure is reported through the bus instead.
                        if (!openSendAddressActivity(targetChatId, targetChatType)) {
                            RxBus.getDefault().post(RxBusBean(125, 125))
                        }
                    }
                }
                item.iconResId = R.mipmap.iv_address_location
                item.name = "定位"
                item.priority = 600
                return arrayListOf(item)
            }

            // Asks the UIKit to hide the built-in more-menu item with id 1 in every chat.
            override fun inputBarShouldHideItemsInMoreMenuOfInfo(chatInfo: ChatInfo?): MutableList<Int> {
                return mutableListOf(1)
            }
        })
    }

    private fun initLocationMessageClickEvent() {
        TUIChatConfigs.getChatEventConfig().setChatEventListener(object : ChatEventListener {
            // Only messages whose extra parses as location text are handled. For others this
            // returns false, and the detail screen is not opened.
            override fun onMessageClicked(view: View, messageBean: TUIMessageBean): Boolean {
                val locationMessage = parseLocationTextMessage(messageBean.extra) ?: return false
                return openLocationDetailActivity(locationMessage)
            }
        })
    }

    /**
     * Starts the picker from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * needed. Zero coordinates and an empty description are passed along with the chat id and type
     * of the target chat.
     */
    private fun openSendAddressActivity(chatId: String?, chatType: Int): Boolean {
        val context = TUIChatService.getAppContext() ?: return false
        val intent = Intent(context, SendAddressActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("latitude", 0.0)
        intent.putExtra("longitude", 0.0)
        intent.putExtra("desc", "")
        intent.putExtra(EXTRA_READ_ONLY, false)
        intent.putExtra("chatId", chatId)
        intent.putExtra("chatType", chatType)
        context.startActivity(intent)
        return true
    }

    private fun openLocationDetailActivity(locationMessage: ChatLocationMessage): Boolean {
        // Returns false without navigating if the UIKit has no application context yet. No chat id
        // is passed, since this screen only displays the location.
        val context = TUIChatService.getAppContext() ?: return false
        val intent = Intent(context, SendAddressActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("latitude", locationMessage.latitude)
        intent.putExtra("longitude", locationMessage.longitude)
        intent.putExtra("desc", locationMessage.desc)
        intent.putExtra(EXTRA_READ_ONLY, true)
        context.startActivity(intent)
        return true
    }

    /**
     * Returns true only when it started ChatActivity. It returns false on a blank ext, when no
     * user is logged in, on unparsable JSON, when business info is missing, when chatAction is not
     * 1, or when the sender id is blank.
     */
    fun handleOfflinePushExt(activity: Activity, ext: String?): Boolean {
        if (ext.isNullOrBlank() || !isUserLogined()) {
            return false
        }

        // runCatching turns malformed JSON into null instead of throwing out of the caller.
        val offlinePushInfo = runCatching {
            Gson().fromJson(ext, OfflinePushExtInfo::class.java)
        }.getOrNull() ?: return false
        val businessInfo = offlinePushInfo.businessInfo ?: return false
        if (businessInfo.chatAction != 1) {
            return false
        }

        val senderId = businessInfo.senderId
        if (senderId.isNullOrBlank()) {
            return false
        }

        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chatId", senderId)
        intent.putExtra("chatName", businessInfo.senderNickName)
        intent.putExtra("chatType", businessInfo.chatType)
        activity.startActivity(intent)
        return true
    }

    fun getOfflinePushExt(intent: Intent?): String? {
        // Returns null for a null intent, a missing extra or a whitespace-only extra, so callers
        // only have to check for null.
        return intent?.getStringExtra("ext")?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns null if the trimmed text does not match the whole pattern or either number fails to
     * parse. For example, the prefix followed by "Park (31.23, -121.5)" gives description "Park",
     * latitude 31.23 and longitude -121.5. The description is passed twice to the constructor.
     */
    fun parseLocationTextMessage(content: String?): ChatLocationMessage? {
        if (content.isNullOrBlank()) {
            return null
        }
        val match = Regex(LOCATION_TEXT_REGEX).matchEntire(content.trim()) ?: return null
        val desc = match.groupValues[1].trim()
        return ChatLocationMessage(
            desc,
            desc,
            match.groupValues[2].toDoubleOrNull() ?: return null,
            match.groupValues[3].toDoubleOrNull() ?: return null
        )
    }

    /**
     * Writes the format that parseLocationTextMessage reads back. For example, "  Park " with
     * 31.23 and 121.47 gives the prefix plus "Park (31.23, 121.47)". A null or blank description
     * leaves just the prefix and " (31.23, 121.47)".
     */
    fun buildLocationTextContent(desc: String?, latitude: Double, longitude: Double): String {
        val safeDesc = desc?.trim().orEmpty()
        return buildString {
            append("位置：")
            if (safeDesc.isNotEmpty()) {
                append(safeDesc)
            }
            append(" (")
            append(latitude)
            append(", ")
            append(longitude)
            append(")")
        }
    }

    fun sendLocationTextMessage(
        chatFragment: TUIBaseChatFragment?,
        desc: String?,
        latitude: Double,
        longitude: Double
    ) {
        val locationTextMessage = ChatMessageBuilder.buildTextMessage(
            buildLocationTextContent(desc, latitude, longitude)
        )
        // Sent as an ordinary text message, so receivers see readable text and the click handler
        // can parse it. A null fragment or chat view sends nothing.
        chatFragment?.chatView?.sendMessage(locationTextMessage, false)
    }

    private fun isOfflinePushCertificateMissing(desc: String?): Boolean {
        if (desc.isNullOrBlank()) {
            return false
        }
        // Lowercasing with Locale.ROOT makes the check case-insensitive whatever the device locale
        // is. Since the shorter phrases are contained in the longer ones, any description
        // containing "no offline push certificate" matches.
        val normalizedDesc = desc.lowercase(Locale.ROOT)
        return normalizedDesc.contains("no offline push certificates have been uploaded") ||
            normalizedDesc.contains("no offline push certificate has been uploaded") ||
            normalizedDesc.contains("no offline push certificate") ||
            normalizedDesc.contains("no offline push certificates")
    }

    private fun withOfflinePushTolerance(callback: V2TIMCallback?): V2TIMCallback {
        val target = callback ?: emptyCallback()
        return object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                // IM 后台没有上传离线推送证书时，离线推送不可用不应阻断登录成功链路。
                if (isOfflinePushCertificateMissing(desc)) {
                    target.onSuccess()
                } else {
                    target.onError(code, desc)
                }
            }

            override fun onSuccess() {
                target.onSuccess()
            }
        }

    }

    /**
     * 发送位置消息
     */
    fun sendLocationTextMessage(chatFragment: TUIBaseChatFragment?, locationMessage: Any?) {
        // Anything other than a ChatLocationMessage, including null, is silently ignored.
        val chatLocationMessage = locationMessage as? ChatLocationMessage ?: return
        sendLocationTextMessage(
            chatFragment,
            chatLocationMessage.desc,
            chatLocationMessage.latitude,
            chatLocationMessage.longitude
        )
    }

}
