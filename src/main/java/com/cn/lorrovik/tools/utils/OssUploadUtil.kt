/*
 * Uploads a local file to Tencent COS and reports progress and the public URL through
 * UploadProgress. Each call reads the bucket, region, key pair, domain and path prefix from
 * Preference, builds a new COS service and TransferManager, and starts one upload task. Progress
 * and success go to the caller's UploadProgress; a failure only shows a toast, and the caller gets
 * no finish callback. compressVideo makes no change to the file and only reports completion, so
 * callers can chain it before ossUpload either way.
 */
package com.cn.lorrovik.tools.utils

import android.app.Activity
import android.widget.Toast
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider

/**
 * 上传文件到腾讯云 COS。存储桶、地域、密钥、域名和路径前缀是 MainActivity 从 common/oss 取回后存下的。
 */
object OssUploadUtil {

    interface UploadProgress {
        fun onUploadProgress(currentSize: Long, totalSize: Long)

        /** 上传完成，url 为文件在 COS 上的地址（域名 + 前缀 + 文件名） */
        fun onUploadFinish(result: CosXmlResult?, url: String)
    }

    interface CompressProgress {
        fun onCompressProgress(progress: Float)

        fun onCompressFinish(path: String)
    }

    @JvmStatic
    fun ossUpload(activity: Activity, fileName: String, localPath: String, uploadProgress: UploadProgress) {
        // Preference delegates are read at call time, so values stored after login take effect on
        // the next upload; a missing value comes back as an empty string.
        val bucketName by Preference("BUCKET_NAME", "")
        val secretId by Preference("cloud_secret_id", "")
        val secretKey by Preference("cloud_secret_key", "")
        val region by Preference("cloud_region", "")
        val ossDomain by Preference("OSS_DOMAIN", "")
        val ossPrefix by Preference("OSS_PREFiX", "")
        val config = CosXmlServiceConfig.Builder().setRegion(region).isHttps(true).builder()
        // The stored key pair signs requests through a short-time credential provider with a
        // duration of 300.
        val service = CosXmlService(activity, config, ShortTimeCredentialProvider(secretId, secretKey, 300))
        // The prefix and the file name are joined with no separator, so the prefix itself must end
        // with "/" for the file to land in a folder.
        val cosPath = ossPrefix + fileName
        // A null upload id starts a fresh upload rather than resuming one.
        val task = TransferManager(service, TransferConfig.Builder().build()).upload(bucketName, cosPath, localPath, null)
        task.setCosXmlProgressListener { complete, target -> uploadProgress.onUploadProgress(complete, target) }
        task.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                uploadProgress.onUploadFinish(result, ossDomain.trimEnd('/') + "/" + cosPath.trimStart('/'))
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // The result listener may not run on the main thread, so the toast is posted with
                // runOnUiThread.
                activity.runOnUiThread { Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * 上传前的视频压缩。应用里没有视频转码，文件按原样上传：直接报告完成，路径不变。
     */
    @JvmStatic
    fun compressVideo(activity: Activity, path: String, compressProgress: CompressProgress) {
        // Both callbacks run together on the UI thread, reporting full progress (1f) and the
        // unchanged input path.
        activity.runOnUiThread {
            compressProgress.onCompressProgress(1f)
            compressProgress.onCompressFinish(path)
        }
    }
}
