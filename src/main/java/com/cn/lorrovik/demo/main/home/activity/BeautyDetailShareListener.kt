/*
 * Implements UMShareListener with empty bodies, so a share's start, result, cancel and error
 * callbacks are accepted and ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class BeautyDetailShareListener : UMShareListener {

    override fun onStart(p0: SHARE_MEDIA?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {

    }

    override fun onCancel(p0: SHARE_MEDIA?) {

    }

    /**
     * Both the platform and the Throwable are dropped here.
     */
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

    }
}
