/*
 * Base activity that prepares each screen in onCreate: it reports app start to the push agent,
 * applies the saved language to the application resources, lets the subclass supply a layout
 * through initView, then wires the toolbar and ButterKnife, creates the loading dialog and finally
 * calls initData. The dialog field is public so MyBaseFragment can reuse it, and showLoading and
 * the login redirect act only when this instance is AppManager's current activity. A
 * BehaviorSubject exposes lifecycle events, provideCache builds a per-activity cache on first use,
 * and onDestroy unbinds views and destroys the injected presenter.
 */
package com.torlatro.jianzhi.app.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.LoadingProgressbar;
import com.torlatro.jianzhi.mvp.event.RequestErrorEvent;
import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.PushAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 基类 Activity
 */
public abstract class MyBaseActivity<P extends com.jess.arms.mvp.IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    protected final String tag = this.getClass().getSimpleName();
    /**
     * Keeps the latest lifecycle event, so each new subscriber of provideLifecycleSubject() first receives the most
     * recent one.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set by MyBaseActivityMembersInjector from its provider; it may stay null, which onDestroy
     * checks before destroying and clearing it.
     */
    @javax.inject.Inject
    @Nullable
    protected P mPresenter;
    private Unbinder unbinder;
    /**
     * Read only by initToolbar during onCreate, after initView has run, so a subclass must call
     * setUseToolbar(false) before then (for example inside initView) for it to have any effect.
     */
    private boolean useToolbar = true;
    private Cache<String, Object> cache;
    /**
     * Created in onCreate after the layout is set; public because MyBaseFragment.onCreateView
     * copies this reference, so fragments and their host activity share one dialog.
     */
    public LoadingProgressbar loadingProgressbar;
    /**
     * Maps the stored language code to a Locale (0 Chinese, 1 Traditional Chinese, 2 English, 3
     * Korean, any other value Japanese) and writes it into the application context's resources,
     * not just this activity's.
     */
    private void applyLocale() {
        Locale locale;
        int language = AppConfig.getLanguage(this);
        if (language == 0) {
            locale = Locale.CHINESE;
        } else if (language == 1) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (language == 2) {
            locale = Locale.ENGLISH;
        } else if (language == 3) {
            locale = Locale.KOREAN;
        } else {
            locale = Locale.JAPANESE;
        }
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // On API 24 and above the configuration also carries a LocaleList holding only this
        // locale, which becomes the default list too; the context from createConfigurationContext
        // is discarded, so the change reaches the resources only through updateConfiguration
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            getApplicationContext().createConfigurationContext(config);
        }
        // Also sets the JVM default locale, so formatting that uses Locale.getDefault() follows
        // the chosen language.
        Locale.setDefault(locale);
        resources.updateConfiguration(config, dm);
    }

    /**
     * Runs after setContentView and looks up R.id.toolbar and R.id.toolbar_image_left in the
     * inflated layout, skipping whichever is absent, so layouts without them need no changes.
     */
    private void initToolbar() {
        if (useToolbar) {
            if (findViewById(R.id.toolbar) != null) {
                setSupportActionBar(findViewById(R.id.toolbar));
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
            }
            if (findViewById(R.id.toolbar_image_left) != null) {
                // The left image acts as a back button by calling onBackPressed.
                findViewById(R.id.toolbar_image_left).setOnClickListener(v -> onBackPressed());
            }
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissLoading() {
        // Does nothing when the dialog has not been created yet or is not showing.
        if (null != loadingProgressbar && loadingProgressbar.isShowing()) {
            loadingProgressbar.dismiss();
        }
    }

    public void hideKeyboard() {

        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists; otherwise it returns without effect.
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 是否显示 Toolbar
     */
    public boolean isUseToolbar() {
        return useToolbar;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public void setUseToolbar(boolean useToolbar) {
        this.useToolbar = useToolbar;
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // Only the activity returned by AppManager.getAppManager().getCurrentActivity() shows the dialog; any other instance returns
        // without showing it.
        if (AppManager.getAppManager().getCurrentActivity() != this)
            return;
        if (null != loadingProgressbar && !loadingProgressbar.isShowing()) {
            loadingProgressbar.show();
        }
    }

    @Override
    public Resources getResources() {
        // Each call writes a fresh Configuration reset by setToDefaults into the resources before
        // returning them, so values such as font scale are put back to their defaults every time
        // resources are read.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Puts the text on the primary clip with the fixed label "Label"; the success toast appears
     * only if setPrimaryClip did not throw, and any exception is printed and swallowed.
     */
    public void copyToClipboard(String text) {
        try {
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("Label", text);
            cm.setPrimaryClip(data);
            ToastUtil.showShort(this, "复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final so subclasses cannot replace the subject that lifecycle-bound subscribers receive.
     */
    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        // Runs before initView and setContentView, so the layout is inflated with the chosen
        // language.
        applyLocale();
        //这里全局给Activity设置Toolbar和返回按钮,前提是布局中定义了ToolBar
        try {
            // Exceptions other than InflateException are printed and ignored, so initData below
            // still runs even when view setup failed, while inflate errors still propagate.
            int layoutResID = initView(savedInstanceState);
            //如果返回0,则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                initToolbar();
                //绑定到butterknife
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }

        // Created after the layout, so it exists before initData and before any later showLoading
        // call from this activity.
        loadingProgressbar = new LoadingProgressbar(this);

        initData(savedInstanceState);
    }

    /**
     * Applies ImmersionBar styling (light status bar text, dark navigation icons, transparent
     * status bar, primary-coloured navigation bar) each time this runs once the decor view already
     * holds the content view; calls before that point skip it.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // ImmersionBar 3.2 reads the content view, which the window's own frame doesn't have yet.
        if (getWindow().peekDecorView() != null && getWindow().peekDecorView().findViewById(android.R.id.content) != null) ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)    //统一状态栏颜色
                .navigationBarColor(R.color.colorPrimary)
                .init();
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is the placeholder ButterKnife returns when nothing was bound, so only a
        // real binding is unbound; both references are cleared afterwards so the destroyed
        // activity does not keep its views or presenter.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        this.unbinder = null;
        //销毁Presenter
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Subscriber(tag = "tag_request_error")
    public void requestErrorBus(RequestErrorEvent event) {
        // Only the activity returned by AppManager.getAppManager().getCurrentActivity() reacts, so one event opens login at most once;
        // splash and login screens never redirect.
        if (AppManager.getAppManager().getCurrentActivity() != this)
            return;
        if (AppManager.getAppManager().getCurrentActivity() instanceof FlashActivity)
            return;
        if (AppManager.getAppManager().getCurrentActivity() instanceof LoginActivity)
            return;
        // Only a non-empty response code starting with "900" redirects: "9001" opens the login
        // screen, while "800", an empty code or a null response does nothing.
        if (event.getBaseResponse() != null && !TextUtils.isEmpty(event.getBaseResponse().getCode()) && event.getBaseResponse().getCode().startsWith("900")) {
            ToastUtil.show(this, "登录已失效，请重新登录！");
            Intent intent = new Intent();
            // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task and finishes
            // the activities above it, instead of stacking a new login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
