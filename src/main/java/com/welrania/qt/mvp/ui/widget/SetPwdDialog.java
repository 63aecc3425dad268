/*
 * Dialog with a cancel button that only closes it and a confirm button that closes it and starts
 * ResetPayPwdActivity from the dialog's context.
 */
package com.welrania.qt.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrania.qt.mvp.ui.activity.ResetPayPwdActivity;
import com.welrania.taicangtc.R;

/**
 * Tells a user without a payment password to set one; "去设置" opens ResetPayPwdActivity.
 */
public class SetPwdDialog extends Dialog {

    public SetPwdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_cancel and tv_sure; otherwise findViewById returns null and
        // the setup here throws.
        setContentView(R.layout.dialog_set_pwd_layout);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), ResetPayPwdActivity.class));
        });
    }
}
