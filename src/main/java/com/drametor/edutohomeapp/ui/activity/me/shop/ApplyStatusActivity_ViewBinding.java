/*
 * Looks up four views by id and stores them in ApplyStatusActivity's fields. No click listener is
 * set here, because the activity attaches the button's listener itself in initView. unbind nulls
 * the fields and throws if called a second time.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class ApplyStatusActivity_ViewBinding implements Unbinder {
    private ApplyStatusActivity target;

    public ApplyStatusActivity_ViewBinding(ApplyStatusActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyStatusActivity_ViewBinding(ApplyStatusActivity target, View source) {
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
        target.btnPostGoods = Utils.findRequiredViewAsType(source, R.id.btn_post_goods, "field 'btnPostGoods'", Button.class);
    }

    @Override
    public void unbind() {
        ApplyStatusActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatusName = null;
        target.tvStatusContent = null;
        target.btnPostGoods = null;
    }
}
