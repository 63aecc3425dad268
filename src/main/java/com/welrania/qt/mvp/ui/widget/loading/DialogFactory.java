/*
 * Contract for making a loading dialog of type D, setting its message text and giving an animation
 * style resource id.
 */
package com.welrania.qt.mvp.ui.widget.loading;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory<D extends Dialog> {
    /**
     * 创建一个新的等待对话框
     */
    D onCreateDialog(Context context);

    /**
     * 设置对话框描述信息
     */
    void setMessage(D dialog, CharSequence message);

    /**
     * 设置弹出弹入动画
     */
    int getAnimateStyleId();
}
