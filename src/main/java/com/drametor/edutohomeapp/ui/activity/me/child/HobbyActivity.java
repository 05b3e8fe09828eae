/*
 * Lists every hobby type with the child's saved hobbies ticked, and adds a hobby whenever a
 * HobbyEntity event arrives. Loading is chained: the child's hobbies (1001) are fetched and stored
 * in checkList first, and only then is the full catalogue (1002) requested, so marking always has
 * the saved list to compare against. Marking matches each second-level item's id with every saved
 * interestId. Adding sends a request under 1003, whose reply is not acted on.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CheckHobby;
import com.drametor.edutohomeapp.bean.HobbyEntity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.HobbyAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

/**
 * @Describe: 兴趣爱好
 */
public class HobbyActivity extends BaseActivity {
    @BindView(R.id.lv_hobby)
    RecyclerView lvHobby;
    HobbyAdapter adapter;
    Child child;
    //已添加
    private List<CheckHobby> checkList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    public void initView() {
        setTitle("兴趣爱好");
        useEvent();
        child = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvHobby);
        callBack(HttpCent.getStudentInterestList(child.getId()), true, false, 1001);
        adapter = new HobbyAdapter();
        lvHobby.setAdapter(adapter);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                //已添加的爱好
                checkList = JSONObject.parseArray(result.toString(), CheckHobby.class);
                // Requesting the catalogue here, not in initView, guarantees checkList is filled
                // before the 1002 reply is processed.
                callBack(HttpCent.getInterestTypeAll(), true, false, 1002);
                break;
            case 1002:
                //全部爱好
                List<HobbyEntity> hobbyList = JSONObject.parseArray(result.toString(), HobbyEntity.class);
                for (int i = 0; i < hobbyList.size(); i++) {
                    // Checks every second-level item against every saved hobby. Example: if
                    // checkList holds interestId 7 and a catalogue child has id 7, that child is
                    // set checked; items are never set back to unchecked here.
                    for (int j = 0; j < hobbyList.get(i).getTwoTypes().size(); j++) {
                        for (CheckHobby hobby : checkList) {
                            if (hobbyList.get(i).getTwoTypes().get(j).getId() == hobby.getInterestId()) {
                                hobbyList.get(i).getTwoTypes().get(j).setCheck(true);
                            }
                        }
                    }
                }
                adapter.setNewData(hobbyList);
                break;
            case 1003:

                break;
        }
    }

    @Override
    public void initData() {

    }

    @Subscribe
    public void onEvent(HobbyEntity hobbyEntity) {
        // Each posted HobbyEntity sends an add request using its own id; since the 1003 branch is
        // empty, the displayed list is not reloaded afterwards.
        callBack(HttpCent.addStudentInterest(child.getId(), hobbyEntity.getId()), true, false, 1003);
    }
}
