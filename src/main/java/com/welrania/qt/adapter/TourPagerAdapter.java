/*
 * Five-page tour pager whose pages are inflated from tour_item, each showing the image for its
 * position. Non-final pages show a skip button that animates the given ViewPager to the next page.
 * The final page swaps it for a button that opens the main screen and closes the host. The page
 * view is its own key, so adding, removing and the identity check all work on that view.
 */
package com.welrania.qt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.taicangtc.R;

public class TourPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept only so skip can move the pager; it should be the pager this adapter is set on.
     */
    private ViewPager viewPager;

    public TourPagerAdapter(Context context, ViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    private final int[] tourImages = {
            R.drawable.tour_one, // 第一张图
            R.drawable.tour_two, // 第二张图
            R.drawable.tour_three, // 第三张图
            R.drawable.tour_four, // 第四张图
            R.drawable.tour_five  // 第五张图
    };

    @Override
    public int getCount() {
        return tourImages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tour_item, null);

        SuperTextView btn = view.findViewById(R.id.tvBtn);

        SuperTextView skip = view.findViewById(R.id.tvSkip);

        ImageView imgTour = view.findViewById(R.id.imgBg);

        //根据不同的编号设置不同的图片
        imgTour.setImageResource(tourImages[position]);

        //设置跳过按钮的监听
        skip.setOnClickListener(v -> viewPager.setCurrentItem(position+1,true));

        // With five images, this matches position 4.
        if (position == tourImages.length - 1) {
            // 如果是最后一页，显示确认按钮
            btn.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
            btn.setOnClickListener(v -> {
                    if (!ClickDebouncer.isFastDoubleClick()) {
                        // Skipped when isFastDoubleClick returns true. finish casts the context to
                        // Activity, so the context must be an Activity.
                        context.startActivity(new Intent(context, MainActivity.class));
                        ((Activity) context).finish();
                    }
            });

        } else {
            btn.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);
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
