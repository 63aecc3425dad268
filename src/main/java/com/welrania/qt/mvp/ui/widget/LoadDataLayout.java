/*
 * Frame that switches between the content it was inflated with and a built-in empty view holding
 * an optional image over a text. onFinishInflate records the inflated children and then appends
 * the empty view, and setStatus toggles the visibility of both sides. Before inflation finishes,
 * setStatus only stores the value, which is applied once the views exist. The empty image and text
 * can be changed with setEmptyImage and setEmptyText after inflation.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Status container: its children from the layout are the content, shown on SUCCESS; EMPTY shows
 * an image and a text in place of the content.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;

    private final List<View> contentViews = new ArrayList<>();
    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    private int status = SUCCESS;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are captured before the empty view is added, so it never lands in contentViews;
        // views added later through addView are not toggled by setStatus.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        Context context = getContext();
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyImage = new ImageView(context);
        // The image stays hidden until setEmptyImage supplies a drawable, so by default only the
        // text shows.
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage);
        emptyText = new TextView(context);
        emptyText.setText("暂无数据");
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setGravity(Gravity.CENTER);
        // A top padding of 12 raw pixels separates the text from the image above it.
        emptyText.setPadding(0, 12, 0, 0);
        emptyView.addView(emptyText);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(status);
    }

    /**
     * Any value other than SUCCESS or EMPTY hides both the content and the empty view.
     */
    public void setStatus(int status) {
        this.status = status;
        if (emptyView == null) {
            return;
        }
        for (View v : contentViews) {
            v.setVisibility(status == SUCCESS ? VISIBLE : GONE);
        }
        emptyView.setVisibility(status == EMPTY ? VISIBLE : GONE);
    }

    /**
     * sizePx is used for both width and height, so the image is a square in raw pixels; calls made
     * before inflation are ignored.
     */
    public void setEmptyImage(@DrawableRes int resId, int sizePx) {
        if (emptyImage == null) {
            return;
        }
        emptyImage.setImageResource(resId);
        emptyImage.setLayoutParams(new LinearLayout.LayoutParams(sizePx, sizePx));
        emptyImage.setVisibility(VISIBLE);
    }

    public void setEmptyText(String text) {
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }
}
