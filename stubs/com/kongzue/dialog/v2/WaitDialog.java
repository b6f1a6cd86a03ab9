// Stand-in for Kongzue Dialog v2's WaitDialog (com.kongzue.dialog, not served by any registry): a platform progress dialog shown until WaitDialog.dismiss().
package com.kongzue.dialog.v2;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WaitDialog {
    private static final List<WaitDialog> showing = new ArrayList<>();

    private final ProgressDialog dialog;

    private WaitDialog(Context context, String message) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(false);
    }

    /** Shows a spinning wait dialog with the message; it stays until dismiss(). */
    public static WaitDialog show(Context context, String message) {
        WaitDialog waitDialog = new WaitDialog(context, message);
        synchronized (showing) {
            showing.add(waitDialog);
        }
        waitDialog.dialog.show();
        return waitDialog;
    }

    /** Closes every wait dialog shown (callable from any thread). */
    public static void dismiss() {
        List<WaitDialog> open;
        synchronized (showing) {
            open = new ArrayList<>(showing);
            showing.clear();
        }
        for (WaitDialog waitDialog : open) {
            waitDialog.dialog.dismiss();
        }
    }
}
