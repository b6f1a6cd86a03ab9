// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.interfaces): result callback of kit calls. The app also hands one to calls taking the IM SDK's V2TIMCallback, whose two methods it shares, so it is one here.
package com.tencent.qcloud.tuicore.interfaces;

import com.tencent.imsdk.v2.V2TIMCallback;

public abstract class TUICallback implements V2TIMCallback {
    @Override
    public abstract void onSuccess();

    @Override
    public abstract void onError(int errorCode, String errorMessage);
}
