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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Status container: its children from the layout are the content, shown on SUCCESS; LOADING,
 * EMPTY, ERROR and NO_NETWORK show a view of their own in place of the content.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;
    public static final int NO_NETWORK = 14;

    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView errorView;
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
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        Context context = getContext();
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyImage = new ImageView(context);
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage);
        emptyText = newText("暂无数据");
        emptyView.addView(emptyText);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorView = newText("加载失败");
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(status);
    }

    private TextView newText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 0);
        return tv;
    }

    public void setStatus(int status) {
        this.status = status;
        if (emptyView == null) {
            return;
        }
        for (View v : contentViews) {
            v.setVisibility(status == SUCCESS ? VISIBLE : GONE);
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(status == EMPTY ? VISIBLE : GONE);
        errorView.setText(status == NO_NETWORK ? "网络不可用" : "加载失败");
        errorView.setVisibility(status == ERROR || status == NO_NETWORK ? VISIBLE : GONE);
    }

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
