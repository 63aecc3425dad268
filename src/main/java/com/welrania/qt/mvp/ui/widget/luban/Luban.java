/*
 * Shrinks an image file and saves it as a JPEG in the app cache. The pixel size is divided by a
 * power of two until the long side is at most MAX_SIDE, and the result is written at QUALITY.
 * Callers chain with(context), setImgName and get(path). Only get does any work, and it returns
 * the file it wrote.
 */
package com.welrania.qt.mvp.ui.widget.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compressor: scales a picture down to at most 1280 px on its long side and writes it as a
 * JPEG named imgName + ".jpg" in the app's cache folder.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String imgName;

        Builder(Context context) {
            this.context = context;
        }

        /** The callers hand the same path to get(path), which reads it from there. */
        public Builder load(String path) {
            return this;
        }

        public Builder setImgName(String imgName) {
            this.imgName = imgName;
            return this;
        }

        public File get(String path) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image size, so no pixel memory is allocated before
            // the sample size is known.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Doubles the sample size until the scaled long side fits. A 4000 px side goes 4000,
            // 2000, 1000 and stops at 4, giving about 1000 px, so the result is often well below
            // MAX_SIDE.
            while (longSide / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // An unreadable or non-image path makes this decode return null, and get then throws
            // instead of writing a file.
            if (bitmap == null) {
                throw new IOException("cannot decode image " + path);
            }
            // An existing file with this name is overwritten, so repeated calls with one imgName
            // reuse one cache file.
            File out = new File(context.getCacheDir(), imgName + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                // Recycling in finally frees the pixels even when writing fails.
                bitmap.recycle();
            }
            return out;
        }
    }
}
