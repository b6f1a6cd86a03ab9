/*
 * SDPATH is fixed at construction and ends with a separator, so callers append a file name
 * directly.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import java.io.File

/**
 * 下载文件（文书模板）保存的目录
 */
class FileUtils(context: Context) {

    val SDPATH: String = (context.getExternalFilesDir(null) ?: context.filesDir).path + File.separator + "download" + File.separator

}
