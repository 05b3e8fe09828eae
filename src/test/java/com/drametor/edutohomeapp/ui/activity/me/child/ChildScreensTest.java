/*
 * Tests the child screens against the in-process backend: editing a child, binding school and
 * outside classes, adding honours and ticking hobbies. setUp resets the store, logs in and creates
 * one child, and open starts any screen with that child under "extra". Screens that a tap starts
 * are built by hand from the started intent. Their results are handed back through receiveResult,
 * so the first screen sees what the second saved. Each test ends by reading the backend store,
 * proving the change was saved and not only shown.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.chooseItem;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.click;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.confirm;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.confirmDate;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.newChild;
import static com.drametor.edutohomeapp.ui.activity.me.MeSteps.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HobbyEntity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.ui.adapter.HobbyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ChildScreensTest {

    /**
     * The backend's own store, so reads here see what the app's requests changed.
     */
    private final Store store = BackendServer.shared().store;
    /**
     * Created fresh in setUp; its id keys the student, class and interest rows checked below.
     */
    private Child child;

    @Before
    public void setUp() throws Exception {
        store.reset();
        AppTestRunner.logIn();
        child = newChild("小明");
    }

    /** As MeFragment, HomeFragment and ChildActivity start these screens: the child under "extra". */
    private <T extends Activity> T open(Class<T> screen) {
        // The child travels under "extra"; screens read it from there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("extra", child);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void editsTheChildWithANewPhoto() throws Exception {
        ChildActivity activity = open(ChildActivity.class);
        assertEquals("小明", text(activity, R.id.et_name));
        // Gender and birth date are shown from the new child's data.
        assertEquals("男", activity.tvSex.getMsg());
        assertEquals("2016-05-20", activity.tvBirth.getMsg());

        // pickPhoto returns the path set as the new photo, which must become the stored image.
        String head = pickPhoto(activity, R.id.iv_user_head);
        ((EditText) activity.findViewById(R.id.et_name)).setText("小红");
        ((EditText) activity.findViewById(R.id.et_age)).setText("20160520");
        click(activity.tvSex);
        // Index 1 in the gender picker is stored as gender 2.
        chooseItem(1);
        click(activity.findViewById(R.id.tv_user_save));
        AppTestRunner.await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject saved = store.get("students", child.getId());
        assertEquals("小红", saved.getString("studentName"));
        assertEquals(head, saved.getString("studentImg"));
        assertEquals(2, saved.getIntValue("gender"));
        assertEquals("20160520", saved.getString("studentNum"));
        // The birthday is stored with a midnight time added to the date.
        assertEquals("2016-05-20 00:00:00", saved.getString("birthday"));
    }

    /** Taps the button that opens BindClassActivity, binds the number there and hands its result back. */
    private Intent bind(ClassActivity classes, int button, String classNo) {
        click(classes.findViewById(button));
        Intent started = shadowOf(classes).getNextStartedActivity();
        // Built from the started intent, so the bind screen gets the same type and child extras.
        BindClassActivity bind = Robolectric.buildActivity(BindClassActivity.class, started).setup().get();
        ((EditText) bind.findViewById(R.id.et_class_no)).setText(classNo);
        click(bind.findViewById(R.id.tv_bind_class));
        AppTestRunner.await(bind::isFinishing);
        // Passes back the bind screen's own result code and data so the class screen reloads; the
        // started intent is returned so callers can check its type.
        shadowOf(classes).receiveResult(started, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        return started;
    }

    @Test
    public void bindsTheSchoolClassAndUnbindsIt() {
        ChildActivity childActivity = open(ChildActivity.class);
        click(childActivity.findViewById(R.id.tv_class));
        Intent intent = shadowOf(childActivity).getNextStartedActivity();
        ClassActivity activity = Robolectric.buildActivity(ClassActivity.class, intent).setup().get();
        // A child with no school class shows the unbound label and a bind button.
        AppTestRunner.await(() -> "未绑定".equals(text(activity, R.id.tv_ner_class_name)));
        assertEquals("立即绑定", text(activity, R.id.tv_ner_bind));

        // The header button opens binding with type 1, for a school class.
        assertEquals(1, bind(activity, R.id.tv_ner_bind, "S30201").getIntExtra("type", 0));
        AppTestRunner.await(() -> "阳光实验小学".equals(text(activity, R.id.tv_ner_class_name)));
        assertEquals("三年级二班", text(activity, R.id.tv_ner_class_grade));
        // Once a class is bound, the same button turns into unbind.
        assertEquals("解除绑定", text(activity, R.id.tv_ner_bind));

        click(activity.findViewById(R.id.tv_ner_bind));
        confirm();
        AppTestRunner.await(() -> "未绑定".equals(text(activity, R.id.tv_ner_class_name)));
        // Unbinding clears the student's class id to 0.
        assertEquals(0, store.get("students", child.getId()).getIntValue("classId"));
    }

    @Test
    public void bindsAnOutsideClassAndUnbindsItFromTheList() {
        ClassActivity activity = open(ClassActivity.class);
        RecyclerView list = activity.findViewById(R.id.lv_class);
        // The child has no outside classes at first.
        AppTestRunner.await(() -> list.getAdapter().getItemCount() == 0);

        // The add icon opens binding with type 2, for an outside class.
        assertEquals(2, bind(activity, R.id.iv_add_class, "W10001").getIntExtra("type", 0));
        AppTestRunner.await(() -> list.getChildCount() == 1);
        assertEquals("少儿美术班", text(list.getChildAt(0).findViewById(R.id.tv_ner_class_name)));

        // Each row has its own unbind button; confirming removes both the row and the stored link.
        click(list.getChildAt(0).findViewById(R.id.tv_ner_bind));
        confirm();
        AppTestRunner.await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(store.where("outsideClasses", "studentId", child.getId()).isEmpty());
    }

    @Test
    public void anEmptyOrUnknownClassNumberIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindClassActivity.class)
                .putExtra("type", 1).putExtra("extra", child);
        BindClassActivity activity = Robolectric.buildActivity(BindClassActivity.class, intent).setup().get();
        // Type 1 sets the school-class title.
        assertEquals("绑定校内班级", text(activity, R.id.tv_class_title));

        click(activity.findViewById(R.id.tv_bind_class));
        // An empty number is refused by a toast.
        assertEquals("请输入班级编号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_class_no)).setText("S99999");
        click(activity.findViewById(R.id.tv_bind_class));
        // An unknown number is refused later, so the test waits; the screen stays open and nothing
        // is bound.
        AppTestRunner.await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(0, store.get("students", child.getId()).getIntValue("classId"));
    }

    @Test
    public void addsAnHonourAndSeesItInTheList() {
        HonorActivity activity = open(HonorActivity.class);
        click(activity.findViewById(R.id.tv_add_honor));
        Intent started = shadowOf(activity).getNextStartedActivity();
        AddHonorActivity add = Robolectric.buildActivity(AddHonorActivity.class, started).setup().get();
        ((EditText) add.findViewById(R.id.et_honor_name)).setText("三好学生");
        // Opens the date picker; confirming its initial date gives the current month, which the
        // list shows as year and month.
        click(add.findViewById(R.id.tv_time));
        confirmDate();
        click(add.findViewById(R.id.tv_add_honor));
        AppTestRunner.await(add::isFinishing);
        // Saving closes the form with RESULT_OK, which the list receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView list = activity.findViewById(R.id.lv_honor);
        AppTestRunner.await(() -> list.getChildCount() == 1);
        assertEquals("三好学生", text(list.getChildAt(0).findViewById(R.id.tv_honor_name)));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()),
                text(list.getChildAt(0).findViewById(R.id.tv_honor_time)));
    }

    @Test
    public void aTickedHobbyIsKeptAndShownTickedNextTime() {
        HobbyActivity activity = open(HobbyActivity.class);
        RecyclerView list = activity.findViewById(R.id.lv_hobby);
        // The seed's hobbies come in two groups, each a row with its labels in a flow layout.
        AppTestRunner.await(() -> list.getChildCount() == 2);
        assertEquals("艺术", text(list.getChildAt(0).findViewById(R.id.tv_type_name)));
        View piano = ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.fl_lable)).getChildAt(0);
        assertEquals("钢琴", text(piano));

        // A tap on a label saves the tick at once, with no separate save step.
        click(piano);
        AppTestRunner.await(() -> store.where("studentInterests", "studentId", child.getId()).size() == 1);
        // The first label of the first group carries interest id 11 in the seed.
        assertEquals(11, store.where("studentInterests", "studentId", child.getId()).get(0).getIntValue("interestId"));

        // A fresh screen for the same child must load the saved tick.
        HobbyActivity again = open(HobbyActivity.class);
        HobbyAdapter adapter = (HobbyAdapter) ((RecyclerView) again.findViewById(R.id.lv_hobby)).getAdapter();
        AppTestRunner.await(() -> adapter.getData().size() == 2);
        HobbyEntity art = adapter.getData().get(0);
        // Only the tapped label is ticked; its neighbour in the same group stays clear.
        assertTrue(art.getTwoTypes().get(0).isCheck());
        assertFalse(art.getTwoTypes().get(1).isCheck());
    }
}
