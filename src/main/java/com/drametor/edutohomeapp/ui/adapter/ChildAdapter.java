/*
 * Lists a user's children with name, class name and round avatar, and passes the tapped child to
 * ChildCallBack when its change button is pressed. setCallBack must be called before that tap.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.utils.GlideUtils;

public class ChildAdapter extends BaseQuickAdapter<Child, BaseViewHolder> {
    public ChildAdapter() {
        super(R.layout.adapter_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, Child item) {
        helper.setText(R.id.tv_child_name, item.getStudentName());
        // A missing class and a class with an empty name both fall back to the same fixed label.
        if (item.getaClass()==null){
            helper.setText(R.id.tv_child_garde, "未绑定班级");
        }else {
            helper.setText(R.id.tv_child_garde,TextUtils.isEmpty(item.getaClass().getClassName())?"未绑定班级":item.getaClass().getClassName());
        }
        ImageView imageView = helper.getView(R.id.iv_child_head);
        GlideUtils.loadCircle(mContext, imageView, item.getStudentImg());
        helper.setOnClickListener(R.id.tv_change_child, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.change(item);
            }
        });
    }

    /**
     * Used only when the change button is tapped, so it must be set by then.
     */
    public ChildCallBack callBack;

    public void setCallBack(ChildCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ChildCallBack {
        void change(Child child);
    }
}
