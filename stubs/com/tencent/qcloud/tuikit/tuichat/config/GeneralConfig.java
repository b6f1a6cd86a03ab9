// Stand-in for the Tencent Cloud chat UI kit, chat module (com.tencent.qcloud.tuikit.tuichat.config): general chat settings (call options are kept; calls are not available here).
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean enableMultiDeviceForCall;
    private boolean enableVirtualBackgroundForCall;

    public void setEnableMultiDeviceForCall(boolean enable) {
        enableMultiDeviceForCall = enable;
    }

    public void setEnableVirtualBackgroundForCall(boolean enable) {
        enableVirtualBackgroundForCall = enable;
    }
}
