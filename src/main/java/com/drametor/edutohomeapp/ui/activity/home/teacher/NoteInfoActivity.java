package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.note.Note;
import com.drametor.edutohomeapp.bean.reply.ReplyEntity;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.event.NoteRefresh;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.CommentAdapter;
import com.drametor.edutohomeapp.ui.adapter.ImageAdapter;
import com.drametor.edutohomeapp.utils.AndroidBug5497Workaround;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 留言详情: one note (its id passed as "extra") with its paged replies and a box to reply to the
 * note or to one of its replies; an unread note is marked read. Request codes 1001 (note), 1002
 * (replies), 1003 (reply sent) and 1004 (marked read) share onSucess.
 */
public class NoteInfoActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_teacher_head)
    ImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_note_time)
    TextView tvNoteTime;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.lv_note)
    RecyclerView lvNote;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.swipe)
    MySmartRefreshLayout swipe;

    private int noteId;
    private Note note;
    /**
     * This is the reply page the next getReply asks for. Page 1 replaces the list. onLoadMore
     * raises it, and onError lowers it again after a failed later page.
     */
    private int pageNumber = 1;
    private CommentAdapter commentAdapter;
    /**
     * Null means the next text replies to the note itself. onEvent sets it to the tapped reply,
     * and a successful send clears it.
     */
    private CommendEvent commendEvent;

    @Override
    protected int getLayout() {
        return R.layout.activity_note_info;
    }

    @Override
    public void initView() {
        setTitle("留言详情");
        AndroidBug5497Workaround.assistActivity(this);
        // A missing "extra" gives note id 0, and that id is still sent in the request.
        noteId = getIntent().getIntExtra("extra", 0);
        // The replies are asked for once the note has come, because their rows name the note's
        // teacher type.
        callBack(HttpCent.getLeaveMessageInfo(noteId), true, false, 1001);
        swipe.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initList(lvNote, 0);
        commentAdapter = new CommentAdapter();
        lvNote.setAdapter(commentAdapter);
        useEvent();
    }

    @Override
    public void initData() {
    }

    /**
     * This always asks for the current pageNumber, so callers set the page before calling.
     */
    private void getReply() {
        callBack(HttpCent.replyList(pageNumber, noteId), false, false, 1002);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // note stays null until this succeeds, and onViewClicked sends nothing until then.
                note = JSONObject.parseObject(result.toString(), Note.class);
                GlideUtils.loadCircle(this, ivTeacherHead, note.getUser().getHeadImg());
                // The parent's own note is named by the child; a teacher's by name and subject.
                if (note.getUser().getUserId().equals(AuthManager.getUserId())) {
                    tvTeacherName.setText(note.getStudent().getStudentName() + "的家长");
                } else {
                    tvTeacherName.setText(String.format("%s(%s)", note.getUser().getNickName(), note.getTeacherType().getTypeName()));
                }
                tvNoteTime.setText(TimeUtils.getYYMMDDHHMM(note.getCreateTime()));
                tvNoteContent.setText(note.getContent());
                gvImage.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(note.getPhoto()), this));
                commentAdapter.setTeacherTypeBean(note.getTeacherType());
                // A readUser of 0 marks the note unread. The mark-read request runs alongside the
                // reply fetch, and its answer only posts NoteRefresh.
                if (note.getReadUser() == 0) {
                    callBack(HttpCent.setLeaveMessageRead(noteId), false, false, 1004);
                }
                getReply();
                break;
            case 1002:
                List<ReplyEntity> replies = JSONObject.parseArray(result.toString(), ReplyEntity.class);
                // Page 1 replaces the list; later pages append, and an empty later page ends
                // loading.
                if (pageNumber == 1) {
                    commentAdapter.setNewData(replies);
                    // When the first page is too short to fill the list, load-more is turned off.
                    commentAdapter.disableLoadMoreIfNotFullPage(lvNote);
                } else {
                    if (replies == null || replies.size() == 0) {
                        commentAdapter.loadMoreEnd();
                        // Returning here skips loadMoreComplete, so the adapter stays in its end
                        // state.
                        return;
                    }
                    commentAdapter.addData(replies);
                }
                commentAdapter.loadMoreComplete();
                break;
            case 1003:
                // After a send the box empties, the target falls back to the note, and the list
                // reloads from page 1 so the new reply shows.
                etCommentContent.setText("");
                commendEvent = null;
                pageNumber = 1;
                getReply();
                break;
            case 1004:
                // The note list reloads, so its unread mark goes.
                EventBus.getDefault().post(new NoteRefresh());
                break;
        }
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        String content = etCommentContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            MyToast.show("回复内容不能为空！");
            return;
        }
        // The reply names the note's parent, teacher and student, so it waits for the note.
        if (note == null)
            return;
        KeyboardUtils.hideSoftInput(this);
        // This reads note.getStudent() before any branch, so every kind of reply needs a student
        // on the note.
        int studentId = note.getStudent().getId();
        // With no CommendEvent the text replies to the note; otherwise to the tapped reply, under
        // its level-1 reply.
        if (commendEvent == null) {
            callBack(HttpCent.replyOne(content, noteId, studentId, note.getDoUserId(), note.getDoTeacherId()), 1003);
        } else if (commendEvent.getLevel() == 1) {
            callBack(HttpCent.replyTwo(commendEvent.getReply().getId(), content, noteId, commendEvent.getReply().getId(), studentId,
                    note.getDoUserId(), note.getDoTeacherId(), note.getTeacherType().getId()), 1003);
        } else if (commendEvent.getLevel() == 2) {
            callBack(HttpCent.replyTwo(commendEvent.getReply().getOneId(), content, noteId, commendEvent.getReply().getId(), studentId,
                    note.getDoUserId(), note.getDoTeacherId(), note.getTeacherType().getId()), 1003);
        }
    }

    @Subscribe
    public void onEvent(CommendEvent event) {
        // Remembers which reply the next text answers and opens the keyboard on the input.
        commendEvent = event;
        KeyboardUtils.showSoftInput(etCommentContent);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both spinners are ended, because either a pull or a load-more may have started the
        // request.
        swipe.finishLoadMore(true);
        swipe.finishRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the fetch. onError lowers it again if the fetch fails.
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
        // A pull-down restarts at page 1, so the adapter's list is replaced, not appended to.
        pageNumber = 1;
        getReply();
    }
}
