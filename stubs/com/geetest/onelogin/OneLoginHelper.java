// Stand-in for Geetest OneLogin (com.geetest.onelogin, carrier one-tap sign-in): no carrier number can be had here.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-tap sign-in asks the mobile carrier for the SIM's number; there is no carrier behind this
 * build, so every request answers, as the SDK does on a phone without mobile data, that no number
 * is available. The app then takes its own SMS login.
 */
public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public void register(String appId, int timeout) {
    }

    public void requestSecurityPhone(SecurityPhoneListener listener) {
        mainHandler.post(() -> listener.onFailed(noCarrier()));
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        mainHandler.post(() -> listener.onResult(noCarrier()));
    }

    /** Continues a token request paused for another verification; none is ever pending here. */
    public void requestTokenDelay() {
    }

    /** Closes the sign-in page; none is ever opened here. */
    public void dismissAuthActivity() {
    }

    private static JSONObject noCarrier() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", 500);
            json.put("msg", "no carrier number available (no one-tap sign-in service in this build)");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
