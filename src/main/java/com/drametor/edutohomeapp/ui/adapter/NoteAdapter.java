/*
 * Binds each Note to a message card: author avatar, a header whose wording depends on whether the
 * current user wrote the note and on which of teacher and student are present, time, text and a
 * grid of attached photos. Taps on the reply button, the row or blank grid space all open
 * NoteInfoActivity with the note id under "extra", while a tap on a photo goes through
 * ImageAdapter to the image pager.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.note.Note;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.ui.activity.home.teacher.NoteInfoActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;

public class NoteAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.adapter_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {
        ImageView imageView = helper.getView(R.id.iv_note_head);

        // The boolean means visible, so the read label shows only when getReadUser is 0.
        helper.setGone(R.id.tv_read,item.getReadUser() == 0);

        GlideUtils.loadCircle(mContext, imageView, item.getUser().getHeadImg());
        // For the current user's own notes, a missing doTeacher leaves the name blank with the
        // first label literal; otherwise the header names the student, the teacher and the teacher
        // type.
        if (item.getUser().getUserId().equals(AuthManager.getUserId())) {
            if (item.getDoTeacher() == null) {
                helper.setText(R.id.tv_note_name, "");
                helper.setText(R.id.tv_note_lable, "给我留言");
            } else {
                helper.setText(R.id.tv_note_name, String.format("%s的家长给%s(%s)", item.getStudent().getStudentName(),
                        item.getDoTeacher().getNickName(), item.getTeacherType().getTypeName()));
                helper.setText(R.id.tv_note_lable, "留言");
            }
        } else {
            // Notes from others always name the teacher and type first; with no student the header
            // stops there, otherwise it continues with the student's name.
            if (item.getStudent() == null) {
                helper.setText(R.id.tv_note_name, String.format("%s(%s)给", item.getDoTeacher().getNickName(), item.getTeacherType().getTypeName()));
            } else {
                helper.setText(R.id.tv_note_name, String.format("%s(%s)给%s的家长", item.getDoTeacher().getNickName(), item.getTeacherType().getTypeName(), item.getStudent().getStudentName()));
            }
            helper.setText(R.id.tv_note_lable, "留言");
        }

        helper.setText(R.id.tv_note_time, TimeUtils.getYYMMDDHHMM(item.getCreateTime()));
        helper.setText(R.id.tv_note_content, item.getContent());
        MyGridView myGridView = helper.getView(R.id.gv_image);

        // getPhoto is split into a string list by UIUtils.getListStringSplitValue, and a new
        // ImageAdapter is created each bind so a recycled row shows only this note's photos.
        ImageAdapter adapter = new ImageAdapter(UIUtils.getListStringSplitValue(item.getPhoto()), mContext);
        myGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The blank-touch listener opens the same NoteInfoActivity page as the row and reply taps.
        myGridView.setOnTouchBlankListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("extra", item.getId());
            UIUtils.jumpToPage(NoteInfoActivity.class, bundle);
        });

        helper.setOnClickListener(R.id.tv_reply, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("extra", item.getId());
                UIUtils.jumpToPage(NoteInfoActivity.class, bundle);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("extra", item.getId());
                UIUtils.jumpToPage(NoteInfoActivity.class, bundle);
            }
        });
    }


}
