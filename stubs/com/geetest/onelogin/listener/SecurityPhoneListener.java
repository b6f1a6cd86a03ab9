// Stand-in for Geetest OneLogin (com.geetest.onelogin): answer to the masked-number pre-fetch.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {

    public void onSuccess(String securityPhone, String operator) {
    }

    public abstract void onFailed(JSONObject jsonObject);
}
