// Stand-in for Kongzue Dialog v2's MessageDialog (com.kongzue.dialog, not served by any registry): a platform AlertDialog with title, message and one button.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kongzue.dialog.util.TextInfo;

public class MessageDialog {
    private final Context context;
    private final String title;
    private final String message;
    private final String okText;
    private final DialogInterface.OnClickListener okListener;
    private TextInfo titleTextInfo;
    private TextInfo okButtonTextInfo;
    private boolean canCancel = true;
    private AlertDialog dialog;

    private MessageDialog(Context context, String title, String message,
                          String okText, DialogInterface.OnClickListener okListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.okListener = okListener;
    }

    /** Prepares the dialog; showDialog() shows it. */
    public static MessageDialog build(Context context, String title, String message,
                                      String okText, DialogInterface.OnClickListener okListener) {
        return new MessageDialog(context, title, message, okText, okListener);
    }

    public void showDialog() {
        dialog = Dialogs.show(context, title, message, titleTextInfo,
                okText, okListener, okButtonTextInfo, null, null, null, canCancel);
    }

    public MessageDialog setTitleTextInfo(TextInfo textInfo) {
        titleTextInfo = textInfo;
        if (dialog != null) dialog.setTitle(Dialogs.styled(title, textInfo));
        return this;
    }

    public MessageDialog setOkButtonTextInfo(TextInfo textInfo) {
        okButtonTextInfo = textInfo;
        return this;
    }

    public MessageDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
        }
        return this;
    }
}
