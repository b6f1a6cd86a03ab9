/*
 * Handles UMeng share callbacks for start, success, failure and cancel; every body is empty, so no
 * share outcome changes any state or shows anything.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class DirectorDetailShareListener : UMShareListener {
    /**
     * 分享开始的回调
     */
    override fun onStart(p0: SHARE_MEDIA?) {

    }

    /**
     * 分享成功的回调
     */
    override fun onResult(p0: SHARE_MEDIA?) {

    }

    /**
     * 分享失败的回调
     */
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

    }

    /**
     * 分享取消的回调
     */
    override fun onCancel(p0: SHARE_MEDIA?) {

    }
}
