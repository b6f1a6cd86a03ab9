package com.cn.lorrovik.tools.utils

//进度监听

interface DownloadProgressListener {

    /**
     * @param progress 当前下载进度
    */

    fun onProgressUpdate(progress: Float)
}
