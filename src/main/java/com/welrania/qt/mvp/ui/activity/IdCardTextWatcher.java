/*
 * After each change, copies the edit text into AuthenticationActivity.idNum, unless the text
 * contains a star.
 */
package com.welrania.qt.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed ID number in idNum; the masked number shown for loaded data leaves the real one
 * there.
 */
class IdCardTextWatcher implements TextWatcher {
  final AuthenticationActivity activity;

  IdCardTextWatcher(AuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // An edit that still contains a star, such as deleting one digit of the masked number, leaves
    // idNum unchanged. Clearing the field removes every star, so idNum then becomes empty.
    if (!s.toString().contains("*")) {
      activity.idNum = s.toString();
    }
  }
}
