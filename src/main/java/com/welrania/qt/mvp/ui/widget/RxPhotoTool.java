/*
 * Static helpers that start the camera, gallery or document picker for a picture, run uCrop over a
 * chosen Uri, and resolve a picture Uri to a readable file path. Each launcher uses
 * startActivityForResult with its own request code, so the calling Activity's onActivityResult
 * tells the results apart. The camera's output Uri is kept in the static imageUriFromCamera
 * because the picture is written to that Uri rather than handed back in the result.
 */
package com.welrania.qt.mvp.ui.widget;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * Picks a picture from the gallery or the camera, crops it with uCrop, and turns a picture Uri
 * into a file path.
 */
public class RxPhotoTool {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    public static final int CROP_IMAGE = 5003;
    /** Request code of toSelectImage; the callers read its result with Matisse.obtainResult. */
    private static final int SELECT_IMAGE = 23;

    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        // An empty MediaStore row is inserted first so the camera app has a content Uri to write
        // the photo into.
        imageUriFromCamera = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    public static void toSelectImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Opens uCrop on the picture with a square frame; the result comes back under
     * UCrop.REQUEST_CROP.
     */
    public static void initUCrop(Activity activity, Uri uri) {
        // The output file in the app cache is named after the current time, down to the second.
        String imageName = fromDateToFormatString(new Date(), "yyyyMMdd_HHmmss");
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(Color.parseColor("#E8730C"));
        options.setStatusBarColor(Color.parseColor("#C25E08"));
        options.setActiveWidgetColor(Color.parseColor("#E8730C"));
        options.setMaxScaleMultiplier(5);
        // The crop is square and capped at 1000 by 1000 pixels, and the user may zoom up to 5
        // times.
        UCrop.of(uri, destination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }

    /**
     * The file path of a file: or content: Uri; a content Uri without a file behind it is copied
     * into the cache folder first.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already names a path, so no resolver lookup is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The resolver's DATA column is tried first, and its path is returned only when a file
        // exists there; try-with-resources skips close when query returns null.
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no DATA column: copied below
        }
        // Fallback: stream the content into a new cache file named by the current milliseconds, 8
        // KB at a time; nothing here deletes the copy, and any failure to open or read yields
        // null.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String fromDateToFormatString(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }
}
