/*
 * Stand-in for ImagePreview (cc.shinichi.library, not served by any registry): start() opens the
 * image in the system's viewer for its address (ACTION_VIEW), one image at a time; the viewer
 * does its own zooming and closing.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Only one image is shown, so the index is always that one. */
    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** Closing is the viewer's own. */
    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(image));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
