/*
 * Downloads a URL into the FileUtils download directory on a plain background thread, using one
 * shared, lazily built OkHttpClient. It then posts a success or failure toast back on the
 * activity's UI thread.
 */
package com.cn.lorrovik.tools.utils

import android.app.Activity
import android.widget.Toast
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

object HttpServerUtils {

    private val client by lazy { OkHttpClient() }

    /** 在后台下载文件到下载目录（FileUtils.SDPATH），文件名为 name，完成后提示 */
    @JvmStatic
    fun DownloadFile(url: String, name: String, activity: Activity) {
        val dir = File(FileUtils(activity).SDPATH)
        Thread {
            // Any exception, a non-2xx status or a missing body yields false; an existing file
            // with the same name is overwritten.
            val ok = try {
                dir.mkdirs()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        File(dir, name).outputStream().use { body.byteStream().copyTo(it) }
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread {
                Toast.makeText(activity, if (ok) "下载完成" else "下载失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }
}
