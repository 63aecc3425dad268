/*
 * Dialog built through its Builder, which inflates a caller-chosen layout into it with a fixed
 * theme, optionally docks it to the bottom and stretches it to full width or height, then shows
 * it. After show returns the dialog, the caller fills and wires views by id with getView, setText
 * and setOnClickListener. These helpers only find views once the content view is set, which show
 * does first.
 */
package com.welrania.qt.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.welrania.taicangtc.R;

/**
 * Dialog showing a layout of the caller's; the caller reaches its views by id through getView,
 * setText and setOnClickListener.
 */
public class AlertDialogCustom extends Dialog {

    public AlertDialogCustom(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The return type is inferred at the call site, so asking for the wrong view type throws
     * ClassCastException there, and an unknown id gives null.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private boolean fromBottom;
        private boolean fullWidth;
        private boolean fullHeight;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder fullWidth() {
            this.fullWidth = true;
            return this;
        }

        public Builder fullHight() {
            this.fullHeight = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialogCustom show() {
            AlertDialogCustom dialog = new AlertDialogCustom(context, R.style.MyDialogStyle);
            // setContentView must have been called on the Builder, because the default layout id 0
            // names no layout.
            dialog.setContentView(layoutId);
            // With false, neither the back key nor a tap outside closes the dialog.
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                if (fromBottom) {
                    window.setGravity(Gravity.BOTTOM);
                }
                // The window size is applied before show, and any flag left unset falls back to
                // WRAP_CONTENT.
                window.setLayout(fullWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                        fullHeight ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }
    }
}
