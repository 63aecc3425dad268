/*
 * Stand-in for the parkingwang plate keyboard (com.parkingwang.keyboard, not served by any
 * registry): a keyboard shown at the bottom of the screen
 * with the keys that fit the next character (province, then a letter, then letters and digits),
 * a delete key and a done key.
 */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final int KEYS_PER_ROW = 10;
    private final Context context;
    private final LinearLayout keyboardView;
    private final KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        this.context = context;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#D2D5DB"));
        controller = new KeyboardInputController(this::showKeys);
    }

    public void attach(InputView inputView, Activity activity) {
        controller.attach(inputView);
        inputView.setOnClickListener(v -> show(activity));
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }

    public void show(Activity activity) {
        if (isShown()) {
            return;
        }
        showKeys();
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(Activity activity) {
        hide();
    }

    private void hide() {
        if (isShown()) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }

    private void showKeys() {
        int position = controller.getNumber().length();
        String keys = position == 0 ? PROVINCES : position == 1 ? LETTERS : DIGITS + LETTERS;
        boolean full = position >= controller.maxLength();
        keyboardView.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            String key = String.valueOf(keys.charAt(i));
            Button button = addKey(row, key);
            button.setEnabled(!full);
            button.setOnClickListener(v -> controller.type(key));
        }
        row = addRow();
        addKey(row, "删除").setOnClickListener(v -> controller.deleteLast());
        addKey(row, "完成").setOnClickListener(v -> hide());
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private Button addKey(LinearLayout row, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(0, 0, 0, 0);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
