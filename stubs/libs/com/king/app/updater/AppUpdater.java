// Replacement for AppUpdater (com.king.app.updater): downloads the URL to a file in the app's cache and reports on the main thread; does not install it.
package com.king.app.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Unlike the library, which downloads in a service with a notification and then opens the
 * installer, this downloads on a plain thread into cache/update.apk, never installs and never
 * calls onCancel.
 */
public class AppUpdater {
    private static boolean sDownloading;
    private final Context mContext;
    private final String mUrl;
    private UpdateCallback mCallback;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public AppUpdater(Context context, String url) {
        mContext = context.getApplicationContext();
        mUrl = url;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        mCallback = callback;
        return this;
    }

    public void start() {
        if (sDownloading) {
            mCallback.onDownloading(true);
            return;
        }
        sDownloading = true;
        File file = new File(mContext.getCacheDir(), "update.apk");
        mCallback.onStart(mUrl);
        new Thread(() -> {
            try {
                URLConnection connection = new URL(mUrl).openConnection();
                long total = connection.getContentLengthLong();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long progress = done;
                            mMain.post(() -> mCallback.onProgress(progress, total, true));
                        }
                    }
                }
                mMain.post(() -> mCallback.onFinish(file));
            } catch (Exception e) {
                mMain.post(() -> mCallback.onError(e));
            } finally {
                sDownloading = false;
            }
        }).start();
    }
}
