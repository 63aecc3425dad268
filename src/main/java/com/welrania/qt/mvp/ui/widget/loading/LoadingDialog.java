/*
 * Configures a loading dialog through chained setters and builds it with a DialogFactory, which
 * creates the dialog, applies the message and supplies an optional window animation. A static
 * reference keeps the most recent dialog. Creating a new one cancels the old one, and the static
 * cancel() can close the current dialog without holding the instance.
 */
package com.welrania.qt.mvp.ui.widget.loading;

import android.app.Dialog;
import android.content.Context;

/**
 * Builds the loading dialog from a DialogFactory and keeps the last one made, so cancel() can
 * close it from anywhere.
 */
public class LoadingDialog implements ILoadingDialog {
    private static Dialog current;

    private final Context context;
    private final DialogFactory factory;
    private CharSequence message;
    private boolean cancelable;

    private LoadingDialog(Context context, DialogFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public static ILoadingDialog make(Context context, DialogFactory factory) {
        return new LoadingDialog(context, factory);
    }

    public static void cancel() {
        if (current != null && current.isShowing()) {
            current.cancel();
        }
        current = null;
    }

    @Override
    public ILoadingDialog setCancelable(boolean value) {
        this.cancelable = value;
        return this;
    }

    @Override
    public ILoadingDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public void show() {
        create().show();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dialog create() {
        // Closing the previous dialog first means at most one is tracked; cancelable controls both
        // the back key and outside taps.
        cancel();
        Dialog dialog = factory.onCreateDialog(context);
        factory.setMessage(dialog, message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // An animation style id of 0 leaves the default window animation in place.
        if (factory.getAnimateStyleId() != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(factory.getAnimateStyleId());
        }
        current = dialog;
        return dialog;
    }
}
