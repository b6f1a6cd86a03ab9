// Stand-in for Kongzue Dialog v2's SelectDialog (com.kongzue.dialog, not served by any registry): a platform AlertDialog with title, message, OK and cancel buttons.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kongzue.dialog.util.TextInfo;

public class SelectDialog {
    private final Context context;
    private final String title;
    private final String message;
    private final String okText;
    private final DialogInterface.OnClickListener okListener;
    private final String cancelText;
    private final DialogInterface.OnClickListener cancelListener;
    private TextInfo titleTextInfo;
    private TextInfo okButtonTextInfo;
    private TextInfo buttonTextInfo;
    private boolean canCancel = true;
    private AlertDialog dialog;

    private SelectDialog(Context context, String title, String message,
                         String okText, DialogInterface.OnClickListener okListener,
                         String cancelText, DialogInterface.OnClickListener cancelListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.okListener = okListener;
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
    }

    /** Prepares the dialog; showDialog() shows it. */
    public static SelectDialog build(Context context, String title, String message,
                                     String okText, DialogInterface.OnClickListener okListener,
                                     String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new SelectDialog(context, title, message, okText, okListener, cancelText, cancelListener);
    }

    /** Builds and shows the dialog at once. */
    public static SelectDialog show(Context context, String title, String message,
                                    String okText, DialogInterface.OnClickListener okListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        SelectDialog selectDialog = build(context, title, message, okText, okListener, cancelText, cancelListener);
        selectDialog.showDialog();
        return selectDialog;
    }

    public void showDialog() {
        dialog = Dialogs.show(context, title, message, titleTextInfo,
                okText, okListener, okButtonTextInfo, cancelText, cancelListener, buttonTextInfo, canCancel);
    }

    public SelectDialog setTitleTextInfo(TextInfo textInfo) {
        titleTextInfo = textInfo;
        if (dialog != null) dialog.setTitle(Dialogs.styled(title, textInfo));
        return this;
    }

    public SelectDialog setOkButtonTextInfo(TextInfo textInfo) {
        okButtonTextInfo = textInfo;
        return this;
    }

    /** Text style of the cancel button. */
    public SelectDialog setButtonTextInfo(TextInfo textInfo) {
        buttonTextInfo = textInfo;
        return this;
    }

    public boolean getCanCancel() {
        return canCancel;
    }

    /** Whether back and a touch outside close the dialog; also applies to a dialog already shown. */
    public SelectDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
        }
        return this;
    }
}
