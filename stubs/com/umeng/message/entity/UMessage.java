// Stand-in for Umeng push (com.umeng.message): one push message, parsed from its JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {"msg_id": ..., "display_type": "notification" | "custom", "body": {"title", "text", "ticker",
 * "activity", "custom"}, "extra": {...}}
 */
public class UMessage {

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String activity;
    public String custom;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.getString("display_type");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        activity = body.optString("activity");
        // Unlike Umeng's UMessage, which exposes "extra" as a map field, this stub keeps it only
        // inside getRaw().
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
