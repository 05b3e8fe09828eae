/*
 * Detail screen for one circle post. It loads the post (request 1001) and its paged replies
 * (1002), posts a comment or reply (1003), and sends a like (1004). Every response comes back
 * through onSucess, keyed by those codes. After a post the reply list goes back to page 1 and
 * reloads, and after a like the post is fetched again. A CommendEvent from the reply list switches
 * the send button from commenting on the post to replying to a comment. Refresh restarts at page
 * 1, and load-more moves on a page, which onError takes back if that later page fails.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Circle;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.reply.ReplyEntity;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.Comment1Adapter;
import com.drametor.edutohomeapp.ui.adapter.ImageAdapter;
import com.drametor.edutohomeapp.utils.AndroidBug5497Workaround;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 圈子详情
 */

public class CircleActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    TextView tvLikeCount;
    TextView tvCommentCount;
    TextView tvSend;
    TextView tvCircleContent;
    RecyclerView lvCommit;
    EditText etCommentContent;
    MyGridView gvImage;
    TextView tvUserName;
    TextView tvPublishTime;
    ImageView ivUserHead;
    MySmartRefreshLayout swipe;

    /**
     * The post parsed from the last 1001 response; each reload replaces it.
     */
    private Circle circle;

    /**
     * Post id from the "extra" int extra, 0 if it is missing; every request on this screen uses
     * it.
     */
    private int circleId;



    /**
     * One-based reply page for getReply: page 1 replaces the list, and any higher page is
     * appended.
     */
    private int pageNumber = 1;

    private Comment1Adapter commentAdapter;

    /**
     * Set when a comment's reply button fires an event; while it is set, sending posts a nested
     * reply instead of a top-level comment. It is cleared once that reply is posted.
     */
    private CommendEvent commendEvent;

    /**
     * The current child, taken from the "contact" extra that every opener passes; sending a reply
     * uses its id.
     */
    private Child child;

    @Override
    public void initView() {
        setTitle("详情");
        AndroidBug5497Workaround.assistActivity(this);
        circleId = getIntent().getIntExtra("extra",0);
        child = getIntent().getParcelableExtra("contact");

        callBack(HttpCent.getCircleInfo(circleId),true,false,1001);
        getReply();
        swipe.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initList(lvCommit,0);
        commentAdapter = new Comment1Adapter();
        lvCommit.setAdapter(commentAdapter);

        useEvent();


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_circle;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // The response is read as JSON through its toString.
                circle = JSONObject.parseObject(data.toString(),Circle.class);
                GlideUtils.loadCircle(CircleActivity.this,ivUserHead,circle.getUser().getHeadImg());
                // User type 1 shows the student's name followed by "的家长", for example a student
                // named X gives "X的家长"; any other type shows the nickname.
                if (circle.getUser().getUserType() == 1){
                    tvUserName.setText(circle.getStudent().getStudentName()+"的家长");
                }else{
                    tvUserName.setText(circle.getUser().getNickName());
                }
                tvPublishTime.setText(circle.getCreateTime());
                tvCircleContent.setText(circle.getContent());
                // Concatenating with "" turns the count into text; passing an int to setText would
                // be taken as a string resource id.
                tvLikeCount.setText(""+circle.getGoodNum());
                tvCommentCount.setText(""+circle.getCountReply());
                // The photo value is turned into a list of strings by UIUtils, and that list feeds
                // the image grid.
                ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(circle.getPhoto()), CircleActivity.this);
                gvImage.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();

                // isLick 0 picks the plain icon, and any other value picks the highlighted one.
                Drawable drawable= ContextCompat.getDrawable(this,circle.getIsLick() == 0 ? R.mipmap.ic_like : R.mipmap.ic_like_pre);
                // setCompoundDrawables uses the drawable's own bounds, so without them the icon
                // would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLikeCount.setCompoundDrawables(drawable, null, null, null);//只放左边
                break;
            case 1002:
                List<ReplyEntity> replies = JSONObject.parseArray(data.toString(),ReplyEntity.class);
                if (pageNumber == 1){
                    commentAdapter.setNewData(replies);
                    // If the first page does not fill the list, load-more is turned off so it does
                    // not fire at once.
                    commentAdapter.disableLoadMoreIfNotFullPage(lvCommit);
                }else{
                    // An empty later page ends load-more and returns early, so loadMoreComplete is
                    // skipped.
                    if (replies == null || replies.size() == 0){
                        commentAdapter.loadMoreEnd();
                        return;
                    }
                    commentAdapter.addData(replies);
                }
                commentAdapter.loadMoreComplete();
                break;
            case 1003:
                KeyboardUtils.hideSoftInput(etCommentContent);
                etCommentContent.setText("");
                // Clearing the event makes the next send a top-level comment again.
                commendEvent = null;
                // Replies reload from page 1 so that the new one appears in place.
                pageNumber = 1;
                getReply();
                break;
            case 1004:
                // After a like, the whole post is fetched again, so the count and the icon come
                // from the server.
                callBack(HttpCent.getCircleInfo(circleId),true,false,1001);
                break;
        }
    }

    private void getReply() {
        callBack(HttpCent.getReplyList(pageNumber,circleId),false,false,1002);
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                String content = etCommentContent.getText().toString();
                // Only an empty string is rejected, so content made only of spaces is still sent.
                if (TextUtils.isEmpty(content)){
                    MyToast.show("评论内容不能为空！");
                    return;
                }
                KeyboardUtils.hideSoftInput(CircleActivity.this);
                if (commendEvent == null){
                    // A top-level comment carries the post id and the current child's id.
                    callBack(HttpCent.reply(content,circleId,child.getId()),1003);
                }else{
                    if (commendEvent.getLevel() == 1){
                        // Level 1 means replying to a top-level comment, so that comment's id
                        // fills both id arguments.
                        callBack(HttpCent.replyOneTwo(commendEvent.getReply().getId(),content,circleId,commendEvent.getReply().getId(),child.getId()),1003);
                    }else if (commendEvent.getLevel() == 2){
                        // Level 2 passes the comment's oneId first and its own id second. Any
                        // other level sends nothing, though the keyboard is already hidden.
                        callBack(HttpCent.replyOneTwo(commendEvent.getReply().getOneId(),content,circleId,commendEvent.getReply().getId(),child.getId()),1003);
                    }
                }
                break;
            case R.id.tv_like_count:
                callBack(HttpCent.fabulous(circleId),true,true,1004);
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are closed after every request, whether it came from refresh or from
        // load-more.
        swipe.finishRefresh(true);
        swipe.finishLoadMore(true);
    }



    @Subscribe
    public void onEvent(CommendEvent event){
        // A newer event replaces any earlier one, and the keyboard opens on the comment box so the
        // reply can be typed.
        commendEvent = event;
        KeyboardUtils.showSoftInput(etCommentContent);
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request; onError steps it back if the request fails.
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
        // Resetting to page 1 makes the 1002 response replace the list instead of appending to it.
        pageNumber = 1;
        getReply();
    }
}
