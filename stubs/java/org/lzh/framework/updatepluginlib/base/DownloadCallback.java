/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry): the progress of an APK download started with
 * UpdateBuilder.download, on the main thread.
 */
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

public interface DownloadCallback {
    void onDownloadStart();

    /** total is -1 when the server does not tell the length. */
    void onDownloadProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable t);
}
