/*
 * Pins the login encryption and the request sign to fixed strings: the code-login payload must
 * encrypt with Des.RENNIYONG_KEY to a known cipher and decrypt back, and the sign built from that
 * cipher must match a known value.
 */
package com.cn.lorrovik.tools.jms

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class DesTest {

    // The login screen's code-login payload (LoginActivity.login), spaces already removed.
    private val payload = """{"mobile":"13812345678","code":"123456","loginSource":"2"}"""

    // Worked out with openssl: printf '%s' "$payload" | openssl enc -des-ecb -K 4c6f72726f76696b -nosalt | base64
    private val encrypted = "j/6Tx5pbaVzhiptFEm1oLYK42KJuvDuktzw2y3Q39k8RsdpuL6vvhpva5HI75QdfPbzZFdCiTgSNjM8Jov7CTw=="

    @Test
    fun loginPayloadEncryptsAndDecrypts() {
        // The cipher is compared as an exact string, so Des.encode must give the same output for
        // the same key and text on every call.
        assertEquals(encrypted, Des.encode(Des.RENNIYONG_KEY, payload))
        assertEquals(payload, Des.decode(Des.RENNIYONG_KEY, encrypted))
    }

    /** The sign the login screen sends next to encryptData (token "null" before login). */
    @Test
    fun loginSignOverPathCipherTokenAndTime() {
        // A fixed time makes the sign repeatable; the hashed text is the path, the cipher, the
        // literal token "null" and the milliseconds, URL-encoded as one string.
        val ms = 1700000000000L
        val sign = Base64s.base64_encode(
            Md5.encodes(URLEncoder.encode("/luu-api/login/mobile/code" + Des.encode(Des.RENNIYONG_KEY, payload) + "null" + ms, "utf-8")) + "," + ms
        )
        // openssl md5 of the URL-encoded string, then base64 of "<md5>,<ms>"
        assertEquals("OWFhOThmMWYzOGZkNDE2Y2Q4ODRjODQyNjhkYWRjY2IsMTcwMDAwMDAwMDAwMA==", sign)
    }
}
