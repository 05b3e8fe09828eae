package com.drametor.edutohomeapp.ui.activity.home;

import static org.robolectric.Shadows.shadowOf;

import com.drametor.edutohomeapp.AppTestRunner;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


/** What the home screens' tests share: starting a screen as its caller does and reading it. */
public final class HomeScreens {

    /** The seed's child, as HomeFragment holds it. */
    public static final String CHILD = "{id:1,studentName:'小明',classId:1,schoolId:1,aClass:{id:1,className:'一年级(1)班',classType:1}}";
    /** The seed's Chinese teacher, as HomeFragment's teacher list holds it. */
    public static final String TEACHER = "{userId:'101',schoolId:1,user:{userId:'101',nickName:'王老师'},"
            + "aClass:{id:1,className:'一年级(1)班',classType:1},teacherType:{id:1,typeName:'语文'}}";

    private HomeScreens() {
    }

    /**
     * CHILD and TEACHER are written with single quotes and bare keys, which fastjson reads as they
     * stand.
     */
    public static <T> T bean(String json, Class<T> type) {
        return JSONObject.parseObject(json, type);
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Starts the screen with the intent and waits until its first answers are shown. A debounced
     * click whose re-enabling was still queued when an earlier test ended would drop every click.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        try {
            // The flag is static, so the null target sets it for every listener. It is forced back
            // on before each start.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails the test at once instead of leaving clicks silently
            // dropped.
            throw new AssertionError(e);
        }
        return AppTestRunner.start(screen, intent);
    }

    /** Lets the calls in flight come back and their screens update and lay out. */
    public static void settle() {
        AppTestRunner.settle();
    }

    /** Every text the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        // An invisible or gone view hides its whole subtree, so texts and withText never see
        // anything the user cannot.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews too, so their texts are listed. A view's own
            // text comes before its children's.
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The shown view whose text is the given one. */
    public static TextView withText(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            // The message lists every shown text, so a failure tells what the screen did show.
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        return found;
    }

    /**
     * Returns the first exact, whole-text match in depth-first order, or null. Hidden subtrees are
     * not searched.
     */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the right-hand button of the question dialog on screen. */
    public static void confirm() {
        // Only the most recently shown dialog is tapped, even if an earlier one is still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        // Settles so that the request the tap sends has come back before the test reads the store.
        settle();
    }
}
