/*
 * Creates a new ImageView for each banner page and removes it again in destroyItem, so no views
 * are cached; the view itself serves as the page object.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banner: one image page per drawable id, the list repeated 400 times so the pager can start
 * in the middle and scroll either way; position % size picks the image.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The list starts empty, so getCount is 0 and the pager asks for no pages; with size 0, the
     * modulo in instantiateItem would throw.
     */
    private List<Integer> images = new ArrayList<>();

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<Integer> images) {
        // Stores the caller's list itself, not a copy; call refresh afterwards so the pager sees
        // the new count.
        this.images = images;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size() * 400;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // For example, with 3 images, position 600 shows image 0 and position 601 shows image 1.
        view.setImageResource(images.get(position % images.size()));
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
