/*
 * Shows one news article fetched by id, with the header fields in plain views and the HTML body in
 * a WebView. initView reads the "id" extra, starts request 1001, configures the WebView and makes
 * the title-bar back action walk the WebView history before closing. onSucess fills the views when
 * the article arrives. The hardware back key follows the same history-first rule in onKeyDown.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Know;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.GlideUtils;

public class KnowActivity extends BaseActivity {

    private int id;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_create_head)
    ImageView ivCreateHead;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_know;
    }

    @Override
    public void initView() {
        setTitle("资讯详情");
        // A missing extra gives id 0, and that id is still requested.
        id = getIntent().getIntExtra("id", 0);
        callBack(HttpCent.getNewsInfoById(id), true, false, 1001);
        setWebviewSetting(web.getSettings(), this.getApplicationContext()
                .getCacheDir().getAbsolutePath());
        // Title-bar back goes to the previous WebView page while there is one, and closes the
        // activity only from the first page.
        doBack(v -> {
            if (web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        });
        // Links open inside this WebView instead of leaving the app; returning true tells the
        // WebView the load was handled here.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            Know know = JSONObject.parseObject(result.toString(), Know.class);
            tvTitle.setText(know.getTitle());
            GlideUtils.loadCircle(this, ivCreateHead, know.getImg());
            // The publisher name fills "发布者：%s" (publisher: name).
            tvCreateUser.setText(String.format("发布者：%s", know.getCreateUserName()));
            tvCreateTime.setText(know.getCreateTime());
            // The body is loaded as HTML text with a null base URL, so the page is treated as
            // about:blank for resolving relative links.
            web.loadDataWithBaseURL(null, know.getContent(), "text/html", "utf-8", null);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    public void setWebviewSetting(WebSettings webSetting, String dir) {

        // Text zoom is a percentage, so body text renders at 280% of normal size.
        webSetting.setTextZoom(280);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes resources the page references load from the network instead of the
        // cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // 开启数据库缓存API功能
        webSetting.setDatabaseEnabled(true);
        // 设置数据内容缓存路径
        webSetting.setDatabasePath(dir);
        // 设置应用的缓存路径
        webSetting.setAppCachePath(dir);
        // 开启应用缓存API功能
        webSetting.setAppCacheEnabled(true);
        // File access through this WebView is off, including access from pages loaded from file
        // URLs.
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setBuiltInZoomControls(false);
        // The later call wins, so pinch zoom is on, while the next line hides the on-screen zoom
        // buttons.
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        // Wide viewport together with overview mode scales the page out to fit the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history goes back one page and consumes the key; otherwise the key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            if (web.canGoBack()) {
                web.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
