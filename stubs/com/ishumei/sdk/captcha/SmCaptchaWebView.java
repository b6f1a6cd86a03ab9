// Stand-in for the Shumei captcha SDK (com.ishumei.sdk.captcha): one button in place of the slider captcha.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * The real view loads the captcha page from the vendor's server. Here a plain view holds one
 * button: pressing it reports a passed verification through the listener, as finishing the
 * slider would. Nothing passes without the press.
 */
public class SmCaptchaWebView extends FrameLayout {

    public static final int SMCAPTCHA_SUCCESS = 0;
    private static final int SMCAPTCHA_OPTION_INVALID = 1001;

    private final Button button;
    private SimpleResultListener listener;

    public SmCaptchaWebView(Context context) {
        this(context, null);
    }

    public SmCaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setText("点击完成验证");
        button.setEnabled(false);
        button.setOnClickListener(v -> pass());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public int initWithOption(SmOption option, SimpleResultListener listener) {
        if (option == null || listener == null || option.getOrganization() == null) {
            return SMCAPTCHA_OPTION_INVALID;
        }
        this.listener = listener;
        button.setEnabled(true);
        JSONObject content = new JSONObject();
        listener.onInitWithContent(content);
        listener.onReady();
        listener.onReadyWithContent(content);
        return SMCAPTCHA_SUCCESS;
    }

    private void pass() {
        if (listener == null) {
            return;
        }
        String rid = UUID.randomUUID().toString().replace("-", "");
        JSONObject content = new JSONObject();
        try {
            content.put("rid", rid);
            content.put("pass", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSuccess(rid, true);
        listener.onSuccessWithContent(content);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode;
        private String channel;
        private String captchaUuid;
        private Map<String, Object> extOption;

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCaptchaUuid() {
            return captchaUuid;
        }

        public void setCaptchaUuid(String captchaUuid) {
            this.captchaUuid = captchaUuid;
        }

        public Map<String, Object> getExtOption() {
            return extOption;
        }

        public void setExtOption(Map<String, Object> extOption) {
            this.extOption = extOption;
        }
    }
}
