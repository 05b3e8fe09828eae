/*
 * Shows a web page in a WebView. It takes the screen title from the "extra" intent string and the
 * address from "contact". initView applies the settings, loads the address and keeps later link
 * clicks inside the same view. The back key steps back through the view's history before falling
 * through to the default handling. H5Activity_ViewBinding fills the web field.
 */
package com.drametor.edutohomeapp.ui;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;

public class H5Activity extends BaseActivity {


    WebView web;
    String url;
    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
       setTitle(getIntent().getStringExtra("extra"));
        // The settings are applied before loadUrl, so the first page load already uses them.
        setWebviewSetting(web.getSettings(),getApplicationContext().getCacheDir().getAbsolutePath());
       url = getIntent().getStringExtra("contact");
        web.loadUrl(url);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });
    }
    /**
     * The WebView database path and the app cache path both point at the one directory passed in,
     * which initView takes from the app's cache directory.
     */
    public void setWebviewSetting(WebSettings webSettings, String path) {
        //webview文字大小自适应，取消html里面字号设置的优先权
        webSettings.setTextZoom(100);
        // 设置支持javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //提高网页渲染的优先级

        // 不使用缓存，总是从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // DOM storage and the database API are turned on for pages that keep data on the client
        // side.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // HTML5特性
        // 设置 database path
        webSettings.setDatabasePath(path);
        // 设置 cache path
        webSettings.setAppCachePath(path);

        //打开本地缓存提供JS调用
        webSettings.setAppCacheEnabled(true);

        //允许文件访问
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(false);

        //支持缩放
        webSettings.setBuiltInZoomControls(true);

        //是否应该为显示变焦 false不显示+—无论变焦的值
        webSettings.setDisplayZoomControls(false);

        //页面适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }
    @Override
    public void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is used for goBack only when the view has history; otherwise the super call
        // handles back as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {

            if (web.canGoBack()) {
                web.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            } else {
                finish();

            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
