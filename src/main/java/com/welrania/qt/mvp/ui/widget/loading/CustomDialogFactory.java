/*
 * Builds the loading dialog from the CustomDialog2 style and loading_dialog layout, and writes the
 * message into that layout's tv_load_dialog text view.
 */
package com.welrania.qt.mvp.ui.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welrania.taicangtc.R;

/**
 * loading 弹层
 */

public class CustomDialogFactory implements DialogFactory {
    @Override
    public Dialog onCreateDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog2);
        dialog.setContentView(R.layout.loading_dialog);
        return dialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
        TextView tv = (TextView) dialog.findViewById(R.id.tv_load_dialog);
        // The null check makes setMessage do nothing when the dialog's content has no
        // tv_load_dialog view, as with a dialog not made by onCreateDialog.
        if (tv != null) {
            tv.setText(message);
        }
    }

    @Override
    public int getAnimateStyleId() {
        return 0;
    }
}
