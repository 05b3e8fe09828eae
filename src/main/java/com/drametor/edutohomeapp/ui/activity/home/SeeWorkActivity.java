/*
 * Fills a static page from the WorkBean in the intent alone, with no request, which is why
 * initData is empty.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.ui.adapter.WorkImageAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

/**
 * Read-only view of a marked homework (WorkInfoActivity sends the WorkBean in "extra"): its title
 * and the teacher's marked images.
 */
public class SeeWorkActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_see_work;
    }

    @Override
    public void initView() {
        setTitle("查看作业");
        WorkBean workBean = getIntent().getParcelableExtra("extra");
        TextView tvWorkTitle = findViewById(R.id.tv_work_title);
        RecyclerView lvImg = findViewById(R.id.lv_img);
        // The heading joins the creation date, the subject name and 作业 with no separator between
        // them.
        tvWorkTitle.setText(TimeUtils.getYYMMDD(workBean.getCreateTime()) + workBean.getTeacherType().getTypeName() + "作业");
        RefreshUtils.initList(lvImg, 28, R.color.white);
        WorkImageAdapter adapter = new WorkImageAdapter();
        lvImg.setAdapter(adapter);
        // The student's answer record holds its images in one string, which the split helper turns
        // into the adapter's list of items.
        adapter.setNewData(UIUtils.getListStringSplitValue(workBean.getHomeWorkStudent().getResultImg()));
    }

    @Override
    public void initData() {

    }
}
