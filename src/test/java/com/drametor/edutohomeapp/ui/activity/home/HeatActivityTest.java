/*
 * Robolectric tests for the temperature screens: the list of a child's readings, the upload form
 * with its checks, and one reading's detail, all against the shared backend. A reading flows from
 * the form through its activity result into the list, and from a row tap into HeatInfoActivity.
 * Paging is driven by calling onLoadMore directly while the backend is told to fail one endpoint,
 * checking that a failed page is requested again. Each test starts from a reset store and a
 * logged-in user.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.CHILD;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.bean;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.confirm;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class HeatActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** As HomeFragment's temperature entry: the child under "extra". */
    private HeatActivity heat() {
        // The child goes as a serializable bean under "extra", the same way HomeFragment opens the
        // screen.
        return start(HeatActivity.class, intent(HeatActivity.class).putExtra("extra", bean(CHILD, Child.class)));
    }

    @Test
    public void aReportedTemperatureIsListedAndOpens() {
        HeatActivity heat = heat();
        heat.findViewById(R.id.tv_right).performClick();
        // The add button starts UploadActivity for a result; keeping the intent lets the form's
        // result be returned to it.
        Intent upload = shadowOf(heat).getNextStartedActivityForResult().intent;
        UploadActivity form = start(UploadActivity.class, upload);
        ((EditText) form.findViewById(R.id.et_temperature)).setText("37.5");
        ((RadioButton) form.findViewById(R.id.rb_abno_yes)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_body_content)).setText("咳嗽");
        form.findViewById(R.id.tv_sure_update).performClick();
        // Only after the tap and HomeScreens.confirm does the form set RESULT_OK and finish.
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // Activities built separately are not linked, so the form's result is delivered by hand
        // before the list is checked.
        shadowOf(heat).receiveResult(upload, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        settle();
        TextView degrees = withText(heat, "37.5℃");
        // The new 37.5 reading is shown with its degree sign in the reds colour.
        assertEquals(heat.getResources().getColor(R.color.reds), degrees.getCurrentTextColor());
        assertTrue(texts(heat).contains("咳嗽"));

        ((View) degrees.getParent()).performClick();
        HeatInfoActivity info = start(HeatInfoActivity.class, shadowOf(heat).getNextStartedActivity());
        assertEquals("37.5℃", ((TextView) info.findViewById(R.id.tv_temperature)).getText().toString());
        assertTrue(((RadioButton) info.findViewById(R.id.rb_abno_yes)).isChecked());
        assertEquals("咳嗽", ((TextView) info.findViewById(R.id.tv_body_content)).getText().toString());
        assertTrue(((RadioButton) info.findViewById(R.id.rb_no)).isChecked());
        // The reading recorded no outing, so the detail checks rb_no and hides the outing text.
        assertEquals(View.GONE, info.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void theFormAsksForATemperatureInRangeAndTheDescriptions() {
        UploadActivity form = start(UploadActivity.class, intent(UploadActivity.class).putExtra("extra", bean(CHILD, Child.class)));
        EditText temperature = form.findViewById(R.id.et_temperature);
        // Each case pairs a temperature with the toast expected: empty input, 34.9 out of range,
        // abnormal symptoms ticked without a description (case 2), an outing ticked without its
        // description (case 3), and "." as unparseable.
        String[][] cases = {{"", "请输入测量温度"}, {"34.9", "请输入正确温度"}, {"36.5", "请输入描述身体异常内容"}, {"36.5", "请输入描述外出内容"}, {".", "请输入正确温度"}};
        for (int i = 0; i < cases.length; i++) {
            temperature.setText(cases[i][0]);
            ((RadioButton) form.findViewById(i == 2 ? R.id.rb_abno_yes : R.id.rb_abno_no)).setChecked(true);
            ((RadioButton) form.findViewById(i == 3 ? R.id.rb_yes : R.id.rb_no)).setChecked(true);
            form.findViewById(R.id.tv_sure_update).performClick();
            confirm();
            assertEquals(cases[i][1], ShadowToast.getTextOfLatestToast());
        }
        // No case may store a reading.
        assertTrue(BackendServer.shared().store.table("temperatures").isEmpty());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        for (int i = 0; i < 12; i++) {
            // Twelve readings "36.0" to "36.11" are stored through the HTTP layer, enough to need
            // a second page.
            assertTrue(AppTestRunner.call(HttpCent.upload("1", "1", "36." + i, 0, "", 0, "")).ok);
        }
        HeatActivity heat = heat();
        // While failing names this endpoint, the backend fails the list request, so the first
        // load-more gets an error.
        BackendServer.shared().failing = "student/getTemperatureForUser";
        heat.onLoadMore(heat.findViewById(R.id.swipe_heat));
        settle();
        BackendServer.shared().failing = null;
        heat.onLoadMore(heat.findViewById(R.id.swipe_heat));
        settle();
        // All 12 readings must be listed, so the page that failed was requested again rather than
        // skipped.
        assertEquals(12, ((RecyclerView) heat.findViewById(R.id.lv_heat)).getAdapter().getItemCount());
    }
}
