/*
 * Tests the child-record form as it opens with no extras, for a logged-in parent with a reset
 * store. One test fills every field through the MeSteps helpers: photo, name, sex, role and
 * birthday. It then checks the single students row the backend stores. The other test submits the
 * form empty and adds one field at a time. It checks that each missing field's toast appears in a
 * fixed order: photo, name, role, then birthday.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.chooseItem;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.click;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.confirmDate;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class RecordActivityTest {

    /**
     * Built fresh in setUp for each test, after logIn, so the form saves for user 1.
     */
    private RecordActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
        // As MeFragment's "add child" and HomeFragment's prompt: no extras.
        activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
    }

    @Test
    public void recordsTheChildWithPhotoNameSexRoleAndBirthday() throws Exception {
        // The upload key is kept so it can be compared with the stored studentImg.
        String head = pickPhoto(activity, R.id.iv_user_head);
        ((EditText) activity.findViewById(R.id.et_name)).setText("小红");
        // The female button is stored as gender 2.
        click(activity.findViewById(R.id.rb_woman));
        click(activity.findViewById(R.id.tv_role));
        // Item 1 of the role list is the one stored as "妈妈".
        chooseItem(1);
        click(activity.findViewById(R.id.tv_birth));
        // The picker opens on today, so the stored birthday is today's date at 00:00:00.
        confirmDate();
        click(activity.findViewById(R.id.tv_next));
        // The form finishes only after the save succeeds, so the row can be read straight after.
        AppTestRunner.await(activity::isFinishing);

        List<JSONObject> children = BackendServer.shared().store.where("students", "studentName", "小红");
        assertEquals(1, children.size());
        JSONObject child = children.get(0);
        // userId 1 is the parent logged in by setUp.
        assertEquals(1, child.getIntValue("userId"));
        assertEquals(head, child.getString("studentImg"));
        assertEquals(2, child.getIntValue("gender"));
        assertEquals("妈妈", child.getString("parentIdentity"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new Date()), child.getString("birthday"));
    }

    @Test
    public void eachMissingFieldIsAskedForInTurn() throws Exception {
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        pickPhoto(activity, R.id.iv_user_head);
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请输入您孩子的名字", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("小红");
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请选您的家长身份", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_role));
        // Any role will do here; index 0 only fills the field so the birthday check is reached.
        chooseItem(0);
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请选择您孩子的生日", ShadowToast.getTextOfLatestToast());

        // The missing birthday alone keeps the form open and nothing is saved.
        assertFalse(activity.isFinishing());
        assertTrue(BackendServer.shared().store.where("students", "studentName", "小红").isEmpty());
    }
}
