/*
 * Sends text, images and web links to WeChat through its open SDK and reports the outcome back to
 * a listener. A ShareUtil is built with a Context; register() registers the app with the SDK and a
 * receiver for ACTION_SHARE_RESPONSE broadcasts. setListener supplies the callbacks, and
 * unregister() undoes both registrations. Each share method builds a WXMediaMessage, wraps it in a
 * SendMessageToWX request with a time-based transaction id and hands it to the IWXAPI. The result
 * arrives later as a broadcast carrying a Parcelable Response, which ResponseReceiver sorts into
 * success, cancel or failure.
 */
package com.cn.lorrovik.tools.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cn.lorrovik.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.io.ByteArrayOutputStream;

public class ShareUtil {

    public static final String shareTitle = "中国专业的法律平台。";

    public static final String  shareDesc = "服务于5000万中小企业的法律平台。";

    /**
     * Thumbnail width; together with THUMB_SIZEH it gives the 150 by 240 size that
     * shareBitmapToWeChat scales the shared image to.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * The result broadcast must use this action and carry a Response under EXTRA_RESULT, because
     * that is what the receiver registered in register() listens for and reads.
     */
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";

    public static final String EXTRA_RESULT = "result";

    private static final int THUMB_SIZEH = 240;

    /**
     * Read by ResponseReceiver when a broadcast arrives, not when the receiver is registered, so
     * setListener may be called before or after register().
     */
    private OnResponseListener listener;

    private final Context context;

    private final IWXAPI api;

    /**
     * Null until register() runs; unregister() passes it to unregisterReceiver.
     */
    private ResponseReceiver receiver;

    public interface OnResponseListener {
        void onSuccess();

        void onFail(String reason);

        void onCancel();
    }

    public ShareUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        this.context = context;
    }

    public ShareUtil register() {
        api.registerApp("YOUR_WECHAT_APP_ID");
        receiver = new ResponseReceiver();
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        // On API 33 and up the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it. Older versions use the plain two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return this;
    }

    public ShareUtil setListener(OnResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public void unregister() {
        // Any exception from either call, for example from unregistering a receiver that was never
        // registered, is printed and swallowed.
        try {
            api.unregisterApp();
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //微信分享图片

    public ShareUtil shareBitmapToWeChat(int state,Bitmap bitmap){
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is scaled to 150 by 240 pixels whatever the source aspect ratio. After
        // this the source bitmap is recycled, so callers must not draw or reuse it.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZEH, true);
        // 不要忘了回收
        bitmap.recycle();


        // Passing true makes bmpToByteArray recycle the thumbnail after encoding it, since only
        // its PNG bytes are kept in the message.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Here state 1 sends to a chat session and any other value to Timeline; shareUrlToWX
        // instead uses 0 for a session.
        req.scene = state == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;

    }



    public ShareUtil share(String text) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // Text shares always go to a chat session; this method takes no scene parameter.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        return this;
    }


    public ShareUtil shareUrlToWX(int state, Context context, String url, String des) {

        //初始化一个WXWebpageObject对象
        WXWebpageObject textObj = new WXWebpageObject();
        textObj.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = shareTitle;
        msg.description = des;
        // The app's launcher icon serves as the link thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource( context.getResources(), R.mipmap.ic_launcher);

        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the other share methods, the transaction id here is the bare timestamp with no
        // type prefix.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // State 0 selects a chat session; any other value selects Timeline.
        req.scene = (state == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;
    }

    /**
     * Writes the bitmap as PNG into memory and returns the bytes. With needRecycle true the bitmap
     * is recycled after compressing, so it cannot be used afterwards. A failure closing the stream
     * is only printed.
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so type "img" at time 1234 gives
        // "img1234"; a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public IWXAPI getApi() {
        return api;
    }


    public class ResponseReceiver extends BroadcastReceiver {
        private ResponseReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast must carry a Response under EXTRA_RESULT. Without it resp is null and
            // the broadcast is ignored.
            Response resp = intent.getParcelableExtra(EXTRA_RESULT);
            if (resp == null) {
                return;
            }
            Log.e("type: " + resp.getType(), "type: " + resp.getType());
            Log.e("errCode: " + resp.errCode, "errCode: " + resp.errCode);
            if (listener != null) {
                // ERR_OK maps to onSuccess and ERR_USER_CANCEL to onCancel; every other code goes
                // to onFail with a reason string. Nothing is called when no listener is set.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        listener.onSuccess();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        listener.onCancel();
                        break;
                    default:
                        String reason;
                        switch (resp.errCode) {
                            // The default label sits with ERR_COMM, so any code other than
                            // ERR_AUTH_DENIED and ERR_UNSUPPORT, unknown ones included, gets the
                            // same reason as ERR_COMM.
                            default:
                            case BaseResp.ErrCode.ERR_COMM:
                                reason = "发送返回";
                                break;
                            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                                reason = "发送被拒绝";
                                break;
                            case BaseResp.ErrCode.ERR_UNSUPPORT:
                                reason = "不支持错误";
                                break;
                        }
                        listener.onFail(reason);
                }
            }
        }
    }



    /**
     * Copies a BaseResp into a Parcelable so it can travel as an Intent extra to ResponseReceiver.
     * checkArgs and getType return the values captured when the copy was made.
     */
    public static class Response extends  BaseResp implements Parcelable {
        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;
        private int type;
        private boolean checkResult;
        public Response(BaseResp baseResp) {
            errCode = baseResp.errCode;
            errStr = baseResp.errStr;
            transaction = baseResp.transaction;
            openId = baseResp.openId;
            type = baseResp.getType();
            checkResult = baseResp.checkArgs();
        }

        @Override
        public boolean checkArgs() {
            return checkResult;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Response(Parcel) constructor exactly: an int, three
            // strings, an int, then the flag as a byte, 1 for true and 0 for false.
            dest.writeInt(this.errCode);
            dest.writeString(this.errStr);
            dest.writeString(this.transaction);
            dest.writeString(this.openId);
            dest.writeInt(this.type);
            dest.writeByte(this.checkResult ? (byte) 1 : (byte) 0);
        }

        public Response(Parcel in) {
            this.errCode = in.readInt();
            this.errStr = in.readString();
            this.transaction = in.readString();
            this.openId = in.readString();
            this.type = in.readInt();
            // Any nonzero byte reads back as true.
            this.checkResult = in.readByte() != 0;
        }

         public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }
}
