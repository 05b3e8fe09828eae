/*
 * Shows one vote notice for a student and submits that student's choices. initView takes the vote
 * id and the student id from the intent and requests the notice with code 1001. onSucess parses
 * the reply into voteResponse, then fills the header, the image list and one VoteAdapter row per
 * question. Each row's ChooseAdapter sets the click flags on that question's options, as a single
 * choice when selectType is 0 and as toggles otherwise. The submit button turns those flags into
 * one VoteJson per question, refuses when any question has no pick, and posts them with code 1002.
 * A successful post marks the vote as done, which hides the button and makes later option clicks
 * do nothing.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.VoteJson;
import com.drametor.edutohomeapp.bean.VoteList;
import com.drametor.edutohomeapp.bean.VoteResponse;
import com.drametor.edutohomeapp.bean.VoteSelectAppList;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ImagesAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public class VoteInfoActivity extends BaseActivity {

    TextView tvMsgTitle;
    ImageView ivMsgHead;
    TextView tvMsgPublish;

    TextView tvMsgContent;
    RecyclerView lvImage;
    TextView tvEndTime;
    RecyclerView lvSelect;
    TextView tvSureVote;
    private ImagesAdapter imagesAdapter;

    VoteResponse voteResponse;
    /**
     * Both ids fall back to 0 when the intent lacks the extra.
     */
    private int id;
    private int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_vote_info;
    }

    @Override
    public void initView() {
        setTitle("投票通知");
        id = getIntent().getIntExtra("extra", 0);
        studentId = getIntent().getIntExtra("contact", 0);
        callBack(HttpCent.getVote(id, studentId), true, false, 1001);
        RefreshUtils.initList(lvImage, 0);
        RefreshUtils.initList(lvSelect);

        // Reads voteResponse, so a vote can only be built after the 1001 reply has been parsed.
        tvSureVote.setOnClickListener(v -> {
            List<VoteList> lists = voteResponse.getList();
            List<VoteJson> jsons = new ArrayList<>();
            for (VoteList voteList : lists) {
                VoteJson voteJson = new VoteJson();
                voteJson.setVoteId(voteList.getVote().getId() + "");
                List<String> selectIds = new ArrayList<>();
                for (VoteSelectAppList option : voteList.getVoteSelectApps()) {
                    if (option.isClick()) {
                        selectIds.add(option.getVoteSelect().getId() + "");
                    }
                }
                // The check below treats an empty joined string as a question left unanswered.
                voteJson.setSelectIds(UIUtils.getStringSplitValue(selectIds));
                jsons.add(voteJson);
            }
            // All questions are built before any is checked, and the first unanswered one stops
            // the submission with a toast.
            for (VoteJson voteJson : jsons) {
                if (TextUtils.isEmpty(voteJson.getSelectIds())) {
                    MyToast.show("请选择投票选项");
                    return;
                }
            }
            // Request code 1002 marks this request so onSucess can hide the button after a
            // successful vote.
            callBack(HttpCent.addVote(voteResponse.getVoteTotal().getId(), studentId, JSONObject.toJSONString(jsons)), 1002);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            voteResponse = JSONObject.parseObject(response.toString(), VoteResponse.class);
            imagesAdapter = new ImagesAdapter();
            lvImage.setAdapter(imagesAdapter);
            imagesAdapter.setNewData(UIUtils.getListStringSplitValue(voteResponse.getVoteTotal().getImg()));
            tvMsgTitle.setText(voteResponse.getVoteTotal().getTitle());
            tvMsgContent.setText(voteResponse.getVoteTotal().getContent());
            tvMsgPublish.setText(String.format("发布者：%s", voteResponse.getTeacher().getNickName()));
            tvEndTime.setText(String.format("结束时间：%s", TimeUtils.getYYMMDDHHMM(voteResponse.getVoteTotal().getOverTime())));
            VoteAdapter adapter = new VoteAdapter();
            lvSelect.setAdapter(adapter);
            adapter.setNewData(voteResponse.getList());
            // isTou marks a vote already cast, so the button is shown only while the student can
            // still vote.
            tvSureVote.setVisibility(voteResponse.isTou() ? View.GONE : View.VISIBLE);
        } else if (requestCode == 1002) {
            // Setting the flag locally makes the option click handler ignore further taps without
            // another request.
            voteResponse.setTou(true);
            tvSureVote.setVisibility(View.GONE);
        }
    }

    class VoteAdapter extends BaseQuickAdapter<VoteList, BaseViewHolder> {

        public VoteAdapter() {
            super(R.layout.adapter_vote, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, VoteList item) {
            // Prefixes the question with 单选 when selectType is 0 and with 多选 otherwise; the click
            // handler below applies the same test.
            helper.setText(R.id.tv_select_type, String.format("(%s)%s", item.getVote().getSelectType() == 0 ? "单选" : "多选", item.getVote().getContent()));
            RecyclerView recyclerView = helper.getView(R.id.lv_choose);
            RefreshUtils.initList(recyclerView, 1);
            ChooseAdapter chooseAdapter = new ChooseAdapter();
            recyclerView.setAdapter(chooseAdapter);
            chooseAdapter.setNewData(item.getVoteSelectApps());
            // The handler closes over this row's item and holder, so each question's option list
            // answers only its own clicks.
            chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (voteResponse.isTou()) {
                    return;
                }
                List<VoteSelectAppList> list = chooseAdapter.getData();
                if (item.getVote().getSelectType() == 0) {
                    // Single choice: the tapped option is set and every other is cleared, so
                    // tapping the selected option again keeps it selected.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setClick(true);
                        } else {
                            list.get(i).setClick(false);
                        }
                    }
                    // Resetting the same list redraws the checkboxes from the updated flags.
                    chooseAdapter.setNewData(list);
                } else {
                    list.get(position).setClick(!list.get(position).isClick());
                    chooseAdapter.setNewData(list);
                }
                // Writes the updated options into the voteResponse row at this holder's current
                // position, which is the data the submit button reads.
                voteResponse.getList().get(helper.getLayoutPosition()).setVoteSelectApps(list);
            });
        }
    }


    class ChooseAdapter extends BaseQuickAdapter<VoteSelectAppList, BaseViewHolder> {

        public ChooseAdapter() {
            super(R.layout.item_vote, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, VoteSelectAppList item) {
            helper.setText(R.id.cb_vote, item.getVoteSelect().getTitle());
            // The checkbox mirrors the option's click flag, so what it shows always comes from the
            // data.
            helper.setChecked(R.id.cb_vote, item.isClick());
        }
    }
}
