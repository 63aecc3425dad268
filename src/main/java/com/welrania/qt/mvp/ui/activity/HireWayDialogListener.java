package com.welrania.qt.mvp.ui.activity;

import android.content.DialogInterface;

/**
 * Handles a pick in the hire-way dialog. It shows the label, stores the index and closes the
 * dialog.
 */
class HireWayDialogListener implements DialogInterface.OnClickListener {
  final HireParkCarActivity activity;
  final String[] hirewayItems;

  HireWayDialogListener(HireParkCarActivity activity,
      String[] hirewayItems) {
    this.activity = activity;
    this.hirewayItems = hirewayItems;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // which indexes the same array the dialog was built from, so it stays in bounds.
    activity.hireWay.getCenterTextView().setText(hirewayItems[which]);
    if (which == 0) {
      activity.hireWayIndex = 0;
    } else if (which == 1) {
      activity.hireWayIndex = 1;
    } else {
      activity.hireWayIndex = 2;
    }
    dialogInterface.dismiss();
  }
}
