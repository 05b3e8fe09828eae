package com.drametor.edutohomeapp.ui.activity.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.Prompt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** What a user does on the Me screens: taps, picks in dialogs, picks a photo. */
public final class MeSteps {

    /** A tap; the looper then runs so that the next tap is not swallowed by the debouncer. */
    public static void click(View view) {
        // Running the main looper after each tap lets the debounced click handler accept the next
        // one.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo view, picks a file in the picker and waits for its upload; returns its key. */
    public static String pickPhoto(Activity activity, int viewId) throws IOException {
        // A three-byte file with a .png name is all the picker result needs to carry.
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(activity.findViewById(viewId));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Uploads uploads = new Uploads();
        // Registered before the result is delivered, so an upload that finishes at once still
        // reaches it.
        EventBus.getDefault().register(uploads);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait ends when the UploadEvent arrives; its key is what the screen then saves.
        AppTestRunner.await(() -> uploads.key != null);
        // Unregistered so it does not catch later uploads in this test or the next.
        EventBus.getDefault().unregister(uploads);
        // OssUtils posts the loading dialog from its thread and Prompt shows it one post later; with
        // the main looper paused while the upload runs, a fast upload's dismissal can come before
        // that show and leave it up, which a phone's running looper never does. Close it as it would.
        Prompt.getInstance().closeLoading();
        shadowOf(Looper.getMainLooper()).idle();
        return uploads.key;
    }

    /**
     * Holds the key of the last UploadEvent posted; null until one comes.
     */
    public static final class Uploads {
        String key;

        @Subscribe
        public void on(UploadEvent event) {
            key = event.getKey();
        }
    }

    /** Picks the item at the index of the list dialog now open. */
    public static void chooseItem(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        // Lets the dialog's choice reach the screen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker now open (it opens on today). */
    public static void confirmDate() {
        // The date picker's button is found by its text.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** The right button ("确定") of the confirm dialog now open. */
    public static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
    }

    /**
     * Depth-first, returning the first TextView whose text matches exactly; null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A child recorded for the logged-in parent, as getMyStudent answers it. */
    public static Child newChild(String name) {
        // Gender 1 and an empty photo key; the name is the only part that varies.
        AppTestRunner.call(HttpCent.addChild(name, "", 1, "妈妈", "2016-5-20"));
        List<Child> all = JSONObject.parseArray(AppTestRunner.call(HttpCent.getStudent(2)).data.toString(), Child.class);
        // The newest child is taken as the last one listed; an empty list fails here.
        return all.get(all.size() - 1);
    }
}
