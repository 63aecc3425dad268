package com.welrania.qt.mvp.ui.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrania.taicangtc.R;

/**
 * Loads pictures into ImageViews with Glide: server pictures by URL, and local pictures by Uri
 * (crop results are rewritten under the same Uri, so those bypass the caches).
 */
public class GlideImageLoader {
    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadUrlImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.img_car_empty)
                .error(R.drawable.img_car_empty)
                .into(imageView);
    }

    public void loadUserAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ic_icon)
                .error(R.mipmap.ic_icon)
                .into(imageView);
    }

    public void loadUriImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri)
                .placeholder(R.mipmap.ic_icon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadUriImageDefault(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri)
                .placeholder(R.drawable.img_car_empty)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
