/*
 * Drives the profile screen end to end under Robolectric against the in-process backend. It opens
 * the screen as the logged-in user, changes the photo, the nickname and the region, saves, and
 * reads the user row back from the backend store. The region is chosen by position in a
 * three-level picker. The expected text is rebuilt from the same city database through CityUtil,
 * so the test does not depend on particular place names. setUp must run first: it resets the
 * store, logs in and creates the database folder before the screen is built.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.chooseItem;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.click;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.pickPhoto;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.city.Area;
import com.drametor.edutohomeapp.bean.city.CityBean;
import com.drametor.edutohomeapp.bean.city.Province;
import com.drametor.edutohomeapp.sql.CityUtil;
import com.drametor.edutohomeapp.sql.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class PersionActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the seed data, so the user edited below is row 1 with its seeded
        // fields.
        BackendServer.shared().store.reset();
        // The screen reads the user saved at login, so logging in must come before the activity is
        // built.
        AppTestRunner.logIn();
        // On a phone this is the app's own data folder, where the city database is copied.
        new File(DBManager.DB_PATH).mkdirs();
    }

    /**
     * Checks that the form is filled from the saved user, then that one save sends the edited and
     * the untouched fields together.
     */
    @Test
    public void editsTheProfileWithPhotoAndRegion() throws Exception {
        // As MeFragment: no extras; the user is the one saved at login.
        PersionActivity activity = Robolectric.buildActivity(PersionActivity.class).setup().get();
        EditText nickName = activity.findViewById(R.id.et_nick_name);
        assertEquals("小明妈妈", nickName.getText().toString());
        assertEquals("市第一医院", ((EditText) activity.findViewById(R.id.et_work)).getText().toString());
        // No region has been chosen yet for this user, so the region row shows its placeholder.
        assertEquals("请选择", activity.tvArea.getMsg());

        // pickPhoto returns the image path the screen now holds; the same string must later appear
        // as the stored head image.
        String head = pickPhoto(activity, R.id.iv_user_head);
        nickName.setText("小红妈妈");
        // The three picks are province, city and area in that order, each by position in its list.
        click(activity.tvArea);
        chooseItem(0);
        chooseItem(0);
        chooseItem(1);
        Context context = RuntimeEnvironment.getApplication();
        // Rebuilds the expected region from the database the picker reads: province 0, its first
        // city, then that city's area at index 1, matching the picks 0, 0, 1 above.
        Province province = CityUtil.getCurrentProvinceNames(context).get(0);
        CityBean city = CityUtil.getCurrentCityNames(context, "" + province.getId()).get(0);
        Area area = CityUtil.getCityArea(context, "" + city.getId()).get(1);
        // The row joins the three names with single spaces, so names "A", "B" and "C" give "A B
        // C".
        assertEquals(province.getProvince_name() + " " + city.getCity_name() + " " + area.getArea_name(),
                activity.tvArea.getMsg());
        click(activity.findViewById(R.id.tv_user_save));
        // The screen finishes only after the save answer arrives, so waiting for it makes the
        // toast and the stored row below final.
        AppTestRunner.await(activity::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        JSONObject user = BackendServer.shared().store.get("users", 1);
        assertEquals("小红妈妈", user.getString("nickName"));
        assertEquals(head, user.getString("headImg"));
        // Age and address are never edited here; they must still hold these values, so the save
        // may not blank fields the form left alone.
        assertEquals("36", user.getString("age"));
        assertEquals("人民路 18 号", user.getString("address"));
        // The area is stored by both id and name, while the province is stored by name only.
        assertEquals(area.getId(), user.getIntValue("areaId"));
        assertEquals(area.getArea_name(), user.getString("areaName"));
        assertEquals(province.getProvince_name(), user.getString("provinceName"));
    }
}
