/*
 * Renders one day's growth records in a plain ListView. Each row is inflated once and then reused,
 * with its views kept in a GrowLogViewHolder stored as the view's tag. Each row shows the author's
 * avatar and label, the content and the reply count. A tap opens GrowUpInfoActivity with the
 * record id and the id of the child set on this adapter.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.growup.GrowUp;
import com.drametor.edutohomeapp.ui.activity.home.GrowUpInfoActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.List;

public class GrowLogAdapter extends SimpleBaseAdapter<GrowUp> {

    /**
     * The child whose id is sent on every row tap. It is read at click time, so it must be set
     * through setChild before a row is tapped.
     */
    private Child child;

    public Child getChild() {
        return child;
    }

    public void setChild(Child child) {
        this.child = child;
    }

    public GrowLogAdapter(List<GrowUp> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GrowLogViewHolder holder;
        // A null convertView means a new row, which is inflated and given a holder. Recycled rows
        // reuse the holder stored in their tag, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_grow_log, parent, false);
            holder = new GrowLogViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GrowLogViewHolder) convertView.getTag();
        }

        final GrowUp growUp = mList.get(position);

        GlideUtils.loadCircle(context, holder.ivHead, growUp.getUser().getHeadImg());
        // Type 1 authors are labelled with the student's name plus "的家长"; every other type shows
        // the nickname.
        if (growUp.getUser().getUserType() == 1) {
            holder.tvTeacherName.setText(growUp.getStudent().getStudentName() + "的家长");
        } else {
            holder.tvTeacherName.setText(growUp.getUser().getNickName());
        }

        holder.tvTeacherComment.setText(growUp.getContent());
        // The reply count is wrapped as "共N条 >"; for example, a count of 3 shows "共3条 >".
        holder.tvCommentCount.setText(String.format("共%s条 >", growUp.getCountReply()));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("id", growUp.getId());
                bundle.putInt("extra", child.getId());
                UIUtils.jumpToPage(GrowUpInfoActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Its fields are filled by the ButterKnife binding in
     * GrowLogAdapter$GrowLogViewHolder_ViewBinding when the constructor calls ButterKnife.bind.
     */
    public static class GrowLogViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_teacher_comment)
        TextView tvTeacherComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;

        public GrowLogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
