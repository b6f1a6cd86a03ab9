// Stand-in for the Tencent Cloud audio/video call kit (com.tencent.qcloud.tuikit.tuicallkit): calls are not available here; a call tells the user so.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class TUICallKit {
    private static TUICallKit instance;

    private TUICallKit() {
    }

    public static synchronized TUICallKit createInstance(Context context) {
        TUIConfig.setAppContext(context);
        if (instance == null) {
            instance = new TUICallKit();
        }
        return instance;
    }

    /** No call is placed: there is no audio/video call service in this build. */
    public void call(String userId, TUICallDefine.MediaType mediaType) {
        String kind = mediaType == TUICallDefine.MediaType.Video ? "视频" : "语音";
        ToastUtil.toastShortMessage("当前环境不支持" + kind + "通话");
    }
}
