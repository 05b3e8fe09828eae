/*
 * Shows one growth-log entry with its photos and a paged reply list, and lets the user post a
 * reply to the entry or to an existing reply. Requests are told apart by code: initView starts
 * 1001 for the entry and 1002 for a page of replies, posting uses 1003, and all three results
 * arrive in onSucess. pageNumber is shared by the pull gestures, the error path and the post path:
 * refresh and a posted reply reset it to 1, load-more raises it, and a failed later page lowers
 * it. A CommendEvent received over EventBus marks which reply the next post answers, until that
 * post succeeds.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.growup.GrowUpLog;
import com.drametor.edutohomeapp.bean.reply.ReplyEntity;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.Comment1Adapter;
import com.drametor.edutohomeapp.ui.adapter.Image1Adapter;
import com.drametor.edutohomeapp.ui.adapter.ReplyNoteAdapter;
import com.drametor.edutohomeapp.utils.AndroidBug5497Workaround;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GrowUpInfoActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_teacher_head)
    ImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.tv_note_count)
    TextView tvNoteCount;
    @BindView(R.id.lv_note)
    RecyclerView lvNote;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.lv_image)
    LinearLayout lvImage;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.swipe)
    MySmartRefreshLayout swipe;


    private Image1Adapter image1Adapter;
    private Comment1Adapter commentAdapter;
    /**
     * Page of replies last requested, starting at 1; every 1002 response is read against this
     * value to choose between replacing and appending.
     */
    private int pageNumber = 1;
    ReplyNoteAdapter adapter;
    /**
     * Entry id from the "id" extra, default 0, sent with the detail request, every reply-list
     * request and every post.
     */
    private int growUpId;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Reply chosen as the target of the next post; null means a top-level reply on the entry
     * itself.
     */
    private CommendEvent commendEvent;
    /**
     * Read from the "extra" int extra (default 0) and sent with every post.
     */
    private int studentId;


    @Override
    protected int getLayout() {
        return R.layout.activity_growup_info;
    }

    @Override
    public void initView() {
        setTitle("详情");
        studentId = getIntent().getIntExtra("extra", 0);
        AndroidBug5497Workaround.assistActivity(this);
        growUpId = getIntent().getIntExtra("id", 0);
        // The detail (1001) and the first reply page (1002) are requested right away, with
        // pageNumber still 1.
        callBack(HttpCent.getGrowUpLogInfo(growUpId), true, false, 1001);
        getReply();
        swipe.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initList(lvNote, 0);
        commentAdapter = new Comment1Adapter();
        lvNote.setAdapter(commentAdapter);
        useEvent();

    }

    private void getReply() {
        callBack(HttpCent.getGrowUpLogReplyList(pageNumber, growUpId), true, false, 1002);

    }

    @Override
    public void initData() {
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                GrowUpLog log = JSONObject.parseObject(result.toString(), GrowUpLog.class);
                GlideUtils.loadCircle(this, ivTeacherHead, log.getUser().getHeadImg());

                // userType 1 shows the author as the named student's parent, so a student named X
                // gives "X的家长"; any other type shows the author's nickname.
                if (log.getUser().getUserType() == 1) {
                    tvTeacherName.setText(log.getStudent().getStudentName()+"的家长");
                } else {
                    tvTeacherName.setText(log.getUser().getNickName());
                }
                tvNoteContent.setText(log.getContent());
                // The reply count fills the "共%s条" pattern, so 12 gives "共12条" (12 in total).
                tvNoteCount.setText(String.format("共%s条", log.getCountReply()));
                // One item_image view per photo name is added to lvImage; 1001 is requested only
                // from initView, so the container is filled once and is not cleared first.
                List<String> photoList = UIUtils.getListStringSplitValue(log.getPhoto());
                for (int i = 0; i < photoList.size(); i++) {
                    View itemView = getLayoutInflater().inflate(R.layout.item_image, lvImage, false);
                    ImageView imageView = itemView.findViewById(R.id.iv_image);
                    // Each URL is the server base, then "image/", then the photo name; the image
                    // view is sized only when the drawable arrives.
                    Glide.with(this).load(AppConstants.server("http://images.example/") + "image/" + photoList.get(i)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            // Width is the screen width minus 70dp and the height keeps the
                            // image's aspect ratio: on a 1080 px screen at density 3, width = 1080
                            // - 210 = 870, and a 400x300 image gets 870*300/400 = 652 px after
                            // integer division.
                            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70);
                            params.height = params.width * resource.getMinimumHeight() / resource.getMinimumWidth();
                            params.setMargins(0, 0, 0, 0);
                            imageView.setLayoutParams(params);
                            imageView.setImageDrawable(resource);
                        }
                    });

                    lvImage.addView(itemView);
                }
                break;
            case 1002:
                List<ReplyEntity> replies = JSONObject.parseArray(result.toString(), ReplyEntity.class);
                // Page 1 replaces the list and turns load-more off when the rows don't fill the
                // screen; later pages append.
                if (pageNumber == 1) {
                    commentAdapter.setNewData(replies);
                    commentAdapter.disableLoadMoreIfNotFullPage(lvNote);
                } else {
                    // An empty later page marks the end of the list and returns from onSucess at
                    // once, skipping loadMoreComplete.
                    if (replies == null || replies.size() == 0) {
                        commentAdapter.loadMoreEnd();
                        return;
                    }
                    commentAdapter.addData(replies);
                }

                commentAdapter.loadMoreComplete();
                break;
            // After a reply is posted the box and its target are cleared and the list reloaded
            // from page 1 so the new reply shows.
            case 1003:
                etCommentContent.setText("");
                commendEvent = null;
                pageNumber = 1;
                getReply();
                break;
        }

    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        String content = etCommentContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            MyToast.show("评论内容不能为空！");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // With no CommendEvent the text is a top-level reply; otherwise the event level picks the
        // parent id. commendEvent is cleared once that reply is posted.
        if (commendEvent == null) {
            // Top-level reply on the entry.
            callBack(HttpCent.replyLogOne(content, growUpId, studentId), 1003);
        } else {
            // Level 1 passes the chosen reply's id as both the parent and the replied-to id; level
            // 2 passes its oneId as the parent and its own id as the replied-to id. Any other
            // level sends nothing, so the text and the target both stay.
            if (commendEvent.getLevel() == 1) {//一级评论
                callBack(HttpCent.replyLogTwo(commendEvent.getReply().getId(), content, growUpId, commendEvent.getReply().getId(), studentId), 1003);
            } else if (commendEvent.getLevel() == 2) {//二级评论
                callBack(HttpCent.replyLogTwo(commendEvent.getReply().getOneId(), content, growUpId, commendEvent.getReply().getId(), studentId), 1003);
            }
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are ended here, so one handler covers whichever gesture started the
        // load.
        swipe.finishLoadMore(true);
        swipe.finishRefresh(true);
    }

    @Subscribe
    public void onEvent(CommendEvent event) {
        // Stores the target for the next post and raises the keyboard on the comment box; a later
        // event replaces an earlier target.
        commendEvent = event;
        KeyboardUtils.showSoftInput(etCommentContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity from the default EventBus so CommendEvent posts no longer reach
        // onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page rises before the fetch; onError lowers it again if that page fails.
        pageNumber++;
        getReply();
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, so the response replaces the list.
        pageNumber = 1;
        getReply();
    }
}
