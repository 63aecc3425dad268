/*
 * Retrofit converter that turns a response body into a Bitmap at a reduced size. With a nonzero
 * target it first reads only the image bounds and works out the target width and height for the
 * scale type. It then decodes with a power-of-two sample size and scales down further if the
 * result is still larger. With a zero target it decodes at full size in the chosen config.
 */
package com.welrania.qt.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义图片转换器
 */
public class ImageConverter implements Converter<ResponseBody, Bitmap> {
    /**
     * Shared instance with the default 1000 by 1000, ARGB_8888, CENTER_INSIDE settings.
     */
    public static final ImageConverter DEFAULT = new ImageConverter();
    private int width;
    private int height;
    private Bitmap.Config config;
    private ImageView.ScaleType scaleType;

    //case 加载分辨率为1000*1000的图片
    public ImageConverter(){
        this(1000, 1000, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public ImageConverter(int width, int height, final Bitmap.Config config, final ImageView.ScaleType scaleType){
        this.width = width;
        this.height = height;
        this.config = config;
        this.scaleType = scaleType;
    }

    @Override
    public Bitmap convert(ResponseBody value) throws IOException {
        // A null body yields a null bitmap; otherwise the whole body is read into memory before
        // decoding.
        if (value == null){
            return null;
        }
        return this.decodeBitmap(value.bytes());
    }

    private Bitmap decodeBitmap(final byte[] value) throws OutOfMemoryError{
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if(width==0 && height==0){
            opts.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(value, 0, value.length, opts);
        }else{
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(value, 0, value.length, opts);
            final int actualWidth = opts.outWidth;
            final int actualHeight = opts.outHeight;

            // Example: a 4000x3000 image with the 1000x1000 CENTER_INSIDE default keeps width 1000
            // and gets height 750, preserving the 4:3 aspect inside the box. The second call swaps
            // the arguments to reuse the same code for height.
            int desiredWidth = computeTargetSize(width, height, actualWidth, actualHeight, scaleType);
            int desiredHeight = computeTargetSize(height, width, actualHeight, actualWidth, scaleType);

            opts.inJustDecodeBounds = false;
            // In that example both ratios are 4, so the sample size is 4 and the decode already
            // yields 1000x750, which skips the rescale below.
            opts.inSampleSize = computeSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            final Bitmap tempBitmap = BitmapFactory.decodeByteArray(value, 0, value.length, opts);

            if(null != tempBitmap && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                // The sampled bitmap is freed once the scaled copy exists.
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }
        return bitmap;
    }

    private static int computeTargetSize(int width, int height, int actualWidth, int actualHeight, ImageView.ScaleType scaleType) {
        if(width == 0 && height == 0){
            return actualWidth;
        }
        if(scaleType == ImageView.ScaleType.FIT_XY){
            if(width == 0){
                return actualWidth;
            }
            return width;
        }
        // When only height is given, the width follows the image's aspect: height 500 for a
        // 2000x1000 image gives ratio 0.5 and width 1000.
        if(width == 0){
            final double ratio = (double) height / (double) actualHeight;
            return (int)(actualWidth * ratio);
        }
        if(height == 0){
            return width;
        }
        final double ratio = (double) actualHeight / (double) actualWidth;
        int desiredWidth = width;
        int desiredHeight = height;
        // CENTER_CROP widens the size to cover the box, while other types shrink it to fit. For
        // 4000x3000 into 1000x1000, crop gives width 1333 because 1000 times 0.75 is under 1000,
        // while fit keeps 1000.
        if(scaleType == ImageView.ScaleType.CENTER_CROP){
            if ((desiredWidth * ratio) < desiredHeight) {
                desiredWidth = (int) (desiredHeight / ratio);
            }
        }else{
            if ((desiredWidth * ratio) > desiredHeight) {
                desiredWidth = (int) (desiredHeight / ratio);
            }
        }
        return desiredWidth;
    }

    /**
     * Returns the largest power-of-two divisor for use in downscaling a bitmap
     * that will not result in the scaling past the desired dimensions.
     *
     * @param actualWidth  Actual width of the bitmap
     * @param actualHeight Actual height of the bitmap
     * @param desiredWidth Desired width of the bitmap
     * @param desiredHeight Desired height of the bitmap
     */
    private static int computeSampleSize(int actualWidth, int actualHeight,int desiredWidth, int desiredHeight) {
        // Figure out how much to scale down by.
        double widthRatio = (double)actualWidth / (double) desiredWidth;
        double heightRatio = (double) actualHeight / (double) desiredHeight;
        double scaled = Math.min(widthRatio, heightRatio);

        float n = 1.0f;
        // The loop doubles while the next power of two still fits the smaller ratio, so the
        // sampled image stays at least as large as desired in both dimensions. A ratio under 2
        // gives 1.
        while (n * 2 <= scaled) {
            n *= 2;
        }
        return (int) n;
    }
}
