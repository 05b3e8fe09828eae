/*
 * Binds each task row: a task counts as complete once its homework count reaches its level, and
 * that choice picks the icon and which labels show, while the level and points fill the text.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.task.TaskBean;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.adapter_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean bean) {
        // Uses >= so meeting the level exactly completes the task: count 5 with level 5 lands
        // here, while 3 with level 5 goes to the else branch and shows the step text "3/5". Here
        // setGone(id, true) makes a view visible and false hides it.
        if (bean.getHomeWorkCount() >= bean.getLevel()) {
            holder.setGone(R.id.tv_task_complete, true);
            holder.setGone(R.id.tv_task_status, false);
            holder.setGone(R.id.tv_task_step, false);
            holder.setImageResource(R.id.iv_task,R.mipmap.ic_task_complete);
        } else {
            holder.setGone(R.id.tv_task_complete, false);
            holder.setGone(R.id.tv_task_status, true);
            holder.setGone(R.id.tv_task_step, true);
            holder.setImageResource(R.id.iv_task,R.mipmap.ic_task_ing);
        }

        holder.setText(R.id.tv_task_count, String.format("按时提交作业%s次", bean.getLevel()));
        holder.setText(R.id.tv_task_score, String.format("积分+%s", bean.getIntegral()));
        holder.setText(R.id.tv_task_step, bean.getHomeWorkCount() + "/" + bean.getLevel());

    }
}
