/*
 * Uploads local image files to an OSS bucket through the client from App.getOss(), either one file
 * or a list, and reports the stored names through EventBus. Each method shows the shared Prompt
 * loading dialog, runs the blocking putObject calls on a new thread, and posts each UI step
 * (event, error toast, dialog close) back through activity.runOnUiThread. Subscribers receive an
 * UploadEvent carrying the generated file name or list of names, never the full object key.
 */
package com.drametor.edutohomeapp.utils;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.drametor.edutohomeapp.App;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OssUtils {

    public static void upload(final Activity activity, String path) {
        // Shown before the worker starts, so that its closing, posted later, cannot overtake it.
        activity.runOnUiThread(() -> Prompt.getInstance().showLoading(activity));
        new Thread(() -> {
            // The name is the current millisecond time followed by a random number below
            // 1,000,000, not zero-padded; for example 1234 ms and 56 give "123456.png" and the key
            // "image/123456.png".
            String name = System.currentTimeMillis() + "" + ((int) (Math.random() * 1000000)) + ".png";
            String key = "image/" + name;

            PutObjectRequest put = new PutObjectRequest("tuoxuetong", key, path);
            try {
                PutObjectResult putResult = App.getOss().putObject(put);
                // A result other than 200 posts no event and shows no toast; the finally block
                // still closes the dialog.
                if (putResult.getStatusCode() == 200) {
                    activity.runOnUiThread(() -> EventBus.getDefault().post(new UploadEvent(name)));
                }
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> MyToast.show("网络开小差了"));
            } finally {
                // Runs after success, after a non-200 result and after the caught exceptions
                // alike, so the dialog opened above is closed on each of those paths.
                activity.runOnUiThread(() -> Prompt.getInstance().dismissAllDialog(activity));
            }
        }).start();
    }

    /**
     * Files are uploaded one after another, in list order, on a single worker thread.
     */
    public static void upLoad(final Activity activity, List<String> paths) {
        activity.runOnUiThread(() -> Prompt.getInstance().showLoading(activity));
        new Thread(() -> {
            // names is filled on the worker thread; each runnable compares the count taken when its
            // upload finished, so only the last upload's runnable fires the event.
            List<String> names = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String name = (System.currentTimeMillis() + "" + ((int) (Math.random() * 1000000)) + ".png");
                String key = "image/" + name;

                PutObjectRequest put = new PutObjectRequest("tuoxuetong", key, paths.get(i));
                try {
                    PutObjectResult putResult = App.getOss().putObject(put);
                    // A failed or non-200 file is skipped without stopping the loop, but it leaves
                    // names shorter than paths, so no UploadEvent is posted for that batch.
                    if (putResult.getStatusCode() == 200) {
                        names.add(name);
                        int uploaded = names.size();
                        activity.runOnUiThread(() -> {
                            if (paths.size() == uploaded) {
                                EventBus.getDefault().post(new UploadEvent(names));
                            }
                        });
                    }
                } catch (ClientException | ServiceException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> MyToast.show("网络开小差了"));
                }
            }
            // Closed once every file was tried (at once for an empty list, which posts no event).
            activity.runOnUiThread(() -> Prompt.getInstance().dismissAllDialog(activity));
        }).start();
    }
}
