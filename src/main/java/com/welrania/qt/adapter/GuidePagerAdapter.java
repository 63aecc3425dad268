/*
 * Builds a three-page onboarding pager. Each page is inflated from guide_item and filled from
 * three parallel arrays, all read by page position: picture, caption and caption colour. The pager
 * calls instantiateItem to add a page to its container and destroyItem to remove it. Because the
 * page view is itself the key object, isViewFromObject is a plain identity check. Only the final
 * page shows its button, which opens the login screen and closes the host.
 */
package com.welrania.qt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.welrania.qt.mvp.ui.activity.LoginActivity;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.taicangtc.R;

public class GuidePagerAdapter extends PagerAdapter {
    private Context context;

    public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The image, caption and colour arrays are read by the same position, and getCount uses this
     * one's length, so the other two must hold at least as many entries.
     */
    private final int[] imageResIds = {
            R.drawable.homepage_one, // 第一张图
            R.drawable.homepage_two, // 第二张图
            R.drawable.homepage_three  // 第三张图
    };

    //图标下面的文字描述
    private final String[] descriptions = {
            "智能停车诱导 快速找到车",
            "在线无感支付 驶出自动抬杆",
            "停车记录清晰 消费账单明了"
    };

    //定义字体颜色
    private final int[] colorResIds = {
            R.color.guide_one, // 第一张图
            R.color.guide_two, // 第二张图
            R.color.guide_three  // 第三张图
    };

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the view is not attached yet; addView below attaches it
        // once.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_item, null);

        TextView tvShow = view.findViewById(R.id.tvShow);
        TextView btn = view.findViewById(R.id.tvBtn);
        ImageView imgGuide = view.findViewById(R.id.imgBg);

        // 设置文本
        tvShow.setText(descriptions[position]);
        //设置颜色
        tvShow.setTextColor(ContextCompat.getColor(context,colorResIds[position]));
        //设置图片
        imgGuide.setImageResource(imageResIds[position]);

        // With three images, the button shows only at position 2.
        if (position == imageResIds.length - 1) {
            // 如果是最后一页，显示确认按钮
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(v -> {
                // The launch is skipped when ClickDebouncer.isFastDoubleClick() returns true.
                // After launching, the context is cast to Activity and finished, so the adapter
                // must be built with an Activity context.
                if (!ClickDebouncer.isFastDoubleClick()) {
                    // 如果是最后一页，启动登录界面
                    context.startActivity(new Intent(context, LoginActivity.class));
                    ((Activity) context).finish();
                }
            });
        } else {
            btn.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
