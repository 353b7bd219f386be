/*
 * Static helpers for the authorization page. They build the agreement text with clickable,
 * recolored clauses, read the screen size, convert dp to pixels and assemble the top title bar.
 * createClauseSpan attaches one span for the main clause and up to four for custom clauses, and
 * each span opens its WebDialog when tapped. Clause and bar colors come from the page config
 * returned by AppConfigHolder.getInstance(context).getAuthPageConfig(), with a fixed fallback
 * color when reading it throws. createTipLayout sizes everything through dpToPx and loads the
 * back-button image through ResourceUtils.
 */
package sdk.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.sdk.util.util.pkg.SdkLogger;
import sso.sdk.auth.login.config.AppConfigHolder;
import SyraVik.O000ou160O000ou357u160.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.NetworkMonitor;

/**
 * @Description 默认授权协议样式工具类
 */
public class ClauseUtils {

    /**
     * 为协议某一字段变色，最多四条独立协议
     *
     * @param text            text
     * @param privacy         协议字段文本值
     * @param firstUMSA       协议字段操作者
     * @param umsas           多条协议操作者集合
     * @param customPrivaciesTexts 多条协议字段文本集合
     * @return SpannableString
     */
    public static SpannableString createClauseSpan(Context context , String text, String privacy, WebDialog firstUMSA,
                                                        final ArrayList<WebDialog> umsas, final ArrayList<String> customPrivaciesTexts) {
        SdkLogger.debug("getClauseSpannableString", text);
        // Start offsets of each clause in text; the later searches begin where the previous clause
        // ends.
        int firstGroup = 0;
        int secondGroup = 0;
        int thirdGroup = 0;
        int forthGroup = 0;
        SpannableString sp = new SpannableString(text);
        try {
            // Main clause span: no underline, the configured clause color or the fixed fallback if
            // the lookup throws, and a tap shows firstUMSA unless it is null or already showing.
            ClickableSpan firstClickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getPrivacyClauseColor());
                    } catch (Exception e) {
                        ds.setColor(-16007674);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (firstUMSA != null && !firstUMSA.isShowing()) {
                        firstUMSA.show();
                    }
                }
            };
            // Custom spans exist only when umsas is big enough: index 0 needs size at least 1,
            // index 1 at least 2, index 2 at least 3, and index 3 exactly 4. A list longer than
            // four therefore gets no span for its fourth entry.
            ClickableSpan secondClickableSpan = umsas.size() >= 1 ? new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getPrivacyClauseColor());
                    } catch (Exception e) {
                        ds.setColor(-16007674);
                    }
                }

                @Override
                public void onClick(View widget) {
                    // umsas is read when the user taps, not when the span is built, so later
                    // changes to the list change which dialog a tap opens.
                    if (umsas.get(0) != null && !umsas.get(0).isShowing()) {
                        umsas.get(0).show();
                    }
                }
            } : null;
            ClickableSpan thirdClickableSpan = umsas.size() >= 2 ? new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getPrivacyClauseColor());
                    } catch (Exception e) {
                        ds.setColor(-16007674);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (umsas.get(1) != null && !umsas.get(1).isShowing()) {
                        umsas.get(1).show();
                    }
                }
            } : null;
            ClickableSpan forthClickableSpan = umsas.size() >= 3 ? new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getPrivacyClauseColor());
                    } catch (Exception e) {
                        ds.setColor(-16007674);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (umsas.get(2) != null && !umsas.get(2).isShowing()) {
                        umsas.get(2).show();
                    }
                }
            } : null;
            ClickableSpan fifthPrivacyClickableSpan = umsas.size() == 4 ? new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    try {
                        ds.setColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getPrivacyClauseColor());
                    } catch (Exception e) {
                        ds.setColor(-16007674);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (umsas.get(3) != null && !umsas.get(3).isShowing()) {
                        umsas.get(3).show();
                    }
                }
            } : null;
            AppConfigHolder.getInstance(context).getAuthPageConfig();
            // indexOf finds only the first occurrence. If privacy is absent it returns -1 and
            // setSpan throws; the catch below absorbs this and returns the text with no spans.
            firstGroup = text.indexOf(privacy);
            // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at the clause's end joins the
            // span, but text inserted at its start does not.
            sp.setSpan(firstClickableSpan, firstGroup, firstGroup + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            if (umsas.size() >= 1) {
                // customPrivaciesTexts must hold at least as many entries as umsas. A shorter list
                // makes get throw, and the remaining clauses stay plain.
                secondGroup = text.indexOf(customPrivaciesTexts.get(0));
                sp.setSpan(secondClickableSpan, secondGroup, secondGroup + customPrivaciesTexts.get(0).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (umsas.size() >= 2) {
                // Starting the search at the end of the previous clause keeps repeated titles in
                // order. For example, if the first two custom texts are both "Terms", the first is
                // found at 10 with length 5, and this search starts at 15 and finds the next one.
                thirdGroup = text.indexOf(customPrivaciesTexts.get(1), secondGroup + customPrivaciesTexts.get(0).length());
                sp.setSpan(thirdClickableSpan, thirdGroup, thirdGroup + customPrivaciesTexts.get(1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (umsas.size() >= 3) {
                forthGroup = text.indexOf(customPrivaciesTexts.get(2), thirdGroup + customPrivaciesTexts.get(1).length());
                sp.setSpan(forthClickableSpan, forthGroup, forthGroup + customPrivaciesTexts.get(2).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (umsas.size() == 4) {
                int fifthGroup = text.indexOf(customPrivaciesTexts.get(3), thirdGroup + customPrivaciesTexts.get(2).length());
                sp.setSpan(fifthPrivacyClickableSpan, fifthGroup, fifthGroup + customPrivaciesTexts.get(3).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            // Failures are only printed. The string is still returned with the spans set before
            // the failure, so the text can still be shown.
            e.printStackTrace();
        }
        return sp;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // If the window service is unavailable, the metrics are never filled and the method
        // returns 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager window = wm;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window != null) {
            window.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.widthPixels;
    }

    /**
     * dip/dp转px
     *
     * @param context 上下文
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Negative values pass through unscaled; the layout constants MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) are examples.
        if (dpValue < 0) {
            return (int) dpValue;
        }
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If resources can't be read, the dp value is used directly as pixels, truncated.
            return (int) dpValue;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 49 dp at density
        // 2.625 gives 128.625 + 0.5 = 129.125, which becomes 129 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Works like getScreenWidth and returns 0 when there is no window manager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = wm;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (null != windowManager) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    /**
     * 创建授权页默认提示界面，默认返回按钮加标题
     *
     * @param context
     * @param bottomLayout         底部自定义view
     * @param tipLayoutID          提示界面父view id
     * @param tipLayoutChildViewID 提示界面子view id,返回按钮view id
     * @param title                默认标题
     * @param listener             返回按键事件
     * @return 提示界面布局对象
     */
    public static RelativeLayout createTipLayout(Context context, View bottomLayout, int tipLayoutID, int tipLayoutChildViewID, String title, View.OnClickListener listener) {
        NetworkMonitor config = AppConfigHolder.getInstance(context).getAuthPageConfig();
        RelativeLayout tipLayout = new RelativeLayout(context);
        // With a custom bottomLayout the bar height follows its content; otherwise the bar is
        // fixed at 49 dp.
        RelativeLayout.LayoutParams tipLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bottomLayout != null ? RelativeLayout.LayoutParams.WRAP_CONTENT : ClauseUtils.dpToPx(context, 49));
        tipLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        tipLayout.setLayoutParams(tipLayoutLayoutParams);
        tipLayout.setId(tipLayoutID);

        TextView titleTextView = new TextView(context);
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleTextView.setLayoutParams(textViewLayoutParams);
        titleTextView.setTextColor(config.getNavTextColor());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getNavTextSize());
        titleTextView.setText(title);
        // The title is added after bottomLayout, so it draws above it. This branch returns without
        // a back button or a background color.
        if (null != bottomLayout) {
            tipLayout.addView(bottomLayout);
            tipLayout.addView(titleTextView);
            return tipLayout;
        }
        tipLayout.addView(titleTextView);
        ImageButton returnBtn = new ImageButton(context);
        // The back button's width and height come from the config in dp. It sits 12 dp from the
        // left edge and is centered vertically, and callers can find it by tipLayoutChildViewID.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ClauseUtils.dpToPx(context, config.getBackImageWidth()),
                ClauseUtils.dpToPx(context, config.getBackImageHeight()));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.setMargins(ClauseUtils.dpToPx(context, 12), 0, 0, 0);
        returnBtn.setLayoutParams(layoutParams);
        returnBtn.setId(tipLayoutChildViewID);
        returnBtn.setOnClickListener(listener);
        // The transparent background lets the bar color show around the button image.
        returnBtn.setBackgroundColor(Color.TRANSPARENT);
        tipLayout.addView(returnBtn);
        try {
            // If the config lookup throws, the bar uses a fixed fallback color instead.
            tipLayout.setBackgroundColor(AppConfigHolder.getInstance(context).getAuthPageConfig().getNavColor());
        } catch (Exception e) {
            tipLayout.setBackgroundColor(-16742704);
        }
        // getDrawableId throws Resources.NotFoundException when the app package has no drawable
        // with this name, and nothing here catches it.
        returnBtn.setImageResource(ResourceUtils.getDrawableId(context, "umcsdk_return_bg"));
        return tipLayout;
    }
}
