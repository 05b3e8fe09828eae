/*
 * Connects ChatActivity's list, refresh layout and input box to its fields, and sends clicks on
 * tv_send to the activity's onViewClicked, which calls send. The two-argument constructor does
 * every lookup under the given root view, and each lookup fails when an id is missing or has the
 * wrong type. unbind clears the fields, detaches the listener and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    /**
     * Kept so unbind can still reach the send view after the activity's tvSend field has been
     * nulled.
     */
    private View tvSendView;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // The decor view is the window's root, so the content layout's ids are all under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
        View view;
        // One lookup provides both the tvSend field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        // Debounced, so a fast double tap does not send the same message twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind call fails here, because the target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvChat = null;
        target.swipe = null;
        target.etCommentContent = null;
        target.tvSend = null;

        // Detaching the listener drops the view's reference to the anonymous listener that holds
        // the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;

    }
}
