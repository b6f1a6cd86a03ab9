// Stand-in for Umeng share (com.umeng.socialize): the share targets.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    /**
     * Only QQ and SINA exist here; Umeng's SHARE_MEDIA also lists WEIXIN, QZONE and other targets.
     */
    QQ, SINA;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
