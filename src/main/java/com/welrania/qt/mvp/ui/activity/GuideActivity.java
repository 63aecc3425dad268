/*
 * Shows a full-screen, title-less paged introduction with three indicator dots below the pager.
 * initViews must fill dotsLayout before initDots adds the dots to it. Each page change calls
 * selectDot, which leaves only the dot at the new position enabled.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welrania.qt.adapter.GuidePagerAdapter;
import com.welrania.qt.mvp.ui.widget.ZoomOutPageTransformer;
import com.welrania.taicangtc.R;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * A single params instance is shared by every dot, and each dot is sized to its own content.
     */
    private final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
    private LinearLayout dotsLayout; //容纳指示点的LinearLayout
    private ImageView[] dotViews;    //存放ImageView的数组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which happens later in initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        initDots();
    }

    // 初始化各种View,包括ViewPager、指示点LinearLayout
    private void initViews() {
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = findViewById(R.id.vp_start_welcome);
        dotsLayout = findViewById(R.id.dots);
        viewPager.setAdapter(new GuidePagerAdapter(this));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.addOnPageChangeListener(this);
    }

    // 初始化指示点
    private void initDots() {
        // Fixed at three, matching the three dot drawables chosen in the loop below.
        int dotNum = 3;
        dotViews = new ImageView[dotNum];

        // 循环取得小点图片
        for (int i = 0; i < dotNum; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(layoutParams);
            if (i == 0) {
                view.setImageResource(R.drawable.shape_guide_one);
            } else if (i == 1) {
                view.setImageResource(R.drawable.shape_guide_two);
            } else {
                view.setImageResource(R.drawable.shape_guide_three);
            }
            view.setEnabled(false);         // 都设为未选中状态
            view.setPadding(10, 5, 10, 5);
            dotViews[i] = view;            // 得到每个小点
            dotViews[i].setTag(i);         // 设置位置tag
            dotsLayout.addView(view);            // 将小点View放入布局
        }
        if (dotViews.length > 0) {
            dotViews[0].setEnabled(true);    // 设置第0个小点为选中状态
        }
    }

    // 设置哪个点被选中
    private void selectDot(int position) {
        // Positions out of range are ignored: with three dots, 3 or -1 returns without changing
        // any dot, and so does a call made before initDots has run.
        if (position < 0 || dotViews == null || position > dotViews.length - 1) {
            return;
        }

        // 设置位置i的小点为选中状态，设置其余位置的小点为未选中状态
        for (int i = 0; i < dotViews.length; i++) {
            if (i == position) {
                dotViews[i].setEnabled(true);
            } else {
                dotViews[i].setEnabled(false);
            }
        }
    }

    /**
     * Only page selection affects the dots, so scroll progress and scroll state changes do
     * nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // 当新的页面被选中时调用
    @Override
    public void onPageSelected(int position) {
        selectDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
