// Stand-in for Geetest OneLogin (com.geetest.onelogin): answer to a sign-in token request.
package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    /** status 200 with process_id/token/authcode on success, another status with msg otherwise. */
    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onSwitchButtonClick() {
    }

    public void onBackButtonClick() {
    }

    /** true: the app runs its own verification first and then calls requestTokenDelay(). */
    public boolean onRequestOtherVerify() {
        return false;
    }

    public void onRequestTokenSecurityPhone(String securityPhone) {
    }
}
