/*
 * Acts as both the check listener and the download listener. The positive button in hasUpdate
 * starts the download with this same object as its callback, so the download callbacks see the
 * dialog and the forced flag that hasUpdate stored. The download callbacks touch the dialog only
 * when forced is set, because a non-forced dialog is dismissed as soon as its download starts. The
 * finished file is handed to the system package installer through a FileProvider URI.
 */
package com.welrania.qt.core.support.update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.welrania.qt.mvp.ui.activity.MainActivity;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

import me.jessyan.art.utils.LogUtils;

/**
 * Offers a newer version in a dialog and downloads and installs it on consent. A forced update
 * cannot be put off: its dialog has no cancel button and stays open while the download runs. The
 * same version says nothing.
 */
public class UpdateCallback implements CheckCallback, DownloadCallback {
    private final MainActivity activity;
    /**
     * Both fields are written by hasUpdate and read by the download callbacks; a later hasUpdate
     * call replaces them.
     */
    private AlertDialog dialog;
    private boolean forced;

    public UpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasUpdate(Update update) {
        // Returns early so no dialog is shown on a screen that is already closing.
        if (activity.isFinishing()) {
            return;
        }
        forced = update.isForced();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            // The negative button keeps AlertDialog's default dismiss-on-click.
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
        // Set after show so that a forced dialog is not closed by its own button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Each click starts a download. A forced dialog stays open, so onDownloadStart
            // disables the button to stop a second click.
            UpdateBuilder.create().setDownloadCallback(this).download(update);
            if (!forced) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void noUpdate() {
    }

    @Override
    public void onCheckError(Throwable t) {
        LogUtils.debugInfo("版本检查失败------>" + t);
    }

    @Override
    public void onDownloadStart() {
        if (forced) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        }
    }

    @Override
    public void onDownloadProgress(long current, long total) {
        if (forced && total > 0) {
            // The long multiply comes before the division. For example, 512 of 2048 bytes gives
            // 25%. An unknown total of 0 is skipped, so nothing is divided by zero.
            dialog.setMessage("正在下载 " + current * 100 / total + "%");
        }
    }

    @Override
    public void onDownloadComplete(File file) {
        if (forced) {
            // Re-enabled so the user can tap again if they leave the installer, because the forced
            // dialog cannot be closed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        }
        // The authority must match a FileProvider declared in the manifest; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI, which it could not open otherwise.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(install);
    }

    @Override
    public void onDownloadError(Throwable t) {
        // Re-enabled so a forced update can retry the download.
        if (forced) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        }
        LogUtils.debugInfo("下载失败------>" + t);
    }
}
