/*
 * Builds three dialogs for vehicle screens and hands the user's choice back through optional
 * callbacks: a plate-type single-choice list, a vehicle color list, and an unbind confirmation.
 * Both pickers read their labels from PlateUtils, whose arrays follow the code order 0 to 4, so
 * the position passed to a listener is also the plate color code. A null listener or callback only
 * lets the dialog close without reporting.
 */
package com.welrania.qt.mvp.ui.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.welrania.qt.mvp.model.entity.TransferMsgDto;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.dialog.DialogFragmentHelper;
import com.welrania.taicangtc.R;

public class DialogUtils {

    /**
     * Receives the chosen label and its zero-based position in the array the dialog showed.
     */
    public interface ItemSelectListener {
        void onItemSelected(String selectedItem, int position);
    }

    /**
     * 显示车牌颜色单选列表对话框
     * @param context 上下文
     * @param index 默认选中项
     * @param listener 选择回调
     */
    public static void showSingleChoiceDialog(Context context,int index, ItemSelectListener listener) {

        String[] items = PlateUtils.getPlateNames();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // which is the tapped row's index, so items[which] is its label; the dialog closes on the
        // first tap, after the listener runs, with no separate confirm button.
        builder.setSingleChoiceItems(items, index, (dialog, which) -> {
            if (listener != null) {
                listener.onItemSelected(items[which], which);
            }
            dialog.dismiss();
        });
        builder.create().show();
    }


    public static void showColorPickerDialog(FragmentManager fragmentManager, DialogUtils.ItemSelectListener listener) {

        String[] items = PlateUtils.getColorNames();
        // Closing is left to DialogFragmentHelper here; this lambda only maps the index back to
        // its label.
        DialogFragmentHelper.showListDialog(fragmentManager, "请选择车辆颜色", items, index -> {
            // index 是从0开始的点击选项索引
            if (listener != null) {
                listener.onItemSelected(items[index], index);
            }
        }, true);
    }


    /**  车辆解绑弹窗
     *   context 上下文
     */

    public static void showUnbindDialog(Context context, TransferMsgDto options, DialogUtils.ConfirmCallback callback) {
        // The dialog is shown before its views are looked up and filled, so the layout must hold
        // tv_content, tv_sure and tv_cancel, and options must be non-null because its getters are
        // called unchecked.
        AlertDialogCustom alertDialog = new AlertDialogCustom.Builder(context)
                .setContentView(R.layout.dialog_unbind_car_layout)
                .show();

        TextView tvContent = alertDialog.getView(R.id.tv_content);
        TextView tvConfirm = alertDialog.getView(R.id.tv_sure);
        TextView tvCancel = alertDialog.getView(R.id.tv_cancel);

        // 根据 options 动态设置内容
        tvContent.setText(options.getContentText());
        tvConfirm.setText(options.getSureText());
        tvCancel.setText(options.getCancelText());

        // 设置点击事件
        alertDialog.setOnClickListener(R.id.tv_sure, view -> {
            // Both buttons dismiss first and then report, so the callback runs after the dialog is
            // gone; only these two buttons ever call back.
            alertDialog.dismiss();
            if (callback != null) {
                callback.onResult(true);
            }
        });

        alertDialog.setOnClickListener(R.id.tv_cancel, view -> {
            alertDialog.dismiss();
            if (callback != null) {
                callback.onResult(false);
            }
        });
    }

    /**
     * Gets true from the confirm button and false from the cancel button.
     */
    public interface ConfirmCallback {
        void onResult(boolean confirmed);
    }

}
