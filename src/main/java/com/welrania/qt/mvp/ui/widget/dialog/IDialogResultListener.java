/*
 * Callback that receives the user's choice as a value of type T.
 */
package com.welrania.qt.mvp.ui.widget.dialog;

/**
 * Receives what the user picked in a dialog shown by DialogFragmentHelper.
 */
public interface IDialogResultListener<T> {
    void onDataResult(T result);
}
