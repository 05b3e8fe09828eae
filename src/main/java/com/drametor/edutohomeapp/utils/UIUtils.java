package com.drametor.edutohomeapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers shared by the screens: page jumps, status bar, money text, server list strings, pickers
 * and popups.
 */
public class UIUtils {

    /**
     * Separator of the lists the server keeps in one string, e.g. image names "a.png,b.png".
     */
    private static final String SPLIT = ",";

    /**
     * A null activity counts as finished, so no dialog is shown on it.
     */
    public static boolean activityIsFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // Use with compose() on a Flowable; subscribers then run on the main thread and may touch
        // views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Opens the page from the top activity (from the application when none is open).
     */
    public static void jumpToPage(Class<? extends Activity> clz) {
        jumpToPage(clz, null);
    }

    /**
     * The bundle becomes the page's extras, e.g. "extra" and "contact" for H5Activity.
     */
    public static void jumpToPage(Class<? extends Activity> clz, Bundle bundle) {
        Activity top = ActivityUtils.getTopActivity();
        Context context = top == null ? Utils.getApp() : top;
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The application context has no task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The page's result comes back to activity's onActivityResult with requestCode.
     */
    public static void jumpToPage(Bundle bundle, Activity activity, Class<? extends Activity> clz, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpToPage(Activity activity, Class<? extends Activity> clz, int requestCode) {
        jumpToPage(null, activity, clz, requestCode);
    }

    /**
     * Picks up to maxNum images; they come back to onActivityResult with requestCode and are read
     * with PictureSelector.obtainMultipleResult.
     */
    public static void startPicker(Activity activity, int maxNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .forResult(requestCode);
    }

    /**
     * The screen is drawn under a see-through status bar, and the view (a title bar) is pushed
     * down by the status bar's height so its content stays below it.
     */
    public static void initBar(Activity activity, View view) {
        Window window = activity.getWindow();
        // The translucent flag would draw a shaded bar over the color set below, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 0 when the platform has no such dimen; nothing is shifted then.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A fixed height grows by the padding; wrap_content and match_parent take it themselves.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        // Padding is added on every call, so call once per view; e.g. a 144 px bar under a 72 px
        // status bar becomes 216 px with 72 px more top padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Price with the yuan sign and two decimals, rounded half up: 20 gives "¥20.00".
     */
    public static String getMoney(double money) {
        return "¥" + getMoneys(money);
    }

    /**
     * Same as getMoney(double) for a price the server sends as text, e.g. a VIP card's "120".
     */
    public static String getMoney(String money) {
        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null.
        return getMoney(Double.parseDouble(money));
    }

    /**
     * Amount with two decimals and no sign, rounded half up: 10 gives "10.00", 2.675 "2.68".
     */
    public static String getMoneys(double money) {
        // valueOf goes through the shortest decimal text of the double ("2.675"), so half up gives
        // 2.68 and not the 2.67 the binary value would round to.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Joins the list into the one string the server takes: ["a.png", "b.png"] gives
     * "a.png,b.png"; an empty list gives "".
     */
    public static String getStringSplitValue(List<String> list) {
        return TextUtils.join(SPLIT, list);
    }

    /**
     * Splits a string from the server into its entries, the reverse of getStringSplitValue; an
     * empty or missing string gives an empty list. The list may be changed by the caller.
     */
    public static List<String> getListStringSplitValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        // split drops trailing empty entries: "a.png,b.png," gives two entries, but ",a.png" gives
        // "" and "a.png". The copy into an ArrayList lets callers add and remove.
        return new ArrayList<>(Arrays.asList(value.split(SPLIT)));
    }

    /**
     * True when the text holds an emoji: a character outside the Basic Multilingual Plane (where
     * the emoji pictographs are) or one of the symbols and dingbats U+2600 to U+27BF. Chinese,
     * Latin letters, digits and punctuation are not emoji.
     */
    public static boolean containsEmoji(String text) {
        // Steps by code point, so an emoji stored as a surrogate pair is read as one character and
        // i moves by 2.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (codePoint > 0xFFFF || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Date picker opened on today (range 2000-01-01 to 2220-01-01, as the home page's); the picked
     * date is written into textView as year, month and day joined by separator, e.g. "2020-5-1".
     */
    public static void onYearMonthDayPicker(Activity activity, TextView textView, String separator) {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 10));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2220, 1, 1);
        // Calendar.MONTH counts from 0, the picker from 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) ->
                textView.setText(year + separator + month + separator + day));
        picker.show();
    }

    /**
     * A list of choices; the chosen one is written into textView.
     */
    public static void chooseDialog(Activity activity, String[] items, TextView textView) {
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> textView.setText(items[which]))
                .show();
    }

    /**
     * Full-width popup around view that closes on the back key or a touch outside it; the caller
     * shows it where it wants (e.g. at the bottom of the screen).
     */
    public static PopupWindow initPopupWindow(Activity activity, View view) {
        // The last argument makes the popup focusable so it receives the back key.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Some Android versions only close the popup on an outside touch when it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
