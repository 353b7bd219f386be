/*
 * Shows a dialog with a title bar above a WebView that loads url, styled from the auth page config
 * that AppConfigHolder returns. show builds lazily: setupWindow and, through it, buildContentView
 * run while container is null, then initWebView adds the WebView to that container and loads the
 * page. The title bar's back action steps back through web history and dismisses the dialog once
 * none is left.
 */
package sdk.ui.helper;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import sso.sdk.auth.login.SdkConstants;
import sso.sdk.auth.login.config.AppConfigHolder;
import SyraVik.O000ou160O000ou357u160.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.NetworkMonitor;

public class WebDialog extends Dialog {

    /**
     * Created by buildContentView; initWebView adds the WebView to it, so it must exist first.
     */
    public LinearLayout container;
    public String titleText;
    public String url;
    /**
     * Null until initWebView runs; goBack and both back-button handlers use it without a null
     * check.
     */
    public WebView webView;

    public WebDialog(Context ctx, int theme, String title, String url) {
        super(ctx, theme);
        try {
            this.titleText = title;
            this.url = url;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each press moves one page back in history, and once none remains the dialog closes.
     */
    public void goBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.dismiss();
        }

    }

    public void setupWindow() {
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView
        // below or the framework throws.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        window.setFeatureDrawableAlpha(0, 0);
        NetworkMonitor uiCfg = AppConfigHolder.getInstance(this.getContext()).getAuthPageConfig();
        if (Build.VERSION.SDK_INT >= 21) {
            // A status bar color of 0 leaves the system bars untouched; otherwise the same color
            // paints both the status and navigation bars.
            if (uiCfg.getStatusBarColor() != 0) {
                // draw the system bar backgrounds and drop the translucent status flag
                this.getWindow().addFlags(Integer.MIN_VALUE);
                this.getWindow().clearFlags(67108864);
                this.getWindow().setStatusBarColor(uiCfg.getStatusBarColor());
                this.getWindow().setNavigationBarColor(uiCfg.getStatusBarColor());
            }
        }

        if (Build.VERSION.SDK_INT >= 23) {
            // 8192 selects dark status bar icons
            if (uiCfg.isLightStatusBar()) {
                this.getWindow().getDecorView().setSystemUiVisibility(8192);
            } else {
                // Setting 0 replaces all system UI flags on the decor view, clearing the dark-icon
                // flag.
                this.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }

        ViewGroup contentView = buildContentView();
        this.setContentView(contentView);
    }

    public final void initWebView() {
        NetworkMonitor uiCfg = AppConfigHolder.getInstance(this.getContext()).getAuthPageConfig();
        this.webView = new WebView(this.getContext());
        WebSettings settings = this.webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(uiCfg.isDomStorageEnabled());
        settings.setJavaScriptEnabled(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        this.container.addView(this.webView, lp);
        // Below API 17 the platform may expose these named JavaScript bridges, so they are removed
        // before any page loads.
        if (Build.VERSION.SDK_INT < 17) {
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // A plain WebViewClient keeps followed links inside this WebView instead of opening an
        // external browser.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl(this.url);
    }

    /**
     * Any exception is printed and the container is returned as far as it was built, possibly
     * without a title bar.
     */
    public final ViewGroup buildContentView() {
        try {
            this.container = new LinearLayout(this.getContext());
            this.container.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
            this.container.setLayoutParams(lp);
            NetworkMonitor uiCfg = AppConfigHolder.getInstance(this.getContext()).getAuthPageConfig();
            int customTitleLayoutId = uiCfg.getNavLayoutResId();
            // A null or empty titleText falls back to SdkConstants.TITLES indexed by the
            // configured language type.
            String title = !TextUtils.isEmpty(this.titleText) ? this.titleText : SdkConstants.TITLES[uiCfg.getLanguageType()];
            View customTitleView;
            ViewGroup titleTipLayout;
            String finalTitle0;
            if (customTitleLayoutId != -1) {
                customTitleView = this.getLayoutInflater().inflate(customTitleLayoutId, this.container, false);
                int clauseColor = 1118481;
                int providerColor = 0;
                // No click listener is passed for a custom layout; the back action is attached
                // only if the config names a back-button id that resolves to a view in it.
                titleTipLayout = ClauseUtils.createTipLayout(this.getContext(), customTitleView, clauseColor, providerColor, title, (View.OnClickListener) null);
                // id name of the back button inside the custom title layout
                String finalTitle1 = uiCfg.getWebBackButtonId();
                if (!TextUtils.isEmpty(finalTitle1)) {
                    finalTitle0 = finalTitle1;
                    View view = titleTipLayout.findViewById(ResourceUtils.getIdResId(this.getContext(), finalTitle0));
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebDialog.this.webView.stopLoading();
                                WebDialog.this.goBack();
                            }
                        });
                    }
                }

                this.container.addView(titleTipLayout);
            } else {
                int clauseColor = 1118481;
                int providerColor = 2236962;
                String clickerId = title;

                // The built-in title bar takes the back handler directly, so stopping the load and
                // going back need no id lookup.
                titleTipLayout = ClauseUtils.createTipLayout(this.getContext(), null, clauseColor, providerColor, clickerId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebDialog.this.webView.stopLoading();
                        WebDialog.this.goBack();
                    }
                });
                this.container.addView(titleTipLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.container;
    }

    /**
     * webView is still null if the dialog is dismissed before any show created it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.webView != null) {
            this.webView.stopLoading();
        }
    }

    /**
     * Views are built only on the first show; later shows reuse the same WebView, so the url is
     * not loaded again.
     */
    @Override
    public void show() {
        if (this.container == null) {
            this.setupWindow();
        }
        if (this.webView == null) {
            this.initWebView();
        }
        super.show();
    }
}
