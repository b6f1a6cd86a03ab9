/*
 * Feeds tokens through two vendor push callbacks and reads the shared push_token preference after
 * each one. The Preference delegate is declared after AppConfig.init and reads the stored value on
 * every access, so each assertion sees the latest write.
 */
package com.cn.lorrovik.push

import com.heytap.msp.push.HeytapPushManager
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.content.Intent

/** Vendor push channels report their token; the IM offline push reads it back as push_token. */
@RunWith(RobolectricTestRunner::class)
class VendorPushTokenTest {

    @Test
    fun huaweiAndOppoTokensAreKeptAsPushToken() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.init(app)
        val pushToken by Preference("push_token", "")

        // HMS finds the app's service by its action
        val hms = app.packageManager.resolveService(Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(HUAWEIHmsMessageService::class.java.name, hms!!.serviceInfo.name)
        Robolectric.buildService(HUAWEIHmsMessageService::class.java).create().get().onNewToken("hms-token")
        assertEquals("hms-token", pushToken)

        // OPPO answers a refused registration through the same callback: the token stays
        HeytapPushManager.register(app, "key", "secret", OPPOPushImpl())
        shadowOf(Looper.getMainLooper()).idle()
        // The refused registration triggered through HeytapPushManager leaves the HMS token in
        // place.
        assertEquals("hms-token", pushToken)

        OPPOPushImpl().onRegister(0, "oppo-register-id")
        // A result code of 0 with an id overwrites the stored token.
        assertEquals("oppo-register-id", pushToken)
    }
}
