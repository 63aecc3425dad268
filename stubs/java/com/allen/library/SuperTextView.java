/*
 * Stand-in for SuperTextView (com.allen.library, not served by any registry): a row with left,
 * centre and right texts, an optional right icon and an optional right checkbox; a click anywhere
 * on the row goes to the click listener. Its layout attributes are in stubs/res/values/attrs.xml,
 * merged into the app's resources, so they are read through the app's R.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrania.taicangtc.R;

public class SuperTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;
    private final ImageView rightIconView;
    private final CheckBox checkBox;
    private OnSuperTextViewClickListener clickListener;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnCheckBoxCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        leftView = new TextView(context);
        centerView = new TextView(context);
        centerView.setGravity(Gravity.CENTER);
        rightView = new TextView(context);
        rightIconView = new ImageView(context);
        checkBox = new CheckBox(context);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Only these six attributes are read. The real view's colour, size, margin, divider and
        // other styling attributes are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftView.setText(a.getText(R.styleable.SuperTextView_sLeftTextString));
        centerView.setText(a.getText(R.styleable.SuperTextView_sCenterTextString));
        rightView.setText(a.getText(R.styleable.SuperTextView_sRightTextString));
        int icon = a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0);
        boolean withCheckBox = a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1;
        checkBox.setChecked(a.getBoolean(R.styleable.SuperTextView_sIsChecked, false));
        a.recycle();
        setRightIcon(icon);
        checkBox.setVisibility(withCheckBox ? VISIBLE : GONE);
        super.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickListener(this);
            }
        });
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        clickListener = listener;
        return this;
    }

    public SuperTextView setCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public TextView getCenterTextView() {
        return centerView;
    }

    public TextView getRightTextView() {
        return rightView;
    }

    /** A colour value, as TextView.setTextColor takes it. */
    public SuperTextView setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** A drawable resource shown at the right; 0 hides the icon. */
    public SuperTextView setRightIcon(int resId) {
        rightIconView.setImageResource(resId);
        rightIconView.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setCbChecked(boolean checked) {
        checkBox.setChecked(checked);
        return this;
    }

    public boolean getCbisChecked() {
        return checkBox.isChecked();
    }
}
