/*
 * Lets the user pick a year and a month on two non-looping wheels and hands the choice back to the
 * caller. initData builds a year list from 2000 up to the current year and a twelve-entry month
 * list, each with one entry flagged as checked, then fills the wheels from them. Wheel selections
 * rewrite tvYear and tvMonth through LvListener, and the done button reads only those two labels
 * to build the result. The clear icon calls reset, which puts the labels and wheels back on the
 * current year and month.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.time.MonthBean;
import com.drametor.edutohomeapp.bean.time.YearBean;
import com.drametor.edutohomeapp.utils.MySubscriber;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.LoopView.LoopView;
import com.drametor.edutohomeapp.widget.LoopView.OnItemSelectedListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeActivity extends BaseActivity {


    ImageView ivClear;
    LoopView lvYear;
    LoopView lvMonth;
    TextView tvYear;
    TextView tvMonth;
    List<MonthBean> monthModels;
    List<YearBean> yearModels;
    /**
     * Current year and 1-based month, read once in initData; reset always returns to these values.
     */
    int years, months;

    @Override
    protected int getLayout() {
        return R.layout.activity_time;
    }


    @Override
    public void initData() {
        lvYear.setNotLoop();
        lvMonth.setNotLoop();
        Calendar c = Calendar.getInstance();
        years = c.get(Calendar.YEAR); //获取年份
        // Calendar.MONTH counts from 0, so January becomes 1.
        months = c.get(Calendar.MONTH) + 1;
        yearModels = onRangeYear(2000, years);
        monthModels = onRangeMonth(months);
        // Runs before the wheels get their items, so the year wheel's position is set again once
        // its items arrive.
        reset();
        // Labels are gathered one by one and handed to the wheel only on completion, so the wheel
        // items keep the model order that LvListener indexes into.
        Flowable.fromIterable(yearModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<YearBean>() {
            private List<String> list = new ArrayList();

            @Override
            public void next(YearBean item) {
                list.add(item.getYear());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lvYear.setItems(list);
                // The last year, the current one, as tvYear shows.
                lvYear.setInitPosition(yearModels.size() - 1);
            }
        });
        Flowable.fromIterable(monthModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<MonthBean>() {
            private List<String> list = new ArrayList();

            @Override
            public void next(MonthBean item) {
                list.add(item.getMonth());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lvMonth.setItems(list);
                // The checked entry is the one equal to months, so the month wheel opens at index
                // months - 1.
                for (int i = 0; i < monthModels.size(); i++) {
                    if (monthModels.get(i).isCheck()) {
                        lvMonth.setInitPosition(i);
                        break;
                    }
                }
            }
        });

        lvYear.setListener(new LvListener(true));
        lvMonth.setListener(new LvListener(false));
    }

    /**
     * Builds one bean per year from start to end inclusive, labelled as the number followed by 年,
     * with only end checked; for a span of n years the checked entry is at index n - 1, and start
     * above end gives an empty list.
     */
    private List<YearBean> onRangeYear(int start, int end) {
        List<YearBean> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            if (i == end) {
                list.add(new YearBean(i + "年", true));
            } else {
                list.add(new YearBean(i + "年", false));
            }
        }
        return list;
    }

    /**
     * Builds twelve beans labelled 1月 to 12月 with only the one equal to month checked; a month
     * outside 1..12 leaves none checked.
     */
    private List<MonthBean> onRangeMonth(int month) {
        List<MonthBean> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i == month) {
                list.add(new MonthBean(i + "月", true));
            } else {
                list.add(new MonthBean(i + "月", false));
            }
        }
        return list;
    }

    public void onViewClicked() {
        reset();
    }

    /**
     * Both lists are rebuilt here and the fields are replaced, so the subscribers' onComplete and
     * LvListener read whichever lists reset made last.
     */
    private void reset() {
        tvYear.setText(years + "年");
        tvMonth.setText(months + "月");
        yearModels = onRangeYear(2000, years);
        monthModels = onRangeMonth(months);
        for (int i = 0; i < yearModels.size(); i++) {
            if (yearModels.get(i).isCheck()) {
                lvYear.setInitPosition(i);
                break;
            }
        }
        for (int i = 0; i < monthModels.size(); i++) {
            if (monthModels.get(i).isCheck()) {
                lvMonth.setInitPosition(i);
                break;
            }
        }
    }

    @Override
    public void initView() {
        setTitle("选择时间");
        showRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is returned with the new extras, so anything the caller put
                // in it comes back too.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // Raw label text, such as 2000年3月.
                bundle.putString("extra", tvYear.getText().toString() + tvMonth.getText().toString());
                String yearText = tvYear.getText().toString();
                String monthText = tvMonth.getText().toString();
                // Drops the trailing 月 and pads single digits: with 3月 the number 3 is below 10,
                // so month becomes 03.
                String month = Integer.valueOf(monthText.substring(0, monthText.length() - 1)) < 10 ? "0" + monthText.substring(0, monthText.length() - 1) : monthText.substring(0, monthText.length() - 1);
                // Drops the trailing 年, so 2000年 with month 03 gives 2000-03-00 00:00:00; the day
                // and time are always zeros.
                bundle.putString("time", yearText.substring(0, yearText.length() - 1) + "-" + month + "-00 00:00:00");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * One class serves both wheels; isYear selects which label to update and which model list to
     * index, and the index is valid because each wheel's items were built from that list in the
     * same order.
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isYear;

        public LvListener(boolean isYear) {
            this.isYear = isYear;
        }

        @Override
        public void onItemSelected(int index) {
            if (isYear) {
                tvYear.setText(yearModels.get(index).getYear());
            } else {
                tvMonth.setText(monthModels.get(index).getMonth());
            }
        }
    }
}
