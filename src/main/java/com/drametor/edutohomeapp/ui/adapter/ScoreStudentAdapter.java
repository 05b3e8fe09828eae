/*
 * Reuses the adapter_enter_grade layout to show the grade each Student already has, read-only. The
 * row shows a round photo, name and number from the nested Child, and a disabled score field
 * holding num.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Student;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.utils.GlideUtils;

import java.text.NumberFormat;

public class ScoreStudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

    public ScoreStudentAdapter() {
        super(R.layout.adapter_enter_grade);
    }

    @Override
    protected void convert(BaseViewHolder helper, Student item) {

        ImageView ivHead = helper.getView(R.id.iv_student_head);
        // getStudent must be non-null, since the photo, name and number all come from it.
        Child student = item.getStudent();
        GlideUtils.loadCircle(mContext, ivHead, student.getStudentImg());
        helper.setText(R.id.tv_student_name, student.getStudentName());
        helper.setText(R.id.tv_student_num, student.getStudentNum());

        EditText etScore = helper.getView(R.id.et_score);
        // Set to VISIBLE on every bind, so the field shows whatever visibility the layout or a
        // recycled row had.
        etScore.setVisibility(View.VISIBLE);
        // Formatted with the default-locale NumberFormat, so 88.0 shows as "88".
        etScore.setText(NumberFormat.getInstance().format(item.getNum()));
        // Disabled so the grade can only be viewed in this list, not edited.
        etScore.setEnabled(false);

    }
}
