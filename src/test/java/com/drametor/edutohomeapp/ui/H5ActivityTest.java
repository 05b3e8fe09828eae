/*
 * Opens H5Activity the way the start screen's agreement link does, with the title under "extra"
 * and the address under "contact". It checks that the title bar shows the title, that the WebView
 * was pointed at the address on BackendServer, and that the server's page contains the agreement
 * heading.
 */
package com.drametor.edutohomeapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(AppTestRunner.class)
public class H5ActivityTest {
    @Test
    public void showsTheAgreementTitleAndLoadsItsPage() throws IOException {
        // As StartActivity's user agreement link.
        String address = AppConstants.BASE_URL + "app/home/user_agreement";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("extra", "用户协议")
                .putExtra("contact", address);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.web);
        // Robolectric's WebView records the last URL it was asked to load rather than rendering
        // it, so the page itself is fetched separately below.
        assertEquals(BackendServer.shared().url() + "app/home/user_agreement", shadowOf(web).getLastLoadedUrl());
        // try-with-resources closes the response, and with it the connection.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            assertTrue(page.body().string().contains("用户协议与隐私政策"));
        }
    }
}
