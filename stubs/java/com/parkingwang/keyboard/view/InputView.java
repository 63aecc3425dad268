/*
 * Stand-in for the parkingwang plate keyboard (com.parkingwang.keyboard, not served by any
 * registry): shows the plate number the keyboard edits; a
 * tap on it opens the keyboard it is attached to.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class InputView extends TextView {
    private String number = "";

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.3f);
        if (getHint() == null) {
            setHint("请输入车牌号");
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        setText(number);
    }
}
