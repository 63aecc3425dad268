/*
 * EditText that keeps up to six digits and paints them as six outlined boxes, with one filled dot
 * for each digit typed, hiding the real text and cursor. onTextChanged fires a callback each time
 * the text reaches exactly six characters: inputFinished when no compare password is set,
 * otherwise onEqual or onDifference. The compare password and the listener are set through the two
 * setComparePassword overloads, and cleanPsd empties the field for another try.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password field drawn as six boxes with a dot per digit. When the sixth digit
 * is typed the listener gets inputFinished, or, once a compare password is set, onEqual or
 * onDifference.
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String comparePassword;
    private onPasswordListener listener;

    public PayPsdInputView(Context context) {
        super(context);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The length filter caps input at MAX_COUNT, so a length of 6 is the only full state
        // onTextChanged reacts to.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background leave onDraw's boxes and dots as the only visible
        // content.
        setTextColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#999999"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only boxes and dots appear; e.g. width 600 and height 100
        // give 100 px boxes, the first rect spanning 1 to 99, and a dot at (50, 50) with radius
        // 12.5.
        float box = getWidth() / (float) MAX_COUNT;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, borderPaint);
            if (i < length) {
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Deleting below six and retyping fires the callback again, while clearing with cleanPsd
        // never does because its length is 0.
        if (text.length() != MAX_COUNT || listener == null) {
            return;
        }
        String psd = text.toString();
        if (TextUtils.isEmpty(comparePassword)) {
            listener.inputFinished(psd);
        } else if (comparePassword.equals(psd)) {
            listener.onEqual(psd);
        } else {
            listener.onDifference(comparePassword, psd);
        }
    }

    public void setComparePassword(String psd) {
        this.comparePassword = psd;
    }

    /**
     * This overload takes the listener, not a password, and replaces any earlier listener.
     */
    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    public void cleanPsd() {
        setText("");
    }

    public interface onPasswordListener {
        void inputFinished(String psd);

        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);
    }
}
