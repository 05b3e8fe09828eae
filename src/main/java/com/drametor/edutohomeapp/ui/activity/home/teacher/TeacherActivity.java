/*
 * Shows the paged list of messages for one teacher, with pull-to-refresh and load-more. getNote
 * fetches the page in pageNumber for the teacher's user id, and onSucess either replaces the list
 * (page 1) or appends to it. Refresh, a NoteRefresh event and an OK result from RemarkActivity all
 * reset to page 1 and reload. Load-more raises the page and onError lowers it again, and onFinish
 * stops both spinners after each request.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.note.NoteResponse;
import com.drametor.edutohomeapp.event.NoteRefresh;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.NoteAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

/******************************* 留言列表 ***************************************/
public class TeacherActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.lv_note)
    RecyclerView lvNote;
    @BindView(R.id.swipe_note)
    MySmartRefreshLayout swipeNote;
    /**
     * The page that the next getNote call asks for; it starts at 1, and every path that calls
     * getNote changes it first.
     */
    private int pageNumber = 1;
    private Teacher teacher;
    NoteAdapter adapter;
    private Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher;
    }

    @Override
    public void initView() {
        setTitle("留言列表");
        useEvent();
        teacher = getIntent().getParcelableExtra("extra");
        child = getIntent().getParcelableExtra("contact");
        RefreshUtils.initList(lvNote);
        // The Teacher and Child are sent on under the same "extra" and "contact" keys that
        // RemarkActivity reads; 1001 here is the activity request code checked in
        // onActivityResult.
        showRightText("去留言", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", teacher);
                bundle.putParcelable("contact", child);
                UIUtils.jumpToPage(bundle, TeacherActivity.this, RemarkActivity.class, 1001);
            }
        });
        // One listener handles both gestures, so onRefresh and onLoadMore share pageNumber.
        swipeNote.setOnRefreshLoadMoreListener(this);
        adapter = new NoteAdapter();
        lvNote.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getNote();
    }

    private void getNote() {
        // Type 1 is passed as sent; the two false flags go to callBack unchanged.
        callBack(HttpCent.getLeaveMessagePage(pageNumber, 1, teacher.getUserId()), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            NoteResponse noteResponse = JSONObject.parseObject(result.toString(), NoteResponse.class);
            List notes = noteResponse.getRecords();
            // On page 1 the list is replaced, so a refresh never keeps stale rows from older
            // pages.
            if (pageNumber == 1) {
                adapter.setNewData(notes);
                // If the first page does not fill the screen, load-more is switched off, which
                // keeps a short list from paging on its own.
                adapter.disableLoadMoreIfNotFullPage(lvNote);
            } else {
                // An empty later page marks the end of the data; the early return skips
                // loadMoreComplete and the empty-view check, so the last loaded rows stay on
                // screen.
                if (notes == null || notes.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(notes);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvNote);
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // RemarkActivity only returns RESULT_OK after a message is posted, so the list
            // restarts from page 1 to show it.
            pageNumber = 1;
            getNote();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page goes up before the request; if that request fails, onError lowers it again.
        pageNumber++;
        getNote();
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
        pageNumber = 1;
        getNote();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are stopped whichever gesture started the request, since onFinish cannot
        // tell them apart.
        swipeNote.finishRefresh(true);
        swipeNote.finishLoadMore(true);
    }

    @Subscribe
    public void onEvent(NoteRefresh noteRefresh) {
        // Another screen can post NoteRefresh to force this list back to its first page.
        pageNumber = 1;
        getNote();
    }

}
