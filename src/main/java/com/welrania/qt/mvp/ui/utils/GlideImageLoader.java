/*
 * Four public loaders each pair a model with a default picture, either the car image or the app
 * icon. All of them pass through load, which chooses caching and error handling by the model's
 * type. The loader holds no state, so the one shared instance serves every caller.
 */
package com.welrania.qt.mvp.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
        load(context, url, R.drawable.img_car_empty, imageView);
    }

    public void loadUserAvatar(Context context, String url, ImageView imageView) {
        load(context, url, R.mipmap.ic_icon, imageView);
    }

    public void loadUriImage(Context context, Uri uri, ImageView imageView) {
        load(context, uri, R.mipmap.ic_icon, imageView);
    }

    public void loadUriImageDefault(Context context, Uri uri, ImageView imageView) {
        load(context, uri, R.drawable.img_car_empty, imageView);
    }

    /** A URL shows the placeholder also on error; a Uri is read anew each time. */
    private void load(Context context, Object model, int placeholder, ImageView imageView) {
        // The placeholder shows while the request runs, and Glide.with ties the request to the
        // given context.
        RequestBuilder<Drawable> request = Glide.with(context).load(model).placeholder(placeholder);
        if (model instanceof Uri) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            request = request.error(placeholder);
        }
        // into replaces any earlier request on this ImageView, so a recycled row shows only its
        // latest picture.
        request.into(imageView);
    }
}
