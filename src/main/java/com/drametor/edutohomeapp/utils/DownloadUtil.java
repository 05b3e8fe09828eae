/*
 * Update download for the offered version's apk. installApk shows a modal progress dialog and
 * starts the OkHttp request. save streams the body to a file named after the last path segment of
 * the URL and posts progress to the main thread. On success install hands the file to the system
 * installer through a FileProvider. Every failure, whether network, HTTP status or write, ends in
 * the same toast.
 */
package com.drametor.edutohomeapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.drametor.edutohomeapp.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Update download: fetches the offered version's apk with OkHttp into the app's download folder,
 * showing the progress, then hands it to the system installer.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil = new DownloadUtil();
    /**
     * One client shared by every download, so its connection pool and threads are reused.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private DownloadUtil() {
    }

    public static DownloadUtil get() {
        return downloadUtil;
    }

    /**
     * Must be called on the UI thread, as it builds and shows the dialog; the dialog cannot be
     * cancelled, so it stays up until one of the callbacks dismisses it.
     */
    public void installApk(Activity activity, String url) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                url.substring(url.lastIndexOf('/') + 1));
        // enqueue runs the callbacks on an OkHttp worker thread, which is why every dialog and
        // toast call is posted with runOnUiThread.
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    MyToast.show("下载失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status counts as a failure and takes the same path as a
                        // network error through onFailure below.
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, file, activity, dialog);
                    activity.runOnUiThread(() -> {
                        dialog.dismiss();
                        install(activity, file);
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * Writes the body to file; the dialog shows the percentage when the length is known.
     */
    private static void save(ResponseBody body, File file, Activity activity, ProgressDialog dialog) throws IOException {
        // contentLength is -1 when the server sends no length; then the bar stays at 0 until the
        // download ends.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // For example, 4096 of 8192 bytes gives 50; done is a long, so multiplying by
                    // 100 first does not overflow.
                    int progress = (int) (done * 100 / total);
                    activity.runOnUiThread(() -> dialog.setProgress(progress));
                }
            }
        }
    }

    private static void install(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".fileprovider".
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
