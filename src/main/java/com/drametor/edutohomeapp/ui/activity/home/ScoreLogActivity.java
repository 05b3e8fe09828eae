/*
 * One activity serves two screens, chosen by the "id" extra. When that extra is 0 it requests the
 * student's exam list (code 1001); otherwise it requests one exam's details (code 1002). onSucess
 * builds a fresh adapter for each response because the list and the detail rows use different
 * adapters. A list row restarts this activity with the student id kept and the exam id added.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.ScoreBean;
import com.drametor.edutohomeapp.bean.ScoreInfoResponse;
import com.drametor.edutohomeapp.bean.ScoreLog;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ScoreLogAdapter;
import com.drametor.edutohomeapp.ui.adapter.ScoreStudentAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * 成绩: the exam results of the student whose id comes in "extra" (MessageActivity, HomeFragment),
 * the latest first. A row opens this screen again with the exam's id in "id", which shows that exam
 * in detail: the class's figures above the student's own score.
 */
public class ScoreLogActivity extends BaseActivity {

    @BindView(R.id.ll_score_info)
    LinearLayout llScoreInfo;
    @BindView(R.id.tv_score_title)
    TextView tvScoreTitle;
    @BindView(R.id.tv_score_course)
    TextView tvScoreCourse;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_score_level)
    TextView tvScoreLevel;
    @BindView(R.id.lv_score)
    RecyclerView lvScore;
    private int studentId;
    /**
     * 0 when the intent has no "id", which selects list mode.
     */
    private int resultLogId;

    @Override
    protected int getLayout() {
        return R.layout.activity_score_log;
    }

    @Override
    public void initView() {
        studentId = getIntent().getIntExtra("extra", 0);
        resultLogId = getIntent().getIntExtra("id", 0);
        // Example: opened with "extra" = 7 and no "id", resultLogId is 0, so the title is 成绩 and
        // request 1001 is sent. A row with result id 42 then opens a new instance with 7 and 42,
        // titled 成绩详情, which sends 1002.
        setTitle(resultLogId == 0 ? "成绩" : "成绩详情");
        // The header stays hidden in list mode and is shown only when a detail response arrives.
        llScoreInfo.setVisibility(View.GONE);
        RefreshUtils.initList(lvScore);
    }

    @Override
    public void initData() {
        if (resultLogId == 0) {
            callBack(HttpCent.getResultLogByStudent(studentId), true, false, 1001);
        } else {
            callBack(HttpCent.getResultLogInfo(resultLogId), true, false, 1002);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<ScoreBean> scores = JSONObject.parseArray(result.toString(), ScoreBean.class);
            ScoreLogAdapter adapter = new ScoreLogAdapter();
            lvScore.setAdapter(adapter);
            adapter.setNewData(scores);
            // The listener reads the scores list captured here, so position indexes the same data
            // the adapter shows.
            adapter.setOnItemClickListener((a, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("extra", studentId);
                bundle.putInt("id", scores.get(position).getResultId());
                UIUtils.jumpToPage(ScoreLogActivity.class, bundle);
            });
            RefreshUtils.noEmpty(adapter, lvScore);
        } else if (requestCode == 1002) {
            ScoreInfoResponse info = JSONObject.parseObject(result.toString(), ScoreInfoResponse.class);
            ScoreLog log = info.getResultLog();
            // The default instance prints up to three decimals and drops trailing zeros, so 85.5
            // shows as "85.5" and 90.0 as "90".
            NumberFormat format = NumberFormat.getInstance();
            llScoreInfo.setVisibility(View.VISIBLE);
            tvScoreTitle.setText(log.getTitle());
            // The subtitle is the subject name and the exam date, separated by two spaces.
            tvScoreCourse.setText(String.format("%s  %s", info.getTeacherType().getTypeName(), TimeUtils.getYYMMDD(log.getCreateTime())));
            tvScoreTotal.setText(String.format("参考%s人  最高%s分  最低%s分  平均%s分", log.getAllNum(),
                    format.format(log.getMaxNum()), format.format(log.getMinNum()), format.format(log.getAverageNum())));
            tvScoreLevel.setText(String.format("高分%s人  中等%s人  低分%s人  不及格%s人", log.getGaoFen(),
                    log.getZhongFen(), log.getDiFen(), log.getBuJige()));
            ScoreStudentAdapter adapter = new ScoreStudentAdapter();
            lvScore.setAdapter(adapter);
            adapter.setNewData(info.getResultStudentVos());
        }
    }
}
