// Stand-in helper for Kongzue Dialog v2 (com.kongzue.dialog, not served by any registry): builds the platform AlertDialog behind SelectDialog and MessageDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;

import com.kongzue.dialog.util.TextInfo;

final class Dialogs {
    private static final int NO_COLOR = 1; // TextInfo's "colour not set"

    private Dialogs() {
    }

    static CharSequence styled(String text, TextInfo info) {
        if (text == null || info == null) return text;
        SpannableString s = new SpannableString(text);
        if (info.getFontColor() != NO_COLOR) {
            s.setSpan(new ForegroundColorSpan(info.getFontColor()), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (info.isBold()) {
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    private static void styleButton(Button button, TextInfo info) {
        if (button == null || info == null) return;
        if (info.getFontColor() != NO_COLOR) button.setTextColor(info.getFontColor());
        if (info.isBold()) button.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Shows title and message with an OK button (and a cancel button when cancelText is given); each button runs its listener and closes the dialog. */
    static AlertDialog show(Context context, String title, String message, TextInfo titleInfo,
                            String okText, DialogInterface.OnClickListener okListener, TextInfo okInfo,
                            String cancelText, DialogInterface.OnClickListener cancelListener, TextInfo cancelInfo,
                            boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(styled(title, titleInfo))
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, okListener);
        if (cancelText != null) builder.setNegativeButton(cancelText, cancelListener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), okInfo);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelInfo);
        return dialog;
    }
}
