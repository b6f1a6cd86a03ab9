/*
 * Encrypts and decrypts UTF-8 text with DES in ECB mode and PKCS5 padding. encode produces Base64
 * without line breaks, and decode expects that same form. Both rebuild the key from the string
 * argument on every call.
 */
package com.cn.lorrovik.tools.jms

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * 请求参数加解密：DES/ECB/PKCS5Padding，密文以 Base64（不换行）字符串传输。
 * 登录和个人资料接口的 encryptData 用它加密，返回的 data 用它解密。
 */
object Des {

    /**
     * 加解密密钥（DES 取前 8 个字节）
     */
    const val RENNIYONG_KEY = "Lorrovik"

    private const val TRANSFORMATION = "DES/ECB/PKCS5Padding"

    /**
     * 加密，返回 Base64 密文
     */
    fun encode(key: String, data: String): String {
        // A new Cipher per call, because Cipher objects hold state and must not be shared across
        // threads.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * 解密 Base64 密文，返回明文
     */
    fun decode(key: String, data: String?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key))
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private fun secretKey(key: String): SecretKey {
        // DESKeySpec throws InvalidKeyException when the UTF-8 key is shorter than eight bytes.
        return SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
    }
}
