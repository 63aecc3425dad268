/*
 * A title bar that inflates the title_back_right layout into itself from either constructor. It
 * caches the child views in findView(), and then every setter forwards to one of those cached
 * views. findView() must run right after inflation, because each setter dereferences a cached
 * field. onclick() attaches one listener to the back area, the right-hand text and the right-hand
 * image area.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrania.taicangtc.R;

public class HeadRelyt extends LinearLayout {
    private LayoutInflater layoutInflater;
    private LinearLayout back_lyt;
    private TextView title_right_tv;//标题右侧
    private TextView title_tv;//标题
    private RelativeLayout title_relyt;
    private LinearLayout title_right_ll;
    private ImageView title_back_iv;
    private TextView line_id;
    private View view;

    public HeadRelyt(Context context) {
        super(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root layout parameters in the XML are not applied; addView then
        // gives the inflated view this LinearLayout's default parameters.
        view = layoutInflater.inflate(R.layout.title_back_right, null);
        addView(view);
        findView();
    }

    /**
     * The same listener serves all three areas, so the caller tells them apart by view id.
     */
    public void onclick(OnClickListener listener) {
        back_lyt.setOnClickListener(listener);
        title_right_tv.setOnClickListener(listener);
        title_right_ll.setOnClickListener(listener);
    }

    public HeadRelyt(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.title_back_right, null);
        addView(view);
        findView();
    }

    private void findView() {
        back_lyt = (LinearLayout) view.findViewById(R.id.back_lyt);
        title_right_tv = (TextView) view.findViewById(R.id.title_right_tv);
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        title_relyt = (RelativeLayout) view.findViewById(R.id.title_relyt);
        title_right_ll = (LinearLayout) view.findViewById(R.id.title_right_ll);
        title_back_iv = (ImageView) view.findViewById(R.id.title_back_iv);
        line_id = (TextView) view.findViewById(R.id.line_id);
    }

    /**********设置顶部的背景色**********/
    public void setBarBackGroundColor(String color) {
        // Color.parseColor needs a string such as "#RRGGBB" or a known colour name and throws
        // IllegalArgumentException otherwise.
        title_relyt.setBackgroundColor(Color.parseColor(color));
    }

    /**********设置标题文字**********/
    public void setBarText(String text) {
        title_tv.setText(text);
    }

    /**********设置顶部右侧出现与否**********/
    public void setBarRightSH(int sh) {
        // sh is a visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE, as are
        // the arguments of the other visibility setters below.
        title_right_tv.setVisibility(sh);
    }

    public void setBarRightImageview(int sh) {
        title_right_ll.setVisibility(sh);
    }

    public void setBackSH(int sh) {
        back_lyt.setVisibility(sh);
    }

    /**********设置顶部右侧背景*********/
    public void setBarRightBackGroundColor(int color) {
        // Takes a drawable resource id, not a colour value.
        title_right_tv.setBackgroundResource(color);
    }

    /**********设置顶部顶部出的文字*********/
    public void setBarRightText(String text) {
        title_right_tv.setText(text);
    }

    /**********设置顶部顶部出的文字颜色*********/
    public void setBarRightTextColor(String color) {
        title_right_tv.setTextColor(Color.parseColor(color));
    }

    /**********设置顶部分隔线出现或消失*********/
    public void setVisi(int sh) {
        line_id.setVisibility(sh);
    }

    /**********设置顶部顶部出的文字大小*********/
    public void setBarRightTxtSize(int size) {
        // The size is interpreted in sp.
        title_right_tv.setTextSize(size);
    }

    /**
     * Replaces the icon in the back area.
     */
    public void setImages(int res) {
        title_back_iv.setImageResource(res);
    }

}
