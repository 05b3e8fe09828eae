package com.drametor.edutohomeapp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Table;
import com.drametor.edutohomeapp.bean.TableItem;
import com.drametor.edutohomeapp.network.HttpCent;

import java.util.List;

/**
 * 课程表: the timetable of the class whose id comes in "extra" (HomeFragment, MessageActivity).
 * The morning, afternoon and evening parts each show one row per lesson, a cell per item; a part
 * without lessons is hidden, and tvNote says so when the class has none at all.
 */
public class TableActivity extends BaseActivity {

    @BindView(R.id.ll_am)
    LinearLayout llAm;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.ll_night)
    LinearLayout llNight;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @Override
    protected int getLayout() {
        return R.layout.activity_table;
    }

    @Override
    public void initView() {
        setTitle("课程表");
    }

    @Override
    public void initData() {
        // A missing class id becomes 0 and is still sent.
        callBack(HttpCent.getClassTimetable(getIntent().getIntExtra("extra", 0)), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            Table table = JSONObject.parseObject(result.toString(), Table.class);
            // Each addRows call also hides or shows its own part, and the sum counts lessons
            // across all three.
            int rows = addRows(llAm, table.getOneArr()) + addRows(llPm, table.getTwoArr())
                    + addRows(llNight, table.getThreeArr());
            // The note shows only when the morning, afternoon and evening parts are all empty.
            tvNote.setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Adds the lessons under the part's label and returns how many there are. */
    private int addRows(LinearLayout part, List<List<TableItem>> lessons) {
        // A null part in the response counts as zero lessons and is hidden.
        int count = lessons == null ? 0 : lessons.size();
        part.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < count; i++) {
            // Rows are appended to whatever the part already holds.
            LinearLayout row = new LinearLayout(this);
            for (TableItem item : lessons.get(i)) {
                // Inflating against the row without attaching gives the cell the row's layout
                // params, and it is then added by hand.
                TextView cell = (TextView) getLayoutInflater().inflate(R.layout.item_table, row, false);
                cell.setText(item.getName());
                row.addView(cell);
            }
            part.addView(row);
        }
        return count;
    }
}
