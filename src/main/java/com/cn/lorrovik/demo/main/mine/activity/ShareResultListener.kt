/*
 * Implements every share callback with an empty body, so start, result, error and cancel events
 * are all ignored.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListener:UMShareListener {
    override fun onResult(p0: SHARE_MEDIA?) {

    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

    }

    override fun onCancel(p0: SHARE_MEDIA?) {

    }

    override fun onStart(p0: SHARE_MEDIA?) {

    }
}
