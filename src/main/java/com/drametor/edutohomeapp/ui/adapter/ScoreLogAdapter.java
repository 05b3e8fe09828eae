/*
 * Fills one adapter_score_log row per ScoreBean. The exam title and date come from the nested
 * result log, the score comes from num, and the subject name comes from the teacher type.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.ScoreBean;
import com.drametor.edutohomeapp.bean.ScoreLog;
import com.drametor.edutohomeapp.utils.TimeUtils;

import java.text.NumberFormat;

public class ScoreLogAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public ScoreLogAdapter() {
        super(R.layout.adapter_score_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        // getResultLog must be non-null, since both the title and the exam date are read from it.
        ScoreLog scoreLog = item.getResultLog();
        helper.setText(R.id.tv_score_name, scoreLog.getTitle());
        // The default NumberFormat keeps up to three fraction digits, so 95.5 shows as "95.5分" and
        // 90 shows as "90分".
        helper.setText(R.id.tv_score, String.format("%s分", NumberFormat.getInstance().format(item.getNum())));

        helper.setText(R.id.tv_course, item.getTeacherType().getTypeName());
        helper.setText(R.id.tv_exam_time, TimeUtils.getYYMMDD(scoreLog.getCreateTime()));

    }
}
