/*
 * Binds homework rows, each with a date header, a title and a nested image list that starts
 * collapsed to its first image and can be expanded. Taps on the row and on the commit button go to
 * the WorkCallBack set by the host, which must be set before the first tap.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public WorkAdapter() {
        super(R.layout.adapter_work);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WorkBean item) {
        // The date header shows only for beans flagged by isShow.
        holder.setGone(R.id.ll_time, item.isShow());

        holder.setText(R.id.tv_week, TimeUtils.dateToWeek(item.getTime()));
        // The time holds only a date, so a zero time of day is appended to give handleDate a full
        // date-time string.
        holder.setText(R.id.tv_day, TimeUtils.handleDate(item.getTime() + " 00:00:00"));
        // The badge shows only the first character of the type name.
        holder.setText(R.id.tv_work_kind, item.getTeacherType().getTypeName().substring(0, 1));
        holder.setText(R.id.tv_work_title, item.getTime() + item.getTeacherType().getTypeName() + "作业");
        holder.setText(R.id.tv_work_name, item.getTitle());

        RecyclerView view = holder.getView(R.id.lv_item_work);
        RefreshUtils.initList(view, 0);
        // A new inner adapter is made on every bind, so each row's image list is its own and is
        // never shared with a recycled row.
        WorkItemAdapter adapter = new WorkItemAdapter();
        view.setAdapter(adapter);
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(item.getImg());
        // With more than one image only the first is shown; three URLs give a one-item list until
        // the row is expanded.
        adapter.setNewData(listStringSplitValue.size() > 1 ? listStringSplitValue.subList(0, 1) : listStringSplitValue);

        // The expand toggle shows only when there is something hidden.
        holder.setGone(R.id.tv_item_more, listStringSplitValue.size() > 1);
        // A recycled row's toggle is set back to collapsed, as the list above is.
        holder.setChecked(R.id.tv_item_more, true);
        holder.setText(R.id.tv_item_more, "查看完整作业");
        // Checked means collapsed, with the first image and the expand label; unchecked shows
        // every image and the collapse label.
        holder.setOnCheckedChangeListener(R.id.tv_item_more, (buttonView, isChecked) -> {
            if (isChecked) {
                holder.setText(R.id.tv_item_more, "查看完整作业");
                adapter.setNewData(listStringSplitValue.subList(0, 1));
            } else {
                holder.setText(R.id.tv_item_more, "收起");
                adapter.setNewData(listStringSplitValue);
            }
        });

        // The button label depends on whether a student submission exists, but both cases go to
        // commit.
        if (item.getHomeWorkStudent() == null) {
            holder.setText(R.id.tv_commit_work, "提交作业");
        } else {
            holder.setText(R.id.tv_commit_work, "查看作业");
        }

        holder.setOnClickListener(R.id.tv_commit_work, v -> {
            callBack.commit(item);
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItem(item);
            }
        });
    }

    /**
     * Set through setCallBack; both click listeners call it directly.
     */
    public WorkCallBack callBack;

    public void setCallBack(WorkCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onItem handles a tap on the whole row, and commit handles the submit or view button.
     */
    public interface WorkCallBack {
        void onItem(WorkBean work);

        void commit(WorkBean work);
    }
}
