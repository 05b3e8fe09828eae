/*
 * Checks that the invite screen shows the parent's code and the number of users who signed up with
 * it. It also checks that copying puts the code on the clipboard and that the share sheet opens.
 * Tapping a share target in the sheet closes it. One extra user with inviteById 1 is added to the
 * reset store before the screen opens, so the count is known.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class InviteFriendActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /**
     * Idling after the tap runs what the click posted, so popups and toasts exist before they are
     * checked.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCodeAndTheInvitedAndOffersTheShareSheet() {
        // A friend who signed up with the parent's code.
        BackendServer.shared().store.add("users", new JSONObject().fluentPut("phone", "13900000000").fluentPut("inviteById", 1));
        // As MeFragment opens it: no extras.
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFriendActivity.class)).setup().get();
        // The screen loads its code and count by requests, so settle lets them finish before
        // reading the views.
        AppTestRunner.settle();
        TextView code = invite.findViewById(R.id.tv_invite_code);
        // The invite code is "1", the logged-in user's id.
        assertEquals("1", code.getText().toString());
        // The count of 1 is the single user added above with inviteById 1.
        assertEquals("1", ((TextView) invite.findViewById(R.id.tv_invite_num)).getText().toString());

        click(invite.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the same text the screen shows.
        assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(invite.findViewById(R.id.tv_invite_friend));
        // The sheet is a PopupWindow, found through the application shadow, not through a dialog.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The share service is a stand-in: WeChat is not available here, and the sheet closes.
        click(sheet.getContentView().findViewById(R.id.ll_wx));
        // Tapping the ll_wx target closes the sheet even though no share completes in this
        // environment.
        assertFalse(sheet.isShowing());
    }
}
