/*
 * Shows a paged chat between the current user and one other person. The activity opens in one of
 * two ways. With an "id" extra it loads an existing group (request 1004). Without one it takes
 * teacher and child extras and looks the group up (request 1001). Both paths end in getInfo, which
 * records the group id, may send a greeting, loads page 1 and marks the chat read. Every network
 * reply is routed in onSucess by its request code. Refresh fetches an older page and load-more
 * reloads the newest page.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.note.ChatResponse;
import com.drametor.edutohomeapp.bean.note.GroupResponse;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.home.teacher.TeacherActivity;
import com.drametor.edutohomeapp.ui.adapter.ChatAdapter;
import com.drametor.edutohomeapp.utils.AndroidBug5497Workaround;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;

public class ChatActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    RecyclerView lvChat;
    MySmartRefreshLayout swipe;
    EditText etCommentContent;
    TextView tvSend;
    //页码
    private int pageNumber = 1;
    LinearLayoutManager linearLayoutManager;
    /**
     * The value 0 means no group is known yet, and getChat and send do nothing until getInfo sets
     * a real id.
     */
    private int chatId = 0;
    /**
     * Filled by reply 1001 or 1004, and handed to the adapter with every page of messages.
     */
    GroupResponse chatResponse;
    Teacher teacher;
    Child child;
    ChatAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing "id" extra yields 0, which selects the teacher/child path below.
        chatId = getIntent().getIntExtra("id", 0);
        AndroidBug5497Workaround.assistActivity(this);
        linearLayoutManager = new LinearLayoutManager(this);
        lvChat.setLayoutManager(linearLayoutManager);
        // On this path both parcelable extras must be present, because teacher.getUser() and
        // child.getId() are dereferenced straight away.
        if (chatId == 0) {
            teacher = getIntent().getParcelableExtra("extra");
            child = getIntent().getParcelableExtra("contact");
            setTitle(String.format("%s", teacher.getUser().getNickName()));
            // The group is looked up by the teacher's user id and the child id as a string, and
            // the reply arrives as code 1001.
            callBack(HttpCent.getCheckGroupLeave(teacher.getUserId(), child.getId() + ""), false, false, 1001);
            // The notes to this teacher about this child, with the same two extras.
            showRightText("留言", view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", teacher);
                bundle.putParcelable("contact", child);
                UIUtils.jumpToPage(TeacherActivity.class, bundle);
            });
        } else {
            // The group is loaded directly by its id, and the reply arrives as code 1004, which
            // also sets the title.
            callBack(HttpCent.getAllGroupInfo(chatId), false, false, 1004);
        }

        swipe.setOnRefreshLoadMoreListener(this);
        mAdapter = new ChatAdapter();
        lvChat.setAdapter(mAdapter);


    }

    private void getChat() {
        if (chatId == 0)
            return;
        callBack(HttpCent.getGroupLeavePage(pageNumber, chatId), false, false, 1002);
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:
                // Only the group is stored here; the title was already set from the teacher extra.
                chatResponse = JSONObject.parseObject(result.toString(), GroupResponse.class);
                getInfo();
                break;
            case 1002:
                ChatResponse chatPage = JSONObject.parseObject(result.toString(), ChatResponse.class);
                mAdapter.setResponse(chatResponse);
                // Each page is reversed before display. Page 1 replaces the list. A later page is
                // inserted at index 0, so older messages go above the ones shown: page 2 records
                // [a,b,c] become [c,b,a] in front of the existing items.
                if (pageNumber == 1) {
                    Collections.reverse(chatPage.getRecords());
                    mAdapter.setNewData(chatPage.getRecords());
                } else {
                    Collections.reverse(chatPage.getRecords());
                    mAdapter.addData(0, chatPage.getRecords());
                    goTop();
                }
                break;
            // Code 1003 is the reply to a sent message, from either send or the greeting in
            // getInfo.
            case 1003:
                etCommentContent.setText("");
                smooth();
                // After a send, the newest page is fetched again so the new message appears.
                pageNumber = 1;
                getChat();
                break;
            case 1004:
                chatResponse = JSONObject.parseObject(result.toString(), GroupResponse.class);
                // The title names the other party: if the current user is the group's first user,
                // the second user's nickname is shown, otherwise the first user's.
                if (chatResponse.getGroup().getOneUserId().equals(AuthManager.getUserId())) {
                    //是发起人
                    setTitle(chatResponse.getUserTwo().getNickName());
                } else {
                    //不是发起人
                    setTitle(chatResponse.getUserOne().getNickName());
                }
                getInfo();
                break;
            default:
                break;
        }
    }

    private void getInfo() {
        // On the teacher/child path, this is the first point where chatId stops being 0, so
        // getChat and send begin to work.
        chatId = chatResponse.getGroup().getId();
        // When isHallow is set, a fixed greeting is sent. Its 1003 reply resets to page 1 and
        // calls getChat again, so page 1 may be requested twice.
        if (chatResponse.isHallow()) {
            callBack(HttpCent.addGroupLeave(chatId, "你好！"), true, false, 1003);
        }
        getChat();
        // Each side of the group has its own read flag, and the value 1 means unread. setGroupRead
        // is told which side to clear, 1 for the first user and 2 for the second.
        if (chatResponse.getGroup().getOneUserId().equals(AuthManager.getUserId())) {
            //是发起人
            if (chatResponse.getGroup().getOneRead() == 1) {
                //未读
                callBack(HttpCent.setGroupRead(chatId, 1), false, false, 1005);
            }
        } else {
            //不是发起人
            if (chatResponse.getGroup().getTwoRead() == 1) {
                //未读
                callBack(HttpCent.setGroupRead(chatId, 2), false, false, 1005);
            }
        }

    }


    public void onViewClicked() {
        send();
    }

    /**
     * Empty text shows a toast. A message typed before the group id is known is dropped without
     * any notice.
     */
    public void send() {
        String content = etCommentContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            MyToast.show("请输入留言");
            return;
        }
        if (chatId == 0)
            return;
        callBack(HttpCent.addGroupLeave(chatId, content), true, false, 1003);


    }

    /**
     * Load-more goes back to page 1, the newest messages, and replaces the list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getChat();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh asks for the next older page; onError steps the number back if that request
        // fails.
        pageNumber++;
        getChat();
    }

    /**
     * A failed later page steps the page back, so the next pull asks for it again.
     */
    @Override
    public void onError(Object message, int requestCode) {
        super.onError(message, requestCode);
        if (requestCode == 1002 && pageNumber > 1) {
            pageNumber--;
        }
    }


    @Override
    public void onFinish() {
        // Both indicators are stopped on every finished request, whichever gesture started it.
        super.onFinish();
        swipe.finishLoadMore(true);
        swipe.finishRefresh(true);
    }

    /**
     * Scrolls to the newest (last) message, then aligns its bottom with the list's bottom; if that
     * item is not laid out, only the first scroll applies.
     */
    public void smooth() {
        int last = mAdapter.getItemCount() - 1;
        linearLayoutManager.scrollToPositionWithOffset(last, 0);
        // Posting waits until the list has laid out after the first scroll, so the item's view can
        // exist. Example: a 1000px list and a 120px item give an offset of 880, which puts the
        // item's bottom at the list's bottom.
        lvChat.post(() -> {
            //定位后，获取指定 position 中的 item，使其底部与列表底部对齐
            View topView = linearLayoutManager.findViewByPosition(last);
            if (topView != null) {
                linearLayoutManager.scrollToPositionWithOffset(last, lvChat.getMeasuredHeight() - topView.getMeasuredHeight());
            }
        });

    }

    public void goTop() {
        // Used after an older page is prepended, so the newly added messages are shown from the
        // top.
        lvChat.post(() -> {
            lvChat.scrollToPosition(0);
        });
    }
}
