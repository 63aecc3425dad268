/*
 * The constructor reads three texts from XML attributes and builds four TextViews in code: a back
 * arrow, a centred title, a right text and a filled right button. Each right view is hidden when
 * its text is empty. All clicks go through one onClick, which maps the view to an action number
 * and hands it to the listener, with the view's current text as extra for the right views.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

/**
 * Title bar: back button on the left (action 2), title in the centre, and an optional right text
 * (action 3) and right button (action 4) taken from titleRightText / titleRightButtonText.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Passed as action to OnTitleBarListener.onClicked so the host can tell which view was tapped.
     */
    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_RIGHT_BUTTON = 4;

    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;
    private TextView btnRight;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three stay null when the bar is built in code without attributes, which leaves the
        // title blank and both right views hidden.
        String center = null, right = null, rightButton = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            center = a.getString(R.styleable.CommonTitleBar_titleCenterText);
            right = a.getString(R.styleable.CommonTitleBar_titleRightText);
            rightButton = a.getString(R.styleable.CommonTitleBar_titleRightButtonText);
            // The TypedArray must be recycled once its values are read.
            a.recycle();
        }
        // A background set in XML is kept; white is only the default.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(ArtUtils.dip2px(getContext(), 48));

        tvLeft = newText("‹", 26, Color.parseColor("#333333"));
        // The 14 dp side padding widens the touch area around the arrow.
        tvLeft.setPadding(ArtUtils.dip2px(getContext(), 14), 0, ArtUtils.dip2px(getContext(), 14), 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, ArtUtils.dip2px(getContext(), 48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(tvLeft, lp);
        tvLeft.setOnClickListener(this);

        tvCenter = newText(center, 17, Color.parseColor("#333333"));
        tvCenter.setMaxLines(1);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        // The title is one line, ellipsized at the end and at most 220 dp wide, so a long title
        // ends in an ellipsis.
        tvCenter.setMaxWidth(ArtUtils.dip2px(getContext(), 220));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, ArtUtils.dip2px(getContext(), 48));
        // The title is centred on the whole bar, not in the space between the side views.
        lp.addRule(CENTER_IN_PARENT);
        addView(tvCenter, lp);

        tvRight = newText(right, 15, Color.parseColor("#E8730C"));
        tvRight.setPadding(ArtUtils.dip2px(getContext(), 14), 0, ArtUtils.dip2px(getContext(), 14), 0);
        // Visibility is decided only here, from the XML text; nothing in this class sets it again.
        tvRight.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, ArtUtils.dip2px(getContext(), 48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(tvRight, lp);
        tvRight.setOnClickListener(this);

        btnRight = newText(rightButton, 14, Color.WHITE);
        btnRight.setBackgroundColor(Color.parseColor("#E8730C"));
        btnRight.setPadding(ArtUtils.dip2px(getContext(), 10), ArtUtils.dip2px(getContext(), 4),
                ArtUtils.dip2px(getContext(), 10), ArtUtils.dip2px(getContext(), 4));
        btnRight.setVisibility(TextUtils.isEmpty(rightButton) ? GONE : VISIBLE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        // Unlike tvRight, which fills the 48 dp height, the button wraps its text and sits 12 dp
        // in from the right edge.
        lp.rightMargin = ArtUtils.dip2px(getContext(), 12);
        addView(btnRight, lp);
        btnRight.setOnClickListener(this);
    }

    private TextView newText(String text, int sp, int color) {
        TextView tv = new TextView(getContext());
        // A null text shows as empty.
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == tvLeft) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == tvRight) {
            // extra is the text shown at click time, so the host can tell which label was tapped;
            // the back button passes null instead.
            listener.onClicked(v, ACTION_RIGHT_TEXT, tvRight.getText().toString());
        } else if (v == btnRight) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, btnRight.getText().toString());
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
