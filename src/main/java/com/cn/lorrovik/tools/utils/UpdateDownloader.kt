/*
 * Downloads an installer package from a URL to the public Download folder on a background
 * AsyncTask, reports percent progress to the listener, and then hands the file to the system
 * package installer. downloadUpdate first checks storage permissions; if any is missing it only
 * asks for them and returns, so the download needs a later call after the user grants them. The
 * started task is kept in downloadTask so cancelDownload can stop it. Progress and installer
 * launch run on the main thread via AsyncTask callbacks, while file and network work stay in
 * doInBackground.
 */
package com.cn.lorrovik.tools.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class UpdateDownloader(private val activity: Activity, private val downloadUrl: String, private val observer: DownloadProgressListener) {
    private var downloadTask: DownloadTask? = null

    companion object {
        private const val PERMISSION_REQUEST_CODE = 100
        private const val BUFFER_SIZE = 4096
        private const val TIMEOUT = 10000

        /**
         * The millisecond timestamp in the name gives each download a new file, so a repeated
         * download never overwrites an earlier one.
         */
        private fun createTempFile(): File {
            val basePath = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
            val tempFileDir = File(basePath)
            if (!tempFileDir.exists()) {
                tempFileDir.mkdirs()
            }
            val filename = "luu_" + System.currentTimeMillis() + ".apk"
            return File(basePath, filename)
        }
    }

    /**
     * Fails on the first permission not granted. Before Android M permissions are granted at
     * install time, so the result is then true regardless.
     */
    private fun checkPermission(): Boolean {
        var granted = true
        for (permission in PermissionHelper.storagePermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)!= PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }

        return granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(activity, PermissionHelper.storagePermissions, PERMISSION_REQUEST_CODE)
    }

    /**
     * Interrupts the running task; does nothing if no download was started.
     */
    fun cancelDownload() {
        downloadTask?.cancel(true)
    }

    fun downloadUpdate() {
        if (!checkPermission()) {
            requestPermission()
            return
        }
        downloadTask = DownloadTask()
        downloadTask?.execute(downloadUrl)
    }

    /**
     * Inner class so it can reach activity and observer of the enclosing downloader.
     */
    inner class DownloadTask() : AsyncTask<String, Float, File>() {
        /**
         * Streams the response in 4096-byte chunks into the temp file, publishing
         * total/fileSize*100 after each chunk; 2048 of 8192 bytes reports 25.0.
         */
        override fun doInBackground(vararg params: String): File {
            val tempFile = createTempFile()
            try {
            val url = URL(params[0])
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            val fileSize = connection.contentLength
            val inputStream = BufferedInputStream(connection.inputStream)
            val outputStream = FileOutputStream(tempFile)
            val data = ByteArray(BUFFER_SIZE)
            var total: Long = 0
            var count: Int
            while (inputStream.read(data).also { count = it } != -1) {
                total += count.toLong()
                outputStream.write(data, 0, count)
                publishProgress(total.toFloat() / fileSize.toFloat() * 100)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            } catch (e: Exception) {
                // Marking the task cancelled makes AsyncTask call onCancelled instead of
                // onPostExecute, so a failed download never reaches the installer, though the
                // partial file stays on disk.
                cancel(false)
            }
            return tempFile
        }

        /**
         * Runs on the main thread after a completed download and opens the file with ACTION_VIEW
         * and the package-archive MIME type.
         */
        override fun onPostExecute(result: File) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val b: Boolean = activity.packageManager.canRequestPackageInstalls() //是否有安装位置来源的权限

                if (!b) {
                    // A content URI from FileProvider is used because the authority must match a
                    // provider declared in the manifest, and the read-grant flag lets the
                    // installer open it.
                    val fileUri = FileProvider.getUriForFile(activity, "com.cn.lorrovik.fileProvider", File(result.absolutePath))

                    val intent = Intent(Intent.ACTION_VIEW)

                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive")

                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK

                    activity.startActivity(intent)
                } else {
                    val fileUri = FileProvider.getUriForFile(activity, "com.cn.lorrovik.fileProvider", File(result.absolutePath))

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK

                    activity.startActivity(intent)
                }

            } else {
                val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(activity, "com.cn.lorrovik.fileProvider", result) else Uri.fromFile(result)

                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(apkUri, "application/vnd.android.package-archive")
                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK // 启动新的任务栈
                activity.startActivity(install)
            }
        }

        /**
         * Called on the main thread for each publishProgress; only the first value is forwarded,
         * and a null one is dropped.
         */
        override fun onProgressUpdate(vararg values: Float?) {
            super.onProgressUpdate(*values)
            values[0]?.let { observer.onProgressUpdate(it) }
        }
    }
}
