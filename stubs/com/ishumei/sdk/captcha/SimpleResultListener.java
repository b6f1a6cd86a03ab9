// Stand-in for the Shumei captcha SDK (com.ishumei.sdk.captcha): the app's captcha listener, every callback optional.
package com.ishumei.sdk.captcha;

import org.json.JSONObject;

public abstract class SimpleResultListener {

    /** rid: the id of this verification, which the app's server checks; pass: it was passed. */
    public void onSuccess(CharSequence rid, boolean pass) {
    }

    public void onError(int code) {
    }

    public void onClose() {
    }

    public void onReady() {
    }

    public void onInitWithContent(JSONObject content) {
    }

    /** content: {"rid": ..., "pass": ...}. */
    public void onSuccessWithContent(JSONObject content) {
    }

    public void onErrorWithContent(JSONObject content) {
    }

    public void onCloseWithContent(JSONObject content) {
    }

    public void onReadyWithContent(JSONObject content) {
    }
}
