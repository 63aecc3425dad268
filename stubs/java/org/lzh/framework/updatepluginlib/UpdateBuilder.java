/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry):
 * check() fetches the check entity's URL on a worker thread, has the UpdateParser read the body
 * and tells the CheckCallback on the main thread whether the version is newer than the installed
 * app's versionCode. download(update) fetches the update's APK into the app's cache folder,
 * telling the DownloadCallback. With the system property qt.server set, both requests go to its
 * scheme, host and port with their paths kept, as the app's own requests do.
 */
package org.lzh.framework.updatepluginlib;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CheckEntity checkEntity;
    private UpdateParser updateParser;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;

    private UpdateBuilder() {
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder setCheckEntity(CheckEntity checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateBuilder setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    public void check() {
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(serverUrl(checkEntity.getUrl()))
                        .method(checkEntity.getMethod(), null).build();
                String body;
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + request.url());
                    }
                    body = response.body().string();
                }
                Update update = updateParser.parse(body);
                boolean newer = update != null && update.getVersionCode() > installedVersionCode();
                mainHandler.post(() -> {
                    if (checkCallback == null) {
                        return;
                    }
                    if (newer) {
                        checkCallback.hasUpdate(update);
                    } else {
                        checkCallback.noUpdate();
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (checkCallback != null) {
                        checkCallback.onCheckError(e);
                    }
                });
            }
        }, "update-check").start();
    }

    public void download(Update update) {
        mainHandler.post(() -> {
            if (downloadCallback != null) {
                downloadCallback.onDownloadStart();
            }
        });
        new Thread(() -> {
            File file = new File(application().getCacheDir(), "update_" + update.getVersionCode() + ".apk");
            Request request = new Request.Builder().url(serverUrl(update.getUpdateUrl())).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                long total = response.body().contentLength();
                long current = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        long progress = current;
                        mainHandler.post(() -> {
                            if (downloadCallback != null) {
                                downloadCallback.onDownloadProgress(progress, total);
                            }
                        });
                    }
                }
                // This stub only saves the APK and reports it to the callback; it never installs
                // the file. UpdatePlugin, by default, goes on to install a downloaded APK.
                mainHandler.post(() -> {
                    if (downloadCallback != null) {
                        downloadCallback.onDownloadComplete(file);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (downloadCallback != null) {
                        downloadCallback.onDownloadError(e);
                    }
                });
            }
        }, "update-download").start();
    }

    private static HttpUrl serverUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("qt.server");
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return httpUrl;
        }
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @SuppressWarnings("deprecation")
    private static int installedVersionCode() throws PackageManager.NameNotFoundException {
        Application application = application();
        return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
    }

    /** The running app, as the platform's ActivityThread knows it (no context is handed to this builder). */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
