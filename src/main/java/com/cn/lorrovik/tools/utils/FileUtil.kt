/*
 * Two file helpers: extracting an extension from a name, and a TBSFile directory created on
 * demand, external when available and internal otherwise.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import java.io.File

object FileUtil {

    /** 文件后缀（不含点），没有后缀时为空串 */
    @JvmStatic
    fun getSuffix(name: String): String {
        // Takes the text after the last dot, lowercased: a.tar.GZ gives gz, while noext and file.
        // both give an empty string.
        val index = name.lastIndexOf('.')
        return if (index < 0) "" else name.substring(index + 1).lowercase()
    }

    /** X5 文档浏览（TbsReaderView）使用的目录 */
    @JvmStatic
    fun getTBSFileDir(context: Context): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "TBSFile")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
