/*
 * Shows a two-level category picker. The first list holds the top-level kinds from a single
 * all-types request, and the second list shows the sub-types of the selected kind. Tapping a kind
 * checks it and swaps the second list's data. Tapping a sub-type checks it inside that kind and
 * opens the course screen. oneKind is the state shared by the two lists: it is set to the first
 * kind on load and replaced on each top-level tap.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.CourseActivity;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.List;

public class MoreActivity extends BaseActivity {

    RecyclerView lvOne;
    RecyclerView lvTwo;
    /**
     * The kind whose sub-types fill lvTwo. It stays null until a non-empty reply arrives, and
     * until then lvTwo has no rows to tap.
     */
    private KindEntity oneKind;

    @Override
    public void initView() {
        setTitle("更多分类");
        callBack(HttpCent.getAllType(), true, false, 1001);
        RefreshUtils.initList(lvOne);
        RefreshUtils.initList(lvTwo);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object data, int tag) {
        super.onSucess(data, tag);
        if (tag == 1001) {
            // The first kind, when there is one, is selected by default below.
            List<KindEntity> kinds = JSONObject.parseArray(data.toString(), KindEntity.class);
            BaseQuickAdapter adapter = new BaseQuickAdapter<KindEntity, BaseViewHolder>(R.layout.item_sort, kinds) {
                @Override
                protected void convert(BaseViewHolder helper, KindEntity item) {
                    helper.setText(R.id.tv_position_name, item.getTypeName());
                    // Colour follows each item's check flag, so selection changes show only after
                    // the rows are re-bound.
                    helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext,item.isCheck()?R.color.blue:R.color.c_333333));
                }
            };
            lvOne.setAdapter(adapter);
            BaseQuickAdapter twoAdapter = new BaseQuickAdapter<KindEntity, BaseViewHolder>(R.layout.item_sort) {
                @Override
                protected void convert(BaseViewHolder helper, KindEntity item) {
                    helper.setText(R.id.tv_position_name, item.getTypeName());
                    helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext,item.isCheck()?R.color.blue:R.color.c_333333));
                    helper.setOnClickListener(R.id.tv_position_name, v -> {
                        // Matches by name, so every sub-type whose name equals the tapped one's is
                        // checked and the rest are cleared. These flags travel inside the parcel
                        // below.
                        for (int i =0;i<oneKind.getTwoTypes().size();i++){
                            if(oneKind.getTwoTypes().get(i).getTypeName().equals(item.getTypeName())){
                                oneKind.getTwoTypes().get(i).setCheck(true);
                            }else{
                                oneKind.getTwoTypes().get(i).setCheck(false);
                            }
                        }

                        Bundle bundle = new Bundle();
                        // The whole kind, with those check flags, goes under "extra", and the
                        // tapped sub-type's id goes under "id".
                        bundle.putParcelable("extra",oneKind);
                        bundle.putInt("id",item.getId());
                        UIUtils.jumpToPage(CourseActivity.class, bundle);
                    });

                }
            };
            lvTwo.setAdapter(twoAdapter);
            // Starts with the first kind's sub-types, although no top-level item is marked checked
            // yet; an empty result leaves both lists empty.
            if (!kinds.isEmpty()) {
                twoAdapter.setNewData(kinds.get(0).getTwoTypes());
                oneKind = kinds.get(0);
            }

            adapter.setOnItemClickListener((kindsAdapter, view, position) -> {
                // Single selection: only the tapped position stays checked, and the first list is
                // re-bound so its colours show it.
                for (int i = 0; i < kinds.size(); i++) {
                    if(i==position){
                        kinds.get(i).setCheck(true);
                    }else {
                        kinds.get(i).setCheck(false);
                    }

                }
                kindsAdapter.notifyDataSetChanged();
                oneKind = kinds.get(position);
                // The sub-type list object is reused, so check flags set on earlier visits to a
                // kind remain on its sub-types.
                twoAdapter.setNewData(kinds.get(position).getTwoTypes());

            });


        }
    }
}
