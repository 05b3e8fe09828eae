/*
 * Lets the user pick a course category in two levels and returns the choice to the caller. The
 * first-level list loads on start (1001), and the second-level list of its first entry is
 * requested right away (1002). Tapping a first-level entry marks only that entry as checked and
 * requests its children. Tapping a second-level entry puts that KindEntity under "extra" in the
 * starting intent, sets RESULT_OK and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.Type2Adapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import java.util.List;

public class GoodsTypeActivity extends BaseActivity {

    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.lv_item_type)
    RecyclerView lvItemType;

    @Override
    public void initView() {
        setTitle("课程分类");

        RefreshUtils.initList(lvItemType);
        RefreshUtils.initList(lvType);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getIndexOneType(), true, false, 1001);
    }

    @Override
    public void onSucess(Object content, int requestCode) {
        super.onSucess(content, requestCode);
        switch (requestCode) {
            case 1001:
                List<KindEntity> oneTypes = JSONObject.parseArray(content.toString(), KindEntity.class);
                Type2Adapter adapter = new Type2Adapter();
                lvType.setAdapter(adapter);
                adapter.setNewData(oneTypes);
                // An empty first level asks for no children, so the second list stays empty.
                if (oneTypes.size() > 0) {
                    callBack(HttpCent.getIndexTwoType(oneTypes.get(0).getId()), false, false, 1002);
                }
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Marks only the tapped entry: tapping position 2 of 4 checks entry 2,
                    // unchecks entries 0, 1 and 3, and then redraws the list.
                    for (int i = 0; i < oneTypes.size(); i++) {
                        if (i == position) {
                            oneTypes.get(i).setCheck(true);
                        } else {
                            oneTypes.get(i).setCheck(false);
                        }
                    }
                    adapter.setNewData(oneTypes);
                    callBack(HttpCent.getIndexTwoType(oneTypes.get(position).getId()), false, false, 1002);
                });
                break;
            case 1002:
                List<KindEntity> twoTypes = JSONObject.parseArray(content.toString(), KindEntity.class);
                // Every 1002 response installs a new adapter, so the click handler always reads
                // the list just shown.
                Type2Adapter twoTypeAdapter = new Type2Adapter();
                lvItemType.setAdapter(twoTypeAdapter);
                twoTypeAdapter.setNewData(twoTypes);
                twoTypeAdapter.setOnItemClickListener((adapter2, view, position) -> {
                    // Reuses the intent that started this screen, so its own extras go back along
                    // with the chosen category.
                    Intent intent = getIntent();
                    intent.putExtra("extra", twoTypes.get(position));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                });
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_type;
    }
}
