/*
 * Binds circle feed posts: author avatar and name, time, text, reply and like counts, a like icon
 * for the current like state, and a grid of attached photos. The delete button shows only on the
 * signed-in user's own posts. Taps on the row, on blank parts of the photo grid, on the like count
 * and on delete each go to the matching CircleCallBack method, so a callback must be set before
 * use.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Circle;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;

public class CircleAdapter extends BaseQuickAdapter<Circle, BaseViewHolder> {
    public CircleAdapter() {
        super(R.layout.adapter_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, Circle item) {
        ImageView imageView = helper.getView(R.id.iv_circle_head);
        GlideUtils.loadCircle(mContext, imageView, item.getUser().getHeadImg());
        // userType 1 shows the linked student's name with a fixed suffix; any other type shows the
        // user's nickname.
        if (item.getUser().getUserType() == 1) {
            helper.setText(R.id.tv_circle_name, item.getStudent().getStudentName() + "的家长");
        } else {
            helper.setText(R.id.tv_circle_name, item.getUser().getNickName());
        }
        helper.setText(R.id.tv_publish_time, item.getCreateTime());
        helper.setText(R.id.tv_circle_content, item.getContent());
        helper.setText(R.id.tv_comment_count, "" + item.getCountReply());
        MyGridView gv_image = helper.getView(R.id.gv_image);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        // setGone shows tv_del when the post's userId equals the signed-in user's, and hides it
        // otherwise.
        helper.setGone(R.id.tv_del, item.getUserId().equals(AuthManager.getUserId()));
        drawable = ContextCompat.getDrawable(mContext, item.getIsLick() == 0 ? R.mipmap.ic_like : R.mipmap.ic_like_pre);
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set to
        // its minimum size first; with zero bounds it would draw nothing.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_like_count.setCompoundDrawables(drawable, null, null, null);
        tv_like_count.setText(""+item.getGoodNum());
        // The photo field is split into a URL list by UIUtils and wrapped in a new ImageAdapter on
        // every bind.
        ImageAdapter adapter = new ImageAdapter(UIUtils.getListStringSplitValue(item.getPhoto()), mContext);
        gv_image.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        helper.itemView.setOnClickListener(v -> {
            callBack.onItem(item);
        });
        gv_image.setOnTouchBlankListener(() -> {
            callBack.onItem(item);
        });

        helper.setOnClickListener(R.id.tv_like_count, v -> {
            callBack.like(item);
        });
        helper.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.del(item);
            }
        });
    }

    Drawable drawable;

    public CircleCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CircleCallBack callBack) {
        this.callBack = callBack;
    }

    public CircleCallBack callBack;

    public interface CircleCallBack {
        void onItem(Circle circle);

        void like(Circle circle);

        void del(Circle circle);
    }
}
