package com.drametor.edutohomeapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.constants.AppConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    private static BackendServer server;

    /** The server setting (pom.xml's surefire settings) names the port to serve on. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start(URI.create(System.getProperty("edutohome.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheAgreementTitleAndLoadsItsPage() throws IOException {
        // As StartActivity's user agreement link, with its address taken from the server setting.
        String address = AppConstants.server("http://203.0.113.10/") + "app/home/user_agreement";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("extra", "用户协议")
                .putExtra("contact", address);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.web);
        assertEquals(server.url() + "app/home/user_agreement", shadowOf(web).getLastLoadedUrl());
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            assertTrue(page.body().string().contains("用户协议与隐私政策"));
        }
    }
}
