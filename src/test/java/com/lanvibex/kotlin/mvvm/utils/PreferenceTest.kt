/*
 * Checks that Preference delegates on the same key share one stored value after AppConfig.init,
 * and that a key never written gives the delegate's default.
 */
package com.lanvibex.kotlin.mvvm.utils

import com.lanvibex.kotlin.mvvm.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    /** The login state is kept as `var token by Preference("token", "")`: what one screen writes, the next reads. */
    @Test
    fun valueWrittenUnderKeyReadsBackDefaultWhenAbsent() {
        AppConfig.init(RuntimeEnvironment.getApplication())
        var token by Preference("token", "")
        assertEquals("", token)
        token = "abc"
        val tokenElsewhere by Preference("token", "")
        assertEquals("abc", tokenElsewhere)
        // A different key, so the default comes back rather than the "abc" written under "token".
        val userId by Preference("user_id", "none")
        assertEquals("none", userId)
    }
}
