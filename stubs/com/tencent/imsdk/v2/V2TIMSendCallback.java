// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): message send callback with progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
