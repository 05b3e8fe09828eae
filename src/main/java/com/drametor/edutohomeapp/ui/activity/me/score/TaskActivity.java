/*
 * Shows one points task. The IntegralTaskBean under "extra" gives the id for request 1001, whose
 * reply fills in the date range and a list of three level rows. Tapping the claim view sends
 * request 1002 for the reward. When that succeeds, 1001 is loaded again so the rows and the claim
 * view show the new state.
 */
package com.drametor.edutohomeapp.ui.activity.me.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.task.IntegralTaskBean;
import com.drametor.edutohomeapp.bean.task.TaskBean;
import com.drametor.edutohomeapp.bean.task.TaskInfo;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.TaskAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
public class TaskActivity extends BaseActivity {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_content)
    TextView tvTaskContent;
    @BindView(R.id.lv_task)
    RecyclerView lvTask;
    @BindView(R.id.tv_commit_work)
    TextView tvCommitWork;
    /**
     * Passed in by ScoreActivity.toTask. Its id is used in every request here, so it must not be
     * null.
     */
    IntegralTaskBean bean;

    TaskAdapter taskAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("任务详情");
        bean = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvTask, 17, R.color.white);
        taskAdapter = new TaskAdapter();
        lvTask.setAdapter(taskAdapter);
        // The task's details are loaded as soon as the screen is built.
        callBack(HttpCent.getTaskInfo(bean.getId()), true, false, 1001);

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                TaskInfo taskInfo = JSONObject.parseObject(result.toString(), TaskInfo.class);
                IntegralTaskBean task = taskInfo.getIntegralTask();
                // The title shows the start and end times, each formatted by TimeUtils.getYYMMDD,
                // followed by a note that the task is in progress.
                tvTaskName.setText(String.format("%s-%s正在进行中", TimeUtils.getYYMMDD(task.getStartTime()), TimeUtils.getYYMMDD(task.getEndTime())));
                List<TaskBean> beans = new ArrayList<>();
                // Each row pairs a level threshold and its points with the current homework count,
                // so the adapter can compare progress with that level.
                beans.add(new TaskBean(taskInfo.getOneLevel(), taskInfo.getOneIntegral(), taskInfo.getHomeWorkCount()));
                beans.add(new TaskBean(taskInfo.getTwoLevel(), taskInfo.getTwoIntegral(), taskInfo.getHomeWorkCount()));
                beans.add(new TaskBean(taskInfo.getThreeLevel(), taskInfo.getThreeIntegral(), taskInfo.getHomeWorkCount()));
                taskAdapter.setNewData(beans);
                // The claim view shows only when the homework count matches one of the three
                // thresholds. For example, with levels 5, 10 and 20, a count of 10 shows it and a
                // count of 12 hides it.
                if (taskInfo.getOneLevel() == taskInfo.getHomeWorkCount() || taskInfo.getTwoLevel() == taskInfo.getHomeWorkCount() || taskInfo.getThreeLevel() == taskInfo.getHomeWorkCount()) {
                    tvCommitWork.setVisibility(View.VISIBLE);
                } else
                    tvCommitWork.setVisibility(View.GONE);
                break;
            case 1002:
                MyToast.show("领取成功！");
                // The details are reloaded after a claim so the claim view's visibility is worked
                // out again from the new reply.
                callBack(HttpCent.getTaskInfo(bean.getId()), 1001);
                break;
        }

    }

    @OnClick(R.id.tv_commit_work)
    public void onViewClicked() {
        callBack(HttpCent.receiveIntegralReward(bean.getId()), true, false, 1002);
    }
}
