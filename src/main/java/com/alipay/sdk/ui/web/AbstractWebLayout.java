/*
 * Base FrameLayout for web screens that holds the owning Activity and a version string, leaves
 * layout setup and back handling to subclasses, and offers helpers to resume WebView timers and
 * push cookies into the shared CookieManager.
 */
package com.alipay.sdk.ui.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 网页布局基类
 */
public abstract class AbstractWebLayout extends FrameLayout {

    public final String version;

    public Activity activity;

    public AbstractWebLayout(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    public abstract void setupLayout();

    public abstract boolean onBackPressed();

    /**
     * Null views are ignored, and any error from resumeTimers is swallowed.
     */
    public static void resumeWebViewTimers(WebView webView) {
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Empty or null cookie strings are skipped; syncing before and after setCookie flushes the
     * change on platforms that still rely on CookieSyncManager.
     */
    public void syncCookie(String url, String cookies) {
        if (TextUtils.isEmpty(cookies)) {
            return;
        }

        CookieSyncManager.createInstance(activity.getApplicationContext()).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
    }

    public boolean isVersionOne() {
        return "v1".equals(version);
    }
}
