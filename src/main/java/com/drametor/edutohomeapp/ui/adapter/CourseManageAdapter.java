/*
 * Lists a merchant's own courses in swipeable rows with a cover, name, price and sale status. A
 * tap on the row body goes to CourseCallBack.onItem, and the swipe menu's delete button goes to
 * CourseCallBack.del. The host can force every row's swipe menu closed on the next binding through
 * setRecover.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class CourseManageAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * Receives row and delete taps. The calls are made without a null check, so set it through
     * setCallBack before the list can be tapped.
     */
    public CourseCallBack callBack;

    public CourseManageAdapter() {
        super(R.layout.adapter_course_manage);
    }

    /**
     * While true, every row bound closes its swipe menu with an animation. The flag stays set
     * until setRecover(false).
     */
    private boolean recover = false;

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ImageView iv_course_head = helper.getView(R.id.iv_course_head);
        SwipeMenuLayout swipe = helper.getView(R.id.swipe);
        if (recover) {
            swipe.smoothClose();
        }
        GlideUtils.load(mContext, iv_course_head, bean.getGoodsLog());
        helper.setText(R.id.tv_course_name, bean.getGoodsName());
        helper.setText(R.id.tv_course_price, UIUtils.getMoney(bean.getGoodsPrice()));
        // Status 1 shows "上架中"; any other value, such as 0 or 2, shows "下架中".
        helper.setText(R.id.tv_course_status, bean.getStatus() == 1 ? "上架中" : "下架中");
        helper.setOnClickListener(R.id.ll_course, (v) -> {
            callBack.onItem(bean);
        });
        helper.setOnClickListener(R.id.btn_delete, (v) -> {
            callBack.del(bean);
        });
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }


    public void setCallBack(CourseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Host-side handler for the two row actions. Each action receives the bean that was bound when
     * the listener was set.
     */
    public interface CourseCallBack {
        void del(CourseBean bean);

        void onItem(CourseBean bean);
    }
}
