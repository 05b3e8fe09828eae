/*
 * Starts the app's first screen without a device and prints it. main prints the backend's URL,
 * runs this class's single test through JUnitCore under AppTestRunner, prints each failure's trace
 * and exits with 0 on success or 1 otherwise. The test opens the launcher activity with the intent
 * the package manager gives, the way the home screen does, then prints the screen's visible texts.
 * Other tests reuse start and texts.
 */
package com.drametor.edutohomeapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start (README): starts the backend stand-in, lets Robolectric create the app from its
 * manifest (App, then the launcher activity) and prints the texts on the first screen.
 */
@RunWith(AppTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Set before JUnitCore builds the runner, so Robolectric sees it while it prepares its
        // Android classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("Backend stand-in at " + BackendServer.shared().url());
        // Runs this class's test methods in this JVM under the runner named by @RunWith.
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // A non-zero exit code lets a calling script tell that a test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the manifest's launcher activity as the phone's home screen does. */
    public static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent for the manifest's MAIN/LAUNCHER activity. It is null when no
        // activity is declared that way, and the next line then fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the named class and checks that it is an Activity, so buildActivity gets a typed
        // class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so its views are in
        // place to read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts shown in the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view adds nothing, and its children are not visited either.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons and edit fields are TextViews too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, parent before children, so the list follows the order of the layout tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void firstScreen() throws ClassNotFoundException {
        Activity activity = start();
        System.out.println(RuntimeEnvironment.getApplication().getClass().getSimpleName() + " started "
                + activity.getClass().getSimpleName() + ":");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
