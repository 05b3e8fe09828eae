/*
 * Shows notices in a paged list with pull-to-refresh and load-more, and routes taps on them to
 * detail screens. Paging state lives in pageNumber. Refresh and events reset it to 1, load-more
 * raises it, and a failed later page lowers it again, while every list fetch goes through getMsg.
 * Server replies come back through onSucess by tag, and onFinish stops both refresh indicators
 * after each request. The adapter calls back into refued, agree and item, and each of their
 * successful requests ends in a page 1 reload.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.message.Msg;
import com.drametor.edutohomeapp.bean.message.MsgResponse;
import com.drametor.edutohomeapp.config.NoticeConfig;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.circle.CircleActivity;
import com.drametor.edutohomeapp.ui.activity.home.teacher.NoteInfoActivity;
import com.drametor.edutohomeapp.ui.adapter.MessageAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Paged notice list. pageNumber 1 replaces the adapter data and any higher page appends; tag 1001
 * is the list fetch, tag 1002 is any notice action whose success reloads page 1 and tag 1003 is
 * the current child, whom a circle post is opened with.
 */
public class MessageActivity extends BaseActivity implements OnRefreshLoadMoreListener, MessageAdapter.MsgCallBack {
    /**
     * Notice filter taken from the "id" extra, -1 when the starter passed none, and sent with
     * every list request.
     */
    private int type=-1;
    /**
     * Taken from the "extra" extra, 0 when absent, and sent with every list request.
     */
    private int studentId;
    private int pageNumber = 1;
    /**
     * Stays null until the tag 1003 reply arrives, so a circle post opened before then is passed
     * no child.
     */
    private Child child;
    MessageAdapter messageAdapter;
    RecyclerView lvMessage;
    MySmartRefreshLayout swipeMessage;

    @Override
    public void initView() {
        setTitle("消息");
        type = getIntent().getIntExtra("id",-1);
        studentId = getIntent().getIntExtra("extra",0);
        useEvent();
        RefreshUtils.initList(lvMessage);
        swipeMessage.setOnRefreshLoadMoreListener(this);
        messageAdapter = new MessageAdapter();

        messageAdapter.setCallBack(this);
        lvMessage.setAdapter(messageAdapter);
        getMsg();
        // Requested right after the first page. Nothing orders the two replies.
        callBack(HttpCent.getStudent(1), false, false, 1003);

    }

    private void getMsg() {
        // Always asks for the current pageNumber, so callers set the page before calling.
        callBack(HttpCent.getNotice(pageNumber, type,studentId), false,false, 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object data, int tag) {
        super.onSucess(data, tag);
        switch (tag) {
            case 1001:
                List<Msg> list = JSONObject.parseObject(data.toString(), MsgResponse.class).getRecords();
                if (pageNumber == 1) {
                    messageAdapter.setNewData(list);
                    // Turns load-more off when the first page does not fill the list.
                    messageAdapter.disableLoadMoreIfNotFullPage(lvMessage);
                } else {
                    // An empty later page marks the end. For example, pages 1 and 2 are loaded and
                    // page 3 returns no records: the footer shows the end and pull-up stays off
                    // until onRefresh turns it back on. The early return skips loadMoreComplete
                    // and the empty-view check.
                    if (list == null||list.size()==0) {
                        messageAdapter.loadMoreEnd();
                        swipeMessage.setEnableLoadMore(false);
                        return;
                    }
                    messageAdapter.addData(list);
                }
                messageAdapter.loadMoreComplete();
                RefreshUtils.noEmpty(messageAdapter,lvMessage);
                break;
            case 1002:
                pageNumber=1;
                getMsg();
                break;
            case 1003:
                // A null reply keeps whatever child was set before.
                if (data != null) child = JSONObject.parseObject(data.toString(), Child.class);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so a pull from page 2 asks for page 3, and onError lowers it
        // back to 2 if that request fails.
        pageNumber++;
        getMsg();
    }

    /**
     * A failed later page steps the page back, so the next pull asks for it again.
     */
    @Override
    public void onError(Object message, int requestCode) {
        super.onError(message, requestCode);
        if (requestCode == 1001 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables the pull-up that an empty later page switched off.
        swipeMessage.setEnableLoadMore(true);
        pageNumber = 1;
        getMsg();
    }

    @Override
    public void onFinish() {
        // Ends both animations whichever request has finished.
        super.onFinish();
        swipeMessage.finishLoadMore(true);
        swipeMessage.finishRefresh(true);
    }

    @Override
    public void refued(Msg msg) {
        // The second argument 2 is sent for a refusal and 1 for an agreement. Either success comes
        // back as tag 1002.
        callBack(HttpCent.getNoticeForUser(msg.getId(),2), true,false, 1002);
    }

    @Override
    public void agree(Msg msg) {
        callBack(HttpCent.getNoticeForUser(msg.getId(),1), true,false, 1002);
    }

    @Override
    public void item(Msg msg) {
        // Only an unread notice (isRed 0) is marked read, and that reply, tagged 1002, reloads
        // page 1 so the flag updates. The detail screen opens at once without waiting for it.
        if(msg.getIsRed()==0){
            callBack(HttpCent.setNoticeRead(msg.getId(),2), false,false, 1002);
        }
        open(msg, child);
    }

    /**
     * Opens the screen of a notice, from this list or the home tab's marquee. noticeType chooses
     * the target screen and which id goes in the bundle. Most targets get objId, types 1, 2, 3 and
     * 7 get the notice's own id, and type 10 gets only the studentId; a circle post also gets the
     * child. Types 12 and anything unlisted open nothing.
     */
    public static void open(Msg msg, Child child) {
        if(msg.getNoticeType()==NoticeConfig.NOTE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getObjId());
            UIUtils.jumpToPage(NoteInfoActivity.class,bundle);
        }else if(msg.getNoticeType()==NoticeConfig.USUAL||msg.getNoticeType()==NoticeConfig.COMPLETE||msg.getNoticeType()==NoticeConfig.FEED||msg.getNoticeType()==NoticeConfig.SYSTEM){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getId());
            UIUtils.jumpToPage(MessageInfoActivity.class,bundle);
        }else if(msg.getNoticeType()==NoticeConfig.PUBLISH || msg.getNoticeType()==NoticeConfig.UPDATE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getObjId());
            bundle.putInt("contact", msg.getStudentId());
            UIUtils.jumpToPage(WorkTeacherActivity.class, bundle);
        }else if(msg.getNoticeType()==NoticeConfig.COMMENT){
            Bundle bundle = new Bundle();
            // Unlike the other branches, objId goes under "id" and the student under "extra".
            bundle.putInt("id", msg.getObjId());
            bundle.putInt("extra", msg.getStudentId());
            UIUtils.jumpToPage(GrowUpInfoActivity.class, bundle);

        }else if(msg.getNoticeType()==NoticeConfig.TABLE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getObjId());
            UIUtils.jumpToPage(TableActivity.class, bundle);

        }else if(msg.getNoticeType()==NoticeConfig.CIRCLE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getObjId());
            // child is null if the caller has none, for example before this screen's tag 1003
            // reply arrives.
            bundle.putParcelable("contact", child);
            UIUtils.jumpToPage(CircleActivity.class, bundle);

        }else if(msg.getNoticeType()==NoticeConfig.GRADE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getStudentId());
            UIUtils.jumpToPage(ScoreLogActivity.class, bundle);

        }else if(msg.getNoticeType()==NoticeConfig.VOTE){
            Bundle bundle = new Bundle();
            bundle.putInt("extra", msg.getObjId());
            bundle.putInt("contact", msg.getStudentId());
            UIUtils.jumpToPage(VoteInfoActivity.class, bundle);
        }else if(msg.getNoticeType()==NoticeConfig.CHAT){
            Bundle bundle = new Bundle();
            // Only the object id is passed, with no student.
            bundle.putInt("id", msg.getObjId());

            UIUtils.jumpToPage(ChatActivity.class, bundle);
        }



    }

    @Subscribe
    public void onEvent(Msg msg) {
        // Any posted Msg reloads from page 1, which replaces the pages already appended.
        pageNumber=1;
        getMsg();

    }
}
