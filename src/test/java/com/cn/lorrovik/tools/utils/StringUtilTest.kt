/*
 * Checks the phone check and the comma list helpers: isChinaPhoneLegal accepts an 11-digit number
 * starting 138 and rejects ten digits, a leading 2 and null, while the list helpers join without
 * spaces and split on the separator given.
 */
package com.cn.lorrovik.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilTest {

    /** The login screen's phone check: 11 digits with a mobile prefix, nothing else. */
    @Test
    fun phoneCheckOfTheLoginScreen() {
        assertTrue(StringUtil.isChinaPhoneLegal("13812345678"))
        assertFalse(StringUtil.isChinaPhoneLegal("1381234567"))
        assertFalse(StringUtil.isChinaPhoneLegal("23812345678"))
        assertFalse(StringUtil.isChinaPhoneLegal(null))
    }

    /** Picked pictures and tags go to the server as one comma-separated field. */
    @Test
    fun listsJoinWithCommas() {
        assertEquals("a,b,c", StringUtil.convertListToString(listOf("a", "b", "c")))
        // The result is compared as a list, so both the entries and their order must match.
        assertEquals(listOf("a", "b"), StringUtil.convertStringToList("a,b", ","))
    }
}
