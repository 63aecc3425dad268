/*
 * Chainable builder contract for a loading dialog: the setters return the builder, create builds
 * the Dialog, and show displays it.
 */
package com.welrania.qt.mvp.ui.widget.loading;

import android.app.Dialog;

public interface ILoadingDialog {
    /**
     * 设置点击 Dialog 以外的区域是否能关闭加载框
     */
    ILoadingDialog setCancelable(boolean value);

    /**
     * 设置加载对话框信息
     */
     ILoadingDialog setMessage(CharSequence message);

    /**
     * 必须在主线程中显示
     */
     void show();

    /**
     * 创建加载对话框
     */
     Dialog create();
}
