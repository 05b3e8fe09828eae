/*
 * Checks that the news list opens an article. It opens the list with no extras, finds a seeded
 * article by its title and clicks its row. It then follows the started intent, which carries the
 * article id under "id", into KnowActivity and checks the title, the publisher line and the HTML
 * given to its WebView.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drametor.edutohomeapp.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class MoreKnowActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    @Test
    public void theNewsListOpensAnArticle() {
        // As HomeFragment's "more": no extras.
        MoreKnowActivity news = start(MoreKnowActivity.class, intent(MoreKnowActivity.class));
        assertTrue(texts(news).containsAll(Arrays.asList("春季传染病预防小知识", "勤洗手、常通风，做好晨午检。", "如何陪孩子养成阅读习惯")));

        ((View) withText(news, "春季传染病预防小知识").getParent().getParent()).performClick();
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(1, opened.getIntExtra("id", 0));
        KnowActivity article = start(KnowActivity.class, opened);
        assertEquals("春季传染病预防小知识", article.tvTitle.getText().toString());
        assertEquals("发布者：学校保健室", article.tvCreateUser.getText().toString());
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, and its data
        // must hold the seeded article body.
        assertTrue(shadowOf(article.web).getLastLoadDataWithBaseURL().data.contains("请家长每天为孩子测量体温"));
    }
}
