/*
 * Checks the course tab's lists, its sort and type drop-downs, and the screens its tiles open,
 * with CourseFragment hosted in a bare FragmentActivity. setUp adds a clone of the seed course so
 * that sorting and filtering have two courses to tell apart. The list helper lays RecyclerViews
 * out by hand so their rows exist. Drop-down rows are found by text anywhere in the latest popup's
 * view tree, and each click is followed by idling the main looper and the shared settle before the
 * asserts.
 */
package com.drametor.edutohomeapp.ui.fragment;

import static com.drametor.edutohomeapp.ui.fragment.CircleFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.course.CourseActivity;
import com.drametor.edutohomeapp.ui.activity.course.SiftCourseActivity;
import com.drametor.edutohomeapp.ui.activity.home.MoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class CourseFragmentTest {

    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Store store = BackendServer.shared().store;
        store.reset();
        AppTestRunner.logIn();
        // A dearer, newer course of another shop, not hot.
        JSONObject other = (JSONObject) store.get("goods", 1).clone();
        // The clone keeps every other field of the seed course; only the name, price 299, hot flag
        // 0, both type ids and shop "2" differ.
        store.add("goods", other.fluentPut("goodsName", "少儿游泳").fluentPut("goodsPrice", 299).fluentPut("isHot", 0)
                .fluentPut("oneTypeId", 2).fluentPut("twoTypeId", 7).fluentPut("shopId", "2"));
        // The fragment is built after the store is seeded, so its first load sees both courses.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseFragment()).commitNow();
        settle();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Measuring and laying out at 1080 by 4000 makes RecyclerView bind rows, which getChildAt
        // needs; a list that was never laid out has no children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_course_name)).getText().toString();
    }

    /** Taps the row of that name in the open drop-down. */
    private static void pick(String name) {
        // The latest popup is the drop-down the last click opened; its content is laid out so the
        // rows exist to search.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(0, 0);
        content.layout(0, 0, 1080, 2000);
        click(find(content, name));
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theCourseTabSortsFiltersAndOpensTheTypesAndTheHotList() {
        // Eight menu tiles and one hot course, because the clone's hot flag is 0.
        assertEquals(8, list(host, R.id.lv_menu).getAdapter().getItemCount());
        assertEquals(1, list(host, R.id.lv_sift).getAdapter().getItemCount());
        // In the default order the clone comes first.
        assertEquals("少儿游泳", name(list(host, R.id.lv_course), 0));
        click(host.findViewById(R.id.tv_sort_sales));
        // Sorting by price puts the seed course ahead of the 299 clone.
        pick("价格");
        assertEquals("少儿创意美术", name(list(host, R.id.lv_course), 0));
        click(host.findViewById(R.id.tv_sort_kind));
        // Filtering by the art type leaves only the seed course.
        pick("美术");
        assertEquals(1, list(host, R.id.lv_course).getAdapter().getItemCount());
        assertEquals("少儿创意美术", name(list(host, R.id.lv_course), 0));

        // The second menu tile opens CourseActivity for a type whose list starts with the clone.
        click(list(host, R.id.lv_menu).getChildAt(1));
        CourseActivity type = Robolectric.buildActivity(CourseActivity.class, next()).setup().get();
        settle();
        assertEquals("少儿游泳", name(list(type, R.id.lv_course), 0));

        // The more link opens SiftCourseActivity, whose list is led by the seed course.
        click(host.findViewById(R.id.tv_more));
        SiftCourseActivity hot = Robolectric.buildActivity(SiftCourseActivity.class, next()).setup().get();
        settle();
        assertEquals("少儿创意美术", name(list(hot, R.id.lv_course), 0));
    }

    @Test
    public void aTypeWithoutCoursesShowsAnEmptyList() {
        click(host.findViewById(R.id.tv_sort_kind));
        // Picking a type with no courses empties the list rather than keeping the previous rows.
        pick("音乐");
        assertEquals(0, list(host, R.id.lv_course).getAdapter().getItemCount());
    }

    @Test
    public void withNoTypesTheTypeSortOpensNothing() {
        // With no types the kind sort must open no popup, and the default order must stay.
        BackendServer.shared().store.table("goodsTypes").clear();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseFragment()).commitNow();
        settle();
        click(host.findViewById(R.id.tv_sort_kind));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("少儿游泳", name(list(host, R.id.lv_course), 0));
    }

    @Test
    public void theEighthTypeOpensAllTypesAndOneOfThemItsCourses() {
        // The seed's eight first-level types: the eighth place is the tile of all types.
        View tile = list(host, R.id.lv_menu).getChildAt(7);
        assertEquals("更多分类", ((TextView) tile.findViewById(R.id.tv_type_name)).getText().toString());
        // The all-types screen lists eight first-level types; picking a second-level type by its
        // text opens that type's courses.
        click(tile);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, next()).setup().get();
        settle();
        assertEquals(8, list(more, R.id.lv_one).getAdapter().getItemCount());
        click(find(list(more, R.id.lv_two), "美术"));
        CourseActivity type = Robolectric.buildActivity(CourseActivity.class, next()).setup().get();
        settle();
        assertEquals("少儿创意美术", name(list(type, R.id.lv_course), 0));
    }

    @Test
    public void allTypesOpenEmptyWhenThereAreNone() {
        // goodsTypes is emptied before MoreActivity is built, so it loads from an empty table.
        BackendServer.shared().store.table("goodsTypes").clear();
        // As CourseTypeAdapter's eighth tile opens it: no extras.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get();
        settle();
        assertEquals(0, list(more, R.id.lv_one).getAdapter().getItemCount());
    }
}
