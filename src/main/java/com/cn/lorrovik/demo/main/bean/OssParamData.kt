package com.cn.lorrovik.demo.main.bean

/**
 * 腾讯云 COS 参数，MainActivity 存进 Preference 供上传使用。
 */
data class OssParamData(
    val qcloudAppId: Long,
    val qcloudBucketName: String,
    val qcloudSecretId: String,
    val qcloudSecretKey: String,
    val qcloudRegion: String,
    val qcloudDomain: String,
    val qcloudPrefix: String
)
