/*
 * Encodes a string's UTF-8 bytes as Base64 with NO_WRAP, so the output has no line breaks.
 */
package com.cn.lorrovik.tools.jms

import android.util.Base64

/**
 * 签名编码：UTF-8 字符串转 Base64（不换行）。
 */
object Base64s {

    fun base64_encode(data: String): String {
        return Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
