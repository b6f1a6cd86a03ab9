/*
 * Hashes UTF-8 bytes with MD5 and prints the 16 digest bytes as 32 hex digits; %02x renders byte
 * -1 as ff.
 */
package com.cn.lorrovik.tools.jms

import java.security.MessageDigest

/**
 * 签名摘要：MD5，32 位小写十六进制。
 */
object Md5 {

    fun encodes(data: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
