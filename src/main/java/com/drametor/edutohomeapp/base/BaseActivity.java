/*
 * Base screen that every subclass builds on. onCreate sets a shared frame layout, and init then
 * wires the toolbar and status bar, inflates the subclass's getLayout() into the content area,
 * binds views and calls initView followed by initData. The title-bar helpers switch between the
 * back icon, left text, right text and right image. callBack runs a network request through
 * BaseCallBack and hands success, error and finish to overridable hooks, tagged with the caller's
 * integer code. onDestroy clears the Rx subscriptions in compositeDisposable, including timeDown's
 * countdown, and undoes EventBus registration.
 */
package com.drametor.edutohomeapp.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.network.BaseCallBack;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout contentLayout;
    private EventBus eventBus;
    private ImageView ivBack;
    private ImageView ivRight;
    private LayoutInflater layoutInflater;
    private LinearLayout.LayoutParams layoutParams;
    private ImmersionBar mImmersionBar;
    private View rootView;
    private Toolbar toolbar;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    /**
     * Subclasses may add their own subscriptions here; onDestroy clears them all together with the
     * countdown.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Runs after initView, once views are bound, so bound fields can be used.
     */
    public abstract void initData();

    public abstract void initView();

    /**
     * Receives the code given to callBack, so one screen can tell failing requests apart; does
     * nothing by default.
     */
    public void onError(Object message, int code) {
    }

    public void onFinish() {
    }

    /**
     * Called with the result BaseCallBack delivers, plus the request code; BaseCallBack's own
     * onSucess is not run first.
     */
    public void onSucess(Object response, int code) {
    }

    /**
     * Layout resource inflated into content_layout; its ButterKnife targets must live in this
     * layout.
     */
    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_base);
        init();
    }

    /**
     * Order matters: the content layout and toolbar must be looked up after setContentView, and
     * mImmersionBar must be assigned before setTitleBarColor uses it.
     */
    private void init() {
        this.eventBus = EventBus.getDefault();
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.contentLayout = findViewById(R.id.content_layout);
        initTitleBar();
        this.mImmersionBar = ImmersionBar.with(this);
        // Sets the default white status bar, which init() on the next line applies.
        setTitleBarColor(R.color.white);
        this.mImmersionBar.init();
        this.layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the layout params here (match parent both ways)
        // decide the size, not the layout's root attributes.
        this.rootView = this.layoutInflater.inflate(getLayout(), null);
        this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.contentLayout.addView(this.rootView, this.layoutParams);
        // Binds only against the subclass's view, so toolbar widgets are reached through the
        // fields above, not through ButterKnife.
        ButterKnife.bind(this, this.rootView);
        initView();
        initData();
    }

    /**
     * Always turns on dark status-bar font as well; init() applies these settings.
     */
    public void setTitleBarColor(int color) {
        this.mImmersionBar.statusBarColor(color).statusBarDarkFont(true);
    }

    public void initTitleBar() {
        this.toolbar = findViewById(R.id.toolbar);
        UIUtils.initBar(this, this.toolbar);
        this.ivBack = findViewById(R.id.iv_back);
        this.tvRight = findViewById(R.id.tv_right);
        this.tvTitle = findViewById(R.id.tv_title);
        this.tvLeft = findViewById(R.id.tv_left);
        this.ivRight = findViewById(R.id.iv_right);
        // The default back action goes to onClick, which finishes the screen; doBack replaces it.
        this.ivBack.setOnClickListener(this);
    }

    public void showTitle() {
        // Checks first so a repeated call does not set the same visibility again.
        if (this.toolbar.getVisibility() != View.VISIBLE) {
            this.toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        if (this.toolbar.getVisibility() != View.GONE) {
            this.toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Both setTitle overloads show the toolbar, so setting a title after hideTitle makes the bar
     * visible again.
     */
    @Override
    public void setTitle(int id) {
        showTitle();
        this.tvTitle.setText(getString(id));
    }

    public void setTitle(String title) {
        showTitle();
        this.tvTitle.setText(title);
    }

    /**
     * color is a resource id resolved with ContextCompat; the right text is also made visible.
     */
    public void setRightColor(int color) {
        this.tvRight.setVisibility(View.VISIBLE);
        this.tvRight.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * Replaces the default finish-on-back listener and hides the left text, because the back icon
     * and left text share one slot.
     */
    public void doBack(View.OnClickListener listener) {
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvLeft.setVisibility(View.GONE);
        this.ivBack.setOnClickListener(listener);
    }

    /**
     * Hides the back icon, so the back action is gone until doBack is called.
     */
    public void showLeftText(String text, View.OnClickListener listener) {
        this.ivBack.setVisibility(View.GONE);
        this.tvLeft.setVisibility(View.VISIBLE);
        this.tvLeft.setText(text);
        this.tvLeft.setOnClickListener(listener);
    }

    /**
     * Also makes the back icon visible, even if showLeftText had hidden it.
     */
    public void showRightText(String text, View.OnClickListener listener) {
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvRight.setVisibility(View.VISIBLE);
        this.tvRight.setText(text);
        this.tvRight.setOnClickListener(listener);
    }

    /**
     * Hides the right text so only the image shows.
     */
    public void showImageRight(int id, View.OnClickListener listener) {
        this.tvRight.setVisibility(View.GONE);
        this.ivRight.setImageResource(id);
        this.ivRight.setVisibility(View.VISIBLE);
        this.ivRight.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled. The keyboard is hidden before finishing so it does not
        // stay open over the previous screen.
        if (v.getId() == R.id.iv_back) {
            KeyboardUtils.hideSoftInput(this);
            finish();
        }
    }

    /**
     * Both short overloads turn on the progress dialog and the toast.
     */
    public void callBack(PostRequest request, final int code) {
        callBack(request, true, true, code);
    }

    public void callBack(GetRequest request, final int code) {
        callBack(request, true, true, code);
    }

    /**
     * dia and toast go to BaseCallBack's constructor, and code is captured so each hook can report
     * which request answered. onError and onFinish call super first, so BaseCallBack's own
     * handling runs before the screen's hook.
     */
    public void callBack(Request request, boolean dia, boolean toast, final int code) {
        request.execute(new BaseCallBack<BaseResponse<Object>>(this, dia, toast) {
            @Override
            public void onSucess(Object t) {
                BaseActivity.this.onSucess(t, code);
            }

            @Override
            public void onError(Object message) {
                super.onError(message);
                BaseActivity.this.onError(message, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseActivity.this.onFinish();
            }
        });
    }

    /**
     * Disables tv and counts down once per second. intervalRange(0, 60, 0, 1s) emits 0 through 59
     * with no initial delay, so the label shows 60 on the first tick (aLong=0) and 1 on the last
     * (aLong=59). On completion it re-enables tv with the resend text.
     */
    public void timeDown(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.blue));
        tv.setEnabled(false);
        // Ticks are observed on the main thread because the lambdas change the TextView.
        Disposable mDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
            tv.setText("\u9a8c\u8bc1(" + (60 - aLong) + ")");
            tv.setTextColor(ContextCompat.getColor(this, R.color.blue));
        }).doOnComplete(() -> {
            tv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            tv.setEnabled(true);
            tv.setText("\u91cd\u53d1");
        }).subscribe();
        // Kept so onDestroy can stop the ticks before they touch a destroyed view.
        this.compositeDisposable.add(mDisposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.compositeDisposable.clear();
        // Registration is opt-in through useEvent, so unregistering is skipped unless it happened.
        if (this.eventBus != null && this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        if (this.mImmersionBar != null) {
            this.mImmersionBar.destroy();
        }
    }

    /**
     * Call this only from screens that want EventBus events; onDestroy undoes it.
     */
    public void useEvent() {
        this.eventBus.register(this);
    }

    /**
     * Scales the color's existing alpha by the factor, truncating, and keeps RGB. Example: alpha
     * 255 with factor 0.5 gives (int)127.5 = 127. A factor between 0 and 1 keeps the result within
     * 0..255.
     */
    public int changeAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * alpha), red, green, blue);
    }
}
