/*
 * Shows one homework item for a student, and the page depends on the student's submission record.
 * With no record, only the "submit" button appears. With a record but no result images, request
 * 1001 fetches the homework content for the student and the button reads "resubmit". With result
 * images, those images, the score, tag labels and teacher comment are shown and the button is
 * hidden. The button opens SeeWorkActivity or CommitWorkActivity, and a successful commit is
 * passed back to the caller before this screen closes.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.WorkImageAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.List;

//作业详情
public class WorkInfoActivity extends BaseActivity {

    TextView tvWorkKind;
    TextView tvWorkTitle;
    TextView tvWorkName;
    TextView tvWorkPublish;
    WorkImageAdapter imageAdapter;//作业图片
    TextView tvCommitWork;//提交作业
    RecyclerView lvImg;
    TextView tvScore;
    RecyclerView lvTag;
    TextView tvContent;

    /**
     * Student id from the "contact" extra, or 0 when absent.
     */
    private int studentId;
    private WorkBean workBean;
    private int homeWorkId;

    @Override
    public void initView() {
        setTitle("查看作业");
        workBean = getIntent().getParcelableExtra("extra");
        studentId = getIntent().getIntExtra("contact",0);
        RefreshUtils.initList(lvImg, 28, R.color.white);
        // With no submission record neither branch runs, so the image list gets no adapter.
        if (workBean.getHomeWorkStudent() != null) {
            //如果学生这条作业有作业图片 说明提交过作业
            if (TextUtils.isEmpty(workBean.getHomeWorkStudent().getResultImg())) {
                imageAdapter = new WorkImageAdapter();
                lvImg.setAdapter(imageAdapter);
                // Fetches the homework's title, time and images for this student; onSucess fills
                // them in.
                callBack(HttpCent.getHomeWorkByStudent(workBean.getHomeWorkStudent().getHomeWorkId(),studentId), true, false, 1001);


            } else {
                tvWorkPublish.setText(String.format("提交时间：%s", workBean.getHomeWorkStudent().getCreateTime()));
                WorkImageAdapter adapter =new WorkImageAdapter();
                lvImg.setAdapter(adapter);
                // The stored result image string is split into a list of image entries.
                adapter.setNewData(UIUtils.getListStringSplitValue(workBean.getHomeWorkStudent().getResultImg()));
            }
        }

        // Title is the creation date plus the teacher type's name plus "作业", so getTeacherType
        // must not be null.
        tvWorkTitle.setText(TimeUtils.getYYMMDD(workBean.getCreateTime()) + workBean.getTeacherType().getTypeName() + "作业");
        // The first character of the type name serves as the badge; an empty name makes substring
        // throw.
        tvWorkKind.setText(workBean.getTeacherType().getTypeName().substring(0, 1));
        //如果没有作业则显示提交
        if (workBean.getHomeWorkStudent() == null) {
            tvCommitWork.setText("提交作业");
            tvCommitWork.setVisibility(View.VISIBLE);
        } else {
            //有记录但没有作业图片 显示重新提交
            if (TextUtils.isEmpty(workBean.getHomeWorkStudent().getResultImg())) {
                tvCommitWork.setVisibility(View.VISIBLE);
                tvCommitWork.setText("重新提交");
            } else {
                tvCommitWork.setVisibility(View.GONE);
                //分数大于0时显示分数
                if (Double.valueOf(workBean.getHomeWorkStudent().getScore()) > 0) {
                    tvScore.setVisibility(View.VISIBLE);
                } else {
                    tvScore.setVisibility(View.GONE);
                }
                // The text is set even when the view is hidden.
                tvScore.setText(workBean.getHomeWorkStudent().getScore());
                // Tags are laid out in a four-column grid.
                RefreshUtils.initGrid(this, lvTag, 4, 8, R.color.white);
                List<String> tags = UIUtils.getListStringSplitValue(workBean.getHomeWorkStudent().getPy());
                // An empty tag list hides the grid, but the adapter is still attached with the
                // empty data.
                if (tags.size()==0){
                    lvTag.setVisibility(View.GONE);
                }else {
                    lvTag.setVisibility(View.VISIBLE);
                }
                TagAdapter adapter = new TagAdapter();
                lvTag.setAdapter(adapter);
                adapter.setNewData(tags);
                if (TextUtils.isEmpty(workBean.getHomeWorkStudent().getComment())){
                    tvContent.setVisibility(View.GONE);
                }else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText( workBean.getHomeWorkStudent().getComment());
                }

            }

        }

    }


    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        if (tag == 1001) {
            // The result's string form is parsed as JSON into a WorkBean.
            WorkBean bean = JSONObject.parseObject(result.toString(), WorkBean.class);
            tvWorkName.setText(bean.getTitle());
            // Replaces the publish line with the fetched homework's creation time, formatted down
            // to the minute.
            tvWorkPublish.setText(String.format("提交时间：%s", TimeUtils.getYYMMDDHHMM(bean.getCreateTime())));
            imageAdapter = new WorkImageAdapter();
            lvImg.setAdapter(imageAdapter);
            imageAdapter.setNewData(UIUtils.getListStringSplitValue(bean.getImg()));

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_info;
    }

    /**
     * Bound to the commit button; a record that has result images goes to the viewing screen, and
     * any other state goes to the commit screen.
     */
    public void onViewClicked() {
        if (workBean.getHomeWorkStudent() != null&&!TextUtils.isEmpty(workBean.getHomeWorkStudent().getResultImg())){
            Bundle bundle=new Bundle();
            bundle.putParcelable("extra",workBean);
            // Started without a request code, so no result comes back from the viewing screen.
            UIUtils.jumpToPage( SeeWorkActivity.class,bundle);
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putParcelable("extra",workBean);
        bundle.putInt("contact",studentId);
        // Request 1001 lets a successful commit close this screen through onActivityResult.
        UIUtils.jumpToPage(bundle,this, CommitWorkActivity.class,1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==1001){
                // Returns RESULT_OK to the caller, which for WorkActivity and WorkSubActivity
                // triggers a list reload under their request 1001.
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

    /**
     * Shows each tag string in the tv_lable text of an item_lable row.
     */
    class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagAdapter() {
            super(R.layout.item_lable);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String tag) {
            baseViewHolder.setText(R.id.tv_lable, tag);
        }
    }
}
