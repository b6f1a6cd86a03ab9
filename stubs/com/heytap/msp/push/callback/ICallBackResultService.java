// Stand-in for the OPPO (Heytap) push SDK (com.heytap.msp.push): answers of the push service.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    /** responseCode 0: registered with registerID; anything else: not registered. */
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int code, String message);
}
