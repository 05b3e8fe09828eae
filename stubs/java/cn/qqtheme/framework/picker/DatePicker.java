// Stand-in for AndroidPicker's DatePicker: a bottom dialog with year, month and day wheels (NumberPicker) in a range, a title, cancel and confirm.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker {
    private final Activity mActivity;
    private final Dialog mDialog;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mUseWeight;
    private boolean mResetWhileWheel = true;
    private int mTopPadding;
    private CharSequence mTitleText = "";
    private TextView mTitleView;
    private int mStartYear = 1970;
    private int mStartMonth = 1;
    private int mStartDay = 1;
    private int mEndYear = 2100;
    private int mEndMonth = 12;
    private int mEndDay = 31;
    private int mYear = mStartYear;
    private int mMonth = 1;
    private int mDay = 1;
    private NumberPicker mYearWheel;
    private NumberPicker mMonthWheel;
    private NumberPicker mDayWheel;
    private OnDatePickListener mPickListener;
    private OnWheelListener mWheelListener;

    public DatePicker(Activity activity) {
        this.mActivity = activity;
        this.mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        mCanceledOnTouchOutside = canceled;
    }

    /** true: the three wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        mUseWeight = useWeight;
    }

    /** Padding (px) above and below the title bar. */
    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        mStartYear = startYear;
        mStartMonth = startMonth;
        mStartDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        mEndYear = endYear;
        mEndMonth = endMonth;
        mEndDay = endDay;
    }

    /** Month is 1 to 12. */
    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /** true: turning the year (or month) wheel moves the wheels after it back to their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        mResetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        mPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        mWheelListener = listener;
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;
        if (mTitleView != null) {
            mTitleView.setText(titleText);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(mYear);
    }

    public String getSelectedMonth() {
        return String.valueOf(mMonth);
    }

    public String getSelectedDay() {
        return String.valueOf(mDay);
    }

    public void show() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mActivity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(mTopPadding, mTopPadding, mTopPadding, mTopPadding);
        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        mTitleView = new TextView(mActivity);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setText(mTitleText);
        TextView submit = new TextView(mActivity);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            // Only an OnYearMonthDayPickListener is called here. The library also calls its
            // year-month and month-day pick listeners in those modes, which this stub does not
            // declare.
            if (mPickListener instanceof OnYearMonthDayPickListener) {
                ((OnYearMonthDayPickListener) mPickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        bar.addView(cancel);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mActivity);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        mYearWheel = addWheel(wheels);
        mMonthWheel = addWheel(wheels);
        mDayWheel = addWheel(wheels);
        root.addView(wheels);

        mYearWheel.setMinValue(mStartYear);
        mYearWheel.setMaxValue(mEndYear);
        mYear = Math.max(mStartYear, Math.min(mEndYear, mYear));
        mYearWheel.setValue(mYear);
        updateMonthAndDayRanges();
        mYearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mYear = newVal;
            if (mResetWhileWheel) {
                mMonth = 0;
                mDay = 0;
            }
            updateMonthAndDayRanges();
            if (mWheelListener != null) {
                mWheelListener.onYearWheeled(newVal - mStartYear, getSelectedYear());
            }
        });
        mMonthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mMonth = newVal;
            if (mResetWhileWheel) {
                mDay = 0;
            }
            updateMonthAndDayRanges();
            if (mWheelListener != null) {
                mWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
            }
        });
        mDayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mDay = newVal;
            if (mWheelListener != null) {
                mWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
            }
        });

        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * The wheels are the platform NumberPicker with wrapping and in-place editing turned off,
     * where the library draws its own WheelView. Tests that look for the wheels find NumberPicker
     * views.
     */
    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(mActivity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, mUseWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /**
     * Months and days allowed for the selected year and month (the range ends cut them short),
     * with the selection kept inside them.
     */
    private void updateMonthAndDayRanges() {
        int minMonth = mYear == mStartYear ? mStartMonth : 1;
        int maxMonth = mYear == mEndYear ? mEndMonth : 12;
        mMonth = Math.max(minMonth, Math.min(maxMonth, mMonth));
        setRange(mMonthWheel, minMonth, maxMonth, mMonth);

        int minDay = mYear == mStartYear && mMonth == mStartMonth ? mStartDay : 1;
        int maxDay = mYear == mEndYear && mMonth == mEndMonth ? mEndDay
                : new GregorianCalendar(mYear, mMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = Math.max(minDay, Math.min(maxDay, mDay));
        setRange(mDayWheel, minDay, maxDay, mDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        // Widen first so the old value never falls outside while min and max change.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(Math.max(max, wheel.getMaxValue()));
        wheel.setValue(value);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
    }

    /** Base of the pick listeners; the app uses OnYearMonthDayPickListener. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
